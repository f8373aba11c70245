/*
 * Implements IService by wrapping each call in a Svcbean.Request and handing it to ServiceCore.
 * Each request carries a type, service name, function name, protocol type and serialized payload.
 * Constructing an instance installs global state: the logger, ServiceFacade.service, ServiceCore
 * and NetStatusObserver setup, and a kick-out listener. The instance remembers the token provider,
 * uid type, bound instId and the union of subscribed groups, so tryRebind can replay bind and
 * subscribe. A kick-out clears the token and subscriptions and acknowledges the gateway. It
 * notifies the app callback only when the kicked instId is the bound one.
 */
package com.galvolia.passer.service

import com.google.protobuf.nano.MessageNano
import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.IService
import com.galvolia.passer.service.api.ITokenProvider
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import app.svc.SvcConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import com.galvolia.passer.service.log.SvcLog as WorkSpace

/**
 * socket的实现
 */
class ServiceImpl(config: SvcConfig) :IService{

    /**
     * Assigned from the constructor argument in init; its timeoutMilli bounds every send.
     */
    val config: SvcConfig?

    var tokenProvider: ITokenProvider? = null

    /**
     * Stored by bind so tryRebind reuses the same uid type; neither unbind nor kick-out clears it.
     */
    private var boundUidType: String? = null

    //当被踢时回调
    var kickOutCallback: IKickOutCallback? = null
        /**
         * Changed only through setKickByService.
         */
        private set

    /**
     * The instId from the last bind whose session had a non-zero instId; 0 means unbound, and both
     * unbind and a matching kick-out reset it.
     */
    private var boundInstId: Long = 0L

    /**
     * The locally kept union of subscribed groups, replayed by tryRebind and emptied on kick-out.
     */
    val subscriptGroup = Svcbean.GroupList()

    /**
     * Each construction overwrites ServiceFacade.service and reruns ServiceCore.init and
     * NetStatusObserver.start, so a second instance replaces the first's globals.
     */
    init {
        config.logger?.let { loggerImpl ->
            WorkSpace.setLogger(loggerImpl)
        }
        this.config = config
        ServiceFacade.service = this
        ServiceCore.init(config)
        NetStatusObserver.start(config)
        registerKickOutListener()
    }


    /**
     * The provider and uid type are stored before the token check, so even a bind rejected for an
     * empty token leaves them for tryRebind.
     */
    override suspend fun bind(tokenProvider: ITokenProvider, uidType: String): Svcbean.BindResponse {
        this.tokenProvider = tokenProvider
        this.boundUidType = uidType

        //对token的验证放在这里
        val bindRequest = Svcbean.BindRequest()
        bindRequest.uidType = uidType
        bindRequest.token = tokenProvider.getToken()

        // Only the token length is logged, and 0 when it is null.
        WorkSpace.info("ServiceImpl", "token length " + (bindRequest.token?.length ?: 0))

        // A null or empty token returns code 51 locally and never reaches ServiceCore.
        if (bindRequest.token.isNullOrEmpty()) {
            val bindResponse = Svcbean.BindResponse()
            bindResponse.code = 51
            bindResponse.message = "token is empty"
            return bindResponse
        }

        val requestSend = Svcbean.Request()
        // Type 1 marks the gateway control calls here (bind, subscribe, unBind, kickedOffline);
        // plain sends use type 0.
        requestSend.type = 1
        requestSend.serviceName = "sttc-gateway"
        requestSend.funcName = "bind"
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF
        requestSend.payload = MessageNano.toByteArray(bindRequest)

        val bindResponse = ServiceCore.bind(requestSend)
        // An instId of 0 counts as absent, so the previous boundInstId is kept.
        bindResponse.session?.let { sessionInfo ->
            if (sessionInfo.instId != 0L) {
                this.boundInstId = sessionInfo.instId
            }
        }

        return bindResponse
    }

    /**
     * Echoes the kick's code and instId under the same traceId. It is launched on GlobalScope
     * because onKickOut is not suspending, and the send's result is discarded.
     */
    private fun responseForKickOut(kickedOffline: Svcbean.KickedOffline, traceId: String) {

        /**
         * 应答 socket
         */
        val requestSend = Svcbean.Request()
        requestSend.funcName = "kickedOffline"
        requestSend.serviceName = "sttc-gateway"
        requestSend.traceId = traceId
        requestSend.type = 1
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF


        val kickedOfflineAck = Svcbean.KickedOfflineAck()
        kickedOfflineAck.code = kickedOffline.code
        kickedOfflineAck.instId = kickedOffline.instId

        requestSend.payload = MessageNano.toByteArray(kickedOfflineAck)
        GlobalScope.launch(Dispatchers.IO) {
            ServiceCore.send(requestSend, config?.timeoutMilli ?: 15000L)
        }

    }

    /**
     * 发送消息
     */
    override suspend fun send(mServiceName: String, mFuncName: String, message: MessageNano): Svcbean.SendResponse {
        val requestSend = Svcbean.Request()
        requestSend.type = 0
        requestSend.serviceName = mServiceName
        requestSend.funcName = mFuncName
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF
        requestSend.payload = MessageNano.toByteArray(message)
        // The gateway Response is mapped field by field onto a SendResponse by toSendResponse.
        return ServiceCore.send(requestSend, config?.timeoutMilli ?: 15000L).toSendResponse()
    }

    /**
     * 订阅广播消息
     */
    override suspend fun subscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.SubscribeResponse {
        val requestSend = Svcbean.Request()
        requestSend.type = 1
        requestSend.serviceName = "sttc-gateway"
        requestSend.funcName = "subscribe"
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF
        requestSend.payload = MessageNano.toByteArray(groupList)

        // The identity check stops tryRebind, which passes subscriptGroup itself, from doubling
        // the list. Duplicates are not removed: subscribing [A] twice leaves [A, A]. The merge
        // happens before the gateway answers, whatever it replies.
        if (groupList !== subscriptGroup) {
            val tmpList = arrayListOf<Svcbean.GroupItem>()
            tmpList.addAll(groupList.groups)
            tmpList.addAll(subscriptGroup.groups)
            subscriptGroup.groups = tmpList.toTypedArray()
        }
        return ServiceCore.subscribeBroadcast(requestSend)
    }

    /**
     * The token provider is dropped first so tryRebind will not bind again. The passed instId is
     * sent, not boundInstId, and boundInstId is reset only after ServiceCore.unbind returns.
     */
    override suspend fun unbind(instId: Long): Svcbean.UnbindResponse {
        this.tokenProvider = null
        val unBindRequest = Svcbean.UnbindRequest()
        unBindRequest.instId = instId

        /**
         * 解绑
         */
        val requestSend = Svcbean.Request()
        requestSend.type = 1
        requestSend.serviceName = "sttc-gateway"
        requestSend.funcName = "unBind"
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF
        requestSend.payload = MessageNano.toByteArray(unBindRequest)
        val unBindResponse = ServiceCore.unbind(requestSend)
        this.boundInstId = 0L
        return unBindResponse
    }

    /**
     * 取消订阅服务
     */
    override suspend fun unsubscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.UnsubscribeResponse {
        val requestSend = Svcbean.Request()
        requestSend.type = 1
        requestSend.serviceName = "sttc-gateway"
        requestSend.funcName = "unSubscribe"
        requestSend.protocolType = PROTOCOL_TYPE_PROTOBUF
        requestSend.payload = MessageNano.toByteArray(groupList)

        // The local list shrinks before the gateway answers. Each item is removed through
        // ArrayList.remove, which drops one matching occurrence, so a group subscribed twice keeps
        // one copy.
        val tmpList = arrayListOf<Svcbean.GroupItem>()
        tmpList.addAll(subscriptGroup.groups)
        groupList.groups.forEach { groupItem ->
            tmpList.remove(groupItem)
        }
        subscriptGroup.groups = tmpList.toTypedArray()

        return ServiceCore.unSubscribeBroadcast(requestSend)
    }

    /**
     * 订阅广播消息
     */
    override fun registerBroadcast(): BroadcastChannel<Svcbean.ServiceCast> {
        // Every caller gets the same ServiceCore channel rather than a new one.
        return ServiceCore.broadcastChannel
    }

    override fun close() {
        ServiceCore.close()
    }

    override suspend fun send(
        mServiceName: String,
        mFuncName: String,
        message: ByteArray,
        protocolType: String
    ): Svcbean.SendResponse {
        val requestSend = Svcbean.Request()
        requestSend.type = 0
        requestSend.serviceName = mServiceName
        requestSend.funcName = mFuncName
        requestSend.protocolType = protocolType
        // The bytes are sent as given, tagged with the caller's protocolType instead of protobuf.
        requestSend.payload = message

        return ServiceCore.send(requestSend, config?.timeoutMilli ?: 15000L).toSendResponse()

    }

    override fun setKickByService(callback: IKickOutCallback) {
        this.kickOutCallback = callback
    }

    override fun getConnectStatus(): PasserSvcConnectStatus {
        return ServiceCore.connectStatus
    }

    /**
     * Any kick wipes the token and subscriptions and is acknowledged, but the app callback fires
     * only when the kicked instId equals boundInstId. A kick for another instance therefore leaves
     * the app unnotified.
     */
    private fun registerKickOutListener() {
        ServiceCore.setKickOutCallback(object : IKickOutCallback {
            override fun onKickOut(kickedOffline: Svcbean.KickedOffline, traceId: String) {
                //被踢

                //会话无效，清除状态
                tokenProvider = null
                subscriptGroup.clear()
                responseForKickOut(kickedOffline, traceId)

                if (boundInstId == kickedOffline.instId) {
                    boundInstId = 0L
                    kickOutCallback?.onKickOut(kickedOffline, traceId)
                }


            }
        })
    }

    /**
     * Binding is skipped when no token provider is held, but stored subscriptions are still
     * replayed. With no stored uid type, the one-argument bind is used.
     */
    suspend fun tryRebind() {

        //绑定
        tokenProvider?.let { tokenProvider ->
            val bindResponse = boundUidType?.let { bind(tokenProvider, it) } ?: bind(tokenProvider)
            WorkSpace.info("ServiceImpl", "tryRebind bindResponse ${bindResponse}")
        }

        // Nothing was subscribed, so there is nothing to replay.
        if (subscriptGroup.groups.isEmpty()) {
            return
        }

        //广播
        val subscribeReponse = subscribeBroadcast(subscriptGroup)
        WorkSpace.info("ServiceImpl", "tryRebind subResponse ${subscribeReponse}")
    }

    companion object {
        /**
         * The protocol tag put on every request built from a MessageNano.
         */
        private const val PROTOCOL_TYPE_PROTOBUF = "protobuf"

        /** The gateway's answer frame as the caller's result: its code, message and payload. */
        private fun Svcbean.Response.toSendResponse() =
            Svcbean.SendResponse().also { it.errorCode = code; it.msg = message; it.payload = payload }
    }
}
