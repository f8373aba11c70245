/*
 * Declares one call that loads check-in records, with its response wrapped in a WupResponse.
 */
package com.ai.marki.team.workbench.attendance.repository;

import com.ai.marki.common.api.wup.MK.CheckInListReq;
import com.ai.marki.common.api.wup.MK.CheckInListRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface AttendanceServerApi {
    /**
     * Tagged getCheckInList, which differs from the Java method name.
     */
    @FuncName("getCheckInList")
    Observable<WupResponse<CheckInListRsp>> getAttendanceList(CheckInListReq req);

}
