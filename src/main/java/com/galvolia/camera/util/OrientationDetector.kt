/*
 * Turns raw device tilt angles into one of four rotations (0, 90, 180 or 270) and publishes them
 * through a LiveData. The LiveData starts the sensor listener when it gains an active observer and
 * stops it when it loses the last one. A new rotation is published only after two readings in a
 * row fall in the same band, and only if it differs from the current value.
 */
package com.galvolia.camera.util

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvolia.glcore.utils.Logger2

class OrientationDetector(context: Context) {
    private val listener = OrientationEventHelper(context, this)
    /**
     * Starts at 0, which is also the value set when the device cannot detect orientation.
     */
    private val mOrientationLiveData = object : MutableLiveData<Int>(0) {
        override fun onActive() {
            startDetection()
        }

        override fun onInactive() {
            stopDetection()
        }
    }
    val orientationLiveData: LiveData<Int>
        get() = mOrientationLiveData

    fun startDetection() {
        if (listener.canDetectOrientation()) {
            Logger2.log(TAG, "start1")
            listener.enable()
        } else {
            Logger2.log(TAG, "start2")
            mOrientationLiveData.value = 0
            Logger2.log(TAG, "当前设备不支持手机旋转")
        }
    }

    fun stopDetection() {
        Logger2.log(TAG, "stop")
        listener.disable()
    }

    private class OrientationEventHelper(context: Context, private val detector: OrientationDetector) : OrientationEventListener(context) {
        private var lastOrientation: Int? = null

        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) {
                return
            }

            // Angles between bands, such as 45 or 135, give null; 250 maps to 90 and 75 maps to
            // 270.
            val settledRotation = when (orientation) {
                in normalRange, in wrapRange -> 0
                in reverseLandscapeRange -> 90
                in upsideDownRange -> 180
                in landscapeRange -> 270
                else -> null
            }

            // 当朝向不能被解析，或与上次朝向不同时，不要认为手机朝向已经改变
            if (settledRotation == null) {
                lastOrientation = null
                return
            }
            // Example: readings of 250 and then 260 first store 90 and return, and the second
            // reading then publishes 90.
            if (settledRotation != lastOrientation) {
                lastOrientation = settledRotation
                return
            }

            // 如果已处于当前朝向则无需回调
            if (settledRotation == detector.mOrientationLiveData.value) {
                return
            }

            detector.mOrientationLiveData.value = settledRotation
        }
    }

    companion object {
        private const val TAG = "OrientationDetector"
        val normalRange = 0..30
        val wrapRange = 330..360

        val reverseLandscapeRange = 240..300

        val upsideDownRange = 150..210

        val landscapeRange = 60..120
    }
}
