/*
 * Hands out the activity's ViewModelStore as a function object, read again on every invoke.
 */
package com.ai.marki.album.ns.common.pager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
