/*
 * Closes the capture result fragment and shows the tip that the picture is broken or deleted.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R

class AiCaptureResultFragmentAiRequestBrokenTip(
private val fragment: AiCaptureResultFragment
) {
    fun invoke() {
        fragment.dismissWithTip(R.string.common_pic_broken_or_deleted)
    }
}
