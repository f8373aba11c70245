package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Store of the hosting activity, shared by activity-scoped view models.
@Suppress("FunctionName")
internal fun AllPhotoFragmentActivityViewModelStore(fragment: Fragment): ViewModelStore =
    fragment.requireActivity().viewModelStore
