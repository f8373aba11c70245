/*
 * Declares the calls that other modules use to reach a Flutter-hosted team and watermark module,
 * with no state and no implementation of its own. Calls that take a Context open a page from that
 * context. Calls that take a FragmentManager and an IFlutterLifeRecycle attach Flutter content to
 * a host's fragment stack. Results come back in one of four ways: as suspend return values, as
 * Kotlin callbacks, as RxJava Single, or as LiveData, and a caller must consume each in its own
 * way. Engine setup is exposed through initFlutter, isInitFlutter and deInit, and the same from
 * code is passed to both init and deInit.
 */
package com.ai.marki.team.flutter.api

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.common.api.bean.InviteRoomConfig
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkNewInfo
import com.dralavo.imageselector.LocalResource
import com.galvolia.prirolia.messagecenter.messagehandle.ClickFrom
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode

import io.reactivex.Single

/**
 * 存放团队模块相关项目Plugin
 */
interface TeamFlutterService {
    /**
     * Takes a nullable String rather than a Context, so callers can pass a plain identifier or
     * null. Any null handling is left to the implementing class.
     */
    fun isFlutterActivity(context: String?): Boolean

    /**
     * Opens the VIP page from the given Context, and from names the entry point as a free-form
     * String.
     */
    fun toVipFlutter(context: Context, from: String)

    /**
     * The Context overload opens the upload setting page on its own, while the overload below
     * hosts it inside an existing FragmentManager and ties it to the given IFlutterLifeRecycle.
     */
    fun toTeamMomentUploadSettingPage(context: Context, teamId: Long, from: Int)
    fun toTeamMomentUploadSettingPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamId: Long,
        from: Int
    )

    /**
     * Returns the class as a String rather than a Class object, so callers can compare it against
     * names without loading the class.
     */
    fun getTeamActivityClass(): String

    //TeamFlutter层路由
    fun toFullscreenSelectorCustomerDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: Int,
        teamId: Long?,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        finishVisit: Boolean,
        visitId: String?
    )

    /**
     * A null teamIdList is allowed by the signature, and the implementation decides whether it
     * means no teams or all teams.
     */
    fun showTeamSyncFailDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamIdList: List<String>?
    )

    /**
     * Unlike the team chooser below, this takes a required non-null teamId, so a team must be
     * known before the member list is shown.
     */
    fun toVisitorChooseMemberDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamId: Long
    )

    /**
     * Location arrives as three separately nullable values, so a name can be present while the
     * coordinates are missing, or the reverse.
     */
    fun toVisitorChooseTeamDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: Int,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        onlyManager: Boolean
    )

    /**
     * Takes no extra arguments beyond the host FragmentManager and lifecycle bridge, the same
     * shape as showTeamSyncDialog.
     */
    fun showTeamSelectDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
    )

    fun showTeamSyncDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
    )

    /**
     * The replacement has the same parameters and the same default of requestRemote = true, so
     * callers can switch by renaming the call. Defaults declared here also apply to every
     * override, because Kotlin overrides cannot redeclare them.
     */
    @Deprecated("Use getWatermarkCellSecond instead")
    suspend fun getWatermarkCell(key: String, requestRemote: Boolean = true): WatermarkCell?

    suspend fun getWatermarkCellSecond(key: String, requestRemote: Boolean = true): WatermarkCell?

    fun getQRCodeImage(qrPath: String, action: (bitmap: String) -> Unit)

    /**
     * Answers through a callback rather than a return value, so the Boolean may arrive after the
     * call returns.
     */
    fun isEditable(wmCell: WatermarkCell, callback: (editable: Boolean) -> Unit)

    /**
     * Callback form of getSecurityCodeVisibilitySuspend, which returns the same Boolean from a
     * coroutine instead.
     */
    fun getSecurityCodeVisibility(wmCell: WatermarkCell, callback: (show: Boolean) -> Unit)

    /**
     * Delivers the multi-config data as a raw JSON String, so parsing it is left to the caller.
     */
    fun getMultiConfigInfo(wmCell: WatermarkCell, callback: (json: String) -> Unit)

    /**
     * Emits a single map, or an error, with Long keys and Int values, and a caller must subscribe
     * to receive it.
     */
    fun getTeamWatermarkRedDot(): Single<Map<Long, Int>>

    /**
     * The Context overload opens a standalone page, while the FragmentManager overload below hosts
     * the same page in an existing fragment stack. Both identify the caller with a
     * TeamWatermarkSettingFrom rather than an Int.
     */
    fun toTeamSyncSettingPage(
        context: Context,
        teamId: Long,
        from: TeamWatermarkSettingFrom
    )
    fun toTeamSyncSettingPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        teamId: Long,
        from: TeamWatermarkSettingFrom
    )

    /**
     * Team-scoped version of toVipFlutter, which adds the teamId to the same from String.
     */
    fun toTeamVipFlutter(context: Context, teamId: Long, from: String)

    /**
     * The outbound, inbound and stocktaking pages share the same four parameters, so a call that
     * targets the wrong one still compiles.
     */
    fun gotoInventoryOutboundPage(
        context: Context,
        teamId: Long,
        serial: String,
        filePath: String
    )

    fun gotoInventoryInboundPage(
        context: Context,
        teamId: Long,
        serial: String,
        filePath: String
    )

    fun gotoInventoryStocktakingPage(
        context: Context,
        teamId: Long,
        serial: String,
        filePath: String
    )

    /**
     * Unlike the three inventory calls above, this one takes no filePath.
     */
    fun gotoInventoryAddItemPage(
        context: Context,
        teamId: Long,
        serial: String
    )

    /**
     * Suspends until a color String is available. The variant below takes an explicit uid instead
     * of relying on the implementation's current user.
     */
    suspend fun getTextAvatarColor(): String

    suspend fun getTextAvatarColorByUid(uid: Long): String

    /**
     * Only needs a Context to open the page.
     */
    fun toAppPermissionPage(context: Context)

    /**
     * Abstract nullable property, so every implementation must supply a getter. Callers must
     * handle null.
     */
    val externalData: WatermarkExternalData?

    fun toLocationSearchPage(
        context: Context,
        scene: Int,
        locationAccurate: LocationAccurate,
        searchLocation: Location?,
        from: Int?,
        sceneGroup: List<Int>

    )

    /**
     * Needs both a Context and a FragmentManager, unlike most of the hosted calls, which take only
     * the FragmentManager.
     */
    fun toWeatherPage(
        manager: FragmentManager,
        context: Context,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    /**
     * Coordinates are non-null Doubles here, unlike the nullable location triples that the dialog
     * calls accept.
     */
    fun appFeedbackLocationSelect(context: Context, longitude: Double, latitude: Double)

    /**
     * Read side of the flag that setUserModifyNickname writes.
     */
    fun isUserModifyNickname(): Boolean

    fun setUserModifyNickname(isModify: Boolean)

    /**
     * Callback counterpart to the other WatermarkCell queries, and it returns a structured
     * LocationAccurateResult rather than a primitive.
     */
    fun getLocationAccurate(
        wmCell: WatermarkCell,
        callback: (result: LocationAccurateResult) -> Unit
    )

    fun toPhotoEvidenceList(activity: FragmentActivity)

    fun hasRecommendCustForVisitor(): Boolean

    fun setPipEnable(key: String, pipEnable: Boolean)

    fun toTeamMsgListFlutter(context: Context, teamId: String)

    /**
     * Paired with deInit. Both take a from Int, so an implementation can tell which caller set up
     * the engine and which one releases it.
     */
    fun initFlutter(from: Int)

    /**
     * Lets a caller check the setup state before calling into the engine.
     */
    fun isInitFlutter(): Boolean

    fun deInit(from: Int)

    fun showIndustryRecommendationDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    )

    /**
     * The name suggests the report may be skipped, and that choice is left to the implementation.
     * All four values are non-null Strings.
     */
    fun maybeReportIndustry(hdid: String, firstIndustry: String, secondIndustry: String, industrySource: String)

    /**
     * Observable form of a red-point state. hasRedPoint below returns a one-shot Single<Boolean>
     * instead.
     */
    fun hasMessageRedPoint(): LiveData<Boolean>

    /**
     * watermarkNewInfo defaults to null, so callers that only have a WatermarkCommon can omit it.
     */
    fun showWatermarkMainFragment(
        manager: FragmentManager,
        watermarkCommon: WatermarkCommon,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkNewInfo: WatermarkNewInfo? = null
    )

    fun showWatermarkSearchFragment(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        uri: Uri
    )

    /**
     * Only routeName is required, so getCommonRouteConfig("name") is a valid call with extendMap =
     * null and needGuide = false. The values in extendMap are star-projected, so any value type is
     * accepted.
     */
    fun getCommonRouteConfig(
        routeName: String,
        extendMap: HashMap<String, *>? = null,
        needGuide: Boolean = false
    ): String

    fun loginIntercom()

    /**
     * Passes the message type and body through as Strings, so any parsing happens on the receiving
     * side.
     */
    fun notifyFlutterHandleSvcMessage(msgType: String, msgBody: String)

    /**
     * Inside an implementation, the externalData parameter shadows the externalData property
     * declared above, so reaching the property needs this.externalData.
     */
    fun toMultiConfigInfoPage(
        manager: FragmentManager,
        cell: WatermarkCell,
        multiConfigInfo: MultiConfigInfo,
        flutterLifeRecycle: IFlutterLifeRecycle,
        externalData: WatermarkExternalData? = null
    )

    /**
     * The FragmentManager overload hosts the list in place, and the Context overload below opens
     * it as a page.
     */
    fun toIndustryList(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    fun showPreSubmitWorkOrderDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        mediaId: String,
        from: String
    )

    fun toIndustryList(
        context: Context
    )

    /**
     * The screen ratio is passed as a Double, so callers pass a computed width-to-height value
     * rather than a named size.
     */
    fun toAiCopyWritingGenerateFlutter(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        screenRatio: Double
    )

    /**
     * Returns the tag information as a String, keyed by the watermark key.
     */
    suspend fun getWatermarkTagInfo(key: String): String

    fun notifyModCustName(data: String)

    // 第二引擎
    fun reloadSecondEngine(routeName: String)

    /**
     * Takes open-ended params as Map<String, Any>, so their keys and types are not checked at
     * compile time.
     */
    fun toSecondEnginePage(context: Context, params: Map<String, Any>)

    /**
     * Like reloadSecondEngine, this is addressed only by routeName, but the two are separate
     * operations.
     */
    fun navigateSecondEngine(routeName: String)

    /**
     * Takes no arguments, so the implementation decides which engine receives the resume.
     */
    fun sendLifecycleResume()

    fun noticeUseWatermark(watermarkKey: WatermarkKey)

    /**
     * toAiAssistantMainPage navigates, while getAiAssistantMainPageUrl returns the address for the
     * same from value without navigating.
     */
    fun toAiAssistantMainPage(context: Context, from: Int)

    fun getAiAssistantMainPageUrl(from: Int): String

    /**
     * A null result is distinct from an empty map, so callers must handle both.
     */
    suspend fun queryAILeftTimes(): Map<String, Any>?

    suspend fun checkBrandLogoSupportAndSet(key: String): Pair<Boolean, Boolean>?

    fun registerIntercomBroadcast()

    /**
     * Only needs a Context to open the page.
     */
    fun toChangePhoneWarnHome(context: Context)

    fun toWorderDetailFlutter(context: Context, workerOrderId: String, from: String)

    /**
     * Takes the caller's from code as an Int, like the other Int-coded entry points.
     */
    fun toHideOfficialLogoPage(context: Context, from: Int)

    /**
     * Returns null when no value is available.
     */
    suspend fun getCurrCustId(): String?

    suspend fun atInspectionPointManage(): Boolean?

    fun detectedNfc(tagId: String)

    /**
     * The nullable Boolean gives three outcomes (true, false or null), and callers must not treat
     * null as false without deciding to.
     */
    suspend fun checkScanCodeResult(teamId: Long, scanResultCode: String): Boolean?

    fun setScanBarCodeResult(map: Map<String, String>)

    /**
     * Returns nothing, so any result of the check must come back through another channel.
     */
    fun checkShareCodeAndResult(shareCode: String)

    /**
     * Defaults of inviteRoomConfig = null and from = 0 allow toIntercom(context). navigateIntercom
     * below has no defaults and needs the config argument passed, even if it is null.
     */
    fun toIntercom(
        context: Context, inviteRoomConfig: InviteRoomConfig? = null,
        from: Int = 0
    )

    fun navigateIntercom(context: Context, inviteRoomConfig: InviteRoomConfig?)

    /**
     * Engine-side counterpart to popToRoot below.
     */
    fun mainEnginePopToRoot()

    /**
     * 非引擎自身界面退出到最后一个flutter界面
     */
    fun popToRoot()


    /**
     * Suspends until caching ends and returns a Boolean result.
     */
    suspend fun preCacheImage(resPath: String): Boolean

    fun toNoticePage(context: Context)

    /**
     * Binding reports a numeric code and a description, while unbinding below reports only a
     * method String.
     */
    fun changeBindWeChatState(code: Int, desc: String)

    fun changeUnbindWeChatState(method: String)

    /**
     * Returns null when there is no updated cell for the given key and scene.
     */
    suspend fun checkCurrWatermarkUpdate(key: String, scene: Int): WatermarkCell?

    fun fetchRecordOfTeamSelectedInWorkbench(): Long?

    fun generatePuzzleCapture(resultPath: String, key: String, list: List<Map<String, Any>>)

    /**
     * Nullable, so callers must handle the case where no Flutter activity is available.
     */
    fun getFlutterActivity(): Activity?

    fun getNicknameMode(): NicknameMode

    /**
     * Suspend counterpart to the callback-based getSecurityCodeVisibility.
     */
    suspend fun getSecurityCodeVisibilitySuspend(wmCell: WatermarkCell): Boolean

    /**
     * Builds a path String from a routeConfig String, and the Context is also supplied.
     */
    fun getTeamMainRouterPath(context: Context, routeConfig: String): String

    fun gotoMemberWorkTrackSettingPage(context: Context, from: Int)

    /**
     * One-shot Boolean. Compare it with the LiveData returned by hasMessageRedPoint.
     */
    fun hasRedPoint(): Single<Boolean>

    /**
     * Separate from initFlutter, which takes a from code. These two calls are independent entry
     * points.
     */
    fun init()

    fun initAutoSizeConfig()

    /**
     * Synchronous Boolean query.
     */
    fun isShowWatermarkPanel(): Boolean

    /**
     * Answers asynchronously through a Single, so the result is available only after subscription.
     */
    fun isSupportProtocol(url: String): Single<Boolean>

    /**
     * Takes no arguments and returns nothing, so any loaded config stays with the implementation.
     */
    fun loadAdFreeConfig()

    fun onBackApp()

    /**
     * path is nullable, so the completion can be reported without an output file.
     */
    fun onExportWordComplete(docuType: String, path: String?)

    /**
     * Both input and output are nullable, so a null string or an unparseable one can yield null.
     */
    suspend fun parseAiDetConfig(jsonStr: String?): CapStdDetItems?

    fun refreshUserInfo()

    /**
     * Like the dialog calls below, this takes a from String that identifies the caller.
     */
    fun showActivateVipToSaveOriginalPhotoDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    )

    fun showCaptureStandardDialog(
        manager: FragmentManager,
        wmCell: WatermarkCell,
        isTakePhoto: Boolean,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    fun showIntercomJoinedChannelDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    )

    fun showSettingSyncOriginalPhotoTeamSelectorDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        from: String
    )

    fun showVIPGuideCenterDialogFragment(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    /**
     * Takes an externalView from the caller in addition to the fragment host.
     */
    fun showVehicleInfoInputTeamSelectDialog(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        externalView: View,
        plateNum: String,
        licenseMode: Int
    )

    fun showVipCouponRouter(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        price: String,
        desc: String
    )

    /**
     * Needs a FragmentActivity as well as its FragmentManager.
     */
    fun startVideoEditorWatermark(
        activity: FragmentActivity,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        localResource: LocalResource
    )

    /**
     * Takes no arguments and returns nothing, so callers cannot tell when the sync finishes.
     */
    fun syncWatermarkList()

    fun toActivityCenter(context: Context)

    fun toAddVisitorCustomer(context: Context, teamId: String)

    fun toAnnounceFlutter(context: Context, teamId: String)

    fun toAttendanceRulesPage(context: Context, wmCell: WatermarkCell?)

    fun toBugCreatePage(context: Context)

    /**
     * Only manager, mediaType, resPath and flutterLifeRecycle lack defaults. Because
     * flutterLifeRecycle follows the defaulted secondResPath, a positional call must also pass
     * secondResPath, so named arguments are the practical way to call this.
     */
    fun toCameraConfirmPage(
        manager: FragmentManager,
        mediaType: CaptureMediaType,
        resPath: String,
        secondResPath: String? = null,
        flutterLifeRecycle: IFlutterLifeRecycle,
        size: Size? = null,
        time: Long? = null,
        timeAccuracy: Int? = null,
        location: Location? = null,
        position: String? = null,
        layoutStyle: LayoutMode = LayoutMode.LAYOUT_MODE_NORMAL,
        rotateAngle: Int? = null,
        waterMarkMeta: String? = null,
        recordFinishTime: String? = null,
        recordDuration: String? = null,
        satelliteMapPath: String? = null,
        normalMapPath: String? = null,
        snapshotPath: String? = null,
        isTaskCamera: Boolean = false,
        wmLocation: WmLocation? = null,
        taskSyncToTeam: Boolean = false,
        captureSceneIndex: Int = 0,
        captureGuidelineData: CaptureGuidelineData? = null,
        captureTaskId: Int = 0
    )

    fun toCameraSyncSetting(context: Context)

    fun toCreateWorkOrder(context: Context, id: String, path: String)

    fun toCrossEngineCommonPage(context: Context, paras: Map<*, *>)

    /**
     * isFromPUsh is required, so each caller must state where the URL came from.
     */
    fun toFlutter(context: Context, url: String, isFromPUsh: Boolean)

    fun toFollowUsPage(activity: FragmentActivity)

    fun toHonorDetailPage(context: Context)

    fun toImageEdit(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    /**
     * Same parameters as toImageEditWatermarkType. jumpTo and watermarkExternalData are nullable
     * but have no default, so null must be passed explicitly.
     */
    fun toImageEditNew(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkExternalData: WatermarkExternalData?,
        jumpTo: Int?
    )

    fun toImageEditWatermarkType(
        context: Context,
        path: String,
        from: Int,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        watermarkExternalData: WatermarkExternalData?,
        jumpTo: Int?
    )

    fun toImageHdResultPage(
        context: Context,
        originPath: String,
        hdPath: String,
        isNeedSaveExif: Boolean,
        from: String
    )

    /**
     * Takes the result path and the original path as two Strings in that order, and the types do
     * not guard against swapping them.
     */
    fun toImageRemoveImageResult(context: Context, path: String, originPath: String)

    fun toIndustrySelectNew(context: Context, abTestConfInfo: String)

    /**
     * Takes no Context, unlike the neighbouring navigation calls.
     */
    fun toInspectionDeviceDetail(teamId: Long, scanResultCode: String)

    fun toInviteColleaguesRightsFreePage(context: Context, from: String)

    fun toMallProductDetail(context: Context, productType: Int, from: Int)

    fun toMallProductList(context: Context)

    fun toNotificationMainPage(context: Context)

    fun toOneYuanAdRemovalDetailByEngine(context: Context, from: String)

    fun toOneYuanAdRemovalDetailPage(context: Context, from: String)

    /**
     * Both identifiers are Long values, and routeId follows teamId.
     */
    fun toPathDetail(context: Context, teamId: Long, routeId: Long)

    fun toPersonalFlutter(context: Context)

    fun toPersonalInfoDownloadPage(context: Context)

    fun toPersonalInformationSystemAuthorityManagement(context: Context)

    fun toPhotoSyncSettingPage(context: Context, teamId: Long)

    fun toPhotographicEvidenceCenter(activity: FragmentActivity, from: Int)

    fun toPluginDetail(context: Context, uriStr: String)

    fun toPluginTabFlutter(context: Context, jumpType: Int)

    fun toProductDetail(context: Context, type: Int, fromType: Int)

    fun toPuzzleCaptureTypesetting(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        photoHasTakenNum: Int
    )

    /**
     * photoIdList defaults to null, so toPuzzleFlutter(context) is valid.
     */
    fun toPuzzleFlutter(context: Context, photoIdList: List<String>? = null)

    fun toPuzzleTypeFlutter(context: Context)

    /**
     * The map is star-projected, so its keys and values are not checked at compile time.
     */
    fun toReceiveWatermarkPage(
        manager: FragmentManager,
        map: Map<*, *>,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    fun toRectificationStatistics(context: Context, from: String)

    /**
     * data and path may be null. keyCode, recordId and status are required.
     */
    fun toSecurityRiskResultPage(
        context: Context,
        keyCode: String,
        recordId: Long,
        data: String?,
        path: String?,
        status: Int
    )

    fun toSyncTimeFlutter(context: Context)

    /**
     * needGuide defaults to false.
     */
    fun toTeamFlutter(context: Context, needGuide: Boolean = false)

    fun toTeamFlutterChoosePage(context: Context, teamId: String, isAdministrator: Boolean)

    /**
     * tabIndex is a String, not an Int, and isInvited defaults to false.
     */
    fun toTeamMainTabFlutter(
        context: Context,
        teamId: String,
        tabIndex: String,
        isInvited: Boolean = false
    )

    /**
     * Same plate and license values as showVehicleInfoInputTeamSelectDialog, with the team given
     * directly as a String.
     */
    fun toVehicleInfoInput(context: Context, teamId: String, plateNum: String, licenseMode: Int)

    fun toVehicleTutorialsPageFlutter(context: Context)

    fun toVerifyPhotoPickerPage(context: Context, verifyRemainCount: Int)

    /**
     * Requires a CustInfo. Location, team, notes and finishVisit follow the same shape as
     * toFullscreenSelectorCustomerDialog.
     */
    fun toVisitNotesDialogs(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        custInfo: CustInfo,
        sLocationName: String?,
        dLng: Double?,
        dLat: Double?,
        teamId: Long?,
        initialNotes: String?,
        finishVisit: Boolean
    )

    fun toWatermarkBrandLogoListPage(
        context: Context,
        fromPageType: Int,
        watermarkCell: WatermarkCell,
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle
    )

    /**
     * Takes a FragmentActivity under the name context, so a plain Context does not compile here.
     */
    fun toWatermarkMain(context: FragmentActivity, watermarkCommon: WatermarkCommon)

    /**
     * Every parameter is required here, while toWatermarkSettingDispatcherPage below defaults
     * everything after flutterLifeRecycle.
     */
    fun toWatermarkPreviewPage(
        manager: FragmentManager,
        flutterLifeRecycle: IFlutterLifeRecycle,
        wmCell: WatermarkCell?,
        isRemoteConfig: Boolean,
        isNewConfig: Boolean,
        isAutoScroll: Boolean,
        externalData: WatermarkExternalData?,
        containerView: View?
    )

    /**
     * routeMapEnable defaults to false, and the external data and container view default to null.
     */
    fun toWatermarkRouteMapEditPage(
        manager: FragmentManager,
        wmCell: WatermarkCell?,
        flutterLifeRecycle: IFlutterLifeRecycle,
        routeMapEnable: Boolean = false,
        externalData: WatermarkExternalData? = null,
        containerView: View? = null
    )

    /**
     * ViewClickInfo and ClickFrom default to null, so callers without click details can omit them.
     */
    fun toWatermarkSettingDispatcherPage(
        manager: FragmentManager,
        wmCell: WatermarkCell?,
        flutterLifeRecycle: IFlutterLifeRecycle,
        isRemoteConfig: Boolean = false,
        isNewConfig: Boolean = false,
        isAutoScroll: Boolean = false,
        externalData: WatermarkExternalData? = null,
        containerView: View? = null,
        viewClickInfo: ViewClickInfo? = null,
        clickFrom: ClickFrom? = null
    )

    fun toWatermarkSettingPage(context: Context)

    fun toWorkbenchIntroduction(context: Context)

    fun toWorkerRecordMainPage(context: Context)

    /**
     * key is nullable, so the call can be made with no key.
     */
    fun tryToClearRequiredItem(key: String?, type: Int)

    fun updateBindPhone()

    /**
     * Takes the same data and status pair that toSecurityRiskResultPage receives, but here data is
     * non-null.
     */
    fun updateSecurityRiskData(data: String, status: Int)
}
