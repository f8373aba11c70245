/*
 * Draw callback for the route-map bitmap that uses a new RouteMapPainter on each call, so painter
 * state never carries over.
 */
package com.ai.marki.camera2.biz.routemap

import android.graphics.Canvas
import android.util.Size
import app.capture.ScreenshotInfo

/**
 * 路线图渲染
 */
fun routeMapRender(canvas: Canvas, size: Size, screenshotInfo: ScreenshotInfo?) {
    RouteMapPainter().drawRouteMap(canvas, size, screenshotInfo)
}
