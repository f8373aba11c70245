/*
 * Declares the Retrofit endpoints for popups, team tracking, sidebar config, VIP and ad offers,
 * announcements, work orders, alerts and an effect list. Most methods post a protobuf request
 * message as the body and suspend until the matching response type is returned, so they must be
 * called from a coroutine. Two methods instead use GET against their own absolute hosts, with a
 * query parameter and headers. Retrofit builds the implementation from these annotations, and
 * nothing here holds state.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.camera2.bean.GetOVOEffectListRsp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.protobuf.GetAlertListReq
import com.ai.marki.protobuf.GetAlertListRsp
import com.ai.marki.protobuf.GetChannelJumpReq
import com.ai.marki.protobuf.GetChannelJumpRsp
import com.ai.marki.protobuf.GetExpirationPopupReminderListReq
import com.ai.marki.protobuf.GetExpirationPopupReminderListRsp
import com.ai.marki.protobuf.GetIntegralAdvReq
import com.ai.marki.protobuf.GetIntegralAdvRsp
import com.ai.marki.protobuf.GetPopupListReq
import com.ai.marki.protobuf.GetPopupListRsp
import com.ai.marki.protobuf.GetPopupReq
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.GetRemoveAdRecommendInfoReq
import com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp
import com.ai.marki.protobuf.GetSidebarMenuConfReq
import com.ai.marki.protobuf.GetSidebarMenuConfRsp
import com.ai.marki.protobuf.GetTeamTrackStatusReq
import com.ai.marki.protobuf.GetTeamTrackStatusRsp
import com.ai.marki.protobuf.GetTrackAlertReq
import com.ai.marki.protobuf.GetTrackAlertRsp
import com.ai.marki.protobuf.GetVipRecommendInfoReq
import com.ai.marki.protobuf.GetVipRecommendInfoRsp
import com.ai.marki.protobuf.ModUserTrackAgreeReq
import com.ai.marki.protobuf.ModUserTrackAgreeRsp
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementReq
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.WorkOrderPopupReq
import com.ai.marki.protobuf.WorkOrderPopupRsp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every return type here is non-null, so a reply with no body makes Retrofit's suspend call throw
 * rather than return null. A non-2xx status also surfaces as an HttpException, so callers need
 * their own error handling.
 */
interface ServerApi {
    /**
     * A path that starts with a slash keeps only the scheme and host of the base URL and drops any
     * base path, so all relative routes resolve against the same server root.
     */
    @POST("/wms/getPopup")
    suspend fun getOperationPopupList(@Body req: GetPopupReq): GetPopupRsp


    @POST("/mkg/MomStats/getPopupList")
    suspend fun getNormalPopupList(@Body req: GetPopupListReq): GetPopupListRsp


    @POST("/mkg/TeamExtend/getTrackAlert")
    suspend fun getTeamWorkTrackPopup(@Body req: GetTrackAlertReq): GetTrackAlertRsp


    @POST("/mkg/TeamExtend/getTeamTrackStatus")
    suspend fun getTeamTrackStatus(@Body req: GetTeamTrackStatusReq): GetTeamTrackStatusRsp

    @POST("/mkg/TeamExtend/modUserTrackAgree")
    suspend fun modUserTrackAgree(@Body req: ModUserTrackAgreeReq): ModUserTrackAgreeRsp

    @POST("/mkg/UserConf/getSidebarMenuConf")
    suspend fun getSidebarMenuConf(@Body req: GetSidebarMenuConfReq): GetSidebarMenuConfRsp


    @POST("/mkg/Vip/getExpirationPopupReminderList")
    suspend fun getExpirationPopupReminderList(
        @Body req: GetExpirationPopupReminderListReq
    ): GetExpirationPopupReminderListRsp

       @POST("/mkg/Advertising/getVipRecommendInfo")
    suspend fun getVipRecommendInfo(@Body  req: GetVipRecommendInfoReq):GetVipRecommendInfoRsp

    @POST("/mkg/Advertising/getRemoveAdRecommendInfo")
    suspend fun getRemoveAdRecommendInfo(@Body req: GetRemoveAdRecommendInfoReq):GetRemoveAdRecommendInfoRsp

    @POST("/mkg/MomStats/getIntegralAdv")
    suspend fun getIntegralAdv(@Body req: GetIntegralAdvReq): GetIntegralAdvRsp

    @POST("/mkg/Misc/getChannelJump")
    suspend fun getChannelJump(@Body req: GetChannelJumpReq): GetChannelJumpRsp


    /**
     * The absolute URL overrides the Retrofit base URL, so this call reaches its own host. The
     * fixed os=2 stays in the query and version is appended after it. The country default is
     * evaluated on each call that omits it.
     */
    @Headers("compAppid: APP_ID_PLACEHOLDER")
    @GET("http://effects.example/filter/common?os=2")
    suspend fun getOVOEffectList2(
        @Query("version") version: String,
        @Header("country") country: String = CountryCodeUtil.getNormalizedCountryCode()
    ): GetOVOEffectListRsp

    /**
     * This is the same request as getOVOEffectList2 and differs only in host, so callers can swap
     * the two without changing how they handle the result.
     */
    @Headers("compAppid: APP_ID_PLACEHOLDER")
    @GET("http://effects-test.example/filter/common?os=2")
    suspend fun getOVOEffectList2Test(
        @Query("version") version: String,
        @Header("country") country: String =  CountryCodeUtil.getNormalizedCountryCode()
    ): GetOVOEffectListRsp

    @POST("/mkg/TeamAnnouncement/readNewlyTeamAnnouncement")
    suspend fun getNewAnnouncement(@Body req: ReadNewlyTeamAnnouncementReq): ReadNewlyTeamAnnouncementRsp

    @POST("/mkg/WorkOrder/getWorkOrderPopup")
    suspend fun getWorkOrderPopup(@Body req: WorkOrderPopupReq): WorkOrderPopupRsp

    @POST("/mkg/TeamAnnouncement/getAlertList")
    suspend fun getAlertList(@Body req: GetAlertListReq): GetAlertListRsp

}
