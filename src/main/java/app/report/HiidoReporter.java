/*
 * Sends a count metric, wrapped in ReportData, to HiidoReport, and silently drops it when the
 * count name or interface name is null or empty.
 */
package app.report;

import android.text.TextUtils;

import com.yy.platform.loginlite.HiidoReport;

public class HiidoReporter {
    public static void reportCount(String countName, String interName, String desc, int code) {
        if(TextUtils.isEmpty(countName) || TextUtils.isEmpty(interName)) {
            return;
        }
        ReportData reportData = new ReportData(countName, interName, desc, code);
        HiidoReport.getInstance().reportCount2Metric(reportData);
    }

}
