/*
 * Checks the watermark DAO's keyword search against three stored entities with times 1,000, 3,000
 * and 2,000. Only ids 1 and 3 hold the keyword in their exif text. The search without a window
 * returns ids 3 then 1, newest first, and the window 1,500 to 2,500 keeps only id 3 at 2,000.
 */
package com.ai.marki.album.ns.dao

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo
import java.util.concurrent.Executors

// The album's search: a keyword finds the photos whose watermark text (the stored exif) contains it,
// newest first, and a date window narrows the hits.
@RunWith(RobolectricTestRunner::class)
class WatermarkMediaSearchTest {

    /**
     * Runs the block on a fresh single-thread executor and blocks on get(), so the DAO calls
     * happen off the test thread and any exception comes back wrapped.
     */
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun keywordMatchesWatermarkTextNewestFirst() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val dao = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
        val (all, windowed) = onIo {
            dao.insert(listOf(
                WatermarkMediaEntity(1, "work", "工作记录", "/p/1.jpg", 1_000L, mediaExif = "{\"address\":\"杭州西湖区\"}"),
                WatermarkMediaEntity(2, "work", "工作记录", "/p/2.jpg", 3_000L, mediaExif = "{\"address\":\"上海浦东\"}"),
                WatermarkMediaEntity(3, "time", "时间", "/p/3.jpg", 2_000L, mediaExif = "{\"remark\":\"杭州东站\"}")
            ))
            dao.loadDataByKeyWords("杭州") to dao.loadDataByKeyWordsAndTime("杭州", 1_500L, 2_500L)
        }
        assertEquals(listOf(3, 1), all!!.map { it.id })
        assertEquals(listOf(3), windowed!!.map { it.id })
    }
}
