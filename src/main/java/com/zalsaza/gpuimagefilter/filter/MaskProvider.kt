/*
 * Supplies the watermarks to draw for a given bitmap size and rotation in degrees.
 */
package com.zalsaza.gpuimagefilter.filter

import android.util.Size

import java.util.ArrayList

interface MaskProvider {
    fun getMasks(bitmapSize: Size, degrees: Int): ArrayList<WaterMark>
}
