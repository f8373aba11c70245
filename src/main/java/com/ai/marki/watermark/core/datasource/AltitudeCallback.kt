/*
 * Receives each altitude reading produced by the altitude sources.
 */
package com.ai.marki.watermark.core.datasource

interface AltitudeCallback {
    fun onAltitudeChanged(altitudeData: AltitudeData)

}
