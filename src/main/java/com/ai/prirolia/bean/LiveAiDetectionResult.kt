/*
 * Gson-mapped detection outcome for one detItem, with the boxes split into successBoxes and
 * failureBoxes and a numeric result code.
 */
package com.ai.prirolia.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAiDetectionResult(
    @SerializedName("detItem")
    val detItem: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("successBoxes")
    val successBoxes: List<LiveAiDetectionBox>,
    @SerializedName("failureBoxes")
    val failureBoxes: List<LiveAiDetectionBox>
) {
    /**
     * Only result code 0 counts as passed; any other value is a failure.
     */
    fun isPassed(): Boolean {
        return result == 0
    }
}
