/*
 * Plays sound resources one at a time. enqueueSound posts an id to SoundHandler on the main
 * looper, which queues it and starts playFromQueue if nothing is playing. Each sound is loaded
 * into a SoundPool, played when its load completes, and unloaded after its measured length, and
 * each of these steps ends by calling playFromQueue again. An empty queue sends -99, which
 * releases the pool and clears isPlaying unless new ids arrived meanwhile.
 */
package com.ai.marki.push

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.MainThread
import io.reactivex.functions.Consumer
import app.base.log.LogUtils
import java.util.concurrent.LinkedBlockingQueue

/**
 * Plays queued sounds one after another.
 */
object PushSoundPlayer {

    private var appContext: Context? = null

    private val soundQueue = LinkedBlockingQueue<Int>()
    private val mInternalHandler by lazy { SoundHandler() }
    private var soundPool: SoundPool? = null
    /**
     * Set and cleared only on the main looper, so only one playFromQueue chain runs at a time.
     */
    private var isPlaying = false

    object SoundLoadConsumer : Consumer<Int> {
        override fun accept(rawId: Int?) {
            // -99 means the queue is empty: release the pool and stop playing
            if (rawId == -99) {
                soundPool?.release()
                soundPool = null
                mInternalHandler.post {
                    if (soundQueue.isEmpty()) {
                        isPlaying = false
                    } else {
                        playFromQueue()
                    }
                }
            } else {
                // The pool is rebuilt here because a -99 pass releases it and sets it to null.
                if (soundPool == null) {
                    soundPool = SoundPool.Builder().build()
                }
                val loadId = soundPool?.load(appContext, rawId!!, 1)
                LogUtils.logDebug("PushSoundPlayer", "load a sound, id = $loadId")
                // The listener carries rawId so the finished load can look up that resource's
                // duration.
                soundPool?.setOnLoadCompleteListener(SoundLoadCompleteListener(rawId!!))
            }
        }
    }

    object SoundErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            LogUtils.logError("PushSoundPlayer", throwable, "play sound failed")
            // A failure does not end the chain; the next queued sound is tried.
            playFromQueue()
        }
    }

    class SoundLoadCompleteListener(private val rawId: Int) : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(p0: SoundPool?, sampleId: Int, status: Int) {
            // A nonzero status means the load failed, so that sound is skipped.
            if (status != 0) {
                playFromQueue()
                return
            }
            LogUtils.logDebug("PushSoundPlayer", "play a sound")
            // Plays once at full left and right volume, with priority 1, no loop and normal rate.
            soundPool?.play(sampleId, 1f, 1f, 1, 0, 1f)
            // Unloading and the next playFromQueue wait for the sound's length in milliseconds.
            Handler().postDelayed(
                SoundUnloadTask(sampleId),
                getDuration(appContext, rawId)
            )
        }
    }

    class SoundUnloadTask(private val sampleId: Int) : Runnable {
        override fun run() {
            LogUtils.logDebug("PushSoundPlayer", "unload a sound")
            soundPool?.stop(sampleId)
            soundPool?.unload(sampleId)
            playFromQueue()
        }
    }

    class SoundHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    soundQueue.offer(msg.obj as Int)
                    if (!isPlaying) {
                        isPlaying = true
                        playFromQueue()
                    }
                }
            }
        }
    }

    /**
     * @param context 必须是application的context或者不会导致内存泄漏的context
     */
    @MainThread
    fun init(context: Context?): PushSoundPlayer {
        LogUtils.logDebug("PushSoundPlayer", "init sound pool helper，context=$context")
        // Only the first non-null context is kept, as its application context; later calls change
        // nothing.
        if (appContext == null && context != null) {
            appContext = context.applicationContext
            soundPool = SoundPool.Builder().build()
        }
        return this
    }

    fun enqueueSound(soundResId: Int) {
        if (appContext == null) {
            throw NullPointerException("You should call init() first")
        }
        val msg = Message().apply {
            what = 1
            obj = soundResId
        }
        mInternalHandler.sendMessage(msg)
    }

    @SuppressLint("CheckResult")
    fun playFromQueue() {
        p.c.e.just(soundQueue.poll() ?: -99)
            .subscribeOn(p.c.r.a.b())
            .observeOn(p.c.r.a.b())
            .subscribe(SoundLoadConsumer, SoundErrorConsumer)
    }

    /**
     * Creates a MediaPlayer only to read the length in milliseconds, then releases it.
     */
    private fun getDuration(ctx: Context?, rawId: Int): Long {
        val player = MediaPlayer
            .create(ctx, rawId)
        val duration = player.duration.toLong()
        player.release()
        return duration
    }
}
