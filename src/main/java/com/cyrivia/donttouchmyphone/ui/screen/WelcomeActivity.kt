/*
 * Shows the welcome screen and marks it as seen through FirstOpenSharePre on creation, painting
 * the app name with a gradient. A Get Started tap opens PermissionActivity with the INTRO and
 * RECORD extras set to true, then finishes, so pressing back does not return here.
 */
package com.cyrivia.donttouchmyphone.ui.screen

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.extension.myArrayColor
import com.cyrivia.donttouchmyphone.extension.setTextGradientColor
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre

class WelcomeActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_settings)


        // Recorded before any tap, so merely opening this screen counts as having seen it.
        FirstOpenSharePre.setOpenedWelcome(true)

        val txtAppName: TextView = findViewById(R.id.txtAppName)
        txtAppName.setTextGradientColor(myArrayColor)


        val btnGetStarted = findViewById<ShimmerFrameLayout>(R.id.btnGetStarted)
        btnGetStarted.setOnClickListener() {
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("INTRO", true)
            intent.putExtra("RECORD", true)
            startActivity(intent)
            finish()
        }
    }

}
