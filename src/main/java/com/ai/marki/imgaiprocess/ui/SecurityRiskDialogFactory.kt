/*
 * Builds a security risk analysis dialog on the fragment's activity, wired to an action that shows
 * the fragment's exit dialog when run.
 */
package com.ai.marki.imgaiprocess.ui

internal class SecurityRiskDialogFactory(private val fragment: AiCaptureResultFragment) : Function0<SecurityRiskAnalysisDialog> {
    override fun invoke(): SecurityRiskAnalysisDialog {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // this only while the fragment is attached.
        val activity = fragment.requireActivity()
        val dialog = SecurityRiskAnalysisDialog(
            activity,
            SecurityRiskDialogDismissAction(fragment)
        )
        return dialog
    }
}
