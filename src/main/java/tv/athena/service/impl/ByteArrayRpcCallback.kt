/*
 * Adapts an RPC response to an IByteArrayCallback. On success it asks the callback for a data
 * object, unpacks the response bytes into it, and delivers a ByteArrayResponse. If unpacking fails
 * it reports ARCH_PARSE_ERROR through onMessageFail. The caller's reportKey timing is closed
 * exactly once per path, with "0", "UnPackFail" or "RpcFail". A second, per-call unpack timing is
 * opened and closed inside onSuccess.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.task.RpcTask
import perf.PerfReporter
import tv.athena.klog.api.KLog
import tv.athena.service.api.ByteArrayResponse
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.ServiceFailResult

internal class ByteArrayRpcCallback(
        private val serviceName: String,
        private val funcName: String,
        private val callback: IByteArrayCallback,
        private val reportKey: String,
        private val requestData: ByteArray)
    : IRPCChannel.RPCCallback<RpcTask.RpcResponse> {

    override fun onSuccess(requestId: Int, response: RpcTask.RpcResponse?) {
        // The unpack timing key joins the current milliseconds with the names, e.g. "123_Svc_Fn";
        // the same string must reach the end call of whichever branch runs.
        val key = "${System.currentTimeMillis()}_${serviceName}_$funcName"
        // This is set before onMessageSuccess, so the catch does not end timings that were already
        // ended.
        var delivered = false

        try {
            PerfReporter.start(scodeOf(ServiceImpl), "${serviceName}_${funcName}_Ath_UnPack", key)
            val data = callback.get()
            // A null response or null payload unpacks an empty array; the Boolean result picks the
            // branch.
            val pr = data.unPack(response?.mResponseData ?: ByteArray(0))
            if (pr) {
                PerfReporter.end(scodeOf(ServiceImpl), key, "0")
                PerfReporter.end(scodeOf(ServiceImpl), reportKey, "0")
                delivered = true
                callback.onMessageSuccess(ByteArrayResponse(
                        response?.mBusinessContext ?: "",
                        response?.mResCode ?: -1,
                        response?.mResMsg ?: "",
                        response?.mServerName ?: "",
                        response?.mFuncName ?: "",
                        data,
                        response?.mServerHeaders ?: emptyMap()
                ))
            } else {
                PerfReporter.end(scodeOf(ServiceImpl), key, "UnPackFail")
                PerfReporter.end(scodeOf(ServiceImpl), reportKey, "UnPackFail")
                // The first two codes are zero because the RPC itself succeeded.
                val fr = ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: $requestData", requestId)
                callback.onMessageFail(fr, Exception("parse result is false."))
            }
        } catch (e: Exception) {
            // Exceptions from callback.get, unPack or onMessageSuccess land here. If
            // onMessageSuccess throws, the exception is only logged.
            if (delivered) {
                KLog.e("ServiceImpl", "onMessageSuccess fail", e)
                return
            }
            KLog.e("ServiceImpl", "unpack fail", e)
            // This is reached only when nothing was delivered, so both keys are ended once.
            PerfReporter.end(scodeOf(ServiceImpl), key, "UnPackFail")
            PerfReporter.end(scodeOf(ServiceImpl), reportKey, "UnPackFail")
            val fr = ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: $requestData", requestId)
            callback.onMessageFail(fr, e)
        }
    }

    /**
     * The unpack key was never started here, so only reportKey is closed.
     */
    override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
        KLog.e("ServiceImpl", "requestId: $requestId, resultCode: $resultCode" +
                " srvResCode: $srvResCode", ex)
        PerfReporter.end(scodeOf(ServiceImpl), reportKey, "RpcFail")
        // The third code is 0 on RPC failure, and a null exception message becomes "".
        val fr = ServiceFailResult(
                resultCode,
                srvResCode,
                0,
                ex?.message
                        ?: "", requestId)
        callback.onMessageFail(fr, ex)
    }

}
