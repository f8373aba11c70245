/*
 * Share media that wraps a single file Uri.
 */
package tv.athena.share.api.model

import android.net.Uri

class ShareFileContent(val fileUri: Uri) : ShareMedia {
    /**
     * MIME type, defaulting to the wildcard that matches any type.
     */
    var fileType: String = "*/*"
}
