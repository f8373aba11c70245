/*
 * Forwards account operations (password login, password change and registration by verification
 * code, email codes, phone binding, anonymous login and pcid access) to the core returned by
 * getAuthCore(). Each caller's callback is wrapped in a nested adapter first. Every entry point
 * that returns Int gives the core's result, or -1 when getAuthCore() returns null and nothing is
 * sent. Overloads without a dynCode pass an empty one to the fuller overload, where the real work
 * happens. Password logins share passwordLoginCallback, which reports through onLoginFailed,
 * applyAccount or authListener rather than a per-call callback.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.IAnonymousLoginCallback
import com.yy.platform.loginlite.IAuthInfoCallBack
import com.yy.platform.loginlite.IBaseCallBack
import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.IPasswordLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import metrics.AuthStatsReporter
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthWithVerifyListener
import tv.athena.auth.api.IUserInfoCallBack
import tv.athena.klog.api.KLog

/**
 * Uses getAuthCore(), getOTP, onLoginFailed, applyAccount, authListener, appId and emailLength,
 * none of which is declared in this class.
 */
abstract class AccountAuth : LoginAuthImpl() {

    override fun bindPhoneByToken(
        appid: String,
        uid: Long,
        otp: String,
        channel: String,
        token: String,
        thirdAppid: String,
        userIp: String,
        region: String,
        ext: Map<String, String>,
        callback: IAuthCallBack
    ): Int {
        // The caller's otp and token pass through unchanged, and the outcome reaches callback
        // through BindPhoneCallBackAdapter.
        return getAuthCore()?.quickBindMobile(
            appid,
            uid,
            otp,
            channel,
            token,
            thirdAppid,
            userIp,
            region,
            ext,
            BindPhoneCallBackAdapter(callback)
        ) ?: -1


    }

    @JvmField
    val passwordLoginCallback: IPasswordLoginCallback = object : IPasswordLoginCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            // AuthFailResult.convertType maps codeType to a FailType, and a null resDesc becomes
            // an empty description.
            onLoginFailed(
                AuthFailResult(
                    AuthFailResult.convertType(codeType),
                    resCode,
                    resDesc ?: "", ""
                )
            )
        }

        override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?) {
            // A request for further verification reaches the listener only if it implements
            // IAuthWithVerifyListener. The NextVerify carries authCode, the dynamic verify string
            // (empty when dynVerify or its mDynVer is null) and authDesc.
            if (authListener is IAuthWithVerifyListener) {
                (authListener as IAuthWithVerifyListener).onLoginNextVerify(
                    tv.athena.auth.api.NextVerify(
                        authCode,
                        dynVerify?.mDynVer ?: "",
                        authDesc ?: ""
                    )
                )
            } else {
                // Any other listener gets a failure of type AUTH_ARCH with the fixed code 900007.
                // It goes straight to authListener, not through onLoginFailed as onFail does, and
                // nothing happens when authListener is null.
                authListener?.onLoginFailed(
                    AuthFailResult(
                        AuthFailResult.FailType.AUTH_ARCH,
                        900007,
                        authDesc ?: "", ""
                    )
                )
            }
        }

        override fun onSuccess(requestId: Int, user: YYInfo?) {
            // A null user still yields an account: uid 0L, not a new user, and an empty mobile
            // mask.
            applyAccount(
                Account.Builder()
                    .setUserId(user?.mUid ?: 0L)
                    .setNewUser(user?.mIsNewUser ?: false)
                    .setMobileMask(user?.mobileMask ?: "")
                    .build(), false
            )
        }
    }

    /**
     * extMap is forwarded here. The call goes to the dynCode overload with an empty dynCode.
     */
    override fun loginWithPassword(account: String, password: String, extMap: Map<String, String>?): Int {
        return loginWithPassword(account, password, "", extMap)
    }

    override fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        // Without a dynCode, this behaves exactly like the five-argument overload given an empty
        // one.
        return modifyPwdByVerifyCode(account, verifyCode, password, "", modifyPwdCallback)
    }

    override fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        authInfoCallback: IUserInfoCallBack
    ) {
        registerByVerifyCode(account, verifyCode, password, "", authInfoCallback)
    }

    override fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack) {
        requestEmailCode(email, useType, "", emailCodeCallback)
    }

    override fun verifyEmailCode(
        email: String,
        verifyCode: String,
        useType: Int,
        callback: IAuthCallBack
    ): Int {
        return verifyEmailCode(email, verifyCode, useType, "", callback)
    }

    override fun loginWithPassword(
        account: String,
        password: String,
        isBindMobile: Boolean,
        isPasswordEncrypt: Boolean,
        extMap: Map<String, String>?
    ): Int {
        // Here the caller chooses isBindMobile and isPasswordEncrypt, while dynCode is fixed to
        // empty.
        return getAuthCore()?.passwordLoginWithExt(
            account,
            password,
            "",
            isBindMobile,
            isPasswordEncrypt,
            passwordLoginCallback,
            extMap
        ) ?: -1


    }

    override fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        // An OTP is attached only while logged in; changing the password while logged out sends an
        // empty otp.
        val otp = if (AuthModel.isLogin()) getOTP("") else ""
        return getAuthCore()?.modifyPwdByVerifyCode(
            account,
            verifyCode,
            password,
            otp,
            dynCode,
            ModifyPwdCallBackAdapter(modifyPwdCallback)
        ) ?: -1
    }

    override fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        authInfoCallback: IUserInfoCallBack
    ) {
        // No ext map is sent and any return value is dropped. With no core, nothing happens and
        // authInfoCallback never fires.
        getAuthCore()?.registerByVerifyCodeWithExt(
            account,
            verifyCode,
            password,
            dynCode,
            UserInfoCallBackAdapter(authInfoCallback),
            null
        )
    }

    override fun requestEmailCode(
        email: String,
        useType: Int,
        dynCode: String,
        emailCodeCallback: IAuthCallBack
    ) {
        KLog.i("AccountAuth", "requestSmsCode email:$email")
        // Unlike modifyPwdByVerifyCode, the OTP is fetched whatever the login state.
        val otp = getOTP("")
        getAuthCore()?.getEmailVerifyCode(
            email,
            emailLength,
            useType,
            otp,
            dynCode,
            GetCodeCallBackAdapter(emailCodeCallback)
        )

        // The click is counted once per call, even when getAuthCore() returned null and no request
        // went out.
        AuthStatsReporter.report(appId, "requestEmailCode", "click", 1L)
    }

    override fun verifyEmailCode(
        email: String,
        verifyCode: String,
        useType: Int,
        dynCode: String,
        callback: IAuthCallBack
    ): Int {
        KLog.i("AccountAuth", "verifyEmailCode email:$email")
        // Like requestEmailCode, the OTP is fetched whatever the login state.
        val otp = getOTP("")
        return getAuthCore()?.verifyEmailCode(
            email,
            verifyCode,
            useType,
            otp,
            dynCode,
            VerifyEmailCallBackAdapter(callback)
        ) ?: -1
    }

    /**
     * Fixes isBindMobile to false and isPasswordEncrypt to true; callers needing other values use
     * the overload that takes those flags.
     */
    override fun loginWithPassword(account: String, password: String, dynCode: String, extMap: Map<String, String>?): Int {
        return getAuthCore()?.passwordLoginWithExt(
            account,
            password,
            dynCode,
            false,
            true,
            passwordLoginCallback,
            extMap
        ) ?: -1
    }

    override fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int {
        // The result goes only to callback through AnonyLoginCallbackAdapter.
        // passwordLoginCallback is not involved, so no Account is applied here.
        return getAuthCore()?.anonymousLogin(
            terminalType,
            AnonyLoginCallbackAdapter(callback)
        ) ?: -1
    }

    /**
     * Replaces a null resDesc with an empty string and forwards requestId and the codes unchanged.
     */
    class VerifyEmailCallBackAdapter(private val callback: IAuthCallBack) : IBaseCallBack {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    /**
     * Same forwarding as VerifyEmailCallBackAdapter, kept as a separate type for password changes.
     */
    class ModifyPwdCallBackAdapter(private val callback: IAuthCallBack) : IBaseCallBack {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    class GetCodeCallBackAdapter(private val callback: IAuthCallBack) : IGetCodeCallback {

        override fun onNext(
            requestId: Int,
            authCode: Int,
            authDesc: String?,
            dynVerify: NextVerify?
        ) {
            // authCode and authDesc are sent twice, as plain arguments and inside the NextVerify.
            // Its verify string is empty when dynVerify is null.
            callback.onNext(requestId, authCode, authDesc ?: "", tv.athena.auth.api.NextVerify(authCode, dynVerify?.mDynVer ?: "", authDesc ?: ""))
        }

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    class UserInfoCallBackAdapter(private val callback: IUserInfoCallBack) : IAuthInfoCallBack {
        override fun onSuccess(requestId: Int, uinfo: YYInfo?) {
            // A null uinfo reports uid 0L and isNew false rather than failing.
            val uid = uinfo?.mUid ?: 0L
            val isNew = uinfo?.mIsNewUser ?: false
            callback.onSuccess(requestId, uid, isNew)
        }

        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }
    }

    /**
     * Same null-to-empty handling of resDesc as the other IBaseCallBack adapters.
     */
    class BindPhoneCallBackAdapter(private val callback: IAuthCallBack) :
        IBaseCallBack {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            callback.onFail(requestId, codeType, resCode, resDesc ?: "")
        }

        override fun onSuccess(requestId: Int) {
            callback.onSuccess(requestId)
        }
    }

    class AnonyLoginCallbackAdapter(private val callback: IAnonyLoginCallback) :
        IAnonymousLoginCallback {
        override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
            // Unlike the other adapters, resDesc is passed on as it is, so it may be null.
            callback.onFail(requestId, codeType, resCode, resDesc)
        }

        override fun onSuccess(uid: Int, cookie: ByteArray?) {
            // cookie is passed on as it is and may be null.
            callback.onSuccess(uid, cookie)
        }
    }

    override fun getPcid(): String? {
        return getAuthCore()?.risk!!.pcid
    }

    override fun syncPcid(bizName: String) {
        getAuthCore()?.risk!!.syncPcid(bizName)
    }
}
