/*
 * Callback and token types for binding a logged-in account to the service channel.
 * AuthBindLoginSuccessListener adapts the channel's login-success hook to AuthBindCallback.
 */
package tv.athena.auth.impl.service

/**
 * 登录成功后把账号绑定到服务通道的结果回调
 */
interface AuthBindCallback {
    fun onBindSuccess(response: BindResponse2)
    fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?)
    fun onKickOut(uid: Long, event: Int, msg: String)
}

/**
 * 解绑结果回调
 */
interface AuthUnbindCallback {
    fun onSuccess(desc: String)
}

/**
 * 绑定时按 uid 取登录凭证
 */
interface AuthTokenProvider {
    fun getToken(uid: Long): String
}

/**
 * 绑定凭证的类型
 */
enum class AuthServiceTokenType {
    TYPE_NEW_UDB_TOKEN,
    TYPE_THIRD_USER_TOKEN
}

/**
 * 绑定成功的应答
 */
class BindResponse2

/**
 * 服务通道登录成功: 在主线程回调绑定成功
 */
internal class AuthBindLoginSuccessListener(private val callback: AuthBindCallback) : com.midato.MidaTo.ILoginSuccess {
    override fun onCallback() {
        // Delivery is queued rather than run inline, even when onCallback itself runs on the main
        // thread. Each call builds a new Handler and an empty BindResponse2.
        android.os.Handler(android.os.Looper.getMainLooper()).post { callback.onBindSuccess(BindResponse2()) }
    }
}
