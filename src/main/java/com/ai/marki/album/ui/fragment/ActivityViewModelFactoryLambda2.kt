/*
 * Returns the host activity's default ViewModel factory each time it is invoked, as a factory
 * producer.
 */
package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws when the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
