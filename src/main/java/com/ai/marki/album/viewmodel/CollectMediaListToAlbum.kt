/*
 * Groups media into albums keyed by parent folder name, counting items and photos and keeping the
 * newest item as each album's cover. It then puts a recent album built from the whole list first
 * and drops empty albums not named 最近项目. Finally it hands the result to filterCategoryList with
 * the current search condition. If the scope stops being active, the function returns before
 * publishing anything.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBeanWrapper
import com.ai.marki.album.ns.bean.MarkiAlbumPhotoInfo
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 收集数据并分类
 *
 * **/
internal suspend fun AlbumEditSelectorViewModel.collectMediaListToAlbum(
        scope: CoroutineScope,
        mediaInfoList: List<MediaInfo>
) {
    TaggedLog.e("AlbumEditSelectorViewModel", "------------collectMediaListToAlbum begin---------------")
    // With no media, it still publishes a one-element list holding the recent album and a null
    // search condition.
    if (mediaInfoList.isNullOrEmpty()) {
        TaggedLog.e("AlbumEditSelectorViewModel", "媒体数据为空，无法收集分类相册")
        filterCategoryList(mutableListOf(buildRecentCategory(mediaInfoList)), null)
        return
    }

    val categoryMap = ConcurrentHashMap<String, MarkiAlbumCategoryBeanWrapper>()
    TaggedLog.e("AlbumEditSelectorViewModel", "collectMediaListToAlbum load watermark entity end")
    //key文件所在文件夹  value该文件夹的分类
    for (mediaInfo in mediaInfoList) {

        // Checked per item, so a cancelled scope leaves the function without calling
        // filterCategoryList.
        if (!scope.isActive) {
            return
        }

        val mediaPath = mediaInfo.path
        // Without a path, the file is resolved from the uri instead.
        val file = if (mediaPath.isNullOrEmpty()) {
            FileHelper.getFileFromUri(
                    RuntimeContext.getContext(), mediaInfo.uri)
        } else {
            File(mediaPath)
        }

        // The scaled value is used both as the photo timestamp and as the input to
        // formatDateTitle; for example, 1700000000 becomes 1700000000000.
        val modifyDate = mediaInfo.dateModify * 1000
        val modifyDateStr = formatDateTitle(modifyDate)

        val parentFile = file.parentFile
        val folderName = parentFile?.name

        // Media whose file has no named parent folder join no folder album, though they remain in
        // the list passed to buildRecentCategory.
        if (folderName.isNullOrEmpty()) {
            TaggedLog.e("AlbumEditSelectorViewModel", "file :${file.name} 无法获取文件夹")
            continue
        }

        val photoInfo = MarkiAlbumPhotoInfo(mediaInfo).also {
            it.timestamp = modifyDate
            it.modifyData = modifyDateStr
        }

        // The key is the folder name alone, so different directories sharing a name merge into one
        // album.
        val categoryWrapper = if (categoryMap.containsKey(folderName)) {
            categoryMap[folderName]!!
        } else {
            val categoryBean = MarkiAlbumCategoryBean()
            MarkiAlbumCategoryBeanWrapper(categoryBean).apply {
                categoryMap[folderName] = this
            }
        }

        val categoryBean = categoryWrapper.categoryBean

        categoryBean.apply {
            categoryCount += 1
            if (this.categoryName.isEmpty()) {
                this.categoryName = folderName
            }
            // Because the comparison is >=, among equal timestamps the later item in the list
            // wins; a missing cover compares as 0.
            if (photoInfo.timestamp >= (categoryCover?.timestamp ?: 0L)) {
                categoryCover = photoInfo
            }
            if (photoInfo.photoInfo.isPhoto) {
                categoryPhotoCount += 1
            }
            categoryMediaList.add(photoInfo)
        }

    }

    TaggedLog.e("AlbumEditSelectorViewModel", "collectMediaListToAlbum get media category success")

    if (!scope.isActive) {
        return
    }

    val recentryCategoryWrapper = buildRecentCategory(mediaInfoList)

    // This is always true here, since the empty case returned earlier; the first media item
    // replaces whatever cover buildRecentCategory set.
    if (mediaInfoList.isNotEmpty()) {
        val mediaInfo = mediaInfoList[0]
        val modifyDate = mediaInfo.dateModify * 1000
        val modifyDateStr = formatDateTitle(modifyDate)
        recentryCategoryWrapper.categoryBean.categoryCover =
            MarkiAlbumPhotoInfo(mediaInfo).apply {
                timestamp = modifyDate
                this.modifyData = modifyDateStr
            }
    }

    val categoryList = ArrayList(categoryMap.values)

    // Sorts by item count, largest first: counts 3, 7, 5 become 7, 5, 3. The recent album is
    // inserted afterwards, so it stays first.
    if (categoryList.size > 1) {
        categoryList.sortWith(compareByDescending { it.categoryBean.categoryCount })
    }

    //添加最近项目相册
    categoryList.add(0, recentryCategoryWrapper)

    val targetList = ArrayList<MarkiAlbumCategoryBeanWrapper>()

    //过滤掉属于空相册，而且不默认出现的相册
    for (categoryWrapper in categoryList) {
        // Each folder album was created while adding an item, so its count is at least one when it
        // reaches this test.
        if (categoryWrapper.categoryBean.categoryCount == 0
                && categoryWrapper.categoryBean.categoryName != "最近项目"
        ) {
        } else {
            targetList.add(categoryWrapper)
        }
    }

    filterCategoryList(
        targetList.toMutableList(),
        searchCondition.value
    )

    categoryMap["最近项目"] = recentryCategoryWrapper
    TaggedLog.e("AlbumEditSelectorViewModel", "-----collectMediaListToAlbum end-----")
}
