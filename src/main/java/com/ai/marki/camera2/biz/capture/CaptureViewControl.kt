package com.ai.marki.camera2.biz.capture

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilterViewModel
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewModel
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.NoMoreRemindConfirmDialog
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

private const val TAG = "CaptureViewControl"

/**
 * 拍照：按钮逻辑
 */
class CaptureViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    val mTakePictureTipView: View by lazy {
        TextView(owner.requireContext())
    }

    var mCaptureStatus = CaptureStatus.IDLE
    /**
     * Holds the capture status the recording had while a picture is taken during recording. It
     * starts as IDLE because mCaptureStatus is IDLE at construction.
     */
    var mRecordVideoStatus = mCaptureStatus // 视频拍摄时的拍照状态

    var lastProgressTime = 0f
    var lastCaptureTime = 0L
    var isPaused = false

    /**
     * Each MarkInfo emission only sets markInfoChanged and logs. The value itself is not stored
     * here.
     */
    val markInfoObserver = Observer<MarkInfo> {
        onMarkInfoChanged(this, it)
    }

    val captureViewModel by owner.viewModels<CaptureViewModel>()
    val controlsViewModel by owner.viewModels<DualCaptureFilterViewModel>()
    val watermarkViewModel by owner.viewModels<WatermarkViewModel>()

    val smallPreviewViewModel by owner.viewModels<SmallPreviewImageViewModel>()

    val loadingDialog: CommonLoadingDialog = CommonLoadingDialog()

    val taskStartTimes = mutableMapOf<Int, Long>()
    val correctionQrCodes = mutableMapOf<Int, String?>()

    val mFontTextView: TextView by lazy { TextView(owner.requireContext()) }
    val captureBtnRunnable: Runnable = CaptureBtnTask(this)
    val pendingTaskIds = mutableSetOf<Int>()
    val taskIdCounter = AtomicInteger(0)

    val cancelledTaskIds = mutableSetOf<Int>()
    val taskIdCounter2 = AtomicInteger(0)
    var isCapturing = false
    var captureJob: Job? = null

    // 水印内容是否有变化
    var markInfoChanged = false

    var pendingCount = 0

    var captureJob2: Job? = null
    var pendingJob: Job? = null
    var photoFile: File? = null
    var albumJob: Job? = null
    var activityRef: WeakReference<FragmentActivity>? = null

    var popupWindow: PopupWindow? = null
    var alertDialog: Dialog? = null
    var cancelRecordDialog: Dialog? = null

    /**
     * 上报拍照点击
     */
    fun reportTakePicClick(
        success: Boolean,
        logoUrl: String,
        nightMode: Boolean,
        degree: Int,
        mode: LayoutMode,
        isVoiceCapture: Boolean,
    ) {
        val cell = Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        // isLeft is true only when SettingService exists and says to save the original photo.
        val isLeft = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true
        // The !! throws if ConfigViewControl is not registered. This line runs before the cell
        // null check, so it runs even when nothing gets reported.
        val extMode5 = viewControls.getControl(ConfigViewControl::class.java)!!.getExtModeState() == 5
        // When scene 1 has no watermark cell, or WatermarkService is unavailable, no click is
        // reported.
        if (cell != null) {
            // Reported on the IO dispatcher in the app-wide scope, so the report is not cancelled
            // with the fragment.
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                reportTakePicClick(
                    cell,
                    success,
                    isLeft,
                    logoUrl,
                    extMode5,
                    degree,
                    mode,
                    isVoiceCapture,
                )
            }
        }
    }

    // 设置拍照状态为闲置
    fun setCaptureStatusToIDLE(isRecordMode:Boolean) {
        TaggedLog.info(TAG, "setCaptureStatusToIDLE: isRecordMode=$isRecordMode, status=$mCaptureStatus")
        // Record mode always resets to IDLE. Normal mode only resets the picture-taking statuses
        // and leaves any other status as it is.
        when {
            // 录制模式：直接重置为空闲
            isRecordMode -> {
                mCaptureStatus = CaptureStatus.IDLE
            }

            // 正常拍照模式
            else -> {
                when {
                    // 录制中拍照：恢复之前的状态
                    mCaptureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO -> {
                        TaggedLog.info(TAG, "setCaptureStatusToIDLE: 录制中拍照，重置状态, mRecordVideoStatus=$mRecordVideoStatus, mCaptureStatus=$mCaptureStatus")
                        // Put the recording status saved when the in-recording shot started back
                        // in place, then clear the saved copy. The early return keeps the panorama
                        // check below from acting on the restored status.
                        mCaptureStatus = mRecordVideoStatus
                        mRecordVideoStatus = CaptureStatus.IDLE
                        return
                    }
                    // 普通拍照：重置到空闲
                    mCaptureStatus == CaptureStatus.TAKE_PICTURE_ING -> {
                        mCaptureStatus = CaptureStatus.IDLE
                    }
                }

                // 全景拍照处理
                if (mCaptureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                    mCaptureStatus = CaptureStatus.IDLE
                }
            }
        }
    }

    /**
     * 是否为前置相机且未开启自拍镜像
     */
    fun shouldMirrorFrontCamera(): Boolean {
        // Falls back to true when SettingService is unavailable, so no mirror correction is
        // applied then.
        val shouldSelfCameraMirror = Axis.getService(SettingService::class.java)?.shouldSelfCameraMirror() ?: true
        val configViewControl = viewControls.getControl(ConfigViewControl::class.java)
        val lensFacing =configViewControl?.lensFacing
        // True only for the front lens with the self-camera mirror setting off. A missing
        // ConfigViewControl gives a null lens and so false.
        return lensFacing == LensFacing.FRONT && !shouldSelfCameraMirror
    }

    fun showCancelRecordDialog() {
        // The dialog is built once and reused on later calls. Only the right-hand confirm button
        // cancels the recording.
        if (cancelRecordDialog == null) {
            cancelRecordDialog =
                CommonAlertDialog(owner.requireActivity(), false, 0.85f).apply {
                    setContentRes(R.string.camera2_confirm_cancel_record_video)
                    setContentGravity(Gravity.CENTER)
                    setLeftTextRes(R.string.common_cancel)
                    setRightTextRes(R.string.common_confirm)
                }
                    .setClickListener(object :
                        CommonAlertDialog.OnClickListener {
                        override fun onClickLeft() {
                        }

                        override fun onClickRight() {
                            doRecordCancel()
                        }
                    }).getDialog()
        }
        cancelRecordDialog?.show()
    }

    /**
     * 弹窗：视频不支持同步团队空间提示
     */
    fun showCantSyncVideoToTeamDialog(key: String) {
        var noMoreRemind = false
        NoMoreRemindConfirmDialog(
            owner.requireActivity(),
            key,
            owner.getString(R.string.camera2_should_not_sync_video_to_team_over_min, 20)
        ) { }.setCheckedListener(object :
            NoMoreRemindDialog.OnCheckedListener {
            override fun onChecked(checked: Boolean) {
                noMoreRemind = checked
            }
        }).show()
        StatisticManager.instance.reportShow("140365")
    }

    /**
     * 弹窗：提示去登录
     */
    fun showLoginDialog() {
        CommonAlertDialog(owner.requireActivity(), false, 0.8f).apply {
            setContent(owner.getString(R.string.common_nfc_to_login_tips))
            setLeftTextRes(R.string.common_cancel)
            setRightText(owner.getString(R.string.common_to_login))
            setClickListener(object :
                CommonAlertDialog.OnClickListener {
                override fun onClickLeft() {}
                override fun onClickRight() {}
            })
        }.show()
    }

    /**
     * 弹窗：视频可以手动同步团队空间提示
     */
    fun showManualSyncVideoToTeamDialog(key: String) {
        var noMoreRemind = false
        NoMoreRemindDialog(owner.requireActivity(), key).apply {
            setContent(
                owner.getString(
                    R.string.camera2_should_sync_video_to_team_in_min,
                    3
                )
            )
            setContentGravity(Gravity.LEFT)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.camera2_to_sync)
        }
            .setOnCheckedListener(object :
                NoMoreRemindDialog.OnCheckedListener {
                override fun onChecked(checked: Boolean) {
                    noMoreRemind = checked
                }
            })
            .setClickListener(
                object : CommonAlertDialog.OnClickListener {
                    override fun onClickLeft() {
                    }

                    override fun onClickRight() {
                    }
                })
            .show()
        StatisticManager.instance.reportShow("140363")
    }

    companion object {

        /**
         * 点击相册按钮
         */
        @JvmStatic
        fun onCloseClick(control: CaptureViewControl, view: View) {
            control.openAlbum(true)
            // key1 is "1" when the small preview was recently loaded, otherwise "0".
            StatisticManager.instance.reportClick("40022", mapOf("key1" to if (control.smallPreviewViewModel.isRecentlyLoaded()) "1" else "0"))
        }

        @JvmStatic
        fun onConditionalCloseClick(control: CaptureViewControl, view: View) {
            // In panorama capture mode the tap neither opens the album nor reports a click.
            if (control.getCameraMode() != CameraMode.PANORAMA_CAPTURE) {
                // 不是全景拍照
                control.openAlbum(true)
                StatisticManager.instance.reportClick("40022", mapOf("key1" to if (control.smallPreviewViewModel.isRecentlyLoaded()) "1" else "0"))
            }
        }

        /**
         * 恢复屏幕亮度并隐藏补光视图
         */
        @JvmStatic
        fun restoreScreenBrightness(activity: FragmentActivity, window: Window, screenBrightness: Float, control: CaptureViewControl) {
            // Window attributes are changed only while the activity is alive. The fill light view
            // below is hidden either way.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val layoutParams = window.attributes.apply { this.screenBrightness = screenBrightness }
                window.attributes = layoutParams
            }
            // owner.view is null once the fragment view is gone, and the safe calls then skip the
            // hide.
            control.owner.view?.findViewById<View>(R.id.fillLightView)?.visibility = View.GONE
        }

        /**
         * 取消屏幕常亮
         */
        @JvmStatic
        fun clearKeepScreenOn(activity: FragmentActivity, window: Window) {
            // Leaves the keep-screen-on flag alone once the activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        @JvmStatic
        fun onCaptureDuringRecordClick(control: CaptureViewControl, view: View) {
            TaggedLog.info(TAG, "captureDuringRecordBtn: 点击了视频中拍照按钮")
            control.takePicture()
        }

        @JvmStatic
        fun onMarkInfoChanged(control: CaptureViewControl, markInfo: MarkInfo) {
            control.markInfoChanged = true
            TaggedLog.info(TAG, "mMarkInfoObserver: 水印内容有变化")
        }

        @JvmStatic
        fun onCaptureDuringRecordTap(control: CaptureViewControl, view: View) {
            TaggedLog.info(TAG, "captureDuringRecordBtn: 点击了视频中拍照按钮")
            control.takePicture()
        }

        @JvmStatic
        fun onShowTipClick(control: CaptureViewControl, view: View) {
            // Cancels the recording directly, without the confirm dialog shown by
            // showCancelRecordDialog.
            control.doRecordCancel()
            StatisticManager.instance.reportShow("140369")
        }
    }
}
