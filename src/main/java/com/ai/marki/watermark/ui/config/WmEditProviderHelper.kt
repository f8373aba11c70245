/*
 * Keeps at most one live value provider per watermark item kind (date/time, location, coordinate,
 * weather, azimuth, altitude, IMEI), each bound to the lifecycle of the activity on top when it is
 * built. dispatchItemProvider picks the kind. The matching init method unbinds that kind's
 * previous provider and builds a fresh data holder and provider. It then attaches a receiver that
 * logs each value and posts it through Sly, and activates the provider and records it in
 * valueProviders. That list is the shared state: the lifecycle observer switches every listed
 * provider off on pause and on at resume, and deactivateAll switches them off and empties it.
 */
package com.ai.marki.watermark.ui.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.ValueProvider
import com.ai.marki.watermark.api.ValueReceiver
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.WatermarkItemProviderContentEvent
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.provider.CoordinateProvider
import com.ai.marki.watermark.core.provider.DateTimeProvider
import com.ai.marki.watermark.core.provider.LocationProvider
import com.ai.marki.watermark.core.provider.WeatherProvider
import lib.marki.watermark.core.item.provider.AltitudeProvider
import lib.marki.watermark.core.item.provider.AzimuthProvider
import lib.marki.watermark.core.item.provider.ImeiProvider
import lib.marki.watermark.core.item.spec.AltitudeData
import lib.marki.watermark.core.item.spec.AzimuthData
import lib.marki.watermark.core.item.spec.CoordinateData
import lib.marki.watermark.core.item.spec.DateTimeData
import lib.marki.watermark.core.item.spec.IMEIView
import lib.marki.watermark.core.item.spec.LocationData
import lib.marki.watermark.core.item.spec.WeatherData
import com.dralavo.log.TaggedLog as Logger
import tv.athena.core.sly.Sly

/**
 * dispatch the providers
 */
class WmEditProviderHelper(cell: WatermarkCell, private val editHelper: WatermarkEditHelper) {

    /**
     * date provider
     */
    private var dateTimeProvider: DateTimeProvider? = null

    /**
     * location provider
     */
    private var locationProvider: LocationProvider? = null

    /**
     * coordinate provider
     */
    private var coordinateProvider: CoordinateProvider? = null

    /**
     * weather provider
     */
    private var weatherProvider: WeatherProvider? = null

    /**
     * azimuth provider
     */
    private var azimuthProvider: AzimuthProvider? = null

    /**
     * altitude provider
     */
    private var altitudeProvider: AltitudeProvider? = null

    /**
     * imei provider
     */
    private var imeiProvider: ImeiProvider? = null

    /**
     * providers
     */
    private val valueProviders by lazy { ArrayList<ValueProvider<String>>() }

    /**
     * top lifecycle owner
     */
    private val topLifecycleOwner: LifecycleOwner?
        get() {
            // Evaluated on every read, so the constructor and each init call use whatever activity
            // is on top at that moment; when it is not a LifecycleOwner the result is null and no
            // provider gets built.
            val topActivity = TopActivityManager.getTopActivity()
            return if (topActivity is LifecycleOwner) {
                topActivity
            } else {
                null
            }
        }

    companion object {
        private const val TAG = "WmEditProviderHelper"
    }

    init {
        // Registered once, on the activity on top at construction; if none is a LifecycleOwner, no
        // provider is ever paused or resumed by lifecycle events.
        topLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event: Lifecycle.Event ->

            if (event == Lifecycle.Event.ON_PAUSE) {
                // Only providers still listed are touched, so ones removed by removeProvider or
                // cleared by deactivateAll stay off after a later resume.
                valueProviders.forEach {
                    it.onActiveChanged(false)
                }
            } else if (event == Lifecycle.Event.ON_RESUME) {
                valueProviders.forEach {
                    it.onActiveChanged(true)
                }
            }
        })
    }

    fun postItemContent(itemType: ItemType, content: String?) {
        // The event carries the item type's enum name as a string key plus the content; the
        // receivers here always pass a non-null value.
        Sly.postMessage(WatermarkItemProviderContentEvent(itemType.name, content));
    }

    /**
     * dispatch and init the provider
     */
    fun dispatchItemProvider(itemType: ItemType, format: String?, regionLocation: Boolean) {
        Logger.info(TAG, "activeItemProvider itemType $itemType, format $format")
        // Each branch replaces only the provider of its own kind and leaves the others running.
        // format is used only for date/time, coordinate and weather, and regionLocation only for
        // location and coordinate.
        when (itemType) {
            ItemType.DATE_TIME -> {
                // Any other item type only logs and changes nothing.
                initDateProvider(itemType, format)
            }
            ItemType.LOCATION -> {
                initLocationProvider(itemType, regionLocation)
            }
            ItemType.COORDINATE -> {
                initCoordinateProvider(itemType, format, regionLocation)
            }
            ItemType.WEATHER -> {
                initWeatherProvider(itemType, format)
            }
            ItemType.AZIMUTH -> {
                initAzimuthProvider(itemType)
            }
            ItemType.ALTITUDE -> {
                initAltitudeProvider(itemType)
            }
            ItemType.IMEI -> {
                initImeiProvider(itemType)
            }
            else -> {
                Logger.info(TAG, "not support this item provider")
            }
        }
    }

    /**
     * The old provider is unbound before the owner check, so with no LifecycleOwner on top this
     * kind is left with no active provider until a later call succeeds.
     */
    private fun initCoordinateProvider(itemType: ItemType, format: String?, regionLocation: Boolean) {
        // 移除坐标
        removeProvider(coordinateProvider)

        // A fresh data holder on every call; the format is applied only when non-null, otherwise
        // the holder keeps its own default.
        val dataCache = CoordinateData()
        format?.let { dataCache.setFormat(it) }
        val externalData = editHelper.getExternalData()
        // scene falls back to 1 when there is no external data or its scene is null.
        val scene = externalData?.scene ?: 1

        topLifecycleOwner?.let {
            coordinateProvider = CoordinateProvider(it, dataCache, null, scene, regionLocation)
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "coordinate $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        // addProvider switches the provider on before listing it, so it starts
                        // delivering values without waiting for a resume event.
                        addProvider(it)
                    }
        }
    }


    private fun initLocationProvider(itemType: ItemType, regionLocation: Boolean) {
        // 移除地区信息
        removeProvider(locationProvider)
        val dataCache = LocationData()
        // regionLocation true selects REGION display, false selects FULL; the same flag is what
        // initCoordinateProvider passes to CoordinateProvider.
        dataCache.setShowType(if (regionLocation) LocationShowType.REGION else LocationShowType.FULL)

        val externalData = editHelper.getExternalData()
        // Same fallback as for coordinates: scene is 1 when the external data or its scene is
        // missing.
        val scene = externalData?.scene ?: 1
        topLifecycleOwner?.let {
            locationProvider = LocationProvider(it, dataCache, null, scene)
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "location $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }

    private fun initDateProvider(itemType: ItemType, format: String?) {
        // 移除时间
        removeProvider(dateTimeProvider)

        val dataCache = DateTimeData()
        format?.let { dataCache.setFormat(it) }
        val externalData = editHelper.getExternalData()
        // taskTime stays null when there is no external data; it is passed to the provider
        // unchanged.
        val taskTime = externalData?.time

        topLifecycleOwner?.let {
            // The external data is fetched a second time here to supply its timeProvider, which is
            // also null when there is no external data.
            dateTimeProvider = DateTimeProvider(it, dataCache, null, taskTime, editHelper.getExternalData()?.timeProvider)
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "date $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }

    private fun initWeatherProvider(itemType: ItemType, format: String?) {
        // 移除天气
        removeProvider(weatherProvider)
        val dataCache = WeatherData()
        format?.let { dataCache.setFormat(it) }
        topLifecycleOwner?.let {
            // Unlike location and coordinate, the weather provider receives no scene value.
            weatherProvider = WeatherProvider(it, dataCache, null)
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "weather $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }

    private fun initAzimuthProvider(itemType: ItemType) {
        // 移除方位角
        removeProvider(azimuthProvider)
        topLifecycleOwner?.let {
            // A new AzimuthData is created on each call, so no state carries over from the
            // replaced provider.
            azimuthProvider = AzimuthProvider(it, AzimuthData())
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "azimuth $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }

    private fun initAltitudeProvider(itemType: ItemType) {
        // 移除海拔
        removeProvider(altitudeProvider)
        topLifecycleOwner?.let {
            // A new AltitudeData is created on each call, as with azimuth.
            altitudeProvider = AltitudeProvider(it, AltitudeData())
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "altitude $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }

    private fun initImeiProvider(itemType: ItemType) {
        // 移除imei
        removeProvider(imeiProvider)
        topLifecycleOwner?.let {
            // Built with a fresh IMEIView each time, through the same remove-then-add sequence as
            // the other kinds.
            imeiProvider = ImeiProvider(it, IMEIView())
                    .also {
                        it.setReceiver(
                                createReceiver { value ->
                                    Logger.info(TAG, "altitude $value")
                                    // generate update event
                                    postItemContent(itemType, value)
                                })
                        addProvider(it)
                    }
        }
    }


    /**
     * The order is: drop from the list, switch off, then detach the receiver so values arriving
     * afterwards are no longer posted. A null provider is a no-op, and the field that held it is
     * not cleared.
     */
    private fun removeProvider(provider: ValueProvider<String>?) {
        provider?.let { valueProviders.remove(it) }
        provider?.onActiveChanged(false)
        provider?.setReceiver(null)

    }

    /**
     * Because every init method calls removeProvider on the same kind first, the list never holds
     * two entries for one kind. A null provider is ignored.
     */
    private fun addProvider(provider: ValueProvider<String>?) {
        provider?.let {
            it.onActiveChanged(true)
            valueProviders.add(it)
        }
    }

    /**
     * remove all provider
     */
    fun deactivateAll() {
        // The provider fields keep their references after this, so a later dispatch for the same
        // kind calls removeProvider on them again before building a new one.
        valueProviders.forEach {
            it.onActiveChanged(false)
        }

        // Once cleared, resume events have nothing to reactivate until dispatchItemProvider adds
        // providers again.
        valueProviders.clear()
    }


    /**
     * Each provider gets its own adapter wrapping that kind's logging and posting callback.
     */
    private fun createReceiver(callback: (String) -> Unit): ValueReceiver<String> {
        return ValueReceiverAdapter(callback)
    }

    /**
     * Only forwards each value to the callback: isActive always returns true and setProvider
     * discards the provider it is given.
     */
    private class ValueReceiverAdapter(private val callback: (String) -> Unit) : ValueReceiver<String> {
        override fun setValue(value: String) {
            callback.invoke(value)
        }

        override fun isActive(): Boolean {
            return true
        }

        override fun setProvider(provider: ValueProvider<String>) {

        }

    }
}
