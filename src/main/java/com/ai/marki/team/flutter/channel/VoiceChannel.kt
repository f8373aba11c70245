/*
 * Connects a Flutter method channel to native speech recognition, text-to-speech playback and a
 * setting for a floating window. setBinaryMessenger must run first: it creates the channel and
 * sends every incoming call through handleMethodCall, which picks a branch by method name.
 * Recognition results and errors come back through the listener callbacks and are pushed to Dart
 * with invokeMethod on the same channel, so they are dropped while channel is still null. The
 * recognizer and the speech player are each built lazily with the application context on first
 * use.
 */
package com.ai.marki.team.flutter.channel

import android.util.Log
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.voice.CustomRecognizerListener
import com.ai.marki.common.voice.Recognizer
import com.ai.marki.common.voice.TtsPlayer
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class VoiceChannel : IFlutterChannel, CustomRecognizerListener {

    companion object

    var channel: MethodChannel? = null

    /**
     * Passing this as the listener routes the recognizer's callbacks into onResult and onError
     * below.
     */
    val recognizer: Recognizer by lazy { Recognizer(RuntimeInfo.getAppContext(), this) }
    val narrator: TtsPlayer by lazy { TtsPlayer(RuntimeInfo.getAppContext()) }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/voiceChannel").apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "startRecord" -> {
                //调用语音识别服务并传入其他参数，startRecord后发生回调
                TaggedLog.d("VoiceChannel", "iflytek startRecord")
                result.success(recognizer.start())
            }
            "stopRecord" -> {
                //调用语音识别服务，stop后发生回调
                TaggedLog.d("VoiceChannel", "iflytek stopRecord")
                recognizer.stop()
                result.success(null)
            }
            "startSpeak" -> startSpeak(call, result)
            "stopSpeak" -> {
                stopSpeak(call, result)
            }

            "isShowVoiceEntrance" ->{
                // The reply is sent from inside the coroutine once the async config read finishes.
                // The entrance counts as shown only when the value equals 1.
                AppCoroutineScope.launch {
                    result.success(AppConfigCenter.getIntAsync("show_voice_panel_entrance", 1) == 1)
                }
            }
            "getFlowWindow" -> getFlowWindow(call, result)
            "setupFlowWindow" -> setupFlowWindow(call, result) // 是否mark悬浮窗
        }

    }

    fun getFlowWindow(call: MethodCall, result: MethodChannel.Result) {
        // If SettingService is not found, the status falls back to true, which means open.
        var state: Boolean = Axis.getService(SettingService::class.java)?.aiAssistantFlowWindowStatus() ?: true
        Log.i("VoiceChannel", "getFlowWindow: $state")
        // The status is inverted for Dart: a status of true is sent as {"closed": false}.
        result.success(mapOf(Pair("closed", !state)))
    }

    fun notifyResult(isLast: Boolean, resultString: String) {
        val result = mapOf(
            "isLast" to isLast,
            "resultString" to resultString
        )
        channel?.invokeMethod("onResult", result)

    }

    fun setupFlowWindow(call: MethodCall, result: MethodChannel.Result) {
        // If "closed" is missing or is not a Boolean, it defaults to true, so a status of false is
        // stored.
        val closed = (call.arguments as Map<*, *>)["closed"] as? Boolean ?: true
        Log.i("VoiceChannel", "setupFlowWindow status: $closed")
        // Dart receives whatever the setter returns, or null when the service is not found.
        result.success(Axis.getService(SettingService::class.java)?.aiAssistantFlowWindowStatus(!closed))
    }

    fun startSpeak(call: MethodCall, result: MethodChannel.Result) {
        try {
            val argument = call.arguments as Map<*, *>
            // A bad cast of "id" or an error thrown by speak is caught and logged, and Dart still
            // gets success(null).
            narrator.speak(argument["id"] as Int, argument["text"].toString())
        } catch (e: Throwable) {
            TaggedLog.e("VoiceChannel", e, "start speak error")
        }
        result.success(null)
    }

    fun stopSpeak(call: MethodCall, result: MethodChannel.Result) {
        try {
            narrator.stop()
        } catch (e: Throwable) {
            TaggedLog.e("VoiceChannel", e, "stop speak error")
        }
        result.success(null)
    }

    override fun onResult(
        resultString: String,
        initString: String,
        initSelectionStart: Int,
        isUserStop: Boolean,
        isLast: Boolean
    ) {
        // Only isLast and resultString are forwarded; the initial text, selection and user-stop
        // flag are dropped.
        notifyResult(isLast, resultString)
    }

    override fun onError(errMsg: String) {
        // The error reaches Dart as a plain string argument, not as a map.
        channel?.invokeMethod("onError", errMsg)
    }

    override fun onBeginOfSpeech() {

    }

    override fun onVolumeChanged(volume: Int, data: ByteArray) {
    }
}
