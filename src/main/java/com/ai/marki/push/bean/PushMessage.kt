package com.ai.marki.push.bean

import androidx.annotation.Keep

/**
 * A push message's payload as the push server sends it (JSON): its title and text, the link it opens, its push id and
 * platform, and for work orders the alarm type to play (0 for none).
 */
@Keep
data class PushMessage(
    val title: String? = null,
    val desc: String? = null,
    val pushLink: String? = null,
    val pushId: Long? = null,
    val platform: Int? = null,
    val workOrderAlarmType: Int = 0
)
