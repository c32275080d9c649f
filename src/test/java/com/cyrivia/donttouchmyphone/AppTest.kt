package com.cyrivia.donttouchmyphone

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import com.adjust.sdk.Adjust
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.RewardAdsManager
import com.cyrivia.donttouchmyphone.ads.Utils
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Runs the app in Robolectric: screens are started as the app starts them, and the app's
 * process-wide state (ad switches, stand-ins' records, event bus subscribers) starts anew for each
 * test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** Starts the content providers of the manifest, as Android does before the app's first screen. */
        @Suppress("UNCHECKED_CAST")
        fun startProviders(app: Application) {
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            info.providers.orEmpty().forEach {
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }
    }

    protected val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The media players that the app made in this test, in order. */
    protected val players = mutableListOf<MediaPlayer>()

    @Before
    fun resetProcessState() {
        startProviders(app)
        AdStandIn.failLoads = false
        AdsManager.lastTimeShowAds = 0
        AdsManager.currentAdClickEventCount = 0
        AdsManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.set(AdsManager, null)
        RewardAdsManager::class.java.getDeclaredField("mRewardedAd").apply { isAccessible = true }.set(RewardAdsManager, null)
        Utils.IsReadyShowOpenAds = true
        Utils.isUserOutApp = false
        FirebaseAnalytics.events.clear()
        Adjust.events.clear()
        Adjust.adRevenues.clear()
        // Every sound file plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    @After
    fun destroyScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // lets the process lifecycle see the app leave, as it would after its last screen
        idle(1000)
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T = start(type, intent).get()

    protected fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller
    }

    /** The intents of the app's screens that activity has started since last asked, in order. */
    protected fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.component != null }.toList().reversed()

    protected fun startedNames(activity: Activity) = started(activity).map { it.component!!.className }

    /** Starts the screen that activity started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun next(activity: Activity): Activity {
        val intent = started(activity).lastOrNull() ?: error("${activity.javaClass.simpleName} started nothing")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Answers the last permission request of activity, granting all or none. */
    protected fun answerPermissions(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    /** Idles until condition holds, for background work that may take a while on a busy machine. */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }

    /** Runs what the main thread has due now, and what background work hands it meanwhile. */
    protected fun idle(forMillis: Long = 0) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(forMillis / 20))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
