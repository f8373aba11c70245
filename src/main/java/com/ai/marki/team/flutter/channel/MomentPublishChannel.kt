package com.ai.marki.team.flutter.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import java.io.File

private const val TAG = "PublishChannel"

class MomentPublishChannel : IFlutterChannel {
    private var methodChannel: MethodChannel? = null

    // 缓存正在分享的数据
    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

    private val disposables = HashMap<String, Disposable?>()

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            //发布动态
            "publishMoment" -> {
                publishMoment(call, result)
            }

            //重试发布
            "retryPublish" -> {
                retryPostMoment(result)
            }

            //继续发布
            "cameraConfirmPublish" -> {
                confirmPublish(call, result)
            }

            //继续发布视频(相机)
            "cameraConfirmPublishVideo" -> {
                confirmPublishVideo(call, result)
            }

            //取消发动态
            "cancelPublish" -> {
                cancelPostMoment(result)
            }

            //取消静默发动态
            "cancelSinglePostMoment" -> {
                cancelSinglePostMoment(call, result)
            }

            //检查当前媒体是否由 marki 相机拍摄
            "isMediaCaptureByMarki","isMediaByMarkiDBAndExif" -> {
                isMediaCaptureByMarki(call, result)
            }

            //检查多个媒体是否由 marki相机拍摄
            "isMultiMediaCaptureByMarki" -> {
                isMultiMediaCaptureByMarki(call, result)
            }

            //单图静默发布
            "singlePostMoment" -> {
                singlePostMoment2(call, result)
            }

            //单图直接发布
            "syncMomentsDirectly" -> {
                singlePostMomentDirectly(call, result)
            }


            //发布状态查询
            "publishStatus" -> {
                replyStatus(result)
            }
        }
    }


    private fun isMultiMediaCaptureByMarki(call: MethodCall, result: MethodChannel.Result) {
        val pathList = call.argument<List<String>>("pathList") // 文件路径
        val typeList = call.argument<List<Number>>("typeList") // 文件类型
        val assetIdsList = call.argument<List<String>>("assetIds") // 文件 ID
        // Any null or empty list is rejected with code -1 before sizes are compared, so the size
        // check below never sees null.
        if (pathList.isNullOrEmpty() || typeList.isNullOrEmpty() ||assetIdsList.isNullOrEmpty()) {
            val msg = "参数异常 pathList或typeList或assetsIdList 为空"
            result.error("-1", msg, null)
            TaggedLog.error(TAG,msg)
            return
        }
        // All three lists must have equal length, otherwise code -2; the later steps pair them by
        // index.
        if (pathList.size != typeList.size || pathList.size!=assetIdsList.size) {
            val msg = "参数异常 pathList与typeList或assetsIdList 个数不一致"
            result.error("-2", msg, null)
            TaggedLog.error(TAG,msg)
            return
        }
        val fileList: MutableList<File> = mutableListOf()
        val isVideoList: MutableList<Boolean> = mutableListOf()
        pathList.forEachIndexed { index, path ->
            val mediaFile = File(path)
            // A missing file is still added so every list stays index-aligned with assetIds; it is
            // only logged here.
            if (!mediaFile.exists()) {
                TaggedLog.error(TAG, "mediaFile $path 不存在 getMediaExif实体from=-1,UI显示置灰")
            }
            fileList.add(mediaFile)
            // Type 1 marks a video; any other number is treated as not a video.
            isVideoList.add(typeList[index].toInt() == 1)
        }
        // Runs on the app-wide scope rather than an activity scope, and the result is handed to
        // the coroutine to answer.
        AppCoroutineScope.appScope.launch {
            multiMediaCaptureCoroutine(fileList,isVideoList,result,assetIdsList)
        }

    }

    // 分享图片到团队：用户没有团队、有一个团队或有多个团队
    private fun publishMoment(call: MethodCall, result: MethodChannel.Result) {
        val userService = Axis.getService(UserService::class.java)
        // Without a login, the login hook opens only if a top activity exists, and the call still
        // replies true.
        if(userService == null || userService.isLogin.not()) {
            val topActivity = TopActivityManager.topActivity
            if(topActivity != null) {
                val bundle = HashMap<String, Any?>()
                bundle["loginFrom"] = LoginFrom.PUZZLE_PUBLISH_MOMENT.value
                Axis.getService(UserService::class.java)?.toHookLogin(topActivity, bundle)
            }
            result.success(true)
            return
        }
        val service = Axis.getService(TeamMainService::class.java)
        val teamList = service?.teamList ?: emptyList()
        // The branch depends on team count: none shows a toast, one may publish directly, and
        // several open the team picker.
        when (teamList.size) {
            0 -> {
                ToastUtil.showToastRes(com.ai.marki.team.flutter.R.string.common_no_team)
                result.success(true)
                return
            }

            1 -> {
                val myTeam = teamList[0].lTeamId
                val teamLimit = teamList[0].teamPhotoLimit
                // 是否超出团队上限
                val isExceed =
                    teamLimit.curPhotoNum >= teamLimit.photoLimit && teamLimit.photoLimit > 0

                // 被禁言了
                if (teamList[0].uploadPermission == 3) {
                    // Muted members and over-limit teams both still go through shareMediaToTeam.
                    shareMediaToTeam(call)
                    result.success(true)
                    return
                }

                // 超过团队上限提示&不可分享
                if (isExceed) {
                    shareMediaToTeam(call)
                    result.success(true)
                    return
                }

                // Only a ComponentActivity supplies lifecycleScope, so that work stops with the
                // activity; any other top activity falls through to success(true).
                val activity = TopActivityManager.topActivity as? ComponentActivity
                if (activity != null) {
                    val pathList = call.argument<List<String>>("pathList") // 文件路径
                    // 单图发布
                    if (pathList != null && pathList.isNotEmpty() && pathList.size == 1) {
                        activity.lifecycleScope.launch {
                            publishMomentCoroutine(
                                paths = pathList,
                                myTeam = teamList[0],
                                teamId = myTeam,
                                result = result,
                                cxt = activity,
                                teamList = teamList
                            )
                        }
                        // The coroutine is given result, so returning here skips the success reply
                        // at the end.
                        return
                    }

                }
            }

            else -> {
                // 直接调起拖拽弹窗
                shareMediaToTeam(call)
            }
        }
        result.success(true)
    }

    class MediaFiles(val privFile: File?, val albumFile: File?)

    companion object
}
