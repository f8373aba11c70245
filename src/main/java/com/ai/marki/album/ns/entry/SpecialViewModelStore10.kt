/*
 * Function object that returns the held activity's viewModelStore on each call, usable as a
 * store-producer lambda.
 */
package com.ai.marki.album.ns.entry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStore10(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
