/*
 * Publishes the device rotation, snapped to a right angle, as LiveData. The system orientation
 * listener maps each reading to an Angle and publishes it only after two consecutive readings
 * agree and differ from the current value. The LiveData enables the listener when it gains an
 * active observer and disables it when it loses the last one.
 */
package com.zalsaza.toolbox.camera.utils

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsaza.toolbox.log.YYLog

class OrientationDetector(context: Context) {
    companion object {
        private const val TAG = "OrientationDetector2"
        /**
         * Each window spans 30 degrees on either side; readings between windows, such as 45, map
         * to no angle.
         */
        private const val RANGE = 30
        private val ROTATION_0_RANGE_1 = IntRange(0, RANGE)
        private val ROTATION_0_RANGE_2 = IntRange(360 - RANGE, 360)
        /**
         * Readings near 270 map to ROTATE_90, and readings near 90 map to ROTATE_270.
         */
        private val ROTATION_90_RANGE = IntRange(270 - RANGE, 270 + RANGE)
        private val ROTATION_180_RANGE = IntRange(180 - RANGE, 180 + RANGE)
        private val ROTATION_270_RANGE = IntRange(90 - RANGE, 90 + RANGE)
    }

    private val mOrientationEventListener = object : OrientationEventListener(context) {
        var mLastAngle: Angle? = null
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
            val cur = when (orientation) {
                in ROTATION_0_RANGE_1 -> Angle.ROTATE_0
                in ROTATION_0_RANGE_2 -> Angle.ROTATE_0
                in ROTATION_90_RANGE -> Angle.ROTATE_90
                in ROTATION_180_RANGE -> Angle.ROTATE_180
                in ROTATION_270_RANGE -> Angle.ROTATE_270
                else -> {
                    null
                }
            }

            // A reading between windows clears the last angle, so the next snapped angle must
            // repeat before it is published.
            if (cur == null) {
                mLastAngle = null
                return
            }

            // publish only after the same angle is seen twice in a row
            if (cur == mLastAngle) {
                if (cur == mOrientationLiveData.value) {
                    return
                }
                mOrientationLiveData.value = cur
            } else {
                mLastAngle = cur
            }
        }
    }

    private val mOrientationLiveData = object : MutableLiveData<Angle>() {

        override fun onActive() {
            start()
        }

        override fun onInactive() {
            stop()
        }
    }

    private fun start() {
        // Without an orientation sensor the listener never runs, so ROTATE_0 is published once as
        // a fixed value.
        if (mOrientationEventListener.canDetectOrientation()) {
            YYLog.i(TAG, "start1")
            mOrientationEventListener.enable()
        } else {
            YYLog.i(TAG, "start2")
            mOrientationLiveData.value = Angle.ROTATE_0
            YYLog.i(TAG, "当前设备不支持手机旋转")
        }
    }

    fun stop() {
        YYLog.i(TAG, "stop")
        mOrientationEventListener.disable()
    }

    fun observable(): LiveData<Angle> {
        return mOrientationLiveData
    }

}
