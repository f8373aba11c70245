/*
 * Shows the azimuth from AzimuthSource in degrees, together with a compass label chosen from fixed
 * degree bands.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark2.R
import app.module.main.watermark.core.source.AzimuthSource
import app.module.main.watermark.core.spec.AzimuthSpec

class AzimuthView(context: Context, owner: LifecycleOwner, viewSpec: AzimuthSpec) :
    WmTextView(context, owner, viewSpec) {

    private val azimuthObserver = Observer<Int> { setAzimuth(it) }

    override fun observeSource(attach: Boolean) {
        val liveData = AzimuthSource.getValue()
        // Removing first stops repeated attach calls from registering the observer twice.
        liveData.removeObserver(azimuthObserver)
        if (attach) {
            liveData.observe(owner, azimuthObserver)
            setAzimuth(liveData.value)
        }
    }

    private fun setAzimuth(azimuth: Int?) {
        if (isObserving()) {
            // A missing reading is treated as 0, which gets the north label.
            val azimuthTxt = if (azimuth == null) 0 else azimuth
            val result =
                context.getString(R.string.water_azimuth, azimuthTxt, getOrientationLabel(azimuthTxt))
            text = result
        }
    }

    fun getOrientationLabel(azimuth: Int): String {
        // Narrow bands sit around each cardinal point, so 90 is east and 45 is northeast; 357 to
        // 359 and any value outside 0..356, negatives included, fall back to north.
        val labelRes = when (azimuth) {
            in 0..3 -> R.string.water_orientation_north
            in 4..87 -> R.string.water_orientation_northeast
            in 88..92 -> R.string.water_orientation_east
            in 93..177 -> R.string.water_orientation_southeast
            in 178..183 -> R.string.water_orientation_south
            in 184..267 -> R.string.water_orientation_southwest
            in 268..273 -> R.string.water_orientation_west
            in 274..356 -> R.string.water_orientation_northwest
            else -> R.string.water_orientation_north
        }
        return resources.getString(labelRes)
    }
}
