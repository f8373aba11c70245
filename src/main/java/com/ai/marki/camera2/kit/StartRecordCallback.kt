/*
 * Forwards video capture events from the camera library to an IVideoRecordListenerExt. Started,
 * Stopped and Interrupt each map to one listener call. Stopped with code -401 also launches a
 * recovery job on the IO dispatcher. Error codes are sent to StatisticManager, and only -402 also
 * notifies the listener. Paused and Resumed events are dropped.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.camera2.sdkapi.kit.IVideoRecordListenerExt
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartRecordCallback(
    private val listener: IVideoRecordListenerExt,
    private val tag: String
) : VideoCaptureCallback {

    companion object {
        /**
         * This fixed log tag is separate from the constructor's tag, which is only handed back to
         * the listener in onStop.
         */
        private const val TAG = "ExoCameraPreviewViewImpl"
    }

    override fun onCaptureEvent(event: Int, ex: CameraException?) {
        when (event) {
            CaptureEvent.Started.value -> {
                listener.onStart(true)
            }
            CaptureEvent.Stopped.value -> {
                TaggedLog.info(TAG, "onRecordStop: ex:${ex?.code}")
                if (ex?.code == -401) {
                    // The recovery job runs on the app-wide scope without being awaited, so
                    // listener.onStop below runs before recovery finishes.
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                        CameraServer.getVideoManager().stopRecordRecovery()
                    }
                }
                listener.onStop(true, tag)
            }
            CaptureEvent.Paused.value -> {
                // ignored
            }
            CaptureEvent.Resumed.value -> {
                // ignored
            }
            CaptureEvent.Interrupt.value -> {
                TaggedLog.info(TAG, "onInterrupt: ex:${ex?.code}")
                listener.onInterrupt()
            }
            CaptureEvent.Error.value -> {
                TaggedLog.info(TAG, "onRecordError: ex:${ex?.code}")
                // A null exception or any code not listed here is neither reported nor passed to
                // the listener.
                when (ex?.code) {
                    -402 -> {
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
        }
    }

    override fun onCaptureProgressChange(progress: Long) {
        // Integer division happens before the conversion to Float, so 2500 becomes 2.0 and 999
        // becomes 0.0.
        listener.onProgress((progress / 1000).toFloat())
    }

    override fun onVolume(avgAmplitude: Int) {
        TaggedLog.info(TAG, "onVolume : $avgAmplitude")
    }


}
