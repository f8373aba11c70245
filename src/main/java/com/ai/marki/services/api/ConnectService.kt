/*
 * Contract for the broadcast connection service. It covers setup, sending requests with a delay
 * value, decoding pushed event bytes, and subscribing to groups by type and ID.
 */
package com.ai.marki.services.api

import com.ai.marki.services.api.callback.ISubscribeCallback3
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import tv.athena.service.api.IDataCallback

interface ConnectService {

    fun init(serviceId: String)

    /**
     * timeDelay defaults to 10 when a caller leaves it out.
     */
    fun send(
        serverName: String,
        functionName: String,
        message: ByteArray ,
        callback: IDataCallback,
        timeDelay: Int = 10
    )

    @Throws(InvalidProtocolBufferNanoException::class)
    fun convertEventData(msg: ByteArray): String

    fun <T> parseEventData(msg: ByteArray, clazz: Class<T>): T?


    fun subscribeBroadcast(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback3?)

    fun unSubscribeBroadcast(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback3?)
}
