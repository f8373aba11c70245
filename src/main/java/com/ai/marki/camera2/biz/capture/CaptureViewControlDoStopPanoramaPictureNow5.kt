package com.ai.marki.camera2.biz.capture

import com.ai.marki.team.flutter.api.CaptureMediaType
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.model.LayoutMode

internal suspend fun CaptureViewControl.doStopPanoramaPictureNow5(
        result: TakePictureResult,
        currentSnapShot: DataCenterSnapShot?
) {
    TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: \u5168\u666f\u62cd\u6444\u7ed3\u675f\uff0c\u540e\u7f6e\u5904\u7406")
    // Panorama results are always passed on with the normal layout mode and the Pano media type.
    startCaptureRequestDefault(
            result,
            currentSnapShot,
            LayoutMode.LAYOUT_MODE_NORMAL,
            CaptureMediaType.Pano
    )
}
