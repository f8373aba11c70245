package com.ai.marki.album.ui.activity

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.ai.marki.common.util.FileUtil2
import java.io.File
import tv.athena.util.common.FileUtils

/**
 * The HD photo of a team moment goes up whole, so before the post each photo is read into a
 * file and checked against the 20 MB limit.
 */
internal object TeamMomentUtils {
    private const val HD_LIMIT = 20 * 1024 * 1024L

    fun teamMomentHdMiddleUploadSuspend(context: Context, uri: Uri): Result<File> = runCatching {
        val file = if (ContentResolver.SCHEME_FILE == uri.scheme) File(uri.path!!) else FileUtil2.copyUriToTempFile(context, uri)
        check(FileUtils.getFileLength(file) in 1..HD_LIMIT) { "HD photo missing or over 20 MB: $uri" }
        file
    }
}
