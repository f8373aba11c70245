package tv.athena.util.perf

/** Takes the start and end of a service request for the performance statistics (PerfReporter hands them on). */
interface IPerfApi {
    fun yypStart(scode: Int, uri: String, reqContext: String)
    fun yypEnd(scode: Int, reqContext: String, respCode: String)
}
