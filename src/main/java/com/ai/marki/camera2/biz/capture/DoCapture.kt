/*
 * Entry point for a capture request. It hides the try-photo group and gates on
 * checkCaptureAvailable. It then makes sure the preview camera is running and dispatches by camera
 * mode to the picture, puzzle, video, panorama or scan routine. A result of 1 means permissions
 * were just granted, so the camera may still be starting; that case waits for it, while a result
 * of 2 needs the camera already running.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.config.CameraUiViewControl
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.PreviewImageView
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

suspend fun CaptureViewControl.doCapture(isInProgress: Boolean, isCaptureDuringRecord: Boolean, isVoiceCapture: Boolean) {
    val cameraUi = viewControls
        .getControl(CameraUiViewControl::class.java)
    cameraUi?.hideTryTakePhotoGroup()

    val available = checkCaptureAvailable()
    // A result of 0 stops here only while the status is IDLE. In any other status the flow goes on
    // to the camera-running check in the else branch below.
    if (captureStatus == CaptureStatus.IDLE && available == 0) {
        TaggedLog.warn("CaptureViewControl", "doCapture: captureStatus is IDLE, capture is not available")
        return
    }

    // 是否需要等待相机运行状态完成
    if (available == 1) {
        //可以尝试拍摄，先等待相机打开成功
        TaggedLog.info("CaptureViewControl", "try to wait camera resume")
        // Polls at most 6 times at 100 ms each, so the wait for the camera to start is capped at
        // about 600 ms before the final check.
        var waitTime = 0
        val maxTime = 6
        while (fragment.getPreviewView()?.isCameraRunning() != true) {
            if (waitTime < maxTime) {
                waitTime++
                delay(100)
            } else {
                break
            }
        }
        //延时后相机可能还是关掉的，相机被关掉了也不执行拍摄
        if (fragment.getPreviewView()?.isCameraRunning() != true) {
            TaggedLog.warn("CaptureViewControl", "doCapture1: onCameraOpen no open")
            return
        }
        TaggedLog.info("CaptureViewControl", "camera resumed")
    } else {
        //完全可以拍摄
        val cameraOpen = fragment.getPreviewView()?.isCameraRunning() == true
        if (!cameraOpen) {
            TaggedLog.warn("CaptureViewControl", "doCapture2: onCameraOpen no open")
            return
        }
    }
    (fragment.findCachedViewById(R.id.albumPreviewIv) as PreviewImageView?)
        ?.setNewImageFlag(true)
    (fragment.findCachedViewById(R.id.captureBtn) as CaptureMediaView?)
        ?.setCaptureVideoDuration(3600)

    // RECORD_VIDEO takes a still instead of starting a recording when the request arrives during a
    // record. Modes not listed here are only logged.
    when (cameraMode) {
        CameraMode.PUZZLE_CAPTURE -> {
            doTakePuzzlePicture(isInProgress)
        }

        CameraMode.TAKE_PICTURE -> {
            doTakePicture(isVoiceCapture, isCaptureDuringRecord)
        }

        CameraMode.CUSTOMER_VISIT -> {
            doTakePicture(isVoiceCapture, isCaptureDuringRecord)
        }

        CameraMode.RECORD_VIDEO -> {
            if (isCaptureDuringRecord) {
                doTakePicture(isVoiceCapture, isCaptureDuringRecord)
            } else {
                doRecordVideo()
            }
        }

        CameraMode.PANORAMA_CAPTURE -> {
            doTakePanoramaPicture(isVoiceCapture)
        }

        CameraMode.SCAN -> {
            doScan()
        }

        else -> {
            TaggedLog.info("CaptureViewControl", "doCapture: cameraMode=$cameraMode")
        }
    }
}
