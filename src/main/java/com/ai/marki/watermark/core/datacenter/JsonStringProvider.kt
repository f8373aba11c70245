/*
 * Forwards the string from StringDataSource into the data center under the empty sub-key as
 * provider type 15, and pushes the current value when observing starts.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.StringDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class JsonStringProvider(
    dataCenter: DataCenter
) : IProvider(dataCenter) {
    override fun getType(): Int {
        return 15
    }

    override fun observer(subType: String) {
        StringDataSource.getLiveData().let {
            it.removeObserver(jsonObserver)
            it.observeForever(jsonObserver)
            setJson(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        StringDataSource.getLiveData().removeObserver(jsonObserver)
    }

    private val jsonObserver = Observer<String> {
        setJson(it)
    }

    /**
     * Public so callers can push text directly. Nothing is written while inactive, and null
     * becomes the empty object "{}" rather than an empty string.
     */
    fun setJson(json: String?) {
        if (mIsActive) {
            updateValue("", json ?: "{}")
        }
    }

}
