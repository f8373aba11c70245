package com.ai.marki.camera2.biz.config

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.BuildConfig
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.tools.CameraAuxiliaryLine
import com.ai.marki.camera2.biz.visit.CustomerVisitViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.common.api.bean.VipFrom
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class ConfigViewControl(
) : CameraViewControl() {

    var hasInvitePop = false
    private val viewModelLazy = lazy {
        CameraViewControl.ViewControlViewModelCreator().create(
            ConfigViewModel::class.java,
            ConfigViewControl::class.java,
            CameraViewControl::class.java
        )
    }
    private val activityLazy = lazy {
        // Throws if the fragment is not attached to an activity when first read.
        fragment.requireActivity() as FragmentActivity
    }
    private val flashModeSelector = FlashModeSelector()

    /**
     * Resolved only in the prod flavor, by class name through reflection; every other flavor
     * yields null. Class.forName throws if that class is not packaged, so the first access fails
     * rather than returning null.
     */
    private val cameraExtModeControl = lazy {
        if (BuildConfig.FLAVOR_environment == "prod") {
            @Suppress("UNCHECKED_CAST")
            val clazz =
                Class.forName("com.ai.marki.camera2.biz.algoModel.AlgoModelExhibitionControl") as Class<out CameraViewControl>
            fragment.viewControls.get(clazz)
        } else {
            null
        }
    }

    private var vipFrom : VipFrom?= null
    /**
     * -1 until onPrepare copies the stored delay value.
     */
    private var currentSdk: Int = -1
    private lateinit var lensFacing: LensFacing
    private var flipper: ViewFlipper? = null
    private var popupWindow: PopupWindow? = null
    private var ivMoveMenu: ViewGroup? = null
    private var coverAnimControl: CameraCoverAnimControl? = null

    private var flashModeTextView: TextView? = null
    private var countdownText: TextView? = null
    private var aspectText: TextView? = null
    private var delayValueTextView: TextView? = null
    private var activityText: TextView? = null
    private var contactUsText: TextView? = null
    private var scanTextView: TextView? = null
    private var hintText2: TextView? = null
    private var feedBackText: TextView? = null
    private var aiTextView: TextView? = null
    private var coverTextView: TextView? = null
    private var coverTipTextView: TextView? = null
    private var beautyLabelText: TextView? = null
    private var filterLabelText: TextView? = null
    private var lensTextView: TextView? = null

    /**
     * Hides the more, puzzle and verify entries and shows flash and lens switching. Then it
     * notifies the customer visit control, but only if one is registered.
     */
    fun resetControlVisibility() {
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
        // Only applies when big font is on. Nothing here restores the normal style when it is
        // turned off.
        if (settingService?.isBigFontOpen() == true) {
            val boldFont = Typeface.defaultFromStyle(Typeface.BOLD)
            listOf(
                flashModeTextView, countdownText, aspectText, delayValueTextView,
                activityText, contactUsText, scanTextView, hintText2,
                feedBackText, aiTextView, coverTextView, coverTipTextView, beautyLabelText,
                filterLabelText, lensTextView
            ).forEach {
                // Views not yet bound are null and skipped. textSize is set in sp.
                it?.typeface = boldFont
                it?.textSize = 14f
            }
        }
    }

    /**
     * Stops the flipper, resets entries and the view model, then drops the popup and menu
     * references so they are not held after release.
     */
    private fun releaseControls() {
        flipper?.stopFlipping()
        resetEntry(true)
        refreshViewModel()

        popupWindow = null
        ivMoveMenu = null
    }

    override fun onPrepare() {
        TimeTracer.begin("ConfigViewControl initView")
        currentSdk = ConfigStore.delay
        // lensFacing is lateinit and set here. Events that read it before onPrepare throw
        // UninitializedPropertyAccessException.
        lensFacing = ConfigStore.lensFacing

        //加载辅助线
        val refLineType = ConfigStore.refLineType
        fragment.view?.findViewById<CameraAuxiliaryLine>(R.id.cameraLine)?.changeLineType(refLineType)
        refreshCameraFilters()
        updateVisibilityDefault()
        // Before this runs, onPause finds coverAnimControl null and does nothing.
        coverAnimControl = CameraCoverAnimControl(fragment, coverAnimCallback)
        //页面显示
        updateViewsForCameraMode()
        TimeTracer.end("ConfigViewControl initView")
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // Any exception is only logged, so a failure in an earlier branch skips the remaining
        // branches for this configuration.
        try {
            configuration.aspectRatio?.let {
                updateMoreSettingsIcon()
            }
            configuration.cameraMode?.let {
                val targetFlashMode = flashModeSelector.select(it, lensFacing)
                fragment?.previewView?.setSceneMode(
                    if (targetFlashMode == FlashMode.NIGHT) {
                        5
                    } else {
                        0
                    }
                )
                refreshCameraFilters()
                updateViewsForCameraMode()
                // The flash mode is applied after the views and filters are refreshed for the new
                // mode.
                TaggedLog.i(TAG, "setFlashMode=${flashModeValue.to()} cameraMode=${cameraMode} lensFacing=${lensFacing} from=1")
                fragment.camera?.setFlashMode(flashModeValue.to())
                // SCAN falls into the Video branch with the flag set to true, so it is told apart
                // from RECORD_VIDEO only by the second argument.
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

                // While a video is recording (any status other than IDLE), the activity container
                // is hidden, and it is shown again on IDLE. Other modes leave it untouched.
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
            TaggedLog.e(TAG, e, "onConfigurationChanged: Exception:${e.message}")
        }

    }

    /**
     * If the popup is showing, it is only dismissed and the controls are not released. This also
     * holds when called from onDestroy.
     */
    private fun hidePopupOrRelease() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        } else {
            releaseControls()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (popupWindow?.isShowing == true) {
            updatePersonalLayout()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: AppStateChangeEvent) {
        if (event.appState == AppState.BACKGROUND) {
            hidePopupOrRelease()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTakePicRefLineChangedEvent(event: TakePicRefLineChangedEvent) {
        TaggedLog.i(TAG, "TakePicRefLineChangedEvent takePicRefLineType ${event.type}")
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
        // Unsubscribing first stops bus events from reaching this control while it tears down.
        Sly.unSubscribe(this)
        hidePopupOrRelease()
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.i(TAG, "onPause: invoke.")
        coverAnimControl?.apply {
            activityState = CameraCoverAnimControl.ActivityState.PAUSE
            dispatchCloseCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        if (fragment.previewView?.isCameraRunning() == true) {
            TaggedLog.i(TAG, "onResume: setFlashMode=${flashModeValue.to()} cameraMode=${cameraMode} lensFacing=${lensFacing} from=6")
            // Flash and scene mode are reapplied 150 ms after resume, and only if the camera is
            // already running. The coroutine is tied to the fragment lifecycle, so it is dropped
            // if the fragment is destroyed first.
            fragment.lifecycleScope.launch {
                delay(150)
                fragment.camera?.setFlashMode(flashMode.to())
                fragment.previewView?.setSceneMode(extModeState)
            }
        }
        configViewModel.refreshWeatherRedDot()
        configViewModel.refreshWeatherLatest()
        initWorkTrackEntry()
        switchDefaultCameraSdk()
        // vipFrom is cleared after the refreshed user info is handled, whichever branch ran, so
        // this refresh happens once per pending value.
        if (vipFrom != null) {
            // The subscription disposes itself once the refreshed user info has been handled
            var disposable: Disposable? = null
            disposable = Axis.getService(UserService::class.java)?.refreshUserInfo()
                    ?.subscribeOn(Schedulers.b())
                    ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                val isLogin = Axis.getService(UserService::class.java)?.isLogin()?:false
                if (!it.hasFillNickname()) {
                    TaggedLog.i(TAG, "onResume: 未完善信息")
                } else {
                    if (isLogin) {
                        // Only REMOVE_ADS triggers a refresh, and any other value is ignored.
                        when (vipFrom) {
                            VipFrom.REMOVE_ADS -> refreshState()
                        }
                    } else {
                        ToastUtil.showToastRes(R.string.common_login_fail)
                    }
                }
                vipFrom = null
                disposable?.dispose()
            }
        }

        TaggedLog.i(TAG, "shouldShowVIPDialog: $hasInvitePop")
        // The flag is reset before dispatching, so the main view switch happens once per pending
        // invite.
        if (hasInvitePop) {
            hasInvitePop = false
            dispatchMainViewType(1)
        }
    }

    private fun showNightModeCancelDialog(@StringRes textId: Int) {
        val activity = fragment.activity
        // Without an attached activity no dialog is shown, and the call is only logged.
        if (activity == null) {
            TaggedLog.w(TAG, "showNightModeCancelDialog: activity is null.")
            return
        }

        CenterAlertDialog(activity).apply {
            setContentRes(textId)
            setContentSize(14f)
            setContentGravity(Gravity.CENTER_HORIZONTAL)
            setConfirmTextRes(R.string.common_i_got_it)
            setTextColor(fragment.resources.getColor(R.color.white))
            setBackgroundRes(R.drawable.common_privacy_confirm_selector)
        }.show()
    }

    private fun showVipRequireDialog(listener: (dialog: DialogInterface, which: Int) -> Unit, @StringRes rightTextResId: Int) {
        val activity = fragment.activity
        // Without an attached activity the listener is never invoked.
        if (activity == null) {
            TaggedLog.w(TAG, "showVipRequireDialog: activity is null.")
            return
        }

        CommonAlertDialog(activity, false, 0.8F).apply {
            setContentRes(R.string.common_vip_require_title)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(rightTextResId)
            setClickListener(listener)
        }.show()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PictureQualityChangedEvent) {
        // A quality change always rebuilds the camera, whatever the lens.
        setOnlyRunOnceDefault()
        setupCamera()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: CameraMirrorChangedEvent) {
        // A mirror setting applies only to the front lens, so the camera is rebuilt only when that
        // lens is active.
        if (lensFacing != LensFacing.FRONT) {
            return
        }
        setOnlyRunOnceDefault()
        setupCamera()
    }


    companion object {
        private const val TAG = "ConfigViewControl"
    }
}
