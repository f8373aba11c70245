package com.ai.marki.album.ui.fragment

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.FileUtil2
import tv.athena.util.common.FileUtils
import java.io.File

// Size of the media file; media given by uri is resolved to a file first.
internal suspend fun MediaInfo.allPhotoFragmentFileSize(fragment: AllPhotoFragment): Long =
    FileUtils.getFileLength(if (uri != null) {
        // A uri takes precedence over path, and its content is copied to a temporary file first.
        FileUtil2.copyUriToTempFile(fragment.requireContext(), uri!!)
    } else {
        File(path)
    })
