/*
 * Reads the KEY_ORIENTATION argument, 0 when the bundle or key is missing.
 */
package com.ai.marki.imgaiprocess.ui

internal class OrientationLazy(private val fragment: AiCaptureResultFragment) : () -> Int {
    override fun invoke(): Int = fragment.arguments?.getInt("KEY_ORIENTATION", 0) ?: 0
}
