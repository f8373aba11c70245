/*
 * Inflates the ad-free-mode notice from its ViewStub in the fragment's view and wires its close
 * button to post false to the main view model's isAdFreeModeEnabledShow.
 */
package com.ai.marki.camera2.biz.main

import android.view.View
import android.view.ViewStub

import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment

internal class MainViewControlAdFreeModeEnabledLayout2(
    private val owner: CameraFragment,
    private val control: MainViewControl
) : () -> View? {

    override fun invoke(): View? {
        val layoutStub = owner.view?.findViewById<ViewStub>(
            R.id.adFreeModeEnabledLayoutStub
        )
        // Returns null when the fragment has no view or the stub is no longer found, for example
        // after an earlier inflate.
        val layout = layoutStub?.inflate() ?: return null
        layout.findViewById<View>(R.id.iv_close)
            ?.setOnClickListener(this::onCloseClicked)
        return layout
    }

    private fun onCloseClicked(view: View) {
        control.mViewModel.isAdFreeModeEnabledShow.postValue(false)
    }

}
