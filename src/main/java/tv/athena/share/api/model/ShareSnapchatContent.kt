/*
 * Share media with text and a url, plus optional image, sticker and video files and a mode.
 */
package tv.athena.share.api.model

import java.io.File

class ShareSnapchatContent(val text: String, val url: String) : ShareMedia {
    var image: File? = null
    var stickerFile: File? = null
    var video: File? = null
    var mode = Mode.Automatic

    /**
     * Automatic is the default mode.
     */
    enum class Mode {
        Automatic,
        SHARE_URL_TO_FREIND
    }
}
