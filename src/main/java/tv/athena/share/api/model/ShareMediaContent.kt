/*
 * Wraps any ShareMedia with a title and description, plus an optional cover, hashtags, atSomeBody
 * text, extInfo and a mode; it is open, so subclasses may extend it.
 */
package tv.athena.share.api.model

import android.graphics.Bitmap

open class ShareMediaContent(val title: String, val descprition: String, val media: ShareMedia) {
    var cover: Bitmap? = null
    var hashtags: String = ""
    var atSomeBody: String = ""
    var mode : Mode = Mode.Automatic
    var extInfo : String? = ""

    /**
     * Picks how the share runs, with Automatic set as the default.
     */
    enum class Mode{
        Automatic,
        Native,
        Web
    }
}
