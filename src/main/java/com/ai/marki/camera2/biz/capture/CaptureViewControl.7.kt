package com.ai.marki.camera2.biz.capture

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.config.Angle
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CircleProgressBar
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class CaptureViewControl : CameraViewControl() {

    private val taskIdCounter = AtomicInteger()

    /**
     * 正在执行中的拍摄任务的集合
     */
    private val pendingTaskIds = HashSet<Int>()

    private val cancelledTaskIds = HashSet<Int>()

    private val taskIdCounter2: AtomicInteger = AtomicInteger()

    /**
     * 拍摄状态
     */
    private var captureStatus: CaptureStatus = CaptureStatus.IDLE

    private var albumJob: Job? = null
    private var panoramaJob: Job? = null

    private var popupWindow: PopupWindow? = null

    private var captureInProgress = false

    private val loadingDialog = CommonLoadingDialog()

    private val taskStartTimes: MutableMap<Int, Long> = HashMap()

    private val markInfoObserver: Observer<MarkInfo> = Observer { }

    companion object {
        private const val TAG = "CaptureViewControl"
    }

    private val fragmentLazy = lazy { getFragment() }
    private val controlsLazy = lazy { this.getViewControls() }
    /**
     * Lazy caches its first result, including null, so reading this before the fragment view
     * exists leaves it null for good.
     */
    private val takePictureTipView: Lazy<View?> = lazy {

        val fragment = fragmentLazy.value
        fragment.view?.findViewById<View>(R.id.takePictureTipView)
    }
    private val smallPreviewViewModel = lazy { ViewModelProvider(fragmentLazy.value).get(CaptureViewModel::class.java) }


    override fun onSetup() {
        TimeTracer.begin("CaptureViewControl initListener")
        val fragment = getFragment()
        fragment.view?.findViewById<View>(R.id.albumPositionView)?.setOnClickListener {
            onConditionalCloseClick(it)
        }
        fragment.view?.findViewById<TextView>(R.id.albumTitleTv)?.setOnClickListener {
            onCloseClick(it)
        }
        fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)?.setOnViewClickListener {
            onCaptureModeChanged(it)
        }

        // 暂停录像
        fragment.view?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)?.setOnClickListener {
            onCaptureClick(it)
        }

        // 取消录像
        fragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.setOnClickListener {
            onShowTipClick(it)
        }

        // 录像时拍照
        fragment.view?.findViewById<ImageView>(R.id.captureDuringRecordBtn)?.setOnClickListener {
            onCaptureDuringRecordClick(it)
        }

        // 录像时拍照
        fragment.view?.findViewById<TextView>(R.id.captureDuringRecordText)?.setOnClickListener {
            onCaptureDuringRecordTap(it)
        }

        fragment.view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setOnClickListener {
            onRestartClick(it)
        }

        // 屏蔽夜间模式底部点击拦截
        fragment.view?.findViewById<View>(R.id.nightModeBottomShadow)?.setOnClickListener {
            ignoreViewClick(it)
        }

        // 屏蔽夜间模式顶部点击拦截
        fragment.view?.findViewById<View>(R.id.nightModeTopShadow)?.setOnClickListener {
            ignoreViewTouch(it)
        }
        TimeTracer.end("CaptureViewControl initListener")
    }

    /**
     * 检查是否在录像中，包括正常录像/暂停录像/取消录像准备中
     */
    fun isRecordingVideo(): Boolean {
        // Paused and cancel-pending states still count as recording.
        return captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus == CaptureStatus.RECORD_VIDEO_CANCEL
    }

    /**
     * 扫描
     */
    suspend fun doScan() {
        // The counter advances even when the scan is rejected below, so task ids are unique but
        // not consecutive.
        val taskId = taskIdCounter.incrementAndGet()
        // Only one scan runs at a time; a second call while any task id is pending only logs and
        // returns.
        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.warn(TAG, "doScan 正在拍照中")
            return
        }

        pendingTaskIds += taskId
        albumJob = getFragment().lifecycleScope.launch { doScanTask(taskId) }
        // Runs on normal completion, failure or cancellation alike, so onScanCompleted always gets
        // the task id back.
        albumJob?.invokeOnCompletion { onScanCompleted(taskId) }
    }

    /**
     * 录制带水印的视频并保存录像结果
     */
    suspend fun recordVideoNow(scope: CoroutineScope) {
        val watermarkControl = getViewControls().getControl(WatermarkViewControl::class.java)!!

        // 获取需要添加在水印上面的信息
        val markInfo = watermarkControl.buildMarkInfo()
        TaggedLog.info(TAG, "doRecordVideoNow: 获取水印摘要信息 markInfo=$markInfo")

        // 添加视频水印
        TaggedLog.info(TAG, "doRecordVideoNow: 添加水印滤镜")
        val watermarkEffect = WatermarkEffect(getFragment().getPreviewView()!!)
        watermarkEffect.start(markInfo, getFragment().getCameraConfig().showMarkiLogo)

        if (markInfo.markView != null) {
            TaggedLog.info(TAG, "doRecordVideoNow: 开始监听水印内容变化")
            watermarkControl.markInfoLiveData.observe(getFragment(), markInfoObserver)
        }

        // 开启新的异步任务执行视频录制任务
        val recordVideoJob = scope.async { this@CaptureViewControl.doRecordVideoJob(watermarkControl) }

        // 更新视频状态
        val status = scope.async {
            this@CaptureViewControl.updateRecordStatus(watermarkControl, watermarkEffect)
        }

        try {
            TaggedLog.info(TAG, "doRecordVideoNow: start recordVideoJob and updateRecordStatusJob")
            // Both jobs are children of the caller's scope; a failure in the record job is
            // rethrown here and lands in the catch block.
            val recordVideoResult = recordVideoJob.await()
            TaggedLog.info(TAG, "doRecordVideoNow: complete recordVideoJob captureResult=$recordVideoResult updateRecordStatusJob isCompleted=${status.isCompleted} isCancelled=${status.isCancelled}")
            // The status updater only matters while recording; it is stopped as soon as the record
            // job returns.
            status.cancel()

            // The timestamp is read before sync runs, so the saved record time does not reflect
            // this sync.
            val recordTime = NtpClient.currentTimeMillis()
            NtpClient.sync()

            // 是否成功，文件为空或者不存在认为录制失败
            val file = recordVideoResult.saveFile
            // A null, missing or zero-length file all count as a failed recording.
            val isSuccess = file != null && file.exists() && file.length() > 0
            TaggedLog.info(TAG, "doRecordVideoNow: 视频录制结果 isSuccess=$isSuccess imageFile=${file?.absolutePath},mCaptureStatus=$captureStatus")

            // Checked before any result is reported, so a cancelled recording discards its file
            // and is never counted as success or failure.
            if (captureStatus == CaptureStatus.RECORD_VIDEO_CANCEL) {
                getCaptureViewModel().discardVideo(file)
                ToastUtil.showToastRes(R.string.camera2_record_has_canceled)
                return
            }

            reportCaptureResult(isSuccess,recordVideoResult.toString())
            if (!isSuccess) {
                ToastUtil.showToastRes(R.string.camera2_record_error)
                return
            } else {
                this.getFragment().getPreviewView()?.enqueueTask(Runnable {
                })

                val watermarkViewControl: WatermarkViewControl? =
                        getViewControls().getControl(WatermarkViewControl::class.java)
                val isVisitor = isVisitorWatermark(watermarkViewControl?.currentWatermark())
                val setting = Axis.getService(SettingService::class.java)
                // Manual confirmation is required if the setting asks for it or the watermark is a
                // visitor one; a missing settings service counts as no setting.
                val needConfirm = (setting?.shouldConfirmManuallyAfterTakingPicture() ?: false) || isVisitor

                // 显示等待保存的遮罩
                loadingDialog.show(getFragment().childFragmentManager, TAG)

                val duration = currentRecordDuration()
                // When confirmation is needed, the finish report is not sent here.
                if (!needConfirm) {
                    getFragment().reportCaptureFinish(CameraMode.RECORD_VIDEO, file?.length() ?: 0L, duration)
                }

                // Falls back to AUTO when no orientation was ever stored.
                val value = PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
                val orientationValue = OrientationType.fromValue(value)
                getCaptureViewModel().saveRecordVideo(
                        RecordVideoResult(
                                recordVideoResult,
                                buildMeta(),
                                watermarkControl.getWatermarkAngle(),
                                recordTime,
                                duration
                        ),
                        when (orientationValue) {
                            OrientationType.VERTICAL -> Angle.ROTATE_0
                            OrientationType.HORIZONTAL -> Angle.ROTATE_90
                            // AUTO passes no fixed angle to the save step.
                            OrientationType.AUTO -> null
                        },isVisitor,

                getViewControls().getControl(WatermarkViewControl::class.java)?.getWatermarkSaveInfo())
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "doRecordVideoNow: recordVideoJob or updateRecordStatusJob fail")
            reportCaptureResult(false,e.message)
            // The failure is reported first and then rethrown, so the caller still sees the
            // exception.
            throw e
        } finally {
            TaggedLog.info(TAG, "doRecordVideoNow: 移除水印变化监听")
            watermarkControl.markInfoLiveData.removeObserver(markInfoObserver)

            TaggedLog.info(TAG, "doRecordVideoNow: 移除水印滤镜")
            watermarkEffect.stop()
        }
    }

    /**
     * 是否显示安全码
     */
    fun getSecurityCode(): Boolean {
        // A team key takes the watermark's own flag, false if the watermark control is absent;
        // otherwise the global setting applies.
        if (isTeamKey()) {
            val securityCodeEnable =
                    getViewControls().getControl(WatermarkViewControl::class.java)?.isSecurityCodeVisible() ?: false
            TaggedLog.info(TAG, "getSecurityCode(): getSecurityCodeVisibility=$securityCodeEnable")
            return securityCodeEnable
        }
        val globalSecurityCodeEnable =
                Axis.getService(SettingService::class.java)?.isGlobalSecurityCodeEnable() ?: true
        TaggedLog.info(TAG, "getSecurityCode(): isGlobalSecurityCodeEnable=$globalSecurityCodeEnable")
        return globalSecurityCodeEnable
    }
}
