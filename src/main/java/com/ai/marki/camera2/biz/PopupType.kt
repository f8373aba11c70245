/*
 * Pairs each popup kind with an integer value, with None being 0.
 */
package com.ai.marki.camera2.biz

enum class PopupType(val value: Int) {
  None(0),
  Operation(1),
  Rating(2),
  LongTail(3),
}
