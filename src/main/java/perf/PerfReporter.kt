/*
 * Forwards start and end perf events to perfApi; while perfApi is null, both calls do nothing.
 * @JvmStatic lets Java call them without INSTANCE.
 */
package perf

import tv.athena.util.perf.IPerfApi

object PerfReporter {

    var perfApi: IPerfApi? = null

    @JvmStatic public fun start(scode: Int, uri: String, reqContext: String) {
        perfApi?.yypStart(scode, uri, reqContext)
    }

    @JvmStatic public fun end(scode: Int, reqContext: String, respCode: String) {
        perfApi?.yypEnd(scode, reqContext, respCode)
    }
}
