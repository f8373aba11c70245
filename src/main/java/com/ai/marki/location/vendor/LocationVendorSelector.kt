/*
 * Keeps the location vendors that LocationConfig does not forbid, picks a starting vendor and
 * rotates through the list on request. The current choice is published through LiveData. The
 * constructor fills the list and makes sure it is never empty. switchToNextVendor asks
 * getNextVendor for the successor in the list, posts it and saves it to preferences on the IO
 * dispatcher.
 */
package com.ai.marki.location.vendor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.LocationConfig
import com.ai.marki.location.R
import com.ai.marki.location.util.toLocationFrom
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationVendorSelector {

    /**
     * The order of this list sets the rotation order in getNextVendor.
     */
    private val vendors = listOf(WhichLocationVendor.Baidu, WhichLocationVendor.Tencent)

    // 可用的定位厂商
    private val availableVendors: MutableList<WhichLocationVendor> = mutableListOf()
    private val selectedVendor: MutableLiveData<WhichLocationVendor>

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getAvailableVendors() = mutableListOf<WhichLocationVendor>().also {
        it.addAll(availableVendors)
    }

    /**
     * Falls back to baiduVendor only if the LiveData value is null.
     */
    fun getSelectedVendor() = selectedVendor.value ?: LocationConfig.baiduVendor

    fun getSelectedVendorLiveData(): LiveData<WhichLocationVendor> = selectedVendor

    fun switchToNextVendor(): WhichLocationVendor {
        val oldVendor = getSelectedVendor()
        val nextVendor = getNextVendor()
        if (oldVendor != nextVendor) {
            TaggedLog.i(TAG, "切换到定位厂商 $oldVendor=>$nextVendor")
            // postValue updates the value later on the main thread, so a second call straight
            // after this one may still see oldVendor and choose the same next vendor.
            selectedVendor.postValue(nextVendor)
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                PreferenceUtil.putInt(R.string.common_sp_force_location_from, nextVendor.toLocationFrom().value)
            }
        }
        return nextVendor
    }

    fun getNextVendor(): WhichLocationVendor {
        val selected = getSelectedVendor()
        if (availableVendors.size <= 1) {
            // 可用列表只有1个或之前 0 个（不正常），返回当前选中的
            return selected
        }
        // Example: with [Baidu, Tencent] and Tencent selected, the index is 1, and (1 + 1) % 2 = 0
        // gives Baidu.
        var newIndex = availableVendors.indexOfFirst { it == selected }

        // 不可能出现这种情况，这边只是兼容下
        if (newIndex == -1) {
            return LocationConfig.baiduVendor
        }

        // 列表中有2个或以上的定位厂商
        newIndex = (newIndex + 1) % availableVendors.size
        return availableVendors[newIndex]
    }

    init {
        val forbiddens = LocationConfig.forbiddenVendors
        vendors.forEach {
            if (!forbiddens.contains(it)) {
                availableVendors.add(it)
            }
        }
        // The fallback guarantees at least one entry, which getNextVendor relies on when it reads
        // its size.
        if (availableVendors.isEmpty()) {
            // 至少添加一个定位厂商用于兜底
            TaggedLog.i(TAG, "所有的定位厂商被禁用，使用默认兜底")
            availableVendors.add(LocationConfig.baiduVendor)
        }
        TaggedLog.i(TAG, "支持的定位厂商列表 ${availableVendors.joinToString()}")
        val lastSelected = LocationConfig.lastSelectedVendor
        val defaultVendor = LocationConfig.defaultVendor
        TaggedLog.i(TAG, "lastSelectedVendor=$lastSelected defaultVendor=$defaultVendor")
        // Order of choice: the last selected vendor if available, else the default vendor if
        // available, else the first available vendor, else baiduVendor.
        val final = (lastSelected?.takeIf { availableVendors.contains(it) } ?: defaultVendor).takeIf { availableVendors.contains(it) } ?: availableVendors.firstOrNull() ?: LocationConfig.baiduVendor
        selectedVendor = MutableLiveData(final)
        TaggedLog.i(TAG, "初始化选择的定位厂商 ${selectedVendor.value}")
    }

    companion object {

        const val TAG = "LocationVendorSelector"
    }
}
