/*
 * Decides when the camera screen asks for camera, storage, microphone, location and notification
 * permissions, and which hint bars it shows about them. On each resume it first waits briefly for
 * a pending channel jump in the shared MainViewModel. Only when no jump is consumed does it run
 * the first-permission flow, one run at a time. That flow either shows a consent dialog, or treats
 * the camera as granted and then reveals the edit-time tip, the location bars and the notification
 * tip in that order. Location bars wait for locationReady, which the flow sets, and a GPS-provider
 * receiver registered between onStart and onStop2 refreshes them. Preference flags make most tips
 * and masks appear once, and the notification tip also waits for a watermark filter callback that
 * reports whether a weather item is visible.
 */
package com.ai.marki.camera2.biz.permission

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.camera3.PageState
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.MainViewModel
import com.ai.marki.camera2.biz.config.CameraUiViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.location.LocationAnimationLayout
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.util.OpenInstallManager
import com.ai.marki.camera2.view.dialog.NotificationPermissionOpenTipDialog
import com.ai.marki.camera2.widget.LocTraceStateView
import com.ai.marki.common.abtest.WatermarkRedDotSettings
import com.ai.marki.common.api.event.GDTActionHasInitEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.GDTActionHelper
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.virtual.VirtualAppChecker
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.location.api.LocationService
import com.ai.marki.push.api.PushService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.ItemType
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import me.jessyan.autosize.utils.AutoSizeUtils
import common.permission.NotificationSettingsHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Overrides the CameraViewControl lifecycle hooks (onSetup, onPrepare, onStart, onResume, onPause,
 * onStop2, onDestroy). It reaches sibling controls such as CameraUiViewControl, ConfigViewControl
 * and WatermarkViewControl through viewControls.getControl, always with safe calls.
 */
class PermissionViewControl(owner: CameraFragment) : CameraViewControl(owner) {
    companion object {
        val SPECIAL_DEVICE_MODELS = arrayOf("vivo Xplay6", "OPPO A57", "OPPO R9sk")
        val OPPO_DEVICE_MODELS = arrayOf("OPPO R9sk")
        /**
         * Manifest permission groups. Joining with + builds new arrays, so
         * CAMERA_STORAGE_AUDIO_PERMISSIONS holds four entries: two storage, camera and audio. The
         * has* checks use these arrays with fragment.hasPermissions, while the request methods use
         * PermissionRequestType values instead.
         */
        private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
        val PHONE_STATE_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)
        private val CAMERA_STORAGE_PERMISSIONS = STORAGE_PERMISSIONS + CAMERA_PERMISSIONS
        val CAMERA_STORAGE_AUDIO_PERMISSIONS =
            STORAGE_PERMISSIONS + CAMERA_PERMISSIONS + AUDIO_PERMISSIONS
        private val CAMERA_AUDIO_PERMISSIONS = CAMERA_PERMISSIONS + AUDIO_PERMISSIONS
    }
    /**
     * Activity-scoped, so the channel jump state, the first-enter time and the notification-dialog
     * flags are shared with other fragments of the same activity.
     */
    private val mainViewModel by owner.activityViewModels<MainViewModel>()
    /** 定位条 */
    private val mLocationCancelTv by lazy {
        // Each lazy stub view inflates on first access and caches the result, null included.
        // Reading it before owner.view exists leaves it null for the life of this control. After
        // inflation the stub is gone from the hierarchy, so this cached value is the only handle.
        owner.view?.findViewById<ViewStub>(R.id.locationPermissionLayoutStub)?.inflate()
    }


    /** 编辑时间条 */
    private val mCannotEditTimeView by lazy {
        // Inflated by showCannotEditTimeTips; its close icon stores key_show_cannot_edit_time as
        // false.
        owner.view?.findViewById<ViewStub>(R.id.cannotEditTimeLayoutStub)?.inflate()
    }

    /** 定位水印 */
    private val mLocationWmPermissionView by lazy {
        // Bottom location bar. tryShowNotificationTips and updateVirtualLocationTipsView also read
        // its visibility. If this is null, the virtual-location tip can never show and the
        // notification tip is not blocked by it.
        owner.view?.findViewById<ViewStub>(R.id.locationPermissionWMLayoutStub)?.inflate()
    }

    /** 开启通知的提示语 */
    private val mNotificationPermissionView by lazy {
        // onSetup touches this view to attach listeners, so it inflates during setup. The other
        // stub views inflate only when their tip is first evaluated.
        owner.view?.findViewById<ViewStub>(R.id.notificationPermissionWMLayoutStub)?.inflate()
    }

    /** 虚拟定位提示view */
    private val mVirtualLocationTipsView by lazy {
        // Holds the virtual-location tip and its own closeBtn. The close listener is attached
        // again each time the tip is made visible.
        owner.view?.findViewById<ViewStub>(R.id.virtualLocationTipsLayoutStub)?.inflate()
    }

    /** 是否处于 onResume 状态 */
    private var resumed: Boolean = false
    /**
     * The 3-second fade of the first-time location mask, kept so onDestroy can cancel it.
     */
    private var maskAnimator: ValueAnimator? = null

    /** 是否展示编辑时间下方的定位权限条 */
    private var locationPending: Boolean = false
    /** 编辑时间条处理完后才可以处理定位条 */
    private var locationReady: Boolean = false
    /**
     * Snapshot of location availability taken in onPrepare. showEditTimeTipsAndLocationTips uses
     * it to decide whether to prompt a trial photo.
     */
    private var needRefreshCameraUi: Boolean = false

    /**
     * In memory only. Closing the virtual-location tip hides it until this control is recreated,
     * unlike the preference-backed tips.
     */
    private var showVirtualLocationTips = true

    /** 权限请求流程是否在进行中， 通过job来处理 */
    private var permissionFlowRunning: Boolean = false

    /** 定位开关监听广播 */
    private var gpsReceiver: GpsStateReceiver? = null
    /** 定位开关 */
    private var locationManager: LocationManager? = null

    /** 是否打了天气水印 */
    private var hasWeatherWmItem: Boolean? = null

    /**
     * Kept so onDestroy can remove the same listener instance that onSetup added to the filter
     * manager.
     */
    private var weatherFilterListener: PriroLiaFilterStateListener? = null

    override fun onSetup() {
        super.onSetup()
        // The filter listener sets hasWeatherWmItem. On each add it asks the filter for WEATHER
        // and WEATHERV2 items and stores true if any item is visible. It stores false if none is
        // visible, the list is null or empty, or the query throws. Moving hasWeatherWmItem off
        // null is what lets tryShowNotificationTips proceed.
        val listener = object : PriroLiaFilterStateListener {
            override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                var isVisibility = false
                TaggedLog.info("PermissionViewControl", "onGPUMarkiFilterAdd")
                try {
                    val itemList = priroLiaFilter?.getWmItemInfo(
                        listOf(
                            ItemType.WEATHER,
                            ItemType.WEATHERV2
                        )
                    )?.list
                    TaggedLog.info("PermissionViewControl", "itemList: $itemList")
                    if (!itemList.isNullOrEmpty()) {
                        //有天气项且不为隐藏
                        for (item in itemList) {
                            if (isVisibility || item.visibility) {
                                isVisibility = true
                                break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    TaggedLog.error("PermissionViewControl", e, "获取天气项失败")
                }
                hasWeatherWmItem = isVisibility
                // Every add re-evaluates the tip, but tryShowNotificationTips returns at once
                // while the tip is already visible.
                tryShowNotificationTips()
            }

            override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
            }

            override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                TaggedLog.info("PermissionViewControl", "onRemove")
            }

        }
        // If WatermarkService or its filter manager is absent, no callback arrives,
        // hasWeatherWmItem stays null and the notification tip never shows.
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(listener)
        weatherFilterListener = listener
        // Closing stores the opt-out with the push service, then hides the tip layout and the
        // notification guide cover. Those two views are always changed together in this control.
        mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
            ?.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
                TaggedLog.info("PermissionViewControl", "关闭开启通知的提示")
                //不再展示此提示语
                Axis.getService(PushService::class.java)?.saveNotificationTipsNeedShow(false)
                mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
                    ?.visibility = View.GONE
                fragment.view
                    ?.findViewById<View>(R.id.guide_point_notification_permission_cover)?.visibility =
                    View.GONE
            }

        mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
            ?.findViewById<TextView>(R.id.camera2_notification_permission_to_setting)
            ?.setOnClickListener {
                TaggedLog.info("PermissionViewControl", "点击前往通知设置页")
                fragment.activity?.let {
                    TaggedLog.info("PermissionViewControl", "准备跳转")
                    NotificationSettingsHelper.turnOnNotification(it)
                }
            }

        // Observed with the fragment as lifecycle owner. A true value retries
        // tryShowNotificationTips; a false value hides the tip and cover only if the tip is
        // currently visible.
        Axis.getService(PushService::class.java)?.needShowNotificationTipsObs?.observe(fragment) {
            TaggedLog.info("PermissionViewControl", "need show notification tips: $it")
            if (it) {
                tryShowNotificationTips()
            } else {
                //关闭展示
                if (mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
                        ?.visibility == View.VISIBLE
                ) {
                    mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
                        ?.visibility = View.GONE
                    fragment.view
                        ?.findViewById<View>(R.id.guide_point_notification_permission_cover)?.visibility =
                        View.GONE
                }
            }
        }

    }

    /**
     * True up to API 28 (P); on those versions capture also needs the storage permissions.
     */
    private fun isLegacyAndroid() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

    /**
     * Handler for setCameraPermissionBtn, wired in onPrepare. It reports the click, then opens
     * permission settings through NotificationSettingsHelper.
     */
    private fun onSetCameraPermissionClick(view: View) {
        StatisticManager.reportClick("180133")
        val activity = fragment.requireActivity()
        NotificationSettingsHelper.openPermissionSettings(activity)
    }

    /**
     * Storing key_show_cannot_edit_time as false makes every later showCannotEditTimeTips return
     * early, including calls made on configuration changes.
     */
    private fun onCannotEditTimeCloseClick(view: View) {
        StatisticManager.reportClick("140702")
        PreferenceUtil.putBoolean("key_show_cannot_edit_time", false)
        mCannotEditTimeView?.visibility = View.GONE
    }

    /**
     * Clears showVirtualLocationTips as well as the views, so later updateVirtualLocationTipsView
     * passes keep the tip hidden.
     */
    private fun onVirtualLocationCloseClick(view: View) {
        mVirtualLocationTipsView?.findViewById<ConstraintLayout>(R.id.virtualLocTipsRootLayout)?.visibility =
            View.GONE
        fragment.view?.findViewById<View>(R.id.virtualLocationTipsLayoutAssistStub)
            ?.visibility = View.GONE
        showVirtualLocationTips = false
    }

    /**
     * Drives the location bars through the util's availability check. isPermissionCheckAvailable
     * instead asks for fine location only.
     */
    private fun hasLocationPermission(): Boolean {
        return LocationPermissionUtil.isLocationAvailable()
    }

    /**
     * 是否拥有可用的定位访问权限
     */
    fun isPermissionCheckAvailable(): Boolean {
        return LocationPermissionUtil.hasFineLocationPermission()
    }

    /**
     * Runs in the fragment's lifecycle scope. The location-service check runs on
     * Dispatchers.Default, and attachment is checked again afterwards because the fragment can
     * detach during the switch. When service and permission are both on, policy 1 requests a fix
     * with 3000L, policy 2 calls locateSlowness, and any other value skips locating. If either is
     * missing, the target visibility for the bars becomes VISIBLE. Callers pass policy 2 from the
     * permission flow and policy 1 from the GPS receiver and the location request.
     */
    fun updateLocationTipsVisibility(locatePolicy: Int, showFirstInstallMask: Boolean = true) {
        if (fragment.isDetached || !fragment.isAdded) {
            return
        }
        fragment.lifecycleScope.launch {
            val locServiceEnable = withContext(Dispatchers.Default) {
                LocationPermissionUtil.isLocationServiceEnabled()
            }
            if (fragment.isDetached || !fragment.isAdded) {
                return@launch
            }
            val hasLocationPermission = hasLocationPermission()
            TaggedLog.info(
                "PermissionViewControl",
                "定位服务：" + locServiceEnable + " 定位权限获取：" + hasLocationPermission
            )
            var operatorVisibility = View.GONE

            // 定位服务和定位权限都可用时不展示定位条，并发起定位
            if (locServiceEnable && hasLocationPermission) {
                if (locatePolicy == 1) {
                    Axis.getService(LocationService::class.java)
                        ?.locate(3000L) { }
                } else if (locatePolicy == 2) {
                    Axis.getService(LocationService::class.java)?.locateSlowness()
                }
            } else {
                operatorVisibility = View.VISIBLE
            }
            TaggedLog.info(
                "PermissionViewControl",
                "判定是否有位置权限之前"
            )
            // 必须要在编辑时间条弹出后，才处理关于定位权限开头的展示
            if (locationReady) {
                TaggedLog.info(
                    "PermissionViewControl",
                    "处理位置相关的逻辑"
                )
                // Sticky: once pending, it stays pending for this instance. It also becomes true
                // while key_is_first_show_location is unset, and only hideLocationCover(false)
                // stores that key here.
                locationPending =
                    locationPending || !PreferenceUtil.getBoolean(
                        "key_is_first_show_location",
                        false
                    )
                // Chooses the bottom watermark bar, with its first-time mask, while the user has
                // not closed it and a location prompt is pending; otherwise it uses the top bar.
                // Example: on a fresh install neither the close flag nor the first-show flag
                // exists, so locationPending becomes true and the bottom bar is used.
                if (!PreferenceUtil.getBoolean(
                        "key_has_close_location_bottom_tips",
                        false
                    ) && locationPending
                ) {
                    val isFirstShowLocationMask =
                        PreferenceUtil.getBoolean("key_is_first_show_location_mask", false)
                    val hasClickLocationCover = PreferenceUtil.getBoolean(
                        "key_has_click_location_cover", false
                    )
                    // When showLocation is true, the mask is skipped. Example: the flow's first
                    // call passes showFirstInstallMask=false, so no mask appears. Its second call
                    // passes !requestData, so the mask appears only when requestData is false and
                    // no mask or cover click has been recorded yet.
                    val showLocation =
                        hasClickLocationCover || !showFirstInstallMask || isFirstShowLocationMask
                    mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.locationPermissionWMLayout)?.let {
                        it.visibility = operatorVisibility
                    }
                    TaggedLog.info(
                        "PermissionViewControl",
                        "locationPermissionWMLayout?.visibility: " + mLocationWmPermissionView?.findViewById<ConstraintLayout>(
                            R.id.locationPermissionWMLayout
                        )?.visibility
                    )
                    updateVirtualLocationTipsView(
                        locServiceEnable && hasLocationPermission,
                        from = 2
                    )
                    // The mask and guide cover follow the bar only when the mask is due. Otherwise
                    // the mask is GONE and the cover INVISIBLE, which keeps its layout space.
                    mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.location_tips_mask)?.let {
                        it.visibility = if (showLocation) View.GONE else operatorVisibility
                    }
                    fragment.view
                        ?.findViewById<View>(R.id.guide_point_location_permission_cover)?.let {
                            it.visibility = if (showLocation) View.INVISIBLE else operatorVisibility
                        }
                    // Tapping the cover or the mask calls hideLocationCover(true). That records
                    // only that the mask was shown; it does not mark the cover as clicked.
                    fragment.view
                        ?.findViewById<View>(R.id.guide_point_location_permission_cover)
                        ?.let {
                            it.setOnClickListener {
                                hideLocationCover(true)
                            }
                        }
                    mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.location_tips_mask)
                        ?.let {
                            it.setOnClickListener {
                                hideLocationCover(true)
                            }
                        }
                    // Closing stores key_has_close_location_bottom_tips and re-enters this method,
                    // so the next pass takes the top-bar branch. The virtual tip is re-evaluated
                    // with the location state captured by this call. The notification tip, which
                    // the visible bar was blocking, may now appear.
                    mLocationWmPermissionView?.findViewById<ImageView>(R.id.closeBtn)
                        ?.setOnClickListener {
                            StatisticManager.reportClick("180126")
                            PreferenceUtil.putBoolean2("key_has_close_location_bottom_tips", true)
                            updateLocationTipsVisibility(locatePolicy)
                            mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.locationPermissionWMLayout)
                                ?.visibility = View.GONE
                            hideLocationCover()
                            updateVirtualLocationTipsView(
                                locServiceEnable && hasLocationPermission,
                                from = 3
                            )
                            tryShowNotificationTips()
                        }
                    // The settings link hides the cover with full marking. It asks
                    // jumpLocationSetting to suggest a trial photo if permission is newly granted.
                    mLocationWmPermissionView?.findViewById<TextView>(R.id.camera2_locate_permission_to_setting)
                        ?.setOnClickListener {
                            StatisticManager.reportClick("180125")
                            hideLocationCover()
                            jumpLocationSetting(true)
                        }

                    // 如果是第一次展示，需要启动定位遮罩计时时间
                    if (!showLocation && operatorVisibility == View.VISIBLE) {
                        // Fades mask and cover alpha from 1 to 0 over 3000 ms, looking both up
                        // from fragment.view on each frame. At the end it calls
                        // hideLocationCover(false), which marks the cover as clicked so later
                        // passes skip the mask.
                        maskAnimator =
                            ValueAnimator.ofFloat(1f, 0f).setDuration(3000).apply {
                                addUpdateListener {
                                    val alpha = it.animatedValue as Float
                                    fragment.view
                                        ?.findViewById<ConstraintLayout>(R.id.location_tips_mask)?.alpha =
                                        alpha
                                    fragment.view
                                        ?.findViewById<View>(R.id.guide_point_location_permission_cover)?.alpha =
                                        alpha
                                }
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        //倒计时结束，可以隐藏掉定位的view
                                        hideLocationCover(false)
                                    }
                                })
                                start()
                            }
                    }
                } else {
                    if (operatorVisibility == View.VISIBLE) {
                        StatisticManager.reportShow("180127")
                    }
                    // The top bar stays hidden once its cancel text has stored
                    // key_is_first_show_top_location; otherwise it follows the permission state.
                    val hasCloseTips = PreferenceUtil.getBoolean(
                        "key_is_first_show_top_location", false
                    )
                    // 判定顶部定位条的展示
                    mLocationCancelTv?.findViewById<ConstraintLayout>(R.id.locationPermissionLayout)?.let {
                        it.visibility =
                            if (hasCloseTips) View.GONE else operatorVisibility
                    }
                    mLocationCancelTv?.findViewById<TextView>(R.id.locationCancelTv)
                        ?.setOnClickListener {
                            mLocationCancelTv?.findViewById<ConstraintLayout>(R.id.locationPermissionLayout)?.let {
                                it.visibility =
                                    View.GONE
                            }
                            PreferenceUtil.putBoolean2("key_is_first_show_top_location", true)
                            StatisticManager.reportClick(
                                "180128",
                                mapOf("key1" to "1")
                            )
                        }
                    mLocationCancelTv?.findViewById<TextView>(R.id.locationSettingTv)
                        ?.setOnClickListener {
                            StatisticManager.reportClick(
                                "180128",
                                mapOf("key1" to "2")
                            )
                            jumpLocationSetting()
                        }
                    // Whenever the top bar is chosen, the bottom bar is hidden.
                    mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.locationPermissionWMLayout)
                        ?.let {
                            it.visibility = View.GONE
                        }

                    updateVirtualLocationTipsView(
                        locServiceEnable && hasLocationPermission,
                        from = 1
                    )
                    // Pushes the top bar down 79 dp when locTraceStateView is visible, else 0 dp,
                    // converted through AutoSizeUtils. requireView throws without a view, so this
                    // path expects the fragment view to exist.
                    val topDistance = if (fragment.requireView()
                            .findViewById<LocTraceStateView>(R.id.locTraceStateView).visibility == View.VISIBLE
                    ) 79f else 0f
                    val layoutParams = mLocationCancelTv?.layoutParams as? ConstraintLayout.LayoutParams
                    layoutParams?.topMargin =
                        AutoSizeUtils.dp2px(fragment.context, topDistance)
                    mLocationCancelTv?.layoutParams = layoutParams
                    // The default false marks the cover as clicked, so once the top bar has been
                    // chosen the first-time mask no longer appears.
                    hideLocationCover()
                }
            } else {
                // Until locationReady is set, each call only logs, so early GPS broadcasts or
                // location results change no views.
                TaggedLog.error("PermissionViewControl", "暂时先不处理相关逻辑")
            }
        }
    }

    /**
     * Needs hasWeatherWmItem to be decided (non-null) and the tip not already visible. In a
     * lifecycle coroutine it shows the tip only when the bottom location bar is not visible and
     * the push service's needShowNotificationTipsObs value is true; a null value counts as false.
     * The weather wording is used only when hasWeatherWmItem is true.
     */
    private fun tryShowNotificationTips() {
        TaggedLog.info("PermissionViewControl", "hasWeatherWmItem: $hasWeatherWmItem")
        val isVisible =
            mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
                ?.visibility == View.VISIBLE
        if (isVisible || hasWeatherWmItem == null) {
            return
        }
        fragment.lifecycleScope.launch {
            val needShowNotificationTipsObs =
                Axis.getService(PushService::class.java)?.needShowNotificationTipsObs?.value
                    ?: false
            val isLocationVisibility =
                mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.locationPermissionWMLayout)
                    ?.visibility == View.VISIBLE
            TaggedLog.info(
                "PermissionViewControl",
                "show notification needShow: $needShowNotificationTipsObs, isLocationVisibility: $isLocationVisibility"
            )
            if (!isLocationVisibility && needShowNotificationTipsObs) {
                if (hasWeatherWmItem == true) {
                    //有天气项
                    mNotificationPermissionView?.findViewById<TextView>(R.id.notificationWmTipTv)
                        ?.setText(R.string.camera2_notification_permission_with_weather_tip)
                } else {
                    //没有天气项
                    mNotificationPermissionView?.findViewById<TextView>(R.id.notificationWmTipTv)
                        ?.setText(R.string.camera2_notification_permission_tip)
                }
                mNotificationPermissionView?.findViewById<ConstraintLayout>(R.id.notificationPermissionWMLayout)
                    ?.visibility = View.VISIBLE
                // The guide cover goes INVISIBLE, not VISIBLE, so it keeps its space without being
                // drawn.
                fragment.view
                    ?.findViewById<View>(R.id.guide_point_notification_permission_cover)?.visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * 虚拟应用是否显示虚拟提示
     * @param locSrcPmsEnable 定位总开关和定位权限是否开启
     */
    private fun updateVirtualLocationTipsView(locSrcPmsEnable: Boolean, from: Int) {
        // On Android 12 and later, fine-location permission is also required. The tip appears only
        // if location is fully usable, the bottom bar is GONE (a missing bar view does not count
        // as GONE) and the app runs inside a virtual app. The from value only tags the debug log.
        var enable = locSrcPmsEnable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enable = enable && isPermissionCheckAvailable()
        }
        val isLocationTipsGone = enable &&
            mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.locationPermissionWMLayout)
                ?.visibility == View.GONE
        val isVisible = isLocationTipsGone && VirtualAppChecker.isLaunchInVirtualApp()
        if (isVisible) {
            //定位相关全部OK && 定位权限提示已隐藏 && 是虚拟应用
            mVirtualLocationTipsView?.findViewById<ConstraintLayout>(R.id.virtualLocTipsRootLayout)?.visibility =
                if (showVirtualLocationTips) View.VISIBLE else View.GONE
            // The assist stub is made VISIBLE and then hidden again if the user closed the tip, so
            // both views end up matching showVirtualLocationTips.
            fragment.view
                ?.findViewById<View>(R.id.virtualLocationTipsLayoutAssistStub)?.visibility =
                View.VISIBLE
            if (!showVirtualLocationTips) {
                fragment.view
                    ?.findViewById<View>(R.id.virtualLocationTipsLayoutAssistStub)?.visibility =
                    View.GONE
            }
            TaggedLog.debug(
                "PermissionViewControl",
                "updateVirtualLocationTipsView from=$from,visible=${mVirtualLocationTipsView?.findViewById<ConstraintLayout>(
                    R.id.virtualLocTipsRootLayout)?.visibility}"
            )
            // Setting the listener on every visible pass replaces the previous one, so clicks
            // never stack.
            mVirtualLocationTipsView?.findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener { v ->
                onVirtualLocationCloseClick(v)
            }
        } else {
            mVirtualLocationTipsView?.findViewById<ConstraintLayout>(R.id.virtualLocTipsRootLayout)
                ?.let {
                    it.visibility = View.GONE
                }
            fragment.view?.findViewById<View>(R.id.virtualLocationTipsLayoutAssistStub)?.visibility =
                View.GONE
        }
    }

    /**
     * Reuses one receiver instance across onStart calls and registers it on the activity;
     * unregisterGpsReceiver in onStop2 is the matching call.
     */
    private fun registerGpsReceiver() {
        val gpsReceiver = this.gpsReceiver ?: GpsStateReceiver().also { this.gpsReceiver = it }
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        fragment.activity?.registerReceiver(gpsReceiver, filter)
    }

    /**
     * 隐藏定位遮罩
     */
    private fun hideLocationCover(justHideMask: Boolean = false) {
        // Once key_has_click_location_cover is stored, every call stops here. Otherwise it hides
        // the mask, makes the guide cover INVISIBLE and records that the mask was shown. With
        // justHideMask false it also records the first show and the cover click, which ends the
        // first-time mask for good.
        if (PreferenceUtil.getBoolean("key_has_click_location_cover", false)) return
        mLocationWmPermissionView?.findViewById<ConstraintLayout>(R.id.location_tips_mask)?.let {
            it.visibility = View.GONE
        }
        fragment.view
            ?.findViewById<View>(R.id.guide_point_location_permission_cover)?.visibility =
            View.INVISIBLE
        PreferenceUtil.putBoolean2("key_is_first_show_location_mask", true)
        if (justHideMask.not()) {
            PreferenceUtil.putBoolean("key_is_first_show_location", true)
            PreferenceUtil.putBoolean2("key_has_click_location_cover", true)
        }
    }

    /**
     * Delivered through Sly while subscribed, between onPrepare and onDestroy. It reports start
     * only while resumed, so an event received while paused reports nothing.
     */
    @MessageBinding
    fun onGDTActionHasInitEvent(event: GDTActionHasInitEvent) {
        if (resumed) {
            TaggedLog.info("PermissionViewControl", "onGDTActionHasInitEvent isOnResume")
            GDTActionHelper.reportStart()
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        // Subscribing here and unsubscribing in onDestroy bounds when onGDTActionHasInitEvent can
        // be called.
        Sly.subscribe(this)
        fragment.view?.findViewById<Button>(R.id.setCameraPermissionBtn)
            ?.setOnClickListener {
                onSetCameraPermissionClick(it)
            }
        // Read once here, before any permission flow runs.
        needRefreshCameraUi = hasLocationPermission()
    }

    /**
     * Undoes what onSetup and onPrepare added. Cancelling a running ValueAnimator still delivers
     * onAnimationEnd, so the mask listener's hideLocationCover(false) can run at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        maskAnimator?.cancel()
        maskAnimator = null
        weatherFilterListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        weatherFilterListener = null
    }


    override fun onPause() {
        TaggedLog.error("requestOppoNotificationPermission", "onPause")
        // Clearing resumed blocks the permission flow body and GDT start reports until the next
        // onResume.
        resumed = false

    }

    override fun onResume() {
        TimeTracer.begin("PermissionViewControl onResume")
        resumed = true
        TaggedLog.info("PermissionViewControl", "onResume")
        // The channel check can suspend for up to 2 seconds before the permission flow may start.
        // If a valid jump is consumed, the flow is skipped for this resume. GDT start is reported
        // synchronously, before this coroutine finishes.
        fragment.lifecycleScope.launch {
            //先查询有无承接链接
            val reqChannelState = checkStartChannelState(1)
            if (!reqChannelState) {
                firstRequestPermission()
            }
        }
        GDTActionHelper.reportStart()
        TimeTracer.end("PermissionViewControl onResume")
    }

    /**
     * Waits up to 2000 ms for channelJumpState to leave Empty, falling back to its current value
     * on timeout. Empty and Success return false without consuming anything. A Jump is consumed
     * when from is 2, or when from is 1 and it is a puzzle jump, since && binds tighter than ||.
     * Any other state is logged as a timeout and consumed as a Jump with empty arguments.
     * Consuming resets the state and reports the result; only a non-empty url routes and returns
     * true.
     */
    private suspend fun checkStartChannelState(from: Int): Boolean {
        TaggedLog.info("PermissionViewControl", "checkStartChannelState from: $from")
        val startTime = System.currentTimeMillis()
        // 检查一下后台有没有承接的链接
        val startState = withTimeoutOrNull(2_000) {
            mainViewModel.channelJumpState.first { it !is PageState.Empty }
        } ?: mainViewModel.channelJumpState.value
        val endTime = System.currentTimeMillis()
        TaggedLog.info("PermissionViewControl", "current state: $startState, cost: ${endTime - startTime}")
        if (startState is PageState.Empty) {
            return false
        } else if (startState is PageState.Success) {
            return false
        }
        var state: PageState.Jump? = null
        if (startState is PageState.Jump) {
            // Example: from=1 with a non-puzzle Jump leaves state null and returns false. The jump
            // stays pending for the later from=2 check in the permission flow.
            if (startState.isPuzzle() && from == 1 || from == 2) {
                state = startState
            }
        } else {
            TaggedLog.info("PermissionViewControl", "请求已经超时了，忽略此次承接功能")
            state = PageState.Jump("", "")
        }
        if (state == null) {
            TaggedLog.info("PermissionViewControl", "暂时无需消费")
            return false
        }
        val jumpUrl = state.url
        val isValid = jumpUrl.isNotEmpty()
        // 消费此结果
        mainViewModel.channelJumpState.value = PageState.Empty
        mainViewModel.reportAdResult(isValid, jumpUrl, state.advId)
        if (isValid) {
            TaggedLog.info("PermissionViewControl", "承接链接是：$jumpUrl")
            fragment.activity?.let {
                TaggedLog.info("PermissionViewControl", "准备开始跳转")
                mainViewModel.routeActionPath(it, jumpUrl, false)
            }
        }
        return isValid
    }

    override fun onStart() {
        // Records the first-enter time in the shared view model, then starts listening for
        // location provider changes.
        mainViewModel.recordFirstEnterTime()
        registerGpsReceiver()
    }

    /**
     * 启动权限请求的job任务
     * 需要注意的是避免多次操作
     */
    private fun firstRequestPermission() {
        // permissionFlowRunning is cleared in finally, even on return@launch or cancellation, so
        // only one flow runs at a time. A call made while the previous coroutine is still
        // suspended is dropped, not queued.
        TaggedLog.info("PermissionViewControl", "权限请求流程 job 是否创建: $permissionFlowRunning")
        if (permissionFlowRunning) {
            TaggedLog.error("PermissionViewControl", "权限请求流程未结束")
            return
        }
        permissionFlowRunning = true
        TaggedLog.info("PermissionViewControl", "权限请求流程 job 创建")
        fragment.lifecycleScope.launch {
            try {
                TaggedLog.info("PermissionViewControl", "权限请求流程开始")

                // If not resumed when the coroutine starts, the permission part is skipped but the
                // tips below are still shown.
                if (resumed) {
                    val host = fragment.activity as? BaseActivity
                    if (host == null) {
                        TaggedLog.error("PermissionViewControl", "host 丢失，无法进行下一步")
                        return@launch
                    }
                    val hasCamera = PermissionDelegate.hasPermission(
                        host,
                        PermissionRequestType.CAMERA
                    )
                    // Both flags are read before saveRequestPermissionsFlag(false) clears them, so
                    // this run sees the old values and later runs see false. Example: a fresh
                    // install reads true and true, so needRequestPermissions is true; the next
                    // launch reads false and false and takes the no-dialog branch.
                    val requestPre = isRequestPermissionsEnabled()
                    val requestChannel = isRequestPermissionsEnabledForChannel()
                    saveRequestPermissionsFlag(false)
                    // 如果渠道开启了首次权限请求，并且已经有了相机权限，那么变相关闭此功能
                    var needRequestPermissions =
                        (if (requestPre) true else requestChannel)
                    TaggedLog.info(
                        "PermissionViewControl",
                        "是否需要请求权限: $needRequestPermissions，是否已有拍照权限：$hasCamera"
                    )
                    // With the camera already granted, the dialog is skipped and the user is
                    // stored as a first user, which showCannotEditTimeTips requires.
                    if (needRequestPermissions && hasCamera) {
                        PreferenceUtil.putBoolean("key_is_first_user", true)
                        loadDeepLink()
                        needRequestPermissions = false
                    }
                    if (needRequestPermissions) {
                        delay(100)
                        val dialog = CommonAlertDialog(
                            fragment.requireActivity(),
                            false,
                            0.8f
                        ).apply {
                            setTitle("马克水印相机需要下列权限")
                            setContent(
                                "摄像头权限\n我们将申请相机权限，用于预览和拍摄照片、视频"
                            )
                            setLeftTextRes(R.string.common_cancel)
                            setRightTextRes(R.string.common_confirm)
                        }
                        // Button index 1 starts the request chain on AppCoroutineScope.appScope
                        // rather than the lifecycle scope. Storage is requested only below API 33,
                        // then camera, then notifications, then a from=2 channel check, in that
                        // order.
                        dialog.setClickListener { _, which ->
                            if (which == 1) {
                                AppCoroutineScope.appScope.launch {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                        requestExternalPermissions()
                                    }
                                    requestCameraPermission()
                                    requestNotificationPermission()
                                    checkStartChannelState(2)
                                }
                            }
                        }
                        dialog.show()
                        // Computed right after show() without waiting for the user. If
                        // key_is_first_user was unset, the bottom location bar becomes pending.
                        // This path returns before showEditTimeTipsAndLocationTips, so
                        // locationReady stays false until a later flow reaches that call.
                        locationPending =
                            locationPending || !PreferenceUtil.getBoolean(
                                "key_is_first_user",
                                false
                            )
                        PreferenceUtil.putBoolean("key_is_first_user", true)
                        if (requestPre) {
                            loadDeepLink()
                        }
                        return@launch
                    } else {
                        // 不需要弹出权限， 则默认有权限
                        fragment.previewView?.onCameraPermissionGrant()
                        refreshConfigPanel()
                        fragment.refreshWatermark()
                        viewControls.getControl(CameraUiViewControl::class.java)
                            ?.updateNoPermissionWaterMark()
                        updateNoCameraPermissionLayout()
                    }
                }

                // Reached when no dialog was shown, including when the control was not resumed;
                // the dialog path skips it with return@launch.
                this@PermissionViewControl.showEditTimeTipsAndLocationTips()
            } finally {
                permissionFlowRunning = false
                TaggedLog.info(
                    "PermissionViewControl",
                    "权限请求流程 job 完成: $permissionFlowRunning"
                )
            }
        }
    }

    private fun showNewUserGuide() {
        // While the Flutter watermark selector is showing, both the guide and the notification
        // dialog are skipped and not retried here.
        val hasShowWatermarkSelector =
            (fragment.activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle
                ?.isShowingWatermarkSelector() ?: false

        if (!hasShowWatermarkSelector) {
            TaggedLog.info("PermissionViewControl", "showNewUserGuide")
            // 首次进入，引导用户
            fragment.lifecycleScope.launch {
                // The guide runs after 200 ms in the lifecycle scope. The notification dialog is
                // shown at once if the view model allows it.
                delay(200)
                showUserGuideOnce()
            }
            if (mainViewModel.shouldShowNotificationPermissionDialog()) {
                NotificationPermissionOpenTipDialog.newInstance()
                    .show(fragment.childFragmentManager, "PermissionViewControl")
            }
        }
    }

    /**
     * Prompt for the step-count permission. Button index 1 opens permission settings; any other
     * index does nothing here.
     */
    fun showStepPermissionDialog() {
        val dialog = CommonAlertDialog(fragment.requireActivity(), false, 0.85f)
        dialog.setTitle("计步权限未开启")
        dialog.setContent("未开启身体活动识别权限记录步频、可能会导致步数记录不准确或者步数丢失的问题，建议开启权限")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftText("暂不开启")
        dialog.setRightText("立即开启")
        dialog.setClickListener { _, which ->
            if (which == 1) {
                NotificationSettingsHelper.openPermissionSettings(fragment.requireActivity())
            }
        }
        dialog.show()
    }

    private fun loadDeepLink() {
        // Only logs the channel from AboutApp and calls showNewUserGuide. Both callers are the
        // first-user paths in firstRequestPermission.
        TaggedLog.info(
            "PermissionViewControl",
            "loadDeepLink 市场渠道:" + AboutApp.getChannel()
        )
        showNewUserGuide()
    }

    override fun onStop2() {
        super.onStop2()
        // Pairs with registerGpsReceiver in onStart.
        unregisterGpsReceiver()
        TaggedLog.error("requestOppoNotificationPermission", "onStop")
    }


    private fun showUserGuideOnce() {
        // The show_user_guide preference makes the watermark guide a one-time step.
        if (PreferenceUtil.getBoolean("show_user_guide", false)) {
            return
        }
        showWatermarkGuide()
        PreferenceUtil.putBoolean("show_user_guide", true)
    }

    private fun showWatermarkGuide() {
        // Stores the red-dot setting as shown, then has WatermarkViewControl refresh its red dot
        // with 0.
        WatermarkRedDotSettings.setWatermarkRedDotShown(true)
        viewControls.getControl(WatermarkViewControl::class.java)?.updateRedDot(0)
    }

    private suspend fun PermissionViewControl.showEditTimeTipsAndLocationTips(): Boolean {
        // Order matters. The edit-time tip is shown and the location layout notified before
        // locationReady is set. The bars are then computed twice: first with
        // showFirstInstallMask=false, and again after the notification request (which may wait 2
        // s) and a from=2 channel check, this time with the mask allowed only when
        // OpenInstallManager.requestData returns false. A null activity stops before the second
        // pass. The method always returns false.
        showCannotEditTimeTips()
        fragment.view?.findViewById<LocationAnimationLayout>(R.id.locationAnimationLayout)
            ?.noticeLocationPermissionReady()
        locationReady = true
        updateLocationTipsVisibility(2, false)
        // 请求通知权限
        requestNotificationPermission()
        checkStartChannelState(2)
        val activity = fragment.activity ?: return false
        val action = activity.intent?.getStringExtra("action")
        val requestData = OpenInstallManager.requestData(action)
        updateLocationTipsVisibility(2, !requestData)

        if (needRefreshCameraUi) {
            viewControls.getControl(CameraUiViewControl::class.java)?.showTryTakePhoto()
        }
        return false
    }

    private fun showCannotEditTimeTips() {
        // Shown only after key_is_first_user is stored and until the user closes it. In SCAN mode
        // it is hidden with no show report, and every later call applies that check again.
        if (!PreferenceUtil.getBoolean("key_is_first_user", false)) {
            return
        }
        // 不展示编辑时间
        if (!PreferenceUtil.getBoolean("key_show_cannot_edit_time", true)) {
            return
        }

        mCannotEditTimeView?.let {
            it.visibility = if (fragment.cameraMode != CameraMode.SCAN) {
                StatisticManager.reportShow("140701")
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        mCannotEditTimeView?.let {
            it.findViewById<View>(R.id.close_icon)
                ?.setOnClickListener { v ->
                    onCannotEditTimeCloseClick(v)
                }
        }
    }

    private suspend fun requestNotificationPermission() {
        TaggedLog.info("PermissionViewControl", "请求通知权限 start")
        // Initialises the push service and checks notification state. It then returns unless the
        // push service's attachment check is true, notifications are still off and the view model
        // still allows the request. After requesting, it calls the view model setter with false
        // and waits 2000 ms, which delays whatever the caller runs next.
        Axis.getService(PushService::class.java)?.let {
            it.init()
            it.checkNotificationEnabled()
        }
        TaggedLog.info("PermissionViewControl", "请求通知权限 end")
        //注意判断标记避免重复拉起
        if (Axis.getService(PushService::class.java)?.isAttachedToOppo() != true ||
            NotificationSettingsHelper.isNotificationEnabled() ||
            !mainViewModel.shouldRequestOppoNotificationPermission()
        ) {
            return
        }
        Axis.getService(PushService::class.java)?.requestOppoNotificationPermission()
        mainViewModel.setRequestedOppoNotificationPermission(false)
        delay(2000)
    }

    private fun saveRequestPermissionsFlag(isRequest: Boolean) {
        // Writes the same value under the plain key and under a key suffixed with
        // AboutApp.getBuildInfo(); both readers below default to true when their key is missing.
        // Example: after one flow both keys are false. A build with different build info finds no
        // suffixed key and reads true, so the channel flag alone brings the dialog back.
        PreferenceUtil.putBoolean(
            "IS_REQUEST_PERMISSIONS" + AboutApp.getBuildInfo(),
            isRequest
        )
        PreferenceUtil.putBoolean("IS_REQUEST_PERMISSIONS", isRequest)
    }

    private fun isRequestPermissionsEnabled(): Boolean {
        return PreferenceUtil.getBoolean(
            "IS_REQUEST_PERMISSIONS",
            true
        )
    }

    private fun isRequestPermissionsEnabledForChannel(): Boolean {
        return PreferenceUtil.getBoolean("IS_REQUEST_PERMISSIONS" + AboutApp.getBuildInfo(), true)
    }

    private suspend fun requestCameraPermission() {
        TimeTracer.begin("requestCameraPermission")
        // Without a BaseActivity host, nothing is requested.
        val activity = fragment.activity as? BaseActivity ?: return
        val res = PermissionDelegate.requestPermissionAsync(activity, arrayOf(PermissionRequestType.CAMERA))
        TimeTracer.middle("requestCameraPermission","1")
        TaggedLog.info("PermissionViewControl", "requestCameraPermission res=$res")
        TimeTracer.middle("requestCameraPermission","5")
        // The request result is only logged; the UI refresh depends on reading the camera
        // permission again afterwards.
        val hasPermission = PermissionDelegate.hasPermission(activity, PermissionRequestType.CAMERA)
        if (hasPermission) {
            fragment.previewView?.onCameraPermissionGrant()
            refreshConfigPanel()
            fragment.refreshWatermark()
        }
        TimeTracer.end("requestCameraPermission")
    }

    suspend fun requestCapturePermissions(isImage: Boolean, imgStore: Boolean): Boolean {
        TimeTracer.begin("requestCapturePermissions")
        // Picks the types by capture kind and API level. Example: video on API 28 asks for camera,
        // storage and microphone. A photo with imgStore false on API 28, or any photo on API 29
        // and up, asks for camera only.
        val types = if (isImage) {
            if (imgStore && isLegacyAndroid()) {
                arrayOf(PermissionRequestType.CAMERA, PermissionRequestType.STORAGE)
            } else {
                arrayOf(PermissionRequestType.CAMERA)
            }
        } else {
            if (isLegacyAndroid()) {
                arrayOf(
                    PermissionRequestType.CAMERA,
                    PermissionRequestType.STORAGE,
                    PermissionRequestType.MICROPHONE
                )
            } else {
                arrayOf(PermissionRequestType.CAMERA, PermissionRequestType.MICROPHONE)
            }
        }
        val activity = fragment.activity as? BaseActivity ?: return false
        val res = PermissionDelegate.requestPermissionAsync(activity, types)
        TimeTracer.middle("requestCapturePermissions", "1")
        TaggedLog.error("PermissionViewControl", "requestCapturePermissions isImage=$isImage res=$res")
        TimeTracer.middle("requestCapturePermissions", "3")
        // The UI refresh follows the camera grant alone. The return value is true only when the
        // request result equals true, so a null result or a missing host gives false.
        val hasPermission = PermissionDelegate.hasPermission(activity, PermissionRequestType.CAMERA)
        if (hasPermission) {
            fragment.previewView?.onCameraPermissionGrant()
            refreshConfigPanel()
            fragment.refreshWatermark()
        }
        TimeTracer.end("requestCapturePermissions")
        return res == true
    }

    private suspend fun requestExternalPermissions() {
        // The result is not returned, so callers learn of a grant only by checking again.
        val activity = fragment.activity as? BaseActivity ?: return
        val types = arrayOf(PermissionRequestType.STORAGE)
        val res = PermissionDelegate.requestPermissionAsync(activity, types)
    }

    private suspend fun requestLocationPermission() {
        val activity = fragment.activity as? BaseActivity ?: return
        // Requests location with false as the third argument, then refreshes the tips with policy
        // 1, which also requests a fix if location is now usable.
        val res = PermissionDelegate.requestPermissionAsync(
            activity,
            arrayOf(PermissionRequestType.LOCATION),
            false
        )
        TaggedLog.info("PermissionViewControl", "获取定位权限结果：$res")
        updateLocationTipsVisibility(1)
    }

    fun jumpLocationSetting(showTryTakePhoto: Boolean = false) {
        // Runs on AppCoroutineScope.appScope. With permission, it opens the system location-source
        // settings. Without it, it requests location and prompts a trial photo through
        // CameraUiViewControl only when that request returns true and showTryTakePhoto was passed.
        AppCoroutineScope.appScope.launch {
            val locationPermission = hasLocationPermission()
            var needTakePhoto = false
            // 已有定位权限时，跳转到系统定位开关设置页；否则申请定位权限
            if (locationPermission) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.requireActivity().startActivity(intent)
            } else {
                val result = fragment.requestPermissions(
                    *arrayOf(PermissionRequestType.LOCATION)
                )
                if (result == true) {
                    needTakePhoto = true
                }
            }

            if (showTryTakePhoto && needTakePhoto) {
                viewControls.getControl(CameraUiViewControl::class.java)?.showTryTakePhoto()
            }
        }
    }

    /**
     * An inner class so it can reach the control's fields. On each provider change it fetches
     * LocationManager once, logs the GPS provider state, and, if the fragment is still attached,
     * posts a policy-1 tip refresh to the main handler.
     */
    private inner class GpsStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                if (locationManager == null) {
                    locationManager =
                        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                }
                TaggedLog.info(
                    "PermissionViewControl",
                    "GPS 已开启=" + (
                            locationManager
                                ?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                            )
                )
                if (fragment.isDetached || !fragment.isAdded) {
                    return
                }
                TaskExecutor.getMainHandler().post {
                    refreshLocationTips(this@PermissionViewControl)
                }
            }
        }

        private fun refreshLocationTips(control: PermissionViewControl) {
            TaggedLog.info("PermissionViewControl", "locationPermissionWMLayout mGPSMonitor onChange")
            control.updateLocationTipsVisibility(1)
        }
    }

    private fun unregisterGpsReceiver() {
        // Unregisters the instance held in gpsReceiver; the next onStart registers that same
        // instance again.
        fragment.activity?.unregisterReceiver(gpsReceiver)
    }

    private fun refreshConfigPanel() {
        // Called after a camera grant so ConfigViewControl re-registers its wide focal listener.
        viewControls.getControl(ConfigViewControl::class.java)?.registerWideFocalListener()
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // Re-applies the edit-time tip rules, including the SCAN check, on each configuration
        // change.
        showCannotEditTimeTips()
    }

    /** 0: the capture permissions are all granted, so the no-permission tips go away. */
    fun updatePermissionState(state: Int) {
        if (state == 0) {
            viewControls.getControl(CameraUiViewControl::class.java)?.updateNoPermissionWaterMark()
            updateNoCameraPermissionLayout()
        }
    }

    private fun updateNoCameraPermissionLayout() {
        // Visibility follows the manifest camera check on each call. If the layout is not in the
        // view, only a warning is logged.
        val noCameraPermissionLayout =
            fragment.view?.findViewById<LinearLayout>(R.id.noCameraPermissionTipsLayout)
        if (noCameraPermissionLayout != null) {
            if (!fragment.hasPermissions(*CAMERA_PERMISSIONS)) {
                noCameraPermissionLayout.visibility = View.VISIBLE
            } else {
                noCameraPermissionLayout.visibility = View.GONE
            }
        } else {
            TaggedLog.warn("PermissionViewControl", "updateNoCameraPermissionLayout, layout not found.")
        }
    }

    suspend fun checkExternalPermissions(): Boolean {
        // Runs on Dispatchers.IO. With storage granted it returns true; otherwise it waits 100 ms,
        // requests storage and returns false even if the user grants it, so the caller must check
        // again.
        return withContext(Dispatchers.IO) {
            if (hasStoragePermissions()) {
                true
            } else {
                TaggedLog.error("PermissionViewControl", "没有获取外部存储权限")
                // 延迟请求权限
                delay(100)
                requestExternalPermissions()
                false
            }
        }
    }

    suspend fun hasCapturePermissions(isImage: Boolean, imgStore: Boolean): Boolean {
        // Mirrors requestCapturePermissions with manifest names. Example: video on API 29 and up
        // checks camera and audio only, while a photo with imgStore true on API 28 checks both
        // storage permissions plus camera.
        return withContext(Dispatchers.IO) {
            if (isImage) {
                if (imgStore && isLegacyAndroid()) {
                    fragment.hasPermissions(*CAMERA_STORAGE_PERMISSIONS)
                } else {
                    fragment.hasPermissions(*CAMERA_PERMISSIONS)
                }
            } else {
                if (isLegacyAndroid()) {
                    fragment.hasPermissions(*CAMERA_STORAGE_AUDIO_PERMISSIONS)
                } else {
                    fragment.hasPermissions(*CAMERA_AUDIO_PERMISSIONS)
                }
            }
        }
    }

    suspend fun hasStoragePermissions(): Boolean {
        // Checks both READ and WRITE external storage on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            fragment.hasPermissions(*STORAGE_PERMISSIONS)
        }
    }

}
