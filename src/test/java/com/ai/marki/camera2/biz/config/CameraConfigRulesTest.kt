/*
 * Starts the launcher activity under Robolectric as an agreed user holding the camera permission,
 * waits for its CameraFragment, and then drives the fragment's config control, its mode switch and
 * the Sly event bus. Every wait polls the main looper until a condition holds or time runs out,
 * and it never fails by itself, so the asserts after each wait report the failure. The
 * reference-line type is read from a private field by reflection.
 */
package com.ai.marki.camera2.biz.config

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.tools.CameraAuxiliaryLine
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.setting.api.TakePicRefLineType
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.sly.Sly
import java.util.concurrent.TimeUnit

// The photo settings on the camera screen, through its config control as the screen binds it: the photo timer
// (0 -> 5 -> 10 -> 0 s, kept, none in video mode), the reference lines the settings page picks, and the frame
// ratio (kept for the next start, applied to the screen, refused in video mode).
@RunWith(RobolectricTestRunner::class)
class CameraConfigRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun agreedUserWithCamera() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun timerCyclesIsKeptAndVideoHasNone() {
        val camera = cameraScreen()
        val config = camera.getConfigViewControl()
        val view = View(app)
        // Three clicks, each recorded once the control and ConfigStore agree on a new value; the
        // expected list implies a start at 0, giving 5, 10, then 0.
        val seen = (1..3).map {
            val before = config.getCaptureDelay()
            ConfigViewControl.onSwitchDelayClick(config, view)
            // The choice is kept off the main thread; wait until the store holds it too.
            waitFor(5) { config.getCaptureDelay() != before && ConfigStore.getDelay() == config.getCaptureDelay() }
            config.getCaptureDelay() to ConfigStore.getDelay()
        }
        assertEquals(listOf(5 to 5, 10 to 10, 0 to 0), seen)

        camera.switchCameraMode(CameraMode.RECORD_VIDEO)
        waitFor(5) { camera.cameraMode == CameraMode.RECORD_VIDEO }
        // In video mode the click must leave the delay at 0; with nothing to wait for, idle runs
        // the looper for a second before the check.
        ConfigViewControl.onSwitchDelayClick(config, view)
        idle(1)
        assertEquals(0, config.getCaptureDelay())
    }

    @Test
    fun referenceLinesFollowTheSetting() {
        PreferenceUtil.putInt(R.string.common_sp_take_pic_ref_line_type, TakePicRefLineType.SUDOKU.value)
        val camera = cameraScreen()
        val line = camera.requireView().findViewById<CameraAuxiliaryLine>(R.id.cameraLine)
        assertEquals(TakePicRefLineType.SUDOKU.value, lineType(line))

        Sly.postMessage(TakePicRefLineChangedEvent(TakePicRefLineType.CROSS))
        waitFor(5) { lineType(line) == TakePicRefLineType.CROSS.value }
        assertEquals(TakePicRefLineType.CROSS.value, lineType(line))
    }

    @Test
    fun ratioIsAppliedKeptAndRefusedInVideo() {
        val camera = cameraScreen()
        val config = camera.getConfigViewControl()
        config.switchAspectRatio(AspectRatio.RATIO_1_1, false)
        waitFor(5) { camera.aspectRatio == AspectRatio.RATIO_1_1 }
        assertEquals(AspectRatio.RATIO_1_1, camera.aspectRatio)
        assertEquals(AspectRatio.RATIO_1_1, ConfigStore.getAspectRatio())

        camera.switchCameraMode(CameraMode.RECORD_VIDEO)
        waitFor(5) { camera.cameraMode == CameraMode.RECORD_VIDEO }
        // Whatever ratio video mode set is kept; the refused 4:3 request must leave both it and
        // the stored 1:1 unchanged.
        val videoRatio = camera.aspectRatio
        config.switchAspectRatio(AspectRatio.RATIO_4_3, false)
        idle(1)
        assertEquals(videoRatio, camera.aspectRatio)
        assertEquals(AspectRatio.RATIO_1_1, ConfigStore.getAspectRatio())
    }

    /**
     * lineType is private, so renaming it breaks this helper at run time rather than at compile
     * time.
     */
    private fun lineType(line: CameraAuxiliaryLine): Int =
        CameraAuxiliaryLine::class.java.getDeclaredField("lineType").apply { isAccessible = true }.getInt(line)

    /** The launcher start (an agreed user) up to the camera screen. */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails the test unless the package has exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
            as MainActivity
        // Up to 15 s for the start to place a CameraFragment in fragment_container; the cast after
        // it throws if it never did.
        waitFor(15) { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        return screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
    }

    /**
     * A condition that is never true makes waitFor a fixed run of the main looper for the given
     * seconds.
     */
    private fun idle(seconds: Int) = waitFor(seconds) { false }

    /**
     * The condition is checked before each round, so a true one returns at once; each round runs
     * main-looper work over 100 ms of looper time, then sleeps 20 ms of real time for background
     * threads.
     */
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
