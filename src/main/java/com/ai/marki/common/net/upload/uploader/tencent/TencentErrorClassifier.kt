/*
 * Maps a Tencent Cloud COS upload failure to an ErrorLevel that decides between retrying and
 * deleting the task, and logs the outcome. Service errors go through the status and error-code
 * map, then a status-only map. Client errors go through a map keyed by client error code. Every
 * miss falls back to DELETE. The object holds only these fixed maps, so calls share no changing
 * state.
 */
package com.ai.marki.common.net.upload.uploader.tencent

import com.ai.marki.common.net.upload.token.ErrorLevel
import com.dralavo.log.TaggedLog
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 腾讯云错误分类器
 */
internal object TencentErrorClassifier {

    // 状态码 -> (错误码 -> 错误等级)
    private val serviceErrorMap = hashMapOf<Int , HashMap<String, ErrorLevel>>(

    )

    private val statusLevelMap = hashMapOf<Int, ErrorLevel>(

    )

    private val clientErrorMap = hashMapOf<Int, ErrorLevel>(

    )

    /**
     * The network check wins over both exceptions. While it is false the result is JUST_RETRY.
     */
    fun getErrorType(clientException: CosXmlClientException?, serviceException: CosXmlServiceException?): ErrorLevel {
        val nsm = NetworkUtils
        val type = when {
            !nsm.isNetworkAvailable(RuntimeInfo.getAppContext()) -> {
                ErrorLevel.JUST_RETRY
            }
            // When both exceptions are given, this branch wins over the client exception.
            serviceException != null -> {
                getServiceErrorLevel(serviceException)
            }
            clientException != null -> {
                getClientErrorLevel(clientException)
            }
            else -> {
                ErrorLevel.DELETE
            }
        }
        TaggedLog.e(
            "TencentError",
            "【getErrorType】腾讯云 type: $type, isNetworkAvailable: ${nsm.isNetworkAvailable(RuntimeInfo.getAppContext())}, clientException: $clientException, serviceException: $serviceException"
        )
        return type
    }

    private fun getServiceErrorLevel(serviceException: CosXmlServiceException): ErrorLevel {
        val statusCode = serviceException.statusCode
        val errorCode = serviceException.errorCode
        val codeMap = serviceErrorMap[statusCode]
        // The lookup tries the error-code entry under the status, then the status entry, then
        // DELETE, so status 404 with no entry in either map gives DELETE.
        val errorType = codeMap?.get(errorCode) ?: statusLevelMap[statusCode] ?: ErrorLevel.DELETE

        return errorType
    }

    private fun getClientErrorLevel(clientException: CosXmlClientException): ErrorLevel {
        // A client error code with no entry in the map gives DELETE.
        val type = clientErrorMap[clientException.errorCode] ?: ErrorLevel.DELETE
        return type
    }
}
