/*
 * Drives the camera screen's configuration UI for a CameraFragment: the top toolbar buttons, the
 * full-screen more menu popup, the flash mode popup, lens and camera SDK switching, the photo
 * timer and the camera error dialog. The owning fragment calls the lifecycle hooks onPrepare,
 * onSetup, onBind, onResume, onPause and onDestroy. onSetup binds the toolbar clicks and
 * subscribes to Sly events and LiveData; onDestroy unsubscribes, closes popups and removes the
 * watermark filter listener. Flash state lives in a FlashModeSelector keyed by camera mode and
 * lens facing, so reads go through getFlashModeValue and changes end with a push to
 * fragment.getCamera(). The more menu is inflated anew on each showMoreMenu, and its dismissal
 * runs releaseControls, which nulls popupWindow so the next open builds a fresh one.
 */
package com.ai.marki.camera2.biz.config

import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.SystemClock
import android.util.Size
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.StringRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cameraconfig.CameraCaptureConfig
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.BuildConfig
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.ConfigFlavorHelper
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.aiCommand.AiCommandViewControl
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilterViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.config.moremenu.MoreFuncItemLayout
import com.ai.marki.camera2.biz.ledmode.DigitalScreenModeViewControl
import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.camera2.biz.nightmodefilter.NightModeFilterViewControl
import com.ai.marki.camera2.biz.tools.CameraAuxiliaryLine
import com.ai.marki.camera2.biz.visit.CustomerVisitViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.config.PhotographicEvidenceConfig
import com.ai.marki.camera2.config.camera
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.repository.InviteUserPopRepository
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.ISwitchSDKCallBackExt
import com.ai.marki.camera2.sdkapi.kit.OnCaptureModeListenerExt
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.camera2.start.UserTutorialControl
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.view.dialog.CameraGuideBubbleDialog
import com.ai.marki.camera2.view.dialog.HonorUserThankDialog
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.api.bean.VipFrom
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.gromore.nonstandard.NonStandardAdViewModel
import com.ai.marki.common.gromore.nonstandard.NonStandardPos
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.setClipData
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.IUserGuideListener
import com.ai.marki.common.widget.UserGuideView
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.protobuf.MenuConf
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.webview.api.WebViewService
import com.bumptech.glide.Glide
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichClient
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import permission.CameraPermission
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils2
import tv.athena.util.common.SizeUtils

// Controls the configuration views of the camera screen: toolbar options, the more menu and the flash mode popup.

// Click handlers of the config menu entries, the camera SDK switching, the flash mode toggling
// and the tutorial ticker. Members of the class used here that are declared elsewhere in it:
//   fun isDigitalModeEnabled(): Boolean
//   fun openSetting()
//   fun applyFlashMode()
//   fun showFlashModeOptions()
//   fun applyBigFontStyle()
//   fun releaseControls()
//   val cameraEffectControl: CameraEffectViewControl?
//   val configViewModel: ConfigViewModel


// This part of the config view control deals with the camera error dialog,
// the night mode tips, and the aspect ratio switch.
// Members used here, declared elsewhere in the class:
//   owner, aspectRatio, cameraMode, viewControls (from CameraViewControl)
//   ownerFragment: CameraFragment
//   dialog2: Dialog?
//   captureStatus: CaptureStatus
//   coverAnimControl: CameraCoverAnimControl?
//   lensFacing: LensFacing
//   configViewModel: ConfigViewModel
//   nonStandardAdViewModel: NonStandardAdViewModel
//   cameraExtModeControl: CameraExtModeControl
//   flashModeValue: FlashMode
//   aiCommandControlLazy, aspectRatioControlLazy, autoBrightnessControlLazy, advertisingTextLazy
//   handleCameraxError(cameraxErrorCode: Int)
//   applyAspectRatio(control: ConfigViewControl, aspectRatio: AspectRatio)
//   RestartAppClickListener(control: ConfigViewControl)

class ConfigViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Scoped to the fragment fragment, so other controls using the same fragment share these
     * instances.
     */
    val viewModel: ConfigViewModel by fragment.viewModels()
    /**
     * Fragment-scoped watermark view model; activityLazy and getWatermarkViewModel hand it out,
     * and the filter listener compares incoming filter ids against its currentFilterId().
     */
    private val activityModel by fragment.viewModels<WatermarkViewModel>()
    private val aspectViewModel by fragment.viewModels<NonStandardAdViewModel>()

    /**
     * Holds one flash mode per pair of camera mode and lens facing, so switching lens or mode
     * brings back that pair's own flash setting. Reads go through getFlashModeValue, which turns a
     * missing entry into FlashMode.OFF; writes go through setFlashMode or switchFlashMode.
     */
    private val flashModeSelector = FlashModeSelector()

    /**
     * Guard for setupCamera(true): the first call flips it from false to true and runs, and later
     * guarded calls return at once until setOnlyRunOnceDefault sets it back to false. Calls with
     * false ignore it.
     */
    private val cameraSwitchBusy = AtomicBoolean(false)

    /**
     * Created on first use; onSwitchRatioClick opens its ratio popup with the current aspect
     * ratio, and aspectRatioControlLazy and getConfigControl hand out this same instance.
     */
    val mAspectRatioControl by lazy { AspectRatioControl(fragment, this) }

    /**
     * The toolbar views that setViewsVisible shows or hides as a group; entries may be null and
     * are skipped by the safe call there.
     */
    private val mToolBarChildren by lazy { ToolBarChildren(fragment).invoke() }

    private val mFilterNameTipView by lazy { FilterNameTipViewProvider(fragment).invoke() }

    private val mBarcodeTipView by lazy { BarcodeTipViewProvider(fragment).invoke() }

    /**
     * Sibling controls looked up once through viewControls.find on first access; each may be null,
     * so callers use safe calls, and the first result, null included, is kept for later accesses.
     */
    private val mCameraEffectViewControl by lazy {
        viewControls.find(CameraEffectViewControl::class.java)
    }

    private val mNightModeFilterViewControl by lazy {
        viewControls.find(NightModeFilterViewControl::class.java)
    }

    private val mAutoBrightnessFilterViewControl by lazy {
        viewControls.find(AutoBrightnessFilterViewControl::class.java)
    }

    private val mDigitalScreenModeViewControl by lazy {
        viewControls.find(DigitalScreenModeViewControl::class.java)
    }

    /**
     * Its cameraExtMode feeds getExtModeState; setupCamera(true) forces FlashMode.NIGHT when the
     * value is 5, and onResume passes the value to setSceneMode.
     */
    private val mCameraExtModeControl by lazy { CameraExtModeControl() }

    private val mAiCommandViewControl by lazy {
        viewControls.find(AiCommandViewControl::class.java)
    }

    /**
     * Holds the last count passed to setNotificationCount; updateNotificationBadge reads it to
     * decide the badge text and visibility.
     */
    private var lastErrorCode = 0

    /**
     * Observer for the camera cover; CoverAnimCallback delegates to it and is handed to
     * CameraCoverAnimControl in onPrepare. Only the open-camera action code is handled; the show
     * and dismiss callbacks do nothing.
     */
    private val mCameraCoverObserver = object : CameraCoverStateObserver {

        override fun onAction(code: Int) {
            if (CameraCoverAction.getOpenCameraCode() == code) {
                TaggedLog.error(TAG, "mCameraCoverObserver_onAction: invoke")
                // With camera permission the cover action goes down error path 2
                // (handleCameraPath), which may show the camera error dialog; without permission
                // it is only logged.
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

    /**
     * Handed to the preview in bindCameraEventCallback, which setupCamera(true) calls after the
     * camera opens.
     */
    private val cameraEventCallback = CameraEventCallback(fragment, this)

    /**
     * Exposed to other code as gestureHelper.
     */
    private val activityListener = CameraStateObserver(this)

    /**
     * Default value of clickListener, so both the toolbar verify button and the more menu's verify
     * entry land here. The activity check comes first because the service call needs a live
     * activity.
     */
    private val verifyClickListener = View.OnClickListener {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "verifyClickListener onClick: activity is null.")
            return@OnClickListener
        }
        // Dismissing the menu first runs releaseControls through the dismiss listener before the
        // new page opens.
        popupWindow?.dismiss()
        Axis.getService(WebViewService::class.java)?.toPhotoVerification(activity)
        StatisticManager.reportClick("160041")
    }

    /**
     * Time of the last accepted lens switch in SystemClock.elapsedRealtime, which keeps counting
     * across wall clock changes.
     */
    private var lastClickTime = 0L

    /**
     * Bound in showMoreMenu to the remove-ads entry; showHiddenView makes it visible and its click
     * leads to gotoOneYuanRemoveAds.
     */
    var contentView: View? = null
    /**
     * Bound in showMoreMenu to the ratio icon and ratio text; updateMoreSettingsIcon picks the
     * icon and disables both outside photo mode, and initMoreMenuListeners sends their clicks to
     * onSwitchRatioClick.
     */
    var backButton: ImageView? = null
    var flashModeTextView: TextView? = null

    /**
     * Bound to the work track entry of the more menu and copied into workTrackEntryView, whose
     * visibility initWorkTrackEntry sets; its click opens the work track settings.
     */
    var anchorView: View? = null
    /**
     * The more menu popup. It is non-null from the moment showMoreMenu builds it until
     * releaseControls clears it, so listeners call popupWindow?.dismiss() before navigating, which
     * also triggers that release.
     */
    var popupWindow: PopupWindow? = null
    var dialog: Dialog? = null
    var closeLayout: View? = null
    /**
     * Bound to the nickname view; updatePersonalLayout fills it with the nickname or the
     * not-logged-in text and limits its width by the icons shown beside it.
     */
    var hintTextView: TextView? = null

    /**
     * Notification icon and count badge of the more menu; a click on either opens the notification
     * page, and updateNotificationBadge fills the badge.
     */
    var notificationIcon: ImageView? = null
    var notificationBadge: TextView? = null

    /**
     * Despite the name, the night-mode icon of the flash popup, tagged FlashMode.NIGHT in
     * showFlashModeOptions.
     */
    var aspectRatioImageView: ImageView? = null
    var aspectText: TextView? = null
    var aiTextView: TextView? = null
    var aiImageView: ImageView? = null

    /**
     * requestSidebarNonStandardAd returns without loading an ad while this is false.
     */
    var dualCameraEnabled = false
    /**
     * Mirrors the photo timer in seconds: onPrepare loads it from ConfigStore and resetCameraUi
     * copies takePictureDelaySeconds into it.
     */
    var currentSdk = 0

    /**
     * The honour badge row; updatePersonalLayout gives it a gradient background and fills
     * honorLevelText with the level and level name.
     */
    var honorLayout: LinearLayout? = null
    var honorLevelText: TextView? = null
    var lensFacingOptionText: TextView? = null
    /**
     * Text of the flash OFF option, tagged FlashMode.OFF; flashModeLabel4 and fifthLabelView below
     * are the TORCH and NIGHT texts.
     */
    var flashModeLabel1: TextView? = null
    var beautyLabelText: TextView? = null
    var filterLabelText: TextView? = null
    var hintText: TextView? = null
    var fifthLabelView: TextView? = null
    /**
     * Bound to the VIP icon next to the nickname; visible only for a logged-in VIP user.
     */
    var closeIcon: ImageView? = null
    var closeText: TextView? = null

    /**
     * Set when a VIP or login flow starts from the remove-ads path; onResume then refreshes user
     * info, runs refreshState for REMOVE_ADS and clears it.
     */
    var vipFrom: VipFrom? = null
    /**
     * Set by requestInvitePop when the server reports an invite; onResume consumes it once by
     * switching the main view type to 1.
     */
    var hasInvitePop = false
    /**
     * Changed through setWideFocalEnabled; showFilterTip shows nothing while it is false.
     */
    var isCameraReady = true

    var openVipLayout: View? = null
    var removeAdDescText: TextView? = null
    /**
     * Activity center entry and its text; the entry's click goes to activityClickListener.
     */
    var activityLayout: View? = null
    var activityText: TextView? = null
    /**
     * Bound to the recent-delete entry, whose click opens the album's recycle page.
     */
    var puzzleLayout: View? = null
    var bottomDivider: View? = null
    /**
     * Bound to the invite-colleague entry; its click goes to the points redemption listener, and
     * showMoreMenu shows it only when redemption info has loaded.
     */
    var cropLayout: View? = null
    var scanBackView: View? = null
    /**
     * Bound to the sidebar ad's close button; its click hides the entry and destroys the ad.
     */
    var scanView: View? = null
    var scanTextView: TextView? = null
    /**
     * Store entry of the more menu; a click may first route to login through
     * moreMenuStoreListener.
     */
    var markiStoreLayout: View? = null
    /**
     * Photographic evidence entry; its visibility comes from
     * PhotographicEvidenceConfig.isOnline(), checked off the main thread each time the menu opens.
     */
    var aiLayout: View? = null

    /**
     * Root of the more menu, inflated anew on each showMoreMenu; updateMoreMenuFuncs finds the
     * Flow and the item layout inside it.
     */
    var moreMenuContainer: ViewGroup? = null
    /**
     * entryContainer is the sidebar ad's whole layout, sidebarAdContainer the group the ad view is
     * loaded into; resetEntry clears the group and can hide the layout.
     */
    var entryContainer: ViewGroup? = null
    var sidebarAdContainer: ViewGroup? = null

    /**
     * Contact-us icon and text (both open contact us); aiOptionIcon is the red dot beside them,
     * shown while the online service unread count is above zero.
     */
    var contactUsIcon: ImageView? = null
    var contactUsText: TextView? = null
    var aiOptionIcon: ImageView? = null
    /**
     * feedBackText opens feedback; lensTextView is the weather entry's text, which shows the work
     * record content instead when there is any.
     */
    var feedBackText: TextView? = null
    var lensTextView: TextView? = null

    /**
     * Icon and text of the filter entry; both open the filter dialog.
     */
    var filter1Icon: ImageView? = null
    /**
     * Icon and text of the TORCH option in the flash popup.
     */
    var flashModeIcon4: ImageView? = null
    var flashModeLabel4: TextView? = null
    /**
     * The JVM getter is renamed because a property getter named getLensFacing would clash with the
     * function getLensFacing() declared below. onPrepare loads the starting value from
     * ConfigStore.
     */
    @get:JvmName("lensFacingProperty")
    var lensFacing = LensFacing.BACK

    /**
     * Names and roles differ here: delayValueTextView is the filter text, flashTipTextView the VIP
     * description, hdrOptionText a puzzle entry text, scanBackImageView the weather icon,
     * backImageView the flash OFF icon, delayTextView the flash ON text and countdownText the
     * timer text.
     */
    var delayValueTextView: TextView? = null
    var flashTipTextView: TextView? = null
    var hdrOptionText: TextView? = null
    /**
     * Built once by showFlashModeOptions and reused for later shows.
     */
    var flashModePopup: PopupWindow? = null
    var scanBackImageView: ImageView? = null
    var backImageView: ImageView? = null
    var delayTextView: TextView? = null
    var countdownText: TextView? = null
    /**
     * Created in onPrepare; null before that, so every use goes through a safe call.
     */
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
    /**
     * Tutorial title flipper of the more menu, filled by loadTutorialItems and stopped by
     * releaseControls.
     */
    var flipper: ViewFlipper? = null
    /**
     * Bound to the honour icon next to the nickname; visible only for honour users, and its click
     * shows the thank-you dialog.
     */
    var flashIcon2: ImageView? = null
    /**
     * coverTextView and coverImageView are the sound-control text and the timer icon of the more
     * menu; the timer icon is what updateTakePictureDelayIcon changes.
     */
    var coverTextView: TextView? = null
    var coverImageView: ImageView? = null
    var optionIcon: ImageView? = null
    var flashView: View? = null
    var flashAutoIcon: ImageView? = null
    var flashAutoText: TextView? = null


    var extraPopupWindow: PopupWindow? = null
    /**
     * dividerView is the ratio entry's container, disabled with the ratio views outside photo
     * mode; anchorView2 is the contact-us container.
     */
    var backgroundView: View? = null
    var dividerView: View? = null
    var anchorView2: View? = null


    fun switchCameraSDK(
        whichClient: Int,
        lensFacing: LensFacing? = null,
        ratio: AspectRatio? = null
    ): Boolean {
        // Returns false and does nothing when the preview already runs the requested client; with
        // no preview view the check is skipped and true is returned after a no-op call.
        val previewView = fragment.previewView
        if (previewView != null && whichClient == previewView.getLatestCameraSDK()) {
            TaggedLog.info(TAG, "switchCameraSDK: Same sdk $whichClient, not need switch.")
            return false
        }
        // The panorama client only works with the back camera
        val whichCameraClientTmp =
            if (whichClient == CameraTypeConverter.toClientCode(WhichClient.CameraxPano)) {
                LensFacing.BACK
            } else {
                lensFacing
            }

        // A null facing leaves the camera's current facing in place; the field lensFacing changes
        // only when a facing is given.
        val facingExt: CameraFacingExt?
        if (whichCameraClientTmp != null) {
            facingExt = fragment.toCameraFacing(whichCameraClientTmp)
            this.lensFacing = whichCameraClientTmp
        } else {
            facingExt = null
        }
        // The ratio is given to the SDK as portrait width by height, e.g. RATIO_4_3 becomes
        // Size(3, 4); RATIO_FULL uses the screen size in pixels, so a 1080x2400 screen gives
        // Size(1080, 2400), and a null ratio passes null on.
        val sdkRatio = when (ratio) {
            AspectRatio.RATIO_4_3 -> Size(3, 4)    // 3:4
            AspectRatio.RATIO_16_9 -> Size(9, 16)  // 9:16
            AspectRatio.RATIO_1_1 -> Size(1, 1)    // 1:1
            AspectRatio.RATIO_FULL -> Size(
                ScreenUtils2.getScreenWidth(), ScreenUtils2.getScreenHeight()
            )  // 全屏
            null -> null
        }

        // The facing and the ratio size reach the preview as cameraFacing and reuseTarget in a
        // single switch request.
        fragment.previewView?.switchCameraSDK(
            whichClient,
            cameraFacing = facingExt,

            reuseTarget = sdkRatio
        )
        return true
    }

    fun showHiddenView() {
        // Runs after the more menu is shown, so the bold big-font style applies to its freshly
        // inflated texts.
        applyBigFontStyle()
        contentView?.visibility = View.VISIBLE
    }

    fun toggleFlashMode() {
        // Flash is disabled while the digital split-screen mode is on, so the tap only shows a
        // tip.
        if (isDigitalMode()) {
            ToastUtil.showToastRes(R.string.camera2_digital_mode_flash_disable_tips)
            return
        }
        // With four or more options for this mode and lens the full option popup opens; with
        // fewer, each tap steps to the next mode and applies it at once.
        val modeCount = flashModeSelector.getFlashOptionCount(cameraMode, lensFacing)
        if (modeCount >= 4) {
            showFlashModeOptions()
        } else {
            flashModeSelector.switchFlashMode(cameraMode, lensFacing)
            applyFlashMode()
        }
    }

    fun loadTutorialItems() {
        // Runs on each menu open; the flipper comes from the freshly inflated menu, so titles are
        // not added twice. Items are inflated with a null parent.
        val titles = UserTutorialControl.titleList
        titles.forEach { title ->
            val newView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.camera2_use_the_tutorial_item, null)
            val userNameView = newView.findViewById<TextView>(R.id.tvTutorial)
            userNameView?.text = title
            flipper?.addView(newView)
        }
        flipper?.also {
            // Auto flipping every 3000 ms starts only with more than one title; releaseControls
            // stops it when the menu closes.
            if (titles.size > 1) {
                it.setAutoStart(true)
                it.setFlipInterval(3000)
                it.startFlipping()
            }
        }
    }

    private val filterClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        fragment.onMenuButtonClick("Switch_Filter_Btn")
        // -1 is the argument given to showFilterDialog.
        cameraEffectControl?.showFilterDialog(-1)
    }

    private val weatherClickListener = View.OnClickListener {
        // Taps repeated within 800 ms are dropped.
        if (TextHighlightUtils.isRepeatedWithin(800L)) {
            return@OnClickListener
        }
        try {
            ReportUtils.reportWorkRecordEntryClick()
            // The inner try keeps a failed navigation from skipping onWeatherClick and the menu
            // dismissal below; the outer try logs anything else.
            try {
                if (fragment.canOpenWorkerRecord()) {
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toWorkerRecordMainPage(fragment.requireContext())
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "")
            }
            configViewModel.onWeatherClick()
            popupWindow?.dismiss()
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "跳转到天气页失败")
        }
    }

    private val settingClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        fragment.onMenuButtonClick("Switch_Setting_Btn")
        openSetting()
    }

    /**
     * Opens the puzzle type page; onPuzzleClick in the companion does the same from the toolbar
     * and also logs the button.
     */
    private val layoutClickListener = View.OnClickListener {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "layoutClickListener onClick: activity is null.")
            return@OnClickListener
        }
        Axis.getService(TeamFlutterService::class.java)?.toPuzzleTypeFlutter(activity)
        StatisticManager.reportClick("50001")
    }

    /**
     * Every dismissal of the more menu, by tap outside, close button or a navigating entry, ends
     * in releaseControls.
     */
    private val moreMenuDismissListener = PopupWindow.OnDismissListener {
        TaggedLog.info(TAG, "showMoreMenu: mMoreMenu OnDismiss")
        releaseControls()
    }

    private val CameraStyleIntegralListener = View.OnClickListener {
        popupWindow?.dismiss()
        val loginStatus = Axis.getService(UserService::class.java)?.isLogin() ?: false
        // The login state is sent as "1" when logged in and "2" otherwise.
        StatisticManager.reportClick(
            "",
            hashMapOf(
                "key1" to "1",
                "key2" to session.UserSession.getUserInfo().firtIndustry,
                "key4" to if (loginStatus) "1" else "2"
            )
        )

        // Navigation happens only when redemption info has loaded; otherwise the tap only
        // dismisses the menu and reports.
        configViewModel.getPointsRedemptionInfo().value?.let {
            Router.toFlutter(
                fragment.requireContext(),
                it.jumpUrl
            )
        }
    }


    private val vipHomeClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        (fragment.context ?: return@OnClickListener).let {
            Router.toFlutter(it, "https://app.example?r=web/unsupport&action=team_main/viphome")
        }
    }


    private val moreMenuCloseClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        TaggedLog.info(
            TAG,
            "initMoreMenuListener: showMoreMenu closeLayout onClick " +
                    "mMoreMenu=${popupWindow?.hashCode()}"
        )
    }

    private val onPhotographicEvidenceClick =
        View.OnClickListener {
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "mPhotographicEvidenceLayout onClick: activity is null.")
                return@OnClickListener
            }
            popupWindow?.dismiss()
            Axis.getService(TeamFlutterService::class.java)
                ?.toPhotographicEvidenceCenter(activity, 1)
        }

    private val moreMenuFollowUsListener = View.OnClickListener {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "followUsLayout onClick: activity is null.")
            return@OnClickListener
        }
        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)?.toFollowUsPage(activity)
        StatisticManager.reportClick("")
    }

    /**
     * The container parameter supplies the context for the statistics page.
     */
    private fun onRectificationClick(
        container: ViewGroup
    ) =
        View.OnClickListener p@{
            if (TextHighlightUtils.isRepeatedWithin(800L)) {
                return@p
            }
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "capture_rectification_ly onClick: activity is null.")
                return@p
            }

            // The statistics page opens only when toLoginOrFillUserInfo returns false; true and a
            // missing service (null) both leave it to the login flow or do nothing.
            if (Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                    activity,
                    "https://app.example?r=web/unsupport&action=watermark/rectification_statistics&from=1"
                ) == false
            ) {
                popupWindow?.dismiss()
                Axis.getService(TeamFlutterService::class.java)
                    ?.toRectificationStatistics(container.context, "1")
            }
        }

    private val moreMenuMarkiStoreListener = View.OnClickListener {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "markiStoreLayout onClick: activity is null.")
            return@OnClickListener
        }
        StatisticManager.reportClick("")
        // The opposite check: the listener stops only on true, so false or a missing service
        // (null) goes on to the product list.
        if (Axis.getService(UserService::class.java)
                ?.toLoginOrFillUserInfo(
                    activity,
                    "https://app.example?r=web/unsupport&action=mall/product_list",
                    LoginFrom.FROM_VIP
                ) == true
        ) {
            return@OnClickListener
        }

        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)?.toMallProductList(activity)
    }

    private fun onPersonalClick(container: ViewGroup) =
        View.OnClickListener onClick@{
            if (TextHighlightUtils.isRepeatedWithin(800L)) {
                return@onClick
            }
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "personLayout onClick: activity is null.")
                return@onClick
            }
            popupWindow?.dismiss()
            // Logged in with a nickname opens the personal page; logged in without a nickname goes
            // to the fill-info flow with the personal page as target; logged out goes to login.
            // The click is reported in every case that reaches here.
            if (session.UserSession.isLoggedIn()) {
                val userInfo = session.UserSession.getUserInfo()
                val complete = userInfo.hasFillNickname()
                if (!complete) {
                    Axis.getService(UserService::class.java)
                        ?.toLoginOrFillUserInfo(
                            activity,
                            "https://app.example?r=web/unsupport&action=team_main/personal",
                            LoginFrom.MAIN_MENU_PERSONAL,
                            loginSource = LoginSource.SLIDE_PAGE
                        )
                } else {
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toPersonalFlutter(container.context)
                }
            } else {
                Axis.getService(
                    UserService::class.java
                )?.toLoginOrFillUserInfo(
                    activity,
                    loginFrom = LoginFrom.MAIN_MENU_PERSONAL,
                    loginSource = LoginSource.SLIDE_PAGE
                )
            }
            StatisticManager.reportClick("")
        }

    private val effectLayoutClickListener = View.OnClickListener {
        popupWindow?.dismiss()
        // Opens the web page through ConfigFlavorHelper with an empty second argument; then
        // reports the click.
        with(ConfigFlavorHelper) { openWebPage(fragment.context, "") }
        // 上报
        StatisticManager.reportClick(
            "90203",
            "key1",
            "1"
        )
    }

    private fun onRemoveAppLogoClick(container: ViewGroup) =
        View.OnClickListener it@{
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "remove_app_logo_ly onClick: activity is null.")
                return@it
            }
            popupWindow?.dismiss()
            Axis.getService(TeamFlutterService::class.java)?.toHideOfficialLogoPage(activity, 2)
        }

    private fun onHonorIconClick(container: ViewGroup) =
        View.OnClickListener it@{
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "honorIcon onClick: activity is null.")
                return@it
            }
            // Shows the honour thank-you dialog without closing the menu.
            HonorUserThankDialog(activity).show()
        }

    private val recentDeleteLayoutClickListener = View.OnClickListener it@ {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "recentDeleteLayout onClick: activity is null.")
            return@it
        }

        popupWindow?.dismiss()
        // The album service opens its recycle page with argument 1.
        Axis.getService(AlbumService::class.java)
            ?.toRecycleMediaActivity(activity, 1)
    }

    private val activityClickListener = View.OnClickListener {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.warn(TAG, "activityClickListener onClick: activity is null.")
            return@OnClickListener
        }
        popupWindow?.dismiss()
        Axis.getService(TeamFlutterService::class.java)
            ?.toActivityCenter(activity)
        StatisticManager.reportClick("")
    }

    private fun onTutorialLayoutClick(
        container: ViewGroup
    ) =
        View.OnClickListener it@{
            val activity = fragment.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "use the tutorial onClick: activity is null.")
                return@it
            }
            popupWindow?.dismiss()
            // Opens the tutorial page inside the app's web view.
            Axis.getService(WebViewService::class.java)?.openInternalPage(
                activity,
                AppConstant.tutorialBaseUrl
            )
            StatisticManager.reportClick("")
        }


    fun switchLensFacing() {
        // Taps are ignored when canTakePicture is false or when less than 1 ms has passed since
        // the last accepted switch.
        if (!canTakePicture || SystemClock.elapsedRealtime() - lastClickTime < 1L) {
            TaggedLog.warn(TAG, "switchLensFacing: too fast")
            return
        }

        // CaptureStatus is compared with >=, which for an enum compares declaration order, so this
        // covers RECORD_VIDEO_ING and every status declared after it, unless the cover is open.
        if (captureStatus2 >= CaptureStatus.RECORD_VIDEO_ING && coverAnimControl?.isCoverOpened() != true) {
            TaggedLog.warn(TAG, "switchLensFacing: switch lens facing too fast")
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        // Lens, SDK and mode are read once at the start so the choice of target SDK is based on
        // one consistent state.
        fragment.lifecycleScope.launch {
            val oldLensFacing = lensFacing
            val oldPreviewSdk = fragment.previewView?.getLatestCameraSDK()
            val curCameraMode = cameraMode
            // 新镜头方向
            val newLensFacing = if (oldLensFacing == LensFacing.BACK) {
                LensFacing.FRONT
            } else {
                LensFacing.BACK
            }

            // Picks the default client for the new lens, current capture mode and extension mode
            // state.
            val targetSdk = CameraTypeConverter.toClientCode(
                CameraClientSelector.selectClientToDefault(
                    newLensFacing, CameraTypeConverter.toCaptureModeExt(curCameraMode),
                    getExtModeState()
                )
            )

            // Same client: the camera flips in place, and the flash is re-sent because the
            // selector keeps a separate flash mode for each lens.
            if (targetSdk == oldPreviewSdk) {
                // 新老相机sdk一致，直接同步切换一下远近景
                fragment.previewView?.switchCamera()
                lensFacing = newLensFacing
                fragment.getCamera()?.setFlashMode(getFlashModeValue().to())
            } else {
                // Video always switches with 16:9; other modes resolve the target ratio on the IO
                // dispatcher. switchCameraSDK then updates lensFacing itself.
                val realAspectRatio = if (curCameraMode == CameraMode.RECORD_VIDEO) {
                    AspectRatio.RATIO_16_9
                } else {
                    withContext(Dispatchers.IO) {
                        resolveTargetAspectRatio()
                    }
                }
                switchCameraSDK(targetSdk, newLensFacing, realAspectRatio)
            }
            // lensFacing and cameraMode are read after the switch, so this logs the
            // post-switch state.
            TaggedLog.info(
                TAG,
                "switchLensFacing: setFlashMode=${getFlashModeValue().to()}, targetSdk=${targetSdk}, cameraMode=${cameraMode}"
                        + ", lensFacing=${lensFacing}"
            )
        }
    }

    var modeDependentView: View? = null
    var delayLayout: View? = null
    var delayImageView: ImageView? = null
    private var takePictureDelay = 0
    private var shouldShowSidebarAd = false

    var flashModeIcon1: ImageView? = null
    var flashModeIcon2: ImageView? = null
    var flashModeIcon3: ImageView? = null
    var flashModeIcon5: ImageView? = null

    var flashModeLabel2: TextView? = null
    var flashModeLabel3: TextView? = null
    var flashModeLabel5: TextView? = null

    lateinit var aspectRatioLazy: Lazy<*>

    val aspectRatioControlLazy: Lazy<AspectRatioControl> = lazy { mAspectRatioControl }

    lateinit var cameraEventLazy: Lazy<*>


    fun hasAiWatermark(): Boolean {
        // True only when the watermark control's cell has an aiType above zero; a missing control
        // or cell counts as 0.
        return (viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell?.aiType ?: 0) > 0
    }

    fun toNotificationMainPage() {
        if (TextHighlightUtils.isRepeatedWithin(800L)) {
            return
        }
        // The notification count is cleared before the activity check, so the dot and badge go
        // away even when navigation is skipped.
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
        // The flag is read through executeTask; anything that is not a Boolean counts as false.
        // The mode is on only in photo or customer visit mode with the back lens.
        val isDigitalModeEnable = fragment.previewView?.executeTask({
            fragment.priroLiaFilter?.digitalScreenModeInfo?.digitalScreenModeEnable
        }) as? Boolean ?: false
        return isDigitalModeEnable &&
                (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT) &&
                lensFacing == LensFacing.BACK
    }

    fun setupCamera() {
        // The capture config is read before the mode check although the puzzle branch does not use
        // it.
        val pictureConfig = getConfigViewModel().getImageCaptureConfig(aspectRatio, fragment.requireActivity())
        if (fragment.cameraMode == CameraMode.PUZZLE_CAPTURE) {
            // Puzzle capture always takes pictures at a fixed size
            TaggedLog.info(TAG, "setupCamera: onConfigurationChanged \u56fa\u5b9aSize(1080, 1440)")
            // Puzzle capture gets a fixed 1080x1440 picture size; other modes take width and
            // height from the config's definitionRatio.
            fragment.previewView?.setTakePictureConfig(Size(1080, 1440))
        } else {
            TaggedLog.info(
                TAG,
                "setupCamera: onConfigurationChanged, resolution=" + pictureConfig.definitionRatio
            )
            fragment.previewView?.setTakePictureConfig(Size(pictureConfig.definitionRatio.width, pictureConfig.definitionRatio.height))
        }
    }

    fun updateTakePictureDelayIcon() {
        var enable = false
        // Outside photo, customer visit and puzzle capture the timer shows a disabled icon. Inside
        // them 5 and 10 seconds select their icons, and any other value, 0 included, shows the
        // unselected take-now icon.
        if (cameraMode != CameraMode.TAKE_PICTURE && cameraMode != CameraMode.CUSTOMER_VISIT &&
            cameraMode != CameraMode.PUZZLE_CAPTURE
        ) {
            coverImageView?.setImageResource(R.drawable.camera2_more_settings_take_pic_delay_disable)
            countdownText?.isSelected = false
        } else {
            var selected = false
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
            coverImageView?.setImageResource(iconRes)
            countdownText?.isSelected = selected
            enable = true
        }
        // The enabled state follows the same mode test, on the text, the icon and the timer
        // container.
        countdownText?.isEnabled = enable
        coverImageView?.isEnabled = enable
        coverView?.isEnabled = enable
    }

    fun moreMenuShowY(): Int {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        var yPosition = 0
        // The Meizu PRO 6 on API 25 needs the menu offset by the status bar height
        if (manufacturer.uppercase(Locale.US) == "MEIZU" && model == "PRO 6" && sdkInt == 25) {
            // Only one manufacturer, model and API level combination is offset by the status bar
            // height, falling back to 60 px when that height reads 0; every other device gets 0.
            // The uppercase conversion uses Locale.US so the comparison does not change with the
            // device language.
            yPosition = ImmersionBar.getStatusBarHeight(getCameraFragment().requireActivity())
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

    fun onCameraCoverResume() {
        // Only acts while the fragment is resumed.
        if (!fragment.isResumed) {
            TaggedLog.info(TAG, "onCameraCoverResume: Fragment isn't resume.")
            return
        }
        TaggedLog.info(TAG, "onCameraCoverResume: invoke")
        // Marks the cover control as resumed and resets its state before deciding whether to
        // dismiss.
        coverAnimControl?.mActivityState = CameraCoverAnimControl.ActivityState.RESUME
        coverAnimControl?.let { control ->
            control.resetState()
            val cameraRunning = control.owner.previewView?.isCameraRunning() ?: false
            TaggedLog.info(
                TAG,
                "onCameraCoverResume: isCameraClose=${control.isCameraClose}, isCameraRunning=$cameraRunning"
            )
            // The cover is dismissed only when the camera was not closed by the cover and the
            // preview reports the camera running.
            if (!control.isCameraClose && cameraRunning) {
                control.dismissCover()
            }
        }
    }

    fun setupFlavorViews() {
        // Refreshes the flash button for the current ratio, then the night filter.
        with(ConfigFlavorHelper) { updateFlashBtn(this@ConfigViewControl, aspectRatio, false) }
        getNightModeFilterControl()?.refreshFilter()
    }

    fun updateFlashModeViews() {
        // The five icon and text pairs of the flash popup are tagged with their FlashMode in
        // showFlashModeOptions; each view is selected when its tag equals the current mode. Before
        // the popup exists these fields are null and are skipped.
        val textViews = listOf(flashModeLabel1, flashAutoText, delayTextView, flashModeLabel4, fifthLabelView)
        val imageViews = listOf(backImageView, flashAutoIcon, flashIcon, flashModeIcon4, aspectRatioImageView)
        val currentMode = getFlashModeValue()
        val isBigFontOpen = Axis.getService(SettingService::class.java)?.isBigFontOpen ?: false
        val typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        for (textView in textViews) {
            if (textView != null) {
                textView.isSelected = textView.tag as FlashMode == currentMode
            }
            // Big font sets bold 14 sp, otherwise only the size is set to 12 sp.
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
        // Called before the isAdded check, so the flag is updated even when the page is not
        // opened.
        getConfigViewModel().updateRemoveAdsUsed(false)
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
        // from = 48 is passed to the contact-us page.
        Axis.getService(SettingService::class.java)?.toContactUsByWeChatActivity(activity, from = 48)
    }

    fun updateInnovationLabRedDot(visibility: Int?) {
        // A non-null value is applied and saved only when it differs from the current one. With
        // null, the saved value is restored, and the default 0 is View.VISIBLE.
        if (visibility != null) {
            val redDot = fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)
            if (redDot?.visibility != visibility) {
                fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)?.visibility = visibility
                // Remember the red dot state for the next launch
                PreferenceUtil.putInt(R.string.camera_sp_innovation_lab_reddot_show, visibility)
            }
        } else {
            val savedVisibility = PreferenceUtil.getInt(R.string.camera_sp_innovation_lab_reddot_show, 0)
            fragment.view?.findViewById<ImageView>(R.id.innovationLabRedDot)?.visibility = savedVisibility
        }
    }

    fun handleSidebarNonStandardAdConfig(shouldShow: Boolean) {
        TaggedLog.info(TAG, "handleSidebarNonStandardAdConfig shouldShow: $shouldShow")
        // The flag is stored for any value; false also clears the sidebar ad, hides its entry and
        // reloads the splash ad config.
        shouldShowSidebarAd = shouldShow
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
        // Reads the camera config before reporting the settings click.
        StatisticHolder.getCameraConfig()
        StatisticManager.reportClick("40004")
        Axis.getService(SettingService::class.java)?.toSettingActivity(activity)
    }

    lateinit var viewModelLazy: Lazy<ConfigViewModel>

    val activityLazy: Lazy<WatermarkViewModel> = lazy { activityModel }


    /**
     * 数据层Control
     */
    @get:JvmName("configViewModelProperty")
    private val configViewModel: ConfigViewModel by lazyViewModel({ this.owner })


    fun resetEntry(shouldHideEntry: Boolean) {
        // Ad views are always removed; the entry is hidden only when asked and only if it is
        // visible.
        sidebarAdContainer?.removeAllViews()
        if (shouldHideEntry && entryContainer?.visibility == View.VISIBLE) {
            entryContainer?.visibility = View.GONE
        }
    }

    fun openWorkTrackSettings() {
        // The run block logs and leaves the function when there is no activity.
        val activity = fragment.activity ?: run {
            TaggedLog.warn(TAG, "openWorkTrack: activity is null.")
            return
        }

        popupWindow?.dismiss()

        // 2 is the value passed to the work track settings page.
        Axis.getService(TeamFlutterService::class.java)?.gotoMemberWorkTrackSettingPage(
            activity,
            2
        )
    }

    fun updateMoreMenuFuncs(funcItem: List<MenuConf>) {
        try {
            // Acts only while the fragment view is ready and the more menu is showing, because the
            // Flow and layout live in the menu's inflated container.
            if (!fragment.isViewReady()) {
                return
            }
            if (popupWindow == null || (popupWindow?.isShowing == false)) {
                return
            }
            val funcContainer = moreMenuContainer ?: return
            val identifierFlow =
                funcContainer.findViewById<Flow>(R.id.moreMenuFlow) ?: return
            val identifierLayout =
                funcContainer.findViewById<ConstraintLayout>(R.id.moreFuncLayout) ?: return
            val refIds = identifierFlow.referencedIds.toMutableList()

            // The sidebar ad layout is taken out of the Flow first and appended again at the end,
            // so it stays after the server items. E.g. [a, b, x, ad] becomes [a, b, x], then [a,
            // b], then [a, b, n1, n2] and finally [a, b, n1, n2, ad].
            refIds.remove(R.id.sidebarNonStandardAdLayout)
            identifierFlow.referencedIds = refIds.toIntArray()

            TaggedLog.info(
                TAG,
                "updateMoreMenuMoreFunc 进入=${identifierLayout.childCount},${identifierFlow.referencedIds.size}"
            )

            // Walk backwards so removing a child does not skip the one after it
            for (i in identifierLayout.childCount - 1 downTo 0) {
                // Earlier server items are recognised by a String tag starting with moreFuncItem;
                // their ids leave the Flow before the views leave the layout.
                val item = identifierLayout.getChildAt(i)
                if (item != null && (item.tag is String)) {
                    val tag = item.tag as String
                    if (tag.startsWith("moreFuncItem")) {
                        TaggedLog.info(
                            TAG,
                            "updateMoreMenuMoreFunc 过滤=${item.id},${item.tag}"
                        )
                        refIds.remove(item.id)
                        identifierFlow.referencedIds = refIds.toIntArray()
                        identifierLayout.removeView(item)
                    }
                }
            }
            TaggedLog.info(
                TAG,
                "updateMoreMenuMoreFunc 过滤=${identifierLayout.childCount},${identifierFlow.referencedIds.size}"
            )
            for (i in 0 until funcItem.size) {
                val config = funcItem[i]
                val layout =
                    MoreFuncItemLayout(
                        fragment.requireContext()
                    )
                // A generated id lets the Flow reference the new item, and the tag built from it
                // marks the item for removal in the next update.
                layout.id = View.generateViewId()
                layout.tag = "moreFuncItem_${layout.id}"
                layout.setResource(config.icon, config.title, config.jumpURL)

                identifierLayout.addView(
                    layout, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                // The Flow's referencedIds is read again for each item, so each new id is appended
                // after those added before it.
                val refIds = identifierFlow.referencedIds.toMutableList()
                refIds.add(layout.id)
                identifierFlow.referencedIds = refIds.toIntArray()
            }

            val refIds2 = identifierFlow.referencedIds.toMutableList()
            refIds2.add(R.id.sidebarNonStandardAdLayout)
            identifierFlow.referencedIds = refIds2.toIntArray()

            TaggedLog.info(
                TAG,
                "updateMoreMenuMoreFunc 展示=${identifierLayout.childCount},${identifierFlow.referencedIds.size}"
            )
        } catch (e: Exception) {
            // Failures are logged and the menu keeps whatever state it reached.
            TaggedLog.error(TAG, e, "updateMoreMenuMoreFunc=${e.message}")
        }
    }

    fun showVipDialog() {
        // Clears the remove-ads flag before any login check.
        configViewModel.updateRemoveAdsUsed(false)
        val userService = Axis.getService(UserService::class.java)
        val needLogin = userService?.let {
            // Without an activity the whole function returns here, skipping the dialog.
            val activity = fragment.activity ?: return
            it.toLoginOrFillUserInfo(activity, null, LoginFrom.FROM_VIP)
        }
        // While login or profile completion is needed, vipFrom is remembered so onResume can
        // refresh the state once the user comes back.
        if (needLogin == true) {
            vipFrom = VipFrom.REMOVE_ADS
            return
        } else {
            // Only users whose status is not LOGIN_VIP see the dialog; a right-button tap (which
            // == 1) opens the VIP home page and sets vipFrom.
            if (Axis.getService(UserService::class.java)?.getVipStatus() != VipStatus.LOGIN_VIP) {
                showVipRequireDialog(
                    rightTextResId = R.string.common_join_vip,
                    listener = { _, which ->
                        if (which == 1) {
                            val teamApi =
                                Axis.getService(TeamFlutterService::class.java) ?: return@showVipRequireDialog
                            val path = teamApi.getTeamMainRouterPath(
                                fragment.requireContext(),
                                Router.buildMarkiUrl("team_main/viphome", hashMapOf("from" to "26"))
                            )
                            vipFrom = VipFrom.REMOVE_ADS
                            Router.navigate(fragment
                                .requireContext(), path)
                        }
                    }
                )
            }
        }
    }

    fun updatePersonalLayout() {
        try {
            // Returns while the fragment view is not ready; callers also use it after login and
            // user info events while the menu shows.
            if (!fragment.isViewReady()) {
                return
            }

            if (session.UserSession.isLogin()) {
                val user = session.UserSession.getUserInfo()
                // A 4 dp rounded background with clipToOutline set rounds the avatar image.
                val drawable = RoundCornerDrawable(DisplayUtils.dpToPx(4))
                avatarIcon?.background = drawable
                avatarIcon?.clipToOutline = true
                Glide.with(fragment)
                    .load(user.avatar)
                    .placeholder(R.drawable.common_icon_avatar_placeholder)
                    .into(avatarIcon!!)

                // A real avatar hides the text avatar; a blank avatar or one ending in the default
                // square icon path shows the nickname text avatar instead.
                if (user.avatar?.isNotBlank() == true &&
                    !user.avatar?.endsWith("default/squareicon.png")!!
                ) {
                    showNicknameAvatar(null)
                } else {
                    showNicknameAvatar(user.nickname)
                }

                hintTextView?.text = user.nickname
                // The VIP icon shows only for VIP status and the copy button copies the uid.
                closeIcon?.visibility = if (session.UserSession.getVipStatus() == VipStatus.LOGIN_VIP)
                    View.VISIBLE else View.GONE
                hintText?.visibility = View.VISIBLE
                hintText?.text = "ID:${user.uid}"
                copyIdView?.visibility = View.VISIBLE
                copyIdView?.setOnClickListener {
                    onCopyUserIdClick(user, it)
                }
                flashIcon2?.visibility = if (user.isHonorUser) View.VISIBLE else View.GONE

                (hintTextView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The nickname's max width shrinks with the icons beside it: 130 dp with both
                    // the honour and VIP icons, 154 dp with only the VIP icon, 164 dp with only
                    // the honour icon and 176 dp with neither.
                    if (flashIcon2?.visibility == View.VISIBLE && closeIcon?.visibility == View.VISIBLE) {
                        matchConstraintMaxWidth =
                            AutoSizeUtils.dp2px(fragment.context, 130f)
                    } else {
                        if (closeIcon?.visibility == View.VISIBLE) {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(fragment.context, 154f)
                        } else if (flashIcon2?.visibility == View.VISIBLE) {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(fragment.context, 164f)
                        } else {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(fragment.context, 176f)
                        }
                    }
                }

                honorLayout?.visibility = View.VISIBLE
                // Left-to-right gradient between two warm colours with 4 dp corners for the honour
                // badge.
                GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                    colors = intArrayOf(
                        Color.parseColor("#FFF4E3"),
                        Color.parseColor("#FFDABF")
                    )
                    honorLayout?.background = this
                }
                honorLevelText?.text =
                    "${user.honorLevel}级·${user.honorLevelName}"
            } else {
                // Logged out: the text avatar is cleared, the placeholder image is loaded and the
                // VIP, honour, ID and copy views are hidden.
                showNicknameAvatar(null)
                val drawable = RoundCornerDrawable(DisplayUtils.dpToPx(4))
                avatarIcon?.background = drawable
                avatarIcon?.clipToOutline = true
                Glide.with(fragment)
                    .load(R.drawable.common_icon_avatar_placeholder)
                    .into(avatarIcon!!)
                hintTextView?.text = RuntimeInfo.getAppContext().getString(R.string.camera2_unlogin)
                closeIcon?.visibility = View.GONE
                flashIcon2?.visibility = View.GONE
                hintText?.visibility = View.GONE
                copyIdView?.visibility = View.GONE
                honorLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Exceptions are logged and the layout stays as it was.
            TaggedLog.error(TAG, e, "updateMoreMenuPersonalLayout Exception=${e.message}")
        }
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {

        // One listener serves all ten flash popup views; onFlashModeOptionClick reads the mode
        // from the tapped view's tag.
        val lis = View.OnClickListener { v: View ->
            onFlashModeOptionClick(this@ConfigViewControl, v)
        }

        backImageView?.setOnClickListener(lis)
        flashModeLabel1?.setOnClickListener(lis)
        flashAutoIcon?.setOnClickListener(lis)
        flashAutoText?.setOnClickListener(lis)
        flashIcon?.setOnClickListener(lis)
        delayTextView?.setOnClickListener(lis)
        flashModeIcon4?.setOnClickListener(lis)
        flashModeLabel4?.setOnClickListener(lis)
        aspectRatioImageView?.setOnClickListener(lis)
        fifthLabelView?.setOnClickListener(lis)
    }

    fun reportPreviewError(cameraxErrorCode: Int) {
        val cameraPreviewView = fragment.getPreviewView()

        // The report carries the error code with the mode, capture status, ratio, picture quality,
        // current SDK, flash mode and lens.
        StatisticManager.reportResult(
            "99001",
            hashMapOf(
                "key1" to cameraxErrorCode.toString(),
                "key2" to cameraMode.name,
                "key3" to captureStatus2.name,
                "key4" to aspectRatio.name,
                "key5" to Axis.getService(SettingService::class.java)!!
                    .pictureQuality.name,
                "key6" to cameraPreviewView?.getCurCameraSDK().toString(),
                "key7" to getFlashModeValue().toString(),
                "key8" to lensFacing.toString()
            )
        )

        TaggedLog.error(TAG, "[CAPTURE:PREVIEW_ISSUE] 灰屏：相机SDK报错")
    }


    override fun onBind() {
        // After the base bind, the view model loads the work track status, the more-menu
        // redemption ad and the unread notification count.
        super.onBind()

        getConfigViewModel().updateWorkTrackStatus()
        getConfigViewModel().getPointsRedemptionAd(RedemptionPointsAdPlace.Homepage_More)
        getConfigViewModel().checkUnreadNotificationCount()
    }

    /**
     * Kept so onDestroy can remove the same listener instance from the filter manager.
     */
    private var watermarkFilterListener: PriroLiaFilterStateListener? = null

    fun addWatermarkFilterListener() {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        val priroLiaFilterManager = watermarkService?.getPriroLiaFilterManager()
        priroLiaFilterManager?.addListener(object : PriroLiaFilterStateListener {
            // Events for a detached fragment or for a filter other than the current watermark
            // filter are ignored.
            override fun onAdd(id: Int, filter: PriroLiaFilter?) {
                // Events are ignored once the fragment fragment is detached or when they concern a
                // filter other than the current one.
                if (!fragment.isAttached() || id != getWatermarkViewModel().currentFilterId()) {
                    return
                }
                val isPip = filter?.pipEnable() ?: false
                // An added filter turns night flash off when an effect is applied or the filter
                // uses picture-in-picture, and shows why.
                if (getFlashMode() == FlashMode.NIGHT) {
                    if (isEffectEnabled() || isPip) {
                        applyFlashMode(FlashMode.OFF)
                        showTipText(R.string.no_support_dual_camera_in_night_mode)
                    }
                }
            }

            override fun onRemove(id: Int, filter: PriroLiaFilter?) {
            }

            // A config update checks only picture-in-picture, not the effect.
            override fun onUpdateConfig(id: Int, filter: PriroLiaFilter?) {
                if (!fragment.isAttached() || id != getWatermarkViewModel().currentFilterId()) {
                    return
                }
                val isPip = filter?.pipEnable() ?: false
                if (getFlashMode() == FlashMode.NIGHT) {
                    if (isPip) {
                        applyFlashMode(FlashMode.OFF)
                        showTipText(R.string.no_support_dual_camera_in_night_mode)
                    }
                }
            }
        }.also { watermarkFilterListener = it })
    }

    suspend fun requestInvitePop() {
        // Network failures become null, which leaves hasInvitePop unchanged.
        val req = try {
            InviteUserPopRepository.getInviteUserPop()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }

        TaggedLog.e(TAG, "requestInvitePop, hasInvite:${req?.hasInvite}")

        if (req != null) {
            // Only sets the flag; onResume clears it after acting on it.
            if (req.hasInvite) {
                hasInvitePop = true
            }
        }
    }

    fun requestSidebarNonStandardAd() {
        // Returns while dual camera is disabled, while the fragment is detached, or when the
        // activity or ad container is missing.
        if (!dualCameraEnabled) {
            TaggedLog.e(TAG, "requestSidebarNonStandardAdIfNeeded 不需要显示侧边栏非标广告")
            return
        }

        if (!fragment.isAttached()) {
            TaggedLog.e(TAG, "requestSidebarNonStandardAdIfNeeded owner未附加，无法请求侧边栏非标广告")
            return
        }

        val activity = fragment.activity ?: return
        val adContainer = sidebarAdContainer ?: return

        TaggedLog.e(TAG, "requestSidebarNonStandardAdIfNeeded 开始请求侧边栏非标广告")

        // Old ad views are cleared while the entry stays visible, then the ad loads into the
        // container.
        resetEntry(false)

        val vm = getNonStandardAdViewModel()
        vm.loadNonStandardAd(activity, NonStandardPos.NONSTANDARD_CAMERA_MORE, adContainer)
    }

    fun updateMoreSettingsIcon() {
        // In photo mode the icon follows the current ratio. Other modes show a disabled icon (16:9
        // for video, 4:3 otherwise) and disable the ratio views; those views are inflated fresh
        // with each menu, so the photo branch does not need to enable them again.
        if (cameraMode == CameraMode.TAKE_PICTURE) {
            // 设置展示更多的比例
            val resId = when (aspectRatio) {
                AspectRatio.RATIO_4_3 -> R.drawable.camera2_more_settings_4_3_un_select_icon
                AspectRatio.RATIO_16_9 -> R.drawable.camera2_more_settings_16_9_un_select_icon
                AspectRatio.RATIO_1_1 -> R.drawable.camera2_more_settings_1_1_un_select_icon
                AspectRatio.RATIO_FULL -> R.drawable.camera2_more_settings_full_un_select_icon
            }
            backButton?.setImageResource(resId)
        } else {
            if (cameraMode == CameraMode.RECORD_VIDEO) {
                // 设置展示更多的比例(9:16)
                backButton?.setImageResource(R.drawable.camera2_more_settings_16_9_disable_icon)
            } else {
                // 设置展示更多的比例(4:3)
                backButton?.setImageResource(R.drawable.camera2_more_settings_4_3_disable_icon)
            }

            flashModeTextView?.isEnabled = false
            backButton?.isEnabled = false
            dividerView?.isEnabled = false

        }
    }

    // 设置通知点数量
    fun setNotificationCount(num: Int) {
        // The count is stored first so the badge update below reads it. In customer visit mode the
        // dot stays hidden even with unread notifications.
        lastErrorCode = num
        //更新点的数量
        if (num > 0) {
            fragment.view?.findViewById<ImageView?>(R.id.iv_notification_dot)?.visibility =
                if (cameraMode == CameraMode.CUSTOMER_VISIT) View.GONE else View.VISIBLE
        } else {
            fragment.view?.findViewById<ImageView?>(R.id.iv_notification_dot)?.visibility =
                View.GONE
        }
        updateNotificationBadge()
    }

    fun updateNotificationBadge() {
        // E.g. 120 shows "99+", 7 shows "7", and 0 or a negative count hides the badge.
        if (lastErrorCode <= 0) {
            notificationBadge?.visibility = View.GONE
        } else {
            if (lastErrorCode > 99) {
                notificationBadge?.text = "99+"
            } else {
                notificationBadge?.text = lastErrorCode.toString()
            }
            notificationBadge?.visibility = View.VISIBLE
        }

    }

    fun updateViewsForCameraMode() {
        // Customer visit mode is left first when the new mode is another one.
        endCustomerVisit()
        when (cameraMode) {
            CameraMode.CUSTOMER_VISIT -> {
                setViewsVisible(false)
                resetControlVisibility()
            }
            CameraMode.SCAN -> {
                setViewsVisible(false)
                fragment.view?.findViewById<ImageView?>(R.id.scanFlashBtn)?.visibility = View.VISIBLE
                fragment.view?.findViewById<FrameLayout?>(R.id.newWatermarkTagFly)?.visibility = View.GONE
            }
            CameraMode.TAKE_PICTURE, CameraMode.PUZZLE_CAPTURE -> {
                setViewsVisible(true)
                fragment.view?.findViewById<ImageView?>(R.id.scanFlashBtn)?.visibility = View.INVISIBLE
                fragment.view?.findViewById<FrameLayout?>(R.id.newWatermarkTagFly)?.visibility = View.VISIBLE
            }
            CameraMode.PANORAMA_CAPTURE -> {
                setViewsVisible(false)
                // The more button is hidden while a panorama is being captured and shown
                // otherwise.
                if (captureStatus2 == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                    fragment.view?.findViewById<ImageView?>(R.id.moreBtn)?.visibility = View.GONE
                } else {
                    fragment.view?.findViewById<ImageView?>(R.id.moreBtn)?.visibility = View.VISIBLE
                }

            }
            CameraMode.RECORD_VIDEO -> {
                // In video mode the toolbar shows only while idle, and the lens button stays
                // visible even while recording.
                setViewsVisible(captureStatus2 == CaptureStatus.IDLE)
                refreshCameraFilters()
                fragment.view?.findViewById<ImageView?>(R.id.lensFacingBtn)?.visibility = View.VISIBLE
                fragment.view?.findViewById<ImageView?>(R.id.scanFlashBtn)?.visibility = View.INVISIBLE
                fragment.view?.findViewById<FrameLayout?>(R.id.newWatermarkTagFly)?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun setViewsVisible(visible: Boolean) {
        // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        for (v in mToolBarChildren) {
            v?.visibility = visibility
        }
    }

    fun setFlashModeReal() {
        TaggedLog.e(TAG, "setFlashModeReal: setFlashMode=${getFlashModeValue().to()}, cameraMode=$cameraMode, lensFacing=$lensFacing, from=3")
        // The flash goes to the camera first, then the night filter and the fragment configuration
        // follow the same value.
        fragment.getCamera()?.apply {
            setFlashMode(getFlashModeValue().to())
        }
        refreshCameraFilters()

        fragment.applyConfiguration(Configuration2(flashMode = getFlashModeValue()))
        // Each flash mode maps to its report code, e.g. OFF to "2" and NIGHT to "5".
        val flashModeStr = when (getFlashModeValue()) {
            FlashMode.OFF -> "2"
            FlashMode.ON -> "1"
            FlashMode.AUTO -> "4"
            FlashMode.TORCH -> "3"
            FlashMode.NIGHT -> "5"
        }
        StatisticHolder.getCameraConfig()
        StatisticManager.reportResult("40005", "key1", flashModeStr)
    }

    fun showNicknameAvatar(nickname: String?) {
        // A 4 dp radius on all eight corner values of the shape.
        val radius = DisplayUtils.dpToPx(4).toFloat()
        val rectShape = RoundRectShape(
            floatArrayOf(radius, radius,
                radius, radius, radius, radius, radius, radius),
            null,
            null
        )
        val shapeDrawable = ShapeDrawable(rectShape)
        // A blank nickname leaves a transparent background and no text; otherwise the text avatar
        // is drawn in a coroutine on AppCoroutineScope, which is not tied to the fragment's
        // lifecycle.
        if (nickname.isNullOrBlank()) {
            shapeDrawable.paint.color = Color.parseColor("#00000000") // 基准颜色
            shapeDrawable.paint.style = Paint.Style.FILL //设置填充
            avatarText?.background = shapeDrawable
            avatarText?.text = ""
        } else {
            AppCoroutineScope.launch {
                setTextAvatar(shapeDrawable, nickname)
            }
        }
    }


    fun setupCamera(isOnlyRunOnce: Boolean) {
        // With isOnlyRunOnce the guard lets only the first call through until
        // setOnlyRunOnceDefault resets it.
        if (isOnlyRunOnce) {
            if (!cameraSwitchBusy.compareAndSet(false, true)) {
                return
            }
        }
        TaggedLog.e(TAG, "setupCamera: onCameraOpen setupCamera")
        TimeTracer.begin("ConfigViewControl setupCamera")
        // Scan mode always uses the back lens, and the night filter is refreshed for it.
        if (cameraMode == CameraMode.SCAN) {
            lensFacing = LensFacing.BACK
            refreshCameraFilters()
        }

        fragment.getPreviewView()?.setPreviewListener(VideoPreviewListener())

        TaggedLog.e(TAG, "setupCamera: cameraExtMode()=${mCameraExtModeControl.cameraExtMode}, flashMode=${getFlashModeValue()}")
        // Extension mode 5 forces night flash, except on the front lens or when it is already set.
        if (mCameraExtModeControl.cameraExtMode == 5) {
            if (getFlashModeValue() != FlashMode.NIGHT && lensFacing != LensFacing.FRONT) {
                applyFlashMode(FlashMode.NIGHT)
            }
        }

        // Checks wide and tele support and installs the SDK switch callback when either exists.
        registerWideFocalListener()

        TaggedLog.e(TAG, "setupCamera: onCameraOpen setCameraEventCallback")
        bindCameraEventCallback(fragment.getPreviewView())
        TimeTracer.middle("ConfigViewControl setupCamera", "setCameraEventCallback")

        // The current effect is restored and the night filter control is told the camera was
        // closed.
        mCameraEffectViewControl?.restoreCurrentEffect()
        getNightModeFilterControl()?.onCameraClosed()
        TimeTracer.end("ConfigViewControl setupCamera")
    }

    fun showFilterTip(filterName: String) {
        // Filter name tips are suppressed while isCameraReady is false.
        if (isCameraReady) {
            tipViewControl.show(filterName)
        }
    }


    /**
     * Defaults to verifyClickListener; onSetup and initMoreMenuListeners read it when binding, so
     * a new value only reaches views bound after the change.
     */
    var clickListener: View.OnClickListener = verifyClickListener


    fun showFlashModeOptions() {
        // Builds the popup once, and only while the fragment is active; later calls reuse it and
        // only refresh the selection.
        if (flashModePopup == null && fragment.isActive()) {
            val newInstance = fragment.layoutInflater.inflate(R.layout.camera2_window_flash_more, null)

            backImageView = newInstance.findViewById(R.id.flashOffIv)
            flashModeLabel1 = newInstance.findViewById(R.id.flashOffTv)

            // Each icon and text pair gets the same FlashMode tag, which onFlashModeOptionClick
            // and updateFlashModeViews both read.
            backImageView?.setTag(FlashMode.OFF)
            flashModeLabel1?.setTag(FlashMode.OFF)

            flashAutoIcon = newInstance.findViewById(R.id.flashAutoIv)
            flashAutoText = newInstance.findViewById(R.id.flashAutoTv)

            flashAutoIcon?.setTag(FlashMode.AUTO)
            flashAutoText?.setTag(FlashMode.AUTO)

            flashIcon = newInstance.findViewById(R.id.flashOnIv)
            delayTextView = newInstance.findViewById(R.id.flashOnTv)

            flashIcon?.setTag(FlashMode.ON)
            delayTextView?.setTag(FlashMode.ON)

            flashModeIcon4 = newInstance.findViewById(R.id.flashTouchIv)
            flashModeLabel4 = newInstance.findViewById(R.id.flashTouchTv)

            flashModeIcon4?.setTag(FlashMode.TORCH)
            flashModeLabel4?.setTag(FlashMode.TORCH)

            aspectRatioImageView = newInstance.findViewById(R.id.nightModeIv)
            fifthLabelView = newInstance.findViewById(R.id.nightModeTv)

            aspectRatioImageView?.setTag(FlashMode.NIGHT)
            fifthLabelView?.setTag(FlashMode.NIGHT)

            bindClickListeners()
            // Full width (-1), wrap-content height (-2), focusable, with outside touches closing
            // it.
            val popupWindow = PopupWindow(newInstance, -1, -2, true)
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.camera_icon_one_inch_alpha))
            flashModePopup = popupWindow
        }
        updateFlashModeViews()
        try {
            // Shown under the more button with START gravity; failures are logged.
            flashModePopup?.showAsDropDown(fragment.view?.findViewById<ImageView>(R.id.moreBtn), 0, 0, Gravity.START)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "showFlashModeOptions: fail")
        }
    }

    override fun onSetup() {
        TimeTracer.begin("ConfigViewControl initListener")

        // Subscribes to the @MessageBinding handlers below; onDestroy unsubscribes.
        Sly.subscribe(this)
        setupGestureListener()
        fragment.view?.findViewById<ImageView>(R.id.moreBtn)?.setOnClickListener {
            onMoreClick(this, it)
        }
        fragment.view?.findViewById<ImageView>(R.id.flashBtn)?.setOnClickListener {
            onSwitchFlashClick(this, it)
        }
        fragment.view?.findViewById<ImageView>(R.id.scanFlashBtn)?.setOnClickListener {
            onScanSwitchFlashClick(this, it)
        }
        fragment.view?.findViewById<LinearLayout>(R.id.puzzleBtn)?.setOnClickListener {
            onPuzzleClick(this, it)
        }
        fragment.view?.findViewById<ConstraintLayout>(R.id.verify)?.setOnClickListener(clickListener)
        fragment.view?.findViewById<ImageView>(R.id.lensFacingBtn)?.setOnClickListener {
            onSwitchLensFacingClick(this, it)
        }
        fragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.setOnClickListener {
            onNightModeCaptureClick(this, it)
        }
        fragment.view?.findViewById<ImageView>(R.id.scanBackBtn)?.setOnClickListener {
            onScanBackClick(this, it)
        }

        val userGuideView = fragment.view?.findViewById<UserGuideView>(R.id.user_guide_view)
        // The guide's link opens the web page through ConfigFlavorHelper with "1".
        userGuideView?.userGuideListener = (object : IUserGuideListener {
            override fun gotoGuide() {
                with(ConfigFlavorHelper) { this@ConfigViewControl.openWebPage(fragment.context, "1") }
            }
        })

        this.configViewModel.getWeather().observe(this.fragment) { }
        this.configViewModel.weatherRedDot.observe(this.fragment) { }
        this.configViewModel.moreUnreadVisible.observe(this.fragment) { visible ->
            (fragment.view?.findViewById<ImageView>(R.id.moreRedDotIv))?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
        // Server menu items arrive here; updateMoreMenuFuncs uses them only while the menu is
        // showing.
        this.configViewModel.menuMoreFuncLiveData.observe(this.fragment) { configs -> updateMoreMenuFuncs(configs) }
        // The ad state map is keyed by position; a missing or false entry for the more-menu
        // position hides the sidebar ad.
        this.getNonStandardAdViewModel().getAdStates().observe(this.fragment) { map ->
            val position = NonStandardPos.NONSTANDARD_CAMERA_MORE
            handleSidebarNonStandardAdConfig(map.get(position) == true)
        }
        // Each unread count update refreshes the notification dot and badge.
        this.configViewModel.getUnreadNotificationCount().observe(this.fragment) { num -> setNotificationCount(num) }

        // The listener registered here is removed again in onDestroy.
        addWatermarkFilterListener()

        TimeTracer.middle("ConfigViewControl initListener", "")

    }

    fun initMoreMenuListeners() {
        // Runs after showMoreMenu has bound the views; each listener is shared by an icon and its
        // text.
        var listener = View.OnClickListener { this.onSwitchRatioClick(it) }
        this.backButton?.setOnClickListener(listener)
        this.flashModeTextView?.setOnClickListener(listener)
        var listener2 = View.OnClickListener { this.onSwitchDelayClick(it) }
        this.coverImageView?.setOnClickListener(listener2)
        this.countdownText?.setOnClickListener(listener2)
        var listener3 = View.OnClickListener { this.onFilterSwitchClick(it) }
        this.filter1Icon?.setOnClickListener(listener3)
        this.delayValueTextView?.setOnClickListener(listener3)
        var listener4 = View.OnClickListener { this.onSettingsClick(it) }
        this.contactUsIcon?.setOnClickListener(listener4)
        this.contactUsText?.setOnClickListener(listener4)
        var listener5 = View.OnClickListener { this.onSettingSwitchClick(it) }
        // The settings entry's icon and text both open settings.
        this.nightModeOptionIcon?.setOnClickListener(listener5)
        this.aspectText?.setOnClickListener(listener5)
        var listener6 = View.OnClickListener { this.onShutterClick(it) }
        this.aiImageView?.setOnClickListener(listener6)
        this.lensFacingOptionText?.setOnClickListener(listener6)
        var listener7 = View.OnClickListener { this.onPuzzleTypeClick(it) }
        this.gridIcon?.setOnClickListener(listener7)
        this.hdrOptionText?.setOnClickListener(listener7)
        var listener8 = View.OnClickListener { this.onEffectLayoutClick(it) }
        var listener9 = View.OnClickListener { this.onActivityCenterClick(it) }
        this.activityLayout?.setOnClickListener(listener9)
        // Recent delete, store and follow-us entries each use their own listener.
        this.puzzleLayout?.setOnClickListener { onRecentDeleteClick(it) }
        this.markiStoreLayout?.setOnClickListener { this.onMarkiStoreClick(it) }
        this.delayView?.setOnClickListener { this.onFollowUsClick(it) }
        this.scanBackView?.setOnClickListener(clickListener)
        // contentView is the remove-ads entry, so its click goes to gotoOneYuanRemoveAds.
        this.contentView?.setOnClickListener { this.onAspectClick(it) }
        this.aiLayout?.setOnClickListener { this.onPhotographicEvidenceClick.onClick(it) }
        var listener10 = View.OnClickListener { this.onMoreMenuCloseClick(it) }
        TaggedLog.info("ConfigViewControl", "initMoreMenuListener: closeLayout.setOnClickListener closeLayout=" + this.closeLayout?.hashCode() + ",closeLayoutListener=" + listener10.hashCode())
        this.closeLayout?.setOnClickListener(listener10)
        this.openVipLayout?.setOnClickListener { onVipHomeClick(it) }
        // The invite-colleague entry opens the points redemption page, the honour user layout
        // opens the honour users' page and the work track entry opens its settings.
        this.cropLayout?.setOnClickListener { this.onIntegralClick(it) }
        this.filterLayout?.setOnClickListener { this.onHelpClick(it) }
        this.feedBackText?.setOnClickListener { this.onFeedbackClick(it) }
        this.anchorView?.setOnClickListener { this.onCameraTipClick(it) }
    }


  /**
   * The timer entry's container; updatePanoramaViewVisibility hides it in panorama mode and
   * updateTakePictureDelayIcon sets its enabled state.
   */
  private var coverView: View? = null


  private var coverTipTextView: TextView? = null


  /**
   * Returns if the menu is already showing; otherwise a new container is inflated and the view
   * fields are rebound from it. Everything is in one try block, so a failure is logged and the
   * menu may stay unshown.
   */
  fun showMoreMenu() {
    try {
      if (popupWindow?.isShowing == true) {
        return
      }
      // The server menu items are requested here; they arrive through menuMoreFuncLiveData and are
      // added by updateMoreMenuFuncs.
      moreMenuContainer =
        fragment.layoutInflater.inflate(R.layout.camera2_window_camera_more2, null) as ViewGroup
      moreMenuContainer?.let { group ->

        configViewModel.loadMenuMoreFunc()
        backgroundView = moreMenuContainer?.findViewById(R.id.background)
        dividerView = moreMenuContainer?.findViewById(R.id.ratioLayout)
        backButton = moreMenuContainer?.findViewById(R.id.ratio)
        flashModeTextView = moreMenuContainer?.findViewById(R.id.ratio_text)
        coverView = moreMenuContainer?.findViewById(R.id.delayLayout)
        coverImageView = moreMenuContainer?.findViewById(R.id.delay)
        countdownText = moreMenuContainer?.findViewById(R.id.delay_text)

        anchorView2 = moreMenuContainer?.findViewById(R.id.contactUsLayout)
        contactUsIcon = moreMenuContainer?.findViewById(R.id.contact_us)
        contactUsText = moreMenuContainer?.findViewById(R.id.contact_us_text)
        aiOptionIcon = moreMenuContainer?.findViewById(R.id.contactRedDotIv)

        gridContainer = moreMenuContainer?.findViewById(R.id.settingLayout)
        nightModeOptionIcon = moreMenuContainer?.findViewById(R.id.setting)
        // The guide bubble is offered beside the settings text only while the activity is alive;
        // errors are logged.
        aspectText = moreMenuContainer?.findViewById<TextView>(R.id.setting_text)?.also { textView ->
          try {
            fragment.activity?.let {
              if (it.isActivityAlive()) {
                CameraGuideBubbleDialog.showIfNeed(fragment, textView, 0L)
              }
            }
          } catch (e: Exception) {
            TaggedLog.e("ConfigViewControl", "CameraGuideBubbleDialog show error", e)
          }
        }

        flashView = moreMenuContainer?.findViewById(R.id.filterLayout)
        filter1Icon = moreMenuContainer?.findViewById(R.id.filter1)
        delayValueTextView = moreMenuContainer?.findViewById(R.id.filter1_text)
        activityLayout = moreMenuContainer?.findViewById(R.id.activityLayout)
        puzzleLayout = moreMenuContainer?.findViewById(R.id.recentDeleteLayout)
        markiStoreLayout = moreMenuContainer?.findViewById(R.id.marki_store_ly)
        delayView = moreMenuContainer?.findViewById(R.id.follow_us_ly)
        activityText = moreMenuContainer?.findViewById(R.id.activity_text)
        scanBackView = moreMenuContainer?.findViewById(R.id.verifyLayout)
        scanTextView = moreMenuContainer?.findViewById(R.id.verify_text)

        anchorView = moreMenuContainer?.findViewById(R.id.camera2_work_track_layout)
        // Giving the work track entry to workTrackEntryView lets initWorkTrackEntry, run later in
        // this method and in onResume, set its visibility.
        workTrackEntryView = anchorView
        bottomDivider = moreMenuContainer?.findViewById(R.id.camera2_work_track_divider)

        contentView = moreMenuContainer?.findViewById(R.id.removeAdsLayout)
        removeAdDescText = moreMenuContainer?.findViewById(R.id.removeAdDescTv)
        scanBackImageView = moreMenuContainer?.findViewById(R.id.weather_img)
        lensTextView = moreMenuContainer?.findViewById(R.id.weather_text)
        entryContainer = moreMenuContainer?.findViewById(R.id.sidebarNonStandardAdLayout)
        sidebarAdContainer =
          moreMenuContainer?.findViewById(R.id.sidebarNonStandardAdContainer)
        scanView = moreMenuContainer?.findViewById(R.id.sideBarNonStandardAdCloseBtn)
        // The ad entry starts visible; the ad request after the menu is shown fills it.
        entryContainer?.visibility = View.VISIBLE
        scanView?.setOnClickListener {
          onHideEntryClick(this, it)
        }

        // Non-empty work record content replaces the weather icon and title.
        if (configViewModel.getWorkRecordContent().value?.isNotEmpty() == true) {
          scanBackImageView?.setImageResource(R.drawable.camera2_more_work_record)
          lensTextView?.text = configViewModel.getWorkRecordContent().value
        } else {
          scanBackImageView?.setImageResource(R.drawable.camera2_more_weather_icon)
          lensTextView?.text = RuntimeInfo.getAppContext().getString(R.string.camera2_weather_title)
        }


        moreMenuContainer?.findViewById<View>(R.id.intelligent_assistant_ly)?.setOnClickListener {
          onAiAssistantClick(this, it)
        }
        moreMenuContainer?.findViewById<View>(R.id.weather_ly)?.setOnClickListener {
          onWeatherClick(this, it)
        }
        aiLayout = moreMenuContainer?.findViewById(R.id.photographicEvidenceLayout)

        // The online check runs on IO and the visibility is set back on the main thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          val isShowing = PhotographicEvidenceConfig.isOnline()
          withContext(Dispatchers.Main) {
            aiLayout?.visibility = if (isShowing) View.VISIBLE else View.GONE
          }
        }

        notificationIcon = moreMenuContainer?.findViewById(R.id.ivNotification)
        notificationBadge = moreMenuContainer?.findViewById(R.id.tvNotificationCount)
        // The badge is filled at once from the stored count.
        updateNotificationBadge()
        notificationIcon?.setOnClickListener {
          onModeClick(this, it)
        }
        notificationBadge?.setOnClickListener {
          onFlipClick(this, it)
        }

        flipper = moreMenuContainer?.findViewById(R.id.vf_use_the_tutorial)
        group.findViewById<View>(R.id.bg_use_the_tutorial).setOnClickListener {
          onTutorialLayoutClick(this, group, it)
        }

        // The contact red dot shows while the online service unread count is above zero; a missing
        // value counts as 0.
        aiOptionIcon?.visibility = if ((configViewModel.getOnlineServerUnreadCount().value
            ?: 0) > 0
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }

        closeLayout = moreMenuContainer?.findViewById(R.id.closeLayout)
        openVipLayout = moreMenuContainer?.findViewById(R.id.openVipLayout)
        flashTipTextView = moreMenuContainer?.findViewById(R.id.personalVipDescTv)
        // The invite entry shows only when redemption info has loaded; the redemption ad then
        // loads on IO.
        cropLayout = moreMenuContainer?.findViewById<View>(R.id.inviteColleagueLayout)?.apply {
          if (configViewModel.getPointsRedemptionInfo().value != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
              loadInviteColleagueStatus()
            }
            visibility = View.VISIBLE
          } else {
            visibility = View.GONE
          }
        }

        inviteColleagueIcon = moreMenuContainer?.findViewById(R.id.inviteColleagueImg)

        filterLayout = moreMenuContainer?.findViewById(R.id.honorUserLayout)
        feedBackText = moreMenuContainer?.findViewById(R.id.feedBack)
        aiTextView = moreMenuContainer?.findViewById(R.id.tv_confirm_manually_after_taking_picture)
        coverTextView = moreMenuContainer?.findViewById(R.id.tv_sound_control_take_picture)
        coverTipTextView = moreMenuContainer?.findViewById(R.id.tv_sound_control_take_picture_sub)

        beautyLabelText = moreMenuContainer?.findViewById(R.id.tv_use_the_tutorial)
        filterLabelText = moreMenuContainer?.findViewById(R.id.tv_remove_app_logo)

        // 荣誉样式
        honorLayout = moreMenuContainer?.findViewById(R.id.honorLevel)
        honorLevelText = moreMenuContainer?.findViewById(R.id.honoraryTitle)

        honorLayout?.setOnClickListener {
          onHonorClick(group, it)
        }

        moreMenuContainer?.findViewById<View>(R.id.remove_app_logo_ly)?.setOnClickListener {
          onRemoveLogoClick(this, group, it)
        }
        moreMenuContainer?.findViewById<View>(R.id.personLayout)?.setOnClickListener {
          onPersonalClick(this, group, it)
        }
        avatarIcon = moreMenuContainer?.findViewById(R.id.avatar)
        avatarText = moreMenuContainer?.findViewById(R.id.textAvatar)
        hintTextView = moreMenuContainer?.findViewById(R.id.nickname)
        closeIcon = moreMenuContainer?.findViewById(R.id.vipIcon)
        hintText = moreMenuContainer?.findViewById(R.id.userId)
        copyIdView = moreMenuContainer?.findViewById(R.id.userIdCopy)
        flashIcon2 = moreMenuContainer?.findViewById(R.id.honorIcon)
        flashIcon2?.setOnClickListener {
          onHonorIconClick(this, group, it)

        }

        moreMenuContainer?.findViewById<View>(R.id.capture_rectification_ly)?.setOnClickListener {
          onRectificationClick(this, group, it)
        }

        // The common config texts are applied only if the menu is still showing when loading ends.
        configViewModel.viewModelScope.launch {
          val commonConfig = configViewModel.loadCommonConfig()
          this@ConfigViewControl.popupWindow?.let {
            if (it.isShowing) {
              this@ConfigViewControl.flashTipTextView?.text = commonConfig?.personVipTextFromMenu
              this@ConfigViewControl.removeAdDescText?.text = commonConfig?.advertisingTextFromMenu
            }
          }
        }
        // The personal area is filled before the popup is shown.
        updatePersonalLayout()
      }

      // Full-screen, focusable popup; its dismissal goes to onMoreMenuDismiss, which releases the
      // menu's state.
      val moreMenu = PopupWindow(
        moreMenuContainer,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        true
      )
      moreMenu.run {
        animationStyle = (R.style.LeftPopupAnimation)
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
        isOutsideTouchable = true
        setOnDismissListener {
          onMoreMenuDismiss(this@ConfigViewControl)
        }
      }
      popupWindow = moreMenu

      TaggedLog.i(
        "ConfigViewControl",
        "showMoreMenu: mMoreMenu=${popupWindow?.hashCode() ?: 0},cameraMoreMenu=${moreMenuContainer?.hashCode() ?: 0}"
      )

      // Listeners and icons are set after all views are bound and before the popup is shown.
      initMoreMenuListeners()
      updateMoreSettingsIcon()
      updateTakePictureDelayIcon()
      updatePanoramaViewVisibility()
      popupWindow?.showAtLocation(
        fragment.requireView().findViewById<View>(R.id.rootLayout),
        Gravity.NO_GRAVITY, 0, moreMenuShowY()
      )

      // The ad request needs sidebarAdContainer, bound above.
      requestSidebarNonStandardAd()
      StatisticHolder.getCameraConfig()
      StatisticManager.reportClick("40001")
      showHiddenView()
      onPause2()
      //加载使用教程
      loadTutorialItems()

      // 工作日志
      initWorkTrackEntry()

      // Loads the redemption image into the invite icon when the info is present.
      configViewModel.getPointsRedemptionInfo().value?.let {
        inviteColleagueIcon?.let { iconView ->
          Glide.with(fragment.requireContext()).load(it.img).into(
            iconView
          )
        }
      }
    } catch (e: Exception) {
      TaggedLog.error("ConfigViewControl", e, "showMoreMenu: fail")
    }

  }


    /**
     * In the "prod" environment flavor, the control is looked up in fragment.viewControls by a
     * class loaded by name; other flavors give null.
     */
    private val cameraExtModeControl = lazy {
        if (BuildConfig.FLAVOR_environment == "prod") {
            @Suppress("UNCHECKED_CAST")
            val clazz =
                Class.forName("com.ai.marki.camera2.biz.algoModel.AlgoModelExhibitionControl") as Class<out CameraViewControl>
            fragment.viewControls[clazz]
        } else {
            null
        }
    }

    private var ivMoveMenu: ViewGroup? = null

    private var hintText2: TextView? = null

    fun resetControlVisibility() {
        // Customer visit mode hides the more, red dot, puzzle and verify buttons, shows the flash
        // and lens buttons, then lets the customer visit control enter its mode.
        fragment.view?.findViewById<ImageView>(R.id.moreBtn)?.visibility = View.GONE
        fragment.view?.findViewById<FrameLayout>(R.id.moreRedDotFy)?.visibility = View.GONE
        fragment.view?.findViewById<LinearLayout>(R.id.puzzleBtn)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout>(R.id.verify)?.visibility = View.GONE
        fragment.view?.findViewById<ImageView>(R.id.flashBtn)?.visibility = View.VISIBLE
        fragment.view?.findViewById<ImageView>(R.id.lensFacingBtn)?.visibility = View.VISIBLE
        fragment.viewControls[CustomerVisitViewControl::class.java]?.onEnterCustomerVisitMode()
    }

    fun applyBigFontStyle() {
        val settingService = Axis.getService(SettingService::class.java)
        // Only switches the menu texts to bold 14 sp; nothing here switches them back.
        if (settingService?.isBigFontOpen == true) {
            val boldFont = Typeface.defaultFromStyle(Typeface.BOLD)
            listOf(
                flashModeTextView, countdownText, aspectText, delayValueTextView,
                activityText, contactUsText, scanTextView, hintText2,
                feedBackText, aiTextView, coverTextView, coverTipTextView, beautyLabelText,
                filterLabelText, lensTextView
            ).forEach {
                it?.typeface = boldFont
                it?.textSize = 14f
            }
        }
    }

    private fun releaseControls() {
        // Stops flipping, clears and hides the ad entry and reloads the splash ad config; nulling
        // popupWindow makes the next showMoreMenu build a new menu.
        flipper?.stopFlipping()
        resetEntry(true)
        refreshViewModel()

        popupWindow = null
        ivMoveMenu = null
    }

    override fun onPrepare() {
        TimeTracer.begin("ConfigViewControl initView")
        // The stored timer value goes into all three fields that hold it, so the icon and
        // getTakePictureDelay agree from the start.
        currentSdk = ConfigStore.getDelay()
        takePictureDelaySeconds = currentSdk
        takePictureDelay = currentSdk
        lensFacing = ConfigStore.getLensFacing()

        //加载辅助线
        val refLineType = ConfigStore.getRefLineType()
        // The grid line type comes from the store, then the filters and the default toolbar
        // visibility are set.
        fragment.view?.findViewById<CameraAuxiliaryLine>(R.id.cameraLine)?.changeLineType(refLineType)
        refreshCameraFilters()
        updateVisibilityDefault()
        // The cover control reports its actions to coverAnimCallback.
        coverAnimControl = CameraCoverAnimControl(fragment, coverAnimCallback)
        //页面显示
        updateViewsForCameraMode()
        TimeTracer.end("ConfigViewControl initView")
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // Only the non-null parts of the configuration trigger work.
        try {
            configuration.aspectRatio?.let {
                updateMoreSettingsIcon()
            }
            configuration.cameraMode?.let {
                val targetFlashMode = flashModeSelector.getCurrentFlashMode(it, lensFacing)
                // Scene mode 5 is set when the new mode's flash mode is NIGHT, 0 otherwise.
                fragment?.previewView?.setSceneMode(
                    if (targetFlashMode == FlashMode.NIGHT) {
                        5
                    } else {
                        0
                    }
                )
                refreshCameraFilters()
                updateViewsForCameraMode()
                TaggedLog.i(TAG, "setFlashMode=${getFlashModeValue().to()} cameraMode=${cameraMode} lensFacing=${lensFacing} from=1")
                fragment.camera?.setFlashMode(getFlashModeValue().to())
                // Customer visit and puzzle capture get their own capture modes and panorama its
                // own; any other mode, scan included, maps to Video, with the second argument true
                // only for scan.
                fragment.previewView?.switchCaptureMode(
                    when (it) {
                        CameraMode.TAKE_PICTURE -> CaptureModeExt.Photo
                        CameraMode.CUSTOMER_VISIT -> CaptureModeExt.CUSTOMER_VISIT
                        CameraMode.PUZZLE_CAPTURE -> CaptureModeExt.PUZZLE_CAPTURE
                        CameraMode.PANORAMA_CAPTURE -> CaptureModeExt.Panorama
                        else -> CaptureModeExt.Video
                    },
                    it == CameraMode.SCAN
                )

            }
            configuration.captureStatus?.let {
                updateViewsForCameraMode()

                // While recording (not idle), the activity container is hidden and comes back when
                // idle.
                if (cameraMode == CameraMode.RECORD_VIDEO) {
                    if (configuration.captureStatus != CaptureStatus.IDLE) {
                        fragment.view?.findViewById<FrameLayout>(R.id.activityLayoutContainer)?.visibility =
                            View.GONE
                    } else {
                        fragment.view?.findViewById<FrameLayout>(R.id.activityLayoutContainer)?.visibility =
                            View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and later parts of the configuration are skipped.
            TaggedLog.e(TAG, e, "onConfigurationChanged: Exception:${e.message}")
        }

    }

    private fun hidePopupOrRelease() {
        // A showing menu is dismissed, which releases it through the dismiss listener; otherwise
        // the release runs directly.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        } else {
            releaseControls()
        }
    }

    /**
     * scheduler = 0 is passed to the message binding of each handler below.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // The personal area is refreshed only while the menu is showing.
        if (popupWindow?.isShowing == true) {
            updatePersonalLayout()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: AppStateChangeEvent) {
        // The menu closes when the app goes to the background.
        if (event.appState == AppState.BACKGROUND) {
            hidePopupOrRelease()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTakePicRefLineChangedEvent(event: TakePicRefLineChangedEvent) {
        TaggedLog.i(TAG, "TakePicRefLineChangedEvent takePicRefLineType ${event.type}")
        // Applies the new grid line type at once.
        fragment.view?.findViewById<CameraAuxiliaryLine>(R.id.cameraLine)
            ?.changeLineType(event.type.value)
    }

    @MessageBinding(scheduler = 0)
    fun onUserInfoChangeEvent(event: UserInfoChangeEvent) {
        if (popupWindow?.isShowing == true) {
            updatePersonalLayout()
        }
    }

    override fun onDestroy() {
        // Unsubscribes first, so no event handler runs on a control being torn down.
        Sly.unSubscribe(this)
        hidePopupOrRelease()
        dialog2?.dismiss()
        // Removes the listener added in addWatermarkFilterListener.
        watermarkFilterListener?.let { Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it) }
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.i(TAG, "onPause: invoke.")
        // Marks the cover as paused and closes the camera through it.
        coverAnimControl?.apply {
            mActivityState = CameraCoverAnimControl.ActivityState.PAUSE
            dispatchCloseCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the camera is running, the flash and scene mode are re-sent after a 150 ms delay.
        if (fragment.previewView?.isCameraRunning() == true) {
            TaggedLog.i(TAG, "onResume: setFlashMode=${getFlashModeValue().to()} cameraMode=${cameraMode} lensFacing=${lensFacing} from=6")
            fragment.lifecycleScope.launch {
                delay(150)
                fragment.camera?.setFlashMode(getFlashModeValue().to())
                fragment.previewView?.setSceneMode(getExtModeState())
            }
        }
        configViewModel.refreshWeatherRedDot()
        configViewModel.refreshWeatherLatest()
        // Refreshes the work track entry and then the cover through switchDefaultCameraSDK.
        initWorkTrackEntry()
        switchDefaultCameraSDK()
        if (vipFrom != null) {
            // The subscription disposes itself once the refreshed user info has been handled
            var disposable: Disposable? = null
            // Runs only after a VIP or login flow set vipFrom. The user info is fetched on io and
            // handled on the main thread; both the success and the error path dispose the
            // subscription, and only the success path clears vipFrom.
            disposable = Axis.getService(UserService::class.java)?.refreshUserInfo()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                val isLogin = Axis.getService(UserService::class.java)?.isLogin()?:false
                // A profile without a nickname is only logged; a logged-in user with REMOVE_ADS
                // refreshes the ads and personal area, and a logged-out user sees the login
                // failure toast.
                if (!it.hasFillNickname()) {
                    TaggedLog.i(TAG, "onResume: 未完善信息")
                } else {
                    if (isLogin) {
                        when (vipFrom) {
                            VipFrom.REMOVE_ADS -> refreshState()
                            else -> {}
                        }
                    } else {
                        ToastUtil.showToastRes(R.string.common_login_fail)
                    }
                }
                vipFrom = null
                disposable?.dispose()
            }, { e ->
                TaggedLog.error(TAG, e, "onResume: refreshUserInfo fail")
                disposable?.dispose()
            })
        }

        TaggedLog.i(TAG, "shouldShowVIPDialog: $hasInvitePop")
        // The invite flag is cleared before acting so the view type changes once.
        if (hasInvitePop) {
            hasInvitePop = false
            dispatchMainViewType(1)
        }
    }

    private fun showNightModeCancelDialog(@StringRes textId: Int) {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.w(TAG, "showNightModeCancelDialog: activity is null.")
            return
        }

        // A one-button notice with the given text, centred horizontally.
        CenterAlertDialog(activity).apply {
            setContentRes(textId)
            setContentTextSize(14f)
            setContentGravity(Gravity.CENTER_HORIZONTAL)
            setTextRes(R.string.common_i_got_it)
            setTextColor(fragment.resources.getColor(R.color.white))
            setBackgroundRes(R.drawable.common_privacy_confirm_selector)
        }.show()
    }

    private fun showVipRequireDialog(listener: (dialog: DialogInterface, which: Int) -> Unit, @StringRes rightTextResId: Int) {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.w(TAG, "showVipRequireDialog: activity is null.")
            return
        }

        // Cancel on the left and the given text on the right; the listener gets the button index.
        CommonAlertDialog(activity, false, 0.8F).apply {
            setContentRes(R.string.common_vip_require_title)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(rightTextResId)
            setClickListener(listener)
        }.show()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PictureQualityChangedEvent) {
        // The guard is reset and the picture size is set again for the new quality.
        setOnlyRunOnceDefault()
        setupCamera()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: CameraMirrorChangedEvent) {
        // Mirror changes matter only for the front lens.
        if (lensFacing != LensFacing.FRONT) {
            return
        }
        setOnlyRunOnceDefault()
        setupCamera()
    }


    /**
     * Renamed JVM getter, because getCameraCoverAnimControl is also declared as a function below.
     */
    @get:JvmName("cameraCoverAnimControlProperty")
    val cameraCoverAnimControl: CameraCoverAnimControl?
        get() = coverAnimControl


    /**
     * Declared after mCameraCoverObserver, so the delegate is already initialised when this
     * instance is built; onPrepare hands it to CameraCoverAnimControl.
     */
    private val coverAnimCallback: CoverAnimCallback = CoverAnimCallback()

    /** The cover's events go to the observer that reopens the camera path. */
    private inner class CoverAnimCallback : CameraCoverStateObserver by mCameraCoverObserver


    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UpdateIndustryEvent) {
        TaggedLog.info(TAG, "onMessageEvent, isFirstUpdate:${event.firstUpdate}")
        // Only the first industry update requests the invite pop; the launch is tied to the
        // fragment's lifecycle and runs off the main thread on IO.
        if (event.firstUpdate) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                requestInvitePop()
            }
        }
    }

    private fun switchDefaultCameraSDK() {
        // Only logs the current SDK when supported, then runs onCameraCoverResume.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (CameraSupport.isSupportCameraSdk(fragment.requireContext())) {
                val current = fragment.previewView?.getCurCameraSDK()
                TaggedLog.info(
                    TAG, "switchDefaultCameraSDK: $current"
                )

            }
            onCameraCoverResume()
        }
    }

    private fun setupGestureListener() {
        // 摄像头前后切换
        fragment.previewView?.setGestureListener(object : GestureDetector.SimpleOnGestureListener() {

            // 双击屏幕切换前后摄像头
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // A double tap switches the lens and returns false; in scan mode, panorama mode or
                // while isActive it does nothing and returns true.
                return when {
                    cameraMode == CameraMode.SCAN -> true
                    isActive -> true
                    cameraMode == CameraMode.PANORAMA_CAPTURE -> true
                    else -> {
                        switchLensFacing()
                        false
                    }
                }
            }

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // A fling is only logged, and never consumed.
                if (isActive || cameraMode == CameraMode.SCAN) {
                    // do nothing
                } else {
                    TaggedLog.info(
                        TAG, "onFling: $e1 $e2 $velocityX $velocityY"
                    )
                }

                return false
            }
        })
    }

    /**
     * Lazily created sibling controls from the fragment; these getters are non-null.
     */
    private val cameraEffectControlLazy: Lazy<CameraEffectViewControl> = fragment.createViewControlLazy<CameraEffectViewControl>(fragment)

    private val cameraEffectControl: CameraEffectViewControl
        get() = cameraEffectControlLazy.value

    private val digitalScreenModeControlLazy: Lazy<DigitalScreenModeViewControl> = fragment.createViewControlLazy<DigitalScreenModeViewControl>(fragment)
    private val digitalScreenModeControl: DigitalScreenModeViewControl
        get() = digitalScreenModeControlLazy.value

    /**
     * requireView throws if this is first read before the fragment has a view.
     */
    private val filterNameTipViewLazy: Lazy<TipView> = lazy {
        fragment.requireView().findViewById<TipView>(R.id.filter_name_tip)
    }
    private val tipViewControl: TipView
        get() = filterNameTipViewLazy.value

    private val nightModeFilterControlLazy: Lazy<NightModeFilterViewControl> = fragment.createViewControlLazy<NightModeFilterViewControl>(fragment)
    @get:JvmName("nightModeFilterControlProperty")
    private val nightModeFilterControl: NightModeFilterViewControl
        get() = nightModeFilterControlLazy.value

    private val cameraExtModeControlLazy: Lazy<CameraExtModeControl> = lazy { mCameraExtModeControl }

    // 获取闪光灯模式值
    fun getFlashModeValue(): FlashMode {
        // A mode and lens pair without a stored flash mode reads as OFF.
        return flashModeSelector.getCurrentFlashMode(cameraMode, lensFacing).let { flashMode ->
            flashMode ?: FlashMode.OFF
        }
    }


    /**
     * 设置界面的数据模型
     */
    fun getConfigViewModel() = configViewModelLazy.value

    /**
     * ConfigViewModel with the fragment's default factory; getConfigViewModel returns it.
     */
    private val configViewModelLazy: Lazy<ConfigViewModel> =
        viewModelLazy(factoryProducer = { fragment.defaultViewModelProviderFactory })

    /**
     * 水印 ViewModel
     */
    fun getWatermarkViewModel() = activityLazy.value


    /**
     * 非标广告 ViewModel
     */
    fun getNonStandardAdViewModel() = nonStandardAdViewModelLazy.value

    /**
     * Non-standard ad view model with the fragment's default factory; getNonStandardAdViewModel
     * returns it.
     */
    private val nonStandardAdViewModelLazy: Lazy<NonStandardAdViewModel> =
        activityViewModel(factoryProducer = { fragment.defaultViewModelProviderFactory })

    fun getConfigViews(): Array<View> = configViewsLazy.value

    private val configViewsLazy: Lazy<Array<View>> = lazy { arrayOf<View>() }

    /**
     * Set from anchorView in showMoreMenu; initWorkTrackEntry shows or hides it.
     */
    var workTrackEntryView: View? = null

    // 拍照延时秒数：0、5、10
    private var takePictureDelaySeconds = 0


    /**
     * 初始化工作轨迹入口
     */
    fun initWorkTrackEntry() {
        // Visibility is read on IO and applied on the main thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val showEntry = getConfigViewModel().getWorkTrackVisible()
            withContext(Dispatchers.Main) {
                workTrackEntryView?.visibility = if (showEntry) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 切换拍照延时
     */
    fun switchTakePictureDelay() {
        // Only photo, customer visit and puzzle capture cycle the timer; other modes leave it
        // unchanged.
        fragment.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE
                && cameraMode != CameraMode.CUSTOMER_VISIT
                && cameraMode != CameraMode.PUZZLE_CAPTURE
            ) {
                return@launch
            }
            // 0 -> 5 -> 10 -> 0 循环切换
            takePictureDelaySeconds = when (takePictureDelaySeconds) {
                0 -> 5
                5 -> 10
                else -> 0
            }
            // The new value is saved on IO before the icon updates, and the report sends "1" for a
            // timer and "2" for none.
            withContext(Dispatchers.IO) {
                getConfigViewModel().saveTakePictureDelay(takePictureDelaySeconds)
            }
            resetCameraUi()
            val delayKey = if (takePictureDelaySeconds != 0) "1" else "2"
            StatisticHolder.camera
            StatisticManager.reportResult("40003", "key1", delayKey)
        }
    }

    // 是否双摄拍照
    fun isDualCaptureWatermark(): Boolean {
        // Reads the watermark filter's picture-in-picture flag through executeTask; a null result
        // means false.
        val bool = fragment.getPreviewView()
            ?.executeTask({
                val priroLiaFilter = fragment.priroLiaFilter
                val bool = priroLiaFilter?.pipEnable()
                bool
            })
        if (bool != null) {
            return bool as Boolean
        }
        return false
    }

    fun getTakePictureDelay(): Int {
        return takePictureDelaySeconds
    }

    fun getCameraFragment(): CameraFragment {
        return fragment
    }

    fun notifyCustomerVisitViewControl() {
        fragment.viewControls
            .find(CustomerVisitViewControl::class.java)
            ?.updatePreviewVisibility()
    }


    fun bindCameraEventCallback(previewView: ICameraPreviewView?) {
        // A null preview leaves the callback unset.
        previewView?.setCameraEventCallback(cameraEventCallback)
    }

    /**
     * 注册拍摄模式的检测事件
     * */
    fun registerModeDetectListener() {
        // Only sets the listener when a preview view exists.
        fragment.getPreviewView()?.apply {
            setModeDetectListener(
                object : OnCaptureModeListenerExt {
                    override fun onChanged(targetMode: Int) {
                        try {
                            // 5：夜景模式
                            if (targetMode == 5) {
                                // Mode 5 shows the night label with its icon.
                                val viewId =
                                    fragment.view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId?.setText(R.string.camera2_night_mode)
                                val viewId1 =
                                    fragment.view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId1?.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.camera2_night_mode_icon, 0, 0, 0
                                )
                                val viewId2 =
                                    fragment.view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                viewId2?.setVisibility(View.VISIBLE)
                                // Steps the flash mode until it reads OFF, so this relies on the
                                // flash cycle for the current mode and lens reaching OFF.
                                while (getFlashMode() != FlashMode.OFF) {
                                    flashModeSelector.switchFlashMode(
                                        cameraMode,
                                        getLensFacing()
                                    )
                                }

                                TaggedLog.info(
                                    "ConfigViewControl",
                                    "setCameraModeChangedListener_onChanged: setFlashMode=${getFlashMode().to()} cameraMode=${cameraMode} lensFacing=${getLensFacing()} from=2"
                                )
                                fragment.getCamera()?.setFlashMode(getFlashMode().to())
                                refreshCameraFilters()
                            } else {
                                val viewId =
                                    fragment.view?.findViewById<TextView>(
                                        R.id.nightCaptureModeTv
                                    )
                                // Any other mode hides the night label.
                                viewId?.setVisibility(View.GONE)
                            }
                        } catch (throwable: Throwable) {
                            TaggedLog.error(
                                "ConfigViewControl",
                                "setCameraModeChangedListener_onChanged: onChange: mode=${targetMode} error.",
                                throwable
                            );
                        }
                    }

                    override fun onDetect(targetMode: Int) {
                        if (!isActive){
                            // Detection switches the mode only when isActive is false and the mode
                            // is neither scan nor video; focus is unlocked first.
                            if (cameraMode!=CameraMode.SCAN&&cameraMode!=CameraMode.RECORD_VIDEO){
                                fragment.getPreviewView()!!.unlockFocusIfNeeded()
                                fragment.getPreviewView()!!.switchMode(targetMode);
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 应用闪光灯模式
     * */
    fun setFlashModeAndUI(flashMode: FlashMode) {
        // Sets the selector and pushes to the camera only; unlike applyFlashMode it updates no
        // views and sends no report.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            flashModeSelector.setFlashMode(cameraMode, lensFacing, flashMode)
            fragment.getCamera()?.setFlashMode(getFlashModeValue().to())
        }
    }

    fun setWideFocalEnabled(enabled: Boolean) {
        isCameraReady = enabled
    }

    /**
     * 注册广角的监听
     * */
    fun setWideFocalListener() {
        // Returns unless the fragment is added with a context.
        fragment.lifecycleScope.launch {
            val context: Context? = fragment.getContext()
            //必须加Check是否Attach Check
            if (!fragment.isAdded || context == null) {
                return@launch
            }

            val cameraSupport = CameraSupport
            // The callback is installed when either wide angle or tele is supported.
            val supportWide = cameraSupport.isSupportWideAngle(context)
            val supportTele = cameraSupport.isSupportTele(context)
            //广角、长焦任一支持即可
            val isSupport = (supportWide || supportTele)
            if (!isSupport) {
                return@launch
            }

            fragment
                .getPreviewView()
                ?.setSwitchSDKCallBack(WideFocalSwitchCallback(this@ConfigViewControl))
        }
    }


    fun showCameraErrorDialog(path: Int, cameraxErrorCode: Int) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The error-show setting is read on IO; values below 2 show no dialog, and 3 also
            // sends automatic feedback at the end.
            val disableShowError = withContext(Dispatchers.IO) { disableShowError() }
            TaggedLog.info(TAG, "showCameraErrorDialog: disableShowError=$disableShowError")
            if (disableShowError < 2) {
                return@launch
            }

            // 仅当前页面可见时才显示弹窗
            if (!fragment.isResumed) {
                TaggedLog.info(TAG, "showCameraErrorDialog: Fragment isn't resume.")
                return@launch
            }

            // 如果弹框还在显示着，先关掉再说。
            if (dialog2?.isShowing() == true) {
                // An old dialog is closed before a new one may be shown.
                dialog2?.dismiss()
            }

            // 如果已经弹窗过了, 很短时间内就跳过这次的流程
            val timestamp = withContext(Dispatchers.IO) { lastShowTimestamp() }

            // E.g. a dialog shown 30 s ago gives 30000 ms, below the 60000 ms minimum, so this one
            // is skipped; after 90 s it goes on.
            val duration = System.currentTimeMillis() - timestamp
            TaggedLog.info(TAG, "showCameraErrorDialog: lastShowTimestamp=$timestamp, duration=$duration")
            val min = 60_000L   // 一分钟
            val tooClose: Boolean = duration < min
            if (tooClose) {
                return@launch
            }
            // 录制中或遮罩打开时不弹窗，直接处理错误
            if ((path == 1) && (cameraxErrorCode == 3)) {
                // Error 3 on path 1 while recording or with the cover open is handled without a
                // dialog.
                val isRecording = captureStatus2 == CaptureStatus.RECORD_VIDEO_ING
                val isCoverOpened = coverAnimControl?.mCoverState == CameraCoverAnimControl.State.OPENED
                if (isRecording || isCoverOpened) {
                    TaggedLog.info(TAG, "showCameraErrorDialog: (Recording = $isRecording) or (Cover = $isCoverOpened) is true, not show dialog.")
                    handleCameraxError(cameraxErrorCode)
                    return@launch
                }
            }
            val activity = fragment.activity ?: return@launch
            // Cancel and restart buttons; CameraErrorDialogListener handles the taps.
            dialog2 = CommonAlertDialog(
                activity, false, 0.85f
            ).apply {
                setContentRes(R.string.camera2_camera_can_not_use)
                setContentGravity(Gravity.LEFT)
                setLeftTextRes(R.string.common_cancel)
                setRightTextRes(R.string.camera2_restart_app)
            }.setClickListener(CameraErrorDialogListener(this@ConfigViewControl))
            val refActivity = fragment.activity
            // The activity is checked again right before show.
            if (refActivity == null || refActivity.isFinishing || refActivity.isDestroyed) {
                TaggedLog.warn(TAG, "showCameraErrorDialog: activity is finishing or destroyed, skip dialog show")
                return@launch
            }
            dialog2?.show()

            // Saves the show time that the 60 s check reads next time.
            ConfigStore.updateRestartDialogTime()
            TaggedLog.info(TAG, "showCameraErrorDialog: path=$path")
            // Path 1 reports the SDK error; any other path reports a preview frame timeout.
            if (path == 1) {
                handleCameraxError(cameraxErrorCode)
            } else {
                StatisticManager.reportResult("99002")
                TaggedLog.error(TAG, "[CAPTURE:PREVIEW_ISSUE] 灰屏：预览帧返回超时")
            }
            // 自动上报
            if (disableShowError == 3) {
                val pathStr = if (path == 1) "系统报错" else "超时"
                Axis.getService(FeedbackService::class.java)?.autoFeedbackData("自动上报:重启马克弹窗, 路径:$pathStr, code=$cameraxErrorCode")
            }
        }
    }

    fun onPause2() {
    }

    fun refreshViewModel() {
        // Reloads the splash ad config.
        getNonStandardAdViewModel().loadBizSplashAdConfig()
    }

    fun getCameraCoverAnimControl(): CameraCoverAnimControl? {
        return coverAnimControl
    }

    /**
     * The extension mode value used for SDK selection and scene mode.
     */
    fun getExtModeState(): Int = (mCameraExtModeControl.cameraExtMode)

    /**
     * 获取拍摄配置。
     *
     * @return [CameraCaptureConfig]
     */
    fun getAspectRatioViewModelFactory(): CameraCaptureConfig =
        configViewModel.getImageCaptureConfig(
            aspectRatio,
            fragment.requireActivity()
        )

    /**
     * 获取相机形态
     *
     * @return [CameraMode]
     */
    fun getCameraMode3(): CameraMode = cameraMode

    /**
     * 获取闪光灯状态。
     *
     * @return [FlashMode]
     */
    fun getFlashMode(): FlashMode = getFlashModeValue()
    /**
     * 获取拍摄配置。
     *
     * @return [CameraCaptureConfig]
     */
    fun getConfigViewModelFactory(): CameraCaptureConfig =
        configViewModel.getImageCaptureConfig(
            aspectRatio,
            fragment.requireActivity()
        )

    /**
     * Function form of the lensFacing property.
     */
    fun getLensFacing(): LensFacing = lensFacing

    fun getAiCommandViewControl(): AiCommandViewControl {
        // Created on first use.
        return aiCommandControlLazy.value
    }

    fun showNightModeTips() {
        // Shows the night label for 1 s, in the fragment's lifecycle scope.
        fragment.lifecycleScope.launch {
            fragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
                View.VISIBLE
            delay(1000)
            fragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
                View.GONE
        }
    }


    /**
     * 获取画幅比例控制器。
     */
    fun getConfigControl(): AspectRatioControl = aspectRatioControlLazy.value

    fun dispatchMainViewType(viewType: Int) {
        // Forwards the view type to the main view control when it exists.
        viewControls.getControl(MainViewControl::class.java)?.updateViewType(viewType)
    }

    fun getAutoBrightnessFilterViewControl(): AutoBrightnessFilterViewControl {
        // Created on first use.
        return autoBrightnessControlLazy.value
    }

    fun getTipView(): TipView {
        // The same TipView as tipViewControl, since advertisingTextLazy is filterNameTipViewLazy.
        return advertisingTextLazy.value
    }

    /**
     * 切换画幅比例。
     *
     * @param aspectRatio    画幅比例
     * @param showSwitchMask 是否显示切换遮罩
     */
    fun switchAspectRatio(aspectRatio: AspectRatio, showSwitchMask: Boolean) {
        // Only photo mode changes the ratio; the ratio is saved on IO before the preview updates.
        fragment.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            if (cameraMode == CameraMode.CUSTOMER_VISIT) {
                // 改功能不存在与客流相机中
                TaggedLog.info(TAG, "switchAspectRatio no support for CUSTOMER_VISIT aspectRatio=$aspectRatio")
                return@launch
            }
            withContext(Dispatchers.IO) {
                storeSwitchedAspectRatio(aspectRatio)
            }
            // With the mask asked for and the ExoCamera engine type, the cover closes the camera
            // for the switch.
            if (showSwitchMask && CameraSdkManager.peekInstance().cameraEngineType == CameraEngineType.ExoCamera) {
                coverAnimControl?.dispatchCloseCamera()
            }
            delay(20)
            // The mode is checked again after the suspensions above before updating.
            if (cameraMode == CameraMode.TAKE_PICTURE) fragment.updateAspectRatio(aspectRatio)
        }
    }


    // Members the menus, the pieces and the other controls call.

    var dialog2: CommonAlertDialog? = null

    /**
     * The getter-renamed properties below avoid JVM name clashes with the same-named get functions
     * declared above.
     */
    val ownerFragment: CameraFragment get() = fragment

    @get:JvmName("flashModeProperty")
    val flashMode: FlashMode get() = getFlashModeValue()

    @get:JvmName("aspectRatioViewModelFactoryProperty")
    val aspectRatioViewModelFactory: CameraCaptureConfig get() = getAspectRatioViewModelFactory()

    @get:JvmName("cameraMode3Property")
    val cameraMode3: CameraMode get() = cameraMode

    @get:JvmName("cameraFragmentProperty")
    val cameraFragment: CameraFragment get() = fragment

    /**
     * These sibling controls come from viewControls.find and may be null.
     */
    val cameraEffectOf: CameraEffectViewControl? get() = mCameraEffectViewControl

    val nightModeFilter: NightModeFilterViewControl? get() = mNightModeFilterViewControl

    @get:JvmName("autoBrightnessFilterViewControlProperty")
    val autoBrightnessFilterViewControl: AutoBrightnessFilterViewControl? get() = mAutoBrightnessFilterViewControl

    val digitalScreenModeViewControl: DigitalScreenModeViewControl? get() = mDigitalScreenModeViewControl

    @get:JvmName("aiCommandViewControlProperty")
    val aiCommandViewControl: AiCommandViewControl? get() = mAiCommandViewControl

    val cameraExtModeOf: CameraExtModeControl get() = mCameraExtModeControl

    @get:JvmName("extModeStateProperty")
    val extModeState: Int get() = getExtModeState()

    /** Camera errors from the preview (ExoCamera's state observer). */
    val gestureHelper: CameraStateObserver get() = activityListener

    /**
     * Looks up the view on each read; null without a fragment view.
     */
    @get:JvmName("tipViewProperty")
    val tipView: TipView? get() = fragment.view?.findViewById(R.id.filter_name_tip)

    /** The text avatar shown when the user has no picture. */
    val hintView: TextView? get() = avatarText

    /**
     * Created on first use by the fragment.
     */
    private val aiCommandControlLazy: Lazy<AiCommandViewControl> = fragment.createViewControlLazy<AiCommandViewControl>(fragment)

    private val autoBrightnessControlLazy: Lazy<AutoBrightnessFilterViewControl> = fragment.createViewControlLazy<AutoBrightnessFilterViewControl>(fragment)

    /**
     * Shares one Lazy with the filter name tip.
     */
    private val advertisingTextLazy: Lazy<TipView> = filterNameTipViewLazy

    /** Sets the flash mode of the current camera mode and lens, shows it and gives it to the camera. */
    fun applyFlashMode(mode: FlashMode = getFlashModeValue()) {
        // The default argument re-applies the current mode. The selector changes first so the
        // views and flash button read the new value, then setFlashModeReal pushes it to the
        // camera.
        flashModeSelector.setFlashMode(cameraMode, lensFacing, mode)
        updateFlashModeViews()
        with(ConfigFlavorHelper) { updateFlashBtn(this@ConfigViewControl, aspectRatio, false) }
        setFlashModeReal()
    }

    /** An effect other than "none" is applied. */
    fun isEffectEnabled(): Boolean = mCameraEffectViewControl?.getCurrentEffect()?.isNone == false

    fun showTipText(@StringRes textId: Int) = tipViewControl.show(fragment.getString(textId))

    fun getNightModeFilterControl(): NightModeFilterViewControl? = mNightModeFilterViewControl

    /** The night filter follows the flash mode, the lens and the camera mode. */
    fun refreshCameraFilters() {
        // Null when no night filter control exists.
        mNightModeFilterViewControl?.refreshFilter()
    }

    /** Leaving customer visit mode closes its panel. */
    fun endCustomerVisit() {
        // Only runs when the mode is not customer visit.
        if (cameraMode != CameraMode.CUSTOMER_VISIT) {
            viewControls.getControl(CustomerVisitViewControl::class.java)?.onExitCustomerVisitMode()
        }
    }

    fun updateVisibilityDefault() = setViewsVisible(true)

    /** Lets the next setupCamera(true) run again. */
    fun setOnlyRunOnceDefault() = cameraSwitchBusy.set(false)

    /** After the VIP page: the ad entries and the personal area follow the new state. */
    fun refreshState() {
        // Reloads ads, then the personal area.
        refreshViewModel()
        updatePersonalLayout()
    }

    fun handleCameraxError(cameraxErrorCode: Int) = reportPreviewError(cameraxErrorCode)

    /** The cover's error timer ran out (path 2: no preview frame in time). */
    fun handleCameraPath(path: Int) = showCameraErrorDialog(path, 0)

    /** The timer entry has no use in panorama capture. */
    fun updatePanoramaViewVisibility() {
        // The timer entry hides in panorama capture.
        coverView?.visibility = if (cameraMode == CameraMode.PANORAMA_CAPTURE) View.GONE else View.VISIBLE
    }

    /** The invite-colleague entry shows the points redemption ad of the more menu. */
    fun loadInviteColleagueStatus() = getConfigViewModel().getPointsRedemptionAd(RedemptionPointsAdPlace.Homepage_More)

    /** The sidebar ad's close button: the ad goes away. */
    fun dismissEntry() = getNonStandardAdViewModel().destroyAd()

    fun registerWideFocalListener() = setWideFocalListener()

    /** The photo timer in seconds (0, 5 or 10). */
    fun getCaptureDelay(): Int = takePictureDelaySeconds

    private fun resetCameraUi() {
        // The timer value is copied into both mirror fields before the icon refresh.
        takePictureDelay = takePictureDelaySeconds
        currentSdk = takePictureDelaySeconds
        updateTakePictureDelayIcon()
    }

    fun refreshWatermark() = fragment.refreshWatermark()

    // The more menu's entries.
    fun onSwitchRatioClick(view: View) = onSwitchRatioClick(this, view)
    /**
     * Forwarders for the menu entries; several share a target, e.g. onSettingSwitchClick and
     * onShutterClick both open settings.
     */
    fun onSwitchDelayClick(view: View) = onSwitchDelayClick(this, view)
    fun onFilterSwitchClick(view: View) = filterClickListener.onClick(view)
    fun onSettingsClick(view: View) = openContactUs()
    fun onSettingSwitchClick(view: View) = settingClickListener.onClick(view)
    fun onShutterClick(view: View) = settingClickListener.onClick(view)
    fun onPuzzleTypeClick(view: View) = layoutClickListener.onClick(view)
    fun onEffectLayoutClick(view: View) = effectLayoutClickListener.onClick(view)
    fun onActivityCenterClick(view: View) = activityClickListener.onClick(view)
    fun onRecentDeleteClick(view: View) = recentDeleteLayoutClickListener.onClick(view)
    fun onMarkiStoreClick(view: View) = moreMenuMarkiStoreListener.onClick(view)
    fun onFollowUsClick(view: View) = moreMenuFollowUsListener.onClick(view)
    fun onAspectClick(view: View) = gotoOneYuanRemoveAds()
    fun onMoreMenuCloseClick(view: View) = moreMenuCloseClickListener.onClick(view)
    fun onVipHomeClick(view: View) = vipHomeClickListener.onClick(view)
    fun onIntegralClick(view: View) = CameraStyleIntegralListener.onClick(view)
    fun onFeedbackClick(view: View) = onFeedbackClick(this, view)
    fun onCameraTipClick(view: View) = openWorkTrackSettings()

    /** The honour users' page. */
    fun onHelpClick(view: View) {
        // Returns without an activity; otherwise the menu closes and the honour users' page opens.
        val activity = fragment.activity ?: return
        popupWindow?.dismiss()
        Axis.getService(WebViewService::class.java)?.openInternalPage(activity, AppConstant.honourUserUrl)
    }

    /**
     * Forwarders that take the control explicitly; onModeClick and onFlipClick both open the
     * notification page.
     */
    fun onWeatherClick(control: ConfigViewControl, view: View) = control.weatherClickListener.onClick(view)
    fun onModeClick(control: ConfigViewControl, view: View) = control.toNotificationMainPage()
    fun onFlipClick(control: ConfigViewControl, view: View) = control.toNotificationMainPage()
    fun onTutorialLayoutClick(control: ConfigViewControl, container: ViewGroup, view: View) = control.onTutorialLayoutClick(container).onClick(view)
    fun onHonorClick(container: ViewGroup, view: View) = onHonorIconClick(container).onClick(view)
    fun onRemoveLogoClick(control: ConfigViewControl, container: ViewGroup, view: View) = control.onRemoveAppLogoClick(container).onClick(view)
    fun onPersonalClick(control: ConfigViewControl, container: ViewGroup, view: View) = control.onPersonalClick(container).onClick(view)
    fun onHonorIconClick(control: ConfigViewControl, container: ViewGroup, view: View) = control.onHonorIconClick(container).onClick(view)
    fun onRectificationClick(control: ConfigViewControl, container: ViewGroup, view: View) = control.onRectificationClick(container).onClick(view)
    fun onMoreMenuDismiss(control: ConfigViewControl) = control.moreMenuDismissListener.onDismiss()

    companion object {
        private const val TAG = "ConfigViewControl"

        // Companion handlers are @JvmStatic and take the control as their first argument.
        @JvmStatic
        fun onInternalPageClick(control: ConfigViewControl, view: View) {
            control.popupWindow?.dismiss()
            StatisticManager.reportClick("40001")
            val service = Axis.getService(WebViewService::class.java)
            if (service != null) {
                val activity = control.owner.activity ?: return
                service.openInternalPage(activity, AppConstant.helpTopicUrl)
            }
        }

        @JvmStatic
        fun onFeedbackClick(control: ConfigViewControl, view: View) {
            val activity = control.owner.activity
            if (activity == null) {
                TaggedLog.warn(TAG, "feedbackLayout onClick: activity is null.")
                return
            }
            control.popupWindow?.dismiss()
            Axis.getService(FeedbackService::class.java)?.toFeedback(activity, 1)
        }

        @JvmStatic
        fun onCopyUserIdClick(userInfo: UserInfo, view: View) {
            // The uid is copied as plain text, then a success toast shows.
            val data = ClipData.newPlainText("moreMoreUserId", "${userInfo.uid}")
            setClipData(data)
            ToastUtil.showToastRes(R.string.common_copy_success)
        }

        @JvmStatic
        fun onFlashModeOptionClick(control: ConfigViewControl, view: View) {
            // A NIGHT choice is refused with a notice while dual capture or an AI watermark is
            // active; the popup closes in both cases.
            val mode = view.tag as FlashMode
            if (mode == FlashMode.NIGHT && (control.isDualCaptureWatermark() || control.hasAiWatermark())) {
                control.showNightModeCancelDialog(R.string.no_support_dual_camera_in_night_mode2)
                control.flashModePopup?.dismiss()
                return
            }
            control.applyFlashMode(mode)
            // Night mode also shows its label for 1 s and is reported.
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
            // Both flash buttons use the same toggle.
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
            // Logs the button, then opens the puzzle type page.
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
            // Sets preview mode 0 on the preview.
            control.owner.getPreviewView()!!.switchMode(0)
        }

        @JvmStatic
        fun onScanBackClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Scan_Back_Btn")
            // Returns the fragment to its last mode.
            control.owner.switchCameraMode(control.owner.getLastMode())
        }

        @JvmStatic
        fun onSwitchRatioClick(control: ConfigViewControl, view: View) {
            // When the fragment cannot operate, the tap is ignored before any logging.
            if (!control.owner.canOperate()) {
                return
            }
            control.owner.logButtonClick("Switch_Ratio_Btn")
            val ratio = control.owner.viewControls.find(WatermarkViewControl::class.java)?.aspectRatio2
            // A watermark that requires a ratio keeps the picture ratio fixed
            if (ratio != null && control.owner.cameraMode == CameraMode.TAKE_PICTURE) {
                // Each required ratio has its own toast text, and the ratio popup does not open.
                val text = when (ratio) {
                    AspectRatio.RATIO_4_3 -> "\u62cd\u7167\u8981\u6c42\u300c4:3\u300d"
                    AspectRatio.RATIO_16_9 -> "\u62cd\u7167\u8981\u6c42\u300c16:9\u300d"
                    AspectRatio.RATIO_1_1 -> "\u62cd\u7167\u8981\u6c42\u300c1:1\u300d"
                    AspectRatio.RATIO_FULL -> "\u62cd\u7167\u8981\u6c42\u300c\u5168\u5c4f\u300d"
                }
                ToastUtil.showText(text)
                TaggedLog.info(
                    TAG,
                    "GuidelineDebug initMoreMenuListener: ratio=${control.aspectRatio}, wmRatio=$ratio"
                )
                return
            }
            // The menu closes before the ratio popup opens with the current ratio.
            control.popupWindow?.dismiss()
            control.mAspectRatioControl.showRatioPopup(control.aspectRatio)
        }

        @JvmStatic
        fun onHideEntryClick(control: ConfigViewControl, view: View) {
            // Hides the entry, then destroys the ad.
            control.resetEntry(true)
            control.dismissEntry()
        }

        @JvmStatic
        fun onSwitchDelayClick(control: ConfigViewControl, view: View) {
            control.owner.logButtonClick("Switch_Delay_Btn")
            // Logs the button, then cycles the timer.
            control.switchTakePictureDelay()
        }

        @JvmStatic
        fun onAiAssistantClick(control: ConfigViewControl, view: View) {
            // Taps within 800 ms are dropped; the menu closes only if navigation does not throw.
            if (TextHighlightUtils.isRepeatedWithin(800L)) {
                return
            }
            try {
                val service = Axis.getService(TeamFlutterService::class.java)
                if (service != null) {
                    val context = control.owner.requireContext()
                    service.toAiAssistantMainPage(context, 2)
                }
                control.popupWindow?.dismiss()
            } catch (e: Throwable) {
                TaggedLog.exception(TAG, e, "\u8df3\u8f6c\u5230 AI \u667a\u80fd\u52a9\u624b\u5931\u8d25")
            }
        }


    }
}
