/*
 * Retrofit form of the check-in list call: it POSTs the request as the body to the base URL's root
 * path.
 */
package com.ai.marki.team.workbench.attendance.repository;

import com.ai.marki.common.api.wup.MK.CheckInListReq;
import com.ai.marki.common.api.wup.MK.CheckInListRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface AttendanceServerApi_Internal {
    /**
     * Sent under the function name getCheckInList, although the method is called
     * getAttendanceList.
     */
    @FuncName("getCheckInList")
    @POST("/")
    Observable<WupResponse<CheckInListRsp>> getAttendanceList(@Body CheckInListReq req);

}
