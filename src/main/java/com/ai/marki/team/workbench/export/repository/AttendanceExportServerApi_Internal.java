/*
 * Retrofit form of the time-sheet calls. Both POST to the same root path with the request as the
 * body, so the function-name annotation distinguishes them.
 */
package com.ai.marki.team.workbench.export.repository;

import com.ai.marki.common.api.wup.MK.ExportTimeSheetReq;
import com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp;
import com.ai.marki.common.api.wup.MK.GetTimeSheetReq;
import com.ai.marki.common.api.wup.MK.GetTimeSheetRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface AttendanceExportServerApi_Internal {
    @FuncName("getTimeSheet")
    @POST("/")
    Observable<WupResponse<GetTimeSheetRsp>> getTimeSheet(@Body GetTimeSheetReq req);

    /**
     * Same path as getTimeSheet; only the annotation and the request and response types differ.
     */
    @FuncName("exportTimeSheet")
    @POST("/")
    Observable<WupResponse<ExportTimeSheetRsp>> exportTimeSheet(@Body ExportTimeSheetReq req);

}
