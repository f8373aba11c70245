/*
 * Adapts one camera library instance to the app's preview-view interface. getView lazily creates
 * the preview fragment, a handler and an ICamera wrapper, and initCamera creates the camera
 * itself. initCamera is reached from bindPreviewSurface, a permission grant or a short polling
 * loop, so getView must run first: while the fragment is null, no camera is made. Settings that
 * arrive before the camera exists are staged in cameraSettings and replayed once at creation. The
 * camera's state live data then drives setup: Opened loads device capacity, exposure and zoom
 * ranges, and Previewing applies any pending zoom and reports success to eventCallback. Capture
 * mode, aspect ratio and lens or client switches feed the picture size that getStorePictureSize
 * computes and configure applies.
 */
package com.ai.marki.camera2.kit

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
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
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.zalsaza.api.common.ViewState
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
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil.showText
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
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import common.permission.NotificationSettingsHelper
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils

/**
 * Serves two roles: the public preview-view interface callers use, and the proxy the preview
 * fragment calls back into. The constructor's lensFacing and sceneMode only seed mutable fields,
 * which later calls such as switchCamera, switchCameraSDK and setSceneMode overwrite.
 */
internal class ExoCameraPreviewViewImpl(lensFacing: LensFacing, @ICameraPreviewView.SceneMode sceneMode: Int) :
    ICameraPreviewView,
    ExoPreviewViewProxy {
    companion object {
        private const val TAG = "ExoCameraPreviewViewImpl"
    }

    // Exo预览Fragment
    private var fragment: ExoPreviewViewFragment? = null

    // Exo相机，初始化完成前为null
    private var exoCamera: Camera? = null

    // 相机代理
    private var cameraWrapper: ICamera? = null

    // 最近一次收到的相机状态
    private var cameraState = CameraState.Idle

    // 原图预览监听
    internal var originalSnapshotListener: IOriginalPreviewSnapshotListenerExt? = null

    /**
     * Notified through onStart and onSuccess by switchCameraSDK, and only when the client actually
     * changes.
     */
    private var switchSdkCallBack: ISwitchSDKCallBackExt? = null

    /**
     * Receives frame-available and release events from the preview lifecycle callback, and open
     * success from the Previewing state. It can be set after the camera starts, so every call goes
     * through a null-safe access.
     */
    private var eventCallback: ICameraEventCallbackExt? = null

    /**
     * Created in getView and bound to the looper of the thread that first calls it. initCamera
     * posts capacity-init completion through it, so onCapacityInitComplete runs on that thread
     * rather than inside the capacity manager's listener.
     */
    private var handler: Handler? = null

    // 当前Exo的Client
    private var currentCameraClient: WhichClient? = null

    // Exo的预览View，绑定到相机后置空
    private var exoPreviewView: ExoPreviewView? = null

    // 全景拼接 surface
    private var panoPreviewSurface: SurfaceProvider? = null

    // 是否支持广角
    private var isSupportFocalWide = false

    // 是否支持长焦
    private var isSupportTele = false

    // 视角
    private var horizontalViewAngle: Float = 0f
    /**
     * Both view angles stay 0 until the first Opened state. They then take the characteristics'
     * angles, or 1 when characteristics are null.
     */
    override fun getHorizontalViewAngle() = horizontalViewAngle

    // 视角
    private var verticalViewAngle: Float = 0f
    override fun getVerticalViewAngle() = verticalViewAngle

    // 当前机型缩放规则
    private var currentCameraCapacity: DeviceExtCapacity? = null

    // 标记相机能力是否已经完成初始化
    private var isInitializedCamera = false

    // 当前拍摄方式
    private var currentCaptureMode = CaptureModeExt.Photo

    // 扫码模式
    private var scanMode = false

    // 场景模式
    private var sceneMode: Int = sceneMode

    // 当前分辨率
    private var mResolutionSize: Size? = null

    // ExoCamera未初始化完成时，用来暂存相机参数
    private val cameraSettings = CameraSettings()

    // 当前镜头方向
    private var currentLensFacing: LensFacing = lensFacing

    /**
     * The zoom action to run on the next Previewing state. switchCameraSDKWithPendingZoom and
     * switchCamera set it, and onCameraStateChangedPreviewing clears it once applied.
     */
    private var zoomPending: ZoomPending? = null

    /**
     * Stops delayCheckCameraPermission from starting a second polling coroutine while one is still
     * waiting.
     */
    private var permissionCheckRunning = false

    /**
     * Waits before each of the three permission checks: 1500 + 3000 + 4500 ms, so the last check
     * happens 9 seconds after polling starts.
     */
    private val retryDelays = arrayOf(1500L, 3000L, 4500L)

    /**
     * Its live data is observed in initCamera to call notifyDeviceOrientation. Its current value
     * is also passed as the second argument of every setDeviceOrientation call.
     */
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Read by getStorePictureSize only in Photo mode. When null, that method falls back to
     * ConfigStore's aspect ratio.
     */
    private var preferredAspectRatio: AspectRatio? = null

    private var isCameraRunning: Boolean = false
    /**
     * Set true on entering Previewing and false on the Idle state. It is false before the first
     * preview.
     */
    override fun isCameraRunning() = isCameraRunning

    override fun unbindAnalyzer(analyzer: Analyzer) {
        exoCamera?.unbindAnalyzer(analyzer)
    }

    /**
     * Both analyzer calls do nothing before the camera instance exists. Nothing is kept to bind
     * later.
     */
    override fun bindAnalyzer(analyzer: Analyzer) {
        exoCamera?.bindAnalyzer(analyzer)
    }

    /**
     * Checks the permission again instead of relying on the caller. Without it, nothing is created
     * and only a log line is written.
     */
    override fun onCameraPermissionGrant() {
        "onCameraPermissionGrant: Start".let {
            TaggedLog.debug(TAG, it)
        }
        if (NotificationSettingsHelper.isCameraPermissionGranted()) {
            initCamera()
        } else {
            TaggedLog.info(TAG, "onCameraPermissionGrant: Has no camera permission")
        }
    }

    /**
     * Creates the camera instance at most once. It requires an added fragment with a context and
     * an initialized ExoCamera. Any existing instance returns early, after taking a newly bound
     * preview view's surface, so repeated calls from permission grant, surface binding and polling
     * are harmless.
     */
    private fun initCamera() {
        // Copied to a local so the null check holds across the whole body, because fragment is a
        // mutable property.
        val frag = fragment
        if (frag != null) {
            if (!frag.isAdded) {
                "initCamera: Fragment not added, return.".let {
                    TaggedLog.warn(TAG, it)
                }
                return
            }
            if (frag.context == null) {
                "initCamera: Context is null, return.".let {
                    TaggedLog.warn(TAG, it)
                }
                return
            }
            // The capacity manager is initialized, and its listener registered, on each call that
            // gets this far. This runs before the existing-instance check below. Only a valid
            // result sets isInitializedCamera and posts onCapacityInitComplete through the
            // handler.
            try {
                CameraCapacityManager.init(frag.requireContext(), frag.viewLifecycleOwner)
                CameraCapacityManager.addInitListener { isValid ->
                    "initCamera: CameraCapacityManager onInitComplete, success=$isValid".let {
                        TaggedLog.info(TAG, it)
                    }
                    if (isValid) {
                        isInitializedCamera = true
                        handler?.post {
                            onCapacityInitComplete()
                        }
                    }
                }
            } catch (e: CameraException) {
                TaggedLog.warn(TAG, "initCamera: Init camera fail, client=$currentCameraClient")
                // 错误码-4且默认使用CameraX时交由Fragment处理
                if (e.code == -4 && CameraSupport.defalutCameraSdk == CameraType.CameraX.value) {
                    frag.showCloseDisturbDialog()
                    return
                }
            } catch (e: Exception) {
                TaggedLog.warn(TAG, "initCamera: Init camera capacity fail")
            }
            // When a camera already exists, only the latest preview view's surface is handed over.
            // The reference is then cleared so it is not applied again.
            if (exoCamera != null) {
                "initCamera: ExoCamera has inited, return.".let {
                    TaggedLog.info(TAG, it)
                }
                exoPreviewView?.let { exoCamera?.setPreviewSurface(it.getSurfaceProvider()) }
                exoPreviewView = null
                return
            }
            val cameraLensFacing = toCameraLensFacing(currentLensFacing)

            // Scene mode 5 asks the selector for a Photo client for this lens. Other modes convert
            // getLatestCameraSDK's code back to a client, and that call may itself fill
            // currentCameraClient from preferences or the default SDK.
            currentCameraClient = if (sceneMode == 5) {
                CameraClientSelector.selectDefaultClient(cameraLensFacing, CaptureModeExt.Photo, 5)
            } else {
                CameraTypeConverter.toWhichClient(getLatestCameraSDK())
            }

            "initCamera: Setup ExoCamera Client: ${currentCameraClient?.name}, sceneMode=$sceneMode".let {
                TaggedLog.info(TAG, it)
            }
            // Returns before clearing exoPreviewView, so the held preview view is still there for
            // a later call once the library is ready.
            if (!ExoCamera.isInitialized) {
                "initCamera: Exo not init finish.".let {
                    TaggedLog.error(TAG, it)
                }
                return
            }
            if (exoCamera != null) {
                TaggedLog.warn(TAG, "initCamera: Exo instance exist.")
                return
            }

            // The target size is computed only for an Activity context. Otherwise mResolutionSize
            // keeps its earlier value, possibly null. initFromSp is true under a CameraFragment
            // parent, so the capture mode comes from ConfigStore rather than currentCaptureMode.
            if (frag.requireContext() is Activity) {
                val targetPictureSize =
                    getStorePictureSize(frag.requireContext() as Activity, frag.parentFragment is CameraFragment)
                "initCamera: bindPreviewSurface, targetPictureSize=$targetPictureSize".let {
                    TaggedLog.info(TAG, it)
                }
                mResolutionSize = targetPictureSize
            }

            // The client must be non-null here. The instance is created with the converted lens,
            // that client and the chosen resolution.
            exoCamera = ExoCamera.newInstance(frag, cameraLensFacing, currentCameraClient!!, mResolutionSize)
            // Replays values staged while no camera existed, in the order flash, size,
            // orientation. It then resets them so a later init does not apply them again.
            if (cameraSettings.hasSettings()) {
                cameraSettings.flashMode?.let {
                    TaggedLog.info(TAG, "initCamera: SetFlashmode=$it")
                    exoCamera?.setFlashMode(it)
                }
                cameraSettings.previewSize?.let {
                    TaggedLog.info(TAG, "InitCamera: TargetPictureSize=$it")
                    exoCamera?.configure(null, null, null, it)
                }
                // -1 is treated as no staged orientation. The detected orientation is passed
                // alongside the staged one.
                if (cameraSettings.orientation != -1) {
                    TaggedLog.info(TAG, "InitCamera: DeviceOrientation=${cameraSettings.orientation}")
                    exoCamera?.setDeviceOrientation(
                        cameraSettings.orientation,
                        orientationDetector.orientationLiveData.value?.degree?.toInt()
                    )
                }
                cameraSettings.reset()
            }
            // Orientation tracking starts only when the privacy dialog is no longer needed. It is
            // bound to the fragment's view lifecycle, so it ends with the view.
            if (!StatisticManager.needShowPrivacyDialog()) {
                TaggedLog.info(TAG, "initCamera: addOrientation observe")
                orientationDetector.orientationLiveData.observe(frag.viewLifecycleOwner) {
                    TaggedLog.info(TAG, "mOrientationDetector: orientation=$it")
                    exoCamera?.notifyDeviceOrientation(it.degree.toInt())
                }
            } else {
                TaggedLog.info(TAG, "initCamera: Not agree privacy, needn't addOrientation observe")
            }
            // cameraState still holds the previous state while the branch runs and is updated
            // afterwards. The Opened check therefore compares against what came before. Idle marks
            // the camera as stopped, and other states only update cameraState.
            exoCamera?.cameraState?.observe(frag.viewLifecycleOwner) {
                TaggedLog.info(
                    TAG,
                    "CameraStateChange: CaurState=${cameraState.name}, newState=${it.name}"
                )
                when (it) {
                    CameraState.Opened -> {
                        if (cameraState != CameraState.Previewing) {
                            // 已进入预览后再次收到打开回调时不重复处理
                            onCameraStateChangedOpen()
                        }
                    }
                    CameraState.Previewing -> {
                        onCameraStateChangedPreviewing()
                    }
                    CameraState.Idle -> {
                        markCameraStopped()
                    }
                    else -> {
                    }
                }
                cameraState = it
            }
            // Relays preview start and stop to eventCallback as frame-available and release (with
            // null). Nothing is sent while no callback is set.
            exoCamera?.setPreviewLifecycleCallback(object : PreviewLifecycleCallback {
                override fun onStartPreview() {
                    "PreviewLifecycleCallback: OnStartPreview! eventCallback is null=${eventCallback == null}".let {
                        TaggedLog.info(TAG, it)
                    }
                    eventCallback?.onCameraFrameAvailable()
                }

                override fun onStopPreview() {
                    TaggedLog.info(TAG, "onStopPreview: invoke!")
                    eventCallback?.onCameraRelease(null)
                }
            })
            // Decoded images go to an ImageSaveListener bound to this fragment.
            exoCamera?.setOnImageAvailableListener(
                ImageSaveListener(
                    frag
                )
            )
        }
        // This tail runs on every path that does not return early, including when fragment is
        // null. In that case the camera is still null, so only exoPreviewView is cleared and the
        // policy is logged.
        exoPreviewView?.let {
            exoCamera?.setPreviewSurface(it.getSurfaceProvider())
        }
        panoPreviewSurface?.let {
            exoCamera?.setPanoPreviewSurface(it)
        }
        exoPreviewView = null
        // 初始化完成后，上报当前使用策略
        reportPolicy()
    }

    /**
     * Runs through the handler after a valid capacity init. It adopts the manager's preferred
     * policy only while CameraSupport is not ready, so a policy already set is kept. Capacity and
     * zoom range are refreshed only if the camera is already Opened or Previewing. Otherwise
     * onCameraStateChangedOpen reads the policy when the camera opens.
     */
    private fun onCapacityInitComplete() {
        val frag = fragment ?: return
        if (!frag.isAdded || frag.context == null) {
            TaggedLog.warn(TAG, "onCapacityInitComplete: Fragment not available, skip.")
            return
        }

        if (!CameraSupport.isReady) {
            val currentPolicy = CameraCapacityManager.preferredPolicy.value
            TaggedLog.info(TAG, "onCapacityInitComplete: Update local policy from ${CameraSupport.cameraCapacityPolicy} to $currentPolicy")
            CameraSupport.cameraCapacityPolicy = currentPolicy
        } else {
            TaggedLog.info(TAG, "onCapacityInitComplete: Server policy already set, keep=${CameraSupport.cameraCapacityPolicy}")
        }

        if (cameraState == CameraState.Opened || cameraState == CameraState.Previewing) {
            val targetPolicy = CameraSupport.cameraCapacityPolicy
            currentCameraCapacity = CameraCapacityManager.getCapacityOrDefault(CameraTypeConverter.toDeviceCapacityPolicy(targetPolicy))
            TaggedLog.info(TAG, "onCapacityInitComplete: Refresh capacity=$currentCameraCapacity, policy=$targetPolicy")
            initZoomRange()
        } else {
            TaggedLog.info(TAG, "onCapacityInitComplete: Camera not opened yet (state=${cameraState.name}), will be consumed in onCameraStateChangedOpen")
        }
    }

    /**
     * Capacity must be looked up before initZoomRange, because both zoom bounds read
     * currentCameraCapacity. Exposure uses only the characteristics.
     */
    private fun onCameraStateChangedOpen() {
        val targetSDK = CameraSupport.cameraCapacityPolicy
        currentCameraCapacity =
            CameraCapacityManager.getCapacityOrDefault(CameraTypeConverter.toDeviceCapacityPolicy(targetSDK))
        TaggedLog.info(
            TAG,
            "onCameraStateChangedOpen: select defaultCameraCapacityPolicy=$targetSDK, capacity=$currentCameraCapacity"
        )

        val cameraCharacteristics = exoCamera?.cameraCharacteristics

        // update exposure
        updateExposureRange(cameraCharacteristics)

        // update zoom
        initZoomRange()
        horizontalViewAngle = cameraCharacteristics?.horizontalAngle ?: 1f
        verticalViewAngle = cameraCharacteristics?.verticalAngle ?: 1f
    }

    /**
     * With null characteristics, the step falls back to 1, the range becomes [-1, 1] and support
     * is reported false. With characteristics, the min and max come from them.
     */
    private fun updateExposureRange(cameraCharacteristics: CameraCharacteristics?) {
        val exposureCompensationStep = cameraCharacteristics?.exposureCompensationStep ?: 1f
        val lower = cameraCharacteristics?.minExposureCompensation ?: (-1 * exposureCompensationStep).toInt()
        val upper = cameraCharacteristics?.maxExposureCompensation ?: (1 * exposureCompensationStep).toInt()
        val isExposureCompensationSupported = cameraCharacteristics?.isExposureCompensationSupported == true
        TaggedLog.info(TAG, "updateExposureRange: range=[$lower, $upper]")
        fragment?.updateExposureCompensation(isExposureCompensationSupported, Range(lower, upper))
    }

    /**
     * Wide support means a min below 1 and tele support means a max above 10. For example, min 0.6
     * and max 20 set both flags. In scan mode under the rear-main policy, the raw flags go to the
     * fragment. Otherwise they are shown only for the back lens, so a front lens always reports
     * false for both.
     */
    private fun initZoomRange() {
        val min = getRealMinZoomRatio()
        val max = getProductMaxZoomRatio()
        isSupportFocalWide = min < 1.0f
        isSupportTele = max > 10.0f
        TaggedLog.info(TAG, "initZoomRange: SetSupportFocalWide lensFacing => ${currentLensFacing.name}")
        TaggedLog.info(TAG, "initZoomRange: Update zoom ratio=[$min, $max]")
        fragment?.updateZoomRatioRange(Range(min, max))
        val isCurrentIsRearMainDeviceCapacityPolicy =
            CameraTypeConverter.toDeviceCapacityPolicy(CameraSupport.cameraCapacityPolicy) ==
                DeviceCapacityPolicy.CameraXRearMain
        if (scanMode && isCurrentIsRearMainDeviceCapacityPolicy) {
            fragment?.setSupportWideFocalAndTele(isSupportFocalWide, isSupportTele)
        } else {
            val isCameraSupportFocalWideOnScale = currentLensFacing == LensFacing.BACK && isSupportFocalWide
            val isCameraSupportTeleOnScale = currentLensFacing == LensFacing.BACK && isSupportTele
            fragment?.setSupportWideFocalAndTele(isCameraSupportFocalWideOnScale, isCameraSupportTeleOnScale)
        }
    }

    /**
     * Restores the scale zoom, applies and clears any pending zoom, enables scaling, marks the
     * camera running and reports open success with cameraInfo. Last reuses the fragment's last
     * ratio when positive, else 1. Min applies percent 0, meaning the min ratio. Default sets 1.
     */
    private fun onCameraStateChangedPreviewing() {
        val lensFacing = exoCamera?.cameraInfo?.lensFacing ?: com.galvolia.camera.LensFacing.Back

        fragment?.restoreScaleZoom(true)

        "onCameraStateChangedPreviewing: zoomPending type=${zoomPending?.name}".let {
            TaggedLog.info(TAG, it)
        }
        zoomPending?.let {
            when (it) {
                ZoomPending.Last -> {
                    val latestZoom = fragment?.lastZoomRatio?.takeIf { it > 0 } ?: 1f
                    TaggedLog.info(TAG, "onCameraStateChangedPreviewing: zoomPending last=$latestZoom")
                    setRealZoom(latestZoom)
                }
                ZoomPending.Min -> onLinearZoomRatioChange(0f)
                ZoomPending.Default -> setDefaultZoom()
                else -> {
                }
            }
            zoomPending = null
        }
        fragment?.updateScaleAvailable(true)
        val cameraOpenParams = exoCamera?.cameraInfo
        isCameraRunning = true
        TaggedLog.info(TAG, "onCameraStateChangedPreviewing: callback==null ? ${eventCallback == null}")
        eventCallback?.onCameraOpenSuccess(cameraOpenParams)
    }

    /**
     * Maps a 0..1 percent linearly from min to max, passes it through roundToOneDecimal and clamps
     * it to [min, hardware max]. Without tele capacity or on the front lens, the upper bound is
     * the hardware max. For example, min 1, hardware max 8, no tele, percent 0.5: real = 1 + 7 ×
     * 0.5 = 4.5. Returns 1 without zooming when no characteristics exist.
     */
    private fun updateCameraZoomRatio(ratio: Float): Float {
        val cameraCharacteristics = exoCamera?.cameraCharacteristics
        if (cameraCharacteristics == null) {
            return 1f
        }

        val curClientMin = getRealMinZoomRatio()
        val productMax = getProductMaxZoomRatio()
        var curClientMax = productMax

        if (currentCameraCapacity?.isSupportTele == false || currentLensFacing == LensFacing.FRONT) {
            "updateCameraZoomRatio: Use current client characteristics.".let {
                TaggedLog.info(TAG, it)
            }
            curClientMax = cameraCharacteristics.maxZoomRatio
        }

        val realRatio =
            MathUtils.clamp(((curClientMax - curClientMin) * ratio + curClientMin).roundToOneDecimal(), curClientMin, cameraCharacteristics.maxZoomRatio)

        "updateCameraZoomRatio: percent=$ratio, min=$curClientMin, max=$curClientMax, curClientMin=${cameraCharacteristics.minZoomRatio}, curClientMax=${cameraCharacteristics.maxZoomRatio}, realRatio=$realRatio".let {
            TaggedLog.info(TAG, it)
        }
        exoCamera?.setZoomRatio(realRatio)

        // 相机最大缩放不是10时，UI显示按产品缩放范围计算
        val realMax = if (cameraCharacteristics.maxZoomRatio != 10.0f) {
            if (ratio == 1f) {
                productMax.roundToInt().toFloat()
            } else {
                curClientMin + (productMax - curClientMin) * ratio
            }.apply {
                TaggedLog.debug(TAG, "updateCameraZoomRatio: realZoom not equels 10.0f, uiZoom=$this")
            }
        } else {
            realRatio
        }
        return realMax
    }

    override fun setSwitchSDKCallBack(switchSDKCallBack: ISwitchSDKCallBackExt) {
        this.switchSdkCallBack = switchSDKCallBack
    }

    private fun toCameraLensFacing(lensFacing: LensFacing): com.galvolia.camera.LensFacing {
        return when (lensFacing) {
            LensFacing.BACK -> com.galvolia.camera.LensFacing.Back
            LensFacing.FRONT -> com.galvolia.camera.LensFacing.Front
        }
    }

    override fun getCamera(): ICamera? =
        cameraWrapper

    /**
     * Creates the fragment, handler and ICamera wrapper together, on the first call only.
     * getCamera returns null until this has run, and every later call returns the same fragment.
     */
    override fun getView(): Fragment? {
        if (fragment == null) {
            "getView: Create view start".let {
                TaggedLog.info(TAG, it)
            }
            fragment = ExoPreviewViewFragment.newInstance(this)
            handler = Handler()
            cameraWrapper = object : ICamera {
                // Reports 1 while no camera info is available.
                override val zoomRatio: Float get() {
                    val ratio: Float? = exoCamera?.cameraInfo?.zoomRatio
                    TaggedLog.info(TAG, "getZoomRatio: CameraImpl getZoomRatio => $ratio")
                    ratio ?: return 1F
                    return ratio
                }

                // Scene mode 5 always reports flash support. In any other mode, support means the
                // characteristics list at least one flash mode, and no camera means no support.
                override fun isCurrentSdkSupportFlash(): Boolean {
                    if (sceneMode == 5) {
                        TaggedLog.info(TAG, "isCurrentSdkSupportFlash: is NightMode, support flashmode.")
                        return true
                    }
                    val supportedFlash =
                        exoCamera?.cameraCharacteristics?.supportedFlash ?: emptyList()
                    val isCurrentSdkSupportFlash = supportedFlash.isNotEmpty()
                    TaggedLog.info(
                        TAG,
                        "isCurrentSdkSupportFlash: currentSdk=${currentCameraClient?.name}, sceneMode=$sceneMode, isCurrentSdkSupportFlash=$isCurrentSdkSupportFlash"
                    )
                    return isCurrentSdkSupportFlash
                }

                // Before the camera exists, the converted mode is staged in cameraSettings and
                // applied by initCamera.
                override fun setFlashMode(flashMode: FlashModeExt?) {
                    "setFlashMode: Camera exoIsRunning=${exoCamera != null}, setFlashMode -> ${flashMode?.name}".let {
                        TaggedLog.info(TAG, it)
                    }
                    val exoFlashMode = CameraTypeConverter.toFlashMode(flashMode)
                    if (exoCamera == null) {
                        cameraSettings.flashMode = exoFlashMode
                        return
                    }
                    exoCamera?.setFlashMode(exoFlashMode)
                }

                override fun setOriginalPreviewSnapshotListener(listener: IOriginalPreviewSnapshotListenerExt?) {
                    "setOriginalPreviewSnapshotListener: Set Original Preview Snapshot Listener".let {
                        TaggedLog.info(TAG, it)
                    }
                    this@ExoCameraPreviewViewImpl.originalSnapshotListener = listener
                }

                override fun setStabilizationMode(on: Boolean) {
                }

                // A null path returns from this method while the arguments are evaluated, so no
                // snapshot is taken. The callback holds this instance, the target size, the encode
                // type and the flip flag.
                override fun takeOriginalPreviewSnapshot(
                    path: String?,
                    width: Int,
                    height: Int,
                    imageEncodeType: Int,
                    quality: Int,
                    flipx: Boolean
                ) {
                    exoCamera?.takePictureSnapshot(
                        ShotPoint.Source,
                        null,
                        flipx,
                        SnapshotSaveCallback(
                            this@ExoCameraPreviewViewImpl,
                            path ?: return,
                            width,
                            height,
                            imageEncodeType,
                            flipx
                        )
                    )
                }

                // Takes a snapshot at the source point, limited to maxSize and wrapped in a
                // forwarding callback.
                override fun takePictureSnapshot(maxSize: Size, horizontalFlip: Boolean, callback: TakePictureSnapshotCallback) {
                    exoCamera?.takePictureSnapshot(ShotPoint.Source, maxSize, horizontalFlip,
                        ForwardingSnapshotCallback(callback))
                }
            }
        }
        return fragment
    }

    /**
     * Compares the lowercased device brand against fixed brand groups. Each group is true only
     * when the current client's lowercased name starts with that group's prefix. Any other brand,
     * or a null client, gives false.
     */
    override fun isCurrentWideSDK(): Boolean {
        val deviceBrand = Build.BRAND.lowercase(Locale.US)
        val sdkBrand = currentCameraClient?.name?.lowercase(Locale.US)

        "isCurrentWideSDK: currentBrand=$deviceBrand, name=${currentCameraClient?.name}".let {
            TaggedLog.info(TAG, it)
        }

        return when {
            TextUtils.equals(deviceBrand, "huawei") || TextUtils.equals(deviceBrand, "nova") -> {
                sdkBrand?.startsWith("huawei") == true
            }
            TextUtils.equals(deviceBrand, "xiaomi") || TextUtils.equals(deviceBrand, "redmi") -> {
                sdkBrand?.startsWith("xiaomi") == true
            }
            TextUtils.equals(deviceBrand, "oppo") -> {
                sdkBrand?.startsWith("oppo") == true
            }
            else -> false
        }
    }

    override fun setCameraEventCallback(callback: ICameraEventCallbackExt?) {
        "setCameraEventCallback: invoke".let { TaggedLog.debug(TAG, it) }
        this.eventCallback = callback
    }

    override fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener) {
        fragment?.setGestureListener(gestureListener)
    }

    /**
     * Reaches only an existing camera. It is neither staged nor replayed, so calling it before
     * initCamera has no effect.
     */
    override fun setCameraStateObserver(stateObserver: ExoCameraStateObserver) {
        TaggedLog.info(TAG, "setCameraStateObserver: invoke.")
        exoCamera?.setCameraStateObserver(stateObserver)
    }

    /**
     * Before the camera exists, the degree is staged for initCamera. Afterwards the explicit angle
     * and the detected orientation are both passed.
     */
    override fun setFocusOrientation(angle: AngleExt?) {
        "SetFocusOrientation: exoIsRunning=${exoCamera != null}, angle=${angle?.degree}".let {
            TaggedLog.info(
                TAG,
                it
            )
        }

        if (this.exoCamera == null) {
            cameraSettings.orientation = angle?.degree?.toInt()
            return
        }
        exoCamera?.setDeviceOrientation(angle?.degree?.toInt(), orientationDetector.orientationLiveData.value?.degree?.toInt())
    }

    /**
     * Any unknown name, or null, clears the preference so getStorePictureSize falls back to
     * ConfigStore.
     */
    override fun setPreferredAspectRatio(ratioName: String?) {
        preferredAspectRatio = when (ratioName) {
            "RATIO_16_9" -> AspectRatio.RATIO_16_9
            "RATIO_1_1" -> AspectRatio.RATIO_1_1
            "RATIO_4_3" -> AspectRatio.RATIO_4_3
            "RATIO_FULL" -> AspectRatio.RATIO_FULL
            else -> null
        }
    }

    /**
     * Only stores the value. It affects later client choice in initCamera, flash support and
     * onSwitchToNativeSdk, but does not reconfigure a running camera.
     */
    override fun setSceneMode(mode: Int) {
        TaggedLog.info(TAG, "setSceneMode: mode=$mode")
        sceneMode = mode
    }

    override fun unlockFocusIfNeeded() {
        fragment?.unlockFocus()
    }

    /**
     * Recomputes the size from the current capture mode, not from preferences. It stores the size
     * as the resolution and as a staged preview size, and sets it as the default picture size when
     * a camera exists.
     */
    override fun prepareTargetSizeForResume() {
        val activity = fragment?.context as? Activity ?: return
        val targetPictureSize = getStorePictureSize(activity, false)
        "prepareTargetSizeForResume: size=$targetPictureSize, mResolutionSize=$mResolutionSize".let {
            TaggedLog.info(TAG, it)
        }
        mResolutionSize = targetPictureSize
        cameraSettings.previewSize = targetPictureSize
        exoCamera?.setDefaultPictureSize(targetPictureSize)
    }

    /**
     * Picks a client from zoom, scene mode and capture mode, and returns false with no change when
     * that client is already current. Otherwise it switches to the target's code or to the default
     * SDK code, with a 3:4 fallback when no preview size is given.
     */
    override fun onSwitchToNativeSdk(
        switchToNativeSdk: Boolean,
        isNeedReset: Boolean,
        zoomRatio: Float,
        previewSize: Size?
    ): Boolean {
        val target = CameraClientSelector.selectClientWithZoom(zoomRatio, sceneMode, currentCaptureMode)
        "onSwitchToNativeSdk: wide=$switchToNativeSdk, curClient=${currentCameraClient?.name}, targetClient=${target.name}, zoomRatio=$zoomRatio, preSize=$previewSize".let {
            TaggedLog.info(TAG, it)
        }

        if (target == currentCameraClient) {
            return false
        }
        return switchCameraSDKWithPendingZoom(
            if (switchToNativeSdk) {
                CameraTypeConverter.toClientCode(target)
            } else {
                CameraSupport.defalutCameraSdk
            },
            isNeedReset,
            null,
            zoomRatio,
            previewSize ?: Size(3, 4)
        )
    }

    /**
     * Chooses the pending zoom by threshold: 0.6 gives Min, 2.0 gives Last and 1.5 gives Default.
     * Last later reuses the fragment's last ratio, not this argument.
     */
    private fun switchCameraSDKWithPendingZoom(
        cameraSDK: Int,
        isNeedReset: Boolean = true,
        cameraFacing: CameraFacingExt? = null,
        zoomRatio: Float = 1f,
        virtualTargetSize: Size? = null
    ): Boolean {
        zoomPending = when {
            zoomRatio < 1 -> {
                ZoomPending.Min
            }

            zoomRatio > 1.9f -> {
                ZoomPending.Last
            }

            else -> {
                ZoomPending.Default
            }
        }
        TaggedLog.info(TAG, "switchCameraSDKWithPendingZoom: zoomPending=$zoomPending")
        return switchCameraSDK(cameraSDK, isNeedReset, cameraFacing, zoomRatio, virtualTargetSize)
    }

    /**
     * Takes a 0..1 percent and returns the UI zoom from updateCameraZoomRatio, after pushing that
     * value to the fragment.
     */
    override fun onLinearZoomRatioChange(zoomRatioPercent: Float): Float {
        TaggedLog.info(TAG, "onLinearZoomRatioChange: zoomRatioPercent => $zoomRatioPercent")
        val realZoom = updateCameraZoomRatio(zoomRatioPercent)
        fragment?.setZoomRatio(realZoom)
        return realZoom
    }

    /**
     * Sets ratio 1 on both the camera and the zoom UI, with no range mapping.
     */
    override fun setDefaultZoom() {
        "setDefaultZoom: default=1.0f".let {
            TaggedLog.info(TAG, it)
        }
        exoCamera?.setZoomRatio(1f)
        fragment?.setZoomRatio(1f)
    }

    /**
     * Requires a fragment with a context, the back lens and wide support. Photo-like modes then
     * return true. Video returns true only when CameraSupport reports that not all focal lengths
     * are supported for that scene, and every other mode returns false.
     */
    override fun isCameraSupportFocalWideOnScale(): Boolean {
        if (fragment == null || fragment!!.context == null) {
            return false
        }
        val currentLensFacing = exoCamera?.cameraInfo?.lensFacing
        val isCameraSupportFocalWideOnScale = currentLensFacing == com.galvolia.camera.LensFacing.Back && isSupportFocalWide
        if (!isCameraSupportFocalWideOnScale) {
            return false
        }
        val videoScene = CaptureModeExt.Video
        return if (currentCaptureMode.isPhotoLike()) {
            true
        } else if (currentCaptureMode == videoScene) {
            val sceneName = videoScene.name
            !CameraSupport.isSupportAllFocalLength2(sceneName, fragment!!.requireContext())
        } else {
            false
        }
    }

    override fun isCameraSupportTele(): Boolean {
        return isSupportTele
    }

    /**
     * Tele on scale needs the back lens, a photo-like mode and tele support together.
     */
    override fun isCameraSupportTeleOnScale(): Boolean {
        val currentLensFacing = exoCamera?.cameraInfo?.lensFacing
        val isCameraSupportTeleOnScale = currentLensFacing == com.galvolia.camera.LensFacing.Back && currentCaptureMode.isPhotoLike()
        return isCameraSupportTeleOnScale && isSupportTele
    }

    override fun isCameraSupportFocalWide(): Boolean {
        return isSupportFocalWide
    }

    override fun onExposureChange(value: Int) {
        TaggedLog.info(TAG, "onExposureChange: value => $value")
        exoCamera?.setExposureCompensationIndex(value)
    }

    /**
     * Returning to auto cancels focus and metering and resets the exposure index to 0.
     */
    override fun onFocusAutoChange() {
        exoCamera?.cancelFocusAndMetering()
        exoCamera?.setExposureCompensationIndex(0)
    }

    /**
     * The tap coordinates are truncated to whole pixels and the exposure index is reset after
     * metering starts. It always returns false.
     */
    override fun onSurfaceViewSingleTapConfirmed(x: Float, y: Float): Boolean {
        TaggedLog.info(TAG, "onSurfaceViewSingleTapConfirmed: Start focus => {$x, $y}")
        exoCamera?.startFocusAndMetering(Point(x.toInt(), y.toInt()), 5000L, null, FocusMeteringListener())
        exoCamera?.setExposureCompensationIndex(0)
        return false
    }

    /**
     * No capacity gives 10. Tele support, no scan mode and the back lens return the raw max, for
     * example 30. Otherwise a max below 10 is raised to 10, and one above 10 is lowered to 10
     * unless in scan mode. For example, 15 stays 15 when scanning and becomes 10 on the front lens
     * outside scan mode.
     */
    private fun getProductMaxZoomRatio(): Float {
        var maxZoom = currentCameraCapacity?.maxRatio ?: 10f
        currentCameraCapacity?.let {
            if (it.isSupportTele && !scanMode && currentLensFacing == LensFacing.BACK) {
                TaggedLog.info(TAG, "getProductMaxZoomRatio: Current device support tele client => $currentCameraClient, maxZoom => ${it.maxRatio}")
                return it.maxRatio
            }
        } ?: run {
            TaggedLog.info(TAG, "getProductMaxZoomRatio: CameraCapacity is null.")
        }
        if (maxZoom < 10f || (!scanMode && maxZoom > 10f)) {
            "getProductMaxZoomRatio: The maximum zoom is (less | large) than 10, max=$maxZoom".let {
                TaggedLog.info(TAG, it)
            }
            maxZoom = 10f
        }
        return maxZoom
    }

    /**
     * Returns the capacity's minRatio whenever a capacity exists and 1 when it is null. The
     * back-lens branch returns the same value and only adds logging.
     */
    private fun getRealMinZoomRatio(): Float {
        val currentCapacity = currentCameraCapacity
        val min = currentCameraCapacity?.minRatio ?: 1f
        currentCapacity?.let {
            if (!scanMode && currentLensFacing == LensFacing.BACK) {
                val actualMin = it.minRatio
                TaggedLog.info(TAG, "getRealMinZoomRatio: Current device support wideAnage currentClient => $currentCameraClient, Actually support minZoom => $actualMin")
                return actualMin
            }
        } ?: run {
            TaggedLog.info(TAG, "getRealMinZoomRatio: CameraCapacity is null.")
        }
        return min
    }

    /**
     * Applies ratio directly when the hardware max is exactly 10, or at least 10 with tele
     * support. Otherwise any ratio other than the min has its offset from min turned into a
     * percent of (10 - min) and routed through updateCameraZoomRatio. For example, ratio 4 with
     * min 1 becomes (4 - 1) / 9 ≈ 0.33.
     * Always returns true, including when there is no camera instance yet.
     */
    private fun setRealZoom(ratio: Float): Boolean {
        TaggedLog.info(TAG, "setRealZoom: zoom=$ratio")
        val cameraCharacteristics = exoCamera?.cameraCharacteristics ?: return true
        if (cameraCharacteristics.maxZoomRatio >= 10f && (isSupportTele || cameraCharacteristics.maxZoomRatio <= 10f)) {
            exoCamera?.setZoomRatio(ratio)
            fragment?.setZoomRatio(ratio)
        } else {
            val minZoom = getRealMinZoomRatio()
            if (minZoom == ratio) {
                exoCamera?.setZoomRatio(ratio)
                fragment?.setZoomRatio(ratio)
            } else {
                val uiRatio = updateCameraZoomRatio((ratio - minZoom) / (10f - minZoom))
                fragment?.setZoomRatio(uiRatio)
            }
        }

        // After applying the zoom, the fragment gets the requested ratio together with the current
        // [min, max] range.
        val min = getRealMinZoomRatio()
        val max = getProductMaxZoomRatio()
        fragment?.setRealZoom(ratio, floatArrayOf(min, max))

        return true
    }

    /**
     * Only a CameraFragment parent is told, and the zoom view counts as collapsed for any state
     * other than Expand.
     */
    override fun onZoomViewStateChanged(viewState: ViewState) {
        val showWatermark = viewState == ViewState.Expand
        (fragment?.parentFragment as? CameraFragment)?.setZoomViewCollapsed(!showWatermark)
    }

    /**
     * Under a CameraFragment, customer-visit mode shows a toast and any other mode switches
     * panorama with argument "1". Under a TaskCameraFragment, an unsupported tip is shown instead.
     */
    override fun onClickPanorama() {
        "onClickPanorama: invoke".let { TaggedLog.info(TAG, it) }
        if (fragment != null) {
            if (fragment!!.parentFragment is CameraFragment) {
                val cameraFragment = fragment!!.parentFragment as CameraFragment
                if (cameraFragment.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
                    showText("拜访模式不支持切换全景")
                } else {
                    (fragment!!.parentFragment as CameraFragment).switchPanoramaMode("1")
                }
            }

            if (fragment!!.parentFragment is TaskCameraFragment) {
                val cameraFragment = fragment!!.parentFragment as TaskCameraFragment
                cameraFragment.showPanoramaUnsupportedTip()
            }
        }
    }

    override fun setZoomViewVisible(show: Boolean) {
        if (show) {
            fragment?.setZoomProgressVisible(View.VISIBLE)
        } else {
            fragment?.setZoomProgressVisible(View.GONE)
        }
    }

    /**
     * Skipped while the camera is Idle. It acts only when the size changed and both new sides are
     * non-zero. The resolution is recomputed from the current mode, and the width keeps the
     * frame's aspect at the picture height. For example, a 1080×2340 frame with height 1440 gives
     * 1440 / (2340 / 1080) ≈ 664.6, so Size(664, 1440).
     */
    override fun onPreviewLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (this.exoCamera?.cameraState?.value == CameraState.Idle) {
            TaggedLog.info(TAG, "onPreviewLayoutChange: State idle")
            return
        }
        val newWidth = right - left
        val newHeight = bottom - top
        val oldW = oldRight - oldLeft
        val oldH = oldBottom - oldTop

        TaggedLog.info(
            TAG,
            "onPreviewLayoutChange: NewSize={left=$left, top=$top, width=$newWidth, height=$newHeight}, " +
                "oldSize={left=$oldLeft, top=$oldTop, width=$oldW, height=$oldH}"
        )
        if (newHeight != oldH || newWidth != oldW) {
            val frameWidth = newWidth.toDouble()
            val frameHeight = newHeight.toDouble()
            if (frameWidth != 0.0 && frameHeight != 0.0) {
                if (this.fragment?.requireContext() is Activity) {
                    mResolutionSize = getStorePictureSize(fragment!!.requireContext() as Activity, false)
                }
                val height = mResolutionSize?.height ?: 1440
                val calculateSize = height / (frameHeight / frameWidth)
                "onPreviewLayoutChange: Exo=${this.exoCamera != null}, targetSize => {$calculateSize, $height}, lensFacing=${this.exoCamera?.cameraInfo?.lensFacing}, currResolution=${mResolutionSize?.width}x${mResolutionSize?.height}".let {
                    TaggedLog.info(TAG, it)
                }
                exoCamera?.configure(null, null, null, Size(calculateSize.toInt(), height))
            } else {
                TaggedLog.info(TAG, "onPreviewLayoutChange: FrameSize={$frameWidth, $frameHeight}")
            }
        } else {
            TaggedLog.info(TAG, "onPreviewLayoutChange: New size equals old size!")
        }
    }

    /**
     * Always consumes the double tap without any camera action.
     */
    override fun onSurfaceViewDoubleTap(x: Float, y: Float): Boolean {
        return true
    }

    @Deprecated("支持HDR夜景，业务上没用到")
    override fun isSupportSceneMode(mode: Int): Boolean {
        return false
    }

    /**
     * Always reports the normal scene mode, whatever setSceneMode stored.
     */
    override fun getCurMode(): Int {
        return SceneModeExt.SCENE_MODE_NORMAL.value
    }

    @Deprecated("废弃，无实际使用")
    override fun setModeDetectListener(listener: OnCaptureModeListenerExt?) {
    }

    @Deprecated("废弃，无实际使用")
    override fun enableSceneModeDetected(enable: Boolean) {
    }

    override fun extensionNighModeAvailable(): Boolean {
        return exoCamera?.extensionNightModeAvailable() ?: false
    }

    override fun switchMode(@ICameraPreviewView.SceneMode mode: Int) {
    }

    /**
     * Flips the lens from the camera's current info and updates currentLensFacing to match. When
     * no lens is known, a null facing is passed. The UI zoom resets to 1, Default zoom is queued
     * for the next preview, and the size is recomputed before reconfiguring.
     */
    override fun switchCamera() {
        val lensFacing = exoCamera?.cameraInfo?.lensFacing
        val exoLensFacing =
            when (lensFacing) {
                com.galvolia.camera.LensFacing.Back -> {
                    currentLensFacing = LensFacing.FRONT
                    com.galvolia.camera.LensFacing.Front
                }
                com.galvolia.camera.LensFacing.Front -> {
                    currentLensFacing = LensFacing.BACK
                    com.galvolia.camera.LensFacing.Back
                }
                else -> null
            }
        unlockFocusIfNeeded()
        fragment?.updateScaleZoom(1f)
        TaggedLog.info(TAG, "switchCamera: Switch camera to => ${exoLensFacing?.name}")
        zoomPending = ZoomPending.Default
        if (fragment?.requireContext() is Activity) {
            mResolutionSize = getStorePictureSize(fragment!!.requireContext() as Activity, false)
        }
        exoCamera?.configure(null, exoLensFacing, null, mResolutionSize)
    }

    /**
     * currentCameraClient is overwritten before the name comparison, so it is updated even when
     * false is returned. A same-name switch sends no callbacks. The width follows the virtual
     * size's aspect at the stored height: the 3:4 default with height 1440 gives 1440 / (4 / 3) =
     * 1080, so Size(1080, 1440).
     */
    override fun switchCameraSDK(
        cameraSDK: Int,
        isNeedReset: Boolean,
        cameraFacing: CameraFacingExt?,
        zoomRatio: Float,
        virtualTargetSize: Size?
    ): Boolean {
        val clientName = currentCameraClient?.name
        val newClient = CameraTypeConverter.toWhichClient(cameraSDK)
        currentCameraClient = newClient

        if (clientName == newClient?.name) {
            "SwitchCameraSDK: same sdk=$clientName, zoomRatio=$zoomRatio".let {
                TaggedLog.info(TAG, it)
            }

            return false
        }
        switchSdkCallBack?.onStart(cameraSDK, zoomRatio)
        "SwitchCameraSDK: isNeedReset=$isNeedReset, $clientName => ${currentCameraClient?.name}".let {
            TaggedLog.info(TAG, it)
        }

        if (isNeedReset) {
            fragment?.setZoomRatio(1f)
        }
        val previewPictureSize = virtualTargetSize ?: Size(3, 4) // 未指定时按3:4计算
        if (fragment?.requireContext() is Activity) {
            mResolutionSize = getStorePictureSize(fragment!!.requireContext() as Activity, false)
        }
        val height = mResolutionSize?.height ?: 1440
        val calculateSize = height / (previewPictureSize.height.toFloat() / previewPictureSize.width)
        val finalSize = Size(calculateSize.toInt(), height)
        // The lens changes only when a facing is given. Otherwise null is passed to configure and
        // currentLensFacing is left as it was.
        val exoLensFacing =
            when (cameraFacing) {
                CameraFacingExt.FacingFront -> {
                    currentLensFacing = LensFacing.FRONT
                    com.galvolia.camera.LensFacing.Front
                }
                CameraFacingExt.FacingBack -> {
                    currentLensFacing = LensFacing.BACK
                    com.galvolia.camera.LensFacing.Back
                }
                else -> null
            }

        "SwitchCameraSDK: lensFacing=$cameraFacing, $clientName => ${currentCameraClient?.name}, targetSize=$finalSize".let {
            TaggedLog.info(TAG, it)
        }

        // The fragment's last zoom is reset before reconfiguring, and onSuccess is sent right
        // after configure returns.
        fragment?.resetLastZoomRatio()

        exoCamera?.configure(currentCameraClient!!, exoLensFacing, null, finalSize)
        switchSdkCallBack?.onSuccess(cameraSDK)
        return true
    }

    /**
     * Only records the mode and scan flag, which later size and zoom calculations read. The camera
     * is not reconfigured here.
     */
    override fun switchCaptureMode(captureModeExt: CaptureModeExt, isScanMode: Boolean) {
        TaggedLog.info(TAG, "switchCaptureMode: $currentCaptureMode => $captureModeExt, isScan=$isScanMode")
        fragment?.restoreScaleZoom(true)
        currentCaptureMode = captureModeExt
        scanMode = isScanMode
    }

    override fun getLatestCameraSDK(): Int {
        return getCurCameraSDK()
    }

    /**
     * The holders start as CameraX, Size(0, 0), count 0 and false, and are shared with the
     * callback. onCaptureBegin is called before the picture is requested.
     */
    override fun capturePhoto(
        param: TakePictureParams,
        bizContext: Map<String, Any>,
        listener: ITakePictureListenerExt?
    ) {
        // 是否开启拍照声音
        val canBeMute = param.playShutterSound
        exoCamera?.enableMediaActionSound(canBeMute, false, false, false)

        // 设置是否启用前置摄像头水平镜像
        exoCamera?.enableFrontFacingMirror(param.mirror)

        TaggedLog.info(TAG, "capturePhoto: Start capture photo...")

        listener?.onCaptureBegin()
        val countDown = Ref.IntRef()
        val cameraClient = Ref.ObjectRef<WhichClient>()
        cameraClient.element = WhichClient.CameraX
        val targetSize = Ref.ObjectRef<Size>()
        targetSize.element = Size(0, 0)
        val isFrontCamera = Ref.BooleanRef()
        exoCamera?.takePicture(
            param.duringRecordVideo,
            bizContext,
            CapturePhotoCallback(countDown, cameraClient, targetSize, isFrontCamera, listener)
        )
    }

    override fun stopCapture() {
        TaggedLog.info(TAG, "stopCapture: clicked.")
        exoCamera?.stopPicture()
    }

    /**
     * The resolution is always updated. A size is staged only when no camera exists and the size
     * is non-null; otherwise it is applied now.
     */
    override fun setTakePictureConfig(size: Size?) {
        "setTakePictureConfig: exoIsRunning=${exoCamera != null}, size=$size".let {
            TaggedLog.info(
                TAG,
                it
            )
        }
        mResolutionSize = size
        if (exoCamera == null && size != null) {
            cameraSettings.previewSize = size
            return
        }
        exoCamera?.configure(null, null, null, size)
    }

    /**
     * The height is width / 9 × 16 in integer math, so width 1080 gives 120 × 16 = 1920 and width
     * 1000 gives 111 × 16 = 1776. Degrees other than 0, 90, 180 and 270 record as 0. The camera is
     * registered with the video manager before recording starts, and an IOException reports
     * onError.
     */
    override fun startRecord(
        videoRecordPath: String,
        degree: Float,
        enableTwoVideo: Boolean,
        listener: IVideoRecordListenerExt
    ) {
        val width = Axis.getService(SettingService::class.java)!!.videoQuality.width
        val size = Size(width, width / 9 * 16)
        TaggedLog.info(TAG, "startRecord: configPictureSize=$size")
        exoCamera?.configure(null, null, null, size)
        val rotateType = when (degree) {
            0f -> VideoRotateType.ROTATE_0
            90f -> VideoRotateType.ROTATE_90
            180f -> VideoRotateType.ROTATE_180
            270f -> VideoRotateType.ROTATE_270
            else -> VideoRotateType.ROTATE_0
        }
        try {
            CameraServer.getVideoManager().recordingCamera = exoCamera
            exoCamera?.startRecording(
                File(videoRecordPath),
                width,
                rotateType,
                enableTwoVideo,
                StartRecordCallback(listener, videoRecordPath)
            )
        } catch (e: IOException) {
            TaggedLog.exception(TAG, e, "startRecord: startRecording failed (IOException), videoRecordPath=$videoRecordPath")
            listener.onError()
        }
    }

    /**
     * After stopping, the picture size is recomputed from the current capture mode, and applied
     * only when the fragment is attached to an activity.
     */
    override fun stopRecord() {
        exoCamera?.stopRecording()
        if (fragment?.activity != null) {
            val size = getStorePictureSize(fragment!!.requireContext() as Activity)
            TaggedLog.info(TAG, "stopRecord: configPictureSize=$size")
            exoCamera?.configure(null, null, null, size)
        }
    }

    override fun pauseRecord() {
        exoCamera?.pauseRecording()
    }

    override fun resumeRecord() {
        exoCamera?.resumeRecording()
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        exoCamera?.setCamera2Mode(mode)
    }

    /**
     * Only the nested map under key 10002 is read. Each entry is copied only when its value has
     * the expected type, so a missing or mistyped entry is simply absent from the bundle, and an
     * empty bundle is sent when the key is missing.
     */
    override fun updateEffectConf(
        effectId: Int,
        effectConf: Map<Int, Any?>
    ) {
        val params = Bundle()
        @Suppress("UNCHECKED_CAST")
        (effectConf[10002] as? Map<String, Any>)?.run {
            (this["width"] as? Int)?.apply {
                params.putInt("width", this)
            }
            (this["height"] as? Int)?.apply {
                params.putInt("height", this)
            }
            (this["watermarkKey"] as? String)?.apply {
                params.putString("watermarkKey", this)
            }
            (this["position"] as? String)?.apply {
                params.putString("position", this)
            }
            (this["packagePath"] as? String)?.apply {
                params.putString("packagePath", this)
            }
            (this["language"] as? String)?.apply {
                params.putString("language", this)
            }
            (this["localConfig"] as? String)?.apply {
                params.putString("localConfig", this)
            }
            (this["remoteConfig"] as? String)?.apply {
                params.putString("remoteConfig", this)
            }
            (this["themePath"] as? String)?.apply {
                params.putString("themePath", this)
            }
            (this["effectId"] as? Int)?.apply {
                params.putInt("effectId", this)
            }
            (this["orientation"] as? Int)?.apply {
                params.putInt("orientation", this)
            }
            (this["engineType"] as? Int)?.apply {
                params.putInt("engineType", this)
            }
            (this["cameraMode"] as? com.galvolia.prirolia.model.CameraMode)?.apply {
                params.putSerializable("cameraMode", this)
            }
            (this["logoPath"] as? String)?.apply {
                params.putString("logoPath", this)
            }
            (this["nicknameMode"] as? Int)?.apply {
                params.putInt("nicknameMode", this)
            }
            (this["locationScene"] as? Int)?.apply {
                params.putInt("locationScene", this)
            }
            (this["captureStatus"] as? Int)?.apply {
                params.putInt("captureStatus", this)
            }
            (this["fixedWmLocationMode"] as? Int)?.apply {
                params.putInt("fixedWmLocationMode", this)
            }
        }

        exoCamera?.updateFilterState(effectId, params)
    }

    override fun updateExoEffectConf(
        effectId: Int,
        effectConf: Map<Int, Any>
    ) {
        val params = Bundle()
        // The whole map is wrapped into one serializable value under a single key, unlike
        // updateEffectConf's per-key copy.
        params.putSerializable("OF_CONFIG_KEY", ExoConfigData(effectConf))
        exoCamera?.updateFilterState(effectId, params)
    }

    @Deprecated("只用来统计耗时上报海度")
    override fun setPreviewListener(videoPreviewListener: IVideoPreviewListenerExt?) {
    }

    override fun stopCamera() {
        exoCamera?.stopCamera()
    }

    override fun startCamera() {
        exoCamera?.startCamera()
    }

    /**
     * Runs the task on the camera's GL thread. executeTask waits up to the timeout and returns
     * null when no camera exists.
     */
    override fun enqueueTask(task: () -> Unit) {
        exoCamera?.runOnGLThread(task)
    }

    override fun <T> executeTask(task: () -> T, timeout: Long): T? {
        return exoCamera?.callOnGLThread(timeout, task)
    }

    override fun setSensitivity(isoValue: Int) {
        exoCamera?.setSensitivity(isoValue)
    }

    override fun setExposureTime(duration: Long) {
        exoCamera?.setExposureTime(duration)
    }

    override fun requestRender() {
        exoCamera?.requestRender()
    }

    override fun setTakingPicture(isTakingPicture: Boolean) {
        fragment?.onTakingPictureChanged(isTakingPicture)
    }

    /**
     * Kept so initCamera can attach the panorama surface if the camera is created later.
     */
    override fun bindPanoramaMosaicSurface(view: ExoPanoPreviewView) {
        TaggedLog.info(TAG, "bindPanoramaMosaicSurface:")
        panoPreviewSurface = view.surfaceProvider
        exoCamera?.setPanoPreviewSurface(view.surfaceProvider)
    }

    /**
     * The view is held until initCamera hands its surface to the camera. Without permission,
     * polling starts instead.
     */
    override fun bindPreviewSurface(preview: ExoPreviewView) {
        "bindPreviewSurface: View created".let {
            TaggedLog.info(TAG, it)
        }

        this.exoPreviewView = preview
        if (NotificationSettingsHelper.isCameraPermissionGranted()) {
            initCamera()
        } else {
            TaggedLog.info(TAG, "bindPreviewSurface: Has no camera permission")
            delayCheckCameraPermission()
        }
    }

    private fun markCameraStopped() {
        isCameraRunning = false
    }

    /**
     * Both effect calls return -1 when no camera exists. addEffect adds the effect type as a name
     * in the Common group.
     */
    override fun addExoEffect(name: String, whichGroup: WhichFilterGroup, order: Int): Int {
        return exoCamera?.addFilter(name, whichGroup, order) ?: -1
    }

    override fun addEffect(effectType: Int, effectGroupType: String, order: Int): Int {
        return exoCamera?.addFilter(effectType.toString(), WhichFilterGroup.Common, order) ?: -1
    }

    override fun removeEffect(effectId: Int) {
        exoCamera?.removeFilter(effectId)
    }

    /**
     * Runs in the fragment's lifecycle scope and checks after each delay. It stops once a camera
     * exists or permission is granted, calling initCamera in the latter case. The flag is cleared
     * after the camera is found or after three failed checks.
     */
    private fun delayCheckCameraPermission() {
        if (permissionCheckRunning) {
            TaggedLog.info(TAG, "delayCheckCameraPermission: task is running.")
            return
        }
        TaggedLog.info(TAG, "delayCheckCameraPermission: start task.")
        this.permissionCheckRunning = true
        fragment
            ?.run {
                lifecycleScope.launch {
                    for (i in 0..2) {
                        val duration = retryDelays[i]
                        delay(duration)
                        if (exoCamera != null) {
                            "delayCheckCameraPermission: Exocamera inited stop, count=$i, duration=$duration".let {
                                TaggedLog.info(TAG, it)
                            }
                            permissionCheckRunning = false
                            return@launch
                        }

                        if (NotificationSettingsHelper.isCameraPermissionGranted()) {
                            "delayCheckCameraPermission: has camera permission, count=$i, duration=$duration.".let {
                                TaggedLog.info(TAG, it)
                            }
                            initCamera()
                            return@launch
                        } else {
                            "delayCheckCameraPermission: no camera permission, count=$i, duration=$duration.".let {
                                TaggedLog.info(TAG, it)
                            }
                        }
                    }

                    permissionCheckRunning = false
                }
            }
    }

    // 获取当前存储的clientCode
    override fun getCurCameraSDK(): Int {
        if (currentCameraClient == null) {
            val spClient = PreferenceUtil.getString(R.string.common_sp_exocamera_client, WhichClient.Default.name)
            currentCameraClient = if (spClient != WhichClient.Default.name) {
                "getCurCameraSDK: sp => $spClient".let {
                    TaggedLog.info(TAG, it)
                }
                WhichClient.valueOf(spClient)
            } else {
                val defaultClientCode = CameraSupport.defalutCameraSdk
                "getCurCameraSDK: by defaultClient=$defaultClientCode".let {
                    TaggedLog.info(TAG, it)
                }

                if (defaultClientCode == CameraType.Camera1.value) {
                    WhichClient.Camera1
                } else {
                    WhichClient.CameraX
                }
            }
        } else {
            TaggedLog.info(TAG, "getCurCameraSDK: mCurrentCameraClient!=null => $currentCameraClient")
        }
        val client = currentCameraClient ?: WhichClient.CameraX
        "getCurCameraSDK: client => ${client.name}".let {
            TaggedLog.info(TAG, it)
        }

        return CameraTypeConverter.toClientCode(client)
    }

    /**
     * Height comes from picture quality and width from the ratio, so the result is portrait.
     * Puzzle capture is fixed at 1080×1440, customer visit uses 4:3 and other non-photo modes use
     * 16:9. For height 1440: 4:3 gives 1080, 16:9 gives 810 and 1:1 gives 1440.
     */
    private fun getStorePictureSize(activity: Activity, initFromSp: Boolean = false): Size {
        val captureModeExt = if (initFromSp) {
            CameraTypeConverter.toCaptureModeExt(ConfigStore.getCameraMode())
        } else {
            currentCaptureMode
        }
        if (captureModeExt == CaptureModeExt.PUZZLE_CAPTURE) {
            return Size(1080, 1440)
        }
        val targetAspectRatio = when (captureModeExt) {
            CaptureModeExt.Photo -> {
                val preferred = preferredAspectRatio
                if (preferred != null) {
                    TaggedLog.info(TAG, "getStorePictureSize: Use preferredAspectRatio=$preferred")
                    preferred
                } else {
                    TaggedLog.info(TAG, "getStorePictureSize: Use aspectRatio from ConfigStore")
                    ConfigStore.getAspectRatio()
                }
            }
            CaptureModeExt.CUSTOMER_VISIT -> AspectRatio.RATIO_4_3
            else -> AspectRatio.RATIO_16_9
        }
        val height = Axis.getService(SettingService::class.java)!!.pictureQuality.height
        val width = when (targetAspectRatio) {
            AspectRatio.RATIO_4_3 -> height * 3 / 4
            AspectRatio.RATIO_16_9 -> height * 9 / 16
            AspectRatio.RATIO_1_1 -> height
            // For example, a screen width of 1080 and a visible height of 2200 give 1440 × 1080 /
            // 2200 ≈ 706.9, so width 706.
            AspectRatio.RATIO_FULL -> {
                // 全屏比例按屏幕宽度与可见区域高度换算
                val rect = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val visibleHeight = rect.bottom - rect.top
                TaggedLog.info(TAG, "getStorePictureSize: top=${rect.top}, bottom=${rect.bottom}")
                (height.toDouble() * ScreenUtils.getScreenWidth() / visibleHeight).toInt()
            }
        }
        TaggedLog.info(
            TAG,
            "getStorePictureSize: setSize=($width, $height), captureModeExt=$captureModeExt, targetAspectRatio=$targetAspectRatio"
        )
        return Size(width, height)
    }

    /**
     * Only logs the current policy from a Default-dispatcher coroutine in the app scope.
     */
    private fun reportPolicy() {
        // 上报当前策略结果
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            TaggedLog.info(TAG, "reportPolicy: policy=${CameraSupport.cameraCapacityPolicy}")
        }
    }
}
