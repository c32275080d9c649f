/*
 * Hosts a three-page screen (home, vibration, flash) in a ViewPager2 whose swiping is turned off,
 * so pages change only through the bottom nav buttons or backToHome. Each nav tap first asks
 * AdsManager for an interstitial and runs the page switch from the listener's onAdDismissed.
 * handleItemsSelected un-highlights the old item, stores the new index, highlights it and moves
 * the pager. The page-change callback then loads a banner and retitles the toolbar. A guide
 * overlay is played or discarded at startup according to Settings.isShowGuide.
 */
package com.cyrivia.donttouchmyphone.ui.screen.home

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsListener
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.events.MyEvent
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SelectModeFragment
import com.cyrivia.donttouchmyphone.ui.screen.sound.ListSoundActivity
import com.cyrivia.donttouchmyphone.util.Settings
import kotlinx.android.synthetic.main.activity_home2.*
import kotlinx.android.synthetic.main.layout_nav_bottom_home.*
import kotlinx.android.synthetic.main.layout_toolbar.*

class HomeActivity : BaseActivity() {
    // Index of the highlighted nav item, 0 to 2; any other value falls into the when-else branches
    // and is treated as the flash item.
    private var mIndexSelected = 0
    // Guard so only one banner load runs at a time; it is set before the load starts and cleared
    // in the load's completion callback.
    private var adsBannerLoading = false

    // The three fragments are created once with the activity, and createFragment hands back these
    // same instances instead of new ones.
    private val mHomeFragment = HomeFragment()

    private val mVibrationFragment = SelectModeFragment.newInstance("VIBRATION")

    private val mFlashFragment = SelectModeFragment.newInstance("FLASH")

    private val normalColor = Color.parseColor("#747474")

    private val selectedColor = Color.parseColor("#FFFFFF")

    // Registered as a field initializer, which runs before the activity starts, as
    // registerForActivityResult requires; only a RESULT_OK result posts the active event, and
    // other results are ignored.
    var startActivityPermissionResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            MyEvent.postActiveEvent(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home2)
        setUI()
        handleEvents()
    }

    private fun handleEvents() {
        handleEventToolbar()
        // Each nav tap goes through showAdsWhenClickButtonNav, so the page changes only when the
        // ad listener reports dismissal.
        btnHome.setOnClickListener {
            showAdsWhenClickButtonNav {
                handleItemsSelected(0)
            }
        }
        btnVibration.setOnClickListener {
            showAdsWhenClickButtonNav {
                handleItemsSelected(1)
            }
        }
        btnFlash.setOnClickListener {
            showAdsWhenClickButtonNav {
                handleItemsSelected(2)
            }
        }
        // Closing the guide hides and empties layoutGuide and clears Settings.isShowGuide, so
        // showGuide discards it on later launches.
        img?.setOnClickListener {
            layoutGuide.visibility = View.GONE
            animGuide.cancelAnimation()
            MyEvent.hideLayoutGuide()
            Settings.isShowGuide = false
            layoutGuide.removeAllViews()
        }
    }

    // Order matters: resetViewSelectItemNav reads the old mIndexSelected, so it must run before
    // the assignment. For example, going from 0 to 2 resets btnHome, stores 2, highlights btnFlash
    // and jumps the pager to page 2 without smooth scrolling.
    internal fun handleItemsSelected(index: Int) {
        resetViewSelectItemNav()
        mIndexSelected = index
        setSelectedViewItemNav()
        vpMain.setCurrentItem(index, false)
    }

    private fun resetViewSelectItemNav() {
        when (mIndexSelected) {
            0 -> {
                resetBackground(btnHome)
                resetImage(ivHome)
                resetColorTextView(tvHome)
            }
            1 -> {
                resetBackground(btnVibration)
                resetImage(ivVibration)
                resetColorTextView(tvVibration)
            }
            else -> {
                resetBackground(btnFlash)
                resetImage(ivFlash)
                resetColorTextView(tvFlash)
            }
        }
    }

    private fun setSelectedViewItemNav() {
        when (mIndexSelected) {
            0 -> {
                setAnimationZoom(btnHome)
                setSelectedBackground(btnHome)
                setSelectedImageView(ivHome)
                setSelectedTextView(tvHome)
            }
            1 -> {
                setAnimationZoom(btnVibration)
                setSelectedBackground(btnVibration)
                setSelectedImageView(ivVibration)
                setSelectedTextView(tvVibration)
            }
            else -> {
                setAnimationZoom(btnFlash)
                setSelectedBackground(btnFlash)
                setSelectedImageView(ivFlash)
                setSelectedTextView(tvFlash)
            }
        }
    }

    // Scales the view from 1.0 to 1.1 over 150 ms, and the single reverse repeat brings it back to
    // 1.0, giving one 300 ms pulse.
    private fun setAnimationZoom(view: View) {
        view.clearAnimation()
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
        animator.duration = 150
        animator.addUpdateListener { animation ->
            view.scaleX = animation.animatedValue as Float
            view.scaleY = animation.animatedValue as Float
        }
        animator.repeatCount = 1
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
    }

    private fun setSelectedImageView(imageView: ImageView) {
        imageView.isSelected = true
        // The single-argument setColorFilter uses SRC_ATOP and paints the icon solid white, while
        // resetImage multiplies it by gray instead.
        imageView.setColorFilter(selectedColor)
    }

    private fun setSelectedTextView(textView: TextView) {
        textView.setTextColor(selectedColor)
    }

    private fun setSelectedBackground(view: View) {
        view.isSelected = true
    }

    private fun resetImage(imageView: ImageView) {
        imageView.isSelected = false
        imageView.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY)
    }

    private fun resetBackground(view: View) {
        view.isSelected = false
    }

    private fun resetColorTextView(textView: TextView) {
        textView.setTextColor(normalColor)
    }

    // Shows the shimmer placeholder and starts a banner load, but returns at once if a previous
    // load has not finished.
    private fun loadBanner() {
        if (adsBannerLoading) return
        adsBannerLoading = true
        shimmerAdsBanner.visibility = View.VISIBLE
        Utils.loadBannerAds(
            this,
            shimmerAdsBanner,
            getString(R.string.dont_touch_home_banner_id),
            AdsManager.isShowHomeBannerAds
        ) {
            // Clearing the flag here lets a later page change start a new banner load.
            adsBannerLoading = false
        }
    }

    private fun setUI() {
        setToolbarHome()
        setUpViewPager()
        showGuide()
    }

    private fun showGuide() {
        if (Settings.isShowGuide) {
            // Posted to the container, so the guide appears and its animation starts only after
            // the view setup in onCreate has finished.
            container.post {
                layoutGuide.visibility = View.VISIBLE
                animGuide.playAnimation()
            }
        } else {
            // When the guide is off, its children are removed so the overlay holds no animation
            // views.
            layoutGuide.removeAllViews()
        }
    }

    // Only sets mIntent to the sound-list screen and calls showAds; this class itself never calls
    // startActivity.
    fun goToListSoundActivity() {
        mIntent = Intent(this, ListSoundActivity::class.java)
        showAds()
    }

    fun backToHome() {
        handleItemsSelected(0)
    }

    // onWaitAds shows a loading dialog while the ad is pending; onAdDismissed runs the given
    // action first and then dismisses that dialog.
    private fun showAdsWhenClickButtonNav(onDismissAd: () -> Unit) {
        AdsManager.showInterNavBar(this, object : AdsListener {
            override fun onAdDismissed() {
                onDismissAd.invoke()
                dismissDialogLoadAds()
            }

            override fun onWaitAds() {
                showDialogLoadAds()
            }
        })
    }

    private fun setUpViewPager() {
        // Disabling swipes keeps the pager and the nav highlight from drifting apart, and an
        // offscreen limit of 3 keeps all three pages alive.
        vpMain.isUserInputEnabled = false
        vpMain.offscreenPageLimit = 3

        vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                // With getItemCount fixed at 3, the else branch is never reached.
                when (position) {
                    0 -> {
                        return mHomeFragment
                    }
                    1 -> {
                        return mVibrationFragment
                    }
                    2 -> {
                        return mFlashFragment
                    }
                    else -> {
                        return mFlashFragment
                    }
                }
            }
        }

        vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Called on every page change; the adsBannerLoading flag makes repeated calls
                // return early while a load is in progress.
                loadBanner()
                val title = when (position) {
                    0 -> {
                        R.string.app_name
                    }
                    1 -> {
                        R.string.txt_vibration
                    }
                    else -> {
                        R.string.txt_flash_light
                    }
                }
                txtAppName.text = getString(title)
            }
        })

        // Sets the starting highlight: it resets item 0 (already index 0), highlights home again
        // and moves the pager to page 0.
        handleItemsSelected(0)
    }

    override fun onBackPressed() {
        // Back finishes the activity and removes its task instead of returning to the previous
        // page.
        finishAndRemoveTask()
    }
}
