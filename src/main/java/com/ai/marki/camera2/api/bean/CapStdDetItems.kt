package com.ai.marki.camera2.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 标准检测结果集合
 */
@Keep
data class CapStdDetItems(
    @Deprecated("Use detItemsV2 instead, this field is kept for backward compatibility")
    @SerializedName("detItems") val detItems: List<CapStdDetItem>?,
    @SerializedName("detItemsV2") val detItemsV2: List<CapStdDetItem>?,
)
