/*
 * Hands out the activity's default ViewModel factory as a function object, read again on every
 * invoke.
 */
package com.ai.marki.album.ns.common.pager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
