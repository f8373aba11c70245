/*
 * Function object that returns the host activity's default ViewModel factory each time it is
 * invoked, and throws if the fragment is not attached then.
 */
package com.ai.marki.watermark.ui.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
