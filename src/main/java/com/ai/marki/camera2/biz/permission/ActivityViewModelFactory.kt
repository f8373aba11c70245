/*
 * Gives a fragment its host activity's default ViewModel factory and throws if the fragment is
 * detached.
 */
package com.ai.marki.camera2.biz.permission

import androidx.fragment.app.Fragment

internal val Fragment.activityViewModelFactory
    get() = requireActivity().defaultViewModelProviderFactory
