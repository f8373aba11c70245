package com.ai.marki.app

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.common.statistic.HiidoSdkWrapper
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.thread.TaskExecutor
import java.util.concurrent.ThreadPoolExecutor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.sly.Sly

// The app starts as the manifest's MarkiApplication and runs its start-up tasks; the statistics SDK hears that the
// user agreed only once the privacy consent arrives, which then runs the consent-gated tasks.
@RunWith(RobolectricTestRunner::class)
class MarkiApplicationLaunchTest {

    @Test
    fun statisticsWaitForPrivacyConsent() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertTrue(app is MarkiApplication)
        assertTrue(StatisticManager.needShowPrivacyDialog())
        assertFalse(HiidoSdkWrapper.instance.isUserAgreed)

        Sly.postMessage(PrivacyAgreeEvent())
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(HiidoSdkWrapper.instance.isUserAgreed)
        finishStartUpTasks()
    }

    // The consent-gated tasks run on the app's worker pool and worker thread; they finish inside the test, while
    // its application is alive, and not in a later test's.
    private fun finishStartUpTasks() {
        val pool = TaskExecutor.getWorkerPool() as ThreadPoolExecutor
        repeat(3) {
            while (pool.activeCount > 0) Thread.sleep(10)
            shadowOf(TaskExecutor.getWorkLooper()).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
