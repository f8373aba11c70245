/*
 * Singleton source whose createLiveData builds a new AzimuthLiveData of azimuth degrees.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

/**
 * 这里的数据源是单例式的
 */
object AzimuthDataSource : SingleDataSource<Int>() {
    override fun createLiveData(): LiveData<Int> = AzimuthLiveData()
}
