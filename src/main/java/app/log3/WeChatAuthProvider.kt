/*
 * Runs a WeChat sign-in through the WeChat open SDK and reports each outcome to an
 * IThirdPartyListener. launchSdk stores the listener, checks that WeChat is installed, creates and
 * registers the IWXAPI, and sends a BaseReq. The reply comes back through handleActivityResult,
 * which passes the intent to api.handleIntent so that onResp is called on this object. onResp
 * turns the SDK error code into a small result number, and handleLoginResult turns that number
 * into a listener callback. requestAccessToken and requestUserInfo are a separate HTTP path that
 * trades a code for a token and then fetches the profile.
 */
package app.log3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.resource.ResourceUtils
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import org.json.JSONException
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.http.api.IHttp
import tv.athena.thirdparty.http.api.IHttpCallback
import tv.athena.util.RuntimeInfo

/**
 * This class is both the framework's ThirdPartyHandler and the IWXAPIEventHandler that
 * handleIntent calls back. The listener and api fields are shared by every step from launch to
 * result.
 */
class WeChatAuthProvider constructor(
    private val product: ThirdPartyProduct
) : tv.athena.thirdparty.impl.ThirdPartyHandler(product), IWXAPIEventHandler {

    companion object WeChatLogin {
        @JvmField
        val tag = "WeChatLogin"

        fun getTag(): String = tag
    }

    /**
     * The code is held so that every fallback path can still hand it to the owner's listener. If
     * the owner is null, every result is dropped with no callback.
     */
    class TokenCallback(
        private val code: String,
        private val owner: WeChatAuthProvider?,
    ) : IHttpCallback {

        /**
         * A network failure is still reported through onTPLSuccess. The authorization code is
         * passed as the second constructor argument and also set on the code property, and the
         * remaining fields are empty, -1 or Uri.EMPTY.
         */
        override fun onFailure(description: String, throwable: Throwable?) {
            KLog.e(getTag(), "fetch token fail", throwable)
            owner?.apply {
                ThirdPartyUserInfo("", code, "", -1, Uri.EMPTY, "").let { userInfo ->
                    userInfo.code = code
                    listener?.onTPLSuccess(getProduct(), userInfo)
                }
            }
        }

        override fun onResponse(responseCode: Int, content: String) {
            // The token response carries the access token, so only its size is logged
            KLog.i(getTag(), "requestToken response: ${content.length} chars")
            // Only a 200 status with a non-empty body is parsed. Any other status, such as 401, or
            // an empty body goes to the else branch and reports the code alone.
            if (responseCode == 200 && content.isNotEmpty()) {
                try {
                    val jsonResult = JSONObject(content)
                    // With a default given, optString returns an empty string for a missing key
                    // instead of throwing. So a body such as {"errcode":40029} parses without
                    // error and ends in the code-only branch below.
                    val openId = jsonResult.optString("openid", "")
                    val accessToken = jsonResult.optString("access_token", "")
                    val unionId: String = jsonResult.optString("unionid", "")
                    TaggedLog.error(getTag(), "openid = $openId,unionid = $unionId")
                    // The profile request needs both an access token and a union id. The openid
                    // may be empty and is passed on as it is.
                    if (accessToken.isNotBlank() && unionId.isNotBlank()) {
                        owner?.apply {
                            requestUserInfo(accessToken, openId)
                        }
                    } else {
                        owner?.apply {
                            ThirdPartyUserInfo("", code, "", -1, Uri.EMPTY, "").let { userInfo ->
                                userInfo.code = code
                                listener?.onTPLSuccess(getProduct(), userInfo)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON, such as an HTML error page, is reported the same way as an
                    // empty body: a success that carries only the code.
                    KLog.i(getTag(), "parse json fail in result: $e")
                    owner?.apply {
                        ThirdPartyUserInfo("", code, "", -1, Uri.EMPTY, "").let { userInfo ->
                            userInfo.code = code
                            listener?.onTPLSuccess(getProduct(), userInfo)
                        }
                    }
                }
            } else {
                KLog.i(getTag(), "fetch user detail is empty.")
                owner?.apply {
                    ThirdPartyUserInfo("", code, "", -1, Uri.EMPTY, "").let { userInfo ->
                        userInfo.code = code
                        listener?.onTPLSuccess(getProduct(), userInfo)
                    }
                }
            }
        }
    }

    /**
     * This is created anew on each launch in launchSdk and is used later by handleActivityResult
     * and handleLoginResult. It is null before the first launch and after uninitialize, and in
     * that case the ?. calls do nothing.
     */
    private var api: IWXAPI? = null

    /**
     * This holds the listener from the latest launch. Every outcome, including those from the HTTP
     * callbacks, goes to whatever value this holds when the result arrives.
     */
    private var listener: IThirdPartyListener? = null

    init {
        // This sends the SDK's own logging to WeChatSdkLogger as soon as a provider is built,
        // before any api exists.
        Log.setLogImpl(WeChatSdkLogger())
    }

    override fun startThirdParty(activity: Activity, listener: IThirdPartyListener) {
        val apiWx: SendAuth.Req = SendAuth.Req()
        // With the snsapi_userinfo scope, the returned authorization code can later be used to
        // read the user's profile.
        apiWx.scope = "snsapi_userinfo"
        launchSdk(activity, listener, apiWx, true)
    }

    override fun <T> startWithSdkApi(activity: Activity, listener: IThirdPartyListener, sdkApi: T) {
        // This lets a caller send its own SDK request. launchSdk sends it only if it is a BaseReq
        // and otherwise reports failure 200004.
        launchSdk(activity, listener, sdkApi, true)
    }

    override fun initialize() {
        // This method only logs. No SDK state is set up here, because launchSdk creates the api on
        // every launch.
        KLog.i(getTag(), "logout wechat")
    }

    /**
     * 处理 onActivityResult.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        KLog.i(getTag(), "handleActivityResult, requestCode=$requestCode, resultCode=$resultCode, data=$data")
        // Only request code 257 is handled. Any other code returns false, meaning the result was
        // not handled here.
        if (requestCode == 257) {
            //微信处理
            try {
                // handleIntent reports back through onResp on this instance. A false return, or
                // null when api was never created, is reported as failure 100001.
                if (api?.handleIntent(data, this) != true) {
                    listener?.onTPLFailed(
                        getProduct(),
                        ThirdPartyFailResult(
                            ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                            100001,
                            "sdk handle intent error"
                        ),
                        Exception("sdk handle intent error")
                    )
                }
            } catch (e: java.lang.Exception) {
                // An exception thrown by handleIntent is reported with the same code, 100001, but
                // the real exception is passed on.
                KLog.e(getTag(), "handleIntent fail", e)
                listener?.onTPLFailed(
                    getProduct(),
                    ThirdPartyFailResult(
                        ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                        100001,
                        "sdk handle intent error"
                    ),
                    e
                )
            }
            // This returns true even when handling failed, because the request code matched and a
            // failure has already been reported.
            return true
        }
        return false
    }

    override fun uninitialize() {
        // After this, a callback that arrives later, including one from an HTTP request, finds a
        // null listener and reports nothing.
        api?.unregisterApp()
        listener = null
        api = null
    }

    /**
     * Both callers here pass true for isRegister. When it is false, registerApp is skipped and the
     * request is sent on an unregistered api.
     */
    fun <T> launchSdk(
        activity: Activity,
        listener: IThirdPartyListener,
        sdkApi: T,
        isRegister: Boolean,
    ) {
        // The listener is stored before any check so that every failure below, including the
        // not-installed case, reaches it.
        this.listener = listener
        if (!isWeChatInstalled()) {
            this.listener?.onTPLFailed(
                getProduct(),
                ThirdPartyFailResult(
                    ThirdPartyFailResult.FailType.THIRDPARTY_ARCH,
                    200001,
                    "uninstall wechat"
                ),
                Exception("uninstall wechat")
            )
            return
        }
        // The app id comes from the string resource com.tencent.mm.CONSUMER_KEY. If that resource
        // is missing, the empty default is passed to the SDK as the app id.
        val appId = ResourceUtils.getStringOrDefault(activity, "com.tencent.mm.CONSUMER_KEY", "")
        api = WXAPIFactory.createWXAPI(activity, appId)
        // registerApp runs only when isRegister is true, and a false result from it becomes
        // failure 100020.
        if (isRegister && api?.registerApp(appId) != true) {
            this.listener?.onTPLFailed(
                getProduct(),
                ThirdPartyFailResult(
                    ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                    100020,
                    "register fail."
                ),
                Exception("register fail.")
            )
        } else {
            // Any type T is accepted, but only a BaseReq can be sent. Anything else fails with
            // 200004, and nothing is sent to WeChat.
            if (sdkApi is BaseReq) {
                api?.sendReq(sdkApi)
            } else {
                this.listener?.onTPLFailed(
                    getProduct(),
                    ThirdPartyFailResult(
                        ThirdPartyFailResult.FailType.THIRDPARTY_ARCH,
                        200004,
                        "Unsupported api."
                    ),
                    Exception("Unsupported api.")
                )
            }
        }
    }

    // result: 0 ok, 1 cancelled, 2 denied, 3 low version, any other value is an error
    fun handleLoginResult(result: Int, data: Intent) {
        // The values 5 and 6 from onResp fall into else. With 100020 + result, 5 becomes error
        // code 100025 and 6 becomes 100026.
        when (result) {
            0 -> {
                val code = data.getStringExtra("code")
                KLog.i(getTag(), "handleActivityResult hasCode:${!code.isNullOrBlank()}, type: ${data.getIntExtra("type", 0)}")
                // Only type 1 takes the code path. A response of any other type is reported as
                // success with an all-empty user info.
                if (data.getIntExtra("type", 0) == 1) {
                    // The code is not exchanged for a token here and requestAccessToken is not
                    // called. A blank or missing code fails with 200003 instead.
                    if (!code.isNullOrBlank()) {
                        // The app's server exchanges the code itself, so the app secret stays off the device
                        ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "").let { userInfo ->
                            userInfo.code = code
                            listener?.onTPLSuccess(getProduct(), userInfo)
                        }
                    } else {
                        listener?.onTPLFailed(
                            getProduct(),
                            ThirdPartyFailResult(
                                ThirdPartyFailResult.FailType.THIRDPARTY_ARCH,
                                200003,
                                "code is empty"
                            ),
                            Exception("code is empty")
                        )
                    }
                } else {
                    listener?.onTPLSuccess(getProduct(), ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, ""))
                    // This return skips the unregisterApp call at the end of the method, so the
                    // api stays registered after a success that is not an auth response.
                    return
                }
            }
            1 -> {
                // Result 1, a cancel by the user, goes to onCancel instead of onTPLFailed.
                listener?.onCancel(getProduct())
            }
            2 -> {
                // Result 2 is reported with the raw code 2, not a code in the 100000 or 200000
                // ranges used elsewhere.
                listener?.onTPLFailed(
                    getProduct(),
                    ThirdPartyFailResult(
                        ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                        2,
                        "user denied"
                    ),
                    Exception("user denied")
                )
            }
            3 -> {
                listener?.onTPLFailed(
                    getProduct(),
                    ThirdPartyFailResult(
                        ThirdPartyFailResult.FailType.THIRDPARTY_ARCH,
                        200002,
                        "low version"
                    ),
                    Exception("low version")
                )
            }
            else -> {
                listener?.onTPLFailed(
                    getProduct(),
                    ThirdPartyFailResult(
                        ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                        100020 + result,
                        "wechat error $result"
                    ),
                    Exception("wechat error")
                )
            }
        }
        // This runs after every result except the non-auth success path, which returns early.
        api?.unregisterApp()
    }

    fun requestAccessToken(code: String) {
        // The OAuth token URL is built from the app id and secret string resources plus the code.
        // The reply goes to TokenCallback, which holds this provider as its owner.
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                    ResourceUtils.getStringOrDefault(RuntimeInfo.getAppContext(), "com.tencent.mm.CONSUMER_KEY", "") +
                    "&secret=" +
                    ResourceUtils.getStringOrDefault(RuntimeInfo.getAppContext(), "com.tencent.mm.CONSUMER_SECRET", "") +
                    "&code=$code&grant_type=authorization_code"
        val http = Axis.getService(IHttp::class.java)
        // If Axis has no IHttp service, nothing is sent and the listener never hears back.
        http?.requestByGet(url, TokenCallback(code, this))
    }

    /**
     * This checks for the package com.tencent.mm with the flag value 16384 through PackageUtil2.
     * launchSdk fails with 200001 when this returns false.
     */
    fun isWeChatInstalled(): Boolean = PackageUtil2.hasPackage("com.tencent.mm", 16384)

    /**
     * This is the second HTTP step. Every outcome is reported as a success: a parsed 200 reply
     * gives the full profile, and anything else gives only the token and the openid passed in
     * here.
     */
    fun requestUserInfo(accessToken: String, openId: String) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$accessToken&openid=$openId"
        Axis.getService(IHttp::class.java)?.requestByGet(
            url,
            object : IHttpCallback {
                override fun onFailure(description: String, throwable: Throwable?) {
                    KLog.e(getTag(), "fetch user detail fail", throwable)
                    listener?.onTPLSuccess(
                        getProduct(),
                        ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, "")
                    )
                }

                override fun onResponse(responseCode: Int, content: String) {
                    KLog.i(getTag(), "requestUserDetail response: $content")
                    if (responseCode == 200 && content.isNotEmpty()) {
                        try {
                            val jsonResult = JSONObject(content)
                            // The openid from the profile reply replaces the one passed in, and a
                            // missing key becomes an empty string.
                            val openId2 = jsonResult.optString("openid", "")
                            val name = jsonResult.optString("nickname", "")
                            val headImg = jsonResult.optString("headimgurl", "")
                            // When sex is missing it defaults to -1, the same placeholder the
                            // fallback paths use.
                            val gender = jsonResult.optInt("sex", -1)
                            listener?.onTPLSuccess(
                                getProduct(),
                                ThirdPartyUserInfo(
                                    accessToken,
                                    openId2,
                                    name,
                                    gender,
                                    Uri.parse(headImg),
                                    ""
                                )
                            )
                        } catch (e: JSONException) {
                            KLog.i(getTag(), "parse json fail in result: $e")
                            listener?.onTPLSuccess(
                                getProduct(),
                                ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, "")
                            )
                        }
                    } else {
                        KLog.i(getTag(), "fetch user detail is empty.")
                        listener?.onTPLSuccess(
                            getProduct(),
                            ThirdPartyUserInfo(accessToken, openId, "", -1, Uri.EMPTY, "")
                        )
                    }
                }
            }
        )
    }

    override fun getProduct(): ThirdPartyProduct = product

    override fun onReq(req: BaseReq?) {
        KLog.i(getTag(), "onReq $req")
        // No request type from WeChat is acted on. Every branch is empty, so only the log line has
        // an effect.
        when (req?.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
            }
            else -> {
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        KLog.i(getTag(), "onResp $resp, code:${resp?.errCode}, desc:${resp?.errStr}")
        // The value 5 survives only when resp is null, because a non-null response resets result
        // to 0 before the error code is mapped.
        var result = 5
        val data = Intent()
        var isShowToast = false
        if (resp != null) {
            result = 0
            // The mapping is: denied to 2, cancelled to 1, OK to 0, unsupported to 3, ban as
            // described below, and any other code to 4. For example, errCode ERR_UNSUPPORT gives
            // 3, which handleLoginResult reports as failure 200002.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    result = 2
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    result = 1
                }
                BaseResp.ErrCode.ERR_OK -> {
                    result = 0
                    // The response type is stored so that handleLoginResult can tell an auth
                    // response apart. Of the other extras, only code is read there.
                    data.putExtra("type", resp.type)
                    if (resp is SendAuth.Resp) {
                        data.putExtra("code", resp.code)
                        data.putExtra("country", resp.country)
                        data.putExtra("lang", resp.lang)
                        data.putExtra("state", resp.state)
                        data.putExtra(
                            "url", resp.url
                        )
                    }
                }
                // With a non-blank code, or when resp is not a SendAuth.Resp, result stays 0 and
                // the data is handled as for ERR_OK. Only a blank SendAuth code sets 6, which
                // handleLoginResult reports as error 100026.
                BaseResp.ErrCode.ERR_BAN -> {
                    data.putExtra("type", resp.type)
                    if (resp is SendAuth.Resp) {
                        data.putExtra("code", resp.code)
                        data.putExtra("country", resp.country)
                        data.putExtra("lang", resp.lang)
                        data.putExtra("state", resp.state)
                        data.putExtra(
                            "url", resp.url
                        )
                        KLog.i(getTag(), "ERR_BAN $data")
                        isShowToast = resp.code.isNullOrBlank();
                    }
                    if (isShowToast) {
                        result = 6;
                    }
                }
                BaseResp.ErrCode.ERR_UNSUPPORT -> {
                    result = 3
                }
                else -> {
                    KLog.i(getTag(), "onResp code:${resp.errCode}")
                    // Result 4 reaches the else branch of handleLoginResult and becomes error code
                    // 100024.
                    result = 4
                }
            }
        }
        // The new Intent carries the response fields as extras, so handleLoginResult reads them
        // the same way for every branch above.
        handleLoginResult(result, data);
    }
}
