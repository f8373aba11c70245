/*
 * Saves a bitmap into the album and returns a file Uri for it, or null. AlbumService supplies the
 * target path. The JPEG is written at quality 100 into the temp cache directory when it exists.
 * The service then copies it to DCIM, and the temporary file is deleted once the copy is found on
 * disk.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.ai.marki.album.api.AlbumService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import tv.athena.core.axis.Axis

fun Bitmap.saveBitmapToAlbum(context: Context): Uri? {
    val albumService = Axis.getService(AlbumService::class.java)
    val fileAbsolutePath = albumService?.createPhotoName(context)
    val fileName = Axis.getService(AlbumService::class.java)?.getMarkiEditPhotoName()
    // Without a path from the service, nothing is written and null is returned.
    if (fileAbsolutePath.isNullOrEmpty()) {
        return null
    }
    var fileOutUri: Uri? = null
    val file = AppCacheFileUtil.getCacheDir("temp")
     var buildAbsolutePath = fileAbsolutePath
    // Only the file name is kept, so a path ending in /x/a.jpg becomes the temp directory plus
    // /a.jpg.
    if (file?.exists() == true) {
        buildAbsolutePath = file.absolutePath
            .plus(File.separator)
            .plus(buildAbsolutePath.substringAfterLast(File.separator))
    }
    FileOutputStream(buildAbsolutePath).use {
        this.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
        it.close()
    }
    val lastDestPath = Axis.getService(AlbumService::class.java)?.copyImgToDCIM(context, buildAbsolutePath, fileName, false)
    // On failure the written file stays in place and null is returned.
    if (!lastDestPath.isNullOrEmpty() && File(lastDestPath).exists()) {
        fileOutUri = Uri.fromFile(File(lastDestPath))
        if (fileOutUri != null) {
            FileHelper.deleteFilePath(buildAbsolutePath)
        } else {
            TaggedLog.error("ExportUtils", Exception("save pic not exist"))
        }
    } else {
        TaggedLog.error("ExportUtils", Exception("save pic not exist"))
    }
    return fileOutUri
}
