package perf

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.athena.util.perf.IPerfApi

// A request's start and end reach the performance statistics once one is set; before that they are dropped.
class PerfReporterTest {

    @After
    fun tearDown() {
        PerfReporter.perfApi = null
    }

    @Test
    fun startAndEndReachTheStatistics() {
        PerfReporter.start(1, "/lost", "r0")
        val seen = mutableListOf<String>()
        PerfReporter.perfApi = object : IPerfApi {
            override fun yypStart(scode: Int, uri: String, reqContext: String) { seen += "start $scode $uri $reqContext" }
            override fun yypEnd(scode: Int, reqContext: String, respCode: String) { seen += "end $scode $reqContext $respCode" }
        }
        PerfReporter.start(7, "/team/list", "r1")
        PerfReporter.end(7, "r1", "0")
        assertEquals(listOf("start 7 /team/list r1", "end 7 r1 0"), seen)
    }
}
