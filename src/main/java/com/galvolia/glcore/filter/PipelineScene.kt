package com.galvolia.glcore.filter

/** Where a filter pipeline runs: on the live camera preview or on a still image being processed. */
enum class PipelineScene {
    CameraPreview,
    StillImage
}
