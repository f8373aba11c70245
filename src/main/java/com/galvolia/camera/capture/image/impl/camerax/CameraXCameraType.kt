package com.galvolia.camera.capture.image.impl.camerax

/** Which back camera a CameraX client opens: the main one, the ultra-wide, the telephoto, or the one used for panoramas. */
enum class CameraXCameraType {
    RearMain,
    RearWide,
    RearTele,
    Panorama
}
