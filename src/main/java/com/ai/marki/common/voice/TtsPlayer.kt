/*
 * Plays text aloud with the iFlytek cloud synthesizer and groups consecutive text by a
 * caller-chosen speak id. Text is collected in pendingText. Before initialisation finishes, it is
 * only buffered, and initListener plays it once init succeeds. After that, text with the current
 * id is appended and played by onCompleted when the current utterance ends, while a new id stops
 * the current speech and starts the new text at once. The speaking flag, set in onSpeakBegin and
 * cleared in stop, decides whether stop does anything.
 */
package com.ai.marki.common.voice

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.dralavo.log.TaggedLog
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

/**
 * 讯飞 TTS 播放工具
 */

class TtsPlayer(val context: Context) {
    private val tag = ""
    private var synthesizer: SpeechSynthesizer? = null
    private val voiceName = ""
    private val speed = "50"
    private val pitch = "50"
    private val volume = "50"
    // 播放器流类型
    private val streamType = "3"

    /**
     * Set only on successful init. Until then, speak only buffers text.
     */
    private var initialized = false

    /** 当前是否已经开始说话了 */
    private var speaking = false

    /** 待讲述的文本，如果中间因为还没初始化完成等问题没有说完，可以用这个变量拼起来*/
    private var pendingText = ""

    /** 标识一次说话行为对应的 ID，同一个 ID 的几段文本被认为是一个整体，
     * 可以拼起来放到 pendingText 里面一起播
     */
    private var speakId = 0

    /**
     * On success this immediately plays whatever speak buffered before initialisation.
     */
    private val initListener = InitListener { init ->
        Log.d(tag, "InitListener init() code = $init")
        if (init != ErrorCode.SUCCESS) {
            TaggedLog.error(tag, "$init")
        } else {
            initialized = true
            speakPendingText()
        }
    }

    private val synthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            TaggedLog.info(tag, "")
            speaking = true
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
        }

        override fun onSpeakPaused() {
            TaggedLog.info(tag, "")
        }

        override fun onSpeakResumed() {
            TaggedLog.info(tag, "")
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        }

        // Chains the next batch: text appended during playback is spoken now. Otherwise stop
        // resets speaking and speakId. The error argument is not checked.
        override fun onCompleted(error: SpeechError?) {
            TaggedLog.info(tag, "讲述完成，是否还有后续的文本")
            if (pendingText.isNotEmpty()) {
                speakPendingText()
            } else {
                stop()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    init {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener)
    }

    /** 开始说待说的话*/
    private fun speakPendingText() {
        // Takes the buffer and clears it before starting playback, so text appended while this
        // batch plays becomes the next batch. An empty buffer returns early, so init and
        // completion callbacks with nothing queued do nothing.
        val text = pendingText
        if (text.isEmpty()) {
            TaggedLog.warn(tag, "当前没有文本要讲述")
            return
        }
        pendingText = ""
        synthesizer?.apply {
            //设置参数
            setParameter(SpeechConstant.PARAMS, null)
            //设置云端
            setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            //设置发音人
            setParameter(SpeechConstant.VOICE_NAME, voiceName)
            //设置合成语速
            setParameter(SpeechConstant.SPEED, speed)
            //设置合成音调
            setParameter(SpeechConstant.PITCH, pitch)
            //设置合成音量
            setParameter(SpeechConstant.VOLUME, volume)
            //设置播放器音频流类型
            setParameter(SpeechConstant.STREAM_TYPE, streamType.toString())
            // 设置播放合成音频是否打断音乐播放
            setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false")

            TaggedLog.info(tag, "$text")

            // A failed start is only logged. The text has already been removed from pendingText,
            // so it is not retried.
            val code = startSpeaking(text, synthesizerListener)
            if (code != ErrorCode.SUCCESS) {
                TaggedLog.error(tag, "$code")
            }
        }
    }

    /**
     * 启动播放，播放文本
     *
     * 同一个 ID 的文本是一个整体，切换 id 了就会清掉
     */
    fun speak(id: Int, text: String) {
        Log.i(tag, "start speak id: $id, text: $text")
        // Example before init: speak(1,"A") then speak(1,"B") leaves speakId 1 with pendingText
        // "AB". A later speak(2,"C") replaces it with "C".
        if (!initialized) {
            // 还未初始化，把 text 缓存起来
            TaggedLog.info(tag, "还未初始化，把 text 缓存起来")
            if (id == speakId) {
                pendingText += text
            } else {
                speakId = id
                pendingText = text
            }
            return
        }

        // Same id after init: the text is only appended and relies on onCompleted to play it.
        if (id == speakId) {
            TaggedLog.info(tag, "正在讲述中，把 text 缓存起来")
            pendingText += text
            return
        }

        // A new id interrupts the current speech before the new text starts.
        stop()
        speakId = id
        pendingText = text
        speakPendingText()
    }


    fun stop() {
        // Does nothing until onSpeakBegin has fired. In that case speakId is also left unchanged.
        // Resetting speakId to 0 makes the next non-zero id count as new speech.
        if (!speaking) {
            return
        }
        speaking = false
        speakId = 0
        synthesizer?.stopSpeaking()
    }

}
