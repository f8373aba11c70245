/*
 * Adapts the camera library's VideoCaptureCallback to the app's IVideoRecordListenerExt. Integer
 * capture events are matched against CaptureEvent values and turned into listener calls, and error
 * and stop codes are logged along the way. outputPath is fixed at construction and is returned to
 * the listener when recording stops. Progress values are scaled down by 1000 before being
 * forwarded, while volume readings are only logged.
 */
package com.ai.marki.camera2.scancamera.detect

import com.ai.marki.camera2.kit.CameraServer
import com.ai.marki.camera2.sdkapi.kit.IVideoRecordListenerExt
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards video capture events to the record listener and reports recording error codes.
 */
internal class RecordCaptureCallback(
    private val listener: IVideoRecordListenerExt,
    private val outputPath: String
) : VideoCaptureCallback {

    override fun onCaptureEvent(event: Int, ex: CameraException?) {
        when (event) {
            CaptureEvent.Started.value -> {
                listener.onStart(true)
            }

            CaptureEvent.Paused.value -> {

            }

            CaptureEvent.Resumed.value -> {

            }

            CaptureEvent.Error.value -> {
                TaggedLog.e(
                    "DetectCameraPreviewViewImpl",
                    "onRecordError: ex:${ex?.code}"
                )
                // Each recording error code is reported with its own statistic id
                when (ex?.code) {
                    -402 -> {
                        // Only -402 also notifies the listener through onError. The other listed
                        // codes only send their statistic, and a null or unlisted code is only
                        // logged.
                        StatisticManager.instance.reportResult("99009")
                        listener.onError()
                    }

                    -403 -> {
                        StatisticManager.instance.reportResult("99010")
                    }

                    -405 -> {
                        StatisticManager.instance.reportResult("99011")
                    }

                    -404 -> {
                        StatisticManager.instance.reportResult("99012")
                    }

                    -406 -> {
                        StatisticManager.instance.reportResult("99013")
                    }
                }

            }

            CaptureEvent.Stopped.value -> {
                TaggedLog.e(
                    "DetectCameraPreviewViewImpl",
                    "onRecordStop: ex:${ex?.code}"
                )
                // Error code -401 on stop triggers a background recovery task
                if (ex != null && ex.code == -401) {
                    // Recovery is launched on Dispatchers.Default in the app scope, so this
                    // callback does not wait for it and listener.onStop runs straight away.
                    AppCoroutineScope.launch(Dispatchers.Default) {
                        CameraServer.getVideoManager().stopRecordRecovery()
                    }
                }

                // Stop is reported as successful with the construction-time outputPath even when
                // the stop event carried an exception.
                listener.onStop(true, outputPath)
            }

            CaptureEvent.Interrupt.value -> {
                TaggedLog.e(
                    "DetectCameraPreviewViewImpl",
                    "onInterrupt: ex:${ex?.code}"
                )
                listener.onInterrupt()
            }

        }
    }

    override fun onCaptureProgressChange(progress: Long) {
        // Integer division happens before the conversion, so the remainder is dropped: 2500
        // becomes 2.0f, and anything below 1000 becomes 0.0f.
        listener.onProgress((progress / 1000).toFloat())
    }

    override fun onVolume(avgAmplitude: Int) {
        // The amplitude is logged at error level and is not passed on to the listener.
        TaggedLog.e("DetectCameraPreviewViewImpl", "onVolume : $avgAmplitude")
    }
}
