/*
 * Plays raw audio resources one after another through a single shared SoundPool. playSound
 * enqueues a resource id and, if no drain is running, calls doPlaySound, which polls the queue on
 * the Default dispatcher. For each id it loads the sound; the load-complete listener starts
 * playback and resumes the suspended loader. It then waits the clip's MediaPlayer duration plus
 * 200 ms before stopping and unloading. When the queue empties, the pool is released and set to
 * null, then rebuilt for the next item, and the playing flag stops later callers from starting a
 * second drain.
 */
package com.ai.marki.nfc.sound

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool

import com.dralavo.log.TaggedLog

import java.util.concurrent.LinkedBlockingQueue

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object NFCRecordSoundPlayer3 {
    private var soundPool: SoundPool? = null
    /**
     * True while a caller is draining the queue in doPlaySound; later callers only enqueue.
     */
    private var playing = false
    /**
     * Stream of the sound most recently started by the load listener; doPlaySound stops it after
     * the wait.
     */
    private var streamId = 0
    private val soundQueue = LinkedBlockingQueue<Int>()

    init {
        if (soundPool == null) {
            soundPool = SoundPool.Builder().build()
        }
    }

    private class LoadCompleteListener constructor(
        private val soundId: Int?,
        private val continuation: Continuation<Int>
    ) : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
            // Status 0 means the sample loaded: playback starts here at full volume on both
            // channels, priority 1, no loop and normal rate, and the stream id is kept so it can
            // be stopped later.
            if (status == 0) {
                TaggedLog.info(
                    "NFCRecordSoundPlayer",
                    "play a sound,id = " + soundId + "," + Thread.currentThread().name
                )
                NFCRecordSoundPlayer3.streamId = NFCRecordSoundPlayer3.soundPool?.play(sampleId, 1f, 1f, 1, 0, 1f) ?: 0
                continuation.resume(sampleId)
            } else {
                continuation.resumeWithException(Exception("mSoundPool load error sampleId = $sampleId"))
            }
        }
    }


    /**
     * 加载并播放声音
     * @param context Context
     * @param id Int
     * @return Int
     */
    suspend fun loadSound(context: Context, id: Int): Int = suspendCoroutine { continuation ->
        try {
            // The listener is set before load so that the completion callback for this id resumes
            // this continuation.
            soundPool?.setOnLoadCompleteListener(LoadCompleteListener(id, continuation))
            val soundId = soundPool?.load(context, id, 1)
            TaggedLog.info(
                "NFCRecordSoundPlayer",
                "load a sound,id = " + soundId + "," + Thread.currentThread().name
            )
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * 获取声音资源的时长
     * @param ctx Context
     * @param soundRawId Int
     * @return Long
     */
    private fun getSoundDuration(ctx: Context, soundRawId: Int): Long {
        val mp = MediaPlayer.create(ctx, soundRawId)
        val duration = mp.duration.toLong()
        mp.release()
        TaggedLog.info(
            "NFCRecordSoundPlayer",
            "rawId $soundRawId , $duration"
        )
        // The 200 ms margin is added to the clip length; for example, a 1500 ms clip makes
        // doPlaySound wait 1700 ms before stopping the stream.
        return duration +200
    }

    /**
     * 开始声音队列顺序播放
     * @param context Context
     * @return Boolean
     */
    private suspend fun doPlaySound(context: Context): Boolean = withContext(Dispatchers.Default) {
        try {
            while (true) {
                val rawId = soundQueue.poll()
                TaggedLog.error(
                    "NFCRecordSoundPlayer",
                    "poll mSoundQueue = " + soundQueue.size + "," + Thread.currentThread().name
                )
                // An empty queue ends the drain: the pool is released and nulled, so the next item
                // builds a new one.
                if (rawId == null) {
                    TaggedLog.info("NFCRecordSoundPlayer", "mSoundQueue.poll() null break")
                    soundPool?.release()
                    soundPool = null
                    return@withContext false
                }
                TaggedLog.info("NFCRecordSoundPlayer", "mSoundQueue.poll() rawId = $rawId")
                if (soundPool == null) {
                    soundPool = SoundPool.Builder().build()
                }
                val soundId = loadSound(context, rawId)
                val delayTime = getSoundDuration(context, rawId)
                delay(delayTime)

                TaggedLog.info(
                    "NFCRecordSoundPlayer",
                    "soundId $soundId,delay,${Thread.currentThread().name}"
                )

                // Stop and unload happen after the wait so each sample is freed before the next
                // one loads.
                soundPool?.stop(streamId)
                soundPool?.unload(soundId)
                TaggedLog.info(
                    "NFCRecordSoundPlayer",
                    "soundId $soundId,unload,${Thread.currentThread().name}"
                )
            }
        } catch (e: Exception) {
            // A load failure ends the loop here; any remaining queued ids stay in the queue for
            // the next playSound call.
            TaggedLog.info("NFCRecordSoundPlayer", "doPlaySound Exception ${e.message}")
        }
        return@withContext false
    }

    /**
     * 播放询巡点钉的声音。
     * 以队列的方式，如果正在播放，则将等待播放。
     * 如果未在播放，立刻播放。
     * @param context Context 上下文
     * @param rawId Int 播放的音频资源
     */
    suspend fun playSound(context: Context, rawId: Int) {
        soundQueue.offer(rawId)
        TaggedLog.error(
            "NFCRecordSoundPlayer",
            "offer mSoundQueue = " + soundQueue.size + "," + Thread.currentThread().name
        )
        TaggedLog.error("NFCRecordSoundPlayer", "isPlaying = $playing")
        // The caller that sets playing suspends until the queue is empty; other callers return
        // right after offering their id.
        if (!playing) {
            playing = true
            doPlaySound(context)
            playing = false
        }
    }

}
