/*
 * Retrofit form of the team-management calls; each POSTs its request as the body to the base URL's
 * root path.
 */
package com.ai.marki.team.setting.teammanage.repository;

import com.ai.marki.common.api.wup.MK.ModTeamMemberReq;
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp;
import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface TeamManageServerApi_Internal {
    /**
     * Declared without a WupResponse wrapper, unlike the four edits.
     */
    @FuncName("getTeamMemberList")
    @POST("/")
    Observable<TeamMemberListRsp> getTeamMemberList(@Body TeamMemberListReq req);

    /**
     * These four share the path, function name and request type, so the request contents alone
     * decide between adding or removing a member or manager.
     */
    @FuncName("modTeamMember")
    @POST("/")
    Observable<WupResponse<ModTeamMemberRsp>> addMember(@Body ModTeamMemberReq req);
    @FuncName("modTeamMember")
    @POST("/")
    Observable<WupResponse<ModTeamMemberRsp>> removeMember(@Body ModTeamMemberReq req);

    @FuncName("modTeamMember")
    @POST("/")
    Observable<WupResponse<ModTeamMemberRsp>> addManger(@Body ModTeamMemberReq req);
    @FuncName("modTeamMember")
    @POST("/")
    Observable<WupResponse<ModTeamMemberRsp>> removeManger(@Body ModTeamMemberReq req);

}
