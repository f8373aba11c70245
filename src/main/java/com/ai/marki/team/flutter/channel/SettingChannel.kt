/*
 * Connects Flutter to native settings, permission requests and follow-us links through the
 * "com.ai.marki/setting" method channel, with one handler that branches on the method name. Most
 * branches look up SettingService, LocationService, CommonService or UserService through Axis at
 * call time and reply with a fallback value such as false, 0, true or null when the lookup returns
 * null. Some branches reply at once. Others launch coroutines on the main or IO dispatcher and
 * reply later, switching to Dispatchers.Main before replying from IO work. The hide-logo and
 * follow-us branches pass the channel result to the helper methods below, and on every path those
 * helpers reply once.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import android.net.Uri
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.bean.SyncOriginalPhotoVipFeatureStatus
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.ShouldSaveToLocalAlbumEvent
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The class keeps no state of its own, so every value it returns is read from or written through a
 * service when the call arrives.
 */
class SettingChannel : IFlutterChannel {

    companion object {
        const val TAG = "SettingChannel"
    }

    /**
     * Builds a new MethodChannel on the given messenger and installs the handler, so no call is
     * served until this runs; unknown method names get notImplemented.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/setting").setMethodCallHandler { call, result ->
            when (call.method) {

                "handleWorkTrackPermission" -> {
                    val activity = TopActivityManager.topActivity
                    // null when there is no activity or no CommonService
                    val checked = if (activity != null) {
                        Axis.getService(CommonService::class.java)
                            ?.checkWorkTrackPermission(activity) {
                                TaggedLog.info(TAG, "handleWorkTrackPermission success=$it")
                                result.success(it)
                            }
                    } else {
                        null
                    }
                    // This branch covers a missing CommonService as well as a missing activity,
                    // although the log mentions only the activity.
                    if (checked == null) {
                        TaggedLog.info(TAG, "handleWorkTrackPermission fail, activity is null")
                        result.success(false)
                    }
                }
                "setWorkTrackEnable" -> {
                    // A missing "enable" argument is stored as false.
                    val enable = call.argument<Boolean>("enable")
                    Axis.getService(SettingService::class.java)?.setWorkTrackEnable(enable ?: false)
                    result.success(null)
                }
                "getWorkTrackEnable" -> result.success(Axis.getService(SettingService::class.java)?.getWorkTrackEnable())
                "jumpToTracePermissionSettingPage" -> {
                    val activity = TopActivityManager.topActivity
                    // The trace-permission page opens only when a top activity exists.
                    if (activity != null) {
                        Axis.getService(LocationService::class.java)?.jumpToTracePermissiomActivity(activity)
                    }
                }

                //团队空间
                "syncHDPhotoStatus" -> {
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        val arg = call.arguments as? Map<*, *>
                        // toString turns a missing value into "null", and toBoolean is true only
                        // for "true" in any case; for example {"isLocal": true} gives isTop=true
                        // and value=null, and value=null is passed on as is.
                        val isTop = arg?.get("isLocal").toString().toBoolean()
                        val value = arg?.get("value")?.toString()?.toBoolean()
                        val settingService = Axis.getService(SettingService::class.java)
                        if (settingService != null) {
                            val ret = settingService.shouldSyncHDPhoto(value, isTop)
                            // A null result from shouldSyncHDPhoto is reported as false, as is a
                            // missing service.
                            result.success( ret ?: false)
                        } else {
                            result.success(false)
                        }
                    }
                }
                //团队空间 动火状态获取
                "saveOriginalPhotoStatus" -> {
                    val todo = call.arguments
                    // A Boolean argument asks for the setting to change, while any other argument,
                    // null included, only reads the current value.
                    if (todo is Boolean) {
                        AppCoroutineScope.launch(Dispatchers.Main.immediate) {
                            val settingService = Axis.getService(SettingService::class.java)
                            val flow = settingService?.shouldSaveOriginPhoto(todo, false)
                            if (flow == null) {
                                result.success(!todo)
                            } else {
                                flow.collect {
                                    when (it) {
                                        -2,
                                        -1 -> result.success(!todo) //关闭失败的时候 回传原来的状态

                                        0 -> result.success(todo)
                                    }
                                }
                            }
                        }
                    } else {
                        // With no service the read reports false.
                        val service = Axis.getService(SettingService::class.java)
                        result.success(service?.shouldSaveOriginPhoto() ?: false)
                    }
                }
                //是否保存到相册
                "saveToLocalAlbumStatus" -> {
                    val todo = call.arguments
                    // A non-Boolean argument reads the setting and defaults to true without a
                    // service. A Boolean argument writes it, posts ShouldSaveToLocalAlbumEvent
                    // through Sly so subscribers see the change, and echoes the requested value
                    // without checking the write.
                    val saveToLocalAlbum = if (todo !is Boolean) {
                        val service = Axis.getService(SettingService::class.java)
                        service?.shouldSaveToLocalAlbum() ?: true
                    } else {
                        val service = Axis.getService(SettingService::class.java)
                        service?.shouldSaveToLocalAlbum(todo)
                        Sly.postMessage(ShouldSaveToLocalAlbumEvent(todo))
                        todo
                    }
                    result.success(saveToLocalAlbum)
                }
                "syncOriginalPhotoStatus" -> {
                    val todo = call.arguments

                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        if (todo !is Boolean) {
                            val service = Axis.getService(SettingService::class.java)
                            // Comparing with true turns a null result or a missing service into
                            // false.
                            val openSync = service?.checkAndGetSyncOriginPhoto() == true
                            result.success(openSync)
                        } else {
                            val service = Axis.getService(SettingService::class.java)
                            if (service == null) {
                                result.success(false)
                            } else {
                                result.success(service.shouldSyncOriginPhoto(todo) == true)
                            }
                        }
                    }
                }
                "getSyncOriginalPhotoTeamIdList" -> {
                    // The set is read on the IO dispatcher, and the reply is sent from Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        val list = arrayListOf<String>()
                        val teamIdSet = Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList()
                        // Each id goes through toLong before it is turned into a string, so
                        // Flutter gets decimal strings. A missing or empty set gives an empty
                        // list.
                        teamIdSet?.forEach { teamId -> list.add(teamId.toLong().toString()) }
                        withContext(Dispatchers.Main) { result.success(list) }
                    }
                }

                //获取原图VIP功能是否可用
                "isSyncOriginalPhotoVipFeature" -> {
                    val phototService = Axis.getService(SettingService::class.java)
                    val status = phototService?.syncOriginalPhotoVipStatus()
                    // Any status other than VIP, or a missing service, reports false.
                    result.success(status == SyncOriginalPhotoVipFeatureStatus.VIP)
                }
                //修改团队单张照片动火状态
                "changeSyncOriginalPhotoTeamIdStatus" -> {
                    val teamId = call.argument<String>("teamId")
                    val isOpen = call.argument<Boolean>("isOpen") ?: false
                    try {
                        // A null or empty teamId skips the change. A teamId that toLong cannot
                        // parse throws, and the catch below logs it. The reply is true in every
                        // case.
                        if (!teamId.isNullOrEmpty() && teamId.isNotEmpty()) {
                            val phototService = Axis.getService(SettingService::class.java)
                            phototService?.changeSyncOriginalPhotoTeamIdStatus(teamId.toLong(), isOpen)
                        }
                    } catch (e: Exception) {
                        TaggedLog.error(TAG, e, "changeSyncOriginalPhotoTeamIdStatus fail")
                    }
                    result.success(true)
                }

                "requestPermissions" -> {
                    val activity = TopActivityManager.topActivity
                    if (activity == null) {
                        result.success(null)
                    } else {
                        CoroutineScope(Dispatchers.Main.immediate).launch {
                            // The arguments must be a list whose elements' string forms parse as
                            // Int. A value that getTypeByValue maps to no type is dropped by
                            // mapNotNull, so [x, y] with an unknown y requests only x's type.
                            val list = call.arguments as List<*>
                            TaggedLog.info(TAG, "valueList: $list")
                            val array = list
                                .mapNotNull { PermissionRequestType.getTypeByValue(it.toString().toInt()) }
                                .toTypedArray()
                            // The array is spread as varargs, and the coroutine suspends until the
                            // request finishes before replying with the grant result.
                            val grant = PermissionDelegate.requestPermissions(
                                activity, *array
                            )
                            result.success(grant)
                        }
                    }
                }

                //隐藏应用标志位
                "setHideLogoStatus" -> {
                    // "status" must be present as a string holding an integer, because the !! and
                    // toInt throw otherwise. 1 asks to hide the logo and any other number asks to
                    // show it.
                    this.applyHideLogoStatus(result, call.argument<String>("status")!!.toInt())
                }
                //获取隐藏应用标志位
                "getHideLogoStatus" -> {
                    this.replyHideLogoStatus(result)
                }
                //设置全局密码锁开关
                "setGlobalSecurityCodeEnable" -> {
                    val enable = call.argument<Boolean>("enable")
                    if (enable == null) {
                        result.success(false)
                    } else {
                        val settingService = Axis.getService(SettingService::class.java)
                        settingService?.setGlobalSecurityCodeEnable(enable)
                        result.success(true)
                    }
                }

                //获取全局密码锁开关
                "isGlobalSecurityCodeEnable" -> {
                    val settingService = Axis.getService(SettingService::class.java)
                    // This reply is null when the service is missing.
                    result.success(settingService?.isGlobalSecurityCodeEnable)
                }

                // 调用原生方法，前往第三方应用关注我们
                "openAppAndFollowUs" -> {
                    val appId = call.argument<String>("appId")
                    val appUid = call.argument<String>("appUid")
                    this.openSocialApp(result, appId, appUid)
                }
                // 大字体模式
                "isBigFontMode" -> {
                    // A missing service counts as big-font mode being off.
                    val isOpen = Axis.getService(SettingService::class.java)?.isBigFontOpen ?: false
                    TaggedLog.info(TAG, "native isBigFontMode isOpen=$isOpen")
                    result.success(isOpen)
                }
                else -> result.notImplemented()
            }
        }
    }

    /**
     * Encodes the removal flag as 1 or 0 for Flutter, and reports 0 when SettingService is
     * unavailable.
     */
    fun replyHideLogoStatus(result: MethodChannel.Result) {
        val prefs = Axis.getService(SettingService::class.java)
        if (prefs != null) {
            result.success(if (prefs.shouldRemoveAppLogo()) 1 else 0)
        } else {
            result.success(0)
        }
    }

    /**
     * Three appId values build an ACTION_VIEW intent whose URI carries appUid. Two others call
     * showFollowUsByWeChatActivity with mode 0 or 1 and reply true straight away. Any other value
     * replies false. A missing top activity also fails before the intent is built.
     */
    fun openSocialApp(result: MethodChannel.Result, appId: String?, appUid: String?) {
        val activity = TopActivityManager.topActivity
        if (activity == null) {
            TaggedLog.error(TAG, "openAppAndFollowUs fail, activity is null")
            result.success(false)
            return
        }
        val intent = Intent()
        when (appId) {
            "douyin" -> {
                intent.action = Intent.ACTION_VIEW
                // A null appUid is inserted into the URI as the text "null" by the string
                // template.
                intent.data = Uri.parse("snssdk1128://user/profile/$appUid")
            }
            "kuaishou" -> {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("kwai://profile/${appUid}")
            }
            "xiaohongshu" -> {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("xhsdiscover://user/${appUid}")
            }
            "gongzhonghao" -> {
                Axis.getService(SettingService::class.java)?.showFollowUsByWeChatActivity(activity, 0)
                result.success(true)
                return
            }
            "shipinhao" -> {
                Axis.getService(SettingService::class.java)?.showFollowUsByWeChatActivity(activity, 1)
                result.success(true)
                return
            }
            else -> {
                TaggedLog.error(TAG, "openAppAndFollowUs fail, appId is not support, $appId")
                result.success(false)
                return
            }
        }
        // startActivity throws when no installed app handles the URI scheme. The exception is
        // caught, logged and answered with false.
        try {
            activity.startActivity(intent)
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "openAppAndFollowUs fail")
            result.success(false)
        }
    }

    /**
     * Runs on the IO dispatcher. The Pair and the string comparison reduce to status == 1:
     * status=1 gives "1" and modUserMisc(E_USER_HideLogo, true), while status=0 or 2 gives "0" and
     * false.
     */
    fun applyHideLogoStatus(result: MethodChannel.Result, status: Int) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            val original = Pair("0", "1")
            val hideLogoStatus = if (status == 1) original.second else original.first
            val setSuccess = Axis.getService(SettingService::class.java)?.modUserMisc(ESetUserMisc.E_USER_HideLogo, (hideLogoStatus == original.second))
            var refresh : Boolean ?= null
            // Only after the server change succeeds does it store the flag under
            // "key_remove_app_logo_new" and refresh VIP or team-VIP state. The following log reads
            // shouldRemoveAppLogo back to record the resulting state.
            if (setSuccess == true) {
                val remove4UId = hideLogoStatus == original.second
                PreferenceUtil.putBoolean("key_remove_app_logo_new", remove4UId)

                refresh = Axis.getService(UserService::class.java)?.refreshVipOrTeamVip()
                TaggedLog.info(TAG, "hideLogo, refreshVipOrTeamVip refresh=$refresh")
                TaggedLog.info(TAG, "hideLogo, shouldRemoveAppLogo currState=${Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo()}")
            }
            TaggedLog.info(TAG, "hideLogo, setHideLogoStatus success=$setSuccess")
            // The reply is sent on Main, and a null result from a missing service counts as
            // failure.
            withContext(Dispatchers.Main) { result.success(setSuccess == true) }
        }
    }
}
