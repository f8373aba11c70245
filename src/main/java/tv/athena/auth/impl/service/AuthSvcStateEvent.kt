package tv.athena.auth.impl.service

import tv.athena.core.sly.SlyMessage

/**
 * 登录服务状态事件
 */
class AuthSvcStateEvent(
    /**
     * 登录服务状态
     */
    val status: AuthConnectStatus
) : SlyMessage
