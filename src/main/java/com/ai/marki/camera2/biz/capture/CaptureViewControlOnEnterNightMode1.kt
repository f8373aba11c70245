package com.ai.marki.camera2.biz.capture

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CircleProgressBar
import com.dralavo.log.logDebug
import com.dralavo.log.logInfo
import kotlinx.coroutines.isActive

/**
 * Calls repeatCaptureStatic(time) first, then switches the screen to night-capture state. It shows
 * the tip, the mask and the night controls, and hides the normal capture button.
 */
internal fun CaptureViewControl.onEnterNightMode(time: Int) {
    repeatCaptureStatic(time)
    owner.run {
        view?.findViewById<TextView>(R.id.nightCaptureModeTv)
            ?.setText(R.string.camera2_night_mode_capture_tips)
        // All four compound drawables are cleared, so the tip shows only the text set above.
        view?.findViewById<TextView>(R.id.nightCaptureModeTv)
            ?.setCompoundDrawables(null, null, null, null)
        view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
            View.VISIBLE

        // Puzzle image mode needs a puzzle control that reports a positive image size. A missing
        // control counts as size 0, which selects the regular night views.
        val puzzleCaptureVC =
            viewControls.getControl(PuzzleCaptureViewControl::class.java)
        val imageSize = puzzleCaptureVC?.imageSize() ?: 0
        val isPuzzleImageMode = imageSize > 0
        logDebug(
            "CaptureViewControl",
            "onEnterNightMode: puzzleMode image size=$imageSize",
        )

        val previewMaskView = view?.findViewById<View>(R.id.previewMaskView)

        previewMaskView?.visibility = View.VISIBLE
        // The puzzle screen has its own "pc" copies of every night view. Each branch below must
        // stay in step with its counterpart.
        if (getCameraMode() == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
            view?.findViewById<Group>(R.id.pcNightCaptureGroup2)?.visibility =
                View.VISIBLE
            view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's layout space, so views constrained to
            // it do not move.
            view?.findViewById<CaptureMediaView>(R.id.btn_pc_capture)?.visibility =
                View.INVISIBLE
        } else {
            view?.findViewById<Group>(R.id.nightCaptureGroup2)?.visibility =
                View.VISIBLE
            view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                View.VISIBLE
            // INVISIBLE keeps the button's space for the same reason as in the puzzle branch.
            view?.findViewById<CaptureMediaView>(R.id.captureBtn)?.visibility =
                View.INVISIBLE
        }

        // 16:9 uses the white stop drawable and the other ratios use the blue one. The shadow and
        // progress-bar colours change together with it, in both the puzzle and the regular views.
        if (getAspectRatio() == AspectRatio.RATIO_16_9) {
            // 16:9 拍照按钮背景色变为默认白色
            if (getCameraMode() == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
                view?.findViewById<View>(R.id.pcNightModeBottomShadow)?.run {
                    setBackgroundColor(Color.parseColor("#CC000000"))
                }
                view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                    ?.setDefaultColor(
                        Color.parseColor("#32FFFFFF")
                    )
                view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                    ?.setReachedColor(
                        Color.parseColor("#FFFFFFFF")
                    )
                view?.findViewById<TextView>(R.id.pcStopNightCapture)
                    ?.setBackgroundResource(R.drawable.camera2_stop_capture_white)
            } else {
                view?.findViewById<View>(R.id.nightModeBottomShadow)?.run {
                    setBackgroundColor(Color.parseColor("#CC000000"))
                }
                view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                    ?.setDefaultColor(
                        Color.parseColor("#32FFFFFF")
                    )
                view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                    ?.setReachedColor(
                        Color.parseColor("#FFFFFFFF")
                    )
                view?.findViewById<TextView>(R.id.stopNightCapture)
                    ?.setBackgroundResource(R.drawable.camera2_stop_capture_white)
            }
        } else {
            if (getCameraMode() == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
                view?.findViewById<View>(R.id.pcNightModeBottomShadow)?.run {
                    setBackgroundColor(Color.parseColor("#D0FFFFFF"))
                }
                view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                    ?.setDefaultColor(
                        Color.parseColor("#E9ECF3")
                    )
                view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                    ?.setReachedColor(
                        Color.parseColor("#2E5BFF")
                    )
                view?.findViewById<TextView>(R.id.pcStopNightCapture)
                    ?.setBackgroundResource(R.drawable.camera2_stop_capture_blue)
            } else {
                view?.findViewById<View>(R.id.nightModeBottomShadow)?.run {
                    setBackgroundColor(Color.parseColor("#D0FFFFFF"))
                }
                view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                    ?.setDefaultColor(
                        Color.parseColor("#E9ECF3")
                    )
                view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                    ?.setReachedColor(
                        Color.parseColor("#2E5BFF")
                    )
                view?.findViewById<TextView>(R.id.stopNightCapture)
                    ?.setBackgroundResource(R.drawable.camera2_stop_capture_blue)
            }
        }
        // This only logs whether lifecycleScope is still active when the night UI is set up.
        logInfo(
            "CaptureViewControl", "onEnterNightMode: Active=${lifecycleScope.isActive}"
        )
    }
}
