package com.ai.marki.team.workbench.attendance.repository;

import com.ai.marki.common.api.wup.MK.CheckInListReq;
import com.ai.marki.common.api.wup.MK.CheckInListRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitService;

/**
 * getAttendanceList invokes the remote function getCheckInList.
 */
@RetrofitService
public interface AttendanceServerApi {
    @FuncName("getCheckInList")
    e_2<i_2<CheckInListRsp>> getAttendanceList(CheckInListReq req);

}
