/*
 * Rebuilds a data center from a captured snapshot for a recorded video. The init block copies the
 * snapshot's values, then either writes a fixed time once or attaches the external provider to
 * this instance. Time is the only value that can change afterwards: observerTime and
 * removeTimeObserver drive the provider only when no timestamp exists. Every other observer and
 * remove hook is empty, so the copied values stay as captured. release frees the provider before
 * the base class.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.provider.IProvider
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.DataCenterSnapShot

/**
 * The data center of a recorded video: every value stays as captured in the snapshot, except the
 * time, which is the fixed timestamp when one is given, else what the external time provider
 * (type 4) writes.
 */
class TimeSnapshotDataCenter(
    private val timestamp: Long?,
    private val externalTimeProvider: IProvider,
    dataCenterSnapShot: DataCenterSnapShot
) : DataCenter() {

    /**
     * The snapshot copy runs first, so in the fixed-timestamp branch the time call is the last
     * write to the snapshot during construction.
     */
    init {
        mDataCenterSnapShot.initData(dataCenterSnapShot.getData())
        if (timestamp != null) {
            // The timestamp and the HIGH accuracy value are wrapped in a DateTimeInfo and stored
            // as JSON through the shared Gson; the provider is never attached in this branch.
            mDataCenterSnapShot.time(ObjectConvertUtils.gson.toJson(DateTimeInfo(timestamp, TimeAccuracy.HIGH.value)))
        } else {
            // Binds the provider to this data center; it is started only through observerTime.
            externalTimeProvider.setDataCenter(this)
        }
    }

    override fun observerTime() {
        // With a fixed timestamp there is nothing to observe, so the call is ignored;
        // removeTimeObserver below uses the same check.
        if (timestamp == null) externalTimeProvider.observer()
    }

    override fun removeTimeObserver() {
        if (timestamp == null) externalTimeProvider.removeObserver()
    }

    override fun release() {
        // Runs whether or not a timestamp was given, so the provider is released even when it was
        // never attached or started.
        externalTimeProvider.release()
        super.release()
    }

    override fun observerAltitude() {}
    override fun observerAzimuth() {}
    override fun observerCoordinateFine() {}
    override fun observerCoordinateCoarse() {}
    override fun observerIMEI() {}
    override fun observerAddressFine() {}
    override fun observerAddressCoarse() {}
    override fun observerWeather() {}
    override fun observerNickname() {}
    override fun observerPhotographCounter() {}
    override fun observerMapNormal() {}
    override fun observerMapSatellite() {}
    override fun observerCoordinateInternationalFine() {}
    override fun observerCoordinateInternationalCoarse() {}
    override fun observerAzimuthAccuracy() {}
    override fun observerSpeed() {}
    override fun observerWeatherV2() {}
    override fun observerSound() {}
    override fun observerBarcode() {}
    override fun observerDeviceModel() {}
    override fun observerCorrectionQRCode() {}
    override fun observerCarPlate() {}
    override fun observerSecurityRisk() {}
    override fun observerOtherCarPlate() {}
    override fun removeOtherCarPlate() {}
    override fun observerLiveAI(subType: String) {}
    override fun removeLiveAIObserver(subType: String) {}
    override fun removeAltitudeObserver() {}
    override fun removeAzimuthObserver() {}
    override fun removeCoordinateFineObserver() {}
    override fun removeCoordinateCoarseObserver() {}
    override fun removeIMEIObserver() {}
    override fun removeAddressFineObserver() {}
    override fun removeAddressCoarseObserver() {}
    override fun removeWeatherObserver() {}
    override fun removeNicknameObserver() {}
    override fun removePhotographCounterObserver() {}
    override fun removeMapNormalObserver() {}
    override fun removeMapSatelliteObserver() {}
    override fun removeCoordinateInternationalFineObserver() {}
    override fun removeCoordinateInternationalCoarseObserver() {}
    override fun removeAzimuthAccuracyObserver() {}
    override fun removeSpeedObserver() {}
    override fun removeWeatherV2Observer() {}
    override fun removeSoundObserver() {}
    override fun removeBarcodeObserver() {}
    override fun removeDeviceModelObserver() {}
    override fun removeCorrectionQRCodeObserver() {}
    override fun removeCarPlateObserver() {}
    override fun removeSecurityRiskObserver() {}
}
