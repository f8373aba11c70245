/*
 * Translates numeric failure codes from the login and third-party SDK layers into
 * AuthFailResult.FailType values, with UNKNOWN for any code that is not listed.
 */
package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult
import tv.athena.thirdparty.api.ThirdPartyFailResult

object FailTypeMapper {

    @JvmStatic
    fun toFailType(type: Int): AuthFailResult.FailType {
        // Code 2 has no case here, so it maps to UNKNOWN like any other unlisted value, such as 7.
        return when (type) {
            0 -> AuthFailResult.FailType.SERVICE_SDK
            1 -> AuthFailResult.FailType.SERVICE_SERVER
            3 -> AuthFailResult.FailType.AUTH_SDK
            4 -> AuthFailResult.FailType.AUTH_SERVER
            else -> AuthFailResult.FailType.UNKNOWN
        }
    }

    // Maps the third-party SDK's fail type code onto the auth fail type
    @JvmStatic
    fun mapFailType(type: ThirdPartyFailResult.FailType): AuthFailResult.FailType {
        // Switches on the wrapped int rather than on the enum itself.
        return when (type.type) {
            1 -> {
                AuthFailResult.FailType.THIRDPARTY_SDK
            }
            0 -> {
                AuthFailResult.FailType.SUCCESS
            }
            2 -> {
                AuthFailResult.FailType.THIRDPARTY_ARCH
            }
            else -> {
                AuthFailResult.FailType.UNKNOWN
            }
        }
    }
}
