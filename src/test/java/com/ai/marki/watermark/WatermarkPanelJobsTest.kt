package com.ai.marki.watermark

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.Router
import com.ai.marki.setting.SettingActivity
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.ui.unlock.WatermarkUnlockActivity
import com.dralavo.commonutil.util.PreferenceUtil
import com.galvolia.prirolia.ShadowPriroLiaJNI
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

// The watermark panel's work from the launcher start (an agreed user on the camera screen, the panel opened with the
// camera's watermark button): the calls the panel (Dart) makes on the watermark channel reach the service.
@RunWith(RobolectricTestRunner::class)
class WatermarkPanelJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val channel = "com.ai.marki/watermark"
    private var screen: ActivityController<Activity>? = null

    @Before
    fun agreedUser() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // The consent: the consent-gated start-up (the watermark service's start with its built-in packages, ...) runs
        // as at an agreed user's process start (this run's app was created before the agreement above).
        Sly.postMessage(PrivacyAgreeEvent())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun close() {
        runCatching { screen?.pause()?.stop()?.destroy() }
        DartUi.close(null)
    }

    /** The launcher start up to the camera screen. */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val main = screen!!.get() as MainActivity
        waitFor(15) { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
    }

    /** The camera screen with the watermark panel opened by its button. */
    private fun panel(): CameraFragment {
        val camera = cameraScreen()
        camera.requireView().findViewById<View>(R.id.watermarkBtn).performClick()
        waitFor(10) { FlutterFactory.isInitialized() }
        assertTrue(FlutterFactory.isInitialized())
        return camera
    }

    // Quick edit: an item's text history is inserted, listed (newest first) and deleted through the channel.
    @Test
    fun quickEditHistoryInsertsListsAndDeletes() {
        panel()
        val query = mapOf("itemId" to 7, "watermarkId" to "1000006", "historyType" to "input")
        fun entity(text: String) = mapOf("watermarkId" to "1000006", "watermarkItemId" to 7, "type" to "input", "content" to text)

        assertEquals(0, DartUi.call(channel, "insertItemHistory", mapOf("entity" to entity("北门"))))
        DartUi.call(channel, "insertItemHistory", mapOf("entity" to entity("南门")))
        val listed = JSONArray(DartUi.call(channel, "getItemHistory", query) as String)
        assertEquals(listOf("南门", "北门"), (0 until listed.length()).map { listed.getJSONObject(it).getString("content") })

        val first = listed.getJSONObject(0)
        DartUi.call(channel, "deleteItemHistory", mapOf("entity" to entity("南门") + ("id" to first.getInt("id"))))
        val left = JSONArray(DartUi.call(channel, "getItemHistory", query) as String)
        assertEquals(listOf("北门"), (0 until left.length()).map { left.getJSONObject(it).getString("content") })
    }

    // The report switch answers the cloud config; the lock statuses answer what the unlock page recorded: a
    // login-locked watermark opens for a signed-in user, a VIP-locked one stays locked for a non-VIP and opens for a VIP.
    @Test
    fun unlockAndLockStatusesThroughTheChannel() {
        panel()
        AppConfigCenter.setString("watermark_info_report_switch", "1")
        assertEquals("1", DartUi.call(channel, "getWatermarkInfoReportSwitch", null))

        val uid = DartUi.signIn("13800138021")
        val loginLocked = JSONObject().put("id", 5001L).put("lock", 3).toString()
        assertEquals(true, unlock(loginLocked))
        val vipLocked = JSONObject().put("id", 5002L).put("lock", 4).toString()
        assertEquals(false, unlock(vipLocked))

        @Suppress("UNCHECKED_CAST")
        val statuses = DartUi.call(channel, "getWatermarkAllLockStatus", null) as Map<Long, Boolean>
        assertEquals(true, statuses[5001L])
        assertEquals(null, statuses[5002L])

        // Once the server has the user as a VIP (a finished purchase), the VIP-locked one opens.
        OkHttpClient().newCall(
            Request.Builder().url(BackendServer.shared() + "backend/vip")
                .post(JSONObject().put("uid", uid).put("days", 31).toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        assertEquals(true, unlock(vipLocked))
    }

    /** The panel asks to unlock [item]; the unlock page the app opens runs; the channel's answer. */
    private fun unlock(item: String): Any? {
        var answer: Any? = "none"
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall("showUnlockDialog", item),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "notImplemented" }
            })
        waitFor(5) { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WatermarkUnlockActivity::class.java.name, page.component?.className)
        val unlock = Robolectric.buildActivity(WatermarkUnlockActivity::class.java, page).setup()
        waitFor(10) { answer != "none" }
        assertTrue(unlock.get().isFinishing)
        unlock.pause().stop().destroy()
        return answer
    }

    // An edit made on the panel (the page stores the template's local config, then tells the camera) shows in the
    // camera's current watermark at once: the camera hands the edited config to its preview's watermark renderer.
    @Test
    fun anEditShowsInTheCamerasWatermarkAtOnce() {
        val camera = panel()
        val scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        val cameraWatermark = ViewModelProvider(camera).get(WatermarkViewModel::class.java)
        waitFor(15) { !scene.getWatermarkCell().isNone() && cameraWatermark.watermarkCell.key == scene.getWatermarkCell().key }
        val key = scene.getWatermarkCell().key.key
        // The preview's watermark as the renderer (its stand-in) holds it.
        val effectConfigs = { ShadowPriroLiaJNI.instances.values.map { it.localConfig } }
        val item = JSONObject().put("id", 7).put("content", "North gate")
        val config = JSONObject().put("selectedId", "c1")
            .put("data", JSONArray().put(JSONObject().put("id", "c1").put("items", JSONArray().put(item))))
        DartUi.call("com.ai.marki/wmConfigDaoChannel", "set", JSONObject().put("key", key).put("config", config.toString()).toString())
        assertTrue(effectConfigs().none { "North gate" in it })

        DartUi.send("com.ai.marki/priroLiaChannel", "watermarkConfigChange", mapOf("watermarkKey" to key, "configId" to "c1"))

        waitFor(10) { effectConfigs().any { "North gate" in it } }
        assertTrue(effectConfigs().any { "North gate" in it })
        // The renderer's fonts, copied from the app's font folder at the agreed start, are there.
        val fonts = PriroLiaGlobalConfig.run { listOf(defaultFontPath, fallbackFontPath, emojiFontPath, recognizeFontPath) }
        assertTrue(fonts.all { File(it).isFile })
    }

    // The confirm page (Dart) has the shot composed with its watermark (PriroLiaChannel): the picture it gets back is the
    // shot with the mark drawn where the watermark goes.
    @Test
    fun theConfirmPageGetsTheShotWithItsMark() {
        panel()
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 42L), "巡检", "official_42.zip")
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()
        val shot = File(app.cacheDir, "shot.jpg")
        shot.outputStream().use {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }

        // The page tells how the watermark's place is located when the app asks (the watermark config channel).
        FlutterFactory.getMainEngine()!!.dartExecutor.setDartMessageHandler("com.ai.marki/watermarkConfigurationChannel") { _, reply ->
            reply.reply(mapOf("isShow" to true, "accurate" to "Coarse"))
        }
        val answer = DartUi.call(
            "com.ai.marki/priroLiaChannel", "getWatermarkCompositePicture",
            mapOf("id" to 1, "wmCell" to cell.toJson(), "srcPath" to shot.path, "mediaType" to 0)
        ) as String

        val composed = BitmapFactory.decodeFile(JSONObject(answer).getString("path"))
        assertEquals(80 to 60, composed.width to composed.height)
        assertTrue(Color.red(composed.getPixel(40, 5)) > 200 && Color.green(composed.getPixel(40, 5)) < 60)
        assertTrue(Color.green(composed.getPixel(40, 55)) > 200 && Color.red(composed.getPixel(40, 55)) < 60)
    }

    // The panel shares a template as a picture: the template's mark rendered over the share background, saved.
    @Test
    fun aSharedTemplateIsAPictureWithItsMark() {
        panel()
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 43L), "考勤", "official_43.zip")
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()

        val path = DartUi.call(channel, "getShareWatermarkPictures", mapOf("wmCell" to cell.toJson())) as String

        val picture = BitmapFactory.decodeFile(path)
        val background = picture.getPixel(picture.width / 2, 10)
        assertTrue(Math.abs(Color.red(background) - 96) < 8 && Math.abs(Color.blue(background) - 139) < 8)
        assertTrue(Color.green(picture.getPixel(picture.width / 2, picture.height - 10)) > 200)
        // Its map slots take the map images the app's start copies to files/map.
        assertTrue(listOf("map_normal.jpg", "map_satellite.jpg").all { File(app.filesDir, "map/$it").isFile })
    }

    // A VIP template a signed-out user picks on the panel leaves the camera when the camera screen comes back
    // (it reads the user info again and drops a VIP template for a non-VIP), with the sign-in tip; the preview's
    // renderer, which draws the photos' watermark, does not take it after that.
    @Test
    fun aSignedOutUsersVipWatermarkLeavesTheCamera() {
        UserSession.logout()
        panel()
        val scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)
        val vip = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 44L), "会员", "official_44.zip", isVIP = 1)
        PackageDownloader.getPackageFile(vip.packageUrl)!!.mkdirs()
        DartUi.call(channel, "setWatermarkCell", mapOf("scene" to 1, "wmCell" to vip.toJson(), "from" to "OTHER"))
        // The camera takes the pick while the panel is open; then the camera screen comes back.
        shadowOf(Looper.getMainLooper()).idle()
        screen!!.pause().resume()
        waitFor(10) { scene.getWatermarkCell().isNone() }
        assertTrue(scene.getWatermarkCell().isNone())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.wm_vip_unlogin)))
        val rendered = { ShadowPriroLiaJNI.instances.values.any { it.watermarkId == vip.key.key } }
        // The drop reaches the renderer on its own thread (a pick it took before goes then); it does not take it again.
        waitFor(5) { !rendered() }
        waitFor(5) { rendered() }
        assertFalse(rendered())
    }

    // Settings opens from the camera screen's link (the renderer reports its script version there).
    @Test
    fun settingsOpens() {
        val camera = cameraScreen()
        Router.navigate(camera.requireActivity(), "https://app.example?action=camera/setting")
        waitFor(5) { shadowOf(camera.requireActivity()).peekNextStartedActivity() != null }
        val intent = shadowOf(camera.requireActivity()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component?.className)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        assertTrue(settings.get().window.decorView.isShown)
        settings.pause().stop().destroy()
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
