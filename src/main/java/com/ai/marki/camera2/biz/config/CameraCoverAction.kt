package com.ai.marki.camera2.biz.config

/** The action codes the camera cover sends its observer: the camera has not opened while the cover shows (its error timer ran out). */
object CameraCoverAction {
    const val showErrorDialog = 1

    fun getOpenCameraCode(): Int = showErrorDialog
}
