/*
 * Holds process-wide engine settings and prepares the on-disk resources the native layer needs.
 * init must run first. It stores the context and copies the font assets to the first save folder
 * that passes verification. It then unzips lua_core.zip, derives the four font paths and a cache
 * directory, and registers the fonts through PriroLiaJNI. addFontUrl adds remote fonts later, and
 * a synchronized URL set blocks repeat loads. Size limits, clear color and text alpha are kept
 * here for engine code, and getFitRenderMaxSize reconciles the render and texture limits.
 */
package com.galvolia.prirolia.config

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import androidx.annotation.FloatRange
import com.galvolia.prirolia.font.HttpFontLoader
import com.galvolia.prirolia.font.SystemFontCollector
import com.galvolia.prirolia.jni.PriroLiaJNI
import com.galvolia.prirolia.logger.PriroLiaLogInterface
import com.galvolia.prirolia.logger.PriroLiaLogger
import com.galvolia.prirolia.logger.PriroLiaReportInterface
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logw
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.utils.AssetsCopyUtil
import com.galvolia.prirolia.utils.FileUtil
import java.io.File

/**
 * GPUMark全局配置对象
 */
@SuppressLint("StaticFieldLeak")
object PriroLiaGlobalConfig {

    /**
     * Becomes true only at the end of init, after the native font setup has returned.
     */
    private var hasInit = false

    /**
     * Assigned by init and cleared by release; outside code can only read it.
     */
    var context: Context? = null
        private set

    /**
     * The folder chosen by copyFontAssets. It is null only when there are no save-folder
     * candidates, and then File(fontFolder, path) in init uses the relative asset path on its own.
     */
    private var fontFolder: File? = null

    /** 日志功能接口 */
    var logger: PriroLiaLogInterface? = null

    /** 上报功能接口 */
    var reporter: PriroLiaReportInterface? = null

    /** 纹理最大尺寸 */
    internal var textureMaxSize: Size? = null

    /** 当前聚焦的 Engine 类别 */
    var focusEngineType = EngineType.NONE

    /** 清除颜色值（RGB） */
    internal var colors = floatArrayOf(1f, 1f, 1f)

    /** 文字的透明度，[0~1] */
    internal var alpha: Float = 1f

    /** 编码渲染尺寸限制 */
    internal var renderMaxSize: Size = Size(4000, 4000)

    /**
     * external_lua_core，这个用于渲染水印，拷贝到文件系统的路径
     * 内置的lua_core，这个目录在assets目录中是lua_core.zip
     */
    var luaCorePath = ""

    /** Debug logging of the engine's older log calls (utils.logi/loge); off unless a caller sets it. */
    var isNeedShowDebugLog = false

    /** 默认字体路径 */
    var defaultFontPath = ""

    /** 备用字体路径，主要是支持中文为主 */
    var fallbackFontPath = ""

    /** 内置的emoji字体路径 */
    var emojiFontPath = ""

    /** 内置的识别字体路径 */
    var recognizeFontPath = ""

    /** 中间产物缓存目录 */
    var cacheDir = ""

    /**
     * These relative paths are resolved against the copy folder by verifyFontFiles and init, and
     * also used unchanged as asset keys in the JSON that init builds.
     */
    private const val FONT_ASSET_DEFAULT = "font/akshar.ttf"
    private const val FONT_ASSET_FALLBACK = "font/SourceHanSansCN-VF.otf"
    private const val FONT_ASSET_EMOJI = "font/EmojiSymbols-Regular.ttf"
    private const val FONT_ASSET_RECOGNIZE = "font/RobotoSlab-Regular.ttf"

    /** 关键字体文件相对路径，用于拷贝后校验 */
    private val CRITICAL_FONT_FILES = arrayOf(
        FONT_ASSET_DEFAULT,
        FONT_ASSET_FALLBACK,
        FONT_ASSET_EMOJI,
        FONT_ASSET_RECOGNIZE
    )

    /**
     * Every read and write synchronizes on the set itself, because removals happen inside the
     * download callback as well as in the caller.
     */
    private val fontUrlSet = HashSet<String>()

    /** 空水印标记 */
    const val NONE_WATERMARK = "none"

    /** 4x4单位矩阵 */
    internal val IDENTITY_MATRIX = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f
    )


    /**
     * 把相关资源拷贝到可以文件系统的，有几个操作：
     * 1.font目录
     * 2.lua_core.zip
     */
    private fun copyAssets(context: Context) {
        // Fonts are copied before lua_core, so fontFolder is already set when init reads it right
        // after this method.
        logi(this, "copyAssets font, start")
        // copy字体
        fontFolder = copyFontAssets(context)
        logi(this, "copyAssets font, end, fontFolder=${fontFolder?.absolutePath}")
        // copy lua_core
        logi(this, "copyAssets lua_core, start")
        // The external cache is used as the second root only when it is available. Otherwise
        // filesDir/PriroLia is listed twice.
        luaCorePath = AssetsCopyUtil.unzipFromAssets(
            assetManager = context.assets,
            assetZipName = "lua_core.zip",
            targetSubDir = "lua_core",
            targetFolderList = listOf(
                File(context.filesDir, "PriroLia/"),
                context.externalCacheDir?.let { File(it, "PriroLia/") } ?: File(context.filesDir, "PriroLia/")
            )
        )
        logi(this, "copyAssets lua_core, end, luaCorePath=$luaCorePath")
    }

    /**
     * 拷贝字体资源，按候选优先级逐一尝试，直到拷贝成功并通过校验
     * @param context 上下文
     * @return 成功拷贝字体的目录，没有候选目录时返回null，全部失败时返回第一个候选目录
     */
    private fun copyFontAssets(context: Context): File? {
        // Candidates are tried in the order FileUtil returns them. An empty list leaves fontFolder
        // null.
        val candidates = FileUtil.getSaveFolderCandidates()
        if (candidates.isEmpty()) {
            loge(this, "copyFontAssets, no available save folder candidates")
            reporter?.report("copyFontAssets no available save folder")
            return null
        }
        // A candidate is accepted only if the copy does not throw and verification passes. Either
        // failure is logged, reported, and moves the loop to the next folder.
        for ((index, dir) in candidates.withIndex()) {
            try {
                logi(this, "copyFontAssets, trying candidate[$index]: ${dir.absolutePath}")
                AssetsCopyUtil.copyFiles(context.assets, "font", dir)
                if (verifyFontFiles(dir)) {
                    logi(this, "copyFontAssets success, folder=${dir.absolutePath}")
                    return dir
                } else {
                    loge(this, "copyFontAssets, font verification failed for ${dir.absolutePath}")
                    reporter?.report("copyFontAssets verify fail folder=${dir.absolutePath}")
                }
            } catch (e: Exception) {
                loge(this, "copyFontAssets failed for ${dir.absolutePath}, ${e.message}", e)
                reporter?.report("copyFontAssets copy fail folder=${dir.absolutePath} ${e.message}")
            }
        }
        // If every candidate fails, the first one is still returned, so init always gets paths
        // even though the files may be missing. For example, if A and B both fail verification, A
        // is returned.
        loge(this, "copyFontAssets, all candidates exhausted, fallback to first: ${candidates.first().absolutePath}")
        reporter?.report("copyFontAssets all candidates failed, fallback to ${candidates.first().absolutePath}")
        return candidates.first()
    }

    /**
     * 校验关键字体文件是否存在且可读
     */
    private fun verifyFontFiles(dir: File): Boolean {
        // Stops at the first bad file. A file with zero length counts as a failure just like a
        // missing or unreadable one.
        for (relativePath in CRITICAL_FONT_FILES) {
            val file = File(dir, relativePath)
            if (!file.exists() || file.length() <= 0 || !file.canRead()) {
                loge(this, "verifyFontFiles, check failed: ${file.absolutePath}, exists=${file.exists()}, length=${file.length()}, canRead=${file.canRead()}")
                return false
            }
        }
        return true
    }




    /**
     * Registers a remote font with the native layer at most once per URL. A cached download is
     * added at once, and otherwise the HttpFontLoader callback adds the downloaded path. On a null
     * path or an exception, the URL leaves the set so a later call can retry, and failedFontPath,
     * if given, is added instead. downloadCompleted runs only from the callback, never on the
     * cached path or the exception path.
     */
    fun addFontUrl(
        fontUrl: String,
        failedFontPath: String? = null,
        downloadCompleted: (() -> Unit)? = null,
    ) {
        // add returns false for a duplicate URL. The empty check comes after add, so an empty URL
        // stays in the set and later empty calls stop here.
        if (!synchronized(fontUrlSet) { fontUrlSet.add(fontUrl) }) {
            return
        }
        if (fontUrl.isEmpty()) {
            return
        }
        val cachedFontPath = HttpFontLoader.getFontPath(fontUrl)
        // A null or empty cached path means the font still has to be downloaded. A length above
        // zero also guarantees the !! below holds.
        if ((cachedFontPath?.length ?: 0) > 0) {
            logi(this, "字体已下载，path=${cachedFontPath}")
            PriroLiaJNI.addFont(cachedFontPath!!)
            return
        }
        try {
            HttpFontLoader.load(
                fontUrl = fontUrl,
                delayMs = 0,
            ) { path ->
                logi(this, "字体下载完成，path=${path}")
                if (path != null) {
                    PriroLiaJNI.addFont(path)
                } else {
                    // Removing the URL lets a later addFontUrl call try the download again.
                    synchronized(fontUrlSet) { fontUrlSet.remove(fontUrl) }
                    failedFontPath?.let { PriroLiaJNI.addFont(it) }
                }
                downloadCompleted?.invoke()
            }
        } catch (e: Exception) {
            logw(this, "字体下载失败，url=${fontUrl}, ${e.message}")
            // Covers exceptions thrown by load itself. Failures reported through the callback are
            // handled above.
            synchronized(fontUrlSet) { fontUrlSet.remove(fontUrl) }
            failedFontPath?.let { PriroLiaJNI.addFont(it) }
        }
    }


    /**
     * 当渲染尺寸超过纹理最大尺寸时，修正为纹理最大尺寸
     *
     * @return 有效的渲染尺寸
     */
    fun getFitRenderMaxSize(): Size =
        textureMaxSize?.let { maxSize ->
            if (renderMaxSize.width > maxSize.width || renderMaxSize.height > maxSize.height) {
                // If either dimension is too large, the whole texture size is returned, not a
                // per-axis clamp. For example, render 4000x1000 with texture 2048x2048 gives
                // 2048x2048. When textureMaxSize was never set, renderMaxSize is returned as is.
                logi(this, "原尺寸[${renderMaxSize}, 更正为最大纹理尺寸[${maxSize}]]")
                maxSize
            } else {
                renderMaxSize
            }
        } ?: renderMaxSize

    /**
     * 初始化，一般在Application中执行初始化，这是必须的
     */
    fun init(
        context: Context,
    ): PriroLiaGlobalConfig {
        logi(this,"PriroLiaGlobalConfig init start")
        // The context is stored before copying so it is available even if a later step throws.
        this.context = context
        // 把lua核心脚本，有关字体资源拷贝到文件系统中
        copyAssets(context)
        logi(this,"PriroLiaGlobalConfig init, after copyAssets")
        // 根据文件夹路径，设置字体的路径
        defaultFontPath = File(fontFolder, FONT_ASSET_DEFAULT).absolutePath
        fallbackFontPath = File(fontFolder, FONT_ASSET_FALLBACK).absolutePath
        emojiFontPath = File(fontFolder, FONT_ASSET_EMOJI).absolutePath
        recognizeFontPath = File(fontFolder, FONT_ASSET_RECOGNIZE).absolutePath
        // The result of mkdirs is not checked, so cacheDir is set even if the directory could not
        // be created.
        cacheDir = File(context.cacheDir, "prirolia_wm_cache_gg/").absolutePath
        if (!File(cacheDir).exists()) {
            File(cacheDir).mkdirs()
        }
        logi(this,"PriroLiaGlobalConfig init, after set font path")
        // 向native层添加字体
        PriroLiaJNI.addFont(recognizeFontPath)
        PriroLiaJNI.initFont(
            priroliaLogger = PriroLiaLogger,
            assetManager = context.assets,
            fallbackFontPath = fallbackFontPath,
            defaultFontPath = defaultFontPath,
            emojiFontPath = emojiFontPath,
            fontAssetMapJson = "{\"base\":\"$FONT_ASSET_FALLBACK\",\"default\":\"$FONT_ASSET_DEFAULT\",\"emoji\":\"$FONT_ASSET_EMOJI\"}",
            cacheDir = cacheDir
        )
        hasInit = true
        logi(this,"PriroLiaGlobalConfig init, fallbackFontPath=$fallbackFontPath, " +
                "defaultFontPath=$defaultFontPath, " +
                "emojiFontPath=$emojiFontPath, " +
                "cacheDir=$cacheDir")
        return this
    }

    /**
     * 设置清除颜色值
     */
    fun setClearColor(
        @FloatRange(from = 0.0, to = 1.0) red: Float,
        @FloatRange(from = 0.0, to = 1.0) green: Float,
        @FloatRange(from = 0.0, to = 1.0) blue: Float,
    ): PriroLiaGlobalConfig {
        // Writes into the existing array, so any holder of colors sees the new values. The
        // FloatRange bounds are not enforced at runtime.
        colors[0] = red
        colors[1] = green
        colors[2] = blue
        return this
    }

    /**
     * 获取默认的中文字体路径
     */
     fun getDefaultChineseFontPath(context: Context): String? {
        // Uses the context passed in, not the stored one, so it works before init.
        return SystemFontCollector.getDefaultChineseFont(context).filepath
    }

    fun initPlatformFeature(context: Context, supportLiveAIArch: List<String>) {
        // Sends the serialized feature JSON to native code. It does not depend on init or on the
        // stored context.
        PriroLiaJNI.setPlatformFeature(PlatformCC(context, supportLiveAIArch).get())
    }

    /**
     * 释放配置对象，这个时候assets中拷贝到文件系统中的文件还在
     */
    fun release() {
        // Only the context is cleared. Font paths, luaCorePath, cacheDir and the URL set keep
        // their values.
        context = null
    }

    /**
     * 设置文字透明度
     */
    fun setAlpha(
        @FloatRange(from = 0.0, to = 1.0) alpha: Float
    ): PriroLiaGlobalConfig {
        // The value is stored without clamping.
        this.alpha = alpha
        return this
    }

    /**
     * 设置编码渲染尺寸限制
     */
    fun setRenderMaxSize(renderMaxSize: Int) {
        // A single value gives a square limit, for example 1920 becomes 1920x1920.
        this.renderMaxSize = Size(renderMaxSize, renderMaxSize)
    }

    /**
     * 设置纹理最大尺寸
     */
    fun setTextureMaxSize(size: Int) {
        // Also square. getFitRenderMaxSize compares the render limit against this.
        this.textureMaxSize = Size(size, size)
    }
}
