package com.ai.marki.common.gromore.interstitialad

import android.os.Looper
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.gromore.InterstitialEmptyActivity
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.deliverDroppedPost
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.protobuf.CommAdvConf
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.channel.AdChannel
import com.ai.marki.user.api.bean.UserInfo
import com.anythink.core.api.ATPlacementAd
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.util.RuntimeInfo

// A page that shows interstitials (a Flutter page, over adChannel) asks for the quick-edit interstitial with
// "show when loaded"; for a user the server's config allows one a day, the ad network's fill is shown over the empty ad
// screen and counted, so the day's quota is used; a VIP's page asks the network for none.
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pos = InterstitialPos.INTERSTITIAL_IMAGE_EDIT

    @Before
    fun serversConfigAndAFill() {
        // The backend answers the config below when the ad start refreshes it.
        postAd(JSONObject().put("call", "getTableScreenAdvSwitch")
            .put("momModAdv", JSONObject().put("switchOn", true).put("advertisingNum", 1)))
        // A config refresh an earlier test's start still runs is answered this config, and lands, before it is set.
        BackendServer.awaitQuiet(250, 3000)
        RuntimeInfo.sAppContext = app
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        deliverDroppedPost(InterstitialAdManager.getNeedShowLiveData())
        deliverDroppedPost(PreLoadInterstitialAdManager.getLiveData(pos))
        // A signed-out user without a rewarded ad-free period: what other tests left is cleared.
        UserSession.logout()
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
        SplashAdSwitchConfig.updateConfig(
            SplashAdSwitchConfig(isWhiteAdv = false, topButtonText = null, topButtonJumpLink = null,
                bottomButtonText = null, bottomButtonJumpLink = null, abTestBucket = "Taku")
        )
        val oncePerDay = CommAdvConf.newBuilder().setSwitchOn(true).setAdvertisingNum(1).build()
        InterstitialAdSwitchConfig.updateConfig(InterstitialAdSwitchConfig(oncePerDay, null, null, null, NtpClient.currentTimeMillis()))
        InterstitialAdShowRec.resetShowCount()
        ATPlacementAd.FILLED_PLACEMENTS += InterstitialSlotIds.getAdSlotKey(pos)
    }

    private fun postAd(body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + "backend/ad")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    @After
    fun clear() {
        postAd(JSONObject().put("call", "getTableScreenAdvSwitch"))
        ATPlacementAd.FILLED_PLACEMENTS.clear()
        PreLoadInterstitialAdManager.clearAd(pos, PreLoadInterstitialAdManager.getLiveData(pos).value)
        FlutterFactory.deInit(0)
        UserSession.logout()
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The app's ad start (the interstitial manager) and a page with the ad channel, as FlutterFactory registers it. */
    private fun openPage(): FragmentActivity {
        InterstitialAdManager.init(app)
        // Until the manager's config answer for this user has landed.
        val ready = {
            InterstitialAdManager.isAdSdkInitLoadSuccess() &&
                InterstitialAdManager.getNeedShowLiveData().value?.get(pos) == InterstitialAdShowRec.needShow(pos)
        }
        waitFor(30, ready)
        assertTrue("the ad layer did not start", ready())
        FlutterFactory.initFlutter(0)
        AdChannel().setBinaryMessenger(FlutterFactory.getMainEngine()!!.dartExecutor)
        // The channel acts on the screen in front, which the app's activity tracker names.
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (TopActivityManager.topActivity !== first) TopActivityManager.registerActivityLifecycleCallbacks(app)
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun askForTheInterstitial() =
        DartUi.call("com.ai.marki/adChannel", "initInterstitial", mapOf("adPosition" to pos.value, "showOnLoaded" to true))

    @Test
    fun theFillIsShownOverTheEmptyAdScreenAndUsesTheDaysQuota() {
        val page = openPage()
        assertTrue(InterstitialAdShowRec.needShow(pos))
        askForTheInterstitial()
        waitFor(30) { shadowOf(page).peekNextStartedActivity() != null }
        val adScreen = shadowOf(page).nextStartedActivity
        assertEquals(InterstitialEmptyActivity::class.java.name, adScreen.component?.className)

        Robolectric.buildActivity(InterstitialEmptyActivity::class.java, adScreen).setup()
        waitFor(10) { !InterstitialAdShowRec.needShow(pos) }
        assertFalse(InterstitialAdShowRec.needShow(pos))
    }

    @Test
    fun aVipsPageAsksForNoInterstitial() {
        UserSession.login(7002L, "token-7002",
            UserInfo(uid = 7002L, vipStatus = 1, vipExpireTime = (System.currentTimeMillis() / 1000 + 86_400).toInt()))
        val page = openPage()
        askForTheInterstitial()
        waitFor(3) { PreLoadInterstitialAdManager.getLiveData(pos).value != null }
        assertNull(PreLoadInterstitialAdManager.getLiveData(pos).value)
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
