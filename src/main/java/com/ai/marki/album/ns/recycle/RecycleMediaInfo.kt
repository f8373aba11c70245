/*
 * A bin entry as handed to callers: its current file path and the whole days left, where 0 means
 * it is due for removal.
 */
package com.ai.marki.album.ns.recycle

data class RecycleMediaInfo(
  val id: Int,
  // 临时的回收路径
  val path: String,

  // 回收剩余的天数
  val remainDays: Int,

  val type: Int = RecycleMediaEntity.MEDIA_TYPE_PHOTO,

  // 原始路径
  val originPath: String
) {
  override fun toString(): String {
    return "RecycleMediaInfo(id=$id, path=$path, remainDays=$remainDays, type=$type, originPath=$originPath)"
  }
}
