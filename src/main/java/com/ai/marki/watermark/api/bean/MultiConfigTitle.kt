/*
 * Pairs a config id with its display title, printed as bracketed text.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
class MultiConfigTitle(
    val configId: String,
    val title: String
) {
    override fun toString(): String = "[$configId $title]"
}
