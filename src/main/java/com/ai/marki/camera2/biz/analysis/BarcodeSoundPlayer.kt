/*
 * Plays one short scan sound through a lazily built single-stream SoundPool held in process-wide
 * state. playSound creates the pool on first use, starts an asynchronous load of the given
 * resource, and plays only after the load-complete callback has set isLoaded, so the first call
 * after creation or release usually just loads. release drops the pool and resets both flags so
 * the next playSound starts over.
 */
package com.ai.marki.camera2.biz.analysis

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.dralavo.log.TaggedLog

/**
 * 条形码扫描音效播放管理类，使用SoundPool实现无延迟播放
 */
object BarcodeSoundPlayer {
    // 音效播放池
    private var soundPool: SoundPool? = null
    // 音效加载状态
    private var isLoaded = false
    // 音效ID
    private var loadedSoundId = -1

    /**
     * 音效加载完成监听器
     */
    private fun onSoundLoaded(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Status 0 is SoundPool's success code; any other status leaves isLoaded false, so
        // playSound never plays that sample.
        isLoaded = status == 0
        TaggedLog.debug("BarcodeSoundPlayer", "音效加载完成: isLoaded=$isLoaded")
    }
    
    /**
     * 初始化SoundPool
     */
    private fun initSoundPool() {
        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            
            soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build()
            
            soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                onSoundLoaded(soundPool, sampleId, status)
            }
        } catch (e: Exception) {
            TaggedLog.error("BarcodeSoundPlayer", "初始化SoundPool异常: ${e.message}", e)
        }
    }
    
    /**
     * 预加载并播放条形码扫描音效
     * @param context 上下文
     * @param rawResId 资源ID
     */
    fun playSound(context: Context, rawResId: Int) {
        try {
            if (soundPool == null) {
                initSoundPool()
            }
            
            // 确保音效加载完成后才播放
            if (loadedSoundId == -1) {
                // Only the first rawResId after creation or release is loaded; later calls play
                // that sample whatever id they pass. If the pool is null the id stays -1 and the
                // next call tries again.
                loadedSoundId = soundPool?.load(context, rawResId, 1) ?: -1
            }
            
            // 如果音效已加载，直接播放
            if (isLoaded && loadedSoundId != -1) {
                soundPool?.play(loadedSoundId, 1f, 1f, 1, 0, 1f)
                TaggedLog.debug("BarcodeSoundPlayer", "播放条形码扫描音效")
            }
        } catch (e: Exception) {
            TaggedLog.error("BarcodeSoundPlayer", "播放音效异常: ${e.message}", e)
        }
    }

    
    /**
     * 释放资源
     */
    fun release() {
        try {
            soundPool?.release()
            soundPool = null
            loadedSoundId = -1
            isLoaded = false
            TaggedLog.debug("BarcodeSoundPlayer", "音效资源已释放")
        } catch (e: Exception) {
            TaggedLog.error("BarcodeSoundPlayer", "释放音效资源异常: ${e.message}", e)
        }
    }
}
