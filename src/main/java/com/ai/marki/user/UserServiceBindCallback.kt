/*
 * Receives the outcome callbacks of a service bind request and only writes each one to the error
 * log under the "UserServiceImpl" tag, keeping no state and neither retrying nor rethrowing.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog
import tv.athena.service.api.BindResponse
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.ServiceFailResult

class UserServiceBindCallback : IBindCallback {
    override fun onBindSuccess(response: BindResponse) {
        TaggedLog.error(
            "UserServiceImpl", "Service.bind onBindSuccess context = "
                    + response.context + ",resultCode = " + response.resultCode + ",description = " + response.descption
        )
    }

    /**
     * Only logged; nothing here reacts to the kick-out of the user.
     */
    override fun onKickOut(userId: Long, resultCode: Int, description: String) {
        TaggedLog.error(
            "UserServiceImpl", "Service.bind onKickOut userId = " + userId
                    + ",resultCode = " + resultCode + ",description = " + description
        )
    }

    /**
     * ex is nullable and never reaches the log; only the fields of errorCode are written.
     */
    override fun onBindFail(errorCode: ServiceFailResult, ex: Exception?) {
        TaggedLog.error(
            "UserServiceImpl", "Service.bind onBindFail sdkResult = " + errorCode.sdkResult
                    + ",svrResult = " + errorCode.svrResult + ",description = " + errorCode.description
                    + "requestId = " + errorCode.requestId
        )
    }
}
