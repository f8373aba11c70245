/*
 * Adapts an RPC response to an IDataCallback without unpacking it. The raw response bytes, proto
 * type and trace id go into a DataResponse, and null fields get defaults. Both timings end only
 * after onMessageSuccess returns, so the measured span includes the callback's own work. Only
 * InvalidProtocolBufferNanoException is turned into an ARCH_PARSE_ERROR failure.
 */
package tv.athena.service.impl

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.task.RpcTask
import perf.PerfReporter
import tv.athena.klog.api.KLog
import tv.athena.service.api.DataResponse
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ServiceFailResult

internal class DataRpcCallback(
        private val serviceName: String,
        private val funcName: String,
        private val callback: IDataCallback,
        private val reportKey: String,
        private val requestData: ByteArray)
    : IRPCChannel.RPCCallback<RpcTask.RpcResponse> {

    override fun onSuccess(requestId: Int, response: RpcTask.RpcResponse?) {
        var data: DataResponse
        val key = "${System.currentTimeMillis()}_${serviceName}_$funcName"

        try {
            PerfReporter.start(scodeOf(ServiceImpl), "${serviceName}_${funcName}_Ath_UnPack", key)

            // Missing fields fall back to "", -1, an empty byte array or an empty map.
            data = DataResponse(
                    response?.mBusinessContext ?: "",
                    response?.mResCode ?: -1,
                    response?.mResMsg ?: "",
                    response?.mServerName ?: "",
                    response?.mFuncName ?: "",
                    response?.mResponseData ?: ByteArray(0),
                    response?.mProtoType ?: "",
                    response?.mTraceId ?: "",
                    response?.mServerHeaders ?: emptyMap()
            )
            // Any other exception thrown here leaves onSuccess, and the end calls below are
            // skipped.
            callback.onMessageSuccess(data)
            PerfReporter.end(scodeOf(ServiceImpl), key, "0")
            PerfReporter.end(scodeOf(ServiceImpl), reportKey, "0")
        } catch (e: InvalidProtocolBufferNanoException) {
            KLog.e("ServiceImpl", "unpack fail", e)
            PerfReporter.end(scodeOf(ServiceImpl), key, "UnPackFail")
            PerfReporter.end(scodeOf(ServiceImpl), reportKey, "UnPackFail")
            val fr = ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: $requestData", requestId)
            callback.onMessageFail(fr, e)
        }

    }

    /**
     * Only reportKey is ended, tagged "RpcFail", because no unpack timing was opened.
     */
    override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
        KLog.e("ServiceImpl", "requestId: $requestId, resultCode: $resultCode" +
                " srvResCode:$srvResCode", ex)

        PerfReporter.end(scodeOf(ServiceImpl), reportKey, "RpcFail")

        val fr = ServiceFailResult(
                resultCode,
                srvResCode,
                0,
                ex?.message ?: "", requestId)
        callback.onMessageFail(fr, ex)
    }

}
