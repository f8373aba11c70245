/*
 * Response wrapper with a status code, a message and a nullable invitation payload.
 */
package com.ai.marki.common.api.bean

import androidx.annotation.Keep

@Keep
data class InviteRoomRsp(
    val code: Int,
    val msg: String,
    val data: InviteRoomConfig?
)
