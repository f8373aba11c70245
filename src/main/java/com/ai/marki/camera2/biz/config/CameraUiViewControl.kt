/*
 * Drives the bottom area of CameraFragment. It sets text sizes and weights for the big-font
 * setting, light or dark colors and icons for the album, team, watermark and workbench entries,
 * the visibility of the workbench and the assistant window, and a one-time "try take photo" hint.
 * onPrepare reads the big-font flag and subscribes to Sly, and onDestroy unsubscribes and cancels
 * the hint animator, so BigFontModeChange events reach onMessageEvent only between those two
 * calls. Configuration changes, screen-state updates and onResume re-run the matching update
 * methods. These methods look each view up from owner.view on every call and skip any view that is
 * absent. Two preference flags record whether the hint was dismissed and whether its animation has
 * already played.
 */
package com.ai.marki.camera2.biz.config

import session.UserSession as Session
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewControl
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.widget.AssistantFlowWindowView
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.BigFontModeChange
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.utils.AutoSizeUtils
import common.permission.NotificationSettingsHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 主要操作[CameraFragment]底部布局区域
 */
class CameraUiViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    companion object {
        private const val logTag = "CameraUiViewControl"
        /**
         * Preference key that hideTryTakePhotoGroup sets to true; once it is true,
         * showTryTakePhoto returns immediately and the hint never appears again.
         */
        private const val showTryTakePhotoKey = "key_show_try_take_photo"
        /**
         * Preference key that is set once the hint animation has been started; after that, the
         * hint is only shown in its static form.
         */
        private const val hasShownTryTakePhotoAnimKey = "key_has_show_try_take_photo_anim"
        /**
         * Distance in dp that the hint icon rises during each animation cycle; it is also part of
         * the starting offset below the capture button.
         */
        private const val offsetDp = 20f
        /**
         * Length of one animation cycle, in milliseconds.
         */
        private const val animDuration = 1000L
    }

    /**
     * Mirrors the big-font flag from the setting service; onPrepare sets it and each
     * BigFontModeChange event replaces it.
     */
    var bigFontOpen: Boolean = false
    /**
     * The last state passed to updateScreenState; onConfigurationChanged replays it when the
     * navigation bar changes.
     */
    var screenState: ScreenState = ScreenState.NORMAL
    /**
     * The running hint animation, or null once it has ended; onDestroy cancels it.
     */
    var animator: ValueAnimator? = null

    private fun openAiAssistant(view: View) {
        // Looks up TeamFlutterService and opens the assistant page only when the service exists;
        // any throwable from the lookup or the navigation is logged instead of escaping the click
        // handler.
        try {
            Axis.getService(TeamFlutterService::class.java)?.let {
                it.toAiAssistantMainPage(owner.requireContext(), 1)
            }
        } catch (e: Throwable) {
            TaggedLog.error(logTag, "智能助手跳转失败:$e")
        }
    }

    override fun onSetup() {
        super.onSetup()

        // Nothing is bound when the fragment view or the floating window is missing.
        owner.view
            ?.findViewById<AssistantFlowWindowView>(R.id.assistant_flow_window)
            ?.setOnClickListener { openAiAssistant(it) }
    }

    override fun onPrepare() {
        val setting = Axis.getService(SettingService::class.java)
        // Defaults to false when no setting service is registered; the text is styled before
        // subscribing, so the first layout is correct even if no event ever arrives.
        bigFontOpen = setting?.isBigFontOpen ?: false
        updateTextStyles()

        Sly.subscribe(this)
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // Theme colors and icons are redrawn only when the configuration carries an aspect ratio,
        // while the capture buttons are refreshed on every change.
        if (configuration.aspectRatio != null) {
            updateAlbumTheme()
            updateTeamUI()
            updateWatermarkUI()
            updateWorkbenchUI()

            viewControls.find(SmallPreviewImageViewControl::class.java)?.updateRecentMedia()
            viewControls.find(PuzzleCaptureViewControl::class.java)?.updateTextAndIconColors()
        }
        updateCaptureViews()

        // While video recording is paused, the workbench keeps its current visibility.
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            updateWorkbenchVisibility()
        }

        if (configuration.navigationBarChanged != null) {
            // 当小白条显示/隐藏变化时，重新更新各种视图
            updateScreenState(screenState)
        }
    }

    /**
     * 大字体开关切换广播监听
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: BigFontModeChange) {
        // Called through the Sly binder; it restyles all text right away using the new flag.
        bigFontOpen = event.isOpen
        updateTextStyles()
    }

    override fun onDestroy() {
        // Unsubscribing stops big-font events from arriving after destruction; the hint animation
        // is also stopped.
        Sly.unSubscribe(this)
        animator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The login state and the assistant-window setting may change while the fragment is
        // paused, so both are checked again here.
        updateWorkbenchVisibility()
        updateAssistantFlowWindow()

        // 尝试显示『试拍照』
        showTryTakePhoto(1)
    }

    /**
     * Works on three groups of text views. Only blodTfs also switch typeface between bold and
     * normal. In big-font mode the sizes change from 14 to 18, from 12 to 14 and from 14 to 18
     * (sp) for the three groups; otherwise they go back. Views that are not found are skipped.
     */
    fun updateTextStyles() {

        // 设置的大字体相关更新
        val blodTfs = listOf<TextView?>(
            // 基础功能区
            owner.view?.findViewById(R.id.albumTitleTv),
            owner.view?.findViewById(R.id.watermarkTitleTv),
            owner.view?.findViewById(R.id.workbenchTv),
            owner.view?.findViewById(R.id.teamTitleTv),
            owner.view?.findViewById(R.id.tv_pc_revoke),
            owner.view?.findViewById(R.id.tv_pc_watermark),
            owner.view?.findViewById(R.id.tv_pc_typesetting),
            owner.view?.findViewById(R.id.tv_pc_save)
        )

        val simpleTfs = listOf<TextView?>(
            // 基础功能区
            owner.view?.findViewById(R.id.syncTeamListTv),
            owner.view?.findViewById(R.id.tv_some_team_cannot_sync),
            owner.view?.findViewById(R.id.tv_sound_control_take_picture_tips),
            owner.view?.findViewById(R.id.tv_pc_picture_size)
        )

        val modeTfs = listOf<TextView?>(
            // 拍摄模式区
            owner.view?.findViewById(R.id.imageEditModeTv),
            owner.view?.findViewById(R.id.recordVideoModeTv),
            owner.view?.findViewById(R.id.takePictureModeTv),
            owner.view?.findViewById(R.id.puzzleCaptureTv),
            owner.view?.findViewById(R.id.panoramaCaptureTv)
        )

        if (bigFontOpen) {
            // 切换为大字体模式
            Typeface.defaultFromStyle(Typeface.BOLD).let { bfTypeface ->
                blodTfs.forEach { it?.typeface = bfTypeface }
            }
            blodTfs.forEach { it?.setTextSize(18f) }
            simpleTfs.forEach { it?.setTextSize(14f) }
            modeTfs.forEach { it?.setTextSize(18f) }
        } else {
            // 切换为标准字体
            Typeface.defaultFromStyle(Typeface.NORMAL).let { msTypeface ->
                blodTfs.forEach { it?.typeface = msTypeface }
            }
            blodTfs.forEach { it?.setTextSize(14f) }
            simpleTfs.forEach { it?.setTextSize(12f) }
            modeTfs.forEach { it?.setTextSize(14f) }
        }
    }

    /**
     * 更新无权限水印提示的显示状态
     */
    fun updateNoPermissionWaterMark() {
        // Leaves the views untouched while the fragment is detached or not yet added.
        if (owner.isDetached || !owner.isAdded) return

        // The icon is visible only while notifications are disabled.
        owner.view?.findViewById<ImageView>(R.id.noPermissionWaterMark)
            ?.visibility = if (NotificationSettingsHelper.isNotificationEnabled()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 展示『试拍照』
     */
    fun showTryTakePhoto(from: Int = 0) {
        val hasShownTryTakePhoto = PreferenceUtil.getBoolean(showTryTakePhotoKey, false)
        if (hasShownTryTakePhoto) {
            return
        }

        // The sound-control capture setting; it is used only in the branch that does not show the
        // hint, where it hides a visible hint.
        val soundTakePic = PreferenceUtil.getBoolean("key_sound_control_take_picture", false)

        // Example: on the first onResume (from = 1, animation flag false) nothing is shown; a
        // later call with from = 0 shows and animates the hint; after that, onResume shows it
        // again but without animating.
        val hasShownTryTakePhotoAnim = PreferenceUtil.getBoolean(hasShownTryTakePhotoAnimKey, false)
        val groupTryPhoto = owner.view?.findViewById<Group>(R.id.group_try_take_photo)

        // 从 onResume 进入（from == 1）时，仅在动画已展示过的情况下再次显示
        if (groupTryPhoto?.visibility != View.VISIBLE && (hasShownTryTakePhotoAnim || from != 1)) {
            // Reported every time this branch makes the group visible.
            StatisticManager.instance.reportShow("180129")
            owner.view?.findViewById<Group>(R.id.group_try_take_photo)?.visibility =
                View.VISIBLE

            // The animation has played before, so only the static hint is shown.
            if (hasShownTryTakePhotoAnim) {
                TaggedLog.info(logTag, "anim has show")
                return
            }

            // Runs from 0 to 1 three times in total (one run plus two repeats), 1000 ms each.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            TaggedLog.info(logTag, "anim end")
                            // Clears the field so it no longer refers to a finished animator.
                            animator = null
                        }

                        override fun onAnimationStart(animation: Animator) {
                            TaggedLog.info(logTag, "anim start")
                            // When the animation starts, the icon's resting y (capture button y
                            // plus 65 dp) is stored in the icon's tag for updateTryTakePhotoAnim
                            // to read; if the capture button is missing, no tag is stored.
                            val captureBtn =
                                owner.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                                    ?: return

                            owner.view?.findViewById<ImageView>(R.id.iv_try_take_photo)?.tag =
                                captureBtn.y + AutoSizeUtils.dp2px(
                                    captureBtn.context,
                                    (offsetDp + 45f)
                                )
                        }
                    }
                )
                duration = animDuration
                repeatCount = 2 // 循环2回
                addUpdateListener { anim ->
                    updateTryTakePhotoAnim(anim)
                }
                start()
            }

            // 标识动画已经展示过
            PreferenceUtil.putBoolean(hasShownTryTakePhotoAnimKey, true)
        } else {
            // The hint is not being shown on this call; when sound-controlled capture is on, a
            // hint that is already visible is hidden.
            if (soundTakePic) {
                if (owner.view?.findViewById<Group>(R.id.group_try_take_photo)?.visibility == View.VISIBLE) {
                    owner.view?.findViewById<Group>(R.id.group_try_take_photo)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Moves the icon up from its stored base y while fading it in. At value 0.5 it sits 10 dp
     * above the base with alpha 0.5. At value 1 it sits 20 dp above the base and is fully opaque,
     * which puts it 45 dp below the capture button's y.
     */
    private fun updateTryTakePhotoAnim(valueAnim: ValueAnimator) {
        val floatValue = valueAnim.animatedValue as Float

        val ivTryTakePhoto = owner.view?.findViewById<ImageView>(R.id.iv_try_take_photo)
            ?: return
        // Falls back to 0 when the tag does not hold a Float, for example when the start listener
        // found no capture button.
        val tryTakePhotoPosY = ivTryTakePhoto.tag as? Float ?: 0f
        val offsetPx = AutoSizeUtils.dp2px(ivTryTakePhoto.context, offsetDp)

        owner.view?.findViewById<ImageView>(R.id.iv_try_take_photo)?.let {
            it.y = tryTakePhotoPosY - offsetPx * floatValue
        }

        owner.view?.findViewById<ImageView>(R.id.iv_try_take_photo)?.let {
            it.alpha = floatValue
        }
    }

    fun hideTryTakePhotoGroup() {
        // Dismisses the hint permanently, then hides the group and reports the event only if the
        // group was visible.
        if (!PreferenceUtil.getBoolean(showTryTakePhotoKey, false)) {
            PreferenceUtil.putBoolean(showTryTakePhotoKey, true)
        }

        val groupTryPhoto = owner.view?.findViewById<Group>(R.id.group_try_take_photo)

        if (groupTryPhoto?.visibility == View.VISIBLE) {
            StatisticManager.instance.reportShow("180130")
            owner.view?.findViewById<Group>(R.id.group_try_take_photo)?.visibility =
                View.GONE
        }
    }

    private fun updateAssistantFlowWindow() {
        val flowWindow = owner.view
            ?.findViewById<AssistantFlowWindowView>(R.id.assistant_flow_window)
            ?: return
        val setting = Axis.getService(SettingService::class.java)
        // Visible only when the setting service reports the status as true; a missing service
        // hides the window.
        flowWindow.visibility =
            if (setting?.aiAssistantFlowWindowStatus() == true) View.VISIBLE else View.GONE
    }

    fun updateAlbumTheme() {
        val isLight = owner.isLightThemeActive
        // The title is near-black on the light theme and white otherwise; the thumbnail follows
        // the theme except in video and scan modes, where it is always dark.
        val albumTitleTextColor = if (isLight) 0xFF232325.toInt() else 0xFFFFFFFF.toInt()
        owner.view?.findViewById<TextView>(R.id.albumTitleTv)
            ?.setTextColor(albumTitleTextColor)
        if (cameraMode == CameraMode.RECORD_VIDEO || cameraMode == CameraMode.SCAN) {
            // 录像和扫码模式下相册使用暗色主题
            owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                ?.setTheme(PreviewImageView.Theme.DARK)
        } else {
            if (isLight) {
                owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.setTheme(PreviewImageView.Theme.LIGHT)
            } else {
                owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                    ?.setTheme(PreviewImageView.Theme.DARK)
            }
        }
    }

    private fun updateCaptureViews() {
        // Tells the capture and puzzle controls to redraw their buttons; either call is skipped
        // when that control is not registered.
        val captureViewControl = owner.viewControls.getControl(CaptureViewControl::class.java)
        captureViewControl?.updateCaptureButton()

        val puzzleControl = owner.viewControls.getControl(PuzzleCaptureViewControl::class.java)
        puzzleControl?.updateCaptureButtonTheme()
    }

    /**
     * 更新控制面板背景色
     */
    fun updateControlPanel() {
        val isLight = owner.isLightThemeActive
        // The light theme gives white. Otherwise, recording or paused video gives a fully
        // transparent panel, and any other state gives black at alpha 0x4d, about 30% opacity.
        val colorId = when {
            isLight -> Color.WHITE
            captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE || captureStatus2 == CaptureStatus.RECORD_VIDEO_ING -> 0x00000000
            else -> 0x4d000000
        }
        owner.view?.findViewById<View>(R.id.controlPanelLayout)?.setBackgroundColor(colorId)

        val puzzleControl = owner.viewControls.getControl(PuzzleCaptureViewControl::class.java)
        puzzleControl?.updateBackground()
    }

    /**
     * 根据接收到的[ScreenState] 更新各个控件的状态
     */
    fun updateScreenState(state: ScreenState) {
        // Saved so it can be reapplied later; the update calls that follow redraw from the current
        // theme and mode.
        screenState = state

        updateCaptureViews()
        updateAlbumTheme()

        updateTeamUI()
        updateWatermarkUI()
        updateWorkbenchUI()
    }

    /**
     * The user counts as not being in a team when the team wrapper list is empty.
     */
    private fun isNotInTeam(): Boolean = TeamInfoHelper.isTeamWrapperListEmpty()

    private fun updateTeamUI() {
        val isLight = owner.isLightThemeActive
        val checkTeamErrorShow: Boolean = Session.isLogin()
        val teamEmpty: Boolean = isNotInTeam()
        TaggedLog.info(logTag, "updateTeamUI: $teamEmpty isLogin: $checkTeamErrorShow")
        // Only a logged-in user with no team gets the colored icon, whatever the theme; a
        // logged-out user always gets the themed icon.
        val shouldShowNotGrouped = teamEmpty && checkTeamErrorShow

        val icon = when {
            shouldShowNotGrouped -> { R.drawable.camera_group_color }
            isLight -> { R.drawable.camera_group_black }
            else -> { R.drawable.camera_group_white }
        }
        owner.view?.findViewById<ImageView>(R.id.teamBtn)?.setImageResource(icon)

        val textColor = if (isLight) 0xFF232325.toInt() else 0xFFFFFFFF.toInt()
        owner.view?.findViewById<TextView>(R.id.teamTitleTv)?.setTextColor(textColor)
    }

    private fun updateWatermarkUI() {
        val isLight = owner.isLightThemeActive
        val textColor = if (isLight) 0xFF232325.toInt() else 0xFFFFFFFF.toInt()
        // Black icon and near-black text on the light theme, white on the dark theme.
        val icon = when {
            isLight -> R.drawable.camera_watermark_black
            else -> R.drawable.camera_watermark_white
        }

        owner.view?.findViewById<TextView>(R.id.watermarkTitleTv)?.setTextColor(textColor)
        owner.view?.findViewById<ImageView>(R.id.watermarkBtn)?.setImageResource(icon)
    }

    private fun updateWorkbenchUI() {
        val isLight = owner.isLightThemeActive
        val textColor = if (isLight) 0xFF232325.toInt() else 0xFFFFFFFF.toInt()
        // Picks the workbench icon and text color from the theme in the same way as the watermark
        // entry.
        val icon = when {
            isLight -> R.drawable.camera2_workbench_icon
            else -> R.drawable.camera2_workbench_white_icon
        }

        owner.view?.findViewById<TextView>(R.id.workbenchTv)?.setTextColor(textColor)

        owner.view?.findViewById<ImageView>(R.id.workbenchIv)?.setImageResource(icon)
    }

    private fun updateWorkbenchVisibility() {
        // Video mode shows the entry except while recording; scan, customer visit and panorama
        // modes hide it; all other modes show it. In every case it appears only when the user is
        // logged in.
        val visibility = when (cameraMode) {
            CameraMode.RECORD_VIDEO -> captureStatus2 != CaptureStatus.RECORD_VIDEO_ING
            CameraMode.SCAN, CameraMode.CUSTOMER_VISIT, CameraMode.PANORAMA_CAPTURE -> false
            else -> true
        }.let {
            // 仅登录后显示工作台入口
            if (it && Session.isLogin()) View.VISIBLE else View.GONE
        }

        TaggedLog.info(
            logTag,
            "owner.group_workbench is null?: ${
                owner.view?.findViewById<Group>(R.id.group_workbench) == null
            }"
        )

        // Does not write the visibility again when it already matches.
        if (owner.view?.findViewById<Group>(R.id.group_workbench)?.visibility == visibility
        ) {
            return
        }
        owner.view?.findViewById<Group>(R.id.group_workbench)?.visibility = visibility
    }
}
