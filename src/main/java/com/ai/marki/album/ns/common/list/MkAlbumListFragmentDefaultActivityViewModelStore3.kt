/*
 * Returns the activity's ViewModelStore so view models fetched with it survive the fragment and
 * stay shared at activity level.
 */
package com.ai.marki.album.ns.common.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class MkAlbumListFragmentDefaultActivityViewModelStore3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
