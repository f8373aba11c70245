/*
 * Share media pairing a video Uri with its cover image Uri.
 */
package tv.athena.share.api.model

import android.net.Uri

class ShareVideoContent(val cover: Uri, val video: Uri) :ShareMedia
