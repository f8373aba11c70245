/*
 * Defines the suspend request calls and synchronous accessors that ServiceFacade forwards to.
 * Responses are nullable, and broadcasts arrive through one channel rather than through a
 * listener.
 */
package com.galvolia.passer.service.api

import com.google.protobuf.nano.MessageNano
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * 服务能力接口
 */
interface IService {
    suspend fun bind(tokenProvider: ITokenProvider, uidType: String = "udb"): Svcbean.BindResponse?
    suspend fun unbind(instId: Long): Svcbean.UnbindResponse?
    suspend fun unsubscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.UnsubscribeResponse?
    suspend fun subscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.SubscribeResponse?
    suspend fun send(
        mServiceName: String,
        mFuncName: String,
        message: ByteArray,
        protocolType: String
    ): Svcbean.SendResponse?
    suspend fun send(mServiceName: String, mFuncName: String, message: MessageNano): Svcbean.SendResponse?
    fun getConnectStatus(): PasserSvcConnectStatus
    fun registerBroadcast(): BroadcastChannel<Svcbean.ServiceCast>
    fun close()
    fun setKickByService(callback : IKickOutCallback)
}
