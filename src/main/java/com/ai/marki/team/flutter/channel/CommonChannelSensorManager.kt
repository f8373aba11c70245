/*
 * Provides the platform SensorManager as a no-argument function object, looking it up from the
 * application context on every call.
 */
package com.ai.marki.team.flutter.channel

import android.content.Context
import android.hardware.SensorManager
import tv.athena.util.RuntimeInfo

object CommonChannelSensorManager : () -> SensorManager? {
    override fun invoke(): SensorManager? {
        // The safe cast gives null instead of throwing when the service is absent.
        return RuntimeInfo.getAppContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
}
