/*
 * Publishes the current location as formatted coordinate text while the provider is active. The
 * format pattern is resolved once, lazily, and turned into a CoordinateFormat in init. Activation
 * subscribes coordinateObserver to the LocationDataSource entry for this provider's request and
 * pushes the current value at once. Deactivation only unsubscribes. Every update goes through
 * showCoordinate, which drops values while inactive.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.app.getString
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.BaseValueProvider
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.util.CoordinateFormat
import java.util.Locale
import shared.app.feature.watermark.core.datasource.LocationDataSource
import shared.app.feature.watermark.core.datasource.LocationRequest
import shared.app.feature.watermark.core.spec.CoordinateData
import tv.athena.util.RuntimeInfo

class CoordinateProvider(
    private val owner: LifecycleOwner,
    viewSpec: CoordinateData,
    private val itemContext: WatermarkItemContext?,
    initialTimeThreshold: Int,
    onlyRegion: Boolean
) : BaseValueProvider<String>() {

    /**
     * The item's own content wins only for an editable COORDINATE item with non-empty content;
     * otherwise the spec's format is used.
     */
    private val mFormat: String by lazy {
        val f = if (itemContext?.type == ItemType.COORDINATE && viewSpec.isEditable()) {
            itemContext.config.content.let { if (it.isNullOrEmpty()) viewSpec.getCoordinateFormat() else it }
        } else {
            viewSpec.getCoordinateFormat()
        }

        // A built-in pattern is used when both sources give null or empty.
        if (f.isNullOrEmpty()) {
            "D2°N,d2°E"
        } else {
            f
        }
    }

    private var format: CoordinateFormat
    /**
     * onlyRegion selects REGION, otherwise FULL; both values and the time threshold go into the
     * location request.
     */
    private val showType = if (onlyRegion) LocationShowType.REGION else LocationShowType.FULL
    private val locationProvider = LocationRequest(initialTimeThreshold, showType)

    init {
        // Uses the device default locale read at construction time.
        format = CoordinateFormat(mFormat, Locale.getDefault())
    }

    override fun onActiveChanged(active: Boolean) {
        val provider = LocationDataSource.get(locationProvider)
        // Removing first keeps repeated activations from registering the observer twice.
        provider.removeObserver(coordinateObserver)

        if (active) {
            provider.observe(owner, coordinateObserver)
            // Shows the latest value right away instead of waiting for the next location update.
            showCoordinate(provider.value)
        }
    }

    private val coordinateObserver = Observer<Coordinate?> { coordinate -> showCoordinate(coordinate) }

    private fun showCoordinate(coordinate: Coordinate?) {
        if (!isActive()) return

        setValue(
            if (coordinate == null) {
                // A missing coordinate shows the wm_location_here string resource instead of
                // numbers.
                getString(RuntimeInfo.g, R.string.wm_location_here)
            } else {
                format.format(coordinate.lat, coordinate.long)
            }
        )
    }
}
