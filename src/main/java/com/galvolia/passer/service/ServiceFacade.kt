/*
 * Exposes the service's bind, unbind, broadcast, kick-out and send calls as static entry points
 * that forward to whichever IService has been assigned. Every call except getConnectStatus first
 * requires that assignment and throws IllegalStateException without it.
 */
package com.galvolia.passer.service

import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.IService
import com.galvolia.passer.service.api.ITokenProvider
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * 暴露给用户的服务接口
 */
object ServiceFacade {

    /**
     * Must be set before any other call here; only getConnectStatus tolerates null.
     */
    var service : IService? = null

    suspend fun bind(tokenProvider: ITokenProvider, uidType : String = "udb"): Svcbean.BindResponse? {
        checkInitialized()
        return service?.bind(tokenProvider, uidType)
    }

    suspend fun unbind(instId: Long): Svcbean.UnbindResponse? {
        checkInitialized()
        return service?.unbind(instId)
    }

    /**
     * 通过该方法直接监听所有收到的广播
     */
    @JvmStatic
    fun registerBroadcast() : ReceiveChannel<Svcbean.ServiceCast> {
        checkInitialized()
        // Each call opens a separate subscription on the service's broadcast channel; cancelling
        // the returned channel ends that subscription.
        return service!!.registerBroadcast().openSubscription()
    }

    @JvmStatic
    suspend fun closeBroadcastFunc(groupList: Svcbean.GroupList): Svcbean.UnsubscribeResponse? {
        checkInitialized()
        return service!!.unsubscribeBroadcast(groupList)
    }

    @JvmStatic
    suspend fun openBroadcastFunc(groupList: Svcbean.GroupList): Svcbean.SubscribeResponse? {
        checkInitialized()
        return service!!.subscribeBroadcast(groupList)
    }


    @JvmStatic
    fun setKickOutCallback(callback : IKickOutCallback) {
        checkInitialized()
        service?.setKickByService(callback)
    }

    @JvmStatic
    suspend fun sendMessage(
        serverName : String,
        funcName : String,
        message : ByteArray,
        protocolType : String
    ): Svcbean.SendResponse? {
        checkInitialized()
        return service?.send(serverName, funcName, message, protocolType)
    }


    private fun checkInitialized() {
        check(service != null) {
            "The service is not initialized, please initialize first"
        }
    }


    @JvmStatic
    fun getConnectStatus(): PasserSvcConnectStatus {
        // Returns UNKNOWN instead of throwing when no service is assigned.
        return service?.getConnectStatus() ?: PasserSvcConnectStatus.UNKNOWN
    }

}
