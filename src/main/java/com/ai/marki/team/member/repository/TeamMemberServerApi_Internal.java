/*
 * Retrofit form of the member-list call: it POSTs the request as the body to the base URL's root
 * path, tagged with the remote function name getTeamMemberList.
 */
package com.ai.marki.team.member.repository;

import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.dralavo.net.wup.converter.FuncName;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface TeamMemberServerApi_Internal {
    @FuncName("getTeamMemberList")
    @POST("/")
    Observable<TeamMemberListRsp> getTeamMemberList(@Body TeamMemberListReq req);

}
