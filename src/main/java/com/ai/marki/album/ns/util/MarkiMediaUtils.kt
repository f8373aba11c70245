/*
 * Picks a list position by the digits embedded in media names and checks storage permissions.
 * findAdjacentIndex compares the current item and each list item through extractTimestamp.
 */
package com.ai.marki.album.ns.util

import android.Manifest
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.app.BaseActivity

object MarkiMediaUtils {

  /**
   * 从列表中找到比输入mediainfo时间更近的优先序列号
   */
  fun findAdjacentIndex(currMediaInfo: MediaInfo?, mediainfoList: List<MediaInfo>): Int {
    // A null item or name gives -1, so a non-empty list yields 0 and an empty list yields -1.
    val time = currMediaInfo?.name?.let { extractTimestamp(it) } ?: -1L
    if (time < 0L) {
      return if (mediainfoList.isNotEmpty()) 0
      else -1
    } else {
      // Returns the first item whose stamp is greater. With stamps [5, 9, 12] and a current stamp
      // of 8, the result is index 1.
      var found = mediainfoList.firstOrNull {
        val name = it.name
        (if (name != null) extractTimestamp(name) else -1L) > time
      }
      if (found != null) {
        return mediainfoList.indexOf(found)
      } else {
        found = mediainfoList.reversed().firstOrNull {
          val name = it.name
          (if (name != null) extractTimestamp(name) else -1L) > time
        }
        if (found != null) {
          return mediainfoList.indexOf(found)
        }
      }
    }
    // Reached when no stamp is greater, as with [5, 9] and a current stamp of 12.
    return -1
  }

  /**
   * 拼接输入中的所有数字，最多取前17位
   */
  fun extractTimestamp(input: String): Long {
    val regex = "\\d+".toRegex()
    val num = regex.findAll(input).joinToString("") { it.value }
    var result = 0L
    // Digit runs are joined, so "a12_34" gives 1234. More than 17 digits are cut to the first 17.
    // A name without digits makes toLong throw, and 0 is returned.
    val stamp = if (num.length > 17) num.substring(0, 17) else num
    try {
      result = stamp.toLong()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return result
  }

  /**
   * 判断存储权限是否已申请
   */
  fun hasStoragePermission(baseActivity: BaseActivity): Boolean {
    return baseActivity.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

}
