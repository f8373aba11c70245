package com.ai.marki.team.member.repository;

import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import j.a.e_2;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mirrors TeamMemberServerApi. Every call posts its request as the body to "/".
 */
@RetrofitInternalService
public interface TeamMemberServerApi_Internal {
    @FuncName("getTeamMemberList")
    @POST("/")
    e_2<TeamMemberListRsp> getTeamMemberList(@Body TeamMemberListReq req);

}
