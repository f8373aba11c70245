/*
 * Declares two team-setting calls, each tagged with a remote function name and returning its
 * response wrapped in a WupResponse.
 */
package com.ai.marki.team.setting.repository;

import com.ai.marki.common.api.wup.MK.ModTeamInfoReq;
import com.ai.marki.common.api.wup.MK.ModTeamInfoRsp;
import com.ai.marki.common.api.wup.MK.QuitTeamReq;
import com.ai.marki.common.api.wup.MK.QuitTeamRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface TeamSettingServerApi {
    /**
     * Tagged modTeamInfo, which differs from this method's name.
     */
    @FuncName("modTeamInfo")
    Observable<WupResponse<ModTeamInfoRsp>> modTeamName(ModTeamInfoReq req);

    @FuncName("quitTeam")
    Observable<WupResponse<QuitTeamRsp>> quitTeam(QuitTeamReq req);

}
