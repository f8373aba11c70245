package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * A video's display size (rotation applied) and duration in milliseconds, read once from the
 * file's metadata; all zero when the video cannot be read.
 */
class MediaPlayerInfo(context: Context, val uri: Uri?) {
    var displayWidth = 0
        private set
    var displayHeight = 0
        private set
    var duration = 0
        private set

    init {
        if (uri != null) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                fun read(key: Int) = retriever.extractMetadata(key)?.toIntOrNull() ?: 0
                val width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val rotated = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) % 180 != 0
                displayWidth = if (rotated) height else width
                displayHeight = if (rotated) width else height
                duration = read(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } catch (e: RuntimeException) {
                // An unreadable video keeps the zero sizes, and the caller leaves the aspect unset.
            } finally {
                retriever.release()
            }
        }
    }
}
