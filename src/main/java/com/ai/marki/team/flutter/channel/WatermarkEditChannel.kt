/*
 * Connects the Flutter channel "com.ai.marki/watermark" to the app's native watermark, camera,
 * location, user and web services, in both directions. Calls from Dart go through one `when` on
 * the method name: some are answered at once, some only post a Sly event, and the slow ones (EXIF,
 * history, rendering) run in appScope coroutines that reply later. Native Sly events and the
 * public suspend helpers call back into Dart through the same `methodChannel`. That field stays
 * null until `setBinaryMessenger` runs, and until then every outgoing call does nothing. The
 * rendering helpers build a PriroLiaModel from package info, a data-center snapshot and configs,
 * render it on IO and save a JPEG.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.ai.marki.common.event.WMThemeDownloadSuccessEvent
import com.ai.marki.common.util.GsonUtils as JsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.appScope
import com.ai.marki.common.util.toJsonString
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.team.api.bean.ImageEditWatermarkInfo
import com.ai.marki.team.api.bean.WmLocation
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import com.ai.marki.team.flutter.api.event.WatermarkPanelStatusChangeEvent
import com.ai.marki.team.flutter.prirolia.PriroLiaManager
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.PhotographCounterInfo
import com.ai.marki.watermark.api.bean.WMCellExt
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkEntranceType
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkChangeListEvent
import com.ai.marki.watermark.api.event.WatermarkCreatePlatformEvent
import com.ai.marki.watermark.api.event.WatermarkEnterCameraConfirmPageEvent
import com.ai.marki.watermark.api.event.WatermarkExitCaptureConfirmPageEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.webview.api.WebViewService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dralavo.commonutil.util.BitmapUtil
import com.dralavo.log.Logger
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.BitmapRenderer
import com.galvolia.prirolia.render.RenderManager
import com.galvolia.prirolia.render.RenderResult
import com.galvolia.prirolia.utils.WatermarkUtils
import event.WatermarkExperienceEvent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2
import tv.athena.util.RuntimeInfo

class WatermarkEditChannel : IFlutterChannel {

    companion object {
        private const val TAG = "WatermarkEditChannel"
    }

    /**
     * Set only by setBinaryMessenger and replaced if that runs again. Every outgoing invokeMethod
     * goes through `?.`, so calls made before binding are silently dropped.
     */
    private var methodChannel: MethodChannel? = null

    init {
        Sly.subscribe(this)
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Dart side opens, or no call reaches this handler
        // in either direction.
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/watermark")
        // Runs once per Dart call. Arguments are mostly read with hard `as` casts, so a Dart call
        // that sends the wrong type throws inside the handler instead of getting a reply. A method
        // name that is not listed falls to the empty `else` branch and gets no reply.
        methodChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                // 询问原生是否需要登录并跳转
                "toLoginOrFillUserInfo" -> {
                    // The arguments must be a bare Boolean; UserService receives it as its
                    // isFromMainEngine flag.
                    toLoginOrFillUserInfo(result, call.arguments as Boolean)
                }

                "toLoginOrFillUserInfoAwait" -> {
                    // Unlike the branch above, the reply may be held back until the login or
                    // fill-info flow ends.
                    toLoginOrFillUserInfoAwait(result, call.arguments as Boolean)
                }

                "isUserModifyNickname" -> {
                    val flutterService = Axis.getService(TeamFlutterService::class.java)
                    // Replies false when TeamFlutterService is not registered.
                    val isUserModify = flutterService?.isUserModifyNickname() ?: false
                    result.success(isUserModify)
                }

                "setUserModifyNickname" -> {
                    // Any argument that is not a Boolean, including null, is stored as false.
                    val isUserModify = call.arguments as? Boolean ?: false
                    val flutterService = Axis.getService(TeamFlutterService::class.java)
                    flutterService?.setUserModifyNickname(isUserModify)
                }

                "getInitCurrWatermarkCell" -> {
                    val arguments = call.arguments as Map<*, *>
                    // The arguments must be a map holding an Int "scene"; a missing key fails the
                    // cast.
                    val scene = arguments["scene"] as Int
                    val service = Axis.getService(WatermarkService::class.java)
                    // Falls back to WatermarkCell.NONE when the service is missing or has no such
                    // scene, so Dart still receives a JSON object.
                    val curr = service?.getScene(scene)?.getInitCurrWatermarkCell()
                        ?: WatermarkCell.NONE

                    val wmCellJson = curr.toJson()
                    val jsonObject: JsonObject = JsonParser().parse(wmCellJson).asJsonObject
                    // The two ids are added as strings beside the serialized cell.
                    // parseWatermarkCell reads these same teamIdStr and modifierIdStr fields when
                    // Dart sends a cell back.
                    jsonObject.addProperty("teamIdStr", curr.teamId.toString())
                    jsonObject.addProperty("modifierIdStr", curr.modifierId.toString())

                    result.success(jsonObject.toJsonString())
                }

                "setWatermarkCell" -> {
                    val arguments = call.arguments as Map<*, *>
                    val scene = arguments["scene"] as Int

                    val teamWatermarkStr = arguments["wmCell"] as String
                    // Goes through parseWatermarkCell, which restores teamId and modifierId from
                    // their string fields; the branches below that use WatermarkCell.fromJson
                    // directly do not.
                    val watermarkCell = parseWatermarkCell(teamWatermarkStr)

                    // "from" must be the exact name of a SelectedFrom constant. Enum valueOf
                    // throws for any other string, including the empty default used when the key
                    // is missing.
                    val selectedFrom = SelectedFrom.valueOf(arguments["from"] as? String ?: "")

                    val service = Axis.getService(WatermarkService::class.java)
                    service?.getScene(scene)?.setWatermarkCell(watermarkCell, selectedFrom)

                    // The reply goes out before the event is posted, and the event is posted even
                    // when the service or scene was missing.
                    result.success(null)
                    Sly.postMessage(
                        WatermarkCreatePlatformEvent(
                            cell = watermarkCell,
                            entranceType = WatermarkEntranceType.WATERMARK_SELECT
                        )
                    )
                }

                "toNoticeWatermarkSync" -> {
                    // The arguments must be the sync JSON as a bare String.
                    noticeWatermarkSync(call.arguments as String)
                }

                "watermarkSelectorShowEvent" -> {
                    // true posts the show event and false posts the hidden event; a non-Boolean
                    // argument throws before either.
                    val isShow = call.arguments as Boolean
                    if (isShow) {
                        Sly.postMessage(WatermarkSelectorShowEvent())
                    } else {
                        Sly.postMessage(WatermarkSelectorHiddenEvent())
                    }

                    // The reply is posted to the main looper instead of being sent inline. It
                    // therefore goes out only after the current main-thread message, including the
                    // event dispatch above, has finished.
                    val mainThreadHandler = Handler(Looper.getMainLooper())
                    mainThreadHandler.post {
                        result.success(null)
                    }
                }

                // 删除水印
                "removeWatermark" -> {
                    // A missing or non-String argument becomes "" and is still passed on to
                    // removeWatermark.
                    val path = call.arguments as? String ?: ""
                    removeWatermark(path, result)
                }

                // 获取可分享列表
                "getShareWatermarkPictures" -> {
                    // The cell is parsed with WatermarkCell.fromJson only, so teamId and
                    // modifierId are not taken from the string id fields here.
                    val arguments = call.arguments as Map<*, *>
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)

                    getShareWatermarkPictures(result, watermarkCell)
                }

                "getOuterWatermarkCover" -> {
                    val arguments = call.arguments as Map<*, *>
                    // Any value whose text parses as a Long is accepted: Int 7 and "7" both give
                    // 7L. A missing or non-numeric value gives null.
                    val widgetId = arguments["widgetId"]?.toString()?.toLongOrNull()
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)
                    // Optional values are read with `as T?`: a missing key gives null, but a value
                    // of another type still throws.
                    val filePath = arguments["savePath"] as String?
                    val localConfig = arguments["localConfig"] as String?
                    val themeDir = arguments["themeDir"] as String?
                    val fromLocal = arguments["fromLocal"] as Boolean?
                    val isSettingOuterStyle = arguments["isSettingOuterStyle"] as Boolean?
                    val isNeedPadding = arguments["isNeedPadding"] as Boolean?
                    getOuterWatermarkCover(
                        result,
                        widgetId,
                        watermarkCell,
                        filePath,
                        localConfig,
                        themeDir,
                        fromLocal,
                        isSettingOuterStyle,
                        isNeedPadding
                    )
                }

                // 获取水印分享封面
                "getWatermarkCover" -> {
                    // Same argument handling as getOuterWatermarkCover, plus an optional export
                    // size that is passed on to WatermarkCoverCoroutine.
                    val arguments = call.arguments as Map<*, *>
                    val widgetId = arguments["widgetId"]?.toString()?.toLongOrNull()
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)
                    val filePath = arguments["savePath"] as String?
                    val localConfig = arguments["localConfig"] as String?
                    val themeDir = arguments["themeDir"] as String?
                    val fromLocal = arguments["fromLocal"] as Boolean?
                    val exportWidth = arguments["exportWidth"] as Int?
                    val exportHeight = arguments["exportHeight"] as Int?

                    getWatermarkCover(
                        result,
                        widgetId,
                        watermarkCell,
                        filePath,
                        localConfig,
                        themeDir,
                        fromLocal,
                        exportWidth,
                        exportHeight,
                    )
                }

                "getRouteMapCover" -> {
                    val arguments = call.arguments as Map<*, *>
                    // getRouteMapCover replies false at once when widgetId, the cell or savePath
                    // is null.
                    val widgetId = arguments["widgetId"]?.toString()?.toLongOrNull()
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)
                    val filePath = arguments["savePath"] as String?
                    val localConfig = arguments["localConfig"] as String?
                    val themeDir = arguments["themeDir"] as String?
                    val fromLocal = arguments["fromLocal"] as Boolean?
                    val useBigImage = arguments["useBigImage"] as Boolean?

                    getRouteMapCover(
                        result,
                        widgetId,
                        watermarkCell,
                        filePath,
                        localConfig,
                        themeDir,
                        fromLocal,
                        useBigImage,
                    )
                }

                "getOuterWatermarkPreview" -> {
                    val arguments = call.arguments as Map<*, *>
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)
                    // "width" and "from" must be Ints; a missing key fails these casts.
                    val width = arguments["width"] as Int
                    val from = arguments["from"] as Int

                    getOuterWatermarkPreview(result, watermarkCell, width, from)
                }

                "getRouteMapPreview" -> {
                    val arguments = call.arguments as Map<*, *>
                    val teamWatermarkStr = arguments["wmCell"] as String
                    val watermarkCell =
                        WatermarkCell.fromJson(teamWatermarkStr)
                    // savePath may be null here; getRouteMapPreview then replies false.
                    val filePath = arguments["savePath"] as String?
                    val from = arguments["from"] as Int

                    getRouteMapPreview(result, watermarkCell, filePath, from)
                }

                "getMediaExif" -> {
                    // The EXIF read runs on IO, and replyMediaExif switches to Main before
                    // replying.
                    appScope.launch(Dispatchers.IO) {
                        replyMediaExif(call, result)
                    }
                }

                "getExternalDataForMediaExif" -> {
                    // The arguments come either as a bare path String or as a map with path,
                    // fromWMEdit and scene. The bare form leaves fromWMEdit and scene null.
                    var path: String
                    var fromWMEdit: Boolean? = null
                    var scene: Int? = null
                    if (call.arguments is String) {
                        path = call.arguments as String
                    } else {
                        val arguments = call.arguments as Map<*, *>
                        path = arguments["path"] as String
                        fromWMEdit = arguments["fromWMEdit"] as Boolean?
                        scene = arguments["scene"] as Int?
                    }
                    // This builds a file URI from the plain path; getExternalDataForMediaExif
                    // later reads `imageUri.path` to open the same file again for embedded
                    // watermark data.
                    val imageUri = Uri.fromFile(File(path))
                    appScope.launch(Dispatchers.IO) {
                        replyExternalData(imageUri, fromWMEdit, scene, result)
                    }
                }

                "onAddTeamWatermark" -> {
                    val arguments = call.arguments as Map<*, *>
                    // The next four branches only rebroadcast Dart's raw argument map as a
                    // WatermarkChangeListEvent, tagged with the method name so listeners can tell
                    // them apart.
                    Sly.postMessage(WatermarkChangeListEvent("onAddTeamWatermark", arguments))
                }

                "onUpdateTeamWatermark" -> {
                    val arguments = call.arguments as Map<*, *>
                    Sly.postMessage(WatermarkChangeListEvent("onUpdateTeamWatermark", arguments))
                }

                "onWatermarkListChange" -> {
                    val arguments = call.arguments as Map<*, *>
                    Sly.postMessage(WatermarkChangeListEvent("onWatermarkListChange", arguments))
                }

                "checkWMCellListChanged" -> {
                    val arguments = call.arguments as Map<*, *>
                    Sly.postMessage(WatermarkChangeListEvent("checkWMCellListChanged", arguments))
                }

                "onDeleteTeamWatermark" -> {
                    val arguments = call.arguments as Map<*, *>
                    // The key is parsed from the map before the event is posted, so a missing or
                    // non-String "key" throws and no event is sent.
                    WatermarkKey.from(arguments["key"] as String)
                    Sly.postMessage(WatermarkChangeListEvent("onDeleteTeamWatermark", arguments))
                }

                "noticeRedDotChange" -> {
                    Sly.postMessage(WatermarkRedDotChangeEvent())
                }

                "notifyUserSetBrandLogo" -> {
                    val service = Axis.getService(AlbumService::class.java)
                    service?.notifyUserSetBrandLogo()
                }

                "watermarkDialogEventObserverEvent" -> {
                    val arguments = call.arguments as Boolean
                    Sly.postMessage(WatermarkDialogEventObserverEvent(arguments))
                }

                "notifyEnterCameraConfirmPage" -> {
                    val arguments = call.arguments as Map<*, *>
                    // A missing or mistyped mediaType gives 0, and isTaskCamera gives false.
                    val mediaType = arguments["mediaType"] as? Int ?: 0
                    val isTaskCamera = arguments["isTaskCamera"] as? Boolean ?: false
                    Sly.postMessage(
                        WatermarkEnterCameraConfirmPageEvent(
                            mediaType,
                            isTaskCamera
                        )
                    )
                }

                "notifyExitCameraConfirmPage" -> {
                    val arguments = call.arguments as Map<*, *>
                    val mediaType = arguments["mediaType"] as? Int ?: 0
                    val isTaskCamera = arguments["isTaskCamera"] as? Boolean ?: false
                    Sly.postMessage(
                        WatermarkExitCaptureConfirmPageEvent(
                            mediaType,
                            isTaskCamera
                        )
                    )
                }

                "getPhotographCounterInfo" -> {
                    val arguments = call.arguments as Map<*, *>
                    // Replies with a map that is never null: the stored counter info, or a default
                    // PhotographCounterInfo converted to a map.
                    val retMap = getPhotographCounterInfo(arguments)
                    result.success(retMap)
                }

                "savePhotographCounterInfo" -> {
                    val arguments = call.arguments as Map<*, *>
                    savePhotographCounterInfo(arguments)
                }

                "notifyUserFinishBrandLogoGuide" -> {
                    // Does nothing when no activity is on top.
                    val ac = TopActivityManager.topActivity ?: return@setMethodCallHandler
                    val service = Axis.getService(Camera2Service::class.java)
                    service?.toMainActivity(ac, "")
                }

                "getWatermarkInfoReportSwitch" -> {
                    // The next five branches start coroutines; their helpers send the reply when
                    // they finish. The history calls run on IO.
                    appScope.launch {
                        getWatermarkInfoReportSwitch(result = result)
                    }
                }

                "deleteItemHistory" -> {
                    appScope.launch(Dispatchers.IO) {
                        deleteWatermarkHistory(call, result)
                    }
                }

                "insertItemHistory" -> {
                    appScope.launch(Dispatchers.IO) {
                        insertWatermarkHistory(call, result)
                    }
                }

                "getItemHistory" -> {
                    val arguments = call.arguments as Map<*, *>
                    appScope.launch(Dispatchers.IO) {
                        getWMItemsHistory(arguments, result)
                    }
                }

                "delayShowWatermarkMainFragment" -> {
                    // Replies before the delayed show starts, so Dart does not wait for the
                    // fragment to appear.
                    result.success(null)
                    appScope.launch(Dispatchers.Main) {
                        showWatermarkMainDelayed()
                    }
                }

                "getWatermarkAllLockStatus" -> {
                    appScope.launch {
                        fetchWatermarkLockStatus(result = result)
                    }
                }

                "showUnlockDialog" -> {
                    appScope.launch {
                        unlockWatermark(call, result)
                    }
                }

                "isInConciseMode" -> {
                    val service = Axis.getService(Camera2Service::class.java)
                    // true only when Camera2Service is present and reports a task-capture
                    // activity.
                    result.success(service?.isTaskCaptureAct() ?: false)
                }

                "toPluginDetailPage" -> {
                    val arguments = call.arguments as Map<*, *>
                    val uriStr = arguments["uriStr"] as? String ?: ""
                    Logger.debug(TAG, "toPluginDetailPage urlStr $uriStr")
                    // Replies before navigating. Setting isDark to false clears the
                    // light-status-bar flag, and the page opens from a Main coroutine after that.
                    result.success(null)
                    val topActivity = TopActivityManager.topActivity ?: return@setMethodCallHandler
                    setStatusBarStyle(topActivity, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        toPluginDetailDelayed(topActivity, uriStr)
                    }
                }

                "toWatermarkIntroducePage" -> {
                    try {
                        val arguments = call.arguments as Map<*, *>
                        val uriStr = arguments["webUrl"] as? String ?: ""
                        val watermarkKey = arguments["watermarkId"] as? String ?: ""
                        val routeUrl = arguments["routeUrl"] as? String ?: ""
                        // wmTeamId is parsed only when it arrives as a String; any other type,
                        // including a number, gives 0L. A non-numeric string throws the
                        // NumberFormatException caught below.
                        val wmTeamId = if (arguments["wmTeamId"] is String) arguments["wmTeamId"].toString().toLong() else 0L
                        // A missing webSource gives -1, "3" gives 3, and a non-numeric string
                        // throws NumberFormatException.
                        val webSource = (arguments["webSource"] as? String)?.toInt() ?: -1
                        val topActivity = TopActivityManager.topActivity

                        // With no activity on top the page is not opened, but Dart still gets its
                        // null reply below.
                        if (topActivity != null) {
                            Logger.info("toWatermarkIntroducePage", "webUrl $uriStr")
                            val service = Axis.getService(WebViewService::class.java)
                            service?.toWatermarkIntroduce(
                                topActivity,
                                uriStr,
                                watermarkKey,
                                routeUrl,
                                wmTeamId,
                                webSource,
                            )
                        }
                    } catch (e: NumberFormatException) {
                        // Only NumberFormatException is caught. Cast failures from the argument
                        // map propagate, and the reply below is not sent.
                        Logger.warn(TAG, "toWatermarkIntroducePage ${e.message}")
                    }
                    result.success(null)
                }

                else -> {

                }
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkExperience(event: WatermarkExperienceEvent) {
        // The event fields are passed as they are, under the same keys that
        // toWatermarkIntroducePage reads from Dart.
        val map = mapOf(
            "watermarkId" to event.watermarkId,
            "routeUrl" to event.routeUrl,
            "wmTeamId" to event.wmTeamId,
        )
        methodChannel?.invokeMethod("noticeWatermarkExperience", map)
    }

    /**
     * The next three handlers send only a notification with no payload; Dart must fetch any data
     * it needs.
     */
    @MessageBinding(scheduler = 0)
    fun onWMThemeDownloadSuccessEvent(event: WMThemeDownloadSuccessEvent) {
        methodChannel?.invokeMethod("noticeWMThemeDownloadSuccess", null)
    }

    @MessageBinding
    fun onKickOutAndPopEvent(event: BanAccountAndPopEvent) {
        methodChannel?.invokeMethod("notifyBanAccountAndPop", null)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: TeamListChangeEvent) {
        methodChannel?.invokeMethod("noticeTeamListChange", null)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // The whole event is serialized to a JSON string and sent as the only argument.
        methodChannel?.invokeMethod(
            "noticeSelectedWatermarkChange", event.toJsonString()
        )
    }

    @MessageBinding
    fun onWatermarkPanelDismissChannel(event: WatermarkPanelStatusChangeEvent) {
        // Only dismissals are forwarded; events with isShow true are dropped.
        if (!event.isShow) {
            methodChannel?.invokeMethod(
                "notifyWatermarkPanelDismissEvent", null
            )
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamBroadcastMarkListChange(event: TeamBroadcastMarkListChange) {
        // Both ids are sent as strings, like the string id fields added in
        // getInitCurrWatermarkCell; operateType is sent under the key "castType".
        val map = mapOf(
            "castType" to event.operateType,
            "teamId" to event.teamId.toString(),
            "operateUid" to event.operateUid.toString()
        )
        methodChannel?.invokeMethod(
            "noticeTeamBroadcastMarkListChange",
            map
        )
    }

    /**
     * Meant to be called from an IO coroutine. A non-null result is serialized to JSON and sent on
     * Main; a null one is answered with null through replyNull.
     */
    private suspend fun replyExternalData(
        imageUri: Uri,
        fromWMEdit: Boolean?,
        scene: Int?,
        result: MethodChannel.Result
    ) {
        getExternalDataForMediaExif(
            imageUri,
            fromWMEdit,
            scene
        )?.let {
            // result.success returns Unit, not null, so the elvis branch runs only when
            // getExternalDataForMediaExif returned null.
            withContext(Dispatchers.Main) {
                result.success(it.toJsonString())
            }
        } ?: replyNull(result)
    }

    /**
     * "path" must be present in the map. A missing CameraService or a null EXIF result is answered
     * with null.
     */
    private suspend fun replyMediaExif(
        methodCall: MethodCall,
        result: MethodChannel.Result
    ) {
        val arguments = methodCall.arguments as Map<*, *>
        val path = arguments["path"] as String
        val cameraService = Axis.getService(CameraService::class.java)
        cameraService?.getMediaExifSuspend(Uri.fromFile(File(path)), true)?.let {
            withContext(Dispatchers.Main) {
                result.success(it.toJsonString())
            }
        } ?: replyNull(result)
    }

    /**
     * Asks Dart for red-dot counts keyed by team id. The Single only ever succeeds: it emits an
     * empty map when the channel is unbound, when Dart reports an error, or when the method is not
     * implemented.
     */
    fun getTeamWatermarkRedDot(): Single<Map<Long, Int>> {
        return Single.create<Map<Long, Int>> { emitter ->
            if (methodChannel == null) {
                Logger.error(TAG, "commonChannel is null")
                emitter.onSuccess(mapOf())
                return@create
            }
            // The invoke is moved onto Main because Flutter channel calls must be made on the
            // platform thread, while the Single may be subscribed on any thread.
            appScope.launch(Dispatchers.Main) {
                methodChannel?.invokeMethod(
                    "getTeamWatermarkRedDot",
                    null,
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            // Entries whose key or value is not a Number are dropped, and values
                            // are truncated to Int. For example, {1001: 3, "x": 2, 7: 2.9} becomes
                            // {1001L: 3, 7L: 2}.
                            val redDots = (result as? Map<*, *>)?.mapNotNull {
                                val key = (it.key as? Number)?.toLong() ?: return@mapNotNull null
                                val value = (it.value as? Number)?.toInt() ?: return@mapNotNull null
                                key to value
                            }?.toMap() ?: mapOf()
                            emitter.onSuccess(redDots)
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            emitter.onSuccess(mapOf())
                        }

                        override fun notImplemented() {
                            emitter.onSuccess(mapOf())
                        }
                    }
                )
            }
        }
    }


    /**
     * Builds the route-map image: it renders the model over a bundled background, combines the
     * result with a bundled placeholder, and saves the JPEG to filePath. Dart gets true only when
     * saveBitmap succeeds; every failure step replies false.
     */
    @MainThread
    private suspend fun handleRouteMapPicture(
        result: MethodChannel.Result,
        widgetId: Long,
        currWatermarkCell: WatermarkCell,
        filePath: String,
        localConfig: String?,
        themeDir: String?,
        fromLocal: Boolean?,
    ) {
        // All decoding, rendering and saving run on IO. The reply is sent after the block returns,
        // in the caller's coroutine context.
        val finalResult = withContext(Dispatchers.IO) {
            val resource = BitmapFactory.decodeResource(
                RuntimeInfo.getAppContext().resources,
                com.ai.marki.team.flutter.R.drawable.wm_route_map_bg
            )
                ?: run {
                    Logger.error(
                        TAG,
                        "【handleRouteMapPicture】backgroundBitmap 为空"
                    )
                    // A failed decode ends the block with false, which becomes the reply.
                    return@withContext false
                }

            val usedModel = createPriroLiaModel(
                widgetId = widgetId,
                currWatermarkCell = currWatermarkCell,
                localConfig = localConfig,
                themeDir = themeDir,
                fromLocal = fromLocal,
                originalImg = resource
            )
            // Any exception from RenderManager.render is swallowed and treated as a missing
            // bitmap, so the reply becomes false instead of the coroutine failing.
            val renderResult: RenderResult? = try {
                RenderManager.render(usedModel)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }

            val markResultBitmap = renderResult?.bitmap
            // The background source is freed right after rendering, whether or not rendering
            // worked; from here on only the rendered bitmap is used.
            if (!resource.isRecycled) {
                resource.recycle()
            }

            if (markResultBitmap == null || markResultBitmap.isRecycled) {
                return@withContext false
            }

            val bg = BitmapFactory.decodeResource(
                RuntimeInfo.getAppContext().resources,
                com.ai.marki.team.flutter.R.drawable.wm_route_map_placeholder
            ) ?: run {
                Logger.error(
                    TAG,
                    "【handleRouteMapPicture】placeholderBitmap 为空"
                )
                // Each failure path after this point recycles the bitmaps it still holds before
                // returning false.
                markResultBitmap.recycle()
                return@withContext false
            }

            val mergeResult = BitmapRenderer<Any?>(markResultBitmap)
                .addRenderBitmap(bg)
                .render()

            if (mergeResult == null) {
                Logger.error(
                    TAG,
                    "【handleRouteMapPicture】finalBitmap 为空"
                )
                markResultBitmap.recycle()
                bg.recycle()
                return@withContext false
            }

            // Creates the folder first so saving into a new path can work; the result of mkdirs is
            // not checked, and saveBitmap's return value decides the reply.
            File(filePath).parentFile?.mkdirs()
            // Saves as JPEG at quality 90.
            val success = BitmapUtil.saveBitmap(
                mergeResult,
                filePath,
                90,
                Bitmap.CompressFormat.JPEG
            )

            // All three bitmaps are recycled after saving, and saveBitmap's Boolean becomes the
            // block's value.
            markResultBitmap.recycle()
            bg.recycle()
            mergeResult.recycle()
            success
        }

        result.success(finalResult)
    }

    private fun getRouteMapCover(
        result: MethodChannel.Result,
        widgetId: Long?,
        currWatermarkCell: WatermarkCell?,
        filePath: String?,
        localConfig: String?,
        themeDir: String?,
        fromLocal: Boolean?,
        useBigImage: Boolean?,
    ) {
        // Validates the three values that handleRouteMapPicture needs as non-null, replying false
        // on the calling thread without starting a coroutine.
        if (currWatermarkCell == null || widgetId == null || filePath == null) {
            Logger.error(
                TAG,
                "【getRouteMapCover】数据异常 cell=$currWatermarkCell, widgetId=$widgetId, savePath=$filePath"
            )
            result.success(false)
            return
        }
        Logger.info(TAG, "【getRouteMapCover】处理")

        appScope.launch {
            handleRouteMapPicture(
                result = result,
                widgetId = widgetId,
                currWatermarkCell = currWatermarkCell,
                filePath = filePath,
                localConfig = localConfig,
                themeDir = themeDir,
                fromLocal = fromLocal
            )
        }
    }

    /**
     * Does no validation of its own: every value, nullable or not, goes to
     * saveOuterWatermarkCover, which sends the reply.
     */
    private fun getOuterWatermarkCover(
        result: MethodChannel.Result,
        widgetId: Long?,
        currWatermarkCell: WatermarkCell?,
        filePath: String?,
        localConfig: String?,
        themeDir: String?,
        fromLocal: Boolean?,
        isSettingOuterStyle: Boolean?,
        isNeedPadding: Boolean?,
    ) {
        appScope.launch {
            saveOuterWatermarkCover(
                currWatermarkCell, widgetId, filePath, result, isSettingOuterStyle, localConfig, themeDir, fromLocal,
                isNeedPadding
            )
        }
    }

    private fun getOuterWatermarkPreview(
        result: MethodChannel.Result,
        cell: WatermarkCell?,
        width: Int,
        from: Int,
    ) {
        // Only the cell, result and `from` reach outerWatermarkPreview.
        appScope.launch {
            outerWatermarkPreview(cell, result, from)
        }
    }

    private fun getRouteMapPreview(
        result: MethodChannel.Result,
        cell: WatermarkCell?,
        savePath: String?,
        from: Int,
    ) {
        // Replies false before logging, so Dart is answered even if logging fails.
        if (cell == null || savePath == null) {
            result.success(false)
            Logger.error(
                TAG,
                "【getRouteMapPreview】数据异常 cell=$cell, savePath=$savePath"
            )
            return
        }
        Logger.info(TAG, "【getRouteMapPreview】处理")
        appScope.launch {
            // Preview has no widget id, so -1 is passed. If PriroLiaManager holds no snapshot for
            // it, the camera snapshot is used. The local config is the cell's own JSON, and
            // fromLocal null leaves the remote config empty.
            handleRouteMapPicture(
                result = result,
                widgetId = -1,
                currWatermarkCell = cell,
                filePath = savePath,
                localConfig = getWatermarkLocalConfig(cell),
                themeDir = null,
                fromLocal = null
            )
        }
    }

    /**
     * Forwards everything to WatermarkCoverCoroutine along with this channel instance. Note the
     * argument order: that constructor takes exportHeight before exportWidth, the reverse of this
     * method's parameters.
     */
    private fun getWatermarkCover(
        result: MethodChannel.Result,
        widgetId: Long?,
        currWatermarkCell: WatermarkCell?,
        filePath: String?,
        localConfig: String?,
        themeDir: String?,
        fromLocal: Boolean?,
        exportWidth: Int?,
        exportHeight: Int?,
    ) {
        appScope.launch {
            WatermarkCoverCoroutine(
                currWatermarkCell, widgetId, filePath, result, exportHeight, exportWidth, this@WatermarkEditChannel,
                themeDir, fromLocal, localConfig
            ).run()
        }
    }

    private fun getShareWatermarkPictures(result: MethodChannel.Result, cell: WatermarkCell?) {
        appScope.launch {
            // The coroutine receives this channel instance, and sharePicturesRender below is
            // internal so it can call back into it.
            ShareWatermarkPicturesCoroutine(cell, result, this@WatermarkEditChannel).run()
        }
    }

    /** Renders [cell]'s share picture and hands its path (empty when nothing was rendered) to [exportPaths]. */
    internal suspend fun sharePicturesRender(cell: WatermarkCell, exportPaths: (String) -> Unit) {
        exportPaths(sharePicture(cell))
    }

    /**
     * Clears the translucent-status flag, then replaces the whole systemUiVisibility value, which
     * drops any other flags that were set. isDark true adds LIGHT_STATUS_BAR for dark icons; false
     * keeps only LAYOUT_FULLSCREEN.
     */
    private fun setStatusBarStyle(ac: Activity, isDark: Boolean) {
        ac.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (isDark) {
            ac.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            ac.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Runs loadWatermarkLocalConfig on IO; getRouteMapPreview uses the result as the preview's
     * local config.
     */
    internal suspend fun getWatermarkLocalConfig(watermarkCell: WatermarkCell): String {
        return withContext(Dispatchers.IO) {
            loadWatermarkLocalConfig(watermarkCell)
        }
    }

    /**
     * Null parts count as empty objects: the service merges the extended config over the config.
     */
    internal suspend fun getWatermarkRemoteConfig(config: String?, extendConfig: String?): String {
        return withContext(Dispatchers.IO) {
            loadWatermarkRemoteConfig(config ?: "{}", extendConfig ?: "{}")
        }
    }

    /**
     * Builds the render model for a cell over originalImg. A missing PackageInfo leaves the
     * package dir and language empty. An explicit themeDir takes priority over the package's
     * theme. The remote config is filled only when fromLocal is exactly true: true merges the
     * cell's config and extendedConfig, while null or false gives "".
     */
    internal suspend fun createPriroLiaModel(
        widgetId: Long,
        currWatermarkCell: WatermarkCell,
        localConfig: String?,
        themeDir: String?,
        fromLocal: Boolean?,
        originalImg: Bitmap,
    ): PriroLiaModel {
        val packageInfo = getPackageInfo(currWatermarkCell)
        val packageDir = packageInfo?.packageDir?.absolutePath.orEmpty()
        val language = packageInfo?.language.orEmpty()
        val themePath = themeDir ?: packageInfo?.themeDir?.absolutePath.orEmpty()
        val remoteConfig = if (fromLocal == true) {
            getWatermarkRemoteConfig(currWatermarkCell.config, currWatermarkCell.extendedConfig)
        } else {
            ""
        }

        // Snapshot source order: the snapshot PriroLiaManager holds for this widget, then the
        // camera service's snapshot, then a new empty one.
        var snapShot = PriroLiaManager.getDataCenterSnapShot(widgetId)
        // Any save below writes into whichever snapshot was chosen here.
        if (snapShot == null) {
            snapShot = Axis.getService(Camera2Service::class.java)?.getWatermarkSnapshot() ?: DataCenterSnapShot()
        }
        // 快照中缺少普通地图、卫星地图路径时，使用本地缓存的地图图片
        val normalMap = snapShot.getData(11, "") as? CharSequence
        if (normalMap.isNullOrEmpty()) {
            val normalMapPath = File(RuntimeInfo.getAppContext().filesDir, "map/map_normal.jpg")
            if (normalMapPath.exists()) {
                snapShot.save(11, "", normalMapPath.absolutePath)
            }
        }
        val satelliteMap = snapShot.getData(12, "") as? CharSequence
        if (satelliteMap.isNullOrEmpty()) {
            val satelliteMapPath = File(RuntimeInfo.getAppContext().filesDir, "map/map_satellite.jpg")
            if (satelliteMapPath.exists()) {
                snapShot.save(12, "", satelliteMapPath.absolutePath)
            }
        }
        // The scene is always PriroLiaScene.CAMERA here. The renderer comes from the cell, and the
        // map URL is the app-wide constant.
        return PriroLiaModel.Builder(
            packageDir,
            StaticDataCenter(snapShot),
            PriroLiaScene.CAMERA,
            currWatermarkCell.renderer,
            AppConstant.mapUrl
        )
            .setWatermarkId(currWatermarkCell.key.key)
            .setLanguage(language)
            .setLocalConfig(localConfig.orEmpty())
            .setThemePath(themePath)
            .setRemoteConfig(remoteConfig)
            .setOriginal(originalImg)
            .build()
    }

    /**
     * Builds the data Dart needs to re-edit a captured image. It takes time and location from
     * EXIF, reads the watermark edit data embedded in the file, and updates the location scene as
     * a side effect. It returns null only when LocationService, CameraService or the EXIF result
     * is missing.
     */
    private suspend fun getExternalDataForMediaExif(
        imageUri: Uri,
        fromWMEdit: Boolean?,
        scene: Int?,
    ): WatermarkExternalData? {
        val locationService = Axis.getService(LocationService::class.java) ?: run {
            Logger.error(
                TAG,
                "Location Service is null. $imageUri"
            )
            return null
        }
        val cameraService = Axis.getService(CameraService::class.java) ?: return null
        cameraService.getMediaExifSuspend(imageUri, true)?.let {
            // An EXIF time of zero or less is replaced with the NTP-corrected current time.
            var createGmtMs = it.time
            if (createGmtMs <= 0L) {
                createGmtMs = NtpClient.now()
            }
            val mediaLocationScene = locationService.getScene(2)
            // Uses the EXIF location only if its coordinate is valid. Otherwise, when fromWMEdit
            // is true the location stays null; in every other case, null included, the most recent
            // valid location is used.
            val location = it.location?.let { loc ->
                if (loc.isVailCoordinate()) {
                    loc
                } else {
                    null
                }
            } ?: if (fromWMEdit == true) {
                null
            } else {
                locationService.recent()?.let { loc ->
                    if (loc.isVailCoordinate()) {
                        loc
                    } else {
                        null
                    }
                }
            }
            val externalData = WatermarkExternalData(
                createGmtMs,
                location,
                2,
                it.watermarkKey
            )

            // Reads the watermark payload stored in the image file at the URI's path.
            val watermarkData = WatermarkUtils.getWatermarkData(imageUri.path.orEmpty())
            return try {
                // The edit data bytes are decoded as UTF-8 JSON; when there is no edit data, an
                // empty string is parsed instead.
                val imageEditWatermarkInfo = JsonParser2.fromJson(
                    watermarkData?.editData?.let { data -> String(data, Charsets.UTF_8) } ?: "",
                    ImageEditWatermarkInfo::class.java
                )
                externalData.dataCenterSnapshot = imageEditWatermarkInfo?.dataCenterSnapshot
                externalData.dataCenterSnapshotNew = imageEditWatermarkInfo?.dataCenterSnapshotNew
                externalData.localConfig = imageEditWatermarkInfo?.localConfig
                externalData.language = imageEditWatermarkInfo?.language
                externalData.watermarkKey = imageEditWatermarkInfo?.watermarkKey
                externalData.baseWatermark = imageEditWatermarkInfo?.baseWatermark
                // This location code comes from the embedded snapshot, and it is overwritten at
                // the end when a wmLocation is present.
                externalData.locationCode =
                    locationService.getSnapshotLocationCode(imageEditWatermarkInfo?.dataCenterSnapshot)
                externalData.fromWMEdit = fromWMEdit
                // scene overrides the field only when it is non-null.
                scene?.let {
                    externalData.scene = it
                }
                externalData.mediaExifFrom = it.from
                // A malformed wmLocation string becomes null instead of aborting, so the
                // EXIF-location branch at the end is used.
                val wmLocation = try {
                    val wmLocationStr = imageEditWatermarkInfo?.wmLocation
                    if (wmLocationStr != null) {
                        JsonUtils.fromJson(wmLocationStr, WmLocation::class.java)
                    } else {
                        null
                    }
                } catch (ec: Exception) {
                    null
                }
                Logger.info(
                    TAG,
                    "getExternalDataForMediaExif: wmLocation: $wmLocation, fromWMEdit: $fromWMEdit, mediaExifFrom: ${it.from}"
                )
                if (wmLocation != null) {
                    val locationCode = wmLocation.code
                    var loc: Location? = wmLocation.data
                    val regionLevel =
                        wmLocation.levelName?.let { levelName ->
                            RegionLevel.lookup(levelName)
                        }
                    // A level name that RegionLevel.lookup resolves is written into the media
                    // location scene before any location is set.
                    regionLevel?.let { level ->
                        mediaLocationScene.regionLevel = level
                    }
                    // A non-zero code makes a location mandatory. If wmLocation.data is missing or
                    // invalid, the valid EXIF-derived location is used, then the most recent one,
                    // then an empty Location(). For example, code 5 with no data and a valid
                    // recent fix stores that fix.
                    if (locationCode != null && locationCode != 0) {
                        if (loc == null || !loc.isVailCoordinate()) {
                            if (location != null && location.isVailCoordinate()) {
                                loc = location
                            } else {
                                loc = locationService.recent() ?: Location()
                            }
                        }
                        mediaLocationScene.setLocation(LocationAccurate.Coarse, loc, fromWMEdit)
                        mediaLocationScene.setLocation(LocationAccurate.Fine, loc, fromWMEdit)
                        externalData.location = loc
                        Logger.info(TAG, "getExternalDataForMediaExif: locationCode: $locationCode")
                    } else {
                        // With no code or a code of 0, the embedded data is used as it is, without
                        // a validity check. If it is null, the EXIF-derived location (which may
                        // itself be null) is set instead, and externalData.location keeps that
                        // value.
                        if (loc != null) {
                            mediaLocationScene.setLocation(LocationAccurate.Coarse, loc, fromWMEdit)
                            mediaLocationScene.setLocation(LocationAccurate.Fine, loc, fromWMEdit)
                            externalData.location = loc
                            Logger.info(
                                TAG,
                                "getExternalDataForMediaExif: loc: $loc, regionLevel: $regionLevel"
                            )
                        } else {
                            mediaLocationScene.setLocation(
                                LocationAccurate.Coarse,
                                location,
                                fromWMEdit
                            )
                            mediaLocationScene.setLocation(
                                LocationAccurate.Fine,
                                location,
                                fromWMEdit
                            )
                            Logger.info(
                                TAG,
                                "getExternalDataForMediaExif: loc is null, use exif $location"
                            )
                        }
                    }
                    externalData.locationCode = locationCode
                } else {
                    // This branch passes true as the third argument, whatever fromWMEdit is,
                    // unlike the branches above.
                    mediaLocationScene.setLocation(LocationAccurate.Coarse, location, true)
                    mediaLocationScene.setLocation(LocationAccurate.Fine, location, true)
                    Logger.info(
                        TAG,
                        "getExternalDataForMediaExif: wmLocation is null, use exif location $location"
                    )
                }
                externalData
            } catch (e: Exception) {
                externalData
            }
        }
        return null
    }

    /**
     * Sends a null reply on Main, for callers running on IO.
     */
    private suspend fun replyNull(result: MethodChannel.Result) {
        withContext(Dispatchers.Main) {
            result.success(null)
        }
    }

    /**
     * Null when PriroLiaManager has no package for the cell or its files do not exist on disk.
     */
    internal suspend fun getPackageInfo(cell: WatermarkCell?): PackageInfo? {
        // The lookup runs on IO; the exists() check then runs in the caller's context.
        return withContext(Dispatchers.IO) {
            PriroLiaManager.getPackageInfoFor(cell)
        }?.let {
            if (it.exists()) {
                it
            } else {
                Logger.error(TAG, "Package info isn't exist.")
                null
            }
        }
    }

    /**
     * Asks Dart for the tag info of a watermark key. It switches to Main for the channel call and
     * resumes with null when the channel is unbound, the reply is not a String, Dart reports an
     * error, or the method is not implemented.
     */
    suspend fun getWatermarkTagInfo(key: String): String? = withContext(Dispatchers.Main) {
        suspendCoroutine<String?> { cont ->
            if (methodChannel == null) {
                cont.resume(null)
                return@suspendCoroutine
            }
            val arg = mapOf(
                "watermarkKey" to key
            )
            methodChannel?.invokeMethod(
                "getWatermarkTagInfo",
                arg,
                object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        val retString = result as? String
                        cont.resume(retString)
                    }

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        cont.resume(null)
                    }

                    override fun notImplemented() {
                        cont.resume(null)
                    }
                }
            )
        }
    }

    /**
     * Dart parses the config and returns JSON text, which is then read into CapStdDetItems. A
     * non-String reply gives a null input to the parser, and error or notImplemented resume with
     * null.
     */
    suspend fun parseAiDetConfig(jsonStr: String?): CapStdDetItems? = withContext(Dispatchers.Main) {
        suspendCoroutine<CapStdDetItems?> { cont ->
            val arg = mapOf(
                "jsonStr" to jsonStr
            )
            methodChannel?.invokeMethod(
                "parseAiDetConfig",
                arg,
                object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        val retString = JsonUtils.fromJson(result as? String, CapStdDetItems::class.java)
                        cont.resume(retString)
                    }

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        cont.resume(null)
                    }

                    override fun notImplemented() {
                        cont.resume(null)
                    }
                }
            )
        }
    }

    /**
     * Resumes with Dart's string reply, or null for any other reply type, an error, or
     * notImplemented.
     */
    suspend fun getCurrCustId(): String? = withContext(Dispatchers.Main) {
        suspendCoroutine<String?> { cont ->
            methodChannel?.invokeMethod("getCurrCustId", null, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    val retString = result as? String
                    cont.resume(retString)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    cont.resume(null)
                }

                override fun notImplemented() {
                    cont.resume(null)
                }
            })
        }
    }

    /**
     * Dart replies with a two-element list, and each position counts only when it is exactly
     * Boolean true. For example, [true] gives (true, false) and [1, true] gives (false, true). A
     * reply that is not a list gives null.
     */
    suspend fun checkBrandLogoSupportAndSet(key: String): Pair<Boolean, Boolean>? =
        withContext(Dispatchers.Main) {
            suspendCoroutine<Pair<Boolean, Boolean>?> { cont ->
                methodChannel?.invokeMethod(
                    "checkBrandLogoSupportAndSet",
                    mapOf("watermarkKey" to key),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            val values = result as? List<*>
                            cont.resume(values?.let { Pair(it.getOrNull(0) == true, it.getOrNull(1) == true) })
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            cont.resume(null)
                        }

                        override fun notImplemented() {
                            cont.resume(null)
                        }
                    }
                )
            }
        }

    /**
     * A String reply is parsed with parseWatermarkCell, so the string ids are restored. Any other
     * reply, an error, or notImplemented resumes with null.
     */
    suspend fun checkCurrWatermarkUpdate(key: String, scene: Int): WatermarkCell? =
        withContext(Dispatchers.Main) {
            suspendCoroutine<WatermarkCell?> { cont ->
                methodChannel?.invokeMethod(
                    "checkCurrWatermarkUpdate",
                    mapOf("watermarkKey" to key, "scene" to scene),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            cont.resume((result as? String)?.let { parseWatermarkCell(it) })
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            cont.resume(null)
                        }

                        override fun notImplemented() {
                            cont.resume(null)
                        }
                    }
                )
            }
        }

    /**
     * Same parsing as checkCurrWatermarkUpdate. requestRemote is passed to Dart as it is.
     */
    suspend fun getWatermarkCellById(key: String, requestRemote: Boolean): WatermarkCell? =
        withContext(Dispatchers.Main) {
            suspendCoroutine<WatermarkCell?> { cont ->
                methodChannel?.invokeMethod(
                    "getWatermarkCellById",
                    mapOf("watermarkKey" to key, "requestRemote" to requestRemote),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            cont.resume((result as? String)?.let { parseWatermarkCell(it) })
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            cont.resume(null)
                        }

                        override fun notImplemented() {
                            cont.resume(null)
                        }
                    }
                )
            }
        }

    /**
     * Fire-and-forget: no result callback is passed, so Dart's reply is ignored.
     */
    fun setPipEnable(key: String, pipEnable: Boolean) {
        methodChannel?.invokeMethod(
            "setPipEnable",
            mapOf("watermarkKey" to key, "pipEnable" to pipEnable)
        )
    }

    fun syncWatermarkList() {
        methodChannel?.invokeMethod("syncWatermarkList", null)
    }

    /**
     * The work runs on IO, and removeWatermarkSuspend sends the reply.
     */
    private fun removeWatermark(path: String, result: MethodChannel.Result) {
        Logger.info(TAG, "removeWatermark path=$path")
        appScope.launch(Dispatchers.IO) {
            removeWatermarkSuspend(path, result)
        }
    }

    /**
     * Saves counter info sent from Dart under its id, with a missing id becoming "". A missing
     * JSON string returns quietly, and a parse failure is logged and dropped.
     */
    private fun savePhotographCounterInfo(arguments: Map<*, *>) {
        val id = arguments["id"] as? String ?: ""
        val photographCounterInfoJson = arguments["photographCounterInfo"] as? String ?: return
        Logger.info(TAG, "savePhotographCounterInfo: $id, photographCounterInfoJson: $photographCounterInfoJson")
        val info = try {
            JsonUtils.fromJson(photographCounterInfoJson, PhotographCounterInfo::class.java)
        } catch (e: Exception) {
            Logger.exception(TAG, e)
            return
        }
        val service = Axis.getService(WatermarkService::class.java)
        service?.getPhotographCounterManager()?.saveInfo(id, info)
    }

    /**
     * The reply is never null: when there is no service, no manager or no stored info for the id,
     * a default PhotographCounterInfo is converted instead.
     */
    private fun getPhotographCounterInfo(arguments: Map<*, *>): HashMap<String, Any> {
        val id = arguments["id"] as? String ?: ""
        Logger.info(TAG, "getPhotographCounterInfo: $id")
        val service = Axis.getService(WatermarkService::class.java)
        val manager = service?.getPhotographCounterManager()
        return manager?.getInfo(id)?.changeToMap() ?: PhotographCounterInfo().changeToMap()
    }

    fun reportWatermarkUsage(watermarkKey: WatermarkKey) {
        // The time comes from NtpClient, not the device clock.
        val map = mapOf(
            "key" to watermarkKey.key,
            "time" to NtpClient.now()
        )
        methodChannel?.invokeMethod("noticeUseWatermark", map)
    }

    /**
     * The same JSON is parsed twice: once as the cell, and once as WMCellExt to pick up the string
     * ids. An id string such as "12" becomes 12L, a missing one becomes 0, and non-numeric text
     * throws NumberFormatException.
     */
    private fun parseWatermarkCell(json: String): WatermarkCell {
        val cell = WatermarkCell.fromJson(json) ?: WatermarkCell.NONE
        val ext = JsonUtils.fromJson(json, WMCellExt::class.java)
        cell.teamId = ext?.teamIdStr?.toLong() ?: 0L
        cell.modifierId = ext?.modifierIdStr?.toLong() ?: 0L
        return cell
    }

    /**
     * Replies with UserService's result, or false when the service is missing. The activity is
     * looked up in order: a FragmentActivity on top, then the Flutter host activity, then the
     * Flutter fragment's activity. This lookup runs only when UserService exists.
     */
    private fun toLoginOrFillUserInfo(result: MethodChannel.Result, isFromMainEngine: Boolean) {
        val isFlutterActivityTop = TopActivityManager.topActivity is FragmentActivity
        var activity: FragmentActivity? = null
        val topActivity = TopActivityManager.topActivity
        if (isFlutterActivityTop && topActivity is FragmentActivity) { // 预先判断
            activity = topActivity
        }
        val needLogin = Axis.getService(UserService::class.java)?.let {
            if (activity == null) {
                activity = FlutterFactory.getHostActivity()
            }
            if (activity == null) {
                activity = FlutterLifeRecycleImp.getFlutterFragment()?.requireActivity() ?: return
            }
            activity?.let { fat ->
                it.toLoginOrFillUserInfo(
                    fat,
                    null,
                    LoginFrom.TEAM_WATERMARK_LOGIN,
                    isFromMainEngine,
                    LoginSource.WATERMARK_PAGE
                )
            }
        } ?: false
        // Replies synchronously, without waiting for the login flow to finish.
        result.success(needLogin)
    }

    /**
     * Uses the same activity lookup as toLoginOrFillUserInfo. The reply is true when no activity
     * is found or UserService reports that nothing was started. When the login or fill-info flow
     * was launched, it waits for the caller to be back on top: true, or false if the caller closed.
     */
    private fun toLoginOrFillUserInfoAwait(result: MethodChannel.Result, isFromMainEngine: Boolean) {
        var activity: FragmentActivity? = null
        val topActivity = TopActivityManager.topActivity
        // Same lookup order as toLoginOrFillUserInfo, but it runs before checking for UserService.
        if (topActivity is FragmentActivity) { // 预先判断
            activity = topActivity
        }
        if (activity == null) {
            activity = FlutterFactory.getHostActivity()
            if (activity == null) {
                activity = FlutterLifeRecycleImp.getFlutterFragment()?.requireActivity()
            }
        }
        if (activity == null) {
            result.success(true)
            return
        }
        // The value is the service's return value; false also covers a missing UserService, and
        // both lead to the immediate true reply below.
        val isLogin = Axis.getService(UserService::class.java)?.let {
            it.toLoginOrFillUserInfo(
                activity,
                null,
                LoginFrom.TEAM_WATERMARK_LOGIN,
                isFromMainEngine,
                LoginSource.WATERMARK_PAGE
            )
        } ?: false
        if (!isLogin) { // 无需跳转登录时直接回调
            result.success(true)
            return
        }
        // Copied into a non-null val so the coroutine gets a stable, typed reference to the
        // activity found above.
        val caller: FragmentActivity = activity
        appScope.launch(Dispatchers.Main) {
            awaitLoginOrFillUserInfo(caller, result)
        }
    }

    /**
     * Always forwards the JSON to WatermarkService. It also asks TeamFlutterService to sync the
     * list, but only when the top activity is a FlutterTeamActivity.
     */
    private fun noticeWatermarkSync(json: String) {
        val service = Axis.getService(WatermarkService::class.java)
        service?.noticeWatermarkSync(json)

        val ac = TopActivityManager.topActivity
        if (ac is FlutterTeamActivity) {
            val flutterService = Axis.getService(TeamFlutterService::class.java)
            flutterService?.syncWatermarkList()
        }
    }

    fun tryToClearRequiredItem(key: String?, type: Int) {
        Logger.info(TAG, "tryToClearRequiredItem key=$key, type=$type")
        // Off the main looper, the call is wrapped in an appScope coroutine; on the main looper it
        // is sent inline. The key (which may be null) and the type are sent the same way in both
        // cases.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            appScope.launch {
                methodChannel?.invokeMethod(
                    "tryToClearRequiredItem",
                    mapOf(
                        "watermarkKey" to key, "type" to type
                    )
                )
            }
        } else {
            methodChannel?.invokeMethod(
                "tryToClearRequiredItem",
                mapOf(
                    "watermarkKey" to key, "type" to type
                )
            )
        }
    }
}
