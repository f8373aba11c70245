/*
 * Fakes the free space of the external storage directory with ShadowStatFs. Then runs
 * CaptureViewModel.checkAvailableStorageSpace for an image and a video use case, and reads the
 * toast each one leaves.
 */
package com.ai.marki.camera2.biz.capture

import android.os.Environment
import android.os.Looper
import com.ai.marki.camera2.core.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

// Before a capture the free space is checked: a photo needs more than 30 MB, a video
// more than 120 MB; without it the capture is refused and the user is told so.
@RunWith(RobolectricTestRunner::class)
class CaptureStorageCheckTest {

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun check(vm: CaptureViewModel, useCase: UseCase): Boolean {
        // The check runs on an IO thread while the test thread drains the main looper, so work the
        // check posts there is executed.
        val job = GlobalScope.async(Dispatchers.IO) { vm.checkAvailableStorageSpace(useCase) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted is only valid once the job has finished, which the loop guarantees; it
        // rethrows if the check threw.
        return job.getCompleted()
    }

    @Test
    fun photoNeedsThirtyAndVideoAHundredAndTwentyMegabytes() {
        // 25,600 free blocks of 4 KB: 100 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 25_600, 25_600)
        val vm = CaptureViewModel()

        // 100 MB clears the 30 MB photo threshold, so there is no toast yet.
        assertTrue(check(vm, UseCase.IMAGE))
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // 100 MB is below the 120 MB video threshold, so the check returns false.
        assertFalse(check(vm, UseCase.VIDEO))
        // Idling once more runs a toast posted just as the check finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            RuntimeEnvironment.getApplication().getString(com.ai.marki.common.R.string.common_sd_size_no_enough),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
