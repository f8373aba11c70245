/*
 * Runs WeChat third-party login when WeChat is installed, and decides the next screen from the
 * WeChat results posted to LoginViewModel.loginResult. On success it sends the user to phone
 * binding (one-click auth via UserAreaService, else BindPhoneNumActivity), to profile filling, or
 * to the jump URI, checked in that order. On failure it handles the bind-mobile code, the ban code
 * 410014 and any other code separately. Every WeChat result is reported to StatisticManager and,
 * except the ban code, closes this screen after 500 ms. Intent extras written by start are read
 * lazily.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.UserServiceExt
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.BindType
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.widget.UserBannedDialog
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog as MLog
import kotlinx.android.synthetic.main.user_wechat_login_activity.*
import tv.athena.auth.api.AuthFailResult
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity

/**
 * 查看微信登录Activity
 */
class WeChatLoginActivity : AeFragmentActivity() {
    /**
     * Held in a ViewModel so that loggingIn outlives activity recreation and the login is not
     * launched twice.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * start stores an empty string for a null jumpUri, so empty here means there is no
     * destination.
     */
    private val mJumpUri by lazy { intent.getStringExtra("jumpUri") }
    private val mFrom by lazy { intent.getIntExtra("from", LoginType.NONE.value) }
    private val mBindType by lazy {
        intent.getIntExtra("bindType", BindType.NONE.value)
    }
    /**
     * Defaults to true when the extra is absent.
     */
    private val isFromMainEngine by lazy {
        intent.getBooleanExtra("is_from_main_engine", true)
    }

    companion object {

        /**
         * Reports the WeChat click event right after launching, whatever the login outcome.
         */
        fun start(context: Context, from: Int, jumpUri: String?, bindType: Int?, isFromMainEngine: Boolean) {
            val intent = Intent(context, WeChatLoginActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("jumpUri", jumpUri ?: "")
            intent.putExtra("bindType", bindType)
            intent.putExtra("is_from_main_engine", isFromMainEngine)
            context.startActivity(intent)

            //点击微信登录
            StatisticManager.reportClick("10414")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_wechat_login_activity)

        // Tapping the root layout closes the screen.
        rootLayout.setOnClickListener { finish() }

        window.statusBarColor = Color.TRANSPARENT

        mViewModel.loginResult.observe(this) {
            // Results of other login types are ignored entirely, so no statistics are sent and no
            // finish is scheduled for them.
            if (it.type != LoginType.WECHAT) {
                return@observe
            }

            if (it.isSuccess()) {
                // Closes any open JVerification auth screen, then branches on the session user's
                // phone and nickname state.
                JVerificationInterface.dismissLoginAuthActivity()
                val userInfo = session.UserSession.getUserInfo()
                val hasBindPhone = userInfo.hasBindPhoneNum()
                if (!hasBindPhone) {
                    //微信登录凭证获取成功
                    var jiGuangServiceImpl = Axis.getService(UserAreaService::class.java)
                    // The first callback gets a token and opens JiGuangBindPhoneActivity with
                    // WECHAT_JIGUANG and msg2. The second opens BindPhoneNumActivity and reports
                    // show event 20008 with the last login source.
                    jiGuangServiceImpl?.toJiGuangLoginAuth(this, mJumpUri, false, { token ->
                        MLog.info(
                            "WeChatLoginActivity",
                            "wechat login success UserAreaServiceImpl toJiGuangLoginAuth success" + " JiGuangBindPhoneActivity.start"
                        )
                        JiGuangBindPhoneActivity.start(
                            this, LoginType.WECHAT_JIGUANG.value, mJumpUri, token, it.msg2, isFromMainEngine = isFromMainEngine
                        )
                    }, {
                        BindPhoneNumActivity.start(this, mJumpUri)
                        StatisticManager.reportShow("20008", hashMapOf(
                            "key1" to "2",
                            "key2" to (Axis.getService(UserService::class.java) as? UserService)?.getLastLoginFrom().toString(),
                        ))
                    }, isFromMainEngine
                    )
                } else {
                    // Phone already bound: a missing nickname goes to profile filling; otherwise
                    // the app navigates to the jump URI, if there is one.
                    val hasFillNickName = userInfo.hasFillNickname()
                    if (!hasFillNickName) {
                        FillUserProfileActivity.start(this, mJumpUri, LoginType.WECHAT.value, isFromMainEngine = isFromMainEngine)
                    } else {
                        val jumpUri = mJumpUri
                        if (!jumpUri.isNullOrEmpty()) {
                            Router.navigate(this, jumpUri)
                        }
                    }
                }
            } else {
                // svrBindMobileCode is resolved inside the UserServiceExt scope. With bind type
                // BIND_JG_TOKEN or BIND_PHONE_H5 the one-click path is tried first; any other bind
                // type goes straight to startUdbBindPhone.
                if (it.code == with(UserServiceExt) { AuthFailResult.Code.svrBindMobileCode }) {
                    //绑定手机号码
                    if (BindType.BIND_JG_TOKEN.value == mBindType || BindType.BIND_PHONE_H5.value == mBindType) {
                        JVerificationInterface.dismissLoginAuthActivity()
                        var jiGuangServiceImpl = Axis.getService(UserAreaService::class.java)
                        // Unlike the success path, the failure msg is also passed to
                        // JiGuangBindPhoneActivity.
                        jiGuangServiceImpl?.toJiGuangLoginAuth(this, mJumpUri, false, { token ->
                            MLog.info(
                                "WeChatLoginActivity",
                                "wechat login false mBindType=$mBindType,UserAreaServiceImpl toJiGuangLoginAuth success JiGuangBindPhoneActivity.start"
                            )
                            JiGuangBindPhoneActivity.start(
                                this, LoginType.WECHAT_JIGUANG.value, mJumpUri, token, it.msg2, it.msg, isFromMainEngine
                            )
                            MLog.debug(
                                "WeChatLoginActivity",
                                "Login goto JiGuangBindPhoneActivity[-18], BindType=" + mBindType
                            )
                        }, {
                            // Second callback: falls back to the bind-phone page, carrying the
                            // failure msg.
                            startUdbBindPhone(it.msg, isFromMainEngine)
                            StatisticManager.reportShow("20008", hashMapOf(
                                "key1" to "2",
                                "key2" to (Axis.getService(UserService::class.java) as? UserService)?.getLastLoginFrom().toString(),
                            ))
                            MLog.debug(
                                "WeChatLoginActivity",
                                "Login goto bindPhoneByUDBH5[-18], BindType=" + mBindType + "\""
                            )
                        }
                        )

                    } else {
                        startUdbBindPhone(it.msg, isFromMainEngine)
                        StatisticManager.reportShow("20008", hashMapOf(
                            "key1" to "2",
                            "key2" to (Axis.getService(UserService::class.java) as? UserService)?.getLastLoginFrom().toString(),
                        ))
                        MLog.debug(
                            "WeChatLoginActivity",
                            "Login goto bindPhoneByUDBH5[-18], BindType=$mBindType"
                        )
                    }
                } else if (it.code == 410014) {
                    // A banned account shows a dialog whose dismissal finishes the screen, which
                    // is why the delayed finish below skips this code.
                    UserBannedDialog(this).setDismissCallback { finish() }.show()
                } else {
                    // Any other failure shows a toast with the numeric code.
                    ToastUtil.showText(getString(R.string.user_login_fail, it.code))
                }

            }

            //统计登录
            var loginSource = ""
            // Reports every WeChat result with its source, code and msg; loginSource stays empty
            // unless the login succeeded and the service returned a source.
            val params = mapOf(
                "key1" to mFrom.toString(), "key2" to it.code.toString(), "key3" to it.msg
            )
            StatisticManager.reportResult("10415", params)
            if (it.isSuccess()) {
                // 归因
                val userService = Axis.getService(UserService::class.java)
                userService?.let { userService ->
                    loginSource = userService.getAndResetLoginSource()?.value?.toString() ?: ""
                }
                MLog.info("WeChatLoginActivity","loginSource:${loginSource}")
                StatisticManager.reportResult("1810061",
                    mapOf(
                        "key1" to loginSource
                    ))
            }
            // After success or any failure except a ban, the screen closes half a second later on
            // the main thread.
            if (it.code != 410014) {
                TaskExecutor.getMainHandler().postDelayed( {
                    finish()
                }, 500)
            }
        }


        // Checks whether the WeChat package is installed; if it is not, the screen closes and a
        // toast explains why.
        if (PackageUtil2.hasPackage(
                "com.tencent.mm",
                16384
            )
        ) {
            // loggingIn is set after the call, so a recreated activity observes the pending result
            // instead of starting another login.
            if (!mViewModel.loggingIn) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).loginThirdPartyDefault(this, LoginType.WECHAT)
                mViewModel.loggingIn = true
            }
        } else {
            finish()
            ToastUtil.showToastRes(R.string.user_wechat_no_installed_tips)
        }
    }


    /**
     * 去绑定手机
     */
    private fun startUdbBindPhone(msg: String?, mIsFromMainEngine: Boolean) {
        // Opens the bind-phone page with the failure msg, the jump URI and the main-engine flag.
        var userService = Axis.getService(UserService::class.java)
        (userService as UserServiceImpl)?.toBindPhoneNumNew(this, msg, mJumpUri, mIsFromMainEngine)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled child screen closes this one too.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }


}
