/*
 * Reads one compass heading from the orientation sensor and turns it into localized text holding
 * the degrees and a direction name. getAzimuth suspends, registers a one-shot listener, and
 * resumes with the first reading. The listener unregisters itself before resuming, and
 * cancellation unregisters it too. When there is no sensor manager or registration fails, the text
 * for 0 degrees is returned instead.
 */
package com.ai.marki.common.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ai.marki.common.R
import com.ai.marki.common.app.getString3
import com.dralavo.commonutil.system.RuntimeContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import tv.athena.util.RuntimeInfo

object AzimuthUtil{
  suspend fun getAzimuth() = suspendCancellableCoroutine<String> {
    val sensorManager: SensorManager? = RuntimeContext.getContext()
        .getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    val listener = AzimuthListener(sensorManager, it)
    // Removes the listener if the caller is cancelled before any reading arrives.
    it.invokeOnCancellation { sensorManager?.unregisterListener(listener) }
    try {
      // A null manager or a failed registration makes this check true, so it resumes with the
      // 0-degree text.
      if (sensorManager?.registerListener(
          listener,
          sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
          SensorManager.SENSOR_DELAY_GAME
      ) != true) it.resume(RuntimeInfo.sAppContext
          .getString(R.string.common_azimuth, 0, getAzimuthOrientation(0)))
    } catch (e: Exception) {
      // Any exception during registration also ends with the 0-degree text, after the listener is
      // dropped.
      sensorManager?.unregisterListener(listener)
      it.resume(RuntimeInfo.sAppContext
          .getString(R.string.common_azimuth, 0, getAzimuthOrientation(0)))
    }
  }

  /**
   * 获取方位(_度)对应的方向描述
   *
   * @param azimuth #getAzimuth 计算方法计算出来的方位角度
   */
  fun getAzimuthOrientation(azimuth: Int) = RuntimeInfo.getString3(
      when {
        // Bands are inclusive, so 45 gives northeast and 90 gives east; 357 to 359 and any value
        // outside 0..356 fall to the else branch and read as north.
        azimuth in 0..3 -> R.string.common_orientation_north
        azimuth in 4..87 -> R.string.common_orientation_northeast
        azimuth in 88..92 -> R.string.common_orientation_east
        azimuth in 93..177 -> R.string.common_orientation_southeast
        azimuth in 178..183 -> R.string.common_orientation_south
        azimuth in 184..267 -> R.string.common_orientation_southwest
        azimuth in 268..273 -> R.string.common_orientation_west
        azimuth in 274..356 -> R.string.common_orientation_northwest
        else -> R.string.common_orientation_north
      })

  /**
   * The listener that listens events from a orientation sensor.
   */
  private class AzimuthListener(
      private val manager: SensorManager?,
      // 封装一个协程
      private val continuation: CancellableContinuation<String>
  ) : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
      // 获取后立即反注册监听
      manager?.unregisterListener(this)
      // The first value is the heading in degrees; toInt truncates, so 87.9 becomes 87 and reads
      // as northeast.
      val azimuth = event.values[0].toInt()
      continuation.resume(RuntimeInfo.sAppContext.getString(R.string.common_azimuth, azimuth,
          getAzimuthOrientation(azimuth)))
    }

  }
}
