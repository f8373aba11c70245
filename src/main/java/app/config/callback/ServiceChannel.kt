/*
 * Sends requests through the Service SDK and subscribes to broadcast groups, wrapping each
 * caller's callback in a logging adapter. Typed protobuf requests go through sendMessage. Its
 * RetryMessageCallback builds the retry schedule and, on a reply that arrives while the SDK is
 * unbound and the network is up, resends the same request. Raw byte requests go through sendData,
 * which lays the caller's headers over globalHeaders and sets a timeout in seconds. globalHeaders
 * and the resend counter live on this object and are shared by every call in the process.
 */
package app.config.callback

import android.os.Bundle
import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.callback.ISubscribeCallback
import com.dralavo.log.TaggedLog
import com.google.protobuf.nano.MessageNano
import java.util.UUID
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.DataResponse
import tv.athena.service.api.GroupType
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.IDataCusRetryCallback
import tv.athena.service.api.IMessageCusRetryCallback
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.Service
import tv.athena.service.api.ServiceFailResult
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object ServiceChannel {

    /**
     * Caps the resends made for unbound replies, across all requests together.
     */
    private var maxServiceRetryTimes = 50
    /**
     * Only ever incremented; nothing here resets it, so after 50 resends in the process, every
     * later unbound reply goes straight to the caller.
     */
    private var initServiceRetryTimes = 0

    /**
     * 公共的 header，会被合并到每次 sendData 请求的 header 中
     */
    private val globalHeaders = HashMap<String, String>()

    /**
     * Keeps every argument of the original request so that a reply received while unbound can call
     * sendMessage again with the same values. Each resend gets a new wrapper around the same
     * caller callback.
     */
    private class RetryMessageCallback<T : MessageNano>(
        private val callback: IMessageCallback2<T>,
        private val retryTimes: Int,
        private val retryIntervalTime: Int,
        private val retryWhenNotBinded: Boolean,
        private val context: String,
        private val serverName: String,
        private val funcName: String,
        private val message: MessageNano,
        private val clientHeader: MutableMap<String, String>
    ) : IMessageCusRetryCallback {

        // Delegates to the caller's callback, so the reply is built from the caller's own message
        // type.
        override fun get(): T = callback.get()

        @Suppress("UNCHECKED_CAST")
        override fun onMessageSuccess(response: MessageResponse<*>) {

            val isServiceBinded = (Service.getConnectStatus() == ConnectStatus.BINDED)

            TaggedLog.info("ServiceChannel", " onMessageSuccess， response message --> ${response.message} resultCode = ${response.resultCode}  isServiceBinded = $isServiceBinded initServiceRetryTimes=$initServiceRetryTimes")

            // A resend needs all four conditions. For example, with the counter at 49, an unbound
            // reply on a live network resends and raises the counter to 50, and the next such
            // reply is delivered as a success.
            if (retryWhenNotBinded && !isServiceBinded && initServiceRetryTimes < maxServiceRetryTimes && NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                // 没有绑定上, 并且 网络可用
                initServiceRetryTimes++
                sendMessage<T>(
                    context,
                    serverName,
                    funcName,
                    message,
                    clientHeader,
                    retryTimes,
                    retryIntervalTime,
                    callback
                )
            } else {
                // The cast is unchecked because of erasure, so a payload of the wrong type would
                // only fail where the caller reads the message as T.
                callback.onMessageSuccess(response as MessageResponse<T>)
            }
        }

        // Failures skip the binding check and are never resent from here; they are only logged and
        // forwarded.
        override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
            val isServiceBinded = (Service.getConnectStatus() == ConnectStatus.BINDED)
            TaggedLog.error("ServiceChannel", " onMessageFail with retry --> errorCode = $errorCode  error msg = ${ex?.message} isServiceBinded=$isServiceBinded")
            callback.onMessageFail(errorCode, ex)
        }

        // Yields retryTimes copies of retryIntervalTime; for example, 3 and 2000 give [2000, 2000,
        // 2000]. If either value is zero or negative, the default [3000, 3000] is used instead.
        override fun getRetryStrategy(): Bundle {
            val bundle = Bundle()
            val retryStrategy = ArrayList<Int>()
            if (retryTimes > 0 && retryIntervalTime > 0) {
                for (i in 0 until retryTimes) {
                    retryStrategy.add(retryIntervalTime)
                }
            }

            if (retryStrategy.isNotEmpty()) {
                bundle.putIntegerArrayList("retrystrategy", retryStrategy)
            } else {
                bundle.putIntegerArrayList("retrystrategy", ServiceChannel.defaultRetryStrategy())
            }
            return bundle
        }
    }

    /**
     * Unlike the message wrapper, this one never resends; it logs and forwards, and its strategy
     * carries only a timeout.
     */
    private class RetryDataCallback(
        private val timeDelay: Int,
        private val callback: IDataCallback
    ) : IDataCusRetryCallback {
        override fun onMessageSuccess(response: DataResponse) {
            val isServiceBinded = (Service.getConnectStatus() == ConnectStatus.BINDED)

            TaggedLog.info("ServiceChannel", " onMessageSuccess， response message --> ${response.message} resultCode = ${response.resultCode}  isServiceBinded = $isServiceBinded initServiceRetryTimes=${initServiceRetryTimes}")

            callback.onMessageSuccess(response)
        }

        override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
            val isServiceBinded = (Service.getConnectStatus() == ConnectStatus.BINDED)
            TaggedLog.error("ServiceChannel", " onMessageFail with retry --> errorCode = $errorCode  error msg = ${ex?.message} isServiceBinded=$isServiceBinded")
            callback.onMessageFail(errorCode, ex)
        }

        override fun getRetryStrategy(): Bundle {
            // The default timeDelay of 5 becomes 5000. Multiplying by 1000L does the arithmetic in
            // Long, so a large delay cannot overflow Int.
            val bundle = Bundle()
            // timeDelay 以秒为单位，转换为毫秒
            bundle.putLong("timeout", timeDelay * 1000L)
            return bundle
        }
    }

    @JvmStatic
    @JvmOverloads
    fun subscribeGroups(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback? = null) {
        // Every id is paired with the same groupType. An empty array still produces a call, with
        // an empty list.
        val groupList = ArrayList<GroupType>()
        for (groupID in groupIDs) {
            groupList.add(GroupType(groupType, groupID))
        }
        Service.subscribeBroadcast(
            groupList,
            object : ISubscribeCallback {

                override fun onFail(failResult: ServiceFailResult, ex: Exception?) {
                    TaggedLog.error("ServiceChannel", "service fail,resultCode:${failResult.resultCode}")
                    callback?.onFail(failResult, ex)
                }

                override fun onSuccess(context: String, resultCode: Int) {
                    TaggedLog.info("ServiceChannel", "service success,context:$context,resultCode:$resultCode")
                    callback?.onSuccess(context, resultCode)
                }

            }
        )
    }

    @JvmStatic
    @JvmOverloads
    fun unsubscribeGroups(groupType: Long, groupIDs: LongArray, callback: ISubscribeCallback? = null) {
        // Builds the same groupType and id pairs as subscribeGroups, so the same arguments undo a
        // subscription.
        val groupList = ArrayList<GroupType>()
        for (groupID in groupIDs) {
            groupList.add(GroupType(groupType, groupID))
        }

        Service.unsubscribeBroadcast(
            groupList,
            object : ISubscribeCallback {

                override fun onFail(failResult: ServiceFailResult, ex: Exception?) {
                    TaggedLog.error(
                        "ServiceChannel", "unScribebroadcast service " +
                                "fail,resultCode:${failResult.resultCode}"
                    )
                    callback?.onFail(failResult, ex)
                }

                override fun onSuccess(context: String, resultCode: Int) {
                    TaggedLog.info(
                        "ServiceChannel", "unScribebroadcast service" +
                                " success,context:$context,resultCode:$resultCode"
                    )
                    callback?.onSuccess(context, resultCode)
                }

            }
        )
    }

    @JvmStatic
    fun addGlobalHeaders(clientHeaders: Map<String, String>) {
        // Keys that already exist are overwritten. sendData copies this map for each request, so
        // later additions do not affect requests already sent.
        globalHeaders.putAll(clientHeaders)
    }

    @JvmStatic
    @JvmOverloads
    fun sendData(
        serverName: String,
        funcName: String,
        message: ByteArray,
        callback: IDataCallback,
        context: String = "",
        clientHeader: Map<String, String> = mutableMapOf(),
        timeDelay: Int = 5
    ) {
        // Caller headers are applied last, so they win on a clash: global {a=1} with client {a=2}
        // sends a=2.
        val map = HashMap<String, String>().apply {
            putAll(globalHeaders)
            if (clientHeader.isNotEmpty()) {
                putAll(clientHeader)
            }
        }
        sendBytes(context, serverName, funcName, message, map, timeDelay, callback)
    }

    private fun sendBytes(
        context: String,
        serverName: String,
        funcName: String,
        message: ByteArray,
        clientHeader: MutableMap<String, String>,
        timeDelay: Int,
        callback: IDataCallback
    ) {

        TaggedLog.info(
            "ServiceChannel", " start send service  " +
                    "-----> \n " +
                    "context --> $context    " +
                    "serverName= $serverName " +
                    "funcName = $funcName  " +
                    "\n message = $message   "
        )

        // Each send gets a new random tag, even when the same bytes are sent twice.
        val tag = UUID.randomUUID().toString()
        // The payload is always labelled "protobuf", whatever the bytes contain.
        Service.send(
            context, serverName, funcName, message, "protobuf", tag, clientHeader,
            RetryDataCallback(timeDelay, callback)
        )

    }

    /**
     * @param context 当前channel 的上下文信息
     * @param serverName 对应服务接口文件(.proto文件)中service定义的名字
     * @param funcName 待请求的接口方法名
     * @param message 请求参数，此参数需继承自MessageNano类
     * @param clientHeader 由客户端添加的默认Header
     * @param retryTimes 超时重试的次数
     * @param retryIntervalTime 重试的时间间隔
     * @param callback 收应答事件回调类
     * @param retryWhenNotBinded 当sdk状态不是绑定状态时是否需要重试， 默认 true
     */
    fun <T : MessageNano> sendMessage(
        context: String = "",
        serverName: String,
        funcName: String,
        message: MessageNano,
        clientHeader: MutableMap<String, String> = HashMap(),
        retryTimes: Int,
        retryIntervalTime: Int,
        callback: IMessageCallback2<T>,
        retryWhenNotBinded: Boolean = true
    ) {

        // Unlike sendData, this path sends clientHeader as given, without globalHeaders. The same
        // map object is reused on every resend.
        TaggedLog.info(
            "ServiceChannel", " start send service  " +
                    "-----> \n " +
                    "context --> $context    " +
                    "serverName= $serverName " +
                    "funcName = $funcName " +
                    "retryTimes = $retryTimes  " +
                    "retryIntervalTime = $retryIntervalTime" +
                    "\n message = $message   "
        )
        Service.send(
            context,
            serverName,
            funcName,
            message,
            clientHeader,
            RetryMessageCallback<T>(
                callback,
                retryTimes,
                retryIntervalTime,
                retryWhenNotBinded,
                context,
                serverName,
                funcName,
                message,
                clientHeader
            )
        )
    }

    /**
     * Builds a new list on each call, so the Bundle never shares a list with another request.
     */
    private fun defaultRetryStrategy(): ArrayList<Int> {
        return ArrayList<Int>().apply {
            //3秒
            val offset = 3000
            add(
                offset
            )
            add(offset)
        }
    }
}
