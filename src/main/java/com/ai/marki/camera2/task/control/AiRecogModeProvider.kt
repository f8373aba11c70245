/*
 * Each call reads aiRecogMode from the owner's current watermark filter, and gives null when there
 * is no filter.
 */
package com.ai.marki.camera2.task.control

class AiRecogModeProvider(
    private val control: TaskCaptureViewControl
) : () -> String? {
    override fun invoke(): String? {
        return control.owner.watermarkFilter?.aiRecogMode
    }
}
