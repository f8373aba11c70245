/*
 * Implements PasserService as a thin layer over PasserServiceWork, which holds the connection and
 * its status. Event payloads are treated as plain text: convertEventData returns the bytes as a
 * String, and parseEventData reads that text as JSON into the requested class. Sends, account
 * binding and unbinding, group subscriptions and status checks all go straight to
 * PasserServiceWork.
 */
package com.ai.marki.services

import com.ai.marki.services.api.PasserService
import com.ai.marki.services.passersvc.PasserServiceWork
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = PasserService::class)
class PasserServiceImpl : PasserService {

    /**
     * String(msg) decodes with the platform default charset, which is UTF-8 on Android. Any
     * exception yields null instead of reaching the caller.
     */
    override fun <T> parseEventData(msg: ByteArray, clazz: Class<T>): T? {
        return try {
            gson.fromJson(String(msg), clazz)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Suspends until PasserServiceWork returns, and a null response is passed back unchanged.
     */
    override suspend fun send(
        serverName: String,
        functionName: String,
        message: ByteArray,
        protoType: String,
        timeoutSecondUnit: Long
    ): Svcbean.SendResponse? {
        return PasserServiceWork.send(serverName, functionName, message, protoType, timeoutSecondUnit)
    }

    /**
     * The spread operator passes the received array on as separate vararg values, and unsubscribe
     * does the same.
     */
    override fun subscribeBroadcast(groupType: Long, vararg groupIDs: Long) {
        PasserServiceWork.subscribeServiceBroadcast(groupType, *groupIDs)
    }

    override fun unSubscribeBroadcast(groupType: Long, vararg groupIDs: Long) {
        PasserServiceWork.unSubscribeServiceBroadcast(groupType, *groupIDs)
    }

    override fun bindAccountPasserService(authToken: String) {
        PasserServiceWork.bindAccountPasserService(authToken)
    }

    override fun unbindAccountPasserService() {
        PasserServiceWork.unbindAccountPasserService()
    }

    /**
     * Both CONNECTED and BINDED count as connected, and any other status gives false.
     */
    override fun isConnected(): Boolean {
        TaggedLog.debug(
            "PasserService",
            "PasserService connect status: ${PasserServiceWork.getCurrentConnectStatus()}"
        )
        return PasserServiceWork.getCurrentConnectStatus() == PasserSvcConnectStatus.CONNECTED ||
                PasserServiceWork.getCurrentConnectStatus() == PasserSvcConnectStatus.BINDED
    }

    private val gson: Gson by lazy {
        Gson()
    }

    override fun convertEventData(msg: ByteArray): String {
        return String(msg)
    }

    /**
     * serviceId is not used here, and setup needs no argument.
     */
    override fun init(serviceId: String) {
        PasserServiceWork.initPasserService()
    }
}
