/*
 * Glide transformation that rotates each bitmap by a fixed angle. equals, hashCode and the disk
 * cache key all derive from the ID and the angle, so cached results stay separate per angle.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class RotateTransformation(val rotationAngle: Float = 0f) : BitmapTransformation() {
    private val ID = "com.bumptech.glide.transformations.Rotate"
    private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    /**
     * Shared across calls; setRotate replaces any earlier rotation, so angles never accumulate.
     */
    private val rotationMatrix = Matrix()

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        rotationMatrix.setRotate(rotationAngle)
        // The pool and target size are ignored. A 90-degree turn of a 100x50 bitmap yields 50x100.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), rotationMatrix, true)
    }

    override fun equals(other: Any?): Boolean {
        // compareTo treats NaN as equal to NaN and 0f as different from -0f, consistent with
        // Float.hashCode.
        return other is RotateTransformation && other.rotationAngle.compareTo(rotationAngle) == 0
    }

    override fun hashCode(): Int {
        return 31 * ID.hashCode() + rotationAngle.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The angle's four float bytes make each angle produce a distinct disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotationAngle).array())
    }

}
