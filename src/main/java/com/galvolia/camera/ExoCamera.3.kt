package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.camera2.CameraModeHolder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.HuaweiCameraClient
import com.galvolia.camera.capture.image.impl.camera1.Camera1Client
import com.galvolia.camera.capture.image.impl.camera2.Camera2Client
import com.galvolia.camera.capture.image.impl.camerax.CameraTypeHolder
import com.galvolia.camera.capture.image.impl.camerax.CameraXCameraType
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.capture.image.impl.huawei.HuaweiCameraMode
import com.galvolia.camera.capture.image.impl.oppo.OppoClient
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiCameraParameters
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiCameraType
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiClient
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.ExecutionException

class ExoCamera : Camera, LifecycleObserver, CameraClient.ClientStateObserver, SurfaceProvider.Callback, GLClient.FrameCallback, GlobalSaveImageCallback {

    private val TAG = "ExoCamera"
    @Volatile var previewSize: Size? = null

    // ----------------------- 相机信息 -----------------------

    /**
     * 应用上下文
     */
    lateinit var appContext: Application

    /**
     * 生命周期Owner
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * CameraSession
     */
    var cameraSession: CameraSession? = null

    // ----------------------- CameraClient Lock -----------------------

    /**
     * 正在关闭CameraSession
     */
    var forceTargetPictureSize = false

    /**
     * 正在配置PictureSize
     */
    var configuringPictureSize = false

    // ----------------------- CameraState -----------------------

    /**
     * [StillImageProcessor]
     */
    lateinit var frameProcessor: StillImageProcessor

    /**
     * [PreviewStreamProcessor]
     */
    lateinit var previewStreamProcessor: PreviewStreamProcessor

    /**
     * [CameraSizeSelector]
     */
    lateinit var sizeSelector: CameraSizeSelector

    /**
     * 具体的哪一款Client
     */
    lateinit var clientType: WhichClient

    // ----------------------- Observe -----------------------

    /**
     * 监听Observe
     */
    var previewLifecycleCallback: PreviewLifecycleCallback? = null

    /**
     * camera状态
     */
    lateinit var cameraState: CameraState

    /**
     * 暂停相机
     */
    suspend fun stopCameraSession(): OpenStatus {
        Logger2.info(TAG, "closeSession whichClient=$clientType")
        // This flag is the re-entry guard for closing. A second call while a close is running gets
        // InProgress and does not close the session twice.
        if (forceTargetPictureSize) {
            Logger2.info(TAG, "closeSession Session正在关闭中")
            return OpenStatus.InProgress
        }
        // A session is closed only from Previewing. Any other state is reported as a message, not
        // as a failure.
        if (cameraState != CameraState.Previewing) {
            Logger2.info(TAG, "closeSession 相机非Previewing状态")
            return OpenStatus.Message2("相机非Previewing状态")
        }
        try {
            Logger2.info(TAG, "closeSession start")
            // The flag is set before the close starts and cleared in finally. Any call that
            // overlaps stays blocked until the state has been reset.
            forceTargetPictureSize = true
            // If no session is held, nothing is closed. The call still returns Success and moves
            // the state to Opened.
            cameraSession?.also { closeSession(it) }
            Logger2.info(TAG, "closeSession success")
            return OpenStatus.Success
        } catch (e: Throwable) {
            Logger2.e(TAG, "closeSession fail", e)
            return OpenStatus.Fail
        } finally {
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
        // This is the guard against overlapping configuration. Its flag is reset in finally, so a
        // failed attempt does not block later ones.
        if (configuringPictureSize) {
            Logger2.info(TAG, "configurePictureSize 正在打开中")
            return OpenStatus.InProgress
        }
        if (cameraState != CameraState.Previewing) {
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
            // Width and height are swapped before they are passed on. For example, a 4000x3000
            // candidate is requested as 3000x4000. The !! depends on the null check made above.
            val size = configurePictureSize(cameraSession!!, Size(pictureSize.height, pictureSize.width))
            // The size recorded is the one returned by the call, not the candidate that was
            // requested.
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
        Logger2.info(TAG, "createClient $clientType")
        // Any client type not listed here falls back to CameraX on the rear main camera.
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
}
