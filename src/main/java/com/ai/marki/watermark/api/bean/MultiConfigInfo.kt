/*
 * Describes a watermark's multi-config state and converts it to and from JSON through
 * MultiConfigInfoInternal, which stores the key as a plain string. fromJson parses into the
 * internal form and rebuilds the key through WatermarkKey.from, while toJson copies the fields the
 * other way. Both use one shared, lazily built Gson.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
class MultiConfigInfo(
    val watermarkKey: WatermarkKey,
    val multiConfig: Boolean,
    val selectedConfigId: String = "",
    val configTitles: List<MultiConfigTitle> = emptyList(),
    val createConfigText: String = "",
    val switchConfigText: String = "",
) {
    companion object {
        internal val gson by lazy { Gson() }
        fun fromJson(json: String): MultiConfigInfo? {
            return try {
                val internal = gson.fromJson(json, MultiConfigInfoInternal::class.java)
                // A null key from WatermarkKey.from makes the !! throw, and the catch below turns
                // that into a null result, as it does for malformed JSON.
                MultiConfigInfo(
                    WatermarkKey.from(internal.key)!!,
                    internal.multiConfig,
                    internal.selectedConfigId,
                    internal.configTitles,
                    internal.createConfigText,
                    internal.switchConfigText
                )
            } catch (ignore: Exception) {
                null
            }
        }

        /**
         * Serializes only through the internal form, so the JSON holds the key string rather than
         * the WatermarkKey object.
         */
        fun toJson(configInfo: MultiConfigInfo): String {
            val internal = MultiConfigInfoInternal(
                configInfo.watermarkKey.key,
                configInfo.multiConfig,
                configInfo.selectedConfigId,
                configInfo.configTitles,
                configInfo.createConfigText,
                configInfo.switchConfigText
            )
            return gson.toJson(internal)
        }
    }

    override fun toString(): String {
        return "key=${watermarkKey.key} multiConfig=$multiConfig configId=$selectedConfigId" +
                "configTitles=$configTitles  createText=$createConfigText switchText=${switchConfigText}"
    }
}
