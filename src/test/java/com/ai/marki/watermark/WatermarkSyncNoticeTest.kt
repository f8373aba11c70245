package com.ai.marki.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

// When the template panel reports a template taken off the user's list, the camera stops
// using it; a report about another template leaves the camera's watermark as it is.
@RunWith(RobolectricTestRunner::class)
class WatermarkSyncNoticeTest {
    @Test
    fun removedTemplateLeavesTheCamera() {
        val service = Axis.getService(WatermarkService::class.java)!!
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 42L), "巡检", "official_42.zip")
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()
        val camera = service.getScene(1)
        camera.setWatermarkCell(cell, SelectedFrom.OTHER)

        service.noticeWatermarkSync("""{"id":43,"is_added":0}""")
        assertEquals(cell.key, camera.getWatermarkCell().key)
        service.noticeWatermarkSync("""{"id":42,"is_added":0}""")
        assertTrue(camera.getWatermarkCell().isNone())
    }
}
