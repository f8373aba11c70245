package com.galvolia.camera

/** Told of camera errors (a CameraError code) while the engine runs. */
interface ExoCameraStateObserver {
    fun onError(errcode: Int)
}
