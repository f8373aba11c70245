/*
 * Every password, SMS and voice-code method here requires dynCode, which IAuth makes optional
 * through overloads. Password logins also take extMap and return an Int. Anonymous, credit and SMS
 * logins return nothing.
 */
package tv.athena.auth.api.hide

import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.ICreditLoginCallback
import tv.athena.auth.api.IPasswordLoginCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.ISmsLoginCallback

/**
 * 登录实现(结果经各次调用的回调),由 Auth.mAuthImplNew 持有
 */
interface IAuth1 {
    /**
     * Unlike IAuth.anonymousLogin, this gives no Int back; the outcome goes only to the callback.
     */
    fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback)
    fun hasbeenLogin(): Boolean
    fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback)
    fun creditLogin(uid: Long, callback: ICreditLoginCallback)
    fun loginWithPassword(account: String, password: String, dynCode: String, callback: IPasswordLoginCallback, extMap: Map<String, String>?): Int
    fun loginWithPassword(account: String, password: String, dynCode: String, isBindMobile: Boolean, callback: IPasswordLoginCallback, extMap: Map<String, String>?): Int
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String, callback: ISmsLoginCallback)
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback)
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback)
}
