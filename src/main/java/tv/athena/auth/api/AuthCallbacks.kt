/*
 * Callback contracts for the login service. IAuthListener receives login events and is registered
 * through IAuth.setEventListener. The other interfaces each report the outcome of a single call.
 * Several flows can end in onNext with a NextVerify when a further check is needed.
 */
package tv.athena.auth.api

/**
 * 登录监听
 */
interface IAuthListener {
    fun onLoginSuccess(account: Account)
    fun onLoginFailed(result: AuthFailResult)
    fun onLoginCancel()
    fun onLoginInterceptor(account: Account)
    fun onRequestVerificationCodeRes(result: AuthFailResult)
}

/**
 * 需要二次验证时可继续登录的监听
 */
interface IAuthWithVerifyListener : IAuthListener {
    fun onLoginNextVerify(verify: NextVerify)
}

/**
 * 请求类操作(验证码、邮箱、改密)的回调
 */
interface IAuthCallBack {
    fun onSuccess(requestId: Int)
    fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?)
    fun onNext(requestId: Int, authCode: Int, authDesc: String?, verify: NextVerify)
}

/**
 * Adds no methods; the SMS and voice-code requests take it where other requests take
 * IAuthCallBack.
 */
interface ISmsCallback : IAuthCallBack

/**
 * 登录流程的结果回调
 */
interface IBaseCallback {
    fun onSuccess(account: Account)
    fun onBindFail(errorCode: Int, subCode: Int, desc: String)
    fun onLoginFail(failType: AuthFailResult.FailType, resCode: Int, resDesc: String, stoken: String)
}

/**
 * Password and SMS login callbacks add an onNext of the same shape as IAuthCallBack.onNext; credit
 * login has none.
 */
interface IPasswordLoginCallback : IBaseCallback {
    fun onNext(requestId: Int, authCode: Int, authDesc: String?, verify: NextVerify)
}

interface ISmsLoginCallback : IBaseCallback {
    fun onNext(requestId: Int, authCode: Int, authDesc: String?, verify: NextVerify)
}

interface ICreditLoginCallback : IBaseCallback

/**
 * Adds a failure path for the third-party SDK step, which carries no stoken, unlike onLoginFail.
 */
interface IThirdLoginCallback : IBaseCallback {
    fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, resCode: Int, resDesc: String)
}

/**
 * Stands apart from IBaseCallback: success gives an Int uid and a possibly null cookie, not an
 * Account.
 */
interface IAnonyLoginCallback {
    fun onSuccess(uid: Int, cookie: ByteArray?)
    fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?)
}

interface IUserInfoCallBack {
    fun onSuccess(requestId: Int, uid: Long, isNewUser: Boolean)
    fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?)
}

/**
 * 绑定手机号的回调
 */
interface IBindCallback {
    fun onBindSuccess()
    fun onBindFailed(result: AuthFailResult)
}

/**
 * 绑定第三方账号的回调
 */
interface IBindThirdTokenCallback {
    fun onBindSuccess()
    fun onBindFailed(result: AuthFailResult)
}
