package com.ai.marki.camera2.biz.main

import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import session.UserSession

/**
 * The main screen's view of the signed-in user's VIP state; it reads the session, where VIP and its
 * expiry are decided.
 */
object VipStatusManager {

    val instance: VipStatusManager get() = this

    val statusManager: VipStatusManager get() = this

    fun getVipStatus(): VipStatus = UserSession.getVipStatus()

    fun vipStatus(): VipStatus = getVipStatus()

    fun getUserId(): Long = UserSession.getUid()

    fun userInfo(): UserInfo = UserSession.getUserInfo()

    fun isLoggedIn(): Boolean = UserSession.isLogin()
}
