/*
 * Contract for user-area account features: initialisation, WeChat, Google and Facebook sign-in,
 * login-or-fill-profile routing, the account removal screen and JiGuang one-tap login. The shown
 * binder supplies UserAreaServiceImpl as its implementation.
 */
package com.ai.marki.user

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.ai.marki.user.api.bean.LoginFrom

@Keep
interface UserAreaService {

    fun initIfNeed()

    fun isInit(): Boolean

    fun loginWithWechat(context: Context, from: Int, jumpUri: String?, bindType: Int?, isFromMainEngine: Boolean)

    /**
     * google登陆
     */
    fun loginWithGp(context: Context, from: Int, jumpUri: String?)

    /**
     * 登陆facebook
     */
    fun loginWithFb(context: Context, from: Int, jumpUri: String?)

    /**
     * This one takes a FragmentActivity instead of a plain Context and reports its outcome as a
     * Boolean.
     */
    fun toLoginOrFillUserInfo(
        context: FragmentActivity,
        jumpUri: String?,
        loginFrom: LoginFrom,
        isFromMainEngine: Boolean
    ): Boolean

    /**
     *  跳转到注销页面
     *  @param context 上下文
     */
    fun toDestroyAccountActivity(context: Activity)

    /**
     * 极光是否支持一键登录
     * @return 是否支持一键登录
     */
    suspend fun canJiGuangLoginAuth(): Boolean?

    /**
     * 跳转到极光登录页面
     */
    fun toJiGuangLoginAuth(
        activity: FragmentActivity,
        jumpUri: String?,
        thirdLogin: Boolean,
        successAction: (phoneNumber: String) -> Unit,
        failureAction: () -> Unit,
        isFromMainEngine: Boolean = true,
        startAction: (() -> Unit)? = null
    )
}
