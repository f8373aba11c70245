/*
 * A Robolectric test that puts tutorial titles on the backend over HTTP, starts the launcher
 * activity the manifest declares, and waits for UserTutorialControl.titleList to match. The wait
 * idles the main looper in 100 ms slices and sleeps in real time, for up to 10 seconds. An @After
 * step empties the backend's list again.
 */
package com.ai.marki.camera2.start

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Every start of the launcher screen asks the backend for the use tutorials' titles; the config panel lists the
// titles the backend has.
@RunWith(RobolectricTestRunner::class)
class TutorialTitlesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.shared()

    /**
     * Sends body as a synchronous JSON POST and parses the reply as JSON. The URL is server plus
     * path with nothing between them, so server must end in a slash. A reply with no body throws
     * at body!!.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    @After
    fun takeBackTheTitles() {
        // Runs even when the test fails, so later tests find no titles on the backend.
        post("backend/tutorials", JSONObject().put("titles", JSONArray()))
    }

    @Test
    fun theLaunchTakesTheBackendsTutorialTitles() {
        val titles = listOf("如何添加团队水印", "如何导出考勤表")
        // Seeded before the launch, so the first start's request already gets them.
        post("backend/tutorials", JSONObject().put("titles", JSONArray(titles)))
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        // Marks the privacy dialog as shown, so the launch goes on as for a user who is past it.
        StatisticManager.markPrivacyDialogShown()

        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws if the manifest has no launcher activity, or more than one.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val end = System.currentTimeMillis() + 10_000
        // List equality compares elements in order, so the loop also keeps waiting on titles that
        // arrive out of order.
        while (UserTutorialControl.titleList != titles && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(titles, UserTutorialControl.titleList)
    }
}
