/*
 * Reacts to camera lifecycle events by driving ConfigViewControl and the fragment's preview view.
 * On open success, work runs in the fragment's lifecycle scope. It resolves the lens facing,
 * notifies the effect, filter and command sub-controls, and saves the facing to ConfigStore. It
 * then applies flash, extension mode and capture mode, refreshes filters and the watermark, and
 * lifts the cover animation. Release puts the cover back and drops the preview-quality filter, so
 * release and open success bracket each camera session.
 */
package com.ai.marki.camera2.biz.config

import androidx.lifecycle.lifecycleScope
import com.galvolia.camera.CameraInfo
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.analysis.AnalysisFilterViewControl
import com.ai.marki.camera2.biz.analysis.MLKitBarcodeFilterViewControl
import com.ai.marki.camera2.biz.analysis.PreviewQualityAnalysisViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing as CoreLensFacing
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICameraEventCallbackExt
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.app.TimeTracer
import com.dralavo.log.TaggedLog
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.LensFacing
import kotlinx.coroutines.launch

class CameraEventCallback(
    private val fragment: CameraFragment,
    private val control: ConfigViewControl
) : ICameraEventCallbackExt {
    /**
     * Each new frame notifies the cover animation and reapplies the preview-quality filter. It
     * also closes dialog2 if it is open; a failed dismiss is logged, so the other frame handling
     * still runs.
     */
    override fun onCameraFrameAvailable() {
        control.coverAnimControl?.cameraFrameAvailable()

        control.viewControls.getControl(PreviewQualityAnalysisViewControl::class.java)?.applyPreviewQualityFilter()

        control.dialog2?.let {
            try {
                if (it.isShowing()) it.dismiss()
            } catch (e: Exception) {
                TaggedLog.error("ConfigViewControl", e, "onCameraFrameAvailable: dismiss dialog error=${e.message}")
            }
        }
    }

    override fun onCameraOpenSuccess(cameraInfo: CameraInfo?) {
        TaggedLog.info(
                "ConfigViewControl",
                "onCameraOpenSuccess: Success, curSdk${fragment.previewView?.getCurCameraSDK()}, cameraInfo=$cameraInfo "
        )
        // The rest runs as a coroutine in the fragment's lifecycle scope rather than inside this
        // callback, so it ends with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            TimeTracer.begin("ConfigViewControl setupCamera onCameraOpenSuccess ")

            // Only an explicit Back lens maps to BACK; a null cameraInfo or any other facing falls
            // through to FRONT.
            control.lensFacing = if (cameraInfo?.lensFacing == LensFacing.Back) {
                CoreLensFacing.BACK
            } else {
                CoreLensFacing.FRONT
            }
            TaggedLog.info(
                    "ConfigViewControl",
                    "onCameraOpenSuccess: CameraSupport ${CameraSupport.describeSupport(fragment.requireContext())}"
            )

            control.cameraEffectOf?.onCameraOpenSuccess()
            control.nightModeFilter?.onCameraOpenSuccess()
            control.autoBrightnessFilterViewControl?.onCameraOpenSuccess()
            control.digitalScreenModeViewControl?.onCameraOpenSuccess()
            control.aiCommandViewControl?.onCameraOpenSuccess()

            /*
                lensFacing 同步
             */
            ConfigStore.setLensFacing(control.lensFacing)

            TaggedLog.info("ConfigViewControl", "onCameraOpenSuccess: setFlashMode=${control.flashMode.to()} cameraMode=${control.cameraMode} lensFacing=${control.lensFacing} from=4")
            // The analysis and barcode controls receive the current camera mode after the lens
            // facing has been synced. Flash is applied next, before the extension mode is chosen.
            control.viewControls.getControl(AnalysisFilterViewControl::class.java)?.onCameraOpen(control.cameraMode)
            control.viewControls.getControl(MLKitBarcodeFilterViewControl::class.java)?.onCameraOpen(control.cameraMode)

            fragment.camera?.setFlashMode(control.flashMode.to())

            //需要夜拍的时候才能开（5 为夜拍扩展模式，0 为普通模式）
            if (control.lensFacing == CoreLensFacing.FRONT) {
                control.cameraExtModeOf.cameraExtMode = 0
            } else if (control.flashMode == FlashMode.NIGHT) {
                control.cameraExtModeOf.cameraExtMode = 5
            } else {
                control.cameraExtModeOf.cameraExtMode = 0
            }

            // The scene mode and Camera2 capture mode are set from extModeState only after
            // cameraExtMode has been assigned above. A value of 5 selects SuperNight; any other
            // value selects Normal.
            fragment.previewView?.run {
                setSceneMode(control.extModeState)
                if (control.extModeState == 5) {
                    setCamera2Mode(Camera2CaptureMode.SuperNight)

                } else {
                    setCamera2Mode(Camera2CaptureMode.Normal)
                }
            }

            // Filters and the watermark are refreshed once lens facing, flash and extension mode
            // are all in place.
            control.refreshCameraFilters()
            control.refreshWatermark()

            /*
                通知封面动效，打开封面
             */
            control.coverAnimControl?.let {
                TaggedLog.info("ConfigViewControl", "onCameraOpenSuccess: open cam")
                it.setCoverEnabled(false)
                it.dispatchOpenCamera()
            }

            // Gesture handling is attached to the preview as its camera state observer last, after
            // the cover has been opened.
            fragment.previewView?.setCameraStateObserver(control.gestureHelper)
            TimeTracer.end("ConfigViewControl setupCamera onCameraOpenSuccess")
        }
    }

    /**
     * This mirrors open success: the preview-quality filter is removed, and the cover is
     * re-enabled before the close animation is dispatched.
     */
    override fun onCameraRelease(cameraFacing: CameraFacingExt?) {
        TaggedLog.info("ConfigViewControl", "onCameraRelease: Release $cameraFacing")
        control.viewControls.getControl(PreviewQualityAnalysisViewControl::class.java)?.removeFilter()

        /*
            通知封面动效，关闭封面
         */
        control.coverAnimControl?.let {
            TaggedLog.info("ConfigViewControl", "onCameraRelease: close cam")
            it.setCoverEnabled(true)
            it.dispatchCloseCamera()
        }
    }

    /**
     * A failed open is only logged. The cover state and sub-controls are left as they were.
     */
    override fun onCameraOpenFail(cameraFacing: CameraFacingExt?, msg: String?) {
        TaggedLog.info("ConfigViewControl", "onCameraOpenFail: Fail CameraFacing = $cameraFacing, msg = $msg")
    }

    override fun onCameraPreviewParameter(cameraFacing: CameraFacingExt?, cameraInfo: CameraInfo?) {

    }
}
