/*
 * Shows a thank-you dialog that cannot be cancelled, with its message in part bold. It closes only
 * through its two buttons: close just dismisses, and learn-more opens the configured honour-user
 * page in the app's web view (found through Axis) and then dismisses.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.webview.api.WebViewService
import tv.athena.core.axis.Axis

/**
 * 荣耀用户弹窗
 */
class HonorUserThankDialog(activity: Activity) : BaseDialog(activity, 0.85f) {

    override fun getLayoutId(): Int {
        return R.layout.camera2_honor_user_dialog
    }

    init {
        // Both outside taps and the back key are turned off, so one of the two buttons must be
        // used.
        dialogInstance.setCanceledOnTouchOutside(false)
        dialogInstance.setCancelable(false)
        val word = activity.resources.getString(R.string.camera2_honor_user_thank_word)
        val ss = SpannableString(word)
        // Bolds characters 0 through 8, so the localized string needs at least nine characters or
        // setSpan throws.
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dialogInstance.findViewById<TextView>(R.id.thankWord).text = ss
        dialogInstance.findViewById<TextView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }

        dialogInstance.findViewById<TextView>(R.id.learnMore).setOnClickListener {
            // If Axis returns no WebViewService, the ?. call opens nothing, but the dialog is
            // still dismissed.
            Axis.getService(WebViewService::class.java)?.openInternalPage(
                activity,
                AppConstant.honourUserUrl
            )
            dismiss()
        }
    }

    companion object
}
