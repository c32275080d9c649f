/*
 * Supplies the last intro page's title, subtitle and background resources to
 * BaseOnboardingFragment, loads a native ad with its own ad unit id and marks the third dot as
 * selected.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import android.view.View
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.databinding.FragmentOnboardingBinding

class Onboarding3Fragment : BaseOnboardingFragment() {

    override fun getTitle(): Int {
        return R.string.txt_title_intro_3
    }

    override fun getSubTitle(): Int {
        return R.string.txt_content_intro_3
    }

    override fun getBackground(): Int {
        return R.drawable.bg_onboarding_3
    }

    override fun initView() {
        super.initView()
        loadNative(R.string.dont_touch_intro_native_id_3)

        binding.dot3.post {
            binding.dot3.isSelected = true
            binding.dot3.requestLayout()
        }
        // As the final intro page, it hides btnNext and shows btnStart in its place.
        binding.btnNext.visibility = View.GONE
        binding.btnStart.visibility = View.VISIBLE
    }

    companion object {

        fun newInstance(): Onboarding3Fragment {
            return Onboarding3Fragment()
        }
    }
}
