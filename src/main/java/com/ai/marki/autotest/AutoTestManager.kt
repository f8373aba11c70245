package com.ai.marki.autotest

import android.app.Activity

/**
 * The one auto test of the app (written from AutoTestServiceImpl's calls): start runs a new
 * AutoTestController on the given page, stop ends it.
 */
class AutoTestManager private constructor() {

    private var controller: AutoTestController? = null

    val isActive: Boolean
        get() = controller != null

    fun start(activity: Activity) {
        stop()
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
