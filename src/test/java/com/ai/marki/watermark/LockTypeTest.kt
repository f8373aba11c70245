package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.bean.WatermarkKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A stored template keeps its lock (share, comment, login, VIP) when read back from its JSON.
@RunWith(RobolectricTestRunner::class)
class LockTypeTest {
    @Test
    fun lockTypeSurvivesStoredJson() {
        for (lock in listOf(WatermarkCellLockType.SHARE, WatermarkCellLockType.COMMENT,
                WatermarkCellLockType.LOGIN, WatermarkCellLockType.VIP)) {
            val cell = WatermarkCell(WatermarkKey.NONE, "t", "", lockType = lock)
            assertEquals(lock, WatermarkCell.fromJson(cell.toJson())!!.lockType)
        }
    }
}
