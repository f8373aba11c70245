/*
 * Creates a SoundLiveData on request and keeps the latest one so that stop can reach it.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.watermark.core.bean.SoundData

object SoundDataSource : SingleDataSource<SoundData>() {

    /**
     * Calls startIfForeground on the kept instance, and returns null without doing anything before
     * createLiveData has run.
     */
    fun stop(): Unit? = liveData?.startIfForeground()

    private var liveData: SoundLiveData? = null
    override fun createLiveData(): LiveData<SoundData> {
        return SoundLiveData().also { liveData = it }
    }
}
