/*
 * Each call reads carPlateViewfinder from the owner's watermark filter at that moment, so a filter
 * set later is still seen. It gives null when there is no filter.
 */
package com.ai.marki.camera2.task.control

import com.galvolia.prirolia.jni.CarPlateViewfinderInfo

class CarPlateViewfinderProvider(
    private val control: TaskCaptureViewControl
) : () -> CarPlateViewfinderInfo? {
    override fun invoke(): CarPlateViewfinderInfo? {
        return control.owner.watermarkFilter?.carPlateViewfinder
    }
}
