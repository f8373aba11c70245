/*
 * Looks the store up only when invoked, so the fragment must be attached by then, because
 * requireActivity() throws otherwise.
 */
package com.ai.marki.album.ns.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the host activity's ViewModelStore. */
class MarkiAllPhotoFragmentSpecialActivityViewModelsDefault1(val fragment: Fragment) : Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
