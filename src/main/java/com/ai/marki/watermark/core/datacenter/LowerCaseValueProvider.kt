/*
 * Exposes AppNameDataSource's string in lower case as provider type 5, under the empty sub-key,
 * and pushes the current value when observing starts.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.AppNameDataSource
import com.galvolia.prirolia.datacenter.DataCenter
import java.util.Locale

class LowerCaseValueProvider(dataCenter: DataCenter?) :
        IProvider(dataCenter) {

    override fun getType(): Int {
        return 5
    }

    override fun observer(subType: String) {
        val liveData = AppNameDataSource.getLiveData()
        liveData.removeObserver(valueObserver)
        liveData.observeForever(valueObserver)
        setLowerCaseValue(liveData.value)
    }

    override fun removeObserver(subType: String) {
        AppNameDataSource.getLiveData().removeObserver(valueObserver)
    }

    private val valueObserver = Observer<String> {
        setLowerCaseValue(it)
    }

    /**
     * Locale.US keeps the result independent of the device locale, so "AbC" always becomes "abc".
     * Null becomes "", and mIsActive is not checked.
     */
    private fun setLowerCaseValue(value: String?) {
        updateValue("", (value ?: "").lowercase(Locale.US))
    }
}
