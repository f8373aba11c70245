/*
 * Gson model for one entry: its id, its name, and its content as a list of string rows.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PuzzleCaptureWatermarkMetaItem {
    @SerializedName("content") var content: List<List<String>>? = null
    @SerializedName("markiId") var markiId: String? = null
    @SerializedName("markiName") var markiName: String? = null
}
