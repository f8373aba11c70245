/*
 * Mirrors AzimuthDataSource's integer LiveData into the data center as text under the empty
 * sub-key, as provider type 1. observer attaches a forever observer and pushes the current value
 * at once, and removeObserver must detach it.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.AzimuthDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class AzimuthProvider(
    dataCenter: DataCenter
) : IProvider(dataCenter) {
    override fun getType(): Int {
        return 1
    }

    override fun observer(subType: String) {
        AzimuthDataSource.getLiveData().let {
            it.removeObserver(azimuthObserver)
            it.observeForever(azimuthObserver)
            setAzimuth(it.value)
        }

    }

    override fun removeObserver(subType: String) {
        AzimuthDataSource.getLiveData().removeObserver(azimuthObserver)
    }

    /**
     * Nothing is written while mIsActive is false. Null becomes "0", so an azimuth of 275 is
     * stored as "275".
     */
    private fun setAzimuth(azimuth: Int?) {
        if (mIsActive) {
            updateValue("", azimuth?.toString() ?: "0")
        }
    }

    // Provider 主要监听来自底层源的数据变化
    private val azimuthObserver = Observer<Int> {
        setAzimuth(it)
    }
}
