package com.ai.marki.setting.api.bean

import tv.athena.core.sly.SlyMessage

/**
 * 团队专业版隐藏Logo信息
 */
data class TeamHideLogoChangeInfo(
    val castType: String,
    val status: Int,
    val teamId: Long,
    val operateUid: Long,
) : SlyMessage
