/*
 * Drives one camera for a lifecycle owner by moving clientState from Idle to Opened (openClient)
 * to Previewing (openSession) inside coroutines on scope, and back again through stopCameraSession
 * and then closeClient. Lifecycle and surface callbacks call openCamera and closeCamera. configure
 * only stores pending values in cameraParams, which the open loop reads and clears. Zoom, flash
 * and exposure values are kept per lens facing and applied whenever a session exists. Still
 * capture uses the session, or a preview snapshot after a failure or on request, and then
 * StillImageProcessor; video uses one or two ExoMediaRecorder instances fed by
 * PreviewStreamProcessor surfaces.
 */
package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.camera.CameraOptions
import app.camera2.CameraModeHolder
import app.videorecord.CaptureConfig
import com.galvolia.prirolia.model.CameraMode
import app.videorecord.VideoRotation
import camerasupport.CameraTaskQueue
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.filter.AnalysisFilter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.HuaweiCameraClient
import com.galvolia.camera.capture.image.impl.camera1.Camera1Client
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.capture.image.impl.camera2.Camera2Client
import com.galvolia.camera.capture.image.impl.camerax.CameraTypeHolder
import com.galvolia.camera.capture.image.impl.camerax.CameraXCameraType
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.capture.image.impl.huawei.HuaweiCameraMode
import com.galvolia.camera.capture.image.impl.oppo.OppoClient
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiCameraParameters
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiCameraType
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiClient
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.copyFilterState
import com.galvolia.camera.process.process
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.CropCandidate
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionController
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.Logger
import com.galvolia.glcore.utils.Logger2
import events.CaptureEvent2
import events.CaptureEventBus
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Only newInstance can build an instance, and only after init has set appContext. The init block
 * registers the instance as an observer of lifecycleOwner, so its ON_CREATE, ON_RESUME, ON_PAUSE
 * and ON_DESTROY handlers drive setup, opening and closing. It also receives surface, GL frame and
 * save-image callbacks from the objects it registers with.
 */
class ExoCamera private constructor(
    context: Application,
    lifecycleOwner: LifecycleOwner,
    @Volatile private var defaultPictureSize: Size?,
    lensFacing: LensFacing,
    whichClient: WhichClient
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {
    /**
     * Process-wide state shared by every instance: appContext from init, the filter id counter,
     * the SDK-based list of accepted clients and the lazily built config.
     */
    @SuppressLint("NewApi")
    companion object {

        private const val TAG = "ExoCamera"
        /**
         * Capture timeout in milliseconds handed to session.takePicture for every client except
         * HuaweiNight, which gets 15 000 ms instead.
         */
        private const val PHOTO_TRIGGER_TIMEOUT_MS = 8_000L

        lateinit var application: Application

        lateinit var appContext: Application

        /**
         * Single source of filter ids for addFilter and addAnalysisFilter across all instances.
         * incrementAndGet makes the first id 1, so ids never clash with the -1 that addFilter
         * returns on failure or with the initial -1 of analysisEffectId.
         */
        @JvmField
        val instanceCounter = AtomicInteger(0)

        val instanceCount = AtomicInteger(0)

        val filterIdGenerator = AtomicInteger(0)

        /**
         * Built once per process from the SDK level: Camera2 from API 21 and CameraX from API 28.
         * On API 26 the list is [Camera2], so checkClient turns any other requested client into
         * Default and then into CameraX.
         */
        private val mSupportedClientList: ArrayList<WhichClient> by lazy {
            arrayListOf<WhichClient>().apply {
                if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
                    add(WhichClient.Camera2)
                }
                if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                    add(WhichClient.CameraX)
                }
            }
        }

        /**
         * Created lazily once and shared by all instances; takePicture reads
         * imageProcessMaxTaskSize from it through getConfigImpl to cap pending image processing.
         */
        val config: CameraConfigImpl by lazy {
            CameraConfigImpl()
        }

        fun getConfigImpl(): CameraConfigImpl = config

        /**
         * Returns the same list object that checkClient reads, so a caller that changes it also
         * changes which clients later instances and configure calls accept.
         */
        val clientList: ArrayList<WhichClient>
            get() = mSupportedClientList

        /**
         * True once init has assigned appContext; newInstance makes the same check and throws
         * otherwise.
         */
        val isInitialized: Boolean
            get() = ::appContext.isInitialized

        /**
         * Must run before newInstance. A second call replaces appContext for the whole process,
         * and the logger is replaced only when a non-null one is passed.
         */
        fun init(context: Application, logger: Logger?) {
            appContext = context
            logger?.let { Logger2.setLogger(it) }
            PboReader.initialize(context)
        }

        fun newInstance(
            owner: LifecycleOwner,
            lensFacing: LensFacing = LensFacing.Back,
            client: WhichClient = WhichClient.Default,
            defaultPictureSize: Size? = null
        ): Camera {
            Logger2.i(TAG, "newInstance lens=$lensFacing client=$client")
            // Throws IllegalStateException rather than build an instance without a context; the
            // requested client is then narrowed by checkClient in the clientType field
            // initializer.
            if (!::appContext.isInitialized) {
                throw IllegalStateException("ExoCamera should init first")
            }
            return ExoCamera(
                context = appContext,
                lifecycleOwner = owner,
                lensFacing = lensFacing,
                whichClient = client,
                defaultPictureSize = defaultPictureSize
            )
        }

        /**
         * Swaps 90 and 270 and returns every other value unchanged: 90 gives 270, 180 stays 180
         * and 45 stays 45. snapshotFrameAsPhoto applies it only for the front lens.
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
    }
    /**
     * Ratio used by the last openCameraInternal run. It stays null until the first run, so the
     * first ratio never forces the client to close.
     */
    private var aspectRatio: AspectRatio2? = null
    /**
     * Coroutine running openCameraInternal and its follow-up loop. openCamera ignores new requests
     * while it is active, and closeCamera cancels it before closing.
     */
    private var openJob: Job? = null
    /**
     * While this job is active, openCamera returns at once and getCameraState2 reports Closing.
     */
    private var closeJob: Job? = null
    private var configJob: Job? = null
    private var closeJob2: Job? = null
    private var focusAndMeteringJob: Job? = null
    private var isOpening = false
    /**
     * Set only for the duration of openClient, which returns InProgress if it finds the flag
     * already set.
     */
    private var isRecording = false
    /**
     * Set only for the duration of closeClient, which returns InProgress if it finds the flag
     * already set.
     */
    private var closing = false
    /**
     * Set only while openSession creates and opens a session; a second openSession meanwhile
     * returns InProgress.
     */
    private var isPreviewing = false
    /**
     * Set only while stopCameraSession closes a session, which returns InProgress if it finds the
     * flag already set. The public forceTargetPictureSize method writes forceTargetSize, not this
     * field.
     */
    private var forceTargetPictureSize = false
    private var isSizeChangePending = false
    private var forceTargetSize = false
    private var imageSaveListener: OnImageSaveEventListener? = null
    internal var isStarted = false
    internal var recorder: ExoMediaRecorder? = null
    internal var backupRecorder: ExoMediaRecorder? = null
    /**
     * notifyDeviceOrientation forwards an orientation only while this is null.
     */
    private var pendingId: Int? = null
    /**
     * Holds the latest device orientation written by notifyDeviceOrientation2.
     * createTakePictureJob reads it as the device orientation for still processing and snapshots.
     */
    private var frameCount = 0
    /**
     * Texture from onSurfaceCreated. openSession refuses to start without it, and getCameraState2
     * reports PreviewSurfaceNoReady while it is null.
     */
    private var previewTexture: SurfaceTexture? = null
    /**
     * Panorama preview texture set through the setPanoPreviewSurface callback; openSession
     * requires it only when clientType is CameraxPano.
     */
    private var analysisTexture: SurfaceTexture? = null
    private var surfaceProvider: SurfaceProvider? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    internal var previewLifecycleCallback: PreviewLifecycleCallback? = null
    /**
     * Non-null only between a successful openClient and the next closeClient, which clears it even
     * when closing fails.
     */
    private var cameraClient: CameraClient? = null
    /**
     * Assigned by openSession only after session.open succeeded, just before the state becomes
     * Previewing. stopCameraSession clears it even when closing fails.
     */
    internal var cameraSession: CameraSession? = null
    private var stateObserver: ExoCameraStateObserver? = null
    /**
     * Cleared at the start of each openCameraInternal and set by the next onDrawFrameEnd;
     * getCameraState2 uses it to tell Previewing from WaitForFirstFrameArrived.
     */
    private var firstFrameArrived = false
    internal var frameReady = false
    private val context: Application = context
    internal val lifecycleOwner: LifecycleOwner = lifecycleOwner
    /**
     * Starts as the constructor's default picture size and is replaced by any targetPictureSize
     * passed to configure. openCameraInternal uses it as the picture target when no pending size
     * exists, so the last configured size survives cameraParams.clear.
     */
    @Volatile
    private var previewSize: Size? = defaultPictureSize
    private val frameProcessor = StillImageProcessor()
    internal val previewStreamProcessor = PreviewStreamProcessor()
    /**
     * Keeps which media actions have sound enabled; openSession copies its takePicture flag into
     * each new session.
     */
    internal var mediaActionController = ShutterSoundManager()
    /**
     * Holds the target ratio and size, the preview and picture candidates derived from them and
     * the supported sizes, and the sizes the session actually applied. Capture and recording read
     * only the applied candidates.
     */
    private val sizeSelector = CameraSizeSelector()
    /**
     * Zoom, flash and exposure index stored for the front lens. currentParamsController picks this
     * set or backParamsController by lensFacing, and both sets are reset when the client changes.
     */
    private val exposureParams = CameraOptions()
    private val backParamsController = CameraOptions()
    private var frontMirror = true
    /**
     * Pending configuration written by configure. openCameraInternal reads all four values and
     * clears them, and the open loop runs again while new ones have been set.
     */
    private var cameraParams = PartialConfig()
    internal val scope = CameraScope()
    private val analysisCenter = AnalysisCenter()
    /**
     * Id of the analysis filter added by startAnalysis, or -1 before that; closeExoAnalysis
     * removes the filter only when this is above zero.
     */
    private var analysisEffectId = -1
    /**
     * Public view of the state, updated on the main thread after each clientState change, so it
     * can lag clientState.
     */
    internal var cameraStateData = MutableLiveData<CameraState>(CameraState.Idle)
    /**
     * Internal state that the open and close steps check and advance: Idle, then Opened after
     * openClient, then Previewing after openSession. updateCameraState writes it at once on the
     * calling thread.
     */
    private var clientState: CameraState = CameraState.Idle
    /**
     * Validated once at construction. openCameraInternal replaces it when configure asks for
     * another client, and that closes and reopens the client.
     */
    internal var clientType: WhichClient = checkClient(whichClient)
    private var lensFacing: LensFacing = lensFacing

    /**
     * If the owner is already past INITIALIZED, registering delivers the missed events at once, so
     * onCreate and possibly onResume run immediately.
     */
    init {
        Logger2.f(TAG, "new ")
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /** 将当前参数中的曝光补偿应用到相机，超出范围时取边界值 */
    private fun setExposureCompensationIndexReal() {
        // Returns without error when no index has been stored, when no session exists or when the
        // camera is not open. openSession calls this again right after a session starts, so a
        // value set earlier is still applied.
        val index = currentParamsController().exposureCompensationIndex ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        // Out-of-range values are clamped: index 6 with a range of -4..4 becomes 4, and -9 becomes
        // -4.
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
        // Picks the stored mode if it is supported, otherwise Off, then Auto, then the first
        // supported mode. For example, with Auto and one other mode supported and an unsupported
        // mode stored, Auto is chosen.
        val chosen = when {
            mode in supportedFlash -> mode
            FlashMode.Off in supportedFlash -> FlashMode.Off
            FlashMode.Auto in supportedFlash -> FlashMode.Auto
            else -> supportedFlash.firstOrNull()
        }
        Logger2.info("ExoCamera", "setFlashModeReal whichClient=$clientType target=$mode chosen=$chosen")
        // An empty supported list yields null, and then the session's flash mode is left
        // untouched.
        if (chosen != null) {
            session.setFlashMode(chosen)
        }
    }

    /** 更新相机状态 */
    private fun updateCameraState(value: CameraState) {
        // The old value is kept so onCameraStateChanged gets the transition. clientState itself
        // changes before returning, so checks right after this call, such as those in
        // openCameraInternal, already see the new state.
        val pre = clientState
        clientState = value
        onCameraStateChanged(pre, value)
    }

    /** 更新目标尺寸，返回预览尺寸、图片尺寸是否发生变化 */
    private fun checkSizeChange(targetAspectRatio: AspectRatio2?, targetPictureSize: Size?): Pair<Boolean, Boolean> {
        // Compares the selector's candidates before and after setTargetSize. A flag is set only
        // when the new candidate is non-null and its original size differs, so a candidate that
        // differs only in other fields, such as the crop, is logged but needs no session restart.
        var previewSizeChange = false
        var pictureSizeChange = false
        val previousPreviewSizeItem = sizeSelector.getPreviewCandidate()
        val previousPictureSizeItem = sizeSelector.getPictureCandidate()
        // Sets the new targets, which the selector keeps even when both flags come back false;
        // openCameraInternal later reads targetAspectRatio from the selector.
        sizeSelector.setTargetSize(targetAspectRatio, targetPictureSize)
        val currentPreviewSizeItem = sizeSelector.getPreviewCandidate()
        val currentPictureSizeItem = sizeSelector.getPictureCandidate()
        if (currentPreviewSizeItem != null && currentPreviewSizeItem != previousPreviewSizeItem) {
            Logger2.info(
                "ExoCamera",
                "openCamera previewSizeItemChange $previousPreviewSizeItem ===> $currentPreviewSizeItem"
            )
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
        return previewSizeChange to pictureSizeChange
    }

    /** 将当前参数中的缩放比例应用到相机 */
    private fun setZoomRatioReal() {
        // Like the other Real setters, it needs a stored value, a session and characteristics. The
        // ratio goes to the session as stored; the supported range is only logged, not applied.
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
    suspend fun snapshotFrameAsPhoto(deviceOrientation: Int): TakePictureResult =
        suspendCancellableCoroutine { continuation ->
            val horizontalFlip = lensFacing == LensFacing.Front
            // 前置摄像头需转换设备方向
            val orientation = if (lensFacing == LensFacing.Front) normalizeOrientation(deviceOrientation) else deviceOrientation
            // The callback receives the orientation already adjusted for the front lens: for the
            // front lens with device orientation 90, it gets 270.
            val callback = SnapshotResumeCallback(continuation, orientation)
            // If a snapshot is still running, this waits for it through invokeOnCompletion instead
            // of calling takePictureSnapshot at once, which would fail with -301 while that job is
            // active.
            if (captureConfig?.isActive == true) {
                Logger2.info(
                    "ExoCamera",
                    "snapshotFrameAsPhoto: takePictureSnapshotJob is active, waiting for it to finish"
                )
                captureConfig?.invokeOnCompletion(SnapshotCancelHandler(continuation, this, horizontalFlip, callback))
            } else {
                takePictureSnapshot(ShotPoint.Source, null, horizontalFlip, callback)
            }
        }

    /** 相机状态变化后在主线程通知 */
    private fun onCameraStateChanged(pre: CameraState, curr: CameraState) {
        Logger2.info("ExoCamera", "whenCameraStateChange $pre=>$curr")
        // clientState is updated at once on the calling thread. The LiveData value is set on Main
        // because setValue must run on the main thread.
        scope.launch(Dispatchers.Main) {
            whenCameraStateChange(pre, curr)
        }
    }

    /** 添加分析 */
    private fun addAnalysisFilter(analysisCenter: AnalysisCenter): Int {
        // Takes its id from the same counter as addFilter, so analysis and user filters never
        // share an id; the id string is the key used later by removeFilter.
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
        // An unregistered name returns -1 before an id is taken, so the counter advances only for
        // filters that exist. The filter is posted to the preview processor and the id is returned
        // at once.
        if (null == filter) {
            Logger2.info("ExoCamera", "filter $name 未在FilterCenter注册")
            return -1
        }
        val filterId = instanceCounter.incrementAndGet()
        previewStreamProcessor.postAddFilter(filterId.toString(), filter, whichGroup, name, order)
        return filterId
    }

    /** 绑定图像分析器 */
    override fun bindAnalyzer(analyzer: Analyzer) {
        // Rejects an effectId of -1 and treats null and empty analysisInfos alike, since isEmpty()
        // != false is true both for null and for an empty list.
        if (analyzer.effectId == -1 || analyzer.analysisInfos?.isEmpty() != false) {
            Logger2.debug(
                "ExoCamera",
                "bindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}"
            )
            return
        }
        // Must run before addAnalyzer. startAnalysis adds the analysis filter only while the
        // center is empty, so adding the analyzer first would mean the filter is never created.
        startAnalysis()
        Logger2.info(
            "ExoCamera",
            "bindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}"
        )
        analysisCenter.addAnalyzer(analyzer)
        analyzer.attachCenter(analysisCenter)
    }

    /** 在主线程回调截帧失败 */
    internal suspend fun callbackSnapshotError(
        callback: TakePictureSnapshotCallback,
        code: Int,
        msg: String,
        tr: Throwable?
    ) {
        // Logs on the calling thread, then switches to Main so the callback always runs there.
        Logger2.error("ExoCamera", "takePictureSnapshot fail. code=$code msg=$msg", tr)
        withContext(Dispatchers.Main) {
            SnapshotErrorNotifier(callback, code, msg, tr).execute()
        }
    }

    /** 取消对焦及测光，仅在预览状态下生效 */
    override fun cancelFocusAndMetering() {
        Logger2.info("ExoCamera", "cancelFocusAndMetering whichClient=$clientType")
        // The pending startFocusAndMetering coroutine is cancelled first, so its result callback
        // may never arrive. The cancel request to the session is then skipped when the camera is
        // not previewing.
        focusAndMeteringJob?.cancel()
        scope.launch {
            Logger2.info("ExoCamera", "cancelFocusAndMetering start")
            // Checks only clientState, while startFocusAndMetering uses getCameraState2 and so
            // also waits for the first frame.
            if (clientState != CameraState.Previewing) {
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
        // A call with all four values null changes nothing and does not reopen.
        if (null == whichClient && null == lensFacing && null == targetAspectRatio && null == targetPictureSize) return
        // Every field is overwritten, nulls included, so this call replaces any pending values
        // from an earlier configure that openCameraInternal has not yet read.
        scope.launch {
            cameraParams.client = whichClient
            cameraParams.facing = lensFacing
            cameraParams.aspectRatio = targetAspectRatio
            cameraParams.size = targetPictureSize
            // A requested size is also kept in previewSize, which outlives cameraParams.clear and
            // becomes the default target for later opens.
            targetPictureSize?.let { previewSize = it }
            // Outside RESUMED the values stay pending until the next openCamera, for example from
            // onResume. While an open job is running, openCamera ignores this request, but that
            // job's loop sees the new values.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                openCamera(OpenCameraFrom.Configure)
            }
        }
    }
    /**
     * Set by openClient from client.open and cleared by closeClient. The zoom, flash, exposure,
     * ISO and exposure-time setters do nothing while it is null.
     */
    override var cameraCharacteristics: CameraCharacteristics? = null
        private set
    private lateinit var taskQueue: CameraTaskQueue
    private lateinit var pictureTaskQueue: CameraTaskQueue
    private lateinit var mode: CameraMode

    private var mirrorEnabled = false
    private var capturing = false

    /**
     * Switches to Main before delivering the focus result, so callers always get it there.
     */
    private suspend fun callbackFocusResult(
        callback: FocusAndMeteringCallback,
        success: Boolean,
        beginTime: Long,
        cancel: Boolean
    ) {
        withContext(Dispatchers.Main) {
            FocusResultNotifier(beginTime, success, cancel, callback).execute()
        }
    }

    override fun onDrawFrameBegin() {}

    override val cameraState: LiveData<CameraState>
        get() = cameraStateData

    /**
     * Null whenever no session exists.
     */
    override val cameraInfo: CameraInfo?
        get() = cameraSession?.getCameraInfo()

    /**
     * The caller blocks until previewStreamProcessor runs the action on its GL thread or the
     * timeout passes.
     */
    override fun <T> callOnGLThread(
        timeout: Long,
        action: () -> T
    ): T? {
        return this.previewStreamProcessor.callOnGLThreadAndWait(timeout, action)
    }

    override fun setCameraStateObserver(stateObserver: ExoCameraStateObserver) {
        this.stateObserver = stateObserver
    }

    override fun setDefaultPictureSize(size: Size?) {
        this.defaultPictureSize = size
    }

    override fun setPreviewLifecycleCallback(callback: PreviewLifecycleCallback) {
        this.previewLifecycleCallback = callback
    }

    override fun setOnImageAvailableListener(listener: OnImageSaveEventListener) {
        this.imageSaveListener = listener
    }

    /**
     * Changed inside scope. createTakePictureJob mirrors a still image only when this is on and
     * the lens is Front.
     */
    override fun enableFrontFacingMirror(enable: Boolean) {
        this.scope.launch {
            frontMirror = enable
        }
    }

    /**
     * Writes forceTargetSize, which createTakePictureJob passes into the still-image parameters.
     */
    override fun forceTargetPictureSize(force: Boolean) {
        this.scope.launch {
            forceTargetSize = force
        }
    }

    /**
     * Dropped while pendingId is set; otherwise the orientation is stored and forwarded on Main
     * through notifyDeviceOrientation2.
     */
    override fun notifyDeviceOrientation(orientation: Int) {
        this.scope.launch(Dispatchers.Main) {
            if (pendingId == null) {
                notifyDeviceOrientation2(orientation)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        Logger2.i(TAG, "Lifecycle onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        Logger2.i(TAG, "Lifecycle onStop")
    }

    override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
        Logger2.i(TAG, "PreviewInputSurface onSurfaceSizeChanged")
    }

    /**
     * Returns CameraX whatever value clientType holds.
     */
    fun currentClient(): WhichClient = WhichClient.CameraX

    /**
     * The id is the decimal string key used when the filter was posted.
     */
    override fun removeFilter(filterId: Int) {
        previewStreamProcessor.removeFilter(filterId.toString())
    }

    override fun requestRender() {
        previewStreamProcessor.requestRender()
    }

    override fun runOnGLThread(action: () -> Unit) {
        previewStreamProcessor.runOnGLThread(action)
    }

    override fun sendMessageToFilter(filterId: Int, message: Message) {
        previewStreamProcessor.sendMessageToFilter(filterId.toString(), message)
    }

    override fun stopPicture() {
        cameraSession?.stopPicture()
    }

    override fun updateFilterState(filterId: Int, data: Bundle) {
        previewStreamProcessor.sendBundle(filterId.toString(), data)
    }

    private var pendingIndex: Int? = null

    /**
     * Logs on the calling thread, then delivers the error on Main.
     */
    private suspend fun callbackTakePictureError(
        callback: TakePictureCallback,
        code: Int,
        msg: String,
        throwable: Throwable? = null
    ) {
        Logger2.e("ExoCamera", "takePicture fail. code=$code msg=$msg", throwable)
        withContext(Dispatchers.Main) {
            TakePictureErrorNotifier(callback, code, msg, throwable).execute()
        }
    }

    /**
     * The flags go to the controller inside scope. The takePicture flag also goes to the current
     * session and, through openSession, to every later session.
     */
    override fun enableMediaActionSound(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean
    ) {
        Logger2.f(
            "ExoCamera",
            "enableMediaActionSound $takePicture|$snapshot|$focus|$videoRecord"
        )
        scope.launch {
            mediaActionController.updateActionStates(
                takePicture, snapshot, focus, videoRecord
            )

            cameraSession?.enableShutterSound(takePicture)
        }
    }

    /**
     * Only a CameraXClient can answer; any other client gives false, and so does no client while
     * the camera is closed.
     */
    override fun extensionNightModeAvailable(): Boolean {
        return when (val client = cameraClient) {
            is CameraXClient -> client.isNightModeAvailable()
            else -> false
        }
    }

    /**
     * On API 26, asking for CameraX finds it missing from the list, falls back to Default and
     * still ends up as CameraX. Asking for Camera2 keeps Camera2, and asking for Huawei becomes
     * CameraX.
     */
    private fun checkClient(client: WhichClient): WhichClient {
        val clients = clientList
        val checkedClient = if (clients.contains(client)) {
            client
        } else {
            Logger2.d("ExoCamera", "checkClient client=$client 不在支持列表中，切换为默认")
            WhichClient.Default
        }
        // Default is never stored; it always maps to CameraX.
        return when (checkedClient) {
            WhichClient.Default -> WhichClient.CameraX
            else -> checkedClient
        }
    }

    /**
     * @param releasePanoSurface 是否释放Texture控件
     * @param restart 准备重来一次
     */
    private fun closeCamera(releasePanoSurface: Boolean, restart: Boolean) {
        // The close runs inside closeJob: cancel any open, wait for a running capture, stop the
        // session, close the client, and then either reopen or release the texture depending on
        // the lifecycle state.
        Logger2.f("ExoCamera", "closeCamera")
        // 已经在关闭中的话就不干了
        val job = closeJob
        // A second call while a close is still running is dropped, so its restart argument is
        // ignored. A requested texture release still runs once that close has ended.
        if (job?.isActive == true) {
            // The close already running keeps its own restart choice; only the texture release
            // request is honoured, after that job ends.
            Logger2.f("ExoCamera", "closeCamera 相机正在关闭中")
            if (releasePanoSurface) {
                scope.launch {
                    job.join()
                    previewTexture?.release()
                    previewTexture = null
                }
            }
            return
        }
        // Cancelling the open job keeps an open and a close from interleaving their state changes.
        openJob?.cancel()
        closeJob = scope.launch {
            Logger2.f("ExoCamera","closeCamera start")
            // focusJob holds the running take-picture job, including any background capture it
            // launched. Closing waits for it so that stopping the session does not cut off a
            // capture, and any exception from the wait is only logged.
            if (focusJob?.isActive == true) {
                Logger2.f("ExoCamera", "closeCamera 还在拍照中 稍等一下")
                val start = System.currentTimeMillis()
                try {
                    focusJob?.join()
                } catch (e: Throwable) {
                    Log.i("ExoCamera", "closeCamera 等待拍照结束异常", e)
                }
                Logger2.f("ExoCamera",
                    "closeCamera 结束对拍照的等待 duration=${System.currentTimeMillis() - start}"
                )
            }

            // The session must close before the client. stopCameraSession moves Previewing back to
            // Opened, and closeClient acts only in Opened, so the reverse order would leave the
            // client open.
            val startTime = System.currentTimeMillis()

            // 关闭session
            val closeSessionRes = stopCameraSession()
            Logger2.f(
                "ExoCamera",
                "closeCamera closeSession res=$closeSessionRes"
            )

            // 关闭client
            val closeClientRes = closeClient()
            Logger2.f(
                "ExoCamera",
                "closeCamera closeClient res=$closeClientRes"
            )

            val currentState = lifecycleOwner.lifecycle.currentState
            Logger2.f(
                "ExoCamera",
                "closeCamera end duration=${System.currentTimeMillis() - startTime} lifecycleState=$currentState"
            )

            // Reopening happens only while still RESUMED, and the texture is released only when
            // not RESUMED. A pause therefore keeps the texture for the next resume, while
            // onDestroy frees it.
            if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // 关闭完毕，重新打开控件适配相机画面
                if (restart) {
                    // The reopen task runs in its own coroutine rather than inside closeJob.
                    scope.launch {
                        CameraReopenTask(this@ExoCamera).execute()
                    }
                }
            } else {
                if (releasePanoSurface) {
                    previewTexture?.release()
                    previewTexture = null
                }
            }
        }
    }

    private suspend fun closeClient(): OpenStatus {
        Logger2.f("ExoCamera", "closeClient")
        // Returns InProgress for a concurrent call without changing state.
        if (closing) {
            Logger2.f("ExoCamera", "closeClient 相机正在关闭中")
            return OpenStatus.InProgress
        }
        // A client in Previewing must first go through stopCameraSession; in Idle there is nothing
        // to close.
        if (clientState != CameraState.Opened) {
            Logger2.f(
                "ExoCamera",
                "closeClient 相机非opened状态"
            )
            return OpenStatus.Message2("相机非opened状态")
        }

        return try {
            Logger2.f("ExoCamera", "closeClient start")
            closing = true
            cameraClient?.closeClient()
            Logger2.f("ExoCamera", "closeClient success")
            OpenStatus.Success
        } catch (throwable: Throwable) {
            Logger2.e("ExoCamera", "closeClient fail", throwable)
            OpenStatus.Fail
        } finally {
            // Whether closing succeeded or threw, the client and characteristics are dropped and
            // the state returns to Idle, so the next openClient starts from scratch.
            cameraClient = null
            cameraCharacteristics = null
            updateCameraState(CameraState.Idle)
            closing = false
        }
    }

    private fun closeExoAnalysis() {
        // The filter is removed only after the last analyzer is gone, and only if startAnalysis
        // ever assigned an id.
        if (analysisCenter.isEmpty() && analysisEffectId > 0) {
            Logger2.d("ExoCamera", "closeExoAnalysis")
            removeFilter(analysisEffectId)
        }
    }
    /**
     * 正在配置PictureSize
     */
    var configuringPictureSize = false

    /**
     * 暂停相机
     */
    suspend fun stopCameraSession(): OpenStatus {
        // forceTargetPictureSize guards against concurrent calls. Only a Previewing camera has a
        // session to close; otherwise a Message2 status explains why nothing happened.
        Logger2.info(TAG, "closeSession whichClient=$clientType")
        if (forceTargetPictureSize) {
            Logger2.info(TAG, "closeSession Session正在关闭中")
            return OpenStatus.InProgress
        }
        if (clientState != CameraState.Previewing) {
            Logger2.info(TAG, "closeSession 相机非Previewing状态")
            return OpenStatus.Message2("相机非Previewing状态")
        }
        try {
            Logger2.info(TAG, "closeSession start")
            forceTargetPictureSize = true
            cameraSession?.also { it.closeSession() }
            Logger2.info(TAG, "closeSession success")
            return OpenStatus.Success
        } catch (e: Throwable) {
            Logger2.e(TAG, "closeSession fail", e)
            return OpenStatus.Fail
        } finally {
            // Runs even when closeSession throws, so the session is always dropped and the state
            // falls back to Opened, where openSession or closeClient can continue.
            this.cameraSession = null
            updateCameraState(CameraState.Opened)
            forceTargetPictureSize = false
        }
    }

    /**
     * 配置相机PictureSize
     */
    suspend fun configurePictureSize(): OpenStatus {
        Logger2.info(TAG, "configurePictureSize")
        // Requires a Previewing session and a picture candidate; each missing precondition returns
        // a Message2 status without changing anything.
        if (configuringPictureSize) {
            Logger2.info(TAG, "configurePictureSize 正在打开中")
            return OpenStatus.InProgress
        }
        if (clientState != CameraState.Previewing) {
            Logger2.info(TAG, "configurePictureSize 相机非previewing状态")
            return OpenStatus.Message2("相机非previewing状态")
        }
        if (this.cameraSession == null) {
            Logger2.info(TAG, "configurePictureSize Session还未打开")
            return OpenStatus.Message2("Session还未打开")
        }
        val sizeItem = sizeSelector.getPictureCandidate()
        if (sizeItem == null) {
            Logger2.info(TAG, "configurePictureSize PictureSizeItem还未准备好")
            return OpenStatus.Message2("PictureSizeItem还未准备好")
        }
        try {
            Logger2.info(TAG, "configurePictureSize start")
            configuringPictureSize = true
            val pictureSize = sizeItem.originalSize
            // Width and height of the candidate's original size are swapped before the session
            // sees them, so 4000x3000 becomes Size(3000, 4000), the same swap openSession applies
            // to its suggested sizes.
            val size = cameraSession!!.configurePictureSize(Size(pictureSize.height, pictureSize.width))
            // On failure this line is not reached, so the previous applied picture size stays.
            sizeSelector.setAppliedSize(null, size)
            Logger2.info(TAG, "configurePictureSize success $size")
            return OpenStatus.Success
        } catch (e: Throwable) {
            Logger2.warn(TAG, "configurePictureSize fail", e)
            return OpenStatus.Fail
        } finally {
            configuringPictureSize = false
        }
    }

    /**
     * 创建Client
     */
    @SuppressLint("NewApi")
    @Throws(InterruptedException::class, ExecutionException::class)
    fun createClient(): CameraClient {
        // Maps clientType to a client implementation; Default, CameraX and any value not listed
        // fall to the CameraX main rear camera.
        Logger2.info(TAG, "createClient $clientType")
        return when (clientType) {
            WhichClient.Camera1 -> Camera1Client()
            WhichClient.Oppo -> OppoClient("rear_main")
            WhichClient.OppoWide -> OppoClient("rear_wide")
            WhichClient.OppoTele -> OppoClient("rear_tele")
            WhichClient.Camera2 -> Camera2Client(appContext)
            WhichClient.CameraXWide -> CameraXClient(appContext, lifecycleOwner, this, CameraTypeHolder(CameraXCameraType.RearWide))
            WhichClient.CameraXTele -> CameraXClient(appContext, lifecycleOwner, this, CameraTypeHolder(CameraXCameraType.RearTele))
            WhichClient.XiaomiWide -> XiaomiClient(appContext, XiaomiCameraParameters(XiaomiCameraType.RearUltraWide))
            WhichClient.XiaomiTele -> XiaomiClient(appContext, XiaomiCameraParameters(XiaomiCameraType.RearTele))
            WhichClient.CameraxPano -> CameraXClient(appContext, lifecycleOwner, this, CameraTypeHolder(CameraXCameraType.Panorama))
            WhichClient.Huawei -> HuaweiCameraClient(appContext, lifecycleOwner, CameraModeHolder(HuaweiCameraMode.Normal))
            WhichClient.HuaweiNight -> HuaweiCameraClient(appContext, lifecycleOwner, CameraModeHolder(HuaweiCameraMode.SuperNight))
            else -> CameraXClient(appContext, lifecycleOwner, this, CameraTypeHolder(CameraXCameraType.RearMain))
        }
    }
    /**
     * 拍照
     */
    internal suspend fun createTakePictureJob(exoCamera: ExoCamera, forceUseSnapshot: Boolean, callback: TakePictureCallback, coroutineScope: CoroutineScope, bizContext: Map<String, Any>) {
        //这里的是一些前置校验
        if (cameraSession == null) {
            // Each missing precondition is reported with code -301 and no capture starts: no
            // session, not previewing, or no applied picture size from openSession or
            // configurePictureSize.
            exoCamera.callbackTakePictureError(callback, -301, "CameraSession未创建")
            return
        }
        if (clientState != CameraState.Previewing) {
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
            if (clientType != WhichClient.Camera1) {
                // The shutter sound plays here for every client except Camera1.
                mediaActionController.playSound(MediaAction.TakePicture)
            }

            // Filter state is copied in parallel with the capture and awaited only when the
            // processing parameters are built.
            val filterListAsync = coroutineScope.async {
                previewStreamProcessor.copyFilterState(WhichFilterGroup.Common).also {
                    val duration = System.currentTimeMillis() - beforeCopyTime
                    Logger2.i(TAG, "takePicture copyFilterState duration=$duration")
                }
            }
            // Copies the device orientation that notifyDeviceOrientation2 stored in frameCount,
            // once, so the snapshot and the processing use the same value.
            val frameCount = this.frameCount
            val timeout = if (clientType == WhichClient.HuaweiNight) 15_000L else PHOTO_TRIGGER_TIMEOUT_MS
            // isStarted is set after any failed capture. In that case, or when forceUseSnapshot is
            // true, the image comes from a preview snapshot instead of the camera.
            val photoExirUseSnapshot: Boolean = isStarted || forceUseSnapshot
            Log.i(TAG, "takePicture: Use Snapshot = $photoExirUseSnapshot")
            val image: TakePictureResult = if (isStarted || forceUseSnapshot) {
                // When only isStarted chose the snapshot, a real capture still runs in the
                // background. If it returns, isStarted is cleared so the next shot uses the camera
                // again; its result is only logged.
                if (!forceUseSnapshot) {// 后台拍一张
                    // Launched in coroutineScope, the take-picture job's own scope, so that job,
                    // its join in takePicture and the wait in closeCamera all cover this capture
                    // too.
                    coroutineScope.launch {
                        try {
                            val result = cameraSession!!.takePicture(timeout, callback)
                            isStarted = false
                            Logger2.i(TAG, "takePicture backgroundCapture success=${result.image != null || result.imageData != null}")
                        } catch (e: Exception) {
                            Logger2.e(TAG, "takePicture backgroundCapture error", e)
                        }
                    }
                }
                // snapshotFrameAsPhoto waits for any running snapshot and returns its frame with
                // the orientation adjusted for the lens.
                exoCamera.snapshotFrameAsPhoto(frameCount)
            } else {
                cameraSession!!.takePicture(timeout, callback)
            }
            val beginProcess = System.currentTimeMillis()
            Logger2.i(TAG, "takePicture 采集成功 duration=${image.captureDuration}")
            var finalPictureSize = pictureSizeCandidate
            // For snapshot images the crop field and size also serve as the original, so an
            // original of 4000x3000 with a crop of 4000x2250 becomes 4000x2250 for both.
            if (photoExirUseSnapshot) {
                finalPictureSize = CropCandidate(
                    cropField = pictureSizeCandidate.cropField,
                    cropSize = pictureSizeCandidate.cropSize,
                    originalField = pictureSizeCandidate.cropField,
                    originalSize = pictureSizeCandidate.cropSize
                )
                Logger2.i(TAG, "takePicture image size=${image.image?.width}x${image.image?.height}, rotationDegrees=${image.rotationDegrees}" + ", originalSize=${finalPictureSize.originalSize}, cropSize=${finalPictureSize.cropSize}, targetSize=${sizeSelector.targetPictureSize}")
            }
            // Success is posted to Main independently of processing, which follows in a separate
            // coroutine.
            scope.launch(Dispatchers.Main) {
                CaptureSuccessNotifier(callback, this@ExoCamera, Ref.ObjectRef<CropCandidate>().apply { element = finalPictureSize }, image, forceUseSnapshot).execute()
            }
            // Mirroring applies only to front-lens images and only while enableFrontFacingMirror
            // is on.
            val flipH = frontMirror && lensFacing == LensFacing.Front
            val frameParams = StillImageProcessor.StillImageParams(
                beginProcessTime = beginProcess,
                data = image.image,
                imageData = image.imageData,
                rotation = image.rotationDegrees,
                size = finalPictureSize,
                mirror = flipH,
                deviceOrientation = frameCount,
                lensFacing = lensFacing,
                targetSize = sizeSelector.targetPictureSize,
                forceTargetSize = forceTargetSize,
                bizContext = bizContext,
                filterStates = filterListAsync.await()
            )
            // Processing runs on scope, not coroutineScope, so the take-picture job ends without
            // waiting for it. The pendingCount check in takePicture refuses new captures while too
            // many tasks are queued in frameProcessor.
            scope.launch {
                CaptureResultHandler(this@ExoCamera, beginProcess, frameParams, image, callback).execute()
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.warn(TAG, "takePicture 采集超时，准备下一次使用截屏兜底")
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

    // 首帧绘制后是否需要回调 onStartPreview
    private var shouldNotifyStartPreview: Boolean = false

    // 最近一次设定的设备方向
    private var lastOrientation: Int? = null

    /**
     * Runs after each GL frame: it announces the preview start once per session, marks the first
     * frame and lets any active recorders finish their frame.
     */
    override fun onDrawFrameEnd(success: Boolean) {

        // && binds tighter than ||, so this reads (isOpening, or Previewing with no first frame
        // yet) and success. The shouldNotifyStartPreview check runs on Main, so several posted
        // frames still give a single onStartPreview.
        if ((isOpening || clientState == CameraState.Previewing && !firstFrameArrived) && success) {
            scope.launch(Dispatchers.Main) {
                if (shouldNotifyStartPreview) {
                    shouldNotifyStartPreview = false
                    Logger2.i(TAG, "onStartPreview")
                    previewLifecycleCallback?.onStartPreview()
                }
            }
        }

        // Set even for a frame that failed to draw.
        if (!firstFrameArrived) {
            firstFrameArrived = true
            Logger2.i(
                TAG,
                "handleOnFrameAvailable: First frame arrive" +
                    ", willCallStartPreview=$isOpening" +
                    ", state=$clientState"
            )
        }

        recorder?.apply { drawFrameEnd() }
        backupRecorder?.apply { drawFrameEnd() }
    }

    /**
     * Errors are forwarded only when an observer was set and are dropped otherwise; the state does
     * not change here.
     */
    override fun onError(errorCode: Int) {
        Logger2.i(TAG, "onError: mCameraStateObserver=${stateObserver}, code=${errorCode}")
        stateObserver?.onError(errorCode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // initCamera registers this instance with the preview surface provider, so surface
        // callbacks that open the camera can only follow it. After that the instance registers
        // with CaptureEventBus under key 1.
        Logger2.i(TAG, "Lifecycle onCreate")

        // 初始化变量
        initCamera()

        // 注册 CaptureEventBus 的回调函数
        CaptureEventBus.register(1, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Closes the camera and frees the preview texture without reopening; the processors and
        // scope stay until release is called.
        Logger2.i(TAG, "Lifecycle onDestroy")
        closeCamera(true, false)

        // 取消注册 CaptureEventBus 的回调函数
        CaptureEventBus.unregister(1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        Logger2.i(TAG, "Lifecycle onPause")
        // Closes without releasing the texture, so the next resume can reuse it.
        closeCamera(false, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        Logger2.i(TAG, "Lifecycle onResume, client=>${clientType}")
        // The panorama client opens from the panorama surface callback instead.
        if (clientType != WhichClient.CameraxPano) {
            openCamera(OpenCameraFrom.OnResume)
        }
    }

    override fun onSaveImageEvent(event: CaptureEvent2) {
        val curTime = System.currentTimeMillis()
        // The name has the form Marki_<time as yyyyMMdd_HHmmssSSS>, then _<label> when a label is
        // present, then _<suffix>.jpg. Known types map to fixed suffixes, and any other type uses
        // its raw value.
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

        // Without a listener the event is dropped.
        imageSaveListener?.onImage(imageFileName, event.data)
    }

    override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
        Logger2.i(TAG, "PreviewInputSurface onSurfaceCreated")

        // The cast throws ClassCastException if the provider passes anything other than a
        // SurfaceTexture.
        previewTexture = nativeWindow as SurfaceTexture

        // 尝试打开Camera
        if (clientType != WhichClient.CameraxPano) {
            openCamera(OpenCameraFrom.OnSurfaceCreated)
        }
    }

    override fun onSurfaceDestroyed(nativeWindow: Any) {
        Logger2.i(TAG, "PreviewInputSurface onSurfaceDestroyed")

        // Only the session is stopped; the client stays Opened, so the next onSurfaceCreated only
        // needs openSession.
        previewTexture = null

        // Destroyed 状态直接停止 Session
        scope.launch { stopCameraSession() }
    }

    override fun pauseRecording() {
        Logger2.i(TAG, "RecordLifeCycle pauseRecording call")
        mediaActionController.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendVideoEncodeAction(2)

        recorder?.pause()
        backupRecorder?.pause()
    }

    /**
     * Front uses exposureParams and every other facing uses backParamsController. lensFacing is
     * read at call time, so the choice follows a lens switch made by openCameraInternal.
     */
    private fun currentParamsController() = when (lensFacing) {
        LensFacing.Front -> exposureParams
        else -> backParamsController
    }

    fun initCamera() {
        Logger2.i(TAG, "init")
        // Sets up both processors and hooks this instance in as frame callback and surface
        // callback, then caps picture sizes at the GL maximum texture size.
        frameProcessor.setUp()
        previewStreamProcessor.setUp()
        previewStreamProcessor.setFrameCallback(this)
        previewStreamProcessor.surfaceProvider.addCallback(this)

        // 获取最大纹理尺寸
        val textureSize = previewStreamProcessor.getMaxTextureSize()

        // 设置最大的 PictureSize
        sizeSelector.setMaxPictureSize(textureSize)
    }

    override fun resumeRecording() {
        Logger2.i(TAG, "RecordLifeCycle resumeRecording call")
        mediaActionController.playSound(MediaAction.StarVideoRecording)
        previewStreamProcessor.sendVideoEncodeAction(3)

        recorder?.resume()
        backupRecorder?.resume()
    }

    // 设置设备的角度方向
    private fun notifyDeviceOrientation2(orientation: Int) {
        Logger2.i(TAG, "internalNotifyDeviceOrientation $orientation")

        // Both entry points call this on Main. The value is kept in frameCount for later captures
        // and pushed to the preview processor.
        frameCount = orientation
        previewStreamProcessor.setDeviceOrientation(orientation)
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        Logger2.i(TAG, "setCamera2Mode: mode = $mode")

        // 1. 检查Camera2对象
        val session = cameraSession ?: return
        // The session is captured at call time; without one the mode change is dropped, not
        // stored.
        scope.launch {
            Camera2ModeSetter(session, mode).execute()
        }
    }

    override fun setDeviceOrientation(orientation: Int?, detectorValue: Int?) {
        Logger2.i(TAG, "setDeviceOrientation $orientation, detectorValue:$detectorValue")

        // A non-null orientation wins over detectorValue, and two nulls give 0: (null, 180) gives
        // 180 and (90, 180) gives 90. Unlike notifyDeviceOrientation, this path does not check
        // pendingId.
        scope.launch(Dispatchers.Main) {
            // 记录本次设定的方向
            lastOrientation = orientation

            // 确定真实的方向，设定的方向优先于Detector方向
            val orientationReal = lastOrientation ?: detectorValue ?: 0

            Logger2.i(TAG, "setDeviceOrientation orientationReal: $orientationReal")

            notifyDeviceOrientation2(orientationReal)
        }
    }

    override fun setExposureCompensationIndex(value: Int) {
        Logger2.i(TAG, "setExposureCompensationIndex value=$value")
        // The index is stored per facing even when no session exists, so the next openSession
        // applies it.
        scope.launch {
            currentParamsController().exposureCompensationIndex = value
            setExposureCompensationIndexReal()
        }
    }

    override fun setExposureTime(duration: Long) {

        Logger2.i(TAG, "setExposureTime: time = $duration")

        // 1. 检查Camera2对象
        val session = cameraSession ?: return
        // Unlike zoom, flash and exposure index, the value is not stored. It is dropped when no
        // session or characteristics exist now, or when the camera is not Previewing once the
        // coroutine runs.
        cameraCharacteristics ?: return

        scope.launch {
            val state = clientState
            if (state != CameraState.Previewing) {
                Logger2.w(TAG, "setExposureTime: 非预览状态，不可设置曝光时长")
                return@launch
            }

            // 2、设置曝光时间
            session.setExposureTime(duration)
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        Logger2.i(TAG, "setFlashMode mode=$flashMode")

        scope.launch {
            currentParamsController().flashMode = flashMode
            setFlashModeReal()
        }
    }
    private fun setPanoTexture(texture: SurfaceTexture?){
        analysisTexture = texture
    }
    override fun setPanoPreviewSurface(provider: SurfaceProvider) {
        Logger2.f(TAG,"setPanoPreviewSurface")
        // Replaces any earlier provider and callback; release later removes only the latest
        // callback.
        surfaceProvider = provider
        surfaceCallback = object : SurfaceProvider.Callback{
            override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
                setPanoTexture(nativeWindow as SurfaceTexture)

                val lifecycleState = lifecycleOwner.lifecycle.currentState
                // The panorama client needs both surfaces. When the panorama surface arrives
                // before the main one, neither surface callback opens the camera, so startCamera
                // or configure must do it.
                if (previewTexture != null && lifecycleState == Lifecycle.State.RESUMED){
                    openCamera(OpenCameraFrom.OnSurfaceCreated)
                }

                Logger2.f(TAG,"PanoPreviewSurface onSurfaceCreated, lifecycleState=$lifecycleState")
            }

            override fun onSurfaceDestroyed(nativeWindow: Any) {
                Logger2.f(TAG,"PanoPreviewSurface onSurfaceDestroyed")
                setPanoTexture(null)
            }

            override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
                Logger2.f(TAG,"PanoPreviewSurface onSurfaceSizeChanged")
            }

        }
        surfaceProvider?.addCallback(surfaceCallback!!)
    }
    override fun setPreviewSurface(provider: SurfaceProvider) {
        Logger2.f(TAG,"setPreviewSurface")
        previewStreamProcessor.bindPreviewSurface(provider)
    }
    override fun setSensitivity(isoValue: Int) {
        Logger2.f(TAG,"setSensitivity: start, iso = $isoValue")
        val session = cameraSession ?: return
        if (cameraCharacteristics == null){
            return
        }
        scope.launch {
            // Uses getCameraState2, so the ISO change also waits for the first frame, unlike
            // setExposureTime, which checks only clientState.
            if (getCameraState2() != CameraState.Previewing){
                Logger2.info(TAG,"setSensitivity: 非预览状态，不可设置ISO")
                return@launch
            }
            session.setSensitivity(isoValue)
        }
    }

    override fun setZoomRatio(ratio: Float) {
        Logger2.f(TAG,"setZoomRatio ratio=$ratio")
        scope.launch {
            // Stored per facing and applied now if a session exists; otherwise the next
            // openSession applies it.
            currentParamsController().zoomRatio = ratio
            setZoomRatioReal()

        }
    }
    internal fun getCameraState2(): CameraState{
        val frameSize = sizeSelector.getAppliedPreviewCandidate()
        val cameraCharacteristics = cameraCharacteristics
        val cameraDeviceIsClosed = cameraSession == null
        // The first matching condition wins, so the result names the earliest missing step. For
        // example, a resumed, non-panorama camera with every part ready, clientState Previewing
        // and no frame drawn yet gives WaitForFirstFrameArrived.
        return when {
            !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> CameraState.LifecyclePaused
            clientType == WhichClient.CameraxPano && surfaceProvider == null -> CameraState.PanoPreviewSurfaceNotReady
            closeJob != null && closeJob!!.isActive -> CameraState.Closing
            previewTexture == null -> CameraState.PreviewSurfaceNoReady
            frameSize == null -> CameraState.NoPreviewSize
            cameraCharacteristics == null -> CameraState.NoCameraCharacteristics
            cameraDeviceIsClosed -> CameraState.CameraDeviceIsClosedOrNoInit
            // A client counts as previewing once a frame has arrived.
            clientState != CameraState.Previewing -> CameraState.Unknown
            firstFrameArrived -> CameraState.Previewing
            else -> CameraState.WaitForFirstFrameArrived
        }
    }

    override fun startCamera() {

        // The lifecycle state is checked now and again after a 10 ms delay, so a pause that
        // arrives in between prevents the open.
        val lifecycleState = lifecycleOwner.lifecycle.currentState
        Logger2.f(TAG, "startCamera: lifecycleState=$lifecycleState")

        //后台异步打开相机前会再次检查生命周期状态
        // 所以打开相机之前先检查生命周期是否处于有效状态
        if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)){
            scope.launch {
                delay(10L)
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                    openCamera(OpenCameraFrom.Manual)
                }
            }
        }
    }

    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: FocusAndMeteringCallback
    ) {
        Logger2.f(TAG, "startFocusAndMetering whichClient=$clientType point=${point.x},${point.y} timeout=$timeout")
        // A new request cancels the previous one, whose callback may then never fire.
        focusAndMeteringJob?.cancel()
        focusAndMeteringJob = scope.launch {
            //进行对焦及测光之前，先检查当前状态是否是预览状态
            if (getCameraState2() != CameraState.Previewing){
                // Outside Previewing only the start notification runs, and no focus result
                // follows.
                Logger2.d(TAG, "非预览状态，不可进行对焦及测光")
                withContext(Dispatchers.Main){
                    notifyFocusAndMeteringStart(callback)
                }
                return@launch
            }

            val meteringPoint = previewStreamProcessor.convertMeteringPoint(point)
            Logger2.f(TAG, "convertMeteringPoint ${point.x},${point.y}=>${meteringPoint.x},${meteringPoint.y}")
            // A negative x or y from convertMeteringPoint counts as invalid: the start result
            // reports false and no focus runs.
            val meteringPointValid = !(meteringPoint.x < 0 || meteringPoint.y < 0)
            withContext(Dispatchers.Main){
                notifyFocusAndMeteringStartResult(callback, meteringPointValid)
            }
            if (!meteringPointValid) {
                Logger2.f(TAG, "无效测量点")
                return@launch
            }
            val start = System.currentTimeMillis()
            Logger2.f(TAG, "开始对焦")
            try {

                val result = cameraSession!!.startFocusAndMetering(
                    meteringPoint,
                    timeout,
                    focusParam
                )
                // The focus sound plays only on success. The result, including its cancel flag, is
                // delivered on Main, and any exception becomes a failed, not-cancelled result.
                if (result.success){
                    mediaActionController.playSound(MediaAction.FocusComplete)
                }
                callbackFocusResult(callback, result.success, start, result.cancel)

            }catch (e: Throwable){
                Log.e(TAG, "startFocusAndMetering 发生异常", e)
                callbackFocusResult(callback, false, start, false)
            }
        }

    }

    override fun startRecording(
        file: File,
        maxWidth: Int,
        rotate: VideoRotateType,
        enableTwoVideo: Boolean,
        callback: VideoCaptureCallback
    ) {
        Logger2.f("ExoCamera", "RecordLifeCycle startRecording call")
        // Stored in VideoRotation.rotateType, a process-wide value rather than a per-recorder
        // setting.
        VideoRotation.rotateType = rotate
        // Each call creates a new recorder and replaces any earlier reference.
        recorder = ExoMediaRecorder()
        val surfaceProvider= SurfaceProviderImpl().apply {
            previewStreamProcessor.bindVideoSurface(this)
        }

        // The recorder width comes from the applied preview crop width, or 0 when no preview size
        // has been applied.
        recorder!!.init(
            file,
            CaptureConfig(
                maxWidth,
                sizeSelector.getAppliedPreviewCandidate()?.cropSize?.width?:0
            ),
            surfaceProvider,
            object : VideoCaptureCallback {
                // Events, progress and volume are reposted to Main before they reach the caller's
                // callback.
                override fun onCaptureEvent(event: Int, ex: CameraException?) {
                    scope.launch(Dispatchers.Main) {
                        handleCaptureEvent(event, callback, ex)
                    }
                }

                override fun onCaptureProgressChange(progress: Long) {
                    scope.launch(Dispatchers.Main) {
                        notifyCaptureProgressChange(callback, progress)
                    }
                }

                override fun onVolume(avgAmplitude: Int) {
                    scope.launch(Dispatchers.Main) {
                        notifyVolume(callback, avgAmplitude)
                    }
                }
            },  object : FirstAudioFrameCallback {
                // Action 1 goes to the preview processor when the first audio frame arrives, not
                // when recording starts.
                override fun onFirstAudioFrame() {
                    Logger2.f("ExoCamera", "RecordLifeCycle setEnableVideoEncode")
                    previewStreamProcessor.sendVideoEncodeAction(1)
                }
            }
        )
        recorder!!.start()

        // 如果开启双视频功能，启动第二个录制器（低码率）
        if (enableTwoVideo) {
            // The backup recorder is bound to the processor's second video surface and writes next
            // to the main file.
            backupRecorder = ExoMediaRecorder()
            val surfaceProvider2= SurfaceProviderImpl().apply {
                previewStreamProcessor.bindSecondVideoSurface(this)
            }

            // 创建低码率配置：使用原始尺寸但降低码率
            var path = file.path
            // Inserts _low before the last extension, so /a/clip.mp4 becomes /a/clip_low.mp4.
            path = path.substringBeforeLast(".") + "_low." + path.substringAfterLast(
                "."
            )
            var file2 = File(path)

            backupRecorder!!.init(
                file2,
                CaptureConfig(
                    maxWidth,
                    sizeSelector.getAppliedPreviewCandidate()?.cropSize?.width?:0,
                    3500 * 1000
                ),
                surfaceProvider2,
                
                object : VideoCaptureCallback {
                    override fun onCaptureEvent(event: Int, ex: CameraException?) {
                        scope.launch(Dispatchers.Main) {
                            logRecordEvent(event)
                        }
                    }

                    override fun onCaptureProgressChange(progress: Long) {
                        // 进度超过阈值后停止第二个录制器并删除其文件
                        if (progress > 185 * 1000) {
                            // Once reported progress exceeds 185 000, the backup recorder is
                            // stopped with audio kept alive for the main recorder, and its file is
                            // deleted.
                            backupRecorder!!.setKeepAudioAlive(true)
                            backupRecorder?.stop()
                            file2.delete()
                            Logger2.f(
                                "ExoCamera",
                                "Second MediaRecorder stopped after 10 seconds, but audio capture continues for first recorder"
                            )
                        }
                    }

                    override fun onVolume(avgAmplitude: Int) {}
                }, object : FirstAudioFrameCallback {
                    override fun onFirstAudioFrame() {}
                }
            )
            backupRecorder!!.start()
        }

        // The start sound plays after both recorders have started.
        mediaActionController.playSound(MediaAction.StarVideoRecording)
    }

    /**
     * 关闭相机
     */
    override fun stopCamera() {
        // Behaves like onPause: close without restart or texture release.
        Logger2.f("ExoCamera", "stopCamera")
        closeCamera(false, false)
    }

    override fun stopRecording() {
        Logger2.f("ExoCamera", "RecordLifeCycle stopRecording call")
        mediaActionController.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendVideoEncodeAction(4)
        // Each recorder that exists is stopped; the fields keep their references.
        recorder?.stop()
        backupRecorder?.stop()
    }

    internal fun openCamera(from: OpenCameraFrom) {
        Logger2.f("ExoCamera", "openCamera from=" + from)
        // Requests that arrive during a close or an open are dropped, not queued. Configuration
        // changes made meanwhile are picked up by the running open job's loop.
        if (closeJob?.isActive == true) {
            Logger2.f("ExoCamera", "openCamera 相机正在关闭中")
            return
        }
        if (openJob?.isActive == true) {
            Logger2.f("ExoCamera", "openCamera 相机正在打开中")
            return
        }
        // After the first pass, openCameraInternal runs again, 10 ms apart, for as long as
        // configure has left new values in cameraParams.
        openJob=scope.launch {
                openCameraInternal()
            // 有新配置时重新初始化预览，直到没有新配置
            if (cameraParams.hasAnySet()) {
                delay(10)
                while (true) {
                    Logger2.f("ExoCamera", "openCamera " + "hasNewConfig")
                    openCameraInternal()
                    if (cameraParams.hasAnySet()) {
                        delay(10)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * 当前正在进行拍照的任务，只允许串行
     */
    private var focusJob: Job? = null

    /**
     * 拍照
     */
    override fun takePicture(
        forceUseSnapshot: Boolean,
        bizContext: Map<String, Any>,
        callback: TakePictureCallback
    ) {
        Logger2.f("ExoCamera", "takePicture whichClient=" + clientType)
        scope.launch {
            Logger2.f("ExoCamera", "takePicture start")
            // Only one take-picture job runs at a time: a second request while one is running,
            // including its background capture, fails with -301.
            if (focusJob?.isActive == true) {
                callbackTakePictureError(callback, -301,  "还有拍照任务未完成")
                return@launch
            }
            val currTaskSize = frameProcessor.pendingCount
            val maxPictureTask = getConfigImpl().imageProcessMaxTaskSize
            val message = "processTaskSize curr=" + currTaskSize + " max=" + maxPictureTask
            Logger2.f("ExoCamera", message)
            // For example, with imageProcessMaxTaskSize 3 and three images still processing, the
            // request fails with -305 before any capture.
            if (currTaskSize >= maxPictureTask) {
                val messageTaskTooMore = "图片处理任务过多 " + message
                callbackTakePictureError(callback, -305, messageTaskTooMore)
                return@launch
            }
            // Launched as a child and joined, so focusJob stays set until the capture and any
            // background capture end; after that it is cleared.
            focusJob = launch {
                createTakePictureJob(this@ExoCamera, forceUseSnapshot, callback, this, bizContext)
            }
            focusJob?.join()
            focusJob = null
        }
    }

    /**
     * 当前正在进行截屏的任务
     */
    private var captureConfig: Job? = null

    /**
     * 截屏
     */
    override fun takePictureSnapshot(
        point: ShotPoint,
        maxSize: Size?,
        horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    ) {
        Logger2.f("ExoCamera", "takePictureSnapshot point=" + point)
        scope.launch {
            Logger2.f("ExoCamera", "takePictureSnapshot start")
            // Snapshots are also one at a time: a second request while captureConfig is active
            // fails with -301, whereas snapshotFrameAsPhoto waits instead.
            if (captureConfig?.isActive == true) {
                callbackSnapshotError(callback, -301, "还有截屏任务未完成", null)
                return@launch
            }

            captureConfig = launch {
                runTakePictureSnapshot(
                    callback, point,
                    maxSize, horizontalFlip
                )
            }

            captureConfig?.join()
            captureConfig = null
        }
    }

    private var cameraFlag = false

    /**
     * Reads and clears the pending configuration, decides whether the client or only the session
     * must restart, closes what is needed, opens client and session in turn, and pushes the
     * applied preview size to the processor. Each step checks the clientState left by the previous
     * one, so a failed openClient leaves Idle and no session is attempted.
     */
    suspend fun openCameraInternal() {
        Logger2.f(TAG, "openCamera start")
        val start = System.currentTimeMillis()

        // 第一次回调丢弃状态置为false
        firstFrameArrived = false

        // 需要打开相机的Client
        val needOpenClient = cameraParams.client?.let { checkClient(it) }

        // 需要打开的相机角度
        val needOpenLensFacing: LensFacing? = cameraParams.facing

        // 需要打开的画幅
        val needOpenAspectRatio: AspectRatio2? = cameraParams.aspectRatio

        // 需要打开的拍照尺寸
        val needOpenPictureSize = cameraParams.size ?: previewSize

        // 预览分辨率变化标志
        var previewSizeChangeFlag: Boolean

        // 拍照分辨率变化标志
        var pictureSizeChangeFlag: Boolean

        // 拍照分辨率是否可以改变
        var canChangePictureSize: Boolean

        // 目标画幅
        val targetAspectRatio: AspectRatio2

        // 重置
        cameraParams.clear()
        // 需要关闭相机客户端
        var needCloseClient = false

        // 切换相机客户端
        if (needOpenClient != null && clientType != needOpenClient) {
            // A client switch resets both parameter sets, so stored zoom, flash and exposure do
            // not carry over to a new client; a lens switch alone keeps them.
            Logger2.f(TAG, "openCamera switchClient $clientType=>$needOpenClient")
            clientType = needOpenClient
            needCloseClient = true

            exposureParams.reset()
            backParamsController.reset()
        }

        // 切换相机朝向
        if (needOpenLensFacing != null && lensFacing != needOpenLensFacing) {
            Logger2.f(TAG, "openCamera switchLensFacing $lensFacing=>$needOpenLensFacing")
            lensFacing = needOpenLensFacing
            needCloseClient = true
        }

        // 相机尺寸是否改变
        checkSizeChange(needOpenAspectRatio, needOpenPictureSize).also {
            // The call also stores the new targets in the selector.
            previewSizeChangeFlag = it.first
            pictureSizeChangeFlag = it.second
        }

        // 拍照分辨率可以改变
        canChangePictureSize = cameraSession?.isPictureSizeConfigurable() == true

        // 需要关闭相机会话
        val needCloseSession: Boolean = if (previewSizeChangeFlag or (pictureSizeChangeFlag and canChangePictureSize.not())) {
            // The session restarts when the preview size changes, or when the picture size changes
            // and the current session cannot reconfigure it; with no session, canChangePictureSize
            // is false. If the preview is unchanged and the picture changed on a configurable
            // session, this is false and configurePictureSize runs later.
            Logger2.f(TAG, "openCamera targetSizeChange previewSizeChange=$previewSizeChangeFlag, pictureSizeChange=$pictureSizeChangeFlag")
            true
        } else {
            false
        }

        // 选择尺寸
        targetAspectRatio = sizeSelector.targetAspectRatio

        // Compares the selector's ratio, which already reflects setTargetSize, with the last one
        // used. A change forces a client restart, except on the first run, when aspectRatio is
        // still null.
        if (targetAspectRatio.ratio != aspectRatio?.ratio) {
            if (aspectRatio != null) {
                Logger2.f(TAG, "openCamera switchAspectRatio $aspectRatio=>$targetAspectRatio")
                needCloseClient = true
            }
            aspectRatio = targetAspectRatio
        }

        Logger2.f(TAG, "openCamera closeClient=$needCloseClient, closeSession=$needCloseSession, targetPictureSize=$needOpenPictureSize, aspect:$targetAspectRatio")

        // Closing follows the session-then-client order that closeClient needs; stopCameraSession
        // does nothing when no session is previewing.
        if (needCloseClient) {
            val result = stopCameraSession()
            Logger2.f(TAG, "openCamera closeSession res=$result")

            val result2 = closeClient()
            Logger2.f(TAG, "openCamera closeClient res=$result2")
        } else if (needCloseSession) {
            val result = stopCameraSession()
            Logger2.f(TAG, "openCamera closeSession res=$result")
        }

        if (clientState == CameraState.Idle) {
            // 打开相机
            val result = openClient()
            Logger2.f(TAG, "openCamera openClient res=$result")
        }

        // A client just opened, or one whose session was closed above, gets a new session. A
        // session that stayed open only gets the new picture size, and only if it can reconfigure.
        if (clientState == CameraState.Opened) {
            val result = openSession()
            Logger2.f(TAG, "openCamera openSession res=$result")
        } else if (clientState == CameraState.Previewing) {

            if (pictureSizeChangeFlag && cameraSession?.isPictureSizeConfigurable() == true) {
                val result = configurePictureSize()
                Logger2.f(TAG, "openCamera configurePictureSize res=$result")
            }
        }

        // Pushed again after every run, so the processor follows any applied size change,
        // including one from configurePictureSize.
        if (clientState == CameraState.Previewing) {
            sizeSelector.getAppliedPreviewCandidate()?.also {
                previewStreamProcessor.setPreviewFrame(it)
            }
        }

        val duration = System.currentTimeMillis() - start
        Logger2.f(TAG, "openCamera end duration=$duration")
    }

    override fun unbindAnalyzer(analyzer: Analyzer) {
        // Applies the same rule as bindAnalyzer: an effectId of -1 or null or empty analysisInfos
        // is rejected.
        if (analyzer.effectId == -1 || analyzer.analysisInfos.isNullOrEmpty()) {
            Logger2.d(TAG, "unbindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}")
            return
        }
        Logger2.f(TAG, "unbindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}")

        // The analysis filter is removed only when this was the last analyzer.
        analysisCenter.removeAnalyzer(analyzer)

        closeExoAnalysis()
    }

    private suspend fun openClient(): OpenStatus {
        Logger2.f(TAG, "openClient")
        // isRecording guards this open against a concurrent one.
        if (isRecording) {
            Logger2.f(TAG, "openClient 相机正在打开中")
            return OpenStatus.InProgress
        }

        if (clientState != CameraState.Idle) {
            Logger2.f(TAG, "openClient 相机非Idle状态")
            return OpenStatus.Message2("相机非Idle状态")
        }

        if (cameraClient != null) {
            Logger2.f(TAG, "openClient 相机已经打开")
            return OpenStatus.Message2("相机已经打开")
        }

        return try {
            Logger2.f(TAG, "openClient start")
            // 设置标志
            isRecording = true

            // 创建相机
            val client = createClient()

            // 校验朝向
            if (client.isAvailableLens(lensFacing).not()) {
                // An unsupported lens is switched once to the other facing without a second check,
                // and lensFacing keeps the switched value for later opens.
                Logger2.f(TAG, "openClient 没有支持相机朝向 $lensFacing")
                lensFacing = lensFacing.switch()
            }

            // 打开相机
            val characteristics = client.open(scope, lensFacing)

            // Supported sizes must reach the selector before the state becomes Opened, because
            // openSession then asks the selector for candidates.
            sizeSelector.setSupportedSizes(
                clientType,
                characteristics.supportedPreviewSizes,
                characteristics.supportedPictureSizes
            )

            cameraCharacteristics = characteristics
            cameraClient = client
            updateCameraState(CameraState.Opened)
            Logger2.f(TAG, "openClient success")

            OpenStatus.Success
        } catch (e: Throwable) {
            // Any failure while creating or opening the client resets to Idle and keeps no client
            // or characteristics. The finally block clears the guard in every case.
            cameraCharacteristics = null
            cameraClient = null
            updateCameraState(CameraState.Idle)
            Logger2.error(TAG, "openClient fail", e)

            OpenStatus.Fail
        } finally {
            // 恢复标志
            isRecording = false
        }
    }

    fun startAnalysis() {
        // The analysis filter is added only when the first analyzer arrives; later analyzers share
        // it.
        if (analysisCenter.isEmpty()) {
            Logger2.d(TAG, "openExoAnalysis")
            PboReader.bindContext(appContext)
            analysisEffectId = addAnalysisFilter(analysisCenter)
        }
    }

    private var takePictureJob: Job? = null

    private var recordJob: Job? = null

    private var isTakingPicture = false

    private var isReleased = false

    private var isSnapshotting = false

    private var isMetering = false

    private var isFocusing = false

    private var displayOrientation = 0

    private suspend fun openSession(): OpenStatus {
        Logger2.info(TAG, "openSession")
        // Preconditions, in order: no open in progress, state Opened, a client, no session yet, a
        // preview texture, a panorama texture for the panorama client, and preview and picture
        // candidates. Any miss returns without changing state.
        if (isPreviewing) {
            Logger2.info(TAG, "openSession CameraSession正在打开中")
            return OpenStatus.InProgress
        }
        if (clientState != CameraState.Opened) {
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

        if (clientType == WhichClient.CameraxPano && panoPreviewSurface == null) {
            Logger2.info(TAG, "openSession panoPreviewSurface还未准备好")
            return OpenStatus.Message2("PanoPreviewSurface还未准备好")
        }

        val previewSizeItem = sizeSelector.getPreviewCandidate()

        if (previewSizeItem == null) {
            Logger2.info(TAG, "openSession PreviewSizeItem还未准备好")
            return OpenStatus.Message2("PreviewSizeItem还未准备好")
        }

        val pictureSizeItem =  sizeSelector.getPictureCandidate()

        if (pictureSizeItem == null) {
            Logger2.info(TAG, "openSession PictureSizeItem还未准备好")
            return OpenStatus.Message2("PictureSizeItem还未准备好")
        }

        // Declared outside the try so that a failure after createSession can still close the new
        // session.
        var createdSession: CameraSession? = null
        try {
            Logger2.info(TAG, "openSession createSession start")
            isPreviewing = true
            // Both suggested sizes have width and height swapped, so an original 1920x1080
            // candidate is suggested as 1080x1920; the textures are passed as weak references.
            val config = CameraSession.Config(
                previewTexture = WeakReference(previewSurface),
                panoPreviewTexture = WeakReference(panoPreviewSurface),
                suggestPreviewSize = previewSizeItem.originalSize.let {
                    Size(it.height, it.width)
                },
                suggestPictureSize = pictureSizeItem.originalSize.let {
                    Size(it.height, it.width)
                },
                targetAspectRatio = sizeSelector.targetAspectRatio,
                targetPictureSize = sizeSelector.targetPictureSize
            )
            Logger2.info(TAG, "openSession config=${config}")
            // 创建当前相机的CameraSession
            val session = client.createSession(scope, config).also { createdSession = it }
            // 给session设置时候支持快门声音
            session.enableShutterSound(mediaActionController.isActionEnabled(MediaAction.TakePicture))
            Logger2.info(TAG, "openSession createSession success")
            // 打开预览
            val (ps, pcs) = session.open()
            Logger2.info(TAG, "openSession open success previewSize=${ps} pictureSize=${pcs}")
            // The sizes returned by open become the applied ones that capture, recording and
            // getCameraState2 rely on.
            sizeSelector.setAppliedSize(ps, pcs)

            // 这里需要初始化预览数据处理部分的宽高信息
            previewStreamProcessor.setPreviewFrame(this@ExoCamera.sizeSelector.getAppliedPreviewCandidate()!!)
            // cameraSession is set only after open succeeded, so other methods never see a session
            // that failed to open.
            cameraSession = session
            // Arms the one-time onStartPreview notice for the first drawn frame.
            shouldNotifyStartPreview = true
            // 相机状态到达Previewing状态
            updateCameraState(CameraState.Previewing)
            // 将参数设置到当前相机中
            try {
                // Reapplies the values stored for the current facing; a failure here is logged,
                // but the session still counts as opened.
                setZoomRatioReal()
                setFlashModeReal()
                setExposureCompensationIndexReal()
            } catch (t: Throwable) {
                Logger2.warn(TAG, "openSession 同步配置失败", t)
            }
            return OpenStatus.Success
        } catch (t: Throwable) {
            Logger2.error(TAG, "openSession fail", t)
            createdSession?.let {
                // NonCancellable lets the cleanup close finish even while this coroutine is being
                // cancelled, for example when closeCamera cancels the open job.
                withContext(NonCancellable) {
                    try {
                        it.closeSession()
                    } catch (e: Throwable) {
                        Logger2.warn(TAG, "openSession closeSession fail", e)
                    }
                }
            }
            // The state stays Opened, so a later openCameraInternal can try openSession again.
            cameraSession = null
            return OpenStatus.Fail
        } finally {
            isPreviewing = false
        }
    }
    internal suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.StillImageParams,
        exifInfo: app.camera.ImageExifInfo?,
        callback: TakePictureCallback,
    ) {
        // A null result bitmap means processing failed, and the unprocessed image is returned. On
        // success the input bitmap is recycled, so inputParams.data must not be used afterwards.
        try {
            val result =
                frameProcessor.process(inputParams)
            val processDuration = System.currentTimeMillis() - beginProcessTime

            // 处理失败时返回原图, 成功时回收原图并返回处理后的图片
            val bitmap = if (result.bitmap == null) {
                Logger2.info(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.data
            } else {
                Logger2.info(TAG, "takePicture 图片处理成功 duration=${processDuration}")
                inputParams.data?.recycle()
                result.bitmap
            }
            withContext(Dispatchers.Main) {
                ProcessImageNotifier(
                    callback = callback,
                    image = bitmap,
                    processRes = result,
                    processDuration = processDuration,
                    exifInfo = exifInfo,
                ).execute()
            }
        } catch (e: Throwable) {
            // Any exception, including one from the main-thread notifier, is reported as -300.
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
        // Detaches this instance from the frame and surface callbacks first, then releases both
        // processors, the textures and the sound controller, and cancels scope last.
        previewStreamProcessor.setFrameCallback(null)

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
        scope.cancel()
    }

}
