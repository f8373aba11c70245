/*
 * Startup task that initializes the feedback service with a client identifier chosen by platform.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.util.DeviceMemory
import com.ai.marki.feedback.api.FeedbackService
import tv.athena.core.axis.Axis

internal class InitFeedbackServiceTask : InitTask("FeedbackServiceTask") {
    override fun init(appContext: Application) {
        // Example: on a device where DeviceMemory.isHarmonyOs is true, init receives
        // "marki-harmony-adr"; on any other device it receives "marki-android".
        val isHarmonyOs: Boolean = DeviceMemory.isHarmonyOs
        Axis.getService(FeedbackService::class.java)?.init(
            if (isHarmonyOs) {
                "marki-harmony-adr"
            } else {
                "marki-android"
            }
        )
    }
}
