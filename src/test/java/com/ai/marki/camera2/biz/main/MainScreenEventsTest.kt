/*
 * Each test starts the launcher activity as an agreed user with camera, audio, location and
 * storage permissions, and waits for its CameraFragment. It then sends a link through
 * Router.navigate, a service call or a backend push, and waits for the dialog, page or server
 * record that should follow. DartUi's sign-in and team calls supply the uids and team ids the
 * links carry, and its channel calls open, answer and send on the Flutter side. backend() and
 * post() talk to the test backend directly, and close resets the shared work-order preview and the
 * Dart UI after every test.
 */
package com.ai.marki.camera2.biz.main

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ListView
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.app.InitUserServiceTask
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.view.dialog.XiaoMiRatingDialog
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.Router
import com.ai.marki.feedback.FeedbackActivity
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.protobuf.AddWorkOrderReq
import com.ai.marki.protobuf.AddWorkOrderRsp
import com.ai.marki.protobuf.JoinTeamReq
import com.ai.marki.protobuf.Popup
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.webview.TxcWebViewActivity
import com.ai.marki.webview.UtAdWebViewActivity
import com.dralavo.commonutil.util.PreferenceUtil
import com.galvolia.passer.service.ServiceFacade
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.UserSession
import tv.athena.core.axis.Axis
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

// The camera screen's app-wide events, from the launcher start of an agreed, signed-in user: an invite
// link offers its team and joins it (and reports its code), a shared work order of another team shows its card, an
// intercom invitation shows its dialog, the Xiaomi rating prompt opens (and a rebuilt screen shows it again); the
// links the screen follows open their pages: a RouteName page link, the community page, the evidence page, and the team cloud
// page puts a picked file into the bucket; a text-only feedback report arrives with the app's log.
@RunWith(RobolectricTestRunner::class)
class MainScreenEventsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun agreedUser() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun close() {
        ShareWorkOrderManager.preview = null
        DartUi.close(null)
    }

    /**
     * A timeout fails the test here, naming what was awaited, instead of leaving it to a later
     * assertion; the condition is checked first, so one already true costs no looper run.
     */
    private fun waitFor(seconds: Int, what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Builds the package's single launcher activity as a launcher would start it, casts it to
     * MainActivity and waits up to 15 s for the CameraFragment in fragment_container.
     */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get() as MainActivity
        waitFor(15, "the camera screen") { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        return screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
    }

    /**
     * Depth-first search for the first ListView at or under the view, or null; it finds the list
     * inside the feedback type dialog's window.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    /**
     * Blocking POST of an empty JSON object to a backend control path; the query string carries
     * the parameters and the reply is parsed as JSON.
     */
    private fun backend(path: String) = OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + path)
        .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun inviteLinkOffersItsTeamJoinsItAndReportsItsCode() {
        // The first user creates the team and is the inviter whose uid the link carries; the
        // second signs in before the screen starts.
        val boss = DartUi.signIn("13936000001")
        val teamId = DartUi.createTeam("site 36")
        DartUi.signIn("13936000002")
        val camera = cameraScreen()

        // The link's code TI36 is what the backend must later hold for this device's hdid.
        Router.navigate(camera.requireActivity(),
            "marki://app.example?action=home&type=temInvt&teamId=$teamId&inviter=Boss&uid=$boss&code=TI36")
        // A lambda, so every poll looks the dialog up again by tag in the camera fragment's child
        // manager; it yields null once the dialog is gone.
        val dialog = { camera.childFragmentManager.findFragmentByTag("CopyTokenJoinTeamFromWechatLinkDialog") }
        waitFor(20, "the join dialog") { dialog()?.view?.findViewById<TextView>(R.id.tv_team_name)?.text?.toString() == "site 36" }
        dialog()!!.requireView().findViewById<TextView>(R.id.tv_join).performClick()
        // The dialog leaving the fragment manager is taken as the join having finished.
        waitFor(20, "the join") { dialog() == null }

        // blockingFirst takes the first team list the service emits; the new team must be in it.
        val teams = Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        assertTrue(teams.any { it.lTeamId == teamId })
        assertEquals("TI36", backend("backend/invite_codes?hdid=${AboutApp.getHdid()}").getString("code_of_device"))
    }

    @Test
    fun privilegeInviteLinkReportsItsCode() {
        DartUi.signIn("13936000005")
        val camera = cameraScreen()
        // Nothing on screen is checked: the test passes once the backend holds PV36 for this
        // device, and the wait fails it after 10 s.
        Router.navigate(camera.requireActivity(), "marki://app.example?action=home&type=invt&code=PV36")
        waitFor(10, "the reported code") {
            backend("backend/invite_codes?hdid=${AboutApp.getHdid()}").getString("code_of_device") == "PV36"
        }
    }

    @Test
    fun sharedWorkOrderOfAnotherTeamShowsItsCard() {
        DartUi.signIn("13936000011")
        val teamId = DartUi.createTeam("crew 36")
        FlutterFactory.initFlutter(0)
        // The order is created as a protobuf request through DartUi.post and its reply parsed as
        // AddWorkOrderRsp; info.showId becomes the link's share code.
        val order = AddWorkOrderRsp.parseFrom(DartUi.post("/mkg/WorkOrder/addWorkOrder",
            AddWorkOrderReq.newBuilder().setTeamID(teamId).setContent("fix the gate").build()))
        DartUi.signIn("13936000012")
        val camera = cameraScreen()

        Router.navigate(camera.requireActivity(), "marki://app.example?action=shareWorkOrder&shareCode=${order.info.showId}")
        // Looked up in the activity's fragment manager, not the camera fragment's child manager
        // where the join and intercom dialogs are.
        val card = { camera.requireActivity().supportFragmentManager.findFragmentByTag("ShareWorkOrderDialog")?.view }
        waitFor(20, "the work order card") { card()?.findViewById<TextView>(R.id.tv_order_content)?.text?.toString() == "fix the gate" }
    }

    @Test
    fun intercomInvitationShowsItsDialog() {
        val boss = DartUi.signIn("13936000021")
        DartUi.signIn("13936000022")
        val camera = cameraScreen()

        Router.navigate(camera.requireActivity(),
            "marki://app.example?action=intercom/intercom_main_page&inviterUid=$boss&name=Boss&roomId=room36")
        val dialog = { camera.childFragmentManager.findFragmentByTag("IntercomInviteDialog")?.view }
        // Shown once the invitation text contains the inviter name the link gave.
        waitFor(20, "the intercom invitation") {
            dialog()?.findViewById<TextView>(R.id.tv_intercom_invite)?.text?.contains("Boss") == true
        }
    }

    @Test
    fun xiaomiRatingPromptOpensAfterTheThirdShotOfTheFirstDay() {
        val camera = cameraScreen()
        val rating = Axis.getService(XiaomiRatingOptimizationService::class.java)!!
        // init and setPopup prepare the service, then three recordCaptureAndCheckShow calls stand
        // for three shots; the prompt must reach the activity's fragment manager within 10 s.
        rating.init()
        rating.setPopup(Popup.newBuilder().setName("rate us").build())
        repeat(3) { rating.recordCaptureAndCheckShow() }
        waitFor(10, "the rating prompt") {
            camera.requireActivity().supportFragmentManager.findFragmentByTag("XiaoMiRatingDialog") != null
        }
    }

    // The rating prompt, open while its screen is rebuilt (a rotation), comes back with its text.
    @Test
    fun xiaomiRatingPromptComesBackWithItsTextWhenItsScreenIsRebuilt() {
        // A bare FragmentActivity is enough, since the dialog is shown on it directly.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        XiaoMiRatingDialog(screen.get(), Popup.newBuilder().setName("rate us").build()).showDialog(screen.get(), null)
        // The looper runs before recreate so the dialog fragment is already added and can be
        // restored.
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        val rebuilt = screen.get().supportFragmentManager.findFragmentByTag("XiaoMiRatingDialog") as XiaoMiRatingDialog
        // After recreate the activity's fragment manager must hold the dialog under the same tag,
        // with the popup's name back in its title.
        assertEquals("rate us", rebuilt.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun routeNameLinkOpensItsFlutterPage() {
        DartUi.signIn("13936000031")
        val camera = cameraScreen()
        // The route is a JSON object, URL-encoded into the RouteName parameter.
        val route = URLEncoder.encode("""{"routeName":"team_main/viphome"}""", "UTF-8")
        Router.navigate(camera.requireActivity(), "marki://app.example/team_flutter/fluttermain?RouteName=$route")
        ShadowLooper.idleMainLooper()
        // Under Robolectric nothing really starts; the shadow hands over the intent, which must
        // name FlutterTeamActivity.
        val started = shadowOf(camera.requireActivity()).nextStartedActivity
        assertEquals(FlutterTeamActivity::class.java.name, started.component?.className)

        val routes = mutableListOf<String>()
        // Set before the page is built, so the reload message the page sends while starting is
        // captured.
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartMessageHandler("reload") { message, _ -> routes += message as String }
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java, started).setup()
        // Exactly one reload message, whose routeName is the decoded route.
        assertEquals("team_main/viphome", JSONObject(routes.single()).getString("routeName"))
        page.pause().stop().destroy()
    }

    @Test
    fun communityAndEvidenceLinksLoadTheirAddresses() {
        DartUi.signIn("13936000041")
        val camera = cameraScreen()
        val activity = camera.requireActivity()

        // The community address goes in unencoded as the last parameter, and TxcWebViewActivity
        // must report it unchanged as url.
        Router.navigate(activity, "marki://app.example?action=activity/community&url=https://community.example/t/36")
        ShadowLooper.idleMainLooper()
        val community = Robolectric.buildActivity(TxcWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("https://community.example/t/36", community.url)

        val evidence = URLEncoder.encode("https://evidence.example/p/36", "UTF-8")
        // Here the address is URL-encoded inside an https link; the page's WebView must load the
        // decoded form, polled for up to 5 s.
        Router.navigate(activity, "https://web.example?action=web/ut_ad_web&url=$evidence")
        ShadowLooper.idleMainLooper()
        val page = Robolectric.buildActivity(UtAdWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor(5, "the evidence page") {
            shadowOf(page.findViewById<WebView>(com.ai.marki.webview.R.id.webView)).lastLoadedUrl == "https://evidence.example/p/36"
        }
    }

    // A plugin's detail link opens its page for the team's admin (the server tells who has the team's manager
    // rights).
    @Test
    fun pluginDetailLinkOpensItsPageForTheTeamsAdmin() {
        val uid = DartUi.signIn("13936000071")
        Axis.getService(UserService::class.java)!!.setNickname("Ada").blockingFirst()
        val teamId = DartUi.createTeam("plugins 36")
        // Every isSupportProtocol call on the common channel is answered true before the screen
        // starts.
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { true }
        val activity = cameraScreen().requireActivity()

        Router.navigate(activity, "https://app.example?r=web/unsupport&action=team_main/plugin_detail&teamId=$teamId&uid=$uid")
        // peek only looks at the started intent and leaves it queued.
        waitFor(20, "the plugin page") { shadowOf(activity).peekNextStartedActivity() != null }
        val (page, route) = DartUi.openPage(activity) {}
        page.pause().stop().destroy()
        // The page's route must name plugin_detail and carry the team id as a string.
        assertEquals("team_main/plugin_detail" to "$teamId", route.getString("routeName") to route.getString("teamId"))
    }

    @Test
    fun fileChosenOnTheTeamCloudPageGoesIntoTheBucket() {
        DartUi.signIn("13936000051")
        val teamId = DartUi.createTeam("cloud 36")
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { true }
        val camera = cameraScreen()
        // This time the navigation runs inside openPage's block on the activity it receives; the
        // page returned is where the picker result is delivered.
        val (page, _) = DartUi.openPage(camera.requireActivity()) {
            Router.navigate(it, "https://app.example?r=web/unsupport&action=team_main/cloud&teamId=$teamId")
        }
        val uploaded = mutableListOf<JSONObject>()
        // Collects the JSON argument of each setUploadResult call and answers every call on the
        // cloud channel with a null success.
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartHandler("com.ai.marki/cloud") { call, result ->
            if (call.method == "setUploadResult") uploaded += JSONObject(call.arguments as String)
            result.success(null)
        }
        // A 2000-byte file of a repeating pattern, registered in the media store with its path,
        // name, size and type so the picker result can point at it.
        val report = File(app.filesDir, "plan-36.pdf").apply { writeBytes(ByteArray(2000) { (it % 199).toByte() }) }
        val picked = app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", report.absolutePath)
            put("_display_name", report.name)
            put("_size", report.length())
            put("mime_type", "application/pdf")
        })

        // Asking the page to upload must make it start an activity for a result, the picker taken
        // on the next line.
        DartUi.send("com.ai.marki/cloud", "uploadFile", "1073741824")
        val picker = shadowOf(page.get()).nextStartedActivityForResult
        // The picker answers RESULT_OK with the media store uri of the file, as a chooser would.
        shadowOf(page.get()).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(picked))
        // Several results can arrive; only the first one with code 4 is used, and its
        // cloudFileInfo supplies the url.
        waitFor(20, "the upload") { uploaded.any { it.optInt("code") == 4 } }

        val url = uploaded.first { it.optInt("code") == 4 }.getJSONObject("cloudFileInfo").getString("url")
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        // The bucket must serve back exactly the bytes of the picked file.
        assertTrue(served.contentEquals(report.readBytes()))
        page.pause().stop().destroy()
    }

    @Test
    fun textOnlyFeedbackArrivesWithTheAppLog() {
        val uid = DartUi.signIn("13936000061")
        // What the agreed start's InitFeedbackServiceTask does (the test's app started before the consent was set).
        Axis.getService(FeedbackService::class.java)!!.init("marki-android")
        val camera = cameraScreen()
        val activity = camera.requireActivity()
        Router.navigate(activity, "marki://app.example?action=setting/feedback")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        feedback.findViewById<View>(com.ai.marki.feedback.R.id.feedbackTypeLayout).performClick()
        val types = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The type row opens a dialog; its list is found in the latest dialog's window and its
        // first entry is clicked with that entry's own view.
        types.performItemClick(types.adapter.getView(0, null, types), 0, 0)
        feedback.findViewById<EditText>(com.ai.marki.feedback.R.id.contentEt).setText("the shutter sound is too loud")
        feedback.findViewById<View>(com.ai.marki.feedback.R.id.submitBtn).performClick()
        // The button is disabled at once on submit, before any reply arrives.
        assertEquals("the report is on its way", false, feedback.findViewById<View>(com.ai.marki.feedback.R.id.submitBtn).isEnabled)

        var entries = emptyList<String>()
        waitFor(20, "the report") {
            // Each poll reads the uid's feedback list, picks the report containing the typed text
            // and keeps its entry names; a missing list counts as empty.
            val list = backend("backend/feedbacks?uid=$uid").optJSONArray("list")
            val report = (0 until (list?.length() ?: 0)).map { list!!.getJSONObject(it) }
                .firstOrNull { it.optString("feedback").contains("the shutter sound is too loud") }
            entries = report?.getJSONArray("entries")?.let { e -> (0 until e.length()).map { e.getString(it) } }.orEmpty()
            report != null
        }
        // At least one entry must be a .txt file; the failure message lists the entries.
        assertTrue(entries.toString(), entries.any { it.endsWith(".txt") })
    }

    // A team manager's new work-track rule reaches his member over the long connection, which the app
    // starts after the consent and binds to the account at sign-in: the member's camera screen asks him to agree to it.
    @Test
    fun teamWorkTrackRuleReachesTheMemberOverTheLongConnection() {
        val boss = DartUi.signIn("13936000081")
        // The manager's token is kept before logout, because the rule is later posted to the
        // backend as the manager.
        val bossToken = UserSession.getToken()
        val teamId = DartUi.createTeam("track 36")
        UserSession.logout()
        // What the agreed start's InitUserServiceTask does (the test's app started before the consent was set).
        InitUserServiceTask().init(app)
        val camera = cameraScreen()
        val users = Axis.getService(UserService::class.java) as UserServiceImpl
        users.getLoginSmsCode(86, "13936000082")
        waitFor(20, "the sms") { backend("backend/sms?phone=008613936000082").optString("sms").isNotEmpty() }
        users.loginWithSms(86, "13936000082", backend("backend/sms?phone=008613936000082").optString("sms"))
        waitFor(20, "the sign-in") { users.isLogin() }
        // The member joins through the backend's protobuf path with the member's own uid and token
        // headers.
        post("mkg/Team/joinTeam", JoinTeamReq.newBuilder().setLTeamId(teamId).build().toByteArray()
            .toRequestBody("application/x-protobuf".toMediaType()), UserSession.getUid(), UserSession.getToken())
        // Up to 30 s for the long connection to reach BINDED, so the pushed rule has a bound
        // account to reach.
        waitFor(30, "the long connection's bind") { ServiceFacade.getConnectStatus() == PasserSvcConnectStatus.BINDED }

        post("backend/teamTrack", JSONObject().put("teamId", teamId).put("content", "weekdays 9:00-18:00").toString()
            .toRequestBody("application/json".toMediaType()), boss, bossToken)
        // Only a dialog still showing counts; its title must be the team name and its content the
        // posted rule.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor(20, "the work-track agreement") { dialog()?.findViewById<TextView>(R.id.titleTv)?.text?.toString() == "track 36" }
        assertEquals("weekdays 9:00-18:00", dialog()!!.findViewById<TextView>(R.id.contentTv).text.toString())
        users.logout()
    }

    /**
     * Sends the body with dw-uid and dw-token headers and fails the test unless the reply is 200;
     * it reads no body.
     */
    private fun post(path: String, body: okhttp3.RequestBody, uid: Long, token: String) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path).header("dw-uid", "$uid").header("dw-token", token).post(body).build()
    ).execute().use { assertEquals(200, it.code) }
}
