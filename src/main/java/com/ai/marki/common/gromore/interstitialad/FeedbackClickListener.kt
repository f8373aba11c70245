/*
 * Passes a dialog button choice to the model's feedback handler: index 1 calls toFeedback with
 * true, any other index with false, always with the given activity.
 */
package com.ai.marki.common.gromore.interstitialad

import android.app.Activity
import com.ai.marki.common.api.content.DialogInterface

/**
 * Feedback dialog callback: tells the model whether button 1 was chosen.
 */
internal class FeedbackClickListener(
    private val activity: Activity,
    private val model: InterstitialAdViewModel,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        if (which == 1) {
            model.toFeedback(activity, true)
        } else {
            model.toFeedback(activity, false)
        }
    }
}
