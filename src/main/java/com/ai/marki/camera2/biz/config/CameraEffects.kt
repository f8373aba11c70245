/*
 * Keeps the camera filter catalogue: it copies built-in effect packages out of assets, rebuilds
 * the effect list from a cached server response, and fetches the list from the network to refresh
 * that cache and queue package downloads. State is held in this singleton: the list, the global
 * current filter, and per-camera beauty effects. The set of active download URLs and the pending
 * counter are handed to each download listener. Callers run sync once (cache, then network) and
 * then read the list through getEffectList.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.bean.GetOVOEffectListRsp
import com.ai.marki.camera2.biz.event.EffectsAlreadyEvent
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.Downloader
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CameraEffects {
    private val codec = NetCenter.getCacheFactory(ProtocolType.JSON)
    /**
     * URLs of packages being downloaded, shared with the listeners, so getDownloadStatus can tell
     * DOWNLOAD_ING from PENDING_DOWNLOAD; synchronized because listeners and callers may touch it
     * from different threads.
     */
    private val downloadingTasks: MutableSet<String> =
        Collections.synchronizedSet(HashSet<String>())
    var currentEffect: CameraEffect = CameraEffect.noneFilterEffect
        private set
    private var frontEffect: CameraEffect? = null
    private var backEffect: CameraEffect? = null
    private var effectList: MutableList<CameraEffect> = ArrayList()
    /**
     * Shared with every download listener; getEffectList rebuilds the list from cache only while
     * this is above zero.
     */
    private val pendingSyncCount = AtomicInteger(0)


    private val workSpaceLazy = lazy { FilterFileManager(RuntimeInfo.getAppContext()) }
    private val workSpace by workSpaceLazy

    private val downloaderLazy = lazy { Downloader(RuntimeInfo.getAppContext()) }
    private val downloader by downloaderLazy

    private val cacheLazy = lazy {
        codec.createStore(
            GetOVOEffectListRsp::class.java,
            "getFiltersList_${RuntimeInfo.isTestBizEnv()}"
        )
    }
    private val cache by cacheLazy

    /**
     * Runs before any hasEffectFile check in loadFromCache, so built-in packages such as the
     * default effect count as present.
     */
    private fun ensureBuiltinEffects() {
        workSpace.copyEffectFromAssets(CameraEffect.logoEffect, "logoeffect.zip")
        workSpace.copyEffectFromAssets(CameraEffect.recordEffect, "recordeffect.zip")
        workSpace.copyEffectFromAssets(CameraEffect.defaultEffect, "default-filter-recommend.zip")
        workSpace.copyEffectFromAssets(CameraEffect.sharpEffect, "normal_sharp.zip")
        workSpace.copyEffectFromAssets(
            CameraEffect.qrCodeDetectEffect,
            "qrcode_effect_20250603_2.zip"
        )
        workSpace.copyEffectFromAssets(
            CameraEffect.dualCaptureTipEffect,
            "marki_cam_tip_0222.zip"
        )
        workSpace.copyEffectFromAssets(
            CameraEffect.nightModeEffect,
            "night_mode_331.zip"
        )
        workSpace.copyEffectFromAssets(
            CameraEffect.autoBrightnessEffect,
            "auto_brightness_0506.zip"
        )
        workSpace.copyEffectFromAssets(
            CameraEffect.nightModeNewEffect,
            "night_mode_filter_new_318.zip"
        )
    }

    /**
     * Returns true when the package is queued now or already downloading, and false for
     * none/default effects or packages already on disk; only the PENDING_DOWNLOAD branch adds a
     * downloader task.
     */
    fun startDownload(effect: CameraEffect, isManual: Boolean = false): Boolean {
        var add2Downloader = false
        if (!effect.isNone && !effect.isDefault) {
            when (val status = getDownloadStatus(effect)) {
                DownloadStatus.PENDING_DOWNLOAD -> {
                    add2Downloader = true
                    downloader.addTask(
                        effect.packageUrl,
                        null,
                        effect,
                        isManual,
                        EffectDownloadListener(workSpace, downloadingTasks, pendingSyncCount, effect)
                    )
                }

                DownloadStatus.DOWNLOAD_ING -> {
                    add2Downloader = true
                }

                else -> {
                }
            }
        }
        return add2Downloader
    }

    fun getCurrEffect(isFrontCamera: Boolean): CameraEffect? {
        return if (isFrontCamera) {
            frontEffect
        } else {
            backEffect
        }
    }

    /**
     * File presence wins over the in-flight set, so a finished package reads DOWNLOADED even if
     * its URL is still in downloadingTasks.
     */
    fun getDownloadStatus(effect: CameraEffect): DownloadStatus {
        return if (workSpace.hasEffectFile(effect)) {
            DownloadStatus.DOWNLOADED
        } else {
            if (downloadingTasks.contains(effect.packageUrl)) {
                DownloadStatus.DOWNLOAD_ING
            } else {
                DownloadStatus.PENDING_DOWNLOAD
            }
        }
    }

    private fun loadFromCache() {
        ensureBuiltinEffects()

        val tmp = LinkedList<CameraEffect>()
        val defaultDownloaded = workSpace.hasEffectFile(CameraEffect.defaultEffect)
        // Builds the list in response order from the cached response; a missing cache or null data
        // leaves tmp empty. Entries whose package is absent get isDownloaded = false and a
        // background download.
        cache.loadCache()?.let {
            it.data?.forEach { classify ->
                val iterable = classify.icons
                if (iterable != null) {
                    iterable.forEach { json ->
                        val item = CameraEffect(
                            json.id,
                            json.name,
                            json.thumb,
                            json.md5,
                            classify.id,
                            json.url
                        )
                        if (!workSpace.hasEffectFile(item)) {
                            item.isDownloaded = false
                            startDownload(item)
                        }
                        tmp.add(item)
                    }
                }
            }
        }

        // 列表中没有该 md5 的滤镜时，把默认滤镜插到首位
        var defaultEffect: CameraEffect?
        if (defaultDownloaded) {
            // The default effect goes first only when its package exists and no cached entry has
            // this md5.
            defaultEffect = tmp.firstOrNull { it.md5 == "c86cf1ede67ebb4fd5c91d025a4a8b25" }
            if (defaultEffect == null) {
                tmp.addFirst(CameraEffect.defaultEffect)
            }
        }

        val filterMd5 = ConfigStore.getFilter()
        // An unknown or missing stored md5 falls back to the none filter.
        currentEffect = tmp.firstOrNull { it.md5 == filterMd5 } ?: CameraEffect.noneFilterEffect

        // When no beauty md5 is stored, frontEffect keeps its earlier value; a stored md5 that is
        // not in the list becomes the none beauty effect.
        ConfigStore.getBeautyFilter(true)?.let { md5 ->
            val effect: CameraEffect? = tmp.firstOrNull { it.md5 == md5 }
            frontEffect = effect ?: CameraEffect.noneBeautyEffect
            TaggedLog.error(
                "CameraEffectViewModel",
                "sync from cache: $frontEffect"
            )
        }

        ConfigStore.getBeautyFilter(false)?.let { md5 ->
            val effect: CameraEffect? = tmp.firstOrNull { it.md5 == md5 }
            backEffect = effect ?: CameraEffect.noneBeautyEffect
            TaggedLog.error(
                "CameraEffectViewModel",
                "sync from cache: $backEffect"
            )
        }

        // The list is replaced in one locked step, so getEffectList never copies a half-filled
        // list.
        synchronized(effectList) {
            effectList.clear()
            effectList.addAll(tmp)
        }
    }

    /**
     * 从网络同步滤镜列表
     */
    private suspend fun syncFromNet() {
        try {
            val response = CameraRepository.fetchOvoEffectList()
            // Null or empty data leaves the cache untouched and posts no event.
            if (!response?.data.isNullOrEmpty()) {
                cache.saveCache(response!!)
                // Downloads start from the last category backward. The list itself is not rebuilt
                // here; new entries show up only after a later loadFromCache.
                response.data!!.asReversed().forEach { p ->
                    p.icons?.forEach { json ->
                        val effect = CameraEffect(
                            json.id,
                            json.name,
                            json.thumb,
                            json.md5,
                            p.id,
                            json.url
                        )
                        startDownload(effect)
                    }
                }
                Sly.postMessage(EffectsAlreadyEvent())
            }
            TaggedLog.info(
                "CameraFilters",
                "getEffectList syncFromNet : ${response?.data}, message=${response?.message}"
            )
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so sync still returns normally after the cache
            // load.
            TaggedLog.error("CameraFilters", e, "syncFromNet")
        }
    }

    suspend fun getEffectList(): List<CameraEffect> = withContext(Dispatchers.IO) {
        val pending = pendingSyncCount.get()
        if (pending > 0) {
            loadFromCache()
            // Subtracting the value read, rather than setting zero, keeps increments made during
            // the reload. Example: pending is 2, one more arrives while loading, so the counter
            // becomes 3, then 1, and the next call reloads again.
            pendingSyncCount.addAndGet(-pending)
        }

        synchronized(effectList) {
            // Returns a copy so callers can iterate while a reload replaces the list.
            return@withContext effectList.toList()
        }
    }

    /**
     * 设置当前使用的滤镜效果
     * @param filter 要设置的滤镜
     * @return 是否设置成功
     */
    suspend fun setCurrEffect(filter: CameraEffect, isFrontCamera: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // An effect without a local package is rejected without any state change, and false is
            // returned.
            if (workSpace.hasEffectFile(filter)) {
                // Beauty effects are stored per camera facing, and all other effects go to the
                // single global filter; each choice is persisted by md5 so loadFromCache can
                // restore it.
                if (filter.classifyID == CameraEffect.classifyIdBeauty) {
                    if (isFrontCamera) {
                        frontEffect = filter
                    } else {
                        backEffect = filter
                    }
                    ConfigStore.setBeautyFilter(isFrontCamera, filter.md5)
                } else {
                    currentEffect = filter
                    ConfigStore.setFilter(filter.md5)
                }
                return@withContext true
            }
            return@withContext false
        }

    /**
     * 同步滤镜列表（先加载缓存，再同步网络）
     */
    suspend fun sync() {
        withContext(Dispatchers.IO) {
            // The cache load runs first, so a list is available even when the network call fails.
            loadFromCache()
            syncFromNet()
        }
    }

    /**
     * 获取滤镜包文件
     * @param cameraFilter 要获取的滤镜
     * @return 滤镜文件信息包，如果不存在则返回null
     */
    fun getPackageFile(cameraFilter: CameraEffect): File? {
        return workSpace.findUiInfoFile(cameraFilter)
    }

    /**
     * 获取滤镜目录
     * @param filter 要获取的滤镜
     * @return 滤镜目录，如果不存在则返回null
     */
    fun getEffectDir(filter: CameraEffect): File? {
        return workSpace.findOfEffectFile(filter)
    }
}
