/*
 * Reports an unbind's outcome: result code and description on success, or a failure result and
 * optional exception otherwise.
 */
package com.galvolia.passer.service.api

import com.galvolia.passer.service.model.ServiceFailResult

interface IUnbindCallback {
    fun onUnbindSuccess(context: String, resultCode: Int, descption: String)
    fun onUnbindFail(errorCode: ServiceFailResult, ex: Exception?)

}
