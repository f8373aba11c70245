/*
 * Submit reply payload, whose token may be null; Gson maps next_check to nextCheck.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AiSubmitData(
    val token: String?,
    @SerializedName("next_check")
    val nextCheck: Long,
)
