/*
 * Base class for fragment-bound controls driven by TaskViewControls. Its properties read through
 * to the owning fragment on each access, so they always show current state. init runs preInit,
 * initViews and initListeners in that order, and every hook defaults to doing nothing.
 */
package com.ai.marki.camera2.task

import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.Configuration2
import tv.athena.util.common.ScreenUtils

open class ViewControl(val owner: TaskCameraFragment) {

    protected val fragment get() = owner

    protected val viewControls get() = owner.viewControls

    protected val previewRatio get() = owner.previewRatio

    protected open val cameraMode get() = owner.cameraMode

    protected val captureStatus get() = owner.captureStatus

    /**
     * Despite the name, this returns the screen width.
     */
    protected val deviceInfo get() = ScreenUtils.getScreenWidth()

    fun init() {
        preInit()
        initViews()
        initListeners()
    }

    protected open fun preInit() {

    }

    protected open fun initViews() {

    }

    protected open fun initListeners() {

    }

    open fun applyConfiguration(configuration: Configuration2) {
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

    open fun hasPendingWork(): Boolean = false

    /**
     * True for any status except TAKE_PICTURE_ING, while isBusy is true for any status except
     * IDLE, so isBusy is the stricter check.
     */
    protected fun isNotTakingPicture() = captureStatus != CaptureStatus.TAKE_PICTURE_ING

    protected fun isBusy() = captureStatus != CaptureStatus.IDLE

}
