/*
 * Returns the fragment's "KEY_SUB_TYPE" argument, or an empty string when missing.
 */
package com.ai.marki.imgaiprocess.ui

private class AiSubTypeProvider(private val fragment: AiCaptureResultFragment) : () -> String {
    override fun invoke(): String {
        return fragment.arguments?.getString("KEY_SUB_TYPE").orEmpty()
    }
}
