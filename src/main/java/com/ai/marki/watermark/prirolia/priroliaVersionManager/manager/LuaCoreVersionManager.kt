/*
 * Picks which Lua core script the renderer loads and keeps it up to date. At start-up it compares
 * the cached download's render version with the version of the script bundled in the SDK, and
 * points PriroLiaGlobalConfig.luaCorePath at the cache when that is at least as new and its file
 * exists. It then deletes stale downloads and asks the server for the latest version on an IO
 * coroutine. If that request fails, the object registers itself as a default-network-active
 * listener so that onNetworkActive can retry. A successful check may submit a DownloadTask2 to
 * DownloadManager2.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import android.content.Context
import android.net.ConnectivityManager
import com.ai.marki.common.app.getApplication
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.LuaCodeSourceInfo
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.Version
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.utils.GPUUtil
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.io.deleteRecursively

/**
 * 包含
 * - 加载 lua
 * - 获取本地缓存的版本
 * - 对比版本号
 */
object LuaCoreVersionManager : ConnectivityManager.OnNetworkActiveListener {

    /**
     * A failure adds the network listener while retryCount is 0 through 3, so it is added at most
     * four times. A success sets retryCount to 99, which stops any further adds.
     */
    private const val TAG = "VersionManager"
    private const val MAX_RETRY = 3

    private var currentSourceInfo: LuaCodeSourceInfo? = null

    // sdk 内置的 lua 路径
    private var defaultLuaCorePath: String = ""

    // 是否已经成功请求到版本信息
    private var isChecked = false

    // 第几次重试
    private var retryCount = 0

    /**
     * When the cached version is lower than the bundled one, the bundled script wins and nothing
     * is fetched. When the versions are equal or the cache is higher, only a missing cached file
     * triggers a download. Example: cache 1.4.0 with its file gone, SDK 1.3.0 gives true.
     */
    private fun needsDownload(luaCodeSourceInfo: LuaCodeSourceInfo, sdkRenderVersion: Version): Boolean {
        return when {
            luaCodeSourceInfo.renderVersion < sdkRenderVersion -> {
                TaggedLog.info(TAG, "SDK 版本高，不需要进行检测缓存文件")
                false
            }
            File(luaCodeSourceInfo.filePath).exists() -> {
                TaggedLog.info(TAG, "文件存在，不用下载。[$luaCodeSourceInfo]")
                false
            }
            else -> {
                TaggedLog.info(TAG, "文件不存在，需要重新下载。[$luaCodeSourceInfo]")
                true
            }
        }
    }

    /**
     * 清理旧（下载）文件
     */
    private fun clearOldFiles() {
        TaggedLog.info(TAG, "开始删除旧的 lua 源代码")
        // Both lists and the active path are read before the coroutine starts. The path therefore
        // reflects the choice initLuaCorePath has just made.
        val listSourceFiles = DownloadFileManager2.listSourceFiles()
        val listZipFiles = DownloadFileManager2.listZipFiles()
        val filePath = PriroLiaGlobalConfig.luaCorePath
        // This runs on IO without being awaited, so it can overlap with the version check started
        // right after it.
        CoroutineScope(Dispatchers.IO).launch {
            listSourceFiles?.forEach {
                when {
                    // Only an exact absolute-path match with the active script is kept. Every
                    // other source entry, and every zip, is deleted.
                    it.absolutePath == filePath -> TaggedLog.info(TAG, "正在使用，不删除[${it.absolutePath}]")
                    it.exists() -> {
                        TaggedLog.info(TAG, "删除旧 lua [${it.absolutePath}]")
                        it.deleteRecursively()
                    }
                }
            }

            listZipFiles?.forEach {
                when {
                    it.exists() -> {
                        TaggedLog.info(TAG, "删除旧下载 [${it.absolutePath}]")
                        it.deleteRecursively()
                    }
                }
            }
        }
    }

    /**
     * 初始化
     *
     */
    fun initLuaCorePath() {
        // This captures the bundled script path before it may be replaced below. getLuaCorePath
        // keeps returning it, so later checks always measure against the bundled version.
        defaultLuaCorePath = PriroLiaGlobalConfig.luaCorePath
        TaggedLog.info(TAG, "默认 lua 路径: $defaultLuaCorePath")

        // 如果缓存文件不存在，就使用 sdk 自带的版本
        val cacheSource = VersionInfoManager.getSavedSourceInfo() // cache
        // Example: cache 2.1.0 with its file present and SDK 2.0.5 selects the cache path, and
        // equal versions also select it. If the cached file is missing, the bundled path stays.
        val sdkRenderVersion = VersionInfoManager.getLuaCoreVersion(defaultLuaCorePath).also {
            PriroLiaGlobalConfig.luaCorePath =
                if (cacheSource.renderVersion >= it && File(cacheSource.filePath).exists()) {
                    cacheSource.filePath
                } else {
                    PriroLiaGlobalConfig.luaCorePath
                }
        }
        TaggedLog.info(
            TAG,
            "初始化 lua core 路径完成：${PriroLiaGlobalConfig.luaCorePath}\n" +
                "sdkRenderVersion: $sdkRenderVersion\ncacheVersion: $cacheSource\n"
        )

        // clearOldFiles must run after the path is chosen, or the cached script now in use could
        // be deleted.
        setAppVersion()
        clearOldFiles()
        checkLatestVersion()
    }

    /**
     * 获取 app 版本号，传给 lua 做 debug 检测使用
     */
    fun setAppVersion() {
        val version = VersionInfoManager.getAppVersion().toString()
        GPUUtil.setVersion(version)
        TaggedLog.info(TAG, "PriroLia setVersion【AppVersion】: $version")
    }

    /**
     * 更新对象当前的 lua 路径数据
     *
     */
    fun updateSourceInfo(value: LuaCodeSourceInfo?) {
        // The info is stored even when its file is missing. The global path only switches to a
        // file that exists, and a null value leaves the path unchanged.
        currentSourceInfo = value
        value?.run {
            if (!File(value.filePath).exists()) {
                TaggedLog.error(TAG, "File path is not exist. ${value.filePath}")
            } else {
                PriroLiaGlobalConfig.luaCorePath = value.filePath
            }
        }
    }

    // 这个只有在显式监听网络时才会生效
    override fun onNetworkActive() {
        // The listener is removed first, so each registration triggers at most one retry.
        // isChecked skips the request once one has already succeeded.
        connectivityManager?.removeDefaultNetworkActiveListener(this)
        if (!isChecked) {
            TaggedLog.info(TAG, "network active，进入check")
            checkLatestVersion()
        }
    }

    /**
     * The launched Job is returned. Any failure outside the request itself is caught and only
     * logged by the outer try.
     */
    fun checkLatestVersion() = CoroutineScope(Dispatchers.IO).launch {
        try {
            TaggedLog.info(TAG, "开始检测是否有最新的版本")

            // 对比版本数据
            val saveSourceInfo: LuaCodeSourceInfo = VersionInfoManager.getSavedSourceInfo()
            val sdkRenderVersion: Version = VersionInfoManager.getLuaCoreVersion(getLuaCorePath())
            val appVersion = VersionInfoManager.getAppVersion()

            // 用 cache 的版本和 sdk 的版本做对比
            val result = when {
                // result is the higher of the cached and bundled versions. For example, cache
                // 1.4.0 and SDK 1.5.0 give 1.5.0, and this is the version sent to the server.
                sdkRenderVersion <= saveSourceInfo.renderVersion -> saveSourceInfo.renderVersion // 本地 >= sdk
                else -> sdkRenderVersion // sdk > 本地
            }
            TaggedLog.info(
                TAG,
                "获取本所有版本信息：" +
                    "\napp version：$appVersion" +
                    "\ncurrent render version【cache】：${saveSourceInfo.renderVersion}" +
                    "\nsdk render version：$sdkRenderVersion" +
                    "\nresult render version：$result"
            )

            // 检测线上的版本信息
            val rsp = try {
                // 传入需要检测的版本
                RendererVersionRepository.getRendererUpConfig(result)
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error(TAG, e, "请求版本失败")
                // The early return leaves isChecked false, so a later network-active callback will
                // call this method again.
                if (retryCount <= MAX_RETRY) {
                    connectivityManager?.addDefaultNetworkActiveListener(this@LuaCoreVersionManager)
                    retryCount++
                }
                return@launch
            }

            // 请求成功，不再重试
            retryCount = 99
            isChecked = true

            TaggedLog.info(TAG, "请求到的版本信息: $rsp")
            // A result of 0.0.0 stops here even though the request succeeded.
            if (result == Version("0.0.0")) {
                TaggedLog.info(TAG, "当前版本为 renderVersion=0.0.0，不需要下载")
                return@launch
            }

            // http 版本与本地版本的对比
            val version = Version(rsp.latestVer ?: "")
            // A newer server version downloads from rsp. Otherwise the cached package is fetched
            // again from its stored url and md5, but only when needsDownload reports its file
            // missing. Example: server 1.5.0 and result 1.5.0 take the second branch.
            val downloadTask = when {
                version > result -> {
                    TaggedLog.info(TAG, "需要升级，请求到的版本为：$version, 当前版本：$result")
                    DownloadTask2(
                        appVersion = appVersion,
                        renderVersion = version,
                        url = rsp.url,
                        desc = rsp.desc,
                        md5 = rsp.md5
                    )
                }
                else -> {
                    TaggedLog.info(TAG, "不用升级，请求到的版本为：$version, 当前版本：$result")
                    if (!needsDownload(saveSourceInfo, sdkRenderVersion)) return@launch
                    DownloadTask2(
                        appVersion = appVersion,
                        renderVersion = saveSourceInfo.renderVersion,
                        url = saveSourceInfo.url,
                        desc = saveSourceInfo.des,
                        md5 = saveSourceInfo.md5
                    )
                }
            }

            TaggedLog.info(TAG, "下载任务：$downloadTask")
            DownloadManager2.submitDownload(downloadTask)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "check Exception=${e.message}")
        }
    }

    /**
     * The as? cast can yield null. Every connectivityManager call uses ?., so with no service the
     * retry listener is simply never added.
     */
    private val connectivityManagerLazy = lazy {
        RuntimeInfo.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
    private val connectivityManager by connectivityManagerLazy

    /**
     * This returns the bundled default path, not the path currently active in
     * PriroLiaGlobalConfig.
     */
    fun getLuaCorePath() : String{
        return defaultLuaCorePath
    }
}
