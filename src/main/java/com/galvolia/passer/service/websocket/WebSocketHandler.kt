/*
 * Maintains one OkHttp WebSocket to the service server and decodes binary frames as protobuf
 * responses. Callers register a coroutine continuation under a trace id with putContinuation, send
 * through sendRequest, and onMessage resumes the continuation when the matching response arrives.
 * Type 1 responses are decoded as casts instead: kick-offline casts go to the kick-out callback,
 * the rest are published on the broadcast channel, and casts that ask for a reply are acknowledged
 * in the background through ServiceCore. Each status change is passed to the configured status
 * listener, and connect or reconnect must run before anything can be sent.
 */
package com.galvolia.passer.service.websocket

import app.svc.SvcConfig
import com.google.protobuf.nano.MessageNano
import com.galvolia.passer.service.ServiceCore
import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.IWebSocketConnectCallback
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import com.ai.marki.common.net.HttpLogger
import com.galvolia.passer.service.log.SvcLog as ServiceLogger
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString

class WebSocketHandler(private val svcConfig: SvcConfig) : WebSocketListener() {
    private val okHttpClient: OkHttpClient
    /**
     * Receives each cast that is not a kick-out; trySend never suspends the socket callback
     * thread.
     */
    private val castChannel: BroadcastChannel<Svcbean.ServiceCast> = BroadcastChannel(-2)
    private var connectCallback: IWebSocketConnectCallback? = null
    private var kickOutCallback: IKickOutCallback? = null
    private var webSocket: WebSocket? = null
    /**
     * Maps a request trace id to the coroutine waiting for its reply; entries leave when a reply
     * arrives or through removeContinuation.
     */
    private val pendingContinuations = ConcurrentHashMap<String, CancellableContinuation<Svcbean.Response>>()
    /**
     * Written by both the OkHttp listener callbacks and the public connect methods, then echoed to
     * the status listener.
     */
    private var status: PasserSvcConnectStatus = PasserSvcConnectStatus.INIT

    init {
        // A client supplied in the config is used as is, so the timeouts, DNS and ping interval
        // below apply only to the client built here.
        okHttpClient = if (svcConfig.reqClient != null) {
            svcConfig.reqClient!!
        } else {
            val logging = HttpLoggingInterceptor(HttpLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            OkHttpClient.Builder()
                .addInterceptor(logging)
                .callTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .dns(svcConfig.dns ?: Dns.SYSTEM)
                .pingInterval(svcConfig.heartBeatInterval, TimeUnit.SECONDS)
                .build().apply {
                    dispatcher
                }
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        ServiceLogger.i(TAG, "onClosed code $code reason $reason")
        status = PasserSvcConnectStatus.CLOSED
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        ServiceLogger.i(TAG, "onClosing code $code reason $reason")
        // An orderly shutdown is reported in two steps, CLOSE here and CLOSED in onClosed.
        status = PasserSvcConnectStatus.CLOSE
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        ServiceLogger.i(TAG, "onFailure webSocket $webSocket response $response", t)
        status = PasserSvcConnectStatus.CLOSED
        // The connect callback is told first, with the cause and any HTTP response, then listeners
        // receive CLOSED.
        connectCallback?.onFailed(t, response)
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    /**
     * Text frames are only logged; requests and replies travel in binary frames.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        ServiceLogger.i(TAG, "onMessage String text $text")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        try {
            val response = Svcbean.Response.parseFrom(bytes.toByteArray())
            ServiceLogger.i(TAG, "onMessage bytes response $response ")
            if (response != null) {
                // Type 1 responses are casts rather than replies, so they bypass trace id
                // matching.
                if (response.type == 1) {
                    dispatchResponse(response)
                    checkIfReplyIsRequired(response)
                    return
                }

                val coroutine = pendingContinuations[response.traceId]
                if (coroutine == null) {
                    ServiceLogger.i(TAG, "onMessage coroutine is null ")
                    return
                }

                // Removing before resuming means a second frame with the same trace id finds no
                // entry and is dropped.
                pendingContinuations.remove(response.traceId)
                // A caller that has already cancelled is not resumed.
                if (coroutine.isCancelled || !coroutine.isActive) {
                    ServiceLogger.i(TAG, "onMessage coroutine is unActive ")
                    return
                }
                coroutine.resume(response)
            }
        } catch (e: Exception) {
            ServiceLogger.i(TAG, "onMessage parse error ", e)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        ServiceLogger.i(TAG, "onOpen response $response")
        status = PasserSvcConnectStatus.CONNECTED
        connectCallback?.onOpen(response)
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    /**
     * Publishes INIT then CONNECTING; the handshake result arrives later through onOpen or
     * onFailure on OkHttp's thread.
     */
    fun connect() {
        status = PasserSvcConnectStatus.INIT
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
        val builder = Request.Builder()
        for ((key, value) in svcConfig.defaultHeaders) {
            builder.header(key, value)
        }

        val request = builder.url(svcConfig.serverUrl).build()
        this.webSocket = okHttpClient.newWebSocket(request, this)
        status = PasserSvcConnectStatus.CONNECTING
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    @ExperimentalCoroutinesApi
    fun dispatchResponse(response: Svcbean.Response) {
        try {
            val cast = Svcbean.ServiceCast.parseFrom(response.payload)
            // Kick-out casts go only to the kick-out callback, never to the channel, along with
            // the response trace id.
            if (cast.funcName == "kickedOffline") {
                val kickedOffline = Svcbean.KickedOffline.parseFrom(cast.payload)
                ServiceLogger.i(TAG, "onKickOut kickedOffline $kickedOffline")
                kickOutCallback?.onKickOut(kickedOffline, response.traceId)
                return
            }

            castChannel.trySend(cast)
        } catch (e: Exception) {
            ServiceLogger.e(TAG, "dispatchCast parse error", e)
        }
    }

    /**
     * Differs from connect only by a header marking the attempt as a reconnect; the stored socket
     * is replaced, so later sends go to the new connection.
     */
    fun reconnect() {
        status = PasserSvcConnectStatus.INIT
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
        val builder = Request.Builder()
        for ((key, value) in svcConfig.defaultHeaders) {
            builder.header(key, value)
        }
        builder.header("passer_service_reconnect", "true")
        val request = builder.url(svcConfig.serverUrl).build()
        this.webSocket = okHttpClient.newWebSocket(request, this)
        status = PasserSvcConnectStatus.CONNECTING
        svcConfig.connectStatusListener?.onServiceConnectStatus(status)
    }

    fun sendRequest(request: MessageNano) {
        ServiceLogger.i(TAG, "send request $request")
        // Does nothing before connect has created a socket, and whether the frame was queued is
        // not reported to the caller.
        webSocket?.send(ByteString.of(*MessageNano.toByteArray(request)))
    }

    fun updateStatus(status: PasserSvcConnectStatus) {
        this.status = status
        svcConfig.connectStatusListener?.onServiceConnectStatus(this.status)
    }

    /**
     * Must be called before the request is sent, otherwise a fast reply finds no entry and
     * onMessage drops it.
     */
    fun putContinuation(traceId: String, continuation: CancellableContinuation<Svcbean.Response>) {
        pendingContinuations[traceId] = continuation
    }

    fun checkIfReplyIsRequired(response: Svcbean.Response) {
        // Runs detached on the IO dispatcher so the acknowledgement and its retries do not hold up
        // onMessage.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val cast = Svcbean.ServiceCast.parseFrom(response.payload)
                if (!cast.needReply) {
                    ServiceLogger.i(TAG, "该单播不需要回复")
                    return@launch
                }

                val reply = Svcbean.CastReply().apply {
                    replyId = cast.replyTo
                }

                val req = Svcbean.Request().apply {
                    type = 1
                    serviceName = "sttc-gateway"
                    funcName = "castReply"
                    protocolType = "protobuf"
                    payload = MessageNano.toByteArray(reply)
                }

                // Up to 5 attempts, waiting 500 ms after each unacknowledged reply
                var isSuccess = false
                var index = 0
                var ackReply = ServiceCore.send(req)
                while (!isSuccess) {
                    // A reply status code of 0 counts as success; any other code leads to another
                    // send.
                    val status = Svcbean.ReplyStatus.parseFrom(ackReply.payload)
                    if (status.code == 0) {
                        isSuccess = true
                    }

                    if (!isSuccess) {
                        index += 1
                        delay(500L)
                    }

                    // Five failing codes give five sends and five 500 ms waits, the last wait
                    // coming before the loop exits; an exception from send or parsing ends the
                    // retries at once.
                    if (index >= 5 || isSuccess) break

                    ackReply = ServiceCore.send(req)
                }

                ServiceLogger.i(TAG, "单播是否回复成功? $isSuccess")
            } catch (e: Exception) {
                ServiceLogger.e(TAG, "单播回复失败", e)
            }
        }
    }

    fun closeSocket() {
        // 1000 is the WebSocket normal closure code.
        webSocket?.close(1000, "close called")
    }

    companion object {
        private const val TAG = "WebSocketHandler"
        private var instance: WebSocketHandler? = null

        /**
         * Only the first call creates the handler; later calls return it and ignore their
         * svcConfig argument.
         */
        @Synchronized
        fun getInstance(svcConfig: SvcConfig): WebSocketHandler {
            if (instance == null) {
                instance = WebSocketHandler(svcConfig)
            }

            return instance!!
        }
    }

    fun setKickOutCallback(kickOutCallback: IKickOutCallback) {
        this.kickOutCallback = kickOutCallback
    }

    /**
     * Only one callback of each kind is kept, and setting a new one replaces the previous.
     */
    fun setConnectCallback(connectCallback: IWebSocketConnectCallback) {
        this.connectCallback = connectCallback
    }

    /**
     * Lets a caller that stops waiting drop its entry, since onMessage removes only entries whose
     * reply arrives.
     */
    fun removeContinuation(traceId: String) {
        pendingContinuations.remove(traceId)
    }

    /**
     * Subscribers receive only casts sent after they open a subscription on this channel.
     */
    fun getCastChannel() = castChannel

    fun getStatus() = status
}
