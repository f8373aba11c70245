// A stand-in for the loginlite SDK's HiidoReport (the maker's statistics upload, not served): each metric report goes to the log.
package com.yy.platform.loginlite;

import android.util.Log;

import app.report.ReportData;

public class HiidoReport {
    private static final HiidoReport INSTANCE = new HiidoReport();

    public static HiidoReport getInstance() {
        return INSTANCE;
    }

    public void reportCount2Metric(ReportData data) {
        Log.i("HiidoReport", "count " + data.countName + " " + data.interName + " code=" + data.code + " " + data.desc);
    }
}
