/*
 * Connects a Flutter method channel to the native watermark engine. Calls from Dart arrive in
 * onMethodCall, which picks a handler by method name. Each handler reads loosely typed arguments,
 * checks the widget id and any other required values, and forwards the work to PriroLiaManager,
 * CaptureOperator, the car-plate providers or app services. Most handlers reply through the
 * Flutter Result themselves; some pass the Result to the manager, or reply later from a coroutine.
 * Calls in the other direction (click events, handler updates and item content) use the channel
 * that setBinaryMessenger stores, so setBinaryMessenger must run first, and renderer must be set
 * before createTexture can succeed.
 */
package com.ai.marki.team.flutter.channel

import com.ai.prirolia.PlateResult
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.realtime_ai.OtherCarPlateAnalyseProvider
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.toJson
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.live_ai.api.LiveAIAnalyseProvider
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.CaptureMediaType
import com.ai.marki.team.flutter.api.EntryPoint
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.UpdateCarPlateEvent
import com.ai.marki.team.flutter.api.event.UpdateOtherCarPlateEvent
import com.ai.marki.team.flutter.prirolia.CaptureOperator
import com.ai.marki.team.flutter.prirolia.PriroLiaManager
import com.ai.marki.team.flutter.prirolia.PriroLiaWidgetInfo
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.Visibility
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.LayoutMode
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File

/**
 * Each instance keeps the EntryPoint it was built with, and createTexture copies it into every
 * widget info it creates.
 */
class PriroLiaChannel(private val entryPoint: EntryPoint) : IFlutterChannel {

    /**
     * This is assigned from outside the class. createTexture reads it only after building the
     * widget info, and reports FLUTTER_RENDER_IS_NULL when it is still null.
     */
    var renderer: FlutterRenderer? = null
    /**
     * This stays null until setBinaryMessenger runs. Until then the outgoing calls at the end of
     * the class do nothing, because each one goes through channel?.
     */
    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the name used on the Dart side, or no calls arrive in either
        // direction.
        val tempChannel = MethodChannel(binaryMessenger, "com.ai.marki/priroLiaChannel")
        tempChannel.setMethodCallHandler { call, result ->
            onMethodCall(call, result)
        }
        // The channel is stored only after its handler is set, so outgoing calls never use a
        // channel that cannot yet receive.
        channel = tempChannel
    }

    private fun onMethodCall(call: MethodCall, result: Result) {
        // If the call has no argument map, or its arguments are not a map, the method returns
        // here. Nothing is dispatched and notImplemented is not sent.
        val arguments = call.arguments<Map<String, Any?>>() ?: return
        // Names that are not listed here reply notImplemented. The two visibility setters take
        // only the arguments and are never given the Result.
        when (call.method) {
            "createTexture" -> createTexture(arguments, result)
            "disposeTexture" -> disposeTexture(arguments, result)
            "renderTexture" -> renderTexture(arguments, result)
            "getWatermarkMeta" -> getWatermarkMeta(arguments, result)
            "getWatermarkCompositePicture" -> getWatermarkCompositePicture(arguments, result)
            "setWatermarkItemContentChangeCallback" -> setWatermarkItemContentChangeCallback(arguments, result)
            "getFirstMissingRequestItemId" -> getFirstMissingRequestItemId(arguments, result)
            "getWatermarkItemContent" -> getWatermarkItemContent(arguments, result)
            "getWatermarkLayoutType" -> getWatermarkLayoutType(arguments, result)
            "setWatermarkVisible" -> setWatermarkVisible(arguments)
            "setWatermarkWidgetVisible" -> setWatermarkWidgetVisible(arguments)
            "updateDataCenterSnapshot" -> updateDataCenterSnapshot(arguments, result)
            "notifyTouchEvent" -> notifyTouchEvent(arguments, result)
            "updatePoints" -> updatePoints(arguments, result)
            "getLuaCorePath" -> getLuaCorePath(arguments, result)
            "getLiveAIContent" -> getLiveAIContent(arguments, result)
            "updateLiveAIDataCenter" -> updateLiveAIDataCenter(arguments, result)
            "setLiveAIContent" -> setLiveAIContent(arguments, result)
            "watermarkConfigChange" -> watermarkConfigChange(arguments, result)
            "setCarRecognitionEnable" -> setCarRecognitionEnable(arguments, result)
            "getCarRecognitionEnable" -> getCarRecognitionEnable(arguments, result)
            "getCarPlate" -> getCarPlate(arguments, result)
            "updateCarPlate" -> updateCarPlate(arguments, result)
            "getBarcodeData" -> getBarcodeData(arguments, result)
            "updateBarcodeData" -> updateBarcodeData(arguments, result)
            "updateSoundDataSource" -> updateSoundDataSource(arguments, result)
            "getOtherCarPlate" -> getOtherCarPlate(arguments, result)
            "updateOtherCarPlate" -> updateOtherCarPlate(arguments, result)
            "setFixedWmLocationMode" -> setFixedWmLocationMode(arguments, result)
            "dataFormat" -> dataFormat(arguments, result)
            "updateConfigs" -> updateConfigs(arguments, result)
            "notifyCurrWatermarkStage" -> notifyCurrWatermarkStage(arguments, result)
            else -> result.notImplemented()
        }
    }

    /**
     * Flutter's standard codec sends a Dart int as Int when it fits in 32 bits and as Long when it
     * does not, so both types are accepted. For example, 5000000000 arrives as Long and is used as
     * it is, while 42 arrives as Int and becomes 42L. Any other type gives null.
     */
    private fun timestampOf(arguments: Map<String, Any?>) = arguments["timestamp"] as? Long
        ?: arguments["timestamp"]?.let { (it as? Int)?.toLong() }

    /**
     * This reads the widget id with the same Int-or-Long widening as timestampOf. Most handlers
     * key their manager calls on this id.
     */
    private fun widgetIdOf(arguments: Map<String, Any?>) = arguments["id"] as? Long
        ?: arguments["id"]?.let { (it as? Int)?.toLong() }

    /**
     * Replies null in every case: when the stage is missing, when it is not a String, and when
     * WatermarkService is unavailable.
     */
    private fun notifyCurrWatermarkStage(arguments: Map<String, Any?>, result: Result){
        (arguments["stage"] as? String)?.run {
            Axis.getService(WatermarkService::class.java)?.notifyCurrWatermarkStage(this)
        }
        result.success(null)
    }
    /**
     * 创建Texture 创建水印纹理的入口
     */
    private fun createTexture(arguments: Map<String, Any?>, result: Result) {
        // Only widgetId, width, height and entrance are required, as checked below. Every other
        // argument may be absent and is passed on as null.
        val widgetId = widgetIdOf(arguments)
        val flutterWidth = arguments["width"] as? Int
        val flutterHeight = arguments["height"] as? Int
        val entrance = arguments["entrance"] as? Int
        val watermarkInfo = arguments["watermarkInfo"] as? String
        val timestamp = timestampOf(arguments)
        val timeAccuracy = arguments["timeAccuracy"] as? Int
        val watermarkKey = arguments["watermarkKey"] as? String
        val locationScene = arguments["locationScene"] as? Int
        val localConfig = arguments["localConfig"] as? String
        val priroLiaScene = arguments["priroLiaScene"] as? Int
        val positionJson = arguments["position"] as? String
        val containerType = arguments["containerType"] as? Int
        val isVisible = arguments["isVisible"] as? Boolean
        val satelliteMapPath = arguments["satelliteMapPath"] as? String
        val normalMapPath = arguments["normalMapPath"] as? String
        val resPath = arguments["resPath"] as? String
        // A snapshot can arrive in two forms, an old one keyed by Int and a new one keyed by
        // String. DataCenterSnapShot.mergeData combines them into one map keyed by (Int, String)
        // pairs.
        val dataCenterSnapshot = arguments["dataCenterSnapshot"] as? Map<*, *>
        val dataCenterSnapshotNew = arguments["dataCenterSnapshotNew"] as? Map<*, *>
        val fixedWmLocationMode = arguments["fixedWmLocationMode"] as? Int
        // Logs every raw argument before any validation, so a rejected call still shows what Dart
        // sent.
        TaggedLog.i(
            TAG,
            "[createTexture]: \n" +
                    "widgetId: $widgetId\n" +
                    "flutterWidth: $flutterWidth\n" +
                    "flutterHeight: $flutterHeight\n" +
                    "entrance: $entrance\n" +
                    "watermarkInfo: $watermarkInfo\n" +
                    "timestamp: $timestamp\n" +
                    "watermarkScene: $watermarkKey\n" +
                    "locationScene: $locationScene\n" +
                    "localConfig: $localConfig\n" +
                    "priroLiaScene: $priroLiaScene\n" +
                    "position: $positionJson\n" +
                    "containerType: $containerType\n" +
                    "isVisible:  $isVisible\n" +
                    "satelliteMapPath: $satelliteMapPath\n" +
                    "normalMapPath:  $normalMapPath\n" +
                    "resPath:  $resPath\n" +
                    "timeAccuracy: $timeAccuracy\n" +
                    "dataCenterSnapshot: $dataCenterSnapshot \n" +
                    "dataCenterSnapshotNew: $dataCenterSnapshotNew\n" +
                    "fixedWmLocationMode: $fixedWmLocationMode\n"
        )
        // Any of these four being null, including a width or height sent as a non-Int, rejects the
        // call with CREATE_INFO_NOT_ENOUGH before a widget info is built.
        if (widgetId == null ||
            flutterWidth == null ||
            flutterHeight == null ||
            entrance == null
        ) {
            ChannelErrorHelper.reportChannelError(result, Error.CREATE_INFO_NOT_ENOUGH)
            return
        }
        // The casts to typed maps are unchecked because of generic erasure. A map with other key
        // or value types passes this line and only fails where its entries are used.
        val mergedDataCenterSnapShot = DataCenterSnapShot.mergeData(dataCenterSnapshot as Map<Int, String>?, dataCenterSnapshotNew as Map<String, String>?)
        // The snapshot is repaired before it goes into PriroLiaWidgetInfo, so the new widget never
        // receives a map path that has gone stale.
        prepareSnapshot(mergedDataCenterSnapShot, priroLiaScene)
        // The integer codes are turned into TimeAccuracy, PriroLiaScene and ContainerType through
        // fromValue, and a missing code stays null instead of becoming a default.
        val priroLiaWidgetInfo = PriroLiaWidgetInfo(
            widgetId = widgetId,
            flutterWidth = flutterWidth,
            flutterHeight = flutterHeight,
            entrance = entrance,
            watermarkInfo = watermarkInfo,
            timestamp = timestamp,
            timeAccuracy = timeAccuracy?.let { TimeAccuracy.fromValue(it) },
            watermarkScene = watermarkKey,
            locationScene = locationScene,
            localConfig = localConfig,
            priroliaScene = priroLiaScene?.let { PriroLiaScene.fromValue(it) },
            position = positionJson,
            containerType = containerType?.let {
                MarkiMapContainerManager.ContainerType.fromValue(it)
            },
            isVisible = isVisible,
            satelliteMapPath = satelliteMapPath,
            normalMapPath = normalMapPath,
            resPath = resPath,
            dataCenterSnapShot = mergedDataCenterSnapShot,
            entrancePoint = entryPoint,
            fixedWmLocation = fixedWmLocationMode,
        )
        // The renderer is read into a local once, so the null check and the call below use the
        // same instance.
        val flutterTextureRenderer = renderer
        if (flutterTextureRenderer == null) {
            ChannelErrorHelper.reportChannelError(result, Error.FLUTTER_RENDER_IS_NULL)
            return
        }
        // The Result goes to the manager, which answers the Dart caller once the texture has been
        // created.
        PriroLiaManager.createTexture(flutterTextureRenderer, priroLiaWidgetInfo, result)
    }

    /**
     * 地图图片路径失效时，回退到本地 files 目录中的默认图片
     */
    private fun prepareSnapshot(snapshot: HashMap<Pair<Int, String>, String>?, priroLiaScene: Int?) {
        // A null merge result, meaning no snapshot was sent, is left alone and nothing is logged.
        if (snapshot == null) {
            return
        }
        TaggedLog.i(TAG, "createTexture merged snapshot: ${snapshot.toJson()}")
        val scene = priroLiaScene?.let { PriroLiaScene.fromValue(it) }
        TaggedLog.i(TAG, "createTexture priroliaScene: ${scene}")
        // The repair runs only when the scene is absent, EDIT_PICTURE or WATERMARK_EDIT, and other
        // scenes keep whatever paths they were sent. updateDataCenterSnapshot passes null, so its
        // snapshots are always repaired.
        if (scene == null || scene == PriroLiaScene.EDIT_PICTURE || scene == PriroLiaScene.WATERMARK_EDIT) {
            // The entry keyed (11, "") holds a path that falls back to map/map_normal.png under
            // filesDir. For example, if the stored path points to a file that no longer exists, it
            // becomes the absolute path of that bundled file when the file exists, and "" when it
            // does not. A null or empty value is not touched.
            val normalCurrent = snapshot[Pair(11, "")]
            if (!normalCurrent.isNullOrEmpty() && !File(normalCurrent).exists()) {
                val fixedFallback = File(RuntimeInfo.getAppContext().filesDir, "map/map_normal.png")
                snapshot[Pair(11, "")] = if (fixedFallback.exists()) fixedFallback.absolutePath else ""
            }
            // The entry keyed (12, "") is handled the same way, with map/map_satellite.png as its
            // fallback file.
            val satelliteCurrent = snapshot[Pair(12, "")]
            if (!satelliteCurrent.isNullOrEmpty() && !File(satelliteCurrent).exists()) {
                val fixedFallback = File(RuntimeInfo.getAppContext().filesDir, "map/map_satellite.png")
                snapshot[Pair(12, "")] = if (fixedFallback.exists()) fixedFallback.absolutePath else ""
            }
        }
        // The snapshot map is changed in place, so callers go on with the repaired entries and
        // this log shows what they will use.
        TaggedLog.i(TAG, "createTexture final snapshot: ${snapshot.toJson()}")
    }

    /**
     * 释放纹理
     */
    private fun disposeTexture(arguments: Map<String, Any?>, result: Result) {
        // An id that is missing or neither Int nor Long stops here, so only a known widget is
        // released.
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            return
        }
        PriroLiaManager.release(widgetId)
    }

    private fun renderTexture(arguments: Map<String, Any?>, result: Result) {
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            return
        }
        // Renders the given widget by its id. This method reads no other arguments.
        PriroLiaManager.render(widgetId)
    }

    private fun getWatermarkMeta(arguments: Map<String, Any?>, result: Result) {
        try {
            // A missing id reports WIDGET_ID_IS_NULL. An exception is logged and replies false.
            val widgetId = widgetIdOf(arguments)
            if (widgetId == null) {
                ChannelErrorHelper.reportChannelError(result, Error.WIDGET_ID_IS_NULL)
                return
            }
            // The meta value is sent as it is, so it has to be a type that the standard message
            // codec can encode.
            val meta = PriroLiaManager.getMarkMeta(widgetId)
            TaggedLog.e(TAG, "getWatermarkMeta $meta")
            result.success(meta)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "getWatermarkMeta Exception ${e.message}")
            result.success(false)
        }
    }


    /**
     * 注册一个水印项内容变化的回调，当水印项内容产生变化时，会主动推送该项内容给到 Flutter
     */
    private fun setWatermarkItemContentChangeCallback(arguments: Map<String, Any?>, result: Result) {
        val widgetId = widgetIdOf(arguments)
        // The Result is handed to the manager, and this method never replies itself. When it
        // answers is up to PriroLiaManager.
        PriroLiaManager.setItemContentListener(result, widgetId)
        TaggedLog.i(
            TAG,
            "[setWatermarkItemContentChangeCallback]: \n" +
                    "widgetId: $widgetId"
        )
    }

    /**
     * 消息中心-查询第一个未完成或错误的请求项
     */
    fun getFirstMissingRequestItemId(arguments: Map<String, Any?>, result: Result) {
        // A null id is passed on as it is. The reply is whatever the manager returns, computed at
        // once.
        val widgetId = widgetIdOf(arguments)
        result.success(PriroLiaManager.getFirstMissingItemId(widgetId))
    }

    /**
     * 消息中心-查询内容
     */
    private fun getWatermarkItemContent(arguments: Map<String, Any?>, result: Result) {
        // The item id is read only as an Int. The manager receives the Result and replies, with a
        // null widget or item id passed on unchanged.
        val widgetId = widgetIdOf(arguments)
        val itemId = arguments["itemId"] as? Int
        TaggedLog.i(
            TAG,
            "[getWatermarkItemContent]: \n" +
                    "widgetId: $widgetId\n" +
                    "itemId: $itemId"
        )
        PriroLiaManager.queryWatermarkItemContent(result, widgetId, itemId)
    }

    /**
     * 水印布局-获取水印布局
     */
    fun getWatermarkLayoutType(arguments: Map<String, Any?>, result: Result) {
        // Like getWatermarkItemContent, this passes the Result to the manager, which sends back
        // the layout mode for the widget.
        val widgetId = widgetIdOf(arguments)
        TaggedLog.i(
            TAG,
            "[getWatermarkItemContent]: \n" +
                    "widgetId: $widgetId\n"
        )
        PriroLiaManager.queryLayoutMode(result, widgetId)
    }

    /**
     * If isVisible is missing or not a Boolean, nothing happens. The widget id may be null and is
     * passed to the manager unchanged.
     */
    fun setWatermarkVisible(arguments: Map<String, Any?>) {
        val widgetId = widgetIdOf(arguments)
        (arguments["isVisible"] as? Boolean)?.let {
            PriroLiaManager.setPriroLiaVisible(it, widgetId)
        }
    }

    /**
     * Unlike setWatermarkVisible, this requires the id. It reads the flag from the "visible" key
     * as an Int code, which Visibility.fromValue turns into the manager's enum.
     */
    fun setWatermarkWidgetVisible(arguments: Map<String, Any?>) {
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            return
        }
        (arguments["visible"] as? Int)?.let {
            PriroLiaManager.setWatermarkWidgetVisible(
                widgetId,
                Visibility.fromValue(it)
            )
        }
    }

    private fun updateDataCenterSnapshot(arguments: Map<String, Any?>, result: Result) {
        try {
            val widgetId = widgetIdOf(arguments)
            if (widgetId == null) {
                ChannelErrorHelper.reportChannelError(result, Error.WIDGET_ID_IS_NULL)
                return
            }
            val dataCenterSnapshot = arguments["dataCenterSnapshot"] as? Map<*, *>
            val dataCenterSnapshotNew = arguments["dataCenterSnapshotNew"] as? Map<*, *>
            // This merges the two snapshot forms in the same way as createTexture, and the same
            // unchecked-cast rules apply.
            val mergedDataCenterSnapShot = DataCenterSnapShot.mergeData(dataCenterSnapshot as Map<Int, String>?, dataCenterSnapshotNew as Map<String, String>?)
            if (mergedDataCenterSnapShot == null) {
                TaggedLog.w(TAG, "updateLiveAIDataCenter snapshot is null")
                result.success(false)
                return
            }
            // A null scene is passed, so the map-path repair in prepareSnapshot always applies to
            // these updates.
            prepareSnapshot(mergedDataCenterSnapShot, null)
            val dataCenter = PriroLiaManager.getDataCenter(widgetId)
            // Every merged entry is written under its (first, second) key. If no data center
            // exists for the widget, nothing is written. Success replies true, while a null
            // snapshot or an exception replies false.
            mergedDataCenterSnapShot.entries.forEach { (key, value) ->
                dataCenter?.updateValue(key.first, key.second, value)
            }
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "getLiveAIContent Exception ${e.message}")
            result.success(false)
        }
    }

    private fun updatePoints(arguments: Map<String, Any?>, result: Result) {}

    /**
     * 触摸消息
     */
    private fun notifyTouchEvent(arguments: Map<String, Any?>, result: Result) {
        // All five values must be present: the id as Int or Long, and x, y, action and pointerId
        // as Int. Any missing value, or one sent as a double, replies false. Note that the manager
        // takes pointerId before action, which is not the order they are read here.
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            result.success(false)
            return
        }
        val x = arguments["x"] as? Int
        if (x == null) {
            result.success(false)
            return
        }
        val y = arguments["y"] as? Int
        if (y == null) {
            result.success(false)
            return
        }
        val action = arguments["action"] as? Int
        if (action == null) {
            result.success(false)
            return
        }
        val pointerId = arguments["pointerId"] as? Int
        if (pointerId == null) {
            result.success(false)
            return
        }
        result.success(PriroLiaManager.notifyTouchEvent(widgetId, x, y, pointerId, action))
    }

    /**
     * 获取lua core 路径
     */
    private fun getLuaCorePath(arguments: Map<String, Any?>, result: Result) {
        // Replies with the global path from PriroLiaGlobalConfig and ignores the arguments.
        result.success(PriroLiaGlobalConfig.luaCorePath)
    }

    private fun getLiveAIContent(arguments: Map<String, Any?>, result: Result) {
        try {
            // The hard cast throws when liveAICfg is missing or not a String. The catch below then
            // logs the error and replies false.
            val key = arguments["liveAICfg"] as String
            result.success(LiveAIAnalyseProvider.getContent(key))
        } catch (e: Exception) {
            TaggedLog.e(TAG, "getLiveAIContent Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * Like updateDataCenterSnapshot, but the map-path repair is skipped and the whole merged map
     * is handed to the manager in a single call.
     */
    private fun updateLiveAIDataCenter(arguments: Map<String, Any?>, result: Result) {
        try {
            val widgetId = widgetIdOf(arguments)
            if (widgetId == null) {
                ChannelErrorHelper.reportChannelError(result, Error.WIDGET_ID_IS_NULL)
                return
            }
            val dataCenterSnapshot = arguments["dataCenterSnapshot"] as? Map<*, *>
            val dataCenterSnapshotNew = arguments["dataCenterSnapshotNew"] as? Map<*, *>
            val mergedDataCenterSnapShot = DataCenterSnapShot.mergeData(dataCenterSnapshot as Map<Int, String>?, dataCenterSnapshotNew as Map<String, String>?)
            if (mergedDataCenterSnapShot == null) {
                TaggedLog.w(TAG, "updateLiveAIDataCenter snapshot is null")
                result.success(false)
                return
            }
            PriroLiaManager.updateLiveAIData(widgetId, mergedDataCenterSnapShot)
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "getLiveAIContent Exception ${e.message}")
            result.success(false)
        }
    }

    private fun setLiveAIContent(arguments: Map<String, Any?>, result: Result) {
        try {
            // Both keys are required. A missing or non-String value throws, and the catch replies
            // false without calling the provider.
            val key = arguments["liveAICfg"] as String
            val content = arguments["content"] as String
            LiveAIAnalyseProvider.setDataByContent(key, content)
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "setLiveAIContent Exception ${e.message}")
            result.success(false)
        }
    }

    private fun watermarkConfigChange(arguments: Map<String, Any?>, result: Result) {
        // These are hard casts with no try around them, so both keys have to be Strings for the
        // event to be posted.
        val watermarkKey = arguments["watermarkKey"] as String
        val configId = arguments["configId"] as String
        Sly.postMessage(
            WatermarkConfigChangeEvent(
                WatermarkKey.from(watermarkKey) ?: WatermarkKey.NONE,
                configId
            )
        )
    }

    /**
     * Sets a flag shared across the app. A missing or non-Boolean enable value leaves the current
     * setting as it is.
     */
    private fun setCarRecognitionEnable(arguments: Map<String, Any?>, result: Result) {
        (arguments["enable"] as? Boolean)?.let {
            CarPlateAnalyseProvider.realtimeEnabled = it
        }
    }

    private fun getCarRecognitionEnable(arguments: Map<String, Any?>, result: Result) {
        val enable = CarPlateAnalyseProvider.realtimeEnabled
        result.success(enable)
    }

    private fun getCarPlate(arguments: Map<String, Any?>, result: Result) {
        // If the current result has no plate, or an empty one, the plate of its lastValidResult is
        // used instead. When neither exists, Dart receives null.
        var carPlate = CarPlateAnalyseProvider.getCurrent()?.plate
        if (carPlate.isNullOrEmpty()) {
            carPlate = CarPlateAnalyseProvider.getCurrent()?.lastValidResult?.plate
        }
        result.success(carPlate)
    }

    private fun updateCarPlate(arguments: Map<String, Any?>, result: Result) {
        // A missing plate clears the provider with null and posts no event. Otherwise the current
        // PlateResult is reused and its plate overwritten in place. When there is no current
        // result, a new one is built with an empty second field and zero floats.
        val carPlate = arguments["carPlate"] as? String
        if(carPlate == null){
            CarPlateAnalyseProvider.setData(null, false)
            return
        }
        val plateResult = CarPlateAnalyseProvider.getCurrent() ?: PlateResult(carPlate, "", 0f, 0f, 0f, 0f)
        plateResult.plate = carPlate
        CarPlateAnalyseProvider.setData(plateResult, false)
        // The event is posted after setData, so listeners that read the provider see the new
        // plate.
        Sly.postMessage(UpdateCarPlateEvent(plateResult))
    }

    private fun getBarcodeData(arguments: Map<String, Any?>, result: Result) {
        val barCodeData = Axis.getService(WatermarkService::class.java)?.getBarcodeData()
        result.success(barCodeData)
    }

    private fun updateBarcodeData(arguments: Map<String, Any?>, result: Result) {
        // A missing or non-String barcode is stored as an empty string.
        val barCodeData = arguments["barcode"] as? String
        Axis.getService(WatermarkService::class.java)?.updateBarcodeData(barCodeData?: "")
    }

    private fun updateSoundDataSource(arguments: Map<String, Any?>, result: Result) {
        // Asks the service to refresh its sound data source. None of the arguments are used.
        Axis.getService(WatermarkService::class.java)?.updateSoundDataSource()
    }

    /**
     * This mirrors getCarPlate, but reads from OtherCarPlateAnalyseProvider.
     */
    private fun getOtherCarPlate(arguments: Map<String, Any?>, result: Result) {
        var carPlate = OtherCarPlateAnalyseProvider.getCurrent()?.plate
        if (carPlate.isNullOrEmpty()) {
            carPlate = OtherCarPlateAnalyseProvider.getCurrent()?.lastValidResult?.plate
        }
        result.success(carPlate)
    }

    private fun updateOtherCarPlate(arguments: Map<String, Any?>, result: Result) {
        val carPlate = arguments["carPlate"] as? String
        if(carPlate == null){
            OtherCarPlateAnalyseProvider.setData(null, false)
            return
        }
        // This mirrors updateCarPlate, including the in-place overwrite of the current result, but
        // for OtherCarPlateAnalyseProvider and UpdateOtherCarPlateEvent.
        val plateResult = OtherCarPlateAnalyseProvider.getCurrent() ?: PlateResult(carPlate, "", 0f, 0f, 0f, 0f)
        plateResult.plate = carPlate
        OtherCarPlateAnalyseProvider.setData(plateResult, false)
        Sly.postMessage(UpdateOtherCarPlateEvent(plateResult))
    }

    /**
     * 获取图片水印合成后的大图
     */
    fun getWatermarkCompositePicture(arguments: Map<String, Any?>, result: Result) {
        val widgetId = widgetIdOf(arguments)
        val wmCell = arguments["wmCell"] as? String
        // When wmCell is missing, fromJson is given an empty string. The later model?.key access
        // shows that the model can be null, in which case the non-TEAM branch is taken.
        val model = WatermarkCell.fromJson(wmCell.orEmpty())
        val HDPhotoSrcPath = arguments["srcPath"] as? String
        val photoMarkSavePath = arguments["graPath"] as? String
        // These defaults apply when a value is missing or has the wrong type: layoutMode 0,
        // orientation 0, isImageEdit false, hasEditWm true, mediaType 0, and empty strings for the
        // configs.
        val layoutModel = arguments["layoutMode"] as? Int ?: 0
        val time = arguments["time"] as? Long
        val orientation = arguments["orientation"] as? Int ?: 0
        val isImageEdit = arguments["isImageEdit"] as? Boolean ?: false
        val localConfig = arguments["localConfig"] as? String ?: ""
        val themePath = arguments["themePath"] as? String ?: ""
        val hasEditWm = arguments["hasEditWm"] as? Boolean ?: true
        val mediaType = arguments["mediaType"] as? Int ?: 0
        val modifiedWmName = arguments["modifiedWmName"] as? String
        val fixedWmLocationMode = arguments["fixedWmLocationMode"] as? Int
        val keyKind = model?.key?.kind
        // For TEAM watermarks, whether the security code is enabled comes from TeamFlutterService
        // through a callback. All other keys use the global setting below.
        if (keyKind == KeyKind.TEAM) {
            Axis.getService(TeamFlutterService::class.java)?.getSecurityCodeVisibility(
                model,
                callback = { isSecurityCodeEnable ->
                    TaggedLog.i(
                        TAG,
                        "getWatermarkCompositePicture: getSecurityCodeVisibility= $isSecurityCodeEnable"
                    )
                    val securityCodeVisibility: Boolean
                    if (mediaType == CaptureMediaType.Image.value || mediaType == CaptureMediaType.Pano.value || mediaType == CaptureMediaType.Image_Drone.value) {
                        // Only Image, Pano and Image_Drone media types can show the security code.
                        // For example, an Image capture with the code enabled gives true, while
                        // any other media type gives false whatever the setting.
                        securityCodeVisibility = isSecurityCodeEnable
                    } else {
                        securityCodeVisibility = false
                    }
                    AppCoroutineScope.appScope.launch {
                        // Compositing runs in the app-wide coroutine scope, so the reply is sent
                        // only after CaptureOperator finishes, as the JSON form of its result.
                        val settingPicture = CaptureOperator.getWatermarkCompositePicture(
                            widgetId,
                            model,
                            HDPhotoSrcPath,
                            photoMarkSavePath,
                            time,
                            LayoutMode.fromValue(layoutModel),
                            orientation,
                            securityCodeVisibility,
                            isImageEdit,
                            localConfig,
                            themePath,
                            hasEditWm,
                            modifiedWmName,
                            fixedWmLocationMode
                        )
                        result.success(settingPicture.toJson())
                    }
                }
            )
        } else {
            var securityCodeVisibility: Boolean
            // When SettingService is unavailable, the security code counts as enabled. The
            // media-type check below can still turn it off.
            val isSecurityCodeEnable = Axis.getService(SettingService::class.java)?.isGlobalSecurityCodeEnable ?: true
            if (mediaType == CaptureMediaType.Image.value || mediaType == CaptureMediaType.Pano.value || mediaType == CaptureMediaType.Image_Drone.value) {
                securityCodeVisibility = isSecurityCodeEnable
            } else {
                securityCodeVisibility = false
            }
            TaggedLog.i(
                TAG,
                "getWatermarkCompositePicture: securityCodeVisibility= $securityCodeVisibility"
            )
            // This is the same compositing call and JSON reply as in the TEAM branch, here driven
            // by the global setting.
            AppCoroutineScope.appScope.launch {
                val settingPicture = CaptureOperator.getWatermarkCompositePicture(
                    widgetId,
                    model,
                    HDPhotoSrcPath,
                    photoMarkSavePath,
                    time,
                    LayoutMode.fromValue(layoutModel),
                    orientation,
                    securityCodeVisibility,
                    isImageEdit,
                    localConfig,
                    themePath,
                    hasEditWm,
                    modifiedWmName,
                    fixedWmLocationMode
                )
                result.success(settingPicture.toJson())
            }
        }

    }

    /**
     * 格式化相关
     */
    private fun dataFormat(arguments: Map<String, Any?>, result: Result) {
        // The format, data type and extra values are all optional. The manager receives the Result
        // and replies with the formatted value.
        val widgetId = widgetIdOf(arguments)
        val dataFormat = arguments["format"] as? String
        val dataType = arguments["dataType"] as? Int
        val extra = arguments["extra"] as? String
        TaggedLog.i(
            TAG,
            "[getWatermarkItemContent]: \n" +
                    "widgetId: $widgetId" +
                    " dataFormat: $dataFormat" +
                    " dataType: $dataType" +
                    " extra=$extra"
        )
        PriroLiaManager.queryDataFormat(result, widgetId, dataType, dataFormat, extra)
    }

    fun setFixedWmLocationMode(arguments: Map<String, Any?>, result: Result) {
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            return
        }
        // A missing or non-Int mode is sent as 0, so this call always sets a mode for a known
        // widget.
        val fixedWmLocationMode = arguments["fixedWmLocationMode"] as? Int ?: 0
        TaggedLog.i(TAG, "setFixedWmLocationMode: widgetId=$widgetId, fixedWmLocationMode=$fixedWmLocationMode")
        PriroLiaManager.setFixedWmLocationMode(widgetId, fixedWmLocationMode)
    }

    private fun updateConfigs(arguments: Map<String, Any?>, result: Result) {
        val widgetId = widgetIdOf(arguments)
        if (widgetId == null) {
            return
        }
        // language and remoteConfig are passed to the manager but left out of the log below.
        val language = arguments["language"] as? String
        val localConfig = arguments["localConfig"] as? String
        val remoteConfig = arguments["remoteConfig"] as? String
        val themePath = arguments["themePath"] as? String
        TaggedLog.i(
            TAG, "[updateConfigs]: \n" +
                    "widgetId: $widgetId\n" +
                    "localConfig: $localConfig\n" +
                    "themePath: $themePath\n"
        )
        PriroLiaManager.updateConfigs(widgetId, language, localConfig, remoteConfig, themePath)
    }

    companion object {
        private const val TAG = "PriroLiaChannel"
    }

    /**
     * Builds the message for Dart's acceptClickEvent. The data entry is added only when it is
     * non-null, because the map holds non-null values. Nothing is sent before setBinaryMessenger.
     */
    fun onViewClick(viewClickInfo: ViewClickInfo) {
        val param: MutableMap<String, Any> = HashMap()
        param["messageId"] = viewClickInfo.id
        param["view"] = viewClickInfo.viewClickType.value
        viewClickInfo.viewClickData?.let {
            param["data"] = it
        }
        channel?.invokeMethod("acceptClickEvent", param)
    }

    /**
     * Sends the widget id and its handler value to Dart as updateHandler, with no reply expected.
     */
    fun sendHandlerUpdate(id: Long, handler: Long) {
        val param: MutableMap<String, Any> = HashMap()
        param["id"] = id
        param["handler"] = handler
        channel?.invokeMethod("updateHandler", param)
    }

    /**
     * The parameters go out under the keys widgetId and itemId, not under their Kotlin names, and
     * the Dart side reads those keys.
     */
    fun sendWatermarkChangeContent(id: Long, messageId: Int, content: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["widgetId"] = id
        param["itemId"] = messageId
        param["content"] = content
        channel?.invokeMethod("receiveWatermarkChangeContent", param)
    }
}
