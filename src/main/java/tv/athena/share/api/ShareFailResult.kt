package tv.athena.share.api

import kotlin.jvm.JvmStatic

/**
 * @param failType the FailType when failed
 * @param code the fail code
 * @param description the fail reason
 */
class ShareFailResult(
    private val failType: FailType,
    private val code: Int,
    val description: String
) {
    object Code {
        /**
         * success
         */
        const val SUCCESS = 0

        /**
         * Authorize error
         */
        const val AUTH_ERROR = 200001

        /**
         * sdk error
         */
        const val SDK_ERROR = 100001

        /**
         * Share param error
         */
        const val PARAM_ERROR = 300006

        /**
         * Does not install the dependent third party APP
         */
        const val ARCH_PACKAGE_NOT_FOUND = 300001

        /**
         * arch system arch error
         */
        const val ARCH_SYSTEM_ERROR = 300002

        /**
         * arch image is null
         */
        const val ARCH_IMAGE_EMPTY = 300003

        /**
         * unsupported share type
         */
        const val ARCH_UNSUPPORTED_TYPE = 300004

        /**
         * user cancel share
         */
        const val ARCH_CANCEL = 300005

        /**
         * Other error
         */
        const val ARCH_UNKNOWN = 300012
    }

    /**
     *  Used to distinguish the three stages of authorization, sharing, and Native sharing failure.
     */
    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        NATIVE_SDK(1),
        AUTH_ARCH(2),
        SHARE_ARCH(3)
    }

    companion object {

        /**
         * @param type the Int value of a [FailType]
         */
        @JvmStatic
        fun convertType(type: Int): FailType {
            // Any value other than 1, 2 or 3, including -1, maps to UNKNOWN.
            when (type) {
                1 -> {
                    return FailType.NATIVE_SDK
                }
                2 -> {
                    return FailType.AUTH_ARCH
                }
                3 -> {
                    return FailType.SHARE_ARCH
                }
                else -> {
                    return FailType.UNKNOWN
                }
            }
        }
    }

    private val fix = 100000 //fix
    private val nagative = 10000 // nagative fix
    /**
     * Negative codes become 10000 minus the code, so -5 becomes 10005. Codes of 100000 or more
     * keep only their last five digits, so 300004 becomes 4.
     */
    private fun getSdkCode(): Int {
        var fixedCode = code
        if (code < 0) {
            fixedCode = nagative - code
        } else {
            if (code >= fix) {
                fixedCode = code % fix
            }
        }
        return fixedCode
    }

    /**
     * The prefix is 100000 times the stage value, so UNKNOWN gives -100000.
     */
    private fun getSdkPre(): Int {
        return fix * failType.type
    }

    /**
     * the fail code of Share module
     */
    fun getResultCode(): Int {
        return getSdkCode() + getSdkPre()
    }

    override fun toString(): String {
        return "ShareFailResult(failType=$failType, code=$code, description='$description', fix=$fix, nagative=$nagative)"
    }
}
