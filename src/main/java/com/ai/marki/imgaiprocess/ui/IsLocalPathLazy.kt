/*
 * Reads the KEY_IS_LOCAL_PATH argument, false when the bundle or key is missing.
 */
package com.ai.marki.imgaiprocess.ui

internal class IsLocalPathLazy(private val fragment: AiCaptureResultFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.arguments?.getBoolean("KEY_IS_LOCAL_PATH", false) ?: false
}
