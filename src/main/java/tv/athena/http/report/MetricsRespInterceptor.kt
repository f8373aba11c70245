package tv.athena.http.report

import java.io.IOException
import java.net.URI
import tv.athena.core.axis.Axis
import tv.athena.hiido.api.IHiidoService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.IResponseInterceptor

/**
 * Reports each request's outcome (HTTP status, or the failure's class) and time to the metrics of
 * statistics code [sCode], under the URL's path.
 */
class MetricsRespInterceptor(private val sCode: Int) : IResponseInterceptor {

    override fun intercept(request: IRequest<*>, response: IResponse<*>?, costMs: Long, e: IOException?) {
        val uri = try {
            URI(request.getUrl()).path ?: request.getUrl()
        } catch (ex: Exception) {
            request.getUrl()
        }
        val code = response?.statusCode?.toString() ?: e?.javaClass?.simpleName ?: "-1"
        Axis.getService(IHiidoService::class.java)?.reportReturnCode(sCode, uri, costMs, code)
    }
}
