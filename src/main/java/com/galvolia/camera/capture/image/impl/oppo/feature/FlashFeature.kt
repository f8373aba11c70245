/*
 * Checks whether the device exposes a preview flash parameter, turns the reported flash values
 * into the app's FlashMode list, and writes a flash mode string to the device. Conversion goes
 * through OppoClientConstant.toFlashMode, and values it cannot map are dropped.
 */
package com.galvolia.camera.capture.image.impl.oppo.feature

import com.galvolia.camera.FlashMode
import com.galvolia.camera.capture.image.impl.oppo.OppoClientConstant
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter

class FlashFeature : IOppoClientFeature {

    companion object {

        fun isSupported(cameraDeviceInfo: CameraDeviceInfo): Boolean {
            val isSupported = cameraDeviceInfo.isSupportPreviewParameter(CameraParameter.FLASH_MODE)

            Logger2.log("OppoClient CommonFlash", "isSupported $isSupported")

            return isSupported
        }

        fun getSupportedFlashModes(cameraDeviceInfo: CameraDeviceInfo): List<FlashMode> {
            val range = cameraDeviceInfo.getPreviewParameterRange(CameraParameter.FLASH_MODE)
            // A null range gives an empty list; each value is logged before conversion, so
            // unmapped values still appear in the log.
            val list = if (range != null) {
                mutableListOf<FlashMode>().apply {
                    range.forEach { value ->
                        Logger2.log("OppoClient CommonFlash", "getSupportedRange $value")

                        OppoClientConstant.toFlashMode(value)?.let {
                            add(it)
                        }
                    }
                }
            } else {
                emptyList()
            }

            return list
        }

        fun setFlashMode(cameraDevice: CameraDevice, flashMode: String) {
            Logger2.log("OppoClient CommonFlash", "setParameter flashMode $flashMode")

            // The raw string is forwarded as is; callers must pass a value the device accepts, not
            // a FlashMode.
            cameraDevice.setParameter(CameraParameter.FLASH_MODE, flashMode)
        }

    }
}
