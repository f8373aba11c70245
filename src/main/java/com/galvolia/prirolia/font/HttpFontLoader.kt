/*
 * Downloads font files over HTTP, stores them under a "font" folder, and remembers each saved path
 * in shared preferences keyed by the font URL. load starts one background download per URL, uses
 * loadingList to turn away a second request for the same URL, and hands the response to saveFont.
 * saveFont writes the body to disk, unzips it through unZip when the saved name ends in ".zip",
 * and records the final path. getFontPath reads that record back and drops it when the file has
 * gone.
 */
package com.galvolia.prirolia.font

import android.content.Context
import android.content.SharedPreferences
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.utils.FileUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Sink
import okio.buffer
import okio.sink

internal object HttpFontLoader {

    // 字体文件夹目录
    private val fontDir: File by lazy {
        File(FileUtil.getSaveFolder(), "font").apply { mkdirs() }
    }

    /**
     * Null when no context is configured; then nothing is recorded and getFontPath always returns
     * null.
     */
    private val sharedPreferences: SharedPreferences? by lazy {
        PriroLiaGlobalConfig.context?.getSharedPreferences("prirolia_httpfont",Context.MODE_PRIVATE)
    }

    // 正在加载列表，防止重复加载
    private val loadingList = HashSet<String>()

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .followRedirects(true)
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    // 根据url生成文件名
    private fun getFontName(fontUrl: String): String {
        val lastSegment = fontUrl.substringBefore('?').substringBefore('#').substringAfterLast('/')
        val ext = lastSegment.lastIndexOf(".").let {
            if (it >= 0) lastSegment.substring(it) else ""
        }
        // The name is the current millis plus the extension of the URL's last path segment, e.g. ".../a.ttf"
        // gives "<millis>.ttf". That suffix decides whether saveFont unzips.
        return "${System.currentTimeMillis()}$ext"
    }

    /**
     * 保存字体文件到本地,
     * 返回保存的本地路径
     */
    private fun saveFont(fontUrl: String, response: Response): String? {
        val fontFile = File(fontDir, getFontName(fontUrl))
        var body: ResponseBody? = null
        var sink: Sink? = null
        try {
            body = response.body
            sink = fontFile.sink()
            val bufferedSink = sink.buffer()
            // The whole body is streamed to the file and the sink closed before the zip check, so
            // unZip reads a complete file.
            bufferedSink.writeAll(response.body!!.source())
            bufferedSink.close()
            var path = fontFile.absolutePath
            // Case-insensitive, e.g. ".../1700.ZIP" extracts into directory ".../1700"; the first
            // extracted file becomes the stored path, and if nothing was extracted the zip path
            // itself is kept.
            if (path.endsWith(".zip", true)) {
                 val outPath = path.substring(0, path.lastIndexOf("."))
                 val files = unZip(path,outPath)
                 if (files.isNotEmpty()) {
                     path = files.first()
                 }
            }
            // commit writes synchronously, so getFontPath sees the entry as soon as this returns.
            sharedPreferences?.edit()?.putString(fontUrl, path)?.commit()
            return path
        } catch (ex: Exception) {
            loge(this, "saveFont: 保存字体文件失败, ${fontFile.absolutePath}, ${ex.message}")
        } finally {
            body?.close()
            sink?.close()
        }
        // Reached only after an exception, so callers get null on any write or unzip failure.
        return null
    }

    /**
     *  解压zip
     *  @return 返回文件路径
     */
    private fun unZip(zipPath: String, destPath: String): ArrayList<String> {
        // 步骤1，创建zipinputstream流
        var zis: ZipInputStream? = null
        var out: FileOutputStream

        var entryFile: File
        var entry: ZipEntry? = null

        var filePath = ""
        var realDestPath = destPath
        // A trailing slash is needed because entry names are appended by plain concatenation.
        if (!realDestPath.endsWith("/")) { realDestPath = "$realDestPath/" } // 最后加上"/"
        val rootFile = File(realDestPath)
        if (!rootFile.exists()) { rootFile.mkdirs() }

        val pathIs = ArrayList<String>()
        val buffer = ByteArray(1024 * 4)
        var len: Int = 0

        try {
            zis = ZipInputStream(BufferedInputStream(FileInputStream(zipPath)))
            entry = zis.nextEntry
            while (entry != null) { // 步骤2，遍历所有zip文件条目
                filePath = "$realDestPath${entry.name}"
                entryFile = File(filePath)
                // 跳过会解压到目标目录之外的条目
                if (!entryFile.canonicalPath.startsWith(rootFile.canonicalPath + File.separator)) {
                    zis.closeEntry()
                    entry = zis.nextEntry
                    continue
                }
                if (entry.isDirectory) {
                    entryFile.mkdirs()
                } else { // 若是文件，写出文件
                    // 准备写出文件
                    val entryDir = entryFile.parentFile
                    if (!entryDir.exists()) { // 文件的上级目录不存在
                        entryDir.mkdirs() // 创建目录
                    }
                    out = FileOutputStream(entryFile)
                    try {
                        // Copies the current entry in 4 KB chunks until read reports its end.
                        while (zis.read(buffer).also { len = it } > 0) {
                            out.write(buffer, 0, len)
                        }
                        out.flush()
                    } finally {
                        out.close()
                    }
                    // Only file entries are listed, in archive order; saveFont uses the first one.
                    pathIs.add(entryFile.absolutePath)
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        } catch (ex: Exception) {
            // On failure the files extracted so far are still returned.
            loge(this, "解压文件失败，${ex.message}")
        } finally {
            // 关闭zipinputstream
            zis?.close()
        }
        return pathIs
    }

    /**
     * 获取字体文件的本地路径
     */
    fun getFontPath(fontUrl: String): String? {
        val name = sharedPreferences?.getString(fontUrl, null)
        // A missing or empty entry skips straight to null.
        if (!name.isNullOrEmpty()) {
            if (File(name).exists())
                return name
            // A record whose file no longer exists is cleared, so the URL reads as not yet
            // downloaded.
            sharedPreferences?.edit()?.putString(fontUrl, null)?.commit()
        }
        return null
    }

    /**
     * http请求获取字体
     */
    fun load(fontUrl: String, delayMs: Long, onComplete: ((String?) -> Unit)) {
        // add returns false when the URL is already present, and the caller is answered at once
        // with null instead of waiting for the running download.
        if (!synchronized(loadingList) { loadingList.add(fontUrl) }) { // 正在加载，防止多次重复加载
            onComplete(null)
            return
        }
        // The callback runs on an IO thread, not on the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (delayMs > 0) {
                delay(delayMs) // 延时加载
            }
            kotlin.runCatching {
                okHttpClient.newCall(Request.Builder().url(fontUrl).get().build()).execute()
            }.onFailure {
                // The URL is removed before reporting so a later load can retry.
                synchronized(loadingList) { loadingList.remove(fontUrl) }
                loge(this,"下载字体文件失败，$fontUrl, ${it.message}")
                onComplete(null)
            }.onSuccess {
                synchronized(loadingList) { loadingList.remove(fontUrl) }
                if (it.isSuccessful) {
                    onComplete(saveFont(fontUrl, it))
                } else {
                    loge(this,"下载字体文件失败，$fontUrl, code=${it.code}")
                    // A failed response is closed here; a successful one is closed inside
                    // saveFont.
                    it.close()
                    onComplete(null)
                }
            }
        }
    }

}
