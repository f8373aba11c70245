/*
 * Forwards each metric report to AuthStatsReporter under the scode it was given. When
 * ServiceImpl.secondaryScodeOf is above zero, each report is sent again. The count and return-code
 * reports send it under that secondary scode. A zero or negative value disables the second send.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IChannelListener
import metrics.AuthStatsReporter

class HiidoMetricsReporter : IChannelListener.IServiceHiidoMetricsStatisApi {
    override fun reportCount(scode: Int, uri: String, countName: String, count: Long) {
        AuthStatsReporter.count(scode, uri, countName, count)
        if (ServiceImpl.secondaryScodeOf > 0) {
            AuthStatsReporter.count(ServiceImpl.secondaryScodeOf, uri, countName, count)
        }
    }

    override fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
        AuthStatsReporter.returnCode(scode, uri, timeConsumption, code)
        if (ServiceImpl.secondaryScodeOf > 0) {
            AuthStatsReporter.returnCode(ServiceImpl.secondaryScodeOf, uri, timeConsumption, code)
        }
    }

    override fun reportStatisticContentTemporary(act: String?, intFields: MutableMap<String, Int>?, longFields: MutableMap<String, Long>?, stringFields: MutableMap<String, String>?) {
        // copy of the int fields handed to both reports
        val intMap = LinkedHashMap<String, Int>()
        // If intFields is null, an empty map is sent.
        if (intFields != null) {
            for ((key, value) in intFields) {
                intMap[key] = value
            }
        }
        // A null act becomes "" and null maps become empty maps.
        AuthStatsReporter.temporaryStatistic(act ?: "", intMap, longFields ?: mapOf(), stringFields ?: mapOf())
        if (ServiceImpl.secondaryScodeOf > 0) {
            AuthStatsReporter.temporaryStatistic(act ?: "", intMap, longFields ?: mapOf(), stringFields
                    ?: mapOf())
        }
    }

    /**
     * This overload also carries a times value and goes to countTimes instead of count.
     */
    override fun reportCount(scode: Int, uri: String, countName: String, count: Long, times: Int) {
        AuthStatsReporter.countTimes(scode, uri, countName, count, times)
        if (ServiceImpl.secondaryScodeOf > 0) {
            AuthStatsReporter.countTimes(ServiceImpl.secondaryScodeOf, uri, countName, count, times)
        }
    }
}
