package com.ai.marki.services.channel

import app.config.callback.ServiceChannel
import com.ai.marki.services.api.event.ServiceConnectStatus
import com.ai.marki.services.api.event.ServiceStateEvent
import com.ai.marki.services.callback.ISubscribeCallback
import com.dralavo.log.TaggedLog
import network.headers.ServiceCommonHeaderHelper
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ISvcService
import tv.athena.service.api.event.SvcStateEvent
import tv.athena.util.RuntimeInfo
import tv.athena.util.AppInfoProvider

object ServiceWorker {

    /**
     * 订阅
     * @param groupType 组类型
     * @param groupIDs 组ID
     * @param callback 订阅监听
     *
     */
    @JvmStatic
    @JvmOverloads
    fun subscribeGroups(
        groupType: Long,
        groupIDs: LongArray,
        callback: ISubscribeCallback? = null) {
        // An empty group list returns before reaching the channel, so callback is never invoked in
        // that case.
        if (groupIDs.isEmpty()) {
            return
        }
        // Passes a copy, so later changes to the caller's array cannot alter the request.
        ServiceChannel.subscribeGroups(groupType, groupIDs.copyOf(), callback)
    }

    /**
     * 取消订阅
     * @param groupType 组类型
     * @param groupIDs 组ID
     * @param callback 订阅监听
     */
    @JvmStatic
    @JvmOverloads
    fun unsubscribeGroups(
        groupType: Long,
        groupIDs: LongArray,
        callback: ISubscribeCallback? = null) {
        // As in subscribeGroups, an empty list returns early and the callback never fires.
        if (groupIDs.isEmpty()) {
            return
        }
        ServiceChannel.unsubscribeGroups(groupType, groupIDs.copyOf(), callback)
    }

    /**
     * Send the packet with data.
     *
     * The method is used to send a binary message payload from the client to the server.
     *
     * @param serverName The name of the server from protocol.
     * @param functionName The name of the method from protocol.
     * @param message The request message payload.
     * @param callback The callback is for response.
     * @param timeDelay The timeout of the request.
     * @param context Extra context.
     * @param clientHeader The client headers will be send to the server.
     */
    @JvmStatic
    @JvmOverloads
    fun sendRequest(
        serverName: String,
        functionName: String,
        message: ByteArray,
        callback: IDataCallback,
        timeDelay: Int,
        context: String = "",
        clientHeader: MutableMap<String, String> = HashMap()) {
        // The argument order differs here: sendData takes timeDelay last.
        ServiceChannel.sendData(serverName, functionName, message, callback, context, clientHeader, timeDelay)
    }

    internal fun initServiceConfig(serviceId: String): Boolean {
        // Subscribes before the try, so onSvcStateMessage still receives status events if config
        // setup fails.
        Sly.subscribe(this)
        return try {
            val helper = ServiceCommonHeaderHelper
            val commonHeaders = helper.getCommonHeaders() as HashMap
            // Writes version as "<packageName>_<value>" into the shared common header map before
            // the map is applied.
            commonHeaders["version"] = "${RuntimeInfo.getAppContext().packageName}_${AppInfoProvider.getInstance(RuntimeInfo.getAppContext()).getVersionName()}"
            val routeArgs = helper.getSelectorHeaders() as MutableMap<String, String>
            // A failed cast, a missing service or a non-numeric serviceId all end in the catch and
            // return false.
            val designatedService = Axis.getService(ISvcService::class.java)!!
            val config = designatedService.config()
            config.setAppId(serviceId.toLong())
            config.setDefaultHeaders(commonHeaders)
                .setDefaultRouteArgs(routeArgs)
                .apply()
            // Runs only after apply() has completed.
            helper.pushHeaders()
            true
        } catch (e: Throwable) {
            TaggedLog.info("ServiceWorker", "ServiceConfig init failed")
            false
        }
    }

    @MessageBinding
    fun onSvcStateMessage(event: SvcStateEvent) {
        // Library states with no match become UNKNOWN instead of failing.
        val status = when (event.status) {
            ConnectStatus.INIT -> {
                ServiceConnectStatus.INIT
            }
            ConnectStatus.CONNECTING -> {
                ServiceConnectStatus.CONNECTING
            }
            ConnectStatus.CONNECT_TIMEOUT -> {
                ServiceConnectStatus.CONNECT_TIMEOUT
            }
            ConnectStatus.CONNECTED -> {
                ServiceConnectStatus.CONNECTED
            }
            ConnectStatus.CLOSED -> {
                ServiceConnectStatus.CLOSED
            }
            ConnectStatus.CLOSE -> {
                ServiceConnectStatus.CLOSE
            }
            ConnectStatus.BINDED -> {
                ServiceConnectStatus.BINDED
            }
            else -> {
                ServiceConnectStatus.UNKNOWN
            }
        }
        TaggedLog.info("ServiceWorker", "service connect status = ${event.status}")
        Sly.postMessage(ServiceStateEvent(status))
    }
}
