/*
 * When invoked, resets the filter's secondary scene to DEFAULT, yielding null if no filter exists.
 */
package com.ai.marki.camera2.task.control

import com.galvolia.prirolia.model.SecondaryScene

class DoRecordStopLambda(private val control: TaskCaptureViewControl) :  () -> Int? {

    override fun invoke(): Int? {
        return control.getTaskCameraFragmentOf().getPriroLiaFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    }

}
