/*
 * A text view that shows one sentence in which three phrases are tappable links reporting to an
 * OnClickListener. Every constructor calls setupPolicyText, which loads the sentence and the three
 * phrases from resources. applyPolicySpan then marks each phrase with a click span and a colour
 * span. On a tap, PolicyClickableSpan chooses the listener method by UserPolicyType and reads
 * mListener at click time, so a listener set after construction still takes effect.
 */
package com.ai.marki.user.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.user.R

class UserPrivacyPolicyView : AppCompatTextView {
    private var mListener: com.ai.marki.user.widget.OnClickListener? = null

    constructor(context: Context) : super(context) {
        setupPolicyText(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupPolicyText(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupPolicyText(context)
    }

    fun setupPolicyText(context: Context) {
        val userAgreementText = context.getString(R.string.user_agreement)
        val policyText = context.getString(R.string.user_privacy_policy)
        val loginPolicyText = context.getString(R.string.user_login_policy_url)
        val policyContent = context.getString(R.string.user_agreement_and_user_privacy_policy_and_login_policy)

        val spannableString = SpannableString(policyContent)

        // 设置用户协议
        applyPolicySpan(spannableString, userAgreementText, UserPolicyType.USER_AGREEMENT)

        // 设置隐私政策
        applyPolicySpan(spannableString, policyText, UserPolicyType.PRIVACY_POLICY)

        // 设置登录政策
        applyPolicySpan(spannableString, loginPolicyText, UserPolicyType.LOGIN_POLICY)

        // LinkMovementMethod makes the ClickableSpans respond to touches, and the transparent
        // highlight hides the tint a pressed link would otherwise get.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        text = spannableString
    }

    fun applyPolicySpan(spannableString: SpannableString, policyText: String, policyType: UserPolicyType) {
        // Only the first occurrence is linked, and a phrase not found (indexOf gives -1) is
        // skipped. For the text "Read Terms and Privacy" and the phrase "Terms", start is 5 and
        // the exclusive end is 10.
        val policyStartIndex = spannableString.indexOf(policyText)
        val policyEndIndex = policyStartIndex + policyText.length

        if (policyStartIndex >= 0 && policyEndIndex <= spannableString.length) {
            val clickSpan = PolicyClickableSpan(policyType, linkTextColors, this)
            spannableString.setSpan(clickSpan, policyStartIndex, policyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val colorSpan = ForegroundColorSpan(linkTextColors.defaultColor)
            spannableString.setSpan(colorSpan, policyStartIndex, policyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * This overload takes the module's OnClickListener, not View.OnClickListener, and leaves the
     * view's own click listener untouched.
     */
    fun setOnClickListener(listener: com.ai.marki.user.widget.OnClickListener) {
        mListener = listener
    }

    /**
     * The class is nested rather than inner, so it receives the view explicitly to read its
     * private mListener.
     */
    class PolicyClickableSpan(val policyType: UserPolicyType, val linkColor: ColorStateList, val view: UserPrivacyPolicyView) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (policyType) {
                UserPolicyType.USER_AGREEMENT -> {
                    view.mListener?.onUserAgreementClick()
                }

                UserPolicyType.PRIVACY_POLICY -> {
                    view.mListener?.onPrivacyPolicyClick()
                }

                UserPolicyType.LOGIN_POLICY -> {
                    view.mListener?.onLoginPolicyClick()
                }
            }
        }

        /**
         * Repaints the link in the view's default link colour, removes the underline that super
         * turns on, and clears any shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor.defaultColor
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
