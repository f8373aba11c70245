package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

//被踢出去的提示
@Keep
data class UnicastRadioRoomKickOut(
    val msg: String
) : SlyMessage
