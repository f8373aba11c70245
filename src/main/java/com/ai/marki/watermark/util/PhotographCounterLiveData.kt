package com.ai.marki.watermark.util

import androidx.lifecycle.MutableLiveData

internal class PhotographCounterLiveData(
    private val watermarkKey: String
) : MutableLiveData<String>() {
    /**
     * Re-reads storage on activation, because posts made while this instance was uncached never
     * reached it.
     */
    override fun onActive() {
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
