/*
 * Reads the inspection config for the request's tag through the NFC service, records whether a
 * live image is needed, and returns null if the service or config is absent.
 */
package com.ai.marki.nfc.post

import com.ai.marki.nfc.api.NFCService
import tv.athena.core.axis.Axis

internal suspend fun PostNFCRecordTask.checkNeedLiveImg(): Boolean? {
    val service = Axis.getService(NFCService::class.java) ?: return null
    val tagId = request.tagId
    val config = service.getInspectionConfig(tagId) ?: return null
    val needLiveImage = config.syncLiveImg
    this@checkNeedLiveImg.needLiveImg = if (needLiveImage) 1 else 0
    return needLiveImage
}
