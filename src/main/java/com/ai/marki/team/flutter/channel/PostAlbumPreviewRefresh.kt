/*
 * Posts UpdateAlbumPreview(true) on the Sly message bus for any subscribed listeners.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.event.UpdateAlbumPreview
import tv.athena.core.sly.Sly

internal fun postAlbumPreviewRefresh() {
    Sly.postMessage(UpdateAlbumPreview(true))
}
