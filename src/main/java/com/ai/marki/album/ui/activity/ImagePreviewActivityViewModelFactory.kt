/*
 * Function object that returns the held activity's defaultViewModelProviderFactory each time it is
 * invoked.
 */
package com.ai.marki.album.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [ImagePreviewActivity]中，ViewModelProvider的Factory
 */
class ImagePreviewActivityViewModelFactory(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
