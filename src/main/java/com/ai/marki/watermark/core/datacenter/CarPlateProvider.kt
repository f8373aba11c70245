/*
 * Publishes the latest plate detection from CarPlateSingleSource as provider type 24. Each
 * PlateResult is serialised to JSON by mGson and written under the empty sub-key. observer
 * attaches a forever observer and writes the current value at once, and removeObserver detaches
 * it.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.prirolia.PlateResult
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.CarPlateSingleSource
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter

class CarPlateProvider(dataCenter: DataCenter?) : IProvider(dataCenter) {

    override fun getType(): Int {
        return 24
    }

    override fun observer(subType: String) {
        val liveData = CarPlateSingleSource.getLiveData()
        liveData.removeObserver(plateObserver)
        liveData.observeForever(plateObserver)
        setCarPlate(liveData.value)
    }

    override fun removeObserver(subType: String) {
        CarPlateSingleSource.getLiveData().removeObserver(plateObserver)
    }

    private val plateObserver = Observer<PlateResult> {
        setCarPlate(it)
    }

    /**
     * Logs every value, then writes without checking mIsActive. A null result clears the slot to
     * an empty string rather than leaving the last plate in place.
     */
    private fun setCarPlate(value: PlateResult?) {
        TaggedLog.info(
            "CarPlateProvider",
            "CarPlateDetector, CarPlateProvider, setCarPlate: $value"
        )
        if (value != null) {
            updateValue("", mGson.toJson(value))
        } else {
            updateValue("", "")
        }
    }

}
