/*
 * Implements CameraClient on top of the Xiaomi MiCamera SDK. open builds a MiCamera, resolves a
 * camera id from the configured type and asks the SDK to open it, with stateCallback running on a
 * handler bound to dispatchThread. onOpened stores the device, loads its characteristics from
 * CameraManager and reports them through openCallback. createSession wraps this client in a new
 * XiaomiSession. The companion decides whether this path may be used: a configured flag or a model
 * whitelist, then the Xiaomi or Redmi brand, Android P, an enabled SDK, and an ultra-wide id that
 * the system lists.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.galvolia.camera.CameraConfigImpl
import com.galvolia.camera.CameraException
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraClient.CameraActionCallback
import com.galvolia.camera.capture.image.CameraClient.CameraOpenCallback
import com.galvolia.camera.capture.image.CameraClient.CreateSessionCallback
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.dispatchThread
import com.galvolia.camera.isCurrentModelIn
import com.galvolia.glcore.utils.Logger2
import com.xiaomi.camera.sdk.MiCamera
import java.util.Arrays
import java.util.Locale

@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.P)
class XiaomiClient(val context: Application, private val parameters: XiaomiCameraParameters) : CameraClient {

    /**
     * Stays "-1" when no id is resolved, and that value is still passed to openCamera.
     */
    private var cameraId: String = "-1"
    lateinit var characteristics: CameraCharacteristics
        private set
    var miCamera: MiCamera? = null
        private set
    var cameraDevice: CameraDevice? = null
        private set
    var openCallback : CameraOpenCallback? = null
        private set
    private var session : XiaomiSession? = null

    /**
     * Created on first use, so every open posts its state callbacks to the same dispatchThread
     * looper.
     */
    private val backgroundHandler: Handler by lazy {
        Handler(dispatchThread.looper)
    }

    lateinit var lensFacing: LensFacing
        private set

    override fun open(facing: LensFacing, callback: CameraOpenCallback) {
        openCallback = callback
        this.lensFacing = facing
        miCamera = MiCamera(context)
        cameraId = miCamera?.getCameraIdByType(parameters.getCameraInternalId()) ?: "-1"
        Logger2.log(TAG, "openClient, cameraId=$cameraId, type=${parameters.xiaomiCameraType.name}")
        // The failure callback runs only when this whole safe call evaluates to null.
        miCamera?.openCamera(cameraId, stateCallback, backgroundHandler) ?: callback.onOpenFailed(CameraException(-3, "获取相机失败"))
    }

    override fun close(callback: CameraActionCallback) {
        // The callback always receives true, and cameraDevice keeps its reference after closing.
        cameraDevice?.close()
        callback.onActionComplete(true)
    }

    override fun isAvailableLens(facing: LensFacing): Boolean {
        // Every facing is reported as available.
        return true
    }

    override fun createSession(config: CameraSession.Config, callback: CreateSessionCallback) {
        session = null
        val session = XiaomiSession(this, config)
        this.session = session
        Logger2.log(TAG, "XiaomiClient create session success.")
        // The session is delivered synchronously on the caller's thread, before this method
        // returns.
        callback.onConfigured(session)
    }

    private val stateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            Logger2.log(TAG, "CameraState callback opened.")
            this@XiaomiClient.cameraDevice = camera
            // This is the only place characteristics is assigned, so reading it before onOpened
            // throws.
            characteristics = context.getSystemService(Context.CAMERA_SERVICE).let {
                it as CameraManager
            }.getCameraCharacteristics(cameraId)
            // Reports JPEG as the image format, together with the facing passed to open.
            openCallback?.onOpened(XiaomiCameraCharacteristics(ImageFormat.JPEG, lensFacing, characteristics))
        }

        // The reported device is closed; openCallback gets no failure notice.
        override fun onDisconnected(camera: CameraDevice) {
            Logger2.log(TAG, "CameraState callback onDisconnected.")
            camera.close()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Logger2.log(TAG, "CameraState callback onError.")
            // A failure is reported only when the errored device is not the one stored by
            // onOpened, i.e. the error arrived before the open completed; an error on the opened
            // device just closes it.
            if (cameraDevice !== camera) {
                openCallback?.onOpenFailed(CameraException(-3, "获取相机失败"))
            }
            camera.close()
        }
    }

    companion object {

        const val TAG = "XiaomiClient2"

        // A configured value (> -1) decides through its 0x2 flag; otherwise the model whitelist decides.
        private val canUseSdk : Boolean by lazy {
            // Because this is lazy, whitelistModels, declared below, is already initialized when
            // it runs; e.g. 3 enables (3 and 2 = 2), 1 disables, and -1 falls back to the
            // whitelist.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ExoCamera.config.nativeCameraSdkEnable.let {
                if (it >  -1) it and 2 > 0 else isCurrentModelIn(whitelistModels)
            }
        }

        // Device models allowed to use the Xiaomi camera SDK.
        private val whitelistModels = listOf(
            "M2007J3SG",
            "M2011K2C",
            "M2012K11C",
            "M2102K1C",
            "M2102K1AC",
            "M2011J18C",
            "2106118C",
            "2201122C",
            "2201123C",
            "2206122SC",
            "2206123SC",
            "2203121SC",
            "22061218C",
            "2210132C",
            "2211133C",
            "22127RK46C"
        )

        /** Whether this device may use the Xiaomi camera SDK (the configured flag, else the model whitelist). */
        fun isInWhitelist(): Boolean = canUseSdk

        @SuppressLint("MissingPermission")
        fun isXiaomiClientSupported(context: Context) : Boolean {
            if (!canUseSdk) {
                Logger2.log(TAG, "isXiaomiClientSupported: model=${CameraConfigImpl.mode} not in whitelist.")
                return false
            }
            // Lowercasing with Locale.US keeps the brand match independent of the device locale's
            // casing rules.
            val isXiaomi = Build.BRAND.lowercase(Locale.US).let {
                TextUtils.equals(it, "xiaomi") || TextUtils.equals(
                    it,
                    "redmi")
            }
            if (!isXiaomi) {
                Logger2.log(TAG, "Not xiaomi brand, is ${Build.BRAND.lowercase(Locale.US)}")
                return false
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Logger2.log(TAG, "XiaomiCamera sdk not supported below android P.")
                return false
            }
            // A new MiCamera is built only for this check and is not kept.
            val miCamera = MiCamera(context)
            if (miCamera.isSdkEnable) {
                // Camera type 3 is looked up as the ultra-wide camera id.
                val uwType =  miCamera.getCameraIdByType(3)
                val cameraList = (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList
                if (cameraList.isNotEmpty()) {
                    Logger2.log(TAG, "XiaomiCamera cameraIdUw=$uwType, cameraIdList=${Arrays.toString(cameraList)}.")
                    // Supported only when the SDK's ultra-wide id equals one of the system camera
                    // ids; a null id matches none.
                    return (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.any { TextUtils.equals(uwType, it) }
                } else {
                    Logger2.log(TAG, "XiaomiCamera cameraIdList empty.")
                }
            } else {
                Logger2.log(TAG, "XiaomiCamera sdk isn't enable.")
            }
            // Every path that does not find the ultra-wide id ends here as unsupported.
            return false
        }
    }
}
