/*
 * Gson model whose list is read from and written to the JSON key markiList.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PuzzleCaptureWatermarkMeta {
    @SerializedName("markiList")
    var list: List<PuzzleCaptureWatermarkMetaItem>? = null
}
