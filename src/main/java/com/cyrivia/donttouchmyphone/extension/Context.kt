package com.cyrivia.donttouchmyphone.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.donttouchmyphone.ads.Constants

fun Context.getVibrator(): Vibrator? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

fun Vibrator.vibrateOneShot(milliseconds: Int) {
    vibrate(VibrationEffect.createOneShot(milliseconds.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
}

/**
 * Repeats the pattern (wait, vibrate, wait, ... in milliseconds) until cancel().
 */
fun Vibrator.vibrateWaveform(pattern: LongArray) {
    vibrate(VibrationEffect.createWaveform(pattern, 0))
}

fun Context.isCameraPermissionGranted() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Activity.requestCameraPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), Constants.CAMERA_REQUEST_CODE)
}

fun turnFlashlightOn(context: Context) = setTorchMode(context, true)

fun turnFlashlightOff(context: Context) = setTorchMode(context, false)

/**
 * Switches the torch of the first camera that has a flash; a phone without one does nothing.
 */
private fun setTorchMode(context: Context, enabled: Boolean) {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager? ?: return
    try {
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return
        cameraManager.setTorchMode(cameraId, enabled)
    } catch (e: CameraAccessException) {
        // The camera is in use elsewhere; the torch is left as it is.
    } catch (e: IllegalArgumentException) {
        // The camera went away between the lookup and the switch.
    }
}
