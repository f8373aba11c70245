/*
 * Plays NFC record sounds one after another. playSound queues a raw resource id on the main thread
 * and, if no drain loop is running, starts one. The loop polls the queue on IO and suspends on
 * each sound until its MediaPlayer completes or reports an error. The fail sound keeps its own
 * player, while all other ids share one player that is rebuilt when the id changes. When the queue
 * empties, or any error occurs, release clears the queue, frees both players and resets playing,
 * so the next sound creates players anew.
 */
package com.ai.marki.nfc.sound

import android.content.Context
import android.media.MediaPlayer
import com.ai.marki.nfc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.app.common.ktx.coroutines.AppScope
import lib.util.log.Logger
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object NFCRecordSoundPlayer {

    /**
     * A blocking queue because offers happen on the main thread and polls on IO.
     */
    private val soundQueue = LinkedBlockingQueue<Int>()

    private var successPlayer: MediaPlayer? = null
    /**
     * The raw id successPlayer was created for, compared before reusing that player.
     */
    private var successRawId = 0
    private var failPlayer: MediaPlayer? = null
    private val failSoundRawId = R.raw.nfc_record_fail
    /**
     * Set and checked on the main thread in playSound; release clears it.
     */
    private var playing = false

    /**
     * Also drops pending sounds, so one error discards everything still queued.
     */
    fun release() {
        Logger.info("NFCRecordSoundPlayer", "release")
        soundQueue.clear()
        successPlayer?.release()
        successPlayer = null
        failPlayer?.release()
        failPlayer = null
        playing = false
    }

    fun playSound(context: Context?, rawId: Int) {
        AppScope.launch(Dispatchers.Main) {
            soundQueue.offer(rawId)
            val size = soundQueue.size
            val thread = Thread.currentThread()
            Logger.info(
                "NFCRecordSoundPlayer",
                "offer mSoundQueue = " + size + "," + thread.name
            )
            Logger.info("NFCRecordSoundPlayer", "isPlaying = $playing")
            // Only one drain loop runs at a time; later sounds are picked up from the queue
            if (!playing) {
                playing = true
                // Sounds offered while the drain loop was finishing on IO are picked up here.
                do {
                    // doPlaySound returns once a poll comes back empty or an error releases
                    // everything. The outer check covers sounds offered after that empty poll.
                    doPlaySound(context)
                } while (soundQueue.isNotEmpty())
                // Frees the players after every drain, so each burst of sounds creates its players
                // again.
                release()
            }
        }
    }

    /**
     * Polls until the queue is empty, suspending for each sound. An error resumed into a sound's
     * continuation lands in the catch, which releases everything and ends the loop. The result is
     * always false, and playSound ignores it.
     */
    private suspend fun doPlaySound(context: Context?): Boolean = withContext(Dispatchers.IO) {
        try {
            do {
                val rawId = soundQueue.poll()
                val size = soundQueue.size
                val thread = Thread.currentThread()
                Logger.info(
                    "NFCRecordSoundPlayer",
                    "poll mSoundQueue = " + size + "," + thread.name
                )
                if (rawId != null) {
                    Logger.debug("NFCRecordSoundPlayer", "mSoundQueue.poll() rawId = $rawId")
                    doPlaySoundInternal(context, rawId)
                } else {
                    Logger.debug("NFCRecordSoundPlayer", "mSoundQueue.poll() null break")
                    break
                }
            } while (true)
        } catch (ex: Exception) {
            Logger.info("NFCRecordSoundPlayer", "doPlaySound Exception " + ex.message)
            release()
        }
        return@withContext false
    }

    /**
     * Turns MediaPlayer callbacks into suspension: completion resumes with 0, and an error resumes
     * with an exception. The listeners are set again on every call, so each callback resumes the
     * current sound's continuation.
     */
    private suspend fun doPlaySoundInternal(context: Context?, rawId: Int) =
        suspendCoroutine<Int> { continuation ->
            try {
                // The fail id always uses failPlayer, which is created once and reused until
                // release.
                if (rawId == failSoundRawId) {
                    if (null == failPlayer) {
                        failPlayer = MediaPlayer.create(context, rawId)
                            ?: throw IllegalStateException("MediaPlayer.create returned null for $rawId")
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    failPlayer?.setOnErrorListener { mp, what, extra ->
                        try {
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "doPlaySoundInternal mFailPlayer setOnErrorListener what =" + what
                                        + ",extra = " + extra
                            )
                            continuation.resumeWithException(Exception("mFailPlayer error what = $what,extra = $extra"))
                        } catch (ex: Exception) {
                            release()
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "mFailPlayer setOnErrorListener Exception = " + ex.message
                            )
                        }
                        true
                    }
                    failPlayer?.setOnCompletionListener { mp ->
                        try {
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "doPlaySoundInternal mFailPlayer resume"
                            )
                            continuation.resume(0)
                        } catch (ex: Exception) {
                            release()
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "mFailPlayer setOnCompletionListener Exception = " + ex.message
                            )
                        }
                    }
                    failPlayer?.start()
                } else {
                    // A different non-fail id replaces the success player. For example, ids A, A,
                    // B create a player for A once, reuse it, then release it and create one for
                    // B.
                    if (null == successPlayer || successRawId != rawId) {
                        successPlayer?.release()
                        successPlayer = null
                        successPlayer = MediaPlayer.create(context, rawId)
                            ?: throw IllegalStateException("MediaPlayer.create returned null for $rawId")
                        successRawId = rawId
                    }
                    successPlayer?.setOnErrorListener { mp, what, extra ->
                        try {
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "doPlaySoundInternal mSuccessPlayer setOnErrorListener what =" + what
                                        + ",extra = " + extra
                            )
                            continuation.resumeWithException(Exception("mSuccessPlayer error what = $what,extra = $extra"))
                        } catch (ex: Exception) {
                            release()
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "mSuccessPlayer setOnErrorListener Exception = " + ex.message
                            )
                        }
                        true
                    }
                    successPlayer?.setOnCompletionListener { mp ->
                        try {
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "doPlaySoundInternal mSuccessPlayer resume"
                            )
                            continuation.resume(0)
                        } catch (ex: Exception) {
                            release()
                            Logger.info(
                                "NFCRecordSoundPlayer",
                                "mSuccessPlayer setOnCompletionListener Exception = " + ex.message
                            )
                        }
                    }
                    successPlayer?.start()
                }
            } catch (ex: Exception) {
                try {
                    Logger.info(
                        "NFCRecordSoundPlayer",
                        "doPlaySoundInternal Exception = " + ex.message
                    )
                    // A null from create, or a throwing start, reaches doPlaySound through the
                    // continuation, where its catch releases everything.
                    continuation.resumeWithException(ex)
                } catch (ex1: Exception) {
                    release()
                    Logger.info(
                        "NFCRecordSoundPlayer",
                        "doPlaySoundInternal Exception Exception = " + ex1.message
                    )
                }
            }
        }
}
