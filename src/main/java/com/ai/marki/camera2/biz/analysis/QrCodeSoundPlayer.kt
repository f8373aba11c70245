/*
 * Plays queued raw sound resources one after another on background coroutines. playSound enqueues
 * an id and, if no drain is running, starts doPlaySound, which takes ids in order, loads each into
 * the SoundPool, plays it from the load-complete callback, waits for the clip's length and then
 * stops and unloads it. isPlaying, set and cleared under the queue's lock, keeps a single drain
 * running at a time. When the queue runs dry the pool is released and rebuilt for the next id;
 * release clears pending ids and the pool at once.
 */
package com.ai.marki.camera2.biz.analysis

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object QrCodeSoundPlayer {
    /**
     * Pending raw resource ids in arrival order; its monitor also guards the isPlaying handoff
     * between playSound and doPlaySound.
     */
    private val mSoundQueue = LinkedBlockingQueue<Int>()

    //这里是直接创建了一个SoundPool 可以根据需要改成创建SoundPool的多载构造函数
    private var mSoundPool: SoundPool? = SoundPool.Builder().build()
    /**
     * True while a drain owns the queue; set under the queue lock by playSound and cleared when
     * the drain ends.
     */
    private var isPlaying = false

    /**
     * 初始化加载音效文件
     */
    private suspend fun loadSound(ctx: Context?, rawId: Int) =
        suspendCoroutine<Int> { continuation ->
            try {
                // load returns at once; the coroutine resumes only from the listener registered
                // next, which receives this sample's completion.
                val soundId = mSoundPool?.load(ctx, rawId, 1)
                TaggedLog.info(
                    TAG,
                    "load a sound,id = $soundId,${Thread.currentThread().name}"
                )
                mSoundPool?.setOnLoadCompleteListener(LoadCompleteListener(soundId, continuation))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

    private fun getSoundDurationMs(ctx: Context?, rawId: Int): Long {
        // MediaPlayer is created only to read the clip duration and is released right away.
        val mp = MediaPlayer.create(ctx, rawId)
        val durationMs = mp.duration.toLong()
        mp.release()
        TaggedLog.info(
            TAG,
            "rawId $rawId , $durationMs"
        )
        // Adds 200 ms to the clip length, e.g. an 800 ms clip gives a 1000 ms wait in doPlaySound
        // before stop and unload.
        return durationMs + 200
    }

    private class LoadCompleteListener(
        private val soundId: Int?,
        private val continuation: Continuation<Int>
    ) : SoundPool.OnLoadCompleteListener {
        //播放刚刚调用load添加到加载线程的音效。
        override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
            // Playback starts as soon as the sample is ready; a non-zero status fails the waiting
            // loadSound call, which ends the drain through its catch.
            if (status == 0) {
                TaggedLog.info(
                    TAG,
                    "play a sound,id = $soundId,${Thread.currentThread().name}"
                )
                mSoundPool?.play(sampleId, 1F, 1F, 1, 0, 1F)
                continuation.resume(sampleId)
            } else {
                continuation.resumeWithException(
                    java.lang.Exception("mSoundPool load error sampleId = $sampleId")
                )
            }
        }
    }

    /**
     * Drops pending ids and the pool and clears isPlaying, so the next playSound starts a new
     * drain with a fresh pool.
     */
    fun release() {
        mSoundQueue.clear()
        mSoundPool?.release()
        mSoundPool = null
        isPlaying = false
    }

    private suspend fun doPlaySound(ctx: Context?): Boolean  {
        return withContext(Dispatchers.IO){
            var rawId: Int?
            try {
                while (true) {
                    // Because the empty check and clearing isPlaying share the lock with
                    // playSound's test-and-set, an id offered just after the queue is found empty
                    // sees isPlaying false and starts a new drain.
                    rawId = synchronized(mSoundQueue) {
                        mSoundQueue.poll() ?: run {
                            mSoundPool?.release()
                            mSoundPool = null
                            isPlaying = false
                            null
                        }
                    }
                    TaggedLog.error(
                        TAG,
                        "poll mSoundQueue = ${mSoundQueue.size},${Thread.currentThread().name}"
                    )
                    if (rawId == null) {
                        TaggedLog.info(
                            TAG,
                            "mSoundQueue.poll() null break"
                        )
                        break
                    }
                    isPlaying = true
                    TaggedLog.info(
                        TAG,
                        "mSoundQueue.poll() rawId = $rawId"
                    )
                    // The pool was released when the queue last emptied, so it is rebuilt for the
                    // first id of a new drain.
                    if (mSoundPool == null) {
                        mSoundPool = SoundPool.Builder().build()
                    }
                    val soundId = loadSound(ctx, rawId)
                    // Waiting the clip's length plus margin makes queued clips play one after
                    // another rather than together.
                    delay(getSoundDurationMs(ctx, rawId))
                    TaggedLog.info(
                        TAG,
                        "soundId $soundId,delay,${Thread.currentThread().name}"
                    )
                    mSoundPool?.stop(soundId)
                    // Unloading after each clip leaves only the current sample in the pool.
                    mSoundPool?.unload(soundId)
                    TaggedLog.info(
                        TAG,
                        "soundId $soundId,unload,${Thread.currentThread().name}"
                    )
                }
            } catch (e: Exception) {
                TaggedLog.info(
                    TAG,
                    "doPlaySound Exception ${e.message}"
                )
                // A failed load or play ends this drain; ids left in the queue wait until the next
                // playSound starts a new one.
                synchronized(mSoundQueue) { isPlaying = false }
            }
            // The result is always false.
            return@withContext false
        }
    }

    private const val TAG = "QrCodeSoundPlayer"
    fun playSound(context: Context?, rawId: Int) {
        // Runs on the application scope so queuing and playback outlive the caller.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            mSoundQueue.offer(rawId)
            TaggedLog.error(
                TAG,
                "offer mSoundQueue = ${mSoundQueue.size},${Thread.currentThread().name}"
            )
            TaggedLog.error(
                TAG,
                "isPlaying = $isPlaying"
            )
            // Only the caller that finds isPlaying false starts draining; the others just leave
            // their id in the queue for the running drain.
            val startDrain = synchronized(mSoundQueue) {
                val idle = !isPlaying
                isPlaying = true
                idle
            }
            if (startDrain) {
                doPlaySound(context)
            }
        }

    }
}
