/*
 * Gives the hosting activity's view-model store; requireActivity throws when the fragment is
 * detached.
 */
package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
internal fun AllPhotoFragmentActivityViewModelStore2(fragment: Fragment): ViewModelStore =
    fragment.requireActivity().viewModelStore
