/*
 * Inflates the weak-GPS tip from its ViewStub and makes its close button call
 * triggerGpsWeakTips(false) on the MainViewControl.
 */
package com.ai.marki.camera2.biz.main

import android.view.View
import android.view.ViewStub

import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment

internal class MainViewControlGpsWeakTipsLayout2(
    private val owner: CameraFragment,
    private val control: MainViewControl
) : () -> View {

    override fun invoke(): View {
        // requireView throws when there is no view, and a second call finds no stub, so call this
        // once per view.
        val layout = owner.requireView().findViewById<ViewStub>(
            R.id.gpsWeakLayoutStub
        ).inflate()
        val view = layout.findViewById<View>(
            R.id.gpsWeakTipsCloseBtn
        )
        view.setOnClickListener(this::onCloseClicked)
        return layout
    }

    private fun onCloseClicked(view: View) {
        control.triggerGpsWeakTips(false)
    }

}
