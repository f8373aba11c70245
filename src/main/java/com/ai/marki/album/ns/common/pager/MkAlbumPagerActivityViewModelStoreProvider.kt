/*
 * Gives access to the activity's view-model store through a function object, reading it again on
 * each invocation.
 */
package com.ai.marki.album.ns.common.pager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MkAlbumPagerActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
