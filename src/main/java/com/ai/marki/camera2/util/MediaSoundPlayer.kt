/*
 * Plays an audio URL once as a notification sound, creating a new MediaPlayer inside the app-wide
 * coroutine scope for each call. Setup runs on the scope's dispatcher, the blocking setDataSource
 * and prepare run on the IO dispatcher, and playback starts only if the coroutine is still active.
 * The player is released either when playback completes or when any step throws.
 */
package com.ai.marki.camera2.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 支持网络音频播放的播放器
 */
object MediaSoundPlayer {

    fun playUrl(url: String) = AppCoroutineScope.launch {
        val tag = "MediaSoundPlayer"
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setVolume(1.0f, 1.0f)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION)

            val aa = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            mediaPlayer.setAudioAttributes(aa)

            /**
             * 信息播放完毕回调
             */
            mediaPlayer.setOnCompletionListener {
                TaggedLog.info(tag, "音频播放完毕")
                // Releasing here frees the player once playback ends, because nothing else keeps a
                // reference to it.
                mediaPlayer.release()
            }
            withContext(Dispatchers.IO) {
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepare()
            }
            // A cancelled coroutine is turned into an exception here, so the catch block releases
            // the player instead of starting it.
            if (!isActive) throw Exception("该协程已关闭")
            mediaPlayer.start()
        } catch (e: Exception) {
            TaggedLog.error(tag, e, "网络音频播放失败")
            mediaPlayer.release()
        }
    }

}
