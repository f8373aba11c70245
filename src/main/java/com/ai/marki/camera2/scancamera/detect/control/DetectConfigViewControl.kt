/*
 * Controls the detect camera's flash button and tip text, sets the preview view's picture size and
 * camera event callbacks, and forwards pause and resume to a cover animation control. Flash state
 * lives in flashMode and brightScene. toggleFlash and onLumaChanged redraw the views through
 * updateFlashViews, while applyFlashMode, onResume and the open-success callback push flashMode to
 * owner.camera. The callbacks reach the cover control only if createCoverAnimControl has set it by
 * the time they fire. On a successful open, the flash is reapplied, the cover is disabled, the
 * owner refreshes its mode and the view model checks model availability.
 */
package com.ai.marki.camera2.scancamera.detect.control

import cameraconfig.CameraCaptureConfig
import cameraconfig.Size2
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.scancamera.detect.CameraDetectControl
import com.ai.marki.camera2.scancamera.detect.CameraDetectFragment
import com.ai.marki.camera2.scancamera.detect.viewmodel.DetectCameraViewModel
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICameraEventCallbackExt
import com.ai.marki.camera2.sdkapi.kit.IVideoPreviewListenerExt
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2

class DetectConfigViewControl(
    owner: CameraDetectFragment
) : CameraDetectControl(owner) {

    companion object {
        private const val TAG = "DetectConfigViewControl"
    }

    // 亮场景
    private var brightScene: Boolean = false

    // 闪光灯状态
    var flashMode: FlashMode = FlashMode.OFF

    /**
     * Makes setupCamera(true) run at most once for this instance. setupCamera(false) ignores this
     * flag and never sets it.
     */
    private val mSetupCameraAnyway = AtomicBoolean(false)
    private val viewModel: DetectCameraViewModel by owner.viewModels()
    /**
     * Null until createCoverAnimControl runs, so every use goes through a safe call.
     */
    var coverAnimControl: DetectCameraCoverAnimControl? = null
        private set

    // 拍照相机
    private var lensFacing = LensFacing.BACK


    override fun bindEvents() {
        Sly.subscribe(this)

        // requireView throws if the fragment has no view yet, so bindEvents must run after the
        // view is created.
        owner.requireView().findViewById<ImageView>(R.id.flashBtn).setOnClickListener(this::toggleFlash)
    }

    /**
     * 闪光灯点击事件
     */
    private fun toggleFlash(view: View) {
        // OFF becomes TORCH with the views shown, where 0 is View.VISIBLE. Any other mode becomes
        // OFF. The views then stay visible only in a bright scene and are otherwise hidden, where
        // 8 is View.GONE. The new mode is assigned before applyFlashMode reads it.
        flashMode = when (flashMode) {
            FlashMode.OFF -> {
                updateFlashViews(0, FlashMode.TORCH)
                FlashMode.TORCH
            }
            else -> {
                if (brightScene) {
                    updateFlashViews(0, FlashMode.OFF)
                } else {
                    updateFlashViews(8, FlashMode.OFF)
                }
                FlashMode.OFF
            }
        }
        applyFlashMode()
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.error(TAG, "onPause")
        // Marks the cover control as paused before closeCamera, so the control sees the PAUSE
        // state during that call.
        coverAnimControl?.run {
            activityState = DetectCameraCoverAnimControl.ActivityState.PAUSE
            closeCamera()
        }
    }

    override fun onResume() {
        super.onResume()

        coverAnimControl?.run {
            activityState = DetectCameraCoverAnimControl.ActivityState.RESUME
        }

        // The flash is reapplied only when the preview reports a running camera, and nothing
        // happens when previewView or camera is null.
        owner.previewView?.takeIf {
            it.isCameraRunning()
        }?.also {
            TaggedLog.info(TAG, "setFlashMode=${flashMode.to()}")
            owner.camera?.setFlashMode(flashMode.to())
        }

        coverAnimControl?.run {
            val isCameraRunning = this.owner.previewView?.isCameraRunning() ?: false
            TaggedLog.info(
                TAG,
                "onStart isCameraClose=${coverEnabled}, isCameraRunning=${isCameraRunning}"
            )
            // openCamera runs only when coverEnabled is false and the preview is running.
            // coverEnabled is set false on open success and true on release.
            if (!coverEnabled && isCameraRunning) {
                openCamera()
            }
        }
    }

    /**
     * 创建封面动画控制
     */
    override fun createCoverAnimControl() {
        coverAnimControl = DetectCameraCoverAnimControl(owner)
    }

    fun setupCamera(isOnlyRunOnce: Boolean) {
        // compareAndSet lets only the first once-only call through. For example, two
        // setupCamera(true) calls configure the camera once.
        if (isOnlyRunOnce && !(mSetupCameraAnyway.compareAndSet(false, true))) return
        TaggedLog.error(TAG, "setupCamera: setupCamera")

        // The capture config depends on owner.aspectRatio at the time of this call. A later ratio
        // change needs another setupCamera(false).
        val config = createImageCaptureConfig(owner.aspectRatio)
        owner.previewView?.setPreviewListener(object : IVideoPreviewListenerExt{
            override fun onStart() {

            }
        })

        // Takes the picture size from the config built above and passes it to the preview view as
        // an android.util.Size.
        owner.previewView?.setTakePictureConfig(Size(config.definitionRatio.width, config.definitionRatio.height))

        TaggedLog.error(TAG, "setupCamera: setCameraEventCallback")
        owner.previewView?.setCameraEventCallback(object : ICameraEventCallbackExt {
            override fun onCameraOpenSuccess(camerapreviewParameter: CameraInfo?) {
                TaggedLog.error(TAG, "setupCamera: Success $camerapreviewParameter")
                // The camera callback may arrive off the main thread. lifecycleScope runs on the
                // main dispatcher, which makes the view updates below valid, and it drops the work
                // once the fragment is destroyed.
                owner.lifecycleScope.launch {
                    TaggedLog.info(TAG, "setupCamera: setFlashMode=${flashMode.to()}")
                    // Here the views are shown only for TORCH, unlike onLumaChanged, which can
                    // also show them while the flash is OFF.
                    updateFlashViews(
                        if (flashMode == FlashMode.TORCH) View.VISIBLE else View.GONE,
                        flashMode
                    )
                    owner.camera?.setFlashMode(flashMode.to())

                    coverAnimControl?.run {
                        TaggedLog.error(TAG, "setupCamera: open cam")
                        // coverEnabled is set false before closeCamera, and onResume later reads
                        // this value.
                        coverEnabled = false
                        closeCamera()
                    }
                    // 选择镜头刷新UI
                    owner.refreshMode()
                    // 初始化模型状态
                    viewModel.checkModelAvailable()
                }
            }

            override fun onCameraOpenFail(cameraFacing: CameraFacingExt?, msg: String?) {
                TaggedLog.error(
                    TAG,
                    "onCameraOpen Fail CameraFacing = $cameraFacing, msg = $msg"
                )
            }

            override fun onCameraPreviewParameter(cameraFacing: CameraFacingExt?, cameraPreviewParameter: CameraInfo?) {

            }

            override fun onCameraRelease(cameraFacing: CameraFacingExt?) {
                TaggedLog.error(TAG, "onCameraRelease Release $cameraFacing")
                coverAnimControl?.run {
                    TaggedLog.error(TAG, "onCameraRelease, close cam")
                    // After a release, coverEnabled is true, so onResume will not call openCamera.
                    coverEnabled = true
                    closeCamera()
                }
            }

            override fun onCameraFrameAvailable() {
                // Passes each frame-available event on to the cover control, so that control
                // receives the per-frame calls.
                coverAnimControl?.onCameraFrameAvailable()
            }

        })

    }

    /**
     * 创建拍照参数
     */
    private fun createImageCaptureConfig(ratio: AspectRatio): CameraCaptureConfig {

        // The !! throws if no SettingService is registered with Axis.
        val settingService = Axis.getService(SettingService::class.java)!!
        val pictureQuality = settingService.pictureQuality

        val height = pictureQuality.height
        // The width comes from the quality's height with integer division. For example, height
        // 4000 gives 3000 at 4:3, and height 1920 gives 1080 at 16:9.
        val width: Int = when (ratio) {
            AspectRatio.RATIO_1_1 -> {
                height
            }
            AspectRatio.RATIO_4_3 -> {
                // 标准屏幕
                height * 3 / 4
            }
            AspectRatio.RATIO_16_9 -> {
                height * 9 / 16
            }
            AspectRatio.RATIO_FULL -> {
                // When the fragment is detached or has no window, the width uses the full screen
                // ratio. Otherwise it uses the height of the window's visible display frame. For
                // example, height 4000, screen width 1080 and frame height 2340 give 1846.
                if (!owner.isAdded || owner.activity == null || owner.activity!!.window == null) {
                    (height.toDouble() * ScreenUtils2.getScreenWidth() / ScreenUtils2.getScreenHeight()).toInt()
                } else {
                    val rect = Rect()
                    val window: Window = owner.requireActivity().window
                    window.decorView.getWindowVisibleDisplayFrame(rect)

                    // Despite its name, this value is the height of the visible display frame
                    // (bottom minus top), not the status bar height.
                    val statusBarHeight: Int = rect.bottom - rect.top
                    TaggedLog.info(TAG, "getImageCaptureConfig: top=${rect.top}, bottom=${rect.bottom}")
                    (height.toDouble() * ScreenUtils2.getScreenWidth() / statusBarHeight).toInt()
                }
            }
        }
        TaggedLog.debug(TAG, "getImageCaptureConfig: height=${height}  width=${width}")
        return CameraCaptureConfig(
            Size2(width, height),
            ratio, pictureQuality.takePictureQuality
        )
    }

    fun onLumaChanged(luma: Double) {
        // Luma above 60 counts as bright, and the views show in either flash mode. In a dark scene
        // they show only while TORCH is on. This changes the views only, never flashMode or the
        // camera.
        if (luma > 60) {
            brightScene = true
            if (flashMode == FlashMode.TORCH) {
                updateFlashViews(0, FlashMode.TORCH)
            } else {
                updateFlashViews(0, FlashMode.OFF)
            }
        } else {
            brightScene = false
            if (flashMode == FlashMode.TORCH) {
                updateFlashViews(0, FlashMode.TORCH)
            } else {
                updateFlashViews(8, FlashMode.OFF)
            }
        }
    }


    /**
     * 应用闪光灯配置
     */
    fun applyFlashMode() {
        TaggedLog.info(TAG, "setFlashMode=${flashMode.to()}")
        // When owner.camera is null, only the log line runs.
        owner.camera?.setFlashMode(flashMode.to())
    }
    /**
     * 更新闪光灯UI
     */
    private fun updateFlashViews(visibility: Int, flashMode: FlashMode) {
        // The same visibility goes to both the button and the tip. The icon and text follow the
        // flashMode parameter, which shadows the field.
        owner.requireView().findViewById<ImageView>(R.id.flashBtn).visibility = visibility
        owner.requireView().findViewById<TextView>(R.id.flashTips).visibility = visibility
        if (flashMode == FlashMode.TORCH) {
            owner.requireView().findViewById<ImageView>(R.id.flashBtn)
                .setImageResource(R.drawable.camera2_circle_flash_torch_on)
            owner.requireView().findViewById<TextView>(R.id.flashTips)
                .setText(R.string.camera2_detect_flash_on_tips)
        } else {
            owner.requireView().findViewById<ImageView>(R.id.flashBtn)
                .setImageResource(R.drawable.camera2_circle_flash_torch_off)
            owner.requireView().findViewById<TextView>(R.id.flashTips)
                .setText(R.string.camera2_detect_flash_off_tips)
        }
    }
}
