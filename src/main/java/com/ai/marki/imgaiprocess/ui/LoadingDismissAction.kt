/*
 * When invoked, asks the fragment to show its exit confirmation dialog.
 */
package com.ai.marki.imgaiprocess.ui

internal class LoadingDismissAction(private val fragment: AiCaptureResultFragment) : Function0<Unit> {
    override fun invoke() = fragment.showExitDialog()
}
