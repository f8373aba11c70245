/*
 * Routes the watermark editor's data requests to a table of providers keyed by integer type ids:
 * each observer or remove method looks up one id and, if a provider is there, calls observer() or
 * removeObserver() on it. Providers that do not depend on the image are created once in init.
 * setImageData swaps in location, coordinate, address, map and photo counter providers through
 * replaceSource, which carries an active observation over to the new provider. setImageData also
 * serializes the image timestamp and pushes it into the inherited snapshot and filter list.
 * release tears every provider down and empties the table.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.ImageEditorDataCenter
import com.ai.marki.watermark.api.LiveTimeDataCenter
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datacenter.map.NormalMapProvider
import com.ai.marki.watermark.core.datacenter.map.SatelliteMapProvider
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.PriroLiaScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageEditorDataCenterImpl : LiveTimeDataCenter(), ImageEditorDataCenter {

    /**
     * Public table from type id to provider. An id with no entry turns its observer and remove
     * calls into no-ops until a provider is put there.
     */
    @JvmField
    val providers = HashMap<Int, IProvider>()

    init {
        // Keys are the provider type ids used by the observer methods below
        providers[0] = AltitudeProvider(this)
        providers[16] = SpeedProvider(this)
        providers[1] = AzimuthProvider(this)
        providers[15] = JsonStringProvider(this)
        providers[5] = LowerCaseValueProvider(this)
        providers[8] = WeatherProvider2(this)
        providers[9] = NicknameProvider(this)
        providers[17] = WeatherProvider(this)
        providers[18] = SoundProvider(this)
        providers[19] = TextValueProvider(this)
        providers[20] = DeviceModelProvider(this)
        providers[23] = CorrectionQRCodeProvider(this)
        providers[24] = CarPlateProvider(this)
        providers[25] = LiveAiResultProvider(this)
        providers[26] = SecurityRiskProvider(this)
        providers[27] = OtherCarPlateProvider(this)
    }

    /**
     * Swaps the provider for one type. The old provider's removeObserver is launched on a new IO
     * coroutine, so it may still be running after the new provider is installed. The new provider
     * starts observing only if the inherited mObserverMap contains the key Pair(type, ""), so
     * observation of a type carries over the swap only under that key.
     */
    fun replaceSource(type: Int, newProvider: IProvider) {
        val provider = providers[type]
        CoroutineScope(Dispatchers.IO).launch { provider?.removeObserver() }
        providers[type] = newProvider
        // The membership test runs under the lock on mObserverMap, so writers that take the same
        // lock cannot change the map during the test.
        synchronized(mObserverMap) {
            if (mObserverMap.containsKey(Pair(type, ""))) {
                CoroutineScope(Dispatchers.IO).launch { newProvider.observer() }
            }
        }
    }

    /**
     * Ids 6, 7, 2 and 3 are filled by setImageData, not by init, so these address and coordinate
     * calls do nothing until setImageData has run.
     */
    override fun observerAddressCoarse() {
        log("observerAddressCoarse")
        providers[7]?.observer()
    }

    override fun observerAddressFine() {
        log("observerAddressFine")
        providers[6]?.observer()
    }

    override fun observerAltitude() {
        log("observerAltitude")
        providers[0]?.observer()
    }

    override fun observerAzimuth() {
        log("observerAzimuth")
        providers[1]?.observer()
    }

    override fun observerAzimuthAccuracy() {
        log("observerAzimuthAccuracy")
        providers[15]?.observer()
    }

    override fun observerCoordinateCoarse() {
        log("observerCoordinateCoarse")
        providers[3]?.observer()
    }

    override fun observerCoordinateFine() {
        log("observerCoordinateFine")
        providers[2]?.observer()
    }

    override fun observerIMEI() {
        log("observerIMEI")
        providers[5]?.observer()
    }

    override fun observerNickname() {
        log("observerNickname")
        providers[9]?.observer()
    }

    override fun observerSpeed() {
        log("observerSpeed")
        providers[16]?.observer()
    }

    override fun observerTime() {
        log("observerTime")
        providers[4]?.removeObserver()
    }

    override fun observerWeather() {
        log("observerWeather")
        providers[8]?.observer()
    }

    override fun observerWeatherV2() {
        log("observerWeatherV2")
        providers[17]?.observer()
    }

    /**
     * Each provider's removeObserver is launched on IO, while its release() runs at once on the
     * calling thread. The table is cleared afterwards, so later observer or remove calls find no
     * provider and do nothing. A later setImageData would refill only the ids it sets.
     */
    override fun release() {
        log("release")
        providers.entries.forEach {
            CoroutineScope(Dispatchers.IO).launch { it.value.removeObserver() }
            it.value.release()
        }
        providers.clear()
    }

    override fun removeAddressCoarseObserver() {
        log("removeAddressCoarseObserver")
        providers[7]?.removeObserver()
    }

    override fun removeAddressFineObserver() {
        log("removeAddressFineObserver")
        providers[6]?.removeObserver()
    }

    override fun removeAltitudeObserver() {
        log("removeAltitudeObserver")
        providers[0]?.removeObserver()
    }

    override fun removeAzimuthAccuracyObserver() {
        log("removeAzimuthAccuracyObserver")
        providers[15]?.removeObserver()
    }

    override fun removeAzimuthObserver() {
        log("removeAzimuthObserver")
        providers[1]?.removeObserver()
    }

    override fun removeCoordinateCoarseObserver() {
        log("removeCoordinateCoarseObserver")
        providers[3]?.removeObserver()
    }

    override fun removeCoordinateFineObserver() {
        log("removeCoordinateFineObserver")
        providers[2]?.removeObserver()
    }

    override fun removeIMEIObserver() {
        log("removeIMEIObserver")
        providers[5]?.removeObserver()
    }

    override fun removeNicknameObserver() {
        log("removeNicknameObserver")
        providers[9]?.removeObserver()
    }

    override fun removeSpeedObserver() {
        log("removeSpeedObserver")
        providers[16]?.removeObserver()
    }

    override fun removeTimeObserver() {
        log("removeTimeObserver")
        providers[4]?.removeObserver()
    }

    override fun removeWeatherObserver() {
        log("removeWeatherObserver")
        providers[8]?.removeObserver()
    }

    override fun removeWeatherV2Observer() {
        log("removeWeatherV2Observer")
        providers[17]?.removeObserver()
    }

    override fun setLocationScene(locationScene: Int) {

    }

    /**
     * Rebuilds every image-dependent provider for locationScene, then publishes the timestamp as
     * the current time value. FULL requests back ids 2, 6 and 13, and REGION requests back ids 3,
     * 7 and 14. The map ids 11 and 12 use the edit-picture scene with ContainerType.None.
     */
    override fun setImageData(timestamp: Long, locationScene: Int, watermarkKey: String) {

        log("setImageData: timestamp: $timestamp , locationScene: $locationScene, watermarkKey: $watermarkKey")
        replaceSource(10, PhotographCounterProvider(this, watermarkKey))
        replaceSource(
            2,
            LocationProvider2(this, LocationRequest(locationScene, LocationShowType.FULL))
        )
        replaceSource(
            3,
            CoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        )
        replaceSource(
            11,
            NormalMapProvider(this, PriroLiaScene.EDIT_PICTURE, MarkiMapContainerManager.ContainerType.None, locationScene)
        )
        replaceSource(
            12,
            SatelliteMapProvider(this, PriroLiaScene.EDIT_PICTURE, MarkiMapContainerManager.ContainerType.None, locationScene)
        )
        replaceSource(
            13,
            CoordinateProvider2(this, LocationRequest(locationScene, LocationShowType.FULL))
        )
        replaceSource(
            14,
            InternationalCoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        )
        replaceSource(6, AddressFineProvider(this, LocationRequest(locationScene, LocationShowType.FULL)))
        replaceSource(7, AddressCoarseProvider(this, LocationRequest(locationScene, LocationShowType.REGION)))
        // TimeAccuracy.HIGH sets the precision. The DateTimeInfo is serialized once with the
        // shared Gson, so the snapshot and every filter receive the same JSON text.
        val dateTimeInfo = DateTimeInfo(timestamp, TimeAccuracy.HIGH.value)
        val time = ObjectConvertUtils.gson.toJson(dateTimeInfo)
        mDataCenterSnapShot.time(time)
        // Each filter gets the time under type 4 with an empty subtype string, the id that
        // observerTime and removeTimeObserver look up. Holding the lock on mFilterList keeps
        // writers that take the same lock from changing the list during the loop.
        synchronized(mFilterList) {
            TaggedLog.i(TAG, "setImageData: filter $time, ${mFilterList.size} $mFilterList")
            mFilterList.forEach {
                it.updateCacheData(4, "", time)
            }
        }
    }

    /**
     * Takes effect only after setImageData has installed a PhotographCounterProvider at id 10.
     * Before that, or if id 10 holds another provider type, the as? cast yields null and the key
     * is dropped.
     */
    override fun setWatermarkKey(watermarkKey: String) {
        (providers[10] as? PhotographCounterProvider)?.setWatermarkKey(watermarkKey)
    }

    fun log(content: String) {
        TaggedLog.i(TAG, content)
    }

    override fun observerBarcode() {
        providers[19]?.observer()
    }

    override fun removeBarcodeObserver() {
        providers[19]?.removeObserver()
    }

    override fun observerCorrectionQRCode() {
        providers[23]?.observer()
    }

    override fun removeCorrectionQRCodeObserver() {
        providers[23]?.removeObserver()
    }

    override fun observerCarPlate() {
        providers[24]?.observer()
    }

    override fun removeCarPlateObserver() {
        providers[24]?.removeObserver()
    }

    override fun observerPhotographCounter() {
        providers[10]?.observer()
    }

    override fun removePhotographCounterObserver() {
        providers[10]?.removeObserver()
    }

    override fun observerDeviceModel() {
        providers[20]?.observer()
    }

    override fun removeDeviceModelObserver() {
        providers[20]?.removeObserver()
    }

    override fun observerCoordinateInternationalFine() {
        providers[13]?.observer()
    }

    override fun removeCoordinateInternationalFineObserver() {
        providers[13]?.removeObserver()
    }

    override fun observerCoordinateInternationalCoarse() {
        providers[14]?.observer()
    }

    override fun removeCoordinateInternationalCoarseObserver() {
        providers[14]?.removeObserver()
    }

    /**
     * Unlike the other pairs, the live AI calls pass their subtype string through to the provider
     * at id 25.
     */
    override fun observerLiveAI(subType: String) {
        providers[25]?.observer(subType)
    }

    override fun removeLiveAIObserver(subType: String) {
        providers[25]?.removeObserver(subType)
    }

    override fun observerSecurityRisk() {
        providers[26]?.observer()
    }

    override fun removeSecurityRiskObserver() {
        providers[26]?.removeObserver()
    }

    /**
     * Map providers 11 and 12 exist only after setImageData. Each later call replaces them with
     * new providers bound to its locationScene.
     */
    override fun observerMapNormal() {
        providers[11]?.observer()
    }

    override fun removeMapNormalObserver() {
        providers[11]?.removeObserver()
    }

    override fun observerMapSatellite() {
        providers[12]?.observer()
    }

    override fun removeMapSatelliteObserver() {
        providers[12]?.removeObserver()
    }

    override fun observerOtherCarPlate() {
        providers[27]?.observer()
    }

    override fun removeOtherCarPlate() {
        providers[27]?.removeObserver()
    }

    override fun observerSound() {
        providers[18]?.observer()
    }

    override fun removeSoundObserver() {
        providers[18]?.removeObserver()
    }

    /**
     * Used by log() and by the filter log line in setImageData.
     */
    companion object {
        private const val TAG = "LiveTimeDataCenter sam"
    }
}
