package shared.app.core.editor.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The phone's heading once, as a compass text ("N 12°", "SE 135°"...), from the rotation sensors;
 * "" when the device has none or no reading comes within 2 s.
 */
class AzimuthObservable {
    fun createObservable(): Observable<String> = Observable.create<String> { emitter ->
        val sm = RuntimeContext.getContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val sensor = sm?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (sm == null || sensor == null) {
            emitter.onNext("")
            emitter.onComplete()
            return@create
        }
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val rotation = FloatArray(9)
                val orientation = FloatArray(3)
                SensorManager.getRotationMatrixFromVector(rotation, event.values)
                SensorManager.getOrientation(rotation, orientation)
                val degrees = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toInt()
                sm.unregisterListener(this)
                emitter.onNext("${direction(degrees)} $degrees°")
                emitter.onComplete()
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        emitter.setCancellable { sm.unregisterListener(listener) }
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    }.timeout(2, TimeUnit.SECONDS, Observable.just(""))

    private fun direction(degrees: Int): String {
        val names = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        return names[((degrees + 22) % 360) / 45]
    }
}
