/*
 * Gives the fragment's host activity ViewModelStore each time it is invoked.
 */
package com.ai.marki.album.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda2(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Fails when no activity is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
