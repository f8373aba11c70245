package com.galvolia.camera

/** What asked the engine to open the camera, kept for the logs. */
enum class OpenCameraFrom {
    OnResume,
    OnSurfaceCreated,
    Configure,
    Manual,
    AfterClose
}
