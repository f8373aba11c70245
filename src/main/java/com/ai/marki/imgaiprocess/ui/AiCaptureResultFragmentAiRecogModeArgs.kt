/*
 * Returns the fragment's argument under KEY_AI_RECOG_MODE, or null when the arguments or that key
 * are absent.
 */
package com.ai.marki.imgaiprocess.ui

class AiCaptureResultFragmentAiRecogModeArgs(
private val fragment: AiCaptureResultFragment
) : Function0<String?> {
    override fun invoke(): String? {
        return fragment.arguments?.getString("KEY_AI_RECOG_MODE")
    }
}
