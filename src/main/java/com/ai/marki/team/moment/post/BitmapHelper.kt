/*
 * Reads image dimensions without decoding pixels, decodes a rectangle of an image file into a
 * low-memory bitmap, and saves such a rectangle as a JPEG thumbnail at quality 90 in the
 * "thumbnail" cache directory. It also flags images whose height exceeds 28000 pixels.
 * saveRegionThumbnail builds on decodeRegion, and it returns an empty string instead of a path
 * when decoding, the cache directory or the save fails.
 */
package com.ai.marki.team.moment.post

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.util.Log
import android.util.Size
import com.ai.marki.common.util.FileUtil2
import com.dralavo.commonutil.util.AppCacheFileUtil
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Bitmap helper
 */
object BitmapHelper {

    /**
     * read image bound, not load bitmap
     */
    fun readImageSize(path: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds the call returns no bitmap and only fills outWidth and
        // outHeight; if the file can't be decoded, both stay at -1.
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }

    /**
     * load bitmap region
     */
    fun decodeRegion(path: String, rect: Rect): Bitmap? {
        return try {
            val decoder: BitmapRegionDecoder = BitmapRegionDecoder.newInstance(path, false)
            val options = BitmapFactory.Options().apply {
                // RGB_565 takes 2 bytes per pixel and has no alpha, so it uses half the memory of
                // ARGB_8888.
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            try {
                decoder.decodeRegion(rect, options)
            } finally {
                // Recycling in finally frees the decoder's native resources even if decodeRegion
                // throws.
                decoder.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves a image region as thumb by given rect to local
     */
    fun saveRegionThumbnail(path: String, rect: Rect): String {
        // An empty string is the failure value, here and at the end of the method.
        val bitmap = decodeRegion(path, rect) ?: return  ""
        val thumbPath: String
        val outputFile = AppCacheFileUtil.getCacheDir("thumbnail")
        if (outputFile != null && outputFile.exists()) {
            // The millisecond timestamp followed by a random UUID keeps names unique even for two
            // calls in the same millisecond.
            thumbPath =
                outputFile.absoluteFile.toString() + File.separator + System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg"
            Log.e("screenshotsForLocal", thumbPath)
            if (FileUtil2.saveBitmap(bitmap, thumbPath, Bitmap.CompressFormat.JPEG, 90)) {
                return thumbPath
            }
        }
        return ""
    }

    /**
     * Determine whether the image is too tall
     */
    fun isTooTall(size: Size): Boolean {
        // The test is strict, so a height of exactly 28000 is not too tall.
        return size.height > 28000
    }

}
