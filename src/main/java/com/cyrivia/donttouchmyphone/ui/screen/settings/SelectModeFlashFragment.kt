/*
 * A settings screen turns the vibration or the flash alert on or off and picks its pattern,
 * playing each pick on the device as a preview. The mode comes from the constructor or the
 * "TYPE_MODE" argument and decides which button row and title show. Mode taps update
 * mCurrentModeVibration or mCurrentModeFlash, highlight the button and start a preview through
 * handlers on the main looper. Flash patterns loop between mFlashHandler posts and
 * mActionFlashHandler messages, and vibration waveforms end with a delayed cancel. Apply writes
 * Settings only after a toggle or mode click and then returns home, while onPause stops every
 * preview and reloads the choices from Settings.
 */
package com.cyrivia.donttouchmyphone.ui.screen.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.extension.getVibrator
import com.cyrivia.donttouchmyphone.extension.isCameraPermissionGranted
import com.cyrivia.donttouchmyphone.extension.requestCameraPermission
import com.cyrivia.donttouchmyphone.extension.turnFlashlightOff
import com.cyrivia.donttouchmyphone.extension.turnFlashlightOn
import com.cyrivia.donttouchmyphone.extension.vibrateOneShot
import com.cyrivia.donttouchmyphone.extension.vibrateWaveform
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.util.Settings

/**
 * isVibrationMode compares only against this value, so any other type string puts the screen in
 * flash mode.
 */
const val VIBRATION = "VIBRATION"

/**
 * The default applies when no type is given, and onAttach overwrites it from the arguments when
 * they carry one.
 */
class SelectModeFlashFragment(private var mTypeMode: String = VIBRATION) : Fragment() {
    /**
     * Set in onAttach. The null checks around it skip work when no context has been attached.
     */
    private var mContext: Context? = null
    /**
     * Becomes true on a click of either toggle button or any mode button. Apply does nothing while
     * it is false, and onPause sets it back to false.
     */
    private var isSetMode = false

    // ====== Vibrate ======
    private val VIBRATION_MSG_CODE = 101
    private var mCurrentModeVibration = Constants.VIBRATION_MODE_DEFAULT//0: Default, 1: Strong, 2: Heartbeat, 3: Tick Tock
    /**
     * Pending flash choice. setUI reloads it from Settings.flashMode, which drops any unsaved
     * pick.
     */
    private var mCurrentModeFlash = Constants.FLASH_MODE_DEFAULT
    /**
     * Carries only mVibrationRunnable, so removeCallbacks on it stops just the delayed vibration
     * cancel.
     */
    private val mHandlerVibration = Handler(Looper.getMainLooper())

    // ====== Flash ======
    private val FLASH_MSG_CODE = 100
    /**
     * Drives the disco and SOS loops. Each message ends one on-phase and may schedule the next.
     */
    private val MODE_FLASH_MSG_CODE = 200
    /**
     * Holds every delayed flash step, so removeCallbacksAndMessages(null) here stops a running
     * pattern and the default light's 5 s turn-off.
     */
    private val mFlashHandler = Handler(Looper.getMainLooper())
    /**
     * Counts completed on-phases in the current disco or SOS run. A run stops at 15, and
     * setDiscoLight, setSOSLight and onPause reset it.
     */
    private var mCount = 0
    /**
     * Tells the loop which pattern to continue with. setDiscoLight and setSOSLight set it before
     * starting.
     */
    private var mIsDiscoMode = true

    // ====== Flash Code ======
    private val mRunnableFlash = Runnable {
        // Posted by setDefaultLight with a 5000 ms delay to turn the flashlight off.
        mActionFlashHandler.sendEmptyMessage(FLASH_MSG_CODE)
    }
    private val mRunnableModeFlash = Runnable {
        mActionFlashHandler.sendEmptyMessage(MODE_FLASH_MSG_CODE)
    }

    /**
     * Both message codes are handled on the main looper, so the flash calls and mCount changes run
     * on the UI thread.
     */
    private val mActionFlashHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                FLASH_MSG_CODE -> {
                    mContext?.let { turnFlashlightOff(it) }
                }

                MODE_FLASH_MSG_CODE -> {
                    // Example: disco is on for 250 ms and off for 15 ms. Fifteen passes give 15 ×
                    // 250 + 14 × 15 = 3960 ms until the last off. SOS uses a 200 ms gap, giving 15
                    // × 250 + 14 × 200 = 6550 ms.
                    mCount += 1
                    mContext?.let { turnFlashlightOff(it) }
                    if (mCount < 15) {
                        if (mIsDiscoMode) {
                            // These delays use mFlashHandler, so Off, a default pick, onPause and
                            // onDestroy drop them with the other pending flash callbacks.
                            mFlashHandler.postDelayed({ turnDiscoMode() }, 15)
                        } else {
                            mFlashHandler.postDelayed({ turnSOSMode() }, 200)
                        }
                    } else {
                        // The 15th pass schedules nothing, and zeroing here lets the next pick
                        // start a full run.
                        mCount = 0
                    }
                }
            }
        }
    }

    // ====== Vibrate Code ======
    private val mVibrationRunnable = Runnable {
        mActionVibrateHandler.sendEmptyMessage(VIBRATION_MSG_CODE)
    }

    private val mActionVibrateHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                VIBRATION_MSG_CODE -> {
                    // Ends a heartbeat or tick tock waveform 10 s after it starts.
                    mContext?.getVibrator()?.cancel()
                }
            }
        }
    }

    // ---------- Check type
    private fun isVibrationMode(): Boolean {
        // Any value other than VIBRATION means flash mode.
        return mTypeMode == VIBRATION
    }

    // ---------- Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // A fragment that the system rebuilds with the no-arg constructor gets its mode back here.
        arguments?.getString("TYPE_MODE")?.let { mTypeMode = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleEvents must run before setUI, because setUI checks a radio button and the group's
        // change listener then sets the Apply alpha and the enabled state of the mode buttons.
        handleEvents()
        Utils.loadNativeAds(
            mContext!!,
            requireView().findViewById<TemplateView>(R.id.myTemplate),
            R.string.dont_touch_item_sound_type_native_id,
            AdsManager.isShowModeNative
        )
        setUI()
    }

    private fun handleEvents() {
        val toggleMode = requireView().findViewById<RadioGroup>(R.id.toggleMode)
        // Fires for programmatic checks too, so setUI's initial state also dims or enables the
        // layout.
        toggleMode?.setOnCheckedChangeListener { _, checkedId ->
            val isOn = checkedId == requireView().findViewById<RadioButton>(R.id.toggleOn).id
            setEnableOfModeLayout(isOn)
        }
        // A click listener, unlike the change listener, so only a real tap marks the screen as
        // changed.
        requireView().findViewById<RadioButton>(R.id.toggleOn).setOnClickListener {
            isSetMode = true
        }
        // Off stops any preview at once: the flashlight and vibrator go off and pending callbacks
        // are dropped.
        requireView().findViewById<RadioButton>(R.id.toggleOff).setOnClickListener {
            isSetMode = true
            mContext?.let { context ->
                turnFlashlightOff(context)
                context.getVibrator()?.cancel()
            }
            mHandlerVibration.removeCallbacks(mVibrationRunnable)
            mFlashHandler.removeCallbacksAndMessages(null)
        }

        val btnDefaultLight = requireView().findViewById<TextView>(R.id.btnDefaultModeFlash)
        setButtonSelectModeClick(btnDefaultLight, Constants.FLASH_MODE_DEFAULT)
        val btnDisco = requireView().findViewById<TextView>(R.id.btnDisco)
        setButtonSelectModeClick(btnDisco, Constants.FLASH_MODE_DISCO)
        val btnSOS = requireView().findViewById<TextView>(R.id.btnSOS)
        setButtonSelectModeClick(btnSOS, Constants.FLASH_MODE_SOS)
        val btnDefaultVibration = requireView().findViewById<TextView>(R.id.btnDefaultModeVibration)
        setButtonSelectModeClick(btnDefaultVibration, Constants.VIBRATION_MODE_DEFAULT)
        val btnStrong = requireView().findViewById<TextView>(R.id.btnStrong)
        setButtonSelectModeClick(btnStrong, Constants.VIBRATION_MODE_STRONG)
        val btnHeartBeat = requireView().findViewById<TextView>(R.id.btnHeartBeat)
        setButtonSelectModeClick(btnHeartBeat, Constants.VIBRATION_MODE_HEARTBEAT)
        val btnTickTock = requireView().findViewById<TextView>(R.id.btnTickTock)
        setButtonSelectModeClick(btnTickTock, Constants.VIBRATION_MODE_TICKTOCK)
        requireView().findViewById<TextView>(R.id.btnApply)?.setOnClickListener {
            // Nothing is saved or navigated until the user has tapped a toggle or mode button
            // since the last onPause.
            if (!isSetMode) return@setOnClickListener
            // When the toggle is off, only the enabled flag is written and the stored mode stays
            // as it was.
            val checked = requireView().findViewById<RadioButton>(R.id.toggleOn).isChecked
            if (isVibrationMode()) {
                Settings.isSetVibration = checked
                if (checked) {
                    Settings.vibrationMode = mCurrentModeVibration
                }
            } else {
                Settings.isSetFlash = checked
                if (checked) {
                    Settings.flashMode = mCurrentModeFlash
                }
            }
            // The host context is cast to HomeActivity for navigation, so this fragment expects to
            // live in that activity.
            mContext?.let {
                Toast.makeText(it, it.getText(R.string.txt_apply_successfully), Toast.LENGTH_SHORT)
                    .show()
                (it as HomeActivity).backToHome()
            }
        }
    }

    /**
     * With isResetUI true, the row visibility and title are left alone and only the selection and
     * toggle are reloaded from Settings. onPause passes isSetMode here, so a reload happens after
     * user changes.
     */
    private fun setUI(isResetUI: Boolean = false) {
        mContext?.let { context ->
            val isVibrationMode = isVibrationMode()
            if (!isResetUI) {
                val lnVibrationMode = requireView().findViewById<LinearLayout>(R.id.lnVibrationMode)
                lnVibrationMode.visibility = if (isVibrationMode) View.VISIBLE else View.GONE
                val lnFlashMode = requireView().findViewById<LinearLayout>(R.id.lnFlashMode)
                lnFlashMode.visibility = if (isVibrationMode) View.GONE else View.VISIBLE

                val currentTextMode =
                    if (isVibrationMode) R.string.txt_vibration_level_option else R.string.txt_customize_the_flash
                val tvMode = requireView().findViewById<TextView>(R.id.tvMode)
                tvMode.text = context.getString(currentTextMode)
            }
            // Flash previews write Settings.flashMode directly, so this reload shows the last
            // previewed flash mode, not only an applied one.
            mCurrentModeVibration = Settings.vibrationMode
            mCurrentModeFlash = Settings.flashMode
            val isSetModeApp = if (isVibrationMode) {
                setSelectedVibrationModeUI()
                Settings.isSetVibration
            } else {
                setSelectedFlashModeUI()
                Settings.isSetFlash
            }
            // Both buttons are set so exactly one is checked. This fires the group's change
            // listener without setting isSetMode.
            requireView().findViewById<RadioButton>(R.id.toggleOn).isChecked = isSetModeApp
            requireView().findViewById<RadioButton>(R.id.toggleOff).isChecked = !isSetModeApp
        }
    }

    /**
     * The same listener serves all seven mode buttons, and the mode argument is the Constants
     * value stored as the pending pick.
     */
    private fun setButtonSelectModeClick(view: View, mode: Int) {
        view.setOnClickListener {
            if (isVibrationMode()) {
                mCurrentModeVibration = mode
                setSelectedVibrationModeUI()
            } else {
                // Without camera permission the flash pick is not stored or previewed. Permission is
                // requested instead, and the pick is not retried after a grant.
                checkCameraPermission {
                    mCurrentModeFlash = mode
                    setSelectedFlashModeUI()
                }
            }
            // The permission check is repeated so a flash preview runs only when the camera is
            // allowed. Vibration previews always run.
            if (isVibrationMode() || mContext?.isCameraPermissionGranted() == true) eventMode(it)
            // Set even when the flash pick was refused, so Apply can still save the toggle state.
            isSetMode = true
        }
    }

    /**
     * Only the current mode's row is enabled or disabled. Apply stays clickable and is only drawn
     * at 0.5 alpha when off.
     */
    private fun setEnableOfModeLayout(isOn: Boolean) {
        val alpha = if (isOn) 1f else 0.5f
        requireView().findViewById<TextView>(R.id.btnApply).alpha = alpha
        if (isVibrationMode()) {
            val btnDefaultVibration =
                requireView().findViewById<TextView>(R.id.btnDefaultModeVibration)
            btnDefaultVibration.isEnabled = isOn
            val btnStrong = requireView().findViewById<TextView>(R.id.btnStrong)
            btnStrong.isEnabled = isOn
            val btnHeartBeat = requireView().findViewById<TextView>(R.id.btnHeartBeat)
            btnHeartBeat.isEnabled = isOn
            val btnTickTock = requireView().findViewById<TextView>(R.id.btnTickTock)
            btnTickTock.isEnabled = isOn
        } else {
            val btnDefaultLight = requireView().findViewById<TextView>(R.id.btnDefaultModeFlash)
            btnDefaultLight.isEnabled = isOn
            val btnSOS = requireView().findViewById<TextView>(R.id.btnSOS)
            btnSOS.isEnabled = isOn
            val btnDisco = requireView().findViewById<TextView>(R.id.btnDisco)
            btnDisco.isEnabled = isOn
        }
    }

    /**
     * Runs the action only with a context and a granted permission. Otherwise it asks the host
     * activity, and with no context it does nothing.
     */
    private fun checkCameraPermission(function: () -> Unit) {
        mContext?.let {
            if (it.isCameraPermissionGranted()) {

                function()
            } else {
                (it as HomeActivity).requestCameraPermission()
            }
        }
    }

    private fun setSelectedVibrationModeUI() {
        resetVibrationModeUI()
        // Any value outside the three named modes highlights Tick Tock.
        val selectedView = when (mCurrentModeVibration) {
            Constants.VIBRATION_MODE_DEFAULT -> requireView().findViewById<TextView>(R.id.btnDefaultModeVibration)
            Constants.VIBRATION_MODE_STRONG -> requireView().findViewById<TextView>(R.id.btnStrong)
            Constants.VIBRATION_MODE_HEARTBEAT -> requireView().findViewById<TextView>(R.id.btnHeartBeat)
            else -> requireView().findViewById<TextView>(R.id.btnTickTock)
        }
        selectedView.isSelected = true
    }

    private fun setSelectedFlashModeUI() {
        resetFlashModeUI()
        // Any value other than default or disco highlights SOS.
        val viewSelect = when (mCurrentModeFlash) {
            Constants.FLASH_MODE_DEFAULT -> requireView().findViewById<TextView>(R.id.btnDefaultModeFlash)
            Constants.FLASH_MODE_DISCO -> requireView().findViewById<TextView>(R.id.btnDisco)
            else -> requireView().findViewById<TextView>(R.id.btnSOS)
        }
        viewSelect.isSelected = true
    }

    /**
     * All four are cleared first so exactly one button ends up selected.
     */
    private fun resetVibrationModeUI() {
        val btnDefaultVibration = requireView().findViewById<TextView>(R.id.btnDefaultModeVibration)
        btnDefaultVibration.isSelected = false
        val btnStrong = requireView().findViewById<TextView>(R.id.btnStrong)
        btnStrong.isSelected = false
        val btnHeartBeat = requireView().findViewById<TextView>(R.id.btnHeartBeat)
        btnHeartBeat.isSelected = false
        val btnTickTock = requireView().findViewById<TextView>(R.id.btnTickTock)
        btnTickTock.isSelected = false
    }

    private fun resetFlashModeUI() {
        val btnDefaultLight = requireView().findViewById<TextView>(R.id.btnDefaultModeFlash)
        btnDefaultLight.isSelected = false
        val btnDisco = requireView().findViewById<TextView>(R.id.btnDisco)
        btnDisco.isSelected = false
        val btnSOS = requireView().findViewById<TextView>(R.id.btnSOS)
        btnSOS.isSelected = false
    }

    /**
     * Writes the stored flash mode right away as part of the preview. The count reset gives a
     * fresh 15-pass run.
     */
    private fun setSOSLight() {
        Settings.flashMode = Constants.FLASH_MODE_SOS
        mIsDiscoMode = false
        mCount = 0
        turnSOSMode()
    }

    private fun setDiscoLight() {
        Settings.flashMode = Constants.FLASH_MODE_DISCO
        mIsDiscoMode = true
        mCount = 0
        turnDiscoMode()
    }

    /**
     * Clears any disco or SOS loop before turning the light on, so the 5 × 1000 = 5000 ms timer is
     * the only pending step.
     */
    private fun setDefaultLight() {
        Settings.flashMode = Constants.FLASH_MODE_DEFAULT
        mFlashHandler.removeCallbacksAndMessages(null)
        mContext?.let {
            turnFlashlightOn(it)
        }
        mFlashHandler.postDelayed(mRunnableFlash, 5 * 1000)
    }

    /**
     * One SOS step: light on, then 250 ms later the loop message turns it off and posts the next
     * step 200 ms after that.
     */
    private fun turnSOSMode() {
        mContext?.let { turnFlashlightOn(it) }
        // As in turnDiscoMode, a repeated tap does not queue a second cycle.
        mFlashHandler.removeCallbacks(mRunnableModeFlash)
        mFlashHandler.postDelayed(mRunnableModeFlash, 250)
    }

    /**
     * Same 250 ms on-phase as SOS, but the handler restarts it after only 15 ms.
     */
    private fun turnDiscoMode() {
        mContext?.let {
            turnFlashlightOn(it)
        }
        mFlashHandler.removeCallbacks(mRunnableModeFlash)
        mFlashHandler.postDelayed(mRunnableModeFlash, 250)
    }

    /**
     * setUI runs first so unsaved picks are dropped from the screen before the previews are
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        setUI(isSetMode)
        mContext?.getVibrator()?.cancel()
        mHandlerVibration.removeCallbacks(mVibrationRunnable)
        mFlashHandler.removeCallbacksAndMessages(null)
        mContext?.let {
            turnFlashlightOff(it)
        }

        // A later resume starts with no loop count and with Apply locked until the next tap.
        mCount = 0
        isSetMode = false
    }

    /**
     * Drops delayed vibration and flash callbacks so none runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mContext?.getVibrator()?.cancel()
        mHandlerVibration.removeCallbacks(mVibrationRunnable)
        mFlashHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The clicked view is matched by equality against freshly looked-up buttons. Tick Tock is not
     * looked up, so it, and any other view, lands in the else branch.
     */
    private fun eventMode(view: View) {
        val btnDefaultFlash = requireView().findViewById<TextView>(R.id.btnDefaultModeFlash)
        val btnDisco = requireView().findViewById<TextView>(R.id.btnDisco)
        val btnSOS = requireView().findViewById<TextView>(R.id.btnSOS)
        val btnDefaultVibration = requireView().findViewById<TextView>(R.id.btnDefaultModeVibration)
        val btnStrong = requireView().findViewById<TextView>(R.id.btnStrong)
        val btnHeartBeat = requireView().findViewById<TextView>(R.id.btnHeartBeat)

        when (view) {
            btnDefaultFlash -> {
                setDefaultLight()
            }

            btnDisco -> {
                setDiscoLight()
            }

            btnSOS -> {
                setSOSLight()
            }

            btnDefaultVibration -> {
                // Example: 1 × 1000 gives a 1000 ms one-shot. Strong below uses 2000 ms.
                mContext?.getVibrator()?.vibrateOneShot(1 * 1000)
            }

            btnStrong -> {
                mContext?.getVibrator()?.vibrateOneShot(2 * 1000)
            }

            btnHeartBeat -> {
                mContext?.getVibrator()?.vibrateWaveform(longArrayOf(0, 250, 500))
                // The waveform keeps going until mVibrationRunnable cancels it after 10 × 1000 =
                // 10000 ms. An earlier waveform's cancel is dropped first.
                mHandlerVibration.removeCallbacks(mVibrationRunnable)
                mHandlerVibration.postDelayed(mVibrationRunnable, 10 * 1000)
            }

            else -> { // btnTickTock
                // The tick tock waveform gets the same 10000 ms cancel as heartbeat.
                mContext?.getVibrator()?.vibrateWaveform(longArrayOf(0, 100, 1000))
                mHandlerVibration.removeCallbacks(mVibrationRunnable)
                mHandlerVibration.postDelayed(mVibrationRunnable, 10 * 1000)
            }
        }
    }

    /**
     * newInstance passes the type both to the constructor and in the arguments, so onAttach can
     * restore it when the fragment is recreated without constructor arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(typeMode: String = VIBRATION) =
            SelectModeFlashFragment(typeMode).apply { arguments = Bundle().apply { putString("TYPE_MODE", typeMode) } }
    }
}
