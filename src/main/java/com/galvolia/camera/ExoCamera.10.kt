package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import camerasupport.CameraTaskQueue
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.ShutterSoundManager
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.Logger
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoCamera private constructor(
    context: Application,
    private val lifecycleOwner: LifecycleOwner,
    @Volatile private var defaultPictureSize: Size?,
    private var lensFacing: LensFacing,
    whichClient: WhichClient
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    private lateinit var scope: CameraCoroutineScope

    private lateinit var clientState: CameraState

    private var cameraStateData = MutableLiveData<CameraState>()

    private var pendingId: Int? = null
    private var frameCount = 0

    // Preview Surface Texture
    private var previewTexture: SurfaceTexture? = null
    private var analysisTexture: SurfaceTexture? = null

    private var surfaceProvider: SurfaceProvider? = null

    // Rendering
    private lateinit var previewStreamProcessor: PreviewStreamProcessor
    override var cameraCharacteristics: CameraCharacteristics? = null
        private set
    private var cameraClient: CameraClient? = null
    private var stateObserver: ExoCameraStateObserver? = null

    private var imageSaveListener: OnImageSaveEventListener? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null
    private lateinit var frameProcessor: StillImageProcessor

    private var cameraSession: CameraSession? = null

    private var frameReady = false
    private var firstFrameArrived = false

    private var recorder: ExoMediaRecorder? = null
    private var backupRecorder: ExoMediaRecorder? = null

    private lateinit var shutterSoundManager: ShutterSoundManager
    private lateinit var sizeSelector: CameraSizeSelector
    private lateinit var taskQueue: CameraTaskQueue
    private lateinit var pictureTaskQueue: CameraTaskQueue
    private lateinit var mode: CameraMode

    private var mirrorEnabled = false
    private var closing = false
    private var capturing = false

    private suspend fun callbackFocusResult(
        callback: FocusAndMeteringCallback,
        success: Boolean,
        beginTime: Long,
        cancel: Boolean
    ) {
        // The elapsed time is measured once the main thread runs this block, so it includes the
        // wait for the dispatcher switch.
        withContext(Dispatchers.Main) {
            callback.onFocusResult(success, cancel, System.currentTimeMillis() - beginTime)
        }
    }

    override fun onDrawFrameBegin() {}

    override val cameraState: LiveData<CameraState>
        get() = cameraStateData

    override val cameraInfo: CameraInfo?
        get() = cameraSession?.cameraInfo

    override fun <T> callOnGLThread(
        timeout: Long,
        action: () -> T
    ): T? {
        // This throws UninitializedPropertyAccessException if called before previewStreamProcessor
        // is assigned, and the same holds for the other filter and render calls.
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

    override fun enableFrontFacingMirror(enable: Boolean) {
        // This only queues the change on scope and returns before the mirror setting is applied.
        this.scope.launch {
            setFrontFacingMirror(enable)
        }
    }

    override fun forceTargetPictureSize(force: Boolean) {
        // Like the mirror toggle, this applies asynchronously on scope.
        this.scope.launch {
            updateForceTargetPictureSize(force)
        }
    }

    override fun notifyDeviceOrientation(orientation: Int) {
        this.scope.launch(Dispatchers.Main) {
            // Orientation changes that arrive while pendingId is set are dropped, not queued, so
            // the next change after it clears is the first one applied.
            if (pendingId == null) {
                applyOrientation(orientation)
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
     * This reports CameraX whatever whichClient was passed to the constructor.
     */
    fun currentClient(): WhichClient = WhichClient.CameraX

    override fun removeFilter(filterId: Int) {
        // Filters are keyed by the decimal string of their id, so filter 7 is addressed as "7".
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
        // This does nothing while no session exists.
        cameraSession?.stopPicture()
    }

    override fun updateFilterState(filterId: Int, data: Bundle) {
        previewStreamProcessor.sendBundle(filterId.toString(), data)
    }

    @SuppressLint("NewApi")
    companion object {

        private const val TAG = "ExoCamera"

        lateinit var appContext: Application

        val instanceCount = AtomicInteger(0)

        private val mSupportedClientList: ArrayList<WhichClient> by lazy {
            arrayListOf(WhichClient.CameraX)
        }

        val config: CameraConfig by lazy { CameraConfigImpl() }

        /**
         * The cast holds because the lazy initializer only ever builds a CameraConfigImpl.
         */
        fun getConfigImpl(): CameraConfigImpl = config as CameraConfigImpl

        /**
         * Callers get the shared list itself, so changes they make affect every later reader.
         */
        val clientList: ArrayList<WhichClient>
            get() = mSupportedClientList

        /**
         * This is true once init has run at least once.
         */
        val isInitialized: Boolean
            get() = ::appContext.isInitialized

        /**
         * Calling init again replaces appContext, and a null logger keeps whatever logger was set
         * before.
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
            // init must run before any instance is created, otherwise this throws
            // IllegalStateException.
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
    }
}
