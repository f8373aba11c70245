/*
 * Single detection result mapped by Gson and keyed by arch and model, carrying validity,
 * orientation, boxes, text content, raw data and a link to the previous valid result.
 */
package com.ai.marki.live_ai.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 单张检测结果
 */
@Keep
data class LiveAIResult constructor(
    @SerializedName("arch")
    var arch: String,
    @SerializedName("model")
    var model: String,
    @SerializedName("valid")
    var valid: Boolean,
    @SerializedName("ori")
    var ori: Int? = null,
    @SerializedName("rect")
    var rect: List<LiveAIRect>? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("lastValidResult")
    var lastValidResult: LiveAIResult? = null,
    @SerializedName("drawType")
    var drawType: String? = null
) {

    /**
     * An empty arch or model is only logged with a stack trace, and the object is still built.
     */
    init {
        if (arch.isEmpty() || model.isEmpty()) {
            Exception("arch or model is empty").printStackTrace()
        }
    }

    /**
     * Shallow copy: the rect list and the lastValidResult object are shared with the original.
     */
    fun clone(): LiveAIResult {
        return LiveAIResult(
            arch = this.arch,
            model = this.model,
            valid = this.valid,
            ori = this.ori,
            rect = this.rect,
            content = this.content,
            data = this.data,
            lastValidResult = this.lastValidResult
        )
    }

    companion object {
        /**
         * Invalid placeholder that setData uses when it gets a null value.
         */
        fun createEmpty(arch: String, model: String): LiveAIResult {
            return LiveAIResult(
                arch = arch,
                model = model,
                valid = false
            )
        }

        /**
         * Always builds a valid result with the given content.
         */
        fun createValid(arch: String, model: String, content: String): LiveAIResult? {
            return LiveAIResult(
                arch = arch,
                model = model,
                valid = true,
                content = content
            )
        }

        fun getDefaultConfig(): String {
            // JSON in the shape the provider's fromJson calls read for arch and model; Gson
            // ignores ctrlParams when it maps this to LiveAIResult.
            return "{\"arch\":\"helmet_mixed\",\"model\":\"helmet_mixed\",\"ctrlParams\":\"{}\"}"
        }
    }
}
