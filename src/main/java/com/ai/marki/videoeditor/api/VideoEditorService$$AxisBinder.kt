package com.ai.marki.videoeditor.api

import module.app.core.videoeditor.VideoEditorServiceImpl

import tv.athena.core.axis.AxisProvider

class `VideoEditorService$$AxisBinder` : AxisProvider<VideoEditorService> {

    /**
     * Builds a new VideoEditorServiceImpl on every call and ignores clazz.
     */
    override fun buildAxisPoint(clazz: Class<VideoEditorService>): VideoEditorService {
        return VideoEditorServiceImpl()
    }
}
