/*
 * Combines SDK, server and arch result fields into one integer code, where each layer adds a
 * remainder modulo base plus its failure type times base.
 */
package com.galvolia.passer.service.model

class ServiceFailResult {
    var sdkResult = 0
    var svrResult = 0
    var archResult = 0
    lateinit var description: String
    var base = 0
    var fallbackCode = 0

    object ResultCodes {
        const val SUCCESS_CODE = 200200
        const val SDK_SUCCESS_CODE = 200300
        const val SDK_FAIL_CODE = 200403
        const val SERVER_FAIL_CODE = 200408
        const val ARCH_FAIL_CODE = 200406
        const val SERVER_RETRY_CODE = 200409
        const val TIMEOUT_CODE = 800001
    }

    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        SUCCESS(0),
        SERVICE_SDK(1),
        SERVICE_SERVER(2),
        SERVICE_ARCH(8),
    }

    /**
     * A negative arch result folds into fallbackCode minus the value, so fallbackCode 100 with
     * archResult -3 gives 103; otherwise the modulo throws if base is zero.
     */
    fun archResultCode(): Int {
        return if (archResult < 0) fallbackCode - archResult else archResult % base
    }

    fun archFailCode(): Int {
        return if (archResult == 0) 0 else FailType.SERVICE_ARCH.type * base
    }

    fun sdkResultCode(): Int {
        return when {
            sdkResult < 0 -> fallbackCode - sdkResult
            sdkResult == 1 -> 0
            else -> sdkResult % base
        }
    }

    fun sdkFailCode(): Int {
        return if ((sdkResult == 0) || (sdkResult == 1)) 0 else FailType.SERVICE_SDK.type * base
    }

    /**
     * The server part counts only when sdkResult is nonzero and svrResult is not negative, so
     * sdkResult 1 still lets it through.
     */
    fun serverResultCode(): Int {
        return if ((sdkResult == 0) || (svrResult < 0)) 0 else svrResult % base
    }

    fun serverFailCode(): Int {
        return if ((sdkResult == 0) || (svrResult < 0)) 0 else FailType.SERVICE_SERVER.type * base
    }

    /**
     * With base 1000 and fallbackCode 0, sdkResult 5 with svrResult 0 and archResult 0 gives 5 +
     * 1000 + 0 + 2000 + 0 + 0 = 3005.
     */
    fun getResultCode() =
        sdkResultCode() + sdkFailCode() + serverResultCode() + serverFailCode() + archResultCode() + archFailCode()

    /**
     * Reading description throws if it was never assigned, since it is lateinit.
     */
    override fun toString(): String {
        return "ServiceFailResult(sdkResult[sdkResCode]=$sdkResult, svrResult[srvResCode]=$svrResult, archResult=$archResult, getResultCode='${getResultCode()}', description='$description')"
    }
}
