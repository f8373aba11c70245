/*
 * Keeps a per-watermark photo counter in preferences and pushes its text form to LiveData.
 * saveInfo writes the record and then notifies, increaseCount reads, updates and saves, and a
 * selection-change event arriving through Sly re-reads the record and notifies. Notifications go
 * only to LiveData found in liveDataCache.
 */
package com.ai.marki.watermark.util

import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.watermark.api.PhotographCounterManager
import com.ai.marki.watermark.api.bean.PhotographCounterInfo
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.commonutil.util.PreferenceUtil

import java.util.concurrent.ConcurrentHashMap

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * Counter state lives in preferences as Gson JSON under the watermark key. The cache drops a
 * LiveData when it goes inactive and takes it back when it is active again.
 */
internal object PhotographCounterManagerImpl : PhotographCounterManager {
    val liveDataCache = ConcurrentHashMap<String, MutableLiveData<String>>()

    /**
     * Runs once, when the object is first accessed, and registers it with Sly so that
     * onSelectedWatermarkChangeEvent can receive events.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * With placeholderCount 4 and counter 42 the result is "0042". A counter wider than the pad is
     * printed whole, so 12345 with 3 stays "12345". A count of zero or less skips padding.
     */
    fun formatCounter(photographCounterInfo: PhotographCounterInfo) =
        if (photographCounterInfo.placeholderCount <= 0) {
            photographCounterInfo.counter.toString()
        } else {
            String.format(
                "%0${photographCounterInfo.placeholderCount}d",
                photographCounterInfo.counter
            )
        }

    /**
     * Every failure yields a fresh default PhotographCounterInfo: no stored string, a decode that
     * returns null, or a parse exception.
     */
    override fun getInfo(watermarkKey: String): PhotographCounterInfo {
        val serializeInfo = PreferenceUtil.getString(watermarkKey, "")
        return if (serializeInfo.isEmpty()) {
            PhotographCounterInfo()
        } else {
            try {
                ObjectConvertUtils.getGson().fromJson(
                    serializeInfo,
                    PhotographCounterInfo::class.java
                ) ?: PhotographCounterInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                PhotographCounterInfo()
            }
        }
    }

    override fun getLiveData(watermarkKey: String): MutableLiveData<String> =
        liveDataCache.getOrElse(watermarkKey) {
            PhotographCounterLiveData(watermarkKey).also {
                liveDataCache[watermarkKey] = it
            }
        }

    /**
     * The count rises only when isAutoIncrement is set and stops at fifteen nines, so
     * 999999999999999 stays there. The record is saved either way, which also notifies observers.
     */
    override fun increaseCount(watermarkKey: String) {
        val info = getInfo(watermarkKey)

        if (info.isAutoIncrement) {
            info.counter += 1L

            if (info.counter > 999999999999999L) {
                info.counter = 999999999999999L
            }
        }

        saveInfo(watermarkKey, info)

        liveDataCache[watermarkKey]?.postValue(formatCounter(info))
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(selectedWatermarkChangeEvent: SelectedWatermarkChangeEvent) {
        val watermarkKey = selectedWatermarkChangeEvent.key.key
        val info = getInfo(watermarkKey)

        notifyLiveData(watermarkKey, info)
    }

    override fun saveInfo(watermarkKey: String, photographCounterInfo: PhotographCounterInfo) {
        PreferenceUtil.putString2(
            watermarkKey,
            ObjectConvertUtils.getGson().toJson(photographCounterInfo)
        )

        notifyLiveData(watermarkKey, photographCounterInfo)
    }

    fun removeLiveData(watermarkKey: String) {
        liveDataCache.remove(watermarkKey)
    }

    fun notifyLiveData(watermarkKey: String, photographCounterInfo: PhotographCounterInfo) {
        liveDataCache[watermarkKey]?.postValue(formatCounter(photographCounterInfo))
    }
}
