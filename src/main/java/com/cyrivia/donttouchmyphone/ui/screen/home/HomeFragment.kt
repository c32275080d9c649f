/*
 * Runs the home screen, where a tap button turns touch protection on or off and a list previews
 * the sound types. onAttach keeps the host HomeActivity, and onViewCreated builds the views
 * through setUI before wiring the clicks. EventBus subscriber methods apply incoming changes:
 * HandleActive writes Settings.isActive and starts or stops OnTouchService. HandleActive,
 * ChangeSound and setUI each end in setUITap, which redraws the button from the stored flag.
 */
package com.cyrivia.donttouchmyphone.ui.screen.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.callback.OnItemClickListener
import com.cyrivia.donttouchmyphone.events.MyEvent
import com.cyrivia.donttouchmyphone.events.SoundTouchEvent
import com.cyrivia.donttouchmyphone.extension.isNotificationPermissionGranted
import com.cyrivia.donttouchmyphone.extension.turnFlashlightOff
import com.cyrivia.donttouchmyphone.extension.changeLayersColor
import com.cyrivia.donttouchmyphone.service.OnTouchService
import com.cyrivia.donttouchmyphone.ui.adapter.ItemSoundPreviewAdapter
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.Settings

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeFragment : Fragment() {
    /**
     * Host activity set in onAttach; the mContext?.run blocks skip their work while it is still
     * null.
     */
    private var mContext: HomeActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by anything other than
        // HomeActivity.
        mContext = context as HomeActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        handleEvents()
    }

    private fun handleEvents() {
        requireView().findViewById<TextView>(R.id.btnViewAll).setOnClickListener {
            goToListSoundActivity()
        }
        requireView().findViewById<View>(R.id.btnTap).setOnClickListener {
            tapEvent()
        }
    }

    /**
     * Each tap asks for the opposite of the stored flag, so isActive false posts true. Without
     * notification permission nothing is posted; the host's startActivityPermissionResult launcher
     * opens PermissionActivity with NOTIFICATIONS set to true instead.
     */
    private fun tapEvent() {
        mContext?.run {
            if (isNotificationPermissionGranted()) {
                MyEvent.postActiveEvent(!Settings.isActive)
            } else {
                startActivityPermissionResult.launch(
                    Intent(this, PermissionActivity::class.java).putExtra("NOTIFICATIONS", true)
                )
            }
        }
    }

    /**
     * Shows the selected sound type as a still image on ivSound and as an animation on
     * animSoundType, and starts that animation. Visibility is left to setUITap, so callers run
     * this first and setUITap after it.
     */
    private fun setSoundEffectView() {
        // Settings.currentSoundTypePos must be a valid index into Utils.getAllSoundType(), or this
        // throws.
        val item = Utils.getAllSoundType()[Settings.currentSoundTypePos]
        requireView().findViewById<ImageFilterView>(R.id.ivSound)
            .setImageResource(item.imagePreview)
        requireView().findViewById<LottieAnimationView>(R.id.animSoundType)
            .setAnimation(item.imageAnimation)
        requireView().findViewById<LottieAnimationView>(R.id.animSoundType)
            .playAnimation()
    }

    /**
     * Redraws the tap area from a single read of Settings.isActive. Active shows the playing
     * animation and hides the still image; inactive does the reverse and cancels any animation
     * that setSoundEffectView started.
     */
    private fun setUITap() {
        val isActive = Settings.isActive
        val stringRes = if (isActive) R.string.txt_tap_to_deactive else R.string.txt_tap_to_active
        requireView().findViewById<TextView>(R.id.tvTap).text =
            mContext?.getString(stringRes)
        requireView().findViewById<LottieAnimationView>(R.id.animSoundType).visibility =
            if (isActive) View.VISIBLE else View.GONE
        if (isActive) {
            requireView().findViewById<LottieAnimationView>(R.id.animSoundType).visibility =
                View.VISIBLE
            requireView().findViewById<ImageFilterView>(R.id.ivSound).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.animSoundType)
                .playAnimation()
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.animSoundType).visibility =
                View.GONE
            requireView().findViewById<ImageFilterView>(R.id.ivSound).visibility =
                View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.animSoundType)
                .cancelAnimation()
        }
        // The center animation is recolored by state and replayed on every call.
        val color = Color.parseColor(if (isActive) "#FF6C22" else "#959595")
        requireView().findViewById<LottieAnimationView>(R.id.ltCenter).changeLayersColor(color)
        requireView().findViewById<LottieAnimationView>(R.id.ltCenter).playAnimation()
        // Saturation 1 keeps the preview in full color, and 0 turns it greyscale while protection
        // is off.
        val saturation = if (isActive) 1f else 0f
        requireView().findViewById<ImageFilterView>(R.id.ivSound).saturation = saturation
    }

    private fun setUI() {
        // Runs only while attached; the ad, list and sound view are set up before the launch extra
        // is handled.
        mContext?.run {
            // layoutShow, the sound section, is shown once the guide is off.
            if (!Settings.isShowGuide) {
                requireView().findViewById<ConstraintLayout>(R.id.layoutShow).visibility = View.VISIBLE
            }
            val nativeTemplate = requireView().findViewById<TemplateView>(R.id.myTemplate)

            Utils.loadNativeAds(this, nativeTemplate, R.string.dont_touch_item_sound_type_native_id, AdsManager.isShowHomeNatives)

            setRvSound()
            setSoundEffectView()

            // The launching intent may ask to start with the protection turned off
            val isActive = intent.getBooleanExtra("ACTIVE", true)
            // The extra defaults to true, so a missing extra leaves the stored state alone. Only
            // the off case acts, and the flag is cleared before setUITap reads it. The extra is
            // then dropped, so a view rebuilt later does not turn protection off again.
            if (!isActive) {
                Settings.isActive = false
                OnTouchService.stopOnTouchService(this)
                intent.removeExtra("ACTIVE")
            }
            setUITap()
        }
    }

    /**
     * Builds a new adapter over Utils.getAllSoundType() on each call, which is how
     * CustomSoundEvent refreshes the list. Any item click opens the sound list screen, whatever
     * its position.
     */
    private fun setRvSound() {
        val onTouchAdapter = ItemSoundPreviewAdapter(Utils.getAllSoundType(), object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                goToListSoundActivity()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvSoundEffects).adapter = onTouchAdapter
    }

    private fun goToListSoundActivity() {
        mContext?.goToListSoundActivity()
    }

    /**
     * The requested flag is stored first, then the service is started with a success dialog or
     * stopped, and the button is redrawn last.
     */
    @Subscribe
    fun onEvents(handleActive: SoundTouchEvent.HandleActive) {
        mContext?.run {
            Settings.isActive = handleActive.isActive
            if (handleActive.isActive) {
                OnTouchService.startOnTouchService(this)
                Utils.showDialogSuccess(this)
            } else {
                OnTouchService.stopOnTouchService(this)
            }
            setUITap()
        }
    }

    /**
     * setSoundEffectView restarts the animation, then setUITap hides and cancels it again if
     * protection is off.
     */
    @Subscribe
    fun onEvents(changeSound: SoundTouchEvent.ChangeSound) {
        setSoundEffectView()
        setUITap()
    }

    @Subscribe
    fun onEvents(customSoundEvent: SoundTouchEvent.CustomSoundEvent) {
        if (mContext != null) {
            setRvSound()
        }
    }

    /**
     * Leaving the guide acts like a tap on the button and also reveals the sound section.
     */
    @Subscribe
    fun onEvents(hideLayoutGuide: SoundTouchEvent.HideLayoutGuide) {
        tapEvent()
        requireView().findViewById<ConstraintLayout>(R.id.layoutShow).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground while the fragment lives, and EventBus
        // throws on a second register of the same subscriber. Unregistering only in onDestroy
        // keeps events arriving while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Switches the flashlight off each time the screen resumes.
        mContext?.run {
            turnFlashlightOff(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
