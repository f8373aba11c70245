/*
 * Wraps CarOwnerData as the declared non-null data field of a BasicRestResponse.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
data class CarOwnerInfoResponse(
    val data: CarOwnerData
) : BasicRestResponse()
