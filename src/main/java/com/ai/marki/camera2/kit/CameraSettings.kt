/*
 * Holds camera parameters in memory until they can be applied, with -1 or null marking a value as
 * unset.
 */
package com.ai.marki.camera2.kit

import android.util.Size
import com.galvolia.camera.FlashMode

/**
 * 存储相机设置.用于先存储参数在内存中
 *
 */
internal class CameraSettings {

    /**
     * 相机预览大小
     */
    var previewSize: Size? = null

    /**
     * 相机曝光值
     */
    var exposure: Int? = -1

    /**
     * 相机闪关灯模式
     */
    var flashMode: FlashMode? = null

    /**
     * 设备方向(度), -1 未设置
     */
    var orientation: Int? = -1

    /**
     * 重置数据
     */
    fun reset() {
        // Orientation is left unchanged here, and hasSettings does not look at it, so only preview
        // size, exposure and flash count as stored settings.
        previewSize = null
        exposure = -1
        flashMode = null
    }

    /**
     * 判断是否设置过参数
     */
    fun hasSettings() = previewSize != null || exposure != -1 || flashMode != null
}
