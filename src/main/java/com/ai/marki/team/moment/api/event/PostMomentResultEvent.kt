/*
 * Declares the bus message reporting how a moment post task ended: its task id, target teams,
 * result code, message and any exception.
 */
package com.ai.marki.team.moment.api.event

import tv.athena.core.sly.SlyMessage

data class PostMomentResultEvent(
    val taskId: Long,
    val teamIdList: List<Long>,
    val resultCode: Int,
    val msg: String,
    val exception: Throwable?
) : SlyMessage {
    /**
     * Zero counts as success; for example, resultCode -1 gives false.
     */
    val isSuccess: Boolean
        get() = resultCode >= 0
}
