package com.ai.marki.team.setting.repository;

import com.ai.marki.common.api.wup.MK.ModTeamInfoReq;
import com.ai.marki.common.api.wup.MK.ModTeamInfoRsp;
import com.ai.marki.common.api.wup.MK.QuitTeamReq;
import com.ai.marki.common.api.wup.MK.QuitTeamRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitService;

/**
 * The Java method names differ from the remote names: modTeamName calls modTeamInfo.
 */
@RetrofitService
public interface TeamSettingServerApi {
    @FuncName("modTeamInfo")
    e_2<i_2<ModTeamInfoRsp>> modTeamName(ModTeamInfoReq req);

    @FuncName("quitTeam")
    e_2<i_2<QuitTeamRsp>> quitTeam(QuitTeamReq req);

}
