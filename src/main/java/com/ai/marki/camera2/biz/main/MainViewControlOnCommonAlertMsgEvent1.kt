/*
 * Holds an activity and an event and, when invoked, creates a CommonAlertDialog showing the
 * event's msg as an IPriorityDialog.
 */
package com.ai.marki.camera2.biz.main

import androidx.fragment.app.FragmentActivity

import com.ai.marki.camera2.biz.event.CommonAlertMsgEvent
import com.ai.marki.camera2.view.dialog.CommonAlertDialog
import com.ai.marki.common.api.content.IPriorityDialog

internal class MainViewControlOnCommonAlertMsgEvent1(
    private val activity: FragmentActivity,
    private val event: CommonAlertMsgEvent
) : () -> IPriorityDialog? {

    /**
     * Never returns null, though the function type allows it.
     */
    override fun invoke(): IPriorityDialog {
        return CommonAlertDialog(activity, event.msg)
    }

}
