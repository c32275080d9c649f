/*
 * Starts the Adjust SDK in production mode with verbose logging and hooks it to activity lifecycle
 * events. init builds the config, starts the SDK, then registers a callbacks object that forwards
 * activity resume and pause to Adjust. Each call to init registers another callbacks instance, so
 * calling it twice would forward each event twice.
 */
package com.cyrivia.donttouchmyphone.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

object AdjustManager {
    fun init(myApplication: Application, appToken: String) {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(myApplication, appToken, environment, false)
        config.logLevel = LogLevel.VERBOSE
        Adjust.initSdk(config)
        // Registered after initSdk, so the first forwarded resume reaches a started SDK.
        myApplication.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Only resumed and paused do any work; every other callback is left empty.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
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
