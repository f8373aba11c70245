/*
 * SlyMessage pairing a watermark key with a config id; forceUpdate defaults to false.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.core.sly.SlyMessage

class WatermarkConfigChangeEvent(
    val watermarkKey: WatermarkKey,
    val configId: String,
    val forceUpdate: Boolean = false
) : SlyMessage
