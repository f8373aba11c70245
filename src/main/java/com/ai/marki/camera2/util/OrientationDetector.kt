/*
 * Turns raw orientation degrees from the sensor into a coarse Angle and publishes it through
 * LiveData. The sensor listener is enabled when the LiveData gains an active observer and disabled
 * when it loses them, with both steps run on a single-threaded IO dispatcher. Each reading is
 * sorted into one of four rotations, and only a change is posted. A device that cannot detect
 * orientation gets ROTATE_0 and a statistics report instead.
 */
package com.ai.marki.camera2.util

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.config.Angle
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OrientationDetector(
    context: Context,
) {

    companion object {
        /**
         * The ranges are inclusive and each spans 60 degrees; the zero bucket wraps past 360, so
         * 350 and 10 both give ROTATE_0, while sensor 90 maps to ROTATE_270 and sensor 270 maps to
         * ROTATE_90.
         */
        private val rotate0HighRange = IntRange(0, 30)
        private val rotate0LowRange = IntRange(330, 360)
        private val rotate90Range = IntRange(240, 300)
        private val rotate180Range = IntRange(150, 210)
        private val rotate270Range = IntRange(60, 120)
    }

    private val listener = OrientationListener(context, this)

    private val mOrientationLiveData: OrientationLiveData = OrientationLiveData()

    /**
     * limitedParallelism(1) makes jobs on this scope run one at a time, so the enable from start
     * and the disable from stop never overlap.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var detectJob: Job? = null
    val orientationLiveData: LiveData<Angle>
        get() = mOrientationLiveData

    class OrientationListener(
        context: Context?,
        private val detector: OrientationDetector,
    ) : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {

            if (orientation == ORIENTATION_UNKNOWN) {
                TaggedLog.info(
                    "OrientationDetector",
                    "onOrientationChanged ORIENTATION_UNKNOWN"
                )
                return
            }
            // Angles between the ranges keep the current rotation
            val newRotation = when (orientation) {
                in rotate0HighRange -> Angle.ROTATE_0
                in rotate0LowRange -> Angle.ROTATE_0
                in rotate90Range -> Angle.ROTATE_90
                in rotate180Range -> Angle.ROTATE_180
                in rotate270Range -> Angle.ROTATE_270
                else -> null
            }

            // A reading in a gap between ranges, such as 45, returns here and keeps the current
            // rotation.
            if (newRotation == null) {
                return
            }

            // A reading in the same bucket as the current value is dropped, so observers see only
            // changes.
            if (newRotation == detector.mOrientationLiveData.value) {
                return
            }
            TaggedLog.info("OrientationDetector", "onOrientationChanged apply=$newRotation")
            detector.mOrientationLiveData.postValue(newRotation)
        }

    }

    inner class OrientationLiveData : MutableLiveData<Angle>() {

        override fun onActive() {
            start()
        }

        override fun onInactive() {
            stop()
        }
    }

    private fun start() {
        if (listener.canDetectOrientation()) {
            TaggedLog.info("OrientationDetector", "start1")
            detectJob = scope.launch {
                listener.enable()
                TaggedLog.info(
                    "OrientationDetector",
                    "[CAPTURE:PREVIEW_ISSUE] sensor is enable"
                )
            }
        } else {
            TaggedLog.info("OrientationDetector", "start2")
            StatisticManager.instance.reportResult("99003")
            // onActive runs on the main thread, so the value can be set directly; observers then
            // stay at ROTATE_0 because no sensor is enabled.
            mOrientationLiveData.value = Angle.ROTATE_0
            TaggedLog.info(
                "OrientationDetector",
                "[CAPTURE:PREVIEW_ISSUE] 当前设备不支持手机旋转"
            )
        }
    }

    private fun stop() {
        TaggedLog.info("OrientationDetector", "stop")
        // Cancelling here stops a queued enable that has not run yet, so a quick start followed by
        // stop does not leave the sensor on.
        detectJob?.cancel()
        detectJob = null
        scope.launch {
            listener.disable()
            TaggedLog.info("OrientationDetector", "[CAPTURE:PREVIEW_ISSUE] disable sensor")
        }
    }
}
