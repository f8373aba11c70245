/*
 * Builds a table of value providers, keyed by small integer type codes, when the object is
 * created, and then forwards each observer… and remove…Observer call to the provider under a fixed
 * code. Every provider is created with this instance. Start-up runs in a fixed order: a preset
 * time, then a copy of the snapshot, then provider registration, then the optional always-on
 * location and coordinate observers, and finally a main-thread post that records when location
 * first started. Many observer calls skip their provider when the caller's snapshot already holds
 * a value for that code paired with an empty string. Remove calls for location and coordinate are
 * ignored while the matching always-observe flag is set.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.net.NetStatusObserver
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.LiveTimeDataCenter
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datacenter.map.NormalMapProvider
import com.ai.marki.watermark.core.datacenter.map.SatelliteMapProvider
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.PriroLiaScene
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The two alwaysObserve flags decide whether location or coordinate providers are started during
 * construction. They also stop the matching remove calls, so those providers keep running until
 * release().
 */
class LiveTimeDataCenterImpl(
    private val watermarkKey: String,
    val priroLiaScene: PriroLiaScene,
    private val containerType: MarkiMapContainerManager.ContainerType,
    private val locationScene: Int,
    private val timestamp: Long? = null,
    private val timeAccuracy: Int? = null,
    private val externalTimeProvider: IProvider? = null,
    private val dataCenterSnapshot: Map<Pair<Int, String>, String>?,
    private val alwaysObserveLocation: Boolean = false,   // 地址水印（精确，区域）
    private val alwaysObserveCoordinate: Boolean = false,  // 坐标水印（精确，区域，国际区域）
) : LiveTimeDataCenter() {
    /**
     * Maps each type code to its provider, for example 0 to AltitudeProvider and 4 to the time
     * provider. The same codes appear, paired with an empty string, as keys in the snapshot and in
     * mObserverMap. No provider is registered for 21 or 22, so lookups of those codes return null.
     */
    private val providers: HashMap<Int, IProvider> = hashMapOf()

    init {
        // A preset timestamp is stored as DateTimeInfo JSON, with accuracy defaulting to
        // TimeAccuracy.HIGH when none is given. Because timestamp is non-null, observerTime and
        // removeTimeObserver then never touch provider 4.
        if (timestamp != null) {
            val acc = timeAccuracy ?: TimeAccuracy.HIGH.value
            mDataCenterSnapShot.time(ObjectConvertUtils.gson.toJson(DateTimeInfo(timestamp, acc)))
        }

        dataCenterSnapshot?.let {
            // initData gets a new HashMap, so entries the caller adds to its map later don't reach
            // that copy. The observer guards below still read the caller's original map, not the
            // copy.
            val copied = hashMapOf<Pair<Int, String>, String>()
            copied.putAll(it)
            mDataCenterSnapShot.initData(copied)
        }

        // Must run before startInitObservers, because those calls look providers up here; an empty
        // map would turn them into silent no-ops.
        registerProviders()

        if (alwaysObserveLocation || alwaysObserveCoordinate) {
            // Only launches a coroutine on the main thread, so the observer calls run after the
            // constructor returns, not inside it.
            startInitObservers()
        }

        // Runs for every instance, but the companion records the start time only once per process.
        postRecordLocStartTime()
    }

    private fun registerProviders() {
        // Codes 2, 6 and 13 are built with LocationShowType.FULL, and codes 3, 7 and 14 with
        // REGION. All of them use the constructor's locationScene.
        providers[0] = AltitudeProvider(this)
        providers[16] = SpeedProvider(this)
        providers[1] = AzimuthProvider(this)
        providers[15] = JsonStringProvider(this)
        providers[2] =
            LocationProvider2(this, LocationRequest(locationScene, LocationShowType.FULL))
        providers[3] =
            CoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        providers[4] =
            externalTimeProvider ?: DateTimeProvider(this)
        providers[5] = LowerCaseValueProvider(this)
        providers[6] =
            AddressFineProvider(this, LocationRequest(locationScene, LocationShowType.FULL))
        providers[7] =
            AddressCoarseProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        providers[8] = WeatherProvider2(this)
        providers[9] = NicknameProvider(this)
        providers[10] =
            PhotographCounterProvider(this, watermarkKey)
        providers[11] =
            NormalMapProvider(this, priroLiaScene, containerType, locationScene)
        providers[12] =
            SatelliteMapProvider(this, priroLiaScene, containerType, locationScene)
        providers[13] =
            CoordinateProvider2(this, LocationRequest(locationScene, LocationShowType.FULL))
        providers[14] =
            InternationalCoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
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
     * The old provider's removal is launched on the main thread and may run after the map already
     * holds the new one. The new provider is started only if mObserverMap has the key (type, "")
     * at the moment of the check. That check is made while holding the lock on mObserverMap.
     */
    private fun replaceProvider(type: Int, newProvider: IProvider) {
        val old = providers[type]
        CoroutineScope(Dispatchers.Main).launch { old?.removeObserver() }
        providers[type] = newProvider
        synchronized(mObserverMap) {
            if (mObserverMap.containsKey(type to "")) {
                CoroutineScope(Dispatchers.Main).launch { newProvider.observer() }
            }
        }
    }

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
        // Example: with a snapshot of {(0,""): "12m"} the provider is not observed and the
        // snapshot value stands. With a null snapshot, or one without that key, the provider is
        // observed.
        if (dataCenterSnapshot?.get(0 to "") == null) {
            providers[0]?.observer()
        }
    }

    override fun observerAzimuth() {
        log("observerAzimuth")
        if (dataCenterSnapshot?.get(1 to "") == null) {
            providers[1]?.observer()
        }
    }

    override fun observerAzimuthAccuracy() {
        log("observerAzimuthAccuracy")
        if (dataCenterSnapshot?.get(15 to "") == null) {
            providers[15]?.observer()
        }
    }

    override fun observerBarcode() {
        // Same snapshot guard, under code 19, but without a log line.
        if (dataCenterSnapshot?.get(19 to "") == null) {
            providers[19]?.observer()
        }
    }

    override fun observerCoordinateCoarse() {
        log("observerCoordinateCoarse")
        providers[3]?.observer()
    }

    override fun observerCoordinateFine() {
        log("observerCoordinateFine")
        providers[2]?.observer()
    }

    override fun observerDeviceModel() {
        if (dataCenterSnapshot?.get(20 to "") == null) {
            providers[20]?.observer()
        }
    }

    override fun observerIMEI() {
        log("observerIMEI")
        if (dataCenterSnapshot?.get(5 to "") == null) {
            providers[5]?.observer()
        }
    }

    /**
     * Forwards the subType and has no snapshot guard, so each call reaches provider 25.
     */
    override fun observerLiveAI(subType: String) {
        log("observerLiveAI: $subType")
        providers[25]?.observer(subType)
    }

    override fun observerNickname() {
        log("observerNickname")
        if (dataCenterSnapshot?.get(9 to "") == null) {
            providers[9]?.observer()
        }
    }

    override fun observerPhotographCounter() {
        if (dataCenterSnapshot?.get(10 to "") == null) {
            providers[10]?.observer()
        }
    }

    override fun observerSecurityRisk() {
        log("observerSecurityRisk")
        providers[26]?.observer()
    }

    override fun observerSound() {
        if (dataCenterSnapshot?.get(18 to "") == null) {
            providers[18]?.observer()
        }
    }

    override fun observerSpeed() {
        log("observerSpeed")
        if (dataCenterSnapshot?.get(16 to "") == null) {
            providers[16]?.observer()
        }
    }

    override fun observerTime() {
        log("observerTime")
        // Both conditions must hold: no preset timestamp and no snapshot entry for (4,""). Either
        // one alone keeps provider 4 idle.
        if (timestamp == null && dataCenterSnapshot?.get(4 to "") == null) {
            providers[4]?.observer()
        }
    }

    override fun observerWeather() {
        log("observerWeather")
        if (dataCenterSnapshot?.get(8 to "") == null) {
            providers[8]?.observer()
        }
    }

    override fun observerWeatherV2() {
        log("observerWeatherV2")
        if (dataCenterSnapshot?.get(17 to "") == null) {
            providers[17]?.observer()
        }
    }

    override fun release() {
        log("release")
        // removeObserver is launched on the main thread (LiveData refuses another) while release() runs at once.
        // removeObserver can therefore finish after release() and after clear().
        providers.forEach {
            // Each provider's release() runs right away, before its removeObserver coroutine.
            CoroutineScope(Dispatchers.Main).launch { it.value.removeObserver() }
            it.value.release()
        }
        // After this, every observer or remove call finds no provider and does nothing. A later
        // setLocationScene would put entries back, because replaceProvider writes into this map.
        providers.clear()
    }

    override fun removeAddressCoarseObserver() {
        log("removeAddressCoarseObserver")
        // While alwaysObserveLocation is set, provider 7 stays observed; only release() stops it.
        if (!alwaysObserveLocation) {
            providers[7]?.removeObserver()
        }
    }

    override fun removeAddressFineObserver() {
        log("removeAddressFineObserver")
        if (!alwaysObserveLocation) {
            providers[6]?.removeObserver()
        }
    }

    override fun removeAltitudeObserver() {
        log("removeAltitudeObserver")
        // No snapshot or flag check here: removeObserver is called even if the snapshot guard kept
        // the provider from ever being observed.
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
        // alwaysObserveCoordinate covers codes 2, 3, 13 and 14, the same four that
        // startInitObservers starts.
        if (!alwaysObserveCoordinate) {
            providers[3]?.removeObserver()
        }
    }

    override fun removeCoordinateFineObserver() {
        log("removeCoordinateFineObserver")
        if (!alwaysObserveCoordinate) {
            providers[2]?.removeObserver()
        }
    }

    override fun removeCoordinateInternationalCoarseObserver() {
        if (!alwaysObserveCoordinate) {
            providers[14]?.removeObserver()
        }
    }

    override fun removeCoordinateInternationalFineObserver() {
        if (!alwaysObserveCoordinate) {
            providers[13]?.removeObserver()
        }
    }

    override fun removeIMEIObserver() {
        log("removeIMEIObserver")
        providers[5]?.removeObserver()
    }

    override fun removeLiveAIObserver(subType: String) {
        log("removeLiveAIObserver: $subType")
        providers[25]?.removeObserver(subType)
    }

    override fun removeNicknameObserver() {
        log("removeNicknameObserver")
        providers[9]?.removeObserver()
    }

    override fun removeSecurityRiskObserver() {
        log("removeSecurityRiskObserver")
        providers[26]?.removeObserver()
    }

    override fun removeSpeedObserver() {
        log("removeSpeedObserver")
        providers[16]?.removeObserver()
    }

    override fun removeTimeObserver() {
        log("removeTimeObserver")
        // With a preset timestamp, provider 4 was never observed here, so there is nothing to
        // remove.
        if (timestamp == null) {
            providers[4]?.removeObserver()
        }
    }

    override fun removeWeatherObserver() {
        log("removeWeatherObserver")
        providers[8]?.removeObserver()
    }

    override fun removeWeatherV2Observer() {
        log("removeWeatherV2Observer")
        providers[17]?.removeObserver()
    }

    /**
     * Only the location-dependent providers (2, 3, 6, 7, 11–14) are rebuilt with the new scene.
     * The map providers are rebuilt with EDIT_PICTURE and ContainerType.None, not the
     * constructor's priroLiaScene and containerType. The locationScene property itself keeps its
     * constructor value.
     */
    override fun setLocationScene(locationScene: Int) {
        log("locationScene: $locationScene")

        // Each call updates the map right away; the removals of the old providers run later on the
        // main thread.
        replaceProvider(2, LocationProvider2(this, LocationRequest(locationScene, LocationShowType.FULL)))
        replaceProvider(3, CoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION)))

        replaceProvider(
            11,
            NormalMapProvider(this, PriroLiaScene.EDIT_PICTURE, MarkiMapContainerManager.ContainerType.None, locationScene)
        )
        replaceProvider(
            12,
            SatelliteMapProvider(this, PriroLiaScene.EDIT_PICTURE, MarkiMapContainerManager.ContainerType.None, locationScene)
        )
        replaceProvider(
            13,
            CoordinateProvider2(this, LocationRequest(locationScene, LocationShowType.FULL))
        )
        replaceProvider(
            14,
            InternationalCoordinateProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        )

        replaceProvider(
            6,
            AddressFineProvider(this, LocationRequest(locationScene, LocationShowType.FULL))
        )
        replaceProvider(
            7,
            AddressCoarseProvider(this, LocationRequest(locationScene, LocationShowType.REGION))
        )
    }

    override fun setWatermarkKey(watermarkKey: String) {
        (providers[10] as? PhotographCounterProvider)
            ?.setWatermarkKey(watermarkKey)
    }

    private fun startInitObservers(): Job {
        // Runs on the main thread through AppCoroutineScope. Each call goes through the public
        // observer methods, so codes 6 and 7 also write their log lines.
        return AppCoroutineScope.launch(Dispatchers.Main) {
            if (alwaysObserveLocation) {
                observerAddressFine()
                observerAddressCoarse()
            }
            if (alwaysObserveCoordinate) {
                observerCoordinateFine()
                observerCoordinateCoarse()
                observerCoordinateInternationalFine()
                observerCoordinateInternationalCoarse()
            }
        }
    }

    private fun log(content: String) {
        // Every log line from this class uses the tag "LiveTimeDataCenter"; recordLocStartTime
        // uses a different tag.
        TaggedLog.info("LiveTimeDataCenter", content)
    }

    override fun observerCarPlate() {
        // Like the other methods below, this forwards with no log line and no snapshot guard.
        providers[24]?.observer()
    }

    override fun observerCoordinateInternationalCoarse() {
        providers[14]?.observer()
    }

    override fun observerCoordinateInternationalFine() {
        providers[13]?.observer()
    }

    override fun observerCorrectionQRCode() {
        providers[23]?.observer()
    }

    override fun observerMapNormal() {
        providers[11]?.observer()
    }

    override fun observerMapSatellite() {
        providers[12]?.observer()
    }

    override fun observerOtherCarPlate() {
        providers[27]?.observer()
    }

    override fun removeBarcodeObserver() {
        // Code 19 is observed through observerBarcode, which has a snapshot guard; removal has
        // none.
        providers[19]?.removeObserver()
    }

    override fun removeCarPlateObserver() {
        providers[24]?.removeObserver()
    }

    override fun removeCorrectionQRCodeObserver() {
        providers[23]?.removeObserver()
    }

    override fun removeDeviceModelObserver() {
        providers[20]?.removeObserver()
    }

    override fun removeMapNormalObserver() {
        providers[11]?.removeObserver()
    }

    override fun removeMapSatelliteObserver() {
        providers[12]?.removeObserver()
    }

    override fun removeOtherCarPlate() {
        providers[27]?.removeObserver()
    }

    override fun removePhotographCounterObserver() {
        providers[10]?.removeObserver()
    }

    override fun removeSoundObserver() {
        providers[18]?.removeObserver()
    }

    /**
     * These fields are shared by all instances for the life of the process, not reset per data
     * center.
     */
    companion object {

        var locationStarted = false

        var accuracyLevel: Int? = null

        var fallbackAccuracy: Int? = null

        /**
         * -1 means not yet recorded; the first successful recordLocStartTime overwrites it and
         * later calls leave it unchanged.
         */
        var locStartTime: Long = -1

        fun postRecordLocStartTime() {
            // Posting to the main handler defers the check until the current main-thread work is
            // done and keeps every read and write of locStartTime on the main thread.
            TaskExecutor.getMainHandler().post { recordLocStartTime() }
        }

        fun recordLocStartTime() {
            // Example: if the first instance is created offline, locStartTime stays -1. A later
            // instance created with network and location permission then records the current time.
            if (locStartTime < 0 && NetStatusObserver.isNetworkConnected() && LocationPermissionUtil.hasLocationPermission()) {
                locStartTime = System.currentTimeMillis()
                TaggedLog.info("LiveTimeDataCenterImpl", "recordLocStartTime: startLocTime = $locStartTime")
            }
        }
    }
}
