/*
 * Failure raised when posting a moment, carrying a code, sub-code and message that are also folded
 * into the exception text.
 */
package com.ai.marki.team.api.bean

import com.ai.marki.common.api.exception.GetUploadTokenException
import java.util.concurrent.CancellationException

class PostMomentException(
    val code: Int = -1,
    val subCode: String = "",
    val msg: String = "未知异常",
    cause: Throwable? = null
) : Exception("code=$code subCode=$subCode $msg", cause) {

    /**
     * True only for a CancellationException cause or a GetUploadTokenException reporting
     * cancellation; a null cause gives false.
     */
    fun isCanceledException() : Boolean {
        cause?.also {
            if(it is CancellationException) return true

            if(it is GetUploadTokenException && it.isCanceledException()) return true
        }
        return false
    }
}
