/*
 * Exposes the activity's default ViewModel factory through a no-argument function, read on every
 * call.
 */
package com.ai.marki.album.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider7(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * The factory is fetched from the activity at call time, never stored.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
