package com.ai.marki.camera2.biz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import java.util.concurrent.ThreadPoolExecutor
import com.ai.marki.common.abtest.ABTestManager
import com.ai.marki.team.flutter.api.event.CloseIndustryPageEvent
import tv.athena.core.sly.Sly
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
import java.util.concurrent.TimeUnit
import com.ai.marki.common.R as CommonR

// The launcher intent, resolved through the manifest, opens MainActivity on MarkiApplication with the
// first-start privacy dialog over its StartFragment; agreeing leads on (through the first start's industry page) to
// the camera screen, refusing twice to the basic-feature camera.
@RunWith(RobolectricTestRunner::class)
class MainActivityLaunchTest {

    // A fresh install: the preference file and the statistics' privacy record are this run's application's.
    @Before
    fun freshInstall() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        StatisticManager.init(RuntimeEnvironment.getApplication())
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        return screen as MainActivity
    }

    private fun clickInLatestDialog(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(button).performClick()
    }

    private fun shown(screen: MainActivity) = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)

    // The start's AB request runs on IO threads in real time; the main looper runs meanwhile.
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun agreeingToPrivacyOpensTheCamera() {
        val screen = launch()
        clickInLatestDialog(CommonR.id.rightBtn)
        // Consent runs the first start's AB request, whose answer opens the industry page (Flutter: its Dart UI is
        // not in the tree); the page's close reaches the start as CloseIndustryPageEvent and leads on to the camera.
        waitFor(15) { !ABTestManager.getABTestResult(10005L).isNullOrEmpty() }
        Sly.postMessage(CloseIndustryPageEvent())
        waitFor(5) { shown(screen) is CameraFragment }
        assertTrue(shown(screen) is CameraFragment)
        finishStartUpTasks()
    }

    // Consent starts the consent-gated start-up tasks on the app's worker pool and worker thread; they finish
    // inside this test, while its application is alive.
    private fun finishStartUpTasks() {
        val pool = TaskExecutor.getWorkerPool() as ThreadPoolExecutor
        repeat(3) {
            while (pool.activeCount > 0) Thread.sleep(10)
            shadowOf(TaskExecutor.getWorkLooper()).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun refusingPrivacyOpensTheBasicFeatureCamera() {
        val screen = launch()
        clickInLatestDialog(CommonR.id.leftBtn)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickInLatestDialog(CommonR.id.leftBtn)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(BasicFeatureFragment::class.java, shown(screen)!!.javaClass)
    }
}
