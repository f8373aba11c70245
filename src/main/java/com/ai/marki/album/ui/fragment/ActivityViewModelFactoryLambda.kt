/*
 * Supplies, on each call, the default ViewModel factory of the fragment's host activity.
 */
package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
