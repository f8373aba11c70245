/*
 * This dialog button callback forwards the choice to StartFragment.sendFeedbackWithScreenshot.
 */
package com.ai.marki.camera2.start

import com.ai.marki.common.api.content.DialogInterface

internal class StartFragmentComplainBtnClickListener(
    private val fragment: StartFragment
) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(di: DialogInterface, i: Int) {
        // Only button index 1 asks for a screenshot. Any other index sends feedback without one.
        when (i) {
            1 -> fragment.sendFeedbackWithScreenshot(true)
            else -> fragment.sendFeedbackWithScreenshot(false)
        }
    }
}
