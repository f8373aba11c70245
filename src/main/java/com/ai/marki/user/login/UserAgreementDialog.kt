/*
 * Builds a non-cancelable agreement dialog whose body text carries two tappable phrases that open
 * the user agreement and the privacy policy through SettingService. showDialog constructs the
 * dialog, and the init block sets start gravity before any content is set. The overridden
 * setContent then wraps the text in a SpannableString, and applyLinkSpan attaches one
 * AgreementClickableSpan per phrase.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis

class UserAgreementDialog(activity: Activity) : CommonAlertDialog(activity, portraitWidthRatio = 0.8f) {

    /**
     * Link span drawn in the content view's link colour, with no underline or shadow; the flag
     * picks which SettingService page a tap opens.
     */
    private class AgreementClickableSpan(
        private val isUserAgreement: Boolean,
        private val linkColor: ColorStateList,
        val context: Activity
    ) : ClickableSpan() {
        /**
         * If Axis returns no SettingService, the tap does nothing.
         */
        override fun onClick(widget: View) {
            if (isUserAgreement) {
                Axis.getService(SettingService::class.java)?.toUserAgreement(context)
            } else {
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(context)
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = linkColor.defaultColor
            paint.isUnderlineText = false
            paint.clearShadowLayer()
        }
    }

    companion object {

        /**
         * Left button is cancel and right is agree; back presses and outside touches cannot close
         * it, so only the buttons dismiss it. A null listener leaves the buttons without a custom
         * handler. The dialog is already showing when it is returned.
         */
        fun showDialog(activity: Activity, clickListener: ((dialog: DialogInterface, which: Int) -> Unit)?): UserAgreementDialog {
            return UserAgreementDialog(activity).apply {
                setContent("需同意用户协议和隐私政策才能操作")
                setLeftText("取消")
                setRightText("同意")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                clickListener?.let {
                    this.setClickListener(it)
                }
                show()
            }
        }
    }

    init {
        setContentGravity(Gravity.START)
    }

    override fun setContent(text: CharSequence): CommonAlertDialog {
        val spannable = SpannableString(text)
        applyLinkSpan(spannable, "用户协议", true)
        applyLinkSpan(spannable, "隐私政策", false)
        // LinkMovementMethod is what routes taps to the spans' onClick; a transparent highlight
        // hides the tap background.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.highlightColor = Color.TRANSPARENT
        contentView.text = spannable
        super.setContent(spannable)
        return this
    }

    /**
     * Uses the last match, so the text must contain clickText; for the default text "用户协议" spans
     * [3, 7) and "隐私政策" spans [8, 12).
     */
    private fun applyLinkSpan(content: SpannableString, clickText: String, isUserAgreement: Boolean) {
        val start = content.lastIndexOf(clickText)
        val end = start + clickText.length
        val colorStateList = contentView.linkTextColors
        content.setSpan(AgreementClickableSpan(isUserAgreement, colorStateList, activity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
