/*
 * Application entry point that sets up the shared state when the process starts. onCreate stores
 * this instance in the companion and then creates the AppOpenManager. After that it starts the
 * touch service if conditions allow, and finally starts Adjust through AdjustManager.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.cyrivia.donttouchmyphone.extension.isNotificationPermissionGranted
import com.cyrivia.donttouchmyphone.service.OnTouchService
import com.cyrivia.donttouchmyphone.util.Settings

class MyApplication : Application() {
    companion object {
        /**
         * lateinit, so reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appOpenManager: AppOpenManager

        var myApplication: MyApplication? = null

        /**
         * The service starts only when the setting is active, notification permission is granted
         * and no OnTouchService is already running, so repeated calls do not start it twice.
         */
        fun startTouchService(context: Context) {
            if (Settings.isActive && context.isNotificationPermissionGranted() && !Utils.isMyServiceRunning(
                    OnTouchService::class.java, context
                )
            ) {
                OnTouchService.startOnTouchService(context)
            }
        }

        /**
         * Returns the instance stored by onCreate and constructs a new one only when none has been
         * stored.
         */
        fun getInstance(): MyApplication {
            if (myApplication == null) {
                myApplication = MyApplication()
            }

            return myApplication!!
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Stored first, so getInstance returns this instance during the steps that follow.
        myApplication = this
        appOpenManager = AppOpenManager(this)
        startTouchService(this)
        AdjustManager.init(this, "YOUR_ADJUST_APP_TOKEN")
    }

    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
