/*
 * Shows the coordinate from CoordinateSource as latitude, longitude or both, depending on the show
 * type taken from the spec. Values are written as magnitudes with a hemisphere letter.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.CoordinateShowType
import app.module.main.watermark.core.source.CoordinateSource
import app.module.main.watermark.core.spec.CoordinateSpec
import java.util.Locale

class CoordinateView(context: Context, owner: LifecycleOwner, viewSpec: CoordinateSpec) :
    WmTextView(context, owner, viewSpec) {

    /**
     * This default lasts only until init applies the spec's show type.
     */
    private var showType = CoordinateShowType.LatLong

    private val coordinateObserver = Observer<Coordinate> { setCoordinate(it) }

    init {
        setCoordinateshowType(viewSpec.showType)
    }

    /**
     * Only stores the type; the text changes on the next coordinate delivery.
     */
    fun setCoordinateshowType(showType: CoordinateShowType) {
        this.showType = showType
    }

    override fun observeSource(attach: Boolean) {
        val liveData = CoordinateSource.getValue()
        // Removing first stops a repeated attach from adding a second registration.
        liveData.removeObserver(coordinateObserver)
        if (attach) {
            liveData.observe(owner, coordinateObserver)
            setCoordinate(liveData.value)
        }
    }

    private fun setCoordinate(coordinate: Coordinate?) {
        // A null coordinate leaves the previous text in place.
        if (isObserving() && coordinate is Coordinate) {
            // Locale.US keeps a dot as decimal separator; two decimals, so 31.2304 shows
            // "31.23°N". Negative values show their magnitude with S or W.
            val coordinateTxt = when (showType) {
                // Example: lat -33.8688 and long 151.2093 give "33.87°S , 151.21°E"; zero counts
                // as N or E.
                CoordinateShowType.LatLong ->
                    String.format(
                        Locale.US, "%.2f°%s , %.2f°%s",
                        Math.abs(coordinate.lat), if (coordinate.lat < 0) "S" else "N",
                        Math.abs(coordinate.long), if (coordinate.long < 0) "W" else "E"
                    )
                CoordinateShowType.Lat ->
                    String.format(Locale.US, "%.2f°%s", Math.abs(coordinate.lat), if (coordinate.lat < 0) "S" else "N")
                CoordinateShowType.Long ->
                    String.format(Locale.US, "%.2f°%s", Math.abs(coordinate.long), if (coordinate.long < 0) "W" else "E")
            }
            text = coordinateTxt
        }
    }

}
