/*
 * Decodes drawable resources and file or content URIs into RGB_565 bitmaps scaled to about twice
 * the screen size before showing them. Each decode takes two passes. A bounds-only pass fills
 * BitmapFactory.Options, calculateInSampleSize picks a divisor from those bounds, and a second
 * pass decodes the pixels. For URIs, decodeContentUri reads the stream, and the bitmap is rotated
 * by the angle getExifRotation finds; failures give a null bitmap.
 */
package com.ai.marki.imageeditor.widget

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.common.util.FileUtil2

/**
 * Drawable来自资源,大小可变
 */

open class FitSizeImageView : AppCompatImageView {

    private val TAG = "FitSizeImageView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Raises the divisor by one, starting at 1, until outWidth and outHeight divided by it are
     * both at most 1.4 times the request. Example: a 4000×3000 source with 1000×1000 requested:
     * 4000/2 = 2000 exceeds 1400, 4000/3 = 1333 fits and 3000/3 = 1000 fits, giving 3. If bounds
     * were never read (outWidth of -1), the first check passes at once and 1 is returned.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        var i = 0
        while (i < Integer.MAX_VALUE) {
            if (width / inSampleSize <= reqWidth || width / inSampleSize <= reqWidth * 1.4) {
                if (height / inSampleSize <= reqHeight || height / inSampleSize <= reqHeight * 1.4) {
                    break
                }

            }
            inSampleSize++

            i++
        }

        return inSampleSize
    }

    fun decodeScaledResource(@DrawableRes resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val opts = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight for the sample-size step.
        BitmapFactory.decodeResource(resources, resId, opts)

        // Calculate inSampleSize
        opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight)
        opts.inJustDecodeBounds = false
        // RGB_565 takes two bytes per pixel and has no alpha, half the memory of ARGB_8888.
        opts.inPreferredConfig = Bitmap.Config.RGB_565

        var bmp: Bitmap? = null

        try {
            bmp = BitmapFactory.decodeResource(resources, resId, opts)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        return bmp
    }

    fun decodeScaledUri(uri: Uri?, reqWidth: Int, reqHeight: Int): Bitmap? {

        if (uri == null) {
            return null
        }

        val opts = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        //第一次先获取原图
        decodeContentUri(uri, opts)
        //获取旋转值
        val curRotate = getExifRotation(uri)
        //根据宽高计算压缩点
        opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight)
        opts.inJustDecodeBounds = false
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        var bmp: Bitmap? = null
        try {
            bmp = decodeContentUri(uri, opts)
            //处理旋转
            if (curRotate != 0f) {
                bmp?.let {
                    val matrix = Matrix()
                    matrix.setRotate(curRotate)
                    // outWidth and outHeight now describe the downsampled bitmap, so the whole
                    // bitmap is rotated; at 90 or 270 degrees the result swaps width and height.
                    bmp = Bitmap.createBitmap(bmp!!, 0, 0, opts.outWidth, opts.outHeight, matrix, false)
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return bmp
    }

    fun getExifRotation(uri: Uri): Float {
        var orientation = ExifInterface.ORIENTATION_NORMAL
        var mRotation = 0f
        try {
            // EXIF is read from a temporary copy of the URI content, and any failure leaves the
            // angle at 0.
            val path = FileUtil2.copyUriToTempFile(context, uri)
            orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotations map to an angle; mirrored orientations and a missing
            // tag keep 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> mRotation = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> mRotation = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> mRotation = 270f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $mRotation")
        return mRotation
    }

    fun decodeContentUri(uri: Uri, options: BitmapFactory.Options): Bitmap? {
        var result: Bitmap? = null
        val contentResolver: ContentResolver = context.contentResolver
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT -> {
                try {
                    // During the bounds pass decodeStream returns null but still fills the
                    // options, which is all decodeScaledUri needs from its first call.
                    contentResolver.openInputStream(uri).use { input ->
                        result = BitmapFactory.decodeStream(input, null, options)
                        return result
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to open content: $uri", e)
                    return null
                }
            }
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                Log.e(TAG, "不支持的Uri: $uri")
                return result
            }
            else -> {
                Log.e(TAG, "不支持的Uri: $uri")
                return result
            }
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        // Targets twice the screen; on a 1080×2400 display the bitmap stays within 1.4 times
        // 2160×4800.
        super.setImageBitmap(decodeScaledResource(resId, resources.displayMetrics.widthPixels * 2, resources.displayMetrics.heightPixels * 2))
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageBitmap(decodeScaledUri(uri, resources.displayMetrics.widthPixels * 2, resources.displayMetrics.heightPixels * 2))
    }
}
