/*
 * Holds a bitmap together with a degree value and a FlipOption.
 */
package app.bitmap

import android.graphics.Bitmap
import flip.FlipOption

data class BitmapWrapper(
  val bitmap: Bitmap,
  val degree: Int,
  val flipOption: FlipOption
)
