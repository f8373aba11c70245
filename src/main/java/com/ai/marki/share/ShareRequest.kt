/*
 * Pairs a share target id with the content list to send there.
 */
package com.ai.marki.share

import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId

internal data class ShareRequest(
    val targetId: ShareTargetId,
    val content: List<ShareContent>
)
