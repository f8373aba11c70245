/*
 * Turns native navigation requests into Flutter routes: most navigation methods fill a map whose
 * routeName key selects the Dart page, serialize it with toJson, and either start
 * FlutterTeamActivity through buildIntent or pass the string to an IFlutterLifeRecycle to show as
 * a fragment. toFlutter, and every method built on it, first asks Dart through isSupportProtocol
 * and then rebuilds the config from the URL query. The remaining methods forward to typed
 * FlutterFactory channels or to askDart and tellDart, falling back to fixed defaults when a
 * channel is missing. State held here is limited to the watermark panel flag, the last external
 * watermark data and a red-point LiveData.
 */
package com.ai.marki.team.flutter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.common.api.bean.InviteRoomConfig
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.event.JumpLocationSearchPageEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.team.flutter.api.CaptureGuidelineData
import com.ai.marki.team.flutter.api.CaptureMediaType
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.UserModifyNickNameEvent
import com.ai.marki.team.flutter.api.RouteFlutterToRootEvent
import com.ai.marki.team.flutter.channel.*
import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.common.util.NtpClient
import unnamed.VisitorChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkNewInfo
import com.google.gson.JsonParser
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.imageselector.LocalResource
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.messagecenter.messagehandle.ClickFrom
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import session.UserSession
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

@ServiceRegister(serviceInterface = TeamFlutterService::class)
class TeamFlutterServiceImpl: TeamFlutterService {

    companion object {
        /**
         * Tag used by each TaggedLog call in this class.
         */
        private const val TAG = "TeamFlutterServiceImpl"
    }

    //显示独立水印页面时设置为true
    private var showWatermarkPanel : Boolean = false

    //打开水印主页面时传入的外部水印信息
    override var externalData : WatermarkExternalData? = null
        /**
         * Only showWatermarkMainFragment assigns it, so it keeps the external data of the last
         * main watermark page shown until the next such call.
         */
        private set

    /**
     * Returned as is by hasMessageRedPoint; this class never posts to it, so its values come from
     * whoever holds the returned LiveData.
     */
    private val messageRedPoint = MutableLiveData<Boolean>()

    /**
     * Converts a route URL query to a config map. The action parameter is renamed routeName, every
     * other parameter keeps its name, and a null lookup becomes an empty string. For a repeated
     * name, getQueryParameter returns only the first value. Example:
     * ?action=ai_assistant/index&from=3 gives {routeName=ai_assistant/index, from="3"}, so numeric
     * parameters reach Dart as text, not numbers.
     */
    private fun uriQueryToMap(uri: Uri): Map<String, Any?> {
        val map = hashMapOf<String, Any>()
        uri.queryParameterNames.forEach {
            if (it == "action") {
                map["routeName"] = uri.getQueryParameter(it) ?: ""
            } else {
                map[it] = uri.getQueryParameter(it) ?: ""
            }
        }
        TaggedLog.info(TAG, "uri = $uri, json = $map")
        return map
    }

    /**
     * Same conversion as uriQueryToMap, but it returns the JSON string. toFlutter and
     * toPluginDetail use it because they pass the result straight to
     * FlutterTeamActivity.buildIntent.
     */
    private fun uriQueryToJson(uri: Uri): String {
        val map = hashMapOf<String, Any?>()
        uri.queryParameterNames.forEach {
            if (it == "action") {
                map["routeName"] = uri.getQueryParameter(it) ?: ""
            } else {
                map[it] = uri.getQueryParameter(it) ?: ""
            }
        }
        val json = map.toJson()
        TaggedLog.info(TAG, "uri = $uri, json = $json")
        return json
    }

    /**
     * Opens the feedback location picker in a new FlutterTeamActivity. Longitude and latitude are
     * written as JSON numbers, not strings.
     */
    override fun appFeedbackLocationSelect(context: Context, longitude: Double, latitude: Double) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "app_feedback/location_select"
        map["longitude"] = longitude
        map["latitude"] = latitude
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    /**
     * Builds a route config without launching anything. Only team_main/main gets hasTeam and
     * needGuide. hasTeam is false when TeamService is not found, because the null isTeamEmpty
     * falls back to true. extendMap entries are copied last, so any key in it, routeName included,
     * overrides the values set above. Each of its values is unwrapped with !!, so every value must
     * be non-null.
     */
    override fun getCommonRouteConfig(routeName: String, extendMap: HashMap<String, *>?, needGuide: Boolean): String {
        val map = hashMapOf<String, Any>().also {
            if (routeName == "team_main/main") {
                val hasTeam = !(Axis.getService(TeamService::class.java)?.isTeamEmpty ?: true)
                it["hasTeam"] = hasTeam
                it["needGuide"] = needGuide
            }
        }
        map["routeName"] = routeName
        extendMap?.forEach {
            map[it.key] = it.value!!
        }
        return map.toJson()
    }

    /**
     * DEFAULT wins as soon as the stored nickname-modified flag is set, whatever the login state.
     * Otherwise a logged-in user gets SHOW, and anyone else gets HIDE, including when UserService
     * is missing.
     */
    override fun getNicknameMode(): NicknameMode {
        return if (isUserModifyNickname()) {
            NicknameMode.DEFAULT
        } else {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                NicknameMode.SHOW
            } else {
                NicknameMode.HIDE
            }
        }
    }

    override fun gotoMemberWorkTrackSettingPage(context: Context, from: Int) {
        // When FlutterSingTaskUtil.isCurrentActivityFinished() returns false, the request is
        // dropped after one log line, and the caller gets no signal that nothing opened. Several
        // settings pages below share this guard.
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val map = mapOf("routeName" to "team_main/member_work_trail_setting", "from" to from)
        // Every method here that passes needRertyRun = true also runs the finished-activity guard
        // first; toTeamFlutter has the guard but not the flag.
        context.startActivity(FlutterTeamActivity.buildIntent(context, map.toJson(), needRertyRun = true))
    }

    override fun gotoInventoryAddItemPage(context: Context, teamId: Long, serial: String) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "inventory/items/add"
        // teamId is sent as a decimal string, as in the other inventory routes; serial is sent as
        // given.
        map["teamId"] = "$teamId"
        map["serial"] = serial
        val json = map.toJson()

        val intent = FlutterTeamActivity.buildIntent(context, json)
        context.startActivity(intent)
    }

    override fun gotoInventoryInboundPage(context: Context, teamId: Long, serial: String, filePath: String) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "inventory/order/create"
        // Inbound and outbound share the inventory/order/create route and differ only in type: 1
        // here, 2 in gotoInventoryOutboundPage. The from value is the same in both.
        map["type"] = 1
        map["teamId"] = "$teamId"
        map["serial"] = serial
        map["path"] = filePath
        map["from"] = 2
        val json = map.toJson()

        val intent = FlutterTeamActivity.buildIntent(context, json)
        context.startActivity(intent)
    }

    override fun gotoInventoryOutboundPage(context: Context, teamId: Long, serial: String, filePath: String) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "inventory/order/create"
        // Type 2 selects the outbound variant of the shared order-create route; every other key
        // matches gotoInventoryInboundPage.
        map["type"] = 2
        map["teamId"] = "$teamId"
        map["serial"] = serial
        map["path"] = filePath
        map["from"] = 2
        val json = map.toJson()

        val intent = FlutterTeamActivity.buildIntent(context, json)
        context.startActivity(intent)
    }

    override fun gotoInventoryStocktakingPage(context: Context, teamId: Long, serial: String, filePath: String) {
        val map = hashMapOf<String, Any>()
        // Stocktaking has its own route, sends no type and uses a different from value than the
        // order pages.
        map["routeName"] = "inventory/stocktaking/checkCreate"
        map["teamId"] = "$teamId"
        map["serial"] = serial
        map["path"] = filePath
        map["from"] = 0
        val json = map.toJson()

        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    /**
     * Starts nothing. It builds the Intent that FlutterTeamActivity.buildIntent would create for
     * routeConfig, flattens its extras into a map, and asks Router for a URL to the team_flutter
     * fluttermain path, so the page can be opened later through routing.
     */
    override fun getTeamMainRouterPath(context: Context, routeConfig: String): String {
        val intent = FlutterTeamActivity.buildIntent(context, routeConfig)
        return Router.instance.buildMarkiUrl("/team_flutter/fluttermain", intentExtrasToMap(intent))
    }

    /**
     * Returns the fully qualified class name, the same string isFlutterActivity compares against.
     */
    override fun getTeamActivityClass(): String {
        return FlutterTeamActivity::class.java.name
    }

    /**
     * Copies each intent extra into a map keyed by extra name. A non-null but empty bundle returns
     * the empty map at once. Values are unwrapped with !!, so every extra must be non-null.
     */
    fun intentExtrasToMap(intent: Intent): Map<String, Any> {
        val extraMap = hashMapOf<String, Any>()
        if (intent.extras != null && intent.extras!!.isEmpty) return extraMap
        intent.extras!!.keySet().forEach { key ->
            extraMap[key] = intent.extras!![key]!!
        }

        return extraMap
    }

    override fun init() {
        TaggedLog.error(TAG, "init TeamFlutterService")
        // Starts the Flutter side through FlutterFactory with a fixed from value.
        // initFlutter(from) further down forwards a caller-chosen value to the same call.
        FlutterFactory.instance.initFlutter(24)
    }

    override fun initAutoSizeConfig() {
        // Excludes FlutterTeamActivity from AutoSize density adaptation, so Flutter pages keep the
        // system density while native screens stay adapted.
        val externalAdaptManager = AutoSizeConfig.getInstance().externalAdaptManager
        externalAdaptManager.addCancelAdaptOfActivity(FlutterTeamActivity::class.java)
    }

    override fun setUserModifyNickname(isModify: Boolean) {
        // Writes the flag that isUserModifyNickname reads, then posts UserModifyNickNameEvent over
        // Sly. The write comes first, so listeners that query the preference see the new value.
        PreferenceUtil.putBoolean("KEY_IS_USER_MODIFY_NICKNAME", isModify)
        Sly.postMessage(UserModifyNickNameEvent(isModify))
    }

    override fun fetchRecordOfTeamSelectedInWorkbench(): Long? {
        // The team id is stored as a string. An empty or missing value gives null; a non-numeric
        // string makes toLong throw NumberFormatException.
        val result = PreferenceUtil.getString("recordTeamIdFromWorkbench", "")
        return if (result.isNullOrEmpty()) null else result.toLong()
    }

    override fun isUserModifyNickname(): Boolean {
        return PreferenceUtil.getBoolean("KEY_IS_USER_MODIFY_NICKNAME", false)
    }

    /**
     * Like the other show…Dialog methods, this builds a small route config and has
     * flutterLifeRecycle show it inside manager instead of opening a new activity.
     */
    override fun showActivateVipToSaveOriginalPhotoDialog(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, from: String) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "vip/activate_to_save_original_photo"
        routerConfig["from"] = from
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showCaptureStandardDialog(manager: FragmentManager, wmCell: WatermarkCell, isTakePhoto: Boolean, flutterLifeRecycle: IFlutterLifeRecycle) {
        // toConvertJson produces a string, so wmCell reaches Dart as JSON text nested inside the
        // route JSON and must be decoded a second time there.
        val wmCellJsonString = wmCell.toConvertJson()
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["wmCell"] = wmCellJsonString
        routerConfig["routeName"] = "captureStandardPage"
        routerConfig["isTakePhoto"] = isTakePhoto
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showIndustryRecommendationDialog(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, from: String) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "industry/recommend"
        routerConfig["from"] = from
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showIntercomJoinedChannelDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    ) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team/intercom_joined_channel_dialog"
        routerConfig["from"] = from
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showPreSubmitWorkOrderDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        mediaId: String,
        from: String
    ) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team_main/pre_submit_work_order"
        routerConfig["mediaId"] = mediaId
        routerConfig["from"] = from
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showSettingSyncOriginalPhotoTeamSelectorDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    ) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "setting/sync_original_photo_team_selector_dialog"
        routerConfig["from"] = from
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showTeamSelectDialog(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team_main/select"
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showTeamSyncDialog(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team/showTeamSyncDialog"
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showTeamSyncFailDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamIdList: List<String>?
    ) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team/showTeamSyncFailDialog"
        // teamIdList is left out entirely when null, not sent as null; an empty list is still
        // sent.
        if (teamIdList != null) {
            routerConfig["teamIdList"] = teamIdList
        }
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showVIPGuideCenterDialogFragment(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "vip/guide_center_dialog"
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showVehicleInfoInputTeamSelectDialog(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, externalView: View, plateNum: String, licenseMode: Int) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "team_main/vehicleInfoInputSelect"
        routerConfig["plateNum"] = plateNum
        routerConfig["licenseMode"] = licenseMode
        // externalView goes to showFlutterFragment, not into the config. licenseMode is sent as a
        // number here but as a string in toVehicleInfoInput.
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson(), externalView = externalView)
    }

    override fun showVipCouponRouter(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, price: String, desc: String) {
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "vip/coupon_dialog"
        routerConfig["price"] = price
        routerConfig["desc"] = desc
        flutterLifeRecycle.showFlutterFragment(manager, routerConfig.toJson())
    }

    override fun showWatermarkMainFragment(
        manager: FragmentManager,
        watermarkCommon: WatermarkCommon,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkNewInfo: WatermarkNewInfo?
    ) {
        // isShowWatermarkPanel reports true from here on. Only this method and
        // showWatermarkSearchFragment write the flag.
        showWatermarkPanel = true
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "watermark/mainPage"
        // watermarkCommon and watermarkNewInfo are serialized with GsonUtils into strings nested
        // in the config. A null watermarkNewInfo is sent as an empty string, not omitted.
        routerConfig["watermarkCommon"] = GsonUtils.toJson(watermarkCommon)
        routerConfig["watermarkNewInfo"] = watermarkNewInfo?.let { GsonUtils.toJson(it)} ?: ""
        val routerConfigStr = routerConfig.toJson()
        // externalData is stored before the fragment is shown, so code that reads the externalData
        // property while the page opens sees this call's value.
        externalData = watermarkCommon.externalData
        flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
    }

    override fun showWatermarkSearchFragment(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, uri: Uri) {
        showWatermarkPanel = true
        // The config comes entirely from the URI query, with action renamed routeName, and no
        // isSupportProtocol check is made, unlike toFlutter.
        val routerConfigStr = uriQueryToMap(uri).toJson()
        flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
    }

    override fun toActivityCenter(context: Context) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/act_center"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toAddVisitorCustomer(context: Context, teamId: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/addVisitorCustomer"
            it["teamId"] = teamId
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    /**
     * Appends from as a query parameter. When toFlutter parses the URL, action becomes routeName
     * and from becomes a string.
     */
    override fun getAiAssistantMainPageUrl(from: Int): String =
        "https://app.example?r=web/unsupport&action=ai_assistant/index&from=$from"

    override fun toAiAssistantMainPage(context: Context, from: Int) {
        // toFlutter resolves asynchronously, so this catch covers only starting the check and the
        // login branch; failures inside the Rx chain end in its own error consumer.
        try {
            val getAiAssistantMainPageUrl = getAiAssistantMainPageUrl(from)
            // Logged-in users go straight through toFlutter; anyone else is sent to login or
            // profile completion, with the same URL passed along.
            if (UserSession.instance.isLogin()) {
                toFlutter(context, getAiAssistantMainPageUrl, false)
            } else {
                // The cast to FragmentActivity throws for any other kind of context; the
                // surrounding catch logs it instead of crashing.
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(context as FragmentActivity, getAiAssistantMainPageUrl)
            }
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "跳转至 Ai 智能助手失败")
        }
    }

    /**
     * screenRatio is sent as a floating-point number, and the AI copywriting page is shown as a
     * fragment, not an activity.
     */
    override fun toAiCopyWritingGenerateFlutter(manager: FragmentManager, flutterLifeRecycle: IFlutterLifeRecycle, screenRatio: Double) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "ai/open_ai_create"
            it["screenRatio"] = screenRatio
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toAnnounceFlutter(context: Context, teamId: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/announcement"
            it["teamId"] = teamId
            // pushID is always the string 0 on this entry point.
            it["pushID"] = "0"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toAppPermissionPage(context: Context) {
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val map = hashMapOf<String, Any>()
        map["routeName"] = "settings/app_permission"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json, needRertyRun = true))
    }

    override fun toAttendanceRulesPage(context: Context, wmCell: WatermarkCell?) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "attendance_rules"
        }
        // A null wmCell yields an empty JSON object, and teamIdStr then holds the text null,
        // because a string template renders a null teamId as null. Otherwise teamIdStr holds the
        // team id as text.
        val wmJson = wmCell?.toJson() ?: "{}"
        val wmJsonObject = JsonParser().parse(wmJson).asJsonObject.apply {
            addProperty("teamIdStr", "${wmCell?.teamId}")
        }
        // The object is re-serialized after the property is added and nested as a string under
        // wmCell.
        val wmCellJson = wmJsonObject.toJson()
        map["wmCell"] = wmCellJson
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toBugCreatePage(context: Context) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "bug_create"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toCameraConfirmPage(
        manager: FragmentManager,
        mediaType: CaptureMediaType,
        resPath: String,
        secondResPath: String?,
        flutterLifeRecycle: IFlutterLifeRecycle,
        size: Size?,
        time: Long?,
        timeAccuracy: Int?,
        location: Location?,
        position: String?,
        layoutStyle: LayoutMode,
        rotateAngle: Int?,
        waterMarkMeta: String?,
        recordFinishTime: String?,
        recordDuration: String?,
        satelliteMapPath: String?,
        normalMapPath: String?,
        snapshotPath: String?,
        isTaskCamera: Boolean,
        wmLocation: WmLocation?,
        taskSyncToTeam: Boolean,
        captureSceneIndex: Int,
        captureGuidelineData: CaptureGuidelineData?,
        captureTaskId: Int
    ) {
        // Camera confirm config: routeName, mediaType, resPath, isTaskCamera, layoutStyle,
        // taskSyncToTeam, captureSceneIndex and captureTaskId are always present. Each nullable
        // argument is written only when non-null, so Dart must treat a missing key as absent
        // rather than expect a null.
        val map = hashMapOf<String, Any>()
        map["routeName"] = "cameraConfirm"
        // mediaType and layoutStyle are sent by their value field, not by their name.
        map["mediaType"] = mediaType.value
        map["resPath"] = resPath
        map["isTaskCamera"] = isTaskCamera
        secondResPath?.let {
            map["secondResPath"] = it
        }
        position?.let {
            map["position"] = position
        }
        time?.let {
            map["time"] = time
        }
        // Size is split into separate width and height keys; both are absent when size is null.
        size?.let {
            map["width"] = size.width
            map["height"] = size.height
        }
        rotateAngle?.let {
            map["rotateAngle"] = rotateAngle
        }
        // location, wmLocation and captureGuidelineData are each serialized to a JSON string and
        // nested, unlike the plain scalar fields.
        location?.let {
            map["location"] = location.toJson()
        }
        waterMarkMeta?.let {
            map["waterMarkMeta"] = waterMarkMeta
        }
        recordFinishTime?.let {
            map["recordFinishTime"] = recordFinishTime
        }
        recordDuration?.let {
            map["recordDuration"] = recordDuration
        }
        satelliteMapPath?.let {
            map["satelliteMapPath"] = satelliteMapPath
        }
        normalMapPath?.let {
            map["normalMapPath"] = normalMapPath
        }
        map["layoutStyle"] = layoutStyle.value
        snapshotPath?.let {
            map["snapshotPath"] = snapshotPath
        }
        timeAccuracy?.let {
            map["timeAccuracy"] = it
        }
        wmLocation?.let {
            map["wmLocation"] = it.toJson()
        }
        map["taskSyncToTeam"] = taskSyncToTeam
        map["captureSceneIndex"] = captureSceneIndex
        captureGuidelineData?.let {
            map["captureGuidelineData"] = it.toJson()
        }
        map["captureTaskId"] = captureTaskId
        val json = map.toJson()
        // Logged at debug level with the full config, which includes file paths and location JSON.
        TaggedLog.debug(TAG, "toCameraConfirmPage routeConfig: $json")
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toCameraSyncSetting(context: Context) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "camera/sync_setting"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toChangePhoneWarnHome(context: Context) {
        val paras = mutableMapOf<String, Any>().also {
            it["routeName"] = "team_main/change_phone_team_warn_home_page"
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toCreateWorkOrder(context: Context, id: String, path: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "watermark/work_order"
            it["id"] = id
            it["path"] = path
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toCrossEngineCommonPage(context: Context, paras: Map<*, *>) {
        // The caller's map is sent unchanged, so it must carry its own routeName; nothing is added
        // here.
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    @SuppressLint("CheckResult")
    override fun toFlutter(
        context: Context,
        url: String,
        isFromPUsh: Boolean
    ) {
        // Asks Dart whether the URL is a supported route. On the main thread, it builds the config
        // from the URL query and starts FlutterTeamActivity only when the answer is true. A false
        // answer and any error both end silently. The returned Disposable is dropped, hence the
        // CheckResult suppression.
        isSupportProtocol(url).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it) {
                    val json = uriQueryToJson(Uri.parse(url))
                    val intent = FlutterTeamActivity.buildIntent(context, json)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK; the flag is added only for push-originated calls.
                    if (isFromPUsh) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }, Consumer { // 未知错误，不弹框
            })
    }

    override fun toFollowUsPage(activity: FragmentActivity) {
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val routerConfig = hashMapOf<String, Any>()
        routerConfig["routeName"] = "setting/follow_us_page"
        val routerConfigStr = routerConfig.toJson()
        activity.startActivity(FlutterTeamActivity.buildIntent(activity, routerConfigStr, needRertyRun = true))
    }

    override fun toFullscreenSelectorCustomerDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle, from: Int,
        teamId: Long?,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        finishVisit: Boolean,
        visitId: String?
    ) {
        // Any failure while building or showing the dialog is caught and logged, so the caller
        // never sees an exception.
        try {
            // Each nullable argument is added only when non-null, while from and finishVisit are
            // always sent.
            val routerConfig = hashMapOf<String, Any?>()
            routerConfig["routeName"] = "watermark/fullscreen_selector_customer_dialog"
            routerConfig["from"] = from
            teamId?.let {
                routerConfig["teamId"] = teamId
            }
            sLocationName?.let {
                routerConfig["sLocationName"] = sLocationName
            }
            dLng?.let {
                routerConfig["dLng"] = dLng
            }
            dLat?.let {
                routerConfig["dLat"] = dLat
            }
            routerConfig["finishVisit"] = finishVisit
            visitId?.let {
                routerConfig["visitId"] = visitId
            }
            val routerConfigStr = routerConfig.toJson()
            TaggedLog.info(TAG, "toFullscreenSelectorCustomerDialog routeConfig: $routerConfigStr")
            flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toFullscreenSelectorCustomerDialog failed")
        }
    }

    override fun toHideOfficialLogoPage(context: Context, from: Int) {
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val map = hashMapOf<String, Any>()
        map["routeName"] = "team_main/hide_official_logo_page"
        map["from"] = from
        val json = map.toJson()
        val intent = FlutterTeamActivity.buildIntent(context, json, needRertyRun = true)
        context.startActivity(intent)
    }


    override fun toHonorDetailPage(context: Context) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "team_main/honorary_detail_url"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toImageEdit(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    ) {
        // With inJustDecodeBounds, decodeFile reads only the image header and fills outWidth and
        // outHeight without allocating pixels; the returned bitmap is null and ignored. If the
        // file cannot be decoded, the sizes stay -1 and are sent as they are.
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "image_edit/main"
            it["path"] = path
            it["from"] = from
            it["width"] = options.outWidth
            it["height"] = options.outHeight
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toImageEditNew(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkExternalData: WatermarkExternalData?,
        jumpTo: Int?
    ) {
        // Same bounds-only probe as toImageEdit. The config adds externalData as nested JSON and
        // jumpTo, each only when supplied.
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "image_edit_new/main"
            it["path"] = path
            it["from"] = from
            it["width"] = options.outWidth
            it["height"] = options.outHeight
            watermarkExternalData?.let { data ->
                it["externalData"] = data.toJson()
            }
            jumpTo?.let { target ->
                it["jumpTo"] = target
            }
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toImageEditWatermarkType(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkExternalData: WatermarkExternalData?,
        jumpTo: Int?
    ) {
        TaggedLog.info(TAG, "toImageEditWatermarkType")
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        val map = hashMapOf<String, Any>().also {
            // Differs from toImageEditNew only in the route name and the log line above.
            it["routeName"] = "image_edit/watermarkEditTypePage"
            it["path"] = path
            it["from"] = from
            it["width"] = options.outWidth
            it["height"] = options.outHeight
            watermarkExternalData?.let { data ->
                it["externalData"] = data.toJson()
            }
            jumpTo?.let { target ->
                it["jumpTo"] = target
            }
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    /**
     * Opened as a separate FlutterTeamActivity rather than a fragment; originPath is sent under
     * the key originalPath.
     */
    override fun toImageHdResultPage(context: Context, originPath: String, hdPath: String, isNeedSaveExif: Boolean, from: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "image_edit/hdResultPage"
            it["originalPath"] = originPath
            it["hdPath"] = hdPath
            it["isNeedSaveExif"] = isNeedSaveExif
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toImageRemoveImageResult(context: Context, path: String, originPath: String) {
        val map = hashMapOf<String, Any>().also {
            // Here path and originPath keep their names, unlike in toImageHdResultPage.
            it["routeName"] = "image_edit/removeWatermarkResult"
            it["path"] = path
            it["originPath"] = originPath
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toIndustryList(context: Context) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/industry"
            // from is a boolean true here, not a source value as in most routes. The
            // toIndustryList overload with a manager sends this same config as a fragment.
            it["from"] = true
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toIndustrySelectNew(context: Context, abTestConfInfo: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/industry_select_new"
            it["abTestConfInfo"] = abTestConfInfo
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toInspectionDeviceDetail(teamId: Long, scanResultCode: String) {
        // Delegates to DeviceManagementChannel on the Flutter side; when that channel is
        // unavailable, the call does nothing.
        FlutterFactory.instance.channel<DeviceManagementChannel>()?.openInspectionDeviceDetail(teamId, scanResultCode)
    }

    override fun toIntercom(context: Context, inviteRoomConfig: InviteRoomConfig?, from: Int) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "intercom/intercom_main_page"
            // A null inviteRoomConfig still opens the page, with empty roomId and token and a
            // balance of 0. balance and from are sent as strings.
            it["roomId"] = inviteRoomConfig?.roomId ?: ""
            it["balance"] = inviteRoomConfig?.balance?.toString() ?: "0"
            it["token"] = inviteRoomConfig?.token ?: ""
            it["from"] = from.toString()
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toInviteColleaguesRightsFreePage(context: Context, from: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "vip/invite_colleagues_rights_free"
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toLocationSearchPage(
        context: Context,
        scene: Int,
        locationAccurate: LocationAccurate,
        searchLocation: Location?,
        from: Int?,
        sceneGroup: List<Int>
    ) {
        // Does not navigate by itself. It primes SearchLocationService with the scene, scene
        // group, optional search location and accuracy, then posts JumpLocationSearchPageEvent
        // with the config for a Sly subscriber to act on. The service is set up before the event
        // is posted. A null from is sent as -1, and locationAccurate goes by its enum name.
        val paras = hashMapOf<String, Any>().also {
            it["from"] = from ?: -1
            it["locationAccurate"] = locationAccurate.name
            it["routeName"] = "locationSearchPage"
        }
        val json = paras.toJson()
        Axis.getService(SearchLocationService::class.java)?.let {
            it.setScene(scene, sceneGroup)
            searchLocation?.let { location ->
                it.setSearchLocation(location)
            }
            it.setLocationAccurate(locationAccurate)
        }
        Sly.postMessage(JumpLocationSearchPageEvent(json))
    }

    override fun toMallProductDetail(context: Context, productType: Int, from: Int) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "mall/product_detail"
        map["productType"] = productType
        map["from"] = from
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toMallProductList(context: Context) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "mall/product_list"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toMultiConfigInfoPage(
        manager: FragmentManager,
        cell: WatermarkCell,
        multiConfigInfo: MultiConfigInfo,
        flutterLifeRecycle: IFlutterLifeRecycle,
        externalData: WatermarkExternalData?
    ) {
        // cell and configInfo are both nested as JSON strings; externalData is added only when
        // non-null.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["routeName"] = "multiConfigTitleListPage"
        paramsMap["cell"] = cell.toConvertJson()
        paramsMap["configInfo"] = MultiConfigInfo.toJson(multiConfigInfo)
        externalData?.let {
            paramsMap["externalData"] = externalData.toJson()
        }
        val json = paramsMap.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toNoticePage(context: Context) {
        val paras = hashMapOf<String, Any>()
        paras["routeName"] = "team_main/notice_page"
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toNotificationMainPage(context: Context) {
        try {
            toFlutter(context, "https://app.example?r=web/unsupport&action=setting/notification_main_page", false)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toNotificationMainPage failed")
        }
    }

    override fun toOneYuanAdRemovalDetailByEngine(context: Context, from: String) {
        var isForegroundFlutterPage = false
        // Marks a Flutter page as in front when the previous activity is a Flutter activity and
        // the top activity's package does not start with com.ai.marki. A null top activity also
        // passes, because the safe-call chain yields null, which is not true.
        TopActivityManager.apply {
            val prefClassName = previousActivityClassName
            if (isFlutterActivity(prefClassName)
                && topActivity?.javaClass?.`package`?.name?.startsWith("com.ai.marki") != true
            ) {
                isForegroundFlutterPage = true
            }
        }
        // 前一页面和当前页面都不是flutter页面时，直接起一个flutterActivity 跳转到 广告移除页面
        if (!isForegroundFlutterPage
            && !isFlutterActivity(TopActivityManager.topActivity?.javaClass?.name)
        ) {
            // Example: the top is a native screen and the previous one is not Flutter, so both
            // checks fail and the page opens in a new FlutterTeamActivity.
            toOneYuanAdRemovalDetailPage(context, from)
            return
        }
        // 采用二级引擎进行页面的打开方式
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/adFree"
            it["from"] = from
        }
        // Otherwise the same adFree config is opened in EmptyFlutterActivity through
        // toSecondEnginePage.
        toSecondEnginePage(context, paras)
    }

    override fun toOneYuanAdRemovalDetailPage(context: Context, from: String) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/adFree"
            it["from"] = from
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toPathDetail(context: Context, teamId: Long, routeId: Long) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "team_main/pathDetailPage"
        // Keys here are teamID and routeID in capitals, and both ids are sent as strings.
        map["teamID"] = "$teamId"
        map["routeID"] = "$routeId"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toPersonalFlutter(context: Context) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/personal"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toPersonalInfoDownloadPage(context: Context) {
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "settings/personal_info_download"
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json, needRertyRun = true))
    }

    override fun toPersonalInformationSystemAuthorityManagement(context: Context) {
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            TaggedLog.info(TAG, "Activity is Finishing...Please try later.")
            return
        }
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "settings/personal_information_system_authority_management"
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json, needRertyRun = true))
    }

    override fun toPhotoSyncSettingPage(context: Context, teamId: Long) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/photo_sync_settings"
            it["teamId"] = "$teamId"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toPhotographicEvidenceCenter(activity: FragmentActivity, from: Int) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "evidence/main"
            it["from"] = from
        }
        val json = paras.toJson()
        activity.startActivity(FlutterTeamActivity.buildIntent(activity, json))
    }

    override fun toPluginDetail(context: Context, uriStr: String) {
        try {
            // Builds the config from the URL query with no isSupportProtocol check. Only
            // NullPointerException is caught; any other exception reaches the caller.
            val uri = Uri.parse(uriStr)
            val json = uriQueryToJson(uri)
            context.startActivity(FlutterTeamActivity.buildIntent(context, json))
        } catch (e: NullPointerException) {
            TaggedLog.debug(TAG, "toPluginDetail exception ${e.message}")
        }
    }

    override fun toPluginTabFlutter(context: Context, jumpType: Int) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "team_main/pluginCenter"
        map["jumpType"] = jumpType
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toProductDetail(context: Context, type: Int, fromType: Int) {
        try {
            // Goes through toFlutter, so the page opens only if Dart accepts the URL; type and
            // fromType arrive in Dart as strings.
            toFlutter(context, "https://app.example?r=web/unsupport&action=mall/product_detail&type=$type&fromType=${fromType}", false)
        }catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toProductDetail failed")
        }
    }

    override fun toPuzzleCaptureTypesetting(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        photoHasTakenNum: Int
    ) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["routeName"] = "puzzle/capture_typesetting_dialog"
        paramsMap["photoNum"] = photoHasTakenNum
        val json = paramsMap.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toPuzzleFlutter(context: Context, photoIdList: List<String>?) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "puzzle_page/main"
            if (photoIdList != null) {
                it["photoIds"] = photoIdList
            }
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toPuzzleTypeFlutter(context: Context) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "puzzle_type/home"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toReceiveWatermarkPage(
        manager: FragmentManager,
        map: Map<*, *>,
        flutterLifeRecycle: IFlutterLifeRecycle
    ) {
        // The caller's map is copied, and routeName overwrites any value it already had.
        val paras = map.toMutableMap().also {
            it["routeName"] = "receiveWatermarkPage"
        }
        val json = paras.toJson()
        // If a Flutter fragment is already showing, popToRoot first sends the routes back to root.
        // Then, on the main thread, the fragment is hidden and shown again with the new config
        // after a fixed 500 ms wait, which is not tied to the hide finishing.
        if (flutterLifeRecycle.isShowing()) {
            popToRoot()
            AppCoroutineScope.launch(Dispatchers.Main) {
                flutterLifeRecycle.hideFlutterFragment()
                delay(500)
                flutterLifeRecycle.showFlutterFragment(manager, json)
            }
        } else {
            flutterLifeRecycle.showFlutterFragment(manager, json)
        }
    }

    override fun toRectificationStatistics(context: Context, from: String) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "watermark/rectification_statistics"
            it["from"] = from
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toSecondEnginePage(context: Context, params: Map<String, Any>) {
        val intent = Intent(context, EmptyFlutterActivity::class.java)
        // The map is copied into a HashMap because putExtra needs a Serializable. The values
        // inside must be serializable too, or the intent cannot be marshalled.
        intent.putExtra("params", HashMap(params))
        context.startActivity(intent)
    }

    override fun toSecurityRiskResultPage(context: Context, keyCode: String, recordId: Long, data: String?, path: String?, status: Int) {
        try {
            val builder = StringBuilder()
            // keyCode, data and path are URL-encoded. data and path are skipped when null or
            // empty, and recordId when not positive, while status is always appended. Example:
            // keyCode A B, recordId 0, status 1 gives …&keyCode=A%20B&status=1.
            builder.append("https://app.example?r=web/unsupport&action=watermark/security_risk_result_page&keyCode=${Uri.encode(keyCode)}")
            if (!TextUtils.isEmpty(data)) builder.append("&data=${Uri.encode(data)}")
            if (recordId > 0) builder.append("&recordId=$recordId")
            if (!TextUtils.isEmpty(path)) builder.append("&path=${Uri.encode(path)}")
            builder.append("&status=$status")

            TaggedLog.error(TAG, "toSecurityRiskMainPage url $builder")

            toFlutter(context, builder.toString(), false)
        }catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toSecurityRiskMainPage failed")
        }
    }

    override fun toSyncTimeFlutter(context: Context) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "sync_time_page"
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamFlutter(context: Context, needGuide: Boolean) {
        TaggedLog.info(TAG, "toTeamFlutter, needGuide = $needGuide")
        if (!FlutterSingTaskUtil.isCurrentActivityFinished()) {
            return
        }
        // Same hasTeam rule as getCommonRouteConfig: a missing TeamService counts as having no
        // team.
        val hasTeam = !(Axis.getService(TeamService::class.java)?.isTeamEmpty ?: true)
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/main"
            it["hasTeam"] = hasTeam
            it["needGuide"] = needGuide
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamFlutterChoosePage(context: Context, teamId: String, isAdministrator: Boolean) {
        val paras = hashMapOf<String, Any>().also {
            // This route uses the snake_case keys is_master and team_id, unlike the camelCase of
            // most routes.
            it["is_master"] = isAdministrator
            it["routeName"] = "team_main/TeamFlutterChoosePage"
            it["team_id"] = teamId
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamMainTabFlutter(context: Context, teamId: String, tabIndex: String, isInvited: Boolean) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/detail"
            it["teamId"] = teamId
            it["tabIndex"] = tabIndex
            it["isInvited"] = isInvited
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamMomentUploadSettingPage(context: Context, teamId: Long, from: Int) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/moment_upload_setting"
            // Same config as the fragment overload below; this one opens a new
            // FlutterTeamActivity.
            it["teamId"] = "$teamId"
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamMomentUploadSettingPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamId: Long,
        from: Int
    ) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/moment_upload_setting"
            it["teamId"] = "$teamId"
            it["from"] = from
        }
        val json = map.toJson()
        // Fragment form of the route above: identical config, shown through flutterLifeRecycle.
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toTeamMsgListFlutter(context: Context, teamId: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/msg"
            it["teamId"] = teamId
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamSyncSettingPage(context: Context, teamId: Long, from: TeamWatermarkSettingFrom) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/sync_setting"
            it["teamId"] = "$teamId"
            // from is sent as the enum ordinal, so reordering the TeamWatermarkSettingFrom
            // constants changes the number Dart receives; the fragment overload below does the
            // same.
            it["from"] = from.ordinal
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toTeamSyncSettingPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamId: Long,
        from: TeamWatermarkSettingFrom
    ) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/sync_setting"
            it["teamId"] = "$teamId"
            it["from"] = from.ordinal
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toTeamVipFlutter(context: Context, teamId: Long, from: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team/vip"
            it["teamId"] = "$teamId"
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toVehicleInfoInput(context: Context, teamId: String, plateNum: String, licenseMode: Int) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "vehicle_statistic/vehicleInfoInput"
            it["teamId"] = teamId
            it["plateNum"] = plateNum
            // licenseMode is sent as a string here.
            it["licenseMode"] = "$licenseMode"
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toVehicleTutorialsPageFlutter(context: Context) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "team_main/vehicleTutorials"
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toVerifyPhotoPickerPage(context: Context, verifyRemainCount: Int) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/verify_photo_picker_page_route"
            it["verifyRemainCount"] = verifyRemainCount
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toVipFlutter(context: Context, from: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/viphome"
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toVisitNotesDialogs(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle, custInfo: CustInfo,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        teamId: Long?,
        initialNotes: String?,
        finishVisit: Boolean
    ) {
        try {
            // The CustInfo protobuf is serialized to bytes and sent as Base64 text, because the
            // route config is JSON.
            val protoBuf = Base64.encodeToString(custInfo.toByteArray(), 2)
            val routerConfig = hashMapOf<String, Any?>()
            routerConfig["routeName"] = "watermark/visit_notes_dialogs"
            routerConfig["customer"] = protoBuf
            teamId?.let {
                routerConfig["teamId"] = teamId
            }
            sLocationName?.let {
                routerConfig["sLocationName"] = sLocationName
            }
            dLng?.let {
                routerConfig["dLng"] = dLng
            }
            dLat?.let {
                routerConfig["dLat"] = dLat
            }
            initialNotes?.let {
                routerConfig["initialNotes"] = initialNotes
            }
            routerConfig["finishVisit"] = finishVisit
            val routerConfigStr = routerConfig.toJson()
            TaggedLog.info(TAG, "toVisitNotesDialogs routeConfig: $routerConfigStr")
            flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toVisitNotesDialogs failed")
        }
    }

    override fun toVisitorChooseMemberDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle, teamId: Long
    ) {
        try {
            val routerConfig = hashMapOf<String, Any?>()
            routerConfig["routeName"] = "watermark/visitor_team_member_selector_dialog"
            // teamId is sent as a string.
            routerConfig["teamId"] = teamId.toString()
            val routerConfigStr = routerConfig.toJson()
            TaggedLog.info(TAG, "toVisitorChooseMemberDialog routeConfig: $routerConfigStr")
            flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toVisitorChooseMemberDialog failed")
        }
    }

    override fun toVisitorChooseTeamDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: Int,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        onlyManager: Boolean
    ) {
        // onlyManager and from are always sent; the location name and coordinates only when
        // non-null.
        try {
            val routerConfig = hashMapOf<String, Any?>()
            routerConfig["routeName"] = "watermark/visitor_choose_team_dialog"
            routerConfig["from"] = from
            sLocationName?.let {
                routerConfig["sLocationName"] = sLocationName
            }
            dLng?.let {
                routerConfig["dLng"] = dLng
            }
            dLat?.let {
                routerConfig["dLat"] = dLat
            }
            routerConfig["onlyManager"] = onlyManager
            val routerConfigStr = routerConfig.toJson()
            TaggedLog.info(TAG, "toVisitorChooseTeamDialog routeConfig: $routerConfigStr")
            flutterLifeRecycle.showFlutterFragment(manager, routerConfigStr)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "toVisitorChooseTeamDialog failed")
        }
    }

    override fun toWatermarkBrandLogoListPage(
        context: Context,
        fromPageType: Int,
        watermarkCell: WatermarkCell,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    ) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "watermark/to_watermark_brand_logo_list_page"
            it["fromPageType"] = fromPageType
            it["watermarkCell"] = watermarkCell.toConvertJson()
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toWatermarkMain(context: FragmentActivity, watermarkCommon: WatermarkCommon) {
        val map = hashMapOf<String, Any>()
        map["routeName"] = "watermark/mainPage"
        map["watermarkCommon"] = GsonUtils.toJson(watermarkCommon)
        val json = map.toJson()
        // Calls FlutterFactory.deInit with a fixed from value before starting the activity; it is
        // the only navigation method in this class that does so.
        FlutterFactory.instance.deInit(3)
        val intent = FlutterTeamActivity.buildIntent(context, json)
        context.startActivity(intent)
    }

    override fun toWatermarkPreviewPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        wmCell: WatermarkCell?,
        isRemoteConfig: Boolean,
        isNewConfig: Boolean,
        isAutoScroll: Boolean,
        externalData: WatermarkExternalData?,
        containerView: View?
    ) {
        val routeName = "watermarkPreview"
        val map = hashMapOf<String, Any>()
        map["routeName"] = routeName
        // The wmCell JSON gains string copies of teamId and modifierId plus both config flags, and
        // the flags are also written at the top level. A null wmCell gives an object whose id
        // strings read null.
        val wmJson = wmCell?.toJson() ?: "{}"
        val wmJsonObject = JsonParser().parse(wmJson).asJsonObject.apply {
            addProperty("teamIdStr", "${wmCell?.teamId}")
            addProperty("modifierIdStr", "${wmCell?.modifierId}")
            addProperty("isRemoteConfig", isRemoteConfig)
            addProperty("isNewConfig", isNewConfig)
        }
        val wmCellJson = wmJsonObject.toJson()
        map["wmCell"] = wmCellJson
        map["isRemoteConfig"] = isRemoteConfig
        map["isNewConfig"] = isNewConfig
        map["isAutoScroll"] = isAutoScroll
        externalData?.let {
            map["externalData"] = externalData.toJson()
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json, externalView = containerView)
    }

    override fun toWatermarkRouteMapEditPage(
        manager: FragmentManager,
        wmCell: WatermarkCell?,
        flutterLifeRecycle: IFlutterLifeRecycle,
        routeMapEnable: Boolean,
        externalData: WatermarkExternalData?,
        containerView: View?
    ) {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["routeName"] = "toRouteMapEditPage"
        val wmJson = wmCell?.toJson() ?: "{}"
        // Parsed and re-serialized with no added properties, unlike the preview and dispatcher
        // routes.
        val wmJsonObject = JsonParser().parse(wmJson).asJsonObject
        val wmCellJson = wmJsonObject.toJson()
        paramsMap["wmCell"] = wmCellJson
        paramsMap["routeMapEnable"] = routeMapEnable
        externalData?.let {
            paramsMap["externalData"] = externalData.toJson()
        }
        val json = paramsMap.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json, externalView = containerView)
    }

    override fun toWatermarkSettingDispatcherPage(
        manager: FragmentManager,
        wmCell: WatermarkCell?,
        flutterLifeRecycle: IFlutterLifeRecycle,
        isRemoteConfig: Boolean,
        isNewConfig: Boolean,
        isAutoScroll: Boolean,
        externalData: WatermarkExternalData?,
        containerView: View?,
        viewClickInfo: ViewClickInfo?,
        clickFrom: ClickFrom?
    ) {
        val routeName = "wmDispatcherPage"
        val map = hashMapOf<String, Any>()
        map["routeName"] = routeName
        val wmJson = wmCell?.toJson() ?: "{}"
        // Same enrichment of wmCell as in toWatermarkPreviewPage.
        val wmJsonObject = JsonParser().parse(wmJson).asJsonObject.apply {
            addProperty("teamIdStr", "${wmCell?.teamId}")
            addProperty("modifierIdStr", "${wmCell?.modifierId}")
            addProperty("isRemoteConfig", isRemoteConfig)
            addProperty("isNewConfig", isNewConfig)
        }
        val wmCellJson = wmJsonObject.toJson()
        map["wmCell"] = wmCellJson
        map["isRemoteConfig"] = isRemoteConfig
        map["isNewConfig"] = isNewConfig
        map["isAutoScroll"] = isAutoScroll
        externalData?.let {
            map["externalData"] = externalData.toJson()
        }
        // viewClickInfo goes as nested JSON and clickFrom by its value, each only when non-null.
        viewClickInfo?.let {
            map["viewClickInfo"] = viewClickInfo.toJson()
        }
        clickFrom?.let {
            map["clickFrom"] = clickFrom.value
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json, externalView = containerView)
    }

    override fun toWatermarkSettingPage(context: Context) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "watermark_setting"
        }
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toWeatherPage(manager: FragmentManager, context: Context, flutterLifeRecycle: IFlutterLifeRecycle) {
        val paras = hashMapOf<String, Any>().also {
            it["routeName"] = "camera/weather"
        }
        val json = paras.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toWorderDetailFlutter(context: Context, workorderId: String, from: String) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/workorderdetail"
            it["workorderId"] = workorderId
            it["from"] = from
        }
        val json = map.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toWorkbenchIntroduction(context: Context) {
        val paras = hashMapOf<String, Any>()
        paras["routeName"] = "team/workbench_introduction"
        val json = paras.toJson()
        context.startActivity(FlutterTeamActivity.buildIntent(context, json))
    }

    override fun toIndustryList(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    ) {
        val map = hashMapOf<String, Any>().also {
            it["routeName"] = "team_main/industry"
            it["from"] = true
        }
        val json = map.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, json)
    }

    override fun toWorkerRecordMainPage(context: Context) {
        toFlutter(context, "https://app.example?r=web/unsupport&action=worker/work_record_main_page", false)
    }

    override fun hasMessageRedPoint(): MutableLiveData<Boolean> {
        return messageRedPoint
    }

    override fun generatePuzzleCapture(
        resultPath: String,
        key: String,
        list: List<Map<String, Any>>
    ) {
        // Forwards the puzzle result to Dart; nothing happens if PuzzleMethodChannel is
        // unavailable.
        FlutterFactory.instance.channel<PuzzleMethodChannel>()?.sendSimplePuzzle(resultPath, key, list)
    }

    override fun getLocationAccurate(
        wmCell: WatermarkCell,
        callback: (LocationAccurateResult) -> Unit
    ) {
        // The callback runs inside the launched coroutine, so it may fire after this method has
        // returned; without the Flutter engines it gets the channel's answer to no reply.
        AppCoroutineScope.launch(Dispatchers.Main) {
            FlutterFactory.instance.channel<WatermarkConfigFlutterChannel>()?.getLocationAccurate(wmCell.toConvertJson(), callback)
                ?: callback(LocationAccurateResult.NONE)
        }
    }

    override fun getMultiConfigInfo(
        wmCell: WatermarkCell,
        callback: (String) -> Unit
    ) {
        AppCoroutineScope.launch(Dispatchers.Main) {
            // Without the channel, the callback receives an empty string, still from inside the
            // launched coroutine on the main thread.
            FlutterFactory.instance.channel<WatermarkConfigFlutterChannel>()?.getMultiConfigInfo(wmCell.toConvertJson(), callback)
                ?: callback("")
        }
    }

    /**
     * No coroutine and no fallback: when QrCodeChannel is absent, action is never called.
     */
    override fun getQRCodeImage(qrPath: String, action: (String) -> Unit) {
        FlutterFactory.instance.channel<QrCodeChannel>()?.getQrCodeImage(qrPath, action)
    }

    override fun getSecurityCodeVisibility(
        wmCell: WatermarkCell,
        callback: (Boolean) -> Unit
    ) {
        AppCoroutineScope.launch(Dispatchers.Main) {
            // The fallback when the channel is absent is false.
            FlutterFactory.instance.channel<WatermarkConfigFlutterChannel>()?.getSecurityCodeVisibilityCallback(wmCell.toConvertJson(), callback)
                ?: callback(false)
        }
    }

    override fun isEditable(
        wmCell: WatermarkCell,
        callback: (Boolean) -> Unit
    ) {
        AppCoroutineScope.launch(Dispatchers.Main) {
            // The fallback is true, so without the channel the cell counts as editable.
            FlutterFactory.instance.channel<WatermarkConfigFlutterChannel>()?.isEditable(wmCell.toConvertJson(), callback)
                ?: callback(true)
        }
    }

    /**
     * A reply that is not a String yields null; otherwise Gson decodes it as CapStdDetItems.
     */
    override suspend fun parseAiDetConfig(jsonStr: String?) = (FlutterFactory.instance.askDart("com.ai.marki/watermark", "parseAiDetConfig", mapOf("jsonStr" to jsonStr)) as? String)?.let { GsonUtils.fromJson(it, CapStdDetItems::class.java) }

    /**
     * Null when AIModelChannel is unavailable.
     */
    override suspend fun queryAILeftTimes() = FlutterFactory.instance.channel<AIModelChannel>()?.queryAILeftTimes()

    override fun reloadSecondEngine(routeName: String) {
        // main = false picks the channel on the second engine, the same selector that
        // navigateSecondEngine and getWatermarkCellSecond use.
        FlutterFactory.instance.channel<ReloadChannel>(main = false)?.reloadRoute(routeName, from = 0)
    }

    override suspend fun getWatermarkTagInfo(key: String): String {
        // Any non-string reply, including none, becomes an empty string.
        return FlutterFactory.instance.askDart("com.ai.marki/watermark", "getWatermarkTagInfo", mapOf("watermarkKey" to key)) as? String ?: ""
    }

    override suspend fun getCurrCustId(): String? {
        return FlutterFactory.instance.askDart("com.ai.marki/watermark", "getCurrCustId", null) as? String
    }

    override fun refreshUserInfo() {
        FlutterFactory.instance.channel<ThirdLoginFlutterChannel>()?.refreshUserInfo()
    }

    override suspend fun getTextAvatarColor(): String {
        // Empty string when UserMethodChannel is missing, the same as getTextAvatarColorByUid.
        return FlutterFactory.instance.channel<UserMethodChannel>()?.getTextAvatarColor() ?: ""
    }

    /**
     * Returns null when the reply is not a string; otherwise WatermarkCell.fromJson decodes it.
     * getWatermarkCellSecond makes the same request with main = false.
     */
    override suspend fun getWatermarkCell(
        key: String,
        requestRemote: Boolean
    ) = (FlutterFactory.instance.askDart("com.ai.marki/watermark", "getWatermarkCellById", mapOf("watermarkKey" to key, "requestRemote" to requestRemote)) as? String)?.let { WatermarkCell.fromJson(it) }

    override fun updateBindPhone() {
        FlutterFactory.instance.channel<ChangeBindPhoneChannel>()?.updateBindPhone()
    }

    override suspend fun getTextAvatarColorByUid(uid: Long) =
        FlutterFactory.instance.channel<UserMethodChannel>()?.getTextAvatarColorByUid(uid) ?: ""


    /**
     * Suspending form of getSecurityCodeVisibility, with the same false fallback.
     */
    override suspend fun getSecurityCodeVisibilitySuspend(wmCell: WatermarkCell) =
        FlutterFactory.instance.channel<WatermarkConfigFlutterChannel>()?.getSecurityCodeVisibility(wmCell.toConvertJson()) ?: false

    override fun tryToClearRequiredItem(key: String?, type: Int) {
        // tellDart sends without waiting for a reply; a null key is sent as is.
        FlutterFactory.instance.tellDart("com.ai.marki/watermark", "tryToClearRequiredItem", mapOf("watermarkKey" to key, "type" to type))
    }

    override suspend fun checkCurrWatermarkUpdate(
        key: String,
        scene: Int
    ) = (FlutterFactory.instance.askDart("com.ai.marki/watermark", "checkCurrWatermarkUpdate", mapOf("watermarkKey" to key, "scene" to scene)) as? String)?.let { WatermarkCell.fromJson(it) }

    override fun sendLifecycleResume() {
        // Acts only when the main engine and its lifecycle channel exist, and then reports the app
        // as resumed to Flutter.
        FlutterFactory.instance.mainEngine?.lifecycleChannel?.appIsResumed()
    }

    override fun initFlutter(from: Int) {
        // Forwards the caller's from value; init() uses a fixed one.
        FlutterFactory.instance.initFlutter(from)
    }

    override fun deInit(from: Int) {
        FlutterFactory.instance.deInit(from)
    }

    override fun toPhotoEvidenceList(activity: FragmentActivity) {
        // Only asks PhotoEvidenceChannel for the evidence list; no page is started here.
        FlutterFactory.instance.channel<PhotoEvidenceChannel>()?.requestEvidenceList()
    }

    override suspend fun checkScanCodeResult(teamId: Long, scanResultCode: String) =
        FlutterFactory.instance.channel<DeviceManagementChannel>()?.checkScanCodeResult(teamId, scanResultCode)

    /**
     * Null when NFCChannel is unavailable, so callers must tell null apart from false.
     */
    override suspend fun atInspectionPointManage() =
        FlutterFactory.instance.channel<NFCChannel>()?.isAtInspectionPoint()

    override fun detectedNfc(tagId: String) {
        FlutterFactory.instance.channel<NFCChannel>()?.sendDetectedNfc(tagId)
    }

    /**
     * Defaults to true when VisitorChannel is unavailable.
     */
    override fun hasRecommendCustForVisitor() = FlutterFactory.instance.channel<VisitorChannel>()?.hasRecommendCustomer() ?: true

    override suspend fun getWatermarkCellSecond(
        key: String,
        requestRemote: Boolean
    ) = (FlutterFactory.instance.askDart("com.ai.marki/watermark", "getWatermarkCellById", mapOf("watermarkKey" to key, "requestRemote" to requestRemote), main = false) as? String)?.let { WatermarkCell.fromJson(it) }

    /**
     * Without RedPointChannel, a Single emitting false is returned, so subscribers still get a
     * value.
     */
    override fun hasRedPoint() = FlutterFactory.instance.channel<RedPointChannel>()?.redPoint() ?: Single.just(false)

    /**
     * Single.create runs on each subscription, so the message is sent every time. The emitter is
     * handed to TeamWatermarkRedDotCallback, and the Single emits only when that callback
     * completes it.
     */
    override fun getTeamWatermarkRedDot(): Single<Map<Long, Int>> = Single.create { FlutterFactory.instance.tellDart("com.ai.marki/watermark", "getTeamWatermarkRedDot", "", TeamWatermarkRedDotCallback(it)) }

    override fun noticeUseWatermark(watermarkKey: WatermarkKey) {
        // The use time is taken from NtpClient rather than the device clock.
        FlutterFactory.instance.tellDart("com.ai.marki/watermark", "noticeUseWatermark", mapOf("key" to watermarkKey.key, "time" to NtpClient.currentTimeMillis()))
    }

    override fun onBackApp() {
        FlutterFactory.instance.channel<VisitorChannel>()?.notifyBackApp()
    }

    override fun onExportWordComplete(docuType: String, path: String?) {
        FlutterFactory.instance.channel<ExportWordChannel>()?.notifyExportComplete(docuType, path)
    }
    /**
     * Reads the first two list items as booleans: a missing item, or anything other than true,
     * counts as false, and a non-list reply gives null. Example: [true] yields Pair(true, false).
     */
    override suspend fun checkBrandLogoSupportAndSet(key: String) =
        (FlutterFactory.instance.askDart("com.ai.marki/watermark", "checkBrandLogoSupportAndSet", mapOf("watermarkKey" to key)) as? List<*>)?.let { Pair(it.getOrNull(0) == true, it.getOrNull(1) == true) }

    override fun loginIntercom() {
        FlutterFactory.instance.channel<IntercomChannel>()?.sendLoginIntercom()
    }

    override fun changeBindWeChatState(code: Int, desc: String) {
        FlutterFactory.instance.channel<ThirdLoginFlutterChannel>()?.notifyBindWeChatState(code, desc)
    }

    override fun registerIntercomBroadcast() {
        // Passes IntercomBroadcastHandler to the channel's getRoomId call.
        FlutterFactory.instance.channel<IntercomChannel>()?.getRoomId(IntercomBroadcastHandler)
    }

    override fun notifyFlutterHandleSvcMessage(msgType: String, msgBody: String) {
        // The payload is serialized to a JSON string before sending, whereas the other tellDart
        // calls here pass a map, null or an empty string.
        FlutterFactory.instance.tellDart("com.ai.marki/common", "notifyFlutterHandleSvcMessage", mapOf("msgType" to msgType, "msgBody" to msgBody).toJson())
    }

    override fun updateSecurityRiskData(data: String, status: Int) {
        FlutterFactory.instance.channel<SecurityRiskMethodChannel>()?.updateResultData(data, status)
    }

    /**
     * The activity that FlutterFactory currently tracks, or null.
     */
    override fun getFlutterActivity(): Activity? = FlutterFactory.instance.currentActivity

    override fun changeUnbindWeChatState(method: String) {
        FlutterFactory.instance.channel<ThirdLoginFlutterChannel>()?.notifyUnbindWeChatState(method)
    }

    override fun mainEnginePopToRoot() {
        // Resets the main engine router directly, whereas popToRoot only posts
        // RouteFlutterToRootEvent over Sly.
        FlutterFactory.instance.resetMainRouter()
    }

    override fun navigateSecondEngine(routeName: String) {
        FlutterFactory.instance.channel<ReloadChannel>(main = false)?.sendRoute(routeName)
    }

    override suspend fun preCacheImage(resPath: String) = FlutterFactory.instance.channel<ImagePreCacheChannel>()?.preCacheImage(resPath) ?: false

    override fun popToRoot() {
        // Posts an event rather than acting directly; toReceiveWatermarkPage calls this before
        // re-showing its fragment.
        Sly.postMessage(RouteFlutterToRootEvent())
    }

    override fun isFlutterActivity(context: String?): Boolean {
        // Compares the given class name with FlutterTeamActivity's name, but only while
        // FlutterFactory has a current activity. With none, the right-hand side is null, so only a
        // null name matches.
        return context == FlutterFactory.instance.currentActivity?.let { FlutterTeamActivity::class.java.name }
    }

    override fun notifyModCustName(data: String) {
        FlutterFactory.instance.channel<VisitorChannel>()?.sendModCustName(data)
    }

    override fun maybeReportIndustry(
        hdid: String,
        firstIndustry: String,
        secondIndustry: String,
        industrySource: String
    ) {
        FlutterFactory.instance.channel<IndustryTypesChannel>()?.reportIndustry(hdid, firstIndustry, secondIndustry, industrySource)
    }

    override fun navigateIntercom(context: Context, inviteRoomConfig: InviteRoomConfig?) {
    }

    override fun isInitFlutter() = FlutterFactory.instance.isInitialized()

    override fun syncWatermarkList() {
        // Sent with no arguments.
        FlutterFactory.instance.tellDart("com.ai.marki/watermark", "syncWatermarkList", null)
    }

    override fun setPipEnable(key: String, pipEnable: Boolean) {
        FlutterFactory.instance.tellDart("com.ai.marki/watermark", "setPipEnable", mapOf("watermarkKey" to key, "pipEnable" to pipEnable))
    }

    override fun checkShareCodeAndResult(shareCode: String) {
        FlutterFactory.instance.channel<WatermarkShareChannel>()?.requestWatermarkConfigs(shareCode)
    }

    override fun setScanBarCodeResult(map: Map<String, String>) {
        FlutterFactory.instance.tellDart("com.ai.marki/common", "scanBarCode", map)
    }

    /**
     * Resolves to true only when Dart replies exactly true; any other reply maps to false.
     * toFlutter relies on this answer before opening a page.
     */
    override fun isSupportProtocol(url: String) = FlutterFactory.instance.askDartSingle("com.ai.marki/common", "isSupportProtocol", url) { it == true }

    override fun startVideoEditorWatermark(
        activity: FragmentActivity,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        localResource: LocalResource,
    ) {
        // Only the path of localResource is used: it becomes a file Uri for VideoEditorService,
        // and nothing happens if that service is not found.
        Axis.getService(VideoEditorService::class.java)?.startVideoEditorWatermark(activity, Uri.fromFile(java.io.File(localResource.path)))
    }

    override fun loadAdFreeConfig() {
        // Sent with an empty-string argument.
        FlutterFactory.instance.tellDart("com.ai.marki/adChannel", "loadRewardConfList", "")
    }

    override fun isShowWatermarkPanel(): Boolean {
        return showWatermarkPanel
    }
}
