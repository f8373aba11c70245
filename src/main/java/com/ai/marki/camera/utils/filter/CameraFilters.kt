/*
 * Keeps the camera's filter list: a bundled default filter is unpacked into an app-private
 * directory, the list is cached in shared preferences, and update rebuilds that cache from the
 * server. initFilters must run first, since it sets the state the other methods read. update waits
 * for FilterListConsumer or FilterErrorConsumer, downloads only filters whose md5 is not cached,
 * then writes the new list back.
 */
package com.ai.marki.camera.utils.filter

import android.content.Context
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import h.k.b.c
import lib.app.core.io.file.Downloader
import lib.app.core.io.file.ZipExtractor
import lib.app.core.net.api.FilterApi
import lib.base.data.storage.FileUtils
import lib.base.data.storage.SharedPrefUtils
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import tv.athena.klog.api.KLog

object CameraFilters {
    const val TAG = "Camera.filters"

    private var filterDir: File? = null
    var defaultFilterName = "default-filter-adele"
    var defaultFilterZip = "$defaultFilterName.zip"
    private var defaultFilterFile: File? = null
    private val gson = c()

    /**
     * 初始化滤镜列表
     */
    fun initFilters(context: Context): List<Filter> {
        // Later calls dereference these with !!, so using them before initFilters throws.
        filterDir = getFilterDir(context)
        defaultFilterFile = File(filterDir, defaultFilterName)

        // Unpacks the bundled zip only when the default folder is missing.
        if (!defaultFilterFile!!.exists()) {
            // 拷贝默认滤镜压缩包到滤镜目录
            FileUtils.copyAssetFile(context, defaultFilterZip, filterDir!!.absolutePath)
            // 解压缩
            FileUtils.unzipFile(File(filterDir, defaultFilterZip))
        }
        return loadFilters()
    }

    /**
     * 内置的默认滤镜
     */
    fun getDefaultFilter(): Filter {
        return Filter().apply {
            name = "Adele"
            thumb = "https://cdn.example/filters/default_thumb.png"
            md5 = "cc700bf92219bad6f73f577e5d597ba6"
            effect = findEffectPath(defaultFilterFile!!)
        }
    }

    /**
     * 从 SP 中加载滤镜列表，为空时加入默认滤镜
     */
    fun loadFilters(): List<Filter> {
        val cachedFilters = SharedPrefUtils.getString("camera-filters", "[]")
        // The "[]" fallback gives an empty list when nothing is cached, and an empty list then
        // gets the default filter.
        val filterList = gson.a<MutableList<Filter>>(cachedFilters, FilterListToken().type)
        if (filterList.isEmpty()) {
            filterList.add(getDefaultFilter())
        }
        return filterList
    }

    /**
     * Returns the last listed file whose name contains ".ofeffect" after its first character, or
     * "" if none matches or dir can't be listed; "a.ofeffect" matches, ".ofeffect" does not.
     */
    private fun findEffectPath(dir: File): String {
        var effectPath = ""
        dir.listFiles()?.forEach { file ->
            if (file.name.indexOf(".ofeffect") > 0) {
                effectPath = file.absolutePath
            }
        }
        return effectPath
    }

    /**
     * Rejects names whose canonical path is not strictly inside the filter directory, so "../x"
     * throws IllegalArgumentException, which update catches and logs.
     */
    private fun resolveInFilterDir(name: String?): File {
        val base = (filterDir ?: File("")).canonicalFile
        val file = File(base, name).canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Invalid filter name: $name")
        }
        return file
    }

    private fun getFilterDir(context: Context): File {
        val filterDir = File(context.filesDir, "camera-filters")
        if (!filterDir.exists()) {
            filterDir.mkdir()
        }
        return filterDir
    }

    /**
     * 异步同步滤镜列表
     */
    suspend fun update(context: Context) {
        // Filled by FilterListConsumer before it resumes; stays null on error.
        val remoteFilters = Ref.ObjectRef<List<GetOVOFiltersListRsp.Filter>?>()
        remoteFilters.element = null
        suspendCoroutine<Boolean> { continuation ->
            /* 获取滤镜列表 */
            FilterApi.instance.getFilterList()?.subscribe(
                FilterListConsumer(continuation, remoteFilters),
                FilterErrorConsumer(continuation)
            )
        }
        // A failed request or a missing list leaves the cache untouched.
        val filters = remoteFilters.element ?: return

        // 同步
        val newFilters = mutableListOf<Filter>()
        filters.forEach { f ->
            val name = f.name
            val thumb = f.thumb
            val zip = f.url
            val md5 = f.md5

            // With an empty cache this includes the default filter, so a remote entry with its md5
            // reuses it.
            val existFilters = loadFilters().filter { e -> e.md5 == md5 }
            if (existFilters.isEmpty()) {
                // 没有被下载，先下载后解压
                try {
                    val dstZip = resolveInFilterDir("$md5.zip")
                    val dstDir = resolveInFilterDir(md5)
                    Downloader.download(dstZip.absolutePath, zip)
                    ZipExtractor.unzip(dstZip.absolutePath, dstDir.absolutePath)
                    dstZip.delete()
                    val filter = Filter().apply {
                        this.name = name
                        this.thumb = thumb
                        this.md5 = md5
                        this.effect = findEffectPath(dstDir)
                    }
                    newFilters.add(filter)
                } catch (e: Exception) {
                    // A failed download or unpack drops only this filter.
                    KLog.e(TAG, e.toString())
                }
            } else {
                // 已下载的滤镜，直接加入新列表中
                newFilters.add(existFilters[0])
            }
        }

        // Replaces the cache, so cached filters absent from the remote list are dropped.
        SharedPrefUtils.putString("camera-filters", gson.a(newFilters).toString())
    }
}
