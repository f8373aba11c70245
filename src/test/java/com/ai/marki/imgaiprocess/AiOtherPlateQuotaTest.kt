/*
 * Checks that the per-user AI quota gates the other-plate watermark's shot, and that a shot that
 * goes through shows the plate the server read. The @Before method prepares preferences,
 * statistics, storage and permissions. Each test then signs in through DartUi and calls
 * otherPlateCamera. That method starts the launcher up to a running camera, answers the Dart quota
 * query with the given number of uses left and selects the other-plate template. shoot presses the
 * shutter and records each result fragment as its view is created, so a screen that closes quickly
 * is still returned. The @After method destroys the screen, resets scene 1's watermark and closes
 * the Dart UI.
 */
package com.ai.marki.imgaiprocess

import host.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.OtherCarDetectLoadingDialog
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import tv.athena.core.axis.Axis
import java.util.concurrent.TimeUnit

// AI recognition, the quota of the other-plate kind, from the launcher start: the other-plate AI watermark chosen on the camera's
// watermark panel, then the shutter. With no uses left (the Dart side's count) a non-VIP's photo is stopped at the
// times tip; once the user is VIP the same shot goes on, with its count dialog up.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiOtherPlateQuotaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by cameraScreen; nullable, so teardown still works for a test that failed before
     * launching.
     */
    private var screen: ActivityController<Activity>? = null

    @Before
    fun agreedUserWithCameraPermissions() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // Fixed storage figures, 100,000 blocks with 50,000 free, for external storage and
        // filesDir.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
        ShadowStatFs.registerStats(app.filesDir, 100_000, 50_000, 50_000)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun closeTheScreens() {
        // Safe calls plus runCatching, so teardown never throws, whether or not a screen was
        // started.
        runCatching { screen?.pause()?.stop()?.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // Undoes the template that otherPlateCamera chose for scene 1.
        Axis.getService(WatermarkService::class.java)!!.getScene(1).setWatermarkCell(WatermarkCell.NONE)
        DartUi.close(null)
    }

    @Test
    fun aNonVipPastTheQuotaIsStoppedAndAVipIsNot() {
        // DartUi.signIn returns the uid, which the VIP grant below needs.
        val uid = DartUi.signIn("13922000351")
        val camera = otherPlateCamera(leftNum = 0)

        // With 0 uses left, the shot must stop at the times tip before any recognition starts, so
        // no detecting dialog ever appears.
        val stopped = shoot(camera) { timesTip() != null }
        assertTrue(timesTip() != null)
        assertEquals(null, stopped.carDetectingDialog)
        timesTip()!!.findViewById<View>(R.id.tvCancel).performClick()
        // Cancelling the tip must also close the result screen.
        waitFor(5) { results(camera).isEmpty() }

        post("backend/vip", JSONObject().put("uid", uid).put("days", 30))
        // The client refreshes its VIP state from the backend; the call must report true before
        // shooting again.
        assertEquals(true, runBlocking { Axis.getService(UserService::class.java)!!.refreshVipOrTeamVip() })
        // The quota answer still says 0 left, so only the VIP state lets this second shot reach
        // the detecting dialog.
        val going = shoot(camera) { it.carDetectingDialog != null }
        assertEquals(null, timesTip())
        assertTrue(going.carDetectingDialog is OtherCarDetectLoadingDialog)
    }

    // The shutter's photo goes to the recognition service, and the plate it reads (what the run published for the kind)
    // is the result screen's plate.
    @Test
    fun theShotsPlateReadOnTheServerIsShown() {
        DartUi.signIn("13922000352")
        // The result is stored under the kind other_vlpr, the same ai_type the template's aiParams
        // carry.
        post("backend/ai", JSONObject().put("kind", "other_vlpr").put("result", """{"license":"粤B12345","hasValidLicense":true}"""))
        val camera = otherPlateCamera(leftNum = 5)

        // Returns the first result screen that opens, without waiting for any condition.
        val screen = shoot(camera) { true }
        val plate = { screen.view?.findViewById<TextView>(R.id.plateNumberTextView)?.text?.toString() }
        // Polls until the screen's plate text equals the published license.
        waitFor(60) { plate() == "粤B12345" }
        assertEquals("粤B12345", plate())
    }

    /** The launcher start up to the camera screen with the other-plate AI watermark chosen, [leftNum] uses left. */
    private fun otherPlateCamera(leftNum: Int): CameraFragment {
        val camera = cameraScreen()
        camera.requireView().findViewById<View>(com.ai.marki.camera2.R.id.watermarkBtn).performClick()
        waitFor(10) { FlutterFactory.isInitialized() }
        // Registered once Flutter is initialised and before any shot, so the quota query the
        // shutter triggers gets leftNum and needCharge true.
        DartUi.answer("com.ai.marki/aiModel", "queryAILeftTimes") { mapOf("leftNum" to leftNum, "needCharge" to true) }
        val plate = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 4351L), "其他车牌", "official_4351.zip", aiType = 1,
            aiParams = """{"ai_type":"other_vlpr"}""", alias = "other_plate_watermark")
        // Creates the directory PackageDownloader gives for the package URL; the non-null
        // assertion fails the test if none is given.
        PackageDownloader.getPackageFile(plate.packageUrl)!!.mkdirs()
        DartUi.call("com.ai.marki/watermark", "setWatermarkCell",
            mapOf("scene" to 1, "wmCell" to plate.toConvertJson(), "from" to SelectedFrom.OTHER.name))
        val chosen = ViewModelProvider(camera).get(WatermarkViewModel::class.java)
        // Waits until the camera's view model holds the chosen key, or the shutter would shoot
        // without this watermark.
        waitFor(10) { chosen.watermarkCell.key == plate.key }
        return camera
    }

    /**
     * The shutter's AI result screen, once [until] holds for it. The screen is kept as it opens: a VIP's shot shows its
     * count dialog only while the server is asked, and the stand-in's failed answer may close it before the next look.
     */
    private fun shoot(camera: CameraFragment, until: (AiCaptureResultFragment) -> Boolean): AiCaptureResultFragment {
        val opened = mutableListOf<AiCaptureResultFragment>()
        val opening = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Records each AI result fragment once its view exists, keeping it even after it
                // closes.
                if (f is AiCaptureResultFragment) opened += f
            }
        }
        // Not recursive: only the camera's direct child fragments are observed.
        camera.childFragmentManager.registerFragmentLifecycleCallbacks(opening, false)
        camera.requireView().findViewById<View>(com.ai.marki.camera2.R.id.captureBtn).performClick()
        waitFor(20) { opened.any(until) }
        // Removed before returning, so the next shoot on the same camera does not record into this
        // list.
        camera.childFragmentManager.unregisterFragmentLifecycleCallbacks(opening)
        // Fails unless the shot opened exactly one result screen.
        return opened.single()
    }

    private fun results(camera: CameraFragment) = camera.childFragmentManager.fragments.filterIsInstance<AiCaptureResultFragment>()

    /**
     * The times tip is recognised as any showing dialog that contains a tvBuy view.
     */
    private fun timesTip() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvBuy) != null }

    /**
     * Same blocking JSON POST to the shared backend as in the meter tests; the parsed response
     * body is returned.
     */
    private fun post(path: String, body: JSONObject) = OkHttpClient().newCall(
        Request.Builder().url(BackendServer.shared() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** The launcher start up to the camera screen, its camera running. */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one launcher activity resolves.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val main = screen!!.get() as MainActivity
        val container = com.ai.marki.camera2.R.id.fragment_container
        // The CameraFragment is added asynchronously and is polled for before the cast.
        waitFor(15) { main.supportFragmentManager.findFragmentById(container) is CameraFragment }
        val camera = main.supportFragmentManager.findFragmentById(container) as CameraFragment
        // The shutter needs a running preview.
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        return camera
    }
}
