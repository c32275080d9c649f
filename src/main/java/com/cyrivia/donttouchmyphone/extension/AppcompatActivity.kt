/*
 * Helpers for activities and contexts: a gate that, based on a version code, shows an update
 * dialog, closes the activity or goes straight to ads; runtime permission checks that pick the
 * permission by Android version; millisecond-to-minutes:seconds formatting; and window setup for
 * immersive or edge-to-edge screens. The permission checks build on each other, so
 * isAllPermissionGranted needs audio recording, the version-specific storage permission and, on
 * Android 13 and later, notifications. The only shared state is the Android 13 flag, computed
 * once.
 */
package com.cyrivia.donttouchmyphone.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.ads.welcome.DialogLoadAds
import com.cyrivia.donttouchmyphone.buy_premium.BillingClientSetup

/**
 * Evaluated once at class load; it chooses READ_MEDIA_AUDIO over READ_EXTERNAL_STORAGE in
 * isStoragePermissionGranted.
 */
private val isAndroid13plus: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun Context.getMyDialogLoadingAds() = DialogLoadAds.dialogLoadingAds(this)

/**
 * Throws when getExternalFilesDir returns null, as the result is force-unwrapped; the file name is
 * fixed, so every call yields the same path.
 */
fun Context.getMyCustomSoundOutputPath() =
    "${this.getExternalFilesDir(null)!!.absoluteFile}/DontTouchMyPhone_Cyrivia.3gp"

fun AppCompatActivity.showUpdateVersionDialog(versionCode: Int, showAds: () -> Unit) {
    // Read when Continue is clicked, not when the listener is set, so setting it to false later in
    // the soft-update branch still makes Continue run showAds instead of finish().
    var isCloseApp = true
    val dialog = Utils.onCreateDialog(this, R.layout.dialog_update_version, false)
    dialog.findViewById<TextView>(R.id.btnGotoStore).setOnClickListener {
        Utils.goToCHPlay(this)
    }
    dialog.findViewById<ImageView>(R.id.btnContinue).setOnClickListener {
        if (isCloseApp) this@showUpdateVersionDialog.finish()
        else showAds()
    }
    dialog.findViewById<TextView>(R.id.btnDoLater).setOnClickListener {
        dialog.dismiss()
        showAds()
    }
    when {
        versionCode >= Constants.MINIMUM_VERSION_CODE -> {
            when {
                versionCode < Constants.CURERENT_VERSION_CODE -> {
                    dialog.findViewById<TextView>(R.id.btnDoLater).visibility = View.VISIBLE
                    isCloseApp = false
                    dialog.show()
                }

                else -> showAds()
            }
        }

        else -> {
            dialog.show()
        }
    }
}

@SuppressLint("ObsoleteSdkInt")
fun Context.isNotificationPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun Context.hasPremium(): Boolean {
    return BillingClientSetup.isUpgraded(this)
}

@SuppressLint("ObsoleteSdkInt")
fun AppCompatActivity.isNotificationPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun AppCompatActivity.isRecordPermissionGranted() =
    ContextCompat.checkSelfPermission(
        this,
        android.Manifest.permission.RECORD_AUDIO
    ) ==
            PackageManager.PERMISSION_GRANTED

/**
 * Resolves to the AppCompatActivity overload of isNotificationPermissionGranted; before Android 13
 * that part is true, so only the record and storage checks decide.
 */
fun AppCompatActivity.isAllPermissionGranted() =
    isAllPermissionRecordGranted() && isNotificationPermissionGranted()

fun isAndroid13plus() = isAndroid13plus

/**
 * Storage access is checked through READ_MEDIA_AUDIO on Android 13 and later and through
 * READ_EXTERNAL_STORAGE on earlier versions.
 */
fun AppCompatActivity.isStoragePermissionGranted() = when {
    isAndroid13plus -> ContextCompat.checkSelfPermission(
        this,
        android.Manifest.permission.READ_MEDIA_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    else -> {
        ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun AppCompatActivity.isAllPermissionRecordGranted() =
    isRecordPermissionGranted() && isStoragePermissionGranted()

fun Long.convertTwoDigits(): String {
    // Pads only values below 10: 7 becomes "07", while 100 stays "100".
    return if (this < 10) "0$this" else "$this"
}

/**
 * For 125000 ms the minutes are 125000 / 60000 = 2 and the seconds 125 % 60 = 5, giving "02:05";
 * minutes do not wrap at 60, so 3900000 ms gives "65:00".
 */
fun Long.getDuration(): String {
    val seconds = this / 1000 % 60

    return (this / (60 * 1000)).convertTwoDigits() + ":" + seconds.convertTwoDigits()
}

fun AppCompatActivity.hideBottomNavigationBar() {
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    window.decorView.apply {

        // Re-apply the immersive flags once the system bars come back
        setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }
}

fun AppCompatActivity.setFullScreen(
    statusBarsColor: Int = Color.TRANSPARENT,
    hideNavigationBar: Boolean = true,
    hideStatusBar: Boolean = false,
    isLightStatusBar: Boolean = false
) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Lets content extend into the display cutout on API 28 and later, where this attribute
        // exists.
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    // Content is then laid out behind the system bars, so views have to handle insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView.rootView)
    windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
    // Navigation bar icons follow isLightStatusBar as well, since there is no separate parameter.
    windowInsetsController.isAppearanceLightNavigationBars = isLightStatusBar
    // When false the navigation bar is left in its current state, not shown explicitly.
    if (hideNavigationBar) {
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }
    if (hideStatusBar) {
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
    }
    // Hidden bars come back only temporarily when the user swipes from a screen edge.
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    window.statusBarColor = statusBarsColor
}
