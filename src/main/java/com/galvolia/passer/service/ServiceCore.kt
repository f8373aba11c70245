/*
 * Holds one process-wide WebSocket link to a gateway and runs RPC calls over it. init stores the
 * config, gets the WebSocketHandler, registers this object as its connect callback and opens the
 * socket. onOpen then starts a heartbeat loop, and onFailed starts a reconnect loop; the heartbeat
 * forces a reconnect after three failures in a row, so the two coroutine jobs drive each other
 * while sharing the counters and flags below. RPCs go through send, which parks the caller under
 * the request's traceId until the handler resumes it or the timeout fires. bind, unbind and the
 * subscribe calls wrap send and decode the payload.
 */
package com.galvolia.passer.service

import android.app.Application
import com.google.protobuf.nano.MessageNano
import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.IWebSocketConnectCallback
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.model.PasserSvcConnectStatus.BINDED
import com.galvolia.passer.service.model.PasserSvcConnectStatus.CONNECTED
import com.galvolia.passer.service.model.PasserSvcConnectStatus.CONNECTING
import com.galvolia.passer.service.model.PasserSvcConnectStatus.UNKNOWN
import com.galvolia.passer.service.nano.Svcbean.BindResponse
import com.galvolia.passer.service.nano.Svcbean.ServiceCast as BroadcastMessage
import com.galvolia.passer.service.nano.Svcbean.HeartBeatRequest
import com.galvolia.passer.service.nano.Svcbean.Request as RpcRequest
import com.galvolia.passer.service.nano.Svcbean.Response as RpcResponse
import com.galvolia.passer.service.nano.Svcbean.SubscribeResponse
import com.galvolia.passer.service.nano.Svcbean.UnsubscribeResponse as UnSubscribeResponse
import com.galvolia.passer.service.nano.Svcbean.UnbindResponse
import com.galvolia.passer.service.websocket.WebSocketHandler
import app.svc.SvcConfig
import com.galvolia.passer.service.log.SvcLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BroadcastChannel
import okhttp3.Response

object ServiceCore : IWebSocketConnectCallback {

    private var webSocketHandler: WebSocketHandler? = null

    private var svcConfig: SvcConfig? = null

    /**
     * Reads the live status from the handler on every access; gives UNKNOWN before init and after
     * close, when there is no handler.
     */
    val connectStatus: PasserSvcConnectStatus get() = webSocketHandler?.getStatus() ?: UNKNOWN
    /**
     * True while a reconnect loop owns the retry work; reconnect checks it so that a second
     * non-forced call does not start a parallel loop.
     */
    private var reconnecting = false
    /**
     * Attempt number within the current reconnect loop, counted from 1 and put back to 0 when that
     * loop ends.
     */
    var reconnectCount = 0
    private var heartBeatCount = 0
    private var heartBeatFailCount = 0
    /**
     * Guards against a second heartbeat loop; it is set when a loop starts and cleared in that
     * loop's finally block.
     */
    private var startedHeartBeat = false
    private var reconnectJob: Job? = null

    /**
     * Throws NullPointerException if read before init or after close, since the handler reference
     * is null then.
     */
    val broadcastChannel: BroadcastChannel<BroadcastMessage> get() = webSocketHandler!!.getCastChannel()

    /**
     * Runs under the object lock, as reconnect does. An empty serverUrl is replaced by a built-in
     * test gateway URL, written into the passed config. The socket is opened last, after the
     * callback is set, so that onOpen and onFailed reach this object.
     */
    @Synchronized
    fun init(svcConfig: SvcConfig) {
        SvcLog.i("ServiceCore", "init ServiceCore")
        if (svcConfig.serverUrl.isEmpty()) {
            svcConfig.serverUrl = "ws://gateway-test.example/websocket"
        }
        this.svcConfig = svcConfig
        webSocketHandler = WebSocketHandler.getInstance(svcConfig)
        webSocketHandler?.setConnectCallback(this)
        // Registration is skipped when the config has no context; startHeartBeat reads
        // ServiceAppStateTracker.foreground and does nothing while it is false.
        svcConfig.context?.applicationContext?.let {
            ServiceAppStateTracker.register(it as Application)
        }
        connect()
    }

    /**
     * CONNECTING counts as active but not as connected, so during a handshake isServiceActive is
     * true while isConnectedStatus is false.
     */
    val isServiceActive: Boolean
        get() = connectStatus == CONNECTING || connectStatus == CONNECTED || connectStatus == BINDED

    val isConnectedStatus
        get() = (connectStatus == CONNECTED || connectStatus == BINDED)

    /**
     * Only InterruptedException is caught here; any other exception from the handler reaches the
     * caller of init.
     */
    private fun connect() {
        try {
            webSocketHandler?.connect()
        } catch (e: InterruptedException) {
            SvcLog.e("ServiceCore", "WebSocketClient connect error", e)
        }
    }

    /**
     * A successful open ends any retry loop and starts the heartbeat; startHeartBeat returns at
     * once if a loop already runs or the app is in the background.
     */
    override fun onOpen(response: Response?) {
        stopReconnectJob()
        startHeartBeat()
    }

    override fun onFailed(t: Throwable, response: Response?) {
        SvcLog.e("ServiceCore", "onFailed reconnect Throwable ${t.message},response ${response?.code},${response?.message}"
                +",networkResponse ${response?.networkResponse?.code},${response?.networkResponse?.message}")
        reconnect()
    }

    /**
     * Three cases. With a live link or no active network, any running loop is cancelled and
     * nothing new starts. With force, the running loop is cancelled and a new one starts.
     * Otherwise the call is dropped if a loop is active or the flag is still set.
     */
    @Synchronized
    fun reconnect(force: Boolean = false) {
        try {
            val isConnected =  NetStatusObserver.checkActiveNetwork()
            SvcLog.i("ServiceCore", "reconnectJob isActive ${reconnectJob?.isActive}"
                    +",isCompleted ${reconnectJob?.isCompleted},isCancelled ${reconnectJob?.isCancelled}"
                    +",\nisConnected $isConnected,status $connectStatus,isReconnecting $reconnecting")
            if (isConnectedStatus || !isConnected) {
                stopReconnectJob()
                return
            } else if (force) {
                stopReconnectJob()
            }else if (reconnectJob?.isActive == true || reconnecting) {
                return
            }
            reconnecting = true
            reconnectCount = 0
            // Each loop makes at most 30 attempts. With getRetryDelay the waits add up to 5×1 s +
            // 5×3 s + 5×5 s + 5×7 s + 10×10 s = 180 s before the loop gives up. A successful open
            // cancels the job through onOpen, which ends the pending delay with a
            // CancellationException.
            reconnectJob = GlobalScope.launch(Dispatchers.Default) {
                try {
                    repeat(30) {
                        reconnectCount++
                        val isConnected2 = NetStatusObserver.checkActiveNetwork()
                        SvcLog.i("ServiceCore", "doReconnectJob count $reconnectCount,status = $connectStatus, "+
                                "isConnected = $isConnected2")
                        webSocketHandler?.reconnect()
                        delay(getRetryDelay(reconnectCount))
                        // After attempt 30 the flag is cleared here as well as in the finally
                        // block.
                        if (reconnectCount >= 30) {
                            SvcLog.i("ServiceCore", "reconnectJob stop")
                            reconnecting = false
                        }
                    }
                } catch (e: Exception) {
                    SvcLog.e("ServiceCore", "reconnectJob Exception ${e.message}")
                } finally {
                    SvcLog.e("ServiceCore", "reconnectJob finally isReconnecting false")
                    // The qualified this is needed because a plain this is the coroutine scope
                    // here. The identity check matters on a forced restart: the old job's finally
                    // can run after the new job is stored, and without the check it would reset
                    // the new loop's count and flag.
                    synchronized(this@ServiceCore) {
                        if (reconnectJob === coroutineContext[Job]) {
                            reconnectCount = 0
                            reconnecting = false
                        }
                    }
                }
            }
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "reconnect method Exception ${t.message}")
        }
    }

    fun startHeartBeat() {
        try {
            if (!ServiceAppStateTracker.foreground || startedHeartBeat) {
                return
            }
            SvcLog.e("ServiceCore", "startHeartBeat begin")
            startedHeartBeat = true
            heartBeatCount = 0
            heartBeatFailCount = 0
            // The request is built once and reused on every tick; send writes a fresh traceId into
            // it each time.
            val heartbeat = HeartBeatRequest()
            heartbeat.timestamp = System.currentTimeMillis()
            val request = RpcRequest()
            request.type = 1
            request.serviceName = "sttc-gateway"
            request.funcName = "heartBeat"
            request.protocolType = "protobuf"
            request.payload = MessageNano.toByteArray(heartbeat)
            heartBeatJob = GlobalScope.launch(Dispatchers.Default) {
                try {
                    repeat(Int.MAX_VALUE) {
                        // The wait comes before the check, so the first heartbeat goes out one
                        // interval after start. The interval is in seconds and defaults to 10.
                        delay((svcConfig?.heartBeatInterval?:10L)*1000)
                        val isConnected = NetStatusObserver.checkActiveNetwork()
                        if (!isConnected) {
                            heartBeatCount = 0
                            heartBeatFailCount = 0
                            // return@repeat ends only this iteration, acting like continue.
                            // Resetting both counters here means failures seen before the network
                            // dropped do not carry over.
                            return@repeat
                        }
                        heartBeatCount++
                        SvcLog.e(
                            "ServiceCore",
                            "startHeartBeat check heartBeatCount=$heartBeatCount,isConnected=$isConnected"
                        )
                        // Three failed checks in a row force a reconnect
                        if (!isConnectedStatus) {
                            // With the default 10 s interval, a dropped link fails three ticks in
                            // about 30 s before reconnect(true) runs.
                            heartBeatFailCount++
                            if (heartBeatFailCount >= 3) {
                                heartBeatFailCount = 0
                                SvcLog.e("ServiceCore", "startHeartBeat reconnect not isConnectedStatus")
                                reconnect(true)
                            }
                            return@repeat
                        }
                        // A timeout inside send comes back as code -1001, so it counts as a
                        // failure like any other non-zero code.
                        val response = send(request, svcConfig?.timeoutMilli?:15000L)
                        if (response.code == 0) {
                            heartBeatFailCount = 0
                        } else {
                            heartBeatFailCount++
                            if (heartBeatFailCount >= 3) {
                                heartBeatFailCount = 0
                                SvcLog.e("ServiceCore", "startHeartBeat reconnect request error")
                                reconnect(true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    SvcLog.e("ServiceCore", "startHeartBeat Exception ${e.message}")
                } finally {
                    SvcLog.e("ServiceCore", "startHeartBeat finally startedHeartBeat false")
                    // Clearing the flag lets a later onOpen start a fresh loop after stopHeartBeat
                    // or close has cancelled this one.
                    startedHeartBeat = false
                }
            }
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "startHeartBeat method Exception", t)
        }
    }

    private var heartBeatJob: Job? = null

    /**
     * Cancels the loop only; the loop's own finally block clears startedHeartBeat.
     */
    fun stopHeartBeat() {
        if (heartBeatJob?.isActive == true) {
            SvcLog.e("ServiceCore", "startHeartBeat cancel")
            heartBeatJob?.cancel()
        }
    }

    private fun stopReconnectJob() {
        if (reconnectJob?.isActive == true) {
            SvcLog.i("ServiceCore", "reconnectJob cancel")
            reconnectJob?.cancel()
        }
    }

    /**
     * Handler errors are logged, and the finally block still cancels both jobs and drops the
     * handler, after which connectStatus reads UNKNOWN.
     */
    fun close() {
        try {
            webSocketHandler?.run {
                this.closeSocket()
            }
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "close error", t)
        } finally {
            heartBeatJob?.cancel()
            stopReconnectJob()
            webSocketHandler = null
        }
    }

    /**
     * If there is no handler, nothing is stored or sent, so the caller waits the full timeout and
     * then gets the -1001 response.
     */
    suspend fun send(request: RpcRequest, timeoutMillis: Long = 15000L) : RpcResponse {
        request.traceId = generateTraceId()
        // On timeout, withTimeoutOrNull cancels the wait. invokeOnCancellation then removes the
        // pending entry for this traceId. The entry is there before the request goes out, so a
        // quick reply finds its caller.
        val response = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine { continuation ->
                webSocketHandler?.putContinuation(request.traceId, continuation)
                continuation.invokeOnCancellation {
                    webSocketHandler?.removeContinuation(request.traceId)
                    SvcLog.i("ServiceCore", "RPC[${request.serviceName}:${request.funcName}] cancel", it)
                }
                webSocketHandler?.sendRequest(request)
            }
        }
        return response ?: RpcResponse().apply {
            code = -1001
            message = "Service request time out"
        }
    }

    /**
     * Counts 0 to 5 wait 1 s, 6 to 10 wait 3 s, 11 to 15 wait 5 s, 16 to 20 wait 7 s, and anything
     * higher waits 10 s; for example, attempt 12 waits 5 s.
     */
    private fun getRetryDelay(retryCount: Int): Long {
        return when (retryCount) {
            in 0..5 -> 1000L
            in 6..10 -> 3000L
            in 11..15 -> 5000L
            in 16..20 -> 7000L
            else -> 10000L
        }
    }

    /**
     * Five random digits followed by the current time in milliseconds. send uses the id as the key
     * that matches a reply to its waiting caller.
     */
    private fun generateTraceId(): String {
        return "android-${(10000..99999).random()}-${System.currentTimeMillis()}"
    }

    /**
     * A non-zero transport code and its message are copied through. Any exception other than
     * cancellation, a parse failure included, gives code -1002.
     */
    suspend fun subscribeBroadcast(request: RpcRequest): SubscribeResponse {
        return try {
            val response = send(request, svcConfig?.timeoutMilli?:15000L)
            val r = if (response.code == 0) {
                SubscribeResponse.parseFrom(response.payload)
            } else {
                SubscribeResponse().apply {
                    code = response.code
                    message = response.message
                }
            }
            SvcLog.i("ServiceCore", "subscribeBroadcast response $r")
            r
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "subscribeBroadcast Exception", t)
            SubscribeResponse().apply {
                code = -1002
                message = "pb parse error"
            }
        }
    }

    /**
     * Follows the same pattern as subscribeBroadcast. A non-zero transport code is copied through,
     * and a decode failure gives -1002. Cancellation is rethrown so that the caller's scope still
     * sees it.
     */
    suspend fun unSubscribeBroadcast(request: RpcRequest): UnSubscribeResponse {
        return try {
            val response = send(request, svcConfig?.timeoutMilli?:15000L)
            val r = if (response.code == 0) {
                UnSubscribeResponse.parseFrom(response.payload)
            } else {
                UnSubscribeResponse().apply {
                    code = response.code
                    message = response.message
                }
            }
            SvcLog.i("ServiceCore", "unSubscribeBroadcast response $r")
            r
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "unSubscribeBroadcast Exception", t)
            UnSubscribeResponse().apply {
                code = -1002
                message = "pb parse error"
            }
        }
    }

    /**
     * When the transport code and the decoded reply code are both 0, the handler status drops back
     * to CONNECTED. A non-zero reply code leaves the status as it was.
     */
    suspend fun unbind(request: RpcRequest): UnbindResponse {
        return try {
            val response = send(request, svcConfig?.timeoutMilli?:15000L)
            val r = if (response.code == 0) {
                UnbindResponse.parseFrom(response.payload)
                    .apply {
                        if (code == 0) {
                            webSocketHandler?.updateStatus(CONNECTED)
                        }
                    }
            } else {
                UnbindResponse().apply {
                    code = response.code
                    message = response.message
                }
            }
            SvcLog.i("ServiceCore", "unbind response $r")
            r
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "unbind Exception", t)
            UnbindResponse().apply {
                code = -1002
                message = "pb parse error"
            }
        }
    }

    /**
     * The status becomes BINDED only when both the transport code and the decoded reply code are
     * 0. BINDED counts as connected for isConnectedStatus and for the heartbeat check.
     */
    suspend fun bind(request: RpcRequest): BindResponse {
        return try {
            val response = send(request, svcConfig?.timeoutMilli?:15000L)
            val r = if (response.code == 0) {
                BindResponse.parseFrom(response.payload)
                    .apply {
                        if (code == 0) {
                            webSocketHandler?.updateStatus(BINDED)
                        }
                    }
            } else {
                BindResponse().apply {
                    code = response.code
                    message = response.message
                }
            }
            SvcLog.i("ServiceCore", "bind response $r")
            r
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            SvcLog.e("ServiceCore", "bind Exception", t)
            BindResponse().apply {
                code = -1002
                message = "pb parse error"
            }
        }
    }

    /**
     * Passes the callback to the current handler. Before init or after close there is no handler,
     * and the call does nothing.
     */
    fun setKickOutCallback(callback: IKickOutCallback) {
        webSocketHandler?.setKickOutCallback(callback)
    }

}
