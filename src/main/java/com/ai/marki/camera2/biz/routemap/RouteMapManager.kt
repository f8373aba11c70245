package com.ai.marki.camera2.biz.routemap

import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.capture.CapturePoint
import tv.athena.util.common.SizeUtils

/**
 * The route map of the capture screen: one map view at a time, attached to a container, which
 * takes the screenshots that [RouteMapHandler] queues and [RouteMapCache] hands out by id.
 */
object RouteMapManager {

    /** The map's design size in dp; the summary card's layout constants are in these units. */
    private val designSize = Size(360, 270)

    private val handler = RouteMapHandler()

    private var currentRouteMapInfo: RouteMapInfo? = null

    private var currentContainer: ViewGroup? = null

    fun getDesignSize(): Size = designSize

    fun getCurrentRouteMapInfo(): RouteMapInfo? = currentRouteMapInfo

    /**
     * Puts a map of the design size, fitted to the points, into the container (replacing the one
     * before). The map goes when the container's screen is destroyed.
     */
    fun attach(container: ViewGroup, capturePointList: List<CapturePoint>) {
        currentContainer?.let { detach(it) }
        val size = Size(SizeUtils.dp2px(designSize.width.toFloat()), SizeUtils.dp2px(designSize.height.toFloat()))
        val routeMapView = RouteMapView(container, size, capturePointList)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) detach(container)
        }
        (container.context as? LifecycleOwner)?.lifecycle?.addObserver(observer)
        currentRouteMapInfo = RouteMapInfo(routeMapView, observer)
        currentContainer = container
    }

    fun detach(container: ViewGroup) {
        val info = currentRouteMapInfo ?: return
        currentRouteMapInfo = null
        currentContainer = null
        (container.context as? LifecycleOwner)?.lifecycle?.removeObserver(info.observer)
        info.routeMapView.removeMapView(container)
        info.routeMapView.onDestroy()
    }

    /**
     * Queues a screenshot of the points and returns its id; the capture that asked for it is the
     * one the next merge renders.
     */
    fun requestScreenshot(capturePointList: List<CapturePoint>): Long {
        val id = handler.nextTaskId()
        RouteMapRenderManager.setPending(id, capturePointList)
        handler.addScreenshotTask(id, capturePointList)
        return id
    }

    /** Drops the screenshot of a capture that was not kept, queued or done. */
    fun removePoint(id: Long) {
        handler.removeScreenshotTask(id)
        RouteMapCache.removeCachedScreenshotInfo(id)?.recycleBitmap()
    }

    /** The route map button shows only when there are points to draw. */
    fun updateVisibility(layout: View, capturePointList: List<CapturePoint>) {
        layout.visibility = if (capturePointList.isEmpty()) View.GONE else View.VISIBLE
    }
}
