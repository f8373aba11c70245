/*
 * Logs the outcome of a visit cancellation and then switches the owner's camera back to
 * TAKE_PICTURE mode, whether or not the cancel succeeded.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.VisitResult
import com.ai.marki.camera2.bean.CameraMode
import com.dralavo.log.TaggedLog

fun CustomerVisitViewControl.handleCancelResult(result: VisitResult) {
    // The failure line is logged only when there is non-blank tips text; the full result is logged
    // in every case.
    if (!result.success && !result.tips.isNullOrBlank()) {
        TaggedLog.i("CustomerVisitViewControl", "doCancelVisit failed: ${result.tips}")
    }
    TaggedLog.i("CustomerVisitViewControl", "doCancelVisit result=$result")
    owner.switchCameraMode(CameraMode.TAKE_PICTURE)
}
