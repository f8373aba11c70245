/*
 * Converts between the app's camera types or integer codes and the camera library's enums; each
 * method is a stand-alone lookup with a fallback for values it does not match.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.camera2.sdkapi.kit.FlashModeExt
import com.galvolia.camera.FlashMode
import com.galvolia.camera.WhichClient
import com.galvolia.camera.util.DeviceCapacityPolicy

object CameraTypeConverter {

    /**
     * Matches the integer against each policy's own value, so any code that is not NativeSdk,
     * CameraXMultiCamera or CameraXRearMain yields NotSupport.
     */
    fun toDeviceCapacityPolicy(value: Int): DeviceCapacityPolicy {
        return when (value) {
            DeviceCapacityPolicy.NativeSdk.value -> DeviceCapacityPolicy.NativeSdk
            DeviceCapacityPolicy.CameraXMultiCamera.value -> DeviceCapacityPolicy.CameraXMultiCamera
            DeviceCapacityPolicy.CameraXRearMain.value -> DeviceCapacityPolicy.CameraXRearMain
            else -> DeviceCapacityPolicy.NotSupport
        }
    }

    /**
     * There is no else branch, so this when must cover every CameraMode, and a new mode will not
     * compile until it is mapped here.
     */
    fun toCaptureModeExt(cameraMode: CameraMode): CaptureModeExt {
        return when (cameraMode) {
            CameraMode.TAKE_PICTURE -> CaptureModeExt.Photo
            CameraMode.CUSTOMER_VISIT -> CaptureModeExt.CUSTOMER_VISIT
            CameraMode.RECORD_VIDEO -> CaptureModeExt.Video
            CameraMode.SCAN -> CaptureModeExt.Scan
            CameraMode.PUZZLE_CAPTURE -> CaptureModeExt.PUZZLE_CAPTURE
            CameraMode.PANORAMA_CAPTURE -> CaptureModeExt.Panorama
        }
    }

    /**
     * Codes 3 to 14 select a specific client; every other code, including the 1 that toClientCode
     * gives for CameraX, falls back to CameraX.
     */
    fun toWhichClient(client: Int): WhichClient {
        return when (client) {
            3 -> WhichClient.Camera1
            4 -> WhichClient.Huawei
            5 -> WhichClient.Oppo
            6 -> WhichClient.OppoWide
            7 -> WhichClient.OppoTele
            8 -> WhichClient.XiaomiWide
            9 -> WhichClient.XiaomiTele
            10 -> WhichClient.HuaweiNight
            11 -> WhichClient.CameraXWide
            12 -> WhichClient.CameraXTele
            13 -> WhichClient.CameraxPano
            14 -> WhichClient.Camera2
            else -> WhichClient.CameraX
        }
    }

    /**
     * NIGHT maps to Off, and null or any value not listed maps to Auto.
     */
    fun toFlashMode(flashMode: FlashModeExt?): FlashMode {
        return when (flashMode) {
            FlashModeExt.FlashOn -> FlashMode.On
            FlashModeExt.FlashOff -> FlashMode.Off
            FlashModeExt.FlashTorch -> FlashMode.Torch
            FlashModeExt.NIGHT -> FlashMode.Off
            else -> FlashMode.Auto
        }
    }

    /**
     * Inverse of toWhichClient for codes 3 to 14; any other client becomes 1, which toWhichClient
     * turns back into CameraX.
     */
    fun toClientCode(client: WhichClient): Int {
        return when (client) {
            WhichClient.Camera1 -> 3
            WhichClient.Huawei -> 4
            WhichClient.Oppo -> 5
            WhichClient.OppoWide -> 6
            WhichClient.OppoTele -> 7
            WhichClient.XiaomiWide -> 8
            WhichClient.XiaomiTele -> 9
            WhichClient.HuaweiNight -> 10
            WhichClient.CameraXWide -> 11
            WhichClient.CameraXTele -> 12
            WhichClient.CameraxPano -> 13
            WhichClient.Camera2 -> 14
            else -> 1
        }
    }
}
