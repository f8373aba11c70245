package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.datacenter.DataCenterSnapShot

internal class CaptureViewControlDoStopPanoramaPictureNowCurrentSnapShot1(
        private val control: CaptureViewControl
) : () -> DataCenterSnapShot? {

    override fun invoke(): DataCenterSnapShot? {
        // Null when the camera fragment has no filter.
        return control.peekCameraFragment().getFilter()?.snapShot
    }
}
