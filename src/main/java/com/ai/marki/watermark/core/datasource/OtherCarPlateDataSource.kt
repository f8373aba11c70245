/*
 * Mirrors OtherCarPlateAnalyseProvider's latest plate result as LiveData and is registered as its
 * listener only while observed. Each callback is logged and reposted, null included, and errors
 * are ignored.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import com.ai.prirolia.PlateResult
import com.ai.marki.common.realtime_ai.OtherCarPlateAnalyseProvider
import com.dralavo.log.TaggedLog

internal class OtherCarPlateDataSource : MutableLiveData<PlateResult>(),
    OtherCarPlateAnalyseProvider.OnOtherCarPlateListener {

    override fun onActive() {
        // Posts the provider's current plate before registering, so observers start with the
        // latest known result, which may be null.
        postValue(getPlate())
        OtherCarPlateAnalyseProvider.addOtherCarPlateListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        OtherCarPlateAnalyseProvider.removeOtherCarPlateListener(this)
    }

    override fun onOtherCarPlateData(value: PlateResult?) {
        TaggedLog.i(
            "OtherCarPlateDataSource", "OtherCarPlateDetector, OtherCarPlateDataSource, setOtherCarPlate: $value"
        )
        postValue(value)
    }

    override fun onOtherCarPlateError() {
        // ignore
    }

    fun getPlate(): PlateResult? {
        return OtherCarPlateAnalyseProvider.getCurrent()
    }

}
