/*
 * Lists the three crash reporting backends a crash report can target.
 */
package com.ai.marki.common.crash

/**
 * @description  上报类型
 */

enum class CrashReportType {
    Bugly,
    Huawei,
    Sentry
}
