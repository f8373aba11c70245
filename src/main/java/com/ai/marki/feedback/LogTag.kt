/*
 * Provides the shared log tag for feedback log reporting.
 */
package com.ai.marki.feedback

object LogTag {
    const val TAG = "LogReportUtils"
}
