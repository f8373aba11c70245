/*
 * Auth is a static facade for login and account operations that forwards each call to one of three
 * pluggable implementation slots: mAuthImpl, mAuthImplNew or mThirdLoginImpl. Each method reads
 * its slot once through a safe call, so nothing happens if the slot is still null. In that case
 * Int methods return -1, String methods return an empty string, hasbeenLogin returns false and
 * autoLoginNow returns null. The slots are public vars that nothing here assigns, so they must be
 * set elsewhere before any call has an effect. Callers pick a slot implicitly by which overload
 * they use.
 */
package tv.athena.auth.api

import tv.athena.auth.api.hide.IAuth
import tv.athena.auth.api.hide.IAuth1
import tv.athena.auth.api.hide.IThirdAuth
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 登录业务模块的服务类
 */
object Auth {
    /**
     * Returned by getTag; no other member here reads it.
     */
    private const val TAG = "AuthImpl"

    /**
     * Slot for hasbeenLogin, the callback forms of creditLogin and loginWithPassword, and the
     * callback forms of loginWithSms, requestSmsCode and requestVoiceCode.
     */
    var mAuthImplNew: IAuth1? = null

    /**
     * Slot for most members; while it is null those members do nothing or return their fallback
     * value.
     */
    var mAuthImpl: IAuth? = null

    /**
     * Slot for thirdBindLogin and for the thirdLogin and loginThirdParty overloads that take an
     * IThirdLoginCallback.
     */
    var mThirdLoginImpl: IThirdAuth? = null


    @JvmStatic
    fun getTag(): String {
        return TAG
    }

    // 匿名登录
    @JvmStatic
    fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int {
        // Returns the implementation's code, or -1 when mAuthImpl is unset; in that case the
        // callback is never handed to anything.
        mAuthImpl?.let {
            return it.anonymousLogin(terminalType,callback)
        }
        return -1;
    }

    @JvmStatic
    fun autoLogin() {
        mAuthImpl?.let {
            it.autoLogin();
        }
    }


    /**
     * Unlike the other Int-returning methods, this one falls back to null rather than -1, so
     * callers must handle a nullable result.
     */
    @JvmStatic
    fun autoLoginNow(): Int? {
        mAuthImpl?.let {
            return it.autoLoginNow()
        }
        return null
    }
    @JvmStatic
    fun bindPhone(countryCode: Int, phoneNum: String, smsCode: String, bindCallback: IBindCallback) {
        mAuthImpl?.let {
            it.bindPhone(countryCode,phoneNum,smsCode,bindCallback)
        }
    }

    /**
     * 获取设备ID
     */
    @JvmStatic
    fun getDeviceId(): String {
        mAuthImpl?.let {
            // A null deviceId from the implementation also becomes an empty string, so callers
            // cannot tell an unset slot from a missing id.
            return it.deviceId ?: ""
        }
        return ""
    }

    @JvmStatic
    fun getOTP(targetAppId: String = ""): String {
        mAuthImpl?.let {
            return it.getOTP(targetAppId) ?: ""
        }
        return "";
    }

    @JvmStatic
    fun getPcid(): String {
        mAuthImpl?.let {
            return it.getPcid() ?: ""
        }
        return "";
    }

    @JvmStatic
    fun getServiceToken(): String {
        mAuthImpl?.let {
            return it.getServiceToken() ?: ""
        }
        return "";
    }

    @JvmStatic
    fun hasbeenLogin(): Boolean {
        // Checks mAuthImplNew, not mAuthImpl, so this returns false whenever only mAuthImpl has
        // been assigned.
        mAuthImplNew?.let {
            return it.hasbeenLogin()
        }
        return false
    }

    @JvmStatic
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        // Same as the three-argument overload called with an empty extInfo.
        mAuthImpl?.let {
            it.loginThirdParty(activity, product, "")
        }
    }

    @JvmStatic
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String) {
        mAuthImpl?.let {
            it.loginThirdParty(activity, product, extInfo)
        }
    }

    @JvmStatic
    fun loginThirdPartyWithBindPhone(activity: AeFragmentActivity, product: ThirdPartyProduct, lang: String) {
        mAuthImpl?.let {
            it.loginThirdPartyWithBindPhone(activity, product, lang)
        }
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, extMap: MutableMap<String, String>? = null): Int {
        // Overloads are chosen by parameter types: this one has no dynCode, and extMap defaults to
        // null. The forms that take an IPasswordLoginCallback go to mAuthImplNew instead.
        mAuthImpl?.let {
            return it.loginWithPassword(account, password, extMap)
        }
        return -1
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, isBindMobile: Boolean, isPasswordEncrypt: Boolean, extMap: MutableMap<String, String>? = null): Int {
        mAuthImpl?.let {
            return it.loginWithPassword(account, password, isBindMobile, isPasswordEncrypt, extMap)
        }
        return -1
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, dynCode: String, extMap: MutableMap<String, String>? = null): Int {
        // A call such as loginWithPassword(a, p, "123") resolves here, because the third String
        // argument binds to dynCode and extMap takes its default.
        mAuthImpl?.let {
            return it.loginWithPassword(account, password, dynCode, extMap)
        }
        return -1;
    }

    @JvmStatic
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        // Returns nothing, so a missing mAuthImpl cannot be told apart from a call that was
        // accepted.
        mAuthImpl?.let {
            it.loginWithSms(countryCode, phoneNum, smsCode)
        }
    }

    @JvmStatic
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String) {
        mAuthImpl?.let {
            it.loginWithSms(countryCode, phoneNum, smsCode, dynCode)
        }
    }

    @JvmStatic
    fun logout() {
        mAuthImpl?.let {
            it.logout()
        }
    }

    @JvmStatic
    fun onBusinessFail(uid: Long, resultCode: Int, description: String) {
        // Forwards the uid, code and description unchanged to the implementation.
        mAuthImpl?.let {
            it.onBusinessFail(uid, resultCode, description)
        }
    }

    @JvmStatic
    fun registerByVerifyCode(account: String, verifyCode: String, password: String, authInfoCallback: IUserInfoCallBack) {
        mAuthImpl?.let {
            it.registerByVerifyCode(account, verifyCode, password, authInfoCallback)
        }
    }

    @JvmStatic
    fun registerByVerifyCode(account: String, verifyCode: String, password: String, dynCode: String, authInfoCallback: IUserInfoCallBack) {
        mAuthImpl?.let {
            it.registerByVerifyCode(account, verifyCode, password, dynCode, authInfoCallback)
        }
    }

    @JvmStatic
    fun removeEventListener(listener: IAuthListener) {
        mAuthImpl?.let {
            it.removeEventListener(listener)
        }
    }

    @JvmStatic
    fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack) {
        mAuthImpl?.let {
            it.requestEmailCode(email, useType, emailCodeCallback)
        }
    }

    @JvmStatic
    fun requestEmailCode(email: String, useType: Int, dynCode: String, emailCodeCallback: IAuthCallBack) {
        mAuthImpl?.let {
            it.requestEmailCode(email, useType, dynCode, emailCodeCallback)
        }
    }

    @JvmStatic
    fun requestSmsCode(countryCode: Int, phoneNum: String) {
        mAuthImpl?.let {
            it.requestSmsCode(countryCode, phoneNum)
        }
    }

    @JvmStatic
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String) {
        mAuthImpl?.let {
            it.requestSmsCode(countryCode, phoneNum, dynCode)
        }
    }

    @JvmStatic
    fun requestSmsWithBusiType(countryCode: Int, phoneNum: String, smsType: String, useType: Int, dynCode: String, callback: ISmsCallback): Int {
        // Returns the implementation's result code, or -1 when mAuthImpl is unset; in that case
        // the callback is never invoked by this code.
        mAuthImpl?.let {
            return it.requestSmsWithBusiType(countryCode, phoneNum, smsType, useType, dynCode, callback)
        }
        return -1;
    }

    @JvmStatic
    fun requestVoiceCode(countryCode: Int, phoneNum: String) {
        mAuthImpl?.let {
            it.requestVoiceCode(countryCode, phoneNum)
        }
    }

    @JvmStatic
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String) {
        mAuthImpl?.let {
            it.requestVoiceCode(countryCode, phoneNum, dynCode)
        }
    }

    @JvmStatic
    fun setEventListener(listener: IAuthListener, needInterceptor: Boolean) {
        // Registration and removal both go through whatever mAuthImpl holds at the time of the
        // call. If the slot is replaced in between, removeEventListener reaches a different
        // instance than the one the listener was added to.
        mAuthImpl?.let {
            it.setEventListener(listener, needInterceptor)
        }
    }

    @JvmStatic
    fun syncPcid(bizName: String) {
        mAuthImpl?.let {
            it.syncPcid(bizName)
        }
    }

    @JvmStatic
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String) {
        // This form has no callback and goes to mAuthImpl. The form with an IThirdLoginCallback
        // goes to mThirdLoginImpl, so the two can be served by different objects.
        mAuthImpl?.let {
            it.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo)
        }
    }

    @JvmStatic
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, callback: IThirdLoginCallback) {
        mThirdLoginImpl?.let {
            it.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, callback)
        }
    }

    @JvmStatic
    fun thirdLoginWithBindPhone(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, lang: String) {
        mAuthImpl?.let {
            it.thirdLoginWithBindPhone(channel, token, tokenType, openid, authUrl, lang)
        }
    }

    fun unbindThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, appId:String,deviceId:String = "",otpTicket: String,region: String,oauthUrl: String) {
        mAuthImpl?.let {
            it.unbindThirdParty(activity, product, appId,deviceId, otpTicket,region,oauthUrl)
        }
    }

    @JvmStatic
    fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean) {
        mAuthImpl?.let {
            it.updateUser(uid, nickName, headerUrl, isNewUser)
        }
    }


    @JvmStatic
    fun verifySmsCode(countryCode: Int, phoneNum: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int {
        // Returns -1 when mAuthImpl is unset, the same fallback used by the other Int methods in
        // this object.
        mAuthImpl?.let {
            return it.verifySmsCode(countryCode, phoneNum, verifyCode, useType, dynCode, callback)
        }
        return -1;
    }

    fun modifyPwdByVerifyCode(account: String, verifyCode: String, password: String, modifyPwdCallback: IAuthCallBack): Int {
        mAuthImpl?.let {
            return it.modifyPwdByVerifyCode(account, verifyCode, password, modifyPwdCallback)
        }
        return -1
    }

    fun modifyPwdByVerifyCode(account: String, verifyCode: String, password: String, dynCode: String, modifyPwdCallback: IAuthCallBack): Int {
        mAuthImpl?.let {
            return it.modifyPwdByVerifyCode(account, verifyCode, password, dynCode, modifyPwdCallback)
        }
        return -1
    }

    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, callback: IAuthCallBack): Int {
        mAuthImpl?.let {
            return it.verifyEmailCode(email, verifyCode, useType, callback)
        }
        return -1
    }

    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int {
        mAuthImpl?.let {
            return it.verifyEmailCode(email, verifyCode, useType, dynCode, callback)
        }
        return -1
    }

    @JvmStatic
    fun creditLogin(uid: Long, credit: String) {
        // The creditLogin forms without a callback go to mAuthImpl, while the forms that take an
        // ICreditLoginCallback go to mAuthImplNew.
        mAuthImpl?.let {
            it.creditLogin(uid, credit)
        }
    }

    @JvmStatic
    fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback) {
        // Uses mAuthImplNew, so this does nothing if only mAuthImpl is assigned, even though the
        // callback-less form would work in that case.
        mAuthImplNew?.let {
            it.creditLogin(uid, credit, callback)
        }
    }

    @JvmStatic
    fun creditLogin(uid: Long) {
        mAuthImpl?.let {
            it.creditLogin(uid)
        }
    }

    @JvmStatic
    fun creditLogin(uid: Long, callback: ICreditLoginCallback) {
        mAuthImplNew?.let {
            it.creditLogin(uid, callback)
        }
    }

    @JvmStatic
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, callback: IThirdLoginCallback) {
        mThirdLoginImpl?.let {
            // Passes an empty extInfo, matching the four-argument overload called with "".
            it.loginThirdParty(activity, product, "", callback)
        }
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, callback: IPasswordLoginCallback, extMap: MutableMap<String, String>? = null): Int {
        mAuthImplNew?.let {
            // Passes an empty string as dynCode to the same implementation method used by the
            // dynCode overload below.
            return it.loginWithPassword(account, password, "", callback, extMap)
        }
        return -1;
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, dynCode: String, callback: IPasswordLoginCallback, extMap: MutableMap<String, String>? = null): Int {
        mAuthImplNew?.let {
            return it.loginWithPassword(account, password, dynCode, callback, extMap)
        }
        return -1
    }

    @JvmStatic
    fun loginWithPassword(account: String, password: String, dynCode: String, isBindMobile: Boolean, callback: IPasswordLoginCallback, extMap: MutableMap<String, String>? = null): Int {
        mAuthImplNew?.let {
            // Adds isBindMobile after dynCode. The mAuthImpl variant that also takes
            // isPasswordEncrypt has no callback counterpart here.
            return it.loginWithPassword(account, password, dynCode, isBindMobile, callback, extMap)
        }
        return -1
    }

    @JvmStatic
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String, callback: ISmsLoginCallback) {
        mAuthImplNew?.let {
            // Returns nothing, so when mAuthImplNew is unset the callback is silently never
            // invoked.
            it.loginWithSms(countryCode, phoneNum, smsCode, dynCode, callback)
        }
    }

    @JvmStatic
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback) {
        mAuthImplNew?.let {
            it.requestSmsCode(countryCode, phoneNum, dynCode, callback)
        }
    }

    @JvmStatic
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback) {
        mAuthImplNew?.let {
            it.requestVoiceCode(countryCode, phoneNum, dynCode, callback)
        }
    }

    @JvmStatic
    fun thirdLogin(channel: String, token: String, tokenType: Int, openid: String, authUrl: String, extInfo: String, isVerifyViewEnable: Boolean, callback: IThirdLoginCallback) {
        // Differs from the seven-argument callback form only by forwarding isVerifyViewEnable.
        mThirdLoginImpl?.let {
            it.thirdLogin(channel, token, tokenType, openid, authUrl, extInfo, isVerifyViewEnable, callback)
        }
    }

    @JvmStatic
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, callback: IThirdLoginCallback) {
        mThirdLoginImpl?.let {
            it.loginThirdParty(activity, product, extInfo, callback)
        }
    }

    @JvmStatic
    fun thirdBindLogin(appid: String, subAppid: String, channel: String, stoken: String, thirdAppid: String, thirdToken: String, userIp: String, ext: MutableMap<String, String>, callback: IThirdLoginCallback) {
        mThirdLoginImpl?.let {
            // The ext map is passed by reference, so the implementation receives the caller's own
            // map object.
            it.thirdBindLogin(appid, subAppid, channel, stoken, thirdAppid, thirdToken, userIp, ext, callback)
        }
    }

    @JvmStatic
    fun bindPhoneByToken(appid: String, uid: Long, otp: String, channel: String, token: String,
                         thirdAppid: String, userIp: String, region: String, ext: MutableMap<String, String>, callback: IAuthCallBack): Int {
        mAuthImpl?.let {
            // Returns the implementation's code, or -1 when mAuthImpl is unset, in which case the
            // callback is not used.
            return it.bindPhoneByToken(appid, uid, otp, channel, token, thirdAppid, userIp, region, ext, callback)
        }
        return -1
    }

    @JvmStatic
    fun bindThirdToken(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, bindCallback: IBindThirdTokenCallback) {
        mAuthImpl?.let {
            // The public name bindThirdToken maps onto the implementation's bindThirdParty method,
            // with all arguments forwarded unchanged.
            it.bindThirdParty(activity, product, extInfo, bindCallback)
        }
    }

}
