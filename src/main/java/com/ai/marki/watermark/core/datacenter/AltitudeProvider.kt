/*
 * Publishes the altitude from AltitudeDataSource as a display string. observer registers
 * altitudeObserver and publishes the current value at once. Each change republishes while
 * mIsActive is true, until removeObserver detaches.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.AltitudeDataSource
import com.galvolia.prirolia.datacenter.DataCenter
import tv.athena.util.RuntimeInfo

class AltitudeProvider(dataCenter: DataCenter) : IProvider(dataCenter) {

    private val altitudeObserver: Observer<Float?> = Observer {
        onAltitudeChanged(it)
    }

    private fun onAltitudeChanged(value: Float?) {
        publishAltitude(value)
    }

    /**
     * A null altitude shows as "0"; otherwise it gets one decimal place, so 123.46f becomes
     * "123.5", using the default locale's separator. What reaches updateValue is the wm_altitude
     * text, not JSON.
     */
    private fun publishAltitude(altitude: Float?) {
        if (mIsActive) {
            val altitudeString = if (altitude == null) {
                "0"
            } else {
                String.format("%.1f", altitude)
            }

            val json = RuntimeInfo.getAppContext().getString(R.string.wm_altitude, altitudeString)
            updateValue("", json)
        }
    }

    override fun observer(subType: String) {
        AltitudeDataSource.getLiveData().let {
            it.removeObserver(altitudeObserver)
            it.observeForever(altitudeObserver)
            publishAltitude(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        AltitudeDataSource.getLiveData().removeObserver(altitudeObserver)
    }

    override fun getType(): Int {
        return 0
    }
}
