package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

//单播 消息云push 任务截单前提示
@Keep
data class UnicastTaskDeadTimeTip(
    val reserveTime:Long,
    val workOrderID:Long,
    val teamId:Long,
    val teamName:String,
    val content:String,
    val iconColor:String
):SlyMessage
