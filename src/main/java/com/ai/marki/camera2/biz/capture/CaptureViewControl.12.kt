package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.panorama.PanoramaViewControl
import com.ai.marki.camera2.biz.routemap.RouteMapManager
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewControl
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewModel
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.app.getVersionCode
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo
import com.galvolia.prirolia.model.LayoutMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import java.lang.ref.WeakReference

class CaptureViewControl : CameraViewControl() {

    /**
     * Scoped to the fragment, so every caller using the same fragment gets the same ViewModel
     * instance.
     */
    private val captureViewModel: CaptureViewModel by lazy {
        ViewModelProvider(fragment).get(CaptureViewModel::class.java)
    }

    private val watermarkViewModel: WatermarkViewModel by lazy {
        ViewModelProvider(fragment).get(WatermarkViewModel::class.java)
    }

    private val smallPreviewImageViewModel: SmallPreviewImageViewModel by lazy {
        ViewModelProvider(fragment).get(SmallPreviewImageViewModel::class.java)
    }

    /** 拍摄任务 id 对应的轨迹点 */
    private val capturePointIds = mutableMapOf<Int, Long>()

    private var watermarkCount = 0

    private var isCaptureLocked = false

    private var isRecordVideo: Boolean = false

    private val tipView: TipView by lazy {
        // requireView throws if the fragment has no view yet, so first access must come after the
        // view is created.
        fragment.requireView().findViewById<TipView>(R.id.tipView)
    }

    private val pendingTaskIds = mutableSetOf<Int>()

    private val processingTaskIds = mutableSetOf<Int>()

    var captureStatus: CaptureStatus = CaptureStatus.CAPTURE_OK

    var captureStatus2: CaptureStatus = CaptureStatus.CAPTURE_OK

    private var captureJob: Job? = null

    private var countDownJob: Job? = null

    private var recordProgress: Float = 0.0f

    /**
     * 录制视频的临时文件
     */
    private var recordInternalFile: File? = null

    /**
     * 拍摄加载框
     */
    private val loadingDialog = CommonLoadingDialog()

    private var activityRef: WeakReference<FragmentActivity>? = null

    private var lastCaptureTime = 0L

    companion object

    private fun showLoadingDialog(isSpecialWatermark: Boolean) {
        /** 特殊水印才显示弹窗*/
        if (isSpecialWatermark) {
            loadingDialog.show(fragment.childFragmentManager, "CaptureViewControl")
        }
    }

    private suspend fun aiCapture(
        aiType: Int,
        aiParams: String,
        bitmap: Bitmap? = null,
        snapShot: DataCenterSnapShot? = null,
        isCarPlateModel: Boolean,
        syncId: String?,
        info: CarPlateViewfinderInfo?
    ) {
        // Runs the AI work on the IO dispatcher and suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            aiCaptureWork(this@CaptureViewControl, bitmap, aiParams, isCarPlateModel, snapShot, aiType, syncId, info)
        }
    }

    /********************************录制视频*****************************/
    /**
     * 录制视频
     * @param degree 旋转角度
     *
     * @return 录像结果
     */
    private suspend fun recordVideo(degree: Float): CaptureVideoResult {
        val service = Axis.getService(AlbumService::class.java)
        recordInternalFile = service?.createRecordVideoName()?.let { File(it) }
        // The file name comes from AlbumService; if the service or the name is null, recording is
        // skipped and the run branch returns code -1988 with no file.
        return recordInternalFile?.let { file ->
            LocalVideoCacheHandler.createVideoCacheTask(file.absolutePath)
            fragment.previewView!!.executeTask({ })
            /** 拍照后是否需要手动确认 */
            val service = Axis.getService(SettingService::class.java)
            val checkSafe = service?.shouldConfirmManuallyAfterTakingPicture() ?: false
            /** 是否有勾选的可同步团队 */
            val needSyncTeams = TeamInfoHelper.getCheckedSyncableTeamInfos().isNotEmpty()
            // Support is passed only when multi-camera is enabled and either manual confirmation
            // after capture is on or at least one syncable team is checked.
            val support = CameraSupport.multiCameraEnabled && (checkSafe || needSyncTeams)
            fragment.previewView!!.recordVideo(
                recordInternalFile!!, degree, support, RecordInterruptListener()
            ).also {
                TaggedLog.info(
                    "CaptureViewControl", "recordVideo: result code=${it.code}, file exist=${it.saveFile?.exists()}, " +
                            "path=${it.saveFile?.absolutePath}"
                )
            }
        } ?: run {
            TaggedLog.warn("CaptureViewControl", "recordVideo: 创建录制视频的临时文件失败")
            CaptureVideoResult(-1988, null)
        }
    }

    /**
     * 当前画质为 P4160 时降为 P2560，并上报设备及拍摄信息
     */
    private fun reduceResolutionIfNeed(imageResult: CaptureImageResult) {
        // The double bang throws if SettingService is not registered with Axis.
        var currentQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
        TaggedLog.info("CaptureViewControl", "reduceResolutionIfNeed: currentQuality=${currentQuality.name}")
        // Only P4160 is lowered, and only to P2560. The quality-changed event is posted only when
        // that change happens, but the device report below is sent on every call.
        if (currentQuality == PictureQuality.P4160) {
            Axis.getService(SettingService::class.java)!!.pictureQuality = PictureQuality.P2560
            /** 通知画质已变更 */
            Sly.postMessage(
                PictureQualityChangedEvent()
            )
        }
        val properties = mapOf(
            "key1" to Build.VERSION.SDK_INT.toString(),
            "key2" to Build.MODEL,
            "key3" to RuntimeInfo.g.getVersionCode().toString(),
            "key4" to imageResult.cameraClient.toString(),
            "key5" to imageResult.rawWidth.toString(),
            "key6" to imageResult.rawHeight.toString(),
            "key7" to getFlashMode().name,
            "key8" to imageResult.glErrors.toString()
        )
        TaggedLog.info("CaptureViewControl", "reduceResolutionIfNeed: properties=$properties")
        StatisticManager.reportResult("140823", properties)
    }

    private fun removeCapturePoint(taskId: Int, success: Boolean, from: Int) {
        TaggedLog.info("CaptureViewControl", "removeCapturePoint: taskId=$taskId, from=$from")
        captureViewModel.removeCapturePoint(taskId, success)
        // The route point is removed only if this task id is still mapped, so a repeated call for
        // the same task id leaves RouteMapManager alone.
        capturePointIds.remove(taskId)?.let { pointId ->
            RouteMapManager.removePoint(pointId)
        }
    }

    private fun reportStatisticEvent() {
        StatisticManager.reportResult("170047", LinkedHashMap<String, String>())
    }

    private fun reportCaptureResult(success: Boolean, error: String?) {
        // key1 is 1 for success and 2 for failure, key3 is 2 for video and 1 for a photo, and a
        // null error is sent as an empty string.
        StatisticManager.reportResult(
            "30803", mapOf(
                "key1" to if (success) "1" else "2",
                "key2" to (error ?: ""),
                "key3" to if (isRecordVideo) "2" else "1"
            )
        )
    }

    private fun getLensFacing(): LensFacing {
        // Throws if no ConfigViewControl is registered.
        return viewControls.getControl(ConfigViewControl::class.java)!!.getLensFacing()
    }

    private fun getPanoramaViewControl(): PanoramaViewControl? {
        return viewControls.getControl(PanoramaViewControl::class.java)
    }

    private fun getSmallPreviewImageViewControl(): SmallPreviewImageViewControl? {
        return viewControls.getControl(SmallPreviewImageViewControl::class.java)
    }

    private fun getCaptureDelay(): Int {
        return viewControls.getControl(ConfigViewControl::class.java)!!.getCaptureDelay()
    }

    /**
     * 角度转为顺时针 90° 的倍数
     */
    private fun getRotationIndex(angle: Angle): Int {
        // Counts clockwise quarter turns, so ROTATE_270 gives 3. Any other angle, including no
        // rotation, gives 0.
        return when (angle) {
            Angle.ROTATE_90 -> 1
            Angle.ROTATE_180 -> 2
            Angle.ROTATE_270 -> 3
            else -> 0
        }
    }

    private fun getWatermarkLayoutStyle(): LayoutMode? {
        // Reads the layout mode on the preview task thread and returns null when there is no
        // preview view.
        return fragment.previewView?.executeTask({ watermarkViewModel.layoutMode })
    }

    private suspend fun checkCaptureAvailable(): Int = withContext(Dispatchers.Main) {
        0
    }

    private fun incrementWatermarkCounter() {
        // The increment is queued on the preview view rather than run here, and it is dropped when
        // previewView is null.
        fragment.previewView?.enqueueTask { addWatermarkCount() }
    }

    private fun addWatermarkCount() {
        watermarkCount++
    }
}
