package com.ai.marki.camera2.start

import android.app.Activity
import android.content.Intent
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.viewmodel.StartViewModel
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.gromore.monitor.AdListenService
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.user.api.bean.UserInfo
import com.anythink.core.api.ErrorCode
import com.dralavo.commonutil.util.PreferenceUtil
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.concurrent.TimeUnit

// With the server's splash config on (Taku, three a day, also at hot start), the splash at launch and at hot
// start asks the ad SDK, gets no fill and goes on to the camera; a VIP's launch asks for no ad.
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val app = RuntimeEnvironment.getApplication()

    // An agreed, signed-out user with what an earlier launch fetched; what other tests left in the ad layer is cleared.
    @Before
    fun agreedUserWithTheServersSplashConfig() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // The consent: the consent-gated start-up (the ad inits, the app's foreground tracking) runs as at an agreed
        // user's process start (this run's app was created before the agreement above).
        Sly.postMessage(PrivacyAgreeEvent())
        SplashAdSwitchConfig.updateConfig(
            SplashAdSwitchConfig(show = true, showCount = 3, topButtonText = null, topButtonJumpLink = null,
                bottomButtonText = null, bottomButtonJumpLink = null, hotStartAdSwitchOn = true, hotStartAdTime = 0,
                abTestBucket = "Taku")
        )
        SplashAdShowRec.resetShowCount()
        // This run's app start tells the splash whether to load once each of its two ad inits has fetched the config,
        // posting what it computed then to the main queue: what it computed before this config ('no splash') is
        // handled here, before the ad state is cleared, and not taken for this test's launch; later ones say 'load'.
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        clearAdState()
    }

    @After
    fun clearAdState() {
        UserSession.logout()
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
        SplashAdManager.resetLoadAdLiveData()
        SplashAdManager.resetWhiteFallbackLiveData()
        // The splash loader an earlier test's start chose (it has no reset member): this launch chooses its own, as
        // a new process does.
        for ((field, fresh) in listOf("splashLoader" to null, "localSplashLoader" to null, "splashClientInited" to false)) {
            SplashAdManager::class.java.getDeclaredField(field).apply { isAccessible = true }.set(SplashAdManager, fresh)
        }
        Sly.unSubscribe(AdListenService)
        AdListenService.resetHotSplashShown()
    }

    private lateinit var controller: ActivityController<Activity>

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        return controller.get() as MainActivity
    }

    // The splash's config and ad requests run on IO threads in real time; the main looper runs meanwhile.
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun shown(screen: MainActivity) = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun splashAd(screen: Activity) =
        ViewModelProvider(screen as androidx.fragment.app.FragmentActivity).get(StartViewModel::class.java).adLiveData.value

    @Test
    fun theLaunchSplashEndsOnNoFillAndOpensTheCamera() {
        val screen = launch()
        waitFor(10) { shown(screen) is CameraFragment }
        assertTrue(shown(screen) is CameraFragment)
        val ad = splashAd(screen)!!
        assertNull(ad.ad)
        assertEquals(ErrorCode.noADError, ad.errCode)
    }

    @Test
    fun aVipsLaunchAsksForNoSplashAd() {
        UserSession.login(7001L, "token-7001",
            UserInfo(uid = 7001L, vipStatus = 1, vipExpireTime = (System.currentTimeMillis() / 1000 + 86_400).toInt()))
        val screen = launch()
        waitFor(10) { shown(screen) is CameraFragment }
        assertTrue(shown(screen) is CameraFragment)
        assertNull(splashAd(screen))
    }

    @Test
    fun theHotStartSplashEndsOnNoFillAndClosesOverTheCamera() {
        val screen = launch()
        waitFor(10) { shown(screen) is CameraFragment }
        // The user leaves the app and comes back: the app's process lifecycle owner sees it go to the background and
        // return to the foreground.
        Axis.getService(CommonService::class.java)!!.startAdListenService()
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.start().resume()
        var next: Intent? = null
        waitFor(10) { next = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == HotSplashActivity::class.java.name } ?: next; next != null }
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java, next!!).setup().get()
        waitFor(10) { hot.isFinishing }
        assertTrue(hot.isFinishing)
        val ad = splashAd(hot)!!
        assertNull(ad.ad)
        assertEquals(ErrorCode.noADError, ad.errCode)
    }
}
