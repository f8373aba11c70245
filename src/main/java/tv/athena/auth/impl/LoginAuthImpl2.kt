/*
 * Implements the IAuth1 login entry points by forwarding each request to the optional IAuthCore
 * and translating its platform callbacks into the app-facing callback types. Password, SMS and
 * credit logins first call startLogin from LoginFlow, then send success to onUdbLoginSuccess or
 * bindAccount and failure to onLoginFail2. Verification prompts (onNext) are handled inline and
 * only proceed when claimResult() returns true. When authCore is null no request is sent, and
 * loginWithPassword returns -1. Anonymous login and code requests skip startLogin.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.IAnonymousLoginCallback
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import metrics.AuthStatsReporter
import tv.athena.auth.api.AuthModel
import tv.athena.klog.api.KLog
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.ICreditLoginCallback
import tv.athena.auth.api.IPasswordLoginCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.ISmsLoginCallback
import tv.athena.auth.api.hide.IAuth1

/**
 * 登录鉴权实现类,具体操作在LoginFlow中
 * */
internal class LoginAuthImpl2(val authCore: IAuthCore?, val smsLength: String, val appId: Int, autoLogoutWhenKickOut: Boolean) :
    LoginFlow(appId, autoLogoutWhenKickOut), IAuth1 {
    /**
     * On success it only calls AuthModel.getLastLoginAccount, logs, and forwards uid and cookie.
     * It never calls startLogin or any LoginFlow handler, so no login status is set here.
     */
    class AnonLoginCallbackAdapter(private val callback: IAnonyLoginCallback) : IAnonymousLoginCallback {
        override fun onSuccess(uid: Int, cookie: ByteArray?) {
            AuthModel.getLastLoginAccount()
            KLog.i("LoginAuthImpl2", "anonymousLogin onSuccess")
            callback.onSuccess(uid, cookie)
        }

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc)
        }
    }

    var autoLogoutWhenKickOut2: Boolean = autoLogoutWhenKickOut
    override fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback) {
        KLog.i("LoginAuthImpl2", "anonymousLogin terminalType=$terminalType")
        authCore?.anonymousLogin(terminalType, AnonLoginCallbackAdapter(callback))
    }

    override fun creditLogin(uid: Long, callback: ICreditLoginCallback) {
        KLog.i("LoginAuthImpl2", "creditLogin uid=$uid")
        startLogin(callback, "creditLogin")
        authCore?.creditLogin(uid, object : com.yy.platform.loginlite.ICreditLoginCallback {
            override fun onSuccess(requestId: Int, user: YYInfo?) {
                var account = AuthModel.getLastLoginAccount()
                KLog.i("LoginAuthImpl2", "onSuccess YYInfo: ${user?.mUid}, account: ${account.userId}")
                // A returned uid equal to the stored last-login uid binds the stored account
                // directly; a null user or a different uid goes through onUdbLoginSuccess with the
                // raw YYInfo. Example: stored userId 1001 with mUid 1001 binds the stored account,
                // while mUid 1002 takes the full success path.
                if (user != null && user.mUid == account.userId) {
                    bindAccount(callback, account, "creditLogin")
                } else {
                    onUdbLoginSuccess(callback, user, "creditLogin")
                }
            }

            override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                onLoginFail2(callback, "creditLogin", requestId, codeType, resCode, resDesc, "")
            }

            override fun onNext(requestId: Int, dynVerify: NextVerify?) {

            }
        })
    }

    override fun hasbeenLogin(): Boolean {
        var lastLoginAccount = AuthModel.getLastLoginAccount()
        // True only for a stored account with a nonzero uid that was saved with autoLogin enabled;
        // the current session's state plays no part.
        return lastLoginAccount.userId != 0L && lastLoginAccount.autoLogin
    }

    override fun loginWithPassword(account: String, password: String, dynCode: String, callback: IPasswordLoginCallback, extMap: Map<String, String>?): Int {
        // Delegates to the six-argument overload with isBindMobile set to false and returns its
        // request result.
        return loginWithPassword(account, password, dynCode, false, callback, extMap)
    }

    override fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String, callback: ISmsLoginCallback) {
        KLog.i("LoginAuthImpl2", "loginWithSms countryCode: $countryCode, phone: $phoneNum")
        startLogin(callback, "loginWithSms")
        authCore?.smsLogin(
            formatPhoneNumber(countryCode, phoneNum),
            smsCode,
            dynCode,
            object : com.yy.platform.loginlite.ISmsLoginCallback {
                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                    onLoginFail2(callback, "loginWithSms", requestId, codeType, resCode, resDesc, "")
                }

                override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify) {
                    KLog.i("LoginAuthImpl2", "loginWithSms" + " onNext,requestId:" + requestId + ", authCode:" + authCode + ", resDesc:" + authDesc)
                    // Nothing runs unless claimResult() returns true. The timeout is then
                    // cancelled and the status set to FAIL before the app receives the
                    // verification step.
                    if (!claimResult()) return
                    cancelTimeout()
                    AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                    // Null verification and description strings become empty strings in the
                    // app-level NextVerify.
                    val verify = tv.athena.auth.api.NextVerify(authCode, dynVerify.mDynVer ?: "", authDesc ?: "")
                    // The auth code is sent as the stat's detail string; for example, authCode 5
                    // is reported as "5".
                    AuthStatsReporter.reportResult(appId, "onNext", 1L, "$authCode")
                    callback.onNext(requestId, authCode, authDesc, verify)
                }

                override fun onSuccess(requestId: Int, user: YYInfo?) {
                    onUdbLoginSuccess(callback, user, "loginWithSms")
                }
            }
        )
    }

    override fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback) {
        KLog.i("LoginAuthImpl2", "requestSmsCode countryCode:$countryCode phoneNum: $phoneNum")
        AuthStatsReporter.reportEvent(appId, "requestSmsCode", "click", 1L)
        val smsCodeCallback = LoginFlow.SmsCodeCallback(callback, "requestSmsCode")
        // requestVoiceCode makes the same call with "1" in place of this "0". smsLength is passed
        // through exactly as given to the constructor.
        authCore?.getSms(formatPhoneNumber(countryCode, phoneNum), "0", smsLength, dynCode, smsCodeCallback)
    }

    override fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback) {
        KLog.i("LoginAuthImpl2", "requestVoiceCode countryCode:$countryCode phoneNum: $phoneNum")
        AuthStatsReporter.reportEvent(appId, "requestVoiceCode", "click", 1L)
        val smsCodeCallback = LoginFlow.SmsCodeCallback(callback, "requestVoiceCode")
        authCore?.getSms(formatPhoneNumber(countryCode, phoneNum), "1", smsLength, dynCode, smsCodeCallback)
    }

    override fun loginWithPassword(account: String, password: String, dynCode: String, isBindMobile: Boolean, callback: IPasswordLoginCallback, extMap: Map<String, String>?): Int {
        KLog.i("LoginAuthImpl2", "loginWithPassword account: $account")
        startLogin(callback, "loginWithPassword")
        // Returns the platform call's result, or -1 when authCore is null and nothing is sent.
        return authCore?.passwordLoginWithExt(
            account,
            password,
            dynCode,
            isBindMobile,
            true,
            object : com.yy.platform.loginlite.IPasswordLoginCallback {
                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                    onLoginFail2(callback, "loginWithPassword", requestId, codeType, resCode, resDesc, "")
                }

                override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?) {
                    KLog.i("LoginAuthImpl2", "loginWithPassword" + " onNext,requestId:" + requestId + ", authCode:" + authCode + ", resDesc:" + authDesc)
                    if (!claimResult()) return
                    cancelTimeout()
                    AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                    val verify = tv.athena.auth.api.NextVerify(
                        authCode,
                        dynVerify?.mDynVer ?: "",
                        authDesc ?: ""
                    )
                    AuthStatsReporter.reportResult(appId, "onNext", 1L, "$authCode")
                    callback.onNext(requestId, authCode, authDesc, verify)
                }

                override fun onSuccess(requestId: Int, user: YYInfo?) {
                    onUdbLoginSuccess(callback, user, "loginWithPassword")
                }
            },
            extMap
        ) ?: -1
    }

    override fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback) {
        KLog.i("LoginAuthImpl2", "creditLogin uid=$uid")
        // An empty credit is only logged; the request is still sent with it.
        if (credit.isEmpty()) {
            KLog.i("LoginAuthImpl2", "creditLogin credit is empty")
        }
        startLogin(callback, "creditLogin")
        authCore?.creditLogin(uid, credit, object : com.yy.platform.loginlite.ICreditLoginCallback {
            // Here YYInfo is non-null, so only the uid comparison decides between binding the
            // stored account and the full success path.
            override fun onSuccess(requestId: Int, user: YYInfo) {
                var account = AuthModel.getLastLoginAccount()
                KLog.i("LoginAuthImpl2", "onSuccess YYInfo: ${user.mUid}, account: ${account.userId}")
                if (user.mUid == account.userId) {
                    bindAccount(callback, account, "creditLogin")
                } else {
                    onUdbLoginSuccess(callback, user, "creditLogin")
                }
            }

            override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                onLoginFail2(callback, "creditLogin", requestId, codeType, resCode, resDesc, "")
            }

            override fun onNext(requestId: Int, dynVerify: NextVerify?) {
            }
        })
    }
}
