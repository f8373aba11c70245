/*
 * Returns the fragment's "KEY_DATA" argument, or an empty string when missing.
 */
package com.ai.marki.imgaiprocess.ui

private class AiParamsProvider(private val fragment: AiCaptureResultFragment) : () -> String {
    override fun invoke(): String {
        return fragment.arguments?.getString("KEY_DATA").orEmpty()
    }
}
