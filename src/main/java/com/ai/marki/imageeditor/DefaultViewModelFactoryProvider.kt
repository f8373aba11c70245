/*
 * Exposes the activity's default ViewModel factory as a no-argument function, for code that
 * expects a factory supplier.
 */
package com.ai.marki.imageeditor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
