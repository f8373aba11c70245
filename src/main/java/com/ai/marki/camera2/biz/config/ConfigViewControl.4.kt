package com.ai.marki.camera2.biz.config

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.moremenu.MoreFuncItemLayout
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.api.bean.VipFrom
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.Router
import com.ai.marki.protobuf.MenuConf
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

class ConfigViewControl : CameraViewControl() {

    companion object {
        private const val TAG = "ConfigViewControl"
    }

    /**
     * View's
     */
    private var backImageView: ImageView? = null
    private var flashModeLabel1: TextView? = null
    private var aspectRatioImageView: ImageView? = null
    private var flashAutoText: TextView? = null
    private var flashAutoIcon: ImageView? = null

    private var hdrOptionText: TextView? = null

    private var flashIcon: ImageView? = null
    private var delayTextView: TextView? = null

    private var flashModeIcon4: ImageView? = null
    private var flashModeLabel4: TextView? = null
    private var fifthLabelView: TextView? = null

    private var moreMenuContainer: ViewGroup? = null
    private var avatarIcon: ImageView? = null
    private var hintTextView: TextView? = null
    private var closeIcon: ImageView? = null
    private var flashIcon2: ImageView? = null
    private var hintText: TextView? = null
    private var entryContainer: ViewGroup? = null
    private var copyIdView: TextView? = null
    private var sidebarAdContainer: ViewGroup? = null

    private var popupWindow: PopupWindow? = null
    private var anchorView2: View? = null

    private var honorLayout: LinearLayout? = null
    private var honorLevelText: TextView? = null

    private var vipFrom: VipFrom? = null

    /** 当前镜头 */
    private lateinit var lensFacing: LensFacing

    /**
     * 数据层Control
     */
    private val configViewModel: ConfigViewModel by lazyViewModel({ this.owner })
    /**
     * Exposes the same instance as configViewModel.
     */
    override val viewModel: ConfigViewModel by lazy {
        configViewModel
    }

    /**
     * 事件回调层Control
     */
    private val cameraEventCallback = object : CameraEventCallback {
    }

    fun resetEntry(shouldHideEntry: Boolean) {
        sidebarAdContainer?.removeAllViews()
        // The ad container is always cleared, but the entry is hidden only if it is currently
        // visible.
        if (shouldHideEntry && entryContainer?.visibility == View.VISIBLE) {
            entryContainer?.visibility = View.GONE
        }
    }

    fun openWorkTrackSettings() {
        // Without an activity the popup is left open and no page opens.
        val activity = owner.activity ?: run {
            TaggedLog.warn(TAG, "openWorkTrack: activity is null.")
            return
        }

        // Close the popup before leaving for the settings page.
        popupWindow?.dismiss()

        Axis.getService(TeamFlutterService::class.java)?.gotoMemberWorkTrackSettingPage(
            activity,
            2
        )
    }

    /**
     * Replaces all previously added func items with one item per entry in funcItem. Any exception
     * is logged and not rethrown, leaving the layout as far as it got.
     */
    fun updateMoreMenuFuncs(funcItem: List<MenuConf>) {
        try {
            if (!owner.isViewReady()) {
                return
            }
            // The menu is only rebuilt while the popup is showing; otherwise nothing changes.
            if (popupWindow == null || (popupWindow?.isShowing == false)) {
                return
            }
            val funcContainer = moreMenuContainer ?: return
            val identifierFlow =
                funcContainer.findViewById<Flow>(R.id.moreMenuFlow) ?: return
            val identifierLayout =
                funcContainer.findViewById<ConstraintLayout>(R.id.moreFuncLayout) ?: return
            // Drop the ad layout from the Flow first so it can be appended again after the new
            // items and always stay last.
            val refIds = identifierFlow.referencedIds.toMutableList()

            refIds.remove(R.id.sidebarNonStandardAdLayout)
            identifierFlow.referencedIds = refIds.toIntArray()

            TaggedLog.info(
                TAG,
                "updateMoreMenuMoreFunc 进入=${identifierLayout.childCount},${identifierFlow.referencedIds.size}"
            )

            // Walk backwards so removing a child does not skip the one after it
            for (i in identifierLayout.childCount - 1 downTo 0) {
                val item = identifierLayout.getChildAt(i)
                if (item != null && (item.tag is String)) {
                    val tag = item.tag as String
                    if (tag.startsWith("moreFuncItem")) {
                        TaggedLog.info(
                            TAG,
                            "updateMoreMenuMoreFunc 过滤=${item.id},${item.tag}"
                        )
                        // Reassign referencedIds before removing the view so the Flow never refers
                        // to a child that is gone.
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
                        owner.requireContext()
                    )
                // Flow references children by id, so each item needs a fresh, unique id.
                layout.id = View.generateViewId()
                // The next call finds and removes items by the "moreFuncItem" tag prefix, so this
                // prefix must match the startsWith check above.
                layout.tag = "moreFuncItem_${layout.id}"
                layout.setResource(config.icon, config.title, config.jumpURL)

                identifierLayout.addView(
                    layout, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                // Re-read the current ids each time so items are appended in the same order as
                // funcItem.
                val refIds = identifierFlow.referencedIds.toMutableList()
                refIds.add(layout.id)
                identifierFlow.referencedIds = refIds.toIntArray()
            }

            // Appended even when funcItem is empty, so the ad layout is always the Flow's last
            // reference.
            val refIds2 = identifierFlow.referencedIds.toMutableList()
            refIds2.add(R.id.sidebarNonStandardAdLayout)
            identifierFlow.referencedIds = refIds2.toIntArray()

            TaggedLog.info(
                TAG,
                "updateMoreMenuMoreFunc 展示=${identifierLayout.childCount},${identifierFlow.referencedIds.size}"
            )
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "updateMoreMenuMoreFunc=${e.message}")
        }
    }

    fun showVipDialog() {
        // Cleared first, even when the method then returns for login or a missing activity.
        configViewModel.updateRemoveAdsUsed(false)
        val userService = Axis.getService(UserService::class.java)
        val needLogin = userService?.let {
            // This return leaves showVipDialog itself, so with no activity no dialog is shown and
            // vipFrom is left unchanged.
            val activity = owner.activity ?: return
            it.toLoginOrFillUserInfo(activity, null, LoginFrom.FROM_VIP)
        }
        // needLogin is null when UserService is missing; that case falls through to the VIP check.
        if (needLogin == true) {
            vipFrom = VipFrom.REMOVE_ADS
            return
        } else {
            // Logged-in VIP users see nothing; everyone else gets the join dialog.
            if (Axis.getService(UserService::class.java)?.vipStatus != VipStatus.LOGIN_VIP) {
                showVipRequireDialog(
                    rightTextResId = R.string.common_join_vip,
                    listener = { _, which ->
                        if (which == 1) {
                            val teamApi =
                                Axis.getService(TeamFlutterService::class.java) ?: return@showVipRequireDialog
                            val path = teamApi.getTeamMainRouterPath(
                                owner.requireContext(),
                                teamApi.buildFlutterRoute("team_main/viphome", hashMapOf("from" to "26"))
                            )
                            // Set before navigating, as in the login branch above.
                            vipFrom = VipFrom.REMOVE_ADS
                            Router.navigate(owner
                                .requireContext(), path)
                        }
                    }
                )
            }
        }
    }

    /**
     * Fills the personal area from the login state. The logged-out branch hides every field the
     * logged-in branch shows.
     */
    fun updatePersonalLayout() {
        try {
            if (!owner.isViewReady()) {
                return
            }

            if (session.UserSession.isLogin()) {
                val user = session.UserSession.getUserInfo()
                val drawable = RoundCornerDrawable(DisplayUtils.dpToPx(4))
                avatarIcon?.background = drawable
                avatarIcon?.clipToOutline = true
                Glide.with(owner)
                    .load(user.avatar)
                    .placeholder(R.drawable.common_icon_avatar_placeholder)
                    .into(avatarIcon!!)

                // A non-blank avatar that is not the default square icon hides the nickname
                // overlay. A blank or default avatar shows the nickname instead.
                if (user.avatar?.isNotBlank() == true &&
                    !user.avatar?.endsWith("default/squareicon.png")!!
                ) {
                    showNicknameAvatar(null)
                } else {
                    showNicknameAvatar(user.nickname)
                }

                hintTextView?.text = user.nickname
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
                    // The name's max width shrinks with the icons shown beside it: both give
                    // 130dp, only closeIcon 154dp, only flashIcon2 164dp, neither 176dp.
                    if (flashIcon2?.visibility == View.VISIBLE && closeIcon?.visibility == View.VISIBLE) {
                        matchConstraintMaxWidth =
                            AutoSizeUtils.dp2px(owner.context, 130f)
                    } else {
                        if (closeIcon?.visibility == View.VISIBLE) {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(owner.context, 154f)
                        } else if (flashIcon2?.visibility == View.VISIBLE) {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(owner.context, 164f)
                        } else {
                            matchConstraintMaxWidth =
                                AutoSizeUtils.dp2px(owner.context, 176f)
                        }
                    }
                }

                honorLayout?.visibility = View.VISIBLE
                // Left-to-right gradient with 4dp corners as the honor badge background.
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
                showNicknameAvatar(null)
                val drawable = RoundCornerDrawable(DisplayUtils.dpToPx(4))
                avatarIcon?.background = drawable
                avatarIcon?.clipToOutline = true
                Glide.with(owner)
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
            TaggedLog.error(TAG, e, "updateMoreMenuPersonalLayout Exception=${e.message}")
        }
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {

        // One shared listener; onFlashModeSelected tells the views apart by the clicked v.
        val lis = View.OnClickListener { v: View ->
            onFlashModeSelected(this@ConfigViewControl, v)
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

    /**
     * Reports the camera error code together with the current mode, capture status, ratio,
     * quality, SDK, flash and lens state, then logs the preview issue.
     */
    fun reportPreviewError(cameraxErrorCode: Int) {
        val cameraPreviewView = owner.getPreviewView()

        StatisticManager.reportResult(
            "99001",
            hashMapOf(
                "key1" to cameraxErrorCode.toString(),
                "key2" to cameraMode.name,
                "key3" to captureStatus2.name,
                "key4" to aspectRatio.name,
                "key5" to Axis.getService(SettingService::class.java)!!
                    .getPictureQuality().name,
                "key6" to cameraPreviewView?.getCurCameraSDK().toString(),
                "key7" to flashModeValue.toString(),
                "key8" to lensFacing.toString()
            )
        )

        TaggedLog.error(TAG, "[CAPTURE:PREVIEW_ISSUE] 灰屏：相机SDK报错")
    }
}
