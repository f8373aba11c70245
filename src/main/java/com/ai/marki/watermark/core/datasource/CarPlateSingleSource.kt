/*
 * Singleton source that creates a CarPlateDataSource for plate results and keeps the last one it
 * created.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.prirolia.PlateResult

object CarPlateSingleSource : SingleDataSource<PlateResult>() {
    private var activeLiveData: CarPlateDataSource? = null
    override fun createLiveData(): LiveData<PlateResult> =
        CarPlateDataSource().also { activeLiveData = it }
}
