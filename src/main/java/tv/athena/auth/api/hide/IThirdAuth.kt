/*
 * Every operation reports through an IThirdLoginCallback, whose onThirdSdkLoginFail covers
 * failures in the third-party SDK step.
 */
package tv.athena.auth.api.hide

import tv.athena.auth.api.IThirdLoginCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 第三方登录实现,由 Auth.mThirdLoginImpl 持有
 */
interface IThirdAuth {
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, callback: IThirdLoginCallback)
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, callback: IThirdLoginCallback): Int
    /**
     * This overload adds a per-call isVerifyViewEnable flag.
     */
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, isVerifyViewEnable: Boolean, callback: IThirdLoginCallback): Int
    /**
     * Works from an stoken and a third-party token together with app ids and the user IP, and
     * requires a non-null ext map.
     */
    fun thirdBindLogin(appid: String, subAppid: String, channel: String, stoken: String, thirdAppid: String, thirdToken: String, userIp: String, ext: Map<String, String>, callback: IThirdLoginCallback): Int
}
