/*
 * Wraps the iFlytek cloud speech recognizer for one caller-supplied CustomRecognizerListener.
 * start() resets the per-session state, applies the engine parameters in configure() and begins
 * listening with recognizerListener. The SDK then calls back into recognizerListener, which passes
 * volume, speech-begin and error events straight to the caller. Each result fragment goes through
 * handleResult, which merges it with earlier fragments and reports the whole text so far, together
 * with initText, selectionStart and userStopped. stop() acts only while the engine reports that it
 * is listening.
 */
package com.ai.marki.common.voice

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import org.json.JSONException
import org.json.JSONObject

/**
 * 讯飞识别器封装
 */
class Recognizer(val context: Context, val listener: CustomRecognizerListener) {
    /**
     * Holds the return code of the last startListening call. Zero means the session started; any
     * other code is also shown as a toast by start.
     */
    var startResult = 0
    /**
     * start sets this to true, and only stop sets it back to false, and only when the engine was
     * still listening. SDK callbacks such as onError do not clear it.
     */
    var listening = false
    var selectionStart = 0
    /**
     * Records whether the last effective stop call was made by the user. It is passed along with
     * every later result so the caller can recognise a session the user ended. start resets it.
     */
    private var userStopped = false

    /**
     * Lazy creation delays createRecognizer until configure() first runs. By then initListener,
     * which is declared further down, has been assigned; creating the recognizer eagerly would
     * read it before assignment.
     */
    private val recognizerLazy = lazy { SpeechRecognizer.createRecognizer(context, initListener) }
    private val recognizer get() = recognizerLazy.value
    /**
     * Maps each fragment's key to its text. A LinkedHashMap keeps the position of first insertion
     * when a key is stored again. For example, key a "你好" then key b "世界" gives "你好世界"; a later
     * key a "您好" gives "您好世界".
     */
    private val resultMap = linkedMapOf<String, String>()
    private val resultText = StringBuffer()
    private val engineType = SpeechConstant.TYPE_CLOUD
    private val language = ""
    private val resultType = "json"
    private val firstTimeout = "60000"
    private val secondTimeout = "60000"
    private val flagValue = "0"
    private var initText: String = ""

    /**
     * Runs when the SDK finishes initialising. A non-success code is only logged and shown as a
     * toast; the recognizer is still used afterwards.
     */
    private val initListener = InitListener { init ->
        Log.d(TAG, "SpeechRecognizer init() code = $init")
        if (init != ErrorCode.SUCCESS) {
            ToastUtil.showText("$init")
        }
    }

    private val recognizerListener = object : RecognizerListener {

        override fun onVolumeChanged(v: Int, data: ByteArray) {
            listener.onVolumeChanged(v, data)
        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            TaggedLog.debug(TAG, "onResult isLast $isLast ${results.resultString}")
            if (isLast) {
                TaggedLog.debug(TAG, "onResult 结束")
                // Reports the final fragment as a result statistic. onError reports the same event
                // with a different third argument.
                StatisticManager.instance.reportResult("", "key1", "1")
            }
            handleResult(results, isLast)
        }

        override fun onEndOfSpeech() {
        }

        override fun onBeginOfSpeech() {
            listener.onBeginOfSpeech()
        }

        override fun onError(error: SpeechError) {
            TaggedLog.debug(TAG, "onError ${error.getPlainDescription(true)}")
            StatisticManager.instance.reportShow("RecognizerError", mapOf(
                    "error_code" to error.errorCode.toString(),
                    "error_msg" to error.getPlainDescription(true)))
            StatisticManager.instance.reportResult("", "key1", "2")
            listener.onError(error.getPlainDescription(true))
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }


    private fun handleResult(results: RecognizerResult, isLast: Boolean) {
        val text = JsonParser.parseIatResult(results.resultString)
        // If a result cannot be parsed as JSON, it falls back to one shared key. Such results
        // therefore overwrite each other in resultMap instead of being appended.
        val resultKey = try {
            JSONObject(results.resultString).optString("")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
        resultMap[resultKey] = text
        // Rebuilds the full text from every stored fragment on each callback. The listener
        // therefore always receives the cumulative text, not only the new piece.
        val resultBuffer = StringBuffer()
        // 采用 linkedHashMap 之后，按序拼起来就行
        for (key in resultMap.keys) {
            resultBuffer.append(resultMap[key])
        }

        TaggedLog.debug(TAG, "onResult isLast $isLast resultBuffer $resultBuffer")

        listener.onResult(resultBuffer.toString(), initText, selectionStart, userStopped, isLast)
    }

    private fun configure() {
        // Clearing PARAMS first drops any earlier settings, so each session uses only the values
        // set below. start calls this before every startListening.
        recognizer.apply {
            // 清空参数
            setParameter(SpeechConstant.PARAMS, null)
            // 识别引擎
            setParameter(SpeechConstant.ENGINE_TYPE, engineType)
            setParameter(SpeechConstant.RESULT_TYPE, resultType)
            Log.e(TAG, "language = $language")
            // 设置语言
            setParameter(SpeechConstant.LANGUAGE, language)
            setParameter(SpeechConstant.ACCENT, "mandarin")
            Log.e(TAG, "last language:${getParameter(SpeechConstant.LANGUAGE)}")
            setParameter("", firstTimeout)
            setParameter("", secondTimeout)
            setParameter("", flagValue)

            // 设置音频保存路径
            setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
            setParameter(SpeechConstant.ASR_AUDIO_PATH, "${context.getExternalFilesDir("")?.absolutePath}" +
                    "")
        }
    }

    /**
     * The caller's initText and selectionStart are stored here and sent back unchanged with every
     * result of this session.
     */
    fun start(initText: String = "", selectionStart: Int = 0): Boolean {
        this.initText = initText
        this.selectionStart = selectionStart
        userStopped = false
        // Clearing resultMap stops fragments from the previous session from leaking into the new
        // cumulative text.
        resultMap.clear()
        resultText.setLength(0)
        listening = true
        configure()
        startResult = recognizer.startListening(recognizerListener)
        if (startResult != 0) {
            ToastUtil.showText("$startResult")
        }
        return startResult == 0
    }

    fun stop(userStop: Boolean = false) {
        // Calls made when the engine is not listening leave userStopped and listening unchanged.
        if (recognizer.isListening) {
            userStopped = userStop
            recognizer.stopListening()
            listening = false
        }
    }

    companion object {
        private const val TAG = "Recognizer"
    }
}
