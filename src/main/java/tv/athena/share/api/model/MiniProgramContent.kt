/*
 * Share media pointing at a mini program, carrying its Uri, userName, path and a type taken from
 * the companion constants.
 */
package tv.athena.share.api.model

import android.net.Uri

class MiniProgramContent(
    val contentUrl: Uri,
    val userName: String,
    val path: String,
    val type: Int
) :
    ShareMedia {

    /**
     * Allowed values for type; the constructor accepts any Int without checking.
     */
    companion object {
        /**
         * publish
         */
        const val MINIPROGRAM_TYPE_RELEASE = 0

        /**
         * experience
         */
        const val MINIPROGRAM_TYPE_TEST = 1

        /**
         * preview
         */
        const val MINIPROGRAM_TYPE_PREVIEW = 2
    }
}
