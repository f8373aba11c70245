package tv.athena.share.api.model

import android.net.Uri

/**
 * Dynamic scenario, share image or URL on need.
 */
class ShareMixContent(val text: String, val contentUrl: Uri, val image: Uri) :
    ShareMedia {
    /**
     * Defaults to Automatic. Both contentUrl and image are always required, whatever the mode.
     */
    var mixMode = MixMode.Automatic

    enum class MixMode {
        Automatic,
        Image,
        Uri
    }
}
