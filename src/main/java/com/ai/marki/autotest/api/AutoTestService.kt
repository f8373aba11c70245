/*
 * Contract for querying, starting and stopping an automated test run.
 */
package com.ai.marki.autotest.api

import android.app.Activity

public interface AutoTestService {

    fun isAutoTesting(): Boolean

    fun startTest(activity: Activity)

    fun stop()
}
