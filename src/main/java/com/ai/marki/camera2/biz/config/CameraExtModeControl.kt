/*
 * Keeps the current camera scene mode in memory, starting from the value in ConfigStore. Each
 * assignment logs the value and updates the field at once, then saves it to ConfigStore on an IO
 * coroutine without waiting for the write.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CameraExtModeControl {

    var cameraExtMode = ConfigStore.getCameraExtMode()
        set(@ICameraPreviewView.SceneMode value) {
            TaggedLog.info(TAG, "setCameraExtMode: $value")
            field = value

            AppCoroutineScope.launch(Dispatchers.IO) {
                ConfigStore.setCameraExtMode(value)
            }
        }

    companion object {
        private const val TAG = "CameraExtModeControl"
    }
}
