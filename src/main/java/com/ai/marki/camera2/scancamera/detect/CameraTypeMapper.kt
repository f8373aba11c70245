/*
 * Translates between the app's integer client ids and flash enum and the camera library's
 * WhichClient, FlashMode and DeviceCapacityPolicy types. toWhichClient and toClientId mirror each
 * other for ids 3 through 14. Outside that range each falls back to a default, so a round trip
 * does not always give back the id it started with.
 */
package com.ai.marki.camera2.scancamera.detect

import com.ai.marki.camera2.sdkapi.kit.FlashModeExt
import com.galvolia.camera.FlashMode
import com.galvolia.camera.WhichClient
import com.galvolia.camera.util.DeviceCapacityPolicy

object CameraTypeMapper {

    /**
     * Any id outside 3..14, such as 0, 1, 2 or a negative number, maps to WhichClient.CameraX.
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
     * A null or unlisted FlashModeExt yields Auto, and NIGHT is sent to the camera as Off.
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
     * Every client not listed here, CameraX included, returns 1. For example, toWhichClient(2)
     * gives CameraX, and toClientId then gives 1, not 2.
     */
    fun toClientId(client: WhichClient): Int {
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

    /**
     * Matches the int against each policy's own value field, so the numbers are defined by the
     * library; any other int becomes NotSupport.
     */
    fun toDeviceCapacityPolicy(value: Int): DeviceCapacityPolicy {
        return when (value) {
            DeviceCapacityPolicy.NativeSdk.value -> DeviceCapacityPolicy.NativeSdk
            DeviceCapacityPolicy.CameraXMultiCamera.value -> DeviceCapacityPolicy.CameraXMultiCamera
            DeviceCapacityPolicy.CameraXRearMain.value -> DeviceCapacityPolicy.CameraXRearMain
            else -> DeviceCapacityPolicy.NotSupport
        }
    }

}
