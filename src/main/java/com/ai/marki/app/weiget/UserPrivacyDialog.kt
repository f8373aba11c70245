/*
 * Shows the user agreement and privacy policy dialog and turns two phrases in its content into
 * links. showPrivacyDialog builds the dialog, sets its title, content and buttons, and shows it.
 * When content is set through setContent, the text is wrapped in a SpannableString, and
 * setLinkSpan marks each phrase with an AgreementSpan and a colour span. A click on a phrase looks
 * up SettingService through Axis and opens the matching page. showTips shows a separate TipsDialog
 * with the follow-up title and content.
 */
package com.ai.marki.app.weiget

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import com.ai.marki.R
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.setting.api.SettingService

import shared.app.common.widget.dialog.ConfirmDialog
import shared.app.common.widget.dialog.TipsDialog

import tv.athena.core.axis.Axis

/**
 *
 * @ClassName:      UserPrivacyDialog
 * @Description:     用户协议对话框
 */
class UserPrivacyDialog(activity: Activity) : ConfirmDialog(activity, widthRatio = 0.8f) {

    companion object {

        fun showPrivacyDialog(activity: Activity, cb: ((v: DialogInterface, i: Int) -> Unit)?) {
            val formDialog = UserPrivacyDialog(activity)
            formDialog.setTitleRes(R.string.app_user_privacy_title)
            formDialog.setContentRes(R.string.app_user_privacy_content)
            formDialog.setNegativeText(R.string.app_user_privacy_disagree)
            formDialog.setPositiveText(R.string.app_user_privacy_agree)
            // The button listener is only attached when a callback is given, so a null cb leaves
            // the dialog's own default handling.
            cb?.let {
                formDialog.setOnButtonClickListener(cb)
            }
            formDialog.show()
        }

        /**
         * Wrapping cb in a lambda lets a null cb become a no-op inside the TipsDialog callback.
         */
        fun showTips(activity: Activity, cb: (() -> Unit)?) {
            TipsDialog(activity,
                R.string.app_user_privacy_title_again,
                R.string.app_user_privacy_content_again,
                { cb?.invoke() }).show()
        }
    }

    override fun initWindow(context: Activity, dialog: Dialog) {
        super.initWindow(context, dialog)
        // Left-aligns the content, which is long agreement text, instead of using the base
        // dialog's gravity.
        setContentGravity(Gravity.START or Gravity.LEFT)
    }

    /**
     * Resolves both link phrases from resources so they match the wording inside the content
     * string; returns this for chaining.
     */
    override fun setContent(text: CharSequence): ConfirmDialog {
        val ua = mContext.getString(R.string.app_user_agreement)
        val up = mContext.getString(R.string.app_user_privacy_policy)

        val style = SpannableString(text)
        setLinkSpan(style, ua, true)
        setLinkSpan(style, up, false)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mContentTv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from being painted with a selection
        // background.
        mContentTv.highlightColor = Color.TRANSPARENT
        mContentTv.text = style
        super.setContent(style)
        return this
    }

    private fun setLinkSpan(
        style: SpannableString,
        linkContent:String,
        isUserAgreement: Boolean
    ) {

        // Only the first occurrence of the phrase is linked, and the phrase must appear in the
        // text, because the index is used directly as the span start.
        var index = style.indexOf(linkContent)
        style.setSpan(
            AgreementSpan(
                isUserAgreement,
                mContentTv.linkTextColors,
                mContext
            ),
            index,
            index + linkContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val fg = ForegroundColorSpan(mContentTv.linkTextColors.defaultColor)
        style.setSpan(
            fg,
            index,
            index + linkContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private class AgreementSpan(
        private val isUserAgreement: Boolean,
        private val linkColor: ColorStateList,
        private val activity: Activity
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (isUserAgreement) {
                // 跳转到用户协议
                Axis.getService(SettingService::class.java)?.toUserAgreement(activity)
            } else {
                // If Axis returns no SettingService, the safe call makes the click do nothing.
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(activity)
            }
        }

        /**
         * Draws the link in the TextView's default link colour, with no underline and no shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor.defaultColor
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

}
