/*
 * Lazily hands out the host activity's default ViewModel factory, looked up again each time it is
 * invoked.
 */
package com.ai.marki.album.ns.common.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class MkAlbumListFragmentActivityViewModelFactory2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at call time.
        return fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
