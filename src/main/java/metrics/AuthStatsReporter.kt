package metrics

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
}
