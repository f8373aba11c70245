package com.galvolia.camera

import android.app.Application
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.camera.CameraOptions
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoCamera : Camera, LifecycleObserver, SurfaceProvider.Callback,
    GLClient.FrameCallback, CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    override var clientType: WhichClient = WhichClient.Exo



    companion object {
        private const val TAG = "ExoCamera"
        lateinit var application: Application
    }
    private var closeJob: Job? = null
    private var focusAndMeteringJob: Job? = null
    private var recorder: ExoMediaRecorder? = null
    private var pendingId: Int? = null
    private var frameCount = 0
    private var previewTexture: SurfaceTexture? = null
    private var surfaceProvider: SurfaceProvider? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraSession: CameraSession? = null
    private var firstFrameArrived = false
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var scope: CameraScope
    private lateinit var analysisCenter: AnalysisCenter
    private lateinit var cameraStateData: MutableLiveData<CameraState>
    init{
        Logger2.f(TAG,"new ")
    }

    /**
     * Volatile because previewSize is read from coroutines on scope as well as written elsewhere.
     */
    @Volatile
    override var previewSize: Size? = null
    private fun setPanoTexture(texture: SurfaceTexture?){
        previewTexture = texture
        // The frame size is pushed only when a texture exists. previewSize may still be null at
        // that point.
        if (texture != null){
            surfaceProvider?.setFrameSize(size = previewSize)
        }
    }
    override fun setPanoPreviewSurface(provider: SurfaceProvider) {
        Logger2.f(TAG,"setPanoPreviewSurface")
        surfaceProvider = provider
        surfaceCallback = object : SurfaceProvider.Callback{
            override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
                setPanoTexture(nativeWindow as SurfaceTexture)

                val lifecycleState = lifecycleOwner.lifecycle.currentState
                // The camera opens here only if the surface arrives while RESUMED. Otherwise
                // startCamera has to open it later.
                if (previewTexture != null && lifecycleState == Lifecycle.State.RESUMED){
                    openFrom(OpenCameraFrom.OnSurfaceCreated)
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
    private lateinit var frameProcessor: StillImageProcessor
    private lateinit var previewStreamProcessor: PreviewStreamProcessor
    private lateinit var mediaActionController: ShutterSoundManager
    private lateinit var sizeSelector: CameraSizeSelector
    private lateinit var exposureParams: CameraOptions
    private lateinit var backParamsController: CameraOptions
    private var frontMirror = false
    override fun setPreviewSurface(provider: SurfaceProvider) {
        Logger2.f(TAG,"setPreviewSurface")
        previewStreamProcessor.bindPreviewSurface(surfaceProvider = provider)
    }
    override fun setSensitivity(isoValue: Int) {
        Logger2.f(TAG,"setSensitivity: start, iso = $isoValue")
        // Without a session or characteristics the ISO request is dropped silently. The
        // preview-state check happens later, inside the coroutine.
        val session = cameraSession ?: return
        if (cameraCharacteristics == null){
            return
        }
        scope.launch {
            if (getCameraState2() != CameraState.Previewing){
                Logger2.k(TAG,"setSensitivity: 非预览状态，不可设置ISO")
                return@launch
            }
            session.setSensitivity(iso = isoValue)
        }
    }

    override fun setZoomRatio(ratio: Float) {
        Logger2.f(TAG,"setZoomRatio ratio=$ratio")
        scope.launch {
            // Zoom parameters are updated before they are applied to the preview, so the preview
            // reads the new ratio.
            exposureParams.update(ratio)
            applyZoomToPreview()
        }
    }
    private fun getCameraState2(): CameraState{
        // Locals snapshot the two fields so they cannot change between the null checks below.
        val frameSize = previewSize
        val cameraCharacteristics = cameraCharacteristics
        val cameraDeviceIsClosed = cameraSession?.isDeviceClosed ?: true
        // Order matters: the first failing condition is the state reported. Only Previewing lets
        // ISO and focus requests through, and it requires a non-null session whose device is open.
        return when {
            backgroundIsPause -> CameraState.BackgroundPaused
            // This check is skipped while lifecycleOwner is unset, so the state can be read before
            // binding without throwing.
            this::lifecycleOwner.isInitialized && !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> CameraState.LifecyclePaused
            !this::cameraProvider.isInitialized -> CameraState.NoCameraProvider
            !this::cameraStateData.isInitialized -> CameraState.NotInitialState2
            surfaceProvider == null -> CameraState.PanoPreviewSurfaceNotReady
            closeJob != null && closeJob!!.isActive -> CameraState.Closing
            !this::previewStreamProcessor.isInitialized -> CameraState.NotInitialState3
            previewStreamProcessor.previewSurface == null -> CameraState.PreviewSurfaceNoReady
            frameSize == null -> CameraState.NoPreviewSize
            cameraCharacteristics == null -> CameraState.NoCameraCharacteristics
            cameraDeviceIsClosed -> CameraState.CameraDeviceIsClosedOrNoInit
            // Camera2 counts as previewing once a frame has arrived. Exo counts as previewing only
            // when the analysis center reports VideoPreview.
            clientType == WhichClient.Camera2 -> {
                if (firstFrameArrived){
                    CameraState.Previewing
                }else{
                    CameraState.WaitForFirstFrameArrived
                }
            }
            clientType == WhichClient.Exo -> {
                val exoState = analysisCenter.state
                if (exoState == AnalysisState.VideoPreview){
                    CameraState.Previewing
                }else{
                    CameraState.InAnalysisProgress
                }
            }
            else -> CameraState.Unknown
        }
    }


    override fun startCamera() {

        val lifecycleState = lifecycleOwner.lifecycle.currentState
        Logger2.f(TAG, "startCamera: lifecycleState=$lifecycleState")

        //后台异步打开相机前会再次检查生命周期状态
        // 所以打开相机之前先检查生命周期是否处于有效状态
        if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)){
            scope.launch {
                delay(10L)
                // The lifecycle may have left RESUMED during the delay, so it is checked again
                // before opening.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                    openFrom(OpenCameraFrom.Manual)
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
        // Only the latest tap is processed; a pending request is cancelled before a new one
        // starts.
        focusAndMeteringJob?.cancel()
        focusAndMeteringJob = scope.launch {
            //进行对焦及测光之前，先检查当前状态是否是预览状态
            if (getCameraState2() != CameraState.Previewing){
                Logger2.d(TAG, "非预览状态，不可进行对焦及测光")
                withContext(Dispatchers.Main){
                    callbackNotPreviewing(callback)
                }
                return@launch
            }

            val meteringPoint = previewStreamProcessor.convertMeteringPoint(point)
            Logger2.f(TAG, "convertMeteringPoint ${point.x},${point.y}=>${meteringPoint.x},${meteringPoint.y}")
            // A negative coordinate marks a point the preview could not map. The caller is told of
            // validity before any focusing begins.
            val meteringPointValid = !(meteringPoint.x < 0 || meteringPoint.y < 0)
            withContext(Dispatchers.Main){
                notifyMeteringPoint(callback, meteringPointValid)
            }
            if (!meteringPointValid) {
                Logger2.f(TAG, "无效测量点")
                return@launch
            }
            val start = System.currentTimeMillis()
            Logger2.f(TAG, "开始对焦")
            try {

                // Previewing was only reported with a session present, which is why the non-null
                // assertion is used here.
                val result = cameraSession!!.startFocusAndMetering(
                    meteringPoint,
                    timeout,
                    focusParam
                )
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


}
