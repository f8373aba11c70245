/*
 * Helpers for UserServiceImpl: credential login after an H5 phone bind, a fixed bind-mobile JSON,
 * and two server error codes attached to AuthFailResult.Code.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.H5BindPhoneResult
import com.dralavo.log.TaggedLog
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult

object UserServiceExt {

    /**
     * H5 绑定手机号后，用返回的 uid 和凭证登录
     */
    fun UserServiceImpl.applyCreditLogin(result: H5BindPhoneResult?) {
        TaggedLog.error("UserServiceImpl", "thirdLoginAndBindPhoneUpdate ${result?.uid}")
        // Nothing happens if result or credit is null. If credit is present but uid is null, the
        // uid!! below throws.
        result?.apply {
            credit?.apply {
                Auth.creditLogin(uid!!, this)
            }
        }
    }

    /**
     * 表示已绑定手机号的扩展字段 JSON
     */
    fun UserServiceImpl.bindMobileJson(): String {
        // The value is the string "true", not a JSON boolean.
        return "{\"bind_mobile\":\"true\"}"
    }

    /**
     * 服务端要求绑定手机号的错误码
     */
    val AuthFailResult.Code.svrBindMobileCode: Int
        get() = 410018

    /**
     * 服务端踢下线的错误码
     */
    val AuthFailResult.Code.svrKickOutCode: Int
        get() = 400025
}
