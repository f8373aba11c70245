package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.R
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView

internal class CaptureViewControlDoStopPanoramaPictureNow3(
        private val control: CaptureViewControl
) : () -> Unit {

    /**
     * Does nothing when the camera fragment has no view yet or the view has no mosaic view.
     */
    override fun invoke() {
        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: Cancel generate final mosaic click.")
        val previewView = control.peekCameraFragment().view
                ?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
        previewView?.cancelGenerateFinalMosaic()
    }
}
