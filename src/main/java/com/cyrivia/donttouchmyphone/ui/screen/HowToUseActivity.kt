package com.cyrivia.donttouchmyphone.ui.screen

import android.os.Bundle
import com.cyrivia.donttouchmyphone.R

class HowToUseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_use)
        setToolbarHowToUseActivity()
        // Done goes through an ad and closes this screen.
        handleEventToolbar()
    }
}
