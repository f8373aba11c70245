/*
 * Queued moment post with an id, a time, its request and a mutable retry count.
 */
package com.ai.marki.team.moment.post

import androidx.annotation.Keep
import com.ai.marki.team.api.bean.MomentRequest

@Keep
internal data class PostTask(
    val id: Long,
    val time: Long,
    val request: MomentRequest,
    var retryCount: Int, // 重试次数
)
