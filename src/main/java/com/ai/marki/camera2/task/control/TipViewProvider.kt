/*
 * Inflates the take-picture tip ViewStub in the fragment's view and returns the inflated view as a
 * TipView. It gives null when the fragment has no view or the stub is absent.
 */
package com.ai.marki.camera2.task.control

import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.widget.widget.TipView

class TipViewProvider(
    private val fragment: TaskCameraFragment
) : () -> TipView? {
    override fun invoke(): TipView? {
        // Once inflated, the stub leaves the hierarchy, so later calls will not find it under this
        // id.
        return fragment.view?.findViewById<ViewStub>(R.id.takePictureTipViewStub)
            ?.inflate() as TipView?
    }
}
