/*
 * Wires the task camera's toolbar and popup menus to the camera preview, and keeps flash mode,
 * lens facing, photo delay and aspect ratio in step between stored config, icons and the running
 * camera. initViews loads the stored delay and lens facing and then draws the icons. initListeners
 * subscribes to the Sly bus and attaches the click and gesture handlers; onDestroy undoes that
 * subscription. Config changes pushed by the owner reach onConfigurationChanged, which redraws
 * icons and sends the flash and capture mode to the preview. Flash state sits in a
 * FlashModeSelector keyed by camera mode and lens, so every read depends on the current cameraMode
 * and lensFacing.
 */
package com.ai.marki.camera2.task.control

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Size
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.TaskFlashUiHelper
import com.ai.marki.camera2.biz.config.CameraExtModeControl
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.biz.config.FlashModeSelector
import com.ai.marki.camera2.biz.tools.CameraAuxiliaryLine
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.sdkapi.kit.CaptureModeExt
import com.ai.marki.camera2.sdkapi.kit.OnCaptureModeListenerExt
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.autobrightnessfilter.TaskAutoBrightnessFilterViewControl
import com.ai.marki.camera2.task.ledmode.TaskDigitalScreenModeViewControl
import com.ai.marki.camera2.task.viewmodel.TaskConfigViewModel
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.UserGuideView
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 处理配置相关的控件
 */
internal class TaskConfigViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    /**
     * Draws the delay item of the more menu and enables it only in photo mode. Example:
     * TAKE_PICTURE with takePicDelay 10 gives the 10s icon, selected text and all three views
     * enabled; in any other mode the disabled icon is shown and all three views are disabled.
     * Before showMoreMenu has run the views are null and nothing visible changes.
     */
    private fun updateDelayButton() {
        val update = {
            when (cameraMode) {
                CameraMode.TAKE_PICTURE -> {
                    // Any value other than 5 or 10, including the default 0, shows the "take now"
                    // icon with unselected text.
                    val (drawableRes, textSelected) = when (takePicDelay) {
                        5 -> {
                            R.drawable.camera2_more_settings_take_pic_delay_5s to true
                        }
                        10 -> {
                            R.drawable.camera2_more_settings_take_pic_delay_10s to true
                        }
                        else -> {
                            R.drawable.camera2_more_settings_take_pic_now to false
                        }
                    }
                    delayImageView?.setImageResource(drawableRes)
                    delayTextView?.isSelected = textSelected
                    true
                }
                else -> {
                    delayImageView?.setImageResource(R.drawable.camera2_more_settings_take_pic_delay_disable)
                    delayTextView?.isSelected = false
                    false
                }
            }
        }

        // The lambda's Boolean result decides whether the delay views accept clicks, so the icon
        // and the enabled state always come from the same branch.
        val enabled = update.invoke()
        delayTextView?.isEnabled = enabled
        delayImageView?.isEnabled = enabled
        delayLayout?.isEnabled = enabled
    }

    /**
     * Photo mode always shows the toolbar image buttons. Video mode shows them only while capture
     * is IDLE, so recording hides them. Other modes leave visibility as it is.
     */
    fun updateCaptureModeUi() {
        val f: (Boolean) -> Unit = { visibility ->
            setViewsVisible(visibility)
        }
        when (cameraMode) {
            CameraMode.TAKE_PICTURE -> {
                f(true)
            }
            CameraMode.RECORD_VIDEO -> {
                f(captureStatus == CaptureStatus.IDLE)
                // requireView throws if the fragment's view is gone, so this must run only while
                // the view exists.
                val lensFacingBtnView = owner.requireView().findViewById<View>(R.id.lensFacingBtn)
                // Runs after setViewsVisible, so the lens button ends up visible whatever
                // visibility that call gave it.
                lensFacingBtnView.visibility = View.VISIBLE
                TaskFlashUiHelper.updateFlashIcon(
                    this,
                    this,
                    owner.previewRatio,
                    owner.isToolbarLightTheme
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs only when the big-font setting is on. It bolds the delay and filter labels at 14sp and
     * gives both layouts equal horizontal padding. showMoreMenu calls it last, once it has looked
     * up these views.
     */
    fun applyBigFontToMenu() {
        val settingService = Axis.getService(SettingService::class.java)
        if (settingService?.isBigFontOpen() != true) {
            return
        }

        val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val textViews = mutableListOf<TextView?>()
        textViews.add(this.delayTextView)
        textViews.add(this.filter1TextView)

        textViews.forEach {
            it?.let {
                val textView: TextView = it
                textView.typeface = boldTypeface
                textView.textSize = 14f
            }
        }

        val layouts = mutableListOf<View?>()
        layouts.add(this.delayLayout)
        layouts.add(this.filterLayout)
        layouts.forEach {
            it?.let {
                val spaceDimen = R.dimen.camera_more_window_big_font_space
                it.setPadding(
                    owner.resources.getDimensionPixelSize(spaceDimen),
                    0,
                    owner.resources.getDimensionPixelSize(spaceDimen),
                    0
                )
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space, so the toolbar layout does not shift
     * while buttons are hidden.
     */
    fun setViewsVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mToolBarChildren.forEach {
            it.visibility = visibility
        }
    }

    override fun initListeners() {

        TimeTracer.begin("ConfigViewControl initListener")

        // Registers this object's @MessageBinding handlers. It must be matched by Sly.unSubscribe
        // in onDestroy.
        Sly.subscribe(this)

        setupGestureListener()

        /**
         * 左上角【返回】按钮点击事件
         */
        val onBackClick = View.OnClickListener {
            owner.activity?.finish()
        }
        owner.view?.findViewById<ImageView>(R.id.backBtn)?.setOnClickListener(onBackClick)

        /**
         * 长宽比设置按钮
         */
        val onAspectRatioClick = View.OnClickListener {
            // If the current watermark prefers a ratio and the camera is in photo mode, the picker
            // is blocked and a toast names the required ratio.
            val wmCtrl = owner.viewControls.getControl(TaskWatermarkViewControl::class.java)
            val wmRatio = wmCtrl?.getPreferredRatio()
            if (wmRatio != null && owner.cameraMode == CameraMode.TAKE_PICTURE) {
                val ratioDesc = when (wmRatio) {
                    AspectRatio.RATIO_4_3 -> "拍照要求「4:3」"
                    AspectRatio.RATIO_16_9 -> "拍照要求「16:9」"
                    AspectRatio.RATIO_1_1 -> "拍照要求「1:1」"
                    AspectRatio.RATIO_FULL -> "拍照要求「全屏」"
                }
                ToastUtil.showText(ratioDesc)
                TaggedLog.i(TAG, "GuidelineDebug initMoreMenuListener: ratio=$aspectRatio, wmRatio=$wmRatio")
                return@OnClickListener
            }
            // Opens the ratio picker with the current ratio preselected.
            getAspectRatioControl().show(aspectRatio)
        }
        owner.view?.findViewById<ImageView>(R.id.ivAspectBtn)?.setOnClickListener(onAspectRatioClick)

        /**
         * 更多设置按钮点击事件
         */
        val onMoreClick = View.OnClickListener {
            showMoreMenu()
        }
        owner.view?.findViewById<ImageView>(R.id.moreBtn)?.setOnClickListener(onMoreClick)

        /**
         * 闪光灯设置按钮点击事件
         */
        val onFlashClick = View.OnClickListener {
            toggleFlashMode()
        }
        owner.view?.findViewById<ImageView>(R.id.flashBtn)?.setOnClickListener(onFlashClick)

        /**
         * 前后镜头切换按钮点击事件
         */
        val onLensFacingClick = View.OnClickListener {
            switchLensFacing()
        }
        owner.view?.findViewById<ImageView>(R.id.lensFacingBtn)?.setOnClickListener(onLensFacingClick)

        /**
         * 夜景模式点击事件
         */
        val onNightModeClick = View.OnClickListener {
            // The !! throws if the preview view has not been created when the label is tapped.
            owner.cameraPreviewView!!.switchMode(0)
        }
        owner.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.setOnClickListener(onNightModeClick)

        /**
         * 引导浮层监听
         */
        owner.view?.findViewById<UserGuideView>(R.id.user_guide_view)?.setUserGuideListener(UserGuideListener())

        TimeTracer.end("ConfigViewControl initListener")
    }

    override fun initViews() {

        TimeTracer.begin("ConfigViewControl initView")

        // The lens facing must be loaded before refreshCameraSettings, because the flash lookup is
        // keyed by lens and would otherwise use the BACK default.
        takePicDelay = ConfigStore.delay
        lensFacing = ConfigStore.taskLensFacing

        // 辅助线
        val takePicRefLineType = ConfigStore.refLineType
        val cameraLineView = owner.requireView().findViewById<CameraAuxiliaryLine>(R.id.cameraLine)
        cameraLineView.changeLineType(takePicRefLineType)

        // 闪光灯
        refreshCameraSettings()
        updateAspectRatioIcon()

        // Created here, so the ?. calls in onPause and onResume do nothing before initViews has
        // run.
        coverAnimControl = TaskCameraCoverAnimControl(owner)

        TimeTracer.end("ConfigViewControl initView")

        refreshCameraState()
    }

    /**
     * Configuration2 carries nullable fields, and only the non-null ones are handled. One update
     * can therefore touch the ratio, the mode and the capture status together.
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        if (configuration.aspectRatio != null) {
            updateAspectRatioIcon()
        }
        val mode = configuration.cameraMode
        if (mode != null) {
            refreshCameraSettings()
            updateCaptureModeUi()
            updateAspectRatioIcon()
            TaggedLog.i(
                TAG,
                "setFlashMode=${getFlashMode().to()} cameraMode=$cameraMode lensFacing=$lensFacing from=1"
            )
            // Flash is stored per mode, so a mode change can change the active flash, and it is
            // pushed to the camera here.
            owner.camera?.setFlashMode(getFlashMode().to())
            // TAKE_PICTURE, CUSTOMER_VISIT, PUZZLE_CAPTURE and PANORAMA_CAPTURE have their own
            // capture modes; every other mode, RECORD_VIDEO and SCAN included, maps to Video. The
            // second argument is true only for SCAN.
            owner.cameraPreviewView?.switchCaptureMode(
                when (mode) {
                    CameraMode.TAKE_PICTURE -> CaptureModeExt.Photo
                    CameraMode.CUSTOMER_VISIT -> CaptureModeExt.CUSTOMER_VISIT
                    CameraMode.PUZZLE_CAPTURE -> CaptureModeExt.PUZZLE_CAPTURE
                    CameraMode.PANORAMA_CAPTURE -> CaptureModeExt.Panorama
                    else -> CaptureModeExt.Video
                },
                mode == CameraMode.SCAN
            )
        }
        if (configuration.captureStatus != null) {
            updateCaptureModeUi()
            // When a recording ends and the status returns to IDLE in video mode, the owner's
            // camera state is refreshed.
            if (cameraMode == CameraMode.RECORD_VIDEO && configuration.captureStatus == CaptureStatus.IDLE) {
                owner.refreshCameraState()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        TaggedLog.e(TAG, "onPause")
        // First marks the cover control as paused, then asks it to close the camera.
        coverAnimControl?.let {
            it.setActivityState(TaskCameraCoverAnimControl.ActivityState.PAUSE)
            it.dispatchCloseCamera()
        }
    }

    override fun onResume() {
        super.onResume()

        coverAnimControl?.setActivityState(TaskCameraCoverAnimControl.ActivityState.RESUME)

        // Flash is sent again on resume, but only while the camera is running.
        if (owner.cameraPreviewView?.isCameraRunning == true) {
            TaggedLog.i(
                TAG,
                "setFlashMode=${getFlashMode().to()} cameraMode=$cameraMode lensFacing=$lensFacing from=6"
            )
            owner.camera?.setFlashMode(getFlashMode().to())
        }

        coverAnimControl?.apply {
            val isCameraRunning = this.getOwner().cameraPreviewView?.isCameraRunning == true
            TaggedLog.i(
                TAG,
                "onStart isCameraClose=${this.isReady()}, isCameraRunning=$isCameraRunning"
            )
            // Reopens through the cover control only when the camera is running but the cover
            // control is not ready.
            if (!isReady() && isCameraRunning) {
                dispatchOpenCamera()
            }
        }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PictureQualityChangedEvent) {
        // A quality change runs the full setup (isOnlyRunOnce false), so the setupDone guard does
        // not skip it.
        setupCamera()
    }

    @MessageBinding(scheduler = 0)
    fun onTakePicRefLineChangedEvent(event: TakePicRefLineChangedEvent) {
        TaggedLog.e(TAG, "TakePicRefLineChangedEvent takePicRefLineType ${event.type}")
        owner.requireView().findViewById<CameraAuxiliaryLine>(R.id.cameraLine).changeLineType(event.type.value)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: CameraMirrorChangedEvent) {
        // Mirroring only matters for the front lens, so a change made while on the back lens is
        // ignored.
        if (lensFacing != LensFacing.FRONT) {
            return
        }
        setupCamera()
    }

    private fun refreshCameraState() {
        owner.refreshCameraState()
    }

    /**
     * 刷新闪光灯配置与图标
     */
    private fun refreshCameraSettings() {
        // 夜景模式下先把闪光灯切回关闭
        if (getFlashMode() == FlashMode.NIGHT) {
            // Whenever a refresh finds NIGHT stored for the current mode and lens, it writes OFF
            // back to the selector before the icon is redrawn.
            flashModeSelector.setFlashMode(cameraMode, lensFacing, FlashMode.OFF)
        }
        TaskFlashUiHelper.updateFlashIcon(
            this,
            this,
            owner.previewRatio,
            owner.isToolbarLightTheme
        )
    }

    /**
     * 切换相机 SDK
     */
    fun switchCameraSdk(
        sdk: Int,
        lensFacing: LensFacing? = null,
        aspectRatio: AspectRatio? = null
    ): Boolean {
        return if (sdk == owner.cameraPreviewView?.latestCameraSDK) {
            TaggedLog.d(TAG, "is same sdk switch for $sdk")
            false
        } else {
            // The lensFacing field is updated before the switch starts, so flash lookups made
            // afterwards use the new lens.
            val cameraFacing = lensFacing?.let {
                val facing = owner.toCameraFacing(it)
                this.lensFacing = it
                facing
            }

            // Sizes are width by height in portrait orientation, so 4:3 becomes Size(3, 4).
            // RATIO_FULL uses the screen's pixel size, for example 1080 by 2400.
            val targetRatio = when (aspectRatio) {
                AspectRatio.RATIO_4_3 -> Size(3, 4)
                AspectRatio.RATIO_16_9 -> Size(9, 16)
                AspectRatio.RATIO_1_1 -> Size(1, 1)
                AspectRatio.RATIO_FULL -> Size(ScreenUtils2.getScreenWidth(), ScreenUtils2.getScreenHeight())
                null -> null
            }
            owner.cameraPreviewView?.switchCameraSDK(
                sdk,
                cameraFacing = cameraFacing,
                ratio = targetRatio
            )
            true
        }
    }

    /**
     * 设置闪光灯模式
     */
    fun setFlashMode(mode: FlashMode) {
        flashModeSelector.setFlashMode(cameraMode, lensFacing, mode)
        updateFlashButtons()
        refreshFlashMode()
    }

    private fun refreshFlashMode() {
        TaggedLog.i(
            TAG,
            "setFlashMode=${getFlashMode().to()} cameraMode=$cameraMode lensFacing=$lensFacing from=3"
        )
        // The camera gets the mode read before refreshCameraSettings runs. The configuration and
        // the statistic below read it again after that call.
        owner.camera?.setFlashMode(getFlashMode().to())
        refreshCameraSettings()
        owner.applyConfiguration(Configuration2(flashMode = getFlashMode()))
        // Maps the mode to the statistic code sent with event 40005.
        val flashModeText: String = when (getFlashMode()) {
            FlashMode.OFF -> "2"
            FlashMode.ON -> "1"
            FlashMode.AUTO -> "4"
            FlashMode.TORCH -> "3"
            FlashMode.NIGHT -> "5"
        }
        StatisticHolder.getCameraConfig()
        StatisticManager.reportResult("40005", "key1", flashModeText)
    }

    private fun toggleFlashMode() {
        // While the digital-screen mode is active (back lens, photo mode), flash changes are
        // refused with a tip.
        if (isDigitalMode()) {
            ToastUtil.showToastRes(R.string.camera2_digital_mode_flash_disable_tips)
            return
        }
        val index = flashModeSelector.getFlashModeIndex(cameraMode, lensFacing)
        // When the selector reports an index of 4 or more, the full flash menu opens. Otherwise
        // the selector moves to its next mode and that mode is applied at once.
        if (index >= 4) {
            showFlashMenu()
        } else {
            flashModeSelector.cycleFlashMode(cameraMode, lensFacing)
            refreshFlashMode()
        }
    }

    private fun switchLensFacing() {
        // elapsedRealtime counts milliseconds, so the "< 1" test only rejects a second call in the
        // same millisecond. For example, a last switch at 5000 rejects a call at 5000 but allows
        // one at 5001. Any switch is also refused while a picture is being taken.
        if (!isNotTakingPicture || SystemClock.elapsedRealtime() - lastLensSwitchTime < 1) {
            TaggedLog.w(TAG, "switchLensFacing too fast")
            return
        }
        // The >= test relies on the order of the CaptureStatus values. At RECORD_VIDEO_ING or
        // later, the switch is only logged and ignored unless the cover control reports it is
        // open.
        if (captureStatus >= CaptureStatus.RECORD_VIDEO_ING && (coverAnimControl?.isOpened() != true)) {
            TaggedLog.w(TAG, "switch lens facing too fast")
        } else {
            // The timestamp is set before the coroutine is launched, so the debounce counts from
            // the tap and not from when the switch finishes.
            lastLensSwitchTime = SystemClock.elapsedRealtime()
            owner.lifecycleScope.launch {
                // Only BACK goes to FRONT; any other facing goes to BACK.
                val targetLensFacing = when (getLensFacing()) {
                    LensFacing.BACK -> LensFacing.FRONT
                    else -> LensFacing.BACK
                }
                val activeCameraType = owner.cameraPreviewView?.latestCameraSDK
                // Picks the default camera client for the target lens and the current capture
                // mode, then turns it into the same code space as latestCameraSDK so the two can
                // be compared.
                val targetCameraType =
                    CameraTypeConverter.toClientCode(
                        CameraClientSelector.selectClientToDefault(
                            targetLensFacing,
                            CameraTypeConverter.toCaptureModeExt(getCameraMode4()),
                            0
                        )
                    )
                if (targetCameraType == activeCameraType) {
                    owner.cameraPreviewView?.switchCamera()
                    // The field is updated after switchCamera and before the flash call, so
                    // getFlashMode returns the value stored for the new lens.
                    lensFacing = targetLensFacing
                    owner.camera?.setFlashMode(getFlashMode().to())
                } else {
                    // Video always switches at 16:9. Other modes read the stored ratio on the IO
                    // dispatcher.
                    val targetAspectRatio = when {
                        getCameraMode4() == CameraMode.RECORD_VIDEO -> AspectRatio.RATIO_16_9
                        else -> withContext(Dispatchers.IO) {
                            ConfigStore.aspectRatio
                        }
                    }
                    switchCameraSdk(
                        targetCameraType,
                        targetLensFacing,
                        targetAspectRatio
                    )
                }
                TaggedLog.i(
                    TAG,
                    "switchLensFacing, setFlashMode=${getFlashMode().to()}, targetSdk=$targetCameraType, cameraMode=$cameraMode, lensFacing=$lensFacing from=5"
                )
            }
        }
    }

    /**
     * Cycles the delay 0 → 5 → 10 → 0; any other stored value goes back to 0. The new value is
     * saved on IO before the button is redrawn, then reported as "2" for off and "1" otherwise.
     */
    private fun switchTakePictureDelay() {
        owner.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            takePicDelay = when (takePicDelay) {
                0 -> 5
                5 -> 10
                else -> 0
            }
            withContext(Dispatchers.IO) {
                ConfigStore.delay = takePicDelay
            }
            updateDelayButton()
            StatisticHolder.getCameraConfig()
            StatisticManager.reportResult("40003", "key1", if (takePicDelay == 0) "2" else "1")
        }
    }

    /**
     * Styles the guide text at 10sp, left-aligned and wider. Because textScaleX uses +=, each call
     * adds 0.2: 1.0 becomes 1.2 on the first call and 1.4 on the second.
     */
    internal class UserGuideListener
        : UserGuideView.UserGuideListener() {
        @SuppressLint("SetTextI18n")
        override fun updateUI(description: TextView) {
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            description.gravity = Gravity.LEFT
            description.paint.textScaleX += 0.2f
            description.text = "长按可调工作水印"
        }
    }

    /**
     * Nothing in this class assigns these fields; initMoreMenuListener attaches click handlers to
     * them only when they are non-null.
     */
    var flashImageView: ImageView? = null
    var flashTextView: TextView? = null

    /**
     * onChanged hands the new mode to handleModeChanged inside a lifecycle coroutine. onDetect
     * switches the preview to the detected mode only when idle and not in SCAN or RECORD_VIDEO,
     * and unlocks focus first.
     */
    private fun setCameraModeChangedListener() {
        owner.cameraPreviewView?.setModeDetectListener(object : OnCaptureModeListenerExt {
            override fun onChanged(mode: Int) {
                owner.lifecycleScope.launch {
                    if (handleModeChanged(mode, this@TaskConfigViewControl)) return@launch
                }
            }

            override fun onDetect(mode: Int) {
                if (!isBusy && cameraMode != CameraMode.SCAN && cameraMode != CameraMode.RECORD_VIDEO) {
                    owner.cameraPreviewView!!.unlockFocusIfNeeded()
                    owner.cameraPreviewView!!.switchMode(mode)
                }
            }
        })
    }

    private var takePicDelay: Int = 0

    private var lensFacing: LensFacing = LensFacing.BACK

    /**
     * Holds one flash mode per pair of camera mode and lens facing.
     */
    private val flashModeSelector = FlashModeSelector()

    var filterLayout: View? = null
    var filter1ImageView: ImageView? = null
    var filter1TextView: TextView? = null
    var delayLayout: View? = null
    var delayImageView: ImageView? = null
    var delayTextView: TextView? = null

    private var backgroundView: View? = null
    private var moreMenuLayout: ConstraintLayout? = null
    /**
     * compareAndSet lets exactly one once-only setupCamera call pass, even across threads.
     */
    private val setupDone = AtomicBoolean(false)

    private val mCameraExtModeControl by lazy { CameraExtModeControl() }
    private val viewModel by owner.viewModels<TaskConfigViewModel>()

    /**
     * Calls with isOnlyRunOnce true run only the first time. Calls with false always run, and they
     * never set setupDone.
     */
    private fun setupCamera(isOnlyRunOnce: Boolean = false) {
        if (isOnlyRunOnce) {
            if (!setupDone.compareAndSet(false, true)) {
                return
            }
        }

        TaggedLog.e(TAG, "onCameraOpen setupCamera")
        TimeTracer.begin(TAG_SETUP_CAMERA)
        // Scan mode always uses the back lens, so the flash is refreshed for that lens before
        // setup continues.
        if (cameraMode == CameraMode.SCAN) {
            lensFacing = LensFacing.BACK
            refreshCameraSettings()
        }

        val takePictureConfig = getTakePictureConfig()
        owner.cameraPreviewView?.setPreviewListener(VideoPreviewListener())
        // The capture config comes from the view model for the current aspect ratio, so a later
        // ratio change needs setup to run again to take effect.
        owner.cameraPreviewView?.setTakePictureConfig(takePictureConfig.getConfig().toTakePictureConfig())
        TaggedLog.e(TAG, "onCameraOpen setCameraEventCallback")
        owner.cameraPreviewView?.setCameraEventCallback(CameraEventCallback(isOnlyRunOnce = isOnlyRunOnce, configViewControl = this))
        TimeTracer.middle(TAG_SETUP_CAMERA, "setCameraEventCallback")
        mCameraEffectViewControl?.applyCurrentEffect()
        TimeTracer.end(TAG_SETUP_CAMERA)
    }

    /* flash window */

    private var flashMenuWindow: PopupWindow? = null
    private var flashOffImageView: ImageView? = null
    private var flashAutoImageView: ImageView? = null
    private var flashOnImageView: ImageView? = null
    private var flashTorchImageView: ImageView? = null
    private var nightModeImageView: ImageView? = null
    private var flashOffTextView: TextView? = null
    private var flashAutoTextView: TextView? = null
    private var flashOnTextView: TextView? = null
    private var flashTorchTextView: TextView? = null
    private var nightModeTextView: TextView? = null

    /**
     * The popup is inflated once and reused. Each item is tagged with its FlashMode so a single
     * click handler can read the choice from the tag. The night items are hidden and are not among
     * the views bound in bindFlashMenuListeners. The selection is redrawn on every show.
     */
    private fun showFlashMenu() {
        if (flashMenuWindow == null) {
            val flashMoreLayout = owner.layoutInflater.inflate(R.layout.camera2_window_flash_more, null)
            flashOffImageView = flashMoreLayout.findViewById(R.id.flashOffIv)
            flashOffTextView = flashMoreLayout.findViewById(R.id.flashOffTv)
            flashOffImageView?.tag = FlashMode.OFF
            flashOffTextView?.tag = FlashMode.OFF
            flashAutoImageView = flashMoreLayout.findViewById(R.id.flashAutoIv)
            flashAutoTextView = flashMoreLayout.findViewById(R.id.flashAutoTv)
            flashAutoImageView?.tag = FlashMode.AUTO
            flashAutoTextView?.tag = FlashMode.AUTO
            flashOnImageView = flashMoreLayout.findViewById(R.id.flashOnIv)
            flashOnTextView = flashMoreLayout.findViewById(R.id.flashOnTv)
            flashOnImageView?.tag = FlashMode.ON
            flashOnTextView?.tag = FlashMode.ON
            flashTorchImageView = flashMoreLayout.findViewById(R.id.flashTouchIv)
            flashTorchTextView = flashMoreLayout.findViewById(R.id.flashTouchTv)
            flashTorchImageView?.tag = FlashMode.TORCH
            flashTorchTextView?.tag = FlashMode.TORCH
            nightModeImageView = flashMoreLayout.findViewById(R.id.nightModeIv)
            nightModeTextView = flashMoreLayout.findViewById(R.id.nightModeTv)
            nightModeImageView?.tag = FlashMode.NIGHT
            nightModeTextView?.tag = FlashMode.NIGHT
            nightModeTextView?.visibility = View.GONE
            nightModeImageView?.visibility = View.GONE
            bindFlashMenuListeners()
            // A focusable popup with a background set and outside touch enabled closes when the
            // user taps outside it.
            flashMenuWindow = PopupWindow(flashMoreLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            flashMenuWindow?.isOutsideTouchable = true
            flashMenuWindow?.setBackgroundDrawable(
                ContextCompat.getDrawable(owner.requireContext(), R.drawable.camera_icon_one_inch_alpha)
            )
        }
        updateFlashButtons()
        try {
            // Opens under moreBtn; an exception while showing is logged and the popup stays
            // closed.
            flashMenuWindow?.showAsDropDown(owner.requireView().findViewById(R.id.moreBtn), 0, 0, Gravity.START)
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "showMoreMenu fail")
        }
    }

    /**
     * Inflates a fresh menu on each call and replaces the delay and filter view fields and
     * moreMenuWindow with the new ones. Listeners, the ratio icon and the delay state are set
     * before showing, and big-font styling after. Any exception is only logged.
     */
    private fun showMoreMenu() {
        try {
            val moreMenuView = owner.layoutInflater.inflate(R.layout.task_camera2_window_camera_more, null)
            val confirmManuallyAfterTakingPic = moreMenuView.findViewById<View>(R.id.group_confirm_manually_after_taking_picture) as Group?
            confirmManuallyAfterTakingPic?.visibility = View.GONE
            backgroundView = moreMenuView.findViewById(R.id.background)
            delayLayout = moreMenuView.findViewById(R.id.delayLayout)
            delayImageView = moreMenuView.findViewById(R.id.delay)
            delayTextView = moreMenuView.findViewById(R.id.delay_text)
            filterLayout = moreMenuView.findViewById(R.id.filterLayout)
            filter1ImageView = moreMenuView.findViewById(R.id.filter1)
            filter1TextView = moreMenuView.findViewById(R.id.filter1_text)
            val popupWindow = PopupWindow(moreMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            moreMenuLayout = popupWindow.contentView.findViewById<View>(R.id.more_menu) as ConstraintLayout?
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(owner.requireContext(), R.drawable.camera_icon_one_inch_alpha)
            )
            moreMenuWindow = popupWindow
            initMoreMenuListener()
            updateAspectRatioIcon()
            updateDelayButton()
            moreMenuWindow?.showAsDropDown(owner.requireView().findViewById(R.id.moreBtn), 0, 0, Gravity.START)
            StatisticHolder.getCameraConfig()
            StatisticManager.reportClick("40001")
            applyBigFontToMenu()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "showMoreMenu fail")
        }
    }

    private var moreMenuWindow: PopupWindow? = null

    /**
     * Shows a centered alert dialog with a single "got it" button, not a toast.
     */
    private fun showToast(res: Int) {
        CenterAlertDialog(owner.requireActivity()).apply {
            setContentRes(res)
            setContentSize(14f)
            setContentGravity(Gravity.CENTER_HORIZONTAL)
            setRightTextRes(R.string.common_i_got_it)
            setTextColor(owner.resources.getColor(R.color.white))
            setBackgroundRes(R.drawable.common_privacy_confirm_selector)
            show()
        }
    }

    private fun initMoreMenuListener() {
        val viewControl = this@TaskConfigViewControl

        val onDelayClick = View.OnClickListener {
            switchTakePictureDelay()
        }
        delayImageView?.setOnClickListener(onDelayClick)
        delayTextView?.setOnClickListener(onDelayClick)

        // The more menu is dismissed before the effect panel opens, so the two never show
        // together.
        val onEffectItemClick = View.OnClickListener {
            moreMenuWindow?.dismiss()

            mCameraEffectViewControl?.showEffectPanel()
        }
        filter1ImageView?.setOnClickListener(onEffectItemClick)
        filter1TextView?.setOnClickListener(onEffectItemClick)

        val onFlashOnClick = View.OnClickListener {
            toggleFlashMode()
        }

        flashImageView?.setOnClickListener(onFlashOnClick)
        flashTextView?.setOnClickListener(onFlashOnClick)

        /**
         * 点击跳转到拼图
         */
        val onPuzzleClick = View.OnClickListener {
            // If the Flutter service cannot be found, no screen opens, but click 50001 is still
            // reported.
            val toFlutter = Axis.getService(TeamFlutterService::class.java)
            toFlutter?.toPuzzleTypeFlutter(viewControl.owner.requireActivity())
            StatisticManager.reportClick("50001")
        }
        puzzleImageView?.setOnClickListener(onPuzzleClick)
        puzzleTextView?.setOnClickListener(onPuzzleClick)
    }

    var puzzleImageView: ImageView? = null
    var puzzleTextView: TextView? = null

    private fun bindFlashMenuListeners() {
        val onFlashItemClick = View.OnClickListener {
            // The cast throws if a view has no FlashMode tag; the tags are set in showFlashMenu
            // before this is called.
            when (it.tag as FlashMode) {
                FlashMode.NIGHT -> {
                    // Night mode is refused, with a dialog, while a dual-capture or AI watermark
                    // is active.
                    if (isDualCaptureWatermark() || isAiWatermarkSet()) {
                        showToast(R.string.no_support_dual_camera_in_night_mode2)
                        flashMenuWindow?.dismiss()
                        return@OnClickListener
                    }
                    setFlashMode(FlashMode.NIGHT)
                    flashMenuWindow?.dismiss()
                }
                FlashMode.ON -> {
                    setFlashMode(FlashMode.ON)
                    flashMenuWindow?.dismiss()
                }
                FlashMode.OFF -> {
                    setFlashMode(FlashMode.OFF)
                    flashMenuWindow?.dismiss()
                }
                FlashMode.TORCH -> {
                    setFlashMode(FlashMode.TORCH)
                    flashMenuWindow?.dismiss()
                }
                FlashMode.AUTO -> {
                    setFlashMode(FlashMode.AUTO)
                    flashMenuWindow?.dismiss()
                }
            }
        }

        flashOffImageView?.setOnClickListener(onFlashItemClick)
        flashOffTextView?.setOnClickListener(onFlashItemClick)
        flashAutoImageView?.setOnClickListener(onFlashItemClick)
        flashAutoTextView?.setOnClickListener(onFlashItemClick)
        flashOnImageView?.setOnClickListener(onFlashItemClick)
        flashOnTextView?.setOnClickListener(onFlashItemClick)
        flashTorchImageView?.setOnClickListener(onFlashItemClick)
        flashTorchTextView?.setOnClickListener(onFlashItemClick)
    }

    /**
     * Marks as selected the popup item whose tag matches the current mode. Before the flash popup
     * has been shown every entry is null and nothing changes.
     */
    fun updateFlashButtons() {
        val bothFlashTextViewList = listOf(flashOffTextView, flashAutoTextView, flashOnTextView, flashTorchTextView)
        val bothFlashImageViewList = listOf(flashOffImageView, flashAutoImageView, flashOnImageView, flashTorchImageView)
        val flashMode = getFlashMode()

        val SettingService = Axis.getService(SettingService::class.java)
        val isBigFontEnable = SettingService?.isBigFontOpen() == true
        val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)

        bothFlashTextViewList.forEach { bfTv ->
            if (bfTv != null) {
                // Null views are skipped here, but the big-font styling below uses ?. on each
                // entry.
                bfTv.isSelected = (bfTv.tag as FlashMode) == flashMode
            }
            if (isBigFontEnable) {
                bfTv?.typeface = boldTypeface
                bfTv?.textSize = 14f
            }
        }

        bothFlashImageViewList.forEach {
            if (it != null) {
                it.isSelected = (it.tag as FlashMode) == flashMode
            }
        }
    }

    /**
     * Photo mode shows an enabled icon for the current ratio, picked by toolbar theme; for
     * example, a light theme at 1:1 gives the 1:1 un_select icon. Video shows the disabled 16:9
     * icon and all other modes the disabled 4:3 icon. The initial true is overwritten in every
     * branch.
     */
    fun updateAspectRatioIcon() {
        var select = true
        val aspectRatioIconRes = when (cameraMode) {
            CameraMode.TAKE_PICTURE -> {
                select = true
                when (aspectRatio) {
                    AspectRatio.RATIO_16_9 -> {
                        if (owner.isToolbarLightTheme) {
                            R.drawable.camera2_more_settings_16_9_un_select_icon
                        } else {
                            R.drawable.icon_task_capture_aspect_16_9
                        }
                    }
                    AspectRatio.RATIO_4_3 -> {
                        if (owner.isToolbarLightTheme) {
                            R.drawable.camera2_more_settings_4_3_un_select_icon
                        } else {
                            R.drawable.icon_task_capture_aspect_4_3
                        }
                    }
                    AspectRatio.RATIO_1_1 -> {
                        if (owner.isToolbarLightTheme) {
                            R.drawable.camera2_more_settings_1_1_un_select_icon
                        } else {
                            R.drawable.icon_task_capture_aspect_1_1
                        }
                    }
                    AspectRatio.RATIO_FULL -> {
                        if (owner.isToolbarLightTheme) {
                            R.drawable.camera2_more_settings_full_un_select_icon
                        } else {
                            R.drawable.icon_task_capture_aspect_full
                        }
                    }
                }
            }
            CameraMode.RECORD_VIDEO -> {
                select = false
                R.drawable.camera2_more_settings_16_9_disable_icon
            }
            else -> {
                select = false
                R.drawable.camera2_more_settings_4_3_disable_icon
            }
        }
        owner.view?.findViewById<ImageView>(R.id.ivAspectBtn)?.setImageResource(aspectRatioIconRes)
        owner.view?.findViewById<ImageView>(R.id.ivAspectBtn)?.isEnabled = select
    }

    private fun setupGestureListener() {
        // Fling only logs and always returns false. Double tap switches the lens unless the camera
        // is busy or in SCAN mode, and in that case it returns true.
        owner.cameraPreviewView?.setGestureListener(object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent, e2: MotionEvent,
                velocityX: Float, velocityY: Float
            ): Boolean {
                if (isBusy || cameraMode == CameraMode.SCAN) {
                    // 录视频、扫码不允许切换模式
                } else {
                    TaggedLog.i(TAG, "onFling $e1 $e2 $velocityX $velocityY")
                }
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return if (cameraMode == CameraMode.SCAN ||
                    isBusy
                ) {
                    // 录视频、扫码不允许切换镜头
                    true
                } else {
                    switchLensFacing()
                    false
                }
            }
        })
    }

    /**
     * These lazy lookups resolve on first access, so the target controls must be registered with
     * the owner by then.
     */
    private val mBarcodeAnalysisFilterViewControl by lazy {
        viewControlsOf().getControl(TaskMLKitBarcodeFilterViewControl::class.java)
    }

    private val mAutoBrightnessFilterViewControl by lazy {
        viewControlsOf().getControl(TaskAutoBrightnessFilterViewControl::class.java)
    }

    // 条形码检测提示
    private val mBarcodeTipView by lazy {
        TipView(
            owner.requireView(),
            R.id.barcode_tip,
            R.id.barcode_tip_text
        )
    }

    /**
     * Only this class sets this field, which happens in initViews; others read it through this
     * property or getCoverControl.
     */
    var coverAnimControl: TaskCameraCoverAnimControl? = null
        private set

    private val mDigitalScreenModeViewControl by lazy {
        viewControlsOf().getControl(TaskDigitalScreenModeViewControl::class.java)
    }

    private fun isDigitalMode(): Boolean {
        // Reads the filter flag through the preview's executeTask. A null result, from a missing
        // preview, filter or flag, counts as false.
        val digitalEnable = owner.cameraPreviewView?.executeTask {
            owner.priroLiaFilter?.digitalScreenModeInfo?.digitalScreenModeEnable
        } ?: false
        // Reports digital mode only for the back lens in photo mode, so the flash block in
        // toggleFlashMode applies nowhere else.
        return digitalEnable && cameraMode == CameraMode.TAKE_PICTURE && lensFacing == LensFacing.BACK
    }

    private val mCameraEffectViewControl by lazy {
        viewControlsOf().getControl(TaskCameraEffectViewControl::class.java)
    }

    private fun isDualCaptureWatermark(): Boolean {
        // A missing preview or filter counts as no dual capture.
        return owner.cameraPreviewView?.executeTask { owner.priroLiaFilter?.pipEnable() } ?: false
    }

    private fun isAiWatermarkSet(): Boolean {
        // Elvis binds tighter than ">", so this reads (aiType ?: 0) > 0. A missing control or cell
        // counts as 0 and gives false; aiType 2 gives true.
        return viewControlsOf().getControl(TaskWatermarkViewControl::class.java)
            ?.getCurrentCell()?.aiType ?: 0 > 0
    }

    fun getExtModeIndex(): Int {
        return mCameraExtModeControl.getCameraExtMode()
    }

    fun getCoverControl(): TaskCameraCoverAnimControl? {
        return coverAnimControl
    }

    fun getTakePicDelay(): Int {
        return takePicDelay
    }

    fun getTaskCameraFragment(): TaskCameraFragment {
        return owner
    }

    fun setModeSwitchEnabled(
        enabled: Boolean
    ) {
        modeSwitchEnabled = enabled
    }

    /**
     * Builds the capture entry from the view model for the current aspect ratio; setupCamera uses
     * it.
     */
    fun getTakePictureConfig(): ImageCaptureConfig.Entry {
        return viewModel.getImageCaptureConfig(aspectRatio)
    }

    fun getCameraMode4(): CameraMode {
        return cameraMode
    }

    private var modeSwitchEnabled = true
    /**
     * Starts at 0, so the first lens switch always passes the debounce.
     */
    private var lastLensSwitchTime = 0L
    private val mAspectRatioControl by lazy {
        TaskAspectRatioControl(
            fragment = owner,
            viewControl = this
        )
    }
    /**
     * Captured once on first use: only the toolbar's ImageView children that exist at that moment
     * are ever shown or hidden.
     */
    private val mToolBarChildren by lazy {
        owner.mBinding.tbToolBar.children.filterIsInstance<ImageView>().toList().toTypedArray()
    }

    private fun getFlashMode(): FlashMode {
        // Falls back to OFF when nothing is stored for this mode and lens.
        return flashModeSelector.getFlashMode(cameraMode, lensFacing) ?: FlashMode.OFF
    }

    fun getCurrentFlashMode(): FlashMode {
        return getFlashMode()
    }

    fun getLensFacing(): LensFacing {
        return lensFacing
    }

    fun getAspectRatioControl(): TaskAspectRatioControl {
        return mAspectRatioControl
    }

    /**
     * Works only in photo mode. The ratio is saved on IO before the owner switches. On ExoCamera
     * with showSwitchMask set, the cover shows without animation first. The statistic code follows
     * the mapping below, for example 1:1 → "3".
     */
    fun switchAspectRatio(ar: AspectRatio, showSwitchMask: Boolean = false) {
        owner.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            val (aspectRatio, ratio) = when (ar) {
                AspectRatio.RATIO_16_9 -> AspectRatio.RATIO_16_9 to "1"
                AspectRatio.RATIO_4_3 -> AspectRatio.RATIO_4_3 to "2"
                AspectRatio.RATIO_1_1 -> AspectRatio.RATIO_1_1 to "3"
                AspectRatio.RATIO_FULL -> AspectRatio.RATIO_FULL to "5"
            }
            withContext(Dispatchers.IO) {
                ConfigStore.aspectRatio = aspectRatio
            }
            if (showSwitchMask && CameraSdkManager.peekInstance().getCameraEngineType() == CameraEngineType.ExoCamera) {
                getCoverControl()?.startWithoutAnimation(1000)
            }
            owner.switchAspectRatio(aspectRatio)
            StatisticHolder.getCameraConfig()
            StatisticManager.reportResult("40002", "key1", ratio)
        }
    }

    companion object {
        private const val TAG = "TaskConfigViewControl"
        /**
         * Key shared by the begin, middle and end TimeTracer calls in setupCamera.
         */
        private const val TAG_SETUP_CAMERA = "ConfigViewControl setupCamera"
    }
}
