/*
 * Holds one store title string; @Keep stops code shrinking from removing or renaming it.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class StoreResult(
    val water_template_store_title: String
)
