/*
 * Copies the control's current take-picture delay into ConfigStore so it stays stored.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.biz.config.ConfigStore

internal fun switchTakePictureDelayStore(control: TaskConfigViewControl) {
    // 将延时值存入配置
    TaskConfigViewControl.takePicDelayOf(control).also { ConfigStore.setDelay(it) }
}
