/*
 * Keeps one scene's location state, split by fine and coarse accuracy, and exposes it as LiveData.
 * Each accuracy has a regular and a strict LocationLiveData. setLocation writes to both, while the
 * region-level setter and notifyChange refresh only the regular pair. A location with a usable
 * coordinate but a partial address is published at once, then replaced by the result of a
 * reverse-geocoding request. The region level is stored in preferences, and reads and writes of it
 * run on TaskExecutor.
 */
package com.ai.marki.location

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import tv.athena.util.RuntimeInfo

class LocationSceneImpl(private val mScene: Int) : LocationScene {

    /**
     * Pending reverse-geocoding subscriptions, one per accuracy, kept so that the next setLocation
     * for the same accuracy can cancel an older lookup.
     */
    private var fineDisposable: Disposable? = null
    private var coarseDisposable: Disposable? = null
    private val fineLiveData = LocationLiveData(true, true, mScene)
    private val coarseLiveData = LocationLiveData(false, true, mScene)
    private val fineStrictLiveData = LocationLiveData(true, false, mScene)
    private val coarseStrictLiveData = LocationLiveData(false, false, mScene)

    /**
     * Holds DEFAULT_LEVEL until the background load started in init finishes, so an early read can
     * see the default instead of the saved level.
     */
    private var mRegionLevel: RegionLevel = RegionLevel.DEFAULT_LEVEL

    init {
        TaskExecutor.submit { loadRegionLevel() }
    }

    /**
     * Uses the same key as saveRegionLevel, the resource string with the scene id appended, so
     * each scene keeps its own level.
     */
    private fun loadRegionLevel() {
        val name = PreferenceUtil.getString(
            RuntimeInfo.getAppContext().getString(
                R.string.sp_location_region_level
            ) + mScene, ""
        )
        mRegionLevel = RegionLevel.lookup(name)
    }

    private fun saveRegionLevel(regionLevel: RegionLevel) {
        PreferenceUtil.putString(
            RuntimeInfo.getAppContext().getString(
                R.string.sp_location_region_level
            ) + mScene, regionLevel.name
        )
    }

    override var regionLevel: RegionLevel
        get() = mRegionLevel
        set(level) {
        // The new level is visible in memory and to observers before the preference write queued
        // below has run. The strict pair is not notified.
        mRegionLevel = level
        fineLiveData.notifyChange()
        coarseLiveData.notifyChange()

        TaskExecutor.submit { saveRegionLevel(level) }
    }

    private fun getLiveData(type: LocationAccurate): LocationLiveData {
        return if (type == LocationAccurate.Fine) {
            fineLiveData
        } else {
            coarseLiveData
        }
    }

    private fun getStrictLiveData(type: LocationAccurate): LocationLiveData {
        return if (type == LocationAccurate.Fine) {
            fineStrictLiveData
        } else {
            coarseStrictLiveData
        }
    }

    /**
     * Province and city must be set, plus at least one of district or town. For example, an empty
     * district with a non-empty town passes, while an empty city fails.
     */
    private fun isLocationComplete(location: Location): Boolean {
        return location.province.isNotEmpty()
                && location.city.isNotEmpty()
                && (location.district.isNotEmpty() || location.town.isNotEmpty())
    }

    private fun getDisposable(type: LocationAccurate): Disposable? {
        return if (type == LocationAccurate.Fine) {
            fineDisposable
        } else {
            coarseDisposable
        }
    }

    private fun setDisposable(type: LocationAccurate, disposable: Disposable?) {
        if (type == LocationAccurate.Fine) {
            fineDisposable = disposable
        } else {
            coarseDisposable = disposable
        }
    }

    /**
     * Only the regular pair is refreshed; the strict LiveData are left as they are.
     */
    override fun notifyChange() {
        TaggedLog.info(TAG, "notifyChange mScene=$mScene,")
        fineLiveData.notifyChange()
        coarseLiveData.notifyChange()
    }

    /**
     * Both instances for the accuracy get the same value, which keeps observable and
     * observableStrict in step.
     */
    private fun updateLiveData(type: LocationAccurate, location: Location?, ignoreLocationJudgment: Boolean?) {
        getLiveData(type).setCustomLocation(location, ignoreLocationJudgment)
        getStrictLiveData(type).setCustomLocation(location, ignoreLocationJudgment)
    }

    override fun getLocation(type: LocationAccurate): Location? {
        return getLiveData(type).getCustomLocation()
    }

    override fun observable(type: LocationAccurate): LiveData<Location?> {
        return getLiveData(type)
    }

    override fun observableStrict(type: LocationAccurate): LiveData<Location?> {
        // LocationConfig is checked on each call, so a subscriber keeps whichever instance it
        // received when it subscribed.
        return if (LocationConfig.isCoordinateStrictMode()) getStrictLiveData(type) else getLiveData(type)
    }

    @SuppressLint("CheckResult")
    override fun setLocation(type: LocationAccurate, location: Location?, ignoreLocationJudgment: Boolean?) {
        TaggedLog.info(
            TAG, "setLocation mScene=$mScene, setLocation type=$type, " +
                    "ignoreLocationJudgment=$ignoreLocationJudgment, location=$location"
        )
        // Cancels any lookup still running for this accuracy, so its late result cannot replace
        // the location being set now.
        getDisposable(type)?.dispose()
        if (location?.isVailCoordinate() == true && !isLocationComplete(location)) {
            //根据经纬度反查地址
            TaggedLog.error(
                TAG, "setLocation mScene=$mScene, type=$type, 地址不完整，网络请求"
            )
            // Runs on the io scheduler and delivers on the main thread. On failure only a log is
            // written, and the incomplete location stays published.
            val disposable = LocationManager.reversCodingObservable(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        TaggedLog.info(
                            TAG,
                            "setLocation mScene=$mScene, type=$type" +
                                    " getReversCoding success, it=$it"
                        )
                        // A result without a valid address description is dropped; otherwise the
                        // geocoded location keeps the caller's poiName.
                        if (it.isVailAddressDesc()) {
                            val newLocation = it.copy(
                                poiName = location.poiName
                            )
                            TaggedLog.info(
                                TAG, "setLocation mScene=$mScene, type=$type" +
                                        " getReversCoding success, newLocation=$newLocation"
                            )
                            updateLiveData(type, newLocation, ignoreLocationJudgment)
                        }
                    }, Consumer {
                        TaggedLog.error(
                            TAG, it,
                            "setLocation mScene=$mScene, getReversCoding fail"
                        )
                    }
                )
            setDisposable(type, disposable)
        }
        // Runs even when a lookup was started, so observers get the given location, or null,
        // immediately and the completed one later.
        updateLiveData(type, location, ignoreLocationJudgment)
    }

    companion object {
        private const val TAG = "LocationScene"
    }
}
