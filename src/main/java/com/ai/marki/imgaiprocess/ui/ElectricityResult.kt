/*
 * Holds an electricity meter result and its tip text; @Keep stops code shrinking from renaming or
 * removing these fields.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class ElectricityResult(
    val electricity_meter_result_tips: String,
    val electricity_meter_result: String,
)
