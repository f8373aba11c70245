/*
 * Manages watermark resource packages and their theme packages: it finds where each package lives
 * in the workspace, reports a download status for a URL, and starts downloads. Status codes are 0
 * not downloaded, 1 downloading and 2 downloaded. updatePackageAndShowWatermark, applyTheme and
 * the theme branch of downloadIfNeed follow the same order: read the status, reuse a valid
 * internal dir, else try copying a valid external dir, else delete it and call startDownload. Each
 * download gets a new WatermarkDownloadListener that shares workSpace and downloadingInfoMap, with
 * a flag marking theme packages.
 */
package com.ai.marki.watermark

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.Downloader
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.watermark.api.bean.DownloadStatus
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkListItem
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.Collections
import java.util.HashMap

/**
 * 水印下载管理类
 * 下载状态：0 未下载，1 下载中，2 已下载
 */
internal object PackageDownloader {

    /**
     * Set only by applyTheme through the private setter, so it holds the callback from the most
     * recent applyTheme call.
     */
    var themeApplyCallback: OnThemeApplyCallback? = null
        private set
    /**
     * isBuiltinPackage compares the whole package URL against these names, so only a URL exactly
     * equal to one of these file names counts as built in.
     */
    val zipNames = arrayOf("watermarkRes.zip", "wm_template_property.zip", "wm_template_project.zip","wm_template_sale.zip", "wm_template_electricity.zip")

    /**
     * 下载资源包管理类
     */
    private val downloader: Downloader by lazy { Downloader(RuntimeInfo.getAppContext()) }


    /**
     * 水印工作空间
     */
    private val workSpace by lazy { WatermarkWorkSpace() }

    /**
     * Keyed by package URL, and handed to every download listener; getDownloadStatus reports
     * status 1 with the stored progress when an entry exists. The synchronized wrapper makes
     * single get and put calls consistent across the download and IO threads.
     */
    private val downloadingInfoMap: MutableMap<String, PackageProgress> = Collections.synchronizedMap(HashMap<String, PackageProgress>())

    /**
     * 获取水印包及其主题包的信息
     */
    fun getPackageInfo(cell: WatermarkCell, currConfig: WatermarkConfig? = null): PackageInfo {
        val name = cell.packageUrl.packageFileName()
        val dir = workSpace.getInternalPackageDir(cell.packageUrl)

        // An explicitly passed config takes precedence over the stored config for the cell's key.
        val curConfig = currConfig ?: WatermarkConfiguration.getCurrentConfig(cell.key)

        // Malformed or mismatched JSON yields null instead of throwing, so the theme lookup below
        // falls back cleanly.
        val extConfig = try {
            ObjectConvertUtils.gson.fromJson(cell.extendedConfig, WatermarkExtendConfig::class.java)
        } catch (e: Exception) {
            null
        }

        // Example: if the local config's theme is "" the extended config's theme is used, and that
        // may itself be null, which leaves the package without a theme.
        val themeUrl = when {
            // 优先判断本地配置的水印主题包
            curConfig.theme.isNullOrEmpty().not() -> curConfig.theme
            // 没有本地配置，就读取扩展配置中的主题地址
            extConfig != null -> extConfig.theme
            // 都没有就返回null
            else -> null
        }

        var themeName: String? = null
        var themeDir: File? = null
        // With no theme URL, both theme name and theme dir stay null in the returned PackageInfo.
        if (!themeUrl.isNullOrEmpty()) {
            themeName = themeUrl.packageFileName()
            themeDir = workSpace.getInternalPackageDir(themeUrl)
        }

        return PackageInfo(name, dir, themeName, themeDir, cell.language)
    }


    /**
     * 复制默认的资源包到水印工作空间
     */
    fun clearCache() {
        // 复制默认的和外置的水印资源包
        workSpace.copyDefaultPackageIfNeed()
        // Default packages are copied first, then client packages; neither step removes anything
        // itself.
        workSpace.copyClientPackagesIfNeed()
    }


    /**
     * 下载资源包
     */
    fun download(cell: WatermarkCell) {
        val packageUrl = cell.packageUrl
        val key: WatermarkKey? = cell.key

        // The main package download starts at once on the caller's thread with isTheme false; only
        // the theme lookup moves to the IO dispatcher.
        downloader.download(packageUrl, null, key, WatermarkDownloadListener(workSpace, downloadingInfoMap, false))

        // Runs in the application scope, so the theme download is still requested after the caller
        // goes away.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {

            // 解析扩展字段的配置
            val extConfig = try {
                WatermarkManager.gson.fromJson(cell.extendedConfig, WatermarkExtendConfig::class.java)
            } catch (e: Exception) {
                null
            }

            // 获取主题包地址
            val themeUrl: String? = extConfig?.theme
            // No status check is made here, so a theme URL in the extended config always triggers
            // a download request.
            if (!themeUrl.isNullOrEmpty()) {
                downloader.download(themeUrl, null, cell.key, WatermarkDownloadListener(workSpace, downloadingInfoMap, true))
            }
        }
    }

    /**
     * 下载水印列表项的资源包
     */
    fun downloadItem(wmKey: WatermarkKey, item: WatermarkListItem) {
        // Same flow as download, but the URL and extended config come from a list item and the key
        // is passed in.
        downloader.download(item.resourceUrl, null, wmKey, WatermarkDownloadListener(workSpace, downloadingInfoMap, false))

        AppCoroutineScope.appScope.launch(Dispatchers.IO) {

            // 解析扩展字段的配置
            val extConfig = try {
                WatermarkManager.gson.fromJson(item.extendedConfig, WatermarkExtendConfig::class.java)
            } catch (e: Exception) {
                null
            }

            // 再额外下载对应主题
            val themeUrl: String? = extConfig?.theme
            if (!themeUrl.isNullOrEmpty()) {
                downloader.download(themeUrl, null, wmKey, WatermarkDownloadListener(workSpace, downloadingInfoMap, true))
            }

        }
    }

    /**
     * 更新本地资源包并尝试显示水印
     *   主题包不存在时自动下载
     */
    fun downloadIfNeed(keyKind: KeyKind, item: WatermarkListItem) {
        // 更新本地主配置并尝试马上显示水印
        updatePackageAndShowWatermark(keyKind, item)

        // The main package has already been handled synchronously above; only the theme package is
        // checked here, on the IO dispatcher.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {

            // 解析扩展字段的配置
            val extConfig = try {
                WatermarkManager.gson.fromJson(item.extendedConfig, WatermarkExtendConfig::class.java)
            } catch (e: Exception) {
                null
            }

            // 获取主题包地址
            val themeUrl: String? = extConfig?.theme
            if (!themeUrl.isNullOrEmpty()) {

                val status = getDownloadStatus(themeUrl)
                // Status 0 falls through to the external copy step, status 2 with a valid dir
                // stops, status 2 with an invalid dir deletes it and downloads again, and status 1
                // leaves the running download alone.
                when (status.status) {
                    0 -> {
                        // 尝试下载
                    }
                    2 -> {
                        // 判断合法性
                        val packageDir = workSpace.getInternalPackageDir(themeUrl)
                        if (isPackageDirValid(packageDir)) {
                            return@launch
                        } else {
                            // 重新下载
                            TaggedLog.error("PackageDownloader", "水印主题包 重新下载 url=$themeUrl")
                            if (packageDir != null && packageDir.exists()) FileUtil2.deleteFile(packageDir)
                        }
                    }

                    else -> {
                        // 下载中就不做处理
                        return@launch
                    }
                }

                // Only a not-downloaded package gets the external copy attempt; a deleted invalid
                // internal dir goes straight to download.
                if (status.status == 0) {
                    val packageDir = workSpace.getExternalPackageDir(themeUrl)
                    val internalPackageDir = workSpace.getInternalPackageDir(themeUrl)
                    if (isPackageDirValid(packageDir)) {
                        try {
                            // Overwrite is true so existing files in the internal dir are
                            // replaced; a thrown exception is logged and the code falls through to
                            // delete and download.
                            packageDir!!.copyRecursively(internalPackageDir!!, true)
                            TaggedLog.info("PackageDownloader", "拷贝外置目录的水印包到内置目录 url=${internalPackageDir}")
                            return@launch
                        } catch (e: Exception) {
                            TaggedLog.error("PackageDownloader", "拷贝外置目录的水印包到内置目录失败 url=${internalPackageDir}", e)
                        }
                    }

                    TaggedLog.error("PackageDownloader", "外置目录的不完整，水印主题包 重新下载 url=$themeUrl")
                    // The external dir is deleted here, whether it was incomplete or the copy
                    // failed, before the fresh download starts.
                    if (packageDir != null && packageDir.exists()) FileUtil2.deleteFile(packageDir)
                }

                val wmKey = item.getWatermarkKey(keyKind)

                TaggedLog.info("PackageDownloader", "自动下载水印主题包 key=$wmKey name=${item.name} url=$themeUrl")

                // The key is derived from the item for the given key kind so the download listener
                // is tied to that watermark.
                startDownload(wmKey, themeUrl, true)
            }
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(key: WatermarkKey?, packageUrl: String, isTheme: Boolean) {
        // The isTheme flag is passed straight to the listener; no status check is made here.
        downloader.download(packageUrl, null, key, WatermarkDownloadListener(workSpace, downloadingInfoMap, isTheme))
    }

    /**
     * 判断本地资源是否已经下载，如果没有下载，就自动下载
     */
    private fun updatePackageAndShowWatermark(keyKind: KeyKind, item: WatermarkListItem) {

        val packageUrl = item.resourceUrl
        // An empty URL or a built-in package name returns without showing a watermark or
        // downloading anything.
        if (packageUrl.isNullOrEmpty() || isBuiltinPackage(packageUrl)) return

        val status = getDownloadStatus(packageUrl)
        when (status.status) {
            0 -> {
                // 尝试下载
            }
            2 -> {
                // 判断合法性
                val packageDir = workSpace.getInternalPackageDir(item.resourceUrl)
                if (isPackageDirValid(packageDir)) {
                    // The package is ready, so the watermark is shown with false as the last
                    // argument and nothing is downloaded.
                    WatermarkConfigShowManger.tryShowConfigWatermark(item, keyKind, false)
                    return
                } else {
                    // 重新下载
                    TaggedLog.error("PackageDownloader", "水印资源包 重新下载 url=${item.resourceUrl}")
                    FileUtil2.deleteFile(packageDir)
                }
            }

            else -> {
                // 下载中就不再给任何处理
                return
            }
        }

        if (status.status == 0) {
            val packageDir = workSpace.getExternalPackageDir(packageUrl)
            val internalPackageDir = workSpace.getInternalPackageDir(packageUrl)
            if (isPackageDirValid(packageDir)) {
                try {
                    packageDir!!.copyRecursively(internalPackageDir!!, true)
                    TaggedLog.info("PackageDownloader", "拷贝外置目录的水印包到内置目录 url=${item.resourceUrl}")
                    WatermarkConfigShowManger.tryShowConfigWatermark(item, keyKind, false)
                    return
                } catch (e: Exception) {
                    TaggedLog.error("PackageDownloader", "拷贝外置目录的水印包到内置目录失败 url=${item.resourceUrl}", e)

                }
            }

            // Reached after an invalid external dir or a failed copy; the external dir is removed
            // before downloading.
            FileUtil2.deleteFile(packageDir)
        }

        val wmKey = item.getWatermarkKey(keyKind)

        TaggedLog.info("PackageDownloader", "自动下载水印资源包 key=$wmKey name=${item.name} url=${item.resourceUrl}")

        // Called with true before the download begins, so the watermark is attempted while the
        // package is still being fetched.
        WatermarkConfigShowManger.tryShowConfigWatermark(item, keyKind, true)
        startDownload(wmKey, packageUrl, false)
    }


    /**
     * 设置水印主题
     */
    fun applyTheme(themeUrl: String, callback: OnThemeApplyCallback){
        // themeUrl is a non-null String here, so this returns only for an empty URL.
        if (themeUrl.isNullOrEmpty()) return

        // Stored before the status check, so the callback stays registered even when the method
        // ends by starting a download.
        themeApplyCallback = callback

        val status = getDownloadStatus(themeUrl)
        when (status.status) {
            0 -> {
                // 尝试下载
            }
            2 -> {
                // 判断合法性
                val packageDir = workSpace.getInternalPackageDir(themeUrl)
                if (isPackageDirValid(packageDir)) {
                    // The theme is already present and valid, so the callback fires right away.
                    themeApplyCallback?.onThemeApply()
                    return
                } else {
                    // 重新下载
                    TaggedLog.error("PackageDownloader", "水印主题包 重新下载 url=$themeUrl")
                    FileUtil2.deleteFile(packageDir)
                }
            }

            else -> {
                // 下载中就不做处理
                return
            }
        }


        if (status.status == 0) {
            val packageDir = workSpace.getExternalPackageDir(themeUrl)
            val internalPackageDir = workSpace.getInternalPackageDir(themeUrl)
            if (isPackageDirValid(packageDir)) {
                try {
                    packageDir!!.copyRecursively(internalPackageDir!!, true)
                    TaggedLog.info("PackageDownloader", "拷贝外置目录的水印包到内置目录 url=${themeUrl}")
                    themeApplyCallback?.onThemeApply()
                    return
                } catch (e: Exception) {
                    TaggedLog.error("PackageDownloader", "拷贝外置目录的水印包到内置目录失败 url=${themeUrl}", e)
                }
            }

            TaggedLog.error("PackageDownloader", "外置目录的不完整，水印主题包 重新下载 url=$themeUrl")
            FileUtil2.deleteFile(packageDir)
        }

        // Theme downloads started here carry no watermark key.
        startDownload(null, themeUrl, true)
    }


    /**
     * 根据URL获取下载状态
     */
    fun getDownloadStatus(packageUrl: String): DownloadStatus {
        var status: DownloadStatus
        // Checks run in order: the internal dir, then a valid external package copied in during
        // this call, then the in-progress map. Example: a URL that is neither local nor external,
        // with a map entry at progress 40, gives DownloadStatus(1, 40).
        if (workSpace.hasPackageDir(packageUrl)) {
            // 已经下载
            status = DownloadStatus(2, 100)
        } else {
            // 判断是否有外置存储
            if (workSpace.hasValidPackage(packageUrl)) {
                try {
                    // Querying the status therefore copies files as a side effect; overwrite is
                    // true.
                    workSpace.getExternalPackageDir(packageUrl)!!.copyRecursively(workSpace.getInternalPackageDir(packageUrl)!!, true)
                    TaggedLog.info("PackageDownloader", "存在外置目录，直接拷贝，无须下载，$packageUrl")
                    status = DownloadStatus(2, 100)
                } catch (e: Exception) {
                    // A failed copy reports not downloaded so callers take the download path.
                    status = DownloadStatus(0, 0)
                    TaggedLog.error("PackageDownloader", "存在外置目录，直接拷贝，无须下载失败，$packageUrl", e)
                }
            } else {
                // No entry in the map means status 0 with progress 0.
                val info = downloadingInfoMap[packageUrl]
                if (info == null) {
                    status = DownloadStatus(0, 0)
                } else {
                    status = DownloadStatus(1, info.progress)
                }
            }
        }
        return status
    }

    /**
     * 获取资源包在内置目录的文件夹
     */
    fun getPackageFile(packageUrl: String): File? {
        // Returns the internal dir location from the workspace, which may be null; it does not
        // check that the package is present.
        return workSpace.getInternalPackageDir(packageUrl)
    }

    /**
     * 是否是内置包，不需要下载
     */
    private fun isBuiltinPackage(packageUrl: String): Boolean {
        // Exact match against the fixed names, so a full URL ending in one of these names does not
        // match.
        return zipNames.contains(packageUrl)
    }

    /**
     * 判断水印包是否完整
     */
    fun isPackageDirValid(packageDir: File?): Boolean {
        // Accepts null and defers the completeness check to the workspace.
        return workSpace.isPackageValid(packageDir)
    }
}
