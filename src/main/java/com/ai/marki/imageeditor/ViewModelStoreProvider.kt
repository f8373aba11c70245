/*
 * Returns the activity's own ViewModelStore each time it is invoked, so any code given this
 * supplier uses that activity's ViewModels.
 */
package com.ai.marki.imageeditor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
