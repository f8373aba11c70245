/*
 * Logs a user in to the MidaTo RPC service with a token taken from the caller's provider, and
 * forwards the service's events to the main thread. While the service switch is on, init must run
 * before bind, unbind or getConnectStatus, because it sets the lateinit rpcService and registers
 * the event listener. While the switch is off, bind and unbind report success at once and the
 * status reads BINDED, without touching the RPC service. Callbacks are kept per uid so that
 * kickoff events can reach the bound user's callback, and state changes are mapped to
 * AuthConnectStatus and published through Sly.
 */
package tv.athena.auth.impl.service

import android.os.Handler
import android.os.Looper

import com.midato.MidaTo
import com.midato.Token

import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

internal object AuthBindService {
    val instance: AuthBindService get() = this

    private const val TAG = "Auth.AuthBindService"

    private lateinit var rpcService: MidaTo

    /**
     * Used to support the service switch
     */
    private var enabled: Boolean = false

    /**
     * Keyed by uid, so a later bind for the same uid replaces the earlier callback;
     * KickoutRunnable reads it on the main thread.
     */
    private val bindCallbacks = mutableMapOf<Long, AuthBindCallback>()

    /**
     * Listener callbacks are posted through this handler, so caller callbacks and Sly messages run
     * on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 初始化
     */
    fun init(appId: Long, service: MidaTo, enable: Boolean) {
        KLog.i(TAG, "init appId: $appId")

        enabled = enable
        rpcService = service
        rpcService.addEventListener(RpcEventListener())
    }

    fun bind(uid: Long, tokenType: AuthServiceTokenType, tokenProvider: AuthTokenProvider, callback: AuthBindCallback) {
        KLog.i(TAG, "bind enable: $enabled, uid: $uid, tokenType: $tokenType")
        if (!enabled) {
            callback.onBindSuccess(BindResponse2())
            return
        }

        // Third-party user tokens are wrapped with Token.ofThirdToken and every other type with
        // Token.ofUdbOtp. Both use the token string's bytes.
        val token = when (tokenType) {
            AuthServiceTokenType.TYPE_THIRD_USER_TOKEN -> {
                val tokenValue = tokenProvider.getToken(uid).toByteArray()
                Token.ofThirdToken(tokenValue)
            }
            else -> {
                val tokenValue = tokenProvider.getToken(uid).toByteArray()
                Token.ofUdbOtp(tokenValue)
            }
        }

        // The callback is stored before login, so a kickoff for this uid can find it.
        bindCallbacks[uid] = callback
        // A session that is already logged in is ended first, so login always starts from a
        // logged-out state.
        if (rpcService.state == MidaTo.State.LOGED_IN) {
            rpcService.logout()
        }
        rpcService.login(uid, token, AuthBindLoginSuccessListener(callback), AuthBindLoginFailedListener(callback))
    }

    fun unbind(callback: AuthUnbindCallback) {
        KLog.i(TAG, "unbind enable: $enabled")

        if (!enabled) {
            callback.onSuccess("")
            return
        }

        rpcService.logout()
        callback.onSuccess("")
    }

    internal class AuthBindLoginFailedListener(private val callback: AuthBindCallback) : MidaTo.ILoginFailed {
        override fun onCallback(errorCode: com.midato.ErrorCode2) {
            KLog.i(TAG, "bind onFailed errorCode: ${errorCode}")

            // Posting here moves onBindFail onto the main thread, and the error's desc becomes the
            // exception message.
            mainHandler.post {
                callback.onBindFail(AuthServiceFailResult(errorCode), RuntimeException(errorCode.desc))
            }
        }
    }

    internal class KickoutRunnable(private val uid: Long, private val event: Int, private val msg: String) : Runnable {
        override fun run() {
            // A kickoff for a uid that never went through bind finds no callback and is dropped.
            val callback = bindCallbacks[uid]
            if (callback != null) {
                KLog.d(TAG, "RpcService.onKickoff call onKickOut")
                callback.onKickOut(uid = uid, event = event, msg = msg)
            }
        }
    }

    class RpcEventListener : MidaTo.EventListener {
        override fun onKickoff(event: Int, msg: String, uid: Long) {
            KLog.d(TAG, "RpcService.onKickoff event: $event, msg: $msg, uid: $uid")
            mainHandler.post(KickoutRunnable(uid = uid, event = event, msg = msg))
        }

        override fun onStateChanged(fromState: MidaTo.State, toState: MidaTo.State) {
            KLog.d(TAG, "RpcService.onStateChanged fromState: $fromState, toState: $toState")
            // Only the target state is forwarded; fromState is only logged.
            mainHandler.post(StateChangedRunnable(toState = toState))
        }

        override fun onConnectionChanged(connState: MidaTo.ConnectionState) {
            KLog.d(TAG, "RpcService.onConnectionChanged connState: $connState")
        }

        override fun onTokenEvent(requestId: Long, eventId: Int, msg: String) {
            KLog.d(TAG, "RpcService.onTokenEvent requestId: $requestId, eventId: $eventId, msg: $msg")
        }
    }

    internal class StateChangedRunnable(private val toState: MidaTo.State) : Runnable {
        override fun run() {
            Sly.postMessage(AuthSvcStateEvent(toConnectStatus(toState)))
        }
    }

    /**
     * Current connection status; always BINDED while the service switch is off
     */
    fun getConnectStatus(): AuthConnectStatus {
        if (!enabled) {
            return AuthConnectStatus.BINDED
        }

        // For example, ANONYMOUS is reported as CONNECTED and LOGED_IN as BINDED.
        return toConnectStatus(rpcService.state)
    }

    /**
     * Transform State to AuthConnectStatus
     */
    fun toConnectStatus(status: MidaTo.State): AuthConnectStatus {
        // Any state other than these four maps to UNKNOWN.
        return when (status) {
            MidaTo.State.UNAVAILABLE -> AuthConnectStatus.INIT
            MidaTo.State.CONNECTING -> AuthConnectStatus.CONNECTING
            MidaTo.State.ANONYMOUS -> AuthConnectStatus.CONNECTED
            MidaTo.State.LOGED_IN -> AuthConnectStatus.BINDED
            else -> AuthConnectStatus.UNKNOWN
        }
    }
}
