package com.ai.marki.album.util

import android.graphics.BitmapFactory

/**
 * inSampleSize calculation for BitmapFactory.
 */
object InSampleSizeCalculator {

    /**
     * Returns 1 unless both height and width exceed the requested size; otherwise the
     * smallest power of 2 that brings the height or the width down to the requested size.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // Halving stops as soon as either side reaches the requested size. For 4000x3000 at
            // 1000x1000: 4000/2 and 3000/2 are still larger, 4000/4=1000 is not, so the result is
            // 4.
            while (height / inSampleSize > reqHeight && width / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
