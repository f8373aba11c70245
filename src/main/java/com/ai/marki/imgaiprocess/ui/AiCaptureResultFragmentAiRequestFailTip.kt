/*
 * Closes the capture result fragment and shows the generic AI failure tip.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R

class AiCaptureResultFragmentAiRequestFailTip(
private val fragment: AiCaptureResultFragment
) {
    fun invoke() {
        fragment.dismissWithTip(R.string.ai_fail)
    }
}
