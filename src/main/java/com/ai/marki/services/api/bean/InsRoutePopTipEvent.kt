package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import java.io.Serializable
import tv.athena.core.sly.SlyMessage

/**
 * description: ins队伍线路更新后的内容展示
 */
@Keep
data class InsRoutePopTipEvent(
    val teamID: Long, val teamName: String, val teamColor: String,
    val content: String, val routeName: String, val routeId: Long,
) : SlyMessage, Serializable
