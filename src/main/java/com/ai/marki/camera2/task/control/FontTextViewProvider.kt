/*
 * Inflates the night-capture countdown ViewStub in the fragment's view and returns the inflated
 * view as a FontTextView. It gives null when the fragment has no view or the stub is not found.
 */
package com.ai.marki.camera2.task.control

import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.common.widget.FontTextView

class FontTextViewProvider(
    private val fragment: TaskCameraFragment
) : () -> FontTextView? {
    override fun invoke(): FontTextView? {
        // A ViewStub leaves the hierarchy once inflated, so later calls will not find a stub under
        // this id; callers should keep the first result.
        return fragment.view?.findViewById<ViewStub>(R.id.nightCaptureCountDownStub)
                ?.inflate() as FontTextView?
    }
}
