/*
 * Creates, caches and drives the lifecycle of MarkiMapView instances, grouped by container type
 * and then by id. createMapView returns a cached view if one exists; otherwise it builds a view on
 * the group registered in MarkiMapContainerManagerImpl, attaches it, then caches it. For that
 * reason a container of the requested type must be registered first. removeMapView drops and
 * detaches a view and deletes MapFileManager data for its id. onPause and onResume forward to
 * every cached view of a type, and onDestroy also discards that type's views.
 */
package com.ai.marki.watermark.map

import android.view.ViewGroup

import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.map.MarkiMapViewFactory
import com.ai.marki.watermark.core.datacenter.map.MapProviderBase
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.filemanager.MapFileManager

import java.lang.ref.WeakReference
import java.util.HashMap

object MarkiMapViewFactoryImpl : MarkiMapViewFactory {

    enum class MapType {
        Normal,
        Satellite
    }

    /**
     * Holds plain HashMaps, so every read and write of this structure happens inside
     * synchronized(mapViewMap).
     */
    private val mapViewMap = HashMap<MarkiMapContainerManager.ContainerType, HashMap<String, MarkiMapView>>()

    fun createMapView(
        id: String,
        mapType: MapType,
        containerType: MarkiMapContainerManager.ContainerType,
        provider: MapProviderBase
    ): MarkiMapView? {

        // A cache hit ignores the mapType and provider passed now: a second call for id "a" asking
        // for Satellite still gets the earlier Normal view.
        val oribMapView = synchronized(mapViewMap) {
            mapViewMap[containerType]?.get(id)
        }

        if (oribMapView != null) {
            return oribMapView
        }

        // Looked up on each call; null when no container of this type is currently registered.
        val viewGroup: ViewGroup? = MarkiMapContainerManagerImpl.getContainerViews()[containerType]
        if (viewGroup == null) {
            TaggedLog.error(
                "MarkiMapViewFactory",
                "View group is null.[id: ${id}, mapType: ${mapType}, containerType: ${containerType}]"
            )
            return null
        }

        val context = viewGroup.context
        if (context == null) {
            TaggedLog.error(
                "MarkiMapViewFactory",
                "Context is null.[id: ${id}, mapType: ${mapType}, containerType: ${containerType}]"
            )
            return null
        }
        // The provider is held weakly, so the map view alone does not keep it reachable.
        val weakProvider = WeakReference(provider)

        val mapView = MarkiMapView(id, mapType, weakProvider, context)
        mapView.attachTo(viewGroup)

        synchronized(mapViewMap) {
            // The per-type map is created on the first view of that type; assigning the id
            // replaces any entry already stored under it.
            val mutMap = mapViewMap.getOrPut(containerType) {
                HashMap<String, MarkiMapView>()
            }
            mutMap[id] = mapView
        }

        return mapView
    }

    fun removeMapView(id: String, containerType: MarkiMapContainerManager.ContainerType, markiMapView: MarkiMapView?) {
        val viewGroup = MarkiMapContainerManagerImpl.getContainerViews()[containerType]
        synchronized(mapViewMap) {
            val map = mapViewMap[containerType]
            val mapView = map?.remove(id)
            // The view is detached only while the container is still registered; otherwise the
            // cached entry is just dropped.
            if (viewGroup!=null && mapView != null) {
                mapView.detachFrom(viewGroup)
            }
        }
        // Also detaches the caller's instance, which may not be the cached one or may never have
        // been cached.
        if (viewGroup!=null && markiMapView != null) {
            markiMapView.detachFrom(viewGroup)
        }
        // Runs even when no view was found for this id.
        MapFileManager.delete(id)
    }

    override fun onDestroy(containerType: MarkiMapContainerManager.ContainerType) {
        synchronized(mapViewMap) {
            // The whole per-type map is removed, so a later createMapView for the same id builds a
            // new view.
            val mapViews = mapViewMap.remove(containerType)
            if (mapViews != null) {
                for ((_, mapView) in mapViews) {
                    mapView.onDestroy()
                }
            }
        }
    }

    override fun onPause(containerType: MarkiMapContainerManager.ContainerType) {
        synchronized(mapViewMap) {
            // Unlike onDestroy, the views stay cached here.
            val mapViews = mapViewMap[containerType]
            if (mapViews != null) {
                for ((_, mapView) in mapViews) {
                    mapView.onPause()
                }
            }
        }
    }

    override fun onResume(containerType: MarkiMapContainerManager.ContainerType) {
        synchronized(mapViewMap) {
            val mapViews = mapViewMap[containerType]
            if (mapViews != null) {
                for ((_, mapView) in mapViews) {
                    mapView.onResume()
                }
            }
        }
    }
}
