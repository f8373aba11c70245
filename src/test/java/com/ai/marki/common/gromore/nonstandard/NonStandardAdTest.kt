/*
 * Launches the app from its launcher activity to the camera screen, taps the album button, builds
 * the album screen from the intent that tap started, and waits on the album's
 * NonStandardAdViewModel session until bidding completes. The setup posts the native-ad config to
 * the shared backend before any screen exists. Every ActivityController built goes into screens,
 * which the teardown closes in reverse. All waiting runs through waitFor, which drives the main
 * looper and Robolectric's clock.
 */
package com.ai.marki.common.gromore.nonstandard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.deliverDroppedPost
import com.ai.marki.protobuf.NonStandardAdPlatform
import com.ai.marki.protobuf.NonStandardAdSource
import com.dralavo.commonutil.util.PreferenceUtil
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import session.UserSession

// The native (non-standard) ads: with the server's config naming Taku for the album's ad place, the album that
// the camera's album button opens asks Taku for its native ad; Taku has no fill, and the album shows no ad.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NonStandardAdTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by cameraScreen and the test. Closing in reverse order shuts the album before the
     * camera screen that started it.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    // An agreed, signed-out user without a rewarded ad-free period; the server's config for the album's place.
    @Before
    fun agreedUserWithTheServersNativeAdConfig() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // Granted before any screen is built, so they are already held when cameraScreen starts
        // the launcher activity.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        UserSession.logout()
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
        // The backend body is JSON, so the protobuf enums are sent as their numbers.
        val taku = JSONObject().put("platform", NonStandardAdPlatform.NonStandardAdPlatformAndroid.number)
            .put("source", NonStandardAdSource.NonStandardAdSourceTaku.number).put("switchOn", true)
            .put("advLocList", JSONArray().put(13)) // the album's place, by the server's number
            .put("advNum", -1)
        postAd(JSONObject().put("call", "getNonStandardAdSwitch").put("defaultAdv", JSONObject().put("switchOn", true))
            .put("sourceConfList", JSONArray().put(taku)))
        // Lets a show-state post left pending by an earlier test land. Otherwise every postValue
        // this test makes to the manager's LiveData would be swallowed.
        deliverDroppedPost(NonStandardAdManager.getAdPosShowLiveData())
    }

    @After
    fun closeTheScreens() {
        // runCatching keeps one failing teardown from skipping the remaining screens and the
        // config reset below.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        // The call without its config fields, so later tests are not answered with this test's
        // Taku config.
        postAd(JSONObject().put("call", "getNonStandardAdSwitch"))
    }

    private fun postAd(body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + "backend/ad")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    @Test
    fun theAlbumsNativeAdRequestIsAnsweredNoFill() {
        val camera = cameraScreen()
        camera.requireView().findViewById<View>(R.id.albumPositionView).performClick()
        // peekNextStartedActivity leaves the intent in place. nextStartedActivity on the next
        // lines then takes it.
        val opened = { shadowOf(camera.requireActivity()).peekNextStartedActivity() }
        waitFor(10) { opened() != null }
        val intent = shadowOf(camera.requireActivity()).nextStartedActivity
        assertEquals(MarkiAlbumEntryActivity::class.java.name, intent.component?.className)
        val album = Robolectric.buildActivity(MarkiAlbumEntryActivity::class.java, intent).setup().also { screens += it }.get()

        val ads = ViewModelProvider(album)[NonStandardAdViewModel::class.java]
        // session is null until the view model creates one. The `== true` check treats that case
        // as not yet done.
        waitFor(20) { ads.session?.isBiddingCompleted() == true }
        assertTrue("the album asked for no native ad", ads.session?.isBiddingCompleted() == true)
        // With Taku giving no fill, no source wins the bidding, so there is nothing to display.
        assertNull(ads.session?.getCurrentDisplaySource())
        assertEquals(0, album.findViewById<FrameLayout>(com.ai.marki.album.R.id.nonStandardAdContainer).childCount)
    }

    /** The launcher start up to the camera screen, its camera running. */
    @Suppress("UNCHECKED_CAST")
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws if the manifest declares no launcher activity or more than one, so the
        // test fails here instead of starting the wrong screen.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        // The launcher class is only known by name, so it is cast to Class<Activity>, which is the
        // unchecked cast suppressed above.
        val controller = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        screens += controller
        val screen = controller.get() as MainActivity
        // The camera fragment is attached through the fragment manager after setup returns, so it
        // is polled for instead of read at once.
        waitFor(15) { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        val camera = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        return camera
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            // Moves the looper clock 100 ms forward so delayed posts come due. The plain idle
            // after it runs anything those posts queued for now.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
