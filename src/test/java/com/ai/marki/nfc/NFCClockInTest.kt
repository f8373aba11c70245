/*
 * Two clock-in tests, each signing a user in, creating a team and registering an inspection
 * point's sn for that team on the test backend before the launcher activity is set up. The first
 * delivers a tag-discovered intent to the running launcher activity, polls the backend until the
 * clock-in shows up, then polls NFCService for the stored result under the actionId the backend
 * recorded. The second sends the inspection request over a Flutter channel through DartUi with an
 * actionId it picks itself, so it only polls NFCService. Both parse the stored bytes as
 * RecordInspectionRouterRsp and finish by removing that entry; the @After hook closes DartUi.
 */
package com.ai.marki.nfc

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Looper
import backend.BackendServer
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.common.api.wup.MK.CreateTeamReq
import com.ai.marki.common.api.wup.MK.CreateTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.protobuf.EMomentType
import com.ai.marki.protobuf.InspectionItem
import com.ai.marki.protobuf.MediaInfo
import com.ai.marki.protobuf.RecordInspectionRouteV2Req
import com.ai.marki.protobuf.RecordInspectionRouterRsp
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

// With the launcher screen (MainActivity, opened by the launcher intent) in front, a team member taps his
// team's inspection point; the tag's clock-in goes to the server, which takes it for the point's team, and the
// result the clock-in page reads is kept under the scan's action id.
@RunWith(RobolectricTestRunner::class)
class NFCClockInTest {

    /**
     * Retrofit interface for the WUP retrofit from NetCenter; FuncName names the remote function
     * and every call posts to the root path. Only the first test uses it to create its team.
     */
    interface TeamCreateApi {
        @FuncName("createTeam")
        @POST("/")
        fun createTeam(@Body req: CreateTeamReq): Observable<WupResponse<CreateTeamRsp>>
    }

    private val server = BackendServer.shared()

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(server + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    @After
    fun signOut() = DartUi.close(null)

    @Test
    fun tappedPointIsClockedInForItsTeam() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val phone = "13933000001"
        post("lgn/sendSms", JSONObject().put("phone", phone))
        val session = post("lgn/smsLogin", JSONObject().put("phone", phone)
            .put("sms", post("backend/sms?phone=$phone", JSONObject()).getString("sms")))
        val uid = session.getLong("uid")
        UserSession.login(uid, session.getString("token"))
        // blockingFirst waits for the first emission, and the new team's id is read from the
        // response's tInfo.
        val teamId = NetCenter.getRetrofit(ProtocolType.WUP).create(TeamCreateApi::class.java)
            .createTeam(CreateTeamReq(NetCenter.createUserId(), TeamInfo().apply { sName = "plant 3" }))
            .blockingFirst().data.tInfo.lTeamId
        // A non-zero code here stops the test before any scan, since no point would be registered
        // for the team.
        assertEquals(0, post("backend/inspectionPoint", JSONObject().put("sn", "04A51F99").put("teamId", teamId)).getInt("code"))

        val service = Axis.getService(NFCService::class.java)!!
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        // The launcher activity is found from the manifest rather than named; single() fails if
        // the launcher intent matches zero or several activities.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        // setClassName makes the intent explicit so buildActivity receives the same intent the
        // launcher would send.
        launch.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, launch).setup()
        assertTrue(controller.get() is MainActivity)
        // newIntent hands the tag to the already resumed activity as a new intent, the way a tag
        // scanned with the screen in front arrives; the mock tag has no tech lists.
        controller.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(byteArrayOf(0x04, 0xA5.toByte(), 0x1F, 0x99.toByte()), intArrayOf(), arrayOf(), 0L)))

        var clockIns = post("backend/clockIns?uid=$uid", JSONObject()).getJSONArray("list")
        // The same deadline bounds this loop and the result loop below, so both waits together get
        // 15 s.
        val until = System.currentTimeMillis() + 15_000
        while (clockIns.length() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            clockIns = post("backend/clockIns?uid=$uid", JSONObject()).getJSONArray("list")
        }
        assertEquals(1, clockIns.length())
        val clockIn = clockIns.getJSONObject(0)
        assertEquals("04A51F99", clockIn.getString("sn"))
        assertEquals(teamId, clockIn.getLong("teamId"))

        val actionId = clockIn.getString("actionId")
        // The stored result is empty until it arrives, so it is polled by the actionId taken from
        // the backend's clock-in.
        var result = service.getNFCPostResult(actionId)
        while (result.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            result = service.getNFCPostResult(actionId)
        }
        // If the wait ran out, the empty buffer parses to the default message whose code is also
        // 0, so the team-name check is the one that fails.
        val rsp = RecordInspectionRouterRsp.parseFrom(result)
        assertEquals(0, rsp.code)
        assertEquals(listOf("plant 3"), rsp.teamNameListList)
        // true shows the entry was there to remove, and removing it keeps it from lingering after
        // the test.
        assertTrue(service.removeNFCPostResult(actionId))
    }

    // A clock-in the inspection page sends with the point's check items goes to the server, which takes it for
    // the point's team; the result the page reads is kept under its action id.
    @Test
    fun clockInWithCheckedItemsIsTakenForThePointsTeam() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // DartUi's helpers do the sign-in and team creation that the first test does by hand.
        DartUi.signIn("13933000009")
        val teamId = DartUi.createTeam("plant 4")
        assertEquals(0, post("backend/inspectionPoint", JSONObject().put("sn", "04A51F98").put("teamId", teamId)).getInt("code"))
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, launch).setup()

        // An all-black 320x240 JPEG written into filesDir serves as the clock-in's photo; its path
        // goes into the request as the media's oriUrl.
        val scene = File(app.filesDir, "valve.jpg").apply { ImageIO.write(BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        FlutterFactory.initFlutter(0)
        // The request is protobuf bytes with the sn registered above, one image and one checked
        // item; the actionId is set here, so the result is polled under it directly.
        DartUi.send("com.ai.marki/nfcChannel", "recordInspectReqDirectly", RecordInspectionRouteV2Req.newBuilder()
            .setSn("04A51F98").setActionId("A-39-4").addMediaList(MediaInfo.newBuilder().setOriUrl(scene.path)
                .setMediaType(EMomentType.E_MOMENT_IMAGE)).addInspectionItems(InspectionItem.newBuilder().setId(1)
                .setItemInfo("valve closed").setState(1)).build().toByteArray())
        val service = Axis.getService(NFCService::class.java)!!
        val until = System.currentTimeMillis() + 15_000
        while (service.getNFCPostResult("A-39-4").isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rsp = RecordInspectionRouterRsp.parseFrom(service.getNFCPostResult("A-39-4"))
        // Comparing code and team names as one pair reports both values when either is wrong.
        assertEquals(0 to listOf("plant 4"), rsp.code to rsp.teamNameListList)
        assertTrue(service.removeNFCPostResult("A-39-4"))
    }
}
