/*
 * Binds a WeChat account through the Auth SDK as soon as it is created and reports the outcome to
 * the team Flutter service. Every path ends with finish(): WeChat not installed, bind success,
 * bind failure, a canceled activity result, or a tap on the root layout. Nothing is kept between
 * calls; the callback only logs, forwards the state and closes the screen.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.R
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.user_wechat_login_activity.*
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.IBindThirdTokenCallback
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

class BindWeChatActivity : AeFragmentActivity() {

    /**
     * The SDK's WeChat round trip comes back through here; a canceled result closes the screen,
     * because no bind callback may follow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindWeChatActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_wechat_login_activity)
        // Clears the status bar color so the layout behind it shows through.
        window.statusBarColor = Color.TRANSPARENT

        // If the WeChat package check fails, a toast is shown and the activity closes before any
        // listener or bind call is set up.
        if (!PackageUtil2.hasPackage("com.tencent.mm", 16384)) {
            ToastUtil.showToastRes(R.string.user_wechat_no_installed_tips)
            finish()
            return
        }

        // Tapping anywhere on the root layout dismisses the screen, and any bind still in progress
        // loses its host.
        rootLayout.setOnClickListener { onRootClick(it) }

        Auth.bindThirdToken(
            this,
            ThirdPartyProduct.WECHAT,
            "",
            object : IBindThirdTokenCallback {
                override fun onBindFailed(result: AuthFailResult) {
                    TaggedLog.error(
                        "BindWeChatActivity",
                        "onBindFailed result.resCode:${result.resCode},description:${result.description},resDesc:${result.resDesc}"
                    )

                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    // The SDK's resCode and resDesc are passed on as they are, while success uses
                    // the fixed pair (1, ""); if the service is not registered, no state is sent,
                    // but the activity still finishes.
                    teamFlutterService?.changeBindWeChatState(result.resCode, result.resDesc)
                    finish()
                }

                override fun onBindSuccess() {
                    TaggedLog.error("BindWeChatActivity", "onBindSuccess")

                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    teamFlutterService?.changeBindWeChatState(1, "")
                    finish()
                }
            })
    }

    private fun onRootClick(view: View?) {
        finish()
    }
}
