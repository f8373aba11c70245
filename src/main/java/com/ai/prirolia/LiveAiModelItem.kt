/*
 * Gson-mapped model description with architecture, name, input width and confidence thresholds.
 * Every field is nullable.
 */
package com.ai.prirolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin defaults of 0f for the thresholds and null for extConfs apply to direct construction.
 */
@Keep
data class LiveAiModelItem(
    @SerializedName("arch")
    val arch : String?,

    @SerializedName("name")
    val name : String?,

    @SerializedName("inputW")
    val inputW : Int?,

    @SerializedName("nmsThreshold")
    val nmsThreshold : Float? = 0f,

    @SerializedName("boxConf")
    val boxConf : Float? = 0f,

    @SerializedName("extConfs")
    val extConfs : List<Float>? = null,
)
