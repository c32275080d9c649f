package com.cyrivia.donttouchmyphone.ui.screen.intro

import android.view.View
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.databinding.FragmentOnboardingBinding

class Onboarding2Fragment : BaseOnboardingFragment() {

    override fun getGetTitle(): Int {
        return R.string.txt_title_intro_2
    }

    override fun getGetSubTitle(): Int {
        return R.string.txt_content_intro_2
    }

    override fun getGetBackground(): Int {
        return R.drawable.bg_onboarding_2
    }

    override fun initView() {
        super.initView()
        (getBinding() as FragmentOnboardingBinding).dot2.post {
            (getBinding() as FragmentOnboardingBinding).dot2.isSelected = true
            getBinding().dot2.requestLayout()
        }
        (getBinding() as FragmentOnboardingBinding).btnNext2.visibility = View.VISIBLE
        (getBinding() as FragmentOnboardingBinding).btnNext.visibility = View.GONE
    }

    companion object {

        fun newInstance(): Onboarding2Fragment {
            return Onboarding2Fragment()
        }
    }
}
