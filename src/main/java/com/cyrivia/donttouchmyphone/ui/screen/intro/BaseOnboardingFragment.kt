/*
 * Gives intro pages a shared layout and behavior: subclasses supply background, title and subtitle
 * resources, which initView applies to the binding. handleEvent wires both next buttons to
 * IntroActivity.nextPage and the start button to gotoNextScreen.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.databinding.FragmentOnboardingBinding
import com.cyrivia.donttouchmyphone.ui.screen.BaseFragment

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class BaseOnboardingFragment : BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    @DrawableRes
    abstract fun getBackground(): Int

    @StringRes
    abstract fun getTitle(): Int

    @StringRes
    abstract fun getSubTitle(): Int

    override fun initView() {
        binding.tvTitleIntro.setText(getTitle())
        binding.tvContentIntro.setText(getSubTitle())
        binding.container.setBackgroundResource(getBackground())
    }

    /**
     * A subclass calls this with an ad unit string resource to reveal layoutAds and load a native
     * ad on the intro outline background.
     */
    fun loadNative(adsId: Int) {
        binding.myTemplateIntro.setNativeAdViewBackground(R.drawable.gnt_outline_shape_intro)
        binding.layoutAds.visibility = View.VISIBLE

        Utils.loadNativeAds(requireContext(), binding.myTemplateIntro, adsId, AdsManager.isShowIntroNatives)
    }


    override fun handleEvent() {
        binding.btnNext.setOnClickListener {
            // The host must be IntroActivity, or the cast throws.
            requireActivity().let { (it as IntroActivity).nextPage() }
        }
        binding.btnNext2.setOnClickListener {
            requireActivity().let { (it as IntroActivity).nextPage() }
        }
        binding.btnStart.setOnClickListener {
            requireActivity().let { (it as IntroActivity).gotoNextScreen() }
        }
    }
}
