package cameraconfig

import com.ai.marki.camera2.core.AspectRatio

/** A capture's picture size (the definition the quality setting gives, in the frame's ratio), its frame ratio and its JPEG quality. */
data class CameraCaptureConfig(
    val definitionRatio: Size2,
    val aspectRatio: AspectRatio,
    val quality: Int
)
