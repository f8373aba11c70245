/*
 * Drives thirdparty login and binding through an IAuthCore. A login registers a listener with
 * ThirdParty and launches the provider's flow. When the provider succeeds, its token or code goes
 * to the auth core, and ThirdLoginCallback turns the reply into an Account or a failure for the
 * subclass hooks. Fields product and userInfo carry the provider result from the listener into
 * that callback and are reset after a failure. Phone and token binding follow the same pattern,
 * with per-call callbacks that answer an IBindCallback or IBindThirdTokenCallback. Counters for
 * the outcomes go to AuthStatsReporter.
 */
package tv.athena.auth.impl

import android.net.Uri
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.IBindMobilePhoneCallback
import com.yy.platform.loginlite.IThirdLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.ThirdInfo
import metrics.AuthStatsReporter
import org.json.JSONObject
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.IBindThirdTokenCallback
import tv.athena.auth.api.hide.IAuth
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThirdPartyService
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * Base class holding the thirdparty login and bind logic.
 */
abstract class ThirdPartyAuthBase : IAuth {

    /**
     * Null until setAuthCore runs; while null, every auth-core request here is skipped, and
     * thirdLogin and thirdLoginWithBindPhone return -1.
     */
    private var authCore: IAuthCore? = null
    private val logTag = Auth.getTag()

    /**
     * Passed as the app id to every AuthStatsReporter call in this class.
     */
    val appId = 50227


    /**
     * Cleared here only when a thirdparty login builds a valid account; otherwise changed only
     * through setPendingLogin.
     */
    var pendingLogin = false
        private set
    /**
     * True after the auth core fails a login with resCode equal to bindRequiredCode or
     * verifyRequiredCode; false after any other failure or a success.
     */
    var needsVerify = false
        private set
    /**
     * Extra info given to loginThirdParty, which thirdLoginInternal may use in place of the
     * provider's extInfo.
     */
    private var loginExtInfo: String? = ""
    /**
     * Chooses thirdLoginWithBindPhone over thirdLogin once the provider flow succeeds;
     * loginThirdParty clears it and loginThirdPartyWithBindPhone sets it.
     */
    private var bindPhoneLogin = false
    val bindRequiredCode = -16
    val verifyRequiredCode = -18
    /**
     * Language handed to thirdLoginWithBindPhone, set by loginThirdPartyWithBindPhone.
     */
    private var lang = ""

    /**
     * Provider and user info from the last successful provider flow, read by
     * ThirdLoginCallback.onSuccess to fill the Account; both go back to these blank defaults after
     * a failed or invalid login and in thirdLogin.
     */
    private var product = ThirdPartyProduct.NONE
    private var userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")


    /**
     * One instance serves every login request, so it reads product and userInfo as they are when
     * the core replies.
     */
    private val thirdLoginCallback = ThirdLoginCallback()

    /**
     * Listener for login flows only; each of its branches unregisters it from ThirdParty.
     */
    private val thirdPartyListener = object : IThirdPartyListener {
        override fun onCancel(product: ThirdPartyProduct) {
            ThirdParty.removeEventListener()
            KLog.i(logTag, "onCancel product $product")
            onLoginCancelled()
            AuthStatsReporter.reportCount(appId, "loginThirdPartyCancel", product.key, 1L)
        }

        override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
            KLog.e(logTag, "onTPLFailed product $product, result $result", throwable)
            ThirdParty.removeEventListener()

            // The provider's fail type is mapped into an AuthFailResult fail type before
            // onLoginFailed sees it.
            val failType = FailTypeMapper.mapFailType(result.failType)
            onLoginFailed(AuthFailResult(failType, result.getResultCode(), throwable.message.toString(), ""))

            AuthStatsReporter.reportCount(appId, "loginThirdPartyFail", product.key, 1L)
            AuthStatsReporter.reportReturnCode(appId, "loginThirdParty${product.key}", 1L, result.getResultCode().toString())
        }

        override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            KLog.i(logTag, "onTPLSuccess product $product, userInfo $userInfo")
            // Stored before the core request so ThirdLoginCallback.onSuccess can build the Account
            // from them.
            this@ThirdPartyAuthBase.product = product
            this@ThirdPartyAuthBase.userInfo = userInfo
            ThirdParty.removeEventListener()
            // The token may be blank; thirdLoginInternal then sends the code instead.
            thirdLoginInternal(product, userInfo.token, userInfo.openId, userInfo.extInfo, userInfo.code)

            AuthStatsReporter.reportCount(appId, "loginThirdPartySuc", product.key, 1L)
        }
    }

    /**
     * Turns auth-core login replies into onAccountReady or onLoginFailed, using the provider data
     * held in product and userInfo.
     */
    private inner class ThirdLoginCallback : IThirdLoginCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String, stoken: String) {
            val failType = AuthFailResult.convertType(codeType)
            onLoginFailed(AuthFailResult(failType, resCode, resDesc, stoken))

            // Example: resCode -18 sets needsVerify to true, while resCode 5 sets it to false.
            needsVerify = (resCode == bindRequiredCode || resCode == verifyRequiredCode)

            // Cleared so a later reply cannot reuse this provider's data.
            product = ThirdPartyProduct.NONE
            userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        }

        override fun onSuccess(requestId: Int, thirdInfo: ThirdInfo) {
            needsVerify = false
            KLog.i(logTag, "onLoginSuccess thirdInfo $thirdInfo, ${thirdInfo.mThirdInfo}")

            val builder = Account.Builder()
                .setUserId(thirdInfo.mUid)
                .setNewUser(thirdInfo.mIsNewUser)
                .setThirdPartyProduct(product)
                .setGender(userInfo.gender)
                .setEmail(userInfo.email)
            // Name, avatar and access token come from the provider only when it returned a token;
            // with a code-only result they are left to the raw thirdInfo below.
            if (userInfo.token.isNotEmpty()) {
                builder.setName(userInfo.userName)
                    .setHeadUrl(userInfo.headerUri)
                    .setThirdPartyAccessToken(userInfo.token)
            }


            // mThirdInfo is parsed as JSON to fill gaps and gender, and is then stored on the
            // account unchanged; when it is null, none of this runs.
            thirdInfo.mThirdInfo?.also { thirdInfoStr ->
                // Fill in name and avatar from the raw thirdparty info only where they are still missing
                if (builder.name.isBlank() || builder.headUrl.toString().isBlank()) {
                    // A parse failure is only logged, and the builder keeps its earlier values.
                    try {
                        val jsonObject = JSONObject(thirdInfoStr)
                        if (builder.name.isBlank()) {
                            builder.setName(jsonObject.optString("nickname", ""))
                        }
                        if (builder.headUrl.toString().isBlank()) {
                            builder.setHeadUrl(Uri.parse(jsonObject.optString("avatar", "")))
                        }
                    } catch (e: Exception) {
                        KLog.e(logTag, "parse thirdInfo fail.", e)
                    }
                }


                try {
                    val jOAuthInfo = JSONObject(thirdInfoStr)
                    // The strings "male" or "1" give gender 1, and "female" or "2" give gender 2;
                    // any other value keeps the gender from userInfo.
                    when (jOAuthInfo.optString("sex", "")) {
                        "male", "1" -> builder.setGender(1)
                        "female", "2" -> builder.setGender(2)
                    }
                } catch (e: Exception) {
                    KLog.e(logTag, "parse sex fail.", e)
                }

                try {
                    val jOAuthInfo = JSONObject(thirdInfoStr)
                    // Reads sex as a number; the default -1 and values other than 1 or 2 leave
                    // gender as it is, and for example sex 2 sets gender 2.
                    val sex = jOAuthInfo.optInt("sex", -1)
                    if (sex == 1) {
                        builder.setGender(1)
                    } else if (sex == 2) {
                        builder.setGender(2)
                    }
                } catch (e: Exception) {
                    KLog.e(logTag, "parse sex fail.", e)
                }

                builder.setThirdInfo(thirdInfo.mThirdInfo)
            }

            val newAccount = builder.build()
            // Account decides validity; an invalid build is reported with code 900010 and clears
            // the provider data, leaving pendingLogin unchanged.
            if (newAccount.isValid) {
                pendingLogin = false
                onAccountReady(newAccount)

            } else {
                onLoginFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900010, "user is empty.", ""))
                product = ThirdPartyProduct.NONE
                userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
            }

        }
    }

    /**
     * Called with the account built after a successful thirdparty login.
     */
    protected abstract fun onAccountReady(account: Account)

    /**
     * Called when the thirdparty login is cancelled.
     */
    protected abstract fun onLoginCancelled()

    /**
     * Called when the thirdparty login is failed.
     */
    protected abstract fun onLoginFailed(result: AuthFailResult)


    protected fun setAuthCore(authCore: IAuthCore?) {
        this.authCore = authCore
    }


    protected fun setNeedsVerify(needsVerify: Boolean) {
        this.needsVerify = needsVerify
    }

    /**
     * Get instance of AuthCore
     */
    protected fun getAuthCore(): IAuthCore? = authCore

    /**
     * Applies the config of the thirdparty service.
     */
    protected fun configureThirdParty(isDebugServer: Boolean) {
        // Applies the service config only when Axis returns the service and it has a config;
        // otherwise nothing happens.
        Axis.getService(IThirdPartyService::class.java)?.config()?.apply()
    }

    /**
     * Sets the pending login flag.
     */
    protected fun setPendingLogin(pending: Boolean) {
        pendingLogin = pending
    }


    /**
     * Binds a phone number to the logged-in thirdparty account; without a login it fails at once
     * with 1900001, and for a non-thirdparty account with 1900002, in both cases without calling
     * the core.
     */
    override fun bindPhone(countryCode: Int, phoneNum: String, smsCode: String, bindCallback: IBindCallback) {
        // Counted before the login check, so rejected attempts are counted too.
        AuthStatsReporter.reportCount(appId, "bindPhone", AuthModel.getCurrentAccount().thirdPartyProduct.key, 1L)
        if (AuthModel.isLogin() && AuthModel.getCurrentAccount().isThirdPartyType) {

            // Nothing is called back if authCore is null.
            authCore?.bindMobilePhone(formatPhoneNumber(countryCode, phoneNum), AuthModel.getUid(), smsCode, object : IBindMobilePhoneCallback {
                override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {

                    KLog.i(logTag, "bindPhone onFail requestId: $requestId, codeType: $codeType, resCode: $resCode, resDesc: $resDesc")
                    bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, resCode, resDesc
                        ?: "", ""))

                    AuthStatsReporter.reportCount(appId, "bindMobilePhone${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "fail", 1L)
                }

                // Only logged; bindCallback gets no call for this step.
                override fun onNext(requestId: Int, dynVerify: NextVerify?) {
                    KLog.i(logTag, "bindPhone onNext $dynVerify")
                }

                override fun onSuccess(requestId: Int) {
                    KLog.i(logTag, "bindPhone onBindSuccess")
                    bindCallback.onBindSuccess()
                    AuthStatsReporter.reportCount(appId, "bindMobilePhone${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "suc", 1L)
                }

            })
        } else {
            if (!AuthModel.isLogin()) {
                bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, 1900001, "User has not login", ""))
            } else {
                bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, 1900002, "Current account is not thirdparty type", ""))
            }
        }
    }

    /**
     * Runs the provider flow for product, then binds its token or code to the current uid through
     * bindThirdToken; uid and the OTP are read before the flow starts.
     */
    override fun bindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, bindCallback: IBindThirdTokenCallback) {
        val uid = AuthModel.getUid().toString()
        val optToken = Auth.getOTP()
        var token: String? = null
        var code: String? = null
        var openid: String? = null

        AuthStatsReporter.reportCount(appId, "bindThirdToken", AuthModel.getCurrentAccount().thirdPartyProduct.key, 1L)
        // Registered just for this flow; every branch unregisters it.
        ThirdParty.setEventListener(object : IThirdPartyListener {
            override fun onCancel(product: ThirdPartyProduct) {
                ThirdParty.removeEventListener()
                KLog.i(Auth.getTag(), "onCancel product $product")
                // A cancelled flow reaches the caller as a bind failure with code -1.
                bindCallback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, -1, "cancelled", ""))

                AuthStatsReporter.reportCount(appId, "bindThirdParty loginThirdPartyCancel", product.key, 1L)
            }

            override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
                KLog.e(Auth.getTag(), "bindThirdParty onTPLFailed product $product, result $result", throwable)
                ThirdParty.removeEventListener()
                bindCallback.onBindFailed(AuthFailResult(FailTypeMapper.mapFailType(result.failType), result.getResultCode(), throwable.message.toString(), ""))

            }

            override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
                KLog.i(logTag, "bindThirdParty onTPLSuccess product $product, userInfo $userInfo")
                ThirdParty.removeEventListener()
                code = userInfo.code
                token = userInfo.token
                openid = userInfo.openId

                // Fields the provider left null are sent as empty strings.
                bindThirdToken(product.key, uid, optToken, token ?: "", code ?: "", openid ?: "", extInfo, bindCallback)
            }

        })
        ThirdParty.thirdParty(activity, product)
    }

    /**
     * Example: country code 44 and "7700900123" give "00447700900123".
     */
    private fun formatPhoneNumber(countryCode: Int, phoneNum: String) = "00" + countryCode.toString() + phoneNum

    /**
     * The appId parameter goes only to ThirdParty.unBind; the stats count uses this class's appId.
     */
    override fun unbindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, appId: String, deviceId: String,
                                  otpTicket: String, region: String, oauthUrl: String) {
        ThirdParty.unBind(activity, appId, deviceId, otpTicket, region, product, oauthUrl)

        AuthStatsReporter.reportCount(this.appId, "unbindThirdParty", product.key, 1L)
    }

    /**
     * 绑定三方渠道，需要回传token等参数
     * @param channel String 三方的渠道标识
     * @param uid String  用户uid
     * @param optToken String  用户token，获取方式是通过auth.getOTP()
     * @param accessToken String  三方渠道的token
     * @param accessCode String  三方渠道的code，token为空时使用
     * @param openId String  三方渠道的openId
     * @param extInfo String  三方渠道需要追加的额外信息
     * @param callback IBindThirdTokenCallback  绑定结果回调
     */
    private fun bindThirdToken(channel: String, uid: String, optToken: String, accessToken: String, accessCode: String,
                               openId: String, extInfo: String, callback: IBindThirdTokenCallback) {
        // A new callback per request, forwarding core replies to the caller's callback with fail
        // type BIND_ARCH.
        val bindThirdTokenCallback = object : IThirdLoginCallback {
            override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?, stoken: String) {
                KLog.i(logTag, "bindThirdToken onFail requestId: $requestId, codeType: $codeType, resCode: $resCode, resDesc: $resDesc")
                callback.onBindFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, resCode, resDesc
                    ?: "", stoken))
                AuthStatsReporter.reportCount(appId, "bindThirdToken ${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "fail", 1L)
            }

            override fun onSuccess(requestId: Int, thirdInfo: ThirdInfo?) {
                KLog.i(logTag, "bindThirdToken success, requestId:$requestId")
                callback.onBindSuccess()
                AuthStatsReporter.reportCount(appId, "bindThirdToken ${AuthModel.getCurrentAccount().thirdPartyProduct.key}", "suc", 1L)
            }
        }

        // A blank accessToken sends accessCode with type 0, otherwise the token with type 1, as
        // thirdLoginInternal does; trace is null when authCore is null.
        val trace = if (accessToken.isBlank()){
            authCore?.bindThirdToken(
                channel,
                accessCode,
                0,
                openId,
                uid,
                optToken,
                "",
                extInfo,
                bindThirdTokenCallback
            )
        } else {
            authCore?.bindThirdToken(
                channel,
                accessToken,
                1,
                openId,
                uid,
                optToken,
                "",
                extInfo,
                bindThirdTokenCallback
            )
        }

        KLog.i(logTag, "bindThirdToken start, traceId:$trace uid:$uid")
    }

    /**
     * Starts a plain thirdparty login; the result later reaches onAccountReady, onLoginFailed or
     * onLoginCancelled.
     */
    override fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String) {
        loginExtInfo = extInfo
        bindPhoneLogin = false

        // Status turns to LOGINING before the provider flow opens.
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)

        AuthStatsReporter.reportCount(appId, "loginThirdParty", product.key, 1L)
    }

    /**
     * Same flow as loginThirdParty, but the core login goes through thirdLoginWithBindPhone with
     * lang; loginExtInfo is not touched.
     */
    override fun loginThirdPartyWithBindPhone(activity: AeFragmentActivity, product: ThirdPartyProduct, lang: String) {
        this.bindPhoneLogin = true
        this.lang = lang
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)

        AuthStatsReporter.reportCount(appId, "loginThirdParty", product.key, 1L)
    }

    override fun logout() {
        KLog.i(logTag, "logout")
        try {
            // Any exception from the provider logout is only logged.
            ThirdParty.logout(AuthModel.getCurrentAccount().thirdPartyProduct)
        } catch (e: Exception) {
            KLog.e(logTag, "logout fail", e)
        }
    }

    /**
     * Sends the provider result to the auth core, choosing the bind-phone or plain login by
     * bindPhoneLogin.
     */
    private fun thirdLoginInternal(product: ThirdPartyProduct, token: String?, openId: String, extInfo: String?, code: String) {
        if (bindPhoneLogin) {
            // A blank or null token sends the code with type 0; otherwise the token with type 1.
            if (token.isNullOrBlank()) {
                authCore?.thirdLoginWithBindPhone(product.key, code, 0, openId, "", lang, thirdLoginCallback)
            } else {
                authCore?.thirdLoginWithBindPhone(product.key, token, 1, openId, "", lang, thirdLoginCallback)
            }
        } else {
            var extendInfo = extInfo
            // Example: with loginExtInfo "a", a GOOGLE login sends "a" even when the provider gave
            // "b"; another provider sends "b", or "a" when its extInfo is null or empty.
            if (loginExtInfo?.isNotEmpty() == true) {
                if (product == ThirdPartyProduct.GOOGLE || extendInfo.isNullOrEmpty()) {
                    extendInfo = loginExtInfo!!
                }
            }
            if (token.isNullOrBlank()) {
                authCore?.thirdLogin(product.key, code, 0, openId, "", extendInfo, thirdLoginCallback)
            } else {
                authCore?.thirdLogin(product.key, token, 1, openId, "", extendInfo, thirdLoginCallback)
            }
        }
    }

    /**
     * Login with caller-supplied credentials; product and userInfo are cleared first so the
     * Account gets no data from an earlier provider flow. Returns the core's result, or -1 without
     * an auth core.
     */
    override fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String): Int {
        product = ThirdPartyProduct.NONE
        userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        return authCore?.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, thirdLoginCallback) ?: -1
    }

    /**
     * Returns the core's result, or -1 when no auth core is set.
     */
    override fun thirdLoginWithBindPhone(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, lang: String): Int {
        return authCore?.thirdLoginWithBindPhone(channel, token, tokenType, openid, authUrl, lang, thirdLoginCallback) ?: -1
    }

}
