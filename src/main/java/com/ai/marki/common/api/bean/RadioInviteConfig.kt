/*
 * Invitation details identifying the inviter, a name and the target room.
 */
package com.ai.marki.common.api.bean

import androidx.annotation.Keep

@Keep
data class RadioInviteConfig(
    val inviterUid: String,
    val name: String,
    val roomId: String,
)
