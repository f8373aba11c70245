/*
 * Base class for one piece of camera-screen UI owned by a CameraFragment. It reads camera mode,
 * aspect ratio and capture status from the owner, and offers empty setup, lifecycle, back-key and
 * configuration hooks for subclasses to override. ViewControls registers instances, calls init on
 * create and calls the matching hook on each later lifecycle event.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.core.AspectRatio
import tv.athena.util.common.ScreenUtils

open class CameraViewControl constructor(val owner: CameraFragment) {

    private var enabled = true

    /**
     * Runs the three setup hooks in a fixed order, so onSetup can rely on work done in onPrepare,
     * and onBind can rely on both.
     */
    fun init() {
        onPrepare()
        onSetup()
        onBind()
    }


    val cameraMode: CameraMode get() = owner.cameraMode

    val aspectRatio: AspectRatio get() = owner.aspectRatio

    open val captureStatus2: CaptureStatus get() = owner.captureStatus

    val isActive: Boolean get() = captureStatus2 != CaptureStatus.IDLE

    val canTakePicture: Boolean get() = captureStatus2 != CaptureStatus.TAKE_PICTURE_ING

    open val isBlockingCapture: Boolean get() = false

    open fun onPrepare() {}
    open fun onSetup() {}
    open fun onBind() {}

    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop2() {}

    open fun onDestroy() {}

    /** The back key; true when this control handled it. */
    open fun onBackPressed(): Boolean = false

    open fun onConfigurationChanged(configuration: Configuration2) {}

    val fragment: CameraFragment get() = owner

    val viewControls: ViewControls get() = owner.viewControls

    val screenSize: Int get() = ScreenUtils.getScreenWidth()

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean {
        return enabled
    }
}
