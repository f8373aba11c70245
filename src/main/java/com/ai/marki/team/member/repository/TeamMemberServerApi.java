/*
 * Declares the remote getTeamMemberList call for a team's member list; its response comes
 * unwrapped, not inside a WupResponse.
 */
package com.ai.marki.team.member.repository;

import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface TeamMemberServerApi {
    @FuncName("getTeamMemberList")
    Observable<TeamMemberListRsp> getTeamMemberList(TeamMemberListReq req);

}
