package com.ai.marki.camera2.biz.capture

import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.prirolia.CarPlateDetector
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import timeutil.elapsedText
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CaptureViewControl : CameraViewControl() {

    companion object {
        const val TAG = "CaptureViewControl"

    }

    var popupWindow: PopupWindow? = null

    val captureTaskMap = mutableMapOf<Int, String>()

    val captureTaskIds = mutableSetOf<Int>()

    val taskIdCounter = AtomicInteger()

    // 录制中每 500ms 刷新录制时长并同步水印，停止录制、超过一小时或存储空间不足时结束录制
    suspend fun updateRecordVideoStatus(
        markViewControl: WatermarkViewControl,
        watermarkEffect: WatermarkEffect
    ) {
        var duration = 0 //录制视频时间 ms
        var hasEnoughStorage = true
        fragment.view?.findViewById<TextView>(R.id.recordTimeTv)?.text = "00:00"
        while (true) {
            // The flag is cleared before the check, so a change whose markView is null is consumed
            // without being applied.
            if (watermarkChanged) {
                val info = markViewControl.buildMarkInfo()
                watermarkChanged = false
                if (info.markView != null) {
                    TaggedLog.i(
                        TAG,
                        "updateRecordVideoStatus: 同步最新水印变化"
                    )
                    watermarkEffect.update(info)
                }
            }
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
                // duration only moves while recording, so during a pause it keeps its last value
                // and the one-hour limit does not advance.
                duration = (recordProgress * 1000).toInt()
                TaggedLog.e(TAG, "updateRecordVideoStatus: update onProgress $duration")
                TaggedLog.i(
                    TAG,
                    "updateRecordVideoStatus: CaptureStatus.RECORD_VIDEO_ING duration=$duration, willStop=$isCapturing"
                )
                val seconds = duration / 1000
                val second = seconds % 60
                val minute = seconds / 60
                val recordTimeTextView =
                    fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)
                // The progress button is only pushed when the shown mm:ss text changes, i.e. about
                // once per second, although the loop ticks every 500 ms.
                if (recordTimeTextView?.text.toString() != "%02d:%02d".format(minute, second)) {
                    val captureBtn =
                        (fragment.view
                            ?.findViewById<CaptureMediaView?>(R.id.captureBtn))
                    captureBtn?.setCaptureVideoProgress(minute * 60 + second)
                }
                recordTimeTextView?.text =
                    "%02d:%02d".format(minute, second)
                // recordProgress is in seconds, so the storage check runs at most once per 2
                // seconds of recorded time instead of on every 500 ms tick.
                if (recordProgress - lastProgressTime >= 2)  {
                    lastProgressTime = recordProgress // 更新上次调用的时间
                    photoFile?.run {
                        if (exists()) {
                            // Needed space is the current file size in whole megabytes times 2.3,
                            // with integer division before the multiply, so a 100 MB file asks for
                            // 230 MB and a file under 1 MB asks for 0.
                            val needSpace = photoFile!!.length() / 1024 / 1024 * 2.3
                            TaggedLog.i(
                                TAG,
                                "updateRecordVideoStatus: getSdAvailableSize needSpace ${needSpace}M"
                            )
                            hasEnoughStorage = FileUtil2.hasEnoughSpace(needSpace.toLong())
                        }
                    }
                }
            }
            // Stop and cancel set isCapturing to true, which ends this loop; stopRecord below then
            // runs whatever caused the exit.
            if (isCapturing) {
                break
            }
            // 60 * 60 * 1000 = 3,600,000 ms, one hour of recording.
            if (duration >= 60 * 60 * 1000L) {
                break
            }
            if (!hasEnoughStorage) {
                break
            }
            delay(500)
        }
        if (!hasEnoughStorage) {
            TaggedLog.w(TAG, "updateRecordVideoStatus: 没有足够的存储空间")
            ToastUtil.showToastRes(R.string.camera2_has_no_enough_storage)
        }
        TaggedLog.i(TAG, "updateRecordVideoStatus: stopRecording")
        fragment.getPreviewView()?.stopRecord()
        TaggedLog.i(TAG, "updateRecordVideoStatus: stopRecording end")
    }

    fun doPauseAndResumeVideo() {
        when (captureStatus) {
            CaptureStatus.RECORD_VIDEO_ING -> {
                doRecordPause()
            }
            CaptureStatus.RECORD_VIDEO_PAUSE -> {
                doRecordResume()
            }
            else -> TaggedLog.w(
                TAG,
                "doPauseAndResumeVideo: errorStatus mCaptureStatus:$captureStatus"
            )
        }
    }

    fun isAiWatermark(): Boolean {
        // A missing watermark control or cell counts as aiType 0, which gives false.
        return (viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell?.aiType ?: 0) > 0
    }

    fun updateRecordTimeVisibility() {
        val visibility =
            if (cameraMode == CameraMode.RECORD_VIDEO && captureStatus2 == CaptureStatus.RECORD_VIDEO_ING) View.VISIBLE else View.GONE
        fragment.view?.findViewById<LinearLayout?>(R.id.recordTimeLayout)?.visibility =
            visibility
    }



    fun doRecordCancel():Boolean{
        try {
            if (captureStatus2 == CaptureStatus.RECORD_VIDEO_ING || captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE) {
                val nowTime = SystemClock.elapsedRealtime()
                // Taps within 1000 ms of the recording start are ignored and return false, so no
                // dialog is shown.
                if (nowTime - lastCaptureTime <= 1000) {
                    TaggedLog.w(TAG, "doRecordCancel: 点击太快")
                } else {
                    // Recording is paused before the dialog so it does not keep running while the
                    // user decides; this pause passes its own 1000 ms guard because this branch
                    // already did.
                    if (captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
                        doRecordPause()
                    }
                    showCancelRecordDialog()
                    return true
                }
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordCancel: doRecordVideo doRecordCancel fail")
        }
        return false
    }

    fun doRecordCancelInternal(){

        try {
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING || captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE) {
                // Setting the cancel status and isCapturing makes the progress loop exit and stop
                // the recorder.
                captureStatus =
                    CaptureStatus.RECORD_VIDEO_CANCEL
                isCapturing = true
                if (photoFile!=null){
                    LocalVideoCacheHandler.deleteVideoCacheTask(photoFile!!.absolutePath)
                    // The low-bitrate copy sits next to the main file with "_low" before the
                    // extension, e.g. "/a/v.mp4" becomes "/a/v_low.mp4".
                    val lowFile =
                        File(photoFile!!.absolutePath.substringBeforeLast(".") + "_low." + photoFile!!.absolutePath.substringAfterLast("."))
                    if(lowFile.exists()){
                        TaggedLog.w(TAG, "doRecordCancelInternal: 删除低码率视频")
                        lowFile.delete()
                    }
                }
                fragment.lifecycleScope.launch {
                    doRecordCancelInternalCoroutine()
                }
                reportStatisticEvent()
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordCancelInternal: doRecordCancelInternal fail")
        }
    }

    fun doRecordPause(){
        try {
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime - lastCaptureTime <= 1000) {
                TaggedLog.w(TAG, "doRecordPause: 点击太快")
                return
            }
            getCaptureViewModel().reportRecordVideoPause(
                lastCaptureTime.elapsedText(),
                fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)?.text?.toString()
                    ?: "00:00")
            captureStatus =
                CaptureStatus.RECORD_VIDEO_PAUSE
            TaggedLog.i(TAG, "doRecordPause: pause...")

            TaggedLog.i(TAG, "doRecordPause: 通知各个模块 进入暂停状态")
            // Other modules get the new status before the recorder itself is paused.
            fragment.applyConfiguration(Configuration2(captureStatus = captureStatus))
            fragment.getPreviewView()?.pauseRecord()
            updateRecordPauseButton()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordPause: doRecordVideo pauseRecord fail")
        }
    }

    fun isAiInspectionNfcWatermark(): Boolean {
        val wm = viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell
        // Both the numeric aiType and the "ai_type" value in the raw aiParams string must match.
        return wm != null && wm.aiType == AiCaptureType.AI_INSPECTION_NFC.value && wm.aiParams.contains("\"ai_type\":\"inspection_nfc\"")
    }

    fun doRecordResume() {
        try {
            isPaused=true
            captureStatus =
                CaptureStatus.RECORD_VIDEO_ING
            TaggedLog.i(TAG, "doRecordResume: resume...")
            TaggedLog.i(TAG, "doRecordResume: 通知各个模块 进入录制状态")
            fragment.applyConfiguration(Configuration2(captureStatus = captureStatus))
            fragment.getPreviewView()?.resumeRecord()
            updateRecordPauseButton()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordResume: doRecordVideo resumeRecord fail")
        }
    }

    fun isTransportationWatermark(wm: WatermarkCell?,aiModels:List<String>): Boolean {
        if (wm == null || wm.aiParams.isEmpty()) {
            TaggedLog.i(TAG, "isTransportationWatermark: wm is null or aiParams is empty")
            return false
        }
        try {
            val json = JSONObject(wm.aiParams)
            // Only a "transportation" ai_type consults the car-plate setting; malformed JSON is
            // logged and treated as false.
            if (json.optString("ai_type") == "transportation") {
                TaggedLog.i(TAG, "isTransportationWatermark: aiModels=$aiModels, hasLoadModel=${CarPlateDetector.hasLoadModel()}")
                return isCarPlateEnabled(aiModels)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "isTransportationWatermark: wm=$wm")
        }
        return false
    }

    fun doRecordStop(){
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastCaptureTime <= 1000) {
            TaggedLog.w(TAG, "doRecordStop: 点击太快")
            return
        }

        fragment.view?.findViewById<PreviewImageView?>(R.id.albumPreviewIv)?.setNewImageFlag(true)
        // The stop coroutine is launched before the status check, so it runs even when no
        // recording is active; only isCapturing and the report depend on the status.
        fragment.lifecycleScope.launch {
            doRecordStopCoroutine()
        }
        if (captureStatus == CaptureStatus.RECORD_VIDEO_ING || captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE) {
            isCapturing = true
            getCaptureViewModel().reportRecordVideoStop(
                lastCaptureTime.elapsedText(),
                fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)?.text?.toString()
                    ?: "00:00")

        }
    }

    fun isOtherPlateWatermark(): Boolean {
        val wm = viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell
        return wm != null && wm.alias ==WatermarkAlias.OTHER_PLATE_WATERMARK.alias
    }

    fun doRecordVideo() {
        // This check comes before the status switch, so a missing required field blocks stopping
        // through this method as well as starting.
        if (isRequiredFieldMissing()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_video)
            return
        }
        var videoStatus = captureStatus
        when (videoStatus) {
            CaptureStatus.RECORD_VIDEO_ING, CaptureStatus.RECORD_VIDEO_PAUSE -> {
                doRecordStop()
            }
            CaptureStatus.TAKE_PICTURE_ING -> {
                TaggedLog.w(TAG, "doRecordVideo: 正在拍照，不能录制视频")
            }
            CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO -> {
                TaggedLog.i(TAG, "doRecordVideo: 正在录制视频过程中拍照，不能取消录制")
            }
            else -> {
                // lastCaptureTime is only set here, so the 1000 ms guards in pause, stop and
                // cancel ignore taps during the first second after recording starts.
                lastCaptureTime = SystemClock.elapsedRealtime()
                doRecordVideoInternal()
            }
        }
    }


    var photoFile: File? = null


    var lastProgressTime = 0f

    var lastCaptureTime = 0L

    var isCapturing = false

    var isPaused = false

    var watermarkChanged = false

    var captureJob2: Job? = null

    lateinit var captureStatus: CaptureStatus

    fun isOuterLayoutWatermark():Boolean{
        // A missing preview view or a null layout style falls back to the normal layout, which
        // gives false.
        val layoutStyle = fragment.getPreviewView()?.runSync {
            fragment.getPreviewView()?.layoutStyleOf()
        } ?: LayoutMode.LAYOUT_MODE_NORMAL
        TaggedLog.i(TAG, "isOuterLayoutWatermark: layoutStyle=$layoutStyle")
        return layoutStyle == LayoutMode.LAYOUT_MODE_OUTER
    }

    fun doRecordVideoInternal() {
        captureJob2 =
            fragment.lifecycleScope.launch {
                doRecordVideoInternalCoroutine()
            }
        StatisticManager.reportClick("30801")

    }

    fun isPromoWatermark(): Boolean {
        val wm = viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell
        if (wm != null) {
            TaggedLog.i(TAG, "isPromoWatermark: id=${wm.key.key}, busType=${wm.busType}")
            // A null busType gives false.
            return wm.busType?.contains(1) == true
        }
        return false
    }
    override fun onBind() {
        // State is reset before the cached video and image checks run.
        resetCaptureState()
        getCaptureViewModel().checkLocalVideoCache(fragment.requireContext())
        getCaptureViewModel().checkLocalImageCache()
        SecurityCodeReporter.init()
    }

}
