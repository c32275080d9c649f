/*
 * Shows an intro page that holds only a full-screen native ad. Closing the ad moves to the next
 * page. A failed load makes IntroActivity skip the page through onNextAdsFail, either at once if
 * the page is resumed or on its next onResume.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsFullNativeListener
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.databinding.LayoutItemFullNativeBinding
import com.cyrivia.donttouchmyphone.ui.screen.BaseFragment

class FullNativeIntroFragment: BaseFragment<LayoutItemFullNativeBinding>(LayoutItemFullNativeBinding::inflate), AdsFullNativeListener {

    /**
     * Carries a failure that arrives before the page is resumed: the failure callback acts only
     * when isResumed is true, and onResume acts on this flag.
     */
    private var isNativeFullLoadFail = false

    override fun initView() {
        loadNativeFull()
    }

    override fun handleEvent() {

    }

    private fun loadNativeFull() {
        binding.myTemplateFull.setAdsFullNativeListener(this)
        // The close button stays visible only when AdsManager.isShowFullNativeCloseButton is true.
        if (!AdsManager.isShowFullNativeCloseButton) {
            binding.myTemplateFull.hideCloseButton()
        }
        Utils.loadFullNativeAds(
            requireContext(),
            binding.myTemplateFull,
            R.string.dont_touch_full_native_id,
            AdsManager.isShowFullNativeAds,
            {
                // Remember the failure so the page can be skipped once resumed
                isNativeFullLoadFail = true
                if (isResumed) {
                    requireActivity().let { (it as IntroActivity).onNextAdsFail() }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (isNativeFullLoadFail) {
            requireActivity().let { (it as IntroActivity).onNextAdsFail() }
        }
    }

    override fun onAdClosed() {
        requireActivity().let { (it as IntroActivity).nextPage() }
    }

    override fun onAdLoadFailed() {

    }

    companion object {
        fun newInstance() =
            FullNativeIntroFragment()
    }

}
