/*
 * Signals failure to get an upload token as an IOException with an int code, and toString puts
 * "code=N " before the standard text.
 */
package com.ai.marki.common.api.exception

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 获取上传Token失败的异常
 */
class GetUploadTokenException(
        val code: Int,
        message: String = "",
        cause: Throwable? = null
) : IOException(message, cause) {

    /**
     * Coroutine cancellations also match, since Kotlin's JVM CancellationException is an alias of
     * this class.
     */
    fun isCanceledException(): Boolean {
        return cause is CancellationException
    }

    override fun toString(): String {
        return "code=$code ${super.toString()}"
    }
}
