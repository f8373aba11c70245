/*
 * Runs a one-shot login through the JiGuang verification SDK. It shows a loading dialog, asks
 * UserService to log in with the passed token, then handles the LoginResult published by
 * LoginViewModel. On success it routes to phone binding, profile filling or the jump URI,
 * depending on what the current user still lacks. On failure it either shows the banned dialog or
 * falls back to phone login.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.widget.UserBannedDialog

import session.UserSession

import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.util.RuntimeInfo

class JiGuangLoginActivity : AeFragmentActivity() {

    companion object {
        /**
         * A null jumpUri or token is stored as an empty string, so the lazy getters below read ""
         * instead of null when the screen is opened through here.
         */
        fun start(context: Context, from: Int, jumpUri: String?, token: String?, fromMainEngine: Boolean) {
            val intent = Intent(context, JiGuangLoginActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("jumpUri", jumpUri ?: "")
            intent.putExtra("token", token ?: "")
            intent.putExtra("is_from_main_engine", fromMainEngine)
            context.startActivity(intent)
        }
    }

    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val jumpUri: String? by lazy {
        intent.getStringExtra("jumpUri")
    }

    private val loginFrom: Int by lazy {
        // Falls back to the JIGUANG login type value when no "from" extra was passed.
        intent.getIntExtra("from", LoginType.JIGUANG.value)
    }

    private val token: String? by lazy {
        intent.getStringExtra("token")
    }

    private val fromMainEngine: Boolean by lazy {
        // 未传入时默认视为来自主引擎
        intent.getBooleanExtra("is_from_main_engine", true)
    }

    private val loadingDialog = CommonLoadingDialog()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result from a screen launched here also closes this screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_wechat_login_activity)
        // Tapping anywhere on the root layout closes the screen without waiting for the login
        // result.
        findViewById<FrameLayout>(R.id.rootLayout).setOnClickListener {
            finishOnClick(it)
        }

        loadingDialog.show(supportFragmentManager, "jiguang login dialog")
        window.statusBarColor = Color.TRANSPARENT

        // The observer is registered before the login request is sent.
        viewModel.loginResult.observe(this) {
            onLoginResult(it)
        }
        // loggingIn is kept in the view model, so a recreated activity finds it true and does not
        // send a second login request.
        if (!viewModel.loggingIn) {
            val userService = Axis.getService(UserService::class.java)
            userService?.loginWithJiGuang(token ?: "")
            viewModel.loggingIn = true
        }
    }

    private fun onLoginResult(result: LoginResult) {
        // For code 410014 the SDK auth page stays open until the banned dialog is dismissed; any
        // other result closes it at once.
        if (result.code != 410014) {
            JVerificationInterface.dismissLoginAuthActivity()
        }
        loadingDialog.hide()
        if (result.isSuccess()) {
            val userInfo = UserSession.instance.currentUser()
            // Phone binding is checked before the nickname, so a user missing both goes to
            // BindPhoneNumActivity first.
            if (!userInfo.hasBindPhoneNum()) {
                BindPhoneNumActivity.startWithParams(RuntimeInfo.sAppContext, jumpUri, true, isFromMainEngine = fromMainEngine)
            } else if (!userInfo.hasFillNickname()) {
                FillUserProfileActivity.start(
                    this@JiGuangLoginActivity,
                    jumpUri,
                    loginFrom,
                    true,
                    fromMainEngine
                )
            } else {
                // 已登录且资料完整，直接跳转 jumpUri
                jumpUri?.takeIf { it.isNotEmpty() }?.let { uri ->
                    Router.instance.toFlutter(this, uri)
                }
            }
        } else {
            if (result.code == 410014) {
                UserBannedDialog(this)
                    .setDismissCallback {
                        JVerificationInterface.dismissLoginAuthActivity()
                        finish()
                    }
                    .show()
            } else {
                ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                // Any failure other than 410014 shows a toast and falls back to phone login with
                // the WECHAT_PHONE type.
                LoginWithPhoneActivity.start(this, jumpUri, LoginType.WECHAT_PHONE.value, isFromMainEngine = fromMainEngine)
            }
        }
        // 封禁时由弹窗回调负责关闭页面
        if (result.code != 410014) {
            // Closes this screen after the next one has been started, so back navigation skips it.
            finish()
        }
    }

    private fun finishOnClick(view: View) {
        finish()
    }
}
