/*
 * Returns the KEY_FROM argument of the fragment, or an empty string when it or the arguments are
 * absent.
 */
package com.ai.marki.imgaiprocess.ui

internal class FromProvider(private val fragment: AiCaptureResultFragment) : () -> String {
    override fun invoke() : String {
        return fragment.arguments?.getString("KEY_FROM") ?: ""
    }
}
