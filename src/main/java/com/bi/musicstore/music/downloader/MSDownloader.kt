/*
 * Downloads a music item's optional beat config file and then its audio file, and posts each state
 * change as an MSDownloadStateChangedEvent carrying the changed item. download checks the music
 * URL and resolves a local path. When a beat URL exists, it hands off to downloadBeatConfig, which
 * chains into downloadMusic after the beat file succeeds or when its own directory setup fails;
 * otherwise downloadMusic runs directly. The item itself is the shared state: the callbacks write
 * its path, state and musicProgress fields, and event listeners read them.
 */
package com.bi.musicstore.music.downloader

import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicStoreAPI
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.dralavo.storage.downloader.Downloads
import com.dralavo.storage.downloader.FileCallback
import com.dralavo.storage.downloader.RequestResult
import io.reactivex.disposables.Disposable
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

object MSDownloader {
    private const val TAG = "MSDownloader"

    /**
     * 下载节拍文件
     * 若没有url 则直接下载音乐
     */
    private fun downloadBeatConfig(musicItem: MusicItem) {
        KLog.i(TAG, "startDownloadBeatConfig $musicItem")
        val beatUrl = musicItem.beatConfigUrl
        // With no beat URL, the beat step is skipped, the audio download starts directly, and
        // beatConfigPath keeps its old value.
        if (beatUrl.isNullOrEmpty()) {
            downloadMusic(musicItem)
            return
        }

        val beatName = getBeatName(beatUrl, musicItem.name)
        // If the beat directory can't be created, only the beat file is skipped; the audio
        // download still runs.
        val beatPath = try {
            MusicStoreUtils.getDownloadDir("beatConfig", beatName)
        } catch (e: Exception) {
            KLog.e(TAG, "startDownloadBeatConfig Can't create data dir", e)
            downloadMusic(musicItem)
            return
        }
        // Set before the request starts; this is the path MSBeatManager.checkBeatConfig later
        // reads.
        musicItem.beatConfigPath = beatPath
        Downloads.download(beatUrl, beatUrl, beatPath, object: FileCallback<RequestResult<*>> {

            override fun onSubscribe(tag: Any?, d: Disposable) {
                super.onSubscribe(tag, d)
                // Posts NORMAL at 0% when the beat request begins, replacing the DOWNLOADING that
                // download set without posting.
                musicItem.state = MusicStoreAPI.DownLoadState.NORMAL
                musicItem.musicProgress = 0
                musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            }

            override fun onLoading(tag: Any?, result: RequestResult<*>?) {
                super.onLoading(tag, result)
                result?.also {
                    // Percent of bytes received, e.g. 300 of 1200 gives 25; with a total of 0 the
                    // float division yields Infinity or NaN, which toInt turns into Int.MAX_VALUE
                    // or 0.
                    val progress = (1.0f * it.progress / it.total * 100).toInt()
                    KLog.d(TAG, "startDownloadMusic progress = %s", progress)
                    musicItem.state = MusicStoreAPI.DownLoadState.DOWNLOADING
                    musicItem.musicProgress = progress
                    musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
                }
            }

            override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                KLog.i(TAG, "startDownloadBeatConfig beat download success!")
                // Beat success does not set FINISH; the item finishes only when the audio download
                // started here succeeds.
                downloadMusic(musicItem)
            }

            override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                KLog.e(TAG, "startDownloadMusic onErrorResponse = %s", result?.error.toString())
                // A beat failure marks the whole item ERROR, and the audio is never downloaded.
                musicItem.state = MusicStoreAPI.DownLoadState.ERROR
                musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            }
        })
    }

    private fun downloadMusic(musicItem: MusicItem) {
        val musicUrl = musicItem.musicUrl
        // musicUrl was checked as non-empty and musicPath was set in download before this runs.
        Downloads.download(musicUrl, musicUrl, musicItem.musicPath, object: FileCallback<RequestResult<*>> {

            override fun onSubscribe(tag: Any?, d: Disposable) {
                super.onSubscribe(tag, d)
                musicItem.state = MusicStoreAPI.DownLoadState.NORMAL
                musicItem.musicProgress = 0
                musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            }

            override fun onLoading(tag: Any?, result: RequestResult<*>?) {
                super.onLoading(tag, result)
                result?.also {
                    val progress = (1.0f * it.progress / it.total * 100).toInt()
                    KLog.d(TAG, "startDownloadMusic progress = %s", progress)
                    musicItem.state = MusicStoreAPI.DownLoadState.DOWNLOADING
                    musicItem.musicProgress = progress
                    musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
                }
            }

            override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                KLog.i(TAG, "startDownloadMusic music download success!")
                // The only place an item reaches FINISH.
                musicItem.state = MusicStoreAPI.DownLoadState.FINISH
                musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            }

            override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                KLog.e(TAG, "startDownloadMusic onErrorResponse = %s", result?.error.toString())
                musicItem.state = MusicStoreAPI.DownLoadState.ERROR
                musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            }
        })
    }

    /**
     * 获取节拍文件名
     */
    private fun getBeatName(url: String, name: String?): String {
        // Takes the text after the last slash, or, with no slash, the item name or the current
        // time plus .rs; e.g. a/b.json gives b.json, while a URL ending in a slash gives an empty
        // segment that lacks a dot and becomes .rs.
        val breakIndex = if (url.lastIndexOf("/") != -1) url.lastIndexOf("/") + 1 else 0
        var beatName = if (breakIndex != 0) url.substring(breakIndex) else (name
            ?: System.currentTimeMillis().toString()) + ".rs"
        beatName += if (!beatName.contains(".")) ".rs" else ""
        return beatName
    }

    /**
     * 获取音乐文件名
     */
    private fun getMusicName(url: String, name: String?): String {
        // Same rule as getBeatName but with .mp3, e.g. a/song gives song.mp3.
        val breakIndex = if (url.lastIndexOf("/") != -1) url.lastIndexOf("/") + 1 else 0
        var musicName = if (breakIndex != 0) url.substring(breakIndex) else (name
            ?: System.currentTimeMillis().toString()) + ".mp3"
        musicName += if (!musicName.contains(".")) ".mp3" else ""
        return musicName
    }

    /**
     * 下载取消
     */
    fun cancelDownload(musicItem: MusicItem?) {
        musicItem?.also {
            // Passes musicUrl and beatConfigUrl, the values the two downloads give as their first
            // two arguments. A null item or a null URL does nothing.
            it.musicUrl?.also {
                Downloads.cancel(it)
            }
            it.beatConfigUrl?.also {
                Downloads.cancel(it)
            }
        }
    }

    /**
     * 开始下载
     */
    fun download(musicItem: MusicItem) {
        val url: String? = musicItem.musicUrl
        // A null or empty URL marks the item ERROR at once, before any path is resolved.
        if (url.isNullOrEmpty()) {
            KLog.e(TAG, "startDownloadMusic url is null musicItem: $musicItem")
            musicItem.state = MusicStoreAPI.DownLoadState.ERROR
            musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            return
        }
        val musicName = getMusicName(url, musicItem.name)
        val musicPath = try {
            MusicStoreUtils.getDownloadDir("musicstore", musicName)
        } catch (e: Exception) {
            KLog.e(TAG, "startDownloadMusic Can't create data dir", e)
            musicItem.state = MusicStoreAPI.DownLoadState.ERROR
            musicItem.also { Sly.postMessage(MSDownloadStateChangedEvent(it)) }
            return
        }
        // These writes post no event; listeners first hear from the onSubscribe of whichever
        // download starts next.
        musicItem.musicPath = musicPath
        musicItem.musicProgress = 0
        musicItem.state = MusicStoreAPI.DownLoadState.DOWNLOADING
        val beatUrl = musicItem.beatConfigUrl
        // When a beat file exists it is fetched first, so its path is set and its file saved
        // before the audio download begins.
        if (beatUrl.isNullOrEmpty()) {
            downloadMusic(musicItem)
        } else {
            downloadBeatConfig(musicItem)
        }

    }
}
