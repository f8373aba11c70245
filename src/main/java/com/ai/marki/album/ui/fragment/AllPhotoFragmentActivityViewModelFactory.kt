package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Default factory of the hosting activity for activity-scoped view models.
@Suppress("FunctionName")
internal fun AllPhotoFragmentActivityViewModelFactory(fragment: Fragment): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
