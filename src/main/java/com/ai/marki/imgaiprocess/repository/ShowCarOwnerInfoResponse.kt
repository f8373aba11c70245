/*
 * Response for the show-car-owner-info call, wrapping a ShowIconData payload.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
data class ShowCarOwnerInfoResponse(
        val data: ShowIconData
) : BasicRestResponse()
