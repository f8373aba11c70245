/*
 * Connects the app's camera preview interface to one ExoCamera instance, which is created lazily.
 * UI gestures and settings become library calls, and library state becomes UI updates. getView
 * builds the preview fragment, a Handler and an ICamera adapter. bindPreviewSurface or a
 * permission grant then drives initCamera, which creates the camera, replays the settings buffered
 * in pendingConfig and observes the camera's state. On Opened, device capacity and the zoom and
 * exposure limits are sent to the fragment; on Previewing, a queued zoom is applied and success is
 * reported. Calls made before the camera exists are either buffered or do nothing.
 */
package com.ai.marki.camera2.scancamera.detect

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Range
import android.util.Size
import android.view.GestureDetector
import android.view.View
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.ExoPreviewViewProxy
import com.ai.marki.camera2.kit.ZoomPending
import com.zalsaza.api.common.ViewState
import com.ai.marki.camera2.kit.CameraServer
import com.ai.marki.camera2.kit.CapturePhotoCallback
import kotlin.jvm.internal.Ref
import com.ai.marki.camera2.sdkapi.kit.AngleExt
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.CameraType
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.camera2.sdkapi.kit.FlashModeExt
import com.ai.marki.camera2.sdkapi.kit.ICamera
import com.ai.marki.camera2.sdkapi.kit.ICameraEventCallbackExt
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.IOriginalPreviewSnapshotListenerExt
import com.ai.marki.camera2.sdkapi.kit.ISwitchSDKCallBackExt
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.sdkapi.kit.IVideoPreviewListenerExt
import com.ai.marki.camera2.sdkapi.kit.IVideoRecordListenerExt
import com.ai.marki.camera2.sdkapi.kit.OnCaptureModeListenerExt
import com.ai.marki.camera2.sdkapi.kit.SceneModeExt
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.camera.Camera
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraState
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.ExoCameraStateObserver
import com.galvolia.camera.PreviewLifecycleCallback
import com.galvolia.camera.ShotPoint
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.TakePictureSnapshotCallback
import com.galvolia.camera.WhichClient
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capacity.DeviceExtCapacity
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import com.galvolia.camera.view.ExoPanoPreviewView
import com.galvolia.camera.view.ExoPreviewView
import com.galvolia.prirolia.model.CameraMode
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.permission.NotificationSettingsHelper
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * DetectCameraPreviewViewImpl - 检测场景下的相机预览交互实现
 */
class DetectCameraPreviewViewImpl(
    lensFacing: LensFacing,
    @ICameraPreviewView.SceneMode sceneMode: Int,
) : ICameraPreviewView, ExoPreviewViewProxy {
    companion object {
        private const val TAG = "DetectCameraPreviewViewImpl"
    }

    /**
     * Created once by getView and used as the sink for zoom, exposure and visibility updates. Its
     * lifecycle scopes the state observers and the permission polling.
     */
    private var fragment: DetectPreviewViewFragment? = null
    /**
     * Null until initCamera creates it. While it is null, most control methods do nothing, except
     * the setters that buffer into pendingConfig.
     */
    private var exoCamera: Camera? = null
    /**
     * The ICamera adapter built in getView and returned by getCamera. It is null before the first
     * getView call.
     */
    private var camera: ICamera? = null

    /**
     * Last state seen from the camera's LiveData. The observer compares against it before
     * overwriting it, which is how an Opened that follows Previewing skips the capacity reload.
     */
    private var cameraState: CameraState = CameraState.Idle
    /**
     * Set true on Previewing and false on Idle; isCameraRunning reports it.
     */
    private var cameraRunning = false
    internal var originalSnapshotListener: IOriginalPreviewSnapshotListenerExt? = null
    private var switchSdkCallback: ISwitchSDKCallBackExt? = null
    private var cameraEventCallback: ICameraEventCallbackExt? = null

    /**
     * Created by getView on the looper of the thread calling it. Capacity-init results are posted
     * through it, so onCapacityInitComplete runs on that looper rather than inside the listener.
     */
    private var handler: Handler? = null

    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())
    /**
     * Client in use. getCurCameraSDK or initCamera fill it lazily, and switchCameraSDK replaces it
     * before reconfiguring the camera.
     */
    private var curClient: WhichClient? = null
    /**
     * Held only until initCamera hands its surface provider to the camera. It is then cleared, so
     * a later initCamera does not rebind it.
     */
    private var exoPreviewView: ExoPreviewView? = null
    /**
     * Kept for the life of this object, so a panorama surface bound before the camera exists is
     * still attached in initCamera.
     */
    private var panoSurfaceProvider: SurfaceProvider? = null

    /**
     * Both flags are derived in updateZoomRange. Wide is set when the usable minimum is below 1.0;
     * tele is set when the product maximum is above 10.0.
     */
    private var supportFocalWide = false
    private var supportTele = false
    /**
     * Tracked locally and updated on every facing switch. The zoom limit getters and
     * updateCameraZoomRatio read this field, not the facing the camera reports.
     */
    private var lensFacing = lensFacing
    private var horizontalViewAngle: Float = 0f
    private var verticalViewAngle: Float = 0f
    /**
     * One-shot instruction for the zoom to apply when the next Previewing state arrives; it is
     * consumed and cleared there.
     */
    private var zoomPending: ZoomPending? = null

    /**
     * Capacity for the current policy, loaded on Opened or refreshed after capacity init. While it
     * is null, the zoom getters fall back to 1.0 and 10.0.
     */
    private var cameraCapacity: DeviceExtCapacity? = null
    private var cameraInitComplete = false
    private var captureMode: CaptureModeExt = CaptureModeExt.Photo // 当前的拍照/拍视频模式
    private var scanMode = false // 当前是否在扫码模式,true表示在扫码,false表示没有扫码
    private var sceneMode: Int = sceneMode // 当前在拍摄模式下的场景模式
    /**
     * Its height, or 1440 when null, is the base for the target sizes computed in switchCameraSDK
     * and onPreviewLayoutChange.
     */
    private var previewSize: Size? = null // 拍照目标尺寸

    /**
     * 针对部分场景，可能用户尚未授予相机权限，需要延迟检测权限后打开摄像头操作
     */
    private val delayMillis = arrayOf(1500L, 3000L, 4500L)
    /**
     * Holds settings requested before the camera exists. initCamera applies the flash, size and
     * orientation from it and then resets it.
     */
    private val pendingConfig = CameraSettings() // 相机配置
    private var permissionTaskRunning = false

    /**
     * 用来获取真实可用的相机缩放系数,默认最小值为1.0,最大值为10.0.
     */
    private val realMinZoomRatio: Float
        get() {
            // When a capacity is present, every branch returns its minRatio and only the log
            // message differs; without one the result is 1.0. Example: capacity minRatio 0.6 gives
            // 0.6 in scan mode and on the front lens as well.
            val baseMinZoom = cameraCapacity?.minRatio ?: 1.0f
            val frameCapacity = cameraCapacity ?: let {
                TaggedLog.info(TAG, "getRealMinZoomRatio: CameraCapacity is null.")
                return baseMinZoom
            }

            if (this.scanMode || this.lensFacing != LensFacing.BACK) {
                return baseMinZoom
            }
            val correctZoom = frameCapacity.minRatio
            TaggedLog.info(
                TAG,
                "getRealMinZoomRatio: Current device support wideAnage currentClient => $curClient, Actually support minZoom => $correctZoom"
            )
            return correctZoom
        }

    private val productMaxZoomRatio: Float
        get() {
            // A null capacity yields 10.0, because the default base of 10 meets neither clamp
            // condition. With a capacity, a tele-capable back lens outside scan mode returns
            // maxRatio unchanged.
            val baseMaxZoom = cameraCapacity?.maxRatio ?: 10.0f
            val frameCapacity = cameraCapacity ?: let {
                TaggedLog.info(TAG, "getProductMaxZoomRatio: CameraCapacity is null.")
                return if (baseMaxZoom < 10 || (baseMaxZoom > 10 && !this.scanMode)) {
                    TaggedLog.info(TAG, "getProductMaxZoomRatio: The maximum zoom is (less | large) than 10, max=$baseMaxZoom")
                    10.0f
                } else {
                    baseMaxZoom
                }
            }
            // 支持长焦镜头，直接返回
            if (frameCapacity.isSupportTele && !this.scanMode && this.lensFacing == LensFacing.BACK) {
                val correctZoom = frameCapacity.maxRatio
                TaggedLog.info(
                    TAG,
                    "getProductMaxZoomRatio: Current device support tele client => $curClient, maxZoom => $correctZoom"
                )
                return correctZoom
            }
            // Otherwise the maximum is pinned to 10, unless it already is 10 or scan mode allows
            // more. maxRatio 8 gives 10, 30 outside scan mode gives 10, and 30 in scan mode gives
            // 30.
            return if (baseMaxZoom < 10 || (baseMaxZoom > 10 && !this.scanMode)) {
                TaggedLog.info(TAG, "getProductMaxZoomRatio: The maximum zoom is (less | large) than 10, max=$baseMaxZoom")
                10.0f
            } else {
                baseMaxZoom
            }
        }

    /**
     * Recomputes both zoom limits, derives the wide and tele flags and pushes the range to the
     * fragment. It must run after capacity, scan mode or facing changes before the UI reflects
     * them. Example: limits [0.6, 30] set both flags, while [1.0, 10] sets neither.
     */
    private fun updateZoomRange() {
        val realMinZoom = this.realMinZoomRatio
        val realMaxZoom = this.productMaxZoomRatio
        supportFocalWide = realMinZoom < 1.0f
        supportTele = realMaxZoom > 10.0f
        TaggedLog.info(TAG, "initZoomRange: SetSupportFocalWide lensFacing => ${lensFacing.name}")
        TaggedLog.info(TAG, "initZoomRange: Update zoom ratio=[$realMinZoom, $realMaxZoom]")
        fragment?.updateZoomRatioRange(Range(realMinZoom, realMaxZoom))

        val isCameraXRearMain =
            CameraTypeMapper.toDeviceCapacityPolicy(CameraSupport.cameraCapacityPolicy) == DeviceCapacityPolicy.CameraXRearMain

        // In scan mode under the CameraXRearMain policy, the flags are reported as computed.
        // Otherwise they are reported only for the back lens and forced to false on the front
        // lens.
        if (this.scanMode && isCameraXRearMain) {
            fragment?.onZoomSupportChanged(
                supported = supportFocalWide,
                supportedTele = supportTele
            )
        } else {
            fragment?.onZoomSupportChanged(
                supported = if (lensFacing == LensFacing.BACK) supportFocalWide else false,
                supportedTele = if (lensFacing == LensFacing.BACK) supportTele else false
            )
        }
    }

    /**
     * Runs on the Opened state. Capacity is loaded first because updateZoomRange reads it through
     * the limit getters. Missing characteristics leave both view angles at 1.0 and the exposure
     * range at its fallback.
     */
    private fun onCameraStateChangedOpen() {
        val localPolicy = CameraSupport.cameraCapacityPolicy
        cameraCapacity = CameraCapacityManager.getCapacityOrDefault(CameraTypeMapper.toDeviceCapacityPolicy(localPolicy))
        TaggedLog.info(TAG, "onCameraStateChangedOpen: select defaultCameraCapacityPolicy=$localPolicy, capacity=$cameraCapacity")
        val charc = exoCamera?.cameraCharacteristics
        updateExposureRange(charc)
        updateZoomRange() // 更新支持的缩放系数
        horizontalViewAngle = charc?.horizontalAngle ?: 1.0f
        verticalViewAngle = charc?.verticalAngle ?: 1.0f
    }

    /**
     * Runs on each Previewing state. Zoom is reset first, then any queued zoomPending is applied
     * once: Last restores the fragment's saved zoom (1.0 if none), Min drives the percent to 0,
     * and Default sets 1.0. Only after that is the camera marked running and the event callback
     * told it opened.
     */
    private fun onCameraStateChangedPreviewing() {
        val lensFacing = exoCamera?.cameraInfo?.lensFacing ?: com.galvolia.camera.LensFacing.Back
        fragment?.resetZoom(true)
        TaggedLog.info(TAG, "onCameraStateChangedPreviewing: zoomPending type=${zoomPending?.name}")
        zoomPending?.also {
            when (it) {
                ZoomPending.Last -> {
                    val previewZoom = fragment?.savedZoom ?: 1.0f
                    TaggedLog.info(TAG, "onCameraStateChangedPreviewing: zoomPending last=${previewZoom}")
                    setRealZoom(previewZoom)
                }
                ZoomPending.Min -> {
                    onLinearZoomRatioChange(0.0f)
                }
                ZoomPending.Default -> {
                    setDefaultZoom()
                }
                else -> {}
            }
            // Clearing here stops the same pending zoom from being reapplied on a later Previewing
            // state.
            zoomPending = null
        }
        fragment?.updateScaleAvailable(true)

        val cameraInfo = exoCamera?.cameraInfo
        cameraRunning = true
        TaggedLog.info(TAG, "onCameraStateChangedPreviewing: callback==null ? ${cameraEventCallback == null}")
        cameraEventCallback?.onCameraOpenSuccess(cameraInfo)
    }

    /**
     * Posted through the handler after CameraCapacityManager reports success. It can arrive after
     * the fragment has detached, hence the early returns.
     */
    private fun onCapacityInitComplete() {
        val fragment = fragment ?: return
        if (!fragment.isAdded || fragment.context == null) {
            TaggedLog.warn(TAG, "onCapacityInitComplete: Fragment not available, skip.")
            return
        }

        // 1. 是否需要更新本地缓存的 cameraCapacityPolicy
        //    只有当服务端策略尚未设置时才更新本地策略
        val isServerPolicyReady = CameraSupport.isReady
        if (!isServerPolicyReady) {
            val spPolicy = CameraCapacityManager.preferredPolicy.value
            TaggedLog.info(TAG, "onCapacityInitComplete: Update local policy from ${CameraSupport.cameraCapacityPolicy} to $spPolicy")
            CameraSupport.cameraCapacityPolicy = spPolicy
        } else {
            TaggedLog.info(TAG, "onCapacityInitComplete: Server policy already set, keep=${CameraSupport.cameraCapacityPolicy}")
        }

        // 2. Camera 状态判断：是否已可刷新变焦范围
        //    如果相机已打开或正在预览，则立刻刷新；否则等待 onCameraStateChangedOpen 消费
        if (cameraState == CameraState.Opened || cameraState == CameraState.Previewing) {
            // Repeats the capacity load from onCameraStateChangedOpen, because Opened may already
            // have passed while the older policy was still in place.
            val policy = CameraSupport.cameraCapacityPolicy
            cameraCapacity = CameraCapacityManager.getCapacityOrDefault(CameraTypeMapper.toDeviceCapacityPolicy(policy))
            TaggedLog.info(TAG, "onCapacityInitComplete: Refresh capacity=$cameraCapacity, policy=$policy")
            updateZoomRange()
            return
        }
        TaggedLog.info(TAG, "onCapacityInitComplete: Camera not opened yet (state=${cameraState.name}), will be consumed in onCameraStateChangedOpen")
    }

    /**
     * Same as getCurCameraSDK, including its side effect of caching curClient.
     */
    override fun getLatestCameraSDK(): Int {
        return getCurCameraSDK()
    }

    /**
     * Builds the fragment, handler and ICamera adapter on the first call only; later calls return
     * the same fragment.
     */
    override fun getView(): Fragment? {
        if (fragment == null) {
            TaggedLog.info(TAG, "getView: Create view start")
            fragment = DetectPreviewViewFragment.createInstance(this)
            this.handler = Handler()

            camera = object : ICamera {
                // Reads the live ratio from the camera, and returns 1.0 before a camera exists.
                override val zoomRatio: Float get() {
                    val f = exoCamera?.cameraInfo?.zoomRatio
                    TaggedLog.info(TAG, "getZoomRatio: CameraImpl getZoomRatio => $f")
                    return f ?: 1.0f
                }

                override fun isCurrentSdkSupportFlash(): Boolean {
                    // Scene mode 5 reports flash support without consulting the camera. In any
                    // other mode, support means the characteristics list at least one flash mode,
                    // which is false before the camera exists.
                    if (sceneMode == 5) {
                        TaggedLog.info(TAG, "isCurrentSdkSupportFlash: is NightMode, support flashmode.")
                        return true
                    }
                    val flashModes = exoCamera?.cameraCharacteristics?.supportedFlash ?: emptyList()

                    val isSupport = flashModes.isNotEmpty()
                    TaggedLog.info(
                        TAG,
                        "isCurrentSdkSupportFlash: currentSdk=${curClient?.name}, sceneMode=${sceneMode}, isCurrentSdkSupportFlash=$isSupport"
                    )
                    return isSupport
                }

                override fun setFlashMode(flashMode: FlashModeExt?) {
                    TaggedLog.info(
                        TAG,
                        "setFlashMode: Camera exoIsRunning=${exoCamera != null}, setFlashMode -> ${flashMode?.name}"
                    )
                    // Before the camera exists, the mapped mode is buffered in pendingConfig and
                    // applied by initCamera.
                    val exoFlash = CameraTypeMapper.toFlashMode(flashMode)
                    if (exoCamera == null) {
                        pendingConfig.flashMode = exoFlash
                    } else {
                        exoCamera?.setFlashMode(exoFlash)
                    }
                }

                override fun setOriginalPreviewSnapshotListener(listener: IOriginalPreviewSnapshotListenerExt?) {
                    TaggedLog.info(TAG, "setOriginalPreviewSnapshotListener: Set Original Preview Snapshot Listener")
                    originalSnapshotListener = listener
                }

                override fun setStabilizationMode(on: Boolean) {}
                override fun takeOriginalPreviewSnapshot(
                    path: String?,
                    width: Int,
                    height: Int,
                    imageEncodeType: Int,
                    quality: Int,
                    flipx: Boolean,
                ) {
                    // A null path is passed on as an empty string. The save callback receives this
                    // object together with the size, encode type and flip flag.
                    exoCamera?.takePictureSnapshot(ShotPoint.Source, null, flipx, SnapshotSaveCallback(
                        this@DetectCameraPreviewViewImpl,
                        path ?: "",
                        width,
                        height,
                        imageEncodeType,
                        flipx
                    ))
                }

                override fun takePictureSnapshot(
                    maxSize: Size,
                    horizontalFlip: Boolean,
                    callback: TakePictureSnapshotCallback,
                ) {
                    // Wraps the caller's callback; nothing happens when no camera exists.
                    exoCamera?.takePictureSnapshot(ShotPoint.Source, maxSize, horizontalFlip,
                        DelegatingSnapshotCallback(callback)
                    )
                }
            }
        }
        return fragment
    }

    /**
     * Checks the permission again, since this can be invoked before the permission is actually
     * granted.
     */
    override fun onCameraPermissionGrant() {
        TaggedLog.debug(TAG, "onCameraPermissionGrant: Start")
        if (NotificationSettingsHelper.isCameraPermissionGranted()) {
            initCamera()
        } else {
            TaggedLog.info(TAG, "onCameraPermissionGrant: Has no camera permission")
        }
    }

    /**
     * Only a CameraFragment parent is informed, and collapsed is the inverse of Expand.
     */
    override fun onZoomViewStateChanged(viewState: ViewState) {
        val isExpand = viewState == ViewState.Expand
        val parentFragment = this.fragment?.parentFragment
        if (parentFragment is CameraFragment) {
            parentFragment.setZoomViewCollapsed(!isExpand)
        }
    }

    /**
     * Read by the flash support check, by initCamera's client choice and by onSwitchToNativeSdk.
     * Changing it does not reconfigure a running camera.
     */
    override fun setSceneMode(mode: Int) {
        TaggedLog.info(TAG, "setSceneMode: mode=$mode")
        this.sceneMode = mode
    }

    /**
     * Zoom is reset first. The new scan flag changes the zoom limits only when they are next read,
     * for example on the next Opened state or zoom change.
     */
    override fun switchCaptureMode(captureModeExt: CaptureModeExt, isScanMode: Boolean) {
        TaggedLog.info(TAG, "switchCaptureMode: $captureMode => $captureModeExt, isScan=$isScanMode")
        fragment?.resetZoom(true)
        captureMode = captureModeExt
        scanMode = isScanMode
    }

    override fun onClickPanorama() {
        TaggedLog.info(TAG, "onClickPanorama: invoke")
        val fragment = fragment ?: return
        val parent = fragment.parentFragment
        // The two parent checks run independently, and the string argument is passed through as
        // is.
        if (parent is CameraFragment) {
            (parent as CameraFragment).switchPanoramaMode("1")
        }
        if (parent is TaskCameraFragment) {
            (parent as TaskCameraFragment).showPanoramaUnsupportedTip()
        }
    }

    /**
     * Cancels any tap focus and returns exposure compensation to 0.
     */
    override fun onFocusAutoChange() {
        exoCamera?.cancelFocusAndMetering()
        exoCamera?.setExposureCompensationIndex(0)
    }

    /**
     * Maps a 0..1 percent through updateCameraZoomRatio and shows the returned value, which can
     * differ from the ratio sent to the camera.
     */
    override fun onLinearZoomRatioChange(zoomRatioPercent: Float): Float {
        TaggedLog.info(TAG, "onLinearZoomRatioChange: zoomRatioPercent => $zoomRatioPercent")
        val realZoom = this.updateCameraZoomRatio(zoomRatioPercent)
        fragment?.onZoomRatioChanged(realZoom)
        return realZoom
    }

    /**
     * Applies an absolute ratio. If the client's maximum is exactly 10, or above 10 with tele
     * support, the ratio is sent directly. Otherwise any value other than the minimum becomes a
     * percent of the range up to 10 and goes through updateCameraZoomRatio. Without
     * characteristics nothing happens, yet the method still returns true.
     */
    private fun setRealZoom(zoom: Float): Boolean {
        TaggedLog.info(TAG, "setRealZoom: zoom=$zoom")
        val characteristics = exoCamera?.cameraCharacteristics
        if (characteristics != null) {
            if (!(characteristics.maxZoomRatio < 10) && (this.supportTele || !(characteristics.maxZoomRatio > 10))) {
                exoCamera?.setZoomRatio(zoom)
                fragment?.onZoomRatioChanged(zoom)
            } else {
                val min = this.realMinZoomRatio
                if (min == zoom) {
                    exoCamera?.setZoomRatio(zoom)
                    fragment?.onZoomRatioChanged(zoom)
                } else {
                    // Turns the ratio into a percent of (10 - min). For example, zoom 5.5 with min
                    // 1.0 gives 4.5 / 9 = 0.5.
                    val percent = (zoom - min) / (10.0f - min)
                    val ratio = this.updateCameraZoomRatio(percent)
                    fragment?.onZoomRatioChanged(ratio)
                }
            }
            // Whichever branch ran, the fragment also receives the requested zoom together with
            // the current limits.
            val min = this.realMinZoomRatio
            val max = this.productMaxZoomRatio
            fragment?.updateRealZoom(zoom, floatArrayOf(min, max))
        }
        return true
    }

    /**
     * Converts a 0..1 percent into a ratio, sends it to the camera and returns the value the UI
     * should show. Without characteristics it returns 1.0 and leaves the camera untouched.
     */
    private fun updateCameraZoomRatio(zoomRatioPercent: Float): Float {
        val characteristics = exoCamera?.cameraCharacteristics ?: return 1.0f
        val minZoom = this.realMinZoomRatio
        val maxZoom = this.productMaxZoomRatio

        // If the capacity reports no tele, or the lens is the front one, the client's own maximum
        // is the top of the scale. A null capacity on the back lens uses the product maximum.
        val targetcountZoom =
            if (cameraCapacity?.isSupportTele == false || lensFacing == LensFacing.FRONT) {
                TaggedLog.info(TAG, "updateCameraZoomRatio: Use current client characteristics.")
                characteristics.maxZoomRatio
            } else {
                maxZoom
            }

        // The ratio is rounded to one decimal and clamped to the client's real range. Example: min
        // 1.0, client max 8 and capacity max 8 without tele. Percent 0.5 gives 1 + 7 × 0.5 = 4.5,
        // which is sent to the camera.
        val fr = minZoom + (targetcountZoom - minZoom) * zoomRatioPercent
        val f = MathUtils.clamp(
            fr.roundToOneDecimal(),
            minZoom,
            characteristics.maxZoomRatio
        )
        TaggedLog.info(
            TAG,
            "updateCameraZoomRatio: percent=$zoomRatioPercent, min=$minZoom, max=$targetcountZoom, " +
                "curClientMin=${characteristics.minZoomRatio}, curClientMax=${characteristics.maxZoomRatio}, realRatio=$f"
        )
        exoCamera?.setZoomRatio(f)

        // When the client's maximum is not 10, the UI value uses the product scale instead. In the
        // example above productMax is 10, so 1 + 9 × 0.5 = 5.5 is returned while 4.5 is applied.
        // Percent 1.0 returns productMax rounded to a whole number.
        if (characteristics.maxZoomRatio != 10.0f) {
            val maxZoom1 = if (zoomRatioPercent == 1.0f) {
                maxZoom.roundToInt().toFloat()
            } else {
                minZoom + (maxZoom - minZoom) * zoomRatioPercent
            }
            TaggedLog.debug(TAG, "updateCameraZoomRatio: realZoom not equels 10.0f, uiZoom=$maxZoom1")
            return maxZoom1
        }
        return f
    }

    /**
     * Null characteristics fall back to step 1.0 and the range [-1, 1], reported as unsupported.
     */
    private fun updateExposureRange(characteristics: CameraCharacteristics?) {
        val step = characteristics?.exposureCompensationStep ?: 1.0f
        val min = (characteristics?.minExposureCompensation ?: (-1.0f * step).toInt())
        val max = (characteristics?.maxExposureCompensation ?: (1.0f * step).toInt())
        val isSupport = characteristics?.isExposureCompensationSupported ?: false
        TaggedLog.info(TAG, "updateExposureRange: range=[$min, $max]")
        fragment?.updateExposureCompensation(isSupport, Range(min, max))
    }

    override fun onExposureChange(value: Int) {
        TaggedLog.info(TAG, "onExposureChange: value => $value")
        exoCamera?.setExposureCompensationIndex(value)
    }

    /**
     * Focuses at the tapped view point, truncated to integers, and resets exposure compensation;
     * it returns false.
     */
    override fun onSurfaceViewSingleTapConfirmed(x: Float, y: Float): Boolean {
        TaggedLog.info(TAG, "onSurfaceViewSingleTapConfirmed: Start focus => {$x, $y}")
        exoCamera?.startFocusAndMetering(Point(x.toInt(), y.toInt()), 5000L, null, FocusMeteringLogger())
        exoCamera?.setExposureCompensationIndex(0)
        return false
    }

    /**
     * Returns true without touching the camera.
     */
    override fun onSurfaceViewDoubleTap(x: Float, y: Float): Boolean = true

    /**
     * Picks the client for the requested zoom and returns false without switching when that client
     * is already current. Otherwise the target is that client's id, or the default SDK when
     * switchToNativeSdk is false. A null preview size becomes a 3:4 aspect hint.
     */
    override fun onSwitchToNativeSdk(
        switchToNativeSdk: Boolean,
        isNeedReset: Boolean,
        zoomRatio: Float,
        previewSize: Size?,
    ): Boolean {
        val targetClient =
            CameraClientSelector.selectClientWithZoom(zoomRatio, sceneMode, captureMode)
        TaggedLog.info(TAG, "onSwitchToNativeSdk: wide=$switchToNativeSdk, curClient=${curClient?.name}, targetClient=${targetClient.name}, zoomRatio=$zoomRatio, preSize=$previewSize")

        if (targetClient == curClient) return false

        val preSize = previewSize ?: Size(3, 4)
        val switchClientId =
            if (switchToNativeSdk) {
                CameraTypeMapper.toClientId(targetClient)
            } else {
                CameraSupport.defalutCameraSdk
            }
        return switchCameraSDKWithPendingZoom(switchClientId, isNeedReset, null, zoomRatio, preSize)
    }

    /**
     * Flips the facing based on what the camera reports. An unknown or absent facing keeps
     * lensFacing and passes a null facing. The zoom UI drops to 1.0, and Default is queued so the
     * next Previewing applies 1.0 on the new lens.
     */
    override fun switchCamera() {
        val targetFacing = exoCamera?.cameraInfo?.lensFacing
        var exoFacing: com.galvolia.camera.LensFacing? = null
        when (targetFacing) {
            com.galvolia.camera.LensFacing.Back -> {
                exoFacing = com.galvolia.camera.LensFacing.Front
                lensFacing = LensFacing.FRONT
            }
            com.galvolia.camera.LensFacing.Front -> {
                exoFacing = com.galvolia.camera.LensFacing.Back
                lensFacing = LensFacing.BACK
            }
            else -> {}
        }
        unlockFocusIfNeeded()
        fragment?.setZoomRatio(1.0f)
        TaggedLog.info(TAG, "switchCamera: Switch camera to => ${exoFacing?.name}")
        zoomPending = ZoomPending.Default
        exoCamera?.configure(null, exoFacing, null, null)
    }

    override fun switchMode(@ICameraPreviewView.SceneMode mode: Int) {}
    /**
     * Before the camera exists, the degree goes into pendingConfig.cameraId, which initCamera
     * applies unless it is -1. Otherwise the degree is sent together with the detector's current
     * orientation.
     */
    override fun setFocusOrientation(angle: AngleExt?) {
        TaggedLog.info(TAG, "SetFocusOrientation: exoIsRunning=${exoCamera != null}, angle=${angle?.degree}")
        if (exoCamera == null) {
            pendingConfig.cameraId = angle?.degree?.toInt()
            return
        }
        exoCamera?.setDeviceOrientation(angle?.degree?.toInt(), orientationDetector.orientationLiveData.value?.degree?.toInt())
    }

    /**
     * Requires SettingService to be registered with Axis, since !! throws otherwise. Only 0, 90,
     * 180 and 270 map to rotations; any other degree records at 0.
     */
    override fun startRecord(
        videoRecordPath: String,
        degree: Float,
        enableTwoVideo: Boolean,
        listener: IVideoRecordListenerExt,
    ) {
        val videoSize = Axis.getService(SettingService::class.java)!!.videoQuality.width
        val rotateType = when (degree) {
            0f -> VideoRotateType.ROTATE_0
            90f -> VideoRotateType.ROTATE_90
            180f -> VideoRotateType.ROTATE_180
            270f -> VideoRotateType.ROTATE_270
            else -> VideoRotateType.ROTATE_0
        }
        exoCamera?.startRecording(File(videoRecordPath), videoSize, rotateType, enableTwoVideo, RecordCaptureCallback(listener, videoRecordPath))
    }

    override fun pauseRecord() {
        exoCamera?.pauseRecording()
    }

    override fun resumeRecord() {
        exoCamera?.resumeRecording()
    }

    override fun stopRecord() {
        exoCamera?.stopRecording()
    }

    override fun stopCapture() {
        TaggedLog.info(TAG, "stopCapture: clicked.")
        exoCamera?.stopPicture()
    }

    /**
     * Sound and mirror are set before takePicture so they apply to this shot. onCaptureBegin fires
     * before the call, whether or not a camera exists. The result callback starts from fresh
     * holders with client CameraX and size 0×0.
     */
    override fun capturePhoto(
        param: TakePictureParams,
        bizContext: Map<String, Any>,
        listener: ITakePictureListenerExt?,
    ) {
        val enableSound = param.playShutterSound
        exoCamera?.enableMediaActionSound(enableSound, false, false, false)
        exoCamera?.enableFrontFacingMirror(param.mirror)
        TaggedLog.info(TAG, "capturePhoto: Start capture photo...")
        listener?.onCaptureBegin()
        exoCamera?.takePicture(
            false,
            bizContext,
            CapturePhotoCallback(Ref.IntRef(), Ref.ObjectRef<WhichClient>().apply { element = WhichClient.CameraX },
                Ref.ObjectRef<Size>().apply { element = Size(0, 0) }, Ref.BooleanRef(), listener)
        )
    }

    override fun setTakingPicture(isTakingPicture: Boolean) {
        fragment?.onTakingPictureChanged(isTakingPicture)
    }

    override fun setPreferredAspectRatio(ratioName: String?) {}
    override fun setCameraEventCallback(callback: ICameraEventCallbackExt?) {
        TaggedLog.debug(TAG, "setCameraEventCallback: invoke")
        cameraEventCallback = callback
    }

    override fun setCameraStateObserver(stateObserver: ExoCameraStateObserver) {
        TaggedLog.info(TAG, "setCameraStateObserver: invoke.")
        exoCamera?.setCameraStateObserver(stateObserver)
    }

    /**
     * previewSize is always stored for later size calculations. Without a camera, a non-null size
     * is buffered and a null size is dropped.
     */
    override fun setTakePictureConfig(size: Size?) {
        TaggedLog.info(TAG, "setTakePictureConfig: exoIsRunning=${exoCamera != null}, size=$size")
        previewSize = size
        if (exoCamera == null && size != null) {
            pendingConfig.size = size
            return
        }
        exoCamera?.configure(null, null, null, size)
    }

    @Deprecated("废弃，无实际使用")
    override fun setModeDetectListener(listener: OnCaptureModeListenerExt?) {}
    override fun setExposureTime(duration: Long) {
        exoCamera?.setExposureTime(duration)
    }

    override fun setSensitivity(isoValue: Int) {
        exoCamera?.setSensitivity(isoValue)
    }

    override fun prepareTargetSizeForResume() {}
    override fun getCurMode(): Int {
        return SceneModeExt.SCENE_MODE_NORMAL.value
    }

    @Deprecated("废弃，无实际使用")
    override fun enableSceneModeDetected(enable: Boolean) {}
    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        exoCamera?.setCamera2Mode(mode)
    }

    override fun extensionNighModeAvailable(): Boolean {
        return exoCamera?.extensionNightModeAvailable() ?: false
    }

    override fun getHorizontalViewAngle(): Float = horizontalViewAngle

    override fun getVerticalViewAngle(): Float = verticalViewAngle

    override fun isCameraRunning(): Boolean = cameraRunning

    /**
     * Resolves the client in this order: the cached curClient, then the name stored in preferences
     * unless it is Default, then the default SDK (Camera1 if it matches, CameraX for anything
     * else). The result is cached in curClient. valueOf throws if the stored name matches no
     * WhichClient.
     */
    override fun getCurCameraSDK(): Int {
        val client = if (curClient == null) {
            val cameraSdk = PreferenceUtil.getString(
                com.ai.marki.common.R.string.common_sp_exocamera_client,
                WhichClient.Default.name
            )
            if (cameraSdk != WhichClient.Default.name) {
                TaggedLog.info(TAG, "getCurCameraSDK: sp => $cameraSdk")
                WhichClient.valueOf(cameraSdk)
            } else {
                val default = CameraSupport.defalutCameraSdk
                TaggedLog.info(TAG, "getCurCameraSDK: by defaultClient=$default")
                if (default == CameraType.Camera1.value) {
                    WhichClient.Camera1
                } else {
                    WhichClient.CameraX
                }
            }.also { curClient = it }
        } else {
            TaggedLog.info(TAG, "getCurCameraSDK: mCurrentCameraClient!=null => $curClient")
            curClient ?: WhichClient.CameraX
        }

        TaggedLog.info(TAG, "getCurCameraSDK: client => ${client.name}")
        return CameraTypeMapper.toClientId(client)
    }

    /**
     * Resets both the camera and the UI to 1.0, bypassing the limit mapping.
     */
    override fun setDefaultZoom() {
        TaggedLog.info(TAG, "setDefaultZoom: default=1.0f")
        exoCamera?.setZoomRatio(1.0f)
        fragment?.onZoomRatioChanged(1.0f)
    }

    /**
     * Queues the zoom to restore after the switch: below 1.0 is Min, above 1.9 is Last, and
     * anything in between is Default. Examples: 0.6 gives Min, 2.0 gives Last, 1.5 gives Default.
     */
    fun switchCameraSDKWithPendingZoom(
            cameraSDK: Int,
            isNeedReset: Boolean = true,
            cameraFacing: CameraFacingExt? = null,
            zoomRatio: Float = 1.0f,
            virtualTargetSize: Size? = null
    ): Boolean {
        zoomPending = when {
            zoomRatio < 1.0f -> ZoomPending.Min
            zoomRatio > 1.9f -> ZoomPending.Last
            else -> ZoomPending.Default
        }
        TaggedLog.info(TAG, "switchCameraSDKWithPendingZoom: zoomPending=$zoomPending")
        return switchCameraSDK(cameraSDK, isNeedReset, cameraFacing, zoomRatio, virtualTargetSize)
    }

    override fun switchCameraSDK(
        cameraSDK: Int,
        isNeedReset: Boolean,
        cameraFacing: CameraFacingExt?,
        zoomRatio: Float,
        virtualTargetSize: Size?,
    ): Boolean {
        // curClient is overwritten before the comparison. A same-client call therefore still
        // stores the mapped value, but returns false and fires no callbacks.
        val lastClientName = curClient?.name
        val curExoClient = CameraTypeMapper.toWhichClient(cameraSDK)
        this.curClient = curExoClient

        if (lastClientName == curExoClient?.name) {
            TaggedLog.info(TAG, "SwitchCameraSDK: same sdk=$lastClientName, zoomRatio=$zoomRatio")
            return false
        }
        switchSdkCallback?.onStart(cameraSDK, zoomRatio)
        TaggedLog.info(TAG, "SwitchCameraSDK: isNeedReset=$isNeedReset, $lastClientName => ${curClient?.name}")
        // Keeps the preview height and derives the width from the hint's aspect. Height 1440 with
        // hint 3×4 gives 1440 / (4 / 3) = 1080, so the target is 1080×1440.
        val virtualPreviewSize = virtualTargetSize ?: Size(3, 4)
        val originHeight = previewSize?.getHeight() ?: 1440
        // 按虚拟目标尺寸的宽高比计算目标尺寸
        val targetWidth = originHeight.toFloat() / (virtualPreviewSize.getHeight().toFloat() / virtualPreviewSize.getWidth().toFloat())
        val targetSize = Size(targetWidth.toInt(), originHeight)
        // Only an explicit facing changes lensFacing; null keeps the current lens.
        val targetFacing = when (cameraFacing) {
            CameraFacingExt.FacingFront -> {
                lensFacing = LensFacing.FRONT
                com.galvolia.camera.LensFacing.Front
            }
            CameraFacingExt.FacingBack -> {
                lensFacing = LensFacing.BACK
                com.galvolia.camera.LensFacing.Back
            }
            else -> {
                null
            }
        }
        TaggedLog.info(
            TAG,
            "SwitchCameraSDK: lensFacing=$cameraFacing, $lastClientName => ${curClient?.name}, targetSize=$targetSize"
        )
        // The saved zoom is cleared before reconfiguring, and the curClient !! throws if the id
        // maps to no client. onSuccess fires after configure even when no camera exists.
        fragment?.resetSavedZoom()
        exoCamera?.configure(curClient!!, targetFacing, null, targetSize)
        switchSdkCallback?.onSuccess(cameraSDK)
        return true
    }

    override fun setSwitchSDKCallBack(switchSDKCallBack: ISwitchSDKCallBackExt) {
        this.switchSdkCallback = switchSDKCallBack
    }

    /**
     * Matches the device brand case-insensitively to a family. It returns true only when the
     * client name starts with that family's prefix, and other brands always return false.
     */
    override fun isCurrentWideSDK(): Boolean {
        val ignoreCaseBrand = Build.BRAND.lowercase(Locale.US)
        val ignoreCaseClient = curClient?.name?.lowercase(Locale.US)
        TaggedLog.info(TAG, "isCurrentWideSDK: currentBrand=$ignoreCaseBrand, name=${curClient?.name}")

        if (TextUtils.equals(ignoreCaseBrand, "huawei") || TextUtils.equals(ignoreCaseBrand, "nova")) {
            return ignoreCaseClient?.startsWith("huawei") ?: false
        } else if (TextUtils.equals(ignoreCaseBrand, "xiaomi") || TextUtils.equals(ignoreCaseBrand, "redmi")) {
            return ignoreCaseClient?.startsWith("xiaomi") ?: false
        } else if (TextUtils.equals(ignoreCaseBrand, "oppo")) {
            return ignoreCaseClient?.startsWith("oppo") ?: false
        }
        return false
    }

    override fun isCameraSupportFocalWide(): Boolean = supportFocalWide

    override fun isCameraSupportTele(): Boolean = supportTele

    /**
     * True only with an attached fragment, the back lens and wide support. Photo-like modes always
     * qualify, video qualifies only when isSupportAllFocalLength2 returns false, and any other
     * mode never does.
     */
    override fun isCameraSupportFocalWideOnScale(): Boolean {
        val parent = fragment ?: return false
        parent.context ?: return false
        val lensFacing = exoCamera?.cameraInfo?.lensFacing ?: return false
        return if (lensFacing == com.galvolia.camera.LensFacing.Back && supportFocalWide) {
            if (captureMode.isPhotoLike()) {
                true
            } else if (captureMode === CaptureModeExt.Video) {
                CameraSupport.isSupportAllFocalLength2(
                    CaptureModeExt.Video.name,
                    parent.requireContext()
                ).not()
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Tele on the scale needs the back lens, a photo-like mode and tele support.
     */
    override fun isCameraSupportTeleOnScale(): Boolean {
        val lensFacing = exoCamera?.cameraInfo?.lensFacing ?: return false
        return lensFacing == com.galvolia.camera.LensFacing.Back && captureMode.isPhotoLike() && supportTele
    }

    override fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener) {
        fragment?.setGestureListener(gestureListener)
    }

    @Deprecated("只用来统计耗时上报海度")
    override fun setPreviewListener(videoPreviewListener: IVideoPreviewListenerExt?) {}
    /**
     * Retargets the camera to the preview view's new aspect ratio. It does nothing while the
     * camera is Idle, when the size is unchanged, or when either side is zero.
     */
    override fun onPreviewLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val state = exoCamera?.cameraState?.value
        if (state == CameraState.Idle) {
            TaggedLog.info(TAG, "onPreviewLayoutChange: State idle")
            return
        }
        val newSizeWidth = right - left
        val newSizeHeight = bottom - top
        val oldSizeWidth = oldRight - oldLeft
        val oldSizeHeight = oldBottom - oldTop
        TaggedLog.info(
            TAG,
            "onPreviewLayoutChange: NewSize={left=$left, top=$top, width=$newSizeWidth, height=$newSizeHeight}, " +
                "oldSize={left=$left, top=$top, width=$oldSizeWidth, height=$oldSizeHeight}"
        )
        if (newSizeHeight == oldSizeHeight && newSizeWidth == oldSizeWidth) {
            TaggedLog.info(TAG, "onPreviewLayoutChange: New size equals old size!")
            return
        }

        // The height stays at previewSize's height (1440 when null) and the width follows the
        // view. A 1080×1920 view gives 1440 / (1920 / 1080) = 810, so 810×1440 is configured.
        val frameWidth = newSizeWidth.toDouble()
        val frameHeight = newSizeHeight.toDouble()
        if (frameWidth != 0.0 && frameHeight != 0.0) {
            val height = previewSize?.getHeight() ?: 1440
            val adaptWidth = height / (frameHeight / frameWidth)
            val lensFacing = exoCamera?.cameraInfo?.lensFacing
            TaggedLog.info(
                TAG,
                "onPreviewLayoutChange: Exo=${exoCamera != null}, " +
                    "targetSize => {$adaptWidth, $height}, lensFacing=$lensFacing"
            )
            exoCamera?.configure(null, null, null, Size(adaptWidth.toInt(), height))
        } else {
            TaggedLog.info(TAG, "onPreviewLayoutChange: FrameSize={$frameWidth, $frameHeight}")
        }
    }

    /**
     * Entry point once the preview view exists. With permission it initialises immediately;
     * without it, it starts polling.
     */
    override fun bindPreviewSurface(preview: ExoPreviewView) {
        TaggedLog.info(TAG, "bindPreviewSurface: View created")
        this.exoPreviewView = preview
        if (NotificationSettingsHelper.isCameraPermissionGranted()) {
            initCamera()
        } else {
            TaggedLog.info(TAG, "bindPreviewSurface: Has no camera permission")
            delayCheckCameraPermission()
        }
    }

    /**
     * Stored so that initCamera can attach it if the camera is created later.
     */
    override fun bindPanoramaMosaicSurface(view: ExoPanoPreviewView) {
        TaggedLog.info(TAG, "bindPanoramaMosaicSurface:")
        this.panoSurfaceProvider = view.surfaceProvider
        exoCamera?.setPanoPreviewSurface(view.surfaceProvider)
    }

    /**
     * Polls the permission in the fragment's lifecycle scope after waits of 1.5, 3 and 4.5
     * seconds, that is at about 1.5, 4.5 and 9 seconds. It stops early once a camera exists. When
     * permission appears it calls initCamera and returns without resetting the flag, so later
     * calls do not poll again. With no fragment, the flag is set but no task starts.
     */
    private fun delayCheckCameraPermission() {
        if (permissionTaskRunning) {
            TaggedLog.info(TAG, "delayCheckCameraPermission: task is running.")
            return
        }
        TaggedLog.info(TAG, "delayCheckCameraPermission: start task.")
        permissionTaskRunning = true
        this.fragment?.apply {
            lifecycleScope.launch {
                for (i in delayMillis.indices) {
                    val duration = delayMillis[i]
                    delay(duration)
                    if (exoCamera != null) {
                        TaggedLog.info(TAG, "delayCheckCameraPermission: Exocamera inited stop, count=$i, duration=$duration")
                        break
                    }
                    if (NotificationSettingsHelper.isCameraPermissionGranted()) {
                        TaggedLog.info(TAG, "delayCheckCameraPermission: has camera permission, count=$i, duration=$duration.")
                        initCamera()
                        return@launch
                    } else {
                        TaggedLog.info(TAG, "delayCheckCameraPermission: no camera permission, count=$i, duration=$duration.")
                    }
                }
                // Reached after all three checks fail or once a camera exists, which lets a later
                // bindPreviewSurface poll again.
                this@DetectCameraPreviewViewImpl.permissionTaskRunning = false
            }
        }
    }

    override fun setZoomViewVisible(show: Boolean) {
        fragment?.setPreviewVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Needs an attached fragment with a context. It starts capacity init, then either rebinds a
     * waiting preview surface on an existing camera, or creates a camera with the chosen client,
     * replays pendingConfig and registers observers. The trailing surface binding and reportPolicy
     * also run when no fragment exists, and any early return skips them.
     */
    private fun initCamera() {
        val fragment = this.fragment
        if (fragment != null) {
            if (!fragment.isAdded) {
                TaggedLog.warn(TAG, "initCamera: Fragment not added, return.")
                return
            }
            if (fragment.context == null) {
                TaggedLog.warn(TAG, "initCamera: Context is null, return.")
                return
            }
            try {
                CameraCapacityManager.init(
                    fragment.requireContext(),
                    fragment.viewLifecycleOwner
                )
                // On success the result reaches onCapacityInitComplete through the handler. A
                // failed init leaves cameraInitComplete false and the capacity unchanged.
                CameraCapacityManager.addInitListener { success: Boolean ->
                    TaggedLog.info(TAG, "initCamera: CameraCapacityManager onInitComplete, success=$success")
                    if (success) {
                        cameraInitComplete = true
                        handler?.post {
                            onCapacityInitComplete()
                        }
                    }
                }
            } catch (exception: CameraException) {
                TaggedLog.warn(TAG, "initCamera: Init camera fail, client=$curClient")
                // Only error code -4, with CameraX as the default SDK, shows the dialog and
                // aborts. Any other failure is logged and camera creation continues.
                if (exception.code == -4) {
                    if (CameraSupport.defalutCameraSdk == CameraType.CameraX.value) {
                        fragment.showCloseDisturbDialog()
                        return
                    }
                }
            } catch (exception: Exception) {
                TaggedLog.warn(TAG, "initCamera: Init camera capacity fail")
            }

            // An existing camera only receives the waiting preview surface; reportPolicy does not
            // run on this path.
            if (exoCamera != null) {
                TaggedLog.info(TAG, "initCamera: ExoCamera has inited, return.")
                exoPreviewView?.also { exoCamera?.setPreviewSurface(it.getSurfaceProvider()) }
                this.exoPreviewView = null
                return
            }
            val frontCamera = toExoLensFacing(lensFacing)

            // Scene mode 5 chooses a client for the facing in photo mode. Other scenes use the
            // resolved SDK, which may also cache curClient.
            curClient = if (sceneMode == 5) {
                CameraClientSelector.selectDefaultClient(frontCamera, CaptureModeExt.Photo, 5)
            } else {
                CameraTypeMapper.toWhichClient(getLatestCameraSDK())
            }
            TaggedLog.info(TAG, "initCamera: Setup ExoCamera Client: ${curClient?.name}, sceneMode=${sceneMode}")
            if (!ExoCamera.isInitialized) {
                TaggedLog.error(TAG, "initCamera: Exo not init finish.")
                return
            }
            if (exoCamera != null) {
                TaggedLog.warn(TAG, "initCamera: Exo instance exist.")
                return
            }
            // curClient must be non-null here, since !! throws otherwise.
            this.exoCamera = ExoCamera.newInstance(fragment, frontCamera, curClient!!)
            // Buffered settings are replayed into the new camera and then cleared, so they are not
            // applied twice.
            if (pendingConfig.hasValues()) {
                pendingConfig.flashMode?.also {
                    TaggedLog.info(TAG, "initCamera: SetFlashmode=$it")
                    this.exoCamera?.setFlashMode(it)
                }
                pendingConfig.size?.also {
                    TaggedLog.info(TAG, "InitCamera: TargetPictureSize=$it")
                    this.exoCamera?.configure(null, null, null, it)
                }
                if (pendingConfig.cameraId != -1) {
                    TaggedLog.info(TAG, "InitCamera: DeviceOrientation=${pendingConfig.cameraId}")
                    this.exoCamera?.setDeviceOrientation(pendingConfig.cameraId, orientationDetector.orientationLiveData.value?.degree?.toInt())
                }
                pendingConfig.reset()
            }
            // Device orientation is forwarded only when the privacy dialog does not need showing.
            // The observer is bound to the fragment's view lifecycle.
            val privacyNeedAgree = StatisticManager.needShowPrivacyDialog()
            if (!privacyNeedAgree) {
                TaggedLog.info(TAG, "initCamera: addOrientation observe")
                orientationDetector.orientationLiveData.observe(fragment.viewLifecycleOwner) {
                    TaggedLog.info(TAG, "mOrientationDetector: orientation=$it")
                    exoCamera?.notifyDeviceOrientation(it.degree.toInt())
                }
            } else {
                TaggedLog.info(TAG, "initCamera: Not agree privacy, needn't addOrientation observe")
            }

            // The comparison with the stored cameraState happens before that field is overwritten
            // at the end. An Opened that follows Previewing therefore skips the capacity reload,
            // and Idle marks the camera stopped.
            this.exoCamera?.cameraState?.observe(fragment.viewLifecycleOwner) {
                TaggedLog.info(TAG, "CameraStateChange: CaurState=${cameraState.name}, newState=${it.name}")
                when (it) {
                    CameraState.Opened -> {
                        if (cameraState != CameraState.Previewing) {
                            this.onCameraStateChangedOpen()
                        }
                    }
                    CameraState.Previewing -> {
                        this.onCameraStateChangedPreviewing()
                    }
                    CameraState.Idle -> {
                        this.markCameraStopped()
                    }
                    else -> {}
                }
                this.cameraState = it
            }
            // Preview start and stop are relayed to the event callback as frame-available and
            // release.
            this.exoCamera?.setPreviewLifecycleCallback(object : PreviewLifecycleCallback {
                override fun onStartPreview() {
                    TaggedLog.info(TAG, "PreviewLifecycleCallback: OnStartPreview! eventCallback is null=" + (cameraEventCallback == null))
                    cameraEventCallback?.onCameraFrameAvailable()
                }

                override fun onStopPreview() {
                    TaggedLog.info(TAG, "onStopPreview: invoke!")
                    cameraEventCallback?.onCameraRelease(null)
                }
            })
            exoCamera?.setOnImageAvailableListener(AlbumSaveImageListener(fragment))
        }
        // Also runs after creation, so the view bound in bindPreviewSurface and any panorama
        // surface reach the new camera. The preview view reference is then dropped.
        exoPreviewView?.also { exoCamera?.setPreviewSurface(it.getSurfaceProvider()) }
        panoSurfaceProvider?.also { exoCamera?.setPanoPreviewSurface(it) }
        this.exoPreviewView = null
        this.reportPolicy()
    }

    override fun unlockFocusIfNeeded() {
        fragment?.unlockFocus()
    }

    private fun toExoLensFacing(lensFacing: LensFacing): com.galvolia.camera.LensFacing {
        return when (lensFacing) {
            LensFacing.BACK -> com.galvolia.camera.LensFacing.Back
            LensFacing.FRONT -> com.galvolia.camera.LensFacing.Front
        }
    }

    private fun markCameraStopped() {
        cameraRunning = false
    }

    /**
     * Runs the package-level reportPolicy on the IO dispatcher of the app scope.
     */
    private fun reportPolicy() {
        AppCoroutineScope.launch(Dispatchers.IO) {
            com.ai.marki.camera2.scancamera.detect.reportPolicy()
        }
    }

    /**
     * The effect type number is used as the filter name in the Common group; -1 means there is no
     * camera.
     */
    override fun addEffect(effectType: Int, effectGroupType: String, order: Int): Int {
        return exoCamera?.addFilter(effectType.toString(), WhichFilterGroup.Common, order) ?: -1
    }

    override fun addExoEffect(name: String, whichGroup: WhichFilterGroup, order: Int): Int {
        return exoCamera?.addFilter(name, whichGroup, order) ?: -1
    }

    override fun bindAnalyzer(analyzer: Analyzer) {
        exoCamera?.bindAnalyzer(analyzer)
    }

    /**
     * Queued on the GL thread; dropped when no camera exists.
     */
    override fun enqueueTask(task: () -> Unit) {
        exoCamera?.runOnGLThread(task)
    }

    /**
     * Runs the task on the GL thread with the given timeout; returns null when no camera exists.
     */
    override fun <T> executeTask(task: () -> T, timeout: Long): T? {
        return exoCamera?.callOnGLThread(timeout, task)
    }

    /**
     * Null until getView has run.
     */
    override fun getCamera(): ICamera? {
        return camera
    }

    /**
     * 是否支持HDR夜景模式
     */
    @Deprecated("支持HDR夜景，业务上没用到")
    override fun isSupportSceneMode(mode: Int): Boolean = false

    override fun removeEffect(effectId: Int) {
        exoCamera?.removeFilter(effectId)
    }

    override fun requestRender() {
        exoCamera?.requestRender()
    }

    override fun startCamera() {
        exoCamera?.startCamera()
    }

    override fun stopCamera() {
        exoCamera?.stopCamera()
    }

    override fun unbindAnalyzer(analyzer: Analyzer) {
        exoCamera?.unbindAnalyzer(analyzer)
    }

    /**
     * Only the map under key 10002 is read. Each known key is copied into the Bundle only when its
     * value has the expected type. Missing or mistyped entries are skipped, and the Bundle is
     * still sent even if it ends up empty.
     */
    override fun updateEffectConf(effectId: Int, effectConf: Map<Int, Any?>) {
        val bundle = Bundle()
        val arStickerConfig = effectConf[10002] as? Map<*, *>
        if (arStickerConfig != null) {
            (arStickerConfig["width"] as? Int)?.let { bundle.putInt("width", it) }
            (arStickerConfig["height"] as? Int)?.let { bundle.putInt("height", it) }
            (arStickerConfig["watermarkKey"] as? String)?.let { bundle.putString("watermarkKey", it) }
            (arStickerConfig["position"] as? String)?.let { bundle.putString("position", it) }
            (arStickerConfig["packagePath"] as? String)?.let { bundle.putString("packagePath", it) }
            (arStickerConfig["language"] as? String)?.let { bundle.putString("language", it) }
            (arStickerConfig["localConfig"] as? String)?.let { bundle.putString("localConfig", it) }
            (arStickerConfig["remoteConfig"] as? String)?.let { bundle.putString("remoteConfig", it) }
            (arStickerConfig["themePath"] as? String)?.let { bundle.putString("themePath", it) }
            (arStickerConfig["effectId"] as? Int)?.let { bundle.putInt("effectId", it) }
            (arStickerConfig["orientation"] as? Int)?.let { bundle.putInt("orientation", it) }
            (arStickerConfig["engineType"] as? Int)?.let { bundle.putInt("engineType", it) }
            (arStickerConfig["cameraMode"] as? CameraMode)?.let { bundle.putSerializable("cameraMode", it) }
            (arStickerConfig["logoPath"] as? String)?.let { bundle.putString("logoPath", it) }
            (arStickerConfig["nicknameMode"] as? Int)?.let { bundle.putInt("nicknameMode", it) }
            (arStickerConfig["locationScene"] as? Int)?.let { bundle.putInt("locationScene", it) }
            (arStickerConfig["captureStatus"] as? Int)?.let { bundle.putInt("captureStatus", it) }
            (arStickerConfig["fixedWmLocationMode"] as? Int)?.let { bundle.putInt("fixedWmLocationMode", it) }
        }
        exoCamera?.updateFilterState(effectId, bundle)
    }

    /**
     * The whole map is wrapped in ExoConfigData under a single key instead of being unpacked.
     */
    override fun updateExoEffectConf(effectId: Int, effectConf: Map<Int, Any>) {
        val bundle = Bundle()
        bundle.putSerializable("OF_CONFIG_KEY", ExoConfigData(effectConf))
        exoCamera?.updateFilterState(effectId, bundle)
    }
}
