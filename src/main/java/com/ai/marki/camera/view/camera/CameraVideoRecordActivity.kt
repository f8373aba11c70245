/*
 * Builds a VideoRecorder on the activity's surface view after the view's first layout, then asks
 * for camera permission and starts preview when the permission result is empty. Subclasses supply
 * the ratio, facing, flash mode, preview height and a handler for finished pictures. These are
 * read during setup, in applyRecorderSettings and on each takePicture. Recorder callbacks update
 * previewStarted and cameraOpening and reapply the flash mode. Lifecycle methods and a
 * Sly-delivered resume event pass resume, pause and release on to the recorder.
 */
package com.ai.marki.camera.view.camera

import android.Manifest.permission
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.view.widget.ExposureView
import com.ai.marki.common.api.CommonService
import com.ai.marki.watermark.event.OnWatermarkMainActivityResumedEvent
import com.zalsaza.api.config.ResolutionType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.api.videorecord.ITakePictureListener
import com.zalsaza.api.videorecord.IVideoPreviewListener
import com.zalsaza.mediarecord.VideoRecordException
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import shared.app.core.feature.camera.data.CameraSettingsStore
import shared.media.camera.core.preview.PreviewParameter
import shared.media.face.point.FacePointInfo
import shared.media.record.config.RecorderConfig
import shared.media.record.video.VideoRecorder
import java.util.HashMap
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 视频SDK初始化录制模块
 */
abstract class CameraVideoRecordActivity : CameraUIActivity() {

    /**
     * Created in initVideoRecorder and null until the surface view's first layout, so each ?. call
     * on it does nothing before then.
     */
    var videoRecorder: VideoRecorder? = null
        private set
    /**
     * Set in applyRecorderSettings: the width is screenWidth and the height comes from the
     * subclass's computePreviewHeight.
     */
    var previewWidth = 0
        private set
    var previewHeight = 0
        private set
    /**
     * True from the preview listener's onStart until onStop or onViewsReady clears it.
     */
    var previewStarted = false
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Filled once with the surface view's on-screen x and y, in the first global layout callback.
     */
    val locationOnScreen = IntArray(2)
    /**
     * Starts true and is cleared by the camera event callback on either open success or open
     * failure.
     */
    var cameraOpening = true

    override fun onViewsReady() {
        super.onViewsReady()
        previewStarted = false
        cameraOpening = true
    }

    override fun initViews() {
        super.initViews()
        // Subscribes so that onMessageEvent receives the watermark resume event; onDestroy undoes
        // this.
        Sly.subscribe(this)
        videoSurfaceView?.run {
            // The recorder is given a laid-out surface view, so setup waits for the first layout,
            // and the listener removes itself so setup runs only once.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    videoSurfaceView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    videoSurfaceView?.getLocationOnScreen(locationOnScreen)
                    // The recorder has to exist before the permission result arrives, because the
                    // observer starts preview on it.
                    initVideoRecorder()
                    requestCameraPermission()
                }
            })
        }
    }

    private fun initVideoRecorder() {
        RecorderConfig.setEnabled(true)
        videoSurfaceView?.setZOrderOnTop(true)
        videoSurfaceView?.setZOrderMediaOverlay(true)
        // Options are set after setup(). applyRecorderSettings adds the picture config, preview
        // size and UI ratio, and the event callback is attached last.
        videoRecorder = VideoRecorder(this, videoSurfaceView, ResolutionType.R540P)
        videoRecorder?.run {
            setup()
            setEnableAudioRecord(false)
            setAspectRatio(cameraRatio().ratio, 0, 0)
            setOptionEnabled(false)
            setRecordSpeed(1.0f)
            setFlashMode(flashMode())
            setCameraFacing(cameraFacing().facing)
            applyRecorderSettings()
            setCameraEventCallback(cameraEventCallback)
        }

        focusView?.setExposureListener(object : ExposureView.ExposureListener {
            override fun onExposure(exposure: Int) {
                // The value is offset by 12 and negated: exposure 12 gives compensation 0, 20
                // gives -8, and 4 gives 8.
                val newExposure = exposure - 12
                videoRecorder?.setExposureCompensation(-newExposure)
            }
        })
    }

    private fun configureTakePicture() {
        val takePictureConfig = TakePictureConfig().apply {
            a = takePictureListener
            this.b = TakePictureConfig.ResolutionSetType.SET_RESOLUTION
            // The when is an expression over the Ratio enum and must stay exhaustive, so a new
            // Ratio value needs a branch here.
            this.d = when (cameraRatio()) {
                Ratio.RATIO_16_9 -> 954
                Ratio.RATIO_4_3 -> 1275
            }
            e = 1700
            g = false
            c = cameraRatio().ratio
        }
        // Called from applyRecorderSettings, so the picture config follows the current ratio
        // whenever settings are reapplied.
        videoRecorder?.setTakePictureConfig(takePictureConfig)
    }

    /**
     * 申请权限以后才能开启摄像头
     */
    private fun requestCameraPermission() {
        try {
            // Preview starts only when the observed result is empty; any other emission leaves the
            // camera unopened.
            Axis.getService(CommonService::class.java)?.requestPermissions(this, arrayOf(permission.CAMERA))?.observe(this, Observer {
                if (it.isEmpty()) {
                    videoRecorder?.startPreview(previewListener)
                }
            })
        } catch (e: VideoRecordException) {
            e.printStackTrace()
        }
    }

    protected fun switchCamera() {
        videoRecorder?.switchCamera()
    }

    protected fun updateFlashMode() {
        videoRecorder?.setFlashMode(flashMode())
    }

    /**
     * The work is posted with runOnUiThread, so the flag and flash changes happen on the main
     * thread.
     */
    private var previewListener = object : IVideoPreviewListener {
        override fun onStart() {
            runOnUiThread {
                previewStarted = true
                updateFlashMode()
            }
        }
    }

    /**
     * 获取当前相机比例
     */
    abstract fun cameraRatio(): Ratio

    /**
     * 获取前后摄的标示
     */
    protected abstract fun cameraFacing(): CameraFacing

    /**
     * 获取闪光灯开关状态
     */
    abstract fun flashMode(): CameraDataUtils.FlashMode

    /**
     * 获取预览高度
     */
    abstract fun computePreviewHeight(): Int

    /**
     * Only full-size results are forwarded, to onPictureTaken; face-point and thumbnail callbacks
     * are ignored.
     */
    private val takePictureListener = object : ITakePictureListener {
        override fun onTakenFacePoint(facePointParam: FacePointInfo?) {
        }

        override fun onTakenPicture(index: Int, path: String) {
            onPictureTaken(path)
        }

        override fun onTakenThumbnailPicture(index: Int, path: String) {
        }
    }

    /**
     * 拍摄后回调
     */
    abstract fun onPictureTaken(path: String)

    /**
     * Either open outcome clears cameraOpening; only success reapplies the flash mode.
     */
    private val cameraEventCallback = object : ICameraEventCallback {
        override fun onCameraOpenFail(facing: CameraDataUtils.CameraFacing?, message: String?) {
            cameraOpening = false
        }

        override fun onCameraOpenSuccess(facing: CameraDataUtils.CameraFacing?) {
            updateFlashMode()
            cameraOpening = false
        }

        override fun onCameraPreviewParameter(facing: CameraDataUtils.CameraFacing?, previewParameter: PreviewParameter?) {
        }

        override fun onCameraRelease(facing: CameraDataUtils.CameraFacing?) {
        }
    }

    /**
     * 照相
     */
    protected fun takePicture() {
        hideTakePicTip()
        val param = TakePictureParam().apply {
            // The photo name comes from AlbumService and is null if that service is not available.
            b = Axis.getService(AlbumService::class.java)?.createPhotoName(this@CameraVideoRecordActivity)
            a = 90
            e = TakePictureParam.PictureCodingType.PICTURE_CODING_TYPE_JPEG
            c = null
            f = false
            g = cameraRatio().ratio
        }
        // The result comes back through takePictureListener, which configureTakePicture set.
        videoRecorder?.takePicture(param)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recorder is released and the Sly subscription dropped after the superclass teardown.
        videoRecorder?.release()
        Sly.unSubscribe(this)
    }

    /**
     * Resumes the recorder when the watermark main screen resumes, in addition to this activity's
     * own onResume.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: OnWatermarkMainActivityResumedEvent) {
        videoRecorder?.onResume()
    }

    override fun onResume() {
        super.onResume()
        videoRecorder?.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Cleared here so previewStarted stays false until the next preview onStart.
        previewStarted = false
        videoRecorder?.onPause()
    }

    private fun applyRecorderSettings() {
        // The order is: picture config, saved ratio, preview size pushed to the recorder and
        // applied, then the UI ratio and theme.
        configureTakePicture()
        CameraSettingsStore.save(cameraRatio())
        previewWidth = screenWidth
        previewHeight = computePreviewHeight()
        videoRecorder?.run {
            setAspectRatio(cameraRatio().ratio, 0, 0)
            setPreviewSize(previewWidth, previewHeight)
            applySettings()
        }
        applyRatio(cameraRatio())
        applyRatioTheme(cameraRatio())
    }

    protected fun applyZoom(zoom: Float) {
        // Zoom changes relative to the current level: 1 or any value of 0 or below adds nothing.
        // With maxZoom 10, zoom 1.5 adds 5 and zoom 0.5 subtracts 5.
        val current = if (zoom <= 0) 1f else zoom
        try {
            videoRecorder?.run {
                setZoom(getZoom() + ((current - 1) * maxZoom).toInt())
            }
        } catch (e: Exception) {
            // Zoom failures are only logged, and the zoom stays unchanged.
            e.printStackTrace()
        }
    }

    override fun findViewByIdCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null from findViewById is stored but reads as a miss, so a missing id is looked up
        // again on every call.
        val cacheValue = viewCache!![id]
        val value: View?
        if (cacheValue == null) {
            value = findViewById<View>(id)
            viewCache!![id] = value
        } else {
            value = cacheValue
        }
        return value
    }
}
