package com.galvolia.camera

import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionController
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger
import events.CaptureEvent2
import events.CaptureEventBus
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.camera.CameraOptions

class ExoCamera : Camera,
    LifecycleObserver,
    SurfaceProvider.Callback,
    GLClient.FrameCallback,
    CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {


    companion object {
        private const val TAG = "ExoCamera"
    }

    private val backParamsController: CameraOptions
    private var clientType: WhichClient
    private val exposureParams: CameraOptions

    private var isOpening: Boolean = false

    // 首帧绘制后是否需要回调 onStartPreview
    private var shouldNotifyStartPreview: Boolean = false

    private var isPreviewing: Boolean = false

    private var mediaActionController: MediaActionController
    private var frameCount = 0
    private val frameProcessor: StillImageProcessor
    private var lensFacing: LensFacing

    private val lifecycleOwner: LifecycleOwner

    private var previewTexture: SurfaceTexture? = null
    private var params: CameraParams

    // 图片保存监听器
    private var imageSaveListener: OnImageSaveEventListener? = null

    // 是否第一帧出现
    private var firstFrameArrived = false

    // Video related fields
    private var recorder: ExoMediaRecorder? = null
    private var backupRecorder: ExoMediaRecorder? = null
    private var surfaceProvider: SurfaceProvider? = null

    private val sizeSelector: CameraSizeSelector

    private val previewStreamProcessor: PreviewStreamProcessor

    @Volatile
    private var previewSize: Size? = null

    private var cameraSession: CameraSession? = null
    private var cameraCharacteristics: CameraCharacteristics? = null

    private val scope: CameraScope

    private var analysisEffectId: Int = 0

    private lateinit var cameraState: CameraState

    // Camera 内部状态机流转
    private var stateObserver: ExoCameraStateObserver? = null

    override fun onDrawFrameEnd(success: Boolean) {

        // Notify only after a successful draw while opening, or on the first frame once
        // previewing. firstFrameArrived is set further down, so the first frame still passes this
        // check.
        if ((isOpening || cameraState == CameraState.Previewing && !firstFrameArrived) && success) {
            scope.launch(Dispatchers.Main) {
                // The flag is checked and cleared on Main, so several queued launches still call
                // onStartPreview once.
                if (shouldNotifyStartPreview) {
                    shouldNotifyStartPreview = false
                    Logger.i(TAG, "onStartPreview")
                    previewLifecycleCallback?.onStartPreview()
                }
            }
        }

        if (!firstFrameArrived) {
            firstFrameArrived = true
            Logger.i(
                TAG,
                "handleOnFrameAvailable: First frame arrive" +
                    ", willCallStartPreview=$isOpening" +
                    ", state=$cameraState"
            )
        }

        // Recorders get drawFrameEnd for every frame, whether or not the draw succeeded.
        recorder?.apply { drawFrameEnd() }
        backupRecorder?.apply { drawFrameEnd() }
    }

    override fun onError(errorCode: Int) {
        Logger.i(TAG, "onError: mCameraStateObserver=${stateObserver}, code=${errorCode}")
        stateObserver?.onError(errorCode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        Logger.i(TAG, "Lifecycle onCreate")

        // 初始化变量
        initCamera()

        // 注册 CaptureEventBus 的回调函数
        CaptureEventBus.register(1, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        Logger.i(TAG, "Lifecycle onDestroy")
        closeCamera()

        // 取消注册 CaptureEventBus 的回调函数
        CaptureEventBus.unregister(1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        Logger.i(TAG, "Lifecycle onPause")
        stopSession()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        Logger.i(TAG, "Lifecycle onResume, client=>${clientType}")
        // The CameraxPano client is not opened from resume or surface creation.
        if (clientType != WhichClient.CameraxPano) {
            openCamera(OpenCameraFrom.OnResume)
        }
    }

    override fun onSaveImageEvent(event: CaptureEvent2) {
        val curTime = System.currentTimeMillis()
        // A new formatter is made per call, so no formatter state is shared between callers. The
        // name has millisecond resolution, so two events with the same label and type in the same
        // millisecond get the same file name.
        val formatTime = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(Date(curTime))
        val name = StringBuilder().apply {
            append("Marki_")
            append(formatTime)

            // "Marki_2022xxxx_xxxxxx"
            if (event.label != null) {
                append("_")
                append(event.label)
            }
        }.toString()

        val imageFileName = when (event.type) {
            CaptureEvent2.original -> "${name}_original.jpg"
            CaptureEvent2.yuv -> "${name}_yuv.jpg"
            CaptureEvent2.source -> "${name}_source.jpg"
            CaptureEvent2.filter -> "${name}_filter.jpg"
            CaptureEvent2.sink -> "${name}_sink.jpg"
            else -> "${name}_${event.type}.jpg"
        }

        imageSaveListener?.onImage(imageFileName, event.data)
    }

    override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
        Logger.i(TAG, "PreviewInputSurface onSurfaceCreated")

        // Throws ClassCastException if the provider hands over anything other than a
        // SurfaceTexture.
        previewTexture = nativeWindow as SurfaceTexture

        // 尝试打开Camera
        if (clientType != WhichClient.CameraxPano) {
            openCamera(OpenCameraFrom.OnSurfaceCreated)
        }
    }

    override fun onSurfaceDestroyed(nativeWindow: Any) {
        Logger.i(TAG, "PreviewInputSurface onSurfaceDestroyed")

        previewTexture = null

        // Destroyed 状态直接停止 Session
        stopSession()
    }

    override fun pauseRecording() {
        Logger.i(TAG, "RecordLifeCycle pauseRecording call")
        // Pausing plays the stop-recording sound.
        mediaActionController.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendVideoEncodeAction(2)

        recorder?.pause()
        backupRecorder?.pause()
    }

    /**
     * Only Front uses exposureParams; every other facing uses backParamsController.
     */
    private fun currentParamsController() = when (lensFacing) {
        LensFacing.Front -> exposureParams
        else -> backParamsController
    }

    fun initCamera() {
        Logger.i(TAG, "init")
        // Both processors are set up before callbacks are attached, so frame and surface events
        // only arrive after setup.
        frameProcessor.setUp()
        previewStreamProcessor.setUp()
        previewStreamProcessor.frameCallback = this
        previewStreamProcessor.surfaceProvider.addCallback(this)

        // 获取最大纹理尺寸
        val textureSize = previewStreamProcessor.getMaxTextureSize()

        // 设置最大的 PictureSize
        sizeSelector.setMaxPictureSize(textureSize)
    }

    override fun resumeRecording() {
        Logger.i(TAG, "RecordLifeCycle resumeRecording call")
        mediaActionController.playSound(MediaAction.StarVideoRecording)
        previewStreamProcessor.sendVideoEncodeAction(3)

        recorder?.resume()
        backupRecorder?.resume()
    }

    // 设置设备的角度方向
    private fun notifyDeviceOrientation2(orientation: Int) {
        Logger.i(TAG, "internalNotifyDeviceOrientation $orientation")

        frameCount = orientation
        previewStreamProcessor.setDeviceOrientation(orientation)
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        Logger.i(TAG, "setCamera2Mode: mode = $mode")

        // 1. 检查Camera2对象
        val session = cameraSession ?: return
        // The session is captured before launch, so the mode goes to that session even if
        // cameraSession changes.
        scope.launch {
            applyCamera2Mode(session, mode)
        }
    }

    override fun setDeviceOrientation(orientation: Int?, detectorValue: Int?) {
        Logger.i(TAG, "setDeviceOrientation $orientation, detectorValue:$detectorValue")

        scope.launch(Dispatchers.Main) {
            // 记录本次设定的方向
            lastOrientation = orientation

            // 确定真实的方向，设定的方向优先于Detector方向
            val orientationReal = lastOrientation ?: detectorValue ?: 0

            Logger.i(TAG, "setDeviceOrientation orientationReal: $orientationReal")

            notifyDeviceOrientation2(orientationReal)
        }
    }

    override fun setExposureCompensationIndex(value: Int) {
        Logger.i(TAG, "setExposureCompensationIndex value=$value")
        scope.launch {
            // The value is kept on the controller of the current lens, then pushed to the preview
            // request.
            currentParamsController().setExposureCompensationIndex(value)
            applyPreviewSettings()
        }
    }

    override fun setExposureTime(duration: Long) {

        Logger.i(TAG, "setExposureTime: time = $duration")

        // 1. 检查Camera2对象
        val session = cameraSession ?: return
        // Characteristics are only required to exist here.
        cameraCharacteristics ?: return

        scope.launch {
            // The state is read when the coroutine runs, not when this method was called.
            val state = cameraState
            if (state != CameraState.Previewing) {
                Logger.w(TAG, "setExposureTime: 非预览状态，不可设置曝光时长")
                return@launch
            }

            // 2、设置曝光时间
            session.setExposureTime(duration)
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        Logger.i(TAG, "setFlashMode mode=$flashMode")

        scope.launch {
            // Flash is applied through the capture settings, not the preview settings.
            currentParamsController().setFlashMode(flashMode)
            applyCaptureSettings()
        }
    }
}
