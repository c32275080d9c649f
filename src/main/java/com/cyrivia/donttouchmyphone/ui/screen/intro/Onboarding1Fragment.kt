/*
 * Supplies the first intro page's title, subtitle and background resources to
 * BaseOnboardingFragment, marks the first page dot as selected and loads a native ad with this
 * page's ad unit id.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.databinding.FragmentOnboardingBinding

class Onboarding1Fragment : BaseOnboardingFragment() {

    override fun getTitle(): Int {
        return R.string.txt_title_intro_1
    }

    override fun getSubTitle(): Int {
        return R.string.txt_content_intro_1
    }

    override fun getBackground(): Int {
        return R.drawable.bg_onboarding_1
    }


    override fun initView() {
        super.initView()
        // Posted so it runs after initView returns; requestLayout then asks for a new layout pass
        // with the selected state.
        binding.dot1.post {
            binding.dot1.isSelected = true
            binding.dot1.requestLayout()
        }

        loadNative(R.string.dont_touch_intro_native_id_1)
    }

    companion object {

        fun newInstance(): Onboarding1Fragment {
            return Onboarding1Fragment()
        }
    }
}
