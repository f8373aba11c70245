/*
 * A file to put in the recycle bin; dateAdd ranks requests when the count cap trims them.
 */
package com.ai.marki.album.ns.recycle

data class AddRecycleMedia(
  val path: String,
  val dateAdd: Long = 0L,
  val type: Int = RecycleMediaEntity.MEDIA_TYPE_PHOTO,
) {
  override fun toString(): String {
    return "AddRecycleMedia(path=$path, dateAdd=$dateAdd, type=$type)"
  }
}
