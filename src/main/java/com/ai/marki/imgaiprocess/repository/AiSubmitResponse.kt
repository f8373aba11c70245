/*
 * Wraps AiSubmitData as the data field of a BasicRestResponse reply.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
internal data class AiSubmitResponse(
    val data: AiSubmitData,
) : BasicRestResponse()
