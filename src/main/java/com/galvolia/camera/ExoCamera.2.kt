package com.galvolia.camera

import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoCamera(private val lifecycleOwner: LifecycleOwner):Camera,
    LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {

    private var openJob: Job? = null
    private var closeJob: Job? = null

    // closeClient 执行中标记
    private var closing = false

    private var pendingIndex: Int? = null

    private var surfaceProvider: SurfaceProvider? = null
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null
    private var cameraClient: CameraClient? = null
    private var cameraCharacteristics: CameraCharacteristics? = null

    @Volatile
    private var previewSize: Size? = null

    private val stillImageProcessor = StillImageProcessor()
    private val previewStreamProcessor = PreviewStreamProcessor()
    private lateinit var mediaActionController: ShutterSoundManager

    private val sizeSelector = CameraSizeSelector()

    private val scope = CameraScope()

    private val analysisCenter = AnalysisCenter()
    private var analysisEffectId = 0

    private var cameraStateLiveData = MutableLiveData<CameraState>()
    private var cameraState = CameraState.Idle
    private lateinit var lensFacing: LensFacing

    private suspend fun callbackTakePictureError(
        callback: TakePictureCallback,
        code: Int,
        msg: String,
        throwable: Throwable? = null
    ) {
        Logger2.e("ExoCamera", "takePicture fail. code=$code msg=$msg", throwable)
        // Error callbacks are always delivered on the main thread.
        withContext(Dispatchers.Main) {
            callback.onError(code, msg, throwable)
        }
    }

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


    override fun extensionNightModeAvailable(): Boolean {
        // Only a CameraX client can report night mode. A null or other client gives false.
        return when (val client = cameraClient) {
            is CameraXClient -> client.isNightModeAvailable()
            else -> false
        }
    }


    /**
     * An unsupported client falls back to Default, and Default is then resolved through
     * defaultClient().
     */
    private fun checkClient(client: WhichClient): WhichClient {
        val clients = supportedSupportClients
        val checkedClient = if (clients.contains(client)) {
            client
        } else {
            Logger2.d("ExoCamera", "checkClient client=$client 不在支持列表中，切换为默认")
            WhichClient.Default
        }
        return when (checkedClient) {
            WhichClient.Default -> defaultClient()
            else -> checkedClient
        }
    }

    /**
     * @param releasePanoSurface 是否释放Texture控件
     * @param restart 准备重来一次
     */
    private fun closeCamera(releasePanoSurface: Boolean, restart: Boolean) {
        Logger2.f("ExoCamera", "closeCamera")
        // 已经在关闭中的话就不干了
        val job = closeJob
        // A second call while a close is still running is dropped, so its releasePanoSurface and
        // restart arguments are ignored.
        if (job?.isActive == true) {
            Logger2.f("ExoCamera", "closeCamera 相机正在关闭中")
            return
        }
        // Cancels a pending open so that it cannot race with the teardown below.
        openJob?.cancel()
        closeJob = scope.launch {
            Logger2.f("ExoCamera","closeCamera start")
            // Waits for an in-flight capture to finish before tearing the session down. A failed
            // or cancelled join is only logged, and closing continues.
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

            // The preview restarts only when the owner is still resumed and restart was requested.
            // The texture is released only when it is not resumed.
            if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // 关闭完毕，重新打开控件适配相机画面
                if (restart) {
                    // Launched on the outer scope, not as a child of closeJob, so closeJob can
                    // complete without waiting for the restart.
                    scope.launch {
                        restartPreviewAfterClose()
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
        // A close already in progress reports InProgress instead of closing the client twice.
        if (closing) {
            Logger2.f("ExoCamera", "closeClient 相机正在关闭中")
            return OpenStatus.InProgress
        }
        // Only an Opened client is closed. Any other state returns InValidStatus and leaves the
        // fields untouched.
        if (cameraState != CameraState.Opened) {
            Logger2.f(
                "ExoCamera",
                "closeClient 相机非opened状态"
            )
            return OpenStatus.InValidStatus("相机非opened状态")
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
            // These resets run even when closeClient() throws, so a failed close still ends in
            // Idle with no client and the closing flag cleared.
            cameraClient = null
            cameraCharacteristics = null
            updateCameraState(CameraState.Idle)
            closing = false
        }
    }

    private fun closeExoAnalysis() {
        // The analysis filter is removed only when no analyzers remain and an effect id has been
        // set.
        if (analysisCenter.isEmpty() && analysisEffectId > 0) {
            Logger2.d("ExoCamera", "closeExoAnalysis")
            removeFilter(analysisEffectId)
        }
    }
}
