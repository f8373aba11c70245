/*
 * Builds a new PrivacyPolicyUpdateDialog on each call. The dialog's decline callback goes to the
 * controller's disagree warning, and its accept callback goes to the view model's
 * agreePrivacyPolicy.
 */
package com.ai.marki.camera2.biz.main

import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.view.dialog.PrivacyPolicyUpdateDialog
import com.ai.marki.common.api.content.IPriorityDialog
import com.dralavo.log.TaggedLog

/**
 * 隐私保护指引弹框
 */
class PrivacyPolicyUpdateDialogFactory(
    private val activity: FragmentActivity,
    private val control: MainViewControl
) : () -> IPriorityDialog? {

    override fun invoke(): IPriorityDialog? {
        return PrivacyPolicyUpdateDialog(activity, {
            // 不同意
            control.triggerDisagreePrivacyWarning()
        }, {
            // 点击同意
            control.viewModel.agreePrivacyPolicy()
            // This check only gates the log line; agreement is recorded whether or not the owner
            // is still added.
            if (control.owner.isAdded) {
                TaggedLog.error("PriorityDialog", "mPrivacyUpdateDialog dismiss")
            }
        })
    }
}
