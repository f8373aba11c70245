/*
 * Wraps a MidaTo ErrorCode2 describing a bind failure and exposes its numeric value and desc.
 * Equality, hashing and toString all depend only on the wrapped error object.
 */
package tv.athena.auth.impl.service

/**
 *
 * Desc: 认证业务相关错误结果
 */
class AuthServiceFailResult(val serviceFailResult: com.midato.ErrorCode2) {
    private val errorCode = serviceFailResult.value

    /**
     * This is read from the same value as errorCode, so both cached getters return the same
     * number.
     */
    private val errorSubCode = serviceFailResult.value

    private val message = serviceFailResult.desc

    fun getMessage(): String {
        return message
    }

    /**
     * This reads the wrapped object on each call, while the cached getters return the Ints stored
     * at construction.
     */
    fun getErrorCode(): Int {
        return serviceFailResult.value
    }

    fun getCachedErrorCode(): Int {
        return errorCode
    }

    fun getCachedErrorSubCode(): Int {
        return errorSubCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthServiceFailResult) return false

        if (serviceFailResult != other.serviceFailResult) return false

        return true
    }

    override fun hashCode(): Int {
        return serviceFailResult.hashCode()
    }

    override fun toString(): String {
        return "AuthServiceFailResult(serviceFailResult=$serviceFailResult)"
    }
}
