/*
 * Builds the watermark data providers for one image-editor session and sends start-observing and
 * stop-observing calls to them. Providers that do not depend on location are kept in one map keyed
 * by a data-type number. Location-dependent providers are kept by data type and then by location
 * scene, and calls reach only the provider for the currently selected scene.
 * setSelectLocationScene stops the old scene's location providers, changes the selection, then
 * starts the new scene's providers. A fixed timestamp is written into the snapshot at construction
 * and keeps the time provider from observing. release stops and releases every provider and
 * empties both maps.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.LiveTimeDataCenter
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.provider.ILocationScene
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.LocationShowType
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.model.PriroLiaScene
import app.impl.core.watermark.datacenter.provider.AddressCoarseProvider
import app.impl.core.watermark.datacenter.provider.AddressFineProvider
import app.impl.core.watermark.datacenter.provider.AltitudeProvider
import app.impl.core.watermark.datacenter.provider.AzimuthProvider
import app.impl.core.watermark.datacenter.provider.CoordinateCoarseProvider
import app.impl.core.watermark.datacenter.provider.CoordinateFineProvider
import app.impl.core.watermark.datacenter.provider.CoordinateInternationalCoarseProvider
import app.impl.core.watermark.datacenter.provider.CoordinateInternationalFineProvider
import app.impl.core.watermark.datacenter.provider.ImeiProvider
import app.impl.core.watermark.datacenter.provider.LocalTimeProvider
import app.impl.core.watermark.datacenter.provider.NicknameProvider
import app.impl.core.watermark.datacenter.provider.PhotographCounterProvider
import app.impl.core.watermark.datacenter.provider.WeatherProvider
import app.impl.core.watermark.datacenter.provider.map.MapNormalProvider
import app.impl.core.watermark.datacenter.provider.map.MapSatelliteProvider
import app.impl.core.watermark.datacenter.bean.LocationSceneInfo
import app.impl.core.common.util.GsonUtils
import app.log.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each observer/remove method looks up one provider by a fixed data-type number: 0 altitude, 1
 * azimuth, 4 time, 5 IMEI, 8 weather, 9 nickname, 10 photo counter in providers; 2, 3, 6, 7, 11,
 * 12, 13, 14 in providersByScene.
 */
class ImageEditorTimeCenter(
    watermarkKey: String,
    private val priroLiaScene: PriroLiaScene,
    private val containerType: MarkiMapContainerManager.ContainerType,
    locationScenes: List<Int>,
    locationScene: Int,
    private val timestamp: Long?,
    private val timeAccuracy: Int?,
    private val externalTimeProvider: IProvider?,
    dataCenterSnapShot: DataCenterSnapShot?,
) : LiveTimeDataCenter(), ILocationScene {

    /**
     * Starts at the constructor's locationScene, which is not checked against locationScenes; if
     * it is absent, every location lookup finds no provider and does nothing.
     */
    private var selectedLocationScene: Int = locationScene

    init {
        // Restored snapshot data is applied first, so a given timestamp is written after it.
        dataCenterSnapShot?.let {
            mDataCenterSnapShot.initData(it.data)
        }

        // A null timestamp leaves time to the time provider; a non-null one is stored once as
        // serialized DateTimeInfo.
        timestamp?.let {
            mDataCenterSnapShot.time(
                GsonUtils.gson.toJson(
                    DateTimeInfo(
                        it,
                        timeAccuracy ?: TimeAccuracy.HIGH.value
                    )
                )
            )
        }
    }

    /**
     * dataType-locationScene
     */
    private val providersByScene = HashMap<Int, HashMap<Int, IProvider>>()

    // Providers that do not depend on the location scene, keyed by data type
    private val providers: HashMap<Int, IProvider> = HashMap<Int, IProvider>().also {
        // Kotlin runs initializers in declaration order, so providersByScene must stay declared
        // above this map, because addProvider below writes into it.
        it[0] = AltitudeProvider(this)
        it[1] = AzimuthProvider(this)

        // Registers the eight location-dependent types for every scene. For example, scenes [1, 2]
        // give providersByScene[2] = {1: CoordinateFineProvider, 2: CoordinateFineProvider}. A
        // repeated scene overwrites its earlier entry, and an empty list leaves providersByScene
        // empty.
        for (i in locationScenes.indices) {
            addProvider(2, locationScenes[i])
            addProvider(3, locationScenes[i])
            addProvider(6, locationScenes[i])
            addProvider(7, locationScenes[i])
            addProvider(11, locationScenes[i])
            addProvider(12, locationScenes[i])
            addProvider(13, locationScenes[i])
            addProvider(14, locationScenes[i])
        }

        // An external time provider, when given, replaces the local clock provider under key 4.
        it[4] = externalTimeProvider ?: LocalTimeProvider(this)
        it[5] = ImeiProvider(this)
        it[8] = WeatherProvider(this)
        it[9] = NicknameProvider(this)
        it[10] = PhotographCounterProvider(this, watermarkKey)
    }

    /**
     * getOrPut creates the inner map even for a type the when does not handle, which leaves an
     * empty map under that type. Calling again with the same type and scene replaces the stored
     * provider.
     */
    fun addProvider(providerType: Int, locationScene: Int) {
        providersByScene.getOrPut(providerType) {
            HashMap()
        }.also {
            // Fine types (2, 6, 13) get LocationShowType.FULL, and coarse types (3, 7, 14) get
            // REGION.
            when (providerType) {
                2 -> it[locationScene] = CoordinateFineProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.FULL)
                )

                3 -> it[locationScene] = CoordinateCoarseProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.REGION)
                )

                6 -> it[locationScene] = AddressFineProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.FULL)
                )

                7 -> it[locationScene] = AddressCoarseProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.REGION)
                )

                // Map providers take the scene number, the shared scene and the container type
                // instead of a LocationSceneInfo.
                11 -> it[locationScene] = MapNormalProvider(
                    this,
                    priroLiaScene,
                    containerType,
                    locationScene
                )

                12 -> it[locationScene] = MapSatelliteProvider(
                    this,
                    priroLiaScene,
                    containerType,
                    locationScene
                )

                13 -> it[locationScene] = CoordinateInternationalFineProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.FULL)
                )

                14 -> it[locationScene] = CoordinateInternationalCoarseProvider(
                    this,
                    LocationSceneInfo(locationScene, LocationShowType.REGION)
                )

                else -> {
                }
            }
        }
    }


    /**
     * 粗地址
     */
    override fun observerAddressCoarse() {
        log("observerAddressCoarse")
        // Returns early when no provider of this type was registered. If the selected scene has no
        // entry, the safe call skips observing.
        val addressCoarses =
            providersByScene[7] ?: return
        addressCoarses[selectedLocationScene]?.observer()
    }

    /**
     * 精细地址
     */
    override fun observerAddressFine() {
        log("observerAddressFine")
        val addressFines =
            providersByScene[6] ?: return
        addressFines[selectedLocationScene]?.observer()
    }

    /**
     * 海拔
     */
    override fun observerAltitude() {
        log("observerAltitude")
        providers[0]?.observer()
    }

    /**
     * 朝向角度
     */
    override fun observerAzimuth() {
        log("observerAzimuth")
        providers[1]?.observer()
    }


    override fun observerCoordinateCoarse() {
        log("observerCoordinateCoarse")
        val coordinateCoarses =
            providersByScene[3] ?: return
        coordinateCoarses[selectedLocationScene]?.observer()
    }

    override fun observerCoordinateFine() {
        log("observerCoordinateFine")
        val coordinateFines =
            providersByScene[2] ?: return
        coordinateFines[selectedLocationScene]?.observer()
    }

    override fun observerCoordinateInternationalCoarse() {
        val coordinateInternationalCoarses =
            providersByScene[14] ?: return
        coordinateInternationalCoarses[selectedLocationScene]?.observer()
    }

    override fun observerCoordinateInternationalFine() {
        val coordinateInternationalFines =
            providersByScene[13] ?: return
        coordinateInternationalFines[selectedLocationScene]?.observer()
    }

    override fun observerIMEI() {
        log("observerIMEI")
        providers[5]?.observer()
    }

    override fun observerMapNormal() {
        val mapNormalProviders =
            providersByScene[11] ?: return
        mapNormalProviders[selectedLocationScene]?.observer()
    }

    override fun observerMapSatellite() {
        val mapSatelliteProviders =
            providersByScene[12] ?: return
        mapSatelliteProviders[selectedLocationScene]?.observer()
    }

    override fun observerNickname() {
        log("observerNickname")
        providers[9]?.observer()
    }

    override fun observerPhotographCounter() {
        providers[10]?.observer()
    }

    override fun observerTime() {
        log("observerTime")
        // With a fixed timestamp the time provider is never started, so the time written in init
        // is not updated by it.
        if (timestamp == null) {
            providers[4]?.observer()
        }
    }

    override fun observerWeather() {
        log("observerWeather")
        providers[8]?.observer()
    }

    override fun removeAddressCoarseObserver() {
        log("removeAddressCoarseObserver")
        val addressCoarses =
            providersByScene[7] ?: return
        addressCoarses[selectedLocationScene]?.removeObserver()
    }

    override fun removeAddressFineObserver() {
        log("removeAddressFineObserver")
        val addressFines =
            providersByScene[6] ?: return
        addressFines[selectedLocationScene]?.removeObserver()
    }

    override fun removeAltitudeObserver() {
        log("removeAltitudeObserver")
        providers[0]?.removeObserver()
    }

    override fun removeAzimuthObserver() {
        log("removeAzimuthObserver")
        providers[1]?.removeObserver()
    }

    override fun removeCoordinateCoarseObserver() {
        log("removeCoordinateCoarseObserver")
        val coordinateCoarses =
            providersByScene[3] ?: return
        coordinateCoarses[selectedLocationScene]?.removeObserver()
    }

    override fun removeCoordinateFineObserver() {
        log("removeCoordinateFineObserver")
        val coordinateFines =
            providersByScene[2] ?: return
        coordinateFines[selectedLocationScene]?.removeObserver()
    }

    override fun removeCoordinateInternationalCoarseObserver() {
        val coordinateInternationalCoarses =
            providersByScene[14] ?: return
        coordinateInternationalCoarses[selectedLocationScene]?.removeObserver()
    }

    override fun removeCoordinateInternationalFineObserver() {
        val coordinateInternationalFines =
            providersByScene[13] ?: return
        coordinateInternationalFines[selectedLocationScene]?.removeObserver()
    }

    override fun removeIMEIObserver() {
        log("removeIMEIObserver")
        providers[5]?.removeObserver()
    }

    override fun removeMapNormalObserver() {
        val mapNormalProviders =
            providersByScene[11] ?: return
        mapNormalProviders[selectedLocationScene]?.removeObserver()
    }

    override fun removeMapSatelliteObserver() {
        val mapSatelliteProviders =
            providersByScene[12] ?: return
        mapSatelliteProviders[selectedLocationScene]?.removeObserver()
    }

    override fun removeNicknameObserver() {
        log("removeNicknameObserver")
        providers[9]?.removeObserver()
    }

    override fun removePhotographCounterObserver() {
        providers[10]?.removeObserver()
    }

    override fun removeTimeObserver() {
        log("removeTimeObserver")
        // Mirrors observerTime, so a fixed timestamp means there is nothing to stop.
        if (timestamp == null) {
            providers[4]?.removeObserver()
        }
    }

    override fun removeWeatherObserver() {
        log("removeWeatherObserver")
        providers[8]?.removeObserver()
    }

    /**
     * The remove calls must run before the selection changes because they look providers up by
     * selectedLocationScene; setting the scene first would leave the old scene's providers
     * observing. All eight location types are then started for the new scene, whether or not they
     * were observing before.
     */
    override fun setSelectLocationScene(locationScene: Int) {
        removeAddressCoarseObserver()
        removeAddressFineObserver()
        removeCoordinateFineObserver()
        removeCoordinateCoarseObserver()
        removeMapNormalObserver()
        removeMapSatelliteObserver()
        removeCoordinateInternationalFineObserver()
        removeCoordinateInternationalCoarseObserver()
        selectedLocationScene = locationScene
        observerAddressCoarse()
        observerAddressFine()
        observerCoordinateFine()
        observerCoordinateCoarse()
        observerMapNormal()
        observerMapSatellite()
        observerCoordinateInternationalFine()
        observerCoordinateInternationalCoarse()
    }

    /**
     * Only acts when key 10 holds a PhotographCounterProvider. An external replacement or an empty
     * map after release makes this a no-op.
     */
    override fun setWatermarkKey(watermarkKey: String) {
        (providers[10] as? PhotographCounterProvider)?.updateWatermarkKey(
            watermarkKey
        )
    }

    override fun updateValue(type: Int, value: String) {
        // Adds nothing to the inherited behaviour.
        super.updateValue(type, value)
    }

    override fun release() {
        log("release")
        // For these providers, removeObserver is dispatched to a new IO coroutine while release
        // runs at once on the caller's thread.
        providers.forEach {
            CoroutineScope(Dispatchers.IO).launch {
                it.value.removeObserver()
            }
            it.value.release()
        }

        // Once cleared, every scene-independent observe or remove call finds nothing.
        providers.clear()

        providersByScene.forEach {
            // Here removeObserver and release run in that order inside the same IO coroutine for
            // each provider.
            it.value.forEach { provider ->
                CoroutineScope(Dispatchers.IO).launch {
                    provider.value.removeObserver()
                    provider.value.release()
                }
            }
            // Inner maps are cleared right after launching, and the coroutines keep their own
            // provider reference.
            it.value.clear()
        }

        providersByScene.clear()
    }

    private fun log(msg: String) {
        // Every message goes under one fixed tag, whatever method logs it.
        LogUtils.log("LiveTimeDataCenter", msg)
    }
}
