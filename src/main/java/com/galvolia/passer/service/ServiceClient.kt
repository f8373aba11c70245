/*
 * Holds one process-wide IService supplied from outside through setService and forwards
 * connection-status, broadcast, bind, unbind and send calls to it. Every forwarding method except
 * getConnectStatus first runs ensureInitialized, so a non-null service must be set before them.
 * getConnectStatus instead answers UNKNOWN while no service is set. The service field is the only
 * shared state, and setService(null) clears it.
 */
package com.galvolia.passer.service

import com.google.protobuf.nano.MessageNano
import com.galvolia.passer.service.api.IService
import com.galvolia.passer.service.api.ITokenProvider
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passer-Service客户端，初始化需要自己创建的Service实现类
 */
object ServiceClient {

    /**
     * Null until setService is called; each later call replaces it.
     */
    private var service: IService? = null

    fun setService(service: IService?) {
        this.service = service
    }

    internal fun getService(): IService? {
        return this.service
    }

    /**
     * 判断Client是否已经初始化
     */
    private fun ensureInitialized() {
        // check throws IllegalStateException with this message when no service is set, so callers
        // fail here rather than inside the service.
        check(service != null) {
            "The service is not initialized, please initialize first"
        }
    }

    @JvmStatic
    fun getConnectStatus(): PasserSvcConnectStatus {
        // With no service this yields PasserSvcConnectStatus.UNKNOWN instead of throwing.
        return service?.getConnectStatus() ?: PasserSvcConnectStatus.UNKNOWN
    }

    /**
     * 广播 Registers for broadcast.
     */
    @JvmStatic
    fun openBroadcastChannel(): ReceiveChannel<Svcbean.ServiceCast> {
        ensureInitialized()
        // A new ReceiveChannel is opened on every call from what registerBroadcast returns, so
        // each caller gets its own subscription.
        return service!!.registerBroadcast().openSubscription()
    }

    /**
     * Unsubscribes from broadcast
     */
    @JvmStatic
    suspend fun unsubscribeBroadcast(request: Svcbean.GroupList): Svcbean.UnsubscribeResponse? {
        ensureInitialized()
        return getService()!!.unsubscribeBroadcast(request)
    }


    /**
     * 绑定
     *
     * @param bizType 业务类型
     */
    suspend fun bind(tokenProvider: ITokenProvider, bizType: String = "udb"): Svcbean.BindResponse? {
        ensureInitialized()
        // bizType is "udb" unless the caller passes another value; the token provider goes to the
        // service unchanged.
        return getService()?.bind(tokenProvider, bizType)
    }

    /**
     * 解绑定
     */
    suspend fun unbind(bindHandler: Long): Svcbean.UnbindResponse? {
        ensureInitialized()
        return getService()?.unbind(bindHandler)
    }

    /**
     * 发送消息。
     *
     * @param message 消息内容
     */
    @JvmStatic
    suspend fun sendMessage(sender: String, receiver: String, message: MessageNano): Svcbean.SendResponse? {
        ensureInitialized()
        return getService()?.send(sender, receiver, message)
    }

    /**
     * 发送消息。
     *
     * @param receiver 收端
     * @param msgId    用户指定
     * @param message  消息内容的byte数组
     */
    @JvmStatic
    suspend fun sendBytes(
        sender: String,
        receiver: String,
        message: ByteArray,
        msgId: String
    ): Svcbean.SendResponse? {
        ensureInitialized()
        // Uses the byte-array overload of send with the caller's msgId, unlike sendMessage, which
        // passes a MessageNano.
        return getService()?.send(sender, receiver, message, msgId)
    }

    /**
     * 广播 Registers for broadcast.
     */
    @JvmStatic
    suspend fun subscribeBroadcast(request: Svcbean.GroupList): Svcbean.SubscribeResponse? {
        ensureInitialized()
        return getService()!!.subscribeBroadcast(request)
    }
}
