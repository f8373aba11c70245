/*
 * Implements ConnectService by handing setup, requests and group subscriptions to ServiceWorker,
 * while decoding pushed broadcast payloads itself. Incoming bytes are parsed as a
 * BroadcastPb.BroadcastMessage. convertEventData returns its message string as is, and
 * parseEventData reads that string as JSON into a class the caller supplies. Subscribe and
 * unsubscribe callbacks are wrapped in adapters that log each result and turn ServiceFailResult
 * into its numeric code.
 */
package com.ai.marki.services

import com.ai.marki.services.api.ConnectService
import com.ai.marki.services.api.callback.ISubscribeCallback3
import com.ai.marki.services.channel.ServiceWorker
import com.ai.marki.services.protobuf.nano.BroadcastPb
import com.google.gson.Gson
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import tv.athena.annotation.ServiceRegister
import tv.athena.service.api.IDataCallback

@ServiceRegister(serviceInterface = ConnectService::class)
class ConnectServiceImpl : ConnectService {
    /**
     * Any exception from either the protobuf parse or the Gson conversion yields null, so a caller
     * cannot tell malformed bytes from JSON that does not fit the class.
     */
    override fun <T> parseEventData(msg: ByteArray, clazz: Class<T>): T? {
        return try {
            val broadcastMessage = BroadcastPb.BroadcastMessage.parseFrom(msg)
            gson.fromJson(broadcastMessage.message, clazz)
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeBroadcast(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback3?) {
        ServiceWorker.subscribeGroups(groupType, groupIDs, callback = SubscribeCallbackAdapter(callback))
    }

    override fun unSubscribeBroadcast(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback3?) {
        ServiceWorker.unsubscribeGroups(groupType, groupIDs, callback = UnsubscribeCallbackAdapter(callback))
    }

    /**
     * Created on first use and then shared by every parseEventData call on this instance.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Unlike parseEventData, a malformed payload makes this throw instead of returning null.
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    override fun convertEventData(msg: ByteArray): String {
        return BroadcastPb.BroadcastMessage.parseFrom(msg).message
    }

    override fun init(serviceId: String) {
        ServiceWorker.initServiceConfig(serviceId)
    }

    override fun send(
        serverName: String,
        functionName: String,
        message: ByteArray,
        callback: IDataCallback,
        timeDelay: Int
    ) {
        ServiceWorker.sendRequest(
            serverName, functionName, message, callback, timeDelay
        )
    }

    companion object {

    }
}
