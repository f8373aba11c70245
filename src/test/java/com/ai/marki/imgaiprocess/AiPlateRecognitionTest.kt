package com.ai.marki.imgaiprocess

import android.widget.TextView
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.type.CarLicenseHandler
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import host.ShadowCarPlateDetector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration

// A captured plate photo opens the AI result screen through ImgProcessService; the plate kind selects the plate
// handler, which fetches the plate model (Venus model list on the backend), recognises on the device and hands the plate
// to the watermark.
@RunWith(RobolectricTestRunner::class)
class AiPlateRecognitionTest {

    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    // The screens close at the end, as the process would end: a recognition still waiting for the server is cancelled
    // with its screen (its late answer closed a later test's result screen).
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fail("never reached: $what")
    }

    private fun publishPlateModel() {
        val model = """{"type":"carPlate","version":"1.0.0","files":{"yolov7-lite-t-sim-opt-fp16.param":"p",
            "yolov7-lite-t-sim-opt-fp16.bin":"b","best_plate_color.param":"cp","best_plate_color.bin":"cb"}}"""
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/model")
            .post(model.toRequestBody("application/json".toMediaType())).build()).execute().close()
        ShadowCarPlateDetector.plate = "京A12345"
    }

    /** A photo of a car with its blue plate. */
    private fun carWithPlate(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        val car = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB)
        car.createGraphics().apply { color = java.awt.Color(20, 60, 200); fillRect(140, 200, 120, 40) }
        ImageIO.write(car, "jpg", this)
    }

    /** Opens the result screen over a camera screen for a plate photo, as the capture does. */
    private fun showPlateResult(photo: File, isLocalPath: Boolean): FragmentActivity {
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        Axis.getService(ImgProcessService::class.java)!!.showAiCaptureResultFragment(
            camera.supportFragmentManager, null, photo.path, AiCaptureType.AI_LICENSE_PLATE.value,
            AiCaptureType.AI_LICENSE_PLATE.subType, "{}", 0, "camera", isLocalPath, 0L, null, null, null, null
        )
        shadowOf(Looper.getMainLooper()).idle()
        return camera
    }

    private fun resultScreens(camera: FragmentActivity) =
        camera.supportFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>()

    @Test
    fun platePhotoIsRecognisedOnTheDeviceAndShown() {
        publishPlateModel()
        val photo = carWithPlate("plate.jpg")
        val screen = resultScreens(showPlateResult(photo, false)).single()
        assertTrue(Axis.getService(ImgProcessService::class.java)!!.isImgProcessFragmentShow())
        assertTrue(screen.typeHandler is CarLicenseHandler)

        waitFor("the recognised plate") { screen.viewModel.plateLiveData.value != null }
        assertTrue(screen.viewModel.plateLiveData.value!!.contains("京A12345"))
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.cellCartOwnerTv).visibility)
    }

    // The vehicle page (Dart's `toVehicleInfoInput`) asks for the plate owner's details while a plate result is up:
    // the result screen opens the vehicle-info input page with the plate.
    @Test
    fun vehiclePageOpensTheInfoInputOverThePlateResult() {
        publishPlateModel()
        val photo = carWithPlate("car.jpg")
        val camera = showPlateResult(photo, false)
        val screen = resultScreens(camera).single()
        waitFor("the recognised plate") { screen.viewModel.plateLiveData.value != null }
        FlutterFactory.initFlutter(0)
        val route = try {
            DartUi.openPage(camera) {
                DartUi.call("com.ai.marki/vehicleChannel", "toVehicleInfoInput", mapOf("teamId" to "42", "plateNum" to "京A12345", "licenseMode" to 1))
            }.let { (page, route) -> page.pause().stop().destroy(); route }
        } finally {
            FlutterFactory.deInit(0)
        }
        assertEquals("vehicle_statistic/vehicleInfoInput", route.getString("routeName"))
        assertEquals("京A12345", route.getString("plateNum"))
        assertEquals("42", route.getString("teamId"))
    }

    // An album photo longer than 5000 px on a side is refused with the long-picture tip, and the screen closes
    // without recognising it.
    @Test
    fun overLongAlbumPhotoIsRefused() {
        publishPlateModel()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "long.jpg").apply {
            ImageIO.write(BufferedImage(6000, 200, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        ShadowCarPlateDetector.detections = 0
        val camera = showPlateResult(photo, true)
        waitFor("the screen to close") { resultScreens(camera).isEmpty() }
        val tip = ShadowDialog.getLatestDialog().findViewById<TextView>(com.ai.marki.common.R.id.content).text.toString()
        assertEquals(camera.getString(R.string.ai_call_long_pic_tip), tip)
        assertFalse(Axis.getService(ImgProcessService::class.java)!!.isImgProcessFragmentShow())
        assertEquals(0, ShadowCarPlateDetector.detections)
    }
}
