/*
 * Runs two album searches on the IO dispatcher and returns MediaInfo lists. One takes a time range
 * in milliseconds and passes it to MarkiAlbumUtils.loadRange in seconds. The other queries the
 * watermark database once per keyword and merges the hits by id. It then keeps only entries that
 * carry a watermark, have a supported file name and whose id is among the device's image or video
 * ids, and converts those entries to MediaInfo.
 */
package com.ai.marki.album.ns.util

import android.content.Context
import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object MarkiAlbumSearchUtils {

  /**
   * 按时间范围查询媒体列表（时间单位转换为秒）
   */
  suspend fun searchMarkiRule(context: Context, searchStartTimeMills: Long, searchEndTimeMillis: Long): List<MediaInfo> {
    return withContext(Dispatchers.IO) {
      val result = arrayListOf<MediaInfo>()
      // Integer division truncates the bounds, so 1_700_000_000_999 ms becomes 1_700_000_000 s.
      val imageList = MarkiAlbumUtils.loadRange(context, searchStartTimeMills / 1000, searchEndTimeMillis / 1000)
      if (imageList.isNotEmpty()) {
        result.addAll(imageList)
      }
      result
    }
  }

  /**
   * 查询含水印的媒体结果
   */
  suspend fun searchWatermark(
    context: Context,
    searchKeys: List<String>?, searchStartTimeMillis: Long, searchEndTimeMillis: Long
  ): List<MediaInfo> {
    return withContext(Dispatchers.IO) {
      val mediaList = arrayListOf<MediaInfo>()
      // A null or empty key list, or a zero bound, returns an empty list before any database
      // query.
      if (searchKeys.isNullOrEmpty() || searchStartTimeMillis == 0L || searchEndTimeMillis == 0L) return@withContext mediaList
      TaggedLog.e("MarkiAlbumSearchUtils", "load result data by keywords=$searchKeys and time=$searchStartTimeMillis/$searchEndTimeMillis")
      // Keyed by entity id and the first entity seen is kept, so an item matched by two keywords
      // appears only once.
      val entityMap = HashMap<Int, WatermarkMediaEntity>()
      searchKeys.forEach {
        val entityList = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
          .loadDataByKeyWordsAndTime(it, searchStartTimeMillis, searchEndTimeMillis)
        entityList?.forEach { item ->
          if (!entityMap.containsKey(item.id)) entityMap[item.id] = item
        }
      }
      val entityList = entityMap.values.toList()
      if (entityList.isEmpty()) return@withContext mediaList
      var filterList: List<WatermarkMediaEntity>? = null
      try {
        // Image and video ids load in parallel child coroutines, and both are awaited before
        // filtering.
        val imageIdsAsync = async { AllAlbumUtils.loadAllImageIds(context) }
        val videoIdsAsync = async { AllAlbumUtils.loadAllVideoIds(context) }
        val imageIds: List<Int> = imageIdsAsync.await()
        val videoIds: List<Int> = videoIdsAsync.await()

        // List.contains is a linear scan, so filtering costs roughly entities times device ids.
        entityList.filter {
          it.watermarkKey != WatermarkKey.NONE.key
            && MarkiAlbumUtils.isSupportedFile(File(it.path).name)
            && (imageIds.contains(it.id) || videoIds.contains(it.id))
        }.let {
          filterList = it
        }

      } catch (e: Exception) {
        e.printStackTrace()
      }
      mediaList.clear()
      // If loading ids or filtering threw, filterList is still null and an empty list is returned
      // instead of an error.
      filterList?.let {
        mediaList.addAll(it.toMediaInfoList())
      }
      mediaList
    }
  }

  /**
   * Size and duration are set to 0, mediaType 1 means photo, and the time is divided by 1000 into
   * seconds.
   */
  private fun List<WatermarkMediaEntity>.toMediaInfoList(): List<MediaInfo> {
    return map {
      MediaInfo(
        id = it.id,
        uri = Uri.fromFile(File(it.path)),
        path = it.path,
        name = File(it.path).name,
        size = 0L,
        duration = 0L,
        isPhoto = it.mediaType == 1,
        dateAdd = it.time / 1000
      )
    }
  }

}
