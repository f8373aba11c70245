/*
 * Supplies the activity's default view-model factory each time it is invoked, as a producer
 * function.
 */
package com.ai.marki.album.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AllImagePreviewActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
