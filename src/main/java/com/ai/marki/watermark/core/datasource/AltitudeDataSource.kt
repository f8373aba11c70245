/*
 * Supplies a new AltitudeLiveData when SingleDataSource asks for its altitude stream.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object AltitudeDataSource : SingleDataSource<Float>() {

    override fun createLiveData(): LiveData<Float> {
        return AltitudeLiveData()
    }
}
