/*
 * Returns a media item's file length: a set URI is first copied to a temporary file, otherwise the
 * plain path is measured.
 */
package com.ai.marki.album.ns.fragment

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.FileUtil2
import java.io.File
import tv.athena.util.common.FileUtils

suspend fun androidx.fragment.app.Fragment.fileSize(mediaInfo: MediaInfo) =
    FileUtils.getFileLength(
        mediaInfo.uri.let {
        if (it != null) FileUtil2.copyUriToTempFile(requireContext(), it) else File(mediaInfo.path)
    }
    )
