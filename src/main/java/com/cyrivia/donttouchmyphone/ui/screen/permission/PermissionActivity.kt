/*
 * Shows a screen with one switch for notification permission and one for the recording-related
 * permissions, and keeps each switch in step with the real grant state. Turning a switch on
 * requests its permissions through BaseActivity helpers, whose result callbacks then update the
 * switches. Intent extras decide which rows appear once the screen has been seen before. Those
 * extras, together with the grant results, also decide whether RESULT_OK is returned. The continue
 * button stores that the screen was opened, starts HomeActivity when the intent carries INTRO, and
 * finishes.
 */
package com.cyrivia.donttouchmyphone.ui.screen.permission

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.extension.isAllPermissionRecordGranted
import com.cyrivia.donttouchmyphone.extension.isAndroid13plus
import com.cyrivia.donttouchmyphone.extension.isNotificationPermissionGranted
import com.cyrivia.donttouchmyphone.extension.myArrayColor
import com.cyrivia.donttouchmyphone.extension.setTextGradientColor
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre

class PermissionActivity : BaseActivity() {

    /**
     * Set from intent extras and also set to true whenever the user starts a request. These flags
     * decide the result returned on continue.
     */
    private var isRequestPermissionNotifications = false
    private var isRequestPermissionRecord = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        initView()
        handleEvent()
    }

    private fun initView() {
        val tvButton = findViewById<TextView>(R.id.btnContinue)
        tvButton.setTextGradientColor(myArrayColor)

        // A missing extra reads as false.
        isRequestPermissionNotifications = intent.getBooleanExtra("NOTIFICATIONS", false)
        isRequestPermissionRecord = intent.getBooleanExtra("RECORD", false)

        findViewById<SwitchCompat>(R.id.swPermissionNotifications).isChecked =
            isNotificationPermissionGranted()

        findViewById<SwitchCompat>(R.id.swPermissionRecord).isChecked =
            isAllPermissionRecordGranted()

        // Until continue has been pressed once, only the notification row's visibility is set
        // here, so the record row keeps its visibility from the layout.
        if (FirstOpenSharePre.isOpenedPermission) {
            findViewById<ConstraintLayout>(R.id.layoutAllowPermissionRecord).visibility =
                if (isRequestPermissionRecord) View.VISIBLE else View.GONE

            findViewById<ConstraintLayout>(R.id.layoutAllowPermissionNotifications).visibility =
                if (isRequestPermissionNotifications && isAndroid13plus()) View.VISIBLE else View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.layoutAllowPermissionNotifications).visibility =
                if (isAndroid13plus()) View.VISIBLE else View.GONE
        }
    }

    override fun onPermissionResultCallBack(isGranted: Boolean) {
        super.onPermissionResultCallBack(isGranted)
        // The switch is updated only while notifications count as requested.
        if (isRequestPermissionNotifications) {
            findViewById<SwitchCompat>(R.id.swPermissionNotifications).isChecked = isGranted
        }
    }

    override fun onMultiplePermissionResultCallBack(permissionName: String, isGranted: Boolean) {
        super.onMultiplePermissionResultCallBack(permissionName, isGranted)
        // Reads the grant state of the whole group rather than using isGranted, so the switch is
        // on only when every record permission is granted.
        findViewById<SwitchCompat>(R.id.swPermissionRecord).isChecked =
            isAllPermissionRecordGranted()
    }

    private fun handleEvent() {
        // A switch stays on while its permission is granted; turning it on otherwise requests it
        findViewById<SwitchCompat>(R.id.swPermissionNotifications).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isNotificationPermissionGranted()) {
                    findViewById<SwitchCompat>(R.id.swPermissionNotifications).isChecked = true
                } else {
                    isRequestPermissionNotifications = true
                    requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // The switch can't stay off while the permission is granted. Setting it back to
                // true fires the listener again with true, which takes the granted branch and
                // stops there.
                if (isNotificationPermissionGranted()) {
                    findViewById<SwitchCompat>(R.id.swPermissionNotifications).isChecked = true
                }
            }
        }

        findViewById<SwitchCompat>(R.id.swPermissionRecord).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isAllPermissionRecordGranted()) {
                    findViewById<SwitchCompat>(R.id.swPermissionRecord).isChecked = true
                } else {
                    isRequestPermissionRecord = true
                    requestMultiplePermission(
                        arrayListOf(
                            Manifest.permission.RECORD_AUDIO,
                            if (isAndroid13plus()) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
            } else {
                if (isAllPermissionRecordGranted()) {
                    findViewById<SwitchCompat>(R.id.swPermissionRecord).isChecked = true
                }
            }
        }

        findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            // Saved so that later openings take the extras-driven visibility branch in initView.
            FirstOpenSharePre.isOpenedPermission = true

            if (intent.getBooleanExtra("INTRO", false)) {
                startActivity(Intent(this@PermissionActivity, HomeActivity::class.java))
            }

            // RESULT_OK is set only if a requested group ended up granted. Otherwise the caller
            // gets the default canceled result.
            if ((isRequestPermissionNotifications && isNotificationPermissionGranted()) ||
                (isRequestPermissionRecord && isAllPermissionRecordGranted())
            ) {
                setResult(RESULT_OK)
            }

            finish()
        }
    }

    private fun loadNative() {
        Utils.loadNativeAds(
            this,
            findViewById<TemplateView>(R.id.myTemplate),
            R.string.dont_touch_permission_native_id,
            AdsManager.isShowPermissionNative
        )
    }

    /**
     * The ad is reloaded on every resume, including the return from a permission dialog.
     */
    override fun onResume() {
        super.onResume()
        loadNative()
    }

}
