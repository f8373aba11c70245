package com.ai.marki.watermark.util

import androidx.lifecycle.MutableLiveData

internal class PhotographCounterLiveData(
    private val watermarkKey: String
) : MutableLiveData<String>() {
    /**
     * Caches this instance again on activation, so later counter posts reach it, and re-reads
     * storage, because posts made while it was uncached never reached it.
     */
    override fun onActive() {
        PhotographCounterManagerImpl.liveDataCache[watermarkKey] = this
        postValue(PhotographCounterManagerImpl.formatCounter(
            PhotographCounterManagerImpl.getInfo(
                watermarkKey
            )
        ))
    }

    /**
     * Once uncached, the next getLiveData call builds a new instance.
     */
    override fun onInactive() {
        PhotographCounterManagerImpl.removeLiveData(watermarkKey)
    }
}
