/*
 * Room invitation data; constructor fields take part in equals and hashCode, but the mutable body
 * fields do not.
 */
package com.ai.marki.common.api.bean

import androidx.annotation.Keep

@Keep
data class InviteRoomConfig(
    val balance: Long,
    val roomId: String,
    val streamId: String,
    val token: String,
) {
    var from: Int = 0
    var inviterUid: String? = null
    var name: String? = null

    /**
     * 是否直接进房
     */
    var isDirectlyInRoom: Boolean = false
}
