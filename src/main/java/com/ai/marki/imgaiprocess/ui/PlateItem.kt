/*
 * Pairs one plate string with its box list of integers.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class PlateItem(
    val plate: String,
    val box: List<Int>
)
