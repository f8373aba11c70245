/*
 * Retrofit form of the team-setting calls. Both POST their request as the body to the same root
 * path, so the function-name annotation is what tells them apart here.
 */
package com.ai.marki.team.setting.repository;

import com.ai.marki.common.api.wup.MK.ModTeamInfoReq;
import com.ai.marki.common.api.wup.MK.ModTeamInfoRsp;
import com.ai.marki.common.api.wup.MK.QuitTeamReq;
import com.ai.marki.common.api.wup.MK.QuitTeamRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface TeamSettingServerApi_Internal {
    /**
     * Sent under the function name modTeamInfo, although the Java method is named modTeamName.
     */
    @FuncName("modTeamInfo")
    @POST("/")
    Observable<WupResponse<ModTeamInfoRsp>> modTeamName(@Body ModTeamInfoReq req);

    @FuncName("quitTeam")
    @POST("/")
    Observable<WupResponse<QuitTeamRsp>> quitTeam(@Body QuitTeamReq req);

}
