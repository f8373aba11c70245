/*
 * Clears the three preference keys before and after the test, so a stored switch or cached config
 * left by another test cannot decide the result. It signs in, stores a config for that uid on the
 * backend and answers isSupportProtocol with true. It then opens the page through
 * TeamFlutterService and checks WorkerRecordService against the server twice: first with a config,
 * then after clearing it to empty.
 */
package com.ai.marki.team.flutter

import backend.BackendServer
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// The worker-record page opens through TeamFlutterService; the worker record reads the user's configuration
// from the server, and while the user has not set the switch, it records work exactly when a configuration exists.
@RunWith(RobolectricTestRunner::class)
class WorkerRecordConfigTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    private val keys = listOf("work_record_config", "work_record_config_time", "ft_work_record_open")

    @Before
    fun unset() = keys.forEach { PreferenceUtil.remove2(it) }

    @After
    fun close() {
        DartUi.close(page)
        keys.forEach { PreferenceUtil.remove2(it) }
    }

    /**
     * Stores conf as the uid's recContent on the backend; the response is closed unread.
     */
    private fun setServerConf(uid: Long, conf: String) = OkHttpClient().newCall(Request.Builder()
        .url(BackendServer.shared() + "backend/workConf")
        .post(JSONObject().put("uid", uid).put("recContent", conf).toString().toRequestBody("application/json".toMediaType()))
        .build()).execute().close()

    @Test
    fun workerRecordFollowsTheServerConfigWhileTheSwitchIsUnset() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val uid = DartUi.signIn("13922000034")
        val conf = "{\"fields\":[\"time\",\"address\"],\"teamId\":0}"
        setServerConf(uid, conf)
        // The handler answers true for every isSupportProtocol call.
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { true }
        val (opened, route) = DartUi.openPage { Axis.getService(TeamFlutterService::class.java)!!.toWorkerRecordMainPage(it) }
        page = opened
        assertEquals("worker/work_record_main_page", route.getString("routeName"))

        val service = Axis.getService(WorkerRecordService::class.java)!!
        // The service must return the server's string unchanged.
        assertEquals(conf, runBlocking { service.getWorkRecordRecContentFromServer() })
        assertTrue(service.needRecordWork())

        // An empty string stands for no configuration on the server.
        setServerConf(uid, "")
        // The refresh is not awaited, so the loop below waits up to 5 s for the locally stored
        // copy to become empty before the server value and needRecordWork are checked.
        service.resetServerConfig(1)
        val until = System.currentTimeMillis() + 5_000
        while (runBlocking { service.getWorkRecordRecContentFromSp() } != "" && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals("", runBlocking { service.getWorkRecordRecContentFromServer() })
        assertFalse(service.needRecordWork())
    }
}
