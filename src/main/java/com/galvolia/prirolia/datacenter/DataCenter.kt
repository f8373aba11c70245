/*
 * Tracks which priroLia ids have selected each (type, subType) data source, starting that source's
 * observer when the first id selects it and stopping it when the last id leaves; subclasses supply
 * the per-type start and stop methods. Values pushed through updateValue are stored in
 * mDataCenterSnapShot and, only when save returns true, forwarded to every registered
 * PriroLiaFilter and data-change callback. select, unselect, setVisibility and release start and
 * stop observers inside coroutines on Dispatchers.Main, so that work runs after the call has
 * returned. Filters get the full snapshot when added and are unselected from every type when
 * removed.
 */
package com.galvolia.prirolia.datacenter

import com.galvolia.prirolia.annotation.JNICallBack
import com.galvolia.prirolia.filemanager.MapFileManager
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.render.PriroLiaFilter
import java.util.HashMap
import java.util.HashSet
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class DataCenter {

    companion object {
        const val COMMON_START_INDEX = 0
        const val EXTERNAL_START_INDEX = 1000

        /**
         * Type codes that removeFilter unselects with an empty subType. Code 25 is left out
         * because its keys carry a subType and are found in mObserverMap instead; 21 and 22 have
         * no case in activeObserver.
         */
        private val ALL_TYPE = arrayListOf(0, 1, 16, 15, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 23, 24, 26, 27)
    }

    /**
     * A random number from 0 to 999 joined to the current time in milliseconds. It prefixes this
     * instance's map file names, such as "<mId>_11", so that two instances do not share a file.
     */
    private val mId = "${Random.nextInt(1000)}_${System.currentTimeMillis()}"

    // (type, subType) -> 选中该类型的 priroLiaId 集合
    val mObserverMap = HashMap<Pair<Int, String>, HashSet<String>>()

    /**
     * Receives every changed value through updateCacheData; it is guarded by its own lock.
     */
    val mFilterList = mutableListOf<PriroLiaFilter>()

    /**
     * Invoked with no arguments after each changed value, and once when registered.
     */
    val mCallbackList = mutableListOf<() -> Unit>()

    /**
     * Holds the latest value per (type, subType); save's result decides whether listeners are
     * notified.
     */
    val mDataCenterSnapShot = DataCenterSnapShot()

    abstract fun observerAltitude()

    abstract fun observerAzimuth()

    abstract fun observerCoordinateFine()

    abstract fun observerCoordinateCoarse()

    abstract fun observerTime()

    abstract fun observerIMEI()

    abstract fun observerAddressFine()

    abstract fun observerAddressCoarse()

    abstract fun observerWeather()

    abstract fun observerNickname()

    abstract fun observerPhotographCounter()

    abstract fun observerMapNormal()

    abstract fun observerMapSatellite()

    abstract fun observerCoordinateInternationalFine()

    abstract fun observerCoordinateInternationalCoarse()

    abstract fun observerAzimuthAccuracy()

    abstract fun observerSpeed()

    abstract fun observerWeatherV2()

    abstract fun observerSound()

    abstract fun observerBarcode()

    abstract fun observerDeviceModel()

    abstract fun observerCorrectionQRCode()

    abstract fun observerCarPlate()

    abstract fun observerSecurityRisk()

    abstract fun observerOtherCarPlate()

    abstract fun removeOtherCarPlate()

    abstract fun observerLiveAI(subType: String)
    abstract fun removeLiveAIObserver(subType: String)

    /**
     * Fallback for codes with no case in removeObserver; it only logs.
     */
    private fun removeOtherObserver(type: Int) {
        loge("Remove observer invalid type: $type .")
    }

    abstract fun removeAltitudeObserver()

    abstract fun removeAzimuthObserver()

    abstract fun removeCoordinateFineObserver()

    abstract fun removeCoordinateCoarseObserver()

    abstract fun removeTimeObserver()

    abstract fun removeIMEIObserver()

    abstract fun removeAddressFineObserver()

    abstract fun removeAddressCoarseObserver()

    abstract fun removeWeatherObserver()

    abstract fun removeNicknameObserver()

    abstract fun removePhotographCounterObserver()

    abstract fun removeMapNormalObserver()

    abstract fun removeMapSatelliteObserver()

    abstract fun removeCoordinateInternationalFineObserver()

    abstract fun removeCoordinateInternationalCoarseObserver()

    abstract fun removeAzimuthAccuracyObserver()

    abstract fun removeSpeedObserver()

    abstract fun removeWeatherV2Observer()

    abstract fun removeSoundObserver()

    abstract fun removeBarcodeObserver()

    abstract fun removeDeviceModelObserver()

    abstract fun removeCorrectionQRCodeObserver()

    abstract fun removeCarPlateObserver()

    abstract fun removeSecurityRiskObserver()


    /**
     * 启动选中的gpuMark对应的Observer，监听原始数据的获取变化 （start）
     */
    fun activeObserver(type: Int, subType: String) {
        // Only code 25 uses subType. Any other code, such as 21, 22 or a negative number, falls to
        // observerOther and is only logged.
        when (type) {
            2 -> observerCoordinateFine()
            3 -> observerCoordinateCoarse()
            1 -> observerAzimuth()
            5 -> observerIMEI()
            6 -> observerAddressFine()
            7 -> observerAddressCoarse()
            4 -> observerTime()
            8 -> observerWeather()
            0 -> observerAltitude()
            9 -> observerNickname()
            10 -> observerPhotographCounter()
            11 -> observerMapNormal()
            12 -> observerMapSatellite()
            13 -> observerCoordinateInternationalFine()
            14 -> observerCoordinateInternationalCoarse()
            15 -> observerAzimuthAccuracy()
            16 -> observerSpeed()
            17 -> observerWeatherV2()
            18 -> observerSound()
            19 -> observerBarcode()
            20 -> observerDeviceModel()
            23 -> observerCorrectionQRCode()
            24 -> observerCarPlate()
            25 -> observerLiveAI(subType)
            26 -> observerSecurityRisk()
            27 -> observerOtherCarPlate()
            else -> observerOther(type)
        }
    }

    private fun observerOther(type: Int) {
        loge("Observer invalid type: $type .")
    }

    /**
     * 移除选中的gpuMark对应的Observer，不再监听原始数据的获取变化 （stop）
     */
    fun removeObserver(type: Int, subType: String) {
        // Mirrors activeObserver code for code. Code 27 maps to removeOtherCarPlate, the one stop
        // method whose name does not end in Observer.
        when (type) {
            2 -> removeCoordinateFineObserver()
            3 -> removeCoordinateCoarseObserver()
            1 -> removeAzimuthObserver()
            5 -> removeIMEIObserver()
            6 -> removeAddressFineObserver()
            7 -> removeAddressCoarseObserver()
            4 -> removeTimeObserver()
            8 -> removeWeatherObserver()
            0 -> removeAltitudeObserver()
            9 -> removeNicknameObserver()
            10 -> removePhotographCounterObserver()
            11 -> removeMapNormalObserver()
            12 -> removeMapSatelliteObserver()
            13 -> removeCoordinateInternationalFineObserver()
            14 -> removeCoordinateInternationalCoarseObserver()
            15 -> removeAzimuthAccuracyObserver()
            16 -> removeSpeedObserver()
            17 -> removeWeatherV2Observer()
            18 -> removeSoundObserver()
            19 -> removeBarcodeObserver()
            20 -> removeDeviceModelObserver()
            23 -> removeCorrectionQRCodeObserver()
            24 -> removeCarPlateObserver()
            25 -> removeLiveAIObserver(subType)
            26 -> removeSecurityRiskObserver()
            27 -> removeOtherCarPlate()
            else -> removeOtherObserver(type)
        }
    }

    @JNICallBack
    fun select(priroLiaId: String, type: Int, subType: String) {
        logi("DataCenter, select: $priroLiaId, type: $type, subType: $subType")
        // The membership check and insert run under the mObserverMap lock, but activeObserver runs
        // after the lock is released.
        CoroutineScope(Dispatchers.Main).launch {
            var shouldActiveObserver = false
            synchronized(mObserverMap) {
                val pair = Pair(type, subType)
                // Creates and stores an empty set on the first select of a key, so later calls
                // find it.
                val priroLiaIdSet = mObserverMap[pair] ?: HashSet<String>()
                mObserverMap[pair] = priroLiaIdSet
                // A repeated select by the same id returns early and starts nothing a second time.
                if (priroLiaIdSet.contains(priroLiaId)) {
                    loge("$priroLiaId 已经选择过 $pair 类型.")
                    return@launch
                }
                // 当 type 的 id Set 为空时， 才需要触发 observerXXX
                shouldActiveObserver = priroLiaIdSet.isEmpty()
                priroLiaIdSet.add(priroLiaId)
            }
            if (shouldActiveObserver) {
                // Starts only when the set goes from empty to one id. If ids "a" then "b" select
                // (2, ""), "a" starts observerCoordinateFine and "b" is only added. Keys (25, "x")
                // and (25, "y") are separate, so each starts its own observerLiveAI.
                activeObserver(type, subType)
            }
        }
    }

    private var visibility = Visibility.SHOW

    fun setVisibility(visibility: Visibility) {
        // Setting the current value again returns early, so observers are not started or stopped
        // twice.
        if (this.visibility == visibility) {
            return
        }
        this.visibility = visibility
        // Acts on every key in mObserverMap, not on the selections. HIDDEN stops each observer but
        // keeps the map, so a later SHOW can restart the same keys.
        CoroutineScope(Dispatchers.Main).launch {
            synchronized(mObserverMap) {
                when (visibility) {
                    Visibility.SHOW -> {
                        for (entry in mObserverMap.entries) {
                            activeObserver(entry.key.first, entry.key.second)
                        }
                    }

                    Visibility.HIDDEN -> {
                        for (entry in mObserverMap.entries) {
                            removeObserver(entry.key.first, entry.key.second)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 用于取消选中GPUMark的类型
     * @param priroLiaId 取消选中GPUMark的Id
     * @param type 取消选中GPUMark的类型
     */
    @JNICallBack
    fun unselect(priroLiaId: String, type: Int, subType: String = "") {
        CoroutineScope(Dispatchers.Main).launch {
            // 该类型的 id Set 是否已被清空
            var allCleared = false
            synchronized(mObserverMap) {
                val pair = Pair(type, subType)
                val priroLiaIdSet = mObserverMap[pair]
                // An unknown key, or one whose set is already empty, returns without calling any
                // stop method.
                if (priroLiaIdSet == null || priroLiaIdSet.isEmpty()) {
                    return@launch
                }
                // Removing an id that is not in the set leaves it non-empty, so nothing is
                // stopped. An emptied set stays in the map, so a later select of that key starts
                // the observer again.
                priroLiaIdSet.remove(priroLiaId)
                allCleared = priroLiaIdSet.isEmpty()
            }
            // 当 type 的 id Set 都被清空时， 才需要触发 removeXXXObserver
            if (allCleared) {
                logi("[unselect] type: $type")
                // Runs only for the call that removed the last id.
                removeObserver(type, subType)
            }

        }
    }

    @Synchronized
    fun addDataChangeCallback(callback: () -> Unit) {
        synchronized(mCallbackList) {
            mCallbackList.add(callback)
        }
        // The new callback is invoked once right away so the caller reacts to the current data.
        // This runs outside the list lock but still under this object's monitor.
        callback.invoke()
    }

    @Synchronized
    internal fun removeDataChangeCallback(callback: () -> Unit) {
        synchronized(mCallbackList) {
            mCallbackList.remove(callback)
        }
    }

    fun clearDataChangeCallback() {
        synchronized(mCallbackList) {
            mCallbackList.clear()
        }
    }

    /**
     * Subclasses that override this can call it to clear the filters and callbacks and stop every
     * observer.
     */
    open fun release() {
        synchronized(mFilterList) {
            mFilterList.clear()
        }
        synchronized(mCallbackList) {
            mCallbackList.clear()
        }
        // Keys are taken and the map cleared under the lock. The stop calls then run outside it,
        // each in its own Main coroutine.
        val removeSet = synchronized(mObserverMap) {
            // 复制 key，clear 会同时清空 keys 视图
            val removeSet = mObserverMap.keys.toList()
            mObserverMap.clear()
            removeSet
        }
        for (item in removeSet) {
            CoroutineScope(Dispatchers.Main).launch {
                removeObserver(item.first, item.second)
            }
        }
    }

    @Synchronized
    open fun updateValue(type: Int, value: String) {
        // Values without a subType are stored under the empty-string subType, the same key that
        // select uses for those types.
        updateValue(type, "", value)
    }

    @Synchronized
    open fun updateValue(type: Int, subType: String, value: String) {
        // If save returns false, the value goes nowhere: no file is written and no filter or
        // callback runs.
        if (mDataCenterSnapShot.save(type, subType, value)) {
            // Codes 11 and 12 are the map types in activeObserver. Their value is also written to
            // the file named after mId and the type.
            if (type == 12 || type == 11) {
                MapFileManager.updateFile("${mId}_$type", value)
            }
            // Filters are updated before callbacks run, and both run on the thread that called
            // updateValue.
            synchronized(mFilterList) {
                for (filter in mFilterList) {
                    filter.updateCacheData(type, subType, value)
                }
            }
            synchronized(mCallbackList) {
                for (callback in mCallbackList) {
                    callback.invoke()
                }
            }
        }
    }

    @Synchronized
    internal fun addFilter(priroLiaFilter: PriroLiaFilter) {
        synchronized(mFilterList) {
            mFilterList.add(priroLiaFilter)
        }
        // The new filter gets the whole current snapshot at once instead of waiting for the next
        // change.
        priroLiaFilter.updateCacheData(mDataCenterSnapShot.getData())
    }

    @Synchronized
    internal fun removeFilter(priroLiaFilter: PriroLiaFilter) {
        synchronized(mFilterList) {
            mFilterList.remove(priroLiaFilter)
        }
        // Each unselect launches its own Main coroutine, so these removals finish after
        // removeFilter returns.
        for (type in ALL_TYPE) {
            unselect(priroLiaFilter.id, type)
        }
        // LiveAI keys are only known by their subType, so the filter's type-25 entries are looked
        // up in mObserverMap and unselected one by one.
        CoroutineScope(Dispatchers.Main).launch {
            val liveAIKeys = synchronized(mObserverMap) {
                mObserverMap.filter { it.key.first == 25 && it.value.contains(priroLiaFilter.id) }.keys.toList()
            }
            for (key in liveAIKeys) {
                unselect(priroLiaFilter.id, key.first, key.second)
            }
        }
    }

    internal fun getSnapShot(): DataCenterSnapShot {
        with(mDataCenterSnapShot.getData()) {
            // If a value is present under (12, "") or (11, ""), it is passed to
            // MapFileManager.saveForCapture before the snapshot is returned.
            this[Pair(12, "")]?.run(MapFileManager::saveForCapture)
            this[Pair(11, "")]?.run(MapFileManager::saveForCapture)
        }
        // Wraps getData() in a new DataCenterSnapShot, so the caller never holds
        // mDataCenterSnapShot itself.
        return DataCenterSnapShot(mDataCenterSnapShot.getData())
    }
}
