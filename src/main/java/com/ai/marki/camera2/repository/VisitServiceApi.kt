/*
 * Declares the routes for team customer lists, visitor mode members and records, and team info
 * edits. Each route posts a protobuf request and suspends until the response arrives.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListReq
import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListRsp
import com.ai.marki.protobuf.GetTeamCustomerListReq
import com.ai.marki.protobuf.GetTeamCustomerListRsp
import com.ai.marki.protobuf.GetVisitorModeCustomerListReq
import com.ai.marki.protobuf.GetVisitorModeCustomerListRsp
import com.ai.marki.protobuf.ModTeamInfoReq
import com.ai.marki.protobuf.ModTeamInfoRsp
import com.ai.marki.protobuf.ModVisitorRecordReq
import com.ai.marki.protobuf.ModVisitorRecordRsp
import com.ai.marki.protobuf.SetVisitorModMemReq
import com.ai.marki.protobuf.SetVisitorModMemRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface VisitServiceApi {

    /**
     * This method, setVisitorModMem and getVisitorModeCustomerList return nullable types and yield
     * null for an empty body. The non-null methods throw in that case, so callers must handle the
     * two styles differently.
     */
    @POST("/mkg/MomStats/getTeamCustomerList")
    suspend fun getTeamCustomerList(@Body request: GetTeamCustomerListReq): GetTeamCustomerListRsp?

    @POST("/mkg/MomStats/getMomSyncAndVisitorModeTeamList")
    suspend fun getMomSyncAndVisitorModeTeamList(@Body request: GetMomSyncAndVisitorModeTeamListReq): GetMomSyncAndVisitorModeTeamListRsp


    @POST("/mkg/MomStats/setVisitorModMem")
    suspend fun setVisitorModMem(@Body request: SetVisitorModMemReq): SetVisitorModMemRsp?

    @POST("/mkg/MomStats/getVisitorModeCustomerList")
    suspend fun getVisitorModeCustomerList(@Body request: GetVisitorModeCustomerListReq): GetVisitorModeCustomerListRsp?

    @POST("/mkg/MomStats/modVisitorRecord")
    suspend fun modVisitorRecord(@Body request: ModVisitorRecordReq): ModVisitorRecordRsp


    /**
     * Unlike the other routes here, this one sits directly under /mkg rather than under
     * /mkg/MomStats.
     */
    @POST("/mkg/modTeamInfo")
    suspend fun modTeamInfo(@Body req: ModTeamInfoReq): ModTeamInfoRsp

}
