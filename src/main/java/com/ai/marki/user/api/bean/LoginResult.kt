/*
 * Pairs a login outcome with its type and message, and maps each login type to a reporting code
 * string.
 */
package com.ai.marki.user.api.bean

data class LoginResult(
        val type: LoginType,
        val code: Int,
        val msg: String,
        val msg2: String? = null
) {
    /**
     * Only code 0 counts as success.
     */
    fun isSuccess(): Boolean {
        return code == 0
    }
}

/**
 * 获取登陆方式的上报参数
 */
fun LoginType.getUploadType(): String {
    // For example, GOOGLE_PHONE gives "2", while PHONE and NONE fall through to "99".
    return when (this) {
        LoginType.FACEBOOK, LoginType.FACEBOOK_PHONE -> "1"
        LoginType.GOOGLE, LoginType.GOOGLE_PHONE -> "2"
        LoginType.WECHAT, LoginType.WECHAT_PHONE, LoginType.WECHAT_JIGUANG -> "3"
        LoginType.JIGUANG -> "4"
        else -> "99"
    }
}
