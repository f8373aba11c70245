/*
 * Shows a non-cancelable privacy consent dialog whose body text carries tappable links to
 * agreement and policy pages, and whose content height depends on the current ScreenState. show()
 * waits while no state is known, and then either the first LiveData value or a 5-second timeout
 * that falls back to NORMAL triggers the real display. The shared fields screenState, showPending
 * and shown coordinate these two paths, and dismiss() cancels any show still waiting. setContent
 * turns plain text into spans that route clicks through SettingService.
 */
package com.ai.marki.camera2.start

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.R
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils2

/**
 * 隐私政策对话框
 *
 * 1. 屏幕状态变更时动态更新
 * 2. 超时等待屏幕状态，超时后使用默认变量
 */
class UserPrivacyDialog(activity: FragmentActivity) : CommonAlertDialog(activity, false, 0.85f) {
    init {
        setContentGravity(Gravity.START)
    }

    /**
     * Stays null until the screen-state LiveData emits or the timeout substitutes NORMAL; while it
     * is null, show() waits instead of displaying.
     */
    private var screenState: ScreenState? = null
    /**
     * True only while a show() call is waiting for a screen state; the observer, the timeout and
     * dismiss() each clear it.
     */
    private var showPending = false
    /**
     * Set when the dialog is actually displayed, so a timeout that fires afterwards returns
     * without showing again.
     */
    private var shown = false

    /**
     * Bound to the activity's main looper, so the timeout runnable runs on the main thread
     * alongside the LiveData observer.
     */
    private val handler: Handler by lazy {
        Handler(activity.mainLooper)
    }

    private val timeoutRunnable = Runnable {
        onTimeout()
    }

    init {
        // The observer follows the activity lifecycle and reacts only to a changed state, so a
        // repeated equal value neither re-shows nor re-measures the dialog.
        ScreenHelper.getScreenStateLiveData().observe(activity) {
            if (screenState != it) {
                screenState = it
                if (showPending) {
                    showPending = false
                    // The pending timeout is cancelled before show() is re-entered; with
                    // screenState now set, show() takes its direct branch.
                    handler.removeCallbacks(timeoutRunnable)
                    show()
                } else if (isShowing()) {
                    // 更新最大高度
                    updateMaxHeight()
                }
            }
        }
    }

    private fun onTimeout() {
        if (shown) {
            TaggedLog.info(TAG, "timeoutRunnable already shown, return")
            return
        }
        // No state arrived within the wait, so NORMAL is assumed, which gives the fixed 320dp
        // content height.
        if (screenState == null) {
            screenState = ScreenState.NORMAL
        }
        if (showPending) {
            showPending = false
            shown = true
            updateMaxHeight()
            showDirectly()
            TaggedLog.info(TAG, "timeoutRunnable show dialog with default screen state")
        }
    }

    /**
     * Looks up SettingService through Axis on each click and opens the page for its ProtocolType;
     * when no service is returned, the safe call skips navigation.
     */
    class ProtocolClickableSpan(
        private val protocolType: ProtocolType,
        private val linkColor: ColorStateList,
        val context: Activity
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (protocolType) {
                ProtocolType.UserAgreement -> Axis.getService(SettingService::class.java)
                    ?.toUserAgreement(context)

                ProtocolType.PrivacyPolicy -> Axis.getService(SettingService::class.java)
                    ?.toPrivacyPolicy(context)

                ProtocolType.PrivacyPolicySummary -> Axis.getService(SettingService::class.java)
                    ?.toPrivacyPolicySummary(context)

                ProtocolType.PersonalInformationCollectionChecklist -> Axis.getService(
                    SettingService::class.java
                )
                    ?.toPersonalInformationCollectionChecklist(context)

                ProtocolType.DevicePermissionList -> Axis.getService(SettingService::class.java)
                    ?.toDevicePermissionList(context)

                ProtocolType.ThirdPartyInformationSharingList -> Axis.getService(
                    SettingService::class.java
                )?.toThirdPartyInformationSharingList(context)
                ProtocolType.BasicFeatureModeIntroduction -> {
                    Axis.getService(SettingService::class.java)
                        ?.toBasicFeatureModeIntroduction(context)
                }
            }
        }

        /**
         * Keeps the link colour but turns off the underline that ClickableSpan's default styling
         * applies, and clears any shadow.
         */
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = linkColor.defaultColor // 使用链接文字颜色
            paint.isUnderlineText = false   // 取消下划线
            paint.clearShadowLayer()        // 清除可能存在的阴影效果
        }
    }

    /**
     * Marks only the first occurrence of clickText in content, adding a click span and a colour
     * span over the same range, both using the content view's link colour.
     */
    private fun applyProtocolLink(
        content: SpannableString,
        clickText: String,
        protocolType: ProtocolType
    ) {
        // 获取可点击文本的索引
        val startIndexOfPrivacy = content.indexOf(clickText)
        val endIndex = startIndexOfPrivacy + clickText.length
        val linkTextColors = contentView.linkTextColors

        // 添加 ClickableSpan
        content.setSpan(
            ProtocolClickableSpan(
                protocolType,
                linkTextColors,
                activity
            ), startIndexOfPrivacy, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本颜色
        content.setSpan(
            ForegroundColorSpan(contentView.linkTextColors.defaultColor),
            startIndexOfPrivacy,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * NORMAL uses a fixed 320dp cap. Otherwise the cap changes only when 200dp plus 280dp exceeds
     * the screen height: at 3px per dp the sum is 600+840=1440px, so on a 1280px screen maxHeight
     * becomes 1280-600=680px.
     */
    private fun updateMaxHeight() {
        if (screenState == ScreenState.NORMAL) {
            // 使用默认的高度
            contentView.maxHeight = AutoSizeUtils.dp2px(activity, 320f)
        } else {
            val screenHeight = ScreenUtils2.getScreenHeight()
            val dp = AutoSizeUtils.dp2px(activity, 200f)
            val maxheight = dp + AutoSizeUtils.dp2px(activity, 280f)
            //       当最大高度大于屏幕高度时，减去固定之外的高度
            if (maxheight > screenHeight) {
                contentView.maxHeight = screenHeight - dp
            }
        }
    }

    private fun showDirectly() {
        super.show()
    }

    /**
     * Clearing the pending flag and the timeout keeps a waiting show from displaying the dialog
     * after it was dismissed.
     */
    override fun dismiss() {
        showPending = false
        handler.removeCallbacks(timeoutRunnable)
        super.dismiss()
    }

    /**
     * 等待屏幕状态
     */
    override fun show() {
        // Without a known state, any earlier timeout is replaced by a fresh 5000ms one, so
        // repeated calls restart the wait rather than stacking runnables.
        if (screenState == null) {
            showPending = true
            handler.removeCallbacks(timeoutRunnable)
            handler.postDelayed(timeoutRunnable, 5000)
        } else {
            shown = true
            updateMaxHeight()
            showDirectly()
        }
    }

    /**
     * Builds a spannable from text, links each of six protocol strings found in it, and installs
     * it on contentView before passing the same spannable to the base implementation.
     */
    override fun setContent(text: CharSequence): CommonAlertDialog {
        // 你想要设置为可点击的文本
        val userAgreementText = dialogContext.getString(R.string.camera2_user_agreement)
        val privacyPolicyText =
            dialogContext.getString(R.string.camera2_marki_user_privacy_policy)
        val privacyPolicySummaryText =
            dialogContext.getString(R.string.camera2_user_privacy_policy_summary)
        val personalInfoText =
            dialogContext.getString(R.string.camera2_personal_information_collection_checklist)
        val devicePermissionText = dialogContext.getString(R.string.camera2_device_permission_list)
        val info2Text =
            dialogContext.getString(R.string.camera2_third_party_information_sharing_list)

        // 创建 SpannableString 并应用 ClickableSpan
        val spannableText =
            SpannableString(text)
        applyProtocolLink(
            spannableText,
            userAgreementText,
            ProtocolType.UserAgreement
        )
        applyProtocolLink(
            spannableText,
            privacyPolicyText,
            ProtocolType.PrivacyPolicy
        )
        applyProtocolLink(
            spannableText,
            privacyPolicySummaryText,
            ProtocolType.PrivacyPolicySummary
        )
        applyProtocolLink(
            spannableText,
            personalInfoText,
            ProtocolType.PersonalInformationCollectionChecklist
        )
        applyProtocolLink(
            spannableText,
            devicePermissionText,
            ProtocolType.DevicePermissionList
        )
        applyProtocolLink(
            spannableText,
            info2Text,
            ProtocolType.ThirdPartyInformationSharingList
        )
        // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides
        // the pressed-link background.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        // 设置高亮色
        contentView.highlightColor = Color.TRANSPARENT
        contentView.text = spannableText
        contentView.textSize = 12f

        super.setContent(spannableText as CharSequence)
        return this
    }

    companion object {
        private const val TAG = "UserPrivacyDialog"

        /**
         * Sets title, content and button texts plus the optional click listener, blocks cancelling
         * by back press or outside touch, then calls show(), which may wait until a screen state
         * is known.
         */
        fun createAndShow(
            activity: FragmentActivity,
            listener: ((dialogInterface: DialogInterface?, which: Int) -> Unit)?
        ): UserPrivacyDialog {
            val dialog = UserPrivacyDialog(activity)
            dialog.setTitleRes(R.string.camera2_user_privacy_title)
            dialog.setContentRes(R.string.camera2_user_privacy_content)
            dialog.setLeftTextRes(R.string.camera2_user_privacy_disagree)
            dialog.setRightTextRes(R.string.camera2_user_privacy_agree)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            listener?.let { dialog.setClickListener(it) }
            dialog.show()
            return dialog
        }
    }
}
