/*
 * Receives camera lifecycle callbacks and pushes their results into a shared
 * TaskConfigViewControl, reading and writing its lens facing, flash mode, camera mode, view
 * control registry and cover control. On a successful open it can report startup timing. It then
 * runs a coroutine on the owner fragment's lifecycle scope that records the lens facing, notifies
 * the effect, brightness and screen mode controls, stores the facing and applies the flash mode
 * and camera settings. The release and frame callbacks remove or apply the preview quality filter
 * and drive the cover control.
 */
package com.ai.marki.camera2.task.control

import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICameraEventCallbackExt
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.statistic.StartupMetrics
import com.dralavo.log.TaggedLog
import com.galvolia.camera.LensFacing
import camerainfo.CameraOpenInfo
import kotlinx.coroutines.launch

class CameraEventCallback(
    private val reportStartup: Boolean,
    private val control: TaskConfigViewControl
) : ICameraEventCallbackExt {

    override fun onCameraOpenFail(facing: CameraFacingExt?, msg: String?) {
        TaggedLog.error("TaskConfigViewControl", "onCameraOpen Fail CameraFacing = $facing, msg = $msg")
        // Startup metrics are reported only when reportStartup is true, on both the failure path
        // and the success path.
        if (reportStartup) {
            StartupMetrics.instance.reportCameraOpenFinish(false, msg)
        }
    }

    override fun onCameraOpenSuccess(cameraInfo: CameraOpenInfo?) {
        TaggedLog.error("TaskConfigViewControl", "onCameraOpen Success $cameraInfo")
        if (reportStartup) {
            StartupMetrics.instance.reportCameraOpenFinish(true)
        }
        // Running in the owner's lifecycleScope ties this work to the fragment's lifecycle: it
        // runs on the main thread and is cancelled once that lifecycle is destroyed.
        control.owner.lifecycleScope.launch {
            TimeTracer.begin("ConfigViewControl setupCamera onCameraOpenSuccess")
            // Any value other than Back, including a null cameraInfo, maps to FRONT. Lens facing
            // is set first because the stored config and the log line below read it.
            control.lensFacingOf = if (cameraInfo?.lensFacing == LensFacing.Back) {
                com.ai.marki.camera2.core.LensFacing.BACK
            } else {
                com.ai.marki.camera2.core.LensFacing.FRONT
            }

            control.cameraEffectControlOf?.onCameraOpenSuccess()

            control.autoBrightnessControlOf?.onCameraOpenSuccess()

            control.digitalScreenModeControlOf?.onCameraOpenSuccess()

            // Update lens facing config.
            ConfigStore.setTaskLensFacing(control.lensFacingOf)

            // Camera open, and then set some config for camera
            TaggedLog.info("TaskConfigViewControl", "setFlashMode=${control.flashModeOf.to()} cameraMode=${control.cameraModeOf} lensFacing=${control.lensFacingOf} from=4")
            // The analysis filter and barcode filter controls hear about the camera mode before
            // the flash mode is pushed to the camera and before the settings refresh.
            control.viewControlsOf.getViewControl(TaskAnalysisFilterViewControl::class.java)?.onCameraOpen(control.cameraModeOf)
            control.viewControlsOf.getViewControl(TaskMLKitBarcodeFilterViewControl::class.java)?.onCameraOpen(control.cameraModeOf)
            control.owner.camera?.setFlashMode(control.flashModeOf.to())
            control.refreshCameraSettings()
            control.initModeListenerOf()
            // On open the cover is marked not ready before dispatching, the reverse of
            // onCameraRelease, which marks it ready.
            control.coverControl?.let {
                TaggedLog.error("TaskConfigViewControl", "open cam")
                it.setReady(false)
                it.dispatchCloseCamera()
            }
            TimeTracer.end("ConfigViewControl setupCamera onCameraOpenSuccess")
        }
    }

    override fun onCameraRelease(cameraFacing: CameraFacingExt?) {
        TaggedLog.error("TaskConfigViewControl", "onCameraOpen Release ${cameraFacing}")
        control.viewControlsOf.getViewControl(TaskPreviewQualityAnalysisViewControl::class.java)?.removeFilter()
        // This runs directly in the callback rather than in a coroutine, and the preview quality
        // filter is removed before the cover is marked ready.
        control.coverControl?.let {
            TaggedLog.error("TaskConfigViewControl", "close cam")
            it.setReady(true)
            it.dispatchCloseCamera()
        }
    }

    override fun onCameraPreviewParameter(cameraFacing: CameraFacingExt?, info: CameraOpenInfo?) {

    }

    override fun onCameraFrameAvailable() {
        // The cover is notified before the preview quality filter is applied.
        control.coverControl?.onCameraFrameAvailable()
        control.viewControlsOf.getViewControl(TaskPreviewQualityAnalysisViewControl::class.java)?.applyPreviewQualityFilter()
    }
}
