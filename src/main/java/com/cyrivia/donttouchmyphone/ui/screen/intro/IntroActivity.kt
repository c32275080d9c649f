/*
 * Runs the onboarding flow as a ViewPager2 of three intro fragments, with a full-screen native ad
 * page put in at index 1 when AdsManager.isShowFullNativeAds is set. A page-change callback
 * records the last page that was not the ad page. onNextAdsFail uses that record to jump over the
 * ad page in the direction the user was moving. The fragments call back through nextPage and
 * gotoNextScreen, and gotoNextScreen picks the next activity before handing off to the inherited
 * showAds.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ui.adapter.ActivityViewpagerAdapter
import com.cyrivia.donttouchmyphone.ui.adapter.ZoomOutPageTransformer
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.WelcomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre

class IntroActivity : BaseActivity() {


    /**
     * Index of the ad page, which the callback skips and onNextAdsFail compares against.
     */
    private val fullNativePos = 1
    private var lastPos: Int = 0

    /**
     * Built lazily on first use in initViewpager, so the ad flag is read at that moment; with the
     * flag set the order becomes intro 1, ad, intro 2, intro 3.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            Onboarding1Fragment.newInstance(),
            Onboarding2Fragment.newInstance(),
            Onboarding3Fragment.newInstance(),

            ).apply {
            if (AdsManager.isShowFullNativeAds)
                add(fullNativePos, FullNativeIntroFragment.newInstance())
        }
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The full native ad page is not remembered as the last intro page
                if (position == fullNativePos) {
                    return
                }
                lastPos = position
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        FirstOpenSharePre.isOpenedIntro = true
        initView()
    }

    private fun initView() {
        initViewpager()
    }

    private fun initViewpager() {
        val adapter = ActivityViewpagerAdapter(this, fragments)
        findViewById<ViewPager2>(R.id.vpIntro).adapter = adapter
        findViewById<ViewPager2>(R.id.vpIntro).registerOnPageChangeCallback(onPageChangeCallback)
        findViewById<ViewPager2>(R.id.vpIntro).setPageTransformer(
            ZoomOutPageTransformer()
        )
    }

    fun onNextAdsFail() {
        // Posted, so that the pager is not moved from inside its own page callbacks, which would
        // resume the ad page once more and send it back to page 0.
        findViewById<ViewPager2>(R.id.vpIntro).post {
            // With the ad at index 1, arriving from page 2 (lastPos 2) goes back to page 0, and
            // arriving from page 0 (lastPos 0) goes on to page 2.
            if (lastPos > fullNativePos)
                findViewById<ViewPager2>(R.id.vpIntro).currentItem = 0
            else findViewById<ViewPager2>(R.id.vpIntro).currentItem = 2
        }
    }


    fun nextPage() {
        // Moves forward by one page from whatever page is current.
        findViewById<ViewPager2>(R.id.vpIntro).currentItem = (findViewById<ViewPager2>(R.id.vpIntro).currentItem + 1)

    }

    /**
     * Stores the target in the inherited mIntent, which must be set before showAds is called with
     * isFinish = true.
     */
    fun gotoNextScreen() {
        if (Constants.isShowWelcomeScreen)
            mIntent = Intent(this, WelcomeActivity::class.java)
        else {
            mIntent = Intent(this, PermissionActivity::class.java).apply {
                putExtra("INTRO", true)
                putExtra("RECORD", true)
            }
        }

        showAds(isFinish = true)


    }
}
