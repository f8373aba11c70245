/*
 * Works out a media item's size in bytes, copying a content uri into a temporary file first, or
 * else measuring the file at its stored path.
 */
package com.ai.marki.album.ns.common.list

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.FileUtil2
import java.io.File
import tv.athena.util.common.FileUtils

internal suspend fun shareMyTeamFileSize(mediaInfo: MediaInfo, photoAlbumListFragment: MkAlbumListFragment): Long {
    // A non-null uri wins over path, and the copy needs the fragment attached, since
    // requireContext throws otherwise.
    val file: File? = if (mediaInfo.uri != null) {
        FileUtil2.copyUriToTempFile(photoAlbumListFragment.requireContext(), mediaInfo.uri!!)
    } else {
        File(mediaInfo.path)
    }
    return FileUtils.getFileLength(file)
}
