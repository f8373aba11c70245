/*
 * Bitmap helpers for exporting an edited image. They decode a Uri into an upright bitmap using its
 * EXIF orientation, and derive watermark scale factors from a frame size and the screen width.
 * They also render a view into a scaled bitmap. Finally, they write a bitmap as a JPEG into a temp
 * cache file, copy it into the album through `AlbumService`, and return a file Uri for the copy.
 */
package com.ai.marki.imageeditor.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.core.view.drawToBitmap
import androidx.exifinterface.media.ExifInterface

import com.ai.marki.album.api.AlbumService
import com.dralavo.commonutil.util.AppCacheFileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import com.ai.marki.common.util.FileUtil2
import tv.athena.util.common.ScreenUtils
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

/**
 * Any failure while reading EXIF, including a null file path hitting `!!`, is caught and leaves
 * rotation at 0. Only file and content schemes are decoded; other schemes are logged and yield
 * null.
 */
fun Uri.toBitmap(
    context: Context,
    inMutable: Boolean
): Bitmap? {
    var rotation = 0f;
    try {
        var exif = ExifInterface(FileUtil2.getFilePath(context, this)!!)
        var orientation = exif!!.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three pure rotations are handled; mirrored or transposed orientations fall to
        // 0, so no rotation is applied.
        rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    Log.e("LayerManager", "drawableToCenterInside,rotation = $rotation")

    var bitmap: Bitmap? = null
    when (this.scheme) {
        ContentResolver.SCHEME_FILE,ContentResolver.SCHEME_CONTENT -> {
            try {
                context.contentResolver.openInputStream(this).use { input ->
                    val options = BitmapFactory.Options()
                    options.inMutable = inMutable
                    bitmap = BitmapFactory.decodeStream(input, null, options)
                }
            } catch (e: Exception) {
                Log.e("ExportUtils", "Unable to open content: $this", e)
            }
        }
        ContentResolver.SCHEME_ANDROID_RESOURCE -> {
            Log.e("ExportUtils", "不支持的Uri: $this")
        }
        else -> {
            Log.e("ExportUtils", "不支持的Uri: $this")
        }
    }
    // The original bitmap is recycled and a rotated copy is returned. For 90 or 270 degrees the
    // sides swap, e.g. 4000x3000 becomes 3000x4000.
    return if (rotation != 0f && bitmap != null) {
        var matrix: Matrix? = Matrix()
        matrix!!.setRotate(rotation)
        var targetbitmap = Bitmap.createBitmap(
            bitmap!!,
            0, 0, bitmap!!.width, bitmap!!.height,
            matrix, false
        )
        bitmap!!.recycle()
        targetbitmap
    } else {
        bitmap
    }
}

/**
 * Returns [mWmScale, bscale, scale]. `scale` fits the bitmap inside the frame: a 2000x1000 bitmap
 * in a 1000x800 frame gives min(0.5, 0.8) = 0.5.
 */
fun Bitmap.exportWatermarkScale(
    frameWidth: Int,
    frameHeight: Int
): Array<Float> {
    val dw = this.getWidth()
    val dh = this.getHeight()
    val scale = Math.min(
        frameWidth / dw.toFloat(),
        frameHeight / dh.toFloat()
    )

    // Compares each side with a 9:16 portrait screen: the short side against the screen width, the
    // long side against width*16/9. With width 1080 the reference is 1080x1920, so a landscape
    // 2000x1000 bitmap gives r1 = 2000/1920 ≈ 1.042 and r2 = 1000/1080 ≈ 0.926.
    val baseSize = if (dw < dh) {
        var r1 = dw.toFloat() / ScreenUtils.getScreenWidth().toFloat()
        var r2 = dh.toFloat() / (ScreenUtils.getScreenWidth().toFloat() * 16f / 9f)
        r1 to r2
    } else {
        var r1 = dw.toFloat() / (ScreenUtils.getScreenWidth().toFloat() * 16f / 9f)
        var r2 = dh.toFloat() / ScreenUtils.getScreenWidth().toFloat()
        r1 to r2
    }
    val bsw = baseSize.first
    val bsh = baseSize.second
    // 其中有一个图片大小已经等大于竖屏一直边时
    var bscale = if (bsw < 9f / 16f && bsh >= 1 ||
        bsh < 9f / 16f && bsw >= 1 ||
        bsw == 1f && bsh > 1 ||
        bsh == 1f && bsw > 1
    ) {
        // The smaller ratio applies when one ratio is under 9/16 and the other is at least 1, or
        // when one equals 1 and the other exceeds 1. For example, 0.5 and 1.2 give 0.5. Otherwise
        // the larger ratio is used, so 1.042 and 0.926 give 1.042.
        Math.min(bsw, bsh)
    } else {
        Math.max(bsw, bsh)
    }

    // Continuing the example: 0.5 * 1.042 ≈ 0.521.
    val mWmScale = scale * bscale

    Log.e(
        "ExportUtils",
        "drawableToCenterInside,dw = $dw,dh = $dh" +
                "\nscale = $scale,bsw = $bsw,bsh = $bsh,bscale = $bscale,mWmScale = $mWmScale"
    )
    return arrayOf(mWmScale, bscale, scale)
}

//View 绘制为 bitmap 并按比例缩放
fun View.resizeWatermarkViewToBitmap(
    scale: Float
): Bitmap {
    // `drawToBitmap` requires the view to be laid out. The size is truncated, e.g. 401x200 at
    // scale 0.5 becomes 200x100, and the full-size bitmap is recycled.
    val oldBitmap = this.drawToBitmap()
    var newBitmap = Bitmap.createScaledBitmap(
        oldBitmap,
        (oldBitmap.width * scale).toInt(),
        (oldBitmap.height * scale).toInt(),
        false
    )
    oldBitmap.recycle()
    return newBitmap
}

@Throws(IOException::class)
fun Bitmap
        .export(
            context: Context): Uri? {
    // Returns null before touching any file if no album service is available or it gives no name.
    var picName: String? = Axis.getService(AlbumService::class.java)?.createPhotoName(context)
    if (picName.isNullOrEmpty()) {
        return null
    }
    // When the "temp" cache directory exists, only the file-name part of the generated name is
    // kept, placed under that directory; otherwise the generated name is used as the path.
    val parent = AppCacheFileUtil.getCacheDir("temp")
    if (parent != null && parent.exists()) {
        picName = "${parent.absolutePath}${File.separator}${picName.substringAfterLast(File.separator)}"
    }
    // Opening the stream throws if the path cannot be written, which is why `IOException` is
    // declared.
    val outputStream = FileOutputStream(picName)
    outputStream.use {
        this.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
        it.close()
    }
    var albumService = Axis.getService(AlbumService::class.java)
    // A Uri is returned only when the copy path is non-empty and exists. The temp JPEG is deleted
    // only in that case; on the null path it is left in place.
    val copyPath = albumService?.copyImgToDCIM(context, picName, null, false)
    if (!copyPath.isNullOrEmpty() && (File(copyPath).exists())) {
        var uri = Uri.fromFile(File(copyPath))
        return if (uri != null) {
            FileUtil2.deleteFile(picName)//删除临时文件
            uri
        }else{
            TaggedLog.error(
                "ExportUtils",
                Exception("save pic not exist")
            )
            null
        }
    }else{
        TaggedLog.error(
            "ExportUtils",
            Exception("save pic not exist")
        )
        return null
    }
}
