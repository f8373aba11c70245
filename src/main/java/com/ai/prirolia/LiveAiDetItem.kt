/*
 * Gson-mapped detection entry whose JSON keys match the property names. Every field is nullable.
 */
package com.ai.prirolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * boxConf and clsConf default to 0f only when built from Kotlin.
 */
@Keep
data class LiveAiDetItem(
    @SerializedName("name")
    val name: String?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("boxConf")
    val boxConf: Float? = 0f,

    @SerializedName("extConfs")
    val extConfs: List<Float?>? = null,

    @SerializedName("clsConf")
    val clsConf: Float? = 0f
)
