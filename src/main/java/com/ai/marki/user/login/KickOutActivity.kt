/*
 * Shows a notice screen that the back key cannot close. Each of its two tappable views logs the
 * user out, posts a KickOutAndPopEvent, closes the screen without animation and opens the camera
 * screen. The content text also opens the contact screen from the settings service afterwards.
 * start() adds FLAG_ACTIVITY_NEW_TASK so the screen can be launched from a non-Activity context.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.event.KickOutAndPopEvent

import com.dralavo.log.TaggedLog as LogUtils

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 封禁提示页面
 */
class KickOutActivity : Activity() {

    companion object {
        private const val TAG = "KickOutActivity"

        fun start(context: Context) {
            val intent = Intent(context, KickOutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.info(TAG, "进入封禁提示页面")
        setContentView(R.layout.user_kick_out_activity)

        findViewById<TextView>(R.id.rightBtn)?.setOnClickListener {
            LogUtils.info(TAG, "点击了确认")
            logoutAndGoToCamera()
        }

        findViewById<TextView>(R.id.contentTv)?.setOnClickListener {
            LogUtils.info(TAG, "点击联系客服")
            logoutAndGoToCamera()
            val serviceApi = Axis.getService(SettingService::class.java)
            serviceApi?.toContactUsByWeChatActivity(this, 3, 8)
        }
    }

    /**
     * Left empty so the screen can only be left through one of the two tap handlers.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.info(TAG, "退出封禁提示页")
    }

    private fun logoutAndGoToCamera() {
        val serviceApi = Axis.getService(UserService::class.java)
        serviceApi?.logout()
        Sly.postMessage(KickOutAndPopEvent())
        this.finish()
        // Passing 0 for both animations closes the screen with no transition before the camera
        // screen opens.
        overridePendingTransition(0, 0)
        Axis.getService(CameraService::class.java)?.toCameraActivity(this, "")
    }
}
