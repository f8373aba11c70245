// Stand-in for the maker's APM reporter API (com.joyy.apm.reporter): the interface a host gives the feedback and download modules to report return codes through.
package com.joyy.apm.reporter.api

interface IReporter {
    fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String, moreInfo: Map<String, String>)
}
