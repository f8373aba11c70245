/*
 * Sends one report to the server when VirtualAppChecker has flagged a launch inside a virtual app.
 * The Retrofit service is built lazily on the first report. The request runs on the IO dispatcher
 * in the app-wide scope, so the caller never waits. Network or parsing failures are only logged.
 */
package com.ai.marki.common.virtual

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.ThirdAppUseReportReq
import com.ai.marki.protobuf.ThirdAppUseReportRsp
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BaseRepository
import session.UserSession

object VirtualAppDetectRepository : BaseRepository() {
    private const val TAG = "VirtualAppDetectRepository"

    private val mPbServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    }

    /**
     * 上传记录虚拟app的启动
     */
    fun reportLaunchInVirtualApp() {
        // This reads the cached flag, so VirtualAppChecker.checkLaunchInVirtualApp must have run
        // first; otherwise nothing is sent.
        if (VirtualAppChecker.isLaunchInVirtualApp()) {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                try {
                    val rsp = sendThirdAppUseReport()
                    TaggedLog.info(TAG, "isLaunchInVirtualApp report code=${rsp.code},msg=${rsp.msg}")
                } catch (e: Exception) {
                    TaggedLog.e(TAG, e, "isLaunchInVirtualApp report Exception=${e.message}")
                }
            }
        }
    }

    private suspend fun sendThirdAppUseReport(): ThirdAppUseReportRsp {
        val builder = ThirdAppUseReportReq.newBuilder()
        // The request carries the current session user plus a fixed app-name string.
        builder.user = UserSession.getUser()
        builder.thirdAppName = "VirtualThirdApp"
        val req = builder.build()
        return mPbServerApi.thirdAppUseReport(req)
    }
}
