package com.galvolia.camera

import android.os.Build
import android.util.Log
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.copyFilterState
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.CropCandidate
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ExoCamera(val lifecycleOwner: LifecycleOwner, val scope: CoroutineScope, surface: Surface, hasCamPermission: Boolean, var client: WhichClient, facing: LensFacing, private val options: CameraOptions = CameraOptions.create()) : Camera,
    LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback, CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {
    companion object {
        private const val TAG = "ExoCamera"
        private const val PHOTO_TRIGGER_TIMEOUT_MS = 8_000L
        @JvmField
        val instanceCounter = AtomicInteger(0)
    }
    
    private var cameraState: CameraState = CameraState.Closed

    private var lensFacing: LensFacing = facing

    private var mediaActionController: ShutterSoundManager

    @Volatile
    private var previewSize: Size? = null

    private val sizeSelector: CameraSizeSelector

    /**
     * 处理预览相关
     */
    private val previewStreamProcessor: PreviewStreamProcessor

    /**
     * 当前的影像数据提供者
     */
    private var cameraSession: CameraSession? = null

    /**
     * 视频录制
     */
    private var recorder: ExoMediaRecorder? = null

    private var surfaceProvider: SurfaceProvider? = null

    /**
     * 处理拍照相关
     */
    private lateinit var frameProcessor: StillImageProcessor

    private var frameReady = SnapshotUtil.isEnabled

    private var firstFrameArrived: Boolean = false
    private var frameCount: Int = 0
    private var pendingId: Int? = null

    private var cameraCharacteristics: CameraCharacteristics? = null

    private var frontMirror = false

    private var isStarted = false

    init {
        instanceCounter.incrementAndGet()
        if (instanceCounter.toInt() > Build.VERSION_CODES.N) {
            throw IllegalStateException("Unexpected error, instance count went above 8 !?")
        }
        CameraLog.i("ExoCamera constructor")
        lifecycleOwner.lifecycle.addObserver(this)
        /**
         * 初始化部分参数和声音
         */
        sizeSelector = CameraSizeSelector.getInstance(this.client, this.lensFacing, options.maxPreviewSize)
        val priorityId: Int = (options.priority ?: context.getString(R.string.camera_pref_priority_default_value)).toInt()
        val level: Int = (options.hardwareAcceleration ?: context.getString(R.string.camera_pref_hardware_accel_default_value)).toInt()
        mediaActionController = ShutterSoundManager(sizeSelector.asCameraInstance())
        previewStreamProcessor = PreviewStreamProcessor(context, scope)
        // Runs last, after sizeSelector, the shutter sound manager and previewStreamProcessor have
        // been assigned.
        openCameraInternal(surface, priorityId, level, hasCamPermission)
    }

    /**
     * 拍照
     */
    private suspend fun createTakePictureJob(exoCamera: ExoCamera, forceUseSnapshot: Boolean, callback: TakePictureCallback?, coroutineScope: CoroutineScope, bizContext: Map<String,*>?) {
        //这里的是一些前置校验
        if (cameraSession == null) {
            exoCamera.callbackTakePictureError(callback, -301, "CameraSession未创建")
            return
        }
        if (cameraState != CameraState.Previewing) {
            exoCamera.callbackTakePictureError(callback, -301, "未开始预览")
            return
        }
        val pictureSizeCandidate = sizeSelector.getAppliedPictureCandidate() ?: run {
            exoCamera.callbackTakePictureError(callback, -301, "未选择合适的拍照尺寸")
            return
        }
        try {
            val beforeCopyTime = System.currentTimeMillis()
            // 播放快门声音
            if (this.client != WhichClient.Camera1) {
                mediaActionController.playSound(MediaAction.TakePicture)
            }

            // Started before the capture so copying the filter state overlaps it. It is awaited
            // only when the params are built, after the picture callback has been queued.
            val filterListAsync = coroutineScope.async {
                previewStreamProcessor.copyFilterState(WhichFilterGroup.Common).also {
                    val duration = System.currentTimeMillis() - beforeCopyTime
                    Logger2.i(TAG, "takePicture copyFilterState duration=$duration")
                }
            }
            // Read once so the snapshot and the still-image params use the same frame number while
            // frames keep arriving.
            val frameCount = this.frameCount
            // The HuaweiNight client gets 15 s to trigger a photo. Every other client gets 8 s.
            val timeout = if (this.client == WhichClient.HuaweiNight) 15_000L else PHOTO_TRIGGER_TIMEOUT_MS
            val photoExirUseSnapshot: Boolean = isStarted || forceUseSnapshot
            Log.i(TAG, "takePicture: Use Snapshot = $photoExirUseSnapshot")
            // Snapshot path: the photo is the preview frame at the captured frameCount. Unless
            // forced, a real capture also runs in the background, and its only effect here is to
            // clear isStarted on success, which restores normal capture.
            val image: TakePictureResult = if (isStarted || forceUseSnapshot) {
                if (!forceUseSnapshot) {// 后台拍一张
                    coroutineScope.launch {
                        try {
                            val result = takePicture(cameraSession!!, timeout, callback)
                            isStarted = false
                            Logger2.i(TAG, "takePicture backgroundCapture success=${result.image != null || result.imageData != null}")
                        } catch (e: Exception) {
                            Logger2.e(TAG, "takePicture backgroundCapture error", e)
                        }
                    }
                }
                exoCamera.snapshotFrameAsPhoto(frameCount)
            } else {
                takePicture(cameraSession!!, timeout, callback)
            }
            val beginProcess = System.currentTimeMillis()
            Logger2.i(TAG, "takePicture 采集成功 duration=${image.captureDuration}")
            var finalPictureSize = pictureSizeCandidate
            // A snapshot is already the cropped preview frame, so the original field and size are
            // set to the crop values and no further crop remains.
            if (isStarted || forceUseSnapshot) {
                finalPictureSize = CropCandidate(
                    cropField = pictureSizeCandidate.cropField,
                    cropSize = pictureSizeCandidate.cropSize,
                    originalField = pictureSizeCandidate.cropField,
                    originalSize = pictureSizeCandidate.cropSize
                )
                Logger2.i(TAG, "takePicture image size=${image.image?.width}x${image.image?.height}, rotationDegrees=${image.rotationDegrees}" + ", originalSize=${finalPictureSize.originalSize}, cropSize=${finalPictureSize.cropSize}, targetSize=${sizeSelector.getTargetPictureSize()}")
            }
            // The picture callback is posted to Main before still-image processing starts. The two
            // run as separate jobs in scope.
            scope.launch(Dispatchers.Main) {
                deliverPictureCallback(callback, this@ExoCamera, finalPictureSize, image, forceUseSnapshot)
            }
            // Flip horizontally only when mirroring is on and the front lens is in use.
            val flipH = frontMirror && lensFacing == LensFacing.Front
            val frameParams = StillImageProcessor.StillImageParams(
                beginTime = beginProcess,
                source = image.image,
                sourceJpeg = image.imageData,
                rotationDegrees = image.rotationDegrees,
                pictureCandidate = finalPictureSize,
                flipH = flipH,
                frameCount = frameCount,
                lensFacing = lensFacing,
                targetPictureSize = sizeSelector.getTargetPictureSize(),
                frameReady = frameReady,
                extra = bizContext,
                filterList = filterListAsync.await()
            )
            scope.launch {
                deliverStillImage(this@ExoCamera, beginProcess, frameParams, image, callback)
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.warn(TAG, "takePicture 采集超时，准备下一次使用截屏兜底")
            // A failed capture sets isStarted, so the next takePicture returns a preview snapshot
            // and also retries a real capture in the background.
            isStarted = true
            exoCamera.callbackTakePictureError(callback, -306, "采集超时", e)
        } catch (e: CameraException) {
            Logger2.warn(TAG, "takePicture 采集错误，CameraException，code=${e.code}, 准备下一次使用截屏兜底")
            isStarted = true
            exoCamera.callbackTakePictureError(callback, e.code, e.message ?: "采集失败", e)
        } catch (e: Throwable) {
            Logger2.warn(TAG, "takePicture 采集错误，准备下一次使用截屏兜底")
            isStarted = true
            exoCamera.callbackTakePictureError(callback, -300, "拍照失败", e)
        }
    }

}
