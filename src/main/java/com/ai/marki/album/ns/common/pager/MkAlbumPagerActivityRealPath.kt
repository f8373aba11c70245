/*
 * Turns a raw file path into the one returned by HDExtend.correctOrientation, passing in the album
 * view model's temp file list.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.util.HDExtend

internal fun MkAlbumPagerActivity.resolveRealPath(rawFilePath: String): String {
    val model = this.getAlbumViewModelOf()
    return HDExtend.correctOrientation("ImagePreviewActivity", rawFilePath, model.tempFileList)
}
