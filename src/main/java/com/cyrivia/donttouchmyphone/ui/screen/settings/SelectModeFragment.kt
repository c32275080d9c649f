/*
 * Lets the user switch the vibration or the flashlight alert on or off and pick its pattern,
 * showing only the panel that matches mTypeMode. handleEvents wires the toggles and mode buttons.
 * Each mode tap records the pick in mCurrentModeVibration or mCurrentModeFlash, highlights it and
 * plays a preview through the vibrator or the flashlight. Apply copies the on/off state, and the
 * pick when on, into Settings, then returns to HomeActivity. Flash previews run as a chain between
 * mFlashHandler and mActionFlashHandler, vibration previews end through mHandlerVibration, and
 * onPause and onDestroy clear those queues.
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
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Constants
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
import kotlinx.android.synthetic.main.fragment_select_mode.*

class SelectModeFragment() : Fragment() {

    private var mContext: Context? = null
    // Pending picks start at the default modes, are reloaded from Settings in setUI and are
    // written back only by Apply.
    private var mCurrentModeVibration = Constants.VIBRATION_MODE_DEFAULT
    internal var mCurrentModeFlash = Constants.FLASH_MODE_DEFAULT

    // Counts blink cycles of the disco or SOS preview. Both patterns share it, and it returns to 0
    // on each new pattern, after the 15th cycle and in onPause.
    private var mCount = 0
    // True once a toggle or mode button was touched since the last onPause. Apply does nothing
    // while it is false, and onPause passes it to setUI.
    private var isSetMode: Boolean = false

    // "VIBRATION" shows the vibration panel; any other value shows the flash panel and makes Apply
    // write the flash settings.
    private var mTypeMode: String = "VIBRATION"

    // typeMode is kept in the arguments too: when the system recreates the fragment it uses the
    // empty constructor, and onAttach reads the mode back from them.
    constructor(typeMode: String) : this() {
        mTypeMode = typeMode
        arguments = Bundle().apply { putString("TYPE_MODE", typeMode) }
    }

    private fun isVibrationMode() = mTypeMode == "VIBRATION"

    companion object {
        @JvmStatic
        fun newInstance(typeMode: String = "VIBRATION"): SelectModeFragment {
            return SelectModeFragment(typeMode)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Without a TYPE_MODE entry the field keeps its current value, "VIBRATION" by default.
        arguments?.getString("TYPE_MODE")?.let { mTypeMode = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleEvents runs before setUI, so the toggle listener already exists when setUI checks
        // toggleOn or toggleOff.
        handleEvents()
        // mContext was set in onAttach, which runs before the view is created.
        Utils.loadNativeAds(
            context = mContext!!,
            template = myTemplate,
            nativeIdAds = R.string.dont_touch_item_sound_type_native_id,
            isShowAdsNative = AdsManager.isShowModeNative
        )
        setUI()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun handleEvents() {
        // Apply is only dimmed by the toggle and stays clickable, so Apply with Off checked stores
        // the feature as disabled.
        toggleMode.setOnCheckedChangeListener { _, checkedId ->
            setEnableOfModeLayout(checkedId == toggleOn.id)
        }

        // Touching either toggle arms Apply, even if the checked state did not change.
        toggleOn.setOnClickListener { isSetMode = true }

        // Off stops every running preview: flashlight, vibration and every pending flash callback.
        toggleOff.setOnClickListener {
            isSetMode = true
            mContext?.let { turnFlashlightOff(it) }
            mContext?.getVibrator()?.cancel()
            mHandlerVibration.removeCallbacks(mVibrationRunnable)
            mFlashHandler.removeCallbacksAndMessages(null)
        }

        //Flash: 0 default, 1 disco, 2 SOS
        setButtonSelectModeClick(btnDefaultModeFlash, Constants.FLASH_MODE_DEFAULT)
        setButtonSelectModeClick(btnDisco, Constants.FLASH_MODE_DISCO)
        setButtonSelectModeClick(btnSOS, Constants.FLASH_MODE_SOS)

        //Vibration: 0 default, 1 strong, 2 heart beat, 3 tick tock
        setButtonSelectModeClick(btnDefaultModeVibration, Constants.VIBRATION_MODE_DEFAULT)
        setButtonSelectModeClick(btnStrong, Constants.VIBRATION_MODE_STRONG)
        setButtonSelectModeClick(btnHeartBeat, Constants.VIBRATION_MODE_HEARTBEAT)
        setButtonSelectModeClick(btnTickTock, Constants.VIBRATION_MODE_TICKTOCK)

        btnApply.setOnClickListener {
            // Nothing was touched since the last onPause, so nothing is stored and the screen
            // stays open.
            if (!isSetMode) return@setOnClickListener
            val isEnable = toggleOn.isChecked
            if (isVibrationMode()) {
                Settings.isSetVibration = isEnable
                // With the toggle off only the flag is written, and the previously stored mode
                // stays in Settings.
                if (isEnable) {
                    Settings.vibrationMode = mCurrentModeVibration
                }
            } else {
                Settings.isSetFlash = isEnable
                if (isEnable) {
                    Settings.flashMode = mCurrentModeFlash
                }
            }

            // The cast requires the fragment to be hosted by HomeActivity, as
            // checkCameraPermission does too.
            mContext?.let {
                Toast.makeText(it, it.getText(R.string.txt_apply_successfully), Toast.LENGTH_SHORT)
                    .show()
                (it as HomeActivity).backToHome()
            }
        }
    }

    // With isResetUI false, as on first display, it also picks the visible panel and title. With
    // true, it only reloads the stored mode and on/off state, which drops picks that Apply did not
    // store.
    private fun setUI(isResetUI: Boolean = false) {
        mContext ?: return
        val isVibrationMode = isVibrationMode()

        if (!isResetUI) {
            lnVibrationMode.visibility = if (isVibrationMode) View.VISIBLE else View.GONE
            lnFlashMode.visibility = if (isVibrationMode) View.GONE else View.VISIBLE
            tvMode.text = mContext!!.getString(
                if (isVibrationMode) R.string.txt_vibration_level_option
                else R.string.txt_customize_the_flash
            )
        }

        mCurrentModeVibration = Settings.vibrationMode
        mCurrentModeFlash = Settings.flashMode

        val isOnVibration = if (isVibrationMode) {
            setSelectedVibrationModeUI()
            Settings.isSetVibration

        } else {
            setSelectedFlashModeUI()
            Settings.isSetFlash
        }
        // Exactly one toggle ends up checked; for example, Settings.isSetFlash false on the flash
        // panel checks toggleOff.
        toggleOn.isChecked = isOnVibration
        toggleOff.isChecked = !isOnVibration
    }

    private fun setButtonSelectModeClick(selectedView: View, currentMode: Int) {
        selectedView.setOnClickListener {

            if (isVibrationMode()) {
                mCurrentModeVibration = currentMode
                setSelectedVibrationModeUI()
            } else {
                // Without camera permission a flash mode is not selected or previewed, and
                // permission is requested instead.
                checkCameraPermission {
                    mCurrentModeFlash = currentMode
                    setSelectedFlashModeUI()
                }
            }

            // Permission is read again here, so a flash tap without it neither changes the pick
            // nor starts a preview, but still arms Apply.
            if (isVibrationMode() || mContext?.isCameraPermissionGranted() == true) eventMode(selectedView)
            isSetMode = true
        }
    }

    private fun setEnableOfModeLayout(isEnableMode: Boolean) {
        val alpha = if (isEnableMode) {
            1f
        } else {
            0.5f
        }
        btnApply.alpha = alpha

        // Only the visible panel's buttons change; the hidden panel keeps its state.
        if (isVibrationMode()) {
            btnDefaultModeVibration.isEnabled = isEnableMode
            btnStrong.isEnabled = isEnableMode
            btnHeartBeat.isEnabled = isEnableMode
            btnTickTock.isEnabled = isEnableMode
        } else {
            btnDefaultModeFlash.isEnabled = isEnableMode
            btnSOS.isEnabled = isEnableMode
            btnDisco.isEnabled = isEnableMode
        }
    }

    private fun checkCameraPermission(function: () -> Unit) {
        mContext?.let {
            // function is not kept, so after the request the user has to tap the mode again for it
            // to run.
            if (it.isCameraPermissionGranted()) function.invoke() else (it as HomeActivity).requestCameraPermission()
        }
    }

    private fun setSelectedVibrationModeUI() {
        resetVibrationModeUI()
        // Any value other than the first three highlights tick tock.
        when (mCurrentModeVibration) {
            Constants.VIBRATION_MODE_DEFAULT -> btnDefaultModeVibration
            Constants.VIBRATION_MODE_STRONG -> btnStrong
            Constants.VIBRATION_MODE_HEARTBEAT -> btnHeartBeat
            else -> btnTickTock
        }.isSelected = true
    }

    internal fun setSelectedFlashModeUI() {
        resetFlashModeUI()
        // Any value other than default or disco highlights SOS.
        when (mCurrentModeFlash) {
            Constants.FLASH_MODE_DEFAULT -> btnDefaultModeFlash
            Constants.FLASH_MODE_DISCO -> btnDisco
            else -> btnSOS
        }.isSelected = true
    }

    private fun resetVibrationModeUI() {
        btnDefaultModeVibration.isSelected = false
        btnStrong.isSelected = false
        btnHeartBeat.isSelected = false
        btnTickTock.isSelected = false
    }

    private fun resetFlashModeUI() {
        btnDefaultModeFlash.isSelected = false
        btnDisco.isSelected = false
        btnSOS.isSelected = false
    }


    // Flash Light Section
    private val MODE_FLASH_MSG_CODE = 200
    // Message codes for mActionFlashHandler: FLASH_MSG_CODE ends the steady default preview, and
    // MODE_FLASH_MSG_CODE ends one blink of disco or SOS.
    private val FLASH_MSG_CODE = 100
    private var mIsDiscoMode = true
    // Holds the delayed steps of the flash previews, so removeCallbacksAndMessages(null) on it
    // drops every pending step posted here.
    private val mFlashHandler = Handler(Looper.getMainLooper())
    private val mRunnableFlash = Runnable {
        mActionFlashHandler.sendEmptyMessage(FLASH_MSG_CODE)
    }
    private val mRunnableModeFlash = Runnable {
        mActionFlashHandler.sendEmptyMessage(MODE_FLASH_MSG_CODE)
    }

    private fun setSOSLight() {
        // Writes the mode to Settings as soon as it is previewed, then restarts the blink count
        // from 0.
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

    private fun setDefaultLight() {
        // Clearing every pending step stops a running disco or SOS chain. The light then stays on
        // until mRunnableFlash turns it off after 5000 ms.
        Settings.flashMode = Constants.FLASH_MODE_DEFAULT
        mFlashHandler.removeCallbacksAndMessages(null)
        mContext?.let { turnFlashlightOn(it) }
        mFlashHandler.postDelayed(mRunnableFlash, 5000)
    }

    private fun turnSOSMode() {
        mContext?.let { turnFlashlightOn(it) }
        mFlashHandler.removeCallbacks(mRunnableModeFlash)
        // Each on phase lasts 250 ms before mRunnableModeFlash asks mActionFlashHandler to switch
        // the light off.
        mFlashHandler.postDelayed(mRunnableModeFlash, 250)
    }

    private fun turnDiscoMode() {
        mContext?.let { turnFlashlightOn(it) }
        // Removing the pending callback first keeps a second tap from running two blink cycles on
        // mFlashHandler. turnSOSMode does the same.
        mFlashHandler.removeCallbacks(mRunnableModeFlash)
        mFlashHandler.postDelayed(mRunnableModeFlash, 250)
    }

    private val mActionFlashHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == FLASH_MSG_CODE) {
                turnFlashlightOff(mContext ?: return)
            } else if (msg.what == MODE_FLASH_MSG_CODE) {
                // Blink up to 15 times, then reset the counter
                mCount++
                mContext?.let { turnFlashlightOff(it) }
                // Trace from setDiscoLight: 250 ms on and 15 ms off, repeated. The 15th message
                // brings mCount to 15, leaves the light off and ends the chain, so disco shows 15
                // flashes in about 4 s. SOS, with 200 ms off, takes about 6.5 s.
                if (mCount < 15) {
                    if (mIsDiscoMode) {
                        // The next step is posted on mFlashHandler, so Off, a default pick,
                        // onPause and onDestroy drop it with the other pending flash callbacks.
                        mFlashHandler.postDelayed({ turnDiscoMode() }, 15)
                    } else {
                        mFlashHandler.postDelayed({ turnSOSMode() }, 200)
                    }
                } else {
                    mCount = 0
                }
            }
        }
    }

    // Vibrate Section
    private val VIBRATION_MSG_CODE = 101
    // Holds only mVibrationRunnable, the delayed cancel of the heart beat and tick tock waveforms.
    private val mHandlerVibration = Handler(Looper.getMainLooper())

    private val mVibrationRunnable = Runnable {
        mActionVibrateHandler.sendEmptyMessage(VIBRATION_MSG_CODE)
    }

    private val mActionVibrateHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Cancels the running waveform; nothing happens while mContext is null.
            if (msg.what != VIBRATION_MSG_CODE) return
            mContext?.let {
                val vibrator = it.getVibrator()
                vibrator?.cancel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs while isSetMode still holds this visit's value, so a screen with touched but
        // unapplied picks is reset to the stored settings before the previews stop.
        setUI(isSetMode)
        mContext?.getVibrator()?.cancel()
        mHandlerVibration.removeCallbacks(mVibrationRunnable)
        mFlashHandler.removeCallbacksAndMessages(null)
        mContext?.let { turnFlashlightOff(it) }
        // The next visit starts a fresh blink count, and Apply needs a new touch.
        mCount = 0
        isSetMode = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the same vibration and flash queues as onPause.
        mContext?.getVibrator()?.cancel()
        mHandlerVibration.removeCallbacks(mVibrationRunnable)
        mFlashHandler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun eventMode(view: View) {
        // Dispatch is by view identity. Each branch previews the tapped mode and returns, and a
        // view matched by none falls through to the tick tock waveform.
        if (view == btnDefaultModeFlash) {
            setDefaultLight()
            return
        }
        if (view == btnDisco) {
            setDiscoLight()
            return
        }
        if (view == btnSOS) {
            setSOSLight()
            return
        }
        if (view == btnDefaultModeVibration) {
            // One-shot lengths in ms are 1000 for default and 2000 for strong.
            mContext?.getVibrator()?.vibrateOneShot(1000)
            return
        }
        if (view == btnStrong) {
            mContext?.getVibrator()?.vibrateOneShot(2000)
            return
        }
        if (view == btnHeartBeat) {
            mContext?.getVibrator()?.vibrateWaveform(longArrayOf(0, 250, 500))
            // The waveform is cancelled through mVibrationRunnable after 10000 ms, or earlier by
            // the Off toggle, onPause or onDestroy. An earlier waveform's cancel is dropped first.
            mHandlerVibration.removeCallbacks(mVibrationRunnable)
            mHandlerVibration.postDelayed(mVibrationRunnable, 10000)
            return
        }
        // Tick tock gets the same 10000 ms cancel as heart beat, with its own timing array.
        mContext?.getVibrator()?.vibrateWaveform(longArrayOf(0, 100, 1000))
        mHandlerVibration.removeCallbacks(mVibrationRunnable)
        mHandlerVibration.postDelayed(mVibrationRunnable, 10000)
    }

}
