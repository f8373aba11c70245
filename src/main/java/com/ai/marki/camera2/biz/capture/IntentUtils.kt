package com.ai.marki.camera2.biz.capture

import androidx.fragment.app.FragmentActivity
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import tv.athena.core.axis.Axis

/** Screens the capture loop opens. */
object IntentUtils {
    /** Logs the user out (the session failed) and opens the login page. */
    fun startLoginAfterLogout(activity: FragmentActivity) {
        val userService = Axis.getService(UserService::class.java) ?: return
        userService.logout(LogoutType.TOKEN_ERROR)
        userService.toLoginOrFillUserInfo(activity)
    }
}
