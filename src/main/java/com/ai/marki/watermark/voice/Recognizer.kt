/*
 * Drives cloud Mandarin dictation through the iFlytek SpeechRecognizer and passes its events on to
 * a CustomRecognizerListener. startListening2 resets the per-session state, applies parameters and
 * starts the SDK. Each result fragment is stored under its "sn" field, and every callback hands
 * back the full joined text so far, along with the string and cursor position given at start.
 * stopListening2 and cancel2 end a session, and isListening2 tracks whether one is running. Final
 * results and errors are also sent to Reporter.
 */
package com.ai.marki.watermark.voice

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import lib.app.base.common.report.Reporter
import com.ai.marki.common.util.ToastUtil
import lib.app.base.feature.voice.JsonParser
import com.dralavo.log.TaggedLog as Logger
import org.json.JSONException
import org.json.JSONObject

class Recognizer(
    val context: Context,
    val listener: CustomRecognizerListener
) {

    /**
     * Built lazily on first use, so initListener, declared further down, is already set when it is
     * passed in.
     */
    private val recognizer by lazy {
        SpeechRecognizer.createRecognizer(context, initListener)
    }
    /**
     * Keyed by fragment "sn"; mutableMapOf keeps insertion order, so the joined text follows
     * arrival order, and a repeated sn replaces its earlier text.
     */
    private val resultMap = mutableMapOf<String, String>()
    private val resultText = StringBuffer()

    private val engineType = SpeechConstant.TYPE_CLOUD

    /**
     * 引擎语言
     */
    private val language = "zh_cn"

    /**
     * 文本结果格式
     */
    private val resultType = "json"

    /**
     * 前端点:
     * 前端点检测,静音超时时间(单位是毫秒)，即用户多 长时间不说话则当做超时处理
     */
    private val vadBos = "10000"
    /**
     * 后端点:
     * 后端点检测,后端点静音检测时间(单位是毫秒)，即用户停止说话多长时间内即认为不再输入，自动停止录音
     */
    private val vadEos = "10000"
    /**
     * 是否有标点符号,默认0(无标点)，为1时表示有标点符号
     */
    private val asrPtt = "0"

    // 科大讯飞初始化监听，
    private val initListener = InitListener { code ->
        Log.d(TAG, "SpeechRecognizer init() code = $code")
        // Any non-success code only shows a toast with the code; nothing retries or tells the
        // listener.
        if (code != ErrorCode.SUCCESS) {
            ToastUtil.show("初始化失败，错误码：$code")
        }
    }

    /**
     * 是否正在语音识别中
     */
    var isListening2 = false
        private set

    /**
     * 本次识别开始时的光标位置
     */
    private var initSelectionStart = 0

    /**
     * 是否由用户主动停止识别
     */
    private var isUserStop = false

    /**
     * 使用SpeechRecognizer对象，可根据回调消息自定义界面；
     */
    private val recognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            listener.onVolumeChanged(volume, data)
        }

        override fun onBeginOfSpeech() {
            listener.onBeginOfSpeech()
        }

        override fun onEndOfSpeech() {

        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            Logger.info(TAG, "onResult isLast $isLast ${results.resultString}")
            // The same event id is reported with value "1" on the final result and "2" from
            // onError.
            if (isLast) {
                Logger.info(TAG, "onResult 结束")
                Reporter.reportResult("110096", "key1", "1")
            }
            handleResult(results, isLast)
        }

        override fun onError(error: SpeechError) {
            Logger.info(TAG, "onError ${error.getPlainDescription(true)}")
            // The error is reported to Reporter, and the listener gets only the readable
            // description.
            Reporter.reportShow("RecognizerError", mapOf("error_code" to error.errorCode.toString(), "error_msg" to error.getPlainDescription(true)))
            Reporter.reportResult("110096", "key1", "2")
            listener.onError(error.getPlainDescription(true))
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }
    private var initString = ""

    /**
     * JsonParser extracts the text, and the raw JSON is parsed again to get "sn". Example:
     * fragments sn 1 "今天" then sn 2 "天气" give resultString "今天", then "今天天气".
     */
    private fun handleResult(results: RecognizerResult, isLast: Boolean) {
        val text = JsonParser.parseIatResult(results.resultString)
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A missing sn (optString gives "") or unparsable JSON (sn stays null) maps to key "", so
        // such fragments overwrite each other.
        resultMap[sn ?: ""] = text

        val resultBuffer = StringBuffer()
        for (key in resultMap.keys) {
            resultBuffer.append(resultMap[key])
        }
        Logger.info(TAG, "onResult isLast $isLast resultBuffer $resultBuffer")
        // initString and initSelectionStart are passed back unchanged from startListening2, so the
        // caller can put the text back where dictation began.
        listener.onResult(
            resultString = resultBuffer.toString(),
            initString = initString,
            initSelectionStart = initSelectionStart,
            isLast = isLast,
            isUserStop = isUserStop
        )
    }

    /**
     * 参数设置
     */
    private fun applyParameters() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null)
        // The PARAMS reset just above clears earlier settings, so every session applies the full
        // set again.
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType)
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, resultType)
        Log.e(TAG, "language = $language")
        // 设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, language)
        // 设置语言区域
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin")
        Log.e(TAG, "last language:" + recognizer.getParameter(SpeechConstant.LANGUAGE))
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, vadBos)
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, vadEos)
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, asrPtt)
        // 设置音频保存格式和路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        // The recorded audio is saved as a wav file under the app's external "msc" directory.
        recognizer.setParameter(
            SpeechConstant.ASR_AUDIO_PATH,
            context.getExternalFilesDir("msc")?.absolutePath + "/iat.wav"
        )
    }

    /**
     * 最近一次开始听写的返回码
     */
    private var lastErrorCode = 0

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法
    ///////////////////////////////////////////////////////////////////////////

    fun stopListening2(isUserStop: Boolean) {
        // Acts only while the SDK reports that it is listening; otherwise isUserStop and
        // isListening2 are left as they are.
        if (recognizer.isListening) {
            // Set before stopping, so the final onResult that follows carries the flag.
            this.isUserStop = isUserStop
            recognizer.stopListening()
            isListening2 = false
        }
    }

    /**
     * 不显示听写对话框
     */
    fun startListening2(initString: String, initSelectionStart: Int) {
        // All session state is reset before the SDK starts, so callbacks never see values or
        // fragments from a previous session.
        this.initString = initString
        this.initSelectionStart = initSelectionStart
        isUserStop = false
        resultMap.clear()
        resultText.setLength(0)
        isListening2 = true
        // Parameters must be applied before startListening.
        applyParameters()
        lastErrorCode = recognizer.startListening(recognizerListener)
        // On a failed start, the toast is the only notice; the listener gets no onError.
        if (lastErrorCode != ErrorCode.SUCCESS) {
            ToastUtil.show("听写失败,错误码：$lastErrorCode")
            isListening2 = false
        }
    }

    /**
     * 取消听写
     */
    fun cancel2() {
        // Clears the session context as well as stopping the SDK.
        recognizer.cancel()
        initString = ""
        initSelectionStart = 0
        isUserStop = false
        isListening2 = false
    }

    /**
     * Sets the flag directly without touching the SDK.
     */
    fun setListening(listening: Boolean) {
        this.isListening2 = listening
    }

    companion object {
        private const val TAG = "Recognizer"
    }
}
