/*
 * Wraps a list of CloseBtnStyleItem entries, defaulting to an empty list.
 */
package com.ai.marki.common.gromore.bean

import androidx.annotation.Keep

@Keep
data class CloseBtnStyle(
    val styles: List<CloseBtnStyleItem> = listOf()
)
