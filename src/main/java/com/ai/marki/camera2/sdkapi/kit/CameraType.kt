package com.ai.marki.camera2.sdkapi.kit

/**
 * The camera client codes the preview and settings store (the same codes as
 * CameraTypeConverter.toClientCode); CameraIDEL marks that no client has run.
 */
enum class CameraType(val value: Int) {
    CameraIDEL(0),
    CameraX(1),
    Camera1(3)
}
