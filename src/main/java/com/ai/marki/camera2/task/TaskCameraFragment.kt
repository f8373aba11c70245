package com.ai.marki.camera2.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.kit.ExoCameraSDKClient
import com.ai.marki.camera2.kit.addBackCameraPreview
import com.ai.marki.camera2.kit.grantCameraIfPermitted
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.event.NoticeCloseTaskFlutterPageEvent
import com.ai.marki.camera2.task.control.TaskAnalysisFilterViewControl
import com.ai.marki.camera2.task.control.TaskCaptureViewControl
import com.ai.marki.camera2.task.control.TaskMLKitBarcodeFilterViewControl
import com.ai.marki.camera2.task.control.TaskPermissionViewControl
import com.ai.marki.camera2.task.control.TaskWatermarkViewControl
import com.ai.marki.camera2.task.dualcapture.TaskDualCaptureFilterViewControl
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.event.FirstUIFinishEvent
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import com.ai.marki.team.flutter.api.event.UpdateCameraStatusBarEvent
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import com.galvolia.camera.ExoCamera
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The task capture screen (patrol, work order, inventory) that TaskCaptureActivity hosts: it reads
 * the request from its arguments, holds the mode, frame ratio and capture state, and binds the
 * task view controls to its lifecycle.
 */
class TaskCameraFragment : BaseFragment() {

    val viewControls = TaskViewControls()

    private val watermarkViewModel by viewModels<TaskWatermarkViewModel>()

    /** The renderer's filter drawing the task watermark; null before its effect is added. */
    @get:JvmName("priroLiaFilter")
    val priroLiaFilter: PriroLiaFilter? get() = watermarkViewModel.getPriroLiaFilter()

    val watermarkFilter: PriroLiaFilter? get() = priroLiaFilter

    fun getPriroLiaFilter(): PriroLiaFilter? = priroLiaFilter

    /** The camera preview the shutter takes its photo through. */
    var cameraPreviewView: ICameraPreviewView? = null

    var cameraMode: CameraMode = CameraMode.TAKE_PICTURE
        private set

    var previewRatio: AspectRatio = AspectRatio.RATIO_4_3
        private set

    /** The capture state; each change reaches the view controls as a configuration. */
    var captureStatus: CaptureStatus = CaptureStatus.IDLE
        set(value) {
            if (field == value) return
            field = value
            viewControls.dispatchConfiguration(Configuration2(captureStatus = value))
        }

    /** Dark toolbar icons while a light page covers the top of the preview. */
    var isToolbarLightTheme: Boolean = false

    /** The watermark an inventory task asks for, set by TaskCaptureActivity once it is known. */
    var watermarkId: String? = null
        private set

    val requestType: Int get() = arguments?.getInt("RequestType", 0) ?: 0
    val from: Int get() = arguments?.getInt("From", 0) ?: 0
    val teamId: Long get() = arguments?.getLong("TeamId", 0L) ?: 0L
    val captureScene: CaptureScene
        get() = arguments?.getSerializable("capture_scene") as? CaptureScene ?: CaptureScene.OTHER

    val isRecordingVideo: Boolean
        get() = captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO

    fun isLightTheme(): Boolean = isToolbarLightTheme

    /** Opened by another process or app (the capture result goes back across processes). */
    fun isFromThirdParty(): Boolean = arguments?.getBoolean("isFromThird", false) ?: false

    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun getLayoutResId(): Int = R.layout.camera2_task_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera SDK needs the application before a preview is built; the task camera's own process sets none up.
        activity?.let { ExoCamera.init(it.application, ExoCameraSDKClient.ExoCameraLogger()) }
        Sly.subscribe(this)
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        TaggedLog.info(TAG, "initView from=$from teamId=$teamId scene=$captureScene requestType=$requestType")
        initCameraPreview()
        viewControls.bindLifecycle(this, TaskCaptureViewControl(this), TaskWatermarkViewControl(this), TaskAnalysisFilterViewControl(this),
            TaskDualCaptureFilterViewControl(this), TaskPermissionViewControl(this), TaskMLKitBarcodeFilterViewControl(this))
    }

    override fun onResume() {
        super.onResume()
        grantCameraIfPermitted(cameraPreviewView)
    }

    /** The preview of the engine in use goes into previewLy, back lens first. */
    private fun initCameraPreview() {
        if (cameraPreviewView == null) cameraPreviewView = addBackCameraPreview(R.id.previewLy)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    fun applyConfiguration(configuration: Configuration2) {
        configuration.cameraMode?.let { cameraMode = it }
        configuration.aspectRatio?.let { previewRatio = it }
        viewControls.dispatchConfiguration(configuration)
    }

    fun switchAspectRatio(ratio: AspectRatio) {
        if (ratio == previewRatio) return
        applyConfiguration(Configuration2(aspectRatio = ratio))
    }

    fun setWatermarkId(id: String) {
        TaggedLog.info(TAG, "setWatermarkId $id")
        watermarkId = id
    }

    fun onWindowAttached() {
        TaggedLog.info(TAG, "onWindowAttached")
    }

    /** The camera permission came: the task watermark is built again. */
    fun resetWatermarkControl() {
        viewControls.getControl(TaskWatermarkViewControl::class.java)?.createWatermark()
    }

    /** Volume keys: nothing to reset while a capture runs. */
    fun resetCaptureView() {
        if (!isAdded || captureStatus != CaptureStatus.IDLE) return
        view?.findViewById<View>(R.id.showOuterMarkContent)?.visibility = View.GONE
    }

    /** Task capture takes no panorama: the preview's panorama button only tells so. */
    fun showPanoramaUnsupportedTip() {
        ToastUtil.showText("任务拍照不支持全景")
    }

    /** A Flutter page over the camera asks for dark bar icons (light page) or light ones. */
    @MessageBinding
    internal fun onMessageEvent(event: UpdateCameraStatusBarEvent) {
        isToolbarLightTheme = event.isLightMode ?: false
    }

    /** The task screen keeps no bar state of its own to refresh once the first UI is drawn. */
    @MessageBinding
    fun onMessageEvent(event: FirstUIFinishEvent) {
        TaggedLog.info(TAG, "first UI finished")
    }

    /** A shared watermark was opened: the receive page shows over the task camera. */
    @MessageBinding
    fun onShowReceiveWatermarkPageEvent(event: ShowReceiveWatermarkPageEvent) {
        val flutterLifecycle = (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
        Axis.getService(TeamFlutterService::class.java)?.toReceiveWatermarkPage(childFragmentManager, event.data, flutterLifecycle)
    }

    /** The selected watermark changed: the task watermark's model takes the scene's cell. */
    @MessageBinding
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        watermarkViewModel.onSelectedWatermarkChangeEvent(event)
    }

    /** The Flutter page over the camera closed: the bars are light on the preview again. */
    @MessageBinding
    fun onNoticeCloseTaskFlutterPageEvent(event: NoticeCloseTaskFlutterPageEvent) {
        isToolbarLightTheme = false
    }

    companion object {
        private const val TAG = "TaskCameraFragment"
    }
}
