package com.galvolia.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.filter.AnalysisFilter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.camera.CameraOptions

class ExoCamera private constructor(
    context: Application,
    lifecycleOwner: LifecycleOwner,
    defaultPictureSize: Size,
    lensFacing: LensFacing,
    whichClient: WhichClient
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {
    companion object {
        lateinit var application: Application

        val instanceCounter = AtomicInteger(0)

        private val mSupportedClientList: ArrayList<WhichClient> by lazy {
            arrayListOf<WhichClient>().apply {
                // Camera2 is offered from Lollipop and CameraX only from P, so the list depends on
                // the running SDK level.
                if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
                    add(WhichClient.Camera2)
                }
                if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                    add(WhichClient.CameraX)
                }
            }
        }

        val config: CameraConfigImpl by lazy {
            CameraConfigImpl()
        }
    }

    private var aspectRatio: AspectRatio2? = null
    private var openJob: Job? = null
    private var closeJob: Job? = null
    private var configJob: Job? = null
    private var closeJob2: Job? = null
    private var focusAndMeteringJob: Job? = null
    private var isOpening = false
    private var isRecording = false
    private var closing = false
    private var isPreviewing = false
    private var forceTargetPictureSize = false
    private var isSizeChangePending = false
    private var imageSaveListener: OnImageSaveEventListener? = null
    private var isStarted = false
    private var recorder: ExoMediaRecorder? = null
    private var backupRecorder: ExoMediaRecorder? = null
    private var pendingId: Int? = null
    private var frameCount = 0
    private var previewTexture: SurfaceTexture? = null
    private var analysisTexture: SurfaceTexture? = null
    private var surfaceProvider: SurfaceProvider? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null
    private var cameraClient: CameraClient? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraSession: CameraSession? = null
    private var stateObserver: ExoCameraStateObserver? = null
    private var firstFrameArrived = false
    private var frameReady = false
    private val context: Application = context
    private val lifecycleOwner: LifecycleOwner = lifecycleOwner
    @Volatile
    private var previewSize: Size? = defaultPictureSize
    private val frameProcessor = StillImageProcessor()
    private val previewStreamProcessor = PreviewStreamProcessor()
    private var mediaActionController = ShutterSoundManager()
    private val sizeSelector = CameraSizeSelector()
    private val exposureParams = CameraOptions()
    private val backParamsController = CameraOptions()
    private var frontMirror = true
    private var cameraParams = PartialConfig()
    private val scope = CameraScope()
    private val analysisCenter = AnalysisCenter()
    private var analysisEffectId = -1
    private var cameraStateData = MutableLiveData<CameraState>(CameraState.Idle)
    private var cameraState: CameraState = CameraState.Idle
    private var clientType: WhichClient = checkClient(whichClient)
    private var lensFacing: LensFacing = lensFacing

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /** 将当前参数中的曝光补偿应用到相机，超出范围时取边界值 */
    private fun setExposureCompensationIndexReal() {
        val index = currentParamsController().exposureCompensationIndex ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        // The index is clamped to the device range. With a range of -12..12, an index of 20
        // becomes 12 and -30 becomes -12.
        val target = index.coerceIn(characteristics.minExposureCompensation, characteristics.maxExposureCompensation)
        Logger2.info(
            "ExoCamera",
            "setExposureCompensationIndexReal whichClient=$clientType target=$target range=[" +
                    "${characteristics.minExposureCompensation},${characteristics.maxExposureCompensation}]"
        )
        session.setExposureCompensationIndex(target)
    }

    /** 将当前参数中的闪光灯模式应用到相机，不支持时依次退回 Off、Auto、第一个支持的模式 */
    private fun setFlashModeReal() {
        val mode = currentParamsController().flashMode ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        val supportedFlash = characteristics.supportedFlash
        // Fallback order is the requested mode, then Off, then Auto, then the first supported
        // mode. For example, asking for On with only Auto and Torch supported picks Auto.
        val chosen = when {
            mode in supportedFlash -> mode
            FlashMode.Off in supportedFlash -> FlashMode.Off
            FlashMode.Auto in supportedFlash -> FlashMode.Auto
            else -> supportedFlash.firstOrNull()
        }
        Logger2.info("ExoCamera", "setFlashModeReal whichClient=$clientType target=$mode chosen=$chosen")
        // An empty supported list gives null, and the flash mode is then left as it is.
        if (chosen != null) {
            session.setFlashMode(chosen)
        }
    }

    /** 更新相机状态 */
    private fun updateCameraState(value: CameraState) {
        // The old state is read before it is overwritten, so the listener gets both values.
        val pre = cameraState
        cameraState = value
        onCameraStateChanged(pre, value)
    }

    /** 更新目标尺寸，返回预览尺寸、图片尺寸是否发生变化 */
    private fun checkSizeChange(targetAspectRatio: AspectRatio2, targetPictureSize: Size): Pair<Boolean, Boolean> {
        var previewSizeChange = false
        var pictureSizeChange = false
        val previousPreviewSizeItem = sizeSelector.previewCandidate
        val previousPictureSizeItem = sizeSelector.pictureCandidate
        sizeSelector.setTargetSizes(targetAspectRatio, targetPictureSize)
        val currentPreviewSizeItem = sizeSelector.previewCandidate
        val currentPictureSizeItem = sizeSelector.pictureCandidate
        // A null current candidate never counts as a change.
        if (currentPreviewSizeItem != null && currentPreviewSizeItem != previousPreviewSizeItem) {
            Logger2.info(
                "ExoCamera",
                "openCamera previewSizeItemChange $previousPreviewSizeItem ===> $currentPreviewSizeItem"
            )
            // A new candidate with the same original size is only logged. It is not reported as a
            // size change.
            if (!currentPreviewSizeItem.hasSameOriginalSize(previousPreviewSizeItem)) {
                Logger2.info(
                    "ExoCamera",
                    "openCamera previewSizeChange ${previousPreviewSizeItem?.originalSize}=>${currentPreviewSizeItem.originalSize}"
                )
                previewSizeChange = true
            }
        }
        if (currentPictureSizeItem != null && currentPictureSizeItem != previousPictureSizeItem) {
            Logger2.info(
                "ExoCamera",
                "openCamera pictureSizeItemChange $previousPictureSizeItem ===> $currentPictureSizeItem"
            )
            if (!currentPictureSizeItem.hasSameOriginalSize(previousPictureSizeItem)) {
                Logger2.info(
                    "ExoCamera",
                    "openCamera pictureSizeChange ${previousPictureSizeItem?.originalSize}=>${currentPictureSizeItem.originalSize}"
                )
                pictureSizeChange = true
            }
        }
        // The first value is the preview change and the second is the picture change.
        return previewSizeChange to pictureSizeChange
    }

    /** 将当前参数中的缩放比例应用到相机 */
    private fun setZoomRatioReal() {
        val zoomRatio = currentParamsController().zoomRatio ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        Logger2.info(
            "ExoCamera",
            "setZoomRatioReal whichClient=$clientType target=$zoomRatio, range=[" +
                    "${characteristics.minZoomRatio},${characteristics.maxZoomRatio}]"
        )
        session.setZoomRatio(zoomRatio)
    }

    /** 截取当前帧作为照片；若上一次截帧仍在进行，则等待其结束后再截取 */
    suspend fun snapshotFrameAsPhoto(deviceOrientation: Int): SnapshotPhoto =
        suspendCancellableCoroutine { continuation ->
            val horizontalFlip = lensFacing == LensFacing.Front
            // 前置摄像头需转换设备方向
            val orientation = if (lensFacing == LensFacing.Front) mapOrientation(deviceOrientation) else deviceOrientation
            val callback = object : TakePictureSnapshotCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    continuation.resume(SnapshotPhoto(bitmap, orientation))
                }

                override fun onError(code: Int, msg: String, tr: Throwable?) {
                    // A failure without a Throwable is turned into an IllegalStateException
                    // carrying the message, so the caller always gets an exception.
                    continuation.resumeWithException(tr ?: IllegalStateException(msg))
                }
            }
            // If an earlier snapshot job is still active, the new capture waits for it to end.
            // invokeOnCompletion fires whether that job completed, failed or was cancelled, so the
            // new capture always runs once the earlier one ends.
            if (takePictureSnapshotJob(this@ExoCamera)?.isActive == true) {
                Logger2.info(
                    "ExoCamera",
                    "snapshotFrameAsPhoto: takePictureSnapshotJob is active, waiting for it to finish"
                )
                takePictureSnapshotJob(this@ExoCamera)?.invokeOnCompletion {
                    takePictureSnapshot(ShotPoint.Source, null, horizontalFlip, callback)
                }
            } else {
                takePictureSnapshot(ShotPoint.Source, null, horizontalFlip, callback)
            }
        }

    /** 相机状态变化后在主线程通知 */
    private fun onCameraStateChanged(pre: CameraState, curr: CameraState) {
        Logger2.info("ExoCamera", "whenCameraStateChange $pre=>$curr")
        // cameraState is updated at once on the calling thread. The LiveData value is set on Main
        // because setValue must run on the main thread.
        scope.launch(Dispatchers.Main) {
            cameraStateData.value = curr
        }
    }

    /** 添加分析 */
    private fun addAnalysisFilter(analysisCenter: AnalysisCenter): Int {
        // Ids come from the shared companion counter, so they are unique across all instances and
        // shared with addFilter.
        val filterId = instanceCounter.incrementAndGet()
        val filterIdStr = filterId.toString()
        val filter = AnalysisFilter(analysisCenter)
        previewStreamProcessor.postAddFilter(filterIdStr, filter, WhichFilterGroup.Analysis)
        return filterId
    }

    /** 添加指定名称的滤镜，失败返回 -1 */
    override fun addFilter(name: String, whichGroup: WhichFilterGroup, order: Int): Int {
        // 通过名称获取滤镜
        val filter = FilterRegistry.createFilter(name)
        if (null == filter) {
            Logger2.info("ExoCamera", "filter $name 未在FilterCenter注册")
            return -1
        }
        // The counter starts at 0 and is incremented before use, so the first id is 1 and a valid
        // id is never the -1 failure value.
        val filterId = instanceCounter.incrementAndGet()
        previewStreamProcessor.postAddFilter(filterId.toString(), filter, whichGroup, name, order)
        return filterId
    }

    /** 绑定图像分析器 */
    override fun bindAnalyzer(analyzer: Analyzer) {
        // The analyzer is rejected if effectId is -1 or analysisInfos is null or empty. The !=
        // false check treats null as empty.
        if (analyzer.effectId == -1 || analyzer.analysisInfos?.isEmpty() != false) {
            Logger2.debug(
                "ExoCamera",
                "bindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}"
            )
            return
        }
        // Analysis is started before the analyzer is registered and attached to the center.
        startAnalysis()
        Logger2.info(
            "ExoCamera",
            "bindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}"
        )
        analysisCenter.addAnalyzer(analyzer)
        analyzer.attachCenter(analysisCenter)
    }

    /** 在主线程回调截帧失败 */
    private suspend fun callbackSnapshotError(
        callback: TakePictureSnapshotCallback,
        code: Int,
        msg: String,
        tr: Throwable?
    ) {
        Logger2.error("ExoCamera", "takePictureSnapshot fail. code=$code msg=$msg", tr)
        // The error is logged on the current thread and the callback is called on Main.
        withContext(Dispatchers.Main) {
            callback.onError(code, msg, tr)
        }
    }

    /** 取消对焦及测光，仅在预览状态下生效 */
    override fun cancelFocusAndMetering() {
        Logger2.info("ExoCamera", "cancelFocusAndMetering whichClient=$clientType")
        // Any pending focus and metering job is cancelled first, so it cannot run after this
        // cancel.
        focusAndMeteringJob?.cancel()
        scope.launch {
            Logger2.info("ExoCamera", "cancelFocusAndMetering start")
            // The state is checked when the coroutine runs, not when the method is called.
            if (cameraState != CameraState.Previewing) {
                Logger2.debug("ExoCamera", "非预览状态，不可取消对焦及测光")
                return@launch
            }
            cameraSession?.cancelFocusAndMetering()
        }
    }

    /** 运行时页面配置 */
    override fun configure(
        whichClient: WhichClient?,
        lensFacing: LensFacing?,
        targetAspectRatio: AspectRatio2?,
        targetPictureSize: Size?
    ) {
        Logger2.info(
            "ExoCamera",
            "configure whichClient=$whichClient lensFacing=$lensFacing" +
                    " targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize"
        )
        // Every field is assigned below, including null ones, so a call clears any value it does
        // not pass. A call with all four null does nothing.
        if (null == whichClient && null == lensFacing && null == targetAspectRatio && null == targetPictureSize) return
        scope.launch {
            cameraParams.client = whichClient
            cameraParams.facing = lensFacing
            cameraParams.aspectRatio = targetAspectRatio
            cameraParams.size = targetPictureSize
            targetPictureSize?.let { applyPreviewSize(this@ExoCamera, it) }
            // The camera is reopened only when the owner is at least RESUMED. Otherwise the values
            // are only stored for a later open.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                openFrom(this@ExoCamera, OpenCameraFrom.Configure)
            }
        }
    }
}
