package com.ai.marki.user.api.bean

/**
 * 登出原因
 */
enum class LogoutType {
    /**
     * logout defaults to MANUALLY, so every other reason must be passed explicitly.
     */
    MANUALLY,       // 用户主动登出
    KICK_OUT,       // 被踢
    BAN,            // 封号
    TOKEN_ERROR     // token 错误
}
