/*
 * Drives the album edit selector screen: it loads device images and videos, narrows them to the
 * media recorded in the watermark table, and groups them by modification day into header and photo
 * rows for the list. loadMediaList queries both media types in parallel, stores the merged result
 * in mediaList, then filters it twice through handleResults, once right away and once after the
 * watermark update is saved, with each pass followed by getSortMediaList, which rebuilds
 * albumPhotos. Camera events add new files to the top through insertToFirst, while edit, delete
 * and insert events only raise needRefresh. Edit-entry settings come from the network with a
 * five-second timeout and are cached in SharedPreferences, with a built-in default. The model
 * subscribes to the Sly bus in init and unsubscribes in onCleared, where the running jobs are also
 * cancelled.
 */
package com.ai.marki.album.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.api.bean.ToImagePreviewNextAction
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBeanWrapper
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.repository.AlbumRepository
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.protobuf.GetHomeEditConfigRsp
import com.ai.marki.protobuf.HomeEditConfInfo
import com.ai.marki.protobuf.HomeEditConfType
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Job
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 相册编辑页面ViewModel
 */
class AlbumEditSelectorViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "AlbumEditSelectorViewModel"
    }

    // 首页编辑配置
    val editConfigs = MutableLiveData<List<HomeEditConfInfo>>()

    private var initJob: Job? = null

    // 查询排序列表
    private var sortJob: Job? = null

    // 获取查询媒体的任务
    private var loadJob: Job? = null

    // 收集分类相册的任务
    internal var collectCategoryJob: Job? = null

    // 全部媒体, 分类相册由此收集
    private var allMediaList: List<MediaInfo> = emptyList()

    // 插入数据的任务
    private var insertJob: Job? = null

    // 分类集合
    val categoryWrappers = MutableLiveData<List<MarkiAlbumCategoryBeanWrapper>>()

    // 标题
    val titleLiveData = MutableLiveData("最近项目")

    // 是否需要刷新页面
    var needRefresh = false

    // 查询搜照片的参数
    val searchCondition = MutableLiveData<AlbumSearchCondition>()

    // 视频个数
    private var videoCount = 0

    /**
     * Holds the media currently shown. It is a CopyOnWriteArrayList because IO coroutines replace
     * or prepend items while other coroutines read it. getSortMediaList iterates over a snapshot
     * so that concurrent writes do not disturb a pass.
     */
    val mediaList = CopyOnWriteArrayList<MediaInfo>()

    // 当前页面的加载状态
    val loadStatus = MutableLiveData(LoadStatus.START)

    // 图片分组后的数据
    val albumPhotos = MutableLiveData<List<AlbumPhoto>>()

    // 获取需要显示的分类
    private val albumCategories = MutableLiveData<List<AlbumCategoryBean>>()

    private val mediaInfoWrapper = MutableLiveData<MediaInfoWrapper>()

    // 是否有照片被选中
    val selectedLiveData = MutableLiveData(false)

    // 选中进入图片预览页面之后需要做的操作
    var nextAction = ToImagePreviewNextAction.DEFAULT
        /**
         * Only setSelected changes this, so the selection flag and the follow-up action are set
         * together.
         */
        private set

    // 编辑图片的数量上限
    var imageLimit = 30

    /**
     * Asks the database singleton for the DAO on every access rather than keeping a reference.
     */
    internal val watermarkMediaDao: WatermarkMediaDao
        get() = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()

    init {
        // Registers the @MessageBinding handlers below. It must be paired with Sly.unSubscribe in
        // onCleared, or the bus keeps delivering to a cleared model.
        Sly.subscribe(this)
        // 异步获取编辑图片数量上限值
        viewModelScope.launch(Dispatchers.IO) {
            // Until this IO read finishes, imageLimit stays at its default of 30, so early readers
            // see that value.
            imageLimit = AppConfigCenter.getIntAsync("edit_image_limit", 30)
        }
    }

    /**
     * 创建默认的编辑配置
     */
    internal fun buildHomeEditConfig(): GetHomeEditConfigRsp {
        // Builds the fallback response with five entries and code 0. Code 0 is the value that
        // initAlbumEditConfig treats as success, so these defaults pass the same check as a server
        // reply.
        val editConfig = GetHomeEditConfigRsp.newBuilder()
        val list = arrayListOf<HomeEditConfInfo>()

        // 编辑水印
        HomeEditConfInfo.newBuilder()
            .setActionUrl("https://home.example?r=web/unsupport&action=album/edit_watermark")
            .setName("编辑水印")
            .setType(HomeEditConfType.HEEditWm)
            .build().let(list::add)

        // 去水印
        HomeEditConfInfo.newBuilder()
            .setActionUrl("https://home.example?r=web/unsupport&action=album/remove_watermark")
            .setName("去水印")
            .setType(HomeEditConfType.HEDeleteWm)
            .build().let(list::add)

        // 拼图
        HomeEditConfInfo.newBuilder()
            .setActionUrl("https://home.example?r=web/unsupport&action=puzzle/index&from=99&needLogin=false")
            .setName("拼图汇报")
            .setType(HomeEditConfType.HEPuzzlePhoto)
            .build().let(list::add)

        // 批量加水印
        HomeEditConfInfo.newBuilder()
            .setActionUrl("https://home.example?r=web/unsupport&action=album/batch_add_watermark")
            .setName("批量加水印")
            .setType(HomeEditConfType.HEBatchAddWm)
            .build().let(list::add)

        // 搜照片
        HomeEditConfInfo.newBuilder()
            .setActionUrl("https://home.example?r=web/unsupport&action=album/search")
            .setName("搜照片")
            .setType(HomeEditConfType.HESearchPhoto)
            .build().let(list::add)

        editConfig.setCode(0)
        editConfig.addAllList(list)
        return editConfig.build()
    }

    /**
     * 获取媒体文件所在目录的名称
     */
    internal fun getParentDirName(mediaInfo: MediaInfo): String? {
        // A null or empty path resolves the file from the content uri instead. The result is the
        // parent folder's name, or null when the file has no parent.
        val file = if (mediaInfo.path.isNullOrEmpty()) {
            FileHelper.getFileFromUri(RuntimeContext.getContext(), mediaInfo.uri)
        } else {
            File(mediaInfo.path!!)
        }
        return file.parentFile?.name
    }

    /**
     * 按时间戳生成分组标题：今天、昨天、月日或年月日
     */
    @SuppressLint("SimpleDateFormat")
    internal fun formatDateTitle(timeStamp: Long): String {
        // Compares calendar year first, then day of year. For example, a timestamp from the same
        // year whose day of year is one less than today gives "昨天". One from the same year but ten
        // days back gives "MM月dd日". Any timestamp from another year gives the full "yyyy年MM月dd日"
        // form.
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.timeInMillis = timeStamp
        if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            return when (now.get(Calendar.DAY_OF_YEAR) - target.get(Calendar.DAY_OF_YEAR)) {
                0 -> "今天"
                1 -> "昨天"
                else -> {
                    // A new formatter is created on every call, using the device's default locale
                    // and time zone.
                    SimpleDateFormat("MM月dd日").format(Date(timeStamp))
                }
            }
        }
        return SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
    }

    /**
     * 初始化相册编辑配置
     */
    fun initAlbumEditConfig() {
        // The fetch, the parse and the cache write all run on IO, and results reach the UI through
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 请求编辑配置, 失败时使用缓存数据
                val rsp = withTimeout(5000) {
                    AlbumRepository.fetchAlbumEditConfig()
                }
                TaggedLog.info(TAG, "获取相册配置: ${ObjectConvertUtils.toJson(rsp)}")
                if (rsp.code == 0) {
                    editConfigs.postValue(rsp.listList)
                    cacheAlbumConfigRsp(rsp)
                } else {
                    // A non-zero code is turned into an exception so that the failure follows the
                    // single cache-fallback path.
                    throw Exception("code: ${rsp.code}, msg: ${rsp.msg}")
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "获取相册编辑配置失败, 读取缓存配置")
                // Passing no argument puts the helper into read mode, which returns either the
                // cached response or the built-in defaults.
                val cacheRsp = cacheAlbumConfigRsp()
                TaggedLog.info(TAG, "当前的缓存配置: ${ObjectConvertUtils.toJson(cacheRsp)}")
                editConfigs.postValue(cacheRsp.listList)
            }
        }
    }

    /**
     * 缓存接口请求的数据, 传入null时读取缓存, 没有缓存时返回默认配置
     */
    private suspend fun cacheAlbumConfigRsp(rsp: GetHomeEditConfigRsp? = null): GetHomeEditConfigRsp {
        // Has two modes. With null it reads the cache: it returns the parsed cache, or the
        // defaults when the cache is missing, blank or unreadable. With a response that has at
        // least one entry, it stores the response and returns the defaults, which the caller
        // ignores. A response with an empty list is not cached.
        return withContext(Dispatchers.IO) {
            val sp = getApplication<Application>().getSharedPreferences("album_edit_config", Context.MODE_PRIVATE)
            if (rsp == null) {
                val cache = sp.getString("edit_config", null)
                TaggedLog.info(TAG, "获取缓存配置数据: $cache")
                try {
                    if (!cache.isNullOrBlank()) {
                        // The cache is the protobuf bytes stored as Base64 text. A successful
                        // parse returns early and skips the defaults at the end of this block.
                        return@withContext GetHomeEditConfigRsp.parseFrom(Base64.decode(cache, Base64.DEFAULT))
                    }
                } catch (e: Throwable) {
                    TaggedLog.error(TAG, e, "获取缓存失败")
                }
            } else if (rsp.listCount > 0) {
                TaggedLog.info(TAG, "缓存配置数据: ${ObjectConvertUtils.toJson(rsp)}")
                // apply() writes in the background, so a read made right afterwards could still
                // miss this value.
                sp.edit().putString("edit_config", Base64.encodeToString(rsp.toByteArray(), Base64.DEFAULT)).apply()
            }
            buildHomeEditConfig()
        }
    }

    /**
     * 插入需要显示的图片数据到集合头部
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        // The duplicate check uses indexOf, so whether an item counts as already present depends
        // on MediaInfo's equality. Only the latest insert job is kept in insertJob.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            val position = mediaList.indexOf(mediaInfo)
            if (position != -1) {
                // 已存在的图片不重复插入
                return@launch
            }
            withContext(Dispatchers.IO) {
                mediaList.add(0, mediaInfo)
            }
            // Prepending does not regroup the list by itself. A full re-sort then rebuilds the
            // headers, so the new item lands under the right date.
            getSortMediaList()
        }
    }

    /**
     * 按修改日期分组排序媒体列表
     */
    fun getSortMediaList() {
        // Cancelling the previous pass means that only the newest rebuild keeps posting.
        // Cancellation is cooperative: it takes effect at the isActive checks and at delay.
        cancelSortJob()
        sortJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // The title is captured once per pass and used only in the log lines.
                val title = titleLiveData.value
                TaggedLog.info(TAG, "----------getSortMediaList start----------")
                // Reset here because the loop below recounts every video from scratch.
                videoCount = 0
                if (mediaList.isEmpty()) {
                    albumPhotos.postValue(listOf())
                    return@launch
                }
                val headers = ArrayList<AlbumPhotoHeader>()
                val photos = ArrayList<AlbumPhotoInfo>()
                for (mediaInfo in mediaList.toList()) {
                    // dateModify is multiplied by 1000 to give milliseconds. For example,
                    // 1700000000 becomes 1700000000000, which formatDateTitle then turns into a
                    // day label.
                    val timestamp = mediaInfo.dateModify * 1000L
                    val modifyData = formatDateTitle(timestamp)
                    var isContains = false
                    // Headers are found by a linear search on the label. Each header keeps the
                    // newest timestamp among its members, so after the descending sort it sits
                    // above all of its photos.
                    for (j in headers.indices) {
                        if (headers[j].modifyData == modifyData) {
                            isContains = true
                            if (headers[j].timestamp < timestamp) {
                                headers[j].timestamp = timestamp
                            }
                            headers[j].mediaFileCount++
                            if (!mediaInfo.isPhoto) {
                                headers[j].videoFileCount++
                            }
                            break
                        }
                    }
                    if (!isContains) {
                        val header = AlbumPhotoHeader()
                        header.timestamp = timestamp
                        header.modifyData = modifyData
                        header.mediaFileCount = 1
                        if (!mediaInfo.isPhoto) {
                            header.videoFileCount = 1
                        }
                        headers.add(header)
                    }
                    val photoInfo = AlbumPhotoInfo(mediaInfo)
                    photoInfo.timestamp = timestamp
                    photoInfo.modifyData = modifyData
                    if (!mediaInfo.isPhoto) {
                        videoCount++
                    }
                    photos.add(photoInfo)

                    if (!this.isActive) {
                        TaggedLog.warn(TAG, "$title 已取消")
                        return@launch
                    }
                    // Posts a partial list every 100 items so a large album appears in stages.
                    // With 250 items, posts happen at 100 and 200, and the final post after the
                    // loop adds 250.
                    if (photos.size % 100 == 0) {
                        TaggedLog.info(TAG, "$title getSortMediaList post photo size: ${photos.size}")
                        // The 300 ms pause applies only when rows are already on screen. It spaces
                        // out updates and also gives cancellation a point to stop the pass.
                        if ((albumPhotos.value?.size ?: 0) > 0) {
                            delay(300)
                        }
                        postPhotoList(headers, photos)
                    }
                }
                if (!this.isActive) {
                    TaggedLog.warn(TAG, "$title 已取消")
                    return@launch
                }
                TaggedLog.info(TAG, "getSortMediaList sort data end")
                postPhotoList(headers, photos)
                TaggedLog.info(TAG, "----------getSortMediaList end,$title  size=${mediaList.size}----------")
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "getSortMediaList error")
            }
        }
    }

    /**
     * 发送排序好的数据
     */
    private fun postPhotoList(headerList: ArrayList<AlbumPhotoHeader>, photoList: ArrayList<AlbumPhotoInfo>) {
        // Headers are added before photos on purpose. The sort is stable, so a header whose
        // timestamp equals its newest photo's stays directly above that photo.
        val list = ArrayList<AlbumPhoto>()
        list.addAll(headerList)
        list.addAll(photoList)
        if (list.size > 1) {
            list.sortWith(compareByDescending { it.timestamp })
        }
        albumPhotos.postValue(list)
    }

    /**
     * 按水印记录筛选媒体数据并排序, 没有记录时保留全部媒体
     */
    internal fun handleResults(results: List<WatermarkMediaEntity>?, medias: List<MediaInfo>) {
        TaggedLog.info(TAG, "--------handleResults begin---entitySize:${results?.size}, mediasSize : ${medias.size}-----")
        // Entries are indexed by id, and a later duplicate id overwrites an earlier one. A null
        // result keeps every media item, while an empty list leaves mediaList empty. The order of
        // entities does not matter, because the list is sorted afterwards.
        val mediaMap = medias.associateBy { it.id }
        val list = ArrayList<MediaInfo>()
        if (results == null) {
            list.addAll(medias)
        } else {
            for (entity in results) {
                val mediaInfo = mediaMap[entity.id]
                if (mediaInfo != null) {
                    list.add(mediaInfo)
                }
            }
        }
        // Clearing and refilling are two separate steps, so a reader in between can briefly see an
        // empty list.
        Collections.sort(list, MediaUtils.dateAddComparator)
        mediaList.clear()
        mediaList.addAll(list)
        TaggedLog.info(TAG, "--------handleResults end--------")
    }

    private fun setMediaList(list: List<MediaInfo>) {
        mediaList.clear()
        mediaList.addAll(list)
    }

    /***************************初始化查询相关************************/

    /**
     * 重新加载所有数据
     */
    fun loadMediaList() {
        // Cancels any running load so that two loads never write mediaList at once. needRefresh is
        // cleared because a fresh load is starting.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        needRefresh = false
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                loadStatus.postValue(LoadStatus.START)
                val startTime = System.currentTimeMillis()
                TaggedLog.info(TAG, "---------------loadMediaList start------------------")
                val queryList = arrayListOf<MediaInfo>()
                // The image and video queries run at the same time as children of this job, and a
                // null result from either one is skipped.
                val imgJob = async { loadResultDataQueryImgDeferred() }
                val videoJob = async { loadMediaListQueryVideoDeferred() }
                // 获取所有图片
                imgJob.await()?.let { queryList.addAll(it) }
                // 获取所有视频
                videoJob.await()?.let { queryList.addAll(it) }
                // The two sources arrive one after the other, so the merged list is sorted here to
                // interleave images and videos.
                queryList.sortWith(MediaUtils.dateAddComparator)
                TaggedLog.info(TAG, "loadMediaList img video end")
                setMediaList(queryList)
                val costTime = System.currentTimeMillis() - startTime
                TaggedLog.info(TAG, "loadMediaList sort queryList ${queryList.size}, costTime:${costTime}")
                titleLiveData.postValue("最近项目")
                // 通知页面更新加载状态
                loadStatus.postValue(LoadStatus.SUCCESS)
                TaggedLog.info(TAG, "------------loadMediaList end-------------------")
                // 更新水印数据
                val update = MarkiWatermarkUpdater.updateWatermarkData(getApplication<Application>(), queryList)
                // 异步查询水印数据
                async {
                    val queryCost = System.currentTimeMillis()
                    TaggedLog.info(TAG, "---------------loadMediaList queryData start------------------")
                    val mediaEntityList = watermarkMediaDao.getAllWatermarkMedia()
                    TaggedLog.info(TAG, "load watermark, costTime: ${System.currentTimeMillis() - queryCost}")
                    handleResults(mediaEntityList, queryList)
                    // Switches to Main before re-sorting, matching the thread that insertToFirst
                    // uses for the same call.
                    withContext(Dispatchers.Main) {
                        getSortMediaList()
                    }
                    TaggedLog.info(TAG, "---------------loadMediaList queryData end------------------")
                    // The update fills the index with this load's media (on a first visit it starts empty): the list
                    // is filtered again once the update is saved.
                    update.join()
                    // The second pass repeats the filtering against the table as saved by the
                    // update, so media the update just added become visible.
                    handleResults(watermarkMediaDao.getAllWatermarkMedia(), queryList)
                    withContext(Dispatchers.Main) {
                        getSortMediaList()
                    }
                }
            } catch (e: CancellationException) {
                TaggedLog.warn(TAG, e, "loadMediaList CancellationException")
                loadStatus.postValue(LoadStatus.CANCEL)
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "loadMediaList error")
            }
        }
    }

    /**
     * 重新加载查询筛选之后所有数据
     */
    fun loadResultData(categoryName: String?, searchKeys: List<String>?, searchStartTime: Long, searchEndTime: Long, showLoading: Boolean) {
        // Cancels the current load, whether it is a full load or a filtered one, then delegates to
        // the package-level loadResultData function with the same name, fully qualified so it does
        // not resolve to this method.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            com.ai.marki.album.viewmodel.loadResultData(this, this@AlbumEditSelectorViewModel, showLoading, categoryName, searchKeys, searchStartTime, searchEndTime)
        }
    }

    /**
     * 根据页面选中的条件保存需要展示的列表
     */
    private suspend fun collectMediaListToAlbum(mediaInfoList: List<MediaInfo>) {
        // Delegates to the package-level function with the same name on IO. The coroutine scope is
        // passed along as its first argument.
        withContext(Dispatchers.IO) {
            collectMediaListToAlbum(this, mediaInfoList)
        }
    }

    /**
     * 页面筛选条件返回,过滤分类数据
     */
    fun filterCategoryList(list: List<MarkiAlbumCategoryBeanWrapper>, category: AlbumSearchCondition?) {
        TaggedLog.info(TAG, "filterCategoryList: list: ${list.size}")
        for (item in list) {
            // With no condition, only the "最近项目" entry is marked selected. Otherwise an entry is
            // selected when its categoryName equals the condition's categoryId. The title follows
            // the same rule.
            item.isSelected = if (category == null) {
                item.categoryBean.categoryName == "最近项目"
            } else {
                item.categoryBean.categoryName == category.categoryId
            }
        }
        titleLiveData.postValue(category?.categoryId ?: "最近项目")
        categoryWrappers.postValue(list)
    }

    /**
     * 保存全部媒体并重新收集分类相册
     */
    internal fun updateAllMediaList(list: List<MediaInfo>) {
        // The list is stored first, because startCollectCategoryTask reads allMediaList when it
        // runs.
        allMediaList = list
        startCollectCategoryTask()
    }

    internal fun startCollectCategoryTask() {
        // Replaces the reference held in collectCategoryJob. The body switches to IO inside
        // collectMediaListToAlbum.
        collectCategoryJob = viewModelScope.launch {
            collectMediaListToAlbum(allMediaList)
        }
    }

    /**
     *  取消查询排序的任务
     */
    private fun cancelSortJob() {
        // Cancels the sort only while it is still running, so a finished job is not logged as
        // cancelled.
        if (sortJob?.isActive == true) {
            sortJob?.cancel()
            TaggedLog.info(TAG, "getSortMediaList cancel")
        }
    }

    /**
     * 更新选中状态及进入预览页之后的操作
     */
    fun setSelected(isSelected: Boolean, nextAction: ToImagePreviewNextAction = ToImagePreviewNextAction.DEFAULT) {
        // postValue delivers the flag later on the main thread, while nextAction is set right
        // away.
        selectedLiveData.postValue(isSelected)
        this.nextAction = nextAction
    }

    /**
     * 构建“最近项目”分类
     * @param mediaInfoList       所有媒体数据
     */
    internal fun buildRecentCategory(mediaInfoList: List<MediaInfo>): MarkiAlbumCategoryBeanWrapper {
        val markiAlbumCategoryBean = MarkiAlbumCategoryBean()
        markiAlbumCategoryBean.categoryName = "最近项目"
        // The count is the size of the full list passed in, and this category carries no other
        // fields.
        markiAlbumCategoryBean.categoryCount = mediaInfoList.size
        return MarkiAlbumCategoryBeanWrapper(markiAlbumCategoryBean)
    }

    /**
     * 查询文件在媒体库中的id
     */
    private fun queryMediaId(file: File?): Int {
        // Returns -1 for a null file, for no matching row, or when there is no _id column. Callers
        // treat only ids above zero as found.
        if (file == null) {
            return -1
        }
        var id = -1
        // Looks up images whose DATA column equals this exact path and reads the first row's _id.
        val cursor = RuntimeInfo.getAppContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                "${MediaStore.Images.Media.DATA}= ?",
                arrayOf(file.path),
                null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndex("_id")
            if (index >= 0) {
                id = cursor.getInt(index)
            } else {
                TaggedLog.warn(TAG, "queryMediaId error, index = $index")
            }
        }
        // The cursor is closed on every path once the query has returned.
        cursor?.close()
        TaggedLog.info(TAG, "queryMediaId file=${file.absolutePath},mediaId=$id")
        return id
    }

    /**
     * 监听相机回调事件
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // Handles only successful image captures. Other media types and failures are ignored here.
        if (event.success && event.type == MediaExif.mediaTypeImage) {
            insertResultFiles(event.file, event.originalFile)
        }
    }

    /**
     * 监听相机确认事件
     */
    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        // Uses the same rule and insert path as capture success.
        if (event.success && event.type == MediaExif.mediaTypeImage) {
            insertResultFiles(event.file, event.originalFile)
        }
    }

    /**
     * 监听编辑页面返回
     */
    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        TaggedLog.info(TAG, "ImageEditReturnEvent")
        // Only marks the page as stale, and the screen decides when to reload.
        needRefresh = true
    }

    /**
     * 监听删除事件
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: DeleteSingleMediaEvent) {
        TaggedLog.info(TAG, "onPhotoDeleteEvent")
        // Same as above: a deletion only raises needRefresh.
        needRefresh = true
    }

    /**
     * 监听添加到相册事件
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoInsertToAlbumEvent(event: PhotoInsertToAlbumEvent) {
        // Same as above: an album insert only raises needRefresh.
        needRefresh = true
    }

    /**
     * 插入原始图和效果图, 列表为空时重新加载
     * @param effectFile        效果图
     * @param originalFile      原始图
     */
    private fun insertResultFiles(effectFile: File?, originalFile: File?) {
        // When nothing is loaded yet there is nothing to prepend to, so a full load is done
        // instead.
        if (mediaList.isEmpty()) {
            loadMediaList()
        } else {
            if (originalFile != null && originalFile.exists()) {
                // The file must already be indexed by the media store. An id of zero or less means
                // it is skipped.
                val mediaId = queryMediaId(originalFile)
                if (mediaId > 0) {
                    val originalMediaInfo = MediaInfo(
                            mediaId,
                            Uri.fromFile(originalFile),
                            originalFile.absolutePath,
                            originalFile.name,
                            originalFile.length(),
                            0,
                            true
                    )
                    // Each insertToFirst call launches its own job on Main, and this one is
                    // launched before the one for the effect image.
                    insertToFirst(originalMediaInfo)
                    TaggedLog.info(TAG, "insertToFirst originalFile=${originalFile.absolutePath}")
                }
            }

            if (effectFile != null && effectFile.exists()) {
                val mediaId = queryMediaId(effectFile)
                if (mediaId > 0) {
                    val effectMediaInfo = MediaInfo(
                            mediaId,
                            Uri.fromFile(effectFile),
                            effectFile.absolutePath,
                            effectFile.name,
                            effectFile.length(),
                            0,
                            true
                    )
                    insertToFirst(effectMediaInfo)
                    TaggedLog.info(TAG, "insertToFirst effectFile=${effectFile.absolutePath}")
                }
            }
        }
    }

    /**
     * 页面退出
     */
    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops bus callbacks to the cleared model. The job cancels stop work that
        // would otherwise post to dead LiveData.
        Sly.unSubscribe(this)
        initJob?.cancel()
        sortJob?.cancel()
        loadJob?.cancel()
        insertJob?.cancel()
    }
}
