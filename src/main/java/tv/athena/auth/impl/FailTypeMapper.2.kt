package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult
import tv.athena.thirdparty.api.ThirdPartyFailResult

class FailTypeMapper {

    companion object {

        // Maps the third-party SDK's fail type code onto the auth fail type
        @JvmStatic
        fun mapFailType(type: ThirdPartyFailResult.FailType): AuthFailResult.FailType {
            // Type codes 0, 1 and 2 map to success, SDK and architecture failures. Any other code
            // becomes UNKNOWN.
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
}
