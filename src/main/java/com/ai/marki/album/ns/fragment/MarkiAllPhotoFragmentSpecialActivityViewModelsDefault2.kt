/*
 * Fetches the activity's factory only when invoked, which must happen while the fragment is
 * attached, since requireActivity() throws if it is not.
 */
package com.ai.marki.album.ns.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the host activity's default ViewModel factory. */
class MarkiAllPhotoFragmentSpecialActivityViewModelsDefault2(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
