/*
 * Wraps CameraX behind the CameraClient interface. Open picks a camera from the configured camera
 * type or the requested lens facing, binds it to the lifecycle owner and builds
 * CameraXCharacteristics from its info. Every operation runs on the main-thread handler, while
 * results reach callers on a separate background handler thread. The camera, selector,
 * characteristics and session are shared state: open sets them, createSession needs them and close
 * clears them. After each successful open, night-mode support is queried asynchronously and
 * cached.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.ImageFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.CameraException
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.glcore.utils.Logger2

@SuppressLint("StaticFieldLeak", "UnsafeOptInUsageError")
internal class CameraXClient internal constructor(
    context: Application,
    private val lifecycleOwner: LifecycleOwner,
    clientStateObserver: CameraClient.ClientStateObserver,
    params: CameraTypeHolder
) : CameraClient {
    companion object {
        const val TAG = "CameraXClient"
    }
    internal val mContext: Application = context
    val mParameters: CameraTypeHolder = params
    private val stateObserver = CameraXStateObserver(clientStateObserver)
    /**
     * Blocks the constructing thread until the provider future completes, so the provider is ready
     * before any other member uses it.
     */
    private val mCameraProvider: ProcessCameraProvider = ProcessCameraProvider.getInstance(context).get()!!
    /**
     * Set only by a successful open and kept after close; bindUseCases and requestNightModeStatus
     * use it with !!, so both throw if open has never succeeded.
     */
    private var cameraSelector: CameraSelector? = null

    private var camera: Camera? = null
    private var session: CameraXSession? = null
    /**
     * Stays false until the extensions-manager listener from requestNightModeStatus has run, so
     * queries made right after open report false.
     */
    private var nightModeAvailable: Boolean = false
    var characteristics: CameraXCharacteristics? = null
        private set

    /*相机操作投递到 mMainHandler 队首执行，回调投递到 mCameraHandler*/
    private val mCameraHandler: Handler by lazy {
        val thread = HandlerThread(TAG)
        thread.start()
        Handler(thread.looper)
    }
    private val mMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
            // Posted at the front of the queue, so this block runs before main-thread work already
            // waiting, including operations posted earlier through this client.
            postToMainHandlerAtFront {
                try {
                    /*
                    * 选择相机
                    * rear wide - 后置广角
                    * rear tele - 后置长焦
                    * 其余按 facing 选择
                    * */
                    val type = this.mParameters.cameraType
                    val cameraSelector = when(type){
                        CameraXCameraType.RearWide -> CameraSelector.Builder().addCameraFilter(
                            CameraXCameraFilter(CameraXCameraType.RearWide)
                        ).build()

                        CameraXCameraType.RearTele -> CameraSelector.Builder().addCameraFilter(
                            CameraXCameraFilter(CameraXCameraType.RearTele)
                        ).build()

                        else -> CameraSelector.Builder().requireLensFacing(facing.toInt()).build()
                    }
                    //打开相机
                    val camera = mCameraProvider.bindToLifecycle(
                        lifecycleOwner,cameraSelector)
                    val mHal = if(ExoCamera.config.isYuvFormatDevice()) ImageFormat.YUV_420_888 else ImageFormat.JPEG
                    val characteristics = CameraXCharacteristics(
                        mHal,
                        camera.cameraInfo)
                    this.camera = camera
                    this.characteristics = characteristics
                    this.cameraSelector = cameraSelector
                    /*监听相机状态*/
                    camera.cameraInfo?.cameraState?.observe(lifecycleOwner,this.stateObserver)
                    // The callback runs on the camera handler thread after the fields above are
                    // assigned, so onOpened can call createSession at once.
                    postToCameraHandler { callback.onOpened(characteristics) }
                    /*请求extension*/
                    requestNightModeStatus()
                }catch (e:Throwable){
                    Logger2.e(TAG,"open fail",e)
                    postToCameraHandler { callback.onOpenFailed(CameraException(-1,"打开相机异常",e)) }
                }
            }
    }

    override fun close(callback: CameraClient.CameraActionCallback) {
        postToMainHandlerAtFront {
            // The observer is removed before the camera reference is dropped, so no further
            // CameraState errors reach the client observer after close.
            camera?.cameraInfo?.cameraState?.removeObserver(this@CameraXClient.stateObserver)
            // 关闭客户端时关闭当前会话
            this.session?.closeInternal(2)
            this.session = null
            this.camera = null
            this.characteristics = null
            postToCameraHandler { callback.onActionComplete(true) }
        }
    }

    override fun createSession(config: CameraSession.Config, callback: CameraClient.CreateSessionCallback) {
        Logger2.info(TAG,"createSession previewSize=${config.suggestPreviewSize} pictureSize=${config.suggestPictureSize}")
        postToMainHandlerAtFront {
            try {
                // Error -101 means no camera is bound: open was never called, failed, or close has
                // run since.
                if(this.camera==null){
                    postToCameraHandler {
                        Logger2.info(TAG,"createSession fail. open client first")
                        callback.onConfigureFailed(CameraException(-101,"相机还未打开"))
                    }
                    return@postToMainHandlerAtFront
                }
                // 重新创建前关闭旧会话
                this.session?.closeInternal(3)
                this.session = CameraXSession(this,config)
                postToCameraHandler {
                    // Reads the field when the callback runs rather than the session just built:
                    // if close ran on the main thread in between, the field is null and the caller
                    // gets -100 instead of a closed session.
                    val session = this.session
                    if(session==null){
                        Logger2.info(TAG,"CameraXClient已经close")
                        callback.onConfigureFailed(CameraException(-100,"CameraXClient已经close"))
                    }else{
                        Logger2.info(TAG,"createSession success")
                        callback.onConfigured(session)
                    }
                }
            }catch (e:Throwable){
                postToCameraHandler {
                    Logger2.error(TAG,"createSession fail",e)
                    callback.onConfigureFailed(CameraException(-100,"createSession fail",e))
                }
            }
        }
    }

    override fun isAvailableLens(facing: LensFacing): Boolean {
        val selector = CameraSelector.Builder().requireLensFacing(facing.toInt()).build()
        // Runs on the caller's thread and checks lens facing only, ignoring the rear wide or rear
        // tele type that open would use.
        return mCameraProvider.hasCamera(selector)
    }

    private fun requestNightModeStatus(){
        Logger2.info(TAG,"requestExtensionNightModelStatus")
        try {
            val managerFuture =ExtensionsManager.getInstanceAsync(mContext,mCameraProvider)
            managerFuture.addListener(
                {
                    val manager = managerFuture.get()
                    this.nightModeAvailable = manager.isExtensionAvailable(
                        cameraSelector!!,
                        ExtensionMode.NIGHT
                    )
                    Logger2.info(TAG,"requestExtensionNightModelStatus mNightModeAvailable:${this.nightModeAvailable}")
                },
                ContextCompat.getMainExecutor(mContext))
        }catch (e:Throwable){
            Logger2.e(TAG,"requestExtension fail",e)
        }
    }
    fun isNightModeAvailable():Boolean{
        Logger2.info(TAG,"extensionNightModeAvailable mNightModeAvailable:${this.nightModeAvailable}")
        return nightModeAvailable
    }

    fun getContext(): Application {
        return mContext
    }

    internal  fun bindUseCases(vararg useCases: UseCase):Camera {
        // Needs a successful open first, or the !! throws; use cases bound with the same lifecycle
        // and selector join the already bound camera.
        return   this.mCameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector!!, *useCases)
    }
    internal fun unbindUseCases(vararg useCases: UseCase) {
        this.mCameraProvider.unbind(*useCases)
    }

    internal fun unbindAllUseCases() {
        this.mCameraProvider.unbindAll()
    }

    fun postToCameraHandler(
        block: () -> Unit
    ) {
        mCameraHandler.post {
            block.invoke()
        }
    }
    fun postToMainHandlerAtFront(
        block: () -> Unit
    ) {
        // Because each block jumps the queue, two blocks posted before the main looper runs
        // execute in reverse order: posting open and then close from a background thread runs
        // close first. Posted from the main thread, the block still runs later, never inline.
        mMainHandler.postAtFrontOfQueue {
            block.invoke()
        }
    }
}
