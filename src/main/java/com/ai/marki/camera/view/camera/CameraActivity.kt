/*
 * Drives the camera screen on top of CameraWaterMarkActivity by keeping the ratio, delay, facing
 * and flash choices in fields and pushing them into the inherited UI and camera hooks. Every main
 * control and every popup button reports to one onClick dispatcher, which tells them apart by view
 * id. Ratio, delay and facing are read from CameraDataCache in onViewsReady, and delay and facing
 * are written back when the user toggles them. TeamInfoHelper holds the user's teams and their
 * checked state; its listener and the TeamListChangeEvent handler refresh the sync text, icon and
 * tips, and onPictureCaptured passes the checked team ids to PictureHandler. Location state
 * callbacks drive a small status view through delayed runnables, and onDestroy releases the Sly
 * subscription, the handler callbacks and the location listener.
 */
package com.ai.marki.camera.view.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.main.core.camera.data.cache.CameraDataCache
import app.main.core.camera.data.event.CameraEventBinder
import app.main.core.common.device.DeviceChecker
import app.main.core.common.helper.PushRouter
import app.main.core.common.helper.showSettingWindow
import app.main.core.common.statistic.StatisticReporter
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.camera.config.Flash
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.config.StatisticFacing
import com.ai.marki.camera.config.StatisticFlash
import com.ai.marki.camera.config.StatisticRatio
import com.ai.marki.camera.config.StatisticTimer
import com.ai.marki.camera.location.LocationFragment
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.utils.picture.PictureHandler
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.ai.marki.camera.view.widget.CameraLocationStateView
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.OnLocationStateChangeListener
import com.ai.marki.push.api.PushService
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.WatermarkService2
import com.ai.marki.watermark.api.bean.LocationEditType
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.zalsaza.api.videorecord.CameraDataUtils
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import s.a.d0.r0.b
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 相机页
 */
class CameraActivity : CameraWaterMarkActivity(),
    View.OnClickListener,
    TeamSyncDialog.TeamSynListener, OnLocationStateChangeListener {

    // 团队同步弹窗
    private var teamSyncDialog: TeamSyncDialog? = null

    // 闪光灯打开状态
    private var flashOn = false

    // 拍照倒计时
    private var countdown = 0

    // 拍照时主线程
    private val handler = Handler(Looper.getMainLooper())

    // 水印是否可用
    private var needWatermark = false

    // 比例 4:3 16:9
    private var ratio: Ratio = Ratio.RATIO_4_3

    // 倒计时
    private var delay = Delay.NONE

    // 前后置摄像头
    private var facing = CameraFacing.BACK

    /**
     * Time of the last accepted take-picture tap, in milliseconds; it starts at 0, so the first
     * tap always passes the 1500 ms check in isFastClick.
     */
    private var lastClickTime: Long = 0

    // 团队信息
    private val teamInfoHelper = TeamInfoHelper()

    /**
     * Guards the upgrade check in onResume: compareAndSet flips it to true before the check, and
     * the check's result is then stored, so a false result lets the next onResume try again, while
     * a missing service counts as true and stops further checks.
     */
    private var upgradeChecked = AtomicBoolean(false)

    /**
     * TeamInfoHelper callbacks; each one moves to the UI thread with runOnUiThread before it
     * touches views or the dialog.
     */
    private val teamInfoListener = object : TeamInfoHelper.TeamInfoListener {
        override fun onSuccess(size: Int, teamName: String) {
            runOnUiThread {
                // Show the sync result tip
                if (size == 1 && teamName.isNotEmpty()) {
                    // Size 1 with a non-empty name formats the single-team string with that name;
                    // any other case formats the multi string with the count, so size 3 gives the
                    // multi tip with 3, and size 1 with an empty name also gives the multi tip
                    // with 1.
                    val singleSyncTip = getString(R.string.camera_team_single_sync_success_tip)
                    showSyncTip(String.format(singleSyncTip, teamName), true)
                } else {
                    val multiSyncTip = getString(R.string.camera_team_multi_sync_success_tip)
                    showSyncTip(String.format(multiSyncTip, size), true)
                }
            }
        }

        override fun onFail() {
            runOnUiThread {
                showSyncTip(getString(R.string.camera_sync_error), false)
            }
        }

        override fun onTeamInfoChange() {
            runOnUiThread {
                // Only a dialog that showTeamSyncDialog has already created is refreshed; before
                // that teamSyncDialog is null and nothing happens.
                teamSyncDialog?.refresh()
            }
        }
    }

    /**
     * Puts the location status view into its loading state; locateStart posts this 100 ms after
     * the callback.
     */
    private val locatingRunnable = Runnable {
        getLocationStateView()?.visibility = View.VISIBLE
        getLocationStateView()?.setState(CameraLocationStateView.State.LOADING)
    }

    /**
     * Runs 2 s after locateSuccess and then schedules hideLocationRunnable 2 s later, so the
     * success state stays on screen for about 2 s.
     */
    private val locateSuccessRunnable = Runnable {
        getLocationStateView()?.setState(CameraLocationStateView.State.SUCCESS)
        TaskExecutor.c().postDelayed(hideLocationRunnable, 2 * 1000)
    }

    /**
     * Same timing as the success runnable: the fail state appears 2 s after locateFail and is
     * hidden 2 s after that.
     */
    private val locateFailRunnable = Runnable {
        getLocationStateView()?.setState(CameraLocationStateView.State.FAIL)
        TaskExecutor.c().postDelayed(hideLocationRunnable, 2 * 1000)
    }

    private val hideLocationRunnable = Runnable {
        getLocationStateView()?.visibility = View.GONE
    }

    /**
     * Check if it is a fast click to prevent performing the operation multiple times.
     */
    private fun isFastClick(): Boolean {
        // A tap more than 1500 ms after the last accepted one is accepted and moves lastClickTime;
        // a rejected tap leaves it unchanged. For example, after an accepted tap at t=10000, a tap
        // at 11000 is rejected (1000 ≤ 1500) and a tap at 11600 is accepted (1600 > 1500).
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime > 1500) {
            lastClickTime = curClickTime
        } else {
            // Click too fast, show tips
            flag = true
            val clickTip = getString(R.string.camera_click_fast_tips)
            b.b(clickTip)
        }
        return flag
    }

    /**
     * Makes this activity the click listener for every main-screen control and the recent-location
     * listener, and subscribes it to Sly; onDestroy undoes the listener and the subscription.
     */
    override fun initViews() {
        super.initViews()
        CameraEventBinder.bind(this)
        getMoreButton()?.setOnClickListener(this)
        getPreviewBackground()?.setOnClickListener(this)
        getFilterButton()?.setOnClickListener(this)
        getPuzzleButton()?.setOnClickListener(this)
        getSwitchButton()?.setOnClickListener(this)
        getTakePicButton()?.setOnClickListener(this)
        getPreviewImage2()?.setOnClickListener(this)
        getSendToTeamsText()?.setOnClickListener(this)
        getMarkButton()?.setOnClickListener(this)
        getMarkTip()?.setOnClickListener(this)
        getGroupButton()?.setOnClickListener(this)
        getGroupTip()?.setOnClickListener(this)
        getTeamTip()?.setOnClickListener(this)
        getLocationListIcon()?.setOnClickListener(this)
        getLocationStateView()?.setOnClickListener(this)
        getLocationSettingText()?.setOnClickListener(this)
        getLocationCancelText()?.setOnClickListener(this)
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.setRecentLocationStateChangeListener(this)

        //Dynamic manage messages through Sly.
        Sly.subscribe(this)

        StatisticReporter.onCameraInit()
    }

    /**
     * Loads the cached ratio, delay and facing before refreshCameraSettings so the first render
     * shows the stored values, and handles any launch action only after the UI is set up.
     */
    override fun onViewsReady() {
        super.onViewsReady()
        updateLocationIcon()

        // Load user uid
        val userService = Axis.getService(UserService::class.java)
        // Stays null when UserService is not available.
        teamInfoHelper.uid = userService?.uid

        // Load data from cache
        ratio = CameraDataCache.getRatio()
        delay = CameraDataCache.getDelay()
        facing = CameraDataCache.getFacing()

        // Bind TeamInfo listener
        teamInfoHelper.setTeamInfoListener(teamInfoListener)

        // Bind team Red Dot event observer
        val teamMainService = Axis.getService(TeamMainService::class.java)
        // Observed with this activity as the lifecycle owner, and each emitted value goes to
        // updateGroupRedDot; a missing TeamMainService skips the observer.
        val teamRedDot = teamMainService?.hasTeamRedPoint()
        teamRedDot?.observe(this, Observer<Boolean> { red ->
            updateGroupRedDot(red)
        })

        // Refresh UI with cache parameters
        refreshCameraSettings()
        updateLocationGroup()

        // Handles the action extra of the intent that created the activity; later intents arrive
        // through onNewIntent.
        handleIntent(intent)

        //报告通知权限
        StatisticReporter.reportResult(
            "10301",
            "key1",
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "1" else "2"
        )
    }

    /**
     * Pushes the field-held settings into the inherited UI. Both red dots are reset to hidden
     * here, and the team icon is shown as active only when the helper holds team info.
     */
    private fun refreshCameraSettings() {
        setRatioButtonIcon(ratio)
        setFlashState(flashOn)
        applyDelayIcon(delay)
        applyRatioTheme(ratio)
        updateTeamSyncInfo()
        loadRecentPhoto()
        updateMarkRedDot(false)
        updateGroupRedDot(false)
        updateTeamIcon(ratio, !teamInfoHelper.isTeamInfoEmpty)
        updateFlashVisibility(facing)
    }

    private fun updateLocationView() {
        // Hides the tip but never shows it, unlike updateLocationGroup, so returning in onResume
        // after the user turns on location removes the tip but never brings it back.
        if (isLocationEnabled(this) && hasLocationPermission()) {
            hideLocationView()
        }
    }

    private fun hideLocationView() {
        getLocationTipLayout()?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Check app upgrade
        if (upgradeChecked.compareAndSet(false, true) && !RuntimeInfo.isDebuggable) {
            val upgradeService = Axis.getService(UpgradeService::class.java)
            val p = upgradeService?.check(this, true)
            upgradeChecked.set(p ?: true)
        }
        showSettingWindow(false)
        // Team info is reloaded on every resume; the results come back through teamInfoListener.
        teamInfoHelper.loadTeamInfo()
        updateLocationView()
    }

    /**
     * Collects the ids of the teams checked for sync and passes them to PictureHandler along with
     * the captured file, the current picture path, the mark info and needWatermark.
     */
    override fun onPictureCaptured(orgPicPath: String) {
        val markInfo = buildMarkInfo()
        val syncTeamList = ArrayList<Long>()
        for (tiw in teamInfoHelper.teamInfoWrappers) {
            if (tiw.isCheck) {
                syncTeamList.add(tiw.teamId)
            }
        }
        // currentPicturePath is read once; when it is null the mask is still hidden but the
        // picture is not handled.
        val path = currentPicturePath
        runOnUiThread {
            // runOnUiThread runs this at once on the UI thread and posts it from any other thread;
            // it hides the mask that takePicture showed.
            setTakePicMaskVisible(false)
        }

        path?.let {
            PictureHandler.handle(
                this,
                orgPicPath,
                it, markInfo, syncTeamList,
                needWatermark
            )
        }
    }

    /**
     * Switch between the back and the front camera.
     */
    override fun onDoubleTap() {
        // Returns without switching while isDoubleTapBlocked is true.
        if (isDoubleTapBlocked) {
            return
        }
        setCameraSwitching(true)

        // Flips BACK to FRONT and FRONT to BACK, reporting the new facing before it is assigned.
        facing = if (facing == CameraFacing.BACK) {
            val params = mapOf(
                "key1" to StatisticFacing.FRONT.value
            )
            StatisticReporter.reportResult("40007", params)
            CameraFacing.FRONT
        } else {
            val params = mapOf(
                "key1" to StatisticFacing.BACK.value
            )
            StatisticReporter.reportResult("40007", params)
            CameraFacing.BACK
        }

        // Saved so the next onViewsReady restores it; the flash control's visibility is then
        // updated for the new facing.
        CameraDataCache.saveFacing(facing)
        refreshFacing()
        updateFlashVisibility(facing)
    }

    private fun showMorePopup() {
        StatisticReporter.reportClick("40001")
        // The popup and its buttons are built only on the first call and reused afterwards; later
        // calls only show it again.
        if (popupWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.camera_window_camera_more, null)
            ratioButton = contentView.findViewById(R.id.ratio)
            delayButton = contentView.findViewById(R.id.delay)
            secondaryButton = contentView.findViewById(R.id.setting)
            overlayButton = contentView.findViewById(R.id.contact_us)
            countdownText = contentView.findViewById(R.id.contact_us_text)
            // On restricted devices the contact_us button and its text view are hidden.
            if (DeviceChecker.isRestricted(RuntimeInfo.g)) {
                getOverlayButton()?.isVisible = false
                getCountdownText()?.isVisible = false
            }
            setRatioButtonIcon(ratio)
            applyDelayIcon(delay)

            getRatioButton()?.setOnClickListener(this)
            getDelayButton()?.setOnClickListener(this)
            getSecondaryButton()?.setOnClickListener(this)
            getOverlayButton()?.setOnClickListener(this)

            // The last argument makes the popup focusable, and together with isOutsideTouchable a
            // touch outside dismisses it; every dismissal calls showSettingWindow(false).
            popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            getPopupWindow()?.isOutsideTouchable = true
            getPopupWindow()?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.camera_icon_one_inch_alpha))
            getPopupWindow()?.setOnDismissListener {
                showSettingWindow(false)
            }
        }
        // Anchored below the more button and aligned to its start edge.
        getPopupWindow()?.showAsDropDown(getMoreButton(), 0, 0, Gravity.START)
    }

    private fun toggleDelay() {
        // A two-state cycle: NONE becomes DELAY_5S and DELAY_5S becomes NONE, with the new value
        // reported before it is assigned.
        delay = when (delay) {
            Delay.NONE -> {
                val params = mapOf(
                    "key1" to StatisticTimer.TIMER_5S.value
                )
                StatisticReporter.reportResult("40003", params)
                Delay.DELAY_5S
            }
            Delay.DELAY_5S -> {
                val params = mapOf(
                    "key1" to StatisticTimer.TIMER_NONE.value
                )
                StatisticReporter.reportResult("40003", params)
                Delay.NONE
            }
        }
        // Saved to the cache so the next onViewsReady restores it.
        CameraDataCache.saveDelay(delay)
        applyDelayIcon(delay)
    }

    private fun openSetting() {
        StatisticReporter.reportClick("40004")
        val settingService = Axis.getService(SettingService::class.java)
        settingService?.toSettingActivity(this)
    }

    private fun openContactUs() {
        val settingService = Axis.getService(SettingService::class.java)
        settingService?.toContactUsActivity(this)
    }

    private fun toggleFlash() {
        // Flash is not cached, so this choice lasts only while this activity instance lives.
        flashOn = !flashOn

        if (flashOn) {
            val params = mapOf(
                "key1" to StatisticFlash.OPEN.value
            )
            StatisticReporter.reportResult("40005", params)
        } else {
            val params = mapOf(
                "key1" to StatisticFlash.CLOSE.value
            )
            StatisticReporter.reportResult("40005", params)
        }
        setFlashState(flashOn)
        refreshFlashMode()
    }

    private fun takePicture() {
        // The fast-click guard runs before the permission request, so a rejected tap never asks
        // for camera or storage permission.
        if (isFastClick()) return
        val service = Axis.getService(CommonService::class.java)
        service?.let {
            val requestResult = it.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            requestResult?.observe(this, Observer { permissions ->
                // If there are permissions denied, forbid to continue.
                if (permissions.isNotEmpty())
                    return@Observer

                // When the camera is not ready the observer returns before the mask is shown, so
                // the tap does nothing.
                if (!isCameraReady()) {
                    return@Observer
                }

                // The mask stays up until onPictureCaptured hides it.
                setTakePicMaskVisible(true)

                // A missing watermark id or type is reported as the string "null".
                val watermarkId = Axis.getService(WatermarkService2::class.java)?.currWatermarkId()
                val type = Axis.getService(WatermarkService2::class.java)?.currWatermarkType()
                StatisticReporter.reportResult(
                    "40059", mapOf(
                        "key1" to "${watermarkId ?: "null"}",
                        "key2" to "${type ?: "null"}",
                        "key3" to "1"
                    )
                )

                // Take the picture now or after the countdown
                when (delay) {
                    Delay.NONE -> {
                        onPictureDelayDone()
                    }
                    Delay.DELAY_5S -> {
                        countdown = 5
                        // countdown is shared with this runnable and decremented after each run:
                        // it shows 5, 4, 3, 2, 1 one second apart, then shows 0 and takes the
                        // picture about 5 s after the tap. It posts once more after 100 ms, and
                        // that last run shows -1 and posts nothing, which ends the loop.
                        handler.post(object : Runnable {
                            override fun run() {
                                // 每秒刷新一次倒计时，到 0 时拍照
                                showDelayCountdown(countdown)
                                if (countdown > 0) {
                                    handler.postDelayed(this, 1000)
                                } else if (countdown == 0) {
                                    handler.postDelayed(this, 100)
                                }
                                if (countdown == 0) {
                                    onPictureDelayDone()
                                }
                                --countdown
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Update team sync info
     */
    override fun updateTeamSyncInfo() {
        // With no teams the send-to-teams text is hidden and nothing is saved or counted.
        if (teamInfoHelper.isTeamInfoEmpty) {
            getSendToTeamsText()?.visibility = View.GONE
            return
        }

        getSendToTeamsText()?.visibility = View.VISIBLE
        // Saves the helper's team state, then counts the checked wrappers; a null entry is not
        // counted.
        teamInfoHelper.saveTeamInfo()

        var selectedCount = 0
        for (tiw in teamInfoHelper.teamInfoWrappers) {
            if (tiw?.isCheck == true) {
                selectedCount++
            }
        }
        updateSendToTeams(selectedCount)
    }

    private fun openTeamMain() {
        StatisticReporter.reportClick("40057")
        // The red dot is cleared in the cache and on screen before navigating, whether or not
        // login turns out to be needed.
        CameraDataCache.setGroupRedDotVisible(false)
        updateGroupRedDot(false)
        val teamMainService = Axis.getService(TeamMainService::class.java)
        val mainPagePath = teamMainService?.getTeamMainRouterPath()
        // If user not signed in yet, guide him to login page.
        val userService = Axis.getService(UserService::class.java)
        // A true result means UserService routed the user to login or profile completion with the
        // team main path; otherwise the team main page opens directly.
        if (userService?.toLoginOrFillUserInfo(this, mainPagePath) == true) {
            // Need login
            showSettingWindow(false)
        } else {
            // Open the team main page.
            val teamMainService1 = Axis.getService(TeamMainService::class.java)
            teamMainService1?.toTeamMainActivity(this)
        }
    }

    fun openAlbum() {
        StatisticReporter.reportClick("40022")
        val albumService = Axis.getService(AlbumService::class.java)
        albumService?.toAlbumActivity(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A null intent, a missing action or an empty action is ignored. Actions that isActionToHome
     * accepts are not routed, and team-main actions are routed only for a logged-in user.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val action = intent.getStringExtra("action")
        if (action.isNullOrEmpty()) return

        // A missing PushService counts as neither a home action nor a team-main action.
        val isActionToHome =
            Axis.getService(PushService::class.java)?.isActionToHome(action) ?: false
        val isActionToChat = Axis.getService(PushService::class.java)?.isActionToTeamMain(action)
                ?: false
        if (!TextUtils.isEmpty(action) && !isActionToHome) {
            // Team main actions are only routed for a signed-in user
            if (!isActionToChat || Axis.getService(UserService::class.java)!!.isLogin) {
                PushRouter.handleAction(this, action)
            }
        }
    }

    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        var tip = false
        // refreshAndCheckChange reports whether the team info changed, and only then is the
        // new-sync tip shown.
        val newInfo = teamInfoHelper.refreshAndCheckChange()
        if (newInfo) {
            tip = true
        }
        // Wrapped in runOnUiThread so the views are touched on the UI thread whichever thread
        // delivers the event.
        runOnUiThread {
            updateTeamSyncInfo()
            updateTeamIcon(ratio, !teamInfoHelper.isTeamInfoEmpty)
            showNewSyncTip(tip, getString(R.string.camera_has_new_sync))
        }
    }

    /**
     * Check if user has joined in any teams.
     */
    override val isTeamOpen: Boolean
        get() = !teamInfoHelper.isTeamInfoEmpty

    override fun getCurrentRatio() = ratio

    override fun getFlashMode(): CameraDataUtils.FlashMode {
        return if (flashOn) {
            Flash.ON.flash
        } else {
            Flash.OFF.flash
        }
    }

    /**
     * fourThreeHeight and sixteenNineHeight come from the base class, and the when covers both
     * Ratio values.
     */
    override fun getPreviewHeight(): Int {
        return when (ratio) {
            Ratio.RATIO_4_3 -> fourThreeHeight
            Ratio.RATIO_16_9 -> sixteenNineHeight
        }
    }

    override fun getFacing2() = facing

    private fun showTeamSyncDialog() {
        // The dialog is created once and reused; both dismissing and cancelling it call
        // showSettingWindow(false).
        if (teamSyncDialog == null) {
            teamSyncDialog =
                    TeamSyncDialog(this, teamInfoHelper.teamInfoWrappers, this)
            teamSyncDialog?.dialog?.setOnDismissListener {
                showSettingWindow(false)
            }
            teamSyncDialog?.dialog?.setOnCancelListener {
                showSettingWindow(false)
            }
        }
        teamSyncDialog?.show()
    }

    /**
     * 使用GPS定位 和 使用网络定位 权限
     */
    private fun hasLocationPermission(): Boolean {
        // Passes both the fine and the coarse location permission to the inherited hasPermissions
        // check.
        return hasPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * 是否开启Location服务
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val statusNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as enabled when either the GPS provider or the network provider is on.
        return statusGPS || statusNetwork
    }

    /**
     * Every state callback first removes any pending success, fail and hide runnables, so an older
     * result cannot overwrite or hide the new state; the loading view appears 100 ms later.
     */
    override fun locateStart() {
        TaskExecutor.c().removeCallbacks(locateSuccessRunnable)
        TaskExecutor.c().removeCallbacks(locateFailRunnable)
        TaskExecutor.c().removeCallbacks(hideLocationRunnable)

        TaskExecutor.c().postDelayed(locatingRunnable, 100)
    }

    override fun locateSuccess() {
        TaskExecutor.c().removeCallbacks(locateSuccessRunnable)
        TaskExecutor.c().removeCallbacks(locateFailRunnable)
        TaskExecutor.c().removeCallbacks(hideLocationRunnable)

        // The success state is shown 2 s after this callback, and its runnable then schedules the
        // hide.
        TaskExecutor.c().postDelayed(locateSuccessRunnable, 2 * 1000)
    }

    override fun locateFail() {
        TaskExecutor.c().removeCallbacks(locateSuccessRunnable)
        TaskExecutor.c().removeCallbacks(locateFailRunnable)
        TaskExecutor.c().removeCallbacks(hideLocationRunnable)

        TaskExecutor.c().postDelayed(locateFailRunnable, 2 * 1000)
        // After scheduling the fail state, b.b is called with the retry string when NetworkUtils.e
        // returns false.
        if (!NetworkUtils.e(this)) {
            b.b(R.string.common_network_error_try_again)
        }
    }


    /**
     * One dispatcher for every control registered in initViews and showMorePopup, chosen by view
     * id; a null view is ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.more -> {
                showMorePopup()
            }
            R.id.ratio -> {
                // Toggles between 4:3 and 16:9 and reports the new ratio; refreshPreviewRatio then
                // applies it.
                ratio = when (ratio) {
                    Ratio.RATIO_4_3 -> {
                        val params = mapOf(
                            "key1" to StatisticRatio.RATIO_16_9.value
                        )
                        StatisticReporter.reportResult("40002", params)
                        Ratio.RATIO_16_9
                    }
                    Ratio.RATIO_16_9 -> {
                        val params = mapOf(
                            "key1" to StatisticRatio.RATIO_4_3.value
                        )
                        StatisticReporter.reportResult("40002", params)
                        Ratio.RATIO_4_3
                    }
                }
                refreshPreviewRatio()
            }
            R.id.delay -> {
                toggleDelay()
            }
            R.id.setting -> {
                openSetting()
            }
            R.id.contact_us -> {
                openContactUs()
            }
            R.id.camera_switch -> {
                onDoubleTap()
            }
            R.id.flash -> {
                toggleFlash()
            }
            R.id.filter -> {
                showFilterDialog()
            }
            R.id.puzzle -> {
                val puzzleService = Axis.getService(PuzzleService::class.java)
                puzzleService?.startPuzzleType(this)
                StatisticReporter.reportClick("30001")
            }
            R.id.preview -> {
                openAlbum()
            }
            R.id.send_to_teams -> {
                showTeamSyncDialog()
            }
            // The mark and group buttons share their handlers with their tip views.
            R.id.mark_tip, R.id.mark -> {
                openWatermark()
            }
            R.id.group_tip, R.id.group -> {
                openTeamMain()
            }
            R.id.team_tip -> {
                // Clears the new-sync tip before opening the dialog.
                showNewSyncTip(false, "")
                showTeamSyncDialog()
            }
            R.id.take_pic -> {
                takePicture()
            }
            R.id.locationListIv -> {
                // The tag holds the edit type that updateLocationIcon stored: EDITABLE opens
                // manual location, NON_EDITABLE restarts location, and NONE only reports the
                // click.
                val editType = v.tag as LocationEditType
                if (editType == LocationEditType.EDITABLE) {
                    showLocationFragment()
                } else if (editType == LocationEditType.NON_EDITABLE) {
                    val locationService = Axis.getService(LocationService::class.java)
                    locationService?.restartLocate()
                }
                StatisticReporter.reportClick("30007")
            }

            R.id.locationStateView -> {

            }

            R.id.locationCancelTv -> {
                hideLocationView()
            }

            R.id.locationSettingTv -> {
                openLocationSettings()
            }
        }
    }

    /**
     * Shows the location icon that matches the current watermark's edit type, falling back to NONE
     * when the service is missing, and hides the status view.
     */
    private fun updateLocationIcon() {
        val editType = Axis.getService(WatermarkService2::class.java)?.getCurrWatermarkLocationEditType()
            ?: LocationEditType.NONE
        getLocationStateView()?.visibility = View.GONE
        // Restricted devices downgrade EDITABLE to NON_EDITABLE, so tapping the icon restarts
        // location instead of opening manual editing.
        val finalEditType = if(DeviceChecker.isRestricted(RuntimeInfo.g)
                && editType == LocationEditType.EDITABLE) {
            LocationEditType.NON_EDITABLE
        }else editType
        getLocationListIcon()?.apply {
            when (finalEditType) {
                LocationEditType.NONE -> {
                    visibility = View.GONE
                }
                LocationEditType.NON_EDITABLE -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.camera_location_non_editable_icon)
                }

                LocationEditType.EDITABLE -> {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.camera_location_editable_icon)
                }
            }

            // Stored on the view so onClick can read the edit type back.
            tag = finalEditType
        }
    }

    /**
     * go to setting page for Location manual
     */
    private fun openLocationSettings() {
        // Without location permission this opens the app's details settings page, where
        // permissions are granted; with permission it opens the system location source settings.
        if (!hasLocationPermission()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            startActivity(intent)
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun updateLocationGroup() {
        if (isLocationEnabled(this) && hasLocationPermission()) { //定位服务和应用权限都开启时隐藏提示
            getLocationTipLayout()?.visibility = View.GONE
        } else {
            getLocationTipLayout()?.visibility = View.VISIBLE
        }
    }

    /**
     * 显示手动定位处理页
     */
    private fun showLocationFragment() {
        // Manual location opens only when location permission is granted and NetworkUtils.e
        // returns true; otherwise b.b receives the unable-to-locate string.
        if (hasLocationPermission() && NetworkUtils.e(this)) {
            LocationFragment.newInstance().show(supportFragmentManager, "locationFragment")
        } else {
            b.b(R.string.camera_unable_to_locate)
        }
    }

    private fun openWatermark() {
        StatisticReporter.reportClick("40058")
        // Clears the mark red dot in the cache and on screen before the watermark entry opens.
        CameraDataCache.setMarkRedDotVisible(false)
        updateMarkRedDot(false)
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.showWatermarkMainEntry(this)
    }

    /**
     * This page has no toolbar.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        // Removing every callback and message on handler stops a running countdown, so no picture
        // is taken after destroy.
        handler.removeCallbacksAndMessages(null)
        teamSyncDialog?.release()
        teamInfoHelper.release()
        val locationService = Axis.getService(LocationService::class.java)
        // Passing null detaches this activity, which initViews set as the recent-location
        // listener.
        locationService?.setRecentLocationStateChangeListener(null)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: SelectedWatermarkChangeEvent) {
        // Both watermark events rebuild the location icon, because the current watermark decides
        // its edit type.
        updateLocationIcon()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkConfigChangeEvent) {
        updateLocationIcon()
    }

    companion object {
        fun start(context: Context, action: String) {
            val intent = Intent(context, CameraActivity::class.java)
            // A caller that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android requires
            // when starting an activity outside an activity context.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // An empty action is not added, and handleIntent would ignore it anyway.
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("action", action)
            }
            context.startActivity(intent)
        }
    }
}
