/*
 * Function object that returns the host activity's ViewModelStore, so ViewModels obtained through
 * it are shared at activity scope; it requires an attached fragment.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
