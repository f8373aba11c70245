/*
 * Holds the location shown to one scene, choosing between a caller-supplied custom location and
 * the location held by LocationManager. While it has active observers, it listens to
 * LocationManager.locationResultLiveData. Each location result, and each setCustomLocation call,
 * launches a coroutine on the app scope that resolves a location and posts it. Resolution has
 * three outcomes. In ignore mode the custom location is returned as is. Otherwise it is reused
 * when it lies within 200 m (fine) or 1000 m (coarse) of the unadjusted real location. Failing
 * that, LocationManager.getLocation(adjusted) is used.
 */
package com.ai.marki.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.util.LocationUtils
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 定位结果 LiveData
 *
 * @param isFine 是否为精确定位
 * @param adjusted 是否使用微调后的定位
 * @param scene 场景id
 */
internal class LocationLiveData(
    private val isFine: Boolean,
    private val adjusted: Boolean,
    private val scene: Int,
) : MutableLiveData<Location>() {

    companion object {
        const val TAG = "LocationScene"
    }

    /**
     * 本场景 自定义的 定位对象
     */
    private var customLocation: Location? = null

    /**
     * null: 以自己内部逻辑处理判断
     *
     * true: 以外部为准，不做自己的判断
     *
     * false: 以自己内部逻辑处理判断
     */
    private var mIgnoreLocationJudgment: Boolean? = null

    /**
     * In scene 1, mIgnoreLocationJudgment is never changed here and keeps its earlier value, which
     * starts as null. The flag still decides whether a location that fails isVail() is stored. A
     * null location, or one that fails isVail() without ignoreLocationJudgment == true, clears the
     * stored custom location.
     */
    fun setCustomLocation(customLocation: Location?, ignoreLocationJudgment: Boolean?) {
        // 场景1 以外的设置
        if (scene != 1) {
            // 外部要求，忽略自己判断
            mIgnoreLocationJudgment = ignoreLocationJudgment
        }
        // 未设置者 清除状态
        this.customLocation = if (customLocation != null &&
            (ignoreLocationJudgment == true || customLocation.isVail())
        ) customLocation else null

        TaggedLog.info(
            TAG,
            "setLocation mScene=$scene, isFine=$isFine adjusted=$adjusted" +
                ", ignoreLocationJudgment=$ignoreLocationJudgment" +
                ", location=$customLocation \n" +
                " mCustomLocation=${this.customLocation}， hash=${this.hashCode()}",
        )

        // Resolution starts at once, even when nothing is observing, so the posted value is ready
        // for the next observer.
        notifyChange()
    }

    /**
     * The LocationResult payload is not read. The resolvers fetch fresh data from LocationManager
     * themselves.
     */
    private val observer = Observer<LocationResult> {
        handleChange()
    }

    override fun onActive() {
        LocationManager.locationResultLiveData.apply {
            // Removing before re-adding keeps a single registration across repeated activations.
            // If the shared LiveData already holds a value, observeForever delivers it right away
            // and triggers a resolution.
            removeObserver(observer)
            observeForever(observer)
        }
    }

    override fun onInactive() {
        // Detaching here means inactive scenes stop re-resolving on every location result.
        LocationManager.locationResultLiveData.removeObserver(observer)
    }

    /**
     * postValue is used because the coroutine may run off the main thread. A null result is posted
     * as a null value.
     */
    private fun handleChange(): Job = AppCoroutineScope.appScope.launch {
        TaggedLog.info(TAG, "handleChange mScene=$scene, isFine=$isFine adjusted=$adjusted")
        val location = if (isFine) {
            resolveFineLocation()
        } else {
            resolveCoarseLocation()
        }
        postValue(location)
    }

    fun notifyChange() {
        handleChange()
    }

    /**
     * 处理粗略定位
     */
    private fun resolveCoarseLocation(): Location? {
        // 不对定位结果判断，即以业务方的判断结果为结果 custom
        if (mIgnoreLocationJudgment == true) {
            // Ignore mode can emit null when no custom location is stored.
            return customLocation
        }

        // The comparison always uses the unadjusted location, regardless of the adjusted flag.
        // Example: a custom point 800 m from the real fix passes this coarse check but fails the
        // 200 m fine check.
        val realLocation = LocationManager.getLocation(false)
        return if (customLocation != null && customLocation?.isVail() == true && // 自定义
            realLocation != null && realLocation.isVail() && // 真实位置
            isNearby(customLocation, realLocation, fineJudge = false)
        ) {
            TaggedLog.info(TAG, "dealCoarseLocationResult 1 mScene=$scene, adjusted=$adjusted")
            // 自定义定位和真实定位相差1公里以内,可复用定位
            customLocation
        } else {
            TaggedLog.info(
                TAG,
                "dealCoarseLocationResult 2 mScene=$scene, adjusted=$adjusted",
            )
            // The fallback honours the adjusted flag, unlike the comparison above.
            getDefaultLocation()
        }
    }

    /**
     * 处理精确定位
     */
    private fun resolveFineLocation(): Location? {
        // 不对定位结果判断，即以业务方的判断结果为结果 custom
        if (mIgnoreLocationJudgment == true) {
            return customLocation
        }

        val realLocation = LocationManager.getLocation(false)
        return if (customLocation != null && customLocation?.isVail() == true && // 自定义
            realLocation != null && realLocation.isVail() && // 真实位置
            isNearby(customLocation, realLocation, fineJudge = true)
        ) {
            TaggedLog.info(TAG, "dealFineLocationResult 1 mScene=$scene, adjusted=$adjusted")
            // 自定义定位和真实定位相差200米以内,可复用定位
            customLocation
        } else {
            TaggedLog.info(
                TAG,
                "dealFineLocationResult 2 mScene=$scene, adjusted=$adjusted",
            )
            getDefaultLocation()
        }
    }

    /**
     * 获取默认定位
     */
    private fun getDefaultLocation(): Location? {
        // The value may be null; that case is only logged.
        val location = LocationManager.getLocation(adjusted)
        if (location == null) {
            TaggedLog.info(
                TAG,
                "getDefaultLocation null mScene=$scene, isFine=$isFine adjusted=$adjusted",
            )
        }
        return location
    }

    fun getCustomLocation(): Location? {
        TaggedLog.info(
            TAG,
            "getLocation mScene=$scene, isFine=$isFine" +
                " mCustomLocation=$customLocation， hash=${this.hashCode()}",
        )
        return customLocation
    }

    /**
     * realLocationResult 和 locationResultLocation 之间的间距是否在阈值内
     */
    private fun isNearby(
        realLocationResult: Location?,
        locationResultLocation: Location?,
        fineJudge: Boolean,
    ): Boolean {
        // 存在为空情况，则认为相近
        if (realLocationResult == null) {
            // Either side being null counts as nearby. The resolvers pass only non-null values, so
            // for them only the distance test decides.
            return true
        }

        if (locationResultLocation == null) {
            return true
        }

        val distance = LocationUtils.calculateDistance(
            realLocationResult.latitude,
            realLocationResult.longitude,
            locationResultLocation.latitude,
            locationResultLocation.longitude,
        )
        // The limit is inclusive: a point exactly 200 m away still counts as nearby in fine mode.
        val distanceLimit = if (fineJudge) 200 else 1000 // 米
        return distance <= distanceLimit
    }
}
