package com.ai.marki.team.setting.repository;

import com.ai.marki.common.api.wup.MK.ModTeamInfoReq;
import com.ai.marki.common.api.wup.MK.ModTeamInfoRsp;
import com.ai.marki.common.api.wup.MK.QuitTeamReq;
import com.ai.marki.common.api.wup.MK.QuitTeamRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mirrors TeamSettingServerApi. Both calls post their body to "/" and differ only in FuncName.
 */
@RetrofitInternalService
public interface TeamSettingServerApi_Internal {
    @FuncName("modTeamInfo")
    @POST("/")
    e_2<i_2<ModTeamInfoRsp>> modTeamName(@Body ModTeamInfoReq req);

    @FuncName("quitTeam")
    @POST("/")
    e_2<i_2<QuitTeamRsp>> quitTeam(@Body QuitTeamReq req);

}
