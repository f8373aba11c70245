/*
 * Provider that builds a privacy policy disagree dialog whose callback makes the main view control
 * dispatch a privacy update with true.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.view.dialog.PrivacyPolicyDisagreeDialog
import com.ai.marki.common.api.content.IPriorityDialog

class PrivacyPolicyDisagreeDialogProvider(private val activity: FragmentActivity, private val control: MainViewControl) :
    () -> IPriorityDialog? {
    /**
     * The return type is narrowed to non-null, so this provider never yields null.
     */
    override fun invoke(): IPriorityDialog {
        return PrivacyPolicyDisagreeDialog(activity) {
            control.dispatchPrivacyUpdate(true)
        }
    }
}
