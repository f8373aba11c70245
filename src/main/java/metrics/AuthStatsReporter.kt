package metrics

import com.yy.hiidostatis.api.StatisContent
import tv.athena.core.axis.Axis
import tv.athena.hiido.api.IHiidoService

/**
 * Metrics of the login, share and service modules, sent through the Hiido service under a
 * statistics code: counts (e.g. "click", "suc", "fail" of "thirdPartywechat") and return codes.
 */
object AuthStatsReporter {

    private fun hiido(): IHiidoService? = Axis.getService(IHiidoService::class.java)

    @JvmStatic
    fun report(sCode: Int, uri: String, countName: String, count: Long) {
        count(sCode, uri, countName, count)
    }

    @JvmStatic
    fun count(sCode: Int, uri: String, countName: String, count: Long) {
        hiido()?.reportMatrixCount(sCode, uri, countName, count)
    }

    @JvmStatic
    fun countTimes(sCode: Int, uri: String, countName: String, count: Long, times: Int) {
        hiido()?.reportMatrixCount(sCode, uri, countName, count, times)
    }

    @JvmStatic
    fun returnCode(sCode: Int, uri: String, timeConsumption: Long, code: String) {
        hiido()?.reportReturnCode(sCode, uri, timeConsumption, code)
    }

    // The forms the auth module calls: events, results and failures are counts named by their
    // event or code.
    @JvmStatic
    fun reportCount(sCode: Int, uri: String, countName: String, count: Long) = count(sCode, uri, countName, count)

    @JvmStatic
    fun reportEvent(sCode: Int, uri: String, countName: String, count: Long) = count(sCode, uri, countName, count)

    @JvmStatic
    fun reportResult(sCode: Int, uri: String, count: Long, code: String) = count(sCode, uri, code, count)

    @JvmStatic
    fun reportFailure(sCode: Int, uri: String, count: Long, code: String) = count(sCode, uri, code, count)

    @JvmStatic
    fun reportError(sCode: Int, uri: String, count: Long, code: String) = count(sCode, uri, code, count)

    @JvmStatic
    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, code: String) = returnCode(sCode, uri, timeConsumption, code)

    @JvmStatic
    fun reportCountWithTimes(sCode: Int, uri: String, countName: String, count: Long, times: Int) =
        countTimes(sCode, uri, countName, count, times)

    @JvmStatic
    fun reportStatisticContent(act: String, ints: Map<String, Int>, longs: Map<String, Long>, strings: Map<String, String>) {
        val content = StatisContent()
        ints.forEach { content.put(it.key, it.value) }
        longs.forEach { content.put(it.key, it.value) }
        strings.forEach { content.put(it.key, it.value) }
        hiido()?.reportStatisticContent(act, content)
    }
}
