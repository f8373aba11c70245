/*
 * Implements phone-number SMS login and uid-based credit login on top of an IAuthCore login SDK,
 * and turns the SDK's callbacks into this app's Account, AuthFailResult and listener calls. init
 * must run first: it stores configuration, installs this object and two companion implementations
 * on Auth, attaches a metrics reporter to the core and may start auto-login. Each login entry
 * point arms a shared 30-second main-thread timeout, marks the state LOGINING and calls the core
 * with one of three shared callback objects. A successful callback builds an Account and passes it
 * through applyAccount, while failures go to onLoginFailed or straight to authListener. updateUser
 * later either confirms the pending account through the abstract updateAccount or refreshes the
 * profile of an already logged-in user, and nested adapters forward SDK results and metrics to app
 * interfaces.
 */
package tv.athena.auth.impl

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.IBaseCallBack
import com.yy.platform.loginlite.ICreditLoginCallback
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.ILoginliteListener
import com.yy.platform.loginlite.ISmsLoginCallback
import com.yy.platform.loginlite.LoginRequestType
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import java.nio.charset.Charset
import metrics.AuthStatsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IAuthWithVerifyListener
import tv.athena.auth.api.ISmsCallback
import tv.athena.klog.api.KLog
import tv.athena.util.FP

/**
 * 普通用户登录注册
 */
abstract class LoginAuthImpl : ThirdPartyAuthBase() {
    private val tag: String = Auth.getTag()
    /**
     * Receives verification-code results and next-verify requests; when it also implements
     * IAuthWithVerifyListener it gets the dynamic verify code instead of a failure.
     */
    var authListener: IAuthListener? = null
    /**
     * Gates the not-logged-in branch of updateUser; nothing in this class sets it, so it stays
     * false unless outside code assigns it.
     */
    var businessAllowed: Boolean = false
    /**
     * Pending account whose userId is matched against the uid in onBusinessFail and updateUser;
     * this class only reads it.
     */
    var account: Account = Account.Builder().build()
    private var udbAppId: String = ""
    /**
     * Metrics scode used for every AuthStatsReporter count here and handed to the two companion
     * implementations.
     */
    private var sCode: Int = 0
    /**
     * Code-length value forwarded unchanged to the core's getSms and getSmsWithBusiType calls.
     */
    private var length: String = ""
    var emailLength: String = ""
        private set
    var autoLogoutOnKickOut: Boolean = true
        private set
    /**
     * Shared by every login attempt; startLoginTimeout empties its whole queue, so nothing else
     * should be posted on it.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    var autoLogin: Boolean = true
        private set
    var requestType: LoginRequestType = LoginRequestType.SERVICE
        private set

    companion object {
        /**
         * Failure code reported when no login result arrives within the 30-second window of
         * startLoginTimeout.
         */
        const val LOGIN_FAIL_ERROR_TIMEOUT: Int = 900003
    }

    /**
     * Must be called before any login call, because getAuthCore() yields the core stored by
     * setAuthCore and every core call here is skipped while it is null.
     */
    fun init(
        appId: String,
        auth: IAuthCore?,
        length: String,
        emailLength: String,
        customSCode: Int,
        isAutoLogoutWhenKickOut: Boolean,
        isAutoLogin: Boolean,
        requestType: LoginRequestType
    ) {
        super.configureThirdParty(false)
        this.udbAppId = appId
        // Assigned before LoginAuthImpl2 and ThirdLoginAuth are built, so both receive customSCode
        // rather than the default 0.
        this.sCode = customSCode
        setAuthCore(auth)
        Auth.mAuthImpl = this
        Auth.mAuthImplNew = LoginAuthImpl2(auth, length, sCode, isAutoLogoutWhenKickOut)
        Auth.mThirdLoginImpl = ThirdLoginAuth(auth, sCode, isAutoLogoutWhenKickOut)

        this.length = length
        this.autoLogin = isAutoLogin
        this.emailLength = emailLength
        this.autoLogoutOnKickOut = isAutoLogoutWhenKickOut
        this.requestType = requestType
        // Every SDK metric then passes through HiidoMetricsReporter, which can report it a second
        // time under customSCode.
        getAuthCore()?.setHiidoMetricsApi(HiidoMetricsReporter(customSCode))
        KLog.i(tag, "isAutoLogin: $autoLogin requestType: $requestType")
        // Runs last, so the auto-login starts only after all configuration fields above are set.
        if (autoLogin) {
            autoLogin()
        }
    }

    /**
     * Empty when no auth core has been set.
     */
    override val deviceId: String
        get() = getAuthCore()?.deviceId ?: ""

    /**
     * Clearing the queue with a null token drops any earlier pending timeout, so only the newest
     * attempt can time out; 30000 ms later it reports a failure through onLoginFailed.
     */
    fun startLoginTimeout() {
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.FailType.AUTH_ARCH,
                    LOGIN_FAIL_ERROR_TIMEOUT,
                    "login udb timeout",
                    ""
                )
            )
        }, 30000)
    }

    override fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        // Same as the four-argument form with an empty dynamic code.
        loginWithSms(countryCode, phoneNum, smsCode, "")
    }

    override fun loginWithSms(
        countryCode: Int,
        phoneNum: String,
        smsCode: String,
        dynCode: String
    ) {
        // The timeout is armed before the state change and the core call; with no core nothing is
        // sent, the state stays LOGINING and only the timeout ends the attempt.
        startLoginTimeout()
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        getAuthCore()?.smsLogin(
            formatPhoneNumber2(countryCode, phoneNum), smsCode, dynCode, smsLoginCallback
        )
        // The count is reported even when no core call was made.
        AuthStatsReporter.reportCount(sCode, "loginWithSms", "click", 1.toLong())
    }

    /**
     * Uses the stored credential passed by the caller, while the overload below lets the core use
     * its own.
     */
    override fun creditLogin(uid: Long, credit: String) {
        startLoginTimeout()
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        getAuthCore()?.creditLogin(uid, credit, creditLoginCallback)
        AuthStatsReporter.reportCount(sCode, "creditLogin", "click", 1.toLong())
    }

    override fun creditLogin(uid: Long) {
        startLoginTimeout()
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        getAuthCore()?.creditLogin(uid, creditLoginCallback)
        AuthStatsReporter.reportCount(sCode, "creditLogin", "click", 1.toLong())
    }

    /**
     * Decodes the token bytes as UTF-8, returning an empty string when there is no core or no
     * token.
     */
    override fun getServiceToken(): String =
        getAuthCore()?.serviceToken?.let { content ->
            String(content, Charset.forName("utf-8"))
        } ?: ""

    override fun getOTP(targetAppId: String): String {
        // With an empty targetAppId, as requestSmsWithBusiType and verifySmsCode pass it, the OTP
        // is requested for the core's default target.
        val otp = getAuthCore()?.getOtp(targetAppId) ?: return ""
        return String(otp, Charset.forName("utf-8"))
    }

    override fun onBusinessFail(uid: Long, resultCode: Int, description: String) {
        AuthStatsReporter.reportCount(sCode, "onBusinessFail", "click", 1.toLong())
        // Only a non-zero uid equal to the pending account is a genuine business rejection
        // carrying the server's code; any other uid, including 0, becomes the generic 900005
        // failure.
        if (uid != 0L && uid == account.userId) {
            onLoginFailed(AuthFailResult(AuthFailResult.FailType.BUSINESS, resultCode, description, ""))
        } else {
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.FailType.AUTH_ARCH,
                    900005,
                    "user is error.",
                    ""
                )
            )
        }
    }

    override fun updateUser(
        uid: Long,
        nickName: String,
        headerUrl: String,
        isNewUser: Boolean
    ) {
        KLog.i(
            tag,
            "updateUser uid: $uid, nickName: $nickName, headerUrl: $headerUrl, isNewUser: $isNewUser"
        )
        // Not logged in plus businessAllowed means the business side is confirming the pending
        // login; when logged in, only a profile refresh is possible; any other case is ignored.
        if (!AuthModel.isLogin() && businessAllowed) {
            AuthStatsReporter.reportCount(sCode, "onBusinessSuccess", "click", 1.toLong())
            // Confirmation needs a non-zero uid matching the pending account and a non-empty
            // nickname, otherwise login fails with 900005 and the mismatching ids in the message.
            if (uid != 0L && uid == account.userId && !FP.empty(nickName)) {
                // Starts from a copy of the pending account so fields such as the mobile mask
                // survive.
                val newAccount = Account.Builder(account)
                newAccount.setUserId(uid)
                newAccount.setAutoLogin(true)
                newAccount.setName(nickName)
                // An empty headerUrl keeps whatever head URL the copied account already had.
                if (headerUrl.isNotEmpty()) {
                    newAccount.setHeadUrl(Uri.parse(headerUrl))
                }
                newAccount.setNewUser(isNewUser)
                updateAccount(newAccount.build())
            } else {
                onLoginFailed(
                    AuthFailResult(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900005,
                        "user is error.uid:$uid, nickName:$nickName, current userId:${account.userId}",
                        ""
                    )
                )
            }
        } else if (AuthModel.isLogin() && uid == AuthModel.getUid() && !FP.empty(nickName)) {
            AuthStatsReporter.reportCount(sCode, "updateUser", "click", 1.toLong())
            AuthModelImpl.updateUser(uid, nickName, headerUrl)
        }
    }

    abstract fun updateAccount(account: Account)

    /**
     * isAutoLogin is false for SMS login and true for credit login; an invalid account fails with
     * 900004 instead of being passed on.
     */
    fun applyAccount(account: Account, isAutoLogin: Boolean) {
        if (account.isValid) {
            setPendingLogin(isAutoLogin)
            onAccountReady(account)
        } else {
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.FailType.AUTH_ARCH,
                    900004,
                    "user is null.",
                    ""
                )
            )
        }
    }

    /**
     * Unlike creditLogin(uid), this neither sets LOGINING nor reports a click count.
     */
    fun autoLoginWithUid(uid: Long) {
        startLoginTimeout()
        KLog.i(tag, "onAutoLogin uid: $uid")
        getAuthCore()?.creditLogin(uid, creditLoginCallback)
    }

    // Phone number in international form: "00" + country code + number
    private fun formatPhoneNumber2(countryCode: Int, phoneNum: String): String {
        // For example, countryCode 1 and phoneNum "5550100" give "0015550100".
        return "00$countryCode$phoneNum"
    }

    override fun requestSmsWithBusiType(
        countryCode: Int,
        phoneNum: String,
        smsType: String,
        useType: Int,
        dynCode: String,
        callback: ISmsCallback
    ): Int {
        // Returns the core's result, or -1 when there is no core; because the safe call
        // short-circuits, the count is reported only when the core call actually ran.
        KLog.i(tag, "requestSmsWithBusiType phoneNum: $phoneNum")
        val smsCallbackAdapter = SmsCodeCallbackAdapter(callback)
        return getAuthCore()?.getSmsWithBusiType(
            formatPhoneNumber2(countryCode, phoneNum),
            smsType,
            length,
            useType,
            getOTP(""),
            dynCode,
            smsCallbackAdapter
        ).also {
            AuthStatsReporter.reportCount(sCode, "requestSmsWithBusiType", "click", 1.toLong())
        } ?: -1
    }

    @Deprecated("")
    override fun requestSmsCode(
        countryCode: Int,
        phoneNum: String
    ) {
        // Delegates with an empty dynamic code.
        requestSmsCode(countryCode, phoneNum, "")
    }

    @Deprecated("")
    override fun requestSmsCode(
        countryCode: Int,
        phoneNum: String,
        dynCode: String
    ) {
        // Results arrive on getCodeCallback, so they reach authListener rather than any
        // caller-supplied callback.
        KLog.i(tag, "requestSmsCode countryCode:$countryCode phoneNum: $phoneNum")
        // Differs from requestVoiceCode only in passing "0" instead of "1" as the second argument.
        getAuthCore()?.getSms(
            formatPhoneNumber2(countryCode, phoneNum), "0", length, dynCode, getCodeCallback
        )
        AuthStatsReporter.reportCount(sCode, "requestSmsCode", "click", 1.toLong())
    }

    @Deprecated("")
    override fun requestVoiceCode(countryCode: Int, phoneNum: String) {
        requestVoiceCode(countryCode, phoneNum, "")
    }

    @Deprecated("")
    override fun requestVoiceCode(
        countryCode: Int,
        phoneNum: String,
        dynCode: String
    ) {
        KLog.i(tag, "requestVoiceCode countryCode:$countryCode phoneNum: $phoneNum")
        getAuthCore()?.getSms(
            formatPhoneNumber2(countryCode, phoneNum), "1", length, dynCode, getCodeCallback
        )
        AuthStatsReporter.reportCount(sCode, "requestVoiceCode", "click", 1.toLong())
    }

    /**
     * Returns -1 without reporting a count when there is no core; the result is delivered through
     * the adapted IAuthCallBack.
     */
    override fun verifySmsCode(
        countryCode: Int,
        phoneNum: String,
        verifyCode: String,
        useType: Int,
        dynCode: String,
        callback: IAuthCallBack
    ): Int {
        KLog.i(tag, "verifySmsCode phoneNum: $phoneNum")
        val authCallbackAdapter = AuthCallbackAdapter(callback)
        return getAuthCore()?.verifySmsCode(
            formatPhoneNumber2(countryCode, phoneNum),
            verifyCode,
            useType,
            getOTP(""),
            dynCode,
            authCallbackAdapter
        ).also {
            AuthStatsReporter.reportCount(sCode, "verifySmsCode", "click", 1.toLong())
        } ?: -1
    }

    /**
     * Shared by the deprecated SMS and voice code requests and turns their results into
     * authListener calls.
     */
    private val getCodeCallback: IGetCodeCallback = object : IGetCodeCallback {

        override fun onNext(
            requestId: Int, resCode: Int, resDesc: String?, nextVerify: NextVerify?
        ) {
            // Without a verify-capable listener, the failure goes straight to the listener as
            // 900007 and never passes through this class's onLoginFailed.
            if (authListener is IAuthWithVerifyListener) {
                (authListener as IAuthWithVerifyListener).onLoginNextVerify(
                    tv.athena.auth.api.NextVerify(
                        resCode,
                        nextVerify?.mDynVer ?: "",
                        resDesc ?: ""
                    )
                )
            } else {
                authListener?.onLoginFailed(
                    AuthFailResult(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900007,
                        "need verify",
                        ""
                    )
                )
            }
        }

        override fun onSuccess(requestId: Int) {
            // A success is reported as a SUCCESS result with code 0 and empty text.
            authListener?.onRequestVerificationCodeRes(
                AuthFailResult(AuthFailResult.FailType.SUCCESS, 0, "", "")
            )
        }

        override fun onFail(
            requestId: Int, errType: Int, errCode: Int, descption: String
        ) {
            // convertType maps the SDK's errType to a FailType and the SDK's own errCode is kept.
            authListener?.onRequestVerificationCodeRes(
                AuthFailResult(
                    AuthFailResult.convertType(errType),
                    errCode,
                    descption,
                    ""
                )
            )
        }
    }

    private val smsLoginCallback: ISmsLoginCallback = object : ISmsLoginCallback {

        // A null user produces uid 0, not a new user and an empty mask, and applyAccount then
        // decides whether that account is valid.
        override fun onSuccess(requestId: Int, user: YYInfo?) {
            applyAccount(
                Account.Builder().setUserId(user?.mUid ?: 0L)
                    .setNewUser(user?.mIsNewUser ?: false)
                    .setMobileMask(user?.mobileMask ?: "").build(),
                false
            )
        }

        override fun onNext(
            requestId: Int, resCode: Int, resDesc: String?, nextVerify: NextVerify?
        ) {
            // Like getCodeCallback, except that the fallback failure carries the server's
            // description instead of fixed text.
            if (authListener is IAuthWithVerifyListener) {
                (authListener as IAuthWithVerifyListener).onLoginNextVerify(
                    tv.athena.auth.api.NextVerify(
                        resCode,
                        nextVerify?.mDynVer ?: "",
                        resDesc ?: ""
                    )
                )
            } else {
                authListener?.onLoginFailed(
                    AuthFailResult(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900007,
                        resDesc ?: "",
                        ""
                    )
                )
            }
        }

        // SDK failures go through onLoginFailed, unlike the next-verify fallback above.
        override fun onFail(requestId: Int, errType: Int, errCode: Int, descption: String) {
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.convertType(errType),
                    errCode,
                    descption,
                    ""
                )
            )
        }
    }

    private val creditLoginCallback: ICreditLoginCallback = object : ICreditLoginCallback {

        // Reuses the last-login account when the uid matches, so its stored profile is kept and
        // only the mobile mask is refreshed.
        override fun onSuccess(requestId: Int, user: YYInfo?) {
            val account = AuthModel.getLastLoginAccount()
            if (user != null && user?.mUid == account.userId) {
                //重取mask
                account.mobileMask = user?.mobileMask ?: ""
                applyAccount(account, true)
            } else {
                // Otherwise builds a fresh account; a null user gives uid 0, and the new-user flag
                // then defaults to true, unlike the SMS path.
                applyAccount(
                    Account.Builder().setUserId(user?.mUid ?: 0L)
                        .setNewUser(user?.mIsNewUser ?: true)
                        .setMobileMask(user?.mobileMask ?: "").build(),
                    true
                )
            }
        }

        override fun onNext(requestId: Int, nextVerify: NextVerify?) {
            // Only logged, so no failure or verify request is reported to anyone for this case.
            KLog.i(tag, "CreditLoginCallback onNext nextVerify.")
        }

        override fun onFail(requestId: Int, errType: Int, errCode: Int, descption: String) {
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.convertType(errType),
                    errCode,
                    descption,
                    ""
                )
            )
        }
    }

    override fun logout() {
        super.logout()
    }

    /**
     * Forwards core results to the app callback, replacing a null description with an empty
     * string.
     */
    class AuthCallbackAdapter(private val callback: IAuthCallBack) : IBaseCallBack {

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }
    }

    class SmsCodeCallbackAdapter(private val callback: ISmsCallback) : IGetCodeCallback {

        /**
         * The result code and description are passed both as arguments and inside the NextVerify,
         * with null values turned into empty strings.
         */
        override fun onNext(
            requestId: Int, resCode: Int, resDesc: String?, nextVerify: NextVerify?
        ) {
            callback.onNext(
                requestId, resCode,
                resDesc ?: "",
                tv.athena.auth.api.NextVerify(resCode, nextVerify?.mDynVer ?: "", resDesc ?: "")
            )
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }

        override fun onFail(
            requestId: Int, codeType: Int, resCode: Int, resDesc: String?
        ) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }
    }

    /**
     * Sends each SDK metric to the Hiido SDK and to AuthStatsReporter under the SDK's scode, and
     * once more under customSCode when it is positive; with customSCode 0 an event is reported
     * twice, with 50 three times.
     */
    class HiidoMetricsReporter(private val customSCode: Int) :
        ILoginliteListener.ILoginliteHiidoMetricsStatisApi {

        override fun reportCount(scode: Int, uri: String, countName: String, count: Long) {
            HiidoSDK.instance().reportCount(scode, uri, countName, count)
            AuthStatsReporter.reportCount(scode, uri, countName, count)
            if (customSCode > 0) {
                AuthStatsReporter.reportCount(customSCode, uri, countName, count)
            }
        }

        override fun reportCount(scode: Int, uri: String, countName: String, count: Long, times: Int) {
            HiidoSDK.instance().reportCount(scode, uri, countName, count, times)
            AuthStatsReporter.reportCountWithTimes(scode, uri, countName, count, times)
            if (customSCode > 0) {
                AuthStatsReporter.reportCountWithTimes(customSCode, uri, countName, count, times)
            }
        }

        override fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
            HiidoSDK.instance().reportReturnCode(scode, uri, timeConsumption, code)
            AuthStatsReporter.reportReturnCode(scode, uri, timeConsumption, code)
            if (customSCode > 0) {
                AuthStatsReporter.reportReturnCode(customSCode, uri, timeConsumption, code)
            }
        }

        override fun reportStatisticContentTemporary(
            act: String?,
            mapInt: MutableMap<String, Int>?,
            mapLong: MutableMap<String, Long>?,
            mapString: MutableMap<String, String>?
        ) {
            // Copies the integer map into a non-null map, so a null mapInt becomes empty for
            // AuthStatsReporter.
            val intForEndLogin = mutableMapOf<String, Int>().also { map ->
                mapInt?.forEach { map[it.key] = it.value }
            }
            // Merges the integer, long and string maps into one StatisContent for the Hiido SDK;
            // null maps add nothing.
            val statisContent = StatisContent().also { content ->
                mapInt?.forEach { content.put(it.key, it.value) }
                mapLong?.forEach { content.put(it.key, it.value) }
                mapString?.forEach { content.put(it.key, it.value) }
            }
            HiidoSDK.instance().reportStatisticContentTemporary(act, statisContent)
            AuthStatsReporter.reportStatisticContent(act ?: "", intForEndLogin, mapLong ?: mapOf(), mapString ?: mapOf())
            if (customSCode > 0) {
                AuthStatsReporter.reportStatisticContent(act ?: "", intForEndLogin, mapLong ?: mapOf(), mapString ?: mapOf())
            }
        }
    }
}
