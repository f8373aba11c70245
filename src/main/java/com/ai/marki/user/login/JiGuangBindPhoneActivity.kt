/*
 * Binds a phone number to the current account using tokens passed in the launching intent, while a
 * loading dialog covers the screen. onCreate picks one of two bind calls depending on whether an
 * stoken was supplied, and keeps the resulting subscription so onDestroy can cancel it. Each
 * result code then either continues to profile filling or a Flutter route, or falls back to a
 * manual bind screen. A login result arriving through the view model leads to the same
 * profile-or-route step. Every exit path closes this activity.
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
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.profile.FillUserProfileActivity
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import session.UserSession
import tv.athena.core.axis.Axis

class JiGuangBindPhoneActivity : BaseActivity() {
    /**
     * Created lazily on first access in onCreate, scoped to this activity; only its loginResult is
     * observed here.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    private val loadingDialog = CommonLoadingDialog()
    private val jumpUri by lazy { intent.getStringExtra("jumpUri") }
    /**
     * Falls back to LoginType.NONE.value when the extra is absent.
     */
    private val from by lazy { intent.getIntExtra("from", LoginType.NONE.value) }
    private val token by lazy { intent.getStringExtra("token") }
    private val stoken by lazy { intent.getStringExtra("stoken") }
    private val h5Url by lazy { intent.getStringExtra("extra_h5_uri") }
    /**
     * Defaults to true when the extra is absent, matching the start parameter's default.
     */
    private val isFromMainEngine by lazy { intent.getBooleanExtra("is_from_main_engine", true) }

    /**
     * Holds the running bind request so onDestroy can cancel it; disposing also triggers the
     * doOnDispose that hides the dialog.
     */
    private var disposable: Disposable? = null


    companion object {
        /**
         * Null arguments are stored as empty strings, so extras read from a launch through this
         * method are never null. Leaving stoken at its default sends the activity down the
         * normalBind path.
         */
        fun start(
            context: Context,
            from: Int,
            jumpUri: String?,
            token: String?,
            stoken: String? = null,
            h5Uri: String? = null,
            isFromMainEngine: Boolean = true
        ) {
            val intent = Intent(context, JiGuangBindPhoneActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("jumpUri", jumpUri ?: "")
            intent.putExtra("token", token ?: "")
            intent.putExtra("stoken", stoken ?: "")
            intent.putExtra("extra_h5_uri", h5Uri ?: "")
            intent.putExtra("is_from_main_engine", isFromMainEngine)
            context.startActivity(intent)
        }
    }

    //强绑定
    private fun forceBind(): Disposable? {
        // Sends both token and stoken. If Axis returns no UserService, the safe-call chain yields
        // null and no request is made.
        return Axis.getService(UserService::class.java)
            ?.bindPhoneToken(token ?: "", stoken ?: "")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnDispose {
                loadingDialog.hide()
            }
            ?.subscribe({
                JVerificationInterface.dismissLoginAuthActivity()
                loadingDialog.hide()
                // Codes 0 and 1 count as success and are only logged. This handler neither
                // navigates nor finishes in that case.
                when (it.rescode) {
                    0, 1 -> {
                        TaggedLog.d("JiguangBindPhoneActivity", "SDK Stoken JiGuang Force Bind success")
                    }
                    2 -> {
                        ToastUtil.showToastRes(R.string.common_bind_used_phone)
                    }
                    else -> {
                        //除此之外，都提示绑定失败，跳转到强制绑定
                        ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                    }
                }
                // Every other code, for example 2 or 5, leads here: open BindPhoneNumNewActivity,
                // then close this screen.
                if (it.rescode != 0 && it.rescode != 1) {
                    BindPhoneNumNewActivity.Launcher.start(
                        this@JiGuangBindPhoneActivity,
                        jumpUri,
                        h5Url = h5Url,
                        fromMainEngine = isFromMainEngine
                    )
                    finish()
                }
            }) {
                loadingDialog.hide()
                TaggedLog.e("JiguangBindPhoneActivity", "message = ${it.message}")
                ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                BindPhoneNumNewActivity.Launcher.start(
                    this@JiGuangBindPhoneActivity,
                    jumpUri,
                    h5Url = h5Url,
                    fromMainEngine = isFromMainEngine
                )
                finish()
            }
    }

    //普通绑定
    private fun normalBind(): Disposable? {
        // Sends only the token, unlike forceBind.
        return Axis.getService(UserService::class.java)
            ?.bindPhoneToken(token ?: "")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnDispose {
                loadingDialog.hide()
            }
            ?.subscribe({
                JVerificationInterface.dismissLoginAuthActivity()
                loadingDialog.hide()
                when (it.rescode) {
                    0, 1 -> {
                        TaggedLog.d("JiguangBindPhoneActivity", "SDK Token JiGuang Normal Bind success")
                        // A user without a nickname goes to profile filling first; otherwise the
                        // user goes straight to jumpUri.
                        if (!UserSession.getUserInfo().hasFillNickname()) {
                            FillUserProfileActivity.start(
                                this@JiGuangBindPhoneActivity,
                                jumpUri,
                                LoginType.WECHAT_JIGUANG.value,
                                true,
                                isFromMainEngine
                            )
                        } else {
                            // When jumpUri is null, no route is opened, but finish below still
                            // runs.
                            jumpUri?.let {
                                Router.instance.toFlutter(this, it)
                            }
                        }
                    }
                    // Unlike forceBind, both the code 2 case and the other failure codes fall back
                    // to BindPhoneNumActivity rather than BindPhoneNumNewActivity.
                    2 -> {
                        ToastUtil.showToastRes(R.string.common_bind_used_phone)
                        BindPhoneNumActivity.start(this@JiGuangBindPhoneActivity, jumpUri)
                    }
                    else -> {
                        //除此之外，都提示绑定失败，跳转到强制绑定
                        ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                        BindPhoneNumActivity.start(this@JiGuangBindPhoneActivity, jumpUri)
                    }
                }
                // Runs for every result code, so this screen never stays open after normalBind
                // gets a response.
                finish()
            }) {
                loadingDialog.hide()
                TaggedLog.e("JiguangBindPhoneActivity", "message = ${it.message}")
                ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                BindPhoneNumActivity.start(this@JiGuangBindPhoneActivity, jumpUri)
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen also closes this one.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar?.visibility = View.GONE
        // Tapping anywhere on the root layout closes the screen, and onDestroy then cancels any
        // pending bind.
        findViewById<FrameLayout>(R.id.rootLayout).setOnClickListener {
            finish()
        }
        // Shown before the request is subscribed, because the callbacks and doOnDispose all hide
        // it.
        loadingDialog.show(supportFragmentManager, "jiguang loading dialog")
        window.statusBarColor = Color.TRANSPARENT
        // An stoken of null or "" selects normalBind. Any non-empty value, for example "abc",
        // selects forceBind.
        disposable = if (stoken.isNullOrEmpty()) {
            normalBind()
        } else {
            forceBind()
        }

        viewModel.apply {
            // Only WECHAT_JIGUANG results act; any other login type is ignored and the screen
            // stays open.
            loginResult.observe(this@JiGuangBindPhoneActivity) { result ->
                when (result.type) {
                    LoginType.WECHAT_JIGUANG -> {
                        TaggedLog.d("JiguangBindPhoneActivity", "mViewModel.loginResult->JiGuang Force Bind success")
                        if (!UserSession.getUserInfo().hasFillNickname()) {
                            FillUserProfileActivity.start(
                                this@JiGuangBindPhoneActivity,
                                jumpUri,
                                result.type.value,
                                true,
                                isFromMainEngine
                            )
                        } else {
                            jumpUri?.let {
                                Router.instance.toFlutter(this@JiGuangBindPhoneActivity, it)
                            }
                        }
                        // Closes this screen whether or not a route was opened.
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an in-flight bind so its callbacks cannot start activities after destruction.
        disposable?.dispose()
    }

    override fun getLayoutId(): Int {
        // The layout must contain rootLayout, which onCreate looks up and makes clickable.
        return R.layout.user_wechat_login_activity
    }
}
