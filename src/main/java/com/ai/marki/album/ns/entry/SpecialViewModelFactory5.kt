/*
 * Function object that returns the held activity's defaultViewModelProviderFactory on each call,
 * usable as a factory-producer lambda.
 */
package com.ai.marki.album.ns.entry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelFactory5(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
