/*
 * Keeps the full media list and the folder-based album categories as LiveData, and turns the first
 * into the second. updateMediaInfoList clears the all-album table, publishes the new list on Main,
 * then calls collectMediaListToAlbum. That method groups media by parent folder name and puts
 * Marki_/Puzzle_ files into an extra Marki album placed first. It also stores those files' rows
 * through albumMediaDao. When syncToDao is set, collectAllAlbumDao runs next: it reads
 * albumCategoryLiveData, so it must follow collectMediaListToAlbum, and it writes the non-Marki
 * categories to the all-album table. deleteMedias removes rows by file name.
 */
package com.ai.marki.album.util

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.dao.AlbumMediaDao
import com.ai.marki.album.dao.AlbumMediaDatabase
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.album.dao.AllAlbumMediaEntity
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.FileUtils

object MediaDataBaseHelper {

    private val tag: String = "MediaDataBaseHelper"
    // 全部媒体数据
    val mediaListLiveData =
        MutableLiveData<List<MediaInfo>>(ArrayList())

    /**
     * Starts with no value and is set only by collectMediaListToAlbum: the Marki album first, then
     * the folders by descending count, with zero-count entries removed.
     */
    val albumCategoryLiveData =
        MutableLiveData<List<AlbumCategoryBean>>()

    /**
     * Built on first use; the Uri adapter is registered because MediaInfo objects holding Uri
     * values are serialized to JSON here.
     */
    private val gsonLazy = lazy {
        GsonBuilder().registerTypeAdapter(Uri::class.java, UriInOut()).create()
    }

    /**
     * Fetched from the database singleton on each access; this table holds rows for Marki_/Puzzle_
     * files only.
     */
    private val albumMediaDao: AlbumMediaDao
        get() = AlbumMediaDatabase.getInstance().albumMediaDao()

    private val gson: Gson
        get() = gsonLazy.value

    @SuppressLint("SimpleDateFormat")
    private fun formatDateLabel(timeStamp: Long): String {
        val calendar = Calendar.getInstance()
        val targetCal = Calendar.getInstance()
        targetCal.timeInMillis = timeStamp
        return if (calendar.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)) {
            when (calendar.get(Calendar.DAY_OF_YEAR) - targetCal.get(Calendar.DAY_OF_YEAR)) {
                0 -> {
                    "今天"
                }
                1 -> {
                    "昨天"
                }
                else -> {
                    SimpleDateFormat("MM月dd日").format(Date(timeStamp))
                }
            }
        } else {
            SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
        }
    }

    /**
     * 手机相册数据保存到表里
     */
    private suspend fun collectAllAlbumDao() {
        withContext(Dispatchers.IO) {
            // Works on a copy, so removing the Marki entry below leaves the published LiveData
            // list unchanged.
            val allAlbumCategoryList = albumCategoryLiveData.value?.toMutableList()
            if (allAlbumCategoryList.isNullOrEmpty()) {
                return@withContext
            }
            // Drops index 0 when it holds the Marki album, which collectMediaListToAlbum places first.
            if (allAlbumCategoryList[0].categoryId == "马克相册") {
                allAlbumCategoryList.removeAt(0)
            }
            val dataList = mutableListOf<AllAlbumMediaEntity>()
            allAlbumCategoryList.forEach {
                it.categoryMediaList.forEach { itInfo ->
                    if (!isActive) {
                        return@withContext
                    }
                    // Items missing photoInfo, name, id or dateAdd are skipped; type is 1 for
                    // photos and 2 for everything else.
                    itInfo.photoInfo ?: return@forEach
                    val name = itInfo.photoInfo?.name ?: return@forEach
                    dataList.add(
                        AllAlbumMediaEntity(
                            (itInfo.photoInfo?.id ?: return@forEach).toLong(),
                            name,
                            it.categoryId,
                            itInfo.photoInfo?.dateAdd ?: return@forEach,
                            if (itInfo.photoInfo?.isPhoto == true) 1 else 2,
                            gson.toJson(itInfo.photoInfo)
                        )
                    )
                }
            }
            // Rows are inserted in a single batch after the whole scan, and only then is the event
            // posted.
            AlbumMediaDatabase.getInstance().allAlbumMediaDao().insertListData(dataList)
            // 手机相册数据保存到数据库后，发送通知
            Sly.postMessage(PhotoInsertToAlbumEvent())
        }
    }

    /**
     * 按文件夹将媒体数据整理为分类相册
     */
    suspend fun collectMediaListToAlbum() {
        withContext(Dispatchers.IO) {
            val mediaList = mediaListLiveData.value
            // A null or empty list leaves albumCategoryLiveData unchanged, so the categories from
            // earlier runs stay published.
            if (mediaList.isNullOrEmpty()) {
                TaggedLog.e(tag, "媒体数据为空，无法收集分类相册")
                return@withContext
            }

            // Keyed by parent folder name, so two folders with the same name in different paths
            // merge into one category.
            val allAlbumCategory = ConcurrentHashMap<String, AlbumCategoryBean>()
            // 第一个相册为马克相册
            val markiAlbumCategory =
                AlbumCategoryBean()
                    .apply {
                        categoryId = "马克相册"
                        categoryName = "马克相册"
                    }

            val markiAlbumList = CopyOnWriteArrayList<AlbumMediaEntity>()

            for (info in mediaList) {
                if (!isActive) {
                    return@withContext
                }
                // A non-empty path is used directly; otherwise the file is resolved from the uri.
                val file = if (!info.path.isNullOrEmpty()) File(info.path!!)
                else FileHelper.getFileFromUri(RuntimeContext.context, info.uri)

                // File.lastModified returns 0 for a missing file, so that item gets an epoch
                // timestamp and a date label to match.
                val timeLong = file.lastModified()
                val modifyDate = formatDateLabel(timeLong)


                // A null or empty folder name drops the item completely: it is counted in no
                // category, not even the Marki album.
                file.parentFile?.name.let { categoryName ->
                    if (categoryName.isNullOrEmpty()) {
                        TaggedLog.e(tag, "file :${file.name} 无法获取文件夹")
                        return@let
                    }
                    val itPhotoInfo = AlbumPhotoInfo(info).apply {
                        timestamp = timeLong
                        this.modifyData = modifyDate
                    }

                    // Gets the folder's bean or creates and registers an empty one.
                    val curItem = if (allAlbumCategory.containsKey(categoryName)) {
                        allAlbumCategory[categoryName]!!
                    } else {
                        AlbumCategoryBean().apply {
                            allAlbumCategory[categoryName] = this
                        }
                    }
                    curItem.categoryCount += 1

                    // The id and name are filled from the folder name the first time the bean's
                    // name is empty.
                    if (curItem.categoryName.isEmpty()) {
                        curItem.categoryName = categoryName
                        curItem.categoryId = categoryName
                    }

                    // Uses >= and treats a missing cover as 0, so the first item always becomes
                    // the cover and on equal timestamps the later item wins. Example: two files
                    // both at 100 leave the second as cover.
                    if (itPhotoInfo.timestamp >= (curItem.categoryCover?.timestamp ?: 0L)) {
                        curItem.categoryCover = itPhotoInfo
                    }

                    if (itPhotoInfo.photoInfo?.isPhoto == true) {
                        curItem.categoryPhotoCount += 1
                    }

                    curItem.categoryMediaList.add(itPhotoInfo)

                    val fileName = file.name
                    // Matches the prefixes anywhere in the file name, not only at its start.
                    val isMarkiFile = fileName.contains("Marki_") || fileName.contains("Puzzle_")
                    if (isMarkiFile) {
                        markiAlbumCategory.categoryCount += 1
                        if (itPhotoInfo.timestamp >= (markiAlbumCategory.categoryCover?.timestamp
                                ?: 0L)
                        ) {
                            markiAlbumCategory.categoryCover = itPhotoInfo
                        }

                        if (itPhotoInfo.photoInfo?.isPhoto == true) {
                            markiAlbumCategory.categoryPhotoCount += 1
                        }
                        markiAlbumCategory.categoryMediaList.add(itPhotoInfo)

                        // Uses stored EXIF JSON for this name when it exists, otherwise reads EXIF
                        // through CameraService (none if the service is absent). If the file is
                        // gone, the stale row is deleted instead and mediaExif is left unchanged.
                        val mediaExifEntity = albumMediaDao.loadDataByName(info.name)
                        if (FileUtils.isFileExists(info.path)) {
                            itPhotoInfo.mediaExif = if (mediaExifEntity?.mediaExif != null) {
                                gson.fromJson(mediaExifEntity.mediaExif, MediaExif::class.java)
                            } else {
                                Axis.getService(CameraService::class.java)?.getMediaExifSuspend(
                                    info.uri ?: Uri.parse(info.path), info.isPhoto
                                )
                            }
                        } else {
                            albumMediaDao.deleteData(info.name)
                        }
                    }

                    var watermarkKey = itPhotoInfo.mediaExif?.watermarkKey
                    val watermarkName = itPhotoInfo.mediaExif?.watermarkName

                    // Media with no watermark key, no watermark name, or the NONE key are all
                    // grouped under the NONE key.
                    if (watermarkKey.isNullOrEmpty() || watermarkName.isNullOrEmpty() ||
                        watermarkKey == WatermarkKey.NONE.key
                    ) {
                        watermarkKey = WatermarkKey.NONE.key
                    }

                    // Built for every item, but only Marki files are kept for the insert below.
                    val markiAlbumEntity = AlbumMediaEntity(
                        name = itPhotoInfo.photoInfo?.name ?: "",
                        categoryId = watermarkKey,
                        path = itPhotoInfo.photoInfo?.path ?: "",
                        time = itPhotoInfo.timestamp,
                        type = if (itPhotoInfo.photoInfo?.isPhoto == true) 1 else 2,
                        mediaInfo = gson.toJson(itPhotoInfo.photoInfo),
                        mediaExif = gson.toJson(itPhotoInfo.mediaExif),
                        watermarkMeta = itPhotoInfo.mediaExif?.watermarkMeta ?: ""
                    )

                    if (isMarkiFile) {
                        markiAlbumList.add(markiAlbumEntity)
                    }
                }
            }

            // Batch insert after the scan; only Marki files reach this table.
            albumMediaDao.insertListData(markiAlbumList)

            TaggedLog.e(tag, "get media category success")
            allAlbumCategory["马克相册"] = markiAlbumCategory
            if (!isActive) {
                return@withContext
            }

            // 马克相册挪到最前面
            allAlbumCategory.remove("马克相册")
            val allMediaList = ArrayList(allAlbumCategory.values)
            if (allMediaList.size > 1) {
                // Sorting puts folders in descending categoryCount; with one entry there is
                // nothing to order.
                allMediaList.sortWith(CategoryCountComparator())
            }
            allMediaList.add(0, markiAlbumCategory)
            // The value is set on Main because this runs off the main thread. Zero-count categories are
            // dropped, including the Marki album when no Marki file was found.
            withContext(Dispatchers.Main) {
                albumCategoryLiveData.value = allMediaList.filter { itItem -> itItem.categoryCount != 0 }
                    .toMutableList()
            }
            allAlbumCategory["马克相册"] = markiAlbumCategory
        }
    }


    /**
     * 删除媒体对应的数据库记录，马克相册的媒体会重新查询
     */
    suspend fun deleteMedias(list: List<MediaInfo>) {
        // Items without a name are skipped. Each matching Marki_/Puzzle_ item triggers its own
        // re-query of the Marki list, so deleting n such files runs n queries.
        withContext(Dispatchers.IO) {
            list.forEachIndexed { _, fileName ->
                val name = fileName.name ?: return@forEachIndexed

                AlbumMediaDatabase.getInstance().allAlbumMediaDao().deleteData(name)

                if (name.contains("Marki_") || name.contains("Puzzle_")) {
                    AlbumMediaDatabase.getInstance().albumMediaDao().deleteData(name)
                    MediaUtils.getMarkiMediaListByQuery(MediaType.ALL, true)
                }
            }
        }
    }

    /**
     * 更新媒体列表并重新提取相册数据
     */
    suspend fun updateMediaInfoList(list: List<MediaInfo>, syncToDao: Boolean) {
        // The all-album table is cleared even when syncToDao is false, so without a sync it stays
        // empty until the next synced run.
        withContext(Dispatchers.IO) {
            AlbumMediaDatabase.getInstance().allAlbumMediaDao().deleteAll()

            // Shallow copy, so later changes to the caller's list do not alter the published
            // value.
            val tempList = ArrayList<MediaInfo>()
            tempList.addAll(list)

            // withContext waits for the Main-thread set to finish, so collectMediaListToAlbum then
            // reads the new list.
            withContext(Dispatchers.Main) {
                mediaListLiveData.value = tempList
            }

            // 提取相册数据
            collectMediaListToAlbum()
            // 将筛选出的相册数据保存到数据库
            if (syncToDao) {
                // Reads albumCategoryLiveData; if collectMediaListToAlbum returned early on an
                // empty list, this writes the previous categories into the freshly cleared table.
                collectAllAlbumDao()
            }

            // Set after every completed run, whether or not data was synced to the database.
            PreferenceUtil.putBoolean2("has_insert_to_update_media_info_list", true)
        }
    }
}
