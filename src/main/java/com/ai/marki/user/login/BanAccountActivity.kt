/*
 * Shows an account-ban notice in which both buttons end in the same exit: log out with the ban
 * type, post a ban event, close this page without animation and open the camera screen. The
 * confirm button takes this exit at once. The contact button first opens a WeChat contact page and
 * takes the exit from that page's close callback. Back presses are ignored, so these buttons are
 * the only way to leave.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class BanAccountActivity : Activity() {
    companion object {
        private const val TAG = "BanAccountActivity"

        fun start(context: Context) {
            val intent = Intent(context, BanAccountActivity::class.java)
            // NEW_TASK lets callers start this page from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggedLog.e(TAG, "进入封禁提示页面")
        setContentView(R.layout.user_ban_account_activity)

        findViewById<TextView>(R.id.leftBtn)?.setOnClickListener {
            TaggedLog.e(TAG, "点击了确认")
            logoutAndGoCamera()
        }

        findViewById<TextView>(R.id.rightBtn)?.setOnClickListener {
            TaggedLog.e(TAG, "点击联系客服")
            // If no SettingService is returned, the safe call makes this click do nothing and the
            // user stays on the page.
            Axis.getService(SettingService::class.java)?.toContactUsByWeChatActivity(
                activity = this,
                from = 45, closeCallback = {
                    logoutAndGoCamera()
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.e(TAG, "退出封禁提示页")
    }

    private fun logoutAndGoCamera() {
        Axis.getService(UserService::class.java)?.logout(LogoutType.BAN)
        Sly.postMessage(BanAccountAndPopEvent())
        finish()
        // Zero for both animations switches pages with no transition.
        overridePendingTransition(0,0)
        (Axis.getService(CameraService::class.java))?.toCameraActivity(this, "")
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {
    }
}
