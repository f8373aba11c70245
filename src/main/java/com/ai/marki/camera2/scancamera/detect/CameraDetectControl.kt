package com.ai.marki.camera2.scancamera.detect

/**
 * One part of the self-check screen, bound to [owner]'s lifecycle by DetectCameraViewControls: on
 * create it makes its cover control, binds its views' events and observes its data; every hook is
 * empty by default.
 */
open class CameraDetectControl(protected val owner: CameraDetectFragment) {

    open fun onCreate() {
        createCoverAnimControl()
        bindEvents()
        observeData()
    }

    protected open fun createCoverAnimControl() {
    }

    protected open fun bindEvents() {
    }

    protected open fun observeData() {
    }

    open fun onStart() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStop() {
    }

    open fun onDestroy() {
    }

    /** True while this part holds the screen (a back press is then its own). */
    open fun isActive(): Boolean = false
}
