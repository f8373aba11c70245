/*
 * Decodes a unicast event's message bytes as a RadioInviteConfig and reposts it on the Sly message
 * bus as a RadioInviteEvent, always with the fixed arguments true, false and 0.
 */
package com.ai.marki.common.service

import com.ai.marki.common.api.bean.RadioInviteConfig
import com.ai.marki.common.api.event.RadioInviteEvent
import com.ai.marki.services.api.event.PasserServiceUnicastEvent
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

/**
 * 将 PasserService 单播的邀请配置转发为 [RadioInviteEvent]
 */
object PasserRadioInviteManager {

    fun handleInviteEvent(event: PasserServiceUnicastEvent) {
        try {
            val inviteConfig: RadioInviteConfig = Gson().fromJson(String(event.message), RadioInviteConfig::class.java)
            Sly.postMessage(RadioInviteEvent(inviteConfig, true, false, 0))
        } catch (e: Exception) {
            // If the JSON fails to parse, nothing is posted and the error is only logged.
            TaggedLog.i("PasserRadioInviteManager", "parse Exception=${e.message}")
        }
    }
}
