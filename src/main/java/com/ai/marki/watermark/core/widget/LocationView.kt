/*
 * Shows a location string inside a watermark text view. It picks either the region-level or the
 * full-address LiveData from AddressSources, depending on locationShowType. The show type starts
 * from the view spec, and setItemContext may switch it when the item is a configurable location
 * item. On each onActiveChanged the view drops the source it previously held. When active, it
 * observes the chosen source with the lifecycle owner and applies that source's current value
 * straight away, so the text is not blank until the next emission. Null or empty locations show
 * the unknown-location string.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark2.R
import shared.app.common.watermark.widget.source.AddressSources
import shared.app.common.watermark.widget.spec.LocationViewSpec
import tv.athena.util.RuntimeInfo

class LocationView(
    context: Context,
    owner: LifecycleOwner,
    viewSpec: LocationViewSpec
) : WmTextView(context, owner, viewSpec) {

    /**
     * Decides which source onActiveChanged picks; a change here only takes effect at the next
     * onActiveChanged call.
     */
    private var locationShowType: LocationShowType = viewSpec.locationShowType

    /**
     * Holds the source attached last, so the next onActiveChanged reaches that same source even if
     * locationShowType changed in between; it stays null while inactive.
     */
    private var activeSource: LiveData<String>? = null

    private val locationObserver = Observer<String> { location ->
        setLocation(location)
    }

    private fun setLocation(location: String?) {
        // While text is disabled, updates are dropped rather than queued, and the view keeps its
        // previous text.
        if (!isTextEnabled) return

        // Both null and "" fall back to the unknown-location resource, which is read through the
        // application context.
        text = if (location.isNullOrEmpty()) {
            RuntimeInfo.getAppContext().getString(R.string.water_unknown_location)
        } else {
            location
        }
    }

    override fun setItemContext(itemContext: WatermarkItemContext) {
        super.setItemContext(itemContext)
        // Only configurable location items override the spec: contentEditable true gives REGION,
        // and false or null gives FULL.
        if (itemContext.type == ItemType.LOCATION && mConfigurable) {
            locationShowType = if (itemContext.config.contentEditable == true) {
                LocationShowType.REGION
            } else {
                LocationShowType.FULL
            }
        }
    }

    override fun onActiveChanged(active: Boolean) {
        // Map.getValue throws if the key is missing, so AddressSources.source must contain both
        // keys.
        val source: LiveData<String> = if (locationShowType == LocationShowType.REGION) {
            AddressSources.source.getValue("region_address")
        } else {
            AddressSources.source.getValue("full_address")
        }

        // The previously held source gets locationObserver through b and is then forgotten, so an
        // inactive call leaves activeSource null.
        activeSource?.b(locationObserver)
        activeSource = null

        if (active) {
            source.observe(owner, locationObserver)
            activeSource = source
            // do update first time
            setLocation(source.a())
        }
    }
}
