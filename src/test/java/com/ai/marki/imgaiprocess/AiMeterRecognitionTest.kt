/*
 * Runs meter recognition end to end under Robolectric and checks what the result screen shows or
 * how it closes. Each test first publishes the readings the backend should return for a kind
 * through postJson. It then opens AiCaptureResultFragment in one of two ways: directly through
 * ImgProcessService over a bare FragmentActivity, or via meterShot, which goes from the launcher
 * through watermark choice to the shutter. Tests poll the main looper until the reading, the pick
 * tip or a closing toast appears. Every started screen goes into screens, and signOut tears them
 * down; it resets the watermark and Dart UI only when launched is set.
 */
package com.ai.marki.imgaiprocess

import host.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.type.MeterHandler
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

// AI recognition, the meter kind: a water-meter photo opens the AI result screen with the meter handler; the photo goes up
// to the recognition service (the backend stand-in), and the readings it finds come back to the handler, which
// asks the user to pick one when there are several. From the launcher start, the one reading of a shot with a
// water-meter AI watermark comes back through the watermark's count filter and is shown on the result screen.
@RunWith(RobolectricTestRunner::class)
class AiMeterRecognitionTest {

    /**
     * Blocking POST of body as JSON to the shared backend base URL plus path; the response body is
     * parsed as a JSONObject, and a response without a body throws at the non-null assertion.
     */
    private fun postJson(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Full SMS login against the backend: request a code, read that code back from the backend's
     * sms endpoint, then exchange phone and code for a session.
     */
    private fun signIn(phone: String) {
        postJson("lgn/sendSms", JSONObject().put("phone", phone))
        val sms = postJson("backend/sms?phone=$phone", JSONObject()).getString("sms")
        val session = postJson("lgn/smsLogin", JSONObject().put("phone", phone).put("sms", sms))
        // Records the uid and token from the login response; signOut undoes this with
        // UserSession.logout.
        UserSession.login(session.getLong("uid"), session.getString("token"))
    }

    /**
     * Every activity controller a test starts, whether through the launcher or directly, so
     * signOut can destroy it.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    /**
     * Set only by cameraScreen; gates the watermark and Dart cleanup that the direct-fragment
     * tests never need.
     */
    private var launched = false

    // The screens close at the end, as the process would end: a recognition still waiting for the server is cancelled
    // with its screen (its late answer closed a later test's result screen).
    @After
    fun signOut() {
        // Each teardown is wrapped on its own, so one screen that throws while pausing or
        // destroying still lets the others close and the logout run.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        if (launched) {
            // Drains the messages the destroyed screens posted before the watermark scene is
            // touched.
            shadowOf(Looper.getMainLooper()).idle()
            // Puts scene 1 back to no watermark, undoing the setWatermarkCell that meterShot sent
            // through Dart.
            Axis.getService(WatermarkService::class.java)!!.getScene(1).setWatermarkCell(WatermarkCell.NONE)
            DartUi.close(null)
        }
        // Runs for every test, including those that signed in through DartUi.signIn rather than
        // signIn.
        UserSession.logout()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun waterMeterReadingOfTheShotIsShownOnTheResultScreen() {
        // One reading, 00457, in a 400x300 image, so the handler needs no pick and shows it at
        // once.
        val result = meterShot("13922000097",
            """{"objects":[{"words":"00457","location":{"top":120,"left":40,"width":200,"height":60}}],"image_width":400,"image_height":300}""")
        // A lambda, so each poll looks the fragment and its view up again; both are null until the
        // shutter's result screen has opened.
        val degree = { result()?.view?.findViewById<TextView>(R.id.degree_content) }
        waitFor(30) { degree()?.text?.toString() == "00457" }
        assertEquals("00457", degree()?.text?.toString())
        assertEquals(View.VISIBLE, degree()?.visibility)
        // The view model's displayData must agree with the text the degree view shows.
        assertEquals("00457", result()!!.viewModel.displayData.value)
    }

    // Rule: of two readings, a tap on the photo picks the one whose box it lands in; a tap outside every box picks none.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tapOnTheBoxOfOneOfTwoReadingsPicksIt() {
        // Two readings: 00123 with box y 300..360 and 00456 with box y 100..160, both at x 40..240
        // in bitmap pixels.
        val result = meterShot("13922000099", """{"objects":[{"words":"00123","location":{"top":300,"left":40,"width":200,"height":60}},
            {"words":"00456","location":{"top":100,"left":40,"width":200,"height":60}}],"image_width":400,"image_height":300}""")
        // The pick tip only appears once the handler has both readings back.
        waitFor(30) { result()?.view?.findViewById<View>(R.id.recognized_result_tip)?.visibility == View.VISIBLE }
        // The tip text carries the reading count, 2 here.
        assertEquals("AI识别到 2 条读数 请选择", result()!!.requireView().findViewById<TextView>(R.id.recognized_result_tip_tv).text.toString())
        // Collects every value resultData emits from now on, so the later check can tell whether
        // the outside tap produced anything.
        val picked = mutableListOf<String?>()
        result()!!.viewModel.resultData.observe(result()!!) { picked += it }
        // The photo container takes the touches; its first child is the view that actually draws
        // the bitmap.
        val photo = result()!!.requireView().findViewById<ViewGroup>(R.id.aiCountingImageView)
        val shown = photo.getChildAt(0)
        // Bitmap pixels per shown pixel, read from the file's bounds without decoding it: a 300 px
        // tall bitmap shown 150 px tall gives 2, so bitmap y 130 lands at shown.top + 65.
        val scale = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(result()!!.bitmapPath, it) }.outHeight / shown.height.toFloat()
        // A tap at a point of the photo's bitmap, confirmed once no second tap can follow.
        fun tap(x: Int, y: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // DOWN and UP share one timestamp and point, so the gesture is a tap with no movement.
            val time = SystemClock.uptimeMillis()
            // Maps the bitmap point to container coordinates by dividing by scale and offsetting
            // by the shown child's position.
            photo.dispatchTouchEvent(MotionEvent.obtain(time, time, it, shown.left + x / scale, shown.top + y / scale, 0))
        }.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L)) }
        // Until the photo's count filter is ready, its taps are dropped.
        waitFor(30) { tap(140, 230); tap(140, 130); result()?.viewModel?.displayData?.value == "00456" }
        // With x 140 inside both boxes' x range, the tap at y 230 hits no box (the 00123 box
        // starts at 300), while y 130 falls inside 00456's 100..160, so 00456 is what gets shown.
        assertEquals("00456", result()!!.requireView().findViewById<TextView>(R.id.degree_content).text.toString())
        // The loop may repeat taps and re-emit the same pick, hence distinct; the exact list also
        // proves the tap outside every box emitted nothing, not even null.
        assertEquals(listOf<String?>("00456"), picked.distinct())
    }

    // Rule: with several readings, the pick tip sits next to the topmost box's bottom as shown on the screen (the
    // photo, wider than the screen, shown scaled down): just below it, or ending just above it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickTipOfTwoReadingsSitsAtTheTopBoxAsShown() {
        // Same two readings as the tap test; the topmost box is 00456 at y 100..160.
        val result = meterShot("13922000187", """{"objects":[{"words":"00123","location":{"top":300,"left":40,"width":200,"height":60}},
            {"words":"00456","location":{"top":100,"left":40,"width":200,"height":60}}],"image_width":400,"image_height":300}""")
        // Looked up again on each poll, since the result view is absent until the shutter's screen
        // opens.
        val tip = { result()?.view?.findViewById<View>(R.id.recognized_result_tip) }
        waitFor(30) { tip()?.visibility == View.VISIBLE }
        val metrics = result()!!.resources.displayMetrics
        // The photo is scaled to the screen width, so the top box's bottom (100 + 60 = 160 bitmap
        // px) becomes 160 × widthPixels / 400: on a 320 px wide screen, 128.
        val bottom = (160 * (metrics.widthPixels / 400f)).toInt()
        // 12 dp in pixels: at density 2, 24.
        val margin = 12 * metrics.density
        // With bottom 128 and margin 24, the tip's top must be exactly 152 (placed below the box)
        // or at most 104 (placed above it).
        assertTrue("tip at ${tip()!!.y}, box bottom at $bottom", tip()!!.y == bottom + margin || tip()!!.y <= bottom - margin)
    }

    /** From the launcher start, a shot with a water-meter AI watermark whose photo the service reads as [readings]. */
    private fun meterShot(phone: String, readings: String): () -> AiCaptureResultFragment? {
        // The same launcher set-up that the launcher tests repeat: preferences, statistics,
        // storage, permissions, then a Dart sign-in.
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        // Records the privacy dialog as already shown before any screen starts.
        StatisticManager.markPrivacyDialogShown()
        // The consent the privacy dialog posts: the consent-gated start-up runs (this run's app was created before it).
        Sly.postMessage(PrivacyAgreeEvent())
        // Each path gets 100,000 blocks with 50,000 free and available, so storage queries on
        // external storage and filesDir return these fixed numbers.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
        ShadowStatFs.registerStats(app.filesDir, 100_000, 50_000, 50_000)
        // Runtime permissions are granted up front, so the camera start below is not held at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Signs in through the Dart side, which the watermark channel below also goes through.
        DartUi.signIn(phone)
        // The published result is the raw readings JSON, stored under the water-meter subType that
        // the template's aiParams name.
        postJson("backend/ai", JSONObject().put("kind", AiCaptureType.AI_WATER_METER.subType).put("result", readings))

        val camera = cameraScreen()
        // Opening the watermark panel is what starts Flutter; the Dart channel call below needs it
        // initialised.
        camera.requireView().findViewById<View>(com.ai.marki.camera2.R.id.watermarkBtn).performClick()
        waitFor(10) { FlutterFactory.isInitialized() }
        // aiType 1 with aiParams naming the water-meter subtype makes this template an AI meter
        // watermark.
        val meter = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 4352L), "水表", "official_4352.zip", aiType = 1,
            aiParams = """{"ai_type":"${AiCaptureType.AI_WATER_METER.subType}"}""")
        // The template's package as downloaded, with its count effect.
        val effects = File(PackageDownloader.getPackageFile(meter.packageUrl), "effect").apply { mkdirs() }
        // The effect archive holds a single entry, effect0.ofeffect, whose content is just an
        // empty JSON object.
        ZipOutputStream(File(effects, "meter.zip").outputStream()).use { it.putNextEntry(ZipEntry("effect0.ofeffect")); it.write("{}".toByteArray()) }
        // Chooses the template for scene 1 through the same channel method the Dart watermark
        // panel calls.
        DartUi.call("com.ai.marki/watermark", "setWatermarkCell",
            mapOf("scene" to 1, "wmCell" to meter.toConvertJson(), "from" to SelectedFrom.OTHER.name))
        val chosen = ViewModelProvider(camera).get(WatermarkViewModel::class.java)
        // The camera's WatermarkViewModel picks up the choice asynchronously; the shutter must
        // wait for it, or it would shoot without the meter watermark.
        waitFor(10) { chosen.watermarkCell.key == meter.key }
        // Robolectric gives a SurfaceView no surface: the window system's part, for the result photo's GL view.
        camera.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Called for every child fragment of the camera; returns early unless the fragment has
            // the counting image view with a SurfaceView as its first child.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                val gl = v.findViewById<ViewGroup>(R.id.aiCountingImageView)?.getChildAt(0) as? SurfaceView ?: return
                // Delegates everything to Robolectric's fake holder except getSurface, which
                // returns a real Surface.
                val holder = object : SurfaceHolder by shadowOf(gl).fakeSurfaceHolder {
                    val window = Surface(SurfaceTexture(0))
                    override fun getSurface() = window
                }
                // The callback list is copied first, so callbacks that change the holder's list
                // while running do not disturb the iteration.
                shadowOf(gl).fakeSurfaceHolder.callbacks.toList().forEach {
                    it.surfaceCreated(holder)
                    // Reports a 400x300 RGBA surface, matching the photo size the readings use.
                    it.surfaceChanged(holder, PixelFormat.RGBA_8888, 400, 300)
                }
            }
        }, false)

        // The shutter starts capture; the result fragment opens later, so the caller polls the
        // returned lambda.
        camera.requireView().findViewById<View>(com.ai.marki.camera2.R.id.captureBtn).performClick()
        // Null while no result screen is open, and also if more than one is.
        return { camera.childFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().singleOrNull() }
    }

    /** The launcher start up to the camera screen, its camera running. */
    private fun cameraScreen(): CameraFragment {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the app's launcher activity through the package manager; single() fails the
        // test unless there is exactly one.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().also { screens += it }
        launched = true
        val main = screen.get() as MainActivity
        val container = com.ai.marki.camera2.R.id.fragment_container
        // MainActivity puts CameraFragment into the container asynchronously, so it is polled
        // before the cast below.
        waitFor(15) { main.supportFragmentManager.findFragmentById(container) is CameraFragment }
        val camera = main.supportFragmentManager.findFragmentById(container) as CameraFragment
        // Captures need a running preview, so meterShot's shutter click must come after this.
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        return camera
    }

    @Test
    fun waterMeterReadingsComeBackFromTheServerToTheMeterHandler() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the application context RuntimeInfo holds before the service is called, since no
        // launcher start happens in this test.
        RuntimeInfo.sAppContext = app
        signIn("13922000091")
        val readings = """{"objects":[{"words":"00123","location":{"top":300,"left":40,"width":200,"height":60}},
            {"words":"00456","location":{"top":100,"left":40,"width":200,"height":60}}],"image_width":400,"image_height":300}"""
        // The kind published here is the subType that this test also passes as type in the params
        // JSON.
        postJson("backend/ai", JSONObject().put("kind", AiCaptureType.AI_WATER_METER.subType).put("result", readings))
        // A blank 400x300 JPEG: its pixels don't matter, because the readings come from the
        // published result.
        val photo = File(app.cacheDir, "meter.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_WATER_METER.value,
            AiCaptureType.AI_WATER_METER.subType, """{"type":"${AiCaptureType.AI_WATER_METER.subType}"}""", 0, "camera",
            false, 0L, null, null, null, null
        )
        // Commits the fragment transaction, so the result screen and its handler exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>().single()
        assertTrue(screen.typeHandler is MeterHandler)

        val tip = screen.requireView().findViewById<View>(R.id.recognized_result_tip)
        // A 30-second wall-clock deadline: the server answer arrives off the main thread, so
        // looper idling alone cannot advance it.
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            if (tip.visibility == View.VISIBLE) {
                assertEquals("AI识别到 2 条读数 请选择",
                    screen.requireView().findViewById<TextView>(R.id.recognized_result_tip_tv).text.toString())
                // Before the user picks, displayData holds the placeholder -----.
                assertEquals("-----", screen.viewModel.displayData.value)
                return
            }
            // Advances main-looper time by 100 ms, then sleeps 5 ms of real time to let the
            // network thread progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fail("the readings never came back")
    }

    // Rule: a meter photo the recognition service reads nothing from closes the result screen with the "AI failed" tip.
    @Test
    fun meterPhotoTheServiceReadsNothingFromClosesWithTheFailTip() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // No result is published for this kind, so the backend has nothing to return for the
        // unread-meter type.
        signIn("13922000093")
        val photo = File(app.cacheDir, "blank-meter.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_ELECTRICITY_METER.value,
            AiCaptureType.AI_ELECTRICITY_METER.subType, """{"type":"unread-meter"}""", 0, "camera", false, 0L,
            null, null, null, null
        )
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            // Idles before checking, so a close posted to the main looper is seen in the same
            // round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (camera.supportFragmentManager.fragments.none { it is AiCaptureResultFragment }) {
                // The latest toast must be the generic AI failure text from the app's resources.
                assertEquals(app.getString(R.string.ai_fail), ShadowToast.getTextOfLatestToast())
                return
            }
            Thread.sleep(5)
        }
        fail("the screen stayed open")
    }

    // Rule: an electricity meter on which the service finds no reading closes the screen with the no-reading tip.
    @Test
    fun electricityMeterWithNoReadingClosesWithTheNoReadingTip() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        signIn("13922000095")
        // An empty result is published under the same kind this test passes as type in the params.
        postJson("backend/ai", JSONObject().put("kind", "blank-electricity-meter").put("result", ""))
        val photo = File(app.cacheDir, "electricity.jpg").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_ELECTRICITY_METER.value,
            AiCaptureType.AI_ELECTRICITY_METER.subType, """{"type":"blank-electricity-meter"}""", 0, "camera", false,
            0L, null, null, null, null
        )
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (camera.supportFragmentManager.fragments.none { it is AiCaptureResultFragment }) {
                // Unlike the unread case, this close must show the electricity-specific failure
                // toast.
                assertEquals(app.getString(R.string.electricity_result_failure), ShadowToast.getTextOfLatestToast())
                return
            }
            Thread.sleep(5)
        }
        fail("the screen stayed open")
    }
}
