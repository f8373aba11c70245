/*
 * Inflates the barcode tip ViewStub in the fragment's view and returns the result as a TipView.
 * The fragment must already have a view, since requireView throws otherwise, and a ViewStub can
 * inflate only once.
 */
package com.ai.marki.camera2.task.control

import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.widget.widget.TipView

internal class BarcodeTipViewInitializer(private val owner: TaskCameraFragment) : () -> TipView {

    override fun invoke(): TipView {
        return owner.requireView().findViewById<ViewStub>(R.id.barCodeTipViewStub).inflate() as TipView
    }
}
