/*
 * Sends two protobuf requests about the renderer version through an API built once from
 * NetCenter's PB client. Both requests attach the current user session and the version's string
 * form. One reports an upgrade and the other fetches the upgrade config. Both are suspend
 * functions, so they must be called from a coroutine.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetRendererUpConfRsp
import com.ai.marki.protobuf.GetRendererUpConfReq
import com.ai.marki.protobuf.RendererUpReportReq
import com.ai.marki.protobuf.RendererUpReportRsp
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.Version
import session.UserSession

object RendererVersionRepository {

    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(PriroLiaVersionApi::class.java)

    suspend fun reportRendererUpgrade(renderVersion: Version): RendererUpReportRsp {
        return api.rendererUpReport(
            RendererUpReportReq.newBuilder()
                .setUser(UserSession.getUser())
                .setRendererVer(renderVersion.toString())
                .build()
        )
    }


    /**
     * Builds the same request shape as reportRendererUpgrade; only the endpoint and the response
     * type differ.
     */
    suspend fun getRendererUpConfig(renderVersion: Version): GetRendererUpConfRsp {
        return api.getRendererUpConf(
            GetRendererUpConfReq.newBuilder()
                .setUser(UserSession.getUser())
                .setRendererVer(renderVersion.toString())
                .build()
        )
    }
}
