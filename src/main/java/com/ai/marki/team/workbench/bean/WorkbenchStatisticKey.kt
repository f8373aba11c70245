/*
 * Holds the string identifiers that the workbench attendance screens pass to StatisticReporter for
 * clicks, exposures and export results.
 */
package com.ai.marki.team.workbench.bean

object WorkbenchStatisticKey {

    // 工作台考勤首页下载
    const val AttendanceHomeExportButtonClick = "10001"

    // 工作台考勤详情页下载按钮点击
    const val AttendanceExportButtonClick = "10002";

    // 工作台考勤详情页下载成功界面曝光
    const val AttendanceExportSuccessShown = "10003";

    // 工作台考勤详情页下载结果
    const val AttendanceExportResult = "10004";

    // 工作台-考勤详情页-分享
    const val AttendanceExportShareClick = "10005";
}
