/*
 * Connects a Flutter method channel named com.ai.marki/common to native Android services, device
 * facts and window styling. setBinaryMessenger creates the channel and sends every incoming call
 * to onMethodCall, which picks a handler by method name. Some handlers reply at once through
 * MethodChannel.Result; others reply later from a coroutine on AppCoroutineScope, or from an event
 * arriving on the Sly bus. The constructor subscribes the instance to Sly, so the @MessageBinding
 * methods receive events and push them to Flutter through the stored channel, and pushes made
 * before setBinaryMessenger are skipped. Many handlers act on TopActivityManager.topActivity and
 * skip their action when it is null.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.event.ScreenStateChangeEvent
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.api.sysbar.ISysBar
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.bizEnvType
import com.ai.marki.common.app.getVersionCode
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.ActivityLabelUtils
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.toJsonString as json
import tv.athena.util.NetworkUtils as NetworkUtil2
import com.ai.marki.common.virtual.VirtualAppChecker
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.protobuf.AIDetectParamInfo
import com.ai.marki.push.api.PushService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.R
import com.ai.marki.team.flutter.api.event.AICaptureResultFragmentCloseEvent
import com.ai.marki.team.flutter.api.event.AiCommandControlEvent
import com.ai.marki.team.flutter.api.event.CameraDetectResultEvent
import com.ai.marki.team.flutter.api.event.CloseClockInPageEvent
import com.ai.marki.team.flutter.api.event.CloseIndustryPageEvent
import com.ai.marki.team.flutter.api.event.OnAiCommandResultEvent
import com.ai.marki.team.flutter.api.event.RequestExitAnimationEvent
import com.ai.marki.team.flutter.api.event.ResetFlutterStatusBarEvent
import com.ai.marki.team.flutter.api.event.SetIntercomStatusBarEvent
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import com.ai.marki.team.flutter.api.event.UpdateCameraStatusBarEvent
import com.ai.marki.upgrade.api.UpgradeService
import com.ai.marki.upgrade.api.UpgradeType
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import app.resource.ResourceUtils

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

/**
 * Implements IFlutterChannel. Nothing reaches Flutter until setBinaryMessenger supplies a
 * messenger; after that, inbound handling and outbound pushes use the same channel field.
 */
class CommonChannel : IFlutterChannel {
    /**
     * Set by setBinaryMessenger. Every outbound push uses a safe call on it, so a push made before
     * that point does nothing, and a later setBinaryMessenger replaces the reference that outbound
     * pushes use.
     */
    private var channel: MethodChannel? = null
    /**
     * Holds the Result of the latest sendAiCommand until onAiCommandResultEvent answers it and
     * clears it. A newer sendAiCommand overwrites whatever is stored here.
     */
    private var pendingResult: MethodChannel.Result? = null

    init {
        // Registers the instance so the @MessageBinding methods below get posted events. This
        // happens at construction, before any channel exists, so an event that arrives early finds
        // channel null and is not forwarded.
        Sly.subscribe(this)
    }

    /**
     * Resolved on first use by handleHaveSensor. The safe cast yields null if the service is not a
     * SensorManager; getDefaultSensor is then skipped and the sensor check answers false.
     */
    private val sensorManager: SensorManager? by lazy {
        RuntimeContext.getApplication().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    /**
     * Stores the new channel before installing the handler, so outbound methods such as
     * sendSvcMessage can use it as soon as this returns.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/common").run {
            channel = this
            this.setMethodCallHandler { call, result ->
                onMethodCall(call, result)
            }
        }
    }

    /**
     * Dispatch depends only on the method name. The non-null casts used in some branches, such as
     * as String or as Boolean, need Flutter to send a value of exactly that type.
     */
    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        call.method.apply {
            when (this) {
                // android 版本
                "androidVersionCode" -> handleAndroidVersionCode(result)
                // 是否 android L
                "isAndroidL" -> handleIsAndroidL(result)
                // 是否测试环境
                "isTest" -> handleIsTest(result)
                // 是否海外
                "isOversea" -> handleIsOversea(result)
                // 是否提示过语音提醒
                "isVoidReminder" -> handleIsVoiceReminder(result)
                // 设置语音提醒的开关
                "setVoidReminder" -> handleSetVoidReminder(call, result)
                // 返回上一个flutter页面
                "popFlutter" -> handlePopFlutter(result, call.arguments as String)
                "updateCameraStatusBar" -> {
                    // The cast is to a nullable Boolean, so a missing argument reaches the event
                    // as null instead of failing the cast.
                    Sly.postMessage(UpdateCameraStatusBarEvent(call.arguments as Boolean?))
                    result.success(true)
                }
                "setStatusBarColor" -> { // 设置状态栏颜色
                    // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on other text, before success is reached.
                    applyStatusBarColor(call.arguments as String);
                    result.success(true);
                }
                // 更改状态栏icon颜色
                "setStatusBarDark" -> {
                    applyStatusBarDark(call.arguments as Boolean);
                    result.success(true);
                }
                // 隐藏，显示状态栏
                "setStatusBarVisible" -> {
                    applyStatusBarVisible(call.arguments as Boolean)
                    result.success(true)
                }
                // 系统是否低配
                "deviceIsLower" -> handleDeviceIsLower(result)
                // 系统版本
                "appVersion" -> handleAppVersion(result)
                // 手机型号
                "appModel" -> handleAppModel(result)
                // 系统语言
                "systemLanguage" -> handleSystemLanguage(result)
                // 当前前 activity  finish
                "finishCurrentActivity" -> {
                    // Finishes the top activity only when it is not
                    // FlutterFactory.currentActivity, so this call cannot close that activity.
                    TopActivityManager.topActivity?.run {
                        if (this != FlutterFactory.currentActivity) {
                            finish()
                        }
                    }
                }
                // 获取状态栏颜色
                "getStatusBarColor" -> handleGetStatusBarColor(result)
                // 获取方位角
                "azimuth" -> handleAzimuth(result)
                // 获取当前 activity 的系统 bar 配置
                "getSysBarConfig" -> handleGetSysBarConfig(result)
                "isFromNav" -> handleIsFromNav(result)
                // 设置 activity 的系统bar 配置
                "setSysBarConfig" -> {

                    // A safe cast: any payload that is not a map becomes null and is answered with
                    // false. The map's generic types are not checked at runtime.
                    val sysBarConfigArg = call.arguments as? Map<String, Any>;

                    if (sysBarConfigArg != null) {

                        // fromMap builds the config, and applySysBarConfig installs it only if its
                        // contextId matches the config the top activity holds now; the reply is
                        // true in both cases.
                        val sysBarConfig =
                            SysBarConfig.fromMap(sysBarConfigArg);
                        applySysBarConfig(sysBarConfig);
                        result.success(true);
                    } else {
                        result.success(false);
                    }

                }
                // 是否当前App第一次安装
                "isFirstInstall" -> handleIsFirstInstall(result);
                // 是否在虚拟App中启动
                "isLaunchInVirtualApp" -> handleIsLaunchInVirtualApp(call, result)
                "getAddWatermarkConfig" -> handleGetAddWatermarkConfig(call, result)

                // 打开扫码页面
                "openScanBarCode" -> {
                    // The scanner starts only when a top activity exists, Camera2Service is
                    // registered and the argument is a String. Otherwise the call has no effect.
                    TopActivityManager.topActivity?.run {
                        Axis.getService(Camera2Service::class.java)?.apply {
                            if (call.arguments is String) {
                                startScanBarCode(this@run, call.arguments as String)
                            }
                        }
                    }
                }

                "toEditWMPage" -> {
                    handleToEditWMPage(result, call)
                }

                "quicklyCheckScreenFolded" -> {
                    result.success(ScreenHelper.isTabletScreen(RuntimeContext.getApplication()))
                }

                "showFrontNotice" -> {
                }

                // 获取 GPS 信息
                "location" -> handleLocation(result)
                "toCameraDetect" -> handleToCameraDetect(result, call)
                "sendAiCommand" -> handleSendAiCommand(call, result)

                "getWechatSDKConfig" -> {
                    // Both values are looked up in the app's resources by name. Each falls back to
                    // an empty string, so Flutter always receives a map with the keys id and
                    // secret.
                    val wechatAppId =
                        ResourceUtils.getStringOrDefault(RuntimeContext.getApplication(), "com.tencent.mm.CONSUMER_KEY", "")
                    val wechatAppSecret =
                        ResourceUtils.getStringOrDefault(RuntimeContext.getApplication(), "com.tencent.mm.CONSUMER_SECRET", "")
                    result.success(
                            mapOf(
                                    Pair("id", wechatAppId),
                                    Pair("secret", wechatAppSecret)
                            )
                    )
                }

                // 设置 Activity 的 TaskDescription | label
                "setAndroidTaskDescription" -> {
                    // The reply of true goes out at once, although the label is applied 500 ms
                    // later on the main thread.
                    handleSetAndroidTaskDescription();
                    result.success(true);
                }

                "has_selected_recommended_industry" -> {
                    // The return value of hasShowIndustryRecommendDialog is discarded. Flutter
                    // gets true whether or not the service is registered.
                    Axis.getService(Camera2Service::class.java)?.apply {
                        hasShowIndustryRecommendDialog()
                    }
                    result.success(true)
                }

                // 选择行业
                "record_selected_recommended_industry" -> {
                    // Any argument that is not a String, null included, is passed on as a null
                    // industry code.
                    val arguments = call.arguments
                    var industryCode: String? = null
                    if (arguments is String) {
                        industryCode = arguments
                    }
                    handleRecordSelectedIndustry(result, industryCode)
                }
                "recordRecommendedIndustryWatermarkCommon" -> {
                    // A safe cast, so a payload that is not a map reaches the handler as null, and
                    // the handler answers null without recording anything.
                    handleRecordRecommendedIndustryWatermark(result, call.arguments as? Map<*, *>)
                }

                "resetFlutterStatusBar" -> {
                    Sly.postMessage(ResetFlutterStatusBarEvent())
                    result.success(true)
                }

                 // 打开通知设置页面
                "toNotificationSettings" -> {
                     // The empty-string reply is sent after openNotificationSettings returns,
                     // whichever settings screen it opened.
                     openNotificationSettings()
                    result.success("")
                }

                "getBizEnv" -> handleGetBizEnv(result)
                "getPkgChannel" -> handleGetPkgChannel(result)
                "isAppInstalled" -> handleIsAppInstalled(result, call.argument("pkgName"))

                // 默认水印、LOGO
                "getShouldRemoveAppLogo" -> {
                    handleGetShouldRemoveAppLogo(result)
                }
                "setShouldRemoveAppLogo" -> {
                    handleSetShouldRemoveAppLogo(result, call)
                }

                "versionCode" -> {
                    handleVersionCode(result)
                }
                "versionName" -> {
                    handleVersionName(result)
                }

                "businessBaseUrl" -> handleBusinessBaseUrl(result)
                "httpDns" -> {
                    handleHttpDns(call, result)
                }
                "goToMarket" -> {
                    handleGoToMarket(result)
                }
                "getMarkiFlutterHttpConfig" -> {
                    handleGetMarkiFlutterHttpConfig(call, result)
                }
                "showUpgradeDialog" -> {
                    handleShowUpgradeDialog(result, call)
                }
                "checkNotifyPermission" -> {
                    handleCheckNotifyPermission(result)
                }

                // 关闭行业选择页面
                "closeIndustrySelectPage" -> {
                    handleCloseIndustryPage()
                }

                "exportDownloadOnWifi" -> {
                    // A null or non-Boolean argument means read the stored setting; a Boolean
                    // means store it and echo it back.
                    handleExportDownloadOnWifi((call.arguments as? Boolean), result)
                }

                "onTokenExpired" -> {
                    handleTokenExpired(call, result)
                }
                "getMaxTextureSize" -> {
                    handleGetMaxTextureSize(result)
                }

                // 日志
                "log" -> {
                    handleLog(call.arguments as String, result)
                }

                // 高精度时间模块
                "now" -> handleNow(result)

                "screenState" -> {
                    // Sends the ordinal of the current ScreenState and uses NORMAL when the
                    // LiveData has no value yet. onScreenStateChangeEvent pushes later changes
                    // with the same ordinal encoding, so Flutter must list the states in the
                    // enum's declaration order.
                    result.success((ScreenHelper.getScreenStateLiveData().value ?: ScreenState.NORMAL).ordinal)
                }
                "isWifiConnected" -> {
                    handleIsWifiConnected(result)
                }
                "closeClockInPage" -> {
                    handleCloseClockInPage(call, result)
                }
                // 微信绑定 反馈
                "toContactUsByWeChatActivity" -> {
                    // An unchecked cast of the payload. When it is null the branch returns before
                    // calling the handler.
                    val arguments = call.arguments<Map<String, Any>>() ?: return
                    handleToContactUsByWeChat(arguments)
                }
                "haveSensor" -> {
                        handleHaveSensor(call, result)
                    }
                // 打开 webview
                "toWebView" -> {
                    // The payload is turned into text with toString and opened as an internal page
                    // over the top activity, if there is one.
                    val uri = call.arguments.toString()
                    TopActivityManager.topActivity?.let {
                        Axis.getService(WebViewService::class.java)
                            ?.openInternalPage(it,uri)
                    }
                }

                // 对讲页面状态栏
                "setIntercomStatusBar" -> {
                    Sly.postMessage(SetIntercomStatusBarEvent())
                    result.success(true)
                }

                // 权限申请
                "checkLocationPermission" -> {
                    handleCheckLocationPermission(result);
                }
                // 获取基础配置
                "getCommonConfig" -> {
                    // Runs on Dispatchers.IO because fetchCommonConfig suspends while the config
                    // center answers; the Result is completed from that coroutine.
                    AppCoroutineScope.launch(Dispatchers.IO) {
                        fetchCommonConfig(result)
                    }
                }
                "hash64ForFile" -> handleHash64ForFile(result, call)

                "showToast" -> handleShowToast(call, result)
                "cancelToast" -> handleCancelToast(result)

                "requestExitAnimationEvent" -> {
                    // A missing or non-String argument becomes an empty string before the event is
                    // posted.
                    Sly.postMessage(RequestExitAnimationEvent(call.arguments as? String ?: ""))
                }

                "getPlatformInfo" -> {
                    // Replies with getPlatformInfo's value, or null when WebViewService is not
                    // registered.
                    result.success(Axis.getService(WebViewService::class.java)?.getPlatformInfo())
                }

                else -> {}

            }
        }
    }

    /**
     * Reads the isReminder key from the map payload. The reply only reports whether that key held
     * a Boolean; it is true even if PushService was not found, so false means nothing was stored.
     */
    fun handleSetVoidReminder(call: MethodCall, result: MethodChannel.Result) {
        val isVoidReminder = call.argument<Boolean>("isReminder")
        if (isVoidReminder != null) {
            val pushService = Axis.getService(PushService::class.java)
            pushService?.setVoidReminderFlag(isVoidReminder);
        }
        result.success(isVoidReminder != null)
    }

    /**
     * Replies with the flag stored in PushService when the service is registered.
     */
    fun handleIsVoiceReminder(result: MethodChannel.Result) {
        val pushService = Axis.getService(PushService::class.java)
        if (pushService != null) {
            result.success(pushService.isVoiceReminderFlag());
        }
    }

    /**
     * Replies {result: false} when no path was given. Otherwise it replies {result: true, hash:
     * ...}, where hash is the 64-character lowercase hex SHA-256 from computeSha256File, or null
     * if reading the file failed. So result true does not by itself mean a hash is present.
     */
    fun handleHash64ForFile(result: MethodChannel.Result, call: MethodCall) {
        val path = call.arguments as String?
        if (path == null) {
            result.success(mapOf("result" to false))
            return
        }

        val file = File(path)
        val hash = computeSha256File(file)
        result.success(mapOf("result" to true, "hash" to hash))
    }

    /**
     * Expects a map whose sensorType is a String. Only Pressure is recognised; it maps to
     * Sensor.TYPE_PRESSURE, and the reply is whether the device reports a default sensor of that
     * type.
     */
    fun handleHaveSensor(call: MethodCall, result: MethodChannel.Result) {
        val args = call.arguments as Map<*, *>
        val sensorType = args["sensorType"] as String

        when (sensorType) {
            "Pressure" -> {
                val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
                TaggedLog.info("CommonChannel", "sensorType ${sensorType}, sensor ${sensor}")
                result.success(sensor != null)
            }
            else -> {
            }
        }
    }

    /**
     * container names the Flutter container to hide; whoever handles HideFlutterPageEvent does the
     * hiding. The reply of true is sent as soon as the event is posted, not when the page
     * disappears.
     */
    fun handlePopFlutter(result: MethodChannel.Result, container: String) {
        // 收到需要隐藏flutterPage 通知
        TaggedLog.info("hideFlutterPage", "hideFlutterPage:${result} ")
        Sly.postMessage(HideFlutterPageEvent(container))
        result.success(true)
    }

    /**
     * Formats the window's status bar color as #AARRGGBB. For example, opaque red is the Int
     * 0xFFFF0000 (negative as a signed Int), and %08X prints its unsigned bits as #FFFF0000, a
     * form applyStatusBarColor accepts back. With no top activity the reply is opaque white,
     * #FFFFFFFF.
     */
    fun handleGetStatusBarColor(result: MethodChannel.Result) {
        // let is used without a safe call, so a null activity still enters the block and is
        // handled by the explicit check.
        TopActivityManager.topActivity.let { currActivity ->
            var color = "#FFFFFFFF";
            TaggedLog.debug("CommonChannel", "getStatusBarColor currActivity:${currActivity?.javaClass?.name}")
            if (currActivity == null) {
                result.success(color);
                return
            }
            val window = currActivity.window
            color = "#${String.format("%08X", window.statusBarColor)}"
            TaggedLog.debug("CommonChannel", "getStatusBarColor color:${color}")
            result.success(color)
        }

    }

    /**
     * Replies with the config as a map when the top activity implements ISysBar, and with null
     * when the top activity is of another type.
     */
    fun handleGetSysBarConfig(result: MethodChannel.Result) {
        TopActivityManager.topActivity?.let { topActivity ->
            TaggedLog.debug("CommonChannel", "getSysBarConfig top activity name:${topActivity.javaClass.name}")
            if (topActivity is ISysBar) {
                val sysBarConfig = topActivity.sysBarConfig
                result.success(sysBarConfig.toMap())
            } else {
                result.success(null)
            }
        }

    }

    /**
     * Replies false unless the top activity implements IFlutterLifeRecycleOwner; in that case its
     * flutterLifecycle.isFromNav decides.
     */
    fun handleIsFromNav(result: MethodChannel.Result) {
        TopActivityManager.topActivity.let { topActivity ->
            val iFlutterLifeRecycleOwner = topActivity as? IFlutterLifeRecycleOwner
            if (iFlutterLifeRecycleOwner == null) {
                result.success(false);
                return
            }
            TaggedLog.debug("commChannel", "isFromNav: " + iFlutterLifeRecycleOwner.flutterLifecycle.isFromNav())
            result.success(iFlutterLifeRecycleOwner.flutterLifecycle.isFromNav())
        }
    }

    /**
     * Streams the file through SHA-256 in 8 KB chunks, so memory use does not grow with file size,
     * then writes the 32-byte digest as 64 hex characters. Any exception, such as a missing file
     * or a read error, is printed and returns null. The stream is closed in finally on every path,
     * and stays null if opening failed.
     */
    fun computeSha256File(file: File): String? {
        var fis: FileInputStream? = null
        return try {
            val digest = MessageDigest.getInstance("SHA-256")  // 创建SHA-256哈希计算器
            fis = FileInputStream(file)
            val buffer = ByteArray(8192)
            var bytesRead: Int
            // read returns -1 at end of file. The last chunk can be shorter than the buffer, so
            // only bytesRead bytes go into the digest.
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
            val hashBytes = digest.digest()
            val hashString = StringBuilder()
            for (b in hashBytes) {
                // and 0xff maps the signed byte into 0..255, so the byte -1 prints as ff rather
                // than a negative value, and %02x pads 10 to 0a.
                hashString.append(String.format("%02x", b.toInt() and 0xff))
            }
            hashString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            fis?.close()
        }
    }

    /**
     * A null or empty package name answers false without asking PackageUtil2.
     */
    fun handleIsAppInstalled(result: MethodChannel.Result, pkgName: String?) {
        if (pkgName == null || pkgName.length == 0) {
            result.success(false)
            return
        }
        result.success(PackageUtil2.isPackageInstalled(pkgName))
    }

    /**
     * Reads optional map keys with defaults: content becomes empty, id becomes 0 and type becomes
     * 1. These go to UpgradeService.check with the top activity, false, UpgradeType.WATERMARK and
     * the constant 2, and the reply is check's return value, or null when the service is missing.
     */
    fun handleShowUpgradeDialog(result: MethodChannel.Result, call: MethodCall) {
        val supportMinVersion = call.argument<String>("supportMinVersion")
        val content = call.argument<String>("content") ?: ""
        val version = call.argument<String>("id") ?: "0"
        val typeDis = call.argument<String>("type") ?: "1"

        result.success(
                Axis.getService(
                        UpgradeService::class.java
                )?.check(
                        TopActivityManager.topActivity
                                ?: return, false, UpgradeType.WATERMARK, content,  2, version, typeDis
                )
        )
    }

    /**
     * Missing keys default to needUpload false and closeType 0 before CloseClockInPageEvent is
     * posted.
     */
    fun handleCloseClockInPage(call: MethodCall, result: MethodChannel.Result) {
        val needUpload = call.argument<Boolean>("needUpload");
        val closeType = call.argument<Int>("closeType")
        val event = CloseClockInPageEvent(needUpload ?: false, closeType ?: 0)
        Sly.postMessage(event);
    }

    /**
     * Shows a centred alert with cancel and settings buttons over the given activity;
     * PermissionDialogListener receives the button clicks.
     */
    internal fun showLocationDenyDialog(activity: Activity) {
        CommonAlertDialog(activity, false, 0.85f).apply {
            setContentRes(R.string.common_location_deny_dialog_tips)
            setContentGravity(Gravity.CENTER)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.common_setting)
            setClickListener(PermissionDialogListener(activity))
        }.show()
    }

    /**
     * Replies with whatever recordRecommendedIndustry returns, or null when UserService is not
     * registered.
     */
    fun handleRecordSelectedIndustry(result: MethodChannel.Result, industryCode: String?) {
        result.success(
                Axis.getService(UserService::class.java)
                ?.recordRecommendedIndustry(industryCode)
        )
    }

    /**
     * Numbers from Flutter may arrive as Int or Long, so each value passes through toString before
     * parsing; for example, 42 sent as an Int becomes "42" and then 42L. A missing key becomes 0.
     * The reply is null in every path.
     */
    private fun handleRecordRecommendedIndustryWatermark(result: MethodChannel.Result, map: Map<*, *>?) {
        TaggedLog.info("CommonChannel", "recordRecommendedIndustryWatermarkCommon: $map")
        if (map == null) {
            result.success(null)
            return
        }
        val watermarkCommon = WatermarkCommon()
        watermarkCommon.officialWatermarkId = map["officialWatermarkId"]?.toString()?.toLong() ?: 0L
        watermarkCommon.wmLabel = map["wmLabel"]?.toString()?.toInt() ?: 0
        Axis.getService(WatermarkService::class.java)?.recordRecommendedIndustryWatermarkCommon(watermarkCommon)
        result.success(null)
    }

    fun applyStatusBarDark(dark: Boolean) {

        TopActivityManager.topActivity?.let {
            TaggedLog.debug("commChannel", "setStatusBarDark " + dark)
            // Applies the icon mode to the activity on top now, not to
            // FlutterFactory.currentActivity.
            setStatusBarDarkMode(it, dark);
        }
    }

    /**
     * contextId keeps a config read for one page from being written onto another. The new config
     * is installed only when its contextId equals the one the activity holds; otherwise the
     * mismatch is logged and the old config stays.
     */
    fun applySysBarConfig(sysBarConfig: SysBarConfig) {
        TopActivityManager.topActivity?.let { topActivity ->
            TaggedLog.debug("CommonChannel", "getSysBarConfig top activity name:${topActivity.javaClass.name}")
            if (topActivity is ISysBar) {
                val oldSysBarConfig = topActivity.sysBarConfig
                if (oldSysBarConfig.contextId == sysBarConfig.contextId) {
                    topActivity.sysBarConfig = sysBarConfig
                } else {
                    TaggedLog.error("CommonChannel", "setSysBarConfig SysBarConfig contextId match failed:${oldSysBarConfig.contextId}, ${sysBarConfig.contextId}")
                }
            }
        }
    }

    fun applyStatusBarColor(data: String) {
        TopActivityManager.topActivity?.let {
            val window = it.window
            // statusBarColor only takes effect when the window draws system bar backgrounds, so
            // the flag is added before the color is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor(data)
        }
    }

    /**
     * Shows or hides the status bar through ImmersionBar on the top activity's window, and does
     * nothing when there is no top activity.
     */
    fun applyStatusBarVisible(visible: Boolean) {
        TopActivityManager.topActivity?.let {
            if (visible)
                ImmersionBar.showStatusBar(it.window)
            else
                ImmersionBar.hideStatusBar(it.window)
        }

    }

    /**
     * Asks Flutter whether it handles url. The Single emits true only when Flutter's reply equals
     * Boolean true; any other reply value emits false. invokeMethod returns Unit, so the elvis
     * branch runs only when channel is null, and then the Single emits false at once.
     */
    fun isSupportProtocol(url: String): Single<Boolean> = Single.create<Boolean> {
        channel?.invokeMethod("isSupportProtocol",
            url,
            object : NotifyResult() {
                override fun success(result: Any?) {
                    it.onSuccess(result == true)
                }
            }) ?: run {
            TaggedLog.error("CommonChannel", "commonChannel is null")
            it.onSuccess(false)
        }
    }

    /**
     * Packs the type and body into one JSON string through toJsonString, so Flutter receives a
     * string holding an object with msgType and msgBody fields, not a map. The empty NotifyResult
     * subclass receives Flutter's reply.
     */
    fun sendSvcMessage(msgType: String, msgBody: String) {
        channel?.let {
            it.invokeMethod(
                "notifyFlutterHandleSvcMessage",
                HashMap<String, Any?>().apply {
                    put("msgType", msgType)
                    put("msgBody", msgBody)
                }.json(),
                object : NotifyResult() {
                }
            )
        } ?: run {
            TaggedLog.error("CommonChannel", "commonChannel is null")
        }
    }

    // 将扫码结果回传给 flutter
    fun notifyScanBarCodeResult(map: Map<String, String>) {
        // Sends the map without a result callback. It does nothing when the channel is not set.
        channel?.invokeMethod("scanBarCode", map)
    }


    fun setStatusBarDarkMode(activity: Activity, isDark: Boolean) {
        // Translucent status is cleared first so the systemUiVisibility flags set below control
        // the status bar.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Both branches keep SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content stays laid out under the
        // status bar; isDark also adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons. The
        // assignment replaces every visibility flag the decor view had before.
        if (isDark) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }


    fun handleCancelToast(result: MethodChannel.Result) {
        ToastUtil.cancelToast()
        result.success(true)
    }

    private fun handleGetAddWatermarkConfig(call: MethodCall, result: MethodChannel.Result) {
        // No dispatcher is passed, so fetchAddWatermarkConfig runs on AppCoroutineScope's own
        // default and completes the Result from there.
        AppCoroutineScope.launch {
            fetchAddWatermarkConfig(result)
        }

    }

    private fun handleAndroidVersionCode(result: MethodChannel.Result) {
        result.success(Build.VERSION.SDK_INT)
    }

    private fun handleIsOversea(result: MethodChannel.Result) {
        TaggedLog.info("CommonChannel", "isOversea")
        result.success(RuntimeInfo.isOversea)
    }

    private fun handleIsTest(result: MethodChannel.Result) {
        TaggedLog.info("CommonChannel", "isTest")
        result.success(RuntimeInfo.isTestBizEnv())
    }

    private fun handleIsWifiConnected(result: MethodChannel.Result) {
        // With no current Flutter activity the reply is true; otherwise it is whether NetworkUtil2
        // reports the network type as NET_WIFI.
        val activity = FlutterFactory.currentActivity;
        if (activity == null) {
            result.success(true)
        } else {
            result.success(NetworkUtil2.getNetworkType(activity) == NetworkUtil2.NET_WIFI)
        }
    }

    /**
     * Shows a String payload as a toast and replies true; any other payload, null included,
     * replies false and shows nothing.
     */
    private fun handleShowToast(call: MethodCall, result: MethodChannel.Result) {
        (call.arguments as? String)?.let {

            ToastUtil.showText(it)
            result.success(true)
        } ?: run {
            result.success(false)
        }
    }

    /**
     * Prefers the most recent cached location when its coordinate passes isVailCoordinate, and
     * replies at once with its address at CityDistrictTown level. Otherwise it calls locate with
     * 3000 and a CommonChannelLocationCallback, which holds the Result and answers later.
     */
    fun handleLocation(result: MethodChannel.Result) {
        if (TopActivityManager.topActivity == null) {
            return
        }
        Axis.getService(LocationService::class.java)?.recent()?.run {
            // This return leaves handleLocation itself, so no fresh locate starts after a cached
            // answer.
            if (this.isVailCoordinate()) {
                result.success(this.getRegionAddress(RegionLevel.CityDistrictTown))
                return
            }
        }

        Axis.getService(LocationService::class.java)?.apply {
            locate(3000, CommonChannelLocationCallback(result))
        }
    }

    /**
     * Wraps a Result so that one location fix, or one failure, reaches Flutter. A fix replies with
     * the address at CityDistrictTown level; a failure replies with the error code
     * requestLocationError and the message inside the error text.
     */
    class LocationCallback(private val result: MethodChannel.Result) {

        fun onLocationChanged(location: Location) {
            TaggedLog.debug("requestLocation", "onLocationChanged: ${location.address}")
            result.success(location.getRegionAddress(RegionLevel.CityDistrictTown))
        }

        fun onErrorCallback(errMsg: String) {
            TaggedLog.error("requestLocation", "onErrorCallback: $errMsg")
            result.error("requestLocationError", "requestLocationError： $errMsg", "")
        }
    }



    private fun handleIsAndroidL(result: MethodChannel.Result) {
        TaggedLog.info("CommonChannel", "isAndroidL")
        result.success(false)
    }


    private fun handleIsFirstInstall(result: MethodChannel.Result) {
        result.success(DisplayUtils.isFirstInstall())
    }

    private fun handleGetPkgChannel(result: MethodChannel.Result) {
        result.success(
            AboutApp.getChannel()
        )
    }

    private fun handleGetBizEnv(result: MethodChannel.Result) {
        result.success(
            RuntimeInfo.bizEnvType
        )
    }

    private fun handleGetShouldRemoveAppLogo(result: MethodChannel.Result) {
        // The call is fully qualified because, inside the class, an unqualified name would resolve
        // to this private member and call itself again instead of the package-level function.
        com.ai.marki.team.flutter.channel.handleGetShouldRemoveAppLogo(result)
    }

    private fun handleSetShouldRemoveAppLogo(result: MethodChannel.Result, call: MethodCall) {
        // Runs the package-level setter in a coroutine, so it may suspend; the Result is completed
        // from inside that function.
        AppCoroutineScope.launch {
            com.ai.marki.team.flutter.channel.handleSetShouldRemoveAppLogo(call, result)
        }
    }

    private fun handleIsLaunchInVirtualApp(call: MethodCall, result: MethodChannel.Result) {
        // The checker is called twice, once for the log and once for the reply. Any exception from
        // it is logged and answered with false.
        try {
            TaggedLog.info("CommonChannel", "isLaunchInVirtualApp=${VirtualAppChecker.isLaunchInVirtualApp()}")
            result.success(VirtualAppChecker.isLaunchInVirtualApp())
        } catch (ex: Exception) {
            TaggedLog.exception("CommonChannel", ex, "isLaunchInVirtualApp Exception=${ex.message}")
            result.success(false)
        }
    }

    private fun handleVersionCode(result: MethodChannel.Result) {
        // The version code goes to Flutter as a String, not a number.
        result.success(RuntimeInfo.getVersionCode().toString())
    }

    private fun handleVersionName(result: MethodChannel.Result) {
        result.success(RuntimeInfo.versionName)
    }

    private fun handleAppVersion(result: MethodChannel.Result) {
        result.success("android ${Build.VERSION.RELEASE}")
    }


    private fun handleAppModel(result: MethodChannel.Result) {
        result.success(Build.MODEL)
    }

    private fun handleLog(data: String, result: MethodChannel.Result) {
        // Writes go through the single-thread dispatcher so log lines keep the order Flutter sent
        // them in. The reply is sent before the coroutine runs, and the literal message
        // eventSubscription is dropped without being logged.
        AppCoroutineScope.launch(dispatcher) {
            if (data == "eventSubscription") {

                return@launch
            }

            TaggedLog.debug("uploadLogModule", data)
            logFlutterContent(data)
        }
        result.success(true)
    }

    private fun handleNow(result: MethodChannel.Result) {
        // Replies with milliseconds from NtpClient rather than the device clock.
        result.success(NtpClient.currentTimeMillis())
    }



    private fun handleToEditWMPage(result: MethodChannel.Result, call : MethodCall) {
        val data = call.argument<String>("data") ?: ""
        // Only the data key is read, with an empty string as default, and passed to toEditWMPage.
        toEditWMPage(data)
    }


    private fun handleBusinessBaseUrl(result: MethodChannel.Result) {
        // Runs on Dispatchers.IO; fetchBusinessBaseUrls completes the Result from that coroutine.
        AppCoroutineScope.launch(Dispatchers.IO) {
            fetchBusinessBaseUrls(result)
        }
    }

    private fun handleGetMarkiFlutterHttpConfig(call: MethodCall, result: MethodChannel.Result) {
        // Runs on Dispatchers.IO; fetchMarkiFlutterHttpConfig completes the Result from that
        // coroutine.
        AppCoroutineScope.launch(Dispatchers.IO) {
            fetchMarkiFlutterHttpConfig(result)
        }
    }

    private fun handleAzimuth(result: MethodChannel.Result) {
        // 获取方位角和倾斜角
        AppCoroutineScope.launch(Dispatchers.IO) {
            fetchAzimuth(result)
        }
    }

    /**
     * params must hold the protobuf bytes of an AIDetectParamInfo. Parsing happens before
     * pendingResult is set, so a parse exception leaves the stored Result unchanged. The reply
     * waits for OnAiCommandResultEvent, and a missing functionName is posted as an empty string.
     */
    private fun handleSendAiCommand(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments
        TaggedLog.info("sendAiCommand", "map=$map")
        val functionName = call.argument<String>("functionName")
        val params = call.argument<ByteArray>("params")
        TaggedLog.info("sendAiCommand", "functionName=$functionName")
        val protoData = AIDetectParamInfo.parseFrom(params)
        pendingResult = result
        Sly.postMessage(AiCommandControlEvent(protoData, functionName ?: ""))
    }

    private fun handleCheckLocationPermission(result: MethodChannel.Result) {
        // No dispatcher is passed, so checkLocationPermission runs on AppCoroutineScope's default
        // and answers from there.
        AppCoroutineScope.launch {
            checkLocationPermission(result)
        }
    }

    private fun handleToCameraDetect(result: MethodChannel.Result, call: MethodCall) {
        // Opens the camera detect screen from the top activity when there is one and
        // Camera2Service is registered. The reply of true is sent in every case, and detection
        // output reaches Flutter later through onCameraDetectResultEvent.
        TopActivityManager.topActivity?.apply activity@{
            Axis.getService(Camera2Service::class.java)?.apply {
                toCameraDetectActivity(this@activity)
            }
        }
        result.success(true)
    }

    /**
     * 获取http dns, iplist
     */
    private fun handleHttpDns(call: MethodCall, result: MethodChannel.Result) {

        // No dispatcher is passed, so fetchHttpDns runs on AppCoroutineScope's default and answers
        // from there.
        AppCoroutineScope.launch {
            fetchHttpDns(result, call)
        }
    }

    /**
     * All three values must be present as Int; the non-null casts throw on a missing key or
     * another number type. No reply is sent on any path.
     */
    private fun handleToContactUsByWeChat(arguments: Map<String, Any>) {
        val customerServiceId = arguments["customerServiceId"] as Int
        val from = arguments["from"] as Int
        val qrType = arguments["qrType"] as Int
        TopActivityManager.topActivity?.let {
            Axis.getService(SettingService::class.java)?.apply {
                toContactUsByWeChatActivity(it, customerServiceId, from, qrType)
            }
        }
    }

    /**
     * The reply of true is sent whether or not a top activity or CommonService was found.
     */
    private fun handleGoToMarket(result: MethodChannel.Result) {
        TopActivityManager.topActivity?.let {
            Axis.getService(CommonService::class.java)?.goToMarket(it)
        }
        result.success(true)
    }

    private fun handleSystemLanguage(result: MethodChannel.Result) {
        // Replies with the language reported by DeviceInfo.getLanguage.
        result.success((DeviceInfo.getLanguage()))
    }

    /**
     * Opens the default EGL display, asks for the number of configs by passing a null array, then
     * fetches them all. The largest EGL_MAX_PBUFFER_WIDTH among them is the reported size: three
     * configs giving 4096, 8192 and 8192 answer 8192, and zero configs answer 0. The display is
     * terminated before the reply.
     */
    private fun handleGetMaxTextureSize(result: MethodChannel.Result) {
        val egl = EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        egl.eglInitialize(display, version)
        val totalConfigurations = IntArray(1)
        // This first call only fills totalConfigurations[0] with the count, which sizes the array
        // for the second call.
        egl.eglGetConfigs(display, null, 0, totalConfigurations)
        val configurationsList = arrayOfNulls<EGLConfig>(totalConfigurations[0])
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations)
        var maxSize = 0
        val textureSize = IntArray(1)
        for (i in 0 until totalConfigurations[0]) {
            egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize)
            if (maxSize < textureSize[0]) {
                maxSize = textureSize[0]
            }
        }
        egl.eglTerminate(display)
        KLog.i("GLHelper", "Maximum GL texture size: $maxSize")
        result.success(maxSize)
    }

    private fun handleTokenExpired(call: MethodCall, result: MethodChannel.Result) {
        // The payload must be an Int; the non-null cast throws on null or another type. The reply
        // is null once the service has been told.
        Axis.getService(UserService::class.java)?.onTokenExpired(call.arguments as Int)
        result.success(null)
    }

    /**
     * Reading with no stored value answers true. Writing stores the Boolean under
     * key_export_download_on_wifi and echoes it, so after writing false a later read answers
     * false.
     */
    private fun handleExportDownloadOnWifi(data: Boolean?, result: MethodChannel.Result) {
        result.success(
            if (data == null) {
                PreferenceUtil.getBoolean("key_export_download_on_wifi", true)

            } else {
                PreferenceUtil.putBoolean("key_export_download_on_wifi", data)
                data
            }
        )
    }

    private fun handleCheckNotifyPermission(result: MethodChannel.Result) {
        // Uses the application context, so the check does not depend on any activity being on top.
        val manager = NotificationManagerCompat.from(RuntimeInfo.getAppContext())
        val isEnabled = manager.areNotificationsEnabled()
        result.success(isEnabled)
    }

    /**
     * First tries the app notification settings screen. The intent carries the package both in the
     * provider extras and in the app_package and app_uid extras, so a screen reading either form
     * gets it. If startActivity throws, for example with no matching activity, it falls back to
     * the app details screen for the same package.
     */
    private fun openNotificationSettings() {
        TopActivityManager.topActivity?.let { activity ->
            try {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // 回退到应用详情设置页
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        }
    }

    private fun handleSetAndroidTaskDescription() {
        // Captures the activity on top at call time and runs setActivityLabel on it 500 ms later
        // on the main thread, even if another activity is on top by then.
        TopActivityManager.topActivity?.let {
            TaskExecutor.getMainHandler().postDelayed({
                ActivityLabelUtils.setActivityLabel(it)
            }, 500)
        }
    }

    // 关闭行业选择页面
    private fun handleCloseIndustryPage() {
        // Posts the close request with no reply to Flutter; CloseIndustryPageEvent handlers close
        // the page.
        Sly.postMessage(CloseIndustryPageEvent())
    }

    // flutterAICaptureResultFragment关闭
    @MessageBinding(scheduler = 0)
    fun onAICaptureResultFragment(event: AICaptureResultFragmentCloseEvent) {
        // Tells Flutter the capture result fragment closed; the empty-string argument carries no
        // data.
        channel?.invokeMethod("onAICaptureResultFragmentClose", "");
    }


    // 屏幕状态变化
    @MessageBinding(scheduler = 0)
    fun onScreenStateChangeEvent(event: ScreenStateChangeEvent) {
        // Uses the same ordinal encoding as the screenState query, so Flutter can treat pushed and
        // queried states alike.
        channel?.invokeMethod("screenState", event.newState.ordinal)
    }

    @MessageBinding(scheduler = 0)
    fun onCameraDetectResultEvent(event: CameraDetectResultEvent) {
        // Forwards the detection content to Flutter without a result callback; it does nothing
        // when the channel is not set.
        channel?.invokeMethod("onCameraDetectResult",event.content)
    }

    @MessageBinding(scheduler = 0)
    fun onAiCommandResultEvent(event: OnAiCommandResultEvent) {
        // Answers the waiting sendAiCommand call with code and msg. Clearing afterwards makes any
        // further result event a no-op until the next request.
        pendingResult?.success(mapOf("code" to event.code, "msg" to event.msg))
        pendingResult = null
    }

    private fun handleDeviceIsLower(result: MethodChannel.Result) {
        // Runs on Dispatchers.IO; deviceIsLower completes the Result from that coroutine.
        AppCoroutineScope.launch(Dispatchers.IO) {
            deviceIsLower(result)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSoftInputChangedEvent(event: SoftInputChangedEvent) {
         // Pushes the keyboard height from the event to Flutter's notifySoftInputListener.
         channel?.invokeMethod("notifySoftInputListener", event.height)
    }

    /**
     * Replies with the MarkiCommonConfig string, or an empty string when the key is absent. Any
     * Throwable is logged and also answered with an empty string, so Flutter gets the same reply
     * for a missing key and for a failure.
     */
    private suspend fun fetchCommonConfig(result: MethodChannel.Result) {
        try {
            val commonConfigStr = AppConfigCenter.getStringAsync("MarkiCommonConfig", "")
            TaggedLog.info("CommonChannel", "获取基础配置: $commonConfigStr")
            result.success(commonConfigStr)
        } catch (e: Throwable) {
            TaggedLog.error("CommonChannel", "获取基础配置失败: $e")
            result.success("")
        }
    }

    /**
     * limitedParallelism(1) gives a view of Dispatchers.IO that runs at most one coroutine at a
     * time. handleLog writes therefore run one after another in submission order while still using
     * IO threads.
     */
    companion object {
        // 单线程串行写日志
        private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    }
}
