package com.ai.marki.camera2.biz.config

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.repository.InviteUserPopRepository
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.gromore.nonstandard.NonStandardPos
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class ConfigViewControl : CameraViewControl() {

    /**
     * 侧边栏非标广告容器
     */
    private var sidebarAdContainer: ViewGroup? = null

    private var dualCameraEnabled = false

    private var lastErrorCode = 0

    private var notificationBadge: TextView? = null

    private var avatarText: TextView? = null

    private var backButton: ImageView? = null

    private var flashModeTextView: TextView? = null

    private var dividerView: View? = null

    override fun onBind() {
        super.onBind()

        getConfigViewModel().updateWorkTrackStatus()
        getConfigViewModel().getPointsRedemptionAd(RedemptionPointsAdPlace.Homepage_More)
        getConfigViewModel().checkUnreadNotificationCount()
    }

    fun addWatermarkFilterListener() {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        val priroLiaFilterManager = watermarkService?.getPriroLiaFilterManager()
        priroLiaFilterManager?.addListener(object : PriroLiaFilterStateListener {
            override fun onAdd(id: Int, filter: PriroLiaFilter?) {
                // Events are ignored once the owner fragment is detached or when they concern a
                // filter other than the current one.
                if (!getOwnerFragment(this@ConfigViewControl).isAttached() || id != getWatermarkViewModel(this@ConfigViewControl).currentFilterId()) {
                    return
                }
                // A null filter counts as non-PIP.
                val isPip = filter?.pipEnable() ?: false
                if (getFlashMode(this@ConfigViewControl) == FlashMode.NIGHT) {
                    // When a filter is added in NIGHT flash mode, an active effect or PIP forces
                    // flash OFF with a tip. On config update (below), only PIP does.
                    if (isEffectEnabled(this@ConfigViewControl) || isPip) {
                        applyFlashMode(FlashMode.OFF)
                        showTipText(this@ConfigViewControl, R.string.no_support_dual_camera_in_night_mode)
                    }
                }
            }

            override fun onRemove(id: Int, filter: PriroLiaFilter?) {
            }

            override fun onUpdateConfig(id: Int, filter: PriroLiaFilter?) {
                if (!getOwnerFragment(this@ConfigViewControl).isAttached() || id != getWatermarkViewModel(this@ConfigViewControl).currentFilterId()) {
                    return
                }
                val isPip = filter?.pipEnable() ?: false
                if (getFlashMode(this@ConfigViewControl) == FlashMode.NIGHT) {
                    if (isPip) {
                        applyFlashMode(FlashMode.OFF)
                        showTipText(this@ConfigViewControl, R.string.no_support_dual_camera_in_night_mode)
                    }
                }
            }
        })
    }

    suspend fun requestInvitePop() {
        // Any exception is treated as "no invite". This method only ever sets hasInvitePop to true
        // and never clears it.
        val req = try {
            InviteUserPopRepository.getInviteUserPop()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }

        TaggedLog.e(TAG, "requestInvitePop, hasInvite:${req?.hasInvite}")

        if (req != null) {
            if (req.hasInvite) {
                hasInvitePop = true
            }
        }
    }

    fun requestSidebarNonStandardAd() {
        // The sidebar ad is requested only with dual camera enabled, an attached fragment, a live
        // activity and an existing container.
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

        // The default entry is hidden before the ad loads into the same container.
        hideEntryDefault()

        val vm = getNonStandardAdViewModel()
        vm.loadAd(activity, NonStandardPos.NONSTANDARD_CAMERA_MORE, adContainer)
    }

    fun updateMoreSettingsIcon() {
        // Only TAKE_PICTURE maps the current ratio to an icon. Other modes show a fixed disabled
        // icon and disable the three related views.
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
        // The count is stored in lastErrorCode, which updateNotificationBadge reads.
        lastErrorCode = num
        //更新点的数量
        if (num > 0) {
            // A positive count still hides the dot in CUSTOMER_VISIT mode.
            fragment.view?.findViewById<ImageView?>(R.id.iv_notification_dot)?.visibility =
                if (cameraMode == CameraMode.CUSTOMER_VISIT) View.GONE else View.VISIBLE
        } else {
            fragment.view?.findViewById<ImageView?>(R.id.iv_notification_dot)?.visibility =
                View.GONE
        }
        updateNotificationBadge()
    }

    fun updateNotificationBadge() {
        if (lastErrorCode <= 0) {
            notificationBadge?.visibility = View.GONE
        } else {
            // Counts above 99 are capped, e.g. 150 shows "99+". Zero or negative hides the badge.
            if (lastErrorCode > 99) {
                notificationBadge?.text = "99+"
            } else {
                notificationBadge?.text = lastErrorCode.toString()
            }
            notificationBadge?.visibility = View.VISIBLE
        }

    }

    fun updateViewsForCameraMode() {
        // Any customer visit is ended before views are switched for the new mode.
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
                // The more button is hidden only while a panorama shot is in progress.
                if (captureStatus2 == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                    fragment.view?.findViewById<ImageView?>(R.id.moreBtn)?.visibility = View.GONE
                } else {
                    fragment.view?.findViewById<ImageView?>(R.id.moreBtn)?.visibility = View.VISIBLE
                }

            }
            CameraMode.RECORD_VIDEO -> {
                // While recording, the views stay hidden until capture returns to IDLE.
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
        // INVISIBLE rather than GONE keeps each view's layout space, so the layout does not shift
        // when views are hidden.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        for (v in getViews()) {
            v?.visibility = visibility
        }
    }

    fun setFlashModeReal() {
        TaggedLog.e(TAG, "setFlashModeReal: setFlashMode=${flashModeValue.to()}, cameraMode=$cameraMode, lensFacing=$lensFacing, from=3")
        fragment.getCamera()?.apply {
            // The camera receives the converted flash mode first, then filters refresh and the
            // configuration is updated with the same value.
            setFlashMode(flashModeValue.to())
        }
        refreshCameraFilters()

        fragment.updateConfiguration(Configuration2(flashMode = flashModeValue))
        // Statistic codes: OFF "2", ON "1", TORCH "3", AUTO "4", NIGHT "5".
        val flashModeStr = when (flashModeValue) {
            FlashMode.OFF -> "2"
            FlashMode.ON -> "1"
            FlashMode.AUTO -> "4"
            FlashMode.TORCH -> "3"
            FlashMode.NIGHT -> "5"
        }
        getCameraConfig(StatisticHolder)
        StatisticManager.reportResult("40005", "key1", flashModeStr)
    }

    fun showNicknameAvatar(nickname: String?) {
        // All eight radii are equal, giving 4dp corners on every side.
        val radius = DisplayUtils.dpToPx(4)
        val rectShape = RoundRectShape(
            floatArrayOf(radius, radius,
                radius, radius, radius, radius, radius, radius),
            null,
            null
        )
        val shapeDrawable = ShapeDrawable(rectShape)
        // A blank or null nickname clears the text and uses a transparent fill. Otherwise the
        // avatar is set in a coroutine, so it appears asynchronously.
        if (nickname.isNullOrBlank()) {
            shapeDrawable.paint.color = Color.parseColor("#00000000") // 基准颜色
            shapeDrawable.paint.style = Paint.Style.FILL //设置填充
            avatarText?.background = shapeDrawable
            avatarText?.text = ""
        } else {
            AppCoroutineScope.launch {
                setTextAvatar(shapeDrawable, this@ConfigViewControl, nickname)
            }
        }
    }

    private var hasInvitePop:Boolean = false


    fun setupCamera(isOnlyRunOnce: Boolean) {
        if (isOnlyRunOnce) {
            // With isOnlyRunOnce true, only the first caller to flip cameraSwitchBusy from false
            // to true continues and later such calls return at once. With false, the flag is
            // neither checked nor set.
            if (!cameraSwitchBusy.compareAndSet(false, true)) {
                return
            }
        }
        TaggedLog.e(TAG, "setupCamera: onCameraOpen setupCamera")
        TimeTracer.begin("ConfigViewControl setupCamera")
        // Scan mode always forces the back lens and refreshes filters.
        if (cameraMode == CameraMode.SCAN) {
            lensFacing = LensFacing.BACK
            refreshCameraFilters()
        }

        fragment.getPreviewView()?.setPreviewListener(VideoPreviewListener())

        TaggedLog.e(TAG, "setupCamera: cameraExtMode()=${cameraExtModeControl.cameraExtMode()}, flashMode=${flashModeValue}")
        // When cameraExtMode() returns 5, NIGHT flash is applied unless it is already NIGHT or the
        // front lens is active.
        if (cameraExtModeControl.cameraExtMode() == 5) {
            if (flashModeValue != FlashMode.NIGHT && lensFacing != LensFacing.FRONT) {
                applyFlashMode(FlashMode.NIGHT)
            }
        }

        registerWideFocalListener()

        TaggedLog.e(TAG, "setupCamera: onCameraOpen setCameraEventCallback")
        bindCameraEventCallback(fragment.getPreviewView())
        TimeTracer.middle("ConfigViewControl setupCamera", "setCameraEventCallback")

        // The current effect is restored after the event callback is bound.
        getCameraEffectControl()?.restoreCurrentEffect()
        getNightModeFilterControl()?.onCameraClosed()
        TimeTracer.end("ConfigViewControl setupCamera")
    }

    fun showFilterTip(filterName: String) {
        // Tips show only between onCameraOpen and a close or error, which set isCameraReady.
        if (isCameraReady) {
            getTipViewControl()?.show(filterName)
        }
    }

    companion object {
        private const val TAG = "ConfigViewControl"

    }

    private lateinit var lensFacing: LensFacing

    // ensures setupCamera runs only once when requested
    private val cameraSwitchBusy = AtomicBoolean()

    private var isCameraReady = false

    /// 摄像头回调设置
    private val cameraEventCallback = CameraEventCallback(
        onCameraOpen = {
            TaggedLog.e(TAG, "onCameraOpen: current=${Thread.currentThread().name}")
            // 初始化夜景模式控制层
            if (cameraExtModeControl.cameraExtMode() == CameraExtMode.NIGHT_FILTER) {
                // The night filter control is created on the main thread before onViewModelCreate
                // runs, so that callback is invoked only after init. The flow below continues
                // without waiting for this coroutine.
                AppCoroutineScope.launch(Dispatchers.Main) {
                    initNightModeFilterControl()
                    cameraEventCallback.onViewModelCreate?.invoke()
                }
            } else {
                cameraEventCallback.onViewModelCreate?.invoke()
            }
            setupCamera(true)
            try {
                // A failure here is only logged, so isCameraReady still becomes true after
                // setupCamera.
                registerEvent()
            } catch (e: Exception) {
                TaggedLog.e(TAG, "registerEvent: ${e.message}")
            }
            isCameraReady = true
        },
        onCameraClose = {
            TaggedLog.e(TAG, "onCameraClose: current=${Thread.currentThread().name}")
            unregisterEvent()
            endCustomerVisit()
            isCameraReady = false
        },
        onCommandSchedule = {
            fragment.getPreviewView()?.sendCommand(it)
        },
        onCameraError = {
            TaggedLog.e(TAG, "onCameraError: current=${Thread.currentThread().name}, errorCode=$it")
            isCameraReady = false
        },
    )
}
