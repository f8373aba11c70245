/*
 * Turns raw positioning results from a concrete client into published LocationResult values, and
 * keeps the last good one in a persistent cache and in memory. A subclass passes each fix to
 * handleLocationResult. Depending on a remote config strategy, that either keeps the SDK address
 * or asks the server to turn the coordinates into an address. Every branch ends in applyResult,
 * publishLocation or updateResult, which post to liveResult. liveResult's observer lifecycle
 * drives start() and stop(), and locate() attaches LocateObserver callbacks to it. The cache,
 * recentLocation and liveResult are shared by the IO coroutines and the callers, so results may be
 * posted from several threads.
 */
package com.ai.marki.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.app.isMockCheckEnabled
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.location.bean.AddressComponent
import com.ai.marki.location.bean.LocationPoint
import com.ai.marki.location.util.LocationMetricsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.base.app.kit.cache.CacheProvider
import lib.base.app.kit.coroutine.AppScope
import lib.base.app.util.LocateObserver
import lib.base.app.util.isValid
import lib.vendor.log.LogUtils
import lib.vendor.storage.cache.ObjectCache
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import kotlin.math.abs

/**
 * 描述：定位客户端的基类
 */
abstract class BaseLocationClient : LocationClient {

    /**
     * Created lazily on first use and keyed by the subclass's getCacheKey(), so each concrete
     * client reads and writes its own stored LocationResult.
     */
    private val cache: ObjectCache<LocationResult> by lazy {
        CacheProvider.forProtocol(ProtocolType.JSON).getCache(LocationResult::class.java, getCacheKey())
    }
    /**
     * Refreshed only in start(), and only when mock checking is enabled at runtime; otherwise it
     * keeps its last value, starting from false.
     */
    private var allowMockLocation = false // 允许模拟位置
    /**
     * Can be null if the service lookup yields null; getCorrectAltitude uses safe calls, so a null
     * manager just leaves the altitude unchanged.
     */
    private val androidLocationManager: android.location.LocationManager? by lazy {
        RuntimeInfo.getAppContext().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager?
    }

    /**
     * Set from the cache in init, advanced by updateResult only for valid coordinates, and cleared
     * by clearRecentLocation; recent() returns it.
     */
    private var recentLocation: Location? = null

    /**
     * Changed only through setWorking; locate() reads it to decide whether it must call start()
     * itself.
     */
    private var working = false

    /**
     * The observer count drives the client: the first active observer calls start(), and losing
     * the last one calls stop().
     */
    private val liveResult: MutableLiveData<LocationResult> = object : MutableLiveData<LocationResult>() {
        override fun onActive() {
            start()
        }

        override fun onInactive() {
            stop()
        }
    }

    /**
     * Runs asynchronously on IO at construction, so this cached post can race with a live result
     * posted soon after, and whichever postValue is dispatched last is what observers see.
     */
    init {
        AppScope.launch(Dispatchers.IO) {
            //获取缓存定位
            val locationResult = cache.get()
            // When the cache is empty or invalid, liveResult stays without a value, so the first
            // handleLocationResult call will post its raw result.
            if (locationResult.isValid()) {
                recentLocation = locationResult?.location
                liveResult.postValue(locationResult)
                LogUtils.info("LocationClient", "${getLocationFrom().name}初始缓存位置 location=$recentLocation")
            } else {
                LogUtils.info("LocationClient", "${getLocationFrom().name}初始缓存位置 无效")
            }
        }
    }

    fun isWorking() = working
    fun isAllowMockLocation() = allowMockLocation

    fun setWorking(working: Boolean) {
        this.working = working
    }

    /**
     * With a callback, a LocateObserver is registered forever on liveResult with the timeout and
     * start time. Without one, the call only tries to start locating.
     */
    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?) {
        AppScope.launch {
            //添加回调
            callback?.let {
                val locateTime = SystemClock.elapsedRealtime()
                val observer = LocateObserver(this@BaseLocationClient, getLocationFrom(), timeout, locateTime, it, liveResult)
                liveResult.observeForever(observer)
            }
            //启动定位
            val active = liveResult.hasActiveObservers()
            LogUtils.debug("LocationClient", "working=$working hasActiveObservers=$active")
            if (!working && active) {
                start()
            }
        }
    }

    override fun observable(): LiveData<LocationResult> = liveResult

    override fun recent(): Location? {
        return recentLocation
    }

    abstract override fun stop()

    /**
     * The base version only refreshes the mock-location flag, so an override that does not call
     * super leaves allowMockLocation stale.
     */
    override fun start() {
        if (RuntimeInfo.isMockCheckEnabled()) {
            allowMockLocation = LocationManager.isAllowMockLocation()
            LogUtils.info("LocationClient", "mAllowMockLocation $allowMockLocation")
        }
    }

    /**
     * 获取有效的行政区号地址缓存位置
     */
    fun getCachedLocation(): Location? {
        // Reads the cache on the calling thread and returns its location only if both the location
        // (isVail) and the result (isValid) pass; an empty cache gives null.
        val locationFrom = getLocationFrom()
        val cacheLocationResult = cache.get()
        cacheLocationResult?.run {
            if (this.location?.isVail() == true && isValid()) {
                LogUtils.debug("LocationClient", "$locationFrom 定位 使用缓存地址 getCachedLocation ${cacheLocationResult.location}")
                return cacheLocationResult.location
            }
        }
        return null
    }

    /**
     * 处理定位返回的结果
     * 获取了地址名称， 判断地址描述信息是否有效
     */
    fun handleLocationResult(code: Int, msg: String, locationType: String = "", location: Location?, flavor: LocationFlavor): Job {
        // Runs on IO and returns the Job so callers can wait on it or cancel it. Invalid
        // coordinates go to publishLocation, which falls back to the cache; valid ones branch on
        // the "location_strategy" config, which defaults to 2.
        return AppScope.launch(Dispatchers.IO) {
            LogUtils.debug("LocationClient", "handleLocationResult code=$code msg=$msg locationType=$locationType locationFrom=${getLocationFrom()} location=$location")
            val locateTime = SystemClock.elapsedRealtime()
            val locResult = LocationResult(code, msg, location, getLocationFrom(), getLocationType(code, locationType), locateTime)
            // value only shows posts that have already been dispatched, so a postValue still
            // pending is not seen here and the raw result may be posted as well.
            if (liveResult.value == null) {
                liveResult.postValue(locResult)
            }
            if (location == null || !location.isVailCoordinate()) {
                flavor.ordinal
                LogUtils.debug("LocationClient", "handleLocationResult 经纬度无效")
                mutableMapOf("code" to code.toString(), "msg" to msg)
                publishLocation(code, msg, location)
                LocationMetricsReporter.report("102403")
                return@launch
            }
            // 1 always asks the server, and 3 uses the SDK address through applyResult. Any other
            // value, such as the default 2 or 5, keeps the SDK result when isAddressValid holds
            // and asks the server otherwise.
            var locationStrategy = AppConfigCenter.getConfig("location_strategy", 2)
            LogUtils.debug("LocationClient", "handleLocationResult 经纬度有效 locationStrategy=$locationStrategy")
            when (locationStrategy) {
                1 -> {
                    //使用定位（经纬度坐标）
                    getLocationFromServer(code, msg, location, locResult)
                    LocationMetricsReporter.report("102400")
                }
                3 -> {
                    //使用定位sdk返回的地址名称
                    applyResult(code, msg, location, locResult)
                    LocationMetricsReporter.report("102401")
                }
                else -> {
                    //行政区号信息有效可以使用sdk定位就可以
                    val isValid = isAddressValid(location)
                    LogUtils.debug("LocationClient", "行政信息描述有效性=$isValid ")
                    if (isValid) {
                        // Cached before posting, so a later getCachedLocation call or a
                        // publishLocation fallback can reuse this result.
                        cache.put(locResult)
                        updateResult(locResult)
                    } else {
                        getLocationFromServer(code, msg, location, locResult)
                    }
                    LocationMetricsReporter.report("102402")
                }
            }
        }
    }

    /**
     * 发布定位结果
     * 判断地址描述是否有效 如果有效就缓存并发布 如果无效 判断是否有定位缓存，有则发布此缓存 否则发布定位sdk的定位结果
     */
    private fun applyResult(code: Int, msg: String, location: Location, locationResult: LocationResult) {
        // A valid address description is cached and posted. Otherwise publishLocation posts a
        // valid cached result in place of this one, if there is one.
        if (location.isVailAddressDesc()) {
            LogUtils.debug("LocationClient", "${getLocationFrom()} 获取有效地址")
            locationResult.location = location
            cache.put(locationResult)
            updateResult(locationResult)
        } else {
            publishLocation(code, msg, location)
        }
    }

    /**
     * 描述：
     * 行政区号地址信息是否为有效
     */
    private fun isAddressValid(location: Location): Boolean {
        //地点名称和省份不为空，且城市、区县、乡镇有一个不为空就认为是有效的
        return location.pointName.isNotEmpty() && location.province.isNotEmpty() && (location.city.isNotEmpty() || location.district.isNotEmpty() || location.town.isNotEmpty())
    }

    /**
     * 经纬度转行政地址信息
     */
    suspend fun getLocationFromServer(code: Int, msg: String, location: Location, locationResult: LocationResult) {
        // No network, a failed response, a missing or invalid server address, or a thrown error
        // all end in applyResult with the SDK location, so the caller still gets a result built
        // from the SDK data.
        try {
            // With no network this skips the server and falls back to the SDK result.
            if (!NetworkUtils.e(RuntimeInfo.getAppContext())) {
                LogUtils.debug("LocationClient", "Network is invalid")
                applyResult(code, msg, location, locationResult)
                return
            }
            LogUtils.debug("LocationClient", "getLocationFromServer begin")
            val locationResp = LocationRepository.locationReport(location.latitude, location.longitude, getLocationFrom())
            LogUtils.debug("LocationClient", "getLocationFromServer result=$locationResp")
            if (locationResp.isSuccess()) {
                val pointName = locationResp.data?.name ?: ""
                val formattedAddress = locationResp.data?.address ?: ""
                val locationPoint: LocationPoint? = locationResp.data?.locationPoint
                // If the server sends no locationPoint, the SDK latitude and longitude are kept.
                val lat = locationPoint?.latitude ?: location.latitude
                val lng = locationPoint?.longitude ?: location.longitude
                //海拔高度一般有定位边提供
                val alt = location.altitude
                val addressComponent: AddressComponent? = locationResp.data?.addressComponent
                // A Location is built only when addressComponent is present. The name and address
                // become empty strings when missing, which may then fail isVail and fall through
                // to the SDK result.
                addressComponent?.run {
                    Location(
                        lat,
                        lng,
                        alt,
                        formattedAddress,
                        this.country,
                        this.province,
                        this.city,
                        this.district,
                        this.town,
                        this.street,
                        this.streetNumber,
                        pointName
                    )
                }?.let {
                    if (it.isVail()) {
                        val locateTime = SystemClock.elapsedRealtime()
                        // The server result is always posted with code 0 and LocationType.NETWORK,
                        // whatever code and type the SDK reported.
                        val newLocationResult = LocationResult(
                            0,
                            "成功",
                            it,
                            getLocationFrom(),
                            LocationType.NETWORK,
                            locateTime
                        )
                        cache.put(newLocationResult)
                        updateResult(newLocationResult)
                        // This early return means the fallback below runs only when the server
                        // address was absent or failed isVail.
                        return
                    }
                }
                //服务端返回的地址无效，按定位sdk的结果处理
                applyResult(code, msg, location, locationResult)
                LocationMetricsReporter.report("102407")

            } else {
                applyResult(code, msg, location, locationResult)
            }
        } catch (e: Throwable) {
            // Throwable also covers coroutine cancellation, so a cancelled request is routed to
            // applyResult as well.
            LogUtils.error("LocationClient", "getLocationFromServer exception " + e.message)
            applyResult(code, msg, location, locationResult)
            LocationMetricsReporter.report("102405")
        }
    }

    /**
     * 发布定位结果
     */
    private fun publishLocation(code: Int, msg: String, location: Location?) {
        // A new LocationResult is built with the current elapsed time even when cached data is
        // used, so its timestamp is the time of posting, not the time the cache was written.
        val locateTime = SystemClock.elapsedRealtime()
        val locationClientLocationFrom = getLocationFrom()
        val cacheLocationResult = cache.get()
        val cacheLocation = cacheLocationResult?.location
        // The cache wins only if both the result and its location are valid. Otherwise this call's
        // code, msg and possibly null location are posted, with the type from
        // getLocationType(code).
        val locationResult = if (cacheLocationResult != null && cacheLocation != null && cacheLocation.isVail() && cacheLocationResult.isValid()) {
            LogUtils.debug("LocationClient", "$locationClientLocationFrom 定位 使用缓存地址 ${cacheLocationResult.location}")
            LocationResult(
                cacheLocationResult.code,
                cacheLocationResult.msg,
                cacheLocationResult.location,
                cacheLocationResult.locationFrom,
                cacheLocationResult.locationType, locateTime
            )
        } else {
            LocationResult(code, msg, location, locationClientLocationFrom, getLocationType(code), locateTime)
        }
        updateResult(locationResult)
    }

    /**
     * Clears both the in-memory and the persisted location; liveResult keeps its last posted
     * value.
     */
    fun clearRecentLocation() {
        LogUtils.debug("LocationClient", "${getLocationFrom()} 定位清除 Cache RecentLocation")
        recentLocation = null
        cache.put(null)
    }

    /**
     * A failed result is still posted to observers, but recent() keeps returning the last location
     * with valid coordinates.
     */
    private fun updateResult(locationResult: LocationResult) {
        if (locationResult.location?.isVailCoordinate() == true) {
            recentLocation = locationResult.location
        }
        liveResult.postValue(locationResult)
    }

    /**
     * An altitude whose absolute value is above 0.01 is returned as is. Otherwise the last known
     * fix of the best enabled provider is used. Example: alt 0.0 with a last known altitude of
     * 35.2 gives 35.2; no fix, or an altitude of 0.0, returns 0.0. A missing permission raises
     * SecurityException, which is caught, and the input is returned.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCorrectAltitude(alt: Double): Double = withContext(Dispatchers.IO) {
        var altitude: Double = alt
        try {
            if (abs(altitude) > 0.01) return@withContext altitude
            val locationProvider: String? //provider
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE //高精度
            criteria.isCostAllowed = true //允许产生资费
            criteria.powerRequirement = Criteria.POWER_LOW //低功耗
            criteria.isAltitudeRequired = true //需要海拔
            // With enabledOnly set to true this may return null, in which case the GPS provider is
            // queried instead.
            locationProvider = androidLocationManager?.getBestProvider(criteria, true)
            val location = androidLocationManager?.getLastKnownLocation(locationProvider
                ?: android.location.LocationManager.GPS_PROVIDER)
            if (abs(location?.altitude ?: 0.0) > 0.01) {
                altitude = location?.altitude ?: 0.0
            }
            LogUtils.debug("LocationClient", "getCorrectAltitude bestProvide=$locationProvider,alt=$alt,altitude=$altitude,location?.altitude=${location?.altitude}")
        } catch (e: Exception) {
            LogUtils.info("LocationClient", "getCorrectAltitude Exception " + e.message)
        }
        altitude
    }
}
