package app.report

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// A count report needs a count and an interface name; one without is dropped before it reaches the statistics SDK.
@RunWith(RobolectricTestRunner::class)
class HiidoReporterTest {

    @Test
    fun reportsWithoutNamesAreDropped() {
        HiidoReporter.reportCount("", "sms", "empty", 1)
        HiidoReporter.reportCount("login", "", "empty", 2)
        HiidoReporter.reportCount("login", "sms", "ok", 0)
        assertEquals(listOf("count login sms code=0 ok"), ShadowLog.getLogsForTag("HiidoReport").map { it.msg })
    }
}
