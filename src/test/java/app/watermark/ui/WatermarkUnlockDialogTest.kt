package app.watermark.ui

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The unlock dialog offers only share and comment. A VIP or login lock cannot be opened
// through it, and choosing comment keeps the dialog up: the unlock waits for the return check.
@RunWith(RobolectricTestRunner::class)
class WatermarkUnlockDialogTest {
    @Test
    fun vipIsRefusedAndCommentWaits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (lock in listOf(WatermarkCellLockType.VIP, WatermarkCellLockType.LOGIN)) {
            assertThrows(IllegalArgumentException::class.java) { WatermarkUnlockDialog(activity, lock) }
        }
        val dialog = WatermarkUnlockDialog(activity, WatermarkCellLockType.COMMENT)
        dialog.show()
        dialog.getDialogInstance().findViewById<Button>(R.id.btn_unlock).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(WatermarkCellLockType.COMMENT, dialog.resultLiveData.value)
        assertTrue(dialog.isShowing())
    }
}
