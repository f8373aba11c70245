package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.common.app.getString3
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.CoordinateInfo
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.datasource.CoordinateDataSource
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

/** Publishes the coordinate of one location request under its own type (2 fine, 13/14 the international fine/coarse). */
open class CoordinateInfoProvider(
    dataCenter: DataCenter,
    private val locationRequest: LocationRequest,
    private val type: Int
) : IProvider(dataCenter) {

    override fun getType(): Int = type

    fun setCoordinate(coordinate: Coordinate?) {
        if (mIsActive) updateValue("", CoordinateJsonFormatter.format(mGson, coordinate))
    }

    private val coordinateObserver = Observer<Coordinate> { setCoordinate(it) }

    override fun observer(subType: String) {
        CoordinateDataSource.get(locationRequest).let {
            it.removeObserver(coordinateObserver)
            it.observeForever(coordinateObserver)
            setCoordinate(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        CoordinateDataSource.get(locationRequest).removeObserver(coordinateObserver)
    }
}

class LocationProvider2(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateInfoProvider(dataCenter, locationRequest, 2)

class CoordinateProvider2(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateInfoProvider(dataCenter, locationRequest, 13)

class InternationalCoordinateProvider(dataCenter: DataCenter, locationRequest: LocationRequest) :
    CoordinateInfoProvider(dataCenter, locationRequest, 14)
