/*
 * Hands out the activity's default view-model factory on each call, as a function object usable
 * wherever a factory lambda is expected.
 */
package com.ai.marki.album.ns.common.pager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MkAlbumPagerActivityDefaultViewModelFactory(
    private val activity: ComponentActivity,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
