package com.ai.marki.team.setting.teammanage.repository;

import com.ai.marki.common.api.wup.MK.ModTeamMemberReq;
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp;
import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitService;

/**
 * All four member operations call the same remote function, modTeamMember. Only the request
 * contents can tell them apart.
 */
@RetrofitService
public interface TeamManageServerApi {
    @FuncName("getTeamMemberList")
    e_2<TeamMemberListRsp> getTeamMemberList(TeamMemberListReq req);

    @FuncName("modTeamMember")
    e_2<i_2<ModTeamMemberRsp>> addMember(ModTeamMemberReq req);
    @FuncName("modTeamMember")
    e_2<i_2<ModTeamMemberRsp>> removeMember(ModTeamMemberReq req);

    @FuncName("modTeamMember")
    e_2<i_2<ModTeamMemberRsp>> addManger(ModTeamMemberReq req);
    @FuncName("modTeamMember")
    e_2<i_2<ModTeamMemberRsp>> removeManger(ModTeamMemberReq req);


}
