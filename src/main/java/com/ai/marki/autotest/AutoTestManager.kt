package com.ai.marki.autotest

import android.app.Activity

/**
 * The app's one monkey test (started from the lab page): it runs on the activity it was started on until stopped.
 */
class AutoTestManager private constructor() {

    private var controller: AutoTestController? = null

    /** Whether a test runs now. */
    val isActive: Boolean
        get() = controller != null

    /** Starts a test on [activity]; one already running is stopped first. */
    fun start(activity: Activity) {
        controller?.stopTest()
        controller = AutoTestController(activity).also { it.startTest() }
    }

    fun stop() {
        controller?.stopTest()
        controller = null
    }

    companion object {
        private val instance = AutoTestManager()

        @JvmStatic
        fun getInstance(): AutoTestManager = instance
    }
}
