package com.ai.marki.services.api.callback

/**
 * Reports the outcome of a subscription. onFail may receive a null exception when no exception
 * applies.
 */
interface ISubscribeCallback3 {

    /**
     * Success callback.
     *
     * @param context the context of the subscription.
     *
     * @param resultCode Result code.
     */
    fun onSuccess(context: String, resultCode: Int)

    /**
     * Fail callback.
     *
     * @param resultCode Result code.
     *
     * @param ex the exception with the error message, if any.
     */
    fun onFail(resultCode: Int, ex: Exception?)
}
