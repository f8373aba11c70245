/*
 * Supplies the activity's own view-model store as a producer function.
 */
package com.ai.marki.album.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AllImagePreviewActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
