package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

/**
 * Supplies speed as a nullable float through a new SpeedLiveData.
 */
object SpeedDataSource : SingleDataSource<Float?>() {
    override fun createLiveData(): LiveData<Float?> {
        return SpeedLiveData()
    }
}
