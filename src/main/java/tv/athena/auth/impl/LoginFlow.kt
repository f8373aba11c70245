/*
 * Runs one login attempt guarded by a 30 s timeout. startLogin arms the timeout on the main
 * looper, marks the state LOGINING and reports a click. The success, bind and failure entry points
 * then race the timeout: claimResult and the timeout runnable both lock the instance, so whichever
 * side comes first shuts the other out. Once a uid has been claimed, AuthBindService binds it
 * using an OTP token provider, and the bind callbacks update the login state, the stored accounts
 * and the stats before they notify the caller. Kick-outs can trigger a logout and always post a
 * KickOutEvent through Sly.
 */
package tv.athena.auth.impl

import android.os.Handler
import android.os.Looper
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import metrics.AuthStatsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.klog.api.KLog
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBaseCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.AuthTokenProvider
import tv.athena.auth.impl.service.BindResponse2
import tv.athena.core.sly.Sly

/**
 * serviceCode goes into every stats report, and autoLogoutWhenKickOut decides whether a kick-out
 * from the bind service also calls AuthImpl.logout().
 */
open class LoginFlow(private var serviceCode: Int, private var autoLogoutWhenKickOut: Boolean) {

    /**
     * Only the timeout runnable sets this, under the instance lock, and once it is true
     * claimResult refuses every later result of this attempt.
     */
    @Volatile
    var timedOut: Boolean = false
    /**
     * claimResult sets this under the same lock, so a pending timeout sees that a result has
     * already arrived and stays silent.
     */
    @Volatile
    private var resultClaimed: Boolean = false
    /**
     * The handler is bound to the main looper, so the timeout runs on the UI thread. It carries
     * only the timeout runnable, which lets cancelTimeout clear everything on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the UDB account between onUdbLoginSuccess and the bind success callback, which
     * rebuilds it with auto-login set.
     */
    private var account: Account? = null

    init {
        KLog.i("LoginFlow", "scode: $serviceCode, kickout: $autoLogoutWhenKickOut")
    }

    /**
     * Call this before any result entry point, because startTimeout resets both race flags.
     * Calling it again opens a fresh 30 s window.
     */
    fun startLogin(callback: IBaseCallback, uri: String) {
        startTimeout(callback, uri)
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        AuthStatsReporter.reportEvent(serviceCode, uri, "click", 1L)
    }

    fun onUdbLoginSuccess(callback: IBaseCallback, user: YYInfo?, uri: String) {
        // Drops this result if the timeout has already fired and told the caller the login failed.
        if (!claimResult()) {
            return
        }

        cancelTimeout()
        KLog.i("LoginFlow", "$uri success, uid: ${user?.mUid ?: 0L}")
        // A null user yields uid 0 and isNewUser false, and the isValid check below decides
        // whether such an account may be bound.
        val account = Account.Builder().setUserId(user?.mUid ?: 0L)
            .setNewUser(user?.mIsNewUser ?: false)
            .build()
        if (account.isValid) {
            KLog.i("LoginFlow", "onBindService account: $account")
            this.account = account
            AuthStatsReporter.reportEvent(serviceCode, "onBindService", "click", 1L)
            // The bind is asynchronous, so the state stays LOGINING until a callback below sets
            // SUCCESS or FAIL. The timeout is already cancelled and no longer limits this step.
            AuthBindService.instance.bind(
                account.userId,
                AuthServiceTokenType.TYPE_NEW_UDB_TOKEN,
                LoginTokenProvider(),
                object : AuthBindCallback {

                    override fun onBindSuccess(response: BindResponse2) {
                        AuthModelImpl.updateLoginStatus(AuthState.SUCCESS)
                        KLog.i("LoginFlow", "bind service success.")
                        AuthStatsReporter.reportEvent(serviceCode, "onBindService", "suc", 1L)
                        // Builds from the stored field instead of the local value, so the current,
                        // last-login and returned accounts all carry autoLogin true.
                        val builder = Account.Builder(this@LoginFlow.account)
                        builder.setAutoLogin(true)
                        val account = builder.build()
                        AuthModel.updateCurrentAccount(account)
                        AuthModel.updateLastLoginAccount(account)
                        AuthStatsReporter.reportEvent(serviceCode, uri, "suc", 1L)
                        callback.onSuccess(account)
                    }

                    override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                        KLog.i("LoginFlow", "bind service failed,code:${errorCode.getErrorCode()},sdk:${errorCode.getCachedErrorCode()},srv:${errorCode.getCachedErrorSubCode()},des:${errorCode.getMessage()}")
                        AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                        AuthStatsReporter.reportFailure(serviceCode, "onBindService", 1L, errorCode.getErrorCode().toString())
                        // The caller receives the cached SDK and server sub-codes, while the stats
                        // report above uses the service error code.
                        callback.onBindFail(errorCode.getCachedErrorCode(), errorCode.getCachedErrorSubCode(), "bind user failed")
                    }

                    override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                        KLog.i("LoginFlow", "onkickout userid: $userId, resultCode: $resultCode, description: $description")
                        // When the flag is set, logout runs before the event is posted.
                        if (autoLogoutWhenKickOut) {
                            AuthImpl.logout()
                        }
                        Sly.postMessage(KickOutEvent(userId, resultCode, description))
                    }
                }
            )
        } else {
            AuthModelImpl.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900004, "user is null", "")
        }
    }

    /**
     * Binds a caller-supplied account directly and, unlike onUdbLoginSuccess, stores and returns
     * it unchanged without forcing autoLogin.
     */
    fun bindAccount(callback: IBaseCallback, account: Account, uri: String) {
        if (!claimResult()) {
            return
        }

        cancelTimeout()
        KLog.i("LoginFlow", "$uri success, uid: ${account.userId}")
        if (account.isValid) {
            KLog.i("LoginFlow", "onBindAccount account: $account")
            AuthStatsReporter.reportEvent(serviceCode, "onBindService", "click", 1L)
            AuthBindService.instance.bind(
                account.userId,
                AuthServiceTokenType.TYPE_NEW_UDB_TOKEN,
                AccountTokenProvider(),
                object : AuthBindCallback {

                    override fun onBindSuccess(response: BindResponse2) {
                        AuthModelImpl.updateLoginStatus(AuthState.SUCCESS)
                        KLog.i("LoginFlow", "bind service success.")
                        AuthStatsReporter.reportEvent(serviceCode, "onBindService", "suc", 1L)
                        AuthModel.updateCurrentAccount(account)
                        AuthModel.updateLastLoginAccount(account)
                        AuthStatsReporter.reportEvent(serviceCode, uri, "suc", 1L)
                        callback.onSuccess(account)
                    }

                    override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                        KLog.i("LoginFlow", "bind service failed,code:${errorCode.getErrorCode()},sdk:${errorCode.getCachedErrorCode()},srv:${errorCode.getCachedErrorSubCode()},des:${errorCode.getMessage()}")
                        AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                        AuthStatsReporter.reportFailure(serviceCode, "onBindService", 1L, errorCode.getErrorCode().toString())
                        callback.onBindFail(errorCode.getCachedErrorCode(), errorCode.getCachedErrorSubCode(), "bind user failed")
                    }

                    override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                        KLog.i("LoginFlow", "onkickout userid: $userId, resultCode: $resultCode, description: $description")
                        if (autoLogoutWhenKickOut) {
                            AuthImpl.logout()
                        }
                        Sly.postMessage(KickOutEvent(userId, resultCode, description))
                    }
                }
            )
        } else {
            AuthModelImpl.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900004, "user is null", "")
        }
    }

    /**
     * Logs every failure, including ones dropped after a timeout, then maps codeType through
     * FailTypeMapper. For example, codeType 4 becomes AUTH_SERVER, and a null resDesc is passed on
     * as "".
     */
    fun onLoginFail2(
        callback: IBaseCallback, uri: String, requestId: Int,
        codeType: Int, resCode: Int, resDesc: String?, stoken: String
    ) {
        KLog.i("LoginFlow", "$uri fail,requestId:$requestId, codeType:$codeType, resCode:$resCode, resDesc:$resDesc")
        if (!claimResult()) {
            return
        }

        cancelTimeout()
        AuthModelImpl.updateLoginStatus(AuthState.FAIL)
        AuthStatsReporter.reportFailure(serviceCode, "onLoginFailed", 1L, resCode.toString())
        callback.onLoginFail(FailTypeMapper.toFailType(codeType), resCode, resDesc ?: "", stoken)
    }

    // Fails the login if no result arrives within 30 seconds.
    private fun startTimeout(callback: IBaseCallback, uri: String) {
        // Resets both flags for a new attempt, so a claim left over from an earlier attempt cannot
        // silence this timeout.
        timedOut = false
        resultClaimed = false
        val timeoutRunnable = Runnable {
            // Checks and sets the flags under the same lock as claimResult, so in a race between a
            // result and the timeout only one side proceeds.
            val fire = synchronized(this@LoginFlow) {
                if (resultClaimed) {
                    false
                } else {
                    timedOut = true
                    true
                }
            }
            if (!fire) {
                return@Runnable
            }
            KLog.i("LoginFlow", "$uri timeout 30s")
            AuthModelImpl.updateLoginStatus(AuthState.FAIL)
            callback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900003, "login udb timeout", "")
        }
        // Removes any timeout still queued from an earlier startLogin before the new one is
        // posted.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(timeoutRunnable, 30000)
    }

    protected fun cancelTimeout() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns false only after a timeout has fired. Several results may each claim in turn,
     * because resultClaimed does not block later claims.
     */
    protected fun claimResult(): Boolean = synchronized(this) {
        if (timedOut) {
            false
        } else {
            resultClaimed = true
            true
        }
    }

    fun formatPhoneNumber(countryCode: Int, phoneNum: String): String {
        // Puts two zeros before the country code, so country 86 with 12345 gives 008612345.
        return "00${countryCode}${phoneNum}"
    }

    internal class LoginTokenProvider : AuthTokenProvider {
        override fun getToken(uid: Long): String {
            // The bind service calls this for the token, which is a one-time password from
            // AuthImpl.getOTP; the uid argument is ignored.
            return AuthImpl.getOTP("signap")
        }
    }

    internal class AccountTokenProvider : AuthTokenProvider {
        override fun getToken(uid: Long): String {
            return AuthImpl.getOTP("signap")
        }
    }

    /**
     * Adapts the login SDK's code-request callback to the public ISmsCallback, logging each event
     * and replacing null descriptions with empty strings.
     */
    class SmsCodeCallback(
        private val callback: ISmsCallback,
        private val uri: String
    ) : IGetCodeCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            KLog.i("LoginFlow", "$uri fail,requestId:$requestId, codeType:$codeType, resCode:$resCode, resDesc:$resDesc")
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify) {
            KLog.i("LoginFlow", "$uri next,requestId:$requestId, authCode:$authCode, authDesc:$authDesc")
            // Converts the SDK's NextVerify into the API type, turning a null dynamic-verify value
            // into an empty string.
            val verify = tv.athena.auth.api.NextVerify(authCode, dynVerify.mDynVer ?: "", authDesc ?: "")
            callback.onNext(requestId, authCode, authDesc ?: "", verify)
        }

        override fun onSuccess(requestId: Int) {
            KLog.i("LoginFlow", "$uri success,requestId:$requestId")
            callback.onSuccess(requestId)
        }
    }
}
