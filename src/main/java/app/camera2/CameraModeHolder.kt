package app.camera2

import com.galvolia.camera.capture.image.impl.huawei.HuaweiCameraMode

/** The Huawei CameraKit mode a client opens, with the CameraKit mode type it is created as. */
class CameraModeHolder(val cameraMode: HuaweiCameraMode) {
    val burstCount: Int
        get() = when (cameraMode) {
            HuaweiCameraMode.Normal -> 1
            HuaweiCameraMode.SuperNight -> 6
        }
}
