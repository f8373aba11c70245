package com.ai.marki.camera2.biz

import host.waitFor
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager as SystemLocationManager
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.exifinterface.media.ExifInterface
import backend.BackendServer
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.CoordinateConverter
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.PreferenceUtil
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowSystemClock
import session.UserSession
import tv.athena.core.axis.Axis

// The camera screen from the launcher start (an agreed user): video recording with the app's logo, the mode bar
// and the place of a photo.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Suppress("UNCHECKED_CAST")
class CameraScreenJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var screenController: ActivityController<Activity>? = null

    @Before
    fun agreedUserWithCameraPermissions() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
        ShadowStatFs.registerStats(app.filesDir, 100_000, 50_000, 50_000)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun closeTheScreen() {
        runCatching { screenController?.pause()?.stop()?.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // In video mode (its tab) the first press starts a recording and the second, a while later, stops it; the
    // one video is saved in the album folder and the album lists it.
    @Test
    fun twoPressesInVideoModeSaveOneVideo() {
        MediaUtils.setStorageDir(MediaUtils.getCameraDir()!!.path)
        val camera = cameraScreen()
        camera.requireView().findViewById<View>(R.id.recordVideoModeTv).performClick()
        waitFor(5) { camera.cameraMode == CameraMode.RECORD_VIDEO }
        val capture = camera.viewControls.getControl(CaptureViewControl::class.java)!!
        val before = albumFiles()
        val shutter = camera.requireView().findViewById<View>(R.id.captureBtn)
        shutter.performClick()
        waitFor(10) { capture.captureStatus == CaptureStatus.RECORD_VIDEO_ING }
        assertEquals(CaptureStatus.RECORD_VIDEO_ING, camera.captureStatus)
        waitFor(2) { false }
        shutter.performClick()
        waitFor(20) { (albumFiles() - before).any { it.name.endsWith(".mp4") } && camera.captureStatus == CaptureStatus.IDLE }

        val video = (albumFiles() - before).single { it.name.endsWith(".mp4") }
        assertEquals(true to CaptureStatus.IDLE, (video.length() > 0) to camera.captureStatus)
        val listed = { runBlocking { Axis.getService(AlbumService::class.java)!!.getMarkiMediaListByQuery() }.orEmpty().filter { it.path == video.path } }
        waitFor(5) { listed().isNotEmpty() }
        assertEquals("the album's list, a video of ${video.length()} bytes", listOf(false), listed().map { it.isPhoto })
    }

    // The app's logo on a video: with hide-logo on (a signed-in user's setting, as the settings page sets it) a
    // recording adds no logo effect; with it off the recording adds the logo effect, which puts the app's logo, fitted
    // to the video, beside its effect file for the effect to draw.
    @Test
    fun aRecordingAddsTheLogoEffectUnlessHideLogoIsOn() {
        MediaUtils.setStorageDir(MediaUtils.getCameraDir()!!.path)
        try {
            val camera = cameraScreen()
            DartUi.signIn("13922000461")
            camera.requireView().findViewById<View>(R.id.recordVideoModeTv).performClick()
            waitFor(5) { camera.cameraMode == CameraMode.RECORD_VIDEO }
            val effects = Axis.getService(CameraService::class.java)!!
            waitFor(10) { effects.getLogoEffectFile() != null }
            val logo = File(effects.getLogoEffectFile()!!.parentFile, "watermark_noizz.png")
            val settings = Axis.getService(SettingService::class.java)!!

            DartUi.call("com.ai.marki/common", "setShouldRemoveAppLogo", true)
            assertEquals(true, settings.shouldRemoveAppLogo())
            logo.delete() // so that what this recording's logo step writes is seen
            record(camera)
            assertFalse(logo.exists())

            DartUi.call("com.ai.marki/common", "setShouldRemoveAppLogo", false)
            assertEquals(false, settings.shouldRemoveAppLogo())
            record(camera)
            // The app's logo (without a security code, logo_wm_center.png) at 66/360 of the video's short side (720).
            assertEquals(132, BitmapFactory.decodeFile(logo.path)?.width)
        } finally {
            FlutterFactory.deInit(0)
            UserSession.logout()
        }
    }

    /** One recording in video mode: the shutter starts it and, past its first second (a tap within it is ignored), ends it. */
    private fun record(camera: CameraFragment) {
        val capture = camera.viewControls.getControl(CaptureViewControl::class.java)!!
        val shutter = camera.requireView().findViewById<View>(R.id.captureBtn)
        val before = albumFiles()
        shutter.performClick()
        waitFor(10) { capture.captureStatus == CaptureStatus.RECORD_VIDEO_ING }
        waitFor(10) { SystemClock.elapsedRealtime() - capture.lastCaptureTime > 1000 }
        shutter.performClick()
        waitFor(20) { (albumFiles() - before).any { it.name.endsWith(".mp4") } && camera.captureStatus == CaptureStatus.IDLE }
        assertEquals(CaptureStatus.IDLE, camera.captureStatus)
    }

    // The mode bar's tabs switch video, panorama and photo; the security code item then shows its hint image
    // for video and panorama (unsupported mode), copied from the app's assets.
    @Test
    fun theModeBarSwitchesByTapping() {
        val camera = cameraScreen()
        val watermarks = Axis.getService(WatermarkService::class.java)!!
        val hintImage = { JSONObject(watermarks.getSecurityRiskQRCode().ifEmpty { "{}" }).optString("hint_image_path") }
        for ((tab, mode, hint) in listOf(Triple(R.id.recordVideoModeTv, CameraMode.RECORD_VIDEO, "code_state_unsupport_capture_mode.png"),
                Triple(R.id.panoramaCaptureTv, CameraMode.PANORAMA_CAPTURE, "code_state_unsupport_capture_mode.png"),
                Triple(R.id.takePictureModeTv, CameraMode.TAKE_PICTURE, null))) {
            waitFor(1) { false }
            camera.requireView().findViewById<View>(tab).performClick()
            waitFor(5) { camera.cameraMode == mode && (hint == null || File(hintImage()).name == hint) }
            assertEquals(mode, camera.cameraMode)
            if (hint != null) assertEquals(hint to true, File(hintImage()).let { it.name to it.isFile })
        }
    }

    // After a GPS fix (at a place the server knows) the photo carries the fix in its EXIF.
    @Test
    fun aPhotoAfterAGpsFixCarriesIt() {
        val (lat, lng) = 31.2304 to 121.4737
        val (bdLat, bdLng) = CoordinateConverter.wgs84ToBd09(lat, lng).let { it[0] to it[1] }
        post("backend/place", JSONObject().put("placeId", "sh1").put("name", "人民广场").put("lat", bdLat).put("lng", bdLng)
            .put("address", "人民大道200号").put("province", "上海市").put("city", "上海市").put("district", "黄浦区").put("town", "南京东路街道"))
        // The app's location singleton outlives a test here (one JVM, not a process per start), and a locate that an
        // earlier test left running keeps its watchdog on that test's clock, which holds back new locates until the
        // clock passes it: time has moved on since, as on a phone between two starts.
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10))
        try {
            val camera = cameraScreen()
            // The fix comes once the camera screen is up.
            val gps = app.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
            shadowOf(gps).setProviderEnabled(SystemLocationManager.GPS_PROVIDER, true)
            shadowOf(gps).simulateLocation(android.location.Location(SystemLocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 8f; time = System.currentTimeMillis()
            })
            val service = Axis.getService(LocationService::class.java)!!
            waitFor(20) { service.recent() != null }
            assertNotNull(service.recent())
            val before = photos()
            camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
            waitFor(20) { (photos() - before).any { ExifInterface(it.path).getAttribute(ExifInterface.TAG_ARTIST) != null } }

            val latLong = ExifInterface((photos() - before).single().path).latLong!!
            assertEquals(lat, latLong[0], 0.001)
            assertEquals(lng, latLong[1], 0.001)
            // The photo's logo is read from the copy the start makes of the app's logo folder.
            val logo = File(camera.viewControls.getControl(CaptureViewControl::class.java)!!.logoPath!!)
            assertEquals(File(app.externalCacheDir, "logo").path to true, logo.parent to logo.isFile)
        } finally {
            post("backend/placesClear", JSONObject())
        }
    }

    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun photos(): Set<File> = MediaUtils.getTakePhotoDir()?.listFiles { f -> f.name.endsWith(".jpg") }?.toSet() ?: emptySet()

    private fun albumFiles(): Set<File> = listOfNotNull(MediaUtils.getStorageDir(), MediaUtils.getTakePhotoDir())
        .flatMap { it.listFiles()?.toList() ?: emptyList() }.toSet()

    /** The launcher start up to the camera screen, its camera running. */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        screenController = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val screen = screenController!!.get() as MainActivity
        waitFor(15) { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        val camera = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        return camera
    }
}
