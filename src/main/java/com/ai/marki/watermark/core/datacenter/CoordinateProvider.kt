package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.datasource.CoordinateDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.galvolia.prirolia.datacenter.DataCenter

open class CoordinateProvider(dataCenter: DataCenter, private val locationRequest: LocationRequest) :
    IProvider(dataCenter) {

    override fun getType(): Int {
        return 3
    }

    /**
     * Every write is a JSON CoordinateInfo, so readers always parse the same shape. Nothing is
     * written while inactive. With no coordinate, 0.0/0.0 is paired with the localised
     * wm_location_here text; a real coordinate gets an empty address.
     */
    fun setCoordinate(coordinate: Coordinate?) {
        if (mIsActive) updateValue("", CoordinateJsonFormatter.format(mGson, coordinate))
    }

    override fun observer(subType: String) {
        // The LiveData is chosen by locationRequest, so providers with different requests observe
        // different sources.
        CoordinateDataSource.get(locationRequest).let {
            it.removeObserver(coordinateObserver)
            it.observeForever(coordinateObserver)
            // Pushes the current coordinate at once. If none exists yet, the placeholder is
            // written.
            setCoordinate(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        CoordinateDataSource.get(locationRequest).removeObserver(coordinateObserver)
    }

    private val coordinateObserver = Observer<Coordinate> {
        setCoordinate(it)
    }
}
