/*
 * Relays the outcome of an unbind RPC to an IUnbindCallback through its onBindSuccess and
 * onBindFail methods.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.task.UnbindTask
import tv.athena.klog.api.KLog
import tv.athena.service.api.IUnbindCallback
import tv.athena.service.api.ServiceFailResult

internal class UnbindCallback(private val callback: IUnbindCallback):
    IRPCChannel.RPCCallback<UnbindTask.UnbindResponse> {

    override fun onSuccess(requestId: Int, response: UnbindTask.UnbindResponse?) {
        // A null response gives context "", code -1 and message "".
        callback.onBindSuccess(response?.mContext?:"", response?.mResCode?:-1, response?.mResMsg?:"")
    }

    override fun onFail(requestId: Int, sdkcode: Int, srvResCode: Int, ex: Exception?) {
        KLog.e("ServiceImpl", "unbind fail requestId: $requestId, sdkcode: $sdkcode," +
                " srvResCode:$srvResCode", ex)
        // The SDK code and the server code pass through, with 0 as the third code.
        val fr = ServiceFailResult(
                sdkcode,
                srvResCode,
                0,
                ex?.message ?: "",
                requestId
        )
        callback.onBindFail(fr, ex)
    }

}
