/*
 * Axis provider that returns a new CameraServiceImpl each time the CameraService point is built.
 */
package com.ai.marki.camera2.api

import com.ai.marki.camera2.CameraServiceImpl

import tv.athena.core.axis.AxisProvider

class `CameraService$$AxisBinder` : AxisProvider<CameraService> {
    override fun buildAxisPoint(clazz: Class<CameraService>): CameraService {
        return CameraServiceImpl()
    }
}
