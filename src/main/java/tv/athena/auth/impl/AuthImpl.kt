/*
 * Runs the login lifecycle as one shared object. When an account is ready it either binds the
 * service or goes straight to loginOrIntercept, which completes the login or hands the account to
 * the listener for a business check. Service results come back through bindCallback and
 * unbindCallback: a bind success leads to loginOrIntercept, a bind failure to onLoginFailed, and a
 * kick-out can lead to logout. Auto login starts from the last login account only if its userId is
 * nonzero and its autoLogin flag is set. With a SERVICE request type that is not yet connected,
 * the object subscribes to Sly and retries from serviceStateChange. Login state is written to
 * AuthModel and AuthModelImpl, with events posted to Sly and stats reported along the way.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.LoginRequestType
import metrics.AuthStatsReporter
import tv.athena.annotation.MessageBinding
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.event.LoginSuccessEvent
import tv.athena.auth.api.event.LogoutEvent
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthConnectStatus
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.AuthSvcStateEvent
import tv.athena.auth.impl.service.AuthTokenProvider
import tv.athena.auth.impl.service.AuthUnbindCallback
import tv.athena.auth.impl.service.BindResponse2
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * Athena auth sdk main implement.
 *
 */
object AuthImpl : AccountAuth() {

    private val tag = "AuthImpl"

    /**
     * Set true when a bind succeeds and false when an unbind succeeds.
     */
    private var bound = false

    /** Set once by setEventListener and cleared by removeEventListener: the listener checks each account before the login completes. */
    private var mNeedLoginInterceptor = false

    /**
     * Passed to AuthBindService.bind in onAccountReady, so its methods run only for binds started
     * there.
     */
    val bindCallback: AuthBindCallback = object : AuthBindCallback {
        override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
            KLog.i(tag, "bind service failed,code:${errorCode.getErrorCode()}," +
                    "sdk:${errorCode.getCachedErrorCode()},srv:${errorCode.getCachedErrorSubCode()},des:${errorCode.getMessage()}")
            setNeedsVerify(false)
            AuthStatsReporter.reportError(appId, "onBindService", 1, errorCode.getErrorCode().toString())
            // A bind failure reaches the listener as AUTH_ARCH with the fixed code 900006. Because
            // that code is nonzero, onLoginFailed also sets the state to FAIL.
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.FailType.AUTH_ARCH,
                    900006,
                    "bind user failed: $errorCode",
                    ""
                )
            )
        }

        override fun onBindSuccess(response: BindResponse2) {
            KLog.i(tag, "bind service success.autoLogin:$autoLogin, mNeedLoginInterceptor: $mNeedLoginInterceptor")
            bound = true
            AuthStatsReporter.reportEvent(appId, "onBindService", "suc", 1)
            // After a bind, completion goes through the same check as the path that skips binding.
            loginOrIntercept()
        }

        override fun onKickOut(userId: Long, resultCode: Int, description: String) {
            setNeedsVerify(false)
            KLog.i(
                tag,
                "onkickout userid: $userId, resultCode: $resultCode, description: $description"
            )
            // logout runs before the event is posted, so KickOutEvent subscribers already see
            // NOTLOGIN and an emptied current account.
            if (autoLogoutOnKickOut) {
                logout()
            }
            Sly.postMessage(KickOutEvent(userId, resultCode, description))
        }
    }

    /**
     * Reached only after autoLogin subscribed this object. The event's contents are ignored; only
     * the current connect status is checked. Once autoLogin reaches autoLoginInner, the object
     * unsubscribes.
     */
    @MessageBinding
    fun serviceStateChange(event: AuthSvcStateEvent) {
        if (AuthBindService.instance.getConnectStatus() === AuthConnectStatus.CONNECTED) {
            KLog.i(tag, "Service connect status is CONNECTED")
            if (!AuthModel.isLogin()) {
                if (autoLogin) {
                    KLog.i(tag, "not login, trying to invoke autoLogin()")
                    autoLogin()
                } else {
                    KLog.i(tag, "not set autoLogin")
                }
            }
        }
    }

    /**
     * 增加进行登录的拦截检测, 允许登录前的业务检测逻辑，如封禁等
     */
    fun loginOrIntercept() {
        // && binds tighter than ||, so this reads (autoLogin && !needsVerify) ||
        // !mNeedLoginInterceptor. With no interceptor requested, the login always completes here.
        // With one requested, it completes only for an auto login with needsVerify false;
        // otherwise the listener gets the account. Both branches clear needsVerify.
        if (autoLogin && !needsVerify || !mNeedLoginInterceptor) {
            setNeedsVerify(false)
            val accountBuilder: Account.Builder = Account.Builder(account)
            // The account is marked autoLogin, so the stored last login account qualifies for a
            // later autoLogin or autoLoginNow.
            accountBuilder.setAutoLogin(true)
            onLoginSuccess(accountBuilder.build())
        } else {
            setNeedsVerify(false)
            // In this branch the login completes only when updateAccount is called with the
            // account the business check confirmed.
            authListener?.onLoginInterceptor(account)
        }
    }

    /** The account the business check confirmed (Auth.updateUser during a login): the login completes with it. */
    override fun updateAccount(account: Account) {
        // Unlike loginOrIntercept, the account is stored exactly as given, without forcing
        // autoLogin to true.
        this.account = account
        onLoginSuccess(account)
    }

    override fun onAccountReady(account: Account) {
        // Drops every pending callback on mainHandler. Each terminal step below (success, cancel,
        // failure) repeats this.
        mainHandler.removeCallbacksAndMessages(null)
        this.account = account
        val authConfig = AuthConfigImpl.instance
        KLog.i(tag, "onBindService ${authConfig.getAutoBindService()}, account: $account")
        // With auto bind off, no service bind happens and the login is decided locally.
        if (authConfig.getAutoBindService()) {
            AuthStatsReporter.reportEvent(appId, "onBindService", "click", 1)
            AuthBindService.instance.bind(
                account.userId,
                AuthServiceTokenType.TYPE_NEW_UDB_TOKEN,
                OtpTokenProvider(),
                bindCallback
            )
        } else {
            loginOrIntercept()
        }
    }

    /**
     * Token获取
     */
    class OtpTokenProvider : AuthTokenProvider {
        override fun getToken(uid: Long): String {
            // The bind token is always fetched with the same "signap" argument; uid is not used.
            return getOTP("signap")
        }
    }

    fun onLoginSuccess(account: Account) {
        mainHandler.removeCallbacksAndMessages(null)
        KLog.i(tag, "onLoginSuccess account: $account")

        // Model state is updated before the listener and the LoginSuccessEvent, so both observe
        // the new current account.
        AuthModelImpl.updateLoginStatus(AuthState.SUCCESS)
        AuthModel.updateCurrentAccount(account)
        AuthModel.updateLastLoginAccount(account)

        authListener?.onLoginSuccess(account)

        Sly.postMessage(LoginSuccessEvent(account.userId))
        // The stats event name depends on autoLogin, so manual and automatic logins are counted
        // apart.
        AuthStatsReporter.reportEvent(appId, if (autoLogin) "autoLogin" else "onLoginSuccess", "suc", 1)
    }

    override fun onLoginCancelled() {
        mainHandler.removeCallbacksAndMessages(null)
        KLog.i(tag, "onLoginCancel")
        AuthModelImpl.updateLoginStatus(AuthState.NOTLOGIN)
        authListener?.onLoginCancel()
    }

    override fun onLoginFailed(result: AuthFailResult) {
        mainHandler.removeCallbacksAndMessages(null)
        KLog.i(tag, "onLoginFailed: $result")
        authListener?.onLoginFailed(result)
        // A result with code 0 still reaches the listener but leaves the login state and error
        // stats untouched.
        if (result.resultCode != 0) {
            AuthModelImpl.updateLoginStatus(AuthState.FAIL)
            AuthStatsReporter.reportError(appId, "onLoginFailed", 1, result.resultCode.toString())
        }
    }

    override fun autoLogin() {
        // Skips the call while a login is running, so repeated triggers do not start a second one.
        if (AuthState.LOGINING === AuthModel.getLoginStatus()) {
            KLog.i(tag, "autoLogin() auth is logging , skip autoLogin")
            return
        }
        val type = requestType
        // Only SERVICE and HTTP request types attempt anything; any other type does nothing.
        when (type) {
            LoginRequestType.SERVICE -> {
                val bindService: AuthBindService = AuthBindService.instance
                if (bindService.getConnectStatus() === AuthConnectStatus.CONNECTED) {
                    autoLoginInner()
                } else {
                    // Subscribing lets serviceStateChange retry once the service reports
                    // CONNECTED.
                    Sly.subscribe(this)
                    KLog.e(
                        tag, "autoLogin() Service connect status is ${bindService.getConnectStatus()}, do autoLogin error."
                    )
                }
            }
            LoginRequestType.HTTP -> autoLoginInner()
            else -> {
            }
        }
    }

    /**
     * Returns -10 if a login is already running, 0 if an auto login started, -8 if a last account
     * exists with autoLogin off, and -9 if no last account exists (userId 0). Unlike autoLogin, it
     * checks neither requestType nor connect status.
     */
    override fun autoLoginNow(): Int {
        val status = AuthModel.getLoginStatus()
        if (AuthState.LOGINING === status) {
            KLog.i(tag, "autoLoginNow() isLogining , skip autoLoginNow")
            return -10
        } else {
            AuthStatsReporter.reportEvent(appId, "autoLogin", "click", 1)
            KLog.i(tag, "autoLoginNow() Service connect status is ${AuthBindService.instance.getConnectStatus()}")
            AuthStatsReporter.reportEvent(appId, "autoLogin", "connect", 1)
            val lastAccount = AuthModel.getLastLoginAccount()
            val lastLogoutAccount = AuthModel.getLastLogoutAccount()
            if (lastAccount.userId != 0L && lastAccount.autoLogin) {
                // LOGINING is set before the call, so concurrent autoLogin or autoLoginNow calls
                // are skipped.
                AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
                autoLoginWithUid(lastAccount.userId)
                return 0
            } else {
                if (lastAccount.userId != 0L) {
                    return -8
                } else {
                    return -9
                }
            }
        }
    }

    /**
     * 自动登录
     */
    private fun autoLoginInner() {
        // Unsubscribing first stops later service-state events from triggering this again.
        Sly.unSubscribe(this)
        AuthStatsReporter.reportEvent(appId, "autoLogin", "click", 1)
        KLog.i(tag, "autoLogin() Service connect status is ${AuthBindService.instance.getConnectStatus()}, requestType is ${requestType}")
        AuthStatsReporter.reportEvent(appId, "autoLogin", "connect", 1)
        val lastAccount = AuthModel.getLastLoginAccount()
        val lastLogoutAccount = AuthModel.getLastLogoutAccount()
        if (lastAccount.userId != 0L && lastAccount.autoLogin) {
            AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
            autoLoginWithUid(lastAccount.userId)
        } else {
            if (lastAccount.userId != 0L) {
                return
            } else {
                return
            }
        }
    }

    override fun logout() {
        // Order matters. The service is unbound, the state becomes NOTLOGIN, and the current
        // account is saved as the last logout account before it is cleared.
        super.logout()
        KLog.i(tag, "logout")
        AuthBindService.instance.unbind(unbindCallback)
        AuthModelImpl.updateLoginStatus(AuthState.NOTLOGIN)
        AuthModel.updateLastLogoutAccount(AuthModel.getCurrentAccount())
        // For example, if user 42 logs out while also being the last login account, that account
        // is stored with autoLogin false, so a later autoLoginNow returns -8 instead of logging
        // back in.
        if (AuthModel.getUid() == AuthModel.getLastLoginAccount().userId) {
            AuthModel.updateLastLoginAccount(
                Account.Builder(AuthModel.getLastLoginAccount())
                    .setAutoLogin(false).build()
            )
        }

        // The current account is reset to an empty builder result before LogoutEvent is posted.
        AuthModel.updateCurrentAccount(Account.Builder().build())

        Sly.postMessage(LogoutEvent())
    }

    override fun removeEventListener(listener: IAuthListener) {
        KLog.i(tag, "removeEventListener $listener")
        // Only the currently registered listener can be removed; removing it also clears the
        // interceptor flag.
        if (authListener == listener) {
            authListener = null
            mNeedLoginInterceptor = false
        }
    }

    override fun setEventListener(listener: IAuthListener, isNeedInterceptor: Boolean) {
        KLog.i(tag, "setEventListener $listener")
        //只能被设置一次
        if (!mNeedLoginInterceptor) {
            this.mNeedLoginInterceptor = isNeedInterceptor
        }
        authListener = listener
    }

    /**
     * Passed to AuthBindService.unbind in logout.
     */
    val unbindCallback: AuthUnbindCallback = object : AuthUnbindCallback {
        override fun onSuccess(desc: String) {
            bound = false
            KLog.i(tag, "unbind service success.")
        }
    }
}
