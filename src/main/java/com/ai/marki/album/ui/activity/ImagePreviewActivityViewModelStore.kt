/*
 * Function object that returns the held activity's viewModelStore each time it is invoked.
 */
package com.ai.marki.album.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ImagePreviewActivity]中，提供ViewModelStore的lambda
 */
class ImagePreviewActivityViewModelStore(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
