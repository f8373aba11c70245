/*
 * Streams a per-watermark photo counter from WatermarkService's counter manager as provider type
 * 10. The LiveData is looked up by watermarkKey, so the key decides which counter is observed.
 * observing records whether a registration is live.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.provider.IProvider
import com.galvolia.prirolia.datacenter.DataCenter
import tv.athena.core.axis.Axis

class PhotographCounterProvider(
    dataCenter: DataCenter, watermarkKey: String
) : IProvider(dataCenter) {
    private var watermarkKey = ""
    private var observing = false
    override fun getType(): Int {
        return 10
    }

    fun setCounter(counter: String) {
        if (mIsActive) {
            updateValue("", counter)
        }
    }

    fun setWatermarkKey(watermarkKey: String) {
        if (watermarkKey == this.watermarkKey) {
            return
        }
        // Detach before changing the key. removeObserver finds the LiveData by the current key, so
        // swapping the key first would leave the old registration attached.
        if (observing) {
            removeObserver()
            this.watermarkKey = watermarkKey
            observer()
        } else {
            this.watermarkKey = watermarkKey
        }
    }

    override fun observer(subType: String) {
        Axis.getService(WatermarkService::class.java)?.getPhotographCounterManager()
                ?.getLiveData(watermarkKey)
                ?.let {
                    it.removeObserver(counterObserver)
                    it.observeForever(counterObserver)
                    // Set only when the service, manager and LiveData all resolve; otherwise the
                    // flag keeps its earlier value.
                    observing = true
                }
    }

    override fun removeObserver(subType: String) {
        Axis.getService(WatermarkService::class.java)?.getPhotographCounterManager()
                ?.getLiveData(watermarkKey)
                ?.let {
                    it.removeObserver(counterObserver)
                    observing = false
                }
    }

    private val counterObserver = Observer<String> {
        setCounter(it)
    }

    /**
     * Runs after the field initializers and replaces the "" default with the constructor's key.
     */
    init {
        this.watermarkKey = watermarkKey
    }
}
