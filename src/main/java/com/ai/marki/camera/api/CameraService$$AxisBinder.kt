package com.ai.marki.camera.api

import com.ai.marki.camera2.CameraServiceImpl

import tv.athena.core.axis.AxisProvider

// Axis locates this binder by its class name
class `CameraService$$AxisBinder` : AxisProvider<CameraService> {

    /**
     * Every call here returns a fresh CameraServiceImpl.
     */
    override fun buildAxisPoint(clz: Class<CameraService>): CameraService {
        return CameraServiceImpl()
    }

}
