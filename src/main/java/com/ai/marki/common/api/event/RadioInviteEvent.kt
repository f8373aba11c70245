/*
 * Sly message carrying a RadioInviteConfig, whether it came from the service, an int origin code,
 * and a direct-entry flag defaulting to false.
 */
package com.ai.marki.common.api.event

import com.ai.marki.common.api.bean.RadioInviteConfig
import tv.athena.core.sly.SlyMessage

class RadioInviteEvent(
    val radioInviteConfig: RadioInviteConfig,
    val isFromService: Boolean,
    val isDirectlyInRoom: Boolean = false,
    val from: Int
): SlyMessage
