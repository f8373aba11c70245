/*
 * Posts the same UpdateAlbumPreview(true) event as postAlbumPreviewRefresh through Sly.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.event.UpdateAlbumPreview
import tv.athena.core.sly.Sly

internal fun postAlbumPreviewRefreshAfterPush() {
    Sly.postMessage(UpdateAlbumPreview(true))
}
