package com.galvolia.camera

import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.Logger
import kotlinx.coroutines.Job
import app.camera.CameraOptions

internal class ExoCamera : Camera,
    LifecycleObserver,
    SurfaceProvider.Callback,
    GLClient.FrameCallback,
    CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {

    /**
     * 相机打开状态
     */
    override var cameraState: CameraState = CameraState.Idle
        private set

    /**
     * 相机相机角度
     */
    override var lensFacing: LensFacing
        private set

    /**
     * 当前相机客户端
     */
    override var clientType: WhichClient
        private set

    /**
     * 画幅
     */
    override var aspectRatio: AspectRatio2? = null
        private set

    private val lifecycleOwner: LifecycleOwner
    private val sizeSelector: CameraSizeSelector
    private val exposureParams: CameraOptions
    private val backParamsController: CameraOptions
    private var cameraClient: CameraClient? = null
    private var cameraSession: CameraSession? = null
    private val previewStreamProcessor: PreviewStreamProcessor
    private var analysisTexture: SurfaceTexture? = null
    private val analysisCenter: AnalysisCenter
    private var analysisEffectId = -1
    private var cameraParams = PartialConfig()
    private var stateObserver: ExoCameraStateObserver? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private val scope: CameraScope
    private var configJob: Job? = null
    private var closeJob2: Job? = null
    private var isRecording: Boolean = false
    private var recorder: ExoMediaRecorder? = null
    private var backupRecorder: ExoMediaRecorder? = null
    private var pendingId: Int? = null

    /**
     * Volatile makes writes to previewSize visible to all threads.
     */
    @Volatile
    private var previewSize: Size? = null
    private var firstFrameArrived = false
    private var cameraFlag = false

    suspend fun openCameraInternal() {
        Logger.f(TAG, "openCamera start")
        // The request fields are copied into locals before cameraParams is cleared, so each
        // request is applied once. A missing picture size falls back to the current previewSize.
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
            Logger.f(TAG, "openCamera switchClient $clientType=>$needOpenClient")
            clientType = needOpenClient
            needCloseClient = true

            // A new client type starts from default exposure and back parameters.
            exposureParams.reset()
            backParamsController.reset()
        }

        // 切换相机朝向
        if (needOpenLensFacing != null && lensFacing != needOpenLensFacing) {
            Logger.f(TAG, "openCamera switchLensFacing $lensFacing=>$needOpenLensFacing")
            lensFacing = needOpenLensFacing
            needCloseClient = true
        }

        // 相机尺寸是否改变
        checkSizeChange(needOpenAspectRatio, needOpenPictureSize).also {
            previewSizeChangeFlag = it.first
            pictureSizeChangeFlag = it.second
        }

        // 拍照分辨率可以改变
        canChangePictureSize = cameraSession?.isPictureSizeConfigurable() == true

        // 需要关闭相机会话
        val needCloseSession: Boolean = if (previewSizeChangeFlag or (pictureSizeChangeFlag and canChangePictureSize.not())) {
            // The session restarts when the preview size changed, or when the picture size changed
            // and the session cannot reconfigure it. A picture-size-only change on a configurable
            // session keeps the session.
            Logger.f(TAG, "openCamera targetSizeChange previewSizeChange=$previewSizeChangeFlag, pictureSizeChange=$pictureSizeChangeFlag")
            true
        } else {
            false
        }

        // 选择尺寸
        targetAspectRatio = sizeSelector.targetAspectRatio


        // On the first open aspectRatio is null, so the ratio is only recorded. A later ratio
        // change forces the client to close.
        if (targetAspectRatio.ratio != aspectRatio?.ratio) {
            if (aspectRatio != null) {
                Logger.f(TAG, "openCamera switchAspectRatio $aspectRatio=>$targetAspectRatio")
                needCloseClient = true
            }
            aspectRatio = targetAspectRatio
        }

        Logger.f(TAG, "openCamera closeClient=$needCloseClient, closeSession=$needCloseSession, targetPictureSize=$needOpenPictureSize, aspect:$targetAspectRatio")

        // The session is stopped before the client is closed. Closing the client leaves the state
        // Idle, so the open steps below run again.
        if (needCloseClient) {
            val result = stopCameraSession()
            Logger.f(TAG, "openCamera closeSession res=$result")

            val result2 = closeClient()
            Logger.f(TAG, "openCamera closeClient res=$result2")
        } else if (needCloseSession) {
            val result = stopCameraSession()
            Logger.f(TAG, "openCamera closeSession res=$result")
        }

        if (cameraState == CameraState.Idle) {
            // 打开相机
            val result = openClient()
            Logger.f(TAG, "openCamera openClient res=$result")
        }

        // This runs when the client is Opened, whether it was already open or was just opened
        // above.
        if (cameraState == CameraState.Opened) {
            val result = openSession()
            Logger.f(TAG, "openCamera openSession res=$result")
        } else if (cameraState == CameraState.Previewing) {

            // If the session is still previewing and the picture size changed, that size is
            // applied without a session restart.
            if (pictureSizeChangeFlag && cameraSession?.isPictureSizeConfigurable() == true) {
                val result = releaseCamera()
                Logger.f(TAG, "openCamera configurePictureSize res=$result")
            }
        }

        // The preview frame is pushed only once previewing, using the candidate the size selector
        // applied.
        if (cameraState == CameraState.Previewing) {
            sizeSelector.appliedPreviewCandidate?.also {
                previewStreamProcessor.setPreviewFrame(it)
            }
        }

        val duration = System.currentTimeMillis() - start
        Logger.f(TAG, "openCamera end duration=$duration")
    }

    override fun unbindAnalyzer(analyzer: Analyzer) {
        // An effectId of -1 matches the unset default used for analysisEffectId, so that analyzer
        // is ignored.
        if (analyzer.effectId == -1 || analyzer.analysisInfos.isNullOrEmpty()) {
            Logger.d(TAG, "unbindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}")
            return
        }
        Logger.f(TAG, "unbindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfos?.size}")

        analysisCenter.removeAnalyzer(analyzer)

        closeExoAnalysis()
    }

    private suspend fun openClient(): OpenStatus {
        Logger.f(TAG, "openClient")
        // This flag is set while an open is running, so a second call returns InProgress instead
        // of opening twice.
        if (isRecording) {
            Logger.f(TAG, "openClient 相机正在打开中")
            return OpenStatus.InProgress
        }

        if (cameraState != CameraState.Idle) {
            Logger.f(TAG, "openClient 相机非Idle状态")
            return OpenStatus.Message2("相机非Idle状态")
        }

        if (cameraClient != null) {
            Logger.f(TAG, "openClient 相机已经打开")
            return OpenStatus.Message2("相机已经打开")
        }

        return try {
            Logger.f(TAG, "openClient start")
            // 设置标志
            isRecording = true

            // 创建相机
            val client = createClient()

            // 校验朝向
            if (client.isAvailableLens(lensFacing).not()) {
                // If the requested lens is not available, the other facing is used. lensFacing is
                // updated so state matches the lens actually opened.
                Logger.f(TAG, "openClient 没有支持相机朝向 $lensFacing")
                lensFacing = lensFacing.switch()
            }

            // 打开相机
            val characteristics = openCamera(client, scope, lensFacing)

            // Supported sizes are registered for the current clientType before the client is
            // stored.
            sizeSelector.setSupportedSizes(
                clientType,
                characteristics.supportedPreviewSizes,
                characteristics.supportedPictureSizes
            )

            cameraCharacteristics = characteristics
            cameraClient = client
            updateCameraState(CameraState.Opened)
            Logger.f(TAG, "openClient success")

            OpenStatus.Success
        } catch (e: Throwable) {
            // On any failure the fields are cleared and the state returns to Idle. A later
            // openClient can then retry instead of stopping at the cameraClient check.
            cameraCharacteristics = null
            cameraClient = null
            updateCameraState(CameraState.Idle)
            Logger.c(TAG, "openClient fail", e)

            OpenStatus.Fail
        } finally {
            // 恢复标志
            isRecording = false
        }
    }

    fun startAnalysis() {
        // The analysis filter is added only when the center is empty, so repeated calls do not add
        // it twice.
        if (analysisCenter.isEmpty()) {
            Logger.d(TAG, "openExoAnalysis")
            PboReader.bindContext(appContext)
            analysisEffectId = addAnalysisFilter(analysisCenter)
        }
    }

    companion object {
        private const val TAG = "ExoCamera"

        /**
         * The config is loaded once, on first access, and shared by every instance.
         */
        private val config by lazy {
            CameraConfigImpl.init()
                .load(AppConfig.config)
        }

    }
}
