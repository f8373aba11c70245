/*
 * Collects capture points from the capture control and passes them to RouteMapManager, which sets
 * the route map layout's visibility.
 */
package com.ai.marki.camera2.task

import android.widget.FrameLayout
import com.ai.marki.camera2.biz.routemap.RouteMapManager

/**
 * 刷新轨迹按钮可见性
 */
internal suspend fun TaskCameraFragment.updateRouteMapBtnVisibilityTask(
    imageRouteMapLayout: FrameLayout
) {
    val capturePoints = captureControlOf.collectCapturePoints()
    RouteMapManager.updateVisibility(imageRouteMapLayout, capturePoints)
}
