/*
 * Passes non-null request data to the fragment's default filter setup; null data does nothing.
 */
package com.ai.marki.imgaiprocess.ui

class AiCaptureResultFragmentAiRequestDataInit(
private val fragment: AiCaptureResultFragment,
private val data: String?
) {
    suspend operator fun invoke() {
        val data = data ?: return
        fragment.initFilterDefault(data)
    }
}
