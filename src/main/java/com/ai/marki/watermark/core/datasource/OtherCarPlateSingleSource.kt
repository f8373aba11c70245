/*
 * Singleton source that creates an OtherCarPlateDataSource for plate results and remembers the
 * most recent one it made.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.prirolia.PlateResult

object OtherCarPlateSingleSource : SingleDataSource<PlateResult>() {
    private var activeLiveData: OtherCarPlateDataSource? = null
    override fun createLiveData(): LiveData<PlateResult> =
        OtherCarPlateDataSource().also { activeLiveData = it }
}
