/*
 * Turns an Alibaba Cloud OSS upload failure into an ErrorLevel, which tells the caller whether to
 * retry or delete the task. getErrorType checks network availability first, then the service
 * exception, then the client exception, and logs the result with the exception details. A service
 * error is looked up by HTTP status and error code in serviceErrorMap, then by status alone in
 * statusLevelMap, and falls back to DELETE. The object holds only these fixed maps, so calls share
 * no changing state.
 */
package com.ai.marki.common.net.upload.uploader.aliyun

import com.ai.marki.common.net.upload.token.ErrorLevel
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dralavo.log.TaggedLog
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 阿里云错误分类器
 */
internal object AliYunErrorClassifier {

    // 状态码 -> (错误码 -> 错误等级)
    private val serviceErrorMap = hashMapOf(
        203 to hashMapOf<String, ErrorLevel>(

        ),
        400 to hashMapOf<String, ErrorLevel>(

        ),
        403 to hashMapOf<String, ErrorLevel>(
        )
    )

    /**
     * This map is read only when no entry exists for the status and error-code pair, so a 403 with
     * an unlisted error code gets DELETE from here.
     */
    private val statusLevelMap = hashMapOf(
        403 to ErrorLevel.DELETE //任务删除
    )

    fun getErrorType(clientException: ClientException?, serviceException: ServiceException?): ErrorLevel {
        val nsm = NetworkUtils
        // The network check comes first. While it is false, every failure is JUST_RETRY, whatever
        // exception is passed.
        val type = when {
            !nsm.isNetworkAvailable(RuntimeInfo.getAppContext()) -> {
                ErrorLevel.JUST_RETRY
            }
            // When both exceptions are passed, the service exception decides, so a cancelled
            // client exception passed alongside it does not lead to a retry.
            serviceException != null -> {
                getServiceErrorLevel(serviceException)
            }
            clientException != null -> {
                when {
                    // Cancellation is the only client error treated as retryable, and every other
                    // client failure maps to DELETE.
                    clientException.isCanceledException -> {
                        ErrorLevel.JUST_RETRY
                    }
                    else -> {
                        ErrorLevel.DELETE
                    }
                }
            }
            else -> {
                ErrorLevel.DELETE
            }
        }
        TaggedLog.e(
            "ALiYunError",
            "【getErrorType】阿里云 type: $type, isNetworkAvailable: ${nsm.isNetworkAvailable(RuntimeInfo.getAppContext())}, clientException: {${clientException?.isCanceledException}, ${clientException?.message}}, serviceException: $serviceException"
        )
        return type
    }

    private fun getServiceErrorLevel(serviceException: ServiceException): ErrorLevel {
        val statusCode = serviceException.statusCode
        val errorCode = serviceException.errorCode
        val codeMap = serviceErrorMap[statusCode]
        // The lookup tries the error-code entry, then the status entry, then DELETE. Status 500
        // has no inner map and gives DELETE. Status 203 finds an inner map, misses the code, finds
        // no status entry, and also gives DELETE.
        val errorType = codeMap?.get(errorCode) ?: statusLevelMap[statusCode] ?: ErrorLevel.DELETE

        return errorType
    }
}
