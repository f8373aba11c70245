package com.galvolia.camera

/** Told when the preview's first frame is shown and when the preview stops. */
interface PreviewLifecycleCallback {
    fun onStartPreview()
    fun onStopPreview()
}
