/*
 * A data center that serves a fixed copy of an existing snapshot. The init block copies the
 * source's entries into the inherited mDataCenterSnapShot once. Every observer, remove and release
 * override here is empty, so callers can treat it like any DataCenter while none of these calls
 * changes the copied data. The source snapshot itself is not kept, so later changes to it do not
 * reach this instance.
 */
package com.galvolia.prirolia.datacenter

/**
 * 数据中心 静止模式。
 * 静止模式下 不会处理获取到的数据
 * */
class StaticDataCenter(dataCenterSnapShot: DataCenterSnapShot) : DataCenter() {

    init {
        // getData returns a copy and initData merges with putAll. Keys already in
        // mDataCenterSnapShot that the source lacks therefore remain.
        mDataCenterSnapShot.initData(dataCenterSnapShot.getData())
    }

    /**
     * Like every override below, this is empty, so calling it has no effect in this class.
     */
    override fun release() {

    }

    override fun observerTime() {

    }

    override fun removeTimeObserver() {

    }

    override fun observerIMEI() {

    }

    override fun removeIMEIObserver() {

    }

    override fun observerSound() {

    }

    override fun removeSoundObserver() {

    }

    override fun observerNickname() {

    }

    override fun removeNicknameObserver() {

    }

    override fun observerCarPlate() {

    }

    override fun removeCarPlateObserver() {

    }

    override fun observerOtherCarPlate() {

    }

    override fun removeOtherCarPlate() {

    }

    override fun observerMapNormal() {

    }

    override fun removeMapNormalObserver() {

    }

    override fun observerMapSatellite() {

    }

    override fun removeMapSatelliteObserver() {

    }

    override fun observerAltitude() {

    }

    override fun removeAltitudeObserver() {

    }

    override fun observerAzimuth() {

    }

    override fun removeAzimuthObserver() {

    }

    override fun observerAzimuthAccuracy() {

    }

    override fun removeAzimuthAccuracyObserver() {

    }

    override fun observerAddressFine() {

    }

    override fun removeAddressFineObserver() {

    }

    override fun observerAddressCoarse() {

    }

    override fun removeAddressCoarseObserver() {

    }

    override fun observerSecurityRisk() {

    }

    override fun removeSecurityRiskObserver() {

    }

    override fun observerCoordinateFine() {

    }

    override fun removeCoordinateFineObserver() {

    }

    override fun observerCoordinateCoarse() {

    }

    override fun removeCoordinateCoarseObserver() {

    }

    override fun observerCoordinateInternationalFine() {

    }

    override fun removeCoordinateInternationalFineObserver() {

    }

    override fun observerCoordinateInternationalCoarse() {

    }

    override fun removeCoordinateInternationalCoarseObserver() {

    }

    override fun observerWeather() {

    }

    override fun removeWeatherObserver() {

    }

    override fun observerWeatherV2() {

    }

    override fun removeWeatherV2Observer() {

    }

    override fun observerSpeed() {

    }

    override fun removeSpeedObserver() {

    }

    override fun observerPhotographCounter() {

    }

    override fun removePhotographCounterObserver() {

    }

    override fun observerBarcode() {

    }

    override fun removeBarcodeObserver() {

    }

    override fun observerDeviceModel() {

    }

    override fun removeDeviceModelObserver() {

    }

    /**
     * The subType argument is ignored, so no live AI sub-stream is watched.
     */
    override fun observerLiveAI(subType: String) {

    }

    override fun removeLiveAIObserver(subType: String) {

    }

    override fun observerCorrectionQRCode() {

    }

    override fun removeCorrectionQRCodeObserver() {

    }
}
