/*
 * Keeps a server-provided list of model files in a local store and makes sure each model's files
 * are downloaded and complete in a workspace. A sync sends the stored list to the server, saves
 * the reply and posts an event only when the list changed. Lookups read the stored list, skip
 * entries below a per-type minimum version, and return files that are already complete or download
 * them under a per-type mutex. The volatile syncStatus, whose check-and-set runs under
 * synchronized(this), keeps a second sync from starting and lets getModelFiles poll while one
 * runs. init waits five seconds, syncs, then starts a download for every stored model.
 */
package com.ai.marki.venus

import android.annotation.SuppressLint
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.Downloader
import com.ai.marki.common.util.awaitDownload
import com.ai.marki.venus.api.VenusService
import com.ai.marki.venus.api.event.VenusDownloadModelEvent
import com.ai.marki.venus.api.event.VenusSyncModelListEvent
import com.ai.marki.venus.bean.VenusModelListReq
import com.dralavo.log.TaggedLog
import app.venus.VenusFileBean
import app.venus.VenusVersionResponse
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import repository.Store

@ServiceRegister(serviceInterface = VenusService::class)
class VenusServiceImpl : VenusService {

    /**
     * Each dependency is built on first access through its getter below, not when the service is
     * constructed.
     */
    private val serverApiLazy =
        lazy { NetCenter.getRetrofit(ProtocolType.JSON).create(VenusResourceServerApi::class.java) }

    private val cacheLazy = lazy {
        NetCenter.getCacheFactory(ProtocolType.JSON)
            .createStore(VenusVersionResponse::class.java, "getVenusModelList")
    }

    private val downloaderLazy = lazy { Downloader(RuntimeInfo.getAppContext()) }

    private val cache: Store<VenusVersionResponse> get() = cacheLazy.value
    private val downloader: Downloader get() = downloaderLazy.value
    protected val serverApi: VenusResourceServerApi get() = serverApiLazy.value


    private val workSpaceLazy = lazy { VenusModelWorkSpace() }
    private val workSpace: VenusModelWorkSpace get() = workSpaceLazy.value

    /**
     * Volatile because the sync coroutine writes it on an IO thread while getModelFiles polls it
     * from other threads.
     */
    @Volatile
    private var syncStatus = SyncModelStatus.PENDING

    /**
     * One Mutex per model type, created on first use, so concurrent calls for the same type
     * download its zip only once.
     */
    private val modelLocks = ConcurrentHashMap<String, Mutex>()


    /**
     * modeName is not used. Unless a sync is running, the status is reset and a forced sync runs;
     * syncModelListIfNeed repeats the SYNCING check under the lock, so a sync that starts in
     * between is not doubled.
     */
    override suspend fun forceSyncModel(modeName: String) {
        synchronized(this) {
            if (syncStatus == SyncModelStatus.SYNCING) {
                TaggedLog.i("VenusService", "当前同步状态是SYNCING return")
                return
            }
            syncStatus = SyncModelStatus.PENDING
        }
        syncModelListIfNeed(true)
    }

    override fun isModelValid(modeName: String): Boolean {
        return try {
            cache.loadCache()
                ?.getFilesByType(modeName) // 模型列表中获取指定模型
                ?.takeIf { it.isNotEmpty() }
                ?.let { models ->
                    val minVersion = defaultVersions[modeName] ?: "1.0.0"
                    // first throws when no entry's type matches; the catch below turns that into
                    // false.
                    models.first { it.type == modeName }
                        .takeIf {
                            // Versions are compared as strings, e.g. "0.9.0" < "1.0.0" gives false
                            // at once.
                            if (it.version < minVersion) {
                                TaggedLog.i(
                                    "VenusService",
                                    "isModelValid 小于该模型本地最小版本 $modeName,version=${it.version},minVersion=$minVersion type=$modeName md5=$${it.md5}"
                                )
                                // These returns exit isModelValid itself, not just the lambda, so
                                // the chain only falls through when the list or its matching files
                                // are absent.
                                return false
                            }
                            true
                        }
                        ?.also {
                            val complete = workSpace.isModelComplete(it)
                            TaggedLog.i(
                                "VenusService", "isModelValid isValid=$complete $modeName"
                            )
                            return complete
                        }
                }
                .also {
                    // Runs only on that fall-through, because the takeIf lambda either returns
                    // true or leaves the method.
                    TaggedLog.i(
                        "VenusService", "isModelValid 模型列表中获取不到指定模型 $modeName"
                    )
                }
            false
        } catch (ex: Exception) {
            TaggedLog.e("VenusService", ex, "isModelValid ${ex.message}")
            false
        }
    }

    /**
     * @param downloadIfNotExist 本地模型不存在的时候是否需要立即下载
     */
    override suspend fun getModelFiles(
        modeName: String, downloadIfNotExist: Boolean, timeoutMs: Long
    ): List<File> = withContext(Dispatchers.Default) {
        //从 list 中获取指定类型的模型列表
        var models = cache.loadCache()
            ?.getFilesByType(modeName) // 模型列表中获取指定模型
        // With no matching entries, either wait for a running sync or run a forced one inline,
        // then read the store again.
        if (models.isNullOrEmpty()) {
            if (syncStatus == SyncModelStatus.SYNCING) {
                TaggedLog.i("VenusService", "getModelFiles 模型列表正在同步，等待完成 modeName=$modeName")
                val startTime = System.currentTimeMillis()
                // Stops when the status leaves SYNCING or timeoutMs has passed; with timeoutMs =
                // 1000 that is about five checks. A timeout just leads to the second read.
                while (syncStatus == SyncModelStatus.SYNCING && (System.currentTimeMillis() - startTime) < timeoutMs) {
                    delay(200) // 每 200ms 检查一次
                }
            } else {
                TaggedLog.i("VenusService", "getModelFiles 模型列表中获取不到指定模型，尝试同步 modeName=$modeName")
                syncModelListIfNeed(true) // 同步一次
            }
            models = cache.loadCache()?.getFilesByType(modeName)
        }
        if (models.isNullOrEmpty()) {
            TaggedLog.e("VenusService", "模型列表中获取不到指定模型 modeName=$modeName")
            return@withContext emptyList()
        }
        for (model in models) {
            TaggedLog.i("VenusService", "getModelFiles loadCache modeName=${model.type}")
        }
        // Entries are tried in list order: the first complete one wins, otherwise each is
        // downloaded if allowed, and an empty list means none could be made ready.
        val minVersion = defaultVersions[modeName] ?: "1.0.0"
        for (model in models) {
            if (model.version < minVersion) {
                TaggedLog.i(
                    "VenusService",
                    "小于该模型本地最小版本, 忽略 version=${model.version},minVersion=$minVersion type=$modeName md5=$${model.md5}"
                )
                continue
            }
            if (workSpace.isModelComplete(model)) {
                return@withContext workSpace.listModelFiles(model)
            }
            if (downloadIfNotExist) {    // 不存在 , 且需要下载
                TaggedLog.w(
                    "VenusService",
                    "getModelFiles downloadIfNotExist 开始尝试下载 modeName=$modeName"
                )
                val files = getModelFilesReal(model)
                if (files.isNotEmpty()) {
                    return@withContext files
                }
            }
        }
        emptyList()
    }

    /**
     * 自动就绪模型
     */
    private suspend fun getModelFilesReal(model: VenusFileBean): List<File> = withContext(Dispatchers.Default) {
        // Completeness is checked again inside the lock, because a caller that held it may have
        // just finished the same download.
        modelLocks.getOrPut(model.type) { Mutex() }.withLock {
        if (model.let { workSpace.isModelComplete(it) }) {
            return@withContext workSpace.listModelFiles(model)
        }
        try {
            // The zip name includes type and version, so different versions do not share a file in
            // cacheDir.
            val downloadModel = downloader.awaitDownload(
                model.zipUrl, File(RuntimeInfo.getAppContext().cacheDir, "venus_${model.type}_${model.version}.zip"), model.type
            )
            val success = downloadModel.isSuccessful()
            // Logged at error level whatever the result.
            TaggedLog.e(
                "VenusService",
                "雅典娜模型下载结果 type=${model.type} version=${model.version} result=$success"
            )
            if (success) {
                // On success the downloaded file is assumed non-null and handed to the workspace.
                workSpace.saveModel(model, downloadModel.file!!)
                // The event is posted and files returned only if the saved model passes the
                // completeness check; otherwise the result is empty.
                if (workSpace.isModelComplete(model)) {
                    Sly.postMessage(VenusDownloadModelEvent(model.type, true))
                    return@withContext workSpace.listModelFiles(model)
                }
            }
        } catch (e: Exception) {
            // Download or save errors are only logged; the caller gets an empty list.
            TaggedLog.e("VenusService", e, "getModelFilesReal fail")
        }
        emptyList()
        }
    }

    /**
     * Returns at once if a sync is already running, without waiting for it; forceSync is sent as
     * needForceUpdate.
     */
    private suspend fun syncModelListIfNeed(forceSync: Boolean) {
        synchronized(this) {
            if (syncStatus == SyncModelStatus.SYNCING) return
            syncStatus = SyncModelStatus.SYNCING
        }
        withContext(Dispatchers.IO) {
            try {
                val api: VenusResourceServerApi = serverApi
                // Sends the stored list, or an empty one, so the server can compare it with what
                // it has.
                val rsp = api.getVenusModelList(
                    VenusModelListReq(venusVersion = "2.6.0",
                        curVenusModelList = cache.loadCache()?.data ?: ArrayList(),
                        needForceUpdate = forceSync)
                )
                TaggedLog.i("VenusService", "syncModelListIfNeed rsp=$rsp")
                // On a failed or missing reply the stored list stays as it was.
                if (rsp?.isSuccess != true) {
                    syncStatus = SyncModelStatus.FAIL // 本地缓存始终有效。
                } else {
                    withContext(Dispatchers.Default) {
                        // Saved before the event is posted, so listeners that load the cache see
                        // the new list. Posted only when the list changed: a listener's reload of a
                        // model the list does not name syncs again, and would do so without end.
                        val changed = cache.loadCache()?.data != rsp.data
                        cache.saveCache(rsp)
                        if (changed) Sly.postMessage(VenusSyncModelListEvent(true))
                    }
                    // The cache is saved and any event posted before SUCCESS is set, so pollers
                    // see the new list when they stop waiting.
                    syncStatus = SyncModelStatus.SUCCESS
                }
                TaggedLog.i("VenusService", "syncModelListIfNeed result=$syncStatus")
            } catch (e: Exception) {
                // Any exception ends the sync as FAIL, so the status does not stay SYNCING after
                // this call.
                syncStatus = SyncModelStatus.FAIL
                TaggedLog.e("VenusService", e, "syncModelList fail")
            }
        }
    }


    /**
     * Starts a lookup for "headcount" with the interface's default arguments and logs the files it
     * returns.
     */
    override fun test() {
        AppCoroutineScope.launch {
            getModelFiles("headcount").also {
                TaggedLog.e("VenusService", "getModelFiles=$it")
            }
        }
    }


    @SuppressLint("MissingPermission")
    override fun init() {
        // After a five-second delay and a non-forced sync, every stored model is downloaded in its
        // own async child; complete ones return at once, and the per-type mutex keeps entries of
        // the same type one at a time.
        AppCoroutineScope.launch(Dispatchers.Default) {
            delay(5000L)
            syncModelListIfNeed(false)
            cache.loadCache()?.run {
                groupByType().forEach { (modeName, models) ->
                    models.forEach { model ->
                        async {
                            getModelFilesReal(model)
                        }
                    }
                }
            }
        }
    }



    companion object {

        /**
         * 默认版本
         */
        val defaultVersions = hashMapOf<String, String>(
            "headcount" to "1.0.0"
        )
    }
}
