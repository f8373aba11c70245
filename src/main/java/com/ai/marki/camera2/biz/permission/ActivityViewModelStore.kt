/*
 * Returns the host activity's ViewModelStore and throws when the fragment is not attached.
 */
package com.ai.marki.camera2.biz.permission

import androidx.fragment.app.Fragment

internal fun Fragment.activityViewModelStore() = requireActivity().viewModelStore
