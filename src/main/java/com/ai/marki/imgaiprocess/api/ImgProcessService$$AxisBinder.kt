/*
 * Supplies ImgProcessService for axis lookup; each buildAxisPoint call constructs a new
 * ImgProcessServiceImpl.
 */
package com.ai.marki.imgaiprocess.api

import com.ai.marki.imgaiprocess.ImgProcessServiceImpl

import tv.athena.core.axis.AxisProvider

class `ImgProcessService$$AxisBinder` : AxisProvider<ImgProcessService> {
    override fun buildAxisPoint(clazz: Class<ImgProcessService>): ImgProcessService {
        return ImgProcessServiceImpl()
    }
}
