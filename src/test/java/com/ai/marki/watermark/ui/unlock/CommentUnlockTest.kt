/*
 * Each test calls WatermarkService.unlockWatermark, takes the WatermarkUnlockActivity intent that
 * was started, builds that page and clicks the dialog's unlock button. It then checks both the
 * returned result's value and getWatermarkLockStatusById. The main looper is idled by hand after
 * each step, because Robolectric runs posted work only then.
 */
package com.ai.marki.watermark.ui.unlock

import android.os.Looper
import android.widget.Button
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

// A template locked by "comment" stays locked after a quick return and unlocks once the
// user has been away (the page paused) for more than 3 s, through WatermarkService's unlock flow.
@RunWith(RobolectricTestRunner::class)
class CommentUnlockTest {
    @Test
    fun commentUnlockNeedsThreeSecondsAway() {
        val service = Axis.getService(WatermarkService::class.java)!!
        // result.value stays null until the flow ends, then becomes true for an unlock.
        val result = service.unlockWatermark(42L, WatermarkCellLockType.COMMENT.ordinal, null, false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(WatermarkUnlockActivity::class.java, intent).setup()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_unlock).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An immediate pause and resume gives an away time well under 3 s, so the status stays
        // locked and result is still null.
        page.pause(); page.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(runBlocking { service.getWatermarkLockStatusById(42L) })
        assertEquals(null, result.value)

        // Sleeping 3100 ms puts the away time 100 ms past the threshold; after idling, result is
        // true.
        page.pause(); Thread.sleep(3100); page.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, result.value)
        // The stored status can trail the result, so this polls up to 50 times with 20 ms sleeps
        // (about 1 s), idling the looper each time.
        var unlocked = false
        for (i in 0 until 50) {
            unlocked = runBlocking { service.getWatermarkLockStatusById(42L) }
            if (unlocked) break
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(unlocked)
    }

    // A share unlock whose picture cannot be fetched finishes locked instead of crashing the page.
    @Test
    fun aSharePictureThatFailsToLoadFinishesLocked() {
        val service = Axis.getService(WatermarkService::class.java)!!
        // The share picture URL points to port 1 on the local host, which this test treats as
        // unreachable.
        val result = service.unlockWatermark(43L, WatermarkCellLockType.SHARE.ordinal, shareContent = "http://127.0.0.1:1/a.png")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildActivity(WatermarkUnlockActivity::class.java, intent).setup()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_unlock).performClick()
        // Polls up to 250 times with 20 ms sleeps (about 5 s) until the failed fetch sets result,
        // which must be false while 43 stays locked.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.value != null) break
            Thread.sleep(20)
        }
        assertEquals(false, result.value)
        assertFalse(runBlocking { service.getWatermarkLockStatusById(43L) })
    }
}
