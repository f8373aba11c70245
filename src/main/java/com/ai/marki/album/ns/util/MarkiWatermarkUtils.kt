/*
 * Builds watermark-grouped views of the album's media by joining watermark records from the local
 * database with the image and video ids currently present in the device album.
 * getWatermarkCategoryList loads both sources in parallel on the IO dispatcher and passes them to
 * collectWatermarkCategories, which groups the records by watermark key and hands the result to
 * renameDuplicateCategories so repeated names are numbered. loadWatermarkMediaByKey serves one
 * category. For the NONE key it returns album media with no real watermark record, wrapped as
 * synthetic entities; for any other key it returns the stored records still present in the album.
 * Failures in loading are printed and turn into empty or null results instead of propagating.
 */
package com.ai.marki.album.ns.util

import android.content.Context
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.watermark.category.bean.WatermarkCategory
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object MarkiWatermarkUtils {
    suspend fun getWatermarkCategoryList(context: Context): List<WatermarkCategory> =
        withContext(Dispatchers.IO) {
            //load all list
            val watermarkMediaListDef = async {
                // Starts the database paging together with the two album id queries so the three
                // loads overlap.
                loadAllWatermarkMedia()
            }
            val allImgIdsDef = async {
                AllAlbumUtils.loadAllImageIds(context)
            }
            val allVideoIdsDef = async {
                AllAlbumUtils.loadAllVideoIds(context)
            }
            // If the image ids load but the video ids throw, only the image ids are kept; if both
            // fail this list stays empty and no category survives the later filter.
            val allMarkiMediaIds = mutableListOf<Int>()
            try {
                allMarkiMediaIds.addAll(allImgIdsDef.await())
                allMarkiMediaIds.addAll(allVideoIdsDef.await())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var watermarkMediaList: List<WatermarkMediaEntity>? = null
            try {
                // A null result or a thrown exception leaves watermarkMediaList null, which yields
                // an empty category list.
                watermarkMediaListDef.await()
                    ?.let { list ->
                        list.filter { MarkiAlbumUtils.isAlbumMediaName(File(it.path).name) }.run {
                            watermarkMediaList = this
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            collectWatermarkCategories(allMarkiMediaIds, watermarkMediaList)
        }

    fun loadAllWatermarkMedia(): List<WatermarkMediaEntity>? {
        val dao = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
        val total = dao.getItemTotalCount()
        if (total > 0) {
            val pageMop = 500
            // Ceiling division, for example a total of 1001 gives 3 pages at offsets 0, 500 and
            // 1000.
            val pages: Int = (total + pageMop -1) / pageMop
            val arrayList = ArrayList<WatermarkMediaEntity>()
            for (page in 0 until pages) {
                val offset = page * pageMop
                val subList = dao.getWatermarkMediaByPage(pageMop, offset)
                if (!subList.isNullOrEmpty()){
                    arrayList.addAll(subList)
                }
            }
            return arrayList
        }
        // Null here means the table was empty, not that loading failed.
        return null
    }

    private fun collectWatermarkCategories(
        allMarkiMedia: List<Int>?,
        watermarkMediaList: List<WatermarkMediaEntity>?
    ) = arrayListOf<WatermarkCategory>().also { datas ->
        TaggedLog.info("mkwUtils", "collectWatermarkCategories start -----")
        // Only records whose id is still in the album count, so entries for deleted media are
        // dropped here.
        allMarkiMedia?.also { allMarkiMediaIds ->
            val categories = ArrayList<WatermarkCategory>()
            val allMediaIdsSet = allMarkiMediaIds.toSet()
            val watermarkList =
                watermarkMediaList?.filter { allMediaIdsSet.contains(it.id) } ?: emptyList()
            //group by watermarkKey
            val watermarkGroups = watermarkList.groupBy { it.watermarkKey }
            // the sorted result is not kept, groups stay in their original order
            watermarkGroups.values.forEach { items ->
                items.sortedBy { -it.time }
            }
            watermarkGroups.toList().forEach { (key, values) ->
                var categoryId = key
                var categoryName = values.firstOrNull()?.watermarkName ?: ""
                // A record with an empty key or empty name is folded into NONE, and every NONE
                // group is then left out at the check below; untagged media is served by
                // loadNoneWatermark instead.
                if (categoryId.isEmpty() || categoryName.isEmpty() || categoryId == WatermarkKey.NONE.key) {
                    categoryId = WatermarkKey.NONE.key
                    categoryName = "无水印"
                }
                val category = WatermarkCategory(
                    categoryId,
                    categoryName,
                    values.size,
                    0,
                    values.sortedBy { -it.time }.toMutableList(),
                    values.firstOrNull()?.path
                )
                if (category.categoryId != WatermarkKey.NONE.key) {
                    categories.add(category)
                }
            }
            renameDuplicateCategories(categories)
            // Largest categories come first; sortedBy is stable, so equal sizes keep the order in
            // which their keys first appeared.
            datas.addAll(categories.sortedBy { -(it.watermarkMediaEntityList?.size ?: 0) })
        }
        TaggedLog.info("mkwUtils", "collectWatermarkCategories end -----")
    }

    /**
     * Renames categories in place, so the caller's objects change and nothing is returned.
     */
    private fun renameDuplicateCategories(watermarkCategoryList: List<WatermarkCategory>) {
        // 过滤出名称不是 "无水印" 的项
        val watermarkCategoryFilter =
            watermarkCategoryList.filter { it.categoryName != "无水印" }
        // 使用 HashMap 来记录名称的出现次数
        val nameCountMap = hashMapOf<String, Int>()

        // 遍历过滤后的列表，更新名称
        for (category in watermarkCategoryFilter) {
            // 更新名称的出现次数
            val count = (nameCountMap[category.categoryName] ?: 0) + 1
            nameCountMap[category.categoryName] = count

            // 如果名称已经出现过一次，则在后面添加数字
            if (count > 1) {
                // The first occurrence keeps its name and later ones get a suffix, so three
                // categories named A become A, A1 and A2.
                category.categoryName = "${category.categoryName}${count - 1}"
            }
        }
    }

    /**
     * load data by watermarkKey
     *
     * @param watermarkKey the watermark id
     */
    suspend fun loadWatermarkMediaByKey(
        context: Context,
        watermarkKey: String
    ) = if (watermarkKey == WatermarkKey.NONE.key) {//load the list which not use watermark
        // This branch lists media that have no real watermark record, not rows stored under the
        // NONE key.
        loadNoneWatermark()
    } else {
        loadRealWatermarkByKey(context, watermarkKey)
    }

    /**
     * load the List<WatermarkMediaEntity>for the watermarkKey NONE
     * all media are exclude the assets of WatermarkMediaEntity
     * return the media that are not use watermark
     *
     */
    suspend fun loadNoneWatermark(
    ): List<WatermarkMediaEntity>? = withContext(Dispatchers.IO) {

        val watermarkMediaListDef = async {
            MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().getAllWatermarkMedia()
        }
        val allMarkiMediaDef = async {
            MediaUtils.getMarkiMediaListByQuery(MediaType.ALL)
        }
        // If the database load throws, the whole call returns null rather than treating every item
        // as unwatermarked.
        val watermarkIdSet = try {
            watermarkMediaListDef.await()?.filter {
                MarkiAlbumUtils.isAlbumMediaName(File(it.path).name)
                        && it.watermarkKey != WatermarkKey.NONE.key
            }?.map { it.id }?.toSet()

        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        try {
            val allMediaList = allMarkiMediaDef.await()
            // A null or empty id set means no media counts as watermarked, so the full album list
            // is returned.
            val noneList = if (watermarkIdSet.isNullOrEmpty()) {
                allMediaList
            } else {
                allMediaList.filter { !watermarkIdSet.contains(it.id) }
            }
            noneList.map {
                WatermarkMediaEntity(
                    it.id,
                    WatermarkKey.NONE.key,
                    "无水印",
                    it.path ?: "",
                    it.dateModify * 1000,
                    if (it.isPhoto) 1 else 2,
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun loadRealWatermarkByKey(
        mContext: Context,
        watermarkKey: String
    ) = withContext(Dispatchers.IO) {

        val watermarkMediaListDef = async {
            MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().loadDataByWatermarkKey(
                watermarkKey
            )
        }
        val allImgIdsDef = async {
            AllAlbumUtils.loadAllImageIds(mContext)
        }
        val allVideoIdsDef = async {
            AllAlbumUtils.loadAllVideoIds(mContext)
        }
        // Each of the three awaits returns null on its own failure, so the result is null if any
        // source fails.
        val watermarkMediaList = try {
            watermarkMediaListDef.await()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        val allImgIds = try {
            allImgIdsDef.await()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        val allVideoIds = try {
            allVideoIdsDef.await()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }

        try {
            // Keeps a record only when its file name matches the album naming rule and its id is
            // still among the album's image or video ids.
            watermarkMediaList?.filter {
                MarkiAlbumUtils.isAlbumMediaName(File(it.path).name)
                        && (allImgIds.contains(it.id) || allVideoIds.contains(it.id))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Removes the stored watermark record for one media id on the IO dispatcher; the album file
     * itself is not touched here.
     */
    suspend fun deleteWatermarkById(mediaId: Int) = withContext(Dispatchers.IO) {
        MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().deleteWatermarkMedia(mediaId)
    }

}
