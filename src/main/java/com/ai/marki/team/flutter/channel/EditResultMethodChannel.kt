/*
 * Connects a Flutter method channel to native gallery saving, third-party app sharing and team
 * publishing. handleMethodCall picks a branch by method name, and each branch answers the Flutter
 * result itself. Some branches answer at once, and others answer later from a dialog click or a
 * coroutine. Services come from Axis and the foreground activity comes from TopActivityManager, so
 * most sharing paths need a top activity. resolveShareType picks image or video from the path
 * extension, and video is the default, so the extension decides which album copy and which share
 * content are used.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import android.net.Uri
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class EditResultMethodChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name is the contract with the Dart side, and both ends must use the same
        // string.
        val channel = MethodChannel(binaryMessenger, "com.ai.fly/videoResult")
        channel.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "saveToAlbum" -> {
                // Arguments must arrive as a map. A missing or empty "path" leaves path as "",
                // which resolveShareType treats as a video, so the album copy is tried as a video.
                val data = call.arguments as Map<String, *>
                var path = ""
                if (data.containsKey("path") && (data["path"] as String).length > 0) {
                    path = data["path"] as String
                }
                val type = resolveShareType(path)
                // Passing true for refresh only matters for images, because saveToAlbum ignores it
                // for videos.
                val savePath = saveToAlbum(type, path, true)
                // Dart receives the saved gallery path only if the copy returned a path that
                // exists on disk. A null, an empty string or a missing file all reach Dart as
                // null.
                if (!savePath.isNullOrEmpty() && File(savePath).exists()) {
                    TaggedLog.info(TAG, "Save to album path=${savePath}")
                    result.success(savePath)
                } else {
                    result.success(null)
                }
            }
            "shareToOtherApp" -> {
                val data = call.arguments as Map<String, *>
                shareToOtherApp(data, call, result)
            }
            "getSupportApp" -> {
                // The list is fixed and every entry has enable set to 1. "work" means team
                // publishing in shareToOtherApp, and the other names go through toShareTargetId.
                result.success(getSupportApps())
            }
        }
    }

    fun getSupportApps(): List<Map<String, *>> = listOf(
        mapOf(
            "name" to "work",
            "enable" to 1
        ),
        mapOf(
            "name" to "weChat",
            "enable" to 1
        ),
        mapOf(
            "name" to "WeChatMoment",
            "enable" to 1
        ),
        mapOf(
            "name" to "KuaiShou",
            "enable" to 1
        ),
        mapOf(
            "name" to "Douyin",
            "enable" to 1
        ),
        mapOf(
            "name" to "Other",
            "enable" to 1
        )
    )

    private fun shareToOtherApp(data: Map<String, *>, call: MethodCall, result: MethodChannel.Result) {
        var text = ""
        // Non-empty text wins over any file: a few lines below it also forces the share type to
        // text.
        if (data.containsKey("text") && (data["text"] as String).length > 0) {
            text = data["text"] as String
        }
        var path = ""
        // A non-empty assetId is used as the file path in preference to "path".
        if (data.containsKey("assetId") && (data["assetId"] as String).length > 0) {
            path = data["assetId"] as String
        } else if (data.containsKey("path") && (data["path"] as String).length > 0) {
            path = data["path"] as String
        }

        // For example, data with path "x/clip.JPG" and no text resolves to image. Adding text "hi"
        // turns it into a text share, and the file is then ignored unless app is "work".
        var shareType: ShareType = resolveShareType(path)
        if (data.containsKey("text") && (data["text"] as String).length > 0) {
            shareType = ShareType.text
        }

        val app = data["app"] as String
        TaggedLog.info(TAG, "type=${shareType}, text=${text}, app=${data["app"]}, path=${path}")
        // "work" is checked before the text case, so team publishing gets the text type when text
        // was sent. publishMoment then answers false for a single team at the final type check.
        // With several teams it opens the selector with the image flag false.
        if (app == "work") {
            publishMoment(shareType, path, result)
        } else if (shareType == ShareType.text) {
            // A text share sends the text itself; as in shareFile, null goes back without a top
            // activity.
            val topActivity = TopActivityManager.topActivity
            result.success(topActivity?.let { Axis.getService(ShareService::class.java)?.share(it, toShareTargetId(app), TextShareContent(text)) })
        } else if (app == "WeChatMoment") {
            // Only images go straight to the share sheet for Moments. Videos show a dialog that
            // points the user to WeChat, and that answer needs a top activity.
            if (shareType == ShareType.image) {
                val file = File(path)
                shareFile(app, file, shareType, result)
            } else {
                val activity = TopActivityManager.topActivity
                if (activity != null) {
                    shareToWeChatMoment(activity, result)
                }
            }
        } else {
            // share the file to another third-party app
            val file = File(path)
            shareFile(app, file, shareType, result)
        }
    }

    /**
     * The result is answered from the click listener, not when the dialog is shown.
     */
    fun shareToWeChatMoment(activity: Activity, result: MethodChannel.Result) {
        val alertDialog = CommonAlertDialog(activity, false, 0.8f)
        alertDialog.setContent("已保存视频到相册\n请到朋友圈上传视频来分享哦！")
        alertDialog.setRightText("去微信分享")
        alertDialog.setLeftText("取消")
        alertDialog.setClickListener { dialog: DialogInterface, which: Int ->
            if (which == 1) {
                try {
                    val launchIntent =
                        activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    activity.startActivity(launchIntent!!)
                    result.success(true)
                } catch (e: Exception) {
                    ToastUtil.showText("请手动打开朋友圈进行分享")
                    result.success(false)
                }

            } else {
                result.success(false)
                dialog.dismiss()
            }
        }
        alertDialog.show()
    }

    private fun saveToAlbum(type: ShareType, path: String, refresh: Boolean): String? {
        // The name is "Marki_" plus the NTP-based time in the pattern yyyyMMdd_HHmmssSSS.
        // Millisecond precision keeps quick repeated saves from reusing a name.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        var fileName: String? = null
        fileName = "Marki_${sdf.format(Date(NtpClient.currentTimeMillis()))}"
        // Every non-video type gets a .png name, so a jpg or gif source is still saved under .png.
        fileName = if (type == ShareType.video) "${fileName}.mp4" else "${fileName}.png"
        return if (type == ShareType.video) {
            Axis.getService(AlbumService::class.java)?.copyVideoToDCIM(RuntimeInfo.getAppContext(), path, fileName)
        } else if (type == ShareType.image){
            Axis.getService(AlbumService::class.java)?.copyImgToDCIM(RuntimeInfo.getAppContext(), path, fileName, refresh)
        } else {
            ""
        }
    }

    /**
     * The checks run in order: logged in, at least one team, more than one team, then the single
     * team's uploadPermission. Only after all of them is the file itself examined.
     */
    private fun publishMoment(type: ShareType, path: String?, result: MethodChannel.Result) {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            // The login prompt appears only when there is a top activity, but the call answers
            // false either way.
            TopActivityManager.topActivity?.let {
                val extras = HashMap<String, Any>()
                extras["loginFrom"] = LoginFrom.PUZZLE_PUBLISH_MOMENT.value
                Axis.getService(UserService::class.java)?.toHookLogin(it, extras)
            }
            TaggedLog.warn(TAG, "Share to team fail. Not login.")
            result?.success(false)
            return
        }
        // A missing TeamMainService counts as having no teams.
        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: listOf()
        if (teamList.isEmpty()) {
            TaggedLog.warn(TAG, "No teams")
            ToastUtil.showToastRes(R.string.common_no_team)
            result?.success(false)
            return
        }
        // With several teams, choosing the target is left to the selector, and the permission and
        // watermark checks below are skipped.
        if (teamList.size > 1) {
            showTeamSelector(type, path, result)
            return
        }
        val onlyTeam = teamList[0]
        val onlyTeamId = teamList[0].lTeamId
        // The uploadPermission values 3 and 1 are compared as raw numbers. 3 goes to the selector
        // and 1 is rejected with a toast.
        if (onlyTeam.uploadPermission == 3) {
            showTeamSelector(type, path, result)
            return
        }
        if (onlyTeam.uploadPermission == 1) {
            ToastUtil.showToastRes(R.string.common_album_post_moment_only_marki)
            result.success(false)
            return
        }
        // lifecycleScope needs a ComponentActivity. Any other top activity answers false, and the
        // coroutine is cancelled if that activity is destroyed.
        val activity = TopActivityManager.topActivity as? ComponentActivity
        if (activity != null) {
            activity.lifecycleScope.launch {
                if (path != null && File(path).exists()) {
                    if (type == ShareType.image) {
                        // EXIF is read on the Default dispatcher so the file work stays off the
                        // main thread.
                        val mediaExif = withContext(Dispatchers.Default) {
                            Axis.getService(CameraService::class.java)
                                ?.getMediaExifSuspend(File(path), true)
                        }
                        // A missing CameraService or EXIF gives an empty list. That empty list
                        // fails the check below whenever teamMarkPermission is above 0.
                        val currentImgTeamIds = mediaExif?.teamIds ?: listOf()
                        // when the team restricts watermarks, the image must carry only this team's mark
                        if (!(onlyTeam.teamMarkPermission > 0 && currentImgTeamIds.contains(onlyTeamId) && currentImgTeamIds.size == 1
                                || onlyTeam.teamMarkPermission == 0)
                        ) {
                            ToastUtil.showToastRes(R.string.common_upload_fail_cause_only_team_watermark)
                            result?.success(false)
                            return@launch
                        }

                        val uris = arrayListOf<Uri>(Uri.fromFile(File(path)))
                        // Only one team reaches this point, so the list holds just that team's id.
                        val teamIdList = arrayListOf<Long>()
                        teamList.forEach {
                            teamIdList.add(it.lTeamId)
                        }
                        TaggedLog.info(TAG, "Start publish image to work moment")
                        Axis.getService(AlbumService::class.java)
                            ?.shareToTeamDirectlyActivity(
                                activity, teamIdList, uris, type == ShareType.image
                            )
                        result?.success(true)
                    } else if (type == ShareType.video) {
                        // Videos skip the watermark check and ask for confirmation first. The
                        // result is answered from that dialog.
                        showTeamShareConfirm(onlyTeam, type, path, result)
                    } else {
                        result.success(false)
                    }
                } else {
                    result.success(false)
                }
            }
        } else {
            result.success(false)
        }
    }

    /**
     * The selector is handed the URI, and the result is answered true at once, before the user
     * picks a team.
     */
    private fun showTeamSelector(type: ShareType, path: String?, result: MethodChannel.Result) {
        TopActivityManager.topActivity?.let {
            if (path != null && File(path).exists()) {
                val uris = arrayListOf<Uri>(Uri.fromFile(File(path)))
                TaggedLog.info(TAG, "toShareTeamSelector start")
                Axis.getService(AlbumService::class.java)
                    ?.shareToTeam(it, uris, type == ShareType.image)
                result.success(true)
            } else {
                result.success(false)
            }
        }
    }

    private fun showTeamShareConfirm(
        team: TeamInfo,
        type: ShareType,
        path: String,
        result: MethodChannel.Result
    ) {
        TopActivityManager.topActivity?.let {
            val alertDialog = CommonAlertDialog(
                it,
                false,
                0.85f
            )
            alertDialog.setContent(
                it.getString(
                    R.string.video_share_if_sync_video_to_xxx_team,
                    team.sName
                ))
            alertDialog.setContentGravity(Gravity.CENTER)
            alertDialog.setLeftTextRes(R.string.common_no)
            alertDialog.setRightTextRes(R.string.common_ok)
            alertDialog.setClickListener { dialog: DialogInterface, which: Int ->
                if (which == 1) {
                    // On confirm, uploadPermission 3 switches to the team selector. Otherwise the
                    // video is posted directly to this one team.
                    if (team.uploadPermission == 3) {
                        showTeamSelector(type, path, result)
                    } else {
                        val uris = arrayListOf<Uri>(Uri.fromFile(File(path)))
                        Axis.getService(AlbumService::class.java)
                            ?.shareToTeamDirectlyActivity(
                                it,
                                arrayListOf(team.lTeamId),
                                uris,
                                type == ShareType.image
                            )
                        result.success(true)
                    }
                } else {
                    result.success(false)
                }
            }
            alertDialog.show()
        }
    }

    /**
     * An image or video is shared to the app named by shareKey. A missing file answers false. A
     * missing top activity or ShareService answers null rather than false.
     */
    fun shareFile(shareKey: String, file: File?, type: ShareType, result: MethodChannel.Result) {
        if (file != null && file.exists()) {
            val result_new: MethodChannel.Result = result
            val shareTargetId = toShareTargetId(shareKey)
            if (type == ShareType.image) {
                TaggedLog.info(TAG, "分享图片")
                val imageContent = ImageShareContent(file)
                val topActivity = TopActivityManager.topActivity
                var success: Boolean? = null
                if (topActivity != null) {
                    val shareService = Axis.getService(ShareService::class.java)
                    success = shareService?.share(topActivity, shareTargetId, imageContent)
                }
                result_new.success(success)
            } else {
                var path: String? = null
                // Paths containing the app package name are first copied to the gallery and shared
                // from that copy. Files elsewhere are shared where they are.
                if (file.path.contains("com.ai.marki")) {
                    val savePath = saveToAlbum(type, file.path, true)
                    path = savePath ?: ""
                    if (path == null || path.isEmpty() || !File(path).exists()) {
                        TaggedLog.warn(TAG, "Save to album fail, can't share to other app.")
                        result_new.success(false)
                        return
                    }
                } else {
                    path = file.path
                }
                // The same file is passed for both constructor arguments.
                val videoContent = VideoShareContent(
                    File(path),
                    File(path)
                )
                val topActivity = TopActivityManager.topActivity
                var success: Boolean? = null
                if (topActivity != null) {
                    val shareService = Axis.getService(ShareService::class.java)
                    success = shareService?.share(topActivity, shareTargetId, videoContent)
                }
                result_new.success(success)
            }
            return
        }
        TaggedLog.error(TAG, "文件不存在")
        result.success(false)
    }

    private fun toShareTargetId(value: String): ShareTargetId {
        // Unknown keys, including "work", fall back to Other.
        return when(value) {
            "WeWork" -> ShareTargetId.WeWork
            "weChat" -> ShareTargetId.WeChat
            "QQ" -> ShareTargetId.QQ
            "Line" -> ShareTargetId.Line
            "Other" -> ShareTargetId.Other
            "Viber" -> ShareTargetId.Viber
            "DingDing" -> ShareTargetId.DingDing
            "Facebook" -> ShareTargetId.Facebook
            "Messenger" -> ShareTargetId.Messenger
            "KuaiShou" -> ShareTargetId.KuaiShou
            "WeChatMoment" -> ShareTargetId.WeChatMoment
            "WhatsApp" ->  ShareTargetId.WhatsApp
            "Douyin" ->  ShareTargetId.Douyin
            else -> ShareTargetId.Other
        }
    }

    /**
     * Only the text after the last dot counts, without regard to case. "a/b.JPG" gives "jpg",
     * which is an image. "clip.mp4", a name with no dot, "" and null all stay video.
     */
    private fun resolveShareType(pathExt: String?) : ShareType {
        var shareType = ShareType.video
        if (pathExt != null) {
            val format = pathExt.split(".").last()
            when(format.lowercase()) {
                "jpg", "jpeg", "png", "gif" -> {
                    shareType = ShareType.image
                }
            }
        }
        return shareType
    }

    companion object {
        private const val TAG = "EditResultMethodChannel"
    }
}
