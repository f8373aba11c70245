/*
 * Forwards BarcodeDataSource's string as provider type 19 under the empty sub-key. It pushes the
 * current value when observing begins and detaches on removeObserver.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.BarcodeDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class TextValueProvider(dataCenter: DataCenter?) :
        IProvider(dataCenter) {

    override fun getType(): Int {
        return 19
    }

    override fun observer(subType: String) {
        val liveData = BarcodeDataSource.getLiveData()
        liveData.removeObserver(valueObserver)
        liveData.observeForever(valueObserver)
        setValue(liveData.value)
    }

    override fun removeObserver(subType: String) {
        BarcodeDataSource.getLiveData().removeObserver(valueObserver)
    }

    private val valueObserver = Observer<String> {
        setValue(it)
    }

    /**
     * Writes regardless of mIsActive. Null becomes an empty string, so the slot is cleared rather
     * than left stale.
     */
    private fun setValue(value: String?) {
        updateValue("", value ?: "")
    }
}
