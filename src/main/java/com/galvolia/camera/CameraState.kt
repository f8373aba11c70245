package com.galvolia.camera

/**
 * State of the camera engine: Idle, Opened, Previewing and Closing are its life; the other values
 * name why a camera that should preview does not (read when a preview is found missing).
 */
enum class CameraState {
    Idle,
    Opened,
    Previewing,
    Closing,
    BackgroundPaused,
    LifecyclePaused,
    NoCameraProvider,
    NotInitialState,
    NotInitialState2,
    NotInitialState3,
    PanoPreviewSurfaceNotReady,
    PreviewSurfaceNoReady,
    NoPreviewSize,
    NoCameraCharacteristics,
    CameraDeviceIsClosedOrNoInit,
    WaitForFirstFrameArrived,
    InAnalysisProgress,
    Unknown
}
