/*
 * Links the Flutter channel "com.ai.marki/workerRecord" in both directions. Incoming calls open
 * the introduction page or the album preview on the top activity, and save or read the on/off
 * switch through WorkRecordConfigHelper. Outgoing, insertFromMediaInfo sends a map to Flutter and
 * suspends until WorkerRecordInsertCallback resumes it with a Boolean. setBinaryMessenger must run
 * before insertFromMediaInfo, because channel is only assigned there.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.workrecord.WorkRecordConfigHelper
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis

/**
 * 打工记录 flutter 通信
 */
class WorkerRecordChannel : IFlutterChannel {

    /**
     * Reading this lateinit property before setBinaryMessenger has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channel: MethodChannel

    // interface
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/workerRecord").also {
            it.setMethodCallHandler { call, result ->
                onMethodCall(call, result)
            }
            channel = it
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "pushWorkerIntroductionPage" -> {
                // 跳转到打工介绍页
                openWorkerIntroduction(call, result)
            }

            "changedWorkerRecordStatus" -> {
                // 切换打工记录开关状态
                changeWorkerRecordStatus(call, result)
            }

            "getWorkerRecordStatus" -> {
                // 获取打工记录开关状态
                getWorkerRecordStatus(call, result)
            }

            "toWorkerRecordAlbumPreview" -> {
                // 跳转到相册预览
                jumpToAlbumPreview(call, result)
            }

        }
    }

    companion object {
        private const val TAG = "WRChannel"
    }

    /**
     * 打工记录 -- 通过本地数据insert数据
     */
    suspend fun insertFromMediaInfo(map: Map<String, Any>) =
        suspendCoroutine<Boolean> { continuation ->
            channel.invokeMethod(
                "insertFromMediaInfo",
                map,
                WorkerRecordInsertCallback(continuation)
            )
        }

    /**
     * Collapses Flutter's three reply kinds into a Boolean: only success(true) gives true. Any
     * other success value, an error, or notImplemented all give false, so the caller never sees an
     * exception.
     */
    class WorkerRecordInsertCallback(private val continuation: Continuation<Boolean>) :
        MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.info(TAG, "insertWorkerRecord: $result")
            if (result == true) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.error(TAG, "insertWorkerRecord onError: $errorDetails")
            continuation.resume(false)
        }

        override fun notImplemented() {
            TaggedLog.error(TAG, "insertWorkerRecord notImplemented")
            continuation.resume(false)
        }
    }

    /**
     * 跳转到相册在预览（打工记录使用）
     */
    fun jumpToAlbumPreview(call: MethodCall, result: MethodChannel.Result) {
        try {
            val arguments = call.arguments as Map<*, *>
            // date is accepted only as an Int; a missing value or one of any other type becomes
            // time 0.
            val time = (arguments["date"] as? Int)?.toLong() ?: 0L
            val dateId = (arguments["mediaId"] as String?) ?: ""
            val idList = arguments["mediaIdList"] ?: mutableListOf<String>()
            idList as List<String>
            // This is the position of mediaId within mediaIdList, or -1 when it is absent; for
            // example, "b" in ["a","b","c"] gives 1.
            val id = idList.indexOf(dateId)
            // With no top activity, this throws into the catch below, and Flutter receives error
            // "-100".
            val activity = TopActivityManager.topActivity
                ?: throw Exception("jumpToAlbumPreviewPage activity null")
            // Any cast failure above also lands in the catch, so Flutter gets either true or
            // "-100".
            Axis.getService(AlbumService::class.java)?.toPreviewForWorkerRecord(
                activity,
                time,
                idList as ArrayList<String>,
                id,
                true
            )
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "jumpToAlbumPreviewPage exception:$e")
            result.error("-100", "android jumpToAlbumPreviewPage failed", "android jumpToAlbumPreviewPage failed")
            e.printStackTrace()
        }
    }

    /**
     * 跳转到打工介绍页
     */
    fun openWorkerIntroduction(call: MethodCall, result: MethodChannel.Result) {
        // With no top activity nothing opens, but success(true) is still returned. reportMode
        // arrives as a digit string and is parsed, so "2" becomes 2.
        TopActivityManager.topActivity?.run {
            val arguments = call.arguments as Map<*, *>
            Axis.getService(WebViewService::class.java)
                ?.toWorkerRecordIntroduction(this, (arguments["reportMode"] as String).toInt())
        }
        result.success(true)
    }

    /**
     * 打工记录开关状态改变
     */
    fun changeWorkerRecordStatus(call: MethodCall, result: MethodChannel.Result) {
        val arguments = call.arguments as Map<*, *>
        // The value under "open" must be a Boolean; the same flag is reported back by
        // getWorkerRecordStatus.
        WorkRecordConfigHelper.saveOpenState(arguments["open"] as Boolean)
        result.success(true)
    }

    /**
     * 获取打工记录开关状态
     */
    fun getWorkerRecordStatus(call: MethodCall, result: MethodChannel.Result) {
        // The reply is a map with the key "open", the same key changeWorkerRecordStatus reads when
        // saving.
        result.success(mapOf("open" to WorkRecordConfigHelper.isRecordEnabled()))
    }

}
