/*
 * Contract for attaching watermark render filters to camera previews, task camera previews and GL
 * image views. The add-effect methods return a nullable effect id. Filters are stored and removed
 * by a string id together with an effect id, and their visibility can be toggled for the camera
 * and task cases. State listeners can be added and removed, and the camera data snapshot can be
 * read back. The companion holds a not-initialised sentinel and string prefixes named for camera,
 * task camera, video and AI.
 */
package com.ai.marki.watermark.api.prirolia

import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.galvolia.camera.view.GLImageSurfaceView
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter

interface PriroLiaFilterManager {

    companion object {
        /**
         * Sentinel effect id meaning no watermark effect has been set up yet.
         */
        const val WATERMARK_NOT_INIT = -1
        const val CAMERA_PREFIX = "camera_"
        const val TASK_CAMERA_PREFIX = "task_camera_"
        const val VIDEO_PREFIX = "video_"
        const val AI_PREFIX = "ai_"
    }

    /**
     * 添加相机水印
     * return effectId
     */
    fun addCameraEffect(previewView: ICameraPreviewView?): Int?

    /**
     * 添加任务水印
     */
    fun addTaskCameraEffect(previewView: ICameraPreviewView?): Int?

    /**
     * 添加其它需要渲染水印的地方
     */
    fun addAIEffect(glImageView: GLImageSurfaceView?): Int?

    fun cameraFilterVisible(isVisible: Boolean)

    fun injectFilter()

    /**
     * 任务水印的可见与不可见
     */
    fun taskFilterVisible(isVisible: Boolean)

    /**
     * 查询已经添加的水印
     */
    fun getFilter(id: String): PriroLiaFilter?

    /**
     * 添加相机水印
     */
    fun addCameraFilter(id: String, effectId: Int, priroLiaFilter: PriroLiaFilter)

    /**
     * 删除相机水印
     */
    fun removeCameraFilter(id: String, effectId: Int): PriroLiaFilter?

    fun addListener(listener: PriroLiaFilterStateListener)

    fun removeListener(listener: PriroLiaFilterStateListener)

    /**
     * Returns null when no camera snapshot is available, so callers must handle that case.
     */
    fun getCameraDataCenterSnapshot(): DataCenterSnapShot?
}
