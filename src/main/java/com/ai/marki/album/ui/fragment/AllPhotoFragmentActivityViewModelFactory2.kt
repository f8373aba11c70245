/*
 * Returns the hosting activity's default view-model factory; requireActivity throws if the
 * fragment is detached.
 */
package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
internal fun AllPhotoFragmentActivityViewModelFactory2(fragment: Fragment): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
