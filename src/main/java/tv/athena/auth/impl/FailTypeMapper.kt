package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult

object FailTypeMapper {

    @JvmStatic
    fun toFailType(type: Int): AuthFailResult.FailType {
        // Code 2 and any unlisted value map to UNKNOWN.
        return when (type) {
            0 -> AuthFailResult.FailType.SERVICE_SDK
            1 -> AuthFailResult.FailType.SERVICE_SERVER
            3 -> AuthFailResult.FailType.AUTH_SDK
            4 -> AuthFailResult.FailType.AUTH_SERVER
            else -> AuthFailResult.FailType.UNKNOWN
        }
    }
}
