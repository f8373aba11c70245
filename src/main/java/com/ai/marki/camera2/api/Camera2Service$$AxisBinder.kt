/*
 * Builds the Camera2Service axis point by returning a new Camera2ServiceImpl on every call.
 */
package com.ai.marki.camera2.api

import com.ai.marki.camera2.Camera2ServiceImpl

import tv.athena.core.axis.AxisProvider

class `Camera2Service$$AxisBinder` : AxisProvider<Camera2Service> {

    override fun buildAxisPoint(clazz: Class<Camera2Service>): Camera2Service {
        return Camera2ServiceImpl()
    }
}
