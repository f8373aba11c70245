/*
 * Backs a location search screen: it picks a coordinate, runs a place search with a timeout,
 * resolves region names, and adds or removes often-used places. Results go to the LiveData fields,
 * which screens observe instead of getting return values. Search and region calls first obtain a
 * location through getSearchLocation or getRegionLocation, which use a stored position or locate
 * again. locationType and accuracy choose which LocationManager client is read and written, so
 * they must be set before any call.
 */
package com.ai.marki.location.search

import androidx.lifecycle.MutableLiveData
import com.ai.marki.location.LocationManager
import com.ai.marki.location.LocationRepository
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationRegion
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.location.bean.PoiTypeBean
import com.ai.marki.location.bean.SearchPlaceReq
import com.ai.marki.location.bean.SearchPlaceRsp
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.arch.viewmodel.ViewModelCallback
import com.dralavo.commonutil.thread.TaskExecutor
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.app.base.coroutine.scope.AppScope
import lib.app.base.search.LocationFallback
import lib.gourd.arch.result.DataResult
import lib.gourd.log.LogUtils

class LocationSearchViewModel : BaseViewModel() {

    /**
     * Handle to the place search in flight; requestSearch and the timeout cancel it so only the
     * newest search can publish.
     */
    private var searchTask: Cancelable? = null

    /**
     * 记录所属业务，定位之前设置
     */
    var locationType: Int = 1

    /**
     * 定位精度，定位之前设置
     * @see [com.ai.marki.location.api.bean.LocationAccurate]
     */
    var accuracy: LocationAccurate = LocationAccurate.Coarse

    /**
     * 搜索结果
     */
    val searchResult = MutableLiveData<SearchPlaceRsp>()

    /**
     * 当前位置的区域信息
     */
    val regionNameData = MutableLiveData<String>()

    /**
     * 当前位置的区域列表
     */
    val regionListData = MutableLiveData<List<LocationRegion>>()

    /**
     * 常用位置设置结果
     */
    val oftenUsedResult = MutableLiveData<HandleLocationResult>()

    /**
     * 兴趣点类型
     */
    val poiTypes = MutableLiveData<List<PoiTypeBean>>()


    /**
     * 搜索位置时优先使用的位置，只保存坐标有效的位置
     */
    var cachedLocation: Location? = null
        set(value) {
            // An invalid coordinate stores null, so getSearchLocation falls back to
            // LocationManager.recent() instead of searching around a bad point.
            field = if(value != null && value.isVailCoordinate()){
                value
            } else {
                null
            }
        }

    /**
     * 添加一个位置，从附近位置中选择时包含有poiid、addressDesc等POI信息
     */
    fun addOftenUsedLocation(location: Location) {
        // A point with no valid coordinate cannot be reverse-geocoded, and one that already has an
        // address needs nothing more, so both are saved at once.
        if(!location.isVailCoordinate() || location.isVailAddressDesc()){
            //如果没有有效的经纬度，或者已经包含有地址描述，则直接保存
            addOftenUsedLocationNow(location)
        } else {
            //只包含了经纬度信息，需要描述，则先调用一次逆地址解析填充地址描述
            locationSubscription?.dispose()
            // Only one reverse-geocode runs at a time; the earlier one is disposed first, so its
            // result is never saved as well.
            locationSubscription = LocationManager
                .reverseCoding(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    val coded = if (it.isVailAddressDesc) {
                        //地址解析成功，使用解析结果并保留原位置的poi信息
                        LogUtils.i(TAG, "getReversCoding success in addOftenUsedLocation")
                        // The geocoded copy keeps the caller's poiName, poiId and isOftenUsed,
                        // which reverse geocoding would otherwise lose.
                        it.copy(poiName = location.poiName, poiId = location.poiId, isOftenUsed = location.isOftenUsed)
                    } else {
                        null
                    }
                    //逆地址解析成功或者失败，都需要保存位置信息
                    addOftenUsedLocationNow(coded?:location)
                }, {
                    //逆地址解析失败，也需要保存位置信息
                    addOftenUsedLocationNow(location)
                    LogUtils.e(TAG, it, "addOftenUsedLocation getReversCoding fail")
                })
        }
    }

    /**
     * 保存常用位置
     * @param location 要保存的位置数据
     */
    fun addOftenUsedLocationNow(location: Location) {
        // Success posts the result and failure posts null, so observers of oftenUsedResult get a
        // value either way.
        newCall(LocationManager.addOftenUsed(location), object : ViewModelCallback<HandleLocationResult>() {
            override fun onCallback(result: DataResult<HandleLocationResult>) {
                result.data?.apply {
                    if (!isSuccess) {
                        LogUtils.e(TAG, "add often used location failed, msg=$msg")
                        oftenUsedResult.postValue(null)
                        // apply is inline, so this return leaves onCallback and the error block
                        // below is skipped.
                        return
                    } else {
                        LogUtils.i(TAG, "add often used location success")
                        oftenUsedResult.postValue(this)
                    }
                }

                result.error?.apply {
                    oftenUsedResult.postValue(null)
                    LogUtils.e(TAG, this, "add often used location failed, err=$message")
                }
            }
        })
    }

    /**
     * 取消收藏一个位置
     */
    fun cancelOftenUsedLocation(location: Location) {
        // Handles results the same way as addOftenUsedLocationNow and shares oftenUsedResult, so
        // observers cannot tell an add from a cancel by the value alone.
        newCall(LocationManager.cancelOftenUsed(location), object : ViewModelCallback<HandleLocationResult>() {
            override fun onCallback(result: DataResult<HandleLocationResult>) {
                result.data?.apply {
                    if (!isSuccess) {
                        LogUtils.e(TAG, "取消常用位置失败, msg=$msg")
                        oftenUsedResult.postValue(null)
                        return
                    } else {
                        LogUtils.i(TAG, " 取消常用位置成功")
                        oftenUsedResult.postValue(this)
                    }
                }

                result.error?.apply {
                    oftenUsedResult.postValue(null)
                    LogUtils.e(TAG, this, "取消常用位置失败, err=$message")
                }
            }
        })
    }

    fun updateLocation(location: Location) {
        //业务类型为2时，更新除类型1以外所有业务的位置
        if (locationType == 2){
            // For example, with type keys {1, 2, 3}, the clients for 2 and 3 both get the
            // location; type 2 also updates itself.
            val locationTypes = LocationManager.getLocationTypeMap()
            locationTypes.filter {
                it.key != 1
            }.forEach {
                LocationManager.getClient(it.key).setLocation(accuracy, location)
            }
        } else {
            //只保存到当前业务
            LocationManager.getClient(locationType).setLocation(accuracy, location)
        }
    }

    private var locationSubscription: Disposable? = null

    /**
     * 加载POI-Type字典列表
     */
    fun getPoiList() {
        // Runs on AppScope, so the fetch is not bound to this ViewModel's lifetime and can still
        // post after the screen closes.
        AppScope.launch(Dispatchers.IO) {
            try {
                val rsp = LocationRepository.fetchPoiTypes()
                LogUtils.d(TAG, "getPoiList $rsp")
                if (rsp.poiTypeList != null) {
                    poiTypes.postValue(rsp.poiTypeList)
                } else {
                    // A null list or any exception posts an empty list, so observers always get a
                    // non-null list.
                    poiTypes.postValue(ArrayList<PoiTypeBean>())
                }
            } catch (e: Exception) {
                poiTypes.postValue(ArrayList<PoiTypeBean>())
            }
        }
    }

    /**
     * 加载当前位置的区域列表
     */
    fun getRegionList() {
        // If no valid location is found, an empty list is posted.
        getRegionLocation {
            val list = it?.regionList?: emptyList()
            regionListData.postValue(list)
        }
    }

    /**
     * 获取当前位置的区域名称
     */
    fun getRegionName() {
        getRegionLocation {
            // The name depends on the region level stored for the current locationType; it is an
            // empty string when no location is found.
            val level = LocationManager.getClient(locationType).getRegionLevel()
            val name = it?.getRegionName(level)?: ""
            regionNameData.postValue(name)
        }
    }

    /**
     * 搜索地点
     */
    fun search(keyword: String, poiType: Int, pageToken: String?, teamLocType: Int) {
        getSearchLocation {
            // 兜底机制，定位获取不到位置时尝试使用备用位置
            var location = it
            // A fallback location is used only when LocationFallback allows it for this keyword
            // and no location was found.
            if (LocationFallback.shouldFallback(this, keyword)) {
                if (location == null) {
                    location = LocationFallback.fallbackLocation(this)
                }
            }

            val level = LocationManager.getClient(locationType).getRegionLevel()
            // The region is computed before the validity check; a null location gives an empty
            // string.
            val region = location?.getRegionName(level)?: ""

            // A fallback location may still lack a valid coordinate, so it is checked again here.
            if (location == null || !location.isVailCoordinate()){
                LogUtils.e(TAG, "搜索位置失败，获取不到位置坐标")
                LocationFallback.onLocationUnavailable(this)
                return@getSearchLocation
            }

            val req = SearchPlaceReq(
                location.latitude,
                location.longitude,
                accuracy,
                keyword,
                poiType,
                pageToken,
                region,
                teamLocType
            )
            requestSearch(req)
        }
    }
    
    /**
     * After TIME_SEARCH_LOCATION (5000 ms) with no reply, this cancels the search and publishes an
     * empty response carrying CODE_SEARCH_LOCATION_FAIL.
     */
    private val timeoutTask: Runnable = Runnable {
        LogUtils.w(TAG, "位置搜索超时")
        //回调给外层  TimeoutException 没有code，使用错误自定义码
        searchTask?.cancel()
        searchResult.value = SearchPlaceRsp().apply { code = CODE_SEARCH_LOCATION_FAIL }
    }

    fun requestSearch(req: SearchPlaceReq) {
        val search = LocationRepository.searchPlace(req)
        // Cancels the earlier search, then removes and reposts the timeout, so each new request
        // restarts the full 5000 ms window.
        searchTask?.cancel()
        //监听超时，收到回调消息时取消超时逻辑
        TaskExecutor.mainHandler().removeCallbacks(timeoutTask)
        TaskExecutor.mainHandler().postDelayed(timeoutTask, TIME_SEARCH_LOCATION)

        // newCall's handle is kept so that a later request or the timeout can cancel this call.
        searchTask = newCall(search, object : ViewModelCallback<SearchPlaceRsp>() {
            override fun onCallback(result: DataResult<SearchPlaceRsp>) {
                //取消超时控制
                TaskExecutor.mainHandler().removeCallbacks(timeoutTask)
                result.data?.apply {
                    // The request keyword is copied into the response data, so observers can match
                    // results to the keyword that was searched.
                    data?.keyword = req.keyword
                    searchResult.value = this
                }
                // On an error an empty SearchPlaceRsp is published, without the custom code that
                // the timeout sets.
                result.error?.apply {
                    LogUtils.e(TAG, this, "搜索位置失败")
                    val isTimeout = this is TimeoutException
                    searchResult.value = SearchPlaceRsp()
                }
            }
        })
    }

    /**
     * 设置当前业务的区域级别
     */
    fun setRegionLevel(level: RegionLevel){
        // Stored on the client for locationType, so later getRegionName and search calls read this
        // level.
        LocationManager.getClient(locationType).setRegionLevel(level)
    }

    /**
     * 获取用于区域信息的位置，回调中非空的Location是有效的
     */
    fun getRegionLocation(callback: (Location?) -> Unit) {

        //尝试获取当前保存的位置，没有则使用最近的位置
        val location = LocationManager.getClient(locationType).getLocation(accuracy) ?: LocationManager.recent()
        // A location from the client (for this accuracy) or from recent() is used only if isVail;
        // otherwise it locates with a 5000 ms timeout.
        if (location?.isVail == true) {
            callback(location)
        } else {
            LocationManager.locate(timeout = TIME_SEARCH_LOCATION) {
                // The callback gets either a location that passes isVail or null, never an invalid
                // one.
                val locationResult = if(it.location?.isVail() == true){
                    it.location
                } else {
                    null
                }
                callback.invoke(locationResult)
            }
        }
    }

    /**
     * 执行位置搜索前需要获取到有效的经纬度，这个回调中拿到的非空Location坐标是有效的
     */
    fun getSearchLocation(callback: (Location?) -> Unit) {
        // cachedLocation comes before the recent location, and both need only a valid coordinate.
        val location = cachedLocation ?: LocationManager.recent()
        if (location?.isVailCoordinate == true) {
            // The callback runs with the stored location first; the extra locate has no timeout
            // and its result is ignored here.
            callback(location)
            //再触发一次定位请求，确保位置信息是最新的
            LocationManager.locate { /*no op*/ }
        } else {
            // With no usable location it locates with a 5000 ms timeout and passes null if the new
            // fix has no valid coordinate.
            LocationManager.locate(timeout = TIME_SEARCH_LOCATION) {
                callback(if(it.location?.isVailCoordinate() == true){
                    it.location
                } else {
                    null
                })
            }
        }
    }

    /**
     * TIME_SEARCH_LOCATION limits both the locate calls and the search timer.
     */
    companion object {

        private const val TAG = "LocationViewModel"

        /**
         * 选择位置时本地搜索超时时间为5s
         */
        private const val TIME_SEARCH_LOCATION = 5 * 1000L

        /**
         * 位置搜索超时的自定义错误码
         */
        private const val CODE_SEARCH_LOCATION_FAIL = -10087
    }
}
