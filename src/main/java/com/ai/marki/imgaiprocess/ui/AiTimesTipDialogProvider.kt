/*
 * Creates a new AiTimesTipDialog on the fragment's activity on each invoke.
 */
package com.ai.marki.imgaiprocess.ui

internal class AiTimesTipDialogProvider(private val fragment: AiCaptureResultFragment) : () -> AiTimesTipDialog {
    override fun invoke(): AiTimesTipDialog {
        return AiTimesTipDialog(fragment.requireActivity())
    }
}
