package com.ai.marki.camera2.biz.config

import android.app.Dialog
import android.content.ClipData
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.aiCommand.AiCommandViewControl
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilterViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.ledmode.DigitalScreenModeViewControl
import com.ai.marki.camera2.biz.nightmodefilter.NightModeFilterViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.api.bean.VipFrom
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.gromore.nonstandard.NonStandardAdViewModel
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ClickUtils
import com.ai.marki.common.util.ClipboardUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import permission.CameraPermission
import tv.athena.core.axis.Axis

// Controls the configuration views of the camera screen: toolbar options, the more menu and the flash mode popup.
class ConfigViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    companion object {
        private const val TAG = "ConfigViewControl"

        @JvmStatic
        fun onInternalPageClick(control: ConfigViewControl, view: View) {
            // The popup is dismissed and the click reported before the activity check. A detached
            // fragment therefore closes the menu but opens nothing.
            control.popupWindow?.dismiss()
            StatisticManager.reportClick("40001")
            val service = Axis.getService(WebViewService::class.java)
            if (service != null) {
                val activity = control.owner.activity ?: return
                service.openInternalPage(activity, AppConstant.getMoreMenuPageUrl())
            }
        }

        @JvmStatic
        fun onFeedbackClick(control: ConfigViewControl, view: View) {
            val activity = control.owner.activity
            // Unlike the internal-page handler, the activity is checked before dismissing, so the
            // popup stays open when there is no activity.
            if (activity == null) {
                TaggedLog.warn(TAG, "feedbackLayout onClick: activity is null.")
                return
            }
            control.popupWindow?.dismiss()
            Axis.getService(FeedbackService::class.java)?.toFeedback(activity, 1)
        }

        @JvmStatic
        fun onCopyUserIdClick(userInfo: UserInfo, view: View) {
            // The uid is copied as its string form.
            val data = ClipData.newPlainText("moreMoreUserId", "${userInfo.uid}")
            ClipboardUtils.copy(data)
            ToastUtil.showRes(R.string.common_copy_success)
        }

        @JvmStatic
        fun onFlashModeOptionClick(control: ConfigViewControl, view: View) {
            // The tapped view's tag must hold a FlashMode. Any other tag makes this cast throw
            // ClassCastException.
            val mode = view.tag as FlashMode
            // NIGHT mode is refused while a dual-capture or AI watermark is active. The dialog is
            // shown and the popup closed without applying the mode, so the current flash mode
            // stays.
            if (mode == FlashMode.NIGHT && (control.isDualCaptureWatermark() || control.hasAiWatermark())) {
                control.showNightModeCancelDialog(R.string.no_support_dual_camera_in_night_mode2)
                control.flashModePopup?.dismiss()
                return
            }
            // The mode is applied before the night tips and reporting, so those only run once
            // NIGHT is actually in effect.
            control.applyFlashMode(mode)
            if (mode == FlashMode.NIGHT) {
                control.showNightModeTips()
                StatisticHolder.getCameraConfig()
                StatisticManager.reportClick("140543")
            }
            control.flashModePopup?.dismiss()
        }

        @JvmStatic
        fun onMoreClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("More_Btn")
            control.showMoreMenu()
        }

        @JvmStatic
        fun onSwitchFlashClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Switch_Flash_Btn")
            control.toggleFlashMode()
        }

        @JvmStatic
        fun onScanSwitchFlashClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Scan_Switch_Flash_Btn")
            control.toggleFlashMode()
        }

        @JvmStatic
        fun onPuzzleClick(control: ConfigViewControl, view: View) {
            val activity = control.owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "puzzleBtn onClick: activity is null.")
                return
            }
            control.owner.logButtonClick("To_Puzzle_Btn")
            Axis.getService(TeamFlutterService::class.java)?.toPuzzleTypeFlutter(activity)
            StatisticManager.reportClick("50001")
        }

        @JvmStatic
        fun onSwitchLensFacingClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Switch_Lensfacing_Btn")
            control.switchLensFacing()
        }

        @JvmStatic
        fun onNightModeCaptureClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Nightmode_Capture_Btn")
            // The preview view must exist here, because the !! throws on null.
            control.owner.getPreviewView()!!.switchMode(0)
        }

        @JvmStatic
        fun onScanBackClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Scan_Back_Btn")
            control.owner.switchCameraMode(control.owner.getLastMode())
        }

        @JvmStatic
        fun onSwitchRatioClick(control: ConfigViewControl, view: View) {
            // When the owner cannot operate, the tap is ignored before any logging.
            if (!control.owner.canOperate()) {
                return
            }
            control.owner.logButtonClick("Switch_Ratio_Btn")
            val ratio = control.owner.getViewControls().find(WatermarkViewControl::class.java)?.getRequiredRatio()
            // A watermark that requires a ratio keeps the picture ratio fixed
            if (ratio != null && control.owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
                // This when is used as an expression, so it must cover every AspectRatio value.
                // Adding a value to AspectRatio will not compile until a branch is added here.
                val text = when (ratio) {
                    AspectRatio.RATIO_4_3 -> "\u62cd\u7167\u8981\u6c42\u300c4:3\u300d"
                    AspectRatio.RATIO_16_9 -> "\u62cd\u7167\u8981\u6c42\u300c16:9\u300d"
                    AspectRatio.RATIO_1_1 -> "\u62cd\u7167\u8981\u6c42\u300c1:1\u300d"
                    AspectRatio.RATIO_FULL -> "\u62cd\u7167\u8981\u6c42\u300c\u5168\u5c4f\u300d"
                }
                ToastUtil.showText(text)
                TaggedLog.info(
                    TAG,
                    "GuidelineDebug initMoreMenuListener: ratio=${control.getAspectRatio()}, wmRatio=$ratio"
                )
                // The popup is left open on refusal, so the user stays in the menu.
                return
            }
            control.popupWindow?.dismiss()
            control.mAspectRatioControl.switchAspectRatio(control.getAspectRatio())
        }

        @JvmStatic
        fun onHideEntryClick(control: ConfigViewControl, view: View) {
            // The entry is reset first, then dismissed.
            control.resetEntry(true)
            control.dismissEntry()
        }

        @JvmStatic
        fun onSwitchDelayClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Switch_Delay_Btn")
            control.switchTakePictureDelay()
        }

        @JvmStatic
        fun onAiAssistantClick(control: ConfigViewControl, view: View) {
            // Taps arriving within 800 ms of the previous accepted one are dropped, so the page is
            // not opened twice.
            if (ClickUtils.isFastClick(800L)) {
                return
            }
            // requireContext throws when the fragment is not attached. The catch logs it, and in
            // that case the popup stays open.
            try {
                val service = Axis.getService(TeamFlutterService::class.java)
                if (service != null) {
                    val context = control.owner.requireContext()
                    service.toAiAssistantMainPage(context, 2)
                }
                // The popup is dismissed even when the service is absent, as long as nothing above
                // threw.
                control.popupWindow?.dismiss()
            } catch (e: Throwable) {
                TaggedLog.exception(TAG, e, "\u8df3\u8f6c\u5230 AI \u667a\u80fd\u52a9\u624b\u5931\u8d25")
            }
        }
    }

    /**
     * Scoped to the owner fragment, so other controls using the same fragment share these
     * instances.
     */
    val viewModel: ConfigViewModel by owner.viewModels()
    private val activityModel by owner.viewModels<WatermarkViewModel>()
    private val aspectViewModel by owner.viewModels<NonStandardAdViewModel>()

    private val flashModeSelector = FlashModeSelector()

    /**
     * Starts false, and the atomic flag allows a check-and-set without a lock.
     */
    private val cameraSwitchBusy = AtomicBoolean(false)

    /**
     * Created on first access, not with this control.
     */
    val mAspectRatioControl by lazy { AspectRatioControl(owner, this) }

    private val mToolBarChildren by lazy { owner.getToolBarChildren() }

    private val mFilterNameTipView by lazy { FilterNameTipView(owner) }

    private val mBarcodeTipView by lazy { BarcodeTipView(owner) }

    /**
     * The lookup runs once on first access. Its result is cached by lazy, including a null when no
     * such control is registered.
     */
    private val mCameraEffectViewControl by lazy {
        getViewControls().find(CameraEffectViewControl::class.java)
    }

    private val mNightModeFilterViewControl by lazy {
        getViewControls().find(NightModeFilterViewControl::class.java)
    }

    private val mAutoBrightnessFilterViewControl by lazy {
        getViewControls().find(AutoBrightnessFilterViewControl::class.java)
    }

    private val mDigitalScreenModeViewControl by lazy {
        getViewControls().find(DigitalScreenModeViewControl::class.java)
    }

    private val mCameraExtModeControl by lazy { CameraExtModeControl() }

    private val mAiCommandViewControl by lazy {
        getViewControls().find(AiCommandViewControl::class.java)
    }

    /**
     * Starts at 0 until an error code is stored.
     */
    private var lastErrorCode = 0

    private val mCameraCoverObserver = object : CameraCoverStateObserver {

        override fun onAction(code: Int) {
            // Only the open-camera code is handled, and every other code is ignored. Without
            // camera permission the camera path is not entered and only a log is written.
            if (CameraCoverAction.getOpenCameraCode() == code) {
                TaggedLog.error(TAG, "mCameraCoverObserver_onAction: invoke")
                if (CameraPermission.hasCameraPermission()) {
                    handleCameraPath(2)
                } else {
                    TaggedLog.info(
                        TAG,
                        "mCameraCoverObserver_onAction: No camera permission"
                    )
                }
            }
        }

        override fun onCoverDismiss() {
        }

        override fun onCoverShow() {
        }
    }

    private val cameraEventCallback = CameraEventCallback(owner, this)

    private val activityListener = CameraStateObserver(this)

    private val verifyClickListener = View.OnClickListener {
        val activity = owner.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "verifyClickListener onClick: activity is null.")
            return@OnClickListener
        }
        popupWindow?.dismiss()
        Axis.getService(WebViewService::class.java)?.toPhotoVerification(activity)
        StatisticManager.reportClick("160041")
    }

    /**
     * 0 means no click has been recorded yet.
     */
    private var lastClickTime = 0L

    var contentView: View? = null
    var backButton: View? = null
    var flashModeTextView: TextView? = null

    var anchorView: View? = null
    var popupWindow: PopupWindow? = null
    var dialog: Dialog? = null
    var closeLayout: View? = null
    var hintTextView: TextView? = null

    var notificationIcon: ImageView? = null
    var notificationBadge: TextView? = null

    var aspectRatioImageView: ImageView? = null
    var aspectText: TextView? = null
    var aiTextView: TextView? = null
    var aiImageView: ImageView? = null

    var dualCameraEnabled = false
    var currentSdk = 0

    var honorLayout: LinearLayout? = null
    var honorLevelText: TextView? = null
    var lensFacingOptionText: TextView? = null
    var flashModeLabel1: TextView? = null
    var beautyLabelText: TextView? = null
    var filterLabelText: TextView? = null
    var hintText: TextView? = null
    var fifthLabelView: TextView? = null
    var closeIcon: ImageView? = null
    var closeText: TextView? = null

    var vipFrom: VipFrom? = null
    var hasInvitePop = false
    /**
     * Starts true, so the camera counts as ready until set otherwise.
     */
    var isCameraReady = true

    var openVipLayout: View? = null
    var removeAdDescText: TextView? = null
    var activityLayout: View? = null
    var activityText: TextView? = null
    var puzzleLayout: View? = null
    var bottomDivider: View? = null
    var cropLayout: View? = null
    var scanBackView: View? = null
    var scanView: View? = null
    var scanTextView: TextView? = null
    var markiStoreLayout: View? = null
    var aiLayout: View? = null

    var moreMenuContainer: ViewGroup? = null
    var entryContainer: ViewGroup? = null
    var sidebarAdContainer: ViewGroup? = null

    var contactUsIcon: ImageView? = null
    var contactUsText: TextView? = null
    var aiOptionIcon: ImageView? = null
    var feedBackText: TextView? = null
    var lensTextView: TextView? = null

    var filter1Icon: ImageView? = null
    var flashModeIcon4: ImageView? = null
    var flashModeLabel4: TextView? = null
    /**
     * The lens starts on the back camera.
     */
    var lensFacing = LensFacing.BACK

    var delayValueTextView: TextView? = null
    var flashTipTextView: TextView? = null
    var hdrOptionText: TextView? = null
    var flashModePopup: PopupWindow? = null
    var scanBackImageView: ImageView? = null
    var backImageView: ImageView? = null
    var delayTextView: TextView? = null
    var countdownText: TextView? = null
    var coverAnimControl: CameraCoverAnimControl? = null
    var gridIcon: ImageView? = null
    var nightModeOptionIcon: ImageView? = null
    var flashIcon: ImageView? = null
    var avatarIcon: ImageView? = null
    var avatarText: TextView? = null
    var delayView: View? = null
    var hdrLabelView: View? = null
    var lensIcon: View? = null
    var copyIdView: TextView? = null
    var inviteColleagueIcon: ImageView? = null
    var beautyIconView: View? = null
    var gridContainer: View? = null
    var filterLayout: View? = null
    var nightModeOptionText: TextView? = null
    var flipper: ViewFlipper? = null
    var flashIcon2: ImageView? = null
    var coverTextView: TextView? = null
    var coverImageView: ImageView? = null
    var optionIcon: ImageView? = null
    var flashView: View? = null
    var flashAutoIcon: ImageView? = null
    var flashAutoText: TextView? = null

}
