package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.model.SecondaryScene

/**
 * Returns null when owner has no priroLiaFilter.
 */
internal fun CaptureViewControl.recordVideo(): Int? {
    return owner.priroLiaFilter?.setSecondaryScene(SecondaryScene.PRODUCT_VIDEO)
}
