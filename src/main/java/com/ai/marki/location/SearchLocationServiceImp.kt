/*
 * Exposes location search as a registered service by forwarding calls to a lazily created
 * LocationSearchModel and turning its results into JSON strings for callers. Most methods first
 * call createSearchModel and then delegate through a nullable reference. deInit disposes the model
 * and resets the creation flag, so the next delegating call builds a fresh one. Often-used place
 * queries go straight to LocationManager and do not need the model. POI type changes update
 * LocationConfig and clear the ReverseGeocoder cache on a coroutine.
 */
package com.ai.marki.location

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.location.search.LocationSearchModel
import com.ai.marki.location.vendor.ReverseGeocoder
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.annotation.ServiceRegister
import java.util.concurrent.atomic.AtomicBoolean

@ServiceRegister(serviceInterface = SearchLocationService::class)
class SearchLocationServiceImp : SearchLocationService {

    /**
     * Null until the first delegating call and again after deInit; every call uses a safe call, so
     * a null model makes the call a silent no-op.
     */
    private var searchModel: LocationSearchModel? = null
    /**
     * Tracks whether searchModel has been built; it is read and written only inside methods
     * synchronized on this instance.
     */
    private val modelCreated = AtomicBoolean(false)

    // Creates the search model once, on first use after construction or deInit.
    @Synchronized
    private fun createSearchModel() {
        // Only the caller that flips false to true builds a model; any later call leaves the
        // existing instance in place.
        if (modelCreated.compareAndSet(false, true)) {
            searchModel = LocationSearchModel()
        }
    }

    override fun addOftenUsedLocation(location: Location, action: (HandleLocationResult) -> Unit) {
        createSearchModel()
        searchModel?.addOftenUsedLocation(location, action)
    }

    override fun cancelOftenUsedLocation(location: Location, action: (Boolean) -> Unit) {
        createSearchModel()
        searchModel?.cancelOftenUsedLocation(location, action)
    }

    override fun correctLocation(successAction: () -> Unit) {
        createSearchModel()
        searchModel?.correctLocation(successAction)
    }

    /**
     * Shares the monitor with createSearchModel, so no model can be created between disposal and
     * the flag reset.
     */
    @Synchronized
    override fun deInit() {
        searchModel?.disposeAll()
        searchModel = null
        // Resetting the flag last lets the next createSearchModel build a new model instead of
        // seeing a stale true.
        modelCreated.compareAndSet(true, false)
    }

    override fun getAdjustLocationList(action: (String) -> Unit) {
        createSearchModel()
        // The result is serialized twice, once for the log and once for the caller.
        searchModel?.getAdjustLocationList {
            TaggedLog.info(
                "SearchLocationService", "SearchPlaceRsp ${
                    GsonUtils.toJson(it)
                }"
            )
            action(GsonUtils.toJson(it))
        }
    }

    override fun getPoiList(action: (String) -> Unit) {
        createSearchModel()
        searchModel?.getPoiList {
            action(GsonUtils.toJson(it))
        }
    }

    override fun getRegionList(fromWmEdit: Boolean, action: (String) -> Unit) {
        createSearchModel()

        // Region results already arrive as strings, so they are passed on without JSON conversion.
        searchModel?.getRegionList(fromWmEdit) {
            action(it)
        }
    }

    override fun getRegionName(fromWmEdit: Boolean, action: (String) -> Unit) {

        createSearchModel()
        searchModel?.getRegionName(fromWmEdit) {
            action(it)
        }
    }

    override fun search(
        keyword: String,
        poiType: Int,
        pageToken: String?,
        teamLocType: Int,
        firstPoiTypes: String,
        maxDistance: Int,
        useRecentLoc: Boolean,
        fromWMEdit: Boolean,
        action: (String) -> Unit
    ) {
        createSearchModel()
        // A null pageToken is passed through unchanged.
        searchModel?.search(
            keyword,
            poiType,
            pageToken,
            teamLocType,
            firstPoiTypes,
            maxDistance,
            useRecentLoc,
            fromWMEdit
        ) {
            TaggedLog.info(
                "SearchLocationService", "SearchPlaceRsp ${GsonUtils.toJson(it)}"
            )

            action(GsonUtils.toJson(it))
        }
    }

    override fun selectLocation(
        location: Location,
        poiTypeName: String,
        ignoreLocationJudgment: Boolean?
    ) {
        createSearchModel()
        searchModel?.selectLocation(
            location,
            poiTypeName,
            ignoreLocationJudgment
        )
    }

    override fun setLocationAccurate(accurate: LocationAccurate) {

        createSearchModel()
        searchModel?.updateAccurate(accurate)
    }

    override fun setRegionLevel(regionLevel: String) {

        createSearchModel()
        // RegionLevel.valueOf throws IllegalArgumentException unless the string exactly matches a
        // constant name, and that happens before the model is reached.
        searchModel?.setRegionLevel(RegionLevel.valueOf(regionLevel))
    }

    override fun setScene(scene: Int, sceneGroup: List<Int>) {

        createSearchModel()
        searchModel?.setScene(scene, sceneGroup)
    }

    override fun setSearchLocation(searchLocation: Location?, fromWMEdit: Boolean) {

        createSearchModel()
        searchModel?.setSearchLocation(searchLocation, fromWMEdit)
    }

    override fun clearSearchLocation() {
        // Unlike the other delegating methods, this does not create the model, so before first use
        // or after deInit nothing is cleared.
        searchModel?.clearSearchLocation()
    }

    override fun getOftenUsedPlacesCount(): Int {
        return LocationManager.getOftenUsedPlacesCount()
    }

    override fun isOftenUsedPlace(placeId: String): Boolean {
        return LocationManager.isOftenUsed(placeId)
    }

    override fun isOftenUsedPlaces(placeIds: List<String>): Map<String, Boolean> {
        return LocationManager.checkOftenUsedLocations(placeIds)
    }

    override fun notifyPoiTypesChange(poiTypes: List<String>) {
        // Returns before the update runs. The cache is cleared after the new types are stored, so
        // entries cached before the change are dropped.
        AppCoroutineScope.launch {
            LocationConfig.setPoiTypes(poiTypes)
            ReverseGeocoder.clearCache()
        }
    }
}
