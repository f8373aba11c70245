package com.ai.marki.team.workbench.export.repository;

import com.ai.marki.common.api.wup.MK.ExportTimeSheetReq;
import com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp;
import com.ai.marki.common.api.wup.MK.GetTimeSheetReq;
import com.ai.marki.common.api.wup.MK.GetTimeSheetRsp;
import com.dralavo.net.wup.converter.FuncName;

import h.l.h.a.a.i_2;

import j.a.e_2;

import retrofit2.RetrofitService;

/**
 * The two calls use separate remote functions, each taking its own request type.
 */
@RetrofitService
public interface AttendanceExportServerApi {
    @FuncName("getTimeSheet")
    e_2<i_2<GetTimeSheetRsp>> getTimeSheet(GetTimeSheetReq req);
    @FuncName("exportTimeSheet")
    e_2<i_2<ExportTimeSheetRsp>> exportTimeSheet(ExportTimeSheetReq req);

}
