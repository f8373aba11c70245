/*
 * Shares the file at compressPath from the given activity to the chosen share target as a video,
 * passing the same File as both file arguments of VideoShareContent.
 */
package com.ai.marki.webview

import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.VideoShareContent
import java.io.File
import tv.athena.core.axis.Axis

class ClickShareAction(private val compressPath: String, private val activity: InternalWebViewActivity, private val targetId: ShareTargetId) {

    operator fun invoke() {
        val file = File(compressPath)
        val service = Axis.getService(ShareService::class.java)
        // Nothing happens when Axis has no ShareService registered.
        service?.share(activity, targetId, VideoShareContent(file, file, shareAsVideo = true))
    }
}
