/*
 * Declares the member-list fetch and four membership edits, each tagged with a remote function
 * name.
 */
package com.ai.marki.team.setting.teammanage.repository;

import com.ai.marki.common.api.wup.MK.ModTeamMemberReq;
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp;
import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface TeamManageServerApi {
    /**
     * Returns the response unwrapped, unlike the four edits below.
     */
    @FuncName("getTeamMemberList")
    Observable<TeamMemberListRsp> getTeamMemberList(TeamMemberListReq req);

    /**
     * All four edits map to modTeamMember with the same request type, so whether a member or
     * manager is added or removed must be carried in the request fields; the interface itself does
     * not tell them apart.
     */
    @FuncName("modTeamMember")
    Observable<WupResponse<ModTeamMemberRsp>> addMember(ModTeamMemberReq req);
    @FuncName("modTeamMember")
    Observable<WupResponse<ModTeamMemberRsp>> removeMember(ModTeamMemberReq req);

    @FuncName("modTeamMember")
    Observable<WupResponse<ModTeamMemberRsp>> addManger(ModTeamMemberReq req);
    @FuncName("modTeamMember")
    Observable<WupResponse<ModTeamMemberRsp>> removeManger(ModTeamMemberReq req);


}
