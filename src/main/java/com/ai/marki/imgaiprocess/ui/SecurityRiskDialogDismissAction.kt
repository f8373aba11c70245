/*
 * The factory passes this to the security risk dialog; invoking it shows the fragment's exit
 * dialog.
 */
package com.ai.marki.imgaiprocess.ui

internal class SecurityRiskDialogDismissAction(private val fragment: AiCaptureResultFragment) : Function0<Unit> {
    override fun invoke() = fragment.showExitDialog()
}
