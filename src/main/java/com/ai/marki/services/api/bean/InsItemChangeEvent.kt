package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

/**
 * description:对讲队伍变化
 */
@Keep
data class InsItemChangeEvent(val changeType: Int, val assetID: Long, val teamID: Long) :
    SlyMessage
