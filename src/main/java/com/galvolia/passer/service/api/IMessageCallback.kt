/*
 * Reports a send's outcome: the response on success, or a failure result with an optional
 * exception.
 */
package com.galvolia.passer.service.api

import com.galvolia.passer.service.model.ServiceFailResult
import com.galvolia.passer.service.nano.Svcbean

interface IMessageCallback {
    fun onMessageSuccess(response: Svcbean.SendResponse)
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)
}
