/*
 * Declares two time-sheet calls, tagged getTimeSheet and exportTimeSheet. Each takes its own
 * request type and returns its response wrapped in a WupResponse.
 */
package com.ai.marki.team.workbench.export.repository;

import com.ai.marki.common.api.wup.MK.ExportTimeSheetReq;
import com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp;
import com.ai.marki.common.api.wup.MK.GetTimeSheetReq;
import com.ai.marki.common.api.wup.MK.GetTimeSheetRsp;
import com.dralavo.net.wup.converter.FuncName;

import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface AttendanceExportServerApi {
    @FuncName("getTimeSheet")
    Observable<WupResponse<GetTimeSheetRsp>> getTimeSheet(GetTimeSheetReq req);
    @FuncName("exportTimeSheet")
    Observable<WupResponse<ExportTimeSheetRsp>> exportTimeSheet(ExportTimeSheetReq req);

}
