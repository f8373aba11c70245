/*
 * Shows the location as coordinates from CoordinateFormatUtils instead of the address text.
 */
package com.ai.marki.watermark.model.items

import com.ai.marki.location.api.bean.LocationInfo
import lib.app.core.watermark.CoordinateFormatUtils

open class CoordinateItem : LocationItem() {
    public override fun handleLocationContent(locationInfo: LocationInfo): String =
        CoordinateFormatUtils.format(locationInfo)
}
