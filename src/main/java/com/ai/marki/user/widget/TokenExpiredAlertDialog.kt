/*
 * Dialog that closes itself once a LoginStatusChangeEvent reports the user as logged in; events
 * with isLogin false leave it open.
 */
package com.ai.marki.user.widget

import android.app.Activity
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import tv.athena.annotation.MessageBinding

class TokenExpiredAlertDialog(activity: Activity) : CommonAlertDialog(activity, false, 0.85f) {

    /**
     * Reached through the SlyBinder class that handles this dialog's messages.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginEvent(event: LoginStatusChangeEvent) {
        if (event.isLogin) {
            TaggedLog.info(TAG, "onLoginEvent isLogin, dismiss dialog")
            dismiss()
        }
    }

    companion object {
        private const val TAG = "TokenExpiredAlertDialog"
    }
}
