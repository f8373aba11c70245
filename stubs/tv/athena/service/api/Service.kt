// Stand-in for the athena service channel (tv.athena.service.api.Service): no channel server here, so it never connects and every request or subscription fails with SDK_NO_CONNECTED.
package tv.athena.service.api

import android.os.Handler
import android.os.Looper
import com.google.protobuf.nano.MessageNano
import java.util.concurrent.atomic.AtomicInteger

object Service {

    private val requestIds = AtomicInteger(0)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The channel is set up but never connects. */
    @JvmStatic
    fun getConnectStatus(): ConnectStatus = ConnectStatus.INIT

    private fun notConnected(description: String): ServiceFailResult =
        ServiceFailResult(-1, -1, 0, description, requestIds.incrementAndGet())

    @JvmStatic
    fun send(
        context: String, serverName: String, funcName: String, message: ByteArray, protoType: String,
        tag: String, clientHeader: Map<String, String>, callback: IDataCusRetryCallback
    ) {
        val fail = notConnected("service channel not connected: $serverName.$funcName")
        mainHandler.post { callback.onMessageFail(fail, null) }
    }

    @JvmStatic
    fun send(
        context: String, serverName: String, funcName: String, message: MessageNano,
        clientHeader: Map<String, String>, callback: IMessageCusRetryCallback
    ) {
        val fail = notConnected("service channel not connected: $serverName.$funcName")
        mainHandler.post { callback.onMessageFail(fail, null) }
    }

    @JvmStatic
    fun subscribeBroadcast(groups: List<GroupType>, callback: ISubscribeGroupTypeCallback) {
        val fail = notConnected("service channel not connected: subscribe $groups")
        mainHandler.post { callback.onFail(fail, null) }
    }

    @JvmStatic
    fun unsubscribeBroadcast(groups: List<GroupType>, callback: ISubscribeGroupTypeCallback) {
        val fail = notConnected("service channel not connected: unsubscribe $groups")
        mainHandler.post { callback.onFail(fail, null) }
    }
}
