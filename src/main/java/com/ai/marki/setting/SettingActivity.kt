/*
 * Runs the settings screen: it reads current values from services found through Axis and from
 * PreferenceUtil, shows them in switches and labels, and writes changes back when the user toggles
 * or taps. initView and initData fill the screen, initToolbarExtras attaches most switch listeners
 * and observes the two ClearMediaViewModel status streams that drive the loading and
 * delete-progress dialogs, and onClick routes taps by view id. The activity subscribes to Sly in
 * initView and unsubscribes in onDestroy, so reference-line, watermark-orientation and login
 * events refresh parts of the screen while it lives. Activity callbacks are also forwarded to a
 * FlutterLifeRecycleImp, so embedded Flutter pages see permission results, activity results, back
 * presses and other lifecycle events.
 */
package com.ai.marki.setting

import session.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.BaseNfcActivity
import com.ai.marki.common.app.isAndroid11OrAbove
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.TakePicRefLineType
import com.ai.marki.setting.api.bean.TeamVipConfig
import com.ai.marki.setting.api.event.BigFontModeChange
import com.ai.marki.setting.api.event.CameraMirrorChangedEvent
import com.ai.marki.setting.api.event.TakePicRefLineChangedEvent
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.setting.config.StatisticSettingKey
import com.ai.marki.setting.viewmodel.ClearMediaViewModel
import com.ai.marki.setting.viewmodel.SettingViewModel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.utils.GPUUtil
import app.statistic.statisticSettingKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import java.util.Locale

/**
 * Exposes flutterLifeRecycle as its IFlutterLifeRecycleOwner lifecycle. Each forwarding override
 * calls super first and then the Flutter helper, except onBackPressed, which asks the helper
 * first.
 */
class SettingActivity : BaseNfcActivity(), IFlutterLifeRecycleOwner {

    companion object

    /**
     * Created on first use. It is shown while the media list loads, and it is dismissed when
     * loading succeeds or fails.
     */
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Shows deletion progress from the clearMediaViewModel delete stream. It is created on first
     * use with this activity as its context.
     */
    private val deleteProgressDialog by lazy { CircleProgressDialog(this) }
    private val clearMediaViewModel by viewModels<ClearMediaViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    /**
     * Holds the media returned by dealDeleteMediaRequest on Android 11 and above. It is written
     * from an IO coroutine. onActivityResult for request 10010 clears it on RESULT_OK; otherwise
     * it passes the list to recoverMediaFromRecent.
     */
    private var deletedMediaList: List<MediaInfo>? = null
    /**
     * Lazy, so the helper is built on the first callback or property access that needs it, not at
     * construction.
     */
    private val flutterLifeRecycle: FlutterLifeRecycleImp by lazy { FlutterLifeRecycleImp(this, true) }

    override val flutterLifecycle: IFlutterLifeRecycle get() = flutterLifeRecycle

    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    /**
     * Fills the labels before subscribing to Sly. The event handlers later call the same fill
     * methods (initTakePicRefLine, updateWatermarkOrientationText) to refresh the text.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        // The lab entry is shown only when RuntimeInfo.versionName ends with "SNAPSHOT"; a null value hides
        // it.
        findViewById<TextView>(R.id.tv_lab)?.visibility = if (RuntimeInfo.versionName?.endsWith("SNAPSHOT") == true) View.VISIBLE else View.GONE
        initListenerInternal()
        updateWatermarkOrientationText()
        initTakePicRefLine()
        updateRenderVersionText()
        updateLocalCacheGroup()
        // Starts delivery of the @MessageBinding handlers below. The matching unSubscribe is in
        // onDestroy.
        Sly.subscribe(this)
        initServiceRecordText()
    }

    /**
     * Shows or hides the local exception media cache entry. If Camera2Service is unavailable, the
     * group keeps whatever visibility the layout gives it.
     */
    private fun updateLocalCacheGroup() {
        val bean = Axis.getService(Camera2Service::class.java)
        bean?.let {
            if (bean.isLoadLocalExceptionMediaCache()) {
                findViewById<Group>(R.id.localExceptionMediaCacheGroup)?.visibility = View.VISIBLE//展示本地异常视频缓存管理
            } else {
                findViewById<Group>(R.id.localExceptionMediaCacheGroup)?.visibility = View.GONE
            }
        }
    }

    /**
     * Falls back to AUTO when SettingService is missing or returns null. The when covers all three
     * OrientationType values, so the label is always set when the view exists.
     */
    private fun updateWatermarkOrientationText() {
        val type = Axis.getService(SettingService::class.java)?.getWatermarkOrientationType(true)
                ?: OrientationType.AUTO
        findViewById<TextView>(R.id.orientation_current_status)?.text = when (type) {
            OrientationType.HORIZONTAL -> getString(R.string.setting_watermark_orientation_horizontal)
            OrientationType.VERTICAL -> getString(R.string.setting_watermark_orientation_vertical)
            OrientationType.AUTO -> getString(R.string.setting_watermark_orientation_auto)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Joins name, code and build info with dashes. For example, "2.1.0", 210 and "r5" give
        // "2.1.0-210-r5".
        val version = AboutApp.getVersionName() + "-" + AboutApp.getVersionCode() + "-" + AboutApp.getBuildInfo()
        findViewById<TextView>(R.id.version_txt)?.text = version

        // A missing service leaves this switch, and the sound-control switch below, unchecked.
        val saveOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()
                ?: false
        findViewById<Switch>(R.id.switch_save_photo)?.isChecked = saveOriginPhoto

        val canSoundControlTakePicture = Axis.getService(SettingService::class.java)?.soundControlTakePicture
                ?: false
        findViewById<Switch>(R.id.switch_sound_control_take_picture)?.isChecked = canSoundControlTakePicture

        // 设置页面的按钮控制
        val settingConfig = Axis.getService(SettingService::class.java)?.teamVipConfig ?: TeamVipConfig()
        findViewById<ImageView>(R.id.iv_sync_original_photo_vip_icon)?.isVisible = settingConfig.teamVipSwitch

        initSwitchView()
    }

    /**
     * Each preference-backed switch gets its stored value before its listener is attached, so
     * filling the initial state fires no listener. Defaults when nothing is stored: shutter sound
     * off, mirror on, big font off.
     */
    private fun initSwitchView() {
        findViewById<Switch>(R.id.switch_pic_sound)?.let { switch ->
            switch.isChecked = PreferenceUtil.getBoolean("key_take_pic_sound", false)
            switch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtil.putBoolean2("key_take_pic_sound", isChecked)
                // Reports "1" when turned on and "2" when turned off.
                StatisticManager.instance.reportClick("90201", hashMapOf(
                    "key1" to (if (isChecked) "1" else "2")
                ))
            }
        }

        findViewById<Switch>(R.id.switch_camera_mirror)?.let { switch ->
            switch.isChecked = PreferenceUtil.getBoolean("key_camera_mirror", true)
            switch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtil.putBoolean2("key_camera_mirror", isChecked)
                // The preference is written before the event is posted, so a receiver that rereads
                // the key sees the new value.
                Sly.postMessage(CameraMirrorChangedEvent(isChecked))
            }
        }

        findViewById<Switch>(R.id.switch_big_font)?.let { switch ->
            switch.isChecked = PreferenceUtil.getBoolean("big_font_mode", false)
            switch.setOnCheckedChangeListener { _, isChecked ->
                PreferenceUtil.putBoolean2("big_font_mode", isChecked)
                Sly.postMessage(BigFontModeChange(isChecked))
            }
        }

        // Only the initial state is set here. The listener that saves changes is attached in
        // initToolbarExtras.
        findViewById<Switch>(R.id.iv_confirm_manually_after_taking_picture)?.apply {
            val shouldConfirm = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() ?: false
            isChecked = shouldConfirm
        }
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        setupSettings()

        // Both listeners ignore the lambda arguments. Their handlers read the switch's current
        // isChecked and compare it with the stored setting.
        findViewById<Switch>(R.id.switch_sound_control_take_picture)?.setOnCheckedChangeListener { _, _ ->
            switchSoundControlTakePicture()
        }

        findViewById<Switch>(R.id.switch_save_photo)?.setOnCheckedChangeListener { _, _ -> switchSaveOriginalPhotoSetting() }
        // Sets the icon from the current LiveData value so it is right immediately. The observer
        // below keeps it in sync afterwards.
        findViewById<ImageView>(R.id.iv_save_photo_vip)?.isVisible = settingViewModel.originalPhotoVipEnabled.value == true
        findViewById<View>(R.id.block_remove_app_logo).setOnClickListener {
            Axis.getService(TeamFlutterService::class.java)?.toHideOfficialLogoPage(this, 1)
        }

        findViewById<View>(R.id.block_capture_resolution).setOnClickListener {
            startActivity(Intent(this, ResolutionActivity::class.java))
        }

        // 保存原图为 vip 功能时显示会员图标
        settingViewModel.originalPhotoVipEnabled.observe(this) {
            findViewById<ImageView>(R.id.iv_save_photo_vip)?.isVisible = it == true
        }

        // Status 3 shows the loading dialog. Status 0 dismisses it and opens the delete dialog
        // with the count from data, using from = 2. Status 2 dismisses it and toasts the message.
        // Any other value is ignored.
        clearMediaViewModel.getLoadStatus().observe(this) { loadStatus ->
            when (loadStatus.status) {
                0 -> {
                    loadingDialog.dismiss()
                    // data must be an Int here; any other type fails the cast with
                    // ClassCastException.
                    showDeleteAllDialogFor(loadStatus.data as Int, 2)
                }
                2 -> {
                    loadingDialog.dismiss()
                    ToastUtil.showText(loadStatus.message)
                }
                3 -> loadingDialog.show(this)
            }

        }

        // Statuses 3 and 1 both show the progress dialog, and only 1 updates the bar. Status 0
        // fills the bar to 100, dismisses and toasts. Status 2 dismisses and toasts without
        // touching progress.
        clearMediaViewModel.getDeleteStatus().observe(this) { loadStatus ->
            when (loadStatus.status) {
                1 -> {

                    deleteProgressDialog.setMessage(R.string.setting_album_delete_photo)
                    deleteProgressDialog.show()

                    var progress = loadStatus.progress
                    // Caps progress at 0.98 so the bar never reads 100 until status 0 arrives. For
                    // example, 0.995 becomes 0.98 and shows 98.
                    if (progress >= 0.98) {
                        progress = 0.98f
                    }
                    // progress is a fraction scaled to percent and truncated. For example, 0.456
                    // shows 45.
                    deleteProgressDialog.setProgress((progress * 100).toInt())
                }
                2 -> {
                    deleteProgressDialog.dismiss()

                    ToastUtil.showText(loadStatus.message)
                }
                0 -> {
                    deleteProgressDialog.setProgress(100)
                    deleteProgressDialog.dismiss()
                    ToastUtil.showText(loadStatus.message)
                }
                3 -> {
                    deleteProgressDialog.setMessage(R.string.setting_album_delete_photo)
                    deleteProgressDialog.show()
                }
            }

        }

        findViewById<TextView>(R.id.localExceptionMediaCache)?.setOnClickListener {
            TaggedLog.info("SettingActivity", "initListener: Start localVideoCacheManage activity click.")
            Axis.getService(Camera2Service::class.java)?.goLocalExceptionMediaCacheManagerActivity(this)
        }

        // Compares with the stored value so that only real changes are reported and saved. Setting
        // the switch to the value already stored does nothing.
        findViewById<Switch>(R.id.iv_confirm_manually_after_taking_picture)?.setOnCheckedChangeListener { _, isChecked ->
            val selected = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() ?: false
            if (selected != isChecked) {
                StatisticManager.instance.reportResult("140517", mapOf(
                    "key1" to (if (isChecked) "1" else "2"),
                ))
                Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture(isChecked)
            }
        }

    }

    /**
     * Colors the record-number substring inside the full text and makes it tappable. partText must
     * occur in fullText: otherwise indexOf returns -1 and setSpan rejects the negative start.
     */
    private fun initServiceRecordText() {
        val fullText = getString(R.string.setting_service_record_text)
        val partText = getString(R.string.setting_service_record_number)

        val spanText = SpannableString(fullText)
        // For example, fullText "Record ABC123" and partText "ABC123" give start 7 and end 13.
        val start = fullText.indexOf(partText)
        val end = start + partText.length

        spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.common_color_primary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(LinkClickableSpan(this, findViewById<TextView>(R.id.service_record_number).linkTextColors), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the press background on the span.
        findViewById<TextView>(R.id.service_record_number).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.service_record_number).highlightColor = Color.TRANSPARENT
        findViewById<TextView>(R.id.service_record_number).text = spanText
    }

    /**
     * Draws the span in the default color of the TextView's linkTextColors, with no underline and
     * no shadow. A tap opens a fixed external page through WebViewService.
     */
    class LinkClickableSpan(context: Activity, linkColor: ColorStateList) : ClickableSpan() {
        val context: Activity = context
        private val linkColor: ColorStateList = linkColor

        /**
         * super applies the standard link styling first. The lines after it replace the color and
         * remove the underline and the shadow.
         */
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = linkColor.defaultColor
            paint.isUnderlineText = false
            paint.clearShadowLayer()
        }

        override fun onClick(widget: View) {
            Axis.getService(WebViewService::class.java)?.openExternalPage(context, "https://beian.miit.gov.cn/#/home")
        }
    }

    /**
     * Reads the stored line type, defaulting to NONE's value when nothing is stored, and maps it
     * through TakePicRefLineType.fromValue. onTakePicRefLineChangedEvent calls this again to
     * refresh the label.
     */
    private fun initTakePicRefLine() {
        val type = TakePicRefLineType.fromValue(
                PreferenceUtil.getIntByResIdOr(
                        R.string.common_sp_take_pic_ref_line_type,
                        TakePicRefLineType.NONE.value
                )
        )

        findViewById<TextView>(R.id.pic_reference_line_status)?.text = when (type) {
            TakePicRefLineType.NONE -> getString(R.string.setting_pic_reference_line_none)
            TakePicRefLineType.SUDOKU -> getString(R.string.setting_pic_reference_line_sudoku)
            TakePicRefLineType.CROSS -> getString(R.string.setting_pic_reference_line_cross)
        }
        TaggedLog.error("SettingActivity", "takePicRefLineType initTakePicRefLine ${type}")
    }

    private var pendingUserMisc: ESetUserMisc? = null // 延迟开启的配置项

    /**
     * Reports the page-show statistic on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()

        // 统计页面访问
        StatisticManager.instance.reportShow("30503")

        // 如果有延迟开启的配置项
        pendingUserMisc?.let { userMisc ->
            TaggedLog.info("SettingActivity", "延迟开启配置: $userMisc")
            Axis.getService(UserService::class.java)?.getVipStatus()
            val vipStatus = VipStatus.LOGIN_VIP
            pendingUserMisc = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifeRecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycle.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycle.onUserLeaveHint()
    }

    /**
     * Captures the switch state before launching. Inside the coroutine it returns early if the
     * stored value already matches. Otherwise it asks SettingService to apply the change and
     * writes the returned result back to the switch, so a refused change flips the switch back; a
     * missing service counts as false.
     */
    private fun switchSoundControlTakePicture() {
        findViewById<Switch>(R.id.switch_sound_control_take_picture)?.let { swBtn ->

            val selected = swBtn.isChecked

            lifecycleScope.launch {
                val currentSelected = Axis.getService(SettingService::class.java)?.canSoundControlTakePicture()

                if (currentSelected == selected) return@launch

                val result = Axis.getService(SettingService::class.java)?.canSoundControlTakePicture(selected, this@SettingActivity) ?: false

                findViewById<Switch>(R.id.switch_sound_control_take_picture)?.isChecked = result

                // key1 follows the applied result, not the requested state; key2 is always "2".
                StatisticManager.instance.reportResult("140530", mapOf(
                    "key1" to (if (result) "1" else "2"),
                    "key2" to "2"
                ))

            }

        }
    }

    /**
     * Dispatches taps by view id; ids not listed here are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.watermark_orientation -> {
                // When the orientation is fixed in memory to HORIZONTAL or VERTICAL, a toast
                // explains the lock and the picker does not open. A null value or AUTO falls
                // through to open WatermarkOrientationActivity.
                val metaType = Axis.getService(SettingService::class.java)?.getFixedWatermarkOrientationInMemory()
                metaType?.let {
                    TaggedLog.info("WatermarkOrientationActivity", "水印方向被拍照规范锁定为 $it ，无法修改")
                    if (it == OrientationType.HORIZONTAL) {
                        ToastUtil.showText("拍照要求「横屏」")
                        return
                    } else if (it == OrientationType.VERTICAL) {
                        ToastUtil.showText("拍照要求「竖屏」")
                        return
                    }
                }

                val intent = Intent(this, WatermarkOrientationActivity::class.java)
                startActivity(intent)
            }
            R.id.agreement -> Axis.getService(SettingService::class.java)?.toPrivacyPolicy(this)
            R.id.userAgreement -> Axis.getService(WebViewService::class.java)?.openInternalPage(
                this,
                AppConstant.variantTopicUrl
            )
            R.id.ai_attendance_policy -> {
                Axis.getService(WebViewService::class.java)
                    ?.openInternalPage(this, AppConstant.secondaryTopicUrl)
            }
            R.id.tv_personal_information -> {
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    AppConstant.feedbackTopicUrl
                )
            }
            R.id.tv_sdk_information -> {
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    AppConstant.tutorialTopicUrl
                )
            }
            R.id.feedback -> {
                StatisticHolder.instance.statisticSettingKey()
                StatisticManager.instance.reportClick("40021")
                Axis.getService(FeedbackService::class.java)?.toFeedback(this, 1)
            }
            R.id.recommend -> {
                StatisticManager.instance.reportClick("30504")
                // A logged-in user goes straight to RecommendFriendsActivity. Anyone else is sent
                // to login with a return target string.
                val userService = Axis.getService(UserService::class.java)
                if (userService?.isLogin() == true) {
                    RecommendFriendsActivity.start(this)
                } else {
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                        this,
                        "https://app.example?r=web/unsupport" +
                            "&action=setting/recommend_friends"
                    )
                }
            }
            R.id.clean -> {
                StatisticManager.instance.reportClick("50101")
                // Starts loading the media list. The result comes back through the load-status
                // observer, which shows the delete dialog.
                clearMediaViewModel.loadMediaList()
            }
            R.id.manual -> {
                StatisticManager.instance.reportClick("90203",
                    "key1", "2")
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    AppConstant.tutorialBaseUrl
                )
            }
            R.id.high_praise -> {
                Axis.getService(CommonService::class.java)?.goToMarket(this)
                StatisticManager.instance.reportClick("910392")
            }

            R.id.tv_integrated_management -> Axis.getService(TeamFlutterService::class.java)?.toPersonalInformationSystemAuthorityManagement(this)
            R.id.block_online_service -> Axis.getService(OpenServerService::class.java)?.toOnlineServer(this, 4)
            R.id.tv_photo_storage_path -> {
                // Opens the storage-path setting, and reports the click, only when
                // checkStoragePermissions returns true.
                lifecycleScope.launch {
                    if (!checkStoragePermissions()) {
                        return@launch
                    }

                    Axis.getService(SettingService::class.java)?.toSetPhotoStoragePath(this@SettingActivity)
                    StatisticManager.instance.reportClick("140499")
                }


            }
            R.id.pic_reference_line -> startActivity(
                    Intent(
                            this,
                            TakePicRefLineActivity::class.java
                    )
            )
            R.id.tv_individuation_ad -> IndividuationADSwitchActivity.start(this)
            R.id.tv_lab -> startActivity(Intent(this, LabActivity::class.java))
            R.id.iv_back -> finish()
            R.id.tv_photo_sync -> {

                // Opens the sync setting directly whenever this call does not return true,
                // including when UserService is missing and the result is null.
                val loginOpened = Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                        this,
                        "https://app.example?r=web/unsupport&action=camera/sync_setting",
                        LoginFrom.SETTING_PHOTO_SYNC)
                if (loginOpened != true) {
                    Axis.getService(TeamFlutterService::class.java)?.toCameraSyncSetting(this)
                }
            }
            R.id.tv_push_setting -> {
                PushSettingActivity.start(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifeRecycle.onNewIntent(intent)
    }

    /**
     * For request 10010, RESULT_OK clears deletedMediaList, re-runs the album query on IO and
     * shows the finish toast. Any other result code passes deletedMediaList to
     * recoverMediaFromRecent. Every request code is then forwarded to the Flutter helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10010 -> {
                if (resultCode == Activity.RESULT_OK) {
                    deletedMediaList = null
                    // Launched on AppCoroutineScope rather than lifecycleScope, so this query is
                    // not tied to this activity's lifecycle.
                    AppCoroutineScope.launch(Dispatchers.IO) {
                        Axis.getService(AlbumService::class.java)
                            ?.getMarkiMediaListByQuery(2, true)
                    }
                    ToastUtil.showToastRes(R.string.setting_album_delete_finish)
                } else {
                    // 删除未完成，从最近删除中恢复
                    TaggedLog.info("SettingActivity", "delete failed, recover it form recent size ${deletedMediaList?.size}")
                    // If no list was stored, for example because the IO coroutine had not yet
                    // assigned it, nothing is recovered.
                    deletedMediaList?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            Axis.getService(AlbumService::class.java)
                                ?.recoverMediaFromRecent(it)
                        }
                    }
                }
            }
            else -> {
                // 忽略
            }
        }
        flutterLifeRecycle.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The Flutter helper gets the first chance at back. The activity handles back only when
        // the helper returns false.
        if (!flutterLifeRecycle.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycle.onPostResume()
    }

    /**
     * Set to 1 when enabling save-original-photo was blocked to send the user to login.
     * onLoginStatusChangeEvent reads it and resets it to 0.
     */
    private var savePhotoLoginPending = 0 // pending login for save photo

    /**
     * Runs the save-original-photo toggle. It skips the work if the service is missing or the
     * switch already matches the stored value. For a VIP feature, it blocks logged-out users
     * (unless oldSaveOriginPhoto is set) and blocks enabling while offline. It then collects the
     * status flow from shouldSaveOriginPhoto and reports the change only once a final status
     * arrives.
     */
    private fun switchSaveOriginalPhotoSetting() {
        findViewById<Switch>(R.id.switch_save_photo)?.let { switchBtn ->
            val action = switchBtn.isChecked // 开关最新状态

            val settingService = Axis.getService(SettingService::class.java) ?: return
            // This check also makes programmatic switch updates that match the stored value, as in
            // initData, do nothing here.
            if (settingService.shouldSaveOriginPhoto() == action) {
                // 开关当前状态与配置一致，跳过
                return
            }

            TaggedLog.info("SettingActivity", "当前开关状态：$action")
            lifecycleScope.launch {
                var result: Boolean? = null

                // 判断是否没有登录
                val isVipFeature = settingService.isSaveOriginalPhotoVipFeature()
                TaggedLog.info("SettingActivity", "保存无水印图片是否是 vip 功能：$isVipFeature")
                if (isVipFeature == true) {
                    val oldSaveOriginPhoto = Axis.getService(SettingService::class.java)?.oldSaveOriginPhoto ?: false
                    // The login gate sets the switch off, marks the login as pending and opens
                    // login; the retry happens in onLoginStatusChangeEvent.
                    if (!UserSession.instance.isLogin() && !oldSaveOriginPhoto) {
                        findViewById<Switch>(R.id.switch_save_photo)?.isChecked = false

                        TaggedLog.error("SettingActivity", "未登录，阻止用户开启开关")
                        savePhotoLoginPending = 1
                        Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this@SettingActivity)
                        return@launch
                    }

                    val isOnline = NetworkUtils.isNetworkAvailable(this@SettingActivity)

                    // 网络连接异常，不允许开启
                    if (action && !isOnline) {
                        TaggedLog.info("SettingActivity", "无网络连接，阻止用户开启开关")
                        ToastUtil.showText("当前网络异常，请检查网络后重新尝试")
                        findViewById<Switch>(R.id.switch_save_photo)?.isChecked = false // 取消开关
                        return@launch
                    }
                }

                // collect suspends until the flow completes, so the statistic below runs after all
                // statuses have been handled.
                settingService.shouldSaveOriginPhoto(action, false).collect { status ->
                    TaggedLog.info("SettingActivity", "shouldSaveOriginPhotoV2 receive: $status")

                    when (status) {
                        0 -> {
                            result = action
                        }
                        -1 -> {
                            // Status -1 restores the switch to its previous state and offers VIP
                            // activation. result is still non-null, so the change is reported.
                            result = !action
                            findViewById<Switch>(R.id.switch_save_photo)?.isChecked = result == true

                            Axis.getService(TeamFlutterService::class.java)?.showActivateVipToSaveOriginalPhotoDialog(
                                    this@SettingActivity.supportFragmentManager, flutterLifecycle, "38")
                        }
                        // Statuses 1 and 2 only toggle the loading UI and leave result unchanged.
                        1 -> this@SettingActivity.showLoading()
                        2 -> this@SettingActivity.hideLoading()
                        else -> {
                            findViewById<Switch>(R.id.switch_save_photo)?.isChecked = !action // 取消开关
                            ToastUtil.showText("当前网络异常，请检查网络后重新尝试")
                        }
                    }
                }

                // result is set only by statuses 0 and -1. For example, the sequence 1, 0, 2
                // reports once, while 1, 2 alone reports nothing. key1 is derived from action, the
                // requested state.
                if (result != null) {
                    val map = mapOf("key1"
                            to if (action) StatisticSettingKey.SaveOriginCheck.Open.value
                    else StatisticSettingKey.SaveOriginCheck.Close.value
                    )
                    StatisticHolder.instance.statisticSettingKey()
                    StatisticManager.instance.reportResult("40020", map)
                }
            }
        }
    }

    /**
     * After a login while a save-photo login is pending, it flips the switch the gate had turned
     * off. The flip fires the listener and reruns the toggle, now logged in. Any login-status
     * event clears the pending flag.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (event.isLogin && savePhotoLoginPending == 1) {
            findViewById<Switch>(R.id.switch_save_photo)?.isChecked = !(findViewById<Switch>(R.id.switch_save_photo)?.isChecked ?: false)
        }
        savePhotoLoginPending = 0
    }

    /**
     * The second confirmation used below Android 11. Only a click reported with which = 1 calls
     * dealDeleteMediaImmediate; other values do nothing.
     */
    private fun showDoubleCheckDeleteAllDialog() {
        CommonAlertDialog(this, false, 0.8f).apply {
            setContentRes(R.string.setting_album_delete_double_check_tip)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.setting_album_confirm_delete)
            setRightBackground(R.drawable.common_red_selector)
            setClickListener { _, which ->
                when (which) {
                    1 -> {
                        clearMediaViewModel.dealDeleteMediaImmediate()
                    }
                }
            }
            show()
        }
    }

    fun showDeleteAllDialogFor(deleteSize: Int, from: Int) {
        showDeleteAllDialog(deleteSize, from)
    }

    /**
     * Formats the count with Locale.ENGLISH, so the number uses ASCII digits whatever the device
     * locale. which = 0 reports key1 "1"; which = 1 reports "2" and starts deletion; which = 2
     * reports "99" without key3.
     */
    fun showDeleteAllDialog(deleteSize: Int, from: Int) {
        CommonAlertDialog(this, false, 0.8f).apply {
            setContent(String.format(Locale.ENGLISH, getString(R.string.setting_album_delete_dialog_content), deleteSize))
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.setting_album_delete_right_now)
            setRightBackground(R.drawable.common_red_selector)
            setClickListener { _, which ->
                when (which) {
                    0 -> {
                        StatisticManager.instance.reportResult("50102",
                                mapOf("key1" to "1", "key2" to from.toString(), "key3" to deleteSize.toString()))
                    }
                    1 -> {
                        StatisticManager.instance.reportResult("50102",
                                mapOf("key1" to "2", "key2" to from.toString(), "key3" to deleteSize.toString()))
                        // On Android 11 and above, deletion goes through dealDeleteMediaRequest on
                        // IO, and its returned list is kept for recovery in onActivityResult.
                        // Older versions show another confirmation instead.
                        if (RuntimeInfo.isAndroid11OrAbove) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                val deletedMedias = clearMediaViewModel.dealDeleteMediaRequest(this@SettingActivity)
                                deletedMediaList = deletedMedias
                            }
                        } else {
                            // 小于 Android 11
                            showDoubleCheckDeleteAllDialog()
                        }
                    }
                    2 -> {
                        StatisticManager.instance.reportResult("50102",
                                mapOf("key1" to "99", "key2" to from.toString()))
                    }
                }
            }
            show()
        }
    }

    private fun updateRenderVersionText() {
        // Shows the version string GPUUtil reads for the path in PriroLiaGlobalConfig.luaCorePath.
        findViewById<TextView>(R.id.render_version_txt)?.text = GPUUtil.getLuaCoreVersion(PriroLiaGlobalConfig.luaCorePath)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onDestroy() {
        super.onDestroy()
        // Stops Sly delivery, so the @MessageBinding handlers are not called after destruction.
        Sly.unSubscribe(this)
        flutterLifeRecycle.onDestroy()
    }

    @MessageBinding(scheduler = 0)
    fun onTakePicRefLineChangedEvent(event: TakePicRefLineChangedEvent) {
        initTakePicRefLine()
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkOrientationConfigChangedEvent(event: WatermarkOrientationConfigChangedEvent) {
        updateWatermarkOrientationText()
    }
}
