package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding

class MomentPublishChannel : IFlutterChannel {

    companion object

    var methodChannel: MethodChannel? = null
        private set

    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()
    private val disposables = hashMapOf<String, Disposable>()

    private fun isMediaCaptureByMarki(call: MethodCall, result: MethodChannel.Result) {
        val localPath = call.argument<String>("path")
        val mediaType = call.argument<Int>("type")

        // A missing path or a file that does not exist answers false at once, without launching a
        // coroutine.
        if (localPath == null) {
            result.success(false)
            return
        }

        val mediaFile = File(localPath)
        if (!mediaFile.exists()) {
            result.success(false)
            return
        }

        // The result is handed to the coroutine, so the channel call returns before it is
        // answered. The type may be null.
        AppCoroutineScope.launch {
            isMediaCaptureByMarki1(mediaType, mediaFile, result)
        }
    }

    private fun replyStatus(result: MethodChannel.Result) {
        val updateStatusJson = getUpdateStatusJson()
        result.success(updateStatusJson)
    }

    private fun sendUpdateStatus(updateType: Int) {
        // While methodChannel is null the update is dropped.
        methodChannel?.invokeMethod("updateStatus", getUpdateStatusJson(updateType))
    }

    /**
     * Inserts "_low" before the last dot, e.g. "/a/b.mp4" gives "/a/b_low.mp4". With no dot the
     * whole path is reused as the extension ("/a/b" gives "/a/b_low./a/b"), and a dot only in a
     * folder name splits there.
     */
    private fun buildLowResPath(sourcePath: String): String {
        val fileName = sourcePath.substringBeforeLast(".")
        val fileExt = sourcePath.substringAfterLast(".")
        return "${fileName}_low.${fileExt}"
    }

    /**
     * 收到清除界面的消息时调用
     */
    @Suppress("unused")
    @MessageBinding(scheduler = 0)
    fun onPostMomentClearEvent(event: PostMomentClearEvent) {
        sendUpdateStatus(UpdateType.CLEAN.type)
    }

    /**
     * 收到开始一个新的Moment任务的消息
     */
    @Suppress("unused")
    @MessageBinding(scheduler = 0)
    fun onPostMomentStartEvent(event: PostMomentStartEvent) {
        sendUpdateStatus(UpdateType.LOADING.type)
    }

    private class SaveFileResult(val privFile: File?, val albumFile: File?)
}
