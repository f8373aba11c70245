/*
 * Reads the security code from the fragment arguments and yields null when there are no arguments
 * or no such key.
 */
package com.ai.marki.imgaiprocess.ui

internal class SecurityCodeReader(private val fragment: AiCaptureResultFragment) : Function0<String?> {
    override fun invoke(): String? = fragment.arguments?.getString(
        "KEY_SECURITY_CODE"
    )
}
