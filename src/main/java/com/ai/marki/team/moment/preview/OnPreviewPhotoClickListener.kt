/*
 * Callback through which the preview adapter reports a tapped photo page.
 */
package com.ai.marki.team.moment.preview

internal fun interface OnPreviewPhotoClickListener {

    fun onPreviewPhotoClick(position: Int)

}
