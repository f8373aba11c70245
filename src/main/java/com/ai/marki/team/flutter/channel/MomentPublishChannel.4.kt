package com.ai.marki.team.flutter.channel

import android.net.Uri
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.Logdog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class MomentPublishChannel : IFlutterChannel {

    companion object {
        private const val TAG = "MomentPublishChannel"
    }

    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

    class SaveFileResult(
        val privFile: File?,
        val albumFile: File?
    )

    fun reportPostResult(isSuccess: Boolean) {
        // key1 is "1" on success and "2" on failure.
        mapOf("key1" to if (isSuccess) "1" else "2").let { params ->
            StatisticManager.instance.reportResult("170051", params)
        }
    }

    fun reportPostResultWithError(isSuccess: Boolean, errorMsg: String?) {
        mapOf("key1" to if (isSuccess) "1" else "2", "key2" to (errorMsg ?: "")).let { params ->
            StatisticManager.instance.reportResult("90243", params)
        }
    }

    fun resolveConfirmedResultPath(saveResult: SaveFileResult, useShareCopy: Boolean): String {
        // With no private file the result is an empty string. Every later path returns some file
        // path.
        val privFile = saveResult.privFile ?: return ""
        // The album copy wins only when it exists and is a different file from the private one.
        // Otherwise the private file or a share copy is used.
        val publicFile = saveResult.albumFile?.takeIf { it.exists() && it.absolutePath != privFile.absolutePath }
        if (publicFile != null) return publicFile.absolutePath
        if (!useShareCopy) return privFile.absolutePath

        return try {
            val shareDir = File(RuntimeInfo.b().cacheDir, "share")
            // If the folder cannot be created, or copying throws, the private path is returned
            // instead, so the caller still gets a usable path.
            if (!shareDir.exists() && !shareDir.mkdirs()) {
                Logdog.e(TAG, "resolveConfirmedResultPath: create share folder failed, path=${shareDir.absolutePath}")
                privFile.absolutePath
            } else {
                val extension = privFile.extension.ifEmpty { "jpg" }
                // A temp-file name gives each call its own copy under cache/share. A private file
                // named "photo" with no extension becomes something like confirm_share_123.jpg.
                val targetFile = File.createTempFile("confirm_share_", ".$extension", shareDir)
                privFile.copyTo(targetFile, overwrite = true)
                Logdog.i(
                    TAG,
                    "resolveConfirmedResultPath: copy share file success, path=${targetFile.absolutePath}, length=${targetFile.length()}"
                )
                targetFile.absolutePath
            }
        } catch (e: Exception) {
            Logdog.e(TAG, e, "resolveConfirmedResultPath: copy share file failed")
            privFile.absolutePath
        }
    }

    fun retryPostMoment(result: MethodChannel.Result) {
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()
        result.success(true)
    }

    fun cancelPostMoment(result: MethodChannel.Result) {
        Axis.getService(TeamMomentService::class.java)?.cancelPostMoment()
        result.success(true)
    }


    fun singlePostMoment2(call: MethodCall, result: MethodChannel.Result) {
        try {
            // A missing argument or a team id that is not a number throws. The catch below then
            // replies "" as the failure signal.
            val teamIdList = call.argument<List<String>>("teamList")!!.map { it.toLong() }
            val typeList = call.argument<List<Int>>("typeList")!!
            val pathList = call.argument<List<String>>("pathList")!!
            val originalPathList = call.argument<List<String>>("originalPathList")!!

            // 构建mediaList
            val builder = MomentRequestBrief.Builder(teamIdList)

            // typeList and originalPathList are read by the same index as pathList, so both must
            // be at least as long as it. Type 1 is an image; any other value is a video built from
            // its original path and path.
            pathList.forEachIndexed { index, path ->
                if (typeList[index] == 1) {
                    builder.addImage(path)
                } else {
                    builder.addVideo(originalPathList[index], path)
                }
            }
            val momentRequestBrief = builder.build()
            val postMomentCall = Axis.getService(TeamMomentService::class.java)!!.singlePostMoment(momentRequestBrief, object : PostMomentCallback {
                override fun onStart(taskId: Long) {
                    TaskExecutor.postToMain {
                        methodChannel?.invokeMethod("onSinglePostMomentStart", "{\"taskId\":\"$taskId\"}")
                    }
                }
                override fun onProgressChange(taskId: Long, progress: Float) {
                    TaskExecutor.postToMain {
                        methodChannel?.invokeMethod(
                            "onSinglePostMomentProgressChange",
                            "{\"taskId\":\"$taskId\",\"progress\":$progress}"
                        )
                    }
                }

                override fun onComplete(
                    taskId: Long,
                    code: Int,
                    msg: String,
                    exception: Throwable?
                ) {
                    TaskExecutor.postToMain {
                        methodChannel?.invokeMethod(
                            "onSinglePostMomentComplete",
                            "{\"taskId\":\"$taskId\",\"code\":$code,\"msg\":${JSONObject.quote(msg)}}"
                        )
                        postMomentCalls.remove(taskId.toString())
                    }
                }
            })
            // Calls are keyed by the string form of taskId, because cancelSinglePostMoment
            // receives the id as a String.
            this.postMomentCalls[postMomentCall.taskId().toString()] = postMomentCall
            result.success(postMomentCall.taskId().toString())
        } catch (t: Throwable) {
            result.success("")
        }
    }

    fun shareMediaToTeam(call: MethodCall) {
        val topActivity = TopActivityManager.topActivity ?: return
        val pathList = call.argument<List<String>>("pathList")
        val isFromMainEngine = call.argument<Boolean>("isFromMainEngine") ?: true
        val showSettingEntry = call.argument<Boolean>("showSettingEntry") ?: false
        // Only exactly one path is shared. A missing list, an empty one or several paths are
        // silently ignored.
        if (pathList?.size != 1) {
            return
        }
        val path = pathList.getOrNull(0) ?: return
        if (!File(path).exists()) {
            return
        }
        val uriList = ArrayList<Uri>().apply {
            add(Uri.fromFile(File(path)))
        }
        Axis.getService(AlbumService::class.java)?.shareToTeam(topActivity, uriList, true, isFromMainEngine, showSettingEntry, true)
    }

    fun singlePostMomentDirectly(call: MethodCall, result: MethodChannel.Result) {
        try {
            // The arguments must be an encoded PostMomentV4Req byte array. A wrong type or bad
            // bytes land in the catch, which replies 0.
            val postMomentV4Req = PostMomentV4Req.parseFrom(call.arguments as ByteArray)
            val call = Axis.getService(TeamMomentService::class.java)?.singlePostMomentsDirectly(postMomentV4Req, object : PostMomentCallback {
                override fun onStart(taskId: Long) {
                    Logdog.i(TAG, "singleMomentDirectly onStart taskId: ${taskId}")
                }
                override fun onProgressChange(taskId: Long, progress: Float) {
                }

                override fun onComplete(
                    taskId: Long,
                    code: Int,
                    msg: String,
                    exception: Throwable?
                ) {
                    Logdog.i(TAG, "singleMomentDirectly onComplete: ${taskId}, code: $code, msg: $msg")
                    postMomentCalls.remove(taskId.toString())
                    // The reply is sent only when the post completes: 1 for code 0, otherwise 0.
                    result.success(if (code == 0) 1 else 0)
                }
            })
            Logdog.i(TAG, "singleMomentDirectly taskId: ${call?.taskId()}")
            call?.apply {
                postMomentCalls[this.taskId().toString()] = this
            }
        } catch (e: Exception) {
            Logdog.e(TAG, "singleMomentDirectly error: $e")
            result.success(0)
        }
    }

    fun cancelSinglePostMoment(call: MethodCall, result: MethodChannel.Result) {
        val taskId = call.arguments as String
        // Unknown or already finished ids make remove return null, so nothing is cancelled, yet
        // the reply is still true.
        postMomentCalls.remove(taskId)?.cancel()
        result.success(true)
    }
}
