/*
 * Publishes a map image path through updateValue, with behaviour chosen by the scene given at
 * construction. In the watermark-edit and picture-edit scenes, observer copies the bundled asset
 * named by getAssetPath into the app's files directory once and publishes that fixed path. In the
 * camera scene, observer gets a map view from MarkiMapViewFactoryImpl under cacheKey and
 * subscribes to the location service, and each location result starts a background snapshot whose
 * file path is published. removeObserver undoes the camera setup: it unsubscribes, releases the
 * map view and cancels any pending snapshot.
 */
package com.ai.marki.watermark.core.datacenter.map

import androidx.lifecycle.Observer
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.map.MarkiMapView
import com.ai.marki.watermark.map.MarkiMapViewFactoryImpl
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.PriroLiaScene
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

abstract class MapProviderBase(
    dataCenter: DataCenter,
    priroLiaScene: PriroLiaScene,
    val containerType: MarkiMapContainerManager.ContainerType,
    locationScene: Int,
    val mapType: MarkiMapViewFactoryImpl.MapType) : IProvider(dataCenter) {

    private val scene = priroLiaScene

    /**
     * Set only in the camera scene. Otherwise it stays null, so snapshot with a coordinate yields
     * null and returns early.
     */
    private var mapView: MarkiMapView? = null

    /**
     * Tracks only the latest snapshot coroutine. It is replaced on each location.
     */
    private var job: Job? = null

    /**
     * Path relative to both the assets folder and filesDir. It names the static image used in edit
     * scenes.
     */
    abstract fun getAssetPath(): String

    /**
     * Without a coordinate a placeholder image is used, depending on the location permission.
     */
    suspend fun snapshot(coordinate: Coordinate?) {
        // A null coordinate selects a placeholder path under filesDir. Otherwise the map view
        // renders the coordinate, which gives null when there is no view.
        val file = if (coordinate == null) {
            if (LocationPermissionUtil.hasLocationPermission()) {
                File(RuntimeInfo.getAppContext().filesDir, "map/map_new_loading.png").absolutePath
            } else {
                File(RuntimeInfo.getAppContext().filesDir, "map/map_no_permission.png").absolutePath
            }
        } else {
            mapView?.snapshot(coordinate.lat, coordinate.long)
        }
        // Null or empty paths are logged with the view's attach state, and nothing is published.
        if (file == null) {
            TaggedLog.e(mapType.name, "File is null.[${mapView?.isAttached()}]")
            return
        }
        if (file.isEmpty()) {
            TaggedLog.e(mapType.name, "File is empty.[${mapView?.isAttached()}]")
            return
        }
        TaggedLog.i(TAG, "snapshot: ${getType()} $coordinate $file")
       updateValue("", file)
    }

    override fun observer(subType: String) {
        TaggedLog.i(TAG, "observer: ${getType()} priroLiaScene $scene")
        if (scene == PriroLiaScene.WATERMARK_EDIT || scene == PriroLiaScene.EDIT_PICTURE) {
            val file = File(RuntimeInfo.getAppContext().filesDir, getAssetPath())
            TaggedLog.i(TAG, "observer: static picture file=${file.absolutePath} exists=${file.exists()}")
            if (!file.exists()) {
                val target = getAssetPath()
                // Copy failures are caught and only logged, and the path is published below either
                // way.
                val success = runCatching { file.parentFile?.mkdirs(); RuntimeInfo.getAppContext().assets.open(target).use { i -> file.outputStream().use { i.copyTo(it) } } }.isSuccess
                if (!success) {
                    TaggedLog.e(TAG, "observer: copy asset failed. file=$target")
                }
            }
            updateValue("", file.absolutePath)
        } else if (scene == PriroLiaScene.CAMERA) {
            mapView = MarkiMapViewFactoryImpl
                .createMapView(cacheKey, mapType, containerType, this)
            Axis.getService(LocationService::class.java)?.observable()?.let {
                // Removing first means a repeated observer call cannot register the same observer
                // twice. The current value, if any, is then applied at once, and a missing value
                // returns from observer.
                it.removeObserver(locationObserver)
                it.observeForever(locationObserver)
                setMap(it.value ?: return)
            }
        }
    }

    override fun removeObserver(subType: String) {
        TaggedLog.i(TAG, "removeObserver: ${getType()}")
        if (scene == PriroLiaScene.WATERMARK_EDIT || scene == PriroLiaScene.EDIT_PICTURE) {
            // do nothing
        } else if (scene == PriroLiaScene.CAMERA) {
            Axis.getService(LocationService::class.java)?.observable()?.removeObserver(locationObserver)
            MarkiMapViewFactoryImpl.removeMapView(cacheKey, containerType, mapView)
            job?.cancel()
            job = null
        }
    }

    /**
     * Key of this provider's map view in the factory.
     */
    private val cacheKey: String = "${Random.nextInt(1000)}_${System.currentTimeMillis()}"

    private fun setMap(it: LocationResult?) {
        // Ignores results while the provider is inactive or when the result carries no location.
        if (mIsActive && it != null) {
            it.location?.apply {
                TaggedLog.i(TAG, "setMap: ${getType()} $it")
                launchSnapshot(Coordinate(latitude, longitude))
            }
        }
    }

    private fun launchSnapshot(coordinate: Coordinate) {
        // Cancelling first lets a newer location supersede a snapshot still in progress. Each job
        // runs on a fresh IO scope.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            TaggedLog.i(TAG, "launchSnapshot: ${getType()} $coordinate")
            snapshot(coordinate)
        }
    }

    /**
     * A single shared instance, so removeObserver detaches exactly what observer attached.
     */
    private val locationObserver = Observer<LocationResult?> { setMap(it) }

    companion object {
        private const val TAG = "MapProviderBase"
    }
}
