package tv.athena.share.api.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * Share the URL (including 'HTTP //' 'HTTPS //' prefix).
 *
 * @see [ShareMedia]
 */
class ShareLinkContent(val contentUrl: Uri) : ShareMedia {
    var bitmap: Bitmap? = null
    /**
     * Defaults to an empty string, not null, while bitmap defaults to null.
     */
    var mThumbUrl: String? = ""
}
