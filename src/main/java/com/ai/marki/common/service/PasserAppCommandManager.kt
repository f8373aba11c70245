/*
 * Decodes a unicast event's message bytes as JSON into a PasserAppCommandConfig and dispatches on
 * its command field. The only command handled is "feedbackLog", which hands the whole config to
 * FeedbackService when that service is registered.
 */
package com.ai.marki.common.service

import com.ai.marki.common.api.bean.PasserAppCommandConfig
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.services.api.event.PasserServiceUnicastEvent
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * 处理 PasserService 单播事件 PasserServiceUnicastEvent 中的命令
 */
object PasserAppCommandManager {

    fun handleCommandEvent(event: PasserServiceUnicastEvent) {
        try {
            val commandConfig = Gson().fromJson(String(event.message), PasserAppCommandConfig::class.java)
            TaggedLog.i("PasserAppCommandManager", "PasserService,commandConfig:$commandConfig")
            // Any other command value, including a null one, matches no branch and is ignored
            // after being logged.
            when (commandConfig.command) {
                "feedbackLog" -> {
                    //扔给反馈处理
                    Axis.getService(FeedbackService::class.java)?.unicastFeedbackData(commandConfig)
                }
            }

        } catch (e: Exception) {
            // Decode errors are logged at info level and swallowed, so the caller never receives
            // an exception.
            TaggedLog.i("PasserAppCommandManager", "parse Exception=${e.message}")
        }
    }
}
