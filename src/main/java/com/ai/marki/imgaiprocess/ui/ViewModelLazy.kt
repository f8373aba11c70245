/*
 * Returns the AiCaptureViewModel scoped to the fragment, so repeated calls get the instance held
 * in its ViewModelStore.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.lifecycle.ViewModelProvider

internal class ViewModelLazy(private val fragment: AiCaptureResultFragment) : () -> AiCaptureViewModel {
    override fun invoke(): AiCaptureViewModel {
        return ViewModelProvider(fragment).get(AiCaptureViewModel::class.java)
    }
}
