package com.ai.marki.camera2.biz.capture

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class CaptureViewControl : CameraViewControl() {

    companion object {
        private const val TAG = "CaptureViewControl"
    }

    val captureViewModel: CaptureViewModel by lazy {
        fragment.themeViewModel()
    }

    private val cameraViewModel: CameraViewModel by lazy {
        fragment.themeViewModel()
    }

    val watermarkViewModel: WatermarkViewModel by lazy {
        fragment.themeViewModel()
    }

    private var alertDialog: Dialog? = null

    private var captureJob: Job? = null

    suspend fun getSecurityCode(): String? {
        // Returns null rather than a code when the feature is off.
        if (!isSecurityCodeEnable()) {
            TaggedLog.e(TAG, "getSecurityCode: isSecurityCodeEnable=false")
            return null
        }
        val location = Axis.getService(Camera2Service::class.java)?.getLocation()
        val time = NtpClient.getTime()
        val df3digit = DecimalFormat("00.000", DecimalFormatSymbols(Locale.ENGLISH))
        val df4digit = DecimalFormat("000.000", DecimalFormatSymbols(Locale.ENGLISH))
        // The code is seconds since the epoch, latitude and longitude joined by commas. With
        // latitude 3.14159 and longitude 12.5 it is "<seconds>,03.142,012.500". Locale.ENGLISH
        // keeps the decimal separator a dot on every device, so it never adds commas to the
        // fields.
        val securityCode = if (location?.isVailCoordinate() == true) {
            "${time / 1000},${df3digit.format(location.latitude)},${df4digit.format(location.longitude)}"
        } else {
            TaggedLog.e(TAG, "getSecurityCode: 经纬度获取失败, location=${location}，使用0,0")
            "${time / 1000},${df3digit.format(0L)},${df4digit.format(0L)}"
        }
        TaggedLog.e(TAG, "getSecurityCode: 防伪码生成=${securityCode}")
        return securityCode
    }

    fun showNightModeCountDown(count: Int) {
        // Any running countdown is cancelled first, so only one countdown job exists. The
        // lifecycleScope also cancels it when the fragment is destroyed.
        captureJob?.cancel()
        captureJob = fragment.lifecycleScope.launch {
            countDownNightMode(count, this@CaptureViewControl)
        }
    }

    /**
     * 展示录制完成toast
     * 录制时长在3分01秒到20分钟之间
     */
    suspend fun showRecordVideoSuccessTips(videoDuration: Float) {
        val durationMillis = videoDuration * 1000
        // The bounds are in milliseconds: 181000 is 3 min 1 s and 1201000 is 20 min 1 s.
        // Recordings shorter than 181 s get neither a dialog nor a toast.
        if (durationMillis >= 181000f && durationMillis < 1201000f) {
            val key = fragment.getString(R.string.camera_sp_manual_sync_video_to_team)
            val selected = withContext(Dispatchers.IO) {
                isSelectedNoMoreMind(key)
            }
            if (!selected) {
                // When the dialog is shown, the saved-to-album toast is skipped. The two never
                // appear together.
                showManualSyncVideoToTeamDialog(key)
                return
            }
            ToastUtil.showToast(R.string.camera2_record_has_saved_album)
        } else if (durationMillis >= 1201000f) {
            val key = fragment.getString(com.ai.marki.camera2.R.string.camera_sp_cannot_sync_video_to_team)
            val selected = withContext(Dispatchers.IO) {
                isSelectedNoMoreMind(key)
            }
            if (!selected) {
                showCantSyncVideoToTeamDialog(key)
            } else {
                ToastUtil.showToast(R.string.camera2_record_has_saved_album)
            }
        }
    }

    fun refreshHelmetWatermark() {
        if (watermarkViewModel.currentWatermark().alias == WatermarkAlias.HELMET_WATERMARK.alias) {
            captureViewModel.reportHelmetEqualResult(watermarkViewModel.currentWatermark())
        }
    }

    fun refreshScanCodeWatermark() {
        if (watermarkViewModel.currentWatermark().alias == WatermarkAlias.SCAN_CODE_WATERMARK.alias) {
            captureViewModel.reportBarcodeScanResult()
        }
    }

    suspend fun fetchWatermarkMeta(origin: String? = null): WatermarkMeta? {
        val slot =
            Axis.getService(WatermarkService::class.java)?.getScene(1)?.watermarkCell
        // 未传入时从预览视图中读取
        val metaOrigin = origin
            ?: fragment.cameraPreviewView?.executeTask({ metaPreviewOrigin() })
            ?: ""
        // Unlike the slot lookup above, this throws if the watermark service is not registered.
        val service = Axis.getService(WatermarkService::class.java)!!
        val meta = service.getWatermarkMeta(slot, metaOrigin)
        return meta
    }

    fun lightUpScreen(duration: Long) {
        val activity = fragment.activity
        // The flash must not touch the window of an activity that is gone or closing.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        val window = activity.window ?: return

        fragment.view?.findViewById<View>(R.id.fillLightView)?.visibility = View.VISIBLE

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val attributes = window.attributes
        // The original brightness is kept so it can be restored after the fill light. A negative
        // value means the window follows the system brightness.
        val screenBrightness = attributes.screenBrightness
        attributes.screenBrightness = 1f
        window.attributes = attributes

        window.decorView.postDelayed(
            { restoreScreenBrightness(activity, window, screenBrightness, this) }, duration
        )

        // Keep-screen-on is cleared 100 ms after the brightness is restored, so the screen cannot
        // dim while it is still forced to full brightness.
        window.decorView.postDelayed(
            { clearKeepScreenOn(activity, window) }, duration + 100
        )
    }

    fun showReplaceWatermarkDialog() {
        // An open dialog is dismissed first, so at most one replace dialog is referenced at a
        // time.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        val wm = viewControls.get(WatermarkViewControl::class.java)?.watermarkCell
        val wmName = wm?.name ?: "该水印"
        var cameraModeName = fragment.getString(com.ai.marki.camera2.R.string.camera2_puzzle_capture)

        if (currentCameraMode() == CameraMode.PANORAMA_CAPTURE) {
            cameraModeName = fragment.getString(R.string.camera2_panorama)
        }
        val activity = fragment.requireActivity()
        val builder = CommonAlertDialog(activity, false, 0.85f)
        builder.setContent(fragment.getString(R.string.camera2_watermarks_are_not_supported_tips, cameraModeName, wmName))
        builder.setContentGravity(Gravity.CENTER)
        builder.setLeftTextRes(R.string.common_cancel)
        builder.setRightTextRes(com.ai.marki.camera2.R.string.camera2_change_watermark)
        val dialog = builder.setClickListener(object : CommonAlertDialog.ClickListenerAdapter() {

            override fun onClick(dialog: Dialog?, which: Int) {
                changeWaterMarkerClick()
                dialog?.dismiss()
            }

            override fun onLeftClick(dialog: Dialog?) {
                dialog?.dismiss()
            }

            override fun onDismiss(dialog: Dialog?) {
                // The reference is cleared on every dismissal, whichever button closed the dialog.
                alertDialog = null
            }
        }).dialog
        alertDialog = dialog
        dialog?.show()
    }

    /**
     * 判断是否需要保存到到本地
     *
     * 勾选【存相册】或没有要同步的团队时需要保存到本地
     */
    fun needForceSaveToLocal(): Boolean {
        val checkedTeams = TeamInfoHelper.getCheckedNotLimitReachedTeams()
        val syncTeamMCount = checkedTeams.size
        TaggedLog.e(TAG, "checkNeedForceSaveToLocal: syncTeamMCount=$syncTeamMCount")
        val saveToLocal =
            Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        // The capture is saved locally if the album setting is on, or if no team can receive it. A
        // missing setting service counts as on.
        val needForceSaveToLocal = saveToLocal || syncTeamMCount == 0
        return needForceSaveToLocal
    }

    /**
     * 判断是否有必填项未填
     */
    fun checkWmMissingRequired(): Boolean {
        val wm = viewControls.get(WatermarkViewControl::class.java)?.watermarkCell
        // A missing preview yields -1, which is treated as no required item.
        val requiredIndex = fragment.cameraPreviewView?.executeTask({ findRequiredIndex() }) ?: -1

        // 索引小于0表示无必填项，返回false
        val neetToTip = wm?.key?.kind == KeyKind.TEAM && requiredIndex > -1
        TaggedLog.e(TAG, "checkWmMissingRequired: kind=${wm?.key?.kind}, requiredIndex=$requiredIndex, teamId=${wm?.teamId}")

        if (neetToTip) {
            Axis.getService(WatermarkService::class.java)?.openTeamLocalConfigFragment(fragment.requireActivity(),
                fragment.requireActivity().supportFragmentManager, wm, true)
        }
        return neetToTip
    }

    /**
     * 确认拍摄并结束拍摄
     */
    fun confirmAndStopCapture() {
        val needConfirm =
            Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() ?: false
        // The loading dialog is skipped in puzzle mode and when the user must confirm manually.
        if (cameraMode != CameraMode.PUZZLE_CAPTURE && !needConfirm) {
            showLoadingDialog(true)
        }
        fragment.cameraPreviewView?.stopCapture()
        exitNightMode()
    }
}
