package com.ai.marki.user.api.event

import com.ai.marki.user.api.bean.LogoutType
import tv.athena.core.sly.SlyMessage

/**
 * 发送登录状态变化通知事件
 * @param isLogin true 表示登录成功，false 表示登出
 * @param logoutType 登出时需要有登出的原因
 * @param autoLogin 是否自动登录
 */
class LoginStatusChangeEvent(
    val isLogin: Boolean,
    val logoutType: LogoutType? = null,
    val autoLogin: Boolean
) : SlyMessage {
    /**
     * This is not a data class, so toString is written out to show every field.
     */
    override fun toString(): String {
        return "LoginStatusChangeEvent(isLogin=$isLogin, logoutType=$logoutType, autoLogin=$autoLogin)"
    }
}
