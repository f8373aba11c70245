/*
 * Turns location updates for one scene into Coordinate values for the watermark. While it has
 * observers, it follows the location service's strict observable for the scene, at an accuracy
 * chosen from the request. Each location goes through CoordinateHelper and is posted. A network
 * status event posts again from the last location kept, so the coordinate is rebuilt without
 * waiting for a new fix.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.Observer

import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.LocationShowType

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class CoordinateLiveData(dataSource: RequestCache<LocationRequest, Coordinate>, req: LocationRequest) :
    MultiLiveData<LocationRequest, Coordinate>(dataSource, req) {
    private var lastLocation: Location? = null

    /**
     * The FULL show type asks for fine accuracy; every other type gets coarse.
     */
    private val accuracy: LocationAccurate =
        if (req.showType == LocationShowType.FULL) LocationAccurate.Fine else LocationAccurate.Coarse
    private val sceneId: Int = req.scene

    private val locationObserver = Observer { loc: Location? ->
        updateLocation(loc)
    }

    private fun updateLocation(loc: Location?) {
        // Kept so onNetStatusChangeEvent can recompute without a new location; it may be null.
        lastLocation = loc
        postValue(CoordinateHelper.getCoordinate(accuracy, loc, sceneId))
    }

    override fun onActive() {
        Axis.getService(LocationService::class.java)?.let {
            val data = it.getScene(sceneId).observableStrict(accuracy)
            data?.let { currLoc ->
                updateLocation(currLoc.value)
                currLoc.observeForever(locationObserver)
            }
        }

        Sly.subscribe(this)
    }

    override fun onInactive() {
        Axis.getService(LocationService::class.java)?.let {
            // Looks the observable up again with the same scene and accuracy to detach the
            // observer added in onActive.
            val data = it.getScene(sceneId).observableStrict(accuracy)
            data?.let { currLoc ->
                currLoc.removeObserver(locationObserver)
            }
        }

        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        postValue(CoordinateHelper.getCoordinate(accuracy, lastLocation, sceneId))
    }
}
