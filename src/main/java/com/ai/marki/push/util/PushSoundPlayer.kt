/*
 * Queues raw sound resource ids and plays them one at a time through a single shared SoundPool.
 * play posts the id to a main-looper handler, which queues it and starts processQueue only when no
 * chain is already running. processQueue takes one id on an io scheduler, and handleSound loads
 * it, plays it, and after the clip's length unloads it and takes the next id. An empty queue
 * yields -99, which releases the pool and, back on the main thread, either clears playing or
 * resumes processing. init2 must run before play so that appContext is set.
 */
package com.ai.marki.push.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.MainThread
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue

/**
 * 新推送提示音播放管理器
 */
object PushSoundPlayer {
    private const val TAG = "PushSoundPlayer"
    private var soundPool: SoundPool? = null
    private var appContext: Context? = null
    private val pendingSoundIds = LinkedBlockingQueue<Int>()
    /**
     * Set when the handler starts draining the queue, and cleared only when a -99 poll finds the
     * queue still empty on the main thread; this stops a second play call from starting a parallel
     * chain.
     */
    private var playing = false
    private val internalHandler by lazy { SoundHandler() }

    /**
     * 该方法需要在 main 线程调用
     */
    @MainThread
    fun init2(context: Context?): PushSoundPlayer {
        TaggedLog.info(TAG, "init sound pool helper，context=$context")
        // Only the first call with a non-null context takes effect; later calls return the same
        // object without swapping the context.
        if (appContext == null && context != null) {
            appContext = context.applicationContext
            initSoundPool()
        }
        return PushSoundPlayer
    }

    private fun initSoundPool() {
        // Built lazily because handleSound sets soundPool to null once the queue runs dry, so the
        // next sound needs a fresh pool.
        if (soundPool == null) {
            val builder: SoundPool.Builder = SoundPool.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
            soundPool = builder.build()
        }
    }

    /**
     * Throws NullPointerException until init2 has stored a context; otherwise it only posts the id
     * and returns before any sound loads.
     */
    fun play(rawId: Int) {
        appContext?.run {
            val msg = Message().apply {
                what = 0x01
                obj = rawId
            }
            internalHandler.apply {
                sendMessage(msg)
            }
        } ?: throw NullPointerException("You should call init() first")
    }

    /**
     * @param ctx
     * @param resId raw 的 id
     * @return 对应 raw 文件的时长，单位毫秒
     */
    fun getSoundDurationOf(ctx: Context?, resId: Int): Long {
        // Creates a MediaPlayer only to read the clip length in milliseconds, then releases it;
        // handleSound uses this value as its unload delay.
        val mp = MediaPlayer.create(ctx,  resId)
        val duration = mp.duration.toLong()
        mp.release()
        return duration
    }

    class SoundHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                0x01 -> {
                    pendingSoundIds.offer(msg.obj as Int)
                    // Ids that arrive while a sound is playing just wait in the queue until the
                    // running chain polls them.
                    if (!playing) {
                        playing = true
                        processQueue()
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun processQueue() {
        // An empty queue is mapped to -99 because RxJava's just() rejects null, and handleSound
        // reads -99 as the stop signal. The error branch logs the failure and polls again, so one
        // failing id does not stall the chain.
        Observable.just(pendingSoundIds.poll() ?: -99)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ handleSound(it) }, {
                TaggedLog.error(TAG, it, "play sound failed")
                processQueue()
            })
    }

    private fun handleSound(rawId: Int) {
        // The emptiness check is posted to the main looper, where play's messages also enqueue, so
        // an id queued meanwhile restarts processing instead of waiting.
        if (rawId == -99) {
            soundPool?.release()
            soundPool = null
            internalHandler.post {
                if (pendingSoundIds.isEmpty()) playing = false else processQueue()
            }
            return
        }

        initSoundPool()
        //加载是异步的
        val sound = soundPool?.load(appContext, rawId, 1)
        TaggedLog.info(TAG, "load a sound, id = $sound")
        //加载完毕后播放
        soundPool?.setOnLoadCompleteListener { _, sid, status ->
            if (status != 0) {
                processQueue()
                return@setOnLoadCompleteListener
            }
            TaggedLog.info(TAG, "play a sound")
            soundPool?.play(sid, 1f, 1f, 1, 0, 1f)
            //停止播放后，释放
            val handler = Handler()
            // The delay equals the clip's own length: for a 1500 ms raw file, the sound is stopped
            // and unloaded 1500 ms after play, and then the next id is polled.
            handler.postDelayed({
                TaggedLog.info(TAG, "unload a sound")
                soundPool?.stop(sid)
                soundPool?.unload(sid)
                processQueue()
            }, getSoundDurationOf(appContext, rawId))
        }
    }
}
