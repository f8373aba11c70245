/*
 * Gathers coarse and fine location for one scene from LocationService and packs them into an
 * ImageEditorLocationInfo as six strings. Each accuracy level is fetched once. It is then turned
 * into address text via LocationResults and into a Coordinate via CoordinateHelper. Those results
 * feed the typed formatter, the plain coordinate formatter and AddressHelper. The builder keeps no
 * state beyond scene and a shared Gson, so buildLocationInfo can be called again to get fresh
 * values.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.api.bean.ImageEditorLocationInfo
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.datasource.CoordinateHelper
import com.ai.marki.watermark.core.datasource.LocationResults
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import tv.athena.core.axis.Axis

class LocationInfoBuilder(private val scene: Int) {
    val gson: Gson = Gson()

    fun buildLocationInfo(): ImageEditorLocationInfo {
        TaggedLog.info("LocationInfo", "scene: $scene")
        // If the service or scene lookup yields null, the location is null and is still passed on
        // to the helpers below.
        val coarseLocation = Axis.getService(LocationService::class.java)
                ?.getScene(
                    scene
                )
                ?.getLocation(LocationAccurate.Coarse)
        val fineLocation = Axis.getService(LocationService::class.java)
                ?.getScene(scene)
                ?.getLocation(LocationAccurate.Fine)
        val coarseLocationText: String =
                LocationResults.getLocationText(LocationAccurate.Coarse, coarseLocation, scene)
        val fineLocationText: String =
                LocationResults.getLocationText(LocationAccurate.Fine, fineLocation, scene)
        val coarseCoordinate =
            CoordinateHelper.getCoordinate(LocationAccurate.Coarse, coarseLocation, scene)
        val fineCoordinate: Coordinate? =
            CoordinateHelper.getCoordinate(LocationAccurate.Fine, fineLocation, scene)


        // Coarse is tagged 14 and fine is tagged 13. orEmpty turns a null formatter result into an
        // empty string.
        val coarseWithType: String =
                TypedCoordinateJsonFormatter.format(gson, coarseCoordinate, 14)
                        .orEmpty()
        val fineWithType: String = TypedCoordinateJsonFormatter.format(gson, fineCoordinate, 13)
                .orEmpty()
        val coarse: String = CoordinateJsonFormatter.format(
                gson,
                coarseCoordinate
        )
        val fine: String = CoordinateJsonFormatter.format(
                gson,
                fineCoordinate
        )
        val coarseText: String = AddressHelper.buildAddressJson(gson, coarseLocationText)
        val fineText: String = AddressHelper.buildAddressJson(gson, fineLocationText)
        // The arguments are positional: typed coarse, typed fine, plain coarse, plain fine, then
        // coarse and fine address text.
        return ImageEditorLocationInfo(
                coarseWithType,
                fineWithType,
                coarse,
                fine,
                coarseText,
                fineText
        )
    }

}
