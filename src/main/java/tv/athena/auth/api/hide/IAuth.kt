/*
 * Many operations come in pairs, where the second form adds a dynCode argument. Several operations
 * return an Int. Calls with no callback parameter, such as loginWithSms, requestSmsCode and
 * autoLogin, give the caller nothing back directly. The other calls take a callback of their own.
 * Third-party calls need an AeFragmentActivity and a ThirdPartyProduct. IAuth1 and IThirdAuth
 * offer per-call callback forms of some of these operations.
 */
package tv.athena.auth.api.hide

import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.IBindThirdTokenCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.IUserInfoCallBack
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 登录实现(结果经 IAuthListener 回调),由 Auth.mAuthImpl 持有
 */
interface IAuth {
    /**
     * The property is nullable, so callers need a fallback for a missing device id.
     */
    val deviceId: String?
    fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int
    /**
     * autoLogin gives no result, while autoLoginNow is the form that returns an Int.
     */
    fun autoLogin()
    fun autoLoginNow(): Int
    fun bindPhone(countryCode: Int, phoneNum: String, smsCode: String, bindCallback: IBindCallback)
    /**
     * getOTP, getPcid and getServiceToken may all return null.
     */
    fun getOTP(targetAppId: String): String?
    fun getPcid(): String?
    fun getServiceToken(): String?
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String)
    fun loginThirdPartyWithBindPhone(activity: AeFragmentActivity, product: ThirdPartyProduct, lang: String)
    /**
     * There are three password-login forms: the plain one, one adding the isBindMobile and
     * isPasswordEncrypt flags, and one adding dynCode. Each returns an Int and takes an optional
     * extension map.
     */
    fun loginWithPassword(account: String, password: String, extMap: Map<String, String>?): Int
    fun loginWithPassword(account: String, password: String, isBindMobile: Boolean, isPasswordEncrypt: Boolean, extMap: Map<String, String>?): Int
    fun loginWithPassword(account: String, password: String, dynCode: String, extMap: Map<String, String>?): Int
    /**
     * SMS login returns nothing and takes no callback; IAuth1.loginWithSms is the form that takes
     * an ISmsLoginCallback.
     */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String)
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String)
    fun logout()
    fun onBusinessFail(uid: Long, resultCode: Int, description: String)
    /**
     * Registration reports through IUserInfoCallBack, whose success carries the uid and an
     * isNewUser flag.
     */
    fun registerByVerifyCode(account: String, verifyCode: String, password: String, authInfoCallback: IUserInfoCallBack)
    fun registerByVerifyCode(account: String, verifyCode: String, password: String, dynCode: String, authInfoCallback: IUserInfoCallBack)
    fun removeEventListener(listener: IAuthListener)
    fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack)
    fun requestEmailCode(email: String, useType: Int, dynCode: String, emailCodeCallback: IAuthCallBack)
    fun requestSmsCode(countryCode: Int, phoneNum: String)
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String)
    /**
     * Unlike requestSmsCode, this form takes an SMS type and a use type, returns an Int, and
     * reports to its own ISmsCallback.
     */
    fun requestSmsWithBusiType(countryCode: Int, phoneNum: String, smsType: String, useType: Int, dynCode: String, callback: ISmsCallback): Int
    fun requestVoiceCode(countryCode: Int, phoneNum: String)
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String)
    fun setEventListener(listener: IAuthListener, isNeedInterceptor: Boolean)
    fun syncPcid(bizName: String)
    /**
     * thirdLogin takes a token already obtained for the channel, whereas loginThirdParty starts
     * from an activity and a product. The WithBindPhone forms take a language where these take
     * extInfo.
     */
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String): Int
    fun thirdLoginWithBindPhone(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, lang: String): Int
    fun unbindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, appId: String, deviceId: String, otpTicket: String, region: String, oauthUrl: String)
    fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean)
    /**
     * Code verification takes a useType, reports through IAuthCallBack, and returns an Int.
     */
    fun verifySmsCode(countryCode: Int, phoneNum: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int
    fun modifyPwdByVerifyCode(account: String, verifyCode: String, password: String, modifyPwdCallback: IAuthCallBack): Int
    fun modifyPwdByVerifyCode(account: String, verifyCode: String, password: String, dynCode: String, modifyPwdCallback: IAuthCallBack): Int
    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, callback: IAuthCallBack): Int
    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int
    /**
     * creditLogin takes no callback here; IAuth1 has the forms that take an ICreditLoginCallback.
     * The second form omits the credit.
     */
    fun creditLogin(uid: Long, credit: String)
    fun creditLogin(uid: Long)
    /**
     * Unlike the nullable extension maps of the login calls, ext here must not be null.
     */
    fun bindPhoneByToken(appid: String, uid: Long, otp: String, channel: String, token: String, thirdAppid: String, userIp: String, region: String, ext: Map<String, String>, callback: IAuthCallBack): Int
    /**
     * Binding a third-party account reports through IBindThirdTokenCallback, whereas bindPhone
     * uses IBindCallback.
     */
    fun bindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, bindCallback: IBindThirdTokenCallback)
}
