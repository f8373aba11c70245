package com.ai.marki.camera2.biz.capture

import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.common.widget.CircleProgressBar
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

/**
 * Counts down times seconds in 0.1 s steps, filling the progress bar, then clears capture points.
 */
internal suspend fun CaptureViewControl.showNightModeCountDown(
    times: Int
) {
    TaggedLog.e("CaptureViewControl", "showNightModeCountDown: Begin, times=$times")

    val puzzleVC = peekCameraFragment().getViewControlManager()
        .getViewControl(PuzzleCaptureViewControl::class.java)
    // Uses the puzzle bar only in puzzle mode with at least one capture; a missing puzzle view
    // control counts as zero.
    val isPuzzleVisId = puzzleVC?.getCapturedCount() ?: 0
    val isPuzzleVis = isPuzzleVisId > 0

    // ten progress steps per second
    var repeatCount = times * 10
    // With times=3 there are 30 steps: progress goes 0 to 29 and the text goes 3.0 s down to 0.1
    // s.
    val maxProgress = repeatCount

    if (getCameraMode() == CameraMode.PUZZLE_CAPTURE && isPuzzleVis) {
        peekCameraFragment().view
            ?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)?.setMax(maxProgress) // 初始化进度条
    } else {
        peekCameraFragment().view
            ?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setMax(maxProgress) // 初始化进度条
    }

    // times of zero or less skips the loop, but capture points are still cleared.
    while (repeatCount > 0) {
        // The mode is re-read every step, so a mode switch moves updates to the other bar.
        if (getCameraMode() == CameraMode.PUZZLE_CAPTURE && isPuzzleVis) {
            peekCameraFragment().view
                ?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)?.setProgress(maxProgress - repeatCount)
        } else {
            peekCameraFragment().view
                ?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setProgress(maxProgress - repeatCount)
        }
        getCountdownText()?.visibility = View.VISIBLE
        getCountdownText()?.text = "%.1f s".format(repeatCount / 10f)
        repeatCount--
        delay(100L)
    }

    TaggedLog.e("CaptureViewControl", "showNightModeCountDown: Done ")

    // Skipped if the coroutine is cancelled, since delay then throws.
    clearCapturePoints()
}
