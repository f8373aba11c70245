package com.ai.marki.camera2.biz.capture

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CaptureMediaView.CaptureMode
import com.ai.marki.common.widget.CaptureMediaView.CapturePanoramaState
import com.ai.marki.common.widget.CaptureMediaView.CaptureVideoState
import com.ai.marki.common.widget.CaptureMediaView.CaptureViewTheme
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.util.common.SizeUtils

class CaptureViewControl : CameraViewControl() {

    companion object {
        private const val TAG = "CaptureViewControl"
        /**
         * The pause in milliseconds after the countdown reaches 0, before its text is hidden.
         */
        const val TAKE_PICTURE_MASK_DELAY_MILLIS = 100L
    }

    private var popupWindow: PopupWindow? = null

    private val taskStartTimes: Map<Int, Long> = emptyMap()

    /**
     * 倒计时提示
     */
    suspend fun countDownTips(delay: Int) {
        TaggedLog.info(TAG, "countDownTips: doTakePictureDelay show mask")
        // getCameraMode is read again when the masks are hidden, so the mode must stay the same
        // during the countdown or the other mask is the one hidden.
        mFragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.VISIBLE
        if (getCameraMode() == CameraMode.PUZZLE_CAPTURE) {
            mFragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                View.VISIBLE
        } else {
            mFragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                View.VISIBLE
        }
        mFragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility = View.VISIBLE
        // doCapture returns early while the preview reports isTakingPicture, so a countdown blocks
        // a second capture until this is reset.
        mFragment.getPreviewView()?.setTakingPicture(true)

        try {
            // The count includes both ends. With delay = 3 it shows 3, 2, 1, 0, waiting 1000 ms
            // after each nonzero value and TAKE_PICTURE_MASK_DELAY_MILLIS after 0, about 3100 ms
            // in total. A negative delay skips the loop, so the masks are shown and then hidden at
            // once.
            for (i in delay downTo 0) {
                if (i >= 0) {
                    mFragment.view?.findViewById<TextView>(R.id.countDownTv)
                        ?.setText(i.toString())
                    TaggedLog.info(TAG, "countDownTips: doTakePicture delay countdown $i")
                    if (i > 0) {
                        delay(1000)
                    } else {
                        // The short pause after showing 0 keeps the last digit on screen briefly
                        // before the texts are hidden.
                        delay(TAKE_PICTURE_MASK_DELAY_MILLIS)
                        mFragment.view?.findViewById<TextView>(R.id.countDownTv)
                            ?.visibility = View.GONE
                        mFragment.view?.findViewById<TextView>(R.id.doNotMoveTv)
                            ?.visibility = View.GONE
                    }
                }
            }

            TaggedLog.info(TAG, "countDownTips: doTakePictureDelay hide mask")
            mFragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility =
                View.GONE
            if (getCameraMode() == CameraMode.PUZZLE_CAPTURE) {
                mFragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                    View.GONE
            } else {
                mFragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                    View.GONE
            }
            mFragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility =
                View.GONE
            mFragment.getPreviewView()?.setTakingPicture(false)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "countDownTips: doTakePictureDelay fail")
            mFragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility =
                View.GONE
            if (getCameraMode() == CameraMode.PUZZLE_CAPTURE) {
                mFragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                    View.GONE
            } else {
                mFragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                    View.GONE
            }
            mFragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility =
                View.GONE
            throw e
        }
    }

    fun updateCaptureButton() {
        // The light theme uses the blue capture button and the dark theme uses white.
        val theme: CaptureViewTheme = if (mFragment.isLightThemeActive) {
            CaptureViewTheme.THEME_BLUE
        } else {
            CaptureViewTheme.THEME_WHITE
        }
        mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
            ?.setCaptureViewTheme(theme)
        if (getCameraMode() == CameraMode.RECORD_VIDEO) {
            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_VIDEO)
            // While recording or paused, the mode switch is INVISIBLE rather than GONE. The mode
            // cannot be changed mid-recording, and the layout keeps its space.
            when (getCaptureStatus2()) {
                CaptureStatus.RECORD_VIDEO_ING -> {
                    mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.DOING)
                    mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.INVISIBLE
                }
                CaptureStatus.RECORD_VIDEO_PAUSE -> {
                    mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.PAUSE)
                    mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.INVISIBLE
                }
                else -> {
                    mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.UNDO)
                    mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.VISIBLE
                }
            }
            updateRecordControls()
        } else if (getCameraMode() == CameraMode.PANORAMA_CAPTURE) {
            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.isPuzzleCaptureMode(false)
            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PANORAMA)
            if (getCaptureStatus2() == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                    ?.setmCapturePanoramaState(CapturePanoramaState.DOING)

                mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                    View.INVISIBLE
            } else {
                mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                    ?.setmCapturePanoramaState(CapturePanoramaState.READY)

                mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                    View.VISIBLE
            }
        } else if (getCameraMode() == CameraMode.CUSTOMER_VISIT) {
            mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                View.INVISIBLE
            // A customer visit moves the top guideline to SizeUtils.a(56f) and TAKE_PICTURE resets
            // it to SizeUtils.a(0f). Other modes keep whatever value was last set.
            mFragment.view?.findViewById<Guideline>(R.id.topHorizontalGuideline)
                ?.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.guideBegin = SizeUtils.a(56f)
                    setLayoutParams(layoutParams)
                }

            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
            mFragment.view
                ?.findViewById<CaptureMediaView>(R.id.captureBtn)?.isPuzzleCaptureMode(false)
        } else if (getCameraMode() == CameraMode.TAKE_PICTURE) {
            mFragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                View.VISIBLE
            mFragment.view?.findViewById<Guideline>(R.id.topHorizontalGuideline)
                ?.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.guideBegin = SizeUtils.a(0f)
                    setLayoutParams(layoutParams)
                }

            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
            mFragment.view
                ?.findViewById<CaptureMediaView>(R.id.captureBtn)?.isPuzzleCaptureMode(false)
        } else {
            // The puzzle flag is true only for PUZZLE_CAPTURE. The other picture branches clear
            // it, and RECORD_VIDEO leaves it as it was.
            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.isPuzzleCaptureMode(getCameraMode() == CameraMode.PUZZLE_CAPTURE)
            mFragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
        }
    }

    fun doCapture(
        isVoiceCapture: Boolean,
        isInProgress: Boolean,
        isCaptureDuringRecord: Boolean
    ) {
        TaggedLog.info(
            TAG,
            "doCapture: start, mCaptureStatus=$captureStatus, mRecordVideoStatus=$recordVideoStatus"
        )
        // The checks run inside the fragment's lifecycleScope, so they read the state when the
        // coroutine runs, and the work is cancelled with that lifecycle.
        mFragment.lifecycleScope.launch {
            // The guards run in this order: a cancelled customer-visit capture, then any non-idle
            // status from either getCaptureStatus or getCaptureStatus2, then a picture already in
            // progress. A capture starts only when all of them pass.
            if (getCameraMode() == CameraMode.CUSTOMER_VISIT && getCaptureStatus() == CaptureStatus.CANCEL) {
                TaggedLog.info(
                    TAG,
                    "doCapture 随手拍取消拍照 ${System.currentTimeMillis()}"
                )
            } else if ((getCaptureStatus() != CaptureStatus.IDLE || getCaptureStatus2() != CaptureStatus.IDLE)) {
                TaggedLog.info(TAG, "doCapture return，录像状态")
            } else if (mFragment.getPreviewView()?.isTakingPicture == true) {
                TaggedLog.info(TAG, "doCapture return，正在拍照，无效")
            } else {
                // A customer visit without isInProgress goes through takePanorama(0) instead of
                // the camera manager capture.
                if (getCameraMode() == CameraMode.CUSTOMER_VISIT && !isInProgress) { //随手拍
                    takePanorama(0)
                } else {
                    startCapturing(isVoiceCapture = isInProgress)
                    mFragment.cameraKit.cameraManager.capture(
                        isInProgress,
                        isVoiceCapture,
                        CameraKitConfig.getPictureTriggerType(),
                        mFragment.dataManager.jcJsonObject,
                    )
                }
                // This is reached only after a capture was started. The rejected paths above leave
                // the switch-camera button untouched.
                mFragment.holderViewControl.enableSwitchCameraButton(true)
            }
        }
    }

    fun updateRecordControls() {
        if (getCameraMode() == CameraMode.RECORD_VIDEO) {
            // A paused recording matches neither branch, so the stop and cancel controls keep the
            // visibility they had while recording.
            if (getCaptureStatus2() == CaptureStatus.RECORD_VIDEO_ING) {
                mFragment.view?.findViewById<Group>(R.id.recordStopGroup)?.visibility =
                    View.VISIBLE
                mFragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.visibility =
                    View.VISIBLE
                mFragment.view?.findViewById<FrameLayout>(R.id.moreRedDotFy)?.visibility =
                    View.GONE
                // This is reported on every call while recording, not once per recording.
                StatisticManager.instance.reportShow("140368")
            } else if (getCaptureStatus2() == CaptureStatus.IDLE) {
                mFragment.view?.findViewById<Group>(R.id.recordStopGroup)?.visibility =
                    View.GONE
                mFragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.visibility =
                    View.GONE
                mFragment.view?.findViewById<FrameLayout>(R.id.moreRedDotFy)?.visibility =
                    View.VISIBLE
            }
            updateRecordPauseButton()
        }
    }

    fun updateRecordPauseButton() {
        if (getCameraMode() == CameraMode.RECORD_VIDEO) {
            // These literals exceed the Int range, so they are Long. toInt() keeps the low 32
            // bits, which is the ARGB color int. The light theme gets the darker text.
            val color = if (mFragment.isLightThemeActive) 0xFF50607A else 0xFFFFFFFF
            mFragment.view
                ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                ?.setTextColor(color.toInt())
            if (getCaptureStatus2() == CaptureStatus.RECORD_VIDEO_ING) {
                mFragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_pause_btn)
                mFragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_pause)
            } else if (getCaptureStatus2() == CaptureStatus.RECORD_VIDEO_PAUSE) {
                mFragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_resume_btn)
                mFragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_resume)
            } else if (getCaptureStatus2() == CaptureStatus.IDLE) {
                // When idle, the button returns to the pause icon and label, the same as while
                // recording.
                mFragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_pause_btn)
                mFragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_pause)
            }
        }
    }

    fun takePicture() {
        // Taking a photo during recording is refused with a toast for AI watermarks (aiType > 0),
        // dual-capture watermarks and correction QR codes.
        if (mFragment.watermarkCell.aiType > 0 || isDualCaptureWatermark() || isUsingCorrectionQRCode()) {
            ToastUtil.showText("当前水印不支持在录制视频时拍照")
            return
        }
        startCaptureWithDefaults(false, isOnlyTakePic = true)
    }

    private var recordVideoStatus = CaptureStatus.IDLE
    private var captureStatus = CaptureStatus.IDLE

}
