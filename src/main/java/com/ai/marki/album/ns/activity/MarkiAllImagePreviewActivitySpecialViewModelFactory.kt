/*
 * Acts as a function object that returns the activity's default ViewModel factory each time it is
 * invoked.
 */
package com.ai.marki.album.ns.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MarkiAllImagePreviewActivitySpecialViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
