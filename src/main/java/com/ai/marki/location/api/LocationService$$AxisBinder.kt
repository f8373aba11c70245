package com.ai.marki.location.api

import com.ai.marki.location.LocationServiceImpl

import tv.athena.core.axis.AxisProvider

/** What @ServiceRegister on LocationServiceImpl stands for: Axis builds the location service through this binder. */
class `LocationService$$AxisBinder` : AxisProvider<LocationService> {
    override fun buildAxisPoint(clazz: Class<LocationService>): LocationService = LocationServiceImpl()
}
