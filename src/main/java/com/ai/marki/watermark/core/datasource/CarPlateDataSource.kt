/*
 * Mirrors CarPlateAnalyseProvider's latest plate result as LiveData and is registered as its
 * listener only while observed. Each callback is logged and reposted, null included, and errors
 * are ignored.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import com.ai.prirolia.PlateResult
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.dralavo.log.TaggedLog

internal class CarPlateDataSource : MutableLiveData<PlateResult>(), CarPlateAnalyseProvider.OnCarPlateListener {

    override fun onActive() {
        // Posts the provider's current plate first, so new observers get the latest known result,
        // which may be null.
        postValue(getPlate())
        CarPlateAnalyseProvider.addCarPlateListener(this)
    }

    override fun onData(value: PlateResult?) {
        TaggedLog.i(
            "CarPlateDataSource", "CarPlateDetector, CarPlateDataSource, setCarPlate: $value"
        )
        postValue(value)
    }

    override fun onError() {
        // ignored
    }

    override fun onInactive() {
        super.onInactive()
        CarPlateAnalyseProvider.removeCarPlateListener(this)
    }

    fun getPlate(): PlateResult? {
        return CarPlateAnalyseProvider.getCurrent()
    }

}
