/*
 * Runs the camera screen's customer-visit mode. It decides whether visit mode is allowed, shows a
 * tips banner in photo mode, and inflates the visit info and control panel when the owner is in
 * CUSTOMER_VISIT. Panel actions for cancel, finish and select customer are routed to
 * VisitModeManager and to Flutter dialogs. Every bus event handled after onBind refreshes
 * visitSettingEnabled on IO and posts it, and the observer registered in initCustomerVisitMode
 * reacts by switching camera modes and showing or hiding the banner. Finishing may first need a
 * customer and notes, so pendingOperation holds a forced completion until the Flutter dialogs
 * answer through CustomerVisitConfirmNotesEvent or CustomerVisitCloseEvent.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.widget.CustomerVisitControlPanelLayout
import com.ai.marki.camera2.widget.CustomerVisitInfoLayout
import com.ai.marki.common.R as CommonR
import com.ai.marki.common.api.event.TeamBroadCastInfoChangeEvent
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.CustomerVisitChangeCustomerEvent
import com.ai.marki.team.flutter.api.CustomerVisitCloseEvent
import com.ai.marki.team.flutter.api.CustomerVisitConfirmNotesEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.UpdateModVisitModEvent
import com.ai.marki.team.flutter.api.UpdateVisitModMemberEvent
import com.ai.marki.team.flutter.api.event.CustomerVisitorChangeTeamInfoEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.File

/**
 * Every view lookup goes through owner.view with safe calls. While the fragment has no view, the
 * view updates here do nothing and raise no error.
 */
class CustomerVisitViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Only ever set to FORCE_COMPLETE_VISIT, when finishing is blocked by a missing customer or
     * missing notes. It is cleared by any new panel action, by cancelVisit, by logout, by
     * onDestroy, and when the held completion finally runs.
     */
    private var pendingOperation: PendingOperate? = null

    /**
     * Inflated from its ViewStub on the first entry into visit mode and then only hidden or shown.
     * It stays null until then, so duration updates before that point are dropped.
     */
    private var visitInfoLayout: CustomerVisitInfoLayout? = null
    /**
     * Inflated from its ViewStub like visitInfoLayout. The listener is attached on each entry and
     * removed on each exit.
     */
    private var controlPanelLayout: CustomerVisitControlPanelLayout? = null
    /**
     * The lookup runs only on first access, and its result, null included, is kept for the life of
     * this control. This is the expanded form of the banner.
     */
    private val visitTipsViewLazy = lazy { owner.view?.findViewById<View>(R.id.visitTipsView) }
    /**
     * The collapsed form of the banner. It is visible only while tipsCollapsed is true and the
     * banner is shown.
     */
    private val visitTipsViewRightLazy = lazy { owner.view?.findViewById<View>(R.id.visitTipsViewRight) }
    /**
     * Holds three states: null until the first refresh and after logout, true when visit mode is
     * allowed, and false when it is not. It is written with postValue from IO coroutines but read
     * directly by onCaptureMediaSuccess, onConfigurationChanged and cancelVisit, so those reads
     * can see the value from before a pending post.
     */
    var visitSettingEnabled = MutableLiveData<Boolean?>(null)

    /**
     * Non-null exactly while a timer chain is queued on handler, which lets stopVisitTimer remove
     * it.
     */
    private var updateRunnable: Runnable? = null

    /**
     * Becomes true in onEnterCustomerVisitMode after the login check passes, and false in
     * onExitCustomerVisitMode. onResume uses it to decide whether to restart the timer.
     */
    private var inVisitMode = false

    /**
     * Flipped by toggleVisitTips. showVisitTips(true) forces it back to false, so the banner
     * reappears expanded.
     */
    private var tipsCollapsed = false

    /**
     * The open settings popup, or null. The popup's dismiss listener sets it back to null, so a
     * later dismissMenu call has nothing left to close.
     */
    private var settingsMenu: PopupWindow? = null

    /**
     * Kept as a single instance so that bindControlPanelListener can reattach it on every entry
     * and onExitCustomerVisitMode can detach it by passing null.
     */
    private val controlPanelListener = object : CustomerVisitControlPanelLayout.OnControlPanelListener {
        override fun onCancelClick() {
            StatisticManager.reportClick("1701022")
            showCancelVisitDialog()
        }

        // Finishing goes through doCompleteVisit, which checks location, customer and notes before
        // completeVisitReal runs.
        override fun onFinishVisitClick() {
            StatisticManager.reportClick("1701019")
            doCompleteVisit()
        }

        // If a customer is already chosen, this opens the notes dialog instead of a customer
        // picker (see selectCustomer).
        override fun onSelectCustomerClick() {
            StatisticManager.reportClick("1701018")
            selectCustomer()
        }
    }


    companion object {
        private const val TAG = "CustomerVisitViewControl"

        /**
         * 60 * 1000 ms is one minute between duration refreshes. The shown duration can therefore
         * lag real time by up to a minute.
         */
        private const val UPDATE_INTERVAL = 60 * 1000L
    }


    /**
     * Subscribes to the bus before the first refresh is launched. Only onDestroy undoes the
     * subscription.
     */
    override fun onBind() {
        super.onBind()
        Sly.subscribe(this)
        initCustomerVisitMode()
    }

    /**
     * Wires the banner's three click targets. The hide icon and the collapsed banner both call
     * toggleVisitTips, so either one flips the state.
     */
    override fun onPrepare() {
        super.onPrepare()

        // 默认展开状态，设置默认值
        getVisitTipsView()?.visibility = View.VISIBLE
        getVisitTipsViewRight()?.visibility = View.GONE

        getVisitTipsView()?.findViewById<View>(R.id.hide_icon)?.setOnClickListener {
            hideIconClick(it)
        }

        // 收起状态点击
        getVisitTipsViewRight()?.setOnClickListener {
            expandIconClick(it)
        }

        getVisitTipsView()?.findViewById<View>(R.id.btn_settings)?.setOnClickListener {
            settingsButtonClick(it)
        }
    }

    /**
     * Removes the timer callback, drops any held forced completion, and closes the settings popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)

        stopVisitTimer()
        pendingOperation = null
        settingsMenu?.dismiss()
        settingsMenu = null
    }


    /**
     * Refreshes the duration at once and restarts the timer that onPause stopped. startVisitTimer
     * also posts an immediate run, so the duration is written twice in a row.
     */
    override fun onResume() {
        super.onResume()
        if (inVisitMode) {
            updateVisitedDuration()
            startVisitTimer()
        }
    }


    override fun onPause() {
        super.onPause()
        stopVisitTimer()
    }

    /**
     * The banner shows only in TAKE_PICTURE with visit mode allowed. A null or false setting hides
     * it, and hiding also closes the settings menu through showVisitTips(false).
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        TaggedLog.i(TAG, "onConfigurationChanged owner.cameraMode:${owner.getCameraMode()}")
        if (owner.getCameraMode() == CameraMode.TAKE_PICTURE && visitSettingEnabled.value == true) {
            showVisitTips(true)
        } else {
            showVisitTips(false)
        }
    }

    /**
     * Called 500 ms after a capture taken in TAKE_PICTURE. It starts a new visit, records the
     * photo in it, and only then switches to CUSTOMER_VISIT. The caller has already checked that
     * event.file is non-null and exists.
     */
    private fun onEnterVisitModeAfterRestore(event: CaptureMediaCompleteEvent, originEnable: Boolean) {
        TaggedLog.i(TAG, "onEnterCustomerVisitMode 数据恢复后进入客户拜访模式")

        VisitModeManager.current.startNewVisit()
        val file = event.file!!
        // The original file is kept only when the save-original setting was on at capture time.
        val originalFile = if (originEnable) {
            event.originalFile
        } else {
            null
        }
        // When the event carries no location, the LocationService's most recent fix is used, and
        // it may be null.
        VisitModeManager.current.recordVisit(file, originalFile, event.location ?: Axis.getService(LocationService::class.java)?.recent())

        owner.switchCameraMode(CameraMode.CUSTOMER_VISIT)
    }

    /**
     * Public entry for setting up the visit UI. Without a login it clears the visit record, falls
     * back to TAKE_PICTURE and hides the banner. With a login it inflates the two stub layouts on
     * first use, hides the banner, attaches the panel listener and loads the customer name and
     * visit count. It then restores the last unfinished visit or starts a new one.
     */
    fun onEnterCustomerVisitMode() {
        val isLogin = UserSession.isLogin()
        val isVisitSettingEnabled = visitSettingEnabled.value?.toString()
        val cameraMode = owner.getCameraMode()?.toString()
        val visitId = VisitModeManager.current.getVisitId()
        TaggedLog.i(TAG, "onEnterCustomerVisitMode state: isLogin=$isLogin, isVisitSettingEnabled=$isVisitSettingEnabled, cameraMode=$cameraMode, visitId=$visitId")

        if (!UserSession.isLogin()) {
            TaggedLog.w(TAG, "onEnterCustomerVisitMode user not login, fallback to TAKE_PICTURE, isVisitSettingEnabled=${visitSettingEnabled.value}, visitId=${VisitModeManager.current.getVisitId()}")
            VisitModeManager.current.clearVisitRecord()
            owner.switchCameraMode(CameraMode.TAKE_PICTURE)
            showVisitTips(false)
            return
        }

        // updatePreviewVisibility chooses thumbnails by the current camera mode. The visit
        // thumbnail is shown here only if the owner already reports CUSTOMER_VISIT.
        updatePreviewVisibility()
        inVisitMode = true

        // A null parent means the layout has not been inflated yet. The as? cast leaves the field
        // null if the stub is missing or inflates something else.
        if (visitInfoLayout?.parent == null) {
            val vs = owner.view?.findViewById<ViewStub>(R.id.customerVisitInfoLayoutStub)
            visitInfoLayout = vs?.inflate() as? CustomerVisitInfoLayout
        }

        /// 初始化控制面板
        if (controlPanelLayout?.parent == null) {
            val vs = owner.view?.findViewById<ViewStub>(R.id.customerVisitControlPanelLayoutStub)
            controlPanelLayout = vs?.inflate() as? CustomerVisitControlPanelLayout
        }
        controlPanelLayout?.visibility = View.VISIBLE

        visitInfoLayout?.visibility = View.VISIBLE

        showVisitTips(false)

        bindControlPanelListener()

        initMyData()

        // 异步加载拜访记录
        TaggedLog.i(TAG, "onEnterCustomerVisitMode 开始进入客户拜访模式")
        // lifecycleScope uses the main dispatcher and is cancelled when the fragment's lifecycle
        // is destroyed. If restorePreviousVisit finds an unfinished visit, the panel shows its
        // customer and thumbnail. Otherwise a fresh visit starts. In both cases the timer starts
        // only after this decision.
        owner.lifecycleScope.launch {
            val hasPreviousVisit = VisitModeManager.current.restorePreviousVisit()
            if (hasPreviousVisit) {
                TaggedLog.i(TAG, "onEnterCustomerVisitMode 使用恢复使用上次拜访记录")
                withContext(Dispatchers.Main) {
                    controlPanelLayout?.setCurrentCustomerName(VisitModeManager.current.getCustomer()?.name)
                    updateVisitPreviewIcon()
                }
            } else {
                TaggedLog.i(TAG, "onEnterCustomerVisitMode 开始全新的拜访记录")
                VisitModeManager.current.startNewVisit()
            }
            startVisitTimer()
        }
    }

    /**
     * Reverses entry. It hides both panels, stops the timer, and detaches the listener so panel
     * clicks no longer reach this control. The banner comes back only if visit mode is allowed and
     * the owner is already in TAKE_PICTURE. The layouts stay inflated for the next entry.
     */
    fun onExitCustomerVisitMode() {
        updatePreviewVisibility()
        inVisitMode = false
        stopVisitTimer()

        // 退出拜访模式后，根据权限状态决定是否显示拜访提示
        if (visitSettingEnabled.value == true && owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
            showVisitTips(true)
        }

        visitInfoLayout?.visibility = View.GONE
        controlPanelLayout?.visibility = View.GONE
        controlPanelLayout?.setOnControlPanelListener(null)
    }

    /**
     * Returns early if either banner form is missing, so the flag cannot drift away from what is
     * on screen. Only the collapse direction reports a click statistic.
     */
    private fun toggleVisitTips() {
        if (getVisitTipsView() == null || getVisitTipsViewRight() == null) {
            return
        }
        tipsCollapsed = !tipsCollapsed

        if (tipsCollapsed) {
            // 点击消失到收起状态
            StatisticManager.reportClick("1701016")
            getVisitTipsView()?.visibility = View.GONE
            getVisitTipsViewRight()?.visibility = View.VISIBLE
        } else {
            // 点击从消失状态恢复显示
            getVisitTipsView()?.visibility = View.VISIBLE
            getVisitTipsViewRight()?.visibility = View.GONE
        }
    }

    /**
     * Reads the duration fresh from VisitModeManager on every call. Callers are the timer and
     * onResume.
     */
    fun updateVisitedDuration() {
        val duration = VisitModeManager.current.getVisitedDuration()
        visitInfoLayout?.setVisitedDuration(duration)
    }

    /**
     * Uses the first path in the visit's file list. It returns without change when there are no
     * files, or when the file is missing or cannot be decoded, so the previous thumbnail stays.
     * Decoding runs on the calling thread.
     */
    fun updateVisitPreviewIcon() {
        TaggedLog.i(TAG, "updateVisitPreviewIcon")

        val filePath = VisitModeManager.current.getVisitFilePaths()?.firstOrNull() ?: return

        // 设置预览icon缩略图
        val bitmap = decodeSampledBitmap(File(filePath))
        if (bitmap == null) return

        val albumPreviewIv = owner.view?.findViewById<PreviewImageView>(R.id.visitorAlbumPreviewIv)
        albumPreviewIv?.setPreviewImageBitmap(bitmap)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 15 dp at density 1.5
     * gives 22.5 + 0.5 = 23.0, which becomes 23 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * owner.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden thumbnail keeps its layout space. In camera
     * modes other than these two, both thumbnails are left as they are.
     */
    fun updatePreviewVisibility() {
        if (owner.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
            val visitIv = owner.view?.findViewById<PreviewImageView>(R.id.visitorAlbumPreviewIv)
            visitIv?.visibility = View.VISIBLE

            val gaAlbumPreviewIv = owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
            gaAlbumPreviewIv?.visibility = View.INVISIBLE

            updateVisitPreviewIcon()
        } else if (owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
            val visitIv = owner.view?.findViewById<PreviewImageView>(R.id.visitorAlbumPreviewIv)
            visitIv?.visibility = View.INVISIBLE

            val gaAlbumPreviewIv = owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
            gaAlbumPreviewIv?.visibility = View.VISIBLE
        }
    }

    /**
     * A main-looper handler shared by the duration timer and by the one-shot delayed posts in
     * onCaptureMediaSuccess and onCustomerVisitCloseEvent.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stops any earlier chain first, so at most one runnable is queued. The first run happens
     * right away, and each run then re-posts itself UPDATE_INTERVAL later.
     */
    private fun startVisitTimer() {
        // 停止之前的计时器
        stopVisitTimer()

        // 创建新的计时器，每次执行后重新投递自身
        val runnable = object : Runnable {
            override fun run() {
                updateVisitedDuration()
                handler.postDelayed(this, UPDATE_INTERVAL)
            }
        }
        updateRunnable = runnable

        // 开始计时
        handler.post(runnable)
    }

    /**
     * Removing the queued runnable ends the chain because nothing else re-posts it. It does
     * nothing when no timer was started.
     */
    private fun stopVisitTimer() {
        updateRunnable?.let {
            handler.removeCallbacks(it)
            updateRunnable = null
        }
    }

    /**
     * Showing always expands the banner and resets the collapse flag. It also reports a show
     * statistic on every call, even when the banner was already visible. Hiding hides both forms
     * and closes the settings menu.
     */
    fun showVisitTips(show: Boolean) {
        TaggedLog.i(TAG, "showVisitTips: $show")
        if (show) {
            StatisticManager.reportShow("1701015")
            tipsCollapsed = false
            getVisitTipsView()?.visibility = View.VISIBLE
            getVisitTipsViewRight()?.visibility = View.GONE
        } else {
            getVisitTipsView()?.visibility = View.GONE
            getVisitTipsViewRight()?.visibility = View.GONE
            // 隐藏拜访提示时，也关闭设置菜单
            dismissMenu()
        }
    }

    /**
     * 显示客户设置对话框
     */
    fun showCustomerSelectForSettingDialog(from: Int, teamId: Long) {
        // Opens nothing unless the activity is a MainActivity. It uses the LocationService's
        // recent fix without the validity check that showCustomerSelectDialog applies, and it
        // always passes false as the finish-visit flag.
        TaggedLog.i(TAG, "showCustomerSelectForSettingDialog")
        val mainActivity = owner.activity as? MainActivity ?: return

        // 获取地理位置信息
        val locationService = Axis.getService(LocationService::class.java)
        val location = locationService?.recent()
        TaggedLog.i(TAG, "showCustomerSelectForSettingDialog location: ${location?.longitude}, ${location?.latitude}")

        val flutterService = (Axis.getService(TeamFlutterService::class.java))
        flutterService?.toFullscreenSelectorCustomerDialog(
            mainActivity.supportFragmentManager,
            mainActivity.flutterLifecycle,
            from,
            teamId,
            location?.address,
            location?.longitude,
            location?.latitude,
            false,
            VisitModeManager.current.getVisitId()
        )
    }

    /**
     * Finds the largest power of two that keeps both halved dimensions at or above the target.
     * Example: a 4000x3000 image with a 100x100 target gives halves of 2000x1500. The loop doubles
     * 1, 2, 4, 8 and stops at 16 because 1500/16 = 93 < 100, so decoding yields about 250x188. An
     * image already within the target, or one with unreadable bounds, gets 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // 计算inSampleSize的最大值，使得halfHeight/inSampleSize和halfWidth/inSampleSize都
            // 接近reqHeight和reqWidth的大小，同时inSampleSize是2的幂
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Decodes in two passes. The first pass only fills outWidth and outHeight without allocating
     * pixels. The second decodes at the computed sample size, so each side stays at or above the
     * requested size unless the source is smaller. It returns null for a missing file, and
     * BitmapFactory also returns null when the data cannot be decoded.
     */
    fun decodeSampledBitmap(file: File, maxWidth: Int = 100, maxHeight: Int = 100): Bitmap? {
        if (!file.exists()) {
            return null
        }

        val options = BitmapFactory.Options().apply {
            // 设置为true，只解析图片的边界信息
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)

        // 计算inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)

        // 设置为false，读取真实的像素数据
        options.inJustDecodeBounds = false

        // 解码图片
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    /**
     * Drops any held completion and cancels the visit on IO. Back on main, it returns to
     * TAKE_PICTURE only if visit mode is still allowed and the owner is still in CUSTOMER_VISIT.
     */
    private fun cancelVisit() {
        pendingOperation = null

        owner.lifecycleScope.launch(Dispatchers.IO) {
            val result = VisitModeManager.current.cancelVisit()

            withContext(Dispatchers.Main) {
                val isVisitEnabled = visitSettingEnabled.value

                if (isVisitEnabled == true && owner.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
                    // 退出当前拜访模式
                    owner.switchCameraMode(CameraMode.TAKE_PICTURE)
                }
            }
        }
    }

    /**
     * Does nothing without an activity. Only the dialog answer reported as 1 cancels the visit;
     * any other answer leaves the visit running.
     */
    fun showCancelVisitDialog() {
        val activity = owner.activity
        if (activity == null) {
            return
        }

        val dialog = CommonAlertDialog(activity, false, 0.85f)
        dialog.setContentRes(R.string.camera2_exit_visit_warning)
        dialog.setLeftTextRes(R.string.common_cancel)
        dialog.setRightTextRes(R.string.common_ok)
        dialog.setClickListener { _, which ->
            if (which == 1) {
                cancelVisit()
            }
        }
        dialog.show()
    }


    /**
     * Used once the Flutter dialogs have answered. It skips the location, customer and notes
     * checks that doCompleteVisit makes.
     */
    private fun completeVisit() {
        completeVisitReal()
    }


    /**
     * Checks three gates in order: a valid location, a chosen customer, then notes unless
     * auto-remark is on. A failed customer or notes gate holds FORCE_COMPLETE_VISIT and opens the
     * matching dialog. A failed location gate offers to cancel the visit instead. It returns early
     * if the fragment is being removed.
     */
    private fun doCompleteVisit() {
        pendingOperation = null

        val activity = owner.activity
        if (activity == null || owner.isRemoving) {
            return
        }

        var location = VisitModeManager.current.getLocation()
        // A missing or invalid stored location is replaced by the recent fix. That fix is stored
        // even when it is null, overwriting the old value.
        if (location == null || location.isVailCoordinate() == false) {
            // 尝试获取最新的定位信息
            location = Axis.getService(LocationService::class.java)?.recent()
            VisitModeManager.current.updateLocation(location)
        }

        // Without a usable location the visit cannot finish. Confirming this dialog cancels the
        // whole visit through cancelVisit.
        if (location == null || location.isVailCoordinate() == false) {
            // 获取的位置不可用，则提示位置错误，不可完成拜访
            val activity = owner.activity
            if (activity == null) {
                return
            }

            val dialog = CommonAlertDialog(activity, false, 0.85f)
            dialog.setContentRes(R.string.camera2_visit_no_location_warning)
            dialog.setLeftTextRes(R.string.common_cancel)
            dialog.setRightTextRes(R.string.common_ok)
            dialog.setClickListener { _, which ->
                if (which == 1) {
                    cancelVisit()
                }
            }
            dialog.show()
            return
        }

        val customer = VisitModeManager.current.getCustomer()
        if (customer == null) {
            // The customer picker opens with finishVisit true. The held completion resumes when
            // onCustomerVisitCloseEvent or onCustomerVisitConfirmNotesEvent arrives.
            pendingOperation = PendingOperate(PendingOperateType.FORCE_COMPLETE_VISIT, null)
            showCustomerSelectDialog(true)
            return
        }

        val notes = VisitModeManager.current.getVisitNotes()
        // When auto-remark is on in preferences, empty notes do not block finishing.
        val autoRemark = PreferenceUtil.getBoolean(CommonR.string.common_sp_customer_visit_auto_remark_status)
        if (notes.isNullOrEmpty() && !autoRemark) {
            pendingOperation = PendingOperate(PendingOperateType.FORCE_COMPLETE_VISIT, null)
            showNoteDialog(customer, true)
            return
        }

        completeVisitReal()
    }

    /**
     * With a customer already chosen, the button edits notes instead. Otherwise choosing a
     * customer needs a valid location, taken from the stored location first, then the recent fix,
     * then a permission request.
     */
    private fun selectCustomer() {
        pendingOperation = null

        val activity = owner.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val customer = VisitModeManager.current.getCustomer()
        if (customer != null) {
            showNoteDialog(customer, false)
            return
        }

        val location = VisitModeManager.current.getLocation()
        if (location != null && location.isVailCoordinate()) {
            showCustomerSelectDialog(false)
            return
        }

        // If permission is granted and location service is on but no valid fix exists, only a
        // toast appears and no dialog opens. If either condition is missing, the flow goes to the
        // permission request.
        if (LocationPermissionUtil.hasLocationPermission() && LocationPermissionUtil.isLocationServiceEnabled()) {
            // 已有定位权限，尝试使用最近的定位
            val recentLocation = Axis.getService(LocationService::class.java)?.recent()
            if (recentLocation != null && recentLocation.isVailCoordinate()) {
                VisitModeManager.current.updateLocation(recentLocation)
                showCustomerSelectDialog(false)
                return
            }
            ToastUtil.showToast("无法获取到有效定位，请稍后重试")
            return
        }

        dealLocationPermission(activity, false)
    }

    /**
     * An invalid stored location is turned into null, so the dialog receives no address or
     * coordinates. finishVisit is passed through, so the dialog's answer can resume a held
     * completion.
     */
    fun showNoteDialog(customer: CustInfo, finishVisit: Boolean) {
        TaggedLog.i(TAG, "showNoteDialog customer=${customer.name}, finishVisit=$finishVisit")
        val mainActivity = owner.activity as? MainActivity ?: return
        var location = VisitModeManager.current.getLocation()
        if (location != null && location.isVailCoordinate() == false) {
            location = null
        }
        val visitNotes = VisitModeManager.current.getVisitNotes()
        // A team id of 0, meaning none was set, is sent as null.
        val teamId = VisitModeManager.current.getTeamId().takeIf { it != 0L }

        val flutterService = (Axis.getService(TeamFlutterService::class.java))
        flutterService?.toVisitNotesDialogs(
            mainActivity.supportFragmentManager,
            mainActivity.flutterLifecycle,
            customer,
            location?.address,
            location?.longitude,
            location?.latitude,
            teamId,
            visitNotes,
            finishVisit
        )
    }

    /**
     * Applies the same location and team-id normalisation as showNoteDialog. It passes 0 as the
     * from value and forwards the current visit id.
     */
    fun showCustomerSelectDialog(finishVisit: Boolean) {
        TaggedLog.i(TAG, "showCustomerSelectDialog, finishVisit=$finishVisit")
        val mainActivity = owner.activity as? MainActivity ?: return
        var location = VisitModeManager.current.getLocation()
        if (location != null && location.isVailCoordinate() == false) {
            location = null
        }

        val teamId = VisitModeManager.current.getTeamId().takeIf { it != 0L }
        val visitId = VisitModeManager.current.getVisitId()

        val flutterService = (Axis.getService(TeamFlutterService::class.java))
        flutterService?.toFullscreenSelectorCustomerDialog(
            mainActivity.supportFragmentManager,
            mainActivity.flutterLifecycle,
            0,
            teamId,
            location?.address,
            location?.longitude,
            location?.latitude,
            finishVisit,
            visitId
        )
    }

    /**
     * Needs a MainActivity and forwards only the team id.
     */
    private fun showCustomerMemberSelectDialog(teamId: Long) {
        TaggedLog.i(TAG, "showCustomerMemberSelectDialog")
        val mainActivity = owner.activity as? MainActivity ?: return

        val flutterService = (Axis.getService(TeamFlutterService::class.java))
        flutterService?.toVisitorChooseMemberDialog(
            mainActivity.supportFragmentManager,
            mainActivity.flutterLifecycle,
            teamId
        )
    }

    /**
     * The recent fix is forwarded without a validity check. onlyManager is passed straight through
     * to the team picker.
     */
    fun showCustomerTeamSelectDialog(from: Int, onlyManager: Boolean) {
        TaggedLog.i(TAG, "showCustomerTeamSelectDialog")
        val mainActivity = owner.activity as? MainActivity ?: return

        // 获取地理位置信息
        val locationService = Axis.getService(LocationService::class.java)
        val location = locationService?.recent()

        val flutterService = (Axis.getService(TeamFlutterService::class.java))
        flutterService?.toVisitorChooseTeamDialog(
            mainActivity.supportFragmentManager,
            mainActivity.flutterLifecycle,
            from,
            location?.address,
            location?.longitude,
            location?.latitude,
            onlyManager
        )
    }

    private fun bindControlPanelListener() {
        controlPanelLayout?.setOnControlPanelListener(controlPanelListener)
    }

    /**
     * The customer name is set synchronously. The count returned by fetchTeamRole updates the
     * banner text on main, and only after that update is the state-change notification sent from
     * IO.
     */
    private fun initMyData() {
        val selectedCustomer = VisitModeManager.current.getCustomer()
        controlPanelLayout?.setCurrentCustomerName(selectedCustomer?.name)
        TaggedLog.i(TAG, "initMyData selectedCustomer=${selectedCustomer?.name}")

        owner.lifecycleScope.launch(Dispatchers.IO) {
            // 获取已拜访客户数
            val visitCount = VisitModeManager.current.fetchTeamRole()

            // 更新界面
            withContext(Dispatchers.Main) {
                updateVisitTipsText(visitCount)
            }

            VisitModeManager.current.notifyVisitStateChanged()
        }
    }

    /**
     * Reads the team id on IO and opens the member picker on main. dismissMenu is called without
     * waiting for that coroutine, so the menu closes independently of the picker opening.
     */
    private fun setPersonnelClick(view: View) {
        TaggedLog.i(TAG, "设置拜访人员 clicked")
        StatisticManager.reportClick("1701017", hashMapOf("key1" to "3"))

        owner.lifecycleScope.launch(Dispatchers.IO) {
            val teamId = VisitModeManager.current.getTeamId() ?: 0L
            withContext(Dispatchers.Main) {
                showCustomerMemberSelectDialog(teamId)
            }
        }
        // 点击任意菜单项后关闭菜单
        dismissMenu()
    }

    /**
     * Same flow as setPersonnelClick, but it opens the customer selector with from value 1.
     */
    private fun nearbyCustomersClick(view: View) {
        TaggedLog.i(TAG, "附近客户 clicked")
        StatisticManager.reportClick("1701017", hashMapOf("key1" to "1"))
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val teamId = VisitModeManager.current.getTeamId() ?: 0L
            withContext(Dispatchers.Main) {
                showCustomerSelectForSettingDialog(1, teamId)
            }
        }
        dismissMenu()
    }

    /**
     * Same flow, with from value 2 for the customer selector.
     */
    private fun allCustomersClick(view: View) {
        TaggedLog.i(TAG, "全部客户 clicked")
        StatisticManager.reportClick("1701017", hashMapOf("key1" to "2"))
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val teamId = VisitModeManager.current.getTeamId() ?: 0L
            withContext(Dispatchers.Main) {
                showCustomerSelectForSettingDialog(2, teamId)
            }
        }
        dismissMenu()
    }

    /**
     * Passes from value 4 and onlyManager true. A CustomerVisitorChangeTeamInfoEvent that comes
     * back with from 4 is the only one that opens showCloseVisitModeDialog.
     */
    private fun closeVisitFunctionClick(view: View) {
        TaggedLog.i(TAG, "关闭拜访功能 clicked")
        StatisticManager.reportClick("1701017", hashMapOf("key1" to "4"))
        owner.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showCustomerTeamSelectDialog(4, true)
            }
        }
        dismissMenu()
    }

    private fun hideIconClick(view: View) {
        TaggedLog.i(TAG, "hide_icon clicked")
        toggleVisitTips()
    }

    private fun expandIconClick(view: View) {
        TaggedLog.i(TAG, "expand_icon clicked")
        toggleVisitTips()
    }

    /**
     * Checks the manager role on IO, then builds the menu on main. Every click builds a new popup.
     */
    private fun settingsButtonClick(view: View) {
        TaggedLog.i(TAG, "btn_settings clicked")
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val isManager = VisitModeManager.current.isVisitManager()
            withContext(Dispatchers.Main) {
                showSettingsMenu(isManager)
            }
        }
    }

    /**
     * Non-managers see only the nearby and all-customers items. The layout is inflated with a null
     * root, so the popup's size comes from the WRAP_CONTENT arguments.
     */
    fun showSettingsMenu(isManager: Boolean) {
        val activity = owner.activity ?: return

        val settingsButton = getVisitTipsView()?.findViewById<View>(R.id.btn_settings)
        if (settingsButton == null) {
            return
        }

        val menuView = LayoutInflater.from(activity)
            .inflate(R.layout.visit_settings_menu_layout, null)

        // 仅管理员可见的菜单项
        if (isManager) {
            menuView.findViewById<View>(R.id.menu_set_visit_personnel).visibility = View.VISIBLE
            menuView.findViewById<View>(R.id.menu_close_visit_function).visibility = View.VISIBLE
        } else {
            menuView.findViewById<View>(R.id.menu_set_visit_personnel).visibility = View.GONE
            menuView.findViewById<View>(R.id.menu_close_visit_function).visibility = View.GONE
        }
        // 设置点击事件
        menuView.findViewById<View>(R.id.menu_set_visit_personnel).setOnClickListener {
            setPersonnelClick(it)
        }
        menuView.findViewById<View>(R.id.menu_nearby_customers).setOnClickListener {
            nearbyCustomersClick(it)
        }
        menuView.findViewById<View>(R.id.menu_all_customers).setOnClickListener {
            allCustomersClick(it)
        }
        menuView.findViewById<View>(R.id.menu_close_visit_function).setOnClickListener {
            closeVisitFunctionClick(it)
        }

        // 创建PopupWindow
        val popupWindow = PopupWindow(
            menuView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Focusable and outside-touchable, so a tap outside dismisses the popup. Dismissing
            // runs the listener, which clears settingsMenu and restores the banner style.
            elevation = 0f
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
            setOnDismissListener {
                settingsMenu = null
                restoreVisitTipsStyle()
            }
        }

        // Must run before showing, because the dismiss listener restores the styles saved here.
        saveVisitTipsStyle()

        // 设置菜单位置
        val location = IntArray(2)
        settingsButton.getLocationOnScreen(location)

        // 基于设置按钮位置设置菜单位置
        val xOffset = -dpToPx(40)
        val yOffset = dpToPx(15)

        // 显示PopupWindow，不使用屏幕中心定位
        popupWindow.showAtLocation(
            settingsButton,
            Gravity.NO_GRAVITY,
            location[0] + xOffset,
            location[1] + settingsButton.height + yOffset
        )

        settingsMenu = popupWindow
    }

    /**
     * Runs through lifecycleScope, so the dismissal happens on main and is skipped once the
     * lifecycle is destroyed. Any exception from dismiss is only logged.
     */
    private fun dismissMenu() {
        owner.lifecycleScope.launch {
            try {
                settingsMenu?.dismiss()
                settingsMenu = null
            } catch (ex: Exception) {
                TaggedLog.e(TAG, ex, "dismissMenu 异常")
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun saveVisitTipsStyle() {
        val container = getVisitTipsView()?.findViewById<View>(R.id.visit_tips_container)
        val settingsButton = getVisitTipsView()?.findViewById<LinearLayout>(R.id.btn_settings)
        val settingsText = getVisitTipsView()?.findViewById<TextView>(R.id.btn_settings_text)
        if (container != null && settingsButton != null && settingsText != null) {
            // 保存背景样式
            savedTipsBackground = container.background
            savedSettingsBackground = settingsButton.background
            savedSettingsTextColor = settingsText.currentTextColor

            val activity = owner.activity ?: return

            // 修改容器背景为白色
            container.background = activity.getDrawable(R.drawable.camera_visit_tips_bg_white)

            // 修改设置按钮背景为蓝色
            settingsButton.background = activity.getDrawable(R.drawable.camera2_visit_settings_btn_bg_blue)

            // 修改字体颜色为蓝色
            settingsText.setTextColor(activity.getColor(R.color.camera2_visit_setting_blue))
        }
    }

    /**
     * Null until the first save. restoreVisitTipsStyle skips any value that is still null.
     */
    private var savedTipsBackground: Drawable? = null
    private var savedSettingsBackground: Drawable? = null
    private var savedSettingsTextColor: Int? = null

    /**
     * Reapplies the saved styles only when all three views exist.
     */
    fun restoreVisitTipsStyle() {
        getVisitTipsView()?.findViewById<View>(R.id.visit_tips_container)?.let { container ->
            getVisitTipsView()?.findViewById<LinearLayout>(R.id.btn_settings)?.let { settingsButton ->
                getVisitTipsView()?.findViewById<TextView>(R.id.btn_settings_text)?.let { settingsText ->
                    savedTipsBackground?.let { container.background = it }
                    savedSettingsBackground?.let { settingsButton.background = it }
                    savedSettingsTextColor?.let { settingsText.setTextColor(it) }
                }
            }
        }
    }

    /**
     * Suspends on the main dispatcher while the permission request is answered. Only a result of
     * true opens the customer selector with the given flag; false or null shows the denied dialog.
     */
    private fun dealLocationPermission(activity: FragmentActivity, finishVisit: Boolean) {
        TaggedLog.i(TAG, "dealLocationPermission finishVisit=$finishVisit")

        owner.lifecycleScope.launch {
            if (PermissionDelegate.requestPermissionAsync(activity, arrayOf(PermissionRequestType.LOCATION), false) == true) {
                showCustomerSelectDialog(finishVisit)
            } else {
                dealOnLocationDenied(activity)
            }
        }
    }

    /**
     * Answer 1 opens this app's details page in system settings. If no activity can handle that
     * intent, the exception is logged and ignored. Permission is not checked again on return.
     */
    private fun dealOnLocationDenied(activity: Activity) {
        TaggedLog.i(TAG, "dealOnLocationDenied")

        CommonAlertDialog(activity, portraitWidthRatio = 0.85f).apply {
            setTitleRes(R.string.common_location_permission_title)
            setContentRes(R.string.common_location_deny_dialog_tips2)
            setContentGravity(Gravity.START)
            setLeftTextRes(R.string.common_permission_off)
            setRightTextRes(R.string.common_permission_on)
            setClickListener { _, which ->
                if (which == 1) {
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.setData(Uri.fromParts("package", activity.packageName, null))
                        activity.startActivity(intent)
                    } catch (ex: Exception) {
                        TaggedLog.i(TAG, "open app setting fail")
                    }
                }
            }
        }.show()
    }

    /**
     * Starts the first refresh and registers the observer with owner as the LifecycleOwner, so it
     * fires only while the owner is started. The initial null value hides the banner. A false
     * value while in CUSTOMER_VISIT forces a return to TAKE_PICTURE and resets visit state.
     */
    fun initCustomerVisitMode() {
        // 更新拜访权限状态
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)

            // A child coroutine that sends the notification after the refreshed value has been
            // posted.
            launch {
                VisitModeManager.current.notifyVisitStateChanged()
            }
        }

        visitSettingEnabled.observe(owner) { isVisitSettingEnabled ->
            if (isVisitSettingEnabled == false && owner.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
                owner.switchCameraMode(CameraMode.TAKE_PICTURE)
                TaggedLog.i(TAG, "当前模式是客户拜访模式，但是服务端返回没有开启客户拜访模式，强制切换回拍照模式")
                VisitModeManager.current.resetVisitState()
            }

            if (isVisitSettingEnabled == true && owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
                // 使用拜访模式后允许显示拜访文案（不在拜访全屏态、不在录制态）
                showVisitTips(true)
            } else {
                showVisitTips(false)
            }
        }

        // 更新已拜访客户数
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val visitCount = VisitModeManager.current.fetchTeamRole()

            // 在主线程更新拜访提示
            withContext(Dispatchers.Main) {
                updateVisitTipsText(visitCount)
            }
        }
    }

    /**
     * On return to the foreground while logged in, an unfinished visit pulls TAKE_PICTURE back
     * into CUSTOMER_VISIT before the refresh. If the refresh then reports false, the observer
     * switches back again.
     */
    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        if (event.appState == AppState.FOREGROUND && UserSession.isLogin()) {
            owner.lifecycleScope.launch(Dispatchers.IO) {
                if (VisitModeManager.current.hasVisitingRecord()) {
                    withContext(Dispatchers.Main) {
                        if (owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
                            owner.switchCameraMode(CameraMode.CUSTOMER_VISIT)
                        }
                    }
                }

                val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
                visitSettingEnabled.postValue(isVisitSettingEnabled)
                TaggedLog.i(TAG, "onAppStatusChangeEvent isVisitSettingEnabled=$isVisitSettingEnabled")
            }
        }
    }

    /**
     * Refreshes the allowed flag when the connection comes back, but only while logged in.
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        if (event.isConnected && UserSession.isLogin()) {
            owner.lifecycleScope.launch(Dispatchers.IO) {
                val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
                visitSettingEnabled.postValue(isVisitSettingEnabled)
            }
        }
    }

    // 监听所有改先影响是否有权限使用拜访模式的event
    @MessageBinding(scheduler = 0)
    fun onJoinTeamSuccessEvent(event: OnJoinTeamSuccessEvent) {
        // Uses the app-wide scope instead of lifecycleScope, so the refresh after the 1 s wait
        // still runs if the fragment's lifecycle ends in between.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            delay(1000)
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
            TaggedLog.i(TAG, "onJoinTeamSuccessEvent isVisitSettingEnabled=$isVisitSettingEnabled")
        }
    }

    @MessageBinding(scheduler = 0)
    fun onNoTeamAfterLoginEvent(event: NoTeamAfterLoginEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // The only refresh call here that passes a second argument, false.
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true, false)
            visitSettingEnabled.postValue(isVisitSettingEnabled)

            VisitModeManager.current.notifyVisitStateChanged()
            TaggedLog.i(TAG, "onTeamListChangeEvent isVisitSettingEnabled=$isVisitSettingEnabled")
        }
    }

    @MessageBinding(scheduler = 0)
    fun onQuitTeamSuccessEvent(event: QuitTeamSuccessEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
            TaggedLog.i(TAG, "onQuitTeamSuccessEvent isVisitSettingEnabled=$isVisitSettingEnabled")
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "onSetTeamSyncEvent")
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamBroadCastInfoChangeEvent(event: TeamBroadCastInfoChangeEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "onTeamBroadCastInfoChangeEvent")
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)

            VisitModeManager.current.notifyVisitStateChanged()
            TaggedLog.i(TAG, "onTeamListChangeEvent isVisitSettingEnabled=$isVisitSettingEnabled")
        }
    }

    @MessageBinding
    fun onUpdateModVisitModEvent(event: UpdateModVisitModEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            visitSettingEnabled.postValue(VisitModeManager.current.refreshVisitEnabled(true))
        }
    }

    @MessageBinding
    fun onUpdateVisitModMemberEvent(event: UpdateVisitModMemberEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            TaggedLog.i(TAG, "onUpdateVisitModMemberEvent")
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
        }
    }

    /**
     * Every team, visit-setting and user-info handler below follows the same pattern: refresh on
     * IO and post the result.
     */
    @MessageBinding(scheduler = 1)
    fun onUserInfoChangeEvent(event: UserInfoChangeEvent) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
            visitSettingEnabled.postValue(isVisitSettingEnabled)
            TaggedLog.i(TAG, "onUserInfoChangeEvent isVisitSettingEnabled=$isVisitSettingEnabled")
        }
    }

    /**
     * On login, the flag refreshes after a 1 s wait. On logout, the flag becomes null, which hides
     * the banner through the observer and stops capture handling; visit data and any held
     * completion are cleared at once. In both cases the visit count is fetched again afterwards.
     */
    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (event.isLogin) {
            owner.lifecycleScope.launch(Dispatchers.IO) {
                delay(1000)
                val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
                visitSettingEnabled.postValue(isVisitSettingEnabled)
                TaggedLog.i(TAG, "onLoginStatusChangeEvent isVisitSettingEnabled=$isVisitSettingEnabled")
                VisitModeManager.current.notifyVisitStateChanged()
            }
        } else {
            // 注销：清空所有拜访相关数据
            visitSettingEnabled.postValue(null)

            VisitModeManager.current.clearAllData()
            VisitModeManager.current.resetVisitState()
            pendingOperation = null
            TaggedLog.i(TAG, "onLoginStatusChangeEvent logout, clear data")
        }


        owner.lifecycleScope.launch(Dispatchers.IO) {
            // 获取已拜访客户数
            val visitCount = VisitModeManager.current.fetchTeamRole()

            // 更新UI显示
            withContext(Dispatchers.Main) {
                updateVisitTipsText(visitCount)
            }
        }
    }

    /**
     * Acts only on successful, non-task image captures whose file exists, and only when visit mode
     * is allowed and the user is logged in. A capture in TAKE_PICTURE starts a visit, and one in
     * CUSTOMER_VISIT adds to the current visit. Other modes are ignored.
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        TaggedLog.d(TAG, "onCaptureMediaSuccess event=$event")

        if (event.success) {
            if (event.type == MediaExif.imageType()) {
                if (event.isTaskCapture.not() && event.file != null) {
                    if (event.file?.exists() == false) {
                        TaggedLog.e(TAG, "onCaptureMediaSuccess file not exist: ${event.file?.absolutePath}")
                        return
                    }

                    val isVisitEnabled = visitSettingEnabled.value
                    if (isVisitEnabled == true && UserSession.isLogin()) {
                        val settingService = Axis.getService(SettingService::class.java)
                        val originEnable = settingService?.shouldSaveOriginPhoto() ?: false

                        TaggedLog.i(TAG, "onCaptureMediaSuccess allow visit mode, originEnable=$originEnable, cameraMode=${owner.getCameraMode()?.toString()}, isVisitSettingEnabled=${visitSettingEnabled.value?.toString()}, visitId=${VisitModeManager.current.getVisitId()}")

                        if (owner.getCameraMode() == CameraMode.TAKE_PICTURE) {
                            // The switch into visit mode happens 500 ms later on the main handler,
                            // using the event as captured now.
                            handler.postDelayed({
                                onEnterVisitModeAfterRestore(event, originEnable)
                            }, 500)

                        } else if (owner.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
                            // Adds the photo to the running visit, using the same original-file
                            // and location fallbacks as onEnterVisitModeAfterRestore.
                            VisitModeManager.current.recordVisit(event.file!!, if (originEnable) event.originalFile else null, event.location ?: Axis.getService(LocationService::class.java)?.recent())
                            updateVisitPreviewIcon()
                        }
                    } else if (visitSettingEnabled.value == true) {
                        TaggedLog.w(TAG, "onCaptureMediaSuccess skip visit mode because user not login, cameraMode=${owner.getCameraMode()}, visitId=${VisitModeManager.current.getVisitId()}")
                    }
                }
            }
        }
    }

    /**
     * Ignored outside CUSTOMER_VISIT. A missing team id is stored as 0, which the dialogs later
     * send as null.
     */
    @MessageBinding
    fun onCustomerVisitChangeCustomerEvent(event: CustomerVisitChangeCustomerEvent) {
        if (owner.getCameraMode() != CameraMode.CUSTOMER_VISIT) {
            TaggedLog.i(TAG, "onCustomerVisitChangeCustomerEvent but not in CUSTOMER_VISIT mode")
            return
        }

        VisitModeManager.current.setCustomer(event.custInfo)
        VisitModeManager.current.setTeamId(event.teamId?.toLong() ?: 0L)
        controlPanelLayout?.setCurrentCustomerName(event.custInfo.name)

        TaggedLog.i(TAG, "onCustomerVisitChangeCustomerEvent selectCustomer=${event.custInfo.name}")
    }

    @MessageBinding(scheduler = 0)
    fun onChangeTeamInfoEvent(event: CustomerVisitorChangeTeamInfoEvent) {
        if (event.from == 4) {
            showCloseVisitModeDialog(event.teamInfo)
        }
    }

    /**
     * Attachment is checked both when showing and when answering, because the answer can arrive
     * after the fragment detaches. After closing, the refreshed flag is posted, so the observer
     * leaves visit mode if it is now disabled.
     */
    fun showCloseVisitModeDialog(targetTeam: TeamInfo) {
        if (!owner.isAdded || owner.activity == null) {
            return
        }

        val alertDialog = CommonAlertDialog(owner.requireActivity(), false, 0.8f)
        alertDialog.setTitleRes(R.string.camera2_visit_close_dialog_title)
        alertDialog.setContentRes(R.string.camera2_visit_close_dialog_content)
        alertDialog.setLeftTextRes(R.string.camera2_visit_close_dialog_left_btn)
        alertDialog.setRightTextRes(R.string.camera2_visit_close_dialog_right_btn)
        alertDialog.setClickListener { _, which ->
            if (which == 1 && owner.isAdded && owner.activity != null) {
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    VisitModeManager.current.closeVisitMode(targetTeam)
                    val isVisitSettingEnabled = VisitModeManager.current.refreshVisitEnabled(true)
                    visitSettingEnabled.postValue(isVisitSettingEnabled)
                }
            }
        }
        alertDialog.show()
    }

    /**
     * Stores the notes. If a forced completion was held, it finishes now without checking location
     * or customer again.
     */
    @MessageBinding
    fun onCustomerVisitConfirmNotesEvent(event: CustomerVisitConfirmNotesEvent) {
        if (owner.getCameraMode() != CameraMode.CUSTOMER_VISIT) {
            TaggedLog.i(TAG, "onCustomerVisitConfirmNotesEvent but not in CUSTOMER_VISIT mode")
            return
        }

        VisitModeManager.current.setVisitNotes(event.notes)
        TaggedLog.i(TAG, "onCaptureMediaSuccess visitNote=${event.notes}")

        if (pendingOperation?.opType == PendingOperateType.FORCE_COMPLETE_VISIT) {
            pendingOperation = null
            completeVisit()
        }
    }

    /**
     * Acts only while a forced completion is held. With no customer it completes anyway. With
     * auto-remark on it completes. Otherwise the notes dialog reopens after 800 ms with the
     * completion still held, so the next notes confirmation finishes the visit.
     */
    @MessageBinding
    fun onCustomerVisitCloseEvent(event: CustomerVisitCloseEvent) {
        if (owner.getCameraMode() != CameraMode.CUSTOMER_VISIT) {
            TaggedLog.i(TAG, "onCustomerVisitCloseEvent but not in CUSTOMER_VISIT mode")
            return
        }

        TaggedLog.i(TAG, "onCustomerVisitChangeCustomerEvent isBtnClick=${event.isBtnClick}")
        if (pendingOperation?.opType == PendingOperateType.FORCE_COMPLETE_VISIT) {
            val customer = VisitModeManager.current.getCustomer()
            if (customer == null) {
                pendingOperation = null
                completeVisit()
                return
            }

            val autoRemark = PreferenceUtil.getBoolean(CommonR.string.common_sp_customer_visit_auto_remark_status)
            TaggedLog.i(TAG, "onCustomerVisitChangeCustomerEvent FORCE_COMPLETE_VISIT auto_remark=$autoRemark")
            if (autoRemark) {
                pendingOperation = null
                completeVisit()
            } else {
                handler.postDelayed({ showNoteDialog(customer, true) }, 800)
            }
        }
    }

    /**
     * Uses customer id 0 when no customer is chosen. It finishes the visit on IO, then returns to
     * TAKE_PICTURE only if the owner is still in CUSTOMER_VISIT.
     */
    private fun completeVisitReal() {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val customerId = VisitModeManager.current.getCustomer()?.id ?: 0L
            val isVisitCompletable = VisitModeManager.current.isVisitCompletable(customerId)

            val result = VisitModeManager.current.finishVisit()
            TaggedLog.i(TAG, "doCompleteVisitReal result=$result")

            withContext(Dispatchers.Main) {
                if (owner.getCameraMode() == CameraMode.CUSTOMER_VISIT) {
                    // 完成拜访后退出拜访模式
                    owner.switchCameraMode(CameraMode.TAKE_PICTURE)
                }
            }
        }
    }

    /**
     * Filter teams where user is admin or manager (exclude members).
     */
    fun filterTeams(teamList: List<TeamInfo>): List<TeamInfo> {
        // Returns a new list in the input order; an empty input gives an empty list.
        val teams = mutableListOf<TeamInfo>()
        for (team in teamList) {
            if (team.isAdminOrManager()) {
                teams.add(team)
            }
        }
        return teams
    }

    /**
     * Writes the same count into both banner forms, so collapsing or expanding never shows a
     * different number.
     */
    fun updateVisitTipsText(visitCount: Int) {
        // 更新展开状态文字
        getVisitTipsView()?.findViewById<TextView>(R.id.tv_visit)?.text = "已拜访${visitCount}个客户，拍照开始拜访"

        // 更新收起状态文字
        getVisitTipsViewRight()?.findViewById<TextView>(R.id.tv_visit_collapsed)?.text = "已拜访${visitCount}个客户"
        TaggedLog.i(TAG, "updateVisitTipsText visitCount=$visitCount")
    }

    private fun getVisitTipsView(): View? {
        return visitTipsViewLazy.value
    }

    private fun getVisitTipsViewRight(): View? {
        return visitTipsViewRightLazy.value
    }

    /**
     * Both getters return null before the first entry into visit mode.
     */
    fun getControlPanelLayout() = controlPanelLayout
    fun getVisitInfoLayout() = visitInfoLayout
}
