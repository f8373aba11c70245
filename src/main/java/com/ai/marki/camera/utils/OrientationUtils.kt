/*
 * Turns raw device orientation degrees into one of four Angle values and sends each value to every
 * registered listener. The object holds one shared OrientationEventListener. addListener records
 * the listener, replaces that sensor with a new one, and enables it if the device can detect
 * orientation. removeListener disables the sensor once no listeners are left. The sensor goes
 * through the shared listener list on every reading that falls in a band.
 */
package com.ai.marki.camera.utils

import android.content.Context
import android.hardware.SensorManager
import android.util.Log
import android.view.OrientationEventListener
import com.ai.marki.camera.config.Angle

object OrientationUtils {
    private var orientationListener: OrientationEventListener? = null
    private val listeners: MutableList<OrientationListener> = ArrayList()

    interface OrientationListener {
        fun onChangeOrientation(angle: Angle)
    }

    private class OrientationSensor(context: Context, eventContext: Context?, eventMillions: Int) : OrientationEventListener(eventContext, eventMillions) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) {
                return
            }
            val angle: Angle
            angle = when {
                // Readings within 30 degrees of upright give ROTATE_0; for example, both 345 and
                // 20 map here. Readings in the gaps (31–59, 121–149, 211–239, 301–329) reach the
                // else branch and notify no one.
                orientation >= 330 || orientation <= 30 -> {
                    Angle.ROTATE_0
                }
                // The mapping is mirrored: a raw 270 gives ROTATE_90 and a raw 90 gives
                // ROTATE_270.
                orientation in 240..300 -> {
                    Angle.ROTATE_90
                }
                orientation in 60..120 -> {
                    Angle.ROTATE_270
                }
                orientation in 150..210 -> {
                    Angle.ROTATE_180
                }
                else -> {
                    return
                }
            }
            for (listener in listeners) {
                listener.onChangeOrientation(angle)
            }
        }


    }

    fun addListener(context: Context, listener: OrientationListener) {
        // Duplicates are not checked, so a listener added twice is called twice per reading, and a
        // single removeListener call removes only one entry.
        listeners.add(listener)
        // Every call builds a fresh sensor, so adding a second listener replaces the running
        // sensor rather than adding another one.
        createOrientationListener(context)
        if (orientationListener?.canDetectOrientation()!!) {
            Log.v("OrientationUtils", "Can detect orientation")
            orientationListener?.enable()
        } else {
            Log.v("OrientationUtils", "Cannot detect orientation")
            orientationListener?.disable()
        }
    }

    fun removeListener(listener: OrientationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            // This only disables the sensor; the object stays assigned until the next addListener
            // replaces it.
            orientationListener?.disable()
        }
    }

    fun createOrientationListener(context: Context) {
        // 先停掉旧的监听，否则它会一直回调且无法再关闭
        orientationListener?.disable()
        orientationListener = OrientationSensor(context, context, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
