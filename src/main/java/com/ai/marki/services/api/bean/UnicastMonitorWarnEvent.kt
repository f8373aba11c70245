package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

/**
硬件设备量化提醒
 */
@Keep
data class UnicastMonitorWarnEvent(
    val title: String,
    val teamId: Long,
    val teamName: String,
    val iconColor: String,
    val deviceSerial: String,
    val pic: String,
    val time: String,
    val content: String,
    val jumpUrl: String
) : SlyMessage
