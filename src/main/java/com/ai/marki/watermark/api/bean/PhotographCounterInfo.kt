/*
 * Holds the counter settings and converts them to a map.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

/**
 * 摄影计数器水印的具体信息
 */
@Keep
data class PhotographCounterInfo(var isAutoIncrement: Boolean = true, var counter: Long = 1L, var placeholderCount: Int = 0) {
    /**
     * Each value is boxed into the map under a key that matches its property name.
     */
    fun changeToMap():HashMap<String, Any>{
        return hashMapOf<String,Any>("isAutoIncrement" to isAutoIncrement, "counter" to counter, "placeholderCount" to placeholderCount)
    }
}
