/*
 * Publishes one altitude value to observers from three sources that all report into a single
 * callback. Each accepted reading is recorded in an AltitudeStrategy, whose best-scored altitude
 * is then computed on a coroutine and posted as a Float. Sources run only between onActive and
 * onInactive.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo

internal class AltitudeLiveData : MutableLiveData<Float>() {
    private val tag = "AltitudeDataSource"

    private val sdkSource = AltitudeBySdk(RuntimeInfo.getAppContext())
    private val pressureSource = AltitudeByPressure(RuntimeInfo.getAppContext())
    private val systemSource = AltitudeBySystem(RuntimeInfo.getAppContext())
    private val strategy = AltitudeStrategy()

    /**
     * Used only by the callback to drop repeated readings.
     */
    private var lastAltitude: AltitudeData? = null
    private var lastUpdateTime = 0L

    private val callback = object : AltitudeCallback {
        override fun onAltitudeChanged(altitudeData: AltitudeData) {
            TaggedLog.info(tag, "onAltitudeChanged: $altitudeData")
            // An equal reading within 15000 ms of the last accepted one is dropped, so the same
            // value 10 s later is ignored and 16 s later it is recorded again.
            if (lastAltitude != null && lastAltitude == altitudeData) {
                if (System.currentTimeMillis() - lastUpdateTime < 1000 * 15) {
                    return
                }
            }
            lastUpdateTime = System.currentTimeMillis()
            lastAltitude = altitudeData
            strategy.recordAltitude(altitudeData)
            updateAltitude()
        }
    }

    override fun onActive() {
        try {
            sdkSource.setCallback(callback)
            pressureSource.setCallback(callback)
            systemSource.setAltitudeCallback(callback)

            // Callbacks are set above before any source starts. An exception here skips the later
            // steps and is only logged.
            sdkSource.startObserving()
            pressureSource.startListening()
            systemSource.start()

            // Publishes from the state the strategy already holds, before any new reading arrives.
            updateAltitude()
        } catch (e: Exception) {
            TaggedLog.error(tag, e, "onActive: $e")
        }
    }

    override fun onInactive() {
        try {
            sdkSource.stopObserving()
            pressureSource.stopListening()
            systemSource.stop()
        } catch (e: Exception) {
            TaggedLog.error(tag, e, "onInactive: $e")
        }
    }

    private fun updateAltitude() {
        AppCoroutineScope.scope.launch {
            val altitude = try {
                strategy.getAltitude()
            } catch (e: Exception) {
                TaggedLog.error(tag, e, "updateAltitude: $e")
                null
            }
            TaggedLog.debug(tag, "updateAltitude: $altitude")
            // postValue may be called from any thread, so the scope's dispatcher does not matter.
            // With no candidate or on failure, nothing is published.
            altitude?.toFloat()?.let { postValue(it) }
        }
    }
}
