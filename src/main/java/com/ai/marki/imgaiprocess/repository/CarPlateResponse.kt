package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

// 联系车主
@Keep
data class CarPlateResponse(
    val data: CarPhoneData
) : BasicRestResponse()
