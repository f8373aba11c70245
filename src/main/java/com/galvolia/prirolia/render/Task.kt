/*
 * Pairs a bitmap with optional data and an optional draw callback; realSize, declared outside the
 * constructor, is left out of data class equality.
 */
package com.galvolia.prirolia.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size

internal data class Task<T>(
  val bitmap: Bitmap,
  val data: T?,
  val block: ((Canvas, Size, T?) -> Unit)?
) {
  var realSize: Size = Size(0, 0)
}
