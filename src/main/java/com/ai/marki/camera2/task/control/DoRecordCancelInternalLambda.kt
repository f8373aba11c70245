/*
 * Sets the task camera filter's secondary scene back to DEFAULT when invoked, yielding null
 * without a filter.
 */
package com.ai.marki.camera2.task.control

import com.galvolia.prirolia.model.SecondaryScene

class DoRecordCancelInternalLambda(private val control: TaskCaptureViewControl) : ()->Int? {

    override fun invoke(): Int? {

        val fragment = control.getTaskCameraFragmentOf()
        return fragment.getPriroLiaFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    }
}
