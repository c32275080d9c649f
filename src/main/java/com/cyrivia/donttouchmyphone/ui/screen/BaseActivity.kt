/*
 * Gives each screen a shared base: a locale-wrapped context, a full-screen window, a loading
 * dialog, permission and activity-result launchers, toolbar setup and navigation that waits on an
 * ad. Navigation takes two steps. A caller sets mIntent and calls showAds, which stores the
 * finish, result and launcher flags and hands control to AdsManager with this activity as
 * listener. onWaitAds then shows the loading dialog, and onAdDismissed hides it and acts on the
 * stored state: a null mIntent leaves the screen, otherwise the intent is started and cleared.
 * Subclasses react to results by overriding the protected callback hooks.
 */
package com.cyrivia.donttouchmyphone.ui.screen

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.AdsListener
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.extension.getMyDialogLoadingAds
import com.cyrivia.donttouchmyphone.extension.setFullScreen
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import com.cyrivia.donttouchmyphone.util.LocaleHelper

open class BaseActivity : AppCompatActivity(), AdsListener {

    private var isFinishActivity: Boolean = false
    /**
     * Pending destination read by onAdDismissed; null means finish this screen instead of opening
     * another, and it is reset to null after being started.
     */
    var mIntent: Intent? = null
    private var isStartActivityLauncher: Boolean = false
    private var isSetResultOk: Boolean = false
    private lateinit var dialogLoadingAds: Dialog

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context before any resources are resolved lets getString and layouts
        // use the locale set through LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit dialog exists only from here on, so showDialogLoadAds or
        // dismissDialogLoadAds called before onCreate would throw.
        dialogLoadingAds = getMyDialogLoadingAds()

        setFullScreen(hideStatusBar = true)

    }


    protected open fun onResultCallBack() {}

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; only RESULT_OK reaches onResultCallBack, and other codes are
     * ignored.
     */
    private val startActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    onResultCallBack()
                }
            }
        }

    /////////// REQUEST PERMISSION //////////
    protected open fun onPermissionResultCallBack(isGranted: Boolean) {}

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResultCallBack(isGranted)
        }

    fun requestPermission(strPermission: String) {
        requestPermissionLauncher.launch(strPermission)
    }


    /////////// REQUEST MULTIPLE PERMISSION //////////
    protected open fun onMultiplePermissionResultCallBack(
        permissionName: String,
        isGranted: Boolean
    ) {
    }

    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            for (entry in map.entries) {
                onMultiplePermissionResultCallBack(entry.key, entry.value)
            }
        }

    fun requestMultiplePermission(arrayPermission: ArrayList<String>) {
        requestMultiplePermissionLauncher.launch(arrayPermission.toTypedArray())
    }


    /**
     * Expects the current layout to contain all four toolbar buttons; each click chooses a
     * destination in mIntent and goes through showAds, so navigation waits for the ad flow, while
     * btnDone keeps whatever mIntent already holds.
     */
    fun handleEventToolbar() {
        findViewById<ImageView>(R.id.btnDone).setOnClickListener {
            showAds()
        }
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            mIntent = null
            showAds()
        }
        findViewById<ImageView>(R.id.btnGoToSettings).setOnClickListener {
            mIntent = Intent(this, SettingActivity::class.java)
            showAds()
        }
        findViewById<ImageView>(R.id.btnHowToUse).setOnClickListener {
            mIntent = Intent(this, HowToUseActivity::class.java)
            showAds()
        }
    }

    /////////// TOOLBAR //////////

    fun setTitleToolbar(title: String) {
        findViewById<TextView>(R.id.tvTitleToolbar).text = title
    }

    fun setToolbarHome() {
        findViewById<TextView>(R.id.txtAppName).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitleToolbar).visibility = View.GONE
        findViewById<ImageView>(R.id.btnGoToSettings).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btnHowToUse).visibility = View.VISIBLE
    }

    fun setToolbarHowToUseActivity() {
        setTitleToolbar(getString(R.string.txt_how_to_use))
        findViewById<ImageView>(R.id.btnBack).visibility = View.GONE
        findViewById<ImageView>(R.id.btnDone).visibility = View.VISIBLE
    }

    fun setToolbarListSoundActivity() {
        setTitleToolbar(getString(R.string.txt_sounds))
        findViewById<ImageView>(R.id.btnBack).visibility = View.VISIBLE
    }

    fun setToolbarApplySoundSuccessActivity() {
        setTitleToolbar(getString(R.string.txt_sounds))
        findViewById<ImageView>(R.id.btnBack).visibility = View.VISIBLE
    }

    fun setToolbarSettingActivity() {
        setTitleToolbar(getString(R.string.txt_settings))
        findViewById<ImageView>(R.id.btnBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btnHowToUse).visibility = View.VISIBLE
    }

    fun setToolbarInSetSoundTypeActivity() {
        findViewById<ImageView>(R.id.btnBack).visibility = View.VISIBLE
    }

    fun showDialogLoadAds() {
        dialogLoadingAds.show()
    }

    fun dismissDialogLoadAds() {
        // Skips dismissal when the dialog is already hidden or the activity is finishing, since
        // its window is then going away.
        if (dialogLoadingAds.isShowing && !isFinishing) {
            dialogLoadingAds.dismiss()
        }
    }

    /////////// ADS //////////
    fun showAds(isFinish: Boolean = false, startActivityLauncher: Boolean = false, setResulOK: Boolean = false) {
        // Flags are saved here because they are only read later in onAdDismissed; each call
        // overwrites those of the previous one.
        isSetResultOk = setResulOK
        isFinishActivity = isFinish
        isStartActivityLauncher = startActivityLauncher
        AdsManager.showAds(
            activity = this, listener = this
        )
    }

    override fun onAdDismissed() {
        dismissDialogLoadAds()
        //start next activity
        if (mIntent == null) {
            if (isSetResultOk) {
                setResult(RESULT_OK)
            }
            finish()
        } else {
            // With startActivityLauncher true, the result comes back through startActivityResult
            // and can trigger onResultCallBack.
            if (isStartActivityLauncher) {
                startActivityResult.launch(mIntent)
            } else {
                startActivity(mIntent)
            }
            if (isSetResultOk) {
                setResult(RESULT_OK)
            }
            if (isFinishActivity) finish()
            // Cleared so a later showAds without a new destination finishes the screen instead of
            // reopening the same one.
            mIntent = null
        }
    }

    override fun onWaitAds() {
        showDialogLoadAds()
    }



}
