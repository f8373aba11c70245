/*
 * Returns the last two code points of a string without splitting surrogate pairs; for "ab😀" it
 * returns "b😀", and shorter strings come back whole.
 */
package com.ai.marki.common.util

fun String.takeLastTwoCodePoints(): String {
  // 将字符串转换为码点数组
  val codePoints = mutableListOf<Int>()
  val length = this.length
  var i = 0
  while (i < length) {
    val codePoint = this.codePointAt(i)
    codePoints.add(codePoint)
    i += Character.charCount(codePoint)
  }

  // 取最后两个码点
  val lastTwoCodePoints = codePoints.takeLast(2)

  // 将最后两个码点转换回字符串
  return String(lastTwoCodePoints.toIntArray(), 0, lastTwoCodePoints.size)
}
