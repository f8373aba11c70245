/*
 * Declares a location search contract in which setter methods hold context such as the search
 * location, accuracy, scene group and region level, separately from the query methods. Query
 * results arrive as String callbacks rather than return values. Often-used-place edits report
 * through HandleLocationResult or Boolean callbacks, while local checks such as isOftenUsedPlace
 * return directly.
 */
package com.ai.marki.location.api

import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate

/**
 * 地点搜索接口
 */
interface SearchLocationService {

    /**
     * 设置搜索的地点
     */
    fun setSearchLocation(searchLocation: Location?, fromWMEdit: Boolean = false)

    /**
     * 设置定位精度，搜索时会限制精度内的地点
     * @param accurate 定位精度，附近公里级，县城市级，省市级，忽略精度
     */
    fun setLocationAccurate(accurate: LocationAccurate)

    /**
     * @param scene 定位场景
     * @param sceneGroup 定位场景组
     */
    fun setScene(scene: Int, sceneGroup: List<Int> = ArrayList())

    /**
     * 搜索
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
            action: (String) -> Unit
    )

    /**
     * 中心地点校正
     */
    fun correctLocation(successAction: (() -> Unit))

    /**
     * 选中地点
     */
    fun selectLocation(location: Location, poiTypeName: String, ignoreLocationJudgment: Boolean? = null)

    /**
     * Returns nothing directly; the region name is delivered as a String through action.
     */
    fun getRegionName(fromWmEdit: Boolean, action: (String) -> Unit)

    /**
     * Takes the level as a String, whereas LocationScene.regionLevel is typed RegionLevel.
     */
    fun setRegionLevel(regionLevel: String)

    fun getAdjustLocationList(action: (String) -> Unit)

    fun getRegionList(fromWmEdit: Boolean, action: (String) -> Unit)

    /**
     * Reports a HandleLocationResult, unlike cancelOftenUsedLocation, which reports only a
     * Boolean.
     */
    fun addOftenUsedLocation(location: Location, action: (HandleLocationResult) -> Unit)

    fun notifyPoiTypesChange(poiTypes: List<String>)

    /**
     * 取消常用地点
     * @param location 地点参数
     * @param action  修改结果回调
     */
    fun cancelOftenUsedLocation(location: Location, action: (Boolean) -> Unit)

    /**
     * @param action poi信息/模糊信息 回调处理
     */
    fun getPoiList(action: (String) -> Unit)

    /**
     * 清除搜索的地点
     */
    fun clearSearchLocation()

    /**
     * 常用地点城市数量
     */
    fun getOftenUsedPlacesCount(): Int

    /**
     * 本地缓存中判断该地点是否是常用地点
     * @param placeId 地点唯一标识
     */
    fun isOftenUsedPlace(placeId: String): Boolean

    /**
     * Batch form of isOftenUsedPlace, mapping String ids to Boolean answers.
     */
    fun isOftenUsedPlaces(placeId: List<String>): Map<String, Boolean>

    fun deInit()
}
