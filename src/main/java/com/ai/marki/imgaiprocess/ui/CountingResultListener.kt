/*
 * Forwards counting results from the GL image view to the fragment's type handler; they are
 * dropped when no handler is set.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.glview.AiGLImageView
import com.dralavo.log.Logger

class CountingResultListener(private val fragment: AiCaptureResultFragment) : AiGLImageView.IAiGLImageCountingListener {
    override fun onCountResult(resultJson: String) {
        Logger.debug("AiCaptureResultActivity", "onCountResult resultJson = $resultJson")
        fragment.typeHandler?.postResult(resultJson)
    }
}
