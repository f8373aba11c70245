/*
 * Wraps AiQueryData as the declared non-null data field of a BasicRestResponse reply.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
internal data class AiQueryResponse(
    val data: AiQueryData,
) : BasicRestResponse()
