/*
 * Relays the outcome of a broadcast unsubscribe RPC to an ISubscribeGroupTypeCallback. Failures
 * are logged with the request id and both codes before being reported.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.task.BroadcastTask
import tv.athena.klog.api.KLog
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ServiceFailResult

internal class UnsubscribeBroadcastCallback(
        private val callback: ISubscribeGroupTypeCallback
) : IRPCChannel.RPCCallback<BroadcastTask.BroadcastResponse> {
    override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
        KLog.e("ServiceImpl", "unsubscribeBroadcast fail requestId: $requestId, resultCode: $resultCode" +
                "， srvResCode：$srvResCode", ex)
        // The third code is fixed at 0, and a null exception message is replaced by "".
        val fr = ServiceFailResult(resultCode, srvResCode,
                0, ex?.message
                ?: "", requestId)
        callback.onFail(fr, ex)
    }

    override fun onSuccess(requestId: Int, response: BroadcastTask.BroadcastResponse?) {
        // When the response is null, the callback receives "" and -1.
        callback.onSuccess(response?.mContext
                ?: "", response?.mResCode ?: -1)
    }

}
