/*
 * Button handler for a feedback prompt: choice 0 only dismisses the current queued dialog, and
 * choice 1 dismisses it and then opens the feedback page for the host activity.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.feedback.api.FeedbackService
import tv.athena.core.axis.Axis

/**
 * FeedbackAction 反馈
 */
class FeedbackAction(
    private val control: MainViewControl,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // Values of which other than 0 and 1 leave the dialog showing.
        when (which) {
            0 -> {
                control.dialogQueue?.dismissCurrentDialog()
            }

            1 -> {
                control.dialogQueue?.dismissCurrentDialog()
                Axis.getService(FeedbackService::class.java)?.toFeedback(control.owner.requireActivity())
            }
        }
    }
}
