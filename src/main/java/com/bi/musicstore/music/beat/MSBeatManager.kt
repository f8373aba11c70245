/*
 * Loads a music item's beat configuration from a JSON file and keeps only the most recently parsed
 * one in memory. checkBeatConfig and parseMusicBeatConfigToCache go through getMusicBeatConfig. It
 * returns the cached entry when present, and otherwise reads the file on the io scheduler and
 * parses its beatList and pcmList arrays into a MusicBeatConfig. The single LongSparseArray is
 * guarded by synchronized blocks because the parse writes it off the main thread while lookups run
 * on the caller's thread. Results are delivered on the main thread.
 */
package com.bi.musicstore.music.beat

import android.annotation.SuppressLint
import androidx.collection.LongSparseArray
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.repo.BeatInfo
import com.bi.musicstore.music.repo.MusicBeatConfig
import com.bi.musicstore.music.repo.PcmInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import tv.athena.klog.api.KLog
import tv.athena.util.common.FileUtils

object MSBeatManager {
    private const val TAG = "MSBeatManager"

    /**
     * 内存缓存节拍数据
     */
    private val musicBeatConfigSparseArray = LongSparseArray<MusicBeatConfig>()

    private fun getMusicBeatConfig(
        musicId: Long,
        beatConfigPath: String?
    ): Observable<MusicBeatConfig> {
        // A cache hit emits at once, with the same main-thread observeOn as the disk path, so
        // subscribers are called on the same thread either way.
        var observable = synchronized(musicBeatConfigSparseArray) { musicBeatConfigSparseArray.get(musicId) }?.let {
            Observable.just(it)
                .observeOn(AndroidSchedulers.mainThread())
        }
        if (observable == null) {
            observable = getMusicBeatConfigFromDisk(musicId, beatConfigPath)
        }
        return observable
    }

    /**
     * 检查节拍配置并解析加入缓存
     */
    fun checkBeatConfig(infoData: MusicItem?) {
        // Null items and items without a beat file path are skipped, and nothing is cached or
        // logged for them.
        infoData?.also {
            if (!infoData.beatConfigPath.isNullOrEmpty()) {
                parseMusicBeatConfigToCache(infoData.id, infoData.beatConfigPath)
            }
        }
    }

    fun getMusicBeatConfigFromDisk(
        musicId: Long,
        beatConfigPath: String?
    ): Observable<MusicBeatConfig> {
        KLog.d(TAG, "getMusicBeatConfigFromDisk musicId %s, path %s", musicId, beatConfigPath)
        return Observable.create(ObservableOnSubscribe<MusicBeatConfig> {
            // A failed file check goes to the subscriber as an error rather than being thrown, so
            // parseMusicBeatConfigToCache only logs it.
            if (!FileUtils.isFileExists(beatConfigPath)) {
                it.onError(FileNotFoundException("File not found: $beatConfigPath"))
                return@ObservableOnSubscribe
            }
            val content = File(beatConfigPath!!).readText()
            // Both beatList and pcmList must be present; any exception thrown inside create
            // reaches the subscriber as onError, and the cache is left untouched.
            val jsonObject = JsonParser().parse(content).asJsonObject
            val beatInfos = jsonObject.getAsJsonArray("beatList").map { Gson().fromJson(it, BeatInfo::class.java) }
            val pcmInfos = jsonObject.getAsJsonArray("pcmList").map { Gson().fromJson(it, PcmInfo::class.java) }
            val beatConfig = MusicBeatConfig(beatInfos, pcmInfos)
            // 缓存只保留最近解析的一份
            synchronized(musicBeatConfigSparseArray) {
                musicBeatConfigSparseArray.clear()
                musicBeatConfigSparseArray.put(musicId, beatConfig)
            }
            it.onNext(beatConfig)
            it.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 检查缓存以及本地磁盘，并解析加入缓存(内部切换线程)
     */
    @SuppressLint("CheckResult")
    fun parseMusicBeatConfigToCache(musicId: Long, beatConfigPath: String?) {
        // The returned Disposable is not kept, so this parse can't be cancelled, and both outcomes
        // only produce log lines.
        getMusicBeatConfig(musicId, beatConfigPath)
            .subscribe({
                KLog.i(TAG, "parseMusicBeatConfigToCache musicId $musicId, path $beatConfigPath success")
            }, {
                KLog.e(TAG, "parseMusicBeatConfigToCache", it)
            })
    }

    /**
     * 从缓存中获取
     */
    fun getMusicBeatConfigFromCache(musicId: Long): MusicBeatConfig? {
        // Returns null until a parse for this id has finished, and null again once a different id
        // has been parsed.
        return synchronized(musicBeatConfigSparseArray) { musicBeatConfigSparseArray.get(musicId) }
    }
}
