/*
 * Reads the KEY_BAR_CODE argument, null when the bundle or key is missing.
 */
package com.ai.marki.imgaiprocess.ui

internal class BarcodeExtLazy(private val fragment: AiCaptureResultFragment) : () -> String? {
    override fun invoke(): String? = fragment.arguments?.getString("KEY_BAR_CODE")
}
