/*
 * Keeps a recycle bin of at most 100 files: copies sit in a recycle folder under the app's files
 * dir, each with a Room row holding its name, trash time and source path. Adding trims the oldest
 * rows to stay at the cap, and listing turns rows into infos with days left out of 7. Recovery and
 * expiry delete both the copy and its row. Apart from checkRecycleMediasRemain, every call runs on
 * the caller's thread.
 */
package com.ai.marki.album.ns.recycle

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo

object RecycleMediaManager {

  private const val TAG = "RecycleMediaManager"

  private const val RECYCLE_MAX_COUNT = 100

  private const val RECYCLE_DIR_NAME = "recycle"

  private const val RECYCLE_REMAIN_DAYS_MAX = 7

  /**
   * 添加回收媒体
   */
  fun addRecycleMedias(recycleMedias: List<AddRecycleMedia>) {
    try {
      val recycleDir = getRecycleDir()

      // Sorting ascending by dateAdd and then taking the last keeps the 100 newest requests; for
      // example, 130 requests copy only the final 100. Copies use the bare file name, so two
      // sources that share a name land on one file.
      val recycleMediaEntitys =
        recycleMedias.sortedWith(DateAddComparator).takeLast(RECYCLE_MAX_COUNT).map {
          val name = File(it.path).name
          FileUtil2.copyFile(it.path, File(recycleDir, name).path)
          RecycleMediaEntity(
            name = name, time = System.currentTimeMillis(), type = it.type, originPath = it.path
          )
        }

      // A failed read counts as an empty bin, so no trimming happens.
      val entities: List<RecycleMediaEntity> = try {
        RecycleMediaDataBase.getInstance().recycleMediaDao().getAllEntities()
      } catch (ex: Exception) {
        mutableListOf()
      }

      // Oldest rows go first: with 95 stored and 10 new, 105 - 100 = 5 oldest rows by time lose
      // both their file and their row.
      if (entities.size + recycleMediaEntitys.size > RECYCLE_MAX_COUNT) {
        val subToDeleteCount =
          recycleMediaEntitys.size + entities.size - RECYCLE_MAX_COUNT

        val sortedEntities = entities.sortedWith(EntityTimeComparator)
        val subToDeleteEntities = sortedEntities.take(subToDeleteCount)

        val subDeleteIds = subToDeleteEntities.map {
          FileUtil2.deleteFile(getRecyclePath(it.name))
          it.id
        }

        // Chunks of 999 keep each IN list within SQLite's usual limit on bound parameters.
        subDeleteIds.chunked(999)
          .forEach { RecycleMediaDataBase.getInstance().recycleMediaDao().deleteAll(it) }

      }

      // Rows are inserted only after copying and trimming; any exception above skips the insert
      // and is only logged.
      RecycleMediaDataBase.getInstance().recycleMediaDao().insertAll(recycleMediaEntitys)

    } catch (ex: Exception) {
      TaggedLog.error(TAG, ex, "addRecycleMedias Exception=${ex.message}")
    }
  }

  /**
   * Creates the folder on demand; getRecyclePath builds the same path without creating it.
   */
  fun getRecycleDir(): String {
    val ctx = RuntimeInfo.getAppContext()
    val dir = File(ctx.filesDir, RECYCLE_DIR_NAME)
    if (!dir.exists()) {
      dir.mkdirs()
    }
    return dir.path
  }

  fun getRecyclePath(name: String): String {
    val ctx = RuntimeInfo.getAppContext()
    return File(File(ctx.filesDir, RECYCLE_DIR_NAME), name).path
  }

  /**
   * 获取回收文件数量
   */
  fun getRecycleCount(): Int {
    // A failed query, including Room's main-thread check, yields 0.
    val entities: List<RecycleMediaEntity> = try {
      RecycleMediaDataBase.getInstance().recycleMediaDao().getAllEntities()
    } catch (ex: Exception) {
      mutableListOf()
    }

    return entities.size
  }

  /**
   * 获取回收文件列表
   */
  fun getRecycleInfos(): List<RecycleMediaInfo> {
    val entities: List<RecycleMediaEntity> = try {
      RecycleMediaDataBase.getInstance().recycleMediaDao().getAllEntities()
    } catch (ex: Exception) {
      mutableListOf()
    }

    // Paths are rebuilt from the current files dir plus the stored name.
    return entities.map {
      val remainDays = getRemainDays(it.time)

      RecycleMediaInfo(it.id, getRecyclePath(it.name), remainDays, type = it.type, originPath = it.originPath)
    }
  }

  /**
   * @param time 回收时间戳
   * @return 剩余天数 0为今日或已过期
   */
  fun getRemainDays(time: Long): Int {
    // Both ends are cut to local midnight so the count is in calendar days: a file trashed at any
    // time on day D gives 7 on D, 1 on D+6, and 0 on D+7 and after, because negative gaps clamp to
    // 0.
    val afterCal = Calendar.getInstance().apply {
      timeInMillis = time + TimeUnit.DAYS.toMillis(RECYCLE_REMAIN_DAYS_MAX.toLong())

      this[Calendar.HOUR_OF_DAY] = 0
      this[Calendar.MINUTE] = 0
      this[Calendar.SECOND] = 0
      this[Calendar.MILLISECOND] = 0
    }

    val nowCal = Calendar.getInstance().apply {
      this[Calendar.HOUR_OF_DAY] = 0
      this[Calendar.MINUTE] = 0
      this[Calendar.SECOND] = 0
      this[Calendar.MILLISECOND] = 0
    }

    return TimeUnit.MILLISECONDS.toDays(max(0, afterCal.timeInMillis - nowCal.timeInMillis))
      .apply { TaggedLog.info(TAG, "getRemainDays $this") }.toInt()

  }

  /**
   * 移除指定原始路径对应的回收文件; an original that is no longer on disk is first copied back from the bin.
   */
  fun recoverMedias(paths: List<String>) {
    // Matches on the exact originPath. An original that still exists is left as is, and only its
    // bin copy is dropped.
    val recoverList = getRecycleInfos().filter { paths.contains(it.originPath) }

    recoverList.forEach {
      TaggedLog.info(TAG, "PartitionStorage recoverList path=${it.originPath}")
      if (!File(it.originPath).exists()) FileUtil2.copyFile(it.path, it.originPath)
    }

    removeRecycleMedias(recoverList)
  }


  /**
   * 删除回收文件
   */
  @Suppress("MemberVisibilityCanBePrivate")
  fun removeRecycleMedias(recycleMedias: List<RecycleMediaInfo>) {
    try {
      // Files are deleted before rows; an exception stops the rest and is logged.
      val ids = recycleMedias.map {
        FileUtil2.deleteFile(it.path)
        it.id
      }

      ids.chunked(999)
        .forEach { RecycleMediaDataBase.getInstance().recycleMediaDao().deleteAll(it) }

    } catch (ex: Exception) {
      TaggedLog.error(TAG, ex, "removeRecycleMedias Exception=${ex.message}")
    }

  }

  /**
   * 检查清理过期的文件
   */
  fun checkRecycleMediasRemain() {
    // Returns at once; the sweep runs on the IO dispatcher in the app scope and removes entries
    // whose remainDays is 0.
    AppCoroutineScope.appScope.launch(Dispatchers.IO) {
      try {
        val remainDaysIsZeros = getRecycleInfos().filter { it.remainDays == 0 }

        val ids = remainDaysIsZeros.map {
          FileUtil2.deleteFile(it.path)
          it.id
        }

        ids.chunked(999)
          .forEach { RecycleMediaDataBase.getInstance().recycleMediaDao().deleteAll(it) }
      } catch (ex: Exception) {
        TaggedLog.error(TAG, ex, "checkRecycleMediasRemain Exception=${ex.message}")
      }
    }
  }


  /**
   * Orders ascending by trash time, so take() yields the oldest.
   */
  object EntityTimeComparator : Comparator<RecycleMediaEntity> {
    override fun compare(o1: RecycleMediaEntity, o2: RecycleMediaEntity) =
      compareValues(o1.time, o2.time)
  }

  object DateAddComparator : Comparator<AddRecycleMedia> {
    override fun compare(o1: AddRecycleMedia, o2: AddRecycleMedia) =
      compareValues(o1.dateAdd, o2.dateAdd)
  }


}
