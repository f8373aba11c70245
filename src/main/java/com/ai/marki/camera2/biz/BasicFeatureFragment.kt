/*
 * Runs a basic camera screen: it inflates its layout, adds a camera preview built by a factory as
 * a child fragment, and wires buttons for capture, lens switching, the album and leaving the mode.
 * A cover view hides the preview from a release or lens switch until a frame arrives. A capture
 * tap passes through checkCaptureAvailable for permissions and storage space, may wait briefly for
 * the camera to run, then launches one capture job that calls captureImage and passes a successful
 * result to the view model. captureTaskIds and captureStatus act as a shared busy flag, and
 * several callbacks and completion paths clear them. onCreate starts the camera SDK,
 * onCreateContentView creates the preview, and onResume attaches the event callback.
 */
package com.ai.marki.camera2.biz

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.basicfeature.BasicFeatureViewModel
import com.ai.marki.camera2.biz.capture.CaptureImageResult
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.capture.TakePictureException
import com.ai.marki.camera2.biz.capture.takePicture
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.config.EnabledFlagHolder
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraPreviewViewFactory
import com.ai.marki.camera2.kit.ExoCameraSDKClient
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICamera
import com.ai.marki.camera2.sdkapi.kit.ICameraEventCallbackExt
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.CameraInfo
import com.ai.marki.camera2.sdkapi.kit.SizeConfig
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class BasicFeatureFragment : BaseFragment() {
    /**
     * Assigned in initCameraPreview from onCreateContentView; until then camera and previewView
     * are null and every camera call below is skipped.
     */
    private var cameraPreview: ICameraPreviewView? = null
    private var sysBarConfig: SysBarConfig? = null
    private val viewModel by viewModels<BasicFeatureViewModel>()
    /**
     * Built during construction from this instance's hashCode; setupSysBar falls back to it while
     * sysBarConfig is still null.
     */
    private val defaultSysBarConfig: SysBarConfig = CameraFragment.createSysBarConfig(hashCode().toString())
    /**
     * Starts as BACK to match the preview created in initCameraPreview, is then updated by each
     * successful open, and decides mirroring in captureImage.
     */
    private var lensFacing: LensFacing = LensFacing.BACK
    /**
     * Shown on release and on lens switches, hidden again on the next available frame, so the user
     * never sees a stale preview.
     */
    private var cameraCover: View? = null
    /**
     * Last capture job launched; it is read only to log its state when a second tap is rejected.
     */
    private var captureJob: Job? = null
    private val cameraEventCallback = object : ICameraEventCallbackExt {
        override fun onCameraOpenSuccess(p0: CameraInfo?) {
            TaggedLog.info(TAG, "onCameraOpenSuccess: start")
            lifecycleScope
                .launch {
                    // Any value other than Back, including a null CameraInfo, is treated as the
                    // front lens.
                    lensFacing = if (p0?.lensFacing == com.galvolia.camera.LensFacing.Back) {
                        LensFacing.BACK
                    } else {
                        LensFacing.FRONT
                    }
                }
        }

        override fun onCameraPreviewParameter(p0: CameraFacingExt?, p1: CameraInfo?) {
        }

        override fun onCameraRelease(p0: CameraFacingExt?) {
            TaggedLog.info(TAG, "onCameraRelease: Release $p0")
            cameraCover?.visibility = View.VISIBLE
        }

        override fun onCameraFrameAvailable() {
            cameraCover?.visibility = View.GONE
        }

        override fun onCameraOpenFail(p0: CameraFacingExt?, p1: String?) {
            TaggedLog.info(TAG, "onCameraOpenFail: Fail CameraFacing = $p0, msg = $p1")
        }
    }

    /**
     * 正在摄影中的任务ID 集合
     */
    private val captureTaskIds = LinkedHashSet<Int>()

    /**
     * 累计拍摄任务数
     */
    private val takePictureCounter = AtomicInteger(0)

    /**
     * 拍照状态
     */
    var captureStatus: CaptureStatus = CaptureStatus.IDLE

    /**
     * Read through the preview each time, so it reflects whatever camera the preview currently
     * holds.
     */
    val camera: ICamera?
        get() = cameraPreview?.getCamera()

    val previewView: ICameraPreviewView?
        get() = cameraPreview

    fun hasStoragePermission() = hasPermissions(
        *arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    )

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The recent-media thumbnail is loaded only when storage access is already granted; no
        // permission is requested here.
        lifecycleScope.launch {
            val hasStoragePermission = hasStoragePermission()
            if (hasStoragePermission) {
                viewModel.syncRecentMedia()
            } else {
                TaggedLog.warn(TAG, "initData: No storage permission.")
            }
        }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        findViewById2<View>(R.id.exitModeLy)?.setOnClickListener {
            onExitModeClick(it)
        }

        findViewById2<View>(R.id.setCameraPermissionBtn)?.setOnClickListener {
            onSetPermissionClick(it)
        }
        (findViewById2<View>(R.id.captureBtn) as CaptureMediaView?)?.setOnViewClickListener {
            onCaptureModeChanged(it)
        }
        findViewById2<View>(R.id.lensFacingBtn)?.setOnClickListener {
            onSwitchCameraClick(it)
        }
        findViewById2<View>(R.id.lensFacingTv)?.setOnClickListener {
            onSwitchCameraTextClick(it)
        }
        (findViewById2<View>(R.id.albumPreviewIv) as PreviewImageView?)?.let { previewImageView ->
            previewImageView.setOnClickListener {
                onAlbumPreviewClick(it)
            }
            // Each bitmap the view model publishes updates the album thumbnail; a null bitmap
            // shows the placeholder icon.
            viewModel.getBitmapLiveData().observe(this@BasicFeatureFragment) { bitmap ->
                onFinalMediaBitmap(previewImageView, bitmap)
            }
        }
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
    }

    companion object {
        private const val TAG = "BasicFeatureFragment"
    }

    private fun onSetPermissionClick(view: View) {
        lifecycleScope.launch {
            // Checks only the camera permission, so this button can trigger the camera-permission
            // request without touching the storage or space checks.
            checkCaptureAvailable(needCheckStoragePermission = false)
        }
    }

    private fun onExitModeClick(view: View) {
        StatisticManager.reportClick("180151")
        // The flag is cleared before the host is asked to leave; when the host is not MainActivity
        // only the click and the flag are recorded.
        PreferenceUtil.putBooleanByResId(
            com.ai.marki.common.R.string.common_sp_need_show_basic_feature_fragment,
            false
        )
        val act = activity
        if (act is MainActivity) {
            TaggedLog.info("StartFragment", "showUserPrivacyTipsDialog: Open basic feature page.")
            act.exitBasicFeatureMode()
        }
    }

    /**
     * Runs on every resume, re-attaching the event callback and telling the preview the permission
     * is granted.
     */
    private fun setupCamera() {
        Log.i(TAG, "setupCamera: start")
        cameraPreview?.setZoomViewVisible(false)
        cameraPreview?.setCameraEventCallback(cameraEventCallback)
        previewView?.onCameraPermissionGrant()
    }

    private fun onCaptureModeChanged(mode: CaptureMediaView.CaptureMode) {
        StatisticManager.reportClick("180150")
        startCapture()
    }

    private fun startCapture() {
        lifecycleScope.launch {
            val checkRes = checkCaptureAvailable()
            // 0 状态不符合拍摄，1 表示摄像头未开启，需要等待一下摄像头打开，2 表示摄像头已开启状态
            if (checkRes == 0) {
                TaggedLog.warn(TAG, "doCapture: captureStatus is IDLE, capture is not available")
                return@launch
            } else if (checkRes == 1) {
                // 先等待相机打开
                TaggedLog.info(TAG, "try to wait camera resume")
                // Polls at most 6 times at 100 ms, so the tap waits about 600 ms for the camera
                // before it is dropped.
                var n = 0
                while (previewView?.isCameraRunning() != true && n < 6) {
                    n++
                    delay(100L)
                }
                if (previewView?.isCameraRunning() != true) {
                    TaggedLog.warn(TAG, "doCapture1: onCameraOpen no open")
                    return@launch
                }
                TaggedLog.info(TAG, "camera resumed")
            } else if (previewView?.isCameraRunning() != true) {
                TaggedLog.warn(TAG, "doCapture2: onCameraOpen no open")
                return@launch
            }
            // 累计拍摄任务数加1
            val taskId = takePictureCounter.incrementAndGet()
            // 检查是否有正在拍摄中的任务
            val captureWorking = captureTaskIds.isNotEmpty()
            // Only one capture runs at a time; a tap during a capture is logged and dropped.
            if (captureWorking) {
                val taskInfo = captureJob
                val msg =
                    "doTakePuzzlePicture 正在拍照中, isCompleted=${taskInfo?.isCompleted}, isCancelled=${taskInfo?.isCancelled}, isActive=${taskInfo?.isActive}"
                TaggedLog.warn(TAG, msg)
                return@launch
            }
            captureTaskIds.add(taskId)
            // The finally block resets the status and frees the id even if doTakePictureNow
            // throws, and the exception is logged rather than rethrown.
            captureJob = lifecycleScope
                .launch {
                    try {
                        captureStatus = CaptureStatus.TAKE_PICTURE_ING
                        TaggedLog.info(TAG, "doTakePicture: 拍照开始...")
                        doTakePictureNow(taskId)
                    } catch (e: Exception) {
                        TaggedLog.error(TAG, e, "doTakePicture: 拍照失败")
                    } finally {
                        setCaptureStatusToIdle(false)
                        captureTaskIds.remove(taskId)
                        TaggedLog.info(TAG, "doTakePicture: 拍照结束...")
                    }
                }

            // Repeats the same cleanup. Both steps can run more than once with no effect: removing
            // an absent id changes nothing, and the status only changes from TAKE_PICTURE_ING.
            captureJob?.invokeOnCompletion {
                setCaptureStatusToIdle(false)
                captureTaskIds.remove(taskId)
                TaggedLog.info(TAG, "doTakePicture: END... $it")
            }
        }
    }


    /**
     * 检测是否可以拍照
     * 检测项：权限检测，sd卡状态检测
     * @return 0 不符合拍摄条件，1 需要等待摄像头打开，2 可以立即拍摄
     */
    private suspend fun checkCaptureAvailable(needCheckStoragePermission: Boolean = true): Int =
        withContext(Dispatchers.Main) {
            // The storage check asks for read, write and camera access; without it only camera
            // access is needed.
            val permissions = if (needCheckStoragePermission) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(Manifest.permission.CAMERA)
            }
            if (!hasPermissions(*permissions)) {
                TaggedLog.warn(TAG, "checkCaptureAvailable: 没有获取完整的拍摄权限")
                delay(100L)
                // After a request, the result is 1 rather than 2 so startCapture waits for the
                // camera to open. The storage space check is skipped on this path.
                val requestRes = requestCapturePermissions(needCheckStoragePermission)
                return@withContext if (requestRes) {
                    1
                } else {
                    0
                }
            }
            // Free space is checked only when storage permissions are part of the check.
            if (needCheckStoragePermission) {
                if (!checkAvailableStorageSpace()) {
                    TaggedLog.warn(TAG, "checkCaptureAvailable:  没有足够的存储空间")
                    return@withContext 0
                }
            }
            2
        }


    /**
     * 检测本地存储空间
     */
    suspend fun checkAvailableStorageSpace(): Boolean {
        // Compared with FileUtil2.getSdAvailableSize in its own units: a reading of 29 shows a
        // toast and returns false, and 30 returns true.
        val minStorageSize = 30L
        val curSize = FileUtil2.getSdAvailableSize()
        val enough = curSize >= minStorageSize
        if (!enough) {
            // The toast is posted on the main thread, so callers may run on any dispatcher.
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.common_sd_size_no_enough)
            }
            return false
        }
        return true
    }

    @Suppress("LevelOfComplexity")
    private suspend fun doTakePictureNow(taskId: Int) {
        TaggedLog.info(TAG, "doTakePictureNow: taskId=$taskId")
        val start = System.currentTimeMillis()
        val result = captureImage(taskId)
        val isSuccess = result.isSuccess()
        TaggedLog.info(TAG, "doTakePictureNow: 拍照结果. isSuccess=$isSuccess, result=$result")
        val end = System.currentTimeMillis()

        // Every failed capture, cancelled ones included, is reported with its result code.
        if (!isSuccess) {
            StatisticManager.reportException(TakePictureException(result.code))
        }

        if (!isSuccess) {
            // A cancelled result means the camera was busy and gives no toast; GL out-of-memory
            // has its own message, and any other code shows the generic retry toast.
            if (result.isCancelled()) {
                TaggedLog.warn(TAG, "doTakePicture: 相机忙碌，不可拍照")
            } else if (result.isGlOutOfMemory()) {
                ToastUtil.showToastRes(R.string.camera2_gl_oom)
                TaggedLog.warn(TAG, "doTakePicture: GL_OUT_OF_MEMORY")
            } else {
                ToastUtil.showToastRes(R.string.camera2_take_picture_fail_retry)
                TaggedLog.error(TAG, "doTakePicture: 拍照失败")
            }
            val time = System.currentTimeMillis() - start
            // Failure metrics carry the time since start and the code as text, for example -999 is
            // sent as "-999". Successful captures return before reaching this.
            MetricsReportHelper.reportCode(
                "marki/camera/takephoto",
                time,
                result.code.toString()
            )
            return
        }
        // Every photo from this screen is tagged with no filter (the basic mode applies none).
        val takePictureResult =
            TakePictureResult(result, null, CameraEffect.NONE_FILTER)
        // Only successful captures reach the view model, which takes the result from here.
        viewModel.handleTakePictureResult(takePictureResult)
    }

    /**
     * 拍照方法，返回的是原始数据，需要后续处理（存储或传递给渲染tab）
     */
    private suspend fun captureImage(taskId: Int): CaptureImageResult {
        // With no album service or no temp name, a -1988 result is returned before the camera is
        // touched.
        val service = Axis.getService(AlbumService::class.java)
        val saveFilePath = service?.tempPhotoName()?.let { File(it) }
            ?: return CaptureImageResult(-1988, null, null)
        // The picture size below uses this 4:3 capture config's definitionRatio width and height.
        val imageSize = viewModel.createImageCaptureConfig(AspectRatio.RATIO_4_3)
        // 设置防抖参数
        val isStabilizationSwitchOn =
            Axis.getService(SettingService::class.java)?.shouldStabilization()
                ?: false
        camera?.setStabilizationMode(isStabilizationSwitchOn)
        // With no preview the result is a -999 code, which doTakePictureNow treats as a failure.
        val result = previewView?.run {
            takePicture(TakePictureParams().apply {
                jpegThumbnail = false
                flashMode = false
                // Mirroring uses the lens recorded by the last open callback, not the button
                // state.
                mirror = lensFacing == LensFacing.FRONT
                pictureSize = SizeConfig().apply {
                    width = imageSize.definitionRatio.width
                    height = imageSize.definitionRatio.height
                }
            }, timeoutMs = 12_000, bizContext = emptyMap(), callback = object : ITakePictureListenerExt {
                override fun onCaptureBegin() {
                }

                override fun onCaptureExposureBegin(p0: Int) {
                }

                override fun onCaptureComplete(p0: Int) {
                    TaggedLog.info(
                        TAG,
                        "[CAPTURE:CAPTURE_ISSUE] captureImage: onCaptureComplete"
                    )
                    // Frees the busy state as soon as the capture itself completes, so a new tap
                    // may start while this result is still being handled.
                    setCaptureStatusToIdle(false)
                    captureTaskIds.remove(taskId)
                }

                override fun onComplete(p0: ITakePictureListenerExt.CaptureResult2?) {
                }
            })
        } ?: CaptureImageResult(-999, null, null)
        TaggedLog.info(
            TAG,
            "[CAPTURE:CAPTURE_ISSUE] captureImage: invoke ExoCamera takePicture end. result=$result"
        )
        // The temp path is attached after capture whatever the result, and any original-file path
        // is cleared.
        result.saveFile = saveFilePath
        result.originalSaveFile = null
        return result
    }


    /**
     * isRecordMode is only logged; statuses other than TAKE_PICTURE_ING are left unchanged.
     */
    private fun setCaptureStatusToIdle(isRecordMode: Boolean) {
        TaggedLog.info(TAG, "setCaptureStatusToIDLE: isRecordMode=$isRecordMode, status=$captureStatus")
        if (captureStatus == CaptureStatus.TAKE_PICTURE_ING) {
            captureStatus = CaptureStatus.IDLE
        }
    }

    private fun onSwitchCameraClick(view: View) {
        // The cover stays up until the switched camera delivers its first frame.
        cameraCover?.visibility = View.VISIBLE
        cameraPreview?.switchCamera()
    }

    private fun onSwitchCameraTextClick(view: View) {
        cameraCover?.visibility = View.VISIBLE
        cameraPreview?.switchCamera()
    }

    private fun onAlbumPreviewClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens an image directory view through an implicit intent; the system picks which app
        // handles it.
        intent.type = "vnd.android.cursor.dir/image"
        startActivity(intent)
    }

    private fun onFinalMediaBitmap(
        previewImageView: PreviewImageView,
        bitmap: Bitmap?
    ) {
        // A null bitmap restores the default album icon; otherwise the new capture is shown with
        // an animation.
        if (bitmap == null) {
            previewImageView.setImageResource(R.drawable.camera_album_black)
        } else {
            TaggedLog.info(TAG, "showFinalMediaComplete: setTakePicCompleteImageWithAnim")
            previewImageView.setTakePicCompleteImageWithAnim(bitmap)
        }
    }

    private fun initCameraPreview() {
        val engine = CameraEngineType.ExoCamera
        // The preview always starts on the back lens; its view is added as a child fragment into
        // previewLy.
        cameraPreview = CameraPreviewViewFactory
            .createPreviewView(engine, LensFacing.BACK, 0)

        // Both getView and cameraPreview are force-unwrapped, so a factory returning no view
        // throws here; the commit is allowed even after state is saved.
        childFragmentManager.beginTransaction()
            .add(R.id.previewLy, cameraPreview!!.getView()!!)
            .commitAllowingStateLoss()
    }

    override fun getLayoutResId(): Int {
        // No layout id is given; the view is built in onCreateContentView.
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera SDK is started here, before onCreateContentView creates the preview; it is
        // skipped when no activity is attached.
        activity?.let { act ->
            ExoCamera.init(act.application, ExoCameraSDKClient.ExoCameraLogger())
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // The system bars are reapplied whenever a child fragment attaches, such as the preview
        // added in initCameraPreview.
        setupSysBar()
    }

    override fun onResume() {
        super.onResume()
        // The permission tips are refreshed on every resume, since access may have changed while
        // the screen was in the background.
        updateNoCameraPermissionLayout()
        setupCamera()
    }

    /**
     * 设置状态栏
     */
    private fun setupSysBar() {
        // Keeps any config already set and otherwise uses the default built at construction.
        if (sysBarConfig == null) {
            sysBarConfig = defaultSysBarConfig
        }
        val sysBarConfig = sysBarConfig!!
        TaggedLog.info(TAG, "sysBarConfig:${sysBarConfig.toMap()}")
        view?.findViewById<View>(R.id.statusBarView)?.visibility = View.VISIBLE
        // Clearing fullscreen lets the status bar placeholder show. The nav bar color set through
        // ImmersionBar is then overridden with camera2_white.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        DisplayUtils.applyNavigationBarVisibility(requireActivity(), EnabledFlagHolder.isEnabled)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.run {
            statusBarView(view?.findViewById(R.id.statusBarView))
            statusBarColor(sysBarConfig.statusBarColor)
            statusBarDarkFont(sysBarConfig.isFontDark)
            navigationBarDarkIcon(sysBarConfig.navigationBarDarkIcon)
            navigationBarColor(sysBarConfig.navigationBarColor)
            init()
        }
        DisplayUtils.setNavigationBarColor2(
            requireActivity(),
            R.color.camera2_white
        )
    }

    override fun onCreateContentView(inflater: LayoutInflater): View? {
        // Inflated without a parent; the cover reference is captured before the preview is created
        // so callbacks can reach it.
        val view = inflater.inflate(R.layout.basic_feature_fragment, null)
        cameraCover = view.findViewById(R.id.cameraCover)
        initCameraPreview()
        return view
    }

    /**
     * 检测权限
     */
    private suspend fun requestCapturePermissions(
        needCheckStoragePermission: Boolean
    ): Boolean {
        TimeTracer.begin("requestCapturePermissions")
        // Mirrors the permission sets in checkCaptureAvailable: camera alone, or camera plus
        // storage.
        val permissionRequestTypes = if (needCheckStoragePermission) {
            arrayOf(
                PermissionRequestType.CAMERA,
                PermissionRequestType.STORAGE,
            )
        } else {
            arrayOf(
                PermissionRequestType.CAMERA
            )
        }
        // Without a BaseActivity host the request is not made and false is returned.
        val actContext = activity as? BaseActivity ?: return false
        val requestRes = requestPermissions(*permissionRequestTypes)
        TimeTracer.middle("requestCapturePermissions", "1")
        TaggedLog.error(TAG, "requestCapturePermissions res=$requestRes")

        // Camera access alone starts the preview, even when storage was denied and this function
        // returns false.
        if (PermissionDelegate.hasPermission(actContext, PermissionRequestType.CAMERA)) {
            previewView?.onCameraPermissionGrant()
        }
        // A null result from requestPermissions counts as not granted.
        return requestRes == true
    }

    private fun updateNoCameraPermissionLayout() {
        val tipsLayout = findViewById2<View>(R.id.noCameraPermissionTipsLayout)
        if (tipsLayout != null) {
            // The tips layout is visible exactly when camera permission is missing.
            val hasCameraPermission = hasPermissions(*arrayOf(Manifest.permission.CAMERA))
            if (!hasCameraPermission) {
                tipsLayout.visibility = View.VISIBLE
            } else {
                tipsLayout.visibility = View.GONE
            }
        } else {
            TaggedLog.warn(TAG, "updateNoCameraPermissionLayout, layout not found.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
