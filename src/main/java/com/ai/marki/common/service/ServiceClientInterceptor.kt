/*
 * OkHttp interceptor that diverts Retrofit calls marked with a non-HTTP Request annotation away
 * from the network and sends them through PasserService. It reads the Function, Service and
 * TimeOut annotations from the invoked method and turns the request body into bytes. It then calls
 * PasserService.send synchronously and wraps the result in a synthetic HTTP/1.1 Response. A
 * successful send becomes a 200 response carrying the payload, and a failure becomes a 505. Every
 * attempt reports its latency and result code through MetricsReportHelper.
 */
package com.ai.marki.common.service

import android.os.SystemClock
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.services.api.PasserService
import com.dralavo.log.TaggedLog
import okhttp3.internal.EMPTY_RESPONSE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.buffer
import okio.sink
import retrofit2.Invocation
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * @Description: PasserService 拦截器
 */
class ServiceClientInterceptor : Interceptor {
    companion object {
        private const val TAG = "ServiceClientInterceptor"
    }

    /**
     * 将 [RequestBody] 对象转换为 [ByteArray] 字节数组
     */
    fun requestBodyToBytes(request: RequestBody): ByteArray {
        // The body is written through a buffered okio sink over the Buffer's output stream.
        // Closing the sink flushes the buffered bytes into requestBuffer, and without the close
        // the returned array could lose its tail.
        val requestBuffer = Buffer()
        val sink = requestBuffer.outputStream().sink().buffer()
        request.writeTo(sink)
        sink.close()
        return requestBuffer.readByteArray()
    }

    /**
     * 驼峰转蛇形
     */
    fun String.toSnakeCase(): String {
        // 如果是测试环境，则不修改
        if (RuntimeInfo.isTestBizEnv())
            return this

        if (this.isEmpty())
            return this

        // Capitals are lowercased, and each capital after the first character gets a leading
        // underscore. For example, "UserInfoService" becomes "user_info_service", and "HTTPApi"
        // becomes "h_t_t_p_api".
        var index = 0
        StringBuffer().apply {
            while (index < length) {
                if (this@toSnakeCase[index].isUpperCase()) {
                    if (index > 0) append('_')
                    append(this@toSnakeCase[index].lowercaseChar())
                } else {
                    append(this@toSnakeCase[index])
                }
                index++
            }
        }.toString().let {
            return it
        }
    }

    /**
     * 构建基础响应体
     */
    fun buildResponse(request: Request, message: String, body: ResponseBody, code: Int): Response {
        // Response.Builder.build requires a non-null protocol, so HTTP_1_1 is set even though no
        // HTTP exchange takes place.
        return Response.Builder()
            .message(message)
            .request(request)
            .body(body)
            .code(code)
            .protocol(Protocol.HTTP_1_1).build()
    }

    /**
     * 构建 [MediaType] 对象
     */
    fun buildMediaType(protoType: String): MediaType? {
        // Only the exact string "protobuf" selects protobuf. Any other value, including the "json"
        // passed here, gives JSON in UTF-8.
        return if (protoType == "protobuf")
            ("application/x-protobuf").toMediaTypeOrNull()
        else
            ("application/json; charset=utf-8").toMediaTypeOrNull()
    }

    /**
     * 构建 PasserService 响应体
     */
    fun buildServiceResponse(serviceAnnotation: Service, functionAnnotation: Function, timeOutAnnotation: TimeOut?, bodyByteArray: ByteArray, request: Request): Response? {
        // The timeout defaults to 15 when the method has no TimeOut annotation, and it is passed
        // to send as a Long.
        val timeDelay = timeOutAnnotation?.value ?: 15

        // The service name is snake-cased outside the test environment, but the function name is
        // sent unchanged. This gives report keys such as "service/user_info_service/getInfo".
        val serviceName = serviceAnnotation.value.toSnakeCase()
        val functionName = functionAnnotation.value

        TaggedLog.d(TAG, "request is function: $functionName serviceName: $serviceName timeOut: $timeDelay")

        val reportKey = "service/$serviceName/$functionName"
        val beginTime = SystemClock.elapsedRealtime()
        // runBlocking holds the OkHttp calling thread until send returns, because intercept must
        // return a Response synchronously.
        return runBlocking(Dispatchers.IO) {
            try {
                // 判断 PasserService 是否断开连接
                val service = Axis.getService(PasserService::class.java) ?: throw RuntimeException("PasserService 为空")
                val connected = service.isConnected()
                TaggedLog.d(TAG, "PasserService 是否已连接：$connected")
                if (!connected)
                    throw RuntimeException("PasserService 未连接")

                val ret = service.send(
                    serviceName,
                    functionName,
                    bodyByteArray,
                    "json",
                    timeDelay.toLong()
                )

                TaggedLog.d(TAG, "ServiceClient response: $ret")
                ret
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "ServiceClient send fail, msg: ${e.message}")
                null
            }
        }.let {
            // A null result gives 505. An errorCode of 0 gives 200 with the payload as a JSON
            // body. Any other errorCode gives 505, with the message and error code included in the
            // status message.
            if (it == null)
                buildResponse(request, "ServiceClient send fail", EMPTY_RESPONSE, 505)
            else {
                if (it.errorCode == 0)
                    buildResponse(request, "OK", ResponseBody.create(buildMediaType("json"), it.payload), 200)
                else {
                    TaggedLog.e(TAG, "onMessageFail errorCode: ${it.errorCode} msg: ${it.msg}")
                    buildResponse(request, "ServiceClient send fail, msg: ${it.msg}, errorCode: ${it.errorCode}", EMPTY_RESPONSE, 505)
                }
            }
        }.also {
            // Metrics are reported once for every outcome. The cost includes the connection check
            // and the send.
            reportMetrics(beginTime, it, reportKey)
        }
    }

    /**
     * 上报请求耗时及结果码
     */
    fun reportMetrics(beginTime: Long, rsp: Response?, reportKey: String) {
        // The result codes map as follows: a null response reports "-99999", code 200 reports "0",
        // and any other code reports itself, for example "505".
        val cost = SystemClock.elapsedRealtime() - beginTime
        if (rsp == null) {
            MetricsReportHelper.reportCode(reportKey, cost, "-99999")
        } else if (rsp.code == 200) {
            MetricsReportHelper.reportCode(reportKey, cost, "0")
        } else {
            MetricsReportHelper.reportCode(reportKey, cost, "${rsp.code}")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit attaches the Invocation tag. A request built without Retrofit has no tag, so no
        // annotation is found and the request goes to the network unchanged.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val annotation = method?.getAnnotation(com.ai.marki.common.service.Request::class.java)
        TaggedLog.d(TAG, "annotation: ${annotation?.value}")
        if (annotation == null || annotation.value == RequestType.HTTP) {
            return chain.proceed(request)
        }

        val functionAnnotation = method?.getAnnotation(Function::class.java)
        val serviceAnnotation = method?.getAnnotation(Service::class.java)
        val timeOutAnnotation = method?.getAnnotation(TimeOut::class.java)
        // Once a request is diverted, both the Function and Service annotations are required, and
        // a missing one throws IllegalArgumentException out of intercept.
        if (functionAnnotation == null) {
            throw IllegalArgumentException("Function Annotation must not be null")
        }
        if (serviceAnnotation == null) {
            throw IllegalArgumentException("Service Annotation must not be null")
        }

        // A request with no body is sent as an empty byte array.
        val bodyByteArray = if (request.body == null) ByteArray(0) else requestBodyToBytes(request.body!!)
        val serviceResponse = buildServiceResponse(serviceAnnotation, functionAnnotation, timeOutAnnotation, bodyByteArray, request)
        // On a null service response, SERVICE-type requests receive a synthetic 500 response.
        // Other non-HTTP types fall back to the normal network call.
        return serviceResponse
            ?: if (annotation.value == RequestType.SERVICE)
                Response.Builder()
                    .message("service time out")
                    .protocol(Protocol.HTTP_1_1)
                    .request(request)
                    .code(500)
                    .body(EMPTY_RESPONSE)
                    .build()
            else {
                chain.proceed(request)
            }
    }
}
