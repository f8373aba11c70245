package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.process
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionController
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class ExoCamera @JvmOverloads private constructor(
    application: Application,
    private val lifecycleOwner: LifecycleOwner,
    previewSize: Size? = null,
    lensFacing: LensFacing = LensFacing.Back,
    client: WhichClient = WhichClient.Default,
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    private var aspectRatio: AspectRatio? = null

    private var openCameraJob: Job? = null

    private var closeCameraJob: Job? = null

    private var takePictureJob: Job? = null

    private var recordJob: Job? = null

    private var focusJob: Job? = null

    private var isTakingPicture = false

    private var isRecording = false

    private var isClosing = false

    // true while a CameraSession is being created and opened
    private var isPreviewing = false

    private var isOpening = false

    private var isReleased = false

    private var imageSaveEventListener: OnImageSaveEventListener? = null

    private var isSnapshotting = false

    private var mediaRecorder: ExoMediaRecorder? = null

    private var extraMediaRecorder: ExoMediaRecorder? = null

    private var id: Int? = null

    private var previewTexture: SurfaceTexture? = null

    private var analysisTexture: SurfaceTexture? = null

    private var surfaceProvider: SurfaceProvider? = null

    private var surfaceCallback: SurfaceProvider.Callback? = null

    private var previewLifecycleCallback: PreviewLifecycleCallback? = null

    private var cameraClient: CameraClient? = null

    private var cameraSession: CameraSession? = null

    private var isMetering = false

    @Volatile
    private var previewSize: Size? = previewSize

    private val frameProcessor: StillImageProcessor

    private val previewStreamProcessor: PreviewStreamProcessor

    private var mediaActionController: MediaActionController

    private val sizeSelector: CameraSizeSelector

    private var isFocusing = false

    private var settings: CameraSettings

    private val scope: CameraScope

    private val analysisCenter: AnalysisCenter

    private var displayOrientation = 0

    private var cameraStateLiveData: MutableLiveData<CameraState>

    private var cameraState: CameraState

    private var clientType: WhichClient = client

    private var lensFacing: LensFacing = lensFacing

    /**
     * Guards run in this order, and each failing one returns without side effects. isPreviewing is
     * set only after every precondition passes, so a rejected call never leaves it stuck.
     */
    private suspend fun openSession(): OpenStatus {
        Logger2.info(TAG, "openSession")
        if (isPreviewing) {
            Logger2.info(TAG, "openSession CameraSession正在打开中")
            return OpenStatus.InProgress
        }
        // After a successful open the state becomes Previewing, so a repeated call stops here, not
        // at the cameraSession check.
        if (cameraState != CameraState.Opened) {
            Logger2.info(TAG, "openSession 相机非opened状态")
            return OpenStatus.Message2("相机非opened状态")
        }

        val client = cameraClient ?: run {
            Logger2.info(TAG, "openSession 相机还未打开")
            return OpenStatus.Message2("相机还未打开")
        }

        if (cameraSession != null) {
            Logger2.info(TAG, "openSession CameraSession已经创建")
            return OpenStatus.Message2("CameraSession已经创建")
        }

        // 相机的预览Surface还未准备好是无法打开相机的
        val previewSurface = previewTexture

        // pano的预览Surface
        val panoPreviewSurface = analysisTexture

        if (previewSurface == null) {
            Logger2.info(TAG, "openSession PreviewSurface还未准备好")
            return OpenStatus.Message2("PreviewSurface还未准备好")
        }

        // Only the pano client requires the analysis texture. Other clients accept a null
        // analysisSurface inside the WeakReference.
        if (clientType == WhichClient.CameraxPano && panoPreviewSurface == null) {
            Logger2.info(TAG, "openSession panoPreviewSurface还未准备好")
            return OpenStatus.Message2("PanoPreviewSurface还未准备好")
        }

        val previewSizeItem = sizeSelector.previewCandidate

        if (previewSizeItem == null) {
            Logger2.info(TAG, "openSession PreviewSizeItem还未准备好")
            return OpenStatus.Message2("PreviewSizeItem还未准备好")
        }

        val pictureSizeItem =  sizeSelector.pictureCandidate

        if (pictureSizeItem == null) {
            Logger2.info(TAG, "openSession PictureSizeItem还未准备好")
            return OpenStatus.Message2("PictureSizeItem还未准备好")
        }

        try {
            Logger2.info(TAG, "openSession createSession start")
            // Set before the first suspension point so a second call made while createSession or
            // open is suspended returns InProgress. The finally block clears it on every exit
            // path.
            isPreviewing = true
            val config = CameraSession.SessionConfig(
                previewSurface = WeakReference(previewSurface),
                analysisSurface = WeakReference(panoPreviewSurface),
                previewSize = previewSizeItem.originalSize.let {
                    // Width and height are swapped, for example 1920x1080 becomes 1080x1920. The
                    // picture size below is swapped the same way.
                    Size(it.height, it.width)
                },
                pictureSize = pictureSizeItem.originalSize.let {
                    Size(it.height, it.width)
                },
                rotation = sizeSelector.targetAspectRatio,
                targetSize = sizeSelector.targetPictureSize
            )
            Logger2.info(TAG, "openSession config=${config}")
            // 创建当前相机的CameraSession
            val session = client.createSession(cameraScope = scope, config = config)
            // 给session设置时候支持快门声音
            session.enableShutterSound(mediaActionController.isActionEnabled(MediaAction.TakePicture))
            Logger2.info(TAG, "openSession createSession success")
            // 打开预览
            val (ps, pcs) = session.open()
            Logger2.info(TAG, "openSession open success previewSize=${ps} pictureSize=${pcs}")
            // Must run before the next line, which reads appliedPreviewCandidate with !! and would
            // throw if it were still unset.
            sizeSelector.setAppliedSize(ps, pcs)

            // 这里需要初始化预览数据处理部分的宽高信息
            previewStreamProcessor.setPreviewFrame(this@ExoCamera.sizeSelector.appliedPreviewCandidate!!)
            // Assigned only after open() and setPreviewFrame succeed. If either of them throws,
            // cameraSession stays null.
            cameraSession = session
            // 相机状态到达Previewing状态
            updateCameraState(CameraState.Previewing)
            // 将参数设置到当前相机中
            try {
                applyZoomRatio()
                applyFlashMode()
                applyExposureCompensation()
            } catch (t: Throwable) {
                Logger2.warn(TAG, "openSession 同步配置失败", t)
            }
            return OpenStatus.Success
        } catch (t: Throwable) {
            Logger2.error(TAG, "openSession fail", t)
            cameraSession = null
            return OpenStatus.Fail
        } finally {
            isPreviewing = false
        }
    }
    private suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.StillImageParams,
        exifInfo: app.camera.ImageExifInfo,
        callback: TakePictureCallback,
    ) {
        try {
            val result =
                frameProcessor.process(input = inputParams)
            // Measured from the caller's beginProcessTime, so it also includes time spent before
            // this method ran.
            val processDuration = System.currentTimeMillis() - beginProcessTime

            // 处理失败时返回原图, 成功时回收原图并返回处理后的图片
            val bitmap = if (result.bitmap == null) {
                Logger2.info(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.bitmap
            } else {
                Logger2.info(TAG, "takePicture 图片处理成功 duration=${processDuration}")
                inputParams.bitmap?.recycle()
                result.bitmap
            }
            // The result callback always runs on the main thread.
            withContext(Dispatchers.Main) {
                processImageResult(
                    callback = callback,
                    bitmap = bitmap,
                    processorResult = result,
                    processDuration = processDuration,
                    exifInfo = exifInfo,
                )
            }
        } catch (e: Throwable) {
            callbackTakePictureError(
                callback,
                -300,
                "拍照失败2",
                e
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun release() {
        Logger2.info(TAG, "release")
        // Callbacks are detached before the processors are released, so no frame or surface event
        // reaches a released processor.
        previewStreamProcessor.setCallback(null)
        previewStreamProcessor.surfaceProvider.removeCallback(this)
        surfaceCallback?.let {
            surfaceProvider?.removeCallback(it)
        }
        surfaceCallback = null
        surfaceProvider = null
        frameProcessor.release()
        previewStreamProcessor.release()
        previewTexture = null
        analysisTexture = null
        surfaceProvider = null
        mediaActionController.release()
        // Cancelled last, which cancels the coroutines started in this scope.
        scope.cancel()
    }

    companion object {

        private const val TAG = "ExoCamera"

        /**
         * Swaps 90 and 270 and passes every other value through unchanged: 90 gives 270, while 0
         * and 180 stay as they are.
         */
        fun normalizeOrientation(orientation: Int): Int {
            var value = orientation
            if(orientation == 90) {
                value = 270
            } else if(orientation == 270) {
                value = 90
            }
            return value
        }

        /**
         * This must be assigned before first use. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var application: Application

        private val filterIdGenerator = AtomicInteger(0)
    }
}
