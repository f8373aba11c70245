/*
 * Keep-annotated id and theme holder; config's Gson Expose flags are false for both directions.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
class WatermarkConfig(
    val id: String = "",
    @Expose(serialize = false, deserialize = false)
    val config: String? = null,
    val theme: String? = null
)
