/*
 * Warns a camera user who declined the privacy policy, in a dialog that cannot be cancelled and
 * takes part in the priority-dialog protocol. showDialog just shows it, isDialogShowing reports
 * its state, and each dismissal tells the registered OnPriorityDialogDismissListener. Tapping the
 * got-it button runs the caller's callback first and then dismisses.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialog
import com.dralavo.log.TaggedLog

/**
 * 相机：用户不同意隐私政策时的弹窗
 */
class PrivacyPolicyDisagreeDialog(activity: FragmentActivity, btnClickListener: () -> Unit) :
    BaseDialog(activity, 0.8f), IPriorityDialog {

    override fun dialogName(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_privacy_policy_disagree_warn_dialog
    }

    /**
     * Holds a single listener, so a later setPriorityDialogDismissListener call replaces the
     * earlier one.
     */
    private var dismissListener: OnPriorityDialogDismissListener? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dialogInstance.findViewById<TextView>(R.id.tv_i_got_it)
            ?.setOnClickListener {
                btnClickListener.invoke()
                dismissDialog()
            }
    }

    /**
     * Both arguments are ignored; the dialog shows on the activity it was built with.
     */
    override fun showDialog(activity: Activity?, fm: FragmentManager?) {
        show()
    }

    /**
     * dismissDialog and the button both end here, so the listener is notified after the dialog has
     * closed.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }

    override fun dismissDialog() {
        TaggedLog.i(TAG, "dismissDialog")
        dismiss()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    companion object {
        val TAG = PrivacyPolicyDisagreeDialog::class.java.simpleName
    }

}
