/*
 * Coroutine Retrofit interface for the PB protocol. Each suspend method POSTs one protobuf request
 * as the body to a fixed path and returns the decoded response. A failed call throws rather than
 * returning a value, so callers handle errors with try/catch.
 */
package com.ai.marki.team.main.ui

import com.ai.marki.protobuf.BatchGetUserForceSyncStatusReq
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusRsp
import com.ai.marki.protobuf.GetLatestNotificationRsp
import com.ai.marki.protobuf.GetLatestNotifyV2Req
import com.ai.marki.protobuf.GetTeamHintReq
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.GetTeamManagerListForMessageReq
import com.ai.marki.protobuf.GetTeamManagerListForMessageRsp
import com.ai.marki.protobuf.HasTeamManagerAuthReq
import com.ai.marki.protobuf.HasTeamManagerAuthRsp
import com.ai.marki.protobuf.JoinTeamReq
import com.ai.marki.protobuf.JoinTeamRsp
import com.ai.marki.protobuf.ModTeamInfoReq
import com.ai.marki.protobuf.ModTeamInfoRsp
import com.ai.marki.protobuf.MySyncTeamListReq
import com.ai.marki.protobuf.MySyncTeamListRsp
import com.ai.marki.protobuf.SearchTeamReq
import com.ai.marki.protobuf.SearchTeamRsp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * TeamMainRepository creates this interface as coroutineServerApi and is its only user among the
 * code here.
 */
interface TeamMainServerAPI2 {

    /**
     * The paths start with "/", so Retrofit resolves them from the host root rather than appending
     * them to any base path.
     */
    @POST("/mkg/Team/getMySyncTeamList")
    suspend fun getMySyncTeamList(@Body req: MySyncTeamListReq): MySyncTeamListRsp

    /**
     * Both /mkg and /wms prefixes are used; each method's path is fixed and independent of the
     * others.
     */
    @POST("/wms/getTeamHint")
    suspend fun getTeamHint(@Body req: GetTeamHintReq): GetTeamHintRsp

    @POST("/mkg/modTeamInfo")
    suspend fun modTeamInfo(@Body req: ModTeamInfoReq): ModTeamInfoRsp

    @POST("/mkg/Team/joinTeam")
    suspend fun joinTeam(@Body req: JoinTeamReq): JoinTeamRsp

    @POST("/mkg/Team/searchTeam")
    suspend fun searchTeam(@Body req: SearchTeamReq): SearchTeamRsp

    @POST("/mkg/Team/hasTeamManagerAuth")
    suspend fun hasTeamManagerAuth(@Body req: HasTeamManagerAuthReq): HasTeamManagerAuthRsp

    /**
     * Takes a V2 request type but returns GetLatestNotificationRsp, which has no V2 suffix.
     */
    @POST("/wms/notify/getLatestNotificationV2")
    suspend fun getLatestNotificationV2(@Body req: GetLatestNotifyV2Req): GetLatestNotificationRsp

    /**
     * The only endpoint whose errors TeamMainRepository catches; it turns them into a response
     * with code -1.
     */
    @POST("/mkg/Team/batchGetUserForceSyncStatus")
    suspend fun batchGetUserForceSyncStatus(@Body req: BatchGetUserForceSyncStatusReq): BatchGetUserForceSyncStatusRsp

    @POST("/mkg/Team/getTeamManagerListForMessage")
    suspend fun getTeamManagerListForMessage(@Body req: GetTeamManagerListForMessageReq): GetTeamManagerListForMessageRsp
}
