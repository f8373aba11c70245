package com.ai.marki.services.api.callback

/**
 * Result callback for a request. R is the response type, and response may be null even when the
 * call succeeds.
 */
interface IMessageCallback3<R> {
    /**
     * Success callback.
     *
     * @param response The response message.
     * @param code Result code.
     * @param msg result Msg
     */
    fun onMessageSuccess(response: R?, code: Int, msg: String)

    /**
     * On Request Fail.
     *
     * @param errorCode Error code
     * @param ex the exception with the error message, if any.
     */
    fun onMessageFail(errorCode: Int, ex: Exception?)
}
