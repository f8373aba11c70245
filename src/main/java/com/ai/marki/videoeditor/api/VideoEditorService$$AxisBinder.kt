/*
 * Supplies Axis with a VideoEditorService by returning a new VideoEditorServiceImpl on each
 * buildAxisPoint call.
 */
package com.ai.marki.videoeditor.api

import com.ai.marki.videoeditor.VideoEditorServiceImpl

import tv.athena.core.axis.AxisProvider

class `VideoEditorService$$AxisBinder` : AxisProvider<VideoEditorService> {

    override fun buildAxisPoint(clazz: Class<VideoEditorService>): VideoEditorService {
        return VideoEditorServiceImpl()
    }
}
