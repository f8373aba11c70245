/*
 * Base for login screens that sets the shared UserTokenReminder.paused flag while the screen is
 * paused and clears it on resume.
 */
package com.ai.marki.user.login

import com.ai.marki.common.app.BaseAutoSizeActivity
import com.ai.marki.user.utils.UserTokenReminder

/**
 * 登录页面基类
 */
abstract class BaseLoginActivity: BaseAutoSizeActivity() {
    override fun onPause() {
        UserTokenReminder.paused = true
        super.onPause()
    }

    override fun onResume() {
        UserTokenReminder.paused = false
        super.onResume()
    }
}
