/*
 * Runs third-party login along two paths: loginThirdParty opens the ThirdParty SDK and
 * thirdPartyListener turns its result into an authCore.thirdLogin call, while thirdLogin and
 * thirdBindLogin call authCore directly with tokens from the caller. Both paths end in
 * loginCallback, which builds an Account from ThirdInfo and any stored SDK userInfo. It then
 * reports success at once when a credit is present, or binds the account through AuthBindService
 * first. The entry points and callbacks share extInfo, action, product, userInfo and outCallback,
 * so each entry point sets outCallback and action before startLogin.
 */
package tv.athena.auth.impl

import android.net.Uri
import app.log2.LogUtils
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.ThirdInfo
import metrics.AuthStatsReporter
import org.json.JSONObject
import tv.athena.auth.api.Account
import tv.athena.auth.api.Auth
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IBaseCallback
import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.hide.IThirdAuth
import tv.athena.auth.impl.service.AuthBindCallback
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.auth.impl.service.AuthServiceFailResult
import tv.athena.auth.impl.service.AuthServiceTokenType
import tv.athena.auth.impl.service.AuthTokenProvider
import tv.athena.auth.impl.service.BindResponse2
import tv.athena.core.sly.Sly
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo

/**
 * When authCore is null, the public login methods return -1 and loginWithThirdPartyToken sends no
 * request.
 */
class ThirdLoginAuth(
    private val authCore: IAuthCore?,
    val appId: Int,
    private val autoLogoutWhenKickOut: Boolean
) : LoginFlow(appId, autoLogoutWhenKickOut), IThirdAuth {

    val isAutoLogoutWhenKickOut: Boolean
        get() = autoLogoutWhenKickOut

    /**
     * Handles a single SDK round, since each callback removes the listener so a later login starts
     * with no leftover registration.
     */
    private val thirdPartyListener = object : IThirdPartyListener {

        override fun onCancel(product: ThirdPartyProduct) {
            ThirdParty.removeEventListener()
            LogUtils.logInfo("onCancel product $product")
            // A user cancel is passed to the caller as an SDK failure with code -1 and the text
            // "cancel".
            outCallback.onThirdSdkLoginFail(FailTypeMapper.mapFailType(ThirdPartyFailResult.FailType.THIRDPARTY_SDK), -1, "cancel")
            AuthStatsReporter.reportCount(appId, "loginThirdPartyCancel", product.key, 1)
        }

        override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
            LogUtils.logErrorThrowable("onTPLFailed product $product, result $result", throwable)
            ThirdParty.removeEventListener()
            // A null throwable message turns into the text "null" here.
            outCallback.onThirdSdkLoginFail(FailTypeMapper.mapFailType(result.failType), result.getResultCode(), throwable.message.toString())


            AuthStatsReporter.reportCount(appId, "loginThirdPartyFail", product.key, 1)
            AuthStatsReporter.reportReturnCode(appId, "loginThirdParty${product.key}", 1, result.getResultCode().toString())
        }

        override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            LogUtils.logInfo("onTPLSuccess product $product, userInfo $userInfo")
            // Stored before the token login because loginCallback.onSuccess reads product and
            // userInfo to fill the Account.
            this@ThirdLoginAuth.product = product
            this@ThirdLoginAuth.userInfo = userInfo
            ThirdParty.removeEventListener()
            loginWithThirdPartyToken(product, userInfo.token, userInfo.openId, userInfo.extInfo, userInfo.code)
            AuthStatsReporter.reportCount(appId, "loginThirdPartySuc", product.key, 1)

        }
    }

    /**
     * Shared by every entry point and by the SDK path, so it reads the current action and
     * outCallback fields rather than values captured per call.
     */
    private val loginCallback = object : com.yy.platform.loginlite.IThirdLoginCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String, stoken: String) {
            // After a failure, product and userInfo go back to empty defaults, so a later direct
            // login cannot pick up profile data from this attempt.
            onLoginFail2(outCallback, action, requestId, codeType, resCode, resDesc, stoken)
            this@ThirdLoginAuth.product = ThirdPartyProduct.NONE
            this@ThirdLoginAuth.userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        }

        override fun onSuccess(requestId: Int, thirdInfo: ThirdInfo) {
            LogUtils.logInfo("$action onLoginSuccess thirdInfo $thirdInfo")
            // Returns early when claimResult() is false; otherwise the pending timeout is
            // cancelled before any callback fires.
            if (!claimResult()) return
            cancelTimeout()

            val builder = Account.Builder()
                    .setUserId(thirdInfo.mUid)
                    .setNewUser(thirdInfo.mIsNewUser)
                    .setThirdPartyProduct(product)
                    .setGender(userInfo.gender)
                    .setCredit(thirdInfo.mCredit)
                    .setChannel(thirdInfo.mChannel)
                    .setBizParam(thirdInfo.mBizParam)
                    .setExt(thirdInfo.mExt)
                    .setEmail(userInfo.email)

            // Name, head URL and access token come from the SDK profile only when its token is
            // non-empty; thirdLogin resets userInfo, so on that path they can only come from the
            // JSON below.
            if (userInfo.token.isNotEmpty()) {
                builder.setName(userInfo.userName)
                        .setHeadUrl(userInfo.headerUri)
                        .setThirdPartyAccessToken(userInfo.token)
            }

            // 设置第三方数据(json 格式)
            thirdInfo.mThirdInfo?.run {

                // 1. 解析name
                if (builder.name.isBlank() || builder.headUrl.toString().isBlank()) {
                    // The JSON fallback only fills a nickname or avatar that is still blank, and a
                    // parse error is logged and leaves the builder unchanged.
                    try {
                        val json = JSONObject(this)
                        // name
                        if (builder.name.isBlank()) {
                            builder.setName(json.optString("nickname", ""))
                        }
                        // headurl
                        if (builder.headUrl.toString().isBlank()) {
                            builder.setHeadUrl(Uri.parse(json.optString("avatar", "")))
                        }
                    } catch (e: Exception) {
                        LogUtils.logError("parse thirdInfo fail.", e)
                    }
                }

                // 2. 第一次解析性别尝试("sex")
                try {
                    // With {"sex":"female"} this pass sets gender 2 and the next pass's optInt
                    // gives -1, which changes nothing; any other value keeps the gender copied
                    // from userInfo.
                    val sex = JSONObject(this).optString("sex", "")
                    if (sex == "male" || sex == "1") {
                        builder.setGender(1)
                    } else if (sex == "female" || sex == "2") {
                        builder.setGender(2)
                    }
                } catch (e: Exception) {
                    LogUtils.logError("parse sex fail.", e)
                }

                // 3. 第二次解析性别尝试("sex")
                try {
                    // optInt also accepts numeric strings, so {"sex":"1"} sets gender 1 again
                    // here.
                    val sex = JSONObject(this).optInt("sex", -1)
                    if (sex == 1) {
                        builder.setGender(1)
                    } else if (sex == 2) {
                        builder.setGender(2)
                    }
                } catch (e: Exception) {
                    LogUtils.logError("parse sex fail.", e)
                }

                builder.setThirdInfo(thirdInfo.mThirdInfo)
            }
            val user = builder.build()
            // A non-empty credit means success without binding, and Auth.creditLogin follows the
            // callback; otherwise a valid user is bound, and an invalid one fails with 900010 and
            // clears the SDK state.
            if (thirdInfo.mCredit != null && thirdInfo.mCredit != "") {
                outCallback.onSuccess(user)
                Auth.creditLogin(user.userId, user.credit)
            } else if (user.isValid) {
                bindAccountService(outCallback, user, action)
            } else {
                AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                AuthStatsReporter.reportReturnCode(appId, "onLoginFailed", 1, 900010.toString())
                outCallback.onLoginFail(AuthFailResult.FailType.AUTH_ARCH, 900010, "user is empty.", "")
                this@ThirdLoginAuth.product = ThirdPartyProduct.NONE
                this@ThirdLoginAuth.userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
            }
        }

    }

    /**
     * extInfo is kept so loginWithThirdPartyToken can merge it with the SDK's own extInfo, and the
     * listener is registered before ThirdParty.thirdParty so the result reaches it.
     */
    override fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, callback: IThirdLoginCallback) {
        this.extInfo = extInfo
        outCallback = callback
        action = "loginThirdParty"
        LogUtils.logInfo("$action product: $product, extInfo: $extInfo")
        startLogin(outCallback, action)
        ThirdParty.setEventListener(thirdPartyListener)
        ThirdParty.thirdParty(activity, product)
        AuthStatsReporter.reportCount(appId, "loginThirdParty", product.key, 1)
    }

    /**
     * Returns authCore's request value, or -1 without authCore; extInfo is cleared, but product
     * and userInfo keep whatever the last SDK login left.
     */
    override fun thirdBindLogin(appid: String, subAppid: String, channel: String, stoken: String, thirdAppid: String, thirdToken: String,
                                userIp: String, ext: Map<String, String>, callback: IThirdLoginCallback): Int {
        action = "thirdBindLogin"
        LogUtils.logInfo("$action channel: $channel")
        extInfo = ""
        outCallback = callback
        startLogin(callback, action)
        return authCore?.quickBindLogin(appid, subAppid, channel, stoken, thirdAppid, thirdToken, userIp, ext, loginCallback) ?: -1
    }

    /**
     * The extInfo parameter goes straight to authCore; the field is cleared and the SDK profile
     * reset, so the Account is built from ThirdInfo alone.
     */
    override fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, callback: IThirdLoginCallback): Int {
        action = "thirdLogin"
        LogUtils.logInfo("$action channel: $channel")
        this.extInfo = ""
        this.product = ThirdPartyProduct.NONE
        this.userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        outCallback = callback
        startLogin(callback, action)
        return authCore?.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, loginCallback) ?: -1
    }

    /**
     * Same as the other thirdLogin, but also passes isVerifyViewEnable to authCore.
     */
    override fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, isVerifyViewEnable: Boolean, callback: IThirdLoginCallback): Int {
        action = "thirdLogin"
        LogUtils.logInfo("$action channel: $channel")
        this.extInfo = ""
        this.product = ThirdPartyProduct.NONE
        this.userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        outCallback = callback
        startLogin(callback, action)
        return authCore?.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, isVerifyViewEnable, loginCallback) ?: -1
    }

    /**
     * Called only after a credit-less login that yields a valid user; login status is set here,
     * not in loginCallback.
     */
    private fun bindAccountService(callback: IBaseCallback, account: Account, action: String) {
        LogUtils.logInfo("$action onBindService account: $account")

        AuthStatsReporter.reportCount(appId, "onBindService", "click", 1)

        // The bind service takes its token from OtpTokenProvider and calls back on success,
        // failure or kick-out.
        AuthBindService.instance.bind(account.userId, AuthServiceTokenType.TYPE_NEW_UDB_TOKEN, OtpTokenProvider(), object : AuthBindCallback {

            override fun onBindSuccess(response: BindResponse2) {
                AuthModelImpl.updateLoginStatus(AuthState.SUCCESS)
                LogUtils.logInfo("$action bind service success.")

                AuthStatsReporter.reportCount(appId, "onBindService", "suc", 1)

                // The bound account is copied with auto-login switched on and saved as both the
                // current and the last-login account before the caller is told.
                val builder = Account.Builder(account)
                builder.setAutoLogin(true)
                val updatedAccount = builder.build()

                // update AuthModel
                AuthModel.updateCurrentAccount(updatedAccount)
                AuthModel.updateLastLoginAccount(updatedAccount)

                // report
                AuthStatsReporter.reportCount(appId, action, "suc", 1)

                // 结束回调
                callback.onSuccess(updatedAccount)
            }

            // On failure the login status becomes FAIL and the caller gets the cached SDK and
            // server codes, not the top-level error code.
            override fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?) {
                LogUtils.logInfo("$action bind service failed,code:" + errorCode.getErrorCode() +
                        ",sdk:" + errorCode.getCachedErrorCode() +
                        ",srv:" + errorCode.getCachedErrorSubCode() +
                        ",des:" + errorCode.getMessage())
                AuthModelImpl.updateLoginStatus(AuthState.FAIL)
                AuthStatsReporter.reportReturnCode(appId, "onBindService", 1, errorCode.getErrorCode().toString())
                callback.onBindFail(errorCode.getCachedErrorCode(), errorCode.getCachedErrorSubCode(), "bind user failed")
            }

            // The kick-out event is always posted, and a logout happens first only when
            // autoLogoutWhenKickOut is set.
            override fun onKickOut(userId: Long, resultCode: Int, description: String) {
                LogUtils.logInfo("onkickout userid: $userId, resultCode: $resultCode, description: $description")
                if (autoLogoutWhenKickOut) {
                    AuthImpl.logout()
                }
                Sly.postMessage(KickOutEvent(userId, resultCode, description))
            }

        })
    }

    private fun loginWithThirdPartyToken(product: ThirdPartyProduct, token: String, openId: String, extInfo: String?, code: String?) {
        // The stored extInfo wins when it is non-empty and either the product is GOOGLE or the
        // SDK's extInfo is empty; for example, stored "a" with SDK "b" gives "a" for GOOGLE and
        // "b" for any other product.
        val ext: String? = if (!this.extInfo.isNullOrEmpty() && (product == ThirdPartyProduct.GOOGLE || extInfo.isNullOrEmpty())) {
            this.extInfo
        } else {
            extInfo
        }
        // A blank token sends the authorization code with tokenType 0, otherwise the token with
        // tokenType 1; the request value is dropped.
        if (token.isBlank()) {
            authCore?.thirdLogin(product.key, code, 0, openId, "", ext, loginCallback)
        } else {
            authCore?.thirdLogin(product.key, token, 1, openId, "", ext, loginCallback)
        }
    }

    /**
     * Shared state for the login in progress, overwritten by each entry point, so overlapping
     * logins would mix their values.
     */
    private var extInfo: String = ""
    private var action: String = ""
    private var product: ThirdPartyProduct = ThirdPartyProduct.NONE
    /**
     * Set by every entry point before startLogin; a callback firing before any login would throw
     * because it is still uninitialized.
     */
    private lateinit var outCallback: IThirdLoginCallback
    private var userInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")

    /**
     * Ignores uid and always returns AuthImpl.getOTP("signap") as the bind token.
     */
    internal class OtpTokenProvider : AuthTokenProvider {

        override fun getToken(uid: Long): String {
            return AuthImpl.getOTP("signap")
        }

    }
}
