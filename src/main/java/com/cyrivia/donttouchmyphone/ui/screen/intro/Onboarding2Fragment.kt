/*
 * Supplies the second intro page's title, subtitle and background resources to
 * BaseOnboardingFragment and marks the second dot as selected; unlike pages 1 and 3, it loads no
 * native ad.
 */
package com.cyrivia.donttouchmyphone.ui.screen.intro

import android.view.View
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.databinding.FragmentOnboardingBinding

class Onboarding2Fragment : BaseOnboardingFragment() {

    override fun getTitle(): Int {
        return R.string.txt_title_intro_2
    }

    override fun getSubTitle(): Int {
        return R.string.txt_content_intro_2
    }

    override fun getBackground(): Int {
        return R.drawable.bg_onboarding_2
    }

    override fun initView() {
        super.initView()
        binding.dot2.post {
            binding.dot2.isSelected = true
            binding.dot2.requestLayout()
        }
        // This page swaps the shared layout's btnNext for its own btnNext2, so only one next
        // button is visible.
        binding.btnNext2.visibility = View.VISIBLE
        binding.btnNext.visibility = View.GONE
    }

    companion object {

        fun newInstance(): Onboarding2Fragment {
            return Onboarding2Fragment()
        }
    }
}
