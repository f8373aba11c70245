package com.ai.marki.team.setting.teammanage.repository;

import com.ai.marki.common.api.wup.MK.ModTeamMemberReq;
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp;
import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mirrors TeamManageServerApi. All calls share path "/" and differ only in FuncName. The four
 * modTeamMember methods are identical on the wire apart from their request.
 */
@RetrofitInternalService
public interface TeamManageServerApi_Internal {
    @FuncName("getTeamMemberList")
    @POST("/")
    e_2<TeamMemberListRsp> getTeamMemberList(@Body TeamMemberListReq req);

    @FuncName("modTeamMember")
    @POST("/")
    e_2<i_2<ModTeamMemberRsp>> addMember(@Body ModTeamMemberReq req);
    @FuncName("modTeamMember")
    @POST("/")
    e_2<i_2<ModTeamMemberRsp>> removeMember(@Body ModTeamMemberReq req);

    @FuncName("modTeamMember")
    @POST("/")
    e_2<i_2<ModTeamMemberRsp>> addManger(@Body ModTeamMemberReq req);
    @FuncName("modTeamMember")
    @POST("/")
    e_2<i_2<ModTeamMemberRsp>> removeManger(@Body ModTeamMemberReq req);

}
