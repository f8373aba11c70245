/*
 * Each call reads the snapshot from the owner's current watermark filter, and gives null when
 * there is no filter.
 */
package com.ai.marki.camera2.task.control

import com.galvolia.prirolia.datacenter.DataCenterSnapShot

class SnapShotProvider(
    private val control: TaskCaptureViewControl
) : () -> DataCenterSnapShot? {
    override fun invoke(): DataCenterSnapShot? {
        return control.owner.watermarkFilter?.snapShot
    }
}
