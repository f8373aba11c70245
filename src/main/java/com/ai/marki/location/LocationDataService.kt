/*
 * Keeps one location client running while either of two address LiveData has active observers, and
 * publishes each fix as a full-address record and a region-address record. A fix arrives through
 * locationReceiver. When it carries an address string it fills addressComponent and both records
 * at once. When the string is empty it falls back to a reverse-geocode request whose consumer does
 * the same work. A null fix reports failure. After each fix a restart is scheduled five minutes
 * later if either LiveData is still active; otherwise started is cleared, so the next active()
 * call begins again. Foreground, GPS-enabled and network-connected events delivered through Sly
 * can trigger a fresh locate.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.api.bean.AddressStyle
import com.ai.marki.location.api.bean.LocationInfo1
import com.ai.marki.location.api.bean.LocationRegion
import com.ai.marki.location.api.bean.LocationRegionSettingLevel
import com.ai.marki.location.api.bean.OnLocationStateChangeListener
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.GpsStatusChangeEvent
import com.ai.marki.location.bean.LocationAddressComponent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.dralavo.commonutil.thread.TaskExecutor
import base.app.common.stat.report.StatisticReporter
import base.app.common.location.LocationClient
import base.app.common.location.LocationLiveData
import base.app.common.location.LocationSetup
import base.app.common.location.RegionSettings
import base.app.common.location.ReverseGeocodeApi
import base.app.common.location.SearchApi
import base.log.util.Logger
import io.reactivex.functions.Consumer
import j.a.e_2
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 负责定位的 client，通过 2 个 liveData 来区分不同种类地址的监听状态。
 *
 * 初始化参考：
 * [base.app.common.location.LocationSetup]
 *
 * gps状态、网络状态、app生命周期有变化的时候会触发当前地址的刷新。
 */
object LocationDataService : LocationLiveDataChangeListener {

    /**
     * Set by the first active() call and cleared only when a fix arrives while neither LiveData is
     * active; it stops each activation from starting a new client.
     */
    private var started: Boolean = false

    /**
     * Both LiveData register this object as their listener in init, so their activation drives
     * active().
     */
    private val fullAddressLiveData = LocationLiveData(AddressStyle.FullAddress)
    private val regionAddressLiveData = LocationLiveData(AddressStyle.RegionAddress)

    /**
     * Non-null only while a locate is in flight; each fix stops and clears it.
     */
    private var locationClient: LocationClient? = null
    /**
     * Shared source for getRegionName and getRegionList; null until the first fix with an address
     * or a successful reverse geocode, during which getRegionName returns an empty string and
     * getRegionList returns null.
     */
    private var addressComponent: LocationAddressComponent? = null

    /**
     * Latest records read by getInfoForStyle; the search calls take altitude and adCode from the
     * region record.
     */
    private var fullAddressInfo: LocationInfo1? = null
    private var regionAddressInfo: LocationInfo1? = null
    private var stateListener: OnLocationStateChangeListener? = null

    /**
     * A single Runnable instance, so removeCallbacks can cancel an earlier posting before a new
     * one is made.
     */
    private val restartRunnable = RestartLocateTask

    private val locationReceiver = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Stopping on every fix makes each start a single-shot locate, and the scheduled
            // restart supplies the repetition.
            locationClient?.stop()
            locationClient = null
            if (location != null && !location.addrStr.isNullOrEmpty()) {
                // Must run before buildRegionAddressInfo, which reads the component through
                // getRegionName.
                updateAddressComponent(location)
                fullAddressInfo = location.toLocationInfo()
                regionAddressInfo = buildRegionAddressInfo(location)
                fullAddressLiveData.setLocationInfo(fullAddressInfo)
                regionAddressLiveData.setLocationInfo(regionAddressInfo)

                stateListener?.locateSuccess()
                StatisticReporter.reportResult("10650", mapOf("key1" to "1"))
            } else {
                // A null fix counts as a total failure, while a fix with an empty address goes to
                // reverse geocoding, whose consumer reports success or failure later.
                if (location == null) {
                    stateListener?.locateFail()
                    StatisticReporter.reportResult("10650", mapOf("key1" to "2", "key2" to "全部失败"))
                } else {
                    requestReverseGeocode(location)
                }
            }
            //5分钟后重新获取定位
            if (fullAddressLiveData.isActive || regionAddressLiveData.isActive) {
                TaskExecutor.c().removeCallbacks(restartRunnable)
                TaskExecutor.c().postDelayed(restartRunnable, 5 * 60 * 1000L)
            } else {
                cancelPendingRestart()
                // Clearing the flag lets the next active() call start locating again.
                started = false
            }
        }
    }

    init {
        fullAddressLiveData.addListener(this)
        regionAddressLiveData.addListener(this)
        LocationSetup.init()
        Sly.subscribe(this)
    }

    override fun active(addressStyle: AddressStyle) {
        // Only the first activation starts a locate; activating the other style later relies on
        // the cycle already running.
        if (!started) {
            refreshLocate()
            started = true
        }
    }

    override fun inactive(addressStyle: AddressStyle) {
    }

    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        // Returning to the foreground re-locates even when data already exists, unlike the GPS and
        // network handlers, which go through refreshIfNeeded.
        if (event.appState == AppState.FOREGROUND) {
            if (fullAddressLiveData.isActive || regionAddressLiveData.isActive) {
                refreshLocate()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onGpsStatusChangeEvent(event: GpsStatusChangeEvent) {
        if (event.isEnabled) {
            refreshIfNeeded()
        }
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            refreshIfNeeded()
        }
    }

    /**
     * The old client is stopped first so only one is ever running, and the listener is attached
     * before start so no fix is missed.
     */
    private fun startLocateClient() {
        locationClient?.stop()
        locationClient = LocationClient(RuntimeInfo.getAppContext()).also {
            it.setListener(locationReceiver)
            it.start()
        }
        stateListener?.locateStart()
    }

    fun refreshLocate() {
        // Cancelling the pending restart prevents a second locate right after this one; the fix
        // that follows schedules the next restart.
        TaskExecutor.c().removeCallbacks(restartRunnable)
        startLocateClient()
    }

    private fun cancelPendingRestart() {
        TaskExecutor.c().removeCallbacks(restartRunnable)
    }

    /**
     * Copies the raw fix; the address is addrStr unchanged, unlike the region record.
     */
    private fun BDLocation.toLocationInfo(): LocationInfo1 {
        return LocationInfo1().also {
            it.adCode = this.adCode
            it.latitude = this.latitude
            it.longitude = this.longitude
            it.altitude = this.altitude
            it.address = this.addrStr
        }
    }

    /**
     * 用定位结果填充地址组件
     */
    private fun updateAddressComponent(location: BDLocation) {
        // The component object is reused, and every field is overwritten on each fix.
        if (addressComponent == null) {
            addressComponent = LocationAddressComponent()
        }
        addressComponent?.country = location.country
        addressComponent?.province = location.province
        addressComponent?.city = location.city
        addressComponent?.district = location.district
        addressComponent?.town = location.town
        addressComponent?.street = location.street
        addressComponent?.streetNumber = location.streetNumber
        addressComponent?.adCode = location.adCode
    }

    /**
     * 当前城市
     */
    fun getCurrentRegion(): LocationRegion? {
        // Uses the same stored level as getRegionName, so the name always matches the level.
        return LocationRegion(RegionSettings.getLevel(), getRegionName())
    }
    /**
     * Example with province A, city B, district C and empty town: CityDistrict gives "BC",
     * DistrictTown gives "C", Town gives "" which falls back to "B", and City keeps the default
     * "B".
     */
    fun getRegionName(): String {
        val province = addressComponent?.province ?: ""
        val city = addressComponent?.city ?: ""
        val district = addressComponent?.district ?: ""
        val town = addressComponent?.town ?: ""
        var regoin = city
        when (RegionSettings.getLevel()) {
            LocationRegionSettingLevel.Town -> {
                regoin = town
            }
            LocationRegionSettingLevel.CityDistrict -> {
                regoin = city + district
            }
            LocationRegionSettingLevel.DistrictTown -> {
                regoin = district + town
            }
            LocationRegionSettingLevel.CityDistrictTown -> {
                regoin = city + district + town
            }
            LocationRegionSettingLevel.ProvinceCityDistrictTown -> {
                regoin = province + city + district + town
            }
            LocationRegionSettingLevel.City -> {
            }
            LocationRegionSettingLevel.District -> {
                regoin = district
            }
        }
        // An empty result falls back to the city name, which may itself be empty.
        return if (regoin.isEmpty()) {
            city
        } else {
            regoin
        }
    }
    /**
     * 当前位置各级区域的可选列表
     */
    fun getRegionList(): List<LocationRegion>? {
        if (addressComponent == null) {
            return null
        }
        // City, District and CityDistrict are always added; the four town-based entries are added
        // only when a town is known, giving 3 or 7 entries.
        val rs = mutableListOf<LocationRegion>()
        val province = addressComponent?.province ?: ""
        val city = addressComponent?.city ?: ""
        val district = addressComponent?.district ?: ""
        val town = addressComponent?.town ?: ""

        rs.add(LocationRegion(LocationRegionSettingLevel.City, city))
        rs.add(LocationRegion(LocationRegionSettingLevel.District, district))

        if (town.isNotEmpty()) {
            rs.add(LocationRegion(LocationRegionSettingLevel.Town, town))
        }
        rs.add(LocationRegion(LocationRegionSettingLevel.CityDistrict, city + district))
        if (town.isNotEmpty()) {
            rs.add(LocationRegion(LocationRegionSettingLevel.DistrictTown, district + town))
            rs.add(LocationRegion(LocationRegionSettingLevel.CityDistrictTown, city + district + town))
            rs.add(LocationRegion(LocationRegionSettingLevel.ProvinceCityDistrictTown, province + city + district + town))
        }

        return rs.toList()
    }

    /**
     * 获取当前邻近的进行换定位
     */
    fun fetchNearbyLocations(lat: Double, lng: Double): e_2<List<LocationInfo1>> {
        // Altitude comes from the region record and is 0.0 before any fix.
        return SearchApi.fetchNearby(lat, lng, getInfoForStyle(AddressStyle.RegionAddress)?.altitude ?: 0.0)
    }

    /**
     * 给定地点，查询出来的离散或者个地址列表。
     */
    fun searchLocations(lat: Double, lng: Double, query: String): e_2<List<LocationInfo1>>? {
        // Without a region record the search gets altitude 0.0 and an empty adCode.
        return SearchApi.search(
            lat,
            lng,
            getInfoForStyle(AddressStyle.RegionAddress)?.altitude ?: 0.0,
            query,
            getInfoForStyle(AddressStyle.RegionAddress)?.adCode ?: ""
        )
    }

    /**
     * The address is "<region name>·<street><street number>", for example "BC·Main St 5", with the
     * coordinates taken from the fix.
     */
    private fun buildRegionAddressInfo(location: BDLocation): LocationInfo1 {
        return LocationInfo1().also {
            it.adCode = location.adCode
            it.latitude = location.latitude
            it.longitude = location.longitude
            it.altitude = location.altitude
            it.address = this.getRegionName() + "·" + location.street + location.streetNumber
        }
    }

    fun getInfoForStyle(addressStyle: AddressStyle): LocationInfo1? {
        return if (addressStyle == AddressStyle.RegionAddress) {
            regionAddressInfo
        } else {
            fullAddressInfo
        }
    }

    fun getLiveDataForStyle(addressStyle: AddressStyle): LiveData<LocationInfo1> {
        return if (addressStyle == AddressStyle.FullAddress) fullAddressLiveData else regionAddressLiveData
    }

    /**
     * 选择特定的城市地址后的更新
     */
    fun applyRegionSelection(locationRegion: LocationRegion) {
        // The level is saved even before any fix, so later fixes build their region name with it.
        RegionSettings.setLevel(locationRegion.level)
        if (addressComponent != null) {
            val address = getRegionName() + "·" + addressComponent?.street + addressComponent?.streetNumber
            // Rewrites the existing region record in place and pushes it again; the full-address
            // record is left untouched.
            regionAddressInfo?.address = address
            regionAddressLiveData.updateLocationInfo(regionAddressInfo)
        }
    }

    /**
     * 应用于各种搜索策略后，需要人工更新位置
     */
    fun updateLocationInfo(locationInfo: LocationInfo1) {
        // A manually chosen location is kept until the restart fires five minutes later and a
        // fresh locate replaces it.
        TaskExecutor.c().removeCallbacks(restartRunnable)
        TaskExecutor.c().postDelayed(restartRunnable, 5 * 60 * 1000L)
        // Modifies the caller's object: region "B" with address "X" becomes "B·X". Only the region
        // LiveData receives it; regionAddressInfo and getInfoForStyle keep the previous fix.
        locationInfo.address = getRegionName() + "·" + locationInfo.address
        regionAddressLiveData.updateLocationInfo(locationInfo)
    }

    fun refreshIfNeeded() {
        // Re-locates only when someone is observing and neither LiveData holds any data yet.
        if (fullAddressLiveData.isActive || regionAddressLiveData.isActive) {
            if (fullAddressLiveData.getLocationInfo() == null && regionAddressLiveData.getLocationInfo() == null) {
                refreshLocate()
            }
        }
    }

    fun setStateListener(listener: OnLocationStateChangeListener?) {
        this.stateListener = listener
    }

    private fun requestReverseGeocode(location: BDLocation?) {
        location ?: return
        // The result goes to ReverseGeocodeConsumer on success or to LocateErrorConsumer on error;
        // both report to stateListener.
        ReverseGeocodeApi.reverseGeocode(location.latitude, location.longitude)
            ?.subscribeOn(j.a.r.a.b())
            ?.observeOn(j.a.h.c.a.a())
            ?.subscribe(ReverseGeocodeConsumer(location), LocateErrorConsumer)
    }

    private object RestartLocateTask : Runnable {
        override fun run() {
            // Calls startLocateClient directly rather than refreshLocate, because this posting has
            // already fired and has nothing left to cancel.
            startLocateClient()
        }
    }

    /**
     * Holds the original fix so its coordinates go into the records; success requires code 1,
     * non-null data and a non-empty address.
     */
    class ReverseGeocodeConsumer(val location:BDLocation): Consumer<GetReversCodingRsp> {
        override fun accept(rsp: GetReversCodingRsp?) {
            if (rsp != null && rsp.code == 1 && rsp.data != null && rsp.data!!.address?.length !!> 0) {
                //给定位地址赋值
                // The component from the response replaces any one left by an earlier locate.
                addressComponent = rsp.data?.addressComponent
                // Writing the geocoded address into the fix lets toLocationInfo build the full
                // record the same way as a direct fix.
                location.addrStr = rsp.data?.address
                fullAddressInfo = location.toLocationInfo()
                // Built after the component is replaced, so the region name comes from the
                // response.
                regionAddressInfo = buildRegionAddressInfo(location)
                fullAddressLiveData.setLocationInfo(fullAddressInfo)
                regionAddressLiveData.setLocationInfo(regionAddressInfo)

                stateListener?.locateSuccess()
                StatisticReporter.reportResult("10650", mapOf("key1" to "1"))
            } else {
                stateListener?.locateFail()
                StatisticReporter.reportResult("10650", mapOf("key1" to "2", "key2" to "获取地理位置失败"))
            }
        }
    }

    /**
     * Reports the same failure as a rejected response, and also logs the throwable.
     */
    object LocateErrorConsumer : Consumer<Throwable>{
        override fun accept(e: Throwable?) {
            stateListener?.locateFail()
            StatisticReporter.reportResult("10650", mapOf("key1" to "2", "key2" to "获取地理位置失败"))
            Logger.error("LocationData", e)
        }
    }
}
