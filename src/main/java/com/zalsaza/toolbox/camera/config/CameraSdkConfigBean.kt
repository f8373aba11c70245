/*
 * Dynamic camera SDK settings where every constructor parameter has a default, so
 * CameraSdkConfigBean() serves as the fallback config.
 */
package com.zalsaza.toolbox.camera.config

import androidx.annotation.Keep

/** sdk 配置信息，动态配置 */
@Keep
data class CameraSdkConfigBean(
    // 录制视频 sdk cameraX /camera1 默认支持所有
    val optionSdks: MutableList<String> = defaultOptionSdks(),
    val huaweiOptionModes: MutableList<Int> = mutableListOf(9, 3, 1),
    val enableCameraXHdr: Boolean = true,
    val enableCameraStabilization: Boolean = true, // 默认开启防抖
    val openCameraWith19_9: Int = 0, // 默认依然是16:9
    val enableNightMode: Boolean = false, // 默认关闭黑暗环境提示频闪功能
    val nightModeThresholdDown: Int = 30,
    val nightModeThresholdUp: Int = 10
) {
  companion object {
    /**
     * Builds a new mutable list on each call, so default instances never share one list.
     */
    fun defaultOptionSdks() = mutableListOf(CAMERA_X, CAMERA_1)
  }
}
