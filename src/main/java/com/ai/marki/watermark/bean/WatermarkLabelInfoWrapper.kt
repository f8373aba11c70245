/*
 * Wraps a list of watermark labels under data, with an empty list by default.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

@Keep
class WatermarkLabelInfoWrapper {
    var data: List<WatermarkLabelInfo> = listOf()
}
