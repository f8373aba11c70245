/*
 * Shows the barcode tip string through the control's tip view and logs each request before showing
 * it.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.R
import com.dralavo.log.TaggedLog

internal class ShowBarcodeTipsAction(private val control: TaskConfigViewControl) {

    fun run() {
        TaggedLog.info("TaskConfigViewControl", "showBarcodeTips")
        control.tipViewOf.show(control.owner.getString(R.string.bar_code_tips))
    }
}
