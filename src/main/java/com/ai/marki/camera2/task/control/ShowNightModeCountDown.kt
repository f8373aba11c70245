/*
 * Drives a circular progress bar and a text label in the owner's view once every 100 ms. It then
 * stops the preview capture and ends recording.
 */
package com.ai.marki.camera2.task.control

import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.common.widget.CircleProgressBar
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

/**
 * Counts the night capture down in steps of 0.1 s, then stops the capture.
 */
suspend fun TaskCaptureViewControl.showNightModeCountDown(times: Int) {

    TaggedLog.e("TaskCaptureViewControl", "showNightModeCountDown Begin $times")

    // Ticks are tenths of a second. For example, times = 3 gives t = 30 ticks, and 30 also becomes
    // the progress bar maximum.
    var t = times * 10

    owner.view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.max = t

    val total = t

    // If times is zero or less, the loop is skipped and capture stops at once.
    while (t > 0) {
        // Progress counts elapsed ticks. With a total of 30 it runs 0, 1, …, 29, so it does not
        // reach the maximum inside the loop.
        owner.view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.progress = (total-t)
        getFontText()?.visibility = View.VISIBLE
        // Shows the remaining seconds: t = 30 prints "3.0 s" and the last tick, t = 1, prints "0.1
        // s".
        getFontText()?.text = "%.1f s".format(t/10.0f)
        t--
        delay(100)
    }

    owner.cameraPreviewView?.stopCapture()

    TaggedLog.e("TaskCaptureViewControl", "showNightModeCountDown Done ")

    // 终止
    stopRecording()
}
