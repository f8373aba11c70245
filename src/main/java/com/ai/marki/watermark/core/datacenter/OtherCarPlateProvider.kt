/*
 * Follows the same flow as CarPlateProvider but is fed by OtherCarPlateSingleSource and typed 27.
 * Each PlateResult becomes mGson JSON under the empty sub-key. The current value is pushed as soon
 * as observing starts, and removeObserver detaches the forever observer.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.prirolia.PlateResult
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.OtherCarPlateSingleSource
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter

class OtherCarPlateProvider(dataCenter: DataCenter?) :
    IProvider(dataCenter) {

    override fun getType(): Int {
        return 27
    }

    override fun observer(subType: String) {
        val liveData =
            OtherCarPlateSingleSource.getLiveData()
        liveData.removeObserver(plateObserver)
        liveData.observeForever(plateObserver)
        setCarPlate(liveData.value)
    }

    override fun removeObserver(subType: String) {
        OtherCarPlateSingleSource.getLiveData()
            .removeObserver(plateObserver)
    }

    private val plateObserver = Observer<PlateResult> {
        setCarPlate(it)
    }

    /**
     * Logs each value and writes regardless of mIsActive. Null clears the slot to an empty string.
     */
    private fun setCarPlate(value: PlateResult?) {
        TaggedLog.info(
            "OtherCarPlateProvider",
            "OtherCarPlateDetector, OtherCarPlateProvider, setCarPlate: $value"
        )
        if (value != null) {
            updateValue("", mGson.toJson(value))
        } else {
            updateValue("", "")
        }
    }
}
