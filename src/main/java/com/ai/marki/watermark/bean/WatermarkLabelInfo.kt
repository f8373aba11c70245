/*
 * A label with a name and an integer id, kept by @Keep during shrinking.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

@Keep
class WatermarkLabelInfo {
    var name: String = ""
    var labId: Int = 0
}
