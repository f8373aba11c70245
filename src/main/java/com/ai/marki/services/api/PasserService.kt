/*
 * Contract for the passer connection. It covers suspend-based sends that return
 * Svcbean.SendResponse, account binding with an auth token, a connection check, event decoding,
 * and vararg group subscription.
 */
package com.ai.marki.services.api

import com.galvolia.passer.service.nano.Svcbean

interface PasserService {

    /**
     * Must be called from a coroutine, and its result may be null.
     */
    suspend fun send(
        serverName: String,
        functionName: String,
        message: ByteArray ,
        protoType: String,
        timeoutSecondUnit: Long
    ): Svcbean.SendResponse?

    fun convertEventData(msg: ByteArray): String
    fun init(serviceId: String)
    fun bindAccountPasserService(authToken: String)
    fun unbindAccountPasserService()
    fun isConnected(): Boolean
    fun <T> parseEventData(msg: ByteArray, clazz: Class<T>): T?

    fun subscribeBroadcast(groupType: Long, vararg groupIDs: Long)

    fun unSubscribeBroadcast(groupType: Long, vararg groupIDs: Long)

    companion object {

    }
}
