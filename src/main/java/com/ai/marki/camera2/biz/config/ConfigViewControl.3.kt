package com.ai.marki.camera2.biz.config

import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.ConfigFlavorHelper
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class ConfigViewControl(mfragment: CameraFragment) :
    CameraViewControl<CameraFragment>(mfragment) {

    companion object {
        const val TAG = "ConfigViewControl"
    }

    // Time of the last accepted lens switch, used to throttle repeated taps
    private var lastClickTime = 0L
    private val cameraSwitchBusy = AtomicBoolean()

    fun switchLensFacing() {
        // A tap is dropped when a picture cannot be taken or when it comes less than 1 ms after
        // the last accepted switch.
        if (!canTakePicture() || SystemClock.elapsedRealtime() - lastClickTime < 1L) {
            TaggedLog.warn(TAG, "switchLensFacing: too fast")
            return
        }

        // From RECORD_VIDEO_ING onward, the lens may switch only while the cover is open. A null
        // coverAnimControl counts as not open, so the switch is refused.
        if (getCaptureStatus() >= CaptureStatus.RECORD_VIDEO_ING && coverAnimControl?.isCoverOpened() != true) {
            TaggedLog.warn(TAG, "switchLensFacing: switch lens facing too fast")
            return
        }

        // The timestamp is set only after both guards pass, so rejected taps do not extend the
        // throttle window.
        lastClickTime = SystemClock.elapsedRealtime()

        // The switch runs in the fragment's lifecycleScope, so it is cancelled with the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch {
            val oldLensFacing = getCurrentLensFacing()
            val oldPreviewSdk = fragment.previewView?.latestCameraSDK
            val curCameraMode = getCurrentCameraMode()
            // 新镜头方向
            val newLensFacing = if (oldLensFacing == LensFacing.BACK) {
                LensFacing.FRONT
            } else {
                LensFacing.BACK
            }

            // The target SDK is chosen for the new lens facing with the current mode. If it
            // matches the SDK behind the preview, the switch happens in place. Otherwise the
            // camera SDK is rebuilt.
            val targetSdk = CameraTypeConverter.toClientCode(
                CameraClientSelector.selectClientToDefault(
                    newLensFacing, CameraTypeConverter.toCaptureModeExt(curCameraMode),
                    getExtModeState()
                )
            )

            if (targetSdk == oldPreviewSdk) {
                // 新老相机sdk一致，直接同步切换一下远近景
                fragment.previewView?.switchCamera()
                // The current flash mode is applied again to the camera after the in-place switch.
                fragment.getCamera()?.setFlashMode(flashMode.to())
            } else {
                // Video always uses 16:9. Other modes compute the ratio on the IO dispatcher, off
                // the main thread.
                val realAspectRatio = if (curCameraMode == CameraMode.RECORD_VIDEO) {
                    AspectRatio.RATIO_16_9
                } else {
                    withContext(Dispatchers.IO) {
                        targetAspectRatio()
                    }
                }
                switchCameraSdk(targetSdk, newLensFacing, realAspectRatio)
            }
            // lensFacing and getCameraMode() are read after the switch, so this logs the
            // post-switch state.
            TaggedLog.info(
                TAG,
                "switchLensFacing: setFlashMode=${flashMode.to()}, targetSdk=${targetSdk}, cameraMode=${getCameraMode()}"
                        + ", lensFacing=${lensFacing}"
            )
        }
    }

    private var hintText: TextView? = null
    private var countdownText: TextView? = null
    var flashView: View? = null
    var modeDependentView: View? = null
    var delayLayout: View? = null
    var delayImageView: ImageView? = null
    var delayTextView: TextView? = null
    private var takePictureDelay = 0
    private var shouldShowSidebarAd = false
    private var popupWindow: PopupWindow? = null

    var flashModeIcon1: ImageView? = null
    var flashModeIcon2: ImageView? = null
    var flashModeIcon3: ImageView? = null
    var flashModeIcon4: ImageView? = null
    var flashModeIcon5: ImageView? = null

    var flashModeLabel1: TextView? = null
    var flashModeLabel2: TextView? = null
    var flashModeLabel3: TextView? = null
    var flashModeLabel4: TextView? = null
    var flashModeLabel5: TextView? = null

    lateinit var aspectRatioLazy: Lazy<*>

    lateinit var aspectRatioControlLazy: Lazy<*>

    lateinit var cameraEventLazy: Lazy<*>

    var coverAnimControl: CameraCoverAnimControl? = null

    fun hasAiWatermark(): Boolean {
        // A missing watermark control, a missing cell or a null aiType counts as 0. Only a
        // positive aiType returns true.
        return (getViewControls().findControl(WatermarkViewControl::class.java)?.getWatermarkCell()?.aiType ?: 0) > 0
    }

    fun toNotificationMainPage() {
        // Taps within 800 ms are ignored. The notification count is cleared before the activity
        // check, so it is cleared even when there is no activity.
        if (TextHighlightUtils.isFastClick(800L)) {
            return
        }
        setNotificationCount(0)
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "toNotificationMainPage: activity is null.")
            return
        }
        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)?.toNotificationMainPage(activity)
    }

    /**
     * 判断是否开启数字分屏模式
     */
    fun isDigitalMode(): Boolean {
        // A null result, or one that is not a Boolean, counts as disabled.
        val isDigitalModeEnable = fragment.previewView?.executeTask {
            fragment.priroLiaFilter?.digitalScreenModeInfo?.digitalScreenModeEnable
        } as? Boolean ?: false
        // The mode counts only in TAKE_PICTURE or CUSTOMER_VISIT on the back lens. lensFacing must
        // already be assigned.
        return isDigitalModeEnable &&
                (getCameraMode() == CameraMode.TAKE_PICTURE || getCameraMode() == CameraMode.CUSTOMER_VISIT) &&
                lensFacing == LensFacing.BACK
    }

    fun setupCamera() {
        val pictureConfig = getConfigViewModel().getPictureConfig(getAspectRatio(), fragment.requireActivity())
        if (fragment.cameraMode == CameraMode.PUZZLE_CAPTURE) {
            // Puzzle capture always takes pictures at a fixed size
            TaggedLog.info(TAG, "setupCamera: onConfigurationChanged \u56fa\u5b9aSize(1080, 1440)")
            // 1080x1440 is a 3:4 size. In this mode the resolution from pictureConfig is ignored.
            fragment.previewView?.setTakePictureConfig(Size(1080, 1440))
        } else {
            TaggedLog.info(
                TAG,
                "setupCamera: onConfigurationChanged, resolution=" + pictureConfig.cameraConfig.resolution
            )
            fragment.previewView?.setTakePictureConfig(pictureConfig.cameraConfig.resolution)
        }
    }

    fun updateTakePictureDelayIcon() {
        var enable = false
        // The delay applies only to TAKE_PICTURE, CUSTOMER_VISIT and PUZZLE_CAPTURE. Other modes
        // show the disabled icon with the label deselected.
        if (getCameraMode() != CameraMode.TAKE_PICTURE && getCameraMode() != CameraMode.CUSTOMER_VISIT &&
            getCameraMode() != CameraMode.PUZZLE_CAPTURE
        ) {
            delayImageView?.setImageResource(R.drawable.camera2_more_settings_take_pic_delay_disable)
            delayTextView?.isSelected = false
        } else {
            var selected = false
            // Only 5 and 10 mark the delay as selected. Any other value, including 0, shows the
            // take-now icon.
            val iconRes = when (takePictureDelay) {
                5 -> {
                    selected = true
                    R.drawable.camera2_more_settings_take_pic_delay_5s
                }
                10 -> {
                    selected = true
                    R.drawable.camera2_more_settings_take_pic_delay_10s
                }
                else -> R.drawable.camera2_more_settings_take_pic_now
            }
            delayImageView?.setImageResource(iconRes)
            delayTextView?.isSelected = selected
            enable = true
        }
        // All three views share one enabled state, so the whole entry is greyed out together.
        delayTextView?.isEnabled = enable
        delayImageView?.isEnabled = enable
        delayLayout?.isEnabled = enable
    }

    fun moreMenuShowY(): Int {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        var yPosition = 0
        // The Meizu PRO 6 on API 25 needs the menu offset by the status bar height
        if (manufacturer.uppercase(Locale.US) == "MEIZU" && model == "PRO 6" && sdkInt == 25) {
            yPosition = ImmersionBar.getStatusBarHeight(getCameraFragment().requireActivity())
            // If the status bar height is reported as 0, the offset falls back to 60.
            if (yPosition == 0) {
                yPosition = 60
            }
            TaggedLog.info(
                TAG,
                "moreMenuShowY \u9b45\u65cf\u7279\u5b9a\u673a\u578b\u9002\u914d\uff0cyPosition: $yPosition"
            )
        }
        TaggedLog.debug(TAG, "moreMenuShowY yPosition: $yPosition")
        return yPosition
    }

    fun updateViewsForCameraMode() {
        val visibility = if (getCameraMode() == CameraMode.PANORAMA_CAPTURE) View.GONE else View.VISIBLE
        modeDependentView?.visibility = visibility
    }

    fun onCameraCoverResume() {
        // Nothing happens unless the fragment is resumed.
        if (!fragment.isResumed) {
            TaggedLog.info(TAG, "onCameraCoverResume: Fragment isn't resume.")
            return
        }
        TaggedLog.info(TAG, "onCameraCoverResume: invoke")
        coverAnimControl?.setActivityState(CameraCoverAnimControl.ActivityState.RESUME)
        coverAnimControl?.let { control ->
            control.resetState()
            val cameraRunning = control.fragment.previewView?.isCameraRunning() ?: false
            TaggedLog.info(
                TAG,
                "onCameraCoverResume: isCameraClose=${control.isCameraClose}, isCameraRunning=$cameraRunning"
            )
            // The cover is hidden only when the camera is neither closed nor stopped. Otherwise it
            // stays up.
            if (!control.isCameraClose && cameraRunning) {
                control.hideCover()
            }
        }
    }

    fun setupFlavorViews() {
        ConfigFlavorHelper.setupViews(this, this, fragment.flavorContainer, fragment.flavorEntryView)
        getNightModeFilterControl()?.refresh()
    }

    fun updateFlashModeViews() {
        // There are five fixed slots; null views are skipped. Each non-null view's tag must be a
        // non-null FlashMode, or the cast throws.
        val textViews = listOf(flashModeLabel1, flashModeLabel2, flashModeLabel3, flashModeLabel4, flashModeLabel5)
        val imageViews = listOf(flashModeIcon1, flashModeIcon2, flashModeIcon3, flashModeIcon4, flashModeIcon5)
        val currentMode = getFlashModeValue()
        val isBigFontOpen = Axis.getService(SettingService::class.java)?.isBigFontOpen() ?: false
        val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        for (textView in textViews) {
            if (textView != null) {
                textView.isSelected = textView.tag as FlashMode == currentMode
            }
            // Big font uses bold at 14sp. Normal font uses 12sp.
            if (isBigFontOpen) {
                textView?.typeface = typeface
                textView?.textSize = 14f
            } else {
                textView?.textSize = 12f
            }
        }
        for (imageView in imageViews) {
            if (imageView == null) {
                continue
            }
            imageView.isSelected = imageView.tag as FlashMode == currentMode
        }
    }

    fun gotoOneYuanRemoveAds() {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "gotoOneYuanRemoveAds: activity is null.")
            return
        }
        // The remove-ads entry is hidden before the isAdded check, so it is hidden even if the
        // page does not open.
        getConfigViewModel().updateRemoveAdsEntry(false)
        if (fragment.isAdded) {
            popupWindow?.dismiss()
            Axis.getService(TeamFlutterService::class.java)?.toOneYuanAdRemovalDetailPage(activity, "5")
        }
    }

    fun openContactUs() {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "openContactUs: activity is null.")
            return
        }
        popupWindow?.dismiss()
        Axis.getService(SettingService::class.java)?.toContactUsByWeChatActivity(activity, from = 48)
    }

    fun updateInnovationLabRedDot(visibility: Int?) {
        if (visibility != null) {
            val redDot = fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)
            // The preference is written only when the visibility actually changes.
            if (redDot?.visibility != visibility) {
                fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)?.visibility = visibility
                // Remember the red dot state for the next launch
                PreferenceUtil.putInt(R.string.camera_sp_innovation_lab_reddot_show, visibility)
            }
        } else {
            // With a null argument, the saved state is restored. The default 0 equals
            // View.VISIBLE, so the dot shows until a value is stored.
            val savedVisibility = PreferenceUtil.getInt(R.string.camera_sp_innovation_lab_reddot_show, 0)
            fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)?.visibility = savedVisibility
        }
    }

    fun handleSidebarNonStandardAdConfig(shouldShow: Boolean) {
        TaggedLog.info(TAG, "handleSidebarNonStandardAdConfig shouldShow: $shouldShow")
        shouldShowSidebarAd = shouldShow
        // Turning the ad off resets the entry and refreshes. Turning it on only records the flag.
        if (!shouldShow) {
            resetEntry(true)
            refreshViewModel()
        }
    }

    fun openSetting() {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "openSetting: activity is null.")
            return
        }
        StatisticHolder.getCameraConfig()
        StatisticManager.reportClick("40004")
        Axis.getService(SettingService::class.java)?.toSettingActivity(activity)
    }

    lateinit var viewModelLazy: Lazy<ConfigViewModel>

    lateinit var activityLazy: Lazy<FragmentActivity?>

    lateinit var lensFacing: LensFacing
}
