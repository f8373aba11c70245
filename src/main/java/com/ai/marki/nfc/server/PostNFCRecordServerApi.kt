/*
 * Declares Retrofit suspend endpoints for inspection routes, all under the /mkg/Inspection path.
 * Each method POSTs one protobuf request as the body and returns the matching protobuf response,
 * or null. Two methods record an inspection route and two fetch configuration. Callers get an
 * implementation from a Retrofit instance and must call the methods from a coroutine.
 */
package com.ai.marki.nfc.server

import com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigReq
import com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigRsp
import com.ai.marki.protobuf.GetTeamInspectConfigReq
import com.ai.marki.protobuf.GetTeamInspectConfigRsp
import com.ai.marki.protobuf.RecordInspectionRouteReq
import com.ai.marki.protobuf.RecordInspectionRouteV2Req
import com.ai.marki.protobuf.RecordInspectionRouterRsp

import retrofit2.http.Body
import retrofit2.http.POST

// NFC上报数据
interface PostNFCRecordServerApi {

    /**
     * Posts to the ExcludeItem endpoint, while postNFCRecordV2 sends a V2 request to the
     * IncludeItem endpoint; both share the same response type.
     */
    @POST("/mkg/Inspection/recordInspectionRouteExcludeItem")
    suspend fun postNFCRecord(
        @Body req: RecordInspectionRouteReq
    ): RecordInspectionRouterRsp?

    /**
     * 上报抽巡点上报，包含已打卡和未打卡的点
     * @param req RecordInspectionRouteV2Req
     * @return RecordInspectionRouterRsp
     */
    @POST("/mkg/Inspection/recordInspectionRouteIncludeItem")
    suspend fun postNFCRecordV2(
        @Body req: RecordInspectionRouteV2Req
    ): RecordInspectionRouterRsp?

    /**
     * 获取抽巡点配置
     * @param req GetTeamInspectConfigReq
     * @return GetTeamInspectConfigRsp
     */
    @POST("/mkg/Inspection/getTeamInspectConfig")
    suspend fun getInspectConfig(
        @Body req: GetTeamInspectConfigReq
    ): GetTeamInspectConfigRsp?

    @POST("/mkg/Inspection/getMarkiNfcForceSyncItemMediaConfig")
    suspend fun getMarkiNfcForceSyncItemMediaConfig(
        @Body req: GetMarkiNfcForceSyncItemMediaConfigReq
    ): GetMarkiNfcForceSyncItemMediaConfigRsp?
}
