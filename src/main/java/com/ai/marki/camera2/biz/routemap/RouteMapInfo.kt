/*
 * Pairs a route map view with the lifecycle observer tied to it.
 */
package com.ai.marki.camera2.biz.routemap

import androidx.lifecycle.LifecycleObserver

data class RouteMapInfo(val routeMapView: RouteMapView, val observer: LifecycleObserver)
