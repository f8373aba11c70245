/*
 * Shows the current altitude from AltitudeSource as formatted text while the view is observing.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark2.R
import app.module.main.watermark.core.source.AltitudeSource
import app.module.main.watermark.core.spec.AltitudeSpec

class AltitudeView(context: Context, owner: LifecycleOwner, viewSpec: AltitudeSpec) :
    WmTextView(context, owner, viewSpec) {

    /**
     * Kept as a single instance so that removeObserver can find it again on detach.
     */
    private val altitudeObserver = Observer<Float> { setAltitude(it) }

    override fun observeSource(attach: Boolean) {
        val liveData = AltitudeSource.getValue()
        // Removing first stops repeated attach calls from registering twice; on attach the current
        // value is shown at once.
        liveData.removeObserver(altitudeObserver)
        if (attach) {
            liveData.observe(owner, altitudeObserver)
            setAltitude(liveData.value)
        }
    }


    private fun setAltitude(altitude: Float?) {
        if (isObserving()) {
            // Null shows "0"; other values get one decimal in the default locale, so 123.456
            // becomes "123.5".
            val altitudeTxt = if (altitude == null) "0" else String.format("%.1f", altitude)
            val result =
                context.getString(R.string.water_altitude, altitudeTxt)
            text = result
        }
    }
}
