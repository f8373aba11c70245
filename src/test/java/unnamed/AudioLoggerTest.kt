package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// The audio logger lets through only messages at or under its level: errors by default, everything at INFO, nothing at NONE.
@RunWith(RobolectricTestRunner::class)
class AudioLoggerTest {

    @After
    fun tearDown() {
        AudioLogger.level = LogLevel.ERROR
    }

    private fun logged() = ShadowLog.getLogsForTag("AudioPlayers").map { it.msg }

    @Test
    fun levelFiltersMessages() {
        AudioLogger.info("prepared")
        AudioLogger.error("decode failed", IllegalStateException())
        assertEquals(listOf("decode failed"), logged())

        AudioLogger.level = LogLevel.INFO
        AudioLogger.info("playing")
        AudioLogger.level = LogLevel.NONE
        AudioLogger.error("lost", IllegalStateException())
        assertEquals(listOf("decode failed", "playing"), logged())
    }
}
