/*
 * Relays the outcome of a string-broadcast subscription RPC to an ISubscribeGroupTypeCallback. A
 * failure becomes a ServiceFailResult that carries the SDK and server codes.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.task.StrBroadcastTask
import tv.athena.klog.api.KLog
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ServiceFailResult

internal class SubscribeStrBroadcastCallback(
        private val callback: ISubscribeGroupTypeCallback
) : IRPCChannel.RPCCallback<StrBroadcastTask.StrBroadcastResponse> {
    override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
        KLog.e("ServiceImpl", "subscribeStrBroadcast fail requestId: $requestId, resultCode: $resultCode" +
                "， srvResCode：$srvResCode", ex)
        // The third code is always 0 here, and a missing exception message is passed as "".
        val fr = ServiceFailResult(resultCode, srvResCode,
                0, ex?.message
                ?: "", requestId)
        callback.onFail(fr, ex)
    }

    override fun onSuccess(requestId: Int, response: StrBroadcastTask.StrBroadcastResponse?) {
        // A null response maps to context "" and result code -1.
        callback.onSuccess(response?.mContext
                ?: "", response?.mResCode ?: -1)
    }

}
