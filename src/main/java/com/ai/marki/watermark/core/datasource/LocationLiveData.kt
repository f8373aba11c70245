/*
 * Turns location updates for one scene into display text. While active, it observes the location
 * service's observable for the request's scene and accuracy, caches the latest Location, and posts
 * text built by LocationResults. A network status event re-posts text from the cached Location
 * without waiting for a new fix.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.Observer
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.core.bean.LocationShowType
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class LocationLiveData(
    dataSource: RequestCache<LocationRequest, String>,
    req: LocationRequest
) : MultiLiveData<LocationRequest, String>(
    dataSource,
    req
) {

    private var location: Location? = null
    /**
     * The FULL show type asks for fine accuracy, and every other type uses coarse.
     */
    private val accurate: LocationAccurate = if (req.showType == LocationShowType.FULL) {
        LocationAccurate.Fine
    } else {
        LocationAccurate.Coarse
    }

    private val sceneId: Int = req.scene

    private fun setLocation(location: Location?) {
        // The location is kept so the network-change handler can rebuild the text.
        this.location = location
        postValue(LocationResults.getLocationText(accurate, location, sceneId))
    }

    /**
     * Forwards location updates from the location service.
     */
    private val locationObserver = Observer<Location?> {
        setLocation(it)
    }

    override fun onActive() {
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.run {
            // The current value is posted first, so observers get text before the next update
            // arrives.
            getScene(sceneId).observable(accurate)?.run {
                setLocation(value)
                observeForever(locationObserver)
            }
        }

        Sly.subscribe(this@LocationLiveData)
    }

    override fun onInactive() {
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.run {
            getScene(sceneId).observable(accurate)?.run {
                // Looks up the observable with the same scene and accuracy used in onActive.
                removeObserver(locationObserver)
            }
        }

        Sly.unSubscribe(this@LocationLiveData)
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        postValue(LocationResults.getLocationText(accurate, location, sceneId))
    }
}
