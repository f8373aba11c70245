/*
 * A function object that takes a share target and shares its fixed video URL through the activity.
 */
package com.ai.marki.webview

import com.ai.marki.share.api.ShareTargetId

class ShareTargetCallback(
    private val activity: UtAdWebViewActivity,
    private val videoUrl: String
) : (ShareTargetId) -> Unit {
    override fun invoke(targetId: ShareTargetId) {
        activity.shareVideo(shareTargetId = targetId, url = videoUrl)
    }
}
