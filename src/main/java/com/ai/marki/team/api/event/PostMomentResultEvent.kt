/*
 * Sly message with one task's result code across a team id list, plus optional watermarks and a
 * throwable.
 */
package com.ai.marki.team.api.event

import com.ai.marki.team.api.bean.MarkInfo
import tv.athena.core.sly.SlyMessage

/**
 * 朋友圈水印写入结果回调
 */
data class PostMomentResultEvent(
    val taskId: Long,
    val teamIdList: List<Long>,
    val resultCode: Int,
    val msg: String,
    val exception: Throwable?,
    val watermarks: List<MarkInfo>? = null,
    val trustLevelIsAuto: Boolean = false
) : SlyMessage {
    /**
     * Only resultCode 0 counts as success; any other value, negative included, is a failure.
     */
    fun isSuccess(): Boolean {
        return resultCode == 0
    }
}
