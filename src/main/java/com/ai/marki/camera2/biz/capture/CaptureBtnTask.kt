package com.ai.marki.camera2.biz.capture

import android.view.View
import com.ai.marki.camera2.R

/** Posted on the capture button while it waits after a capture: enables the button again. */
class CaptureBtnTask(private val control: CaptureViewControl) : Runnable {
    override fun run() {
        control.fragment.view?.findViewById<View>(R.id.captureBtn)?.isEnabled = true
    }
}
