package com.ai.marki.camera2.biz.config

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.config.PhotographicEvidenceConfig
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.view.dialog.CameraGuideBubbleDialog
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

/**
 * Controller for the camera's full-screen "more" side menu. It inflates the menu, binds its views
 * into fields and wires their click handlers to the shared handler functions.
 */
class ConfigViewControl : CameraViewControl() {

  companion object

  // 更多弹窗
  private var moreMenuContainer: ViewGroup? = null
  private var popupWindow: PopupWindow? = null

  // more menu view
  private var closeIcon: ImageView? = null
  private var openVipLayout: View? = null
  private var hintTextView: TextView? = null
  private var flashTipTextView: TextView? = null
  private var hintText: TextView? = null
  private var copyIdView: TextView? = null
  private var flashView: View? = null
  private var flashIcon2: ImageView? = null
  private var filterLayout: View? = null
  private var filter1Icon: ImageView? = null
  private var flashModeTextView: TextView? = null
  private var dividerView: View? = null
  private var closeLayout: View? = null
  private var bottomDivider: View? = null
  private var cropLayout: View? = null
  private var anchorView: View? = null
  private var inviteColleagueIcon: ImageView? = null
  private var feedBackText: TextView? = null
  private var honorLayout: LinearLayout? = null
  private var honorLevelText: TextView? = null
  private var contentView: View? = null
  private var removeAdDescText: TextView? = null
  private var coverView: View? = null
  private var coverImageView: ImageView? = null
  private var coverTextView: TextView? = null
  private var aiTextView: TextView? = null
  private var avatarIcon: ImageView? = null
  private var avatarText: TextView? = null
  private var beautyLabelText: TextView? = null
  private var filterLabelText: TextView? = null

  private var gridContainer: View? = null
  private var aiLayout: View? = null
  private var delayView: View? = null

  private var notificationIcon: ImageView? = null

  private var countdownText: TextView? = null
  private var notificationBadge: TextView? = null

  private var nightModeOptionIcon: ImageView? = null
  private var aiOptionIcon: ImageView? = null

  private var anchorView2: View? = null
  private var contactUsIcon: ImageView? = null
  private var contactUsText: TextView? = null

  private var delayValueTextView: TextView? = null
  private var activityLayout: View? = null
  private var activityText: TextView? = null
  private var sidebarAdContainer: ViewGroup? = null
  private var aspectText: TextView? = null
  private var puzzleLayout: View? = null
  private var scanBackView: View? = null
  private var markiStoreLayout: View? = null
  private var scanBackImageView: ImageView? = null
  private var scanTextView: TextView? = null
  private var lensTextView: TextView? = null
  private var coverTipTextView: TextView? = null
  private var scanView: View? = null
  private var entryContainer: ViewGroup? = null

  private var flipper: ViewFlipper? = null

  private var backImageView: ImageView? = null
  private var backgroundView: View? = null

  private var backButton: ImageView? = null

  /**
   * Each call inflates a fresh layout and rebinds every view field, so the fields only ever point
   * at the most recently built menu. Any exception is logged and the menu is not shown.
   */
  fun showMoreMenu() {
    try {
      // Rebuilding while the menu is visible would repoint the fields at a detached tree, so a
      // second call while showing does nothing.
      if (popupWindow?.isShowing == true) {
        return
      }
      // Inflated without a parent, so the root's layout params are ignored. The PopupWindow below
      // supplies MATCH_PARENT for both dimensions instead.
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
        aspectText = moreMenuContainer?.findViewById<TextView>(R.id.setting_text)?.also { textView ->
          try {
            fragment.activity?.let {
              // The bubble is only attempted while the host activity is still alive.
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
        bottomDivider = moreMenuContainer?.findViewById(R.id.camera2_work_track_divider)

        contentView = moreMenuContainer?.findViewById(R.id.removeAdsLayout)
        removeAdDescText = moreMenuContainer?.findViewById(R.id.removeAdDescTv)
        scanBackImageView = moreMenuContainer?.findViewById(R.id.weather_img)
        lensTextView = moreMenuContainer?.findViewById(R.id.weather_text)
        entryContainer = moreMenuContainer?.findViewById(R.id.sidebarNonStandardAdLayout)
        sidebarAdContainer =
          moreMenuContainer?.findViewById(R.id.sidebarNonStandardAdContainer)
        scanView = moreMenuContainer?.findViewById(R.id.sideBarNonStandardAdCloseBtn)
        entryContainer?.visibility = View.VISIBLE
        scanView?.setOnClickListener {
          onHideEntryClick(this, it)
        }

        // A null or empty work record falls back to the weather icon and title.
        if (configViewModel.workRecordContent.value?.isNotEmpty() == true) {
          scanBackImageView?.setImageResource(R.drawable.camera2_more_work_record)
          lensTextView?.text = configViewModel.workRecordContent.value
        } else {
          scanBackImageView?.setImageResource(R.drawable.camera2_more_weather_icon)
          lensTextView?.text = RuntimeInfo.b().getString(R.string.camera2_weather_title)
        }


        moreMenuContainer?.findViewById<View>(R.id.intelligent_assistant_ly)?.setOnClickListener {
          onAiAssistantClick(this, it)
        }
        moreMenuContainer?.findViewById<View>(R.id.weather_ly)?.setOnClickListener {
          onWeatherClick(this, it)
        }
        aiLayout = moreMenuContainer?.findViewById(R.id.photographicEvidenceLayout)

        // The online check runs on IO, but the visibility change must happen on Main. Until it
        // completes, the layout keeps its inflated visibility.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          val isShowing = PhotographicEvidenceConfig.isOnline()
          withContext(Dispatchers.Main) {
            aiLayout?.visibility = if (isShowing) View.VISIBLE else View.GONE
          }
        }

        notificationIcon = moreMenuContainer?.findViewById(R.id.ivNotification)
        notificationBadge = moreMenuContainer?.findViewById(R.id.tvNotificationCount)
        updateNotificationBadge()
        notificationIcon?.setOnClickListener {
          onModeClick(this, it)
        }
        notificationBadge?.setOnClickListener {
          onFlipClick(this, it)
        }

        flipper = moreMenuContainer?.findViewById(R.id.vf_use_the_tutorial)
        // Unlike the ?. lookups around it, this call requires the view to exist. A missing view
        // throws and is caught by the outer handler.
        group.findViewById<View>(R.id.bg_use_the_tutorial).setOnClickListener {
          onTutorialLayoutClick(this, group, it)
        }

        // A null unread count is treated as 0, so the red dot shows only for a count of 1 or more.
        aiOptionIcon?.visibility = if ((configViewModel.onlineServerUnreadCount.value
            ?: 0) > 0
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }

        closeLayout = moreMenuContainer?.findViewById(R.id.closeLayout)
        openVipLayout = moreMenuContainer?.findViewById(R.id.openVipLayout)
        flashTipTextView = moreMenuContainer?.findViewById(R.id.personalVipDescTv)
        cropLayout = moreMenuContainer?.findViewById<View>(R.id.inviteColleagueLayout)?.apply {
          // The invite entry shows only when redemption info is present. Its status is then loaded
          // off the main thread.
          if (configViewModel.pointsRedemptionInfo.value != null) {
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

        // The config arrives asynchronously. Its texts are applied only if popupWindow is set and
        // still showing at that moment, so a menu dismissed meanwhile is left untouched.
        configViewModel.viewModelScope.launch {
          val commonConfig = configViewModel.loadCommonConfig()
          this@ConfigViewControl.popupWindow?.let {
            if (it.isShowing) {
              this@ConfigViewControl.flashTipTextView?.text = commonConfig.personVipTextFromMenu
              this@ConfigViewControl.removeAdDescText?.text = commonConfig.advertisingTextFromMenu
            }
          }
        }
        updatePersonalLayout()
      }

      // The last argument is focusable = true, so the popup takes focus and the back key can
      // dismiss it.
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
        // Together with focusability, a touch outside the content dismisses the menu and triggers
        // the dismiss listener.
        isOutsideTouchable = true
        setOnDismissListener {
          onMoreMenuDismiss(this@ConfigViewControl)
        }
      }
      // Assigned before the init and update helpers below run, so any of them that read
      // popupWindow see this new instance.
      popupWindow = moreMenu

      TaggedLog.i(
        "ConfigViewControl",
        "showMoreMenu: mMoreMenu=${popupWindow?.hashCode() ?: 0},cameraMoreMenu=${moreMenuContainer?.hashCode() ?: 0}"
      )

      // Listeners and icon states are set before showAtLocation, so the menu appears already up to
      // date.
      initMoreMenuListeners()
      updateMoreSettingsIcon()
      updateTakePictureDelayIcon()
      updatePanoramaViewVisibility()
      // requireView throws if the fragment has no view. The outer catch absorbs that, and the menu
      // is simply not shown.
      popupWindow?.showAtLocation(
        fragment.requireView().findViewById<View>(R.id.rootLayout),
        Gravity.NO_GRAVITY, 0, moreMenuYPosition
      )

      requestSidebarNonStandardAd()
      StatisticHolder.getCameraConfig()
      StatisticManager.reportClick("40001")
      showHiddenView()
      onPause2()
      //加载使用教程
      loadTutorialItems()

      // 工作日志
      initWorkTrackEntry()

      // The invite image loads only when redemption info exists. Glide binds the request to the
      // fragment's context.
      configViewModel.pointsRedemptionInfo.value?.let {
        inviteColleagueIcon?.let { it1 ->
          Glide.with(fragment.requireContext()).load(it.img).into(
            it1
          )
        }
      }
    } catch (e: Exception) {
      // Fields assigned before the failure keep their values, and popupWindow may still be the
      // previous instance or null.
      TaggedLog.error("ConfigViewControl", e, "showMoreMenu: fail")
    }

  }
}
