/*
 * Wraps a Baidu TextureMapView that centres on a coordinate, draws one marker there and saves the
 * rendered map to a file keyed by mapId. A snapshot request recentres the map on the main thread
 * through setLatLng, waits, then has saveSnapshot turn the SDK's snapshot callback into a suspend
 * result and store the bitmap with MapFileManager. The attached flag is set by attachTo and
 * onResume and cleared by detachFrom, onPause and onDestroy. While it is false, snapshot and
 * setLatLng stop early, so no picture is taken. onResume also asks the weakly held provider for a
 * new snapshot at the last known location.
 */
package com.ai.marki.watermark.map

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.datacenter.map.MapProviderBase
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.filemanager.MapFileManager
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class MarkiMapView(
    private val mapId: String,
    private val mapType: MarkiMapViewFactoryImpl.MapType,
    private val provider: WeakReference<MapProviderBase>,
    context: Context
) {
    /**
     * The map type is applied in a posted runnable, so it runs later on the UI thread instead of
     * during construction; the layout fixes the view at 550 by 550 pixels.
     */
    private val mapView = TextureMapView(context, createOptions()).apply {
        layoutParams = FrameLayout.LayoutParams(550, 550)
        post {
            map?.mapType = when (this@MarkiMapView.mapType) {
                MarkiMapViewFactoryImpl.MapType.Normal -> BaiduMap.MAP_TYPE_NORMAL
                MarkiMapViewFactoryImpl.MapType.Satellite -> BaiduMap.MAP_TYPE_SATELLITE
            }
        }
    }
    private var attached = false
    /**
     * Loaded in init and released in onDestroy; once it is null, setMarker clears the map but adds
     * no marker.
     */
    private var markerIcon: BitmapDescriptor? = null
    /**
     * Holds the overlays added by setMarker and is cleared whenever the map is cleared, so it
     * holds at most one marker.
     */
    private val overlays = ArrayList<Overlay>()

    /**
     * Locked on the instance so one call's clear and add cannot interleave with another's; every
     * call removes all existing overlays before adding the new marker.
     */
    fun setMarker(position: LatLng?) {
        synchronized(this@MarkiMapView) {
            mapView.map?.clear()
            overlays.clear()

            val markerOptions = markerIcon?.let { icon ->
                MarkerOptions()
                    .position(position)
                    .perspective(true)
                    .scaleX(2f)
                    .scaleY(2f).icon(icon)
            }
            markerOptions?.let {
                mapView.map?.addOverlay(it)?.let { overlay ->
                    overlays.add(overlay)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MarkiMapView"
    }


    init {
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_here_icon)
    }

    fun attachTo(viewGroup: ViewGroup) {
        viewGroup.addView(mapView)
        attached = true
    }

    fun detachFrom(viewGroup: ViewGroup) {
        viewGroup.removeView(mapView)
        attached = false
    }

    private fun createOptions(): BaiduMapOptions {
        val mapOptions = BaiduMapOptions()
        mapOptions.mapStatus(
            MapStatus.Builder()
                .zoom(18f)
                .build()
        )
        return mapOptions
    }

    fun isAttached() = attached

    /**
     * Besides releasing the view and icon, this deletes the file saved for mapId.
     */
    fun onDestroy() {
        attached = false
        mapView.onDestroy()
        markerIcon?.recycle()
        markerIcon?.clearCache()
        markerIcon = null
        MapFileManager.delete(mapId)
    }

    fun onPause() {
        TaggedLog.e(TAG, "onPause")
        attached = false
        mapView.onPause()
    }

    /**
     * The coroutine runs in a new IO scope that nothing cancels; if the provider has been
     * collected, the snapshot is skipped.
     */
    fun onResume() {
        TaggedLog.e(TAG, "onResume")
        mapView.onResume()
        attached = true

        // Take a fresh snapshot at the most recent known location
        Axis.getService(LocationService::class.java)?.recent()?.let { location ->
            CoroutineScope(Dispatchers.IO).launch {
                val coordinate = Coordinate(location.latitude, location.longitude)
                TaggedLog.e(TAG, "onResume snapshot: $coordinate")
                provider.get()?.snapshot(coordinate)
            }
        }
    }

    /**
     * Zooming to 17 and, after 100 ms, back to 18 changes the map status twice but ends at the
     * same zoom 18 set in createOptions.
     */
    private suspend fun setLatLng(latitude: Double, longitude: Double) {
        if (!attached) {
            return
        }

        val latLng = LatLng(latitude, longitude)
        val cameraUpdate = MapStatusUpdateFactory.newLatLng(latLng)
        mapView.map?.setMapStatus(cameraUpdate)
        mapView.map?.apply {
            showMapPoi(true)
            showMapIndoorPoi(true)
            isTrafficEnabled = true
            setFontSizeLevel(2)
        }
        setMarker(latLng)
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory
                .zoomTo(17f)
        )
        delay(100L)
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory
                .zoomTo(18f)
        )
    }

    /**
     * A detached view returns an empty string here, but null from saveSnapshot; the one-second
     * delay gives the map time to draw after recentring.
     */
    suspend fun snapshot(latitude: Double, longitude: Double): String? {
        if (!attached) {
            return ""
        }

        withContext(Dispatchers.Main) {
            setLatLng(latitude, longitude)
        }

        delay(1000L)

        return saveSnapshot()
    }

    private suspend fun saveSnapshot(): String? {
        if (!attached) {
            return null
        }

        // isResumed keeps a repeated callback from resuming the continuation twice; a null map
        // resumes with null at once.
        var isResumed = false
        var snapShot: Bitmap? = null
        withContext(Dispatchers.Main) {
            snapShot = suspendCoroutine<Bitmap?> {
                TaggedLog.e(TAG, "snapshot ${Thread.currentThread()}")
                mapView.map?.snapshot(object : BaiduMap.SnapshotReadyCallback {
                    override fun onSnapshotReady(bitmap: Bitmap?) {
                        if (!isResumed) {
                            it.resume(bitmap)
                            isResumed = true
                        }
                    }
                }) ?: it.resume(null)
            }
        }
        // A null bitmap returns null without writing a file.
        return MapFileManager.save(mapId, snapShot ?: return null)
    }
}
