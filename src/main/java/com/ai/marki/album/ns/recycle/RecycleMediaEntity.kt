/*
 * One row per file in the bin: name is its file name inside the recycle folder, time is the trash
 * time in milliseconds, and originPath is where the file came from.
 */
package com.ai.marki.album.ns.recycle

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * desc: 回收二进制文件的保存为此数据库，回收的文件保存在沙盒
 */
@Keep
@Entity(tableName = "recycle_media")
class RecycleMediaEntity(
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  val id: Int = 0,
  @ColumnInfo(name = "name")
  val name: String,
  @ColumnInfo(name = "time")
  val time: Long,
  @ColumnInfo(name = "type")
  val type: Int = MEDIA_TYPE_PHOTO,

  @ColumnInfo(name = "origin_path")
  val originPath: String

) {
  /**
   * Values stored in the type column; photo is the default.
   */
  companion object {
    /**
     * 图片
     */
    const val MEDIA_TYPE_PHOTO = 1
    /**
     * 视频
     */
    const val MEDIA_TYPE_VIDEO = 2
  }
}
