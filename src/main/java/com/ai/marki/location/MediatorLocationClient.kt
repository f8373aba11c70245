/*
 * Presents one LocationClient that forwards every call to one of three underlying clients, chosen
 * by the LocationFrom held in locationFromLiveData. Each underlying client is built lazily, so a
 * client that is never selected or read is never constructed. Observers of observable() receive
 * the selected client's results and are moved to the new client's stream when switchClient changes
 * the source, without resubscribing.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType

class MediatorLocationClient(from: LocationFrom) : LocationClient, LocationClientMediator {

    /**
     * This is the single source of which client is current; getCurrentClient reads it
     * synchronously and the switchMap below observes it.
     */
    private val locationFromLiveData = MutableLiveData(from)

    private val mBDLocationClient by lazy { BdLocationClient() }

    private val mGdLocationClient by lazy { GdLocationClient() }

    private val mTencentLocationClient by lazy { TencentLocationClient() }

    // 根据当前定位来源切换到对应客户端的定位结果
    private val locationResultLiveData: LiveData<LocationResult> =
        Transformations.switchMap(locationFromLiveData) {
            // switchMap runs only while the result LiveData has active observers, and on each new
            // source it stops forwarding from the previous client's LiveData.
            when(it) {
                LocationFrom.BAIDU -> mBDLocationClient.observable()
                LocationFrom.GAODE -> mGdLocationClient.observable()
                else               -> mTencentLocationClient.observable()
            }
        }

    override fun getCacheKey(): String {
        return getCurrentClient().getCacheKey()
    }

    override fun getLocationType(code: Int, locationType: String): LocationType {
        return getCurrentClient().getLocationType(code, locationType)
    }
    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?) {
        getCurrentClient().locate(timeout, callback)
    }

    override fun recent(): Location? {
        return getCurrentClient().recent()
    }

    /**
     * The mediator's own start and stop do nothing; startLocationClient and stopLocationClient act
     * on the current client instead.
     */
    override fun start() {}

    override fun stop() {}

    override val locationFrom: LocationFrom
        get() = getCurrentClient().locationFrom

    override fun observable(): LiveData<LocationResult> = locationResultLiveData

    override fun startLocationClient() {
        getCurrentClient().start()
    }

    override fun stopLocationClient() {
        getCurrentClient().stop()
    }


    override fun switchClient(from: LocationFrom) {
        // postValue applies the new value on the main thread later, so until it lands
        // getCurrentClient still returns the old client and this equality check still sees the old
        // value.
        if (locationFromLiveData.value == from) return
        locationFromLiveData.postValue(from)
    }

    private fun getCurrentClient(): LocationClient {
        // Any value without its own branch falls back to mBDLocationClient.
        return when (locationFromLiveData.value) {
            LocationFrom.BAIDU    -> mBDLocationClient
            LocationFrom.GAODE    -> mGdLocationClient
            LocationFrom.TENCENT  -> mTencentLocationClient
            else                  -> mBDLocationClient
        }
    }
}
