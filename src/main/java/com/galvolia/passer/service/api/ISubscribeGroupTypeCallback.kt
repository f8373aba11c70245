/*
 * Reports success or failure of a group subscription with its result code.
 */
package com.galvolia.passer.service.api

interface ISubscribeGroupTypeCallback {
    fun onSuccess(context: String, resultCode: Int)
    fun onFail(resultCode: Int, msg: String?)
}
