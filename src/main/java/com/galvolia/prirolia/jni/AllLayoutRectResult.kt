/*
 * Holds both rectangle lists as JSON text, filled by getAllLayoutRect.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
data class AllLayoutRectResult(
    var allRectList: String? = null,
    var itemRectList: String? = null
)
