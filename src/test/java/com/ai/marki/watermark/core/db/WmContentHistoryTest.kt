package com.ai.marki.watermark.core.db

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo
import java.util.concurrent.Executors

// The text typed into a watermark item is kept as history; typing a text again moves it
// to the top instead of storing it twice, and empty text is not stored.
@RunWith(RobolectricTestRunner::class)
class WmContentHistoryTest {

    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun reenteredTextMovesToTopOnce() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val dao = WatermarkDatabase.getInstance().wmContentHistoryDao()
        val contents = onIo {
            for (text in listOf("A栋", "B栋", "", "A栋")) {
                dao.insertOrUpdate(WmContentHistoryEntity("wm1", 3, HistoryType.Content, text))
            }
            dao.getInputHistories("wm1", 3, HistoryType.Content).map { it.content }
        }
        assertEquals(listOf("A栋", "B栋"), contents)
    }
}
