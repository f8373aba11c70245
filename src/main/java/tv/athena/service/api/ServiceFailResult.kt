/*
 * Packs the SDK, server and arch layer results into one decimal resultCode. Each failed layer adds
 * fix times its FailType value as a prefix, plus its own code. Code lists named values in that
 * combined form, and toString logs the inputs together with the sum.
 */
package tv.athena.service.api

/**
 * <p> result class
 */
class ServiceFailResult(val sdkResult: Int,
                        val svrResult: Int,
                        private val archResult: Int,
                        val description: String,
                        val requestId: Int) {

    /**
     * Prefix unit: multiplied by a FailType value, it puts the layer in the hundred-thousands
     * digit, e.g. SERVICE_ARCH gives 800000.
     */
    private val fix = 100_000
    /**
     * Offset for negative results: a result r < 0 becomes nagative - r, e.g. -5 gives 10005.
     */
    private val nagative = 10_000

    override fun toString(): String {
        return "ServiceFailResult(sdkResult[sdkResCode]=$sdkResult, svrResult[srvResCode]=$svrResult, " +
                "archResult=$archResult, getResultCode='$resultCode', description='$description')"
    }

    /**
     * arch err pre[8]
     */
    private val archPre: Int
        get() = if (this.archResult == 0) 0 else fix * FailType.SERVICE_ARCH.type


    /**
     * sdk err pre[1]
     */
    private val sdkPre: Int
        get() = if (this.sdkResult == 0 || this.sdkResult == 1) 0 else fix * FailType.SERVICE_SDK.type

    /**
     * svr err pre[2]
     */
    private val svrPre: Int
        get() = if (this.sdkResult == 0 || this.svrResult < 0) 0 else fix * FailType.SERVICE_SERVER.type

    /**
     * svr err code
     */
    val svrCode: Int
        get() = if (this.sdkResult == 0 || this.svrResult < 0) 0 else this.svrResult % fix

    /**
     * sdk err code
     */
    val sdkCode: Int
        get() = when {
            // Trace: sdkResult -5 gives 10005 plus sdkPre 100000; with a negative svrResult and
            // archResult 0 the other parts are 0, so resultCode is 110005.
            this.sdkResult < 0 -> nagative - this.sdkResult
            // 1 counts like 0: no SDK code and, through sdkPre, no SDK prefix.
            this.sdkResult == 1 -> 0
            else -> this.sdkResult % fix
        }

    /**
     * arch code
     */
    private val archCode: Int
        get() = if (this.archResult < 0) nagative - this.archResult else this.archResult % fix

    /**
     * sum of result code
     */
    val resultCode get() = sdkCode + sdkPre + svrCode + svrPre + archCode + archPre

    /**
     * Success or fail type
     */
    enum class FailType(val type: Int) {
        /**
         * Only SDK, SERVER and ARCH feed prefixes here.
         */
        UNKNOWN(-1),
        SUCCESS(0),
        SERVICE_SDK(1),
        SERVICE_SERVER(2),
        SERVICE_ARCH(8)
    }

    /**
     * Service code.
     */
    object Code {
        /**
         * SUCCESS matches all three results being 0, since every part of resultCode is then 0.
         */
        const val SUCCESS = 0
        const val SDK_NO_CONNECTED = 110001
        const val SDK_NEED_BIND = 110002
        const val SDK_TIMEOUT = 110003
        const val SDK_TIMEOUT_SEND = 110004
        const val SDK_BIND_UID_0 = 110005
        const val SDK_BIND_TOKEN_NIL = 110006
        const val SDK_UNKNOW = 110255

        const val SVR_SUCCESS = 200200
        const val SVR_BADREQUEST = 200400
        const val SVR_UNAUTHORIZED = 200401
        const val SVR_PAYMENTREQUIRED = 200402
        const val SVR_FAIL = 200403
        const val SVR_NOTFOUND = 200404
        const val SVR_TIMEOUT = 200408
        const val SVR_INTERNALSERVERERROR = 200500
        const val SVR_BADGATEWAY = 200502
        const val SVR_SERVICEUNAVAILABLE = 200503
        const val SVR_GATEWAYTIMEOUT = 200504

        /**
         * Unlike the const values, these can be set only inside Code, which the shown code never
         * does.
         */
        var BIND_SUCCESS					= 200200		//绑定成功
            private set
        var BIND_NOTREADY_TORETRY			= 200300		//未准备好, 需重试
            private set
        var BIND_OTP_FAIL					= 200403		//OTP分配失败
            private set
        var BIND_OTP_TIMEOUT				= 200408		//OTP分配超时
            private set
        var BIND_LOAD_FULL					= 200406		//影响负载正常运行
            private set
        var BIND_RESOURCE_CONFLICT			= 200409		//资源冲突
            private set

        var ARCH_PARSE_ERROR = 800001
            private set
    }

}
