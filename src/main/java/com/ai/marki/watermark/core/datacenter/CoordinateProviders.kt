package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.app.getString3
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.CoordinateInfo
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.galvolia.prirolia.datacenter.DataCenter
import com.google.gson.Gson
import tv.athena.util.RuntimeInfo

/** A coordinate as CoordinateInfo JSON, as CoordinateProvider writes it: with no fix, 0/0 and the "location here" text. */
object CoordinateJsonFormatter {
    fun format(gson: Gson, coordinate: Coordinate?): String = gson.toJson(
        if (coordinate == null) CoordinateInfo(0.0, 0.0, RuntimeInfo.getString3(R.string.wm_location_here))
        else CoordinateInfo(coordinate.lat, coordinate.long, "")
    )
}

/** A known coordinate as CoordinateInfo JSON with the data type it stands for; null without a fix. */
object TypedCoordinateJsonFormatter {
    fun format(gson: Gson, coordinate: Coordinate?, type: Int): String? = coordinate?.let {
        gson.toJsonTree(CoordinateInfo(it.lat, it.long, "")).asJsonObject.apply { addProperty("type", type) }.toString()
    }
}

class LocationProvider2(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateProvider(dataCenter, locationRequest) {
    override fun getType(): Int = 2
}

/** The international fine coordinate. */
class CoordinateProvider2(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateProvider(dataCenter, locationRequest) {
    override fun getType(): Int = 13
}

/** The international coarse coordinate. */
class InternationalCoordinateProvider(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateProvider(dataCenter, locationRequest) {
    override fun getType(): Int = 14
}
