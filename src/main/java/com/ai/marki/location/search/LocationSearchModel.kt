/*
 * Manages the location-picker work: searching places around an anchor point, saving and removing
 * often-used locations, resolving region names and lists, and writing the chosen location into
 * LocationManager scenes. The instance keeps the current scene, its scene group, the accuracy
 * slot, the last remote map type seen in results, and the search anchor mSearchLocation. Search
 * and region lookups prefer that anchor and fall back to stored or freshly located positions. Call
 * setScene and updateAccurate before searching or selecting, because both read those fields. Work
 * runs through RxJava subscriptions, which disposeAll cancels, and app-scope coroutines; results
 * come back through callbacks, with failures turned into empty results, false, or a response code.
 */
package com.ai.marki.location.search

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.LocationManager
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.location.bean.PoiTypeBean
import com.ai.marki.location.bean.SearchPlaceInfo
import com.ai.marki.location.bean.SearchPlaceReq
import com.ai.marki.location.bean.SearchPlaceRsp
import com.ai.marki.location.respository.LocationRepository
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.location.vendor.ReverseGeocoder
import com.ai.marki.location.vendor.WhichLocationVendor
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlin.math.abs

class LocationSearchModel {
    /**
     * Shared by addOftenUsedLocation and checkSearchLocationValid. Starting either one disposes
     * any pending reverse geocode from the other, so only the newest request reaches its callback,
     * and the disposed request's callback never fires.
     */
    private var reverseGeocodeTask: Disposable? = null
    /**
     * Key passed to LocationManager.getScene. It stays 1 until setScene is called.
     */
    private var scene: Int = 1
    /**
     * Accuracy slot read and written on the scene. getAdjustLocationList ignores it and always
     * requests Fine.
     */
    private var accurate: LocationAccurate = LocationAccurate.Coarse
    /**
     * Last map type recognised in search results, set by updateRemoteMapType. It stays empty until
     * a search returns a known mapType, and correctLocation reports it.
     */
    private var remoteMapType: String = ""
    /**
     * Holds the add and cancel often-used subscriptions. Entries are never removed, so the list
     * grows with each call until disposeAll disposes them.
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Only the latest search subscription is kept. searchInternal disposes the previous one, so a
     * stale response cannot reach the caller.
     */
    private var searchTask: Disposable? = null

    /**
     * Read only by selectLocation, which copies the selection to every member when the current
     * scene is in the group.
     */
    private var sceneGroup: List<Int> = mutableListOf()

    // 搜索时使用的定位点
    private var mSearchLocation: Location? = null


    /**
     * When the coordinate is valid but the address is incomplete, this reverse geocodes first and
     * then saves. On a geocode error, or when the geocode has no address description, the original
     * location is saved unchanged.
     */
    fun addOftenUsedLocation(location: Location, handleLocationResultCallback: (HandleLocationResult) -> Unit) {
        if (location.isVailCoordinate() && !LocationUtils.hasFullAddress(location)) {
            reverseGeocodeTask?.dispose()
            // No observeOn is applied, so callers should not assume the callback arrives on the
            // main thread.
            reverseGeocodeTask = LocationManager.reversCodingObservable(location.latitude, location.longitude).subscribeOn(Schedulers.io())
                .subscribe({
                    var updateLocation:Location? = null
                    if (it.isVailAddressDesc()) {
                        TaggedLog.info("LocationViewModel", "getReversCoding success in addOftenUsedLocation")
                        // The copy takes the filled-in address from the geocode, while the chosen
                        // POI name, id and often-used flag come from the input.
                        updateLocation = it.copy(
                            poiName = location.poiName,
                            poiId = location.poiId,
                            isOftenUsed = location.isOftenUsed
                        )
                    }
                    doAddOftenUsedLocation(updateLocation ?: location, handleLocationResultCallback)
                }, {
                    doAddOftenUsedLocation(location, handleLocationResultCallback)
                    TaggedLog.error("LocationViewModel", it, "addOftenUsedLocation getReversCoding fail")
                })
        } else {
            doAddOftenUsedLocation(location, handleLocationResultCallback)
        }
    }

    /**
     * Maps the save result for the caller: a failed or errored save yields a default
     * HandleLocationResult(), and a successful one is passed through as is.
     */
    private fun doAddOftenUsedLocation(location: Location, handleLocationResultCallback: (HandleLocationResult) -> Unit) {
        disposables.add(
            LocationManager.addOftenUsedLocation(location)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null result invokes no callback, so the caller gets no answer in that
                    // case.
                    if (it != null) {
                        if (!it.isSuccess) {
                            TaggedLog.error("LocationViewModel", "add often used location failed, msg=${it.msg}")
                            handleLocationResultCallback.invoke(HandleLocationResult())
                        } else {
                            handleLocationResultCallback.invoke(it)
                            TaggedLog.info("LocationViewModel", "add often used location success")
                        }
                    }
                }, {
                    handleLocationResultCallback.invoke(HandleLocationResult())
                    TaggedLog.error("LocationViewModel", it, "add often used location failed, err=${it.message}")
                })
        )
    }

    /**
     * Reduces the removal result to a Boolean: false on failure or error, true on success, and no
     * callback when the result is null.
     */
    fun cancelOftenUsedLocation(location: Location, handleLocationResultCallback: (Boolean) -> Unit) {
        disposables.add(
            LocationManager.cancelOftenUsedLocation(location)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        if (!it.isSuccess){
                            TaggedLog.error("LocationViewModel", "add often used location failed, msg=${it.msg}")
                            handleLocationResultCallback.invoke(false)
                        }else{
                            handleLocationResultCallback.invoke(true)
                            TaggedLog.info("LocationViewModel","add often used location success")
                        }
                    }
                }, {
                    handleLocationResultCallback.invoke(false)
                    TaggedLog.error("LocationViewModel", it, "取消常用位置失败, err=${it.message}")
                })
        )
    }

    /**
     * Disposes the Rx work only. Coroutines launched on the app scope by getPoiList,
     * correctLocation and selectLocation keep running. The list is not cleared, so entries
     * disposed here stay in it.
     */
    fun disposeAll() {
        disposables.forEach {
            it.dispose()
        }
        searchTask?.dispose()
        reverseGeocodeTask?.dispose()
    }

    /**
     * Resolves a location through getRegionLocation and serializes its region list with Gson. A
     * null location serializes an empty list.
     */
    fun getRegionList(fromWmEdit: Boolean, regionListResultCallback: (String) -> Unit) {
        getRegionLocation(fromWmEdit){
            val list = it?.getRegionList() ?: emptyList()
            val json = GsonUtils.toJson(list)
            regionListResultCallback.invoke(json)
        }
    }

    /**
     * Resolution order: a valid anchor when the call comes from watermark edit; otherwise the
     * scene's location for the current accuracy; otherwise LocationManager.getLocation(false). If
     * neither of those passes isVail, it runs a fresh locate with a 3000 timeout. The callback
     * gets null if nothing valid is found.
     */
    private fun getRegionLocation(fromWmEdit: Boolean, callback: (Location?) -> Unit) {
        if (fromWmEdit && mSearchLocation != null && mSearchLocation!!.isVailCoordinate()) {
            checkSearchLocationValid(mSearchLocation!!) {
                // Storing the completed anchor lets later calls skip the reverse geocode once it
                // has an address description.
                setSearchLocationIfValid(it)
                callback(it)
            }
            return
        }

        // 有上一次选中的位置，优先使用
        val temp = (LocationManager.getScene(scene).getLocation(accurate) ?: LocationManager.getLocation(false))
        if (temp != null && temp.isVail()) {
            callback(temp)
        } else {
            // Only a located result that passes isVail is passed on; anything else becomes null.
            LocationManager.locate(3000) {
                callback(if (it.location != null && it.location!!.isVail()) it.location else null)
            }
        }
    }

    /**
     * Uses the scene's current region level. An unresolved location yields an empty string.
     */
    fun getRegionName(fromWmEdit: Boolean, regionNameResultCallback: (String) -> Unit) {
        getRegionLocation(fromWmEdit){
            val regionLevel = LocationManager.getScene(scene).regionLevel
            val regionName = it?.getRegionName(regionLevel) ?: ""
            regionNameResultCallback.invoke(regionName)
        }
    }

    /**
     * Fetches POI types on the IO dispatcher and always answers on the main dispatcher. A null
     * list or any exception yields an empty list.
     */
    fun getPoiList(poiListResultCallback: (List<PoiTypeBean>) -> Unit) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                val rsp = LocationRepository.getPoiTypes()
                TaggedLog.d("LocationViewModel", "getPoiList $rsp")
                withContext(Dispatchers.Main) {
                    rsp.poiTypeList?.let {
                        poiListResultCallback.invoke(it)
                    } ?: poiListResultCallback.invoke(arrayListOf())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    poiListResultCallback.invoke(arrayListOf())
                }
            }
        }
    }


    /**
     * Shows a tip naming the default vendor and reports a statistic with the default vendor, the
     * current vendor and remoteMapType. It then writes the correction flag on IO and invokes the
     * callback 500 ms after that write.
     */
    fun correctLocation(callback: () -> Unit) {
        val lastVendor = LocationManager.currentVendor
        val vendor = LocationManager.defaultVendor
        // Any vendor other than the two matched falls into the else display name.
        val vendorName = when (vendor) {
            WhichLocationVendor.Baidu -> "百度"
            WhichLocationVendor.Tencent -> "腾讯"
            else -> "高德"
        }
        val tips = RuntimeContext.getApplicationContext().resources.getString(R.string.location_switch_client_tips, vendorName)
        ToastUtil.showText(tips)
        val map = mapOf(
            "key1" to vendor.name,
            "key2" to lastVendor.name,
            "key3" to remoteMapType
        )
        //纠偏统计
        StatisticManager.instance.reportResult("140850", map)
        AppCoroutineScope.appScope.launch {
            withContext(Dispatchers.IO) {
                PreferenceUtil.putBoolean(
                    R.string.sp_correct_location, true
                )
            }
            delay(500)
            callback.invoke()
        }
    }

    /**
     * Both values are kept until the next call. sceneGroup only affects selectLocation.
     */
    fun setScene(scene: Int, sceneGroup: List<Int>) {
        this.scene = scene
        this.sceneGroup = sceneGroup
    }

    fun updateAccurate(accurate: LocationAccurate){
        this.accurate = accurate
    }

    /**
     * Writes to the scene object held by LocationManager, so every reader of that scene sees the
     * new level.
     */
    fun setRegionLevel(level: RegionLevel) {
        LocationManager.getScene(scene).regionLevel = level
    }

    /**
     * Runs in an app-scope coroutine. An incomplete address is reverse geocoded with the current
     * vendor, but the result is used only if it now has a full address. The location is then
     * written to the scene, its group and LocationManager.adjust, and the before/after change is
     * reported.
     */
    fun selectLocation(location: Location, poiTypeName: String, ignoreLocationJudgment: Boolean?) {
        TaggedLog.info("LocationViewModel", "selectLocation location=${location}")

        AppCoroutineScope.appScope.launch {
            var usedLocation = location
            if (location.isVailCoordinate() && !LocationUtils.hasFullAddress(location)) {
                TaggedLog.info("LocationViewModel", "缺少完整行政信息，尝试逆地址补全")
                val loc =
                    ReverseGeocoder.reverse(location, LocationManager.currentVendor)
                val success = LocationUtils.hasFullAddress(loc)
                TaggedLog.info("LocationViewModel", "行政地址补全结果 $success")
                if (success) {
                    usedLocation = loc.copy(
                        poiName = location.poiName,
                        poiId = location.poiId
                    )
                }
            }
            // Read before setLocation so the statistic records the previous value rather than the
            // new one.
            val oldLocation = LocationManager.getScene(scene).observable(accurate).value
            LocationManager.getScene(scene).setLocation(accurate, usedLocation, ignoreLocationJudgment)

            //设置同组的场景的位置一样
            if (sceneGroup.isNotEmpty() && sceneGroup.contains(scene)) {
                for (sceneTmp in sceneGroup) {
                    LocationManager.getScene(sceneTmp).setLocation(accurate, usedLocation, ignoreLocationJudgment)
                }
            }
            LocationManager.adjust(usedLocation)

            val addressLevel = LocationManager.getScene(scene).regionLevel
            val beforeAddress = oldLocation?.getRegionAddress(addressLevel) ?: ""
            // Formatted as "longitude,latitude"; for example, longitude 116.4 and latitude 39.9
            // give "116.4,39.9". A null or invalid old location gives an empty string.
            val beforeLatLng = if (oldLocation == null || !oldLocation.isVailCoordinate()) "" else "${oldLocation.longitude},${oldLocation.latitude}"
            val oriAddress = usedLocation.getRegionAddress(addressLevel)
            val oriLatLng = if (usedLocation.isVailCoordinate()) "${usedLocation.longitude},${usedLocation.latitude}" else ""
            val map = mapOf(
                "key1" to poiTypeName,
                "key2" to beforeAddress,
                "key3" to beforeLatLng,
                "key4" to "",
                "key5" to oriAddress,
                "key6" to oriLatLng
            )
            StatisticManager.instance.reportResult("90988", map)
        }

    }

    /**
     * Resolves the anchor through getSearchLocation and builds the request from it and the
     * caller's filters. Without a valid coordinate it answers with a coded failure instead of
     * searching.
     */
    fun search(
        keyword: String,
        poiType: Int,
        pageToken: String?,
        teamLocType: Int,
        firstPoiTypes: String,
        maxDistance: Int,
        useRecentLoc: Boolean,
        fromWMEdit: Boolean,
        searchPlaceRspCallback: (SearchPlaceRsp) -> Unit
    ) {
        getSearchLocation(useRecentLoc, fromWMEdit) {
            val addressLevel = LocationManager.getScene(scene).regionLevel
            val region = it?.getRegionName(addressLevel) ?: ""
            // The current vendor decides the map type string sent with the request; any vendor not
            // matched falls to the else value.
            val remoteMapType = when (LocationManager.currentVendor) {
                WhichLocationVendor.Baidu -> "baidu"
                WhichLocationVendor.Tencent -> "tecent"
                else -> "gaode"
            }
            if (it != null && it.isVailCoordinate()){
                val param = SearchPlaceReq(
                    it.latitude,
                    it.longitude,
                    accurate,
                    keyword,
                    poiType,
                    pageToken,
                    region,
                    teamLocType,
                    firstPoiTypes,
                    remoteMapType,
                    maxDistance
                )
                searchInternal(param, fromWMEdit, searchPlaceRspCallback)
            } else {
                TaggedLog.error("LocationViewModel", "搜索位置失败，获取不到位置坐标")
                // Checks the device clock: the code is -1002 only when the NTP time is positive
                // and differs from the system time by more than one hour (3,600,000 ms). For
                // example, NTP 10:00 and device 11:30 give a 5,400,000 ms delta, so -1002. An NTP
                // time of 0 or less gives -1.
                val curr = NtpClient.getTime(TimeAccuracy.MEDIUM)
                val ship = System.currentTimeMillis()
                val delta = abs(curr - ship)
                val code = if (curr > 0 && (delta > 1000 * 60 * 60)) {
                    -1002
                } else {
                    -1
                }
                val rsp = SearchPlaceRsp().also { rsp ->
                    rsp.code = code
                }
                searchPlaceRspCallback.invoke(rsp)
            }
        }
    }

    /**
     * 获取拖动定位点的候选项
     */
    fun getAdjustLocationList(searchPlaceRspCallback: (SearchPlaceRsp) -> Unit) {
        getSearchLocation(false, false) { searchLocation ->
            val addressLevel = LocationManager.getScene(scene).regionLevel
            val region = searchLocation?.getRegionName(addressLevel) ?: ""
            val remoteMapType = when (LocationManager.currentVendor) {
                WhichLocationVendor.Tencent -> "tecent"
                WhichLocationVendor.Baidu -> "baidu"
                else -> "gaode"
            }
            if (searchLocation != null && searchLocation.isVailCoordinate()) {
                val param = SearchPlaceReq(
                    searchLocation.latitude,
                    searchLocation.longitude,
                    LocationAccurate.Fine,
                    "",
                    1,
                    "",
                    region,
                    2,
                    "",
                    remoteMapType,
                    200
                )
                searchInternal(param, false, searchPlaceRspCallback)
            } else {
                TaggedLog.error("LocationViewModel", "搜索位置失败，获取不到位置坐标")
                // Unlike search, there is no clock check here, so the response keeps its default
                // code.
                searchPlaceRspCallback.invoke(SearchPlaceRsp())
            }
        }
    }

    /**
     * 选中定位点后记录微调之后的位置
     */
    fun setSearchLocationFromPoi(info: SearchPlaceInfo) {
        // 没有定位点时坐标取无效值 360
        val location = Location(
            mSearchLocation?.latitude ?: 360.0,
            mSearchLocation?.longitude ?: 360.0,
            0.0,
            info.address ?: "",
            "",
            info.province ?: "",
            info.city ?: "",
            info.district ?: "",
            "",
            "",
            "",
            info.poiName ?: "",
            info.poiId ?: ""
        )
        setSearchLocationIfValid(location)
    }

    // 坐标有效且有地址描述时才更新定位点
    private fun setSearchLocationIfValid(location: Location) {
        // Both checks must pass, so a location lacking either one leaves the current anchor
        // untouched.
        if (location.isVailCoordinate() && location.isVailAddressDesc()) {
            mSearchLocation = location
        }
    }

    /**
     * 设置定位点
     */
    fun setSearchLocation(searchLocation: Location?, fromWMEdit: Boolean) {
        // An invalid or null input clears the anchor right away. For watermark edit, the address
        // is completed asynchronously, and the anchor is replaced later only if the completed
        // location passes both checks.
        mSearchLocation = if (searchLocation != null && searchLocation.isVailCoordinate()) {
            searchLocation
        } else {
            null
        }
        if (searchLocation == null) {
            return
        }
        if (fromWMEdit) {
            checkSearchLocationValid(searchLocation) {
                setSearchLocationIfValid(it)
            }
        }
    }

    /**
     * 清除选中点
     */
    fun clearSearchLocation() {
        mSearchLocation = null
    }

    /**
     * Same completion pattern as addOftenUsedLocation, and it shares reverseGeocodeTask with it.
     * The original location is returned when the address is already full, when the geocode lacks
     * an address description, or on error.
     */
    fun checkSearchLocationValid(searchLocation: Location, handleLocationResultCallback: (Location) -> Unit) {
        if (searchLocation.isVailCoordinate() && !LocationUtils.hasFullAddress(searchLocation)) {
            reverseGeocodeTask?.dispose()
            reverseGeocodeTask = LocationManager.reversCodingObservable(searchLocation.latitude, searchLocation.longitude).subscribeOn(Schedulers.io())
                .subscribe({
                    var updateLocation:Location? = null
                    if (it.isVailAddressDesc()) {
                        TaggedLog.info("LocationViewModel", "getReversCoding success in addOftenUsedLocation")
                        updateLocation = it.copy(
                            poiName = searchLocation.poiName,
                            poiId = searchLocation.poiId,
                            isOftenUsed = searchLocation.isOftenUsed
                        )
                    }
                    handleLocationResultCallback.invoke(updateLocation ?: searchLocation)
                }, {
                    handleLocationResultCallback.invoke(searchLocation)
                    TaggedLog.error("LocationViewModel", it, "setSearchLocation getReversCoding fail")
                })
        } else {
            handleLocationResultCallback.invoke(searchLocation)
        }
    }

    // 获取地址最近的一次定位信息
    private fun getSearchLocation(useRecentLoc: Boolean, fromWMEdit: Boolean, callback: (Location?) -> Unit) {
        if (!useRecentLoc) {
            if (mSearchLocation != null && mSearchLocation!!.isVailCoordinate()) {
                TaggedLog.info("LocationSearchTest","getSearchLocation 不使用最近定位 有外部设置定位 mSearchLocation=$mSearchLocation")
                if (fromWMEdit) {
                    checkSearchLocationValid(mSearchLocation!!) {
                        setSearchLocationIfValid(it)
                        callback(it)
                    }
                } else {
                    callback(mSearchLocation)
                }
                // Called synchronously, so it runs before the asynchronous completion callback has
                // fired.
                LocationManager.onSearchLocationUsed()
            } else {
                TaggedLog.info("LocationSearchTest","getSearchLocation 不使用最近定位 获取最新定位")
                LocationManager.locate(2000) { location ->
                    val loc = location.location
                    if (loc != null && loc.isVailCoordinate()) {
                        TaggedLog.info("LocationSearchTest","getSearchLocation 不使用最近定位 currLocation $loc")
                        callback(loc)
                    } else {
                        val tryLoc = LocationManager.getLocation(false)
                        TaggedLog.info("LocationSearchTest","getSearchLocation 不使用最近定位,获取定位失败, 使用最近定位location $tryLoc")
                        // tryLoc is not checked here and may be null or invalid; search then
                        // reports it as a failed lookup.
                        callback(tryLoc)
                    }
                }
            }
        } else {
            var recent = mSearchLocation
            if (recent == null) {
                recent = LocationManager.getLocation(false)
            }
            if (recent != null && recent.isVailCoordinate()) {
                //使用最近一次定位
                TaggedLog.info("LocationSearchTest","getSearchLocation 使用最近定位 recent $recent,mSearchLocation $mSearchLocation")
                // The match holds when the anchor was used. Only then, and only for watermark
                // edit, is the address completed.
                if (recent == mSearchLocation && fromWMEdit) {
                    checkSearchLocationValid(mSearchLocation!!) {
                        setSearchLocationIfValid(it)
                        callback(it)
                    }
                } else {
                    callback(recent)
                }
                LocationManager.onSearchLocationUsed()
            } else {
                TaggedLog.info("LocationSearchTest","getSearchLocation 最近定位或设置定位不合法")
                //最近一次定位或设置定位不合法
                LocationManager.locate(3000) { location ->
                    val temp = if (location.location != null && location.location!!.isVailCoordinate()) location.location else null
                    TaggedLog.info("LocationSearchTest","getSearchLocation 最近定位或设置定位不合法 currLocation $temp")
                    callback(temp)
                }
            }
        }
    }

    /**
     * Disposes the previous search and applies a 5-second timeout. On success it stamps the
     * keyword onto the data and records the map type. For watermark edit, when the anchor lacks an
     * address description, it fills the anchor from the first place, then answers. A null response
     * produces no callback.
     */
    private fun searchInternal(
        req: SearchPlaceReq,
        fromWMEdit: Boolean,
        searchPlaceRspCallback: (SearchPlaceRsp) -> Unit
    ) {
        val searchObservable = LocationRepository.searchPlace(req)
        searchTask?.dispose()
        val disposable = searchObservable.timeout(5, java.util.concurrent.TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(
            {
                if (it != null) {
                    it.data?.keyword = req.keyword
                    updateRemoteMapType(it)
                    if (fromWMEdit && mSearchLocation != null &&
                                mSearchLocation!!.isVailCoordinate() && !mSearchLocation!!.isVailAddressDesc()
                    ) {
                        it.data?.places?.firstOrNull()?.let { poi ->
                            setSearchLocationFromPoi(poi)
                        }
                    }
                    searchPlaceRspCallback.invoke(it)
                }
            },
            {
                // Error mapping: a timeout gives -10087, an SSL handshake failure goes through the
                // same one-hour clock check as search, and anything else gives -1.
                var code = -1
                if (it is TimeoutException) {
                    code = -10087
                } else if (it is SSLHandshakeException) {
                    val curr = NtpClient.getTime(TimeAccuracy.MEDIUM)
                    val ship = System.currentTimeMillis()
                    val delta = abs(curr - ship)
                    code = if (curr > 0 && (delta > 1000 * 60 * 60)) {
                        -1002
                    } else {
                        -1
                    }
                }
                TaggedLog.error("LocationViewModel", it, "搜索位置失败 $code")
                val rsp = SearchPlaceRsp().also { rsp ->
                    rsp.code = code
                }
                searchPlaceRspCallback.invoke(rsp)
            })
        // Stored after subscribing so the next search or disposeAll can cancel it.
        searchTask = disposable
    }

    /**
     * Walks all places, so the last recognised mapType wins, and unrecognised values leave the
     * field unchanged. For example, mapTypes ["baidu", "x", "gaode"] end with "gaode".
     */
    private fun updateRemoteMapType(rsp: SearchPlaceRsp) {
        rsp.data?.places?.let { it ->
            for (poi in it) {
                when (poi.mapType) {
                    "gaode" -> {
                        remoteMapType = "gaode"
                        TaggedLog.info("LocationViewModel", "remoteMapType=$remoteMapType")
                    }
                    "baidu" -> {
                        remoteMapType = "baidu"
                        TaggedLog.info("LocationViewModel", "remoteMapType=$remoteMapType")
                    }
                    "tecent" -> {
                        remoteMapType = "tecent"
                        TaggedLog.info("LocationViewModel", "remoteMapType=$remoteMapType")
                    }
                }
            }
        }
    }

}
