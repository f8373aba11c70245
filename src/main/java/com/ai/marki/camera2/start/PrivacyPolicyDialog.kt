/*
 * Shows a confirmation dialog that asks the user again about the privacy policy, and turns two
 * phrases in its body into tappable links. createAndShow fills in the dialog from resources and
 * shows it. The overridden setContent marks the phrases through applyClickSpans and setClickSpan.
 * Tapping a marked phrase asks the SettingService found through Axis to open the matching page.
 */
package com.ai.marki.camera2.start

import android.app.Activity
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis

class PrivacyPolicyDialog(activity: Activity) : CommonAlertDialog(activity, false, 0.85f) {

    companion object {

        /**
         * 创建并显示再次确认隐私政策弹窗
         */
        fun createAndShow(activity: Activity, listener: ((di: DialogInterface, which: Int) -> Unit)?): CommonAlertDialog {
            val dialog = PrivacyPolicyDialog(activity)
            dialog.setTitleRes(R.string.camera2_user_privacy_title_again)
            dialog.setContentRes(R.string.camera2_user_privacy_content_again)
            dialog.setLeftTextRes(R.string.camera2_user_privacy_tips_use_basic)
            dialog.setRightTextRes(R.string.camera2_user_privacy_tips_back)
            // Back presses and outside taps leave the dialog open.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            if (listener != null) {
                dialog.setClickListener(listener)
            }
            dialog.show()
            return dialog
        }
    }

    /**
     * The policy phrase links to the privacy policy and the basic-content phrase links to the user
     * agreement. The spanned string is set on contentView directly and also passed to the base
     * class.
     */
    override fun setContent(text: CharSequence): CommonAlertDialog {
        val userPrivacyPolicy = dialogContext.getString(R.string.camera2_user_privacy_policy)
        val userPrivacyBasicContent = dialogContext.getString(R.string.camera2_user_privacy_basic_content)

        val spanStr = SpannableString(text)
        applyClickSpans(spanStr, userPrivacyPolicy, ProtocolType.PrivacyPolicy)
        applyClickSpans(spanStr, userPrivacyBasicContent, ProtocolType.UserAgreement)

        //文本控件设置可点击
        contentView.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so tapping a link leaves no coloured
        // background.
        contentView.highlightColor = 0
        contentView.text = spanStr
        contentView.textSize = 12f
        super.setContent(spanStr)
        return this
    }

    /**
     * Marks the first and the last occurrence of clickText. For example, a 4-character phrase
     * found at 10 and 30 gets spans over [10,14) and [30,34). If the phrase occurs once, both
     * calls cover the same range. Occurrences between the first and the last get no span.
     */
    fun applyClickSpans(spanStr: SpannableString, clickText: String, protocolType: ProtocolType) {
        val startPosition = spanStr.indexOf(clickText)
        setClickSpan(spanStr, clickText, protocolType, startPosition, startPosition + clickText.length)

        val endPosition = spanStr.lastIndexOf(clickText)
        setClickSpan(spanStr, clickText, protocolType, endPosition, endPosition + clickText.length)
    }

    /**
     * Each range gets two spans: ProtocolClickSpan handles taps, and ForegroundColorSpan draws the
     * text in the default link colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * outside the span.
     */
    fun setClickSpan(spanStr: SpannableString, clickText: String, protocolType: ProtocolType, startPosition: Int, endPosition: Int) {
        val linkColor = contentView.linkTextColors
        spanStr.setSpan(
            ProtocolClickSpan(
                protocolType,
                linkColor,
                activity
            ), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanStr.setSpan(
            ForegroundColorSpan(contentView.linkTextColors.defaultColor),
            startPosition,
            endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 用户协议/隐私政策
     */
    class ProtocolClickSpan(val protocolType: ProtocolType, val linkColor: ColorStateList, val context: Activity) :
        ClickableSpan() {

        /**
         * SettingService is looked up on every tap; if Axis returns null, the tap does nothing.
         */
        override fun onClick(widget: View) {
            when (protocolType) {
                ProtocolType.UserAgreement -> {
                    Axis.getService(SettingService::class.java)
                        ?.toUserAgreement(context)
                }

                ProtocolType.PrivacyPolicy -> {
                    Axis.getService(SettingService::class.java)
                        ?.toPrivacyPolicy(context)
                }

                else -> {
                    // do nothing
                }
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            // super applies the default link styling first, so the settings below override it; the
            // shadow layer is also cleared.
            super.updateDrawState(paint)
            paint.color = linkColor.defaultColor // 点击文字，不变颜色
            paint.isUnderlineText = false //去掉下划线
            paint.clearShadowLayer()
        }
    }
}
