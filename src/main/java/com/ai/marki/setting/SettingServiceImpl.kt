/*
 * Reads go straight to PreferenceUtil under the companion's keys, each with its own default.
 * Several writes that the server also keeps go to SettingRepository first and change the local
 * preference only when the server accepts; otherwise they return null. Construction subscribes the
 * instance to Sly, so onLoginStatusChangeEvent pulls the server switches back into preferences
 * after a login change. initSettingConfig does the same at start and also loads the common config,
 * with background work running in appScope on Dispatchers.IO. The methods that take a nullable
 * value share one pattern: null only reads, and a value is stored and then read back.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.bean.MarkiCommonConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.appScope
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.VideoQuality
import com.ai.marki.setting.api.bean.SyncOriginalPhotoVipFeatureStatus
import com.ai.marki.setting.api.bean.TeamHideLogoChangeInfo
import com.ai.marki.setting.api.bean.TeamVipConfig
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.setting.api.event.SoundControlTakePictureStateChangeEvent
import com.ai.marki.setting.respository.SettingRepository
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import kotlin.jvm.internal.Ref

/**
 * The settings the app keeps on the device (preferences) and, for the signed-in user, on the
 * server (user misc switches, team sync and VIP config), and the settings screens.
 */
@ServiceRegister(serviceInterface = SettingService::class)
class SettingServiceImpl : SettingService {

    /**
     * getLogTagOf and mLogTag both return this same tag.
     */
    val logTag = "SettingServiceImpl"
    internal val mLogTag get() = logTag

    /**
     * getMarkiCommonConfigOf returns this at once when it is non-null; while it is null, each call
     * reads the config again.
     */
    var markiCommonConfig: MarkiCommonConfig? = null

    /**
     * This value is held only in memory, so a new process starts without it.
     * getWatermarkOrientationType prefers it over the stored orientation when preferFixed is true.
     */
    private var fixedWatermarkOrientationInMemory: OrientationType? = null

    override fun getFixedWatermarkOrientationInMemory(): OrientationType? = fixedWatermarkOrientationInMemory

    override fun setFixedWatermarkOrientationInMemory(type: OrientationType?) {
        fixedWatermarkOrientationInMemory = type
    }

    init {
        // Subscribing here is what lets the @MessageBinding handler below receive
        // LoginStatusChangeEvent.
        Sly.subscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // The refresh runs in appScope, not tied to any screen, and changes nothing when the
        // repository returns no user misc.
        appScope.launch(Dispatchers.IO) { refreshSettingSwitchStatus() }
    }

    override fun initSettingConfig() {
        // A stored 0 means no time was ever written, so only the first start records a timestamp
        // and later starts keep it.
        if (PreferenceUtil.getLong(KEY_FIRST_INSTALL_TIME, 0L) == 0L) {
            PreferenceUtil.putLong2(KEY_FIRST_INSTALL_TIME, System.currentTimeMillis())
        }
        appScope.launch(Dispatchers.IO) {
            // Both steps run one after the other in the same coroutine, so the config load waits
            // for the switch refresh.
            refreshSettingSwitchStatus()
            getMarkiCommonConfigOf()
        }
    }

    override fun initTeamVipConfig() {
        appScope.launch(Dispatchers.IO) { initTeamVipConfig1() }
    }

    /** Reported with the agreed policy id; without one yet, the report waits for the id fetch. */
    override fun reportAgreePrivacy(eventId: String, currentTime: Long) {
        // When there is no policy id yet, a second call overwrites the pending event and time, so
        // only the latest one is kept.
        val id = SettingRepository.privacyId
        if (id == null) {
            SettingRepository.pendingAgreeId = eventId
            SettingRepository.pendingAgreeTime = currentTime
            return
        }
        // Both values are sent as strings: with id 12 and time 1000, the map is key1 = "12" and
        // key2 = "1000".
        StatisticManager.reportResult(eventId, mapOf("key1" to id.toString(), "key2" to currentTime.toString()))
    }

    /** The latest policy id when it is newer than the one the user agreed to, else null. */
    override suspend fun checkIfPrivacyUpToDate(): Long? {
        val latest = checkIfPrivacyUpToDateNewPrivacyId1()
        // A policy that was never agreed reads as 0, so any positive latest id counts as newer.
        // With latest 5 and agreed 3 this returns 5; with agreed 5 it returns null.
        return if (latest > agreePrivacyPolicyId()) latest else null
    }

    /**
     * A stored 0 means the time is unset, and that reads as null.
     */
    override val firstInstallTime: Long?
        get() = PreferenceUtil.getLong(KEY_FIRST_INSTALL_TIME, 0L).takeIf { it > 0L }

    override fun isFirstInstall(value: Boolean?): Boolean {
        value?.let { PreferenceUtil.putBoolean2(KEY_FIRST_INSTALL, it) }
        // This reads true until something stores false.
        return PreferenceUtil.getBoolean(KEY_FIRST_INSTALL, true)
    }

    /**
     * This reads the same key as shouldSaveOriginPhoto().
     */
    override val oldSaveOriginPhoto: Boolean
        get() = PreferenceUtil.getBoolean(KEY_SAVE_ORIGIN_PHOTO, false)

    /**
     * Each document URL is the agreement base URL plus a fixed path, here the base followed by
     * /privacy.
     */
    override val privacyPolicyUrl: String get() = "${AppConstant.privacyAgreementUrl}/privacy"
    override val userAgreementUrl: String get() = "${AppConstant.privacyAgreementUrl}/user"
    override val loginPolicyUrl: String get() = "${AppConstant.privacyAgreementUrl}/login"
    override val aiAttendancePolicyUrl: String get() = "${AppConstant.privacyAgreementUrl}/aiAttendance"

    override fun agreePrivacyPolicyId(id: Long?): Long {
        id?.let { PreferenceUtil.putLong2(KEY_AGREED_PRIVACY_ID, it) }
        // A null id only reads, and the result is 0 when no id was ever stored.
        return PreferenceUtil.getLong(KEY_AGREED_PRIVACY_ID, 0L)
    }

    override fun agreeLatestPrivacyPolicy() {
        // Nothing is stored until the privacy id has been fetched.
        SettingRepository.privacyId?.let { agreePrivacyPolicyId(it) }
    }

    override suspend fun reportWorkOrderVoiceReminder() {
        // The result of the server call is ignored here.
        modUserMisc(ESetUserMisc.E_USER_WordOrderBroadcast, true)
    }

    /**
     * The repository call runs on IO, and callers in this class treat its Boolean as whether the
     * server accepted the change.
     */
    override suspend fun modUserMisc(modUserType: ESetUserMisc, value: Boolean): Boolean =
        withContext(Dispatchers.IO) { SettingRepository.modUserMisc(modUserType, value) }

    override suspend fun openHideLogoSwitch() {
        // The change goes to the server first, then to the device.
        shouldRemoveAppLogo(true)
    }

    override val syncHDPhotoStatus: Boolean
        get() = PreferenceUtil.getBoolean(KEY_SYNC_HD_PHOTO, false)

    /** Null value reads; onlyLocal keeps the change on the device, else the server must accept it first. */
    override suspend fun shouldSyncHDPhoto(value: Boolean?, onlyLocal: Boolean): Boolean? {
        if (value == null) return syncHDPhotoStatus
        // A null return means the server refused and the preference is left as it was; with
        // onlyLocal, the server is skipped entirely.
        if (!onlyLocal && !shouldSyncHDPhotoResult(value)) return null
        PreferenceUtil.putBoolean2(KEY_SYNC_HD_PHOTO, value)
        return value
    }

    override fun toContactUsByWeChatActivity(
        activity: Activity, customerServiceId: Int, from: Int, qrType: Int, closeCallback: (() -> Unit)?
    ) {
        ContactUsByWeChatActivity.start(activity, customerServiceId, from, qrType)
    }

    /**
     * Nothing opens when no WebViewService is registered with Axis.
     */
    override fun toBasicFeatureModeIntroduction(activity: Activity) =
        openDocument(activity, "${AppConstant.privacyAgreementUrl}/basicFeature")

    override fun toContactUsActivity(context: Context, customerServiceId: Int, from: Int, qrType: Int) {
        ContactUsActivity.start(context, customerServiceId, from, qrType)
    }

    override fun showFollowUsByWeChatActivity(activity: Activity, qrType: Int) {
        FollowUsByWeChatActivity.start(activity, qrType)
    }

    override suspend fun setPushWeather(value: Boolean, saveLocal: Boolean): Boolean? =
        setPushWeather2(saveLocal, value, this)

    override suspend fun refreshWeatherPushStatus() {
        // This sends the locally stored choice (default on) through setPushWeather with saveLocal
        // false.
        setPushWeather(shouldPushWeather(), false)
    }

    override suspend fun initHideLogoStatus() {
        val misc = SettingRepository.getUserMisc() ?: return
        // When there is no misc, the stored state is kept. A hideLogoStatus of 1 hides the logo,
        // and any other value shows it.
        setHideLogoStatus(misc.hideLogoStatus == 1)
    }

    override fun setHideLogoStatus(hideLogo: Boolean) {
        // This changes the device only, without telling the server.
        PreferenceUtil.putBoolean2(KEY_HIDE_LOGO, hideLogo)
    }

    override suspend fun shouldRemoveAppLogo(value: Boolean): Boolean? {
        // When the server refuses, this returns null and the preference stays as it was.
        if (!modUserMisc(ESetUserMisc.E_USER_HideLogo, value)) return null
        setHideLogoStatus(value)
        return value
    }

    override fun shouldRemoveAppLogo(): Boolean = PreferenceUtil.getBoolean(KEY_HIDE_LOGO, false)

    /** Back to the signed-out state: the switches the server keeps for the user are dropped. */
    override fun reset() {
        // Weather push, week summary and the other device settings keep their values.
        setHideLogoStatus(false)
        PreferenceUtil.putBoolean2(KEY_SYNC_HD_PHOTO, false)
        PreferenceUtil.putBoolean2(KEY_SYNC_ORIGIN_PHOTO, false)
        // getSyncOriginalPhotoTeamIdList turns this empty string into an empty list.
        PreferenceUtil.putString2(KEY_SYNC_ORIGIN_TEAM_IDS, "")
    }

    override suspend fun updateHideLogoStatus(teamHideLogoChangeInfo: TeamHideLogoChangeInfo?) {
        // A null info reads the state again from the server; otherwise a status of 1 hides the
        // logo.
        if (teamHideLogoChangeInfo == null) initHideLogoStatus() else setHideLogoStatus(teamHideLogoChangeInfo.status == 1)
    }

    /**
     * Weather push, mirror and saving to the album default to on; stabilization defaults to off.
     */
    override fun shouldPushWeather(): Boolean = PreferenceUtil.getBoolean(KEY_WEATHER_PUSH, true)

    override fun shouldSelfCameraMirror(): Boolean = PreferenceUtil.getBoolean(KEY_CAMERA_MIRROR, true)

    override fun shouldStabilization(): Boolean = PreferenceUtil.getBoolean(KEY_STABILIZATION, false)

    override fun shouldSaveToLocalAlbum(): Boolean = PreferenceUtil.getBoolean(KEY_SAVE_TO_LOCAL_ALBUM, true)

    override fun shouldSaveToLocalAlbum(result: Boolean) {
        PreferenceUtil.putBoolean2(KEY_SAVE_TO_LOCAL_ALBUM, result)
    }

    /** Reads the user's server-kept switches into the device settings (signed-in users only). */
    override suspend fun refreshSettingSwitchStatus() {
        val misc = SettingRepository.getUserMisc() ?: return
        // Each flag is true only for the value 1. Weather push and the save-original setting are
        // not touched here.
        PreferenceUtil.putBoolean2(KEY_SYNC_HD_PHOTO, misc.highImg == 1)
        PreferenceUtil.putBoolean2(KEY_SYNC_ORIGIN_PHOTO, misc.oriImgSync == 1)
        PreferenceUtil.putBoolean2(KEY_WEEK_SUMMARY_PUSH, misc.pushWeekSummary == 1)
        setHideLogoStatus(misc.hideLogoStatus == 1)
    }

    override suspend fun isWorkPhotoContributeConfSwitchOn(): Boolean? = try {
        // Code 0 reads as on and any other code as off, while a thrown exception gives null,
        // meaning unknown.
        SettingRepository.getWorkPhotoContributeConf().code == 0
    } catch (e: Exception) {
        TaggedLog.error(logTag, e, "getWorkPhotoContributeConf")
        null
    }

    override var pictureQuality: PictureQuality
        get() {
            val ordinal = PreferenceUtil.getInt(KEY_PICTURE_QUALITY, -1)
            // A stored -1 means the quality was never set. The value is kept as the enum ordinal,
            // so reordering PictureQuality changes what stored values mean.
            return if (ordinal < 0) PictureQualities.defaultQuality else PictureQualities.fromOrdinal(ordinal)
        }
        set(value) {
            PreferenceUtil.putInt2(KEY_PICTURE_QUALITY, value.ordinal)
            // The event is posted after the store, so listeners that react to it read the new
            // quality.
            Sly.postMessage(PictureQualityChangedEvent())
        }

    override val videoQuality: VideoQuality
        get() {
            val ordinal = PreferenceUtil.getInt(KEY_VIDEO_QUALITY, -1)
            // This uses the same ordinal scheme as pictureQuality, with -1 meaning never set.
            return if (ordinal < 0) VideoQualities.defaultQuality else VideoQualities.fromOrdinal(ordinal)
        }

    override fun shouldSaveOriginPhoto(): Boolean = PreferenceUtil.getBoolean(KEY_SAVE_ORIGIN_PHOTO, false)

    override fun shouldSaveOriginPhoto(result: Boolean, autoExecute: Boolean): Flow<Int> =
        flow { shouldSaveOriginPhotoFlow(result, this@SettingServiceImpl) }.flowOn(Dispatchers.IO)

    override val soundControlTakePicture: Boolean
        get() = PreferenceUtil.getBoolean(KEY_SOUND_CONTROL, false)

    override fun haveSoundControlTakePictureUsed(value: Boolean?): Boolean = flag(KEY_SOUND_CONTROL_USED, value)

    override fun haveRemoveAdsUsed(value: Boolean?): Boolean = flag(KEY_REMOVE_ADS_USED, value)

    /**
     * Unlike the other flags, this one defaults to true.
     */
    override fun aiAssistantFlowWindowStatus(status: Boolean?): Boolean = flag(KEY_AI_ASSISTANT_WINDOW, status, true)

    override suspend fun canSoundControlTakePicture(value: Boolean?, hostActivity: Activity?): Boolean? {
        if (value == null) return soundControlTakePicture
        // The value is stored before the event is posted, so listeners see the new state.
        PreferenceUtil.putBoolean2(KEY_SOUND_CONTROL, value)
        Sly.postMessage(SoundControlTakePictureStateChangeEvent(value))
        return value
    }

    override suspend fun syncOriginalPhotoTeamIdList(teamIds: List<Long>?, isFromNet: Boolean): List<Long>? {
        var ids = teamIds
        if (isFromNet) {
            // A failed fetch returns null and stores nothing.
            val status = SettingRepository.getSyncOriginalPhotoTeamStatusList() ?: return null
            // Only teams marked as syncing the original photo are kept. For teams 3, 5 and 7 with
            // 3 and 7 marked, ids becomes [3, 7].
            ids = status.teamInfoList?.filter { it.isSyncOriginalPhoto() }?.map { it.teamId }
            if (!PreferenceUtil.getBooleanByResIdOr(R.string.setting_has_upgrade_for_sync_original_photo, false)) {
                // Until the upgrade flag is set, the list also goes through the migration that
                // uses the old save-original setting.
                ids = syncOriginalPhotoTeamIdList(this, oldSaveOriginPhoto, ids, status)
            }
        }
        // A non-null list is stored as JSON, so [3, 7] is saved as "[3,7]". When isFromNet is
        // false, teamIds is stored as given.
        ids?.let { PreferenceUtil.putString2(KEY_SYNC_ORIGIN_TEAM_IDS, GsonUtils.toJson(it)) }
        // A null list falls back to what was stored before.
        return ids ?: getSyncOriginalPhotoTeamIdList()
    }

    override fun getSyncOriginalPhotoTeamIdList(): List<Long> =
        PreferenceUtil.getString(KEY_SYNC_ORIGIN_TEAM_IDS, "").takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, Array<Long>::class.java)?.toList() } ?: emptyList()

    override fun getWatermarkOrientationType(preferFixed: Boolean): OrientationType {
        // When preferFixed is set and an in-memory orientation exists, that one wins; otherwise
        // the stored value is used, defaulting to AUTO.
        if (preferFixed) fixedWatermarkOrientationInMemory?.let { return it }
        return OrientationType.fromValue(PreferenceUtil.getInt(KEY_WATERMARK_ORIENTATION, OrientationType.AUTO.value))
    }

    override val teamVipConfig: TeamVipConfig
        get() = PreferenceUtil.getString(KEY_TEAM_VIP_CONFIG, "").takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, TeamVipConfig::class.java) } ?: TeamVipConfig()

    override fun shouldOpenTakePicSound(): Boolean = PreferenceUtil.getBoolean(KEY_TAKE_PIC_SOUND, false)

    override val isBigFontOpen: Boolean get() = PreferenceUtil.getBoolean(KEY_BIG_FONT, false)

    /**
     * The ad switches default to on.
     */
    override val isIndividuationADOpened: Boolean
        get() = PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_individuation_ad_switch, true)

    override val isShakingADOpened: Boolean
        get() = PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_shaking_ad_switch, true)

    override fun shouldSyncOriginPhoto(): Boolean = PreferenceUtil.getBoolean(KEY_SYNC_ORIGIN_PHOTO, false)

    override suspend fun shouldSyncOriginPhoto(value: Boolean, onlyLocal: Boolean): Boolean? {
        // This method has no variant that only reads; a server refusal returns null and leaves the
        // preference unchanged.
        if (!onlyLocal && !shouldSyncOriginPhotoResult(value)) return null
        PreferenceUtil.putBoolean2(KEY_SYNC_ORIGIN_PHOTO, value)
        return value
    }

    /** Photos synced to a team without their original must at least stay on the device. */
    override fun checkNeedForceSaveToLocal(): Boolean =
        !shouldSaveToLocalAlbum() && !shouldSyncOriginPhoto() && getSyncOriginalPhotoTeamIdList().isEmpty()

    override fun checkAndGetSyncOriginPhoto(): Boolean {
        // The stored value is returned at once, while the background check may change it
        // afterwards, so a caller can receive the value from before the refresh.
        appScope.launch(Dispatchers.IO) { checkAndGetSyncOriginPhoto1() }
        return shouldSyncOriginPhoto()
    }

    /**
     * This defaults to off.
     */
    override fun shouldConfirmManuallyAfterTakingPicture(value: Boolean?): Boolean = flag(KEY_CONFIRM_AFTER_TAKING, value)

    override fun toUserManual(activity: Activity) = openDocument(activity, AppConstant.tutorialTopicUrl)
    override fun toUserAgreement(activity: Activity) = openDocument(activity, userAgreementUrl)
    override fun toPrivacyPolicy(activity: Activity) = openDocument(activity, privacyPolicyUrl)
    override fun toPrivacyPolicySummary(activity: Activity) =
        openDocument(activity, "${AppConstant.privacyAgreementUrl}/privacySummary")

    override fun toPersonalInformationCollectionChecklist(activity: Activity) =
        openDocument(activity, "${AppConstant.privacyAgreementUrl}/personalInfoList")

    override fun toDevicePermissionList(activity: Activity) =
        openDocument(activity, "${AppConstant.privacyAgreementUrl}/permissionList")

    override fun toThirdPartyInformationSharingList(activity: Activity) =
        openDocument(activity, "${AppConstant.privacyAgreementUrl}/thirdPartyList")

    override fun toRecommentFrindsActivity(context: Context, from: String) {
        RecommendFriendsActivity.start(context, from)
    }

    /** Opened by name, so the service builds without the settings screen and its services. */
    override fun toSettingActivity(context: Context) {
        // NEW_TASK is needed when the context is not an Activity.
        context.startActivity(Intent().setClassName(context, "com.ai.marki.setting.SettingActivity").apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** By name as well: the storage screen waits for its folder picker. */
    override fun toSetPhotoStoragePath(context: Context) {
        context.startActivity(Intent().setClassName(context, "com.ai.marki.setting.storage.SettingStoragePathActivity").apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override val isGlobalSecurityCodeEnable: Boolean
        get() = PreferenceUtil.getBoolean(KEY_GLOBAL_SECURITY_CODE, true)

    /**
     * The value is stored before the event is posted, so WorkTrackEnableChange listeners read the
     * new value.
     */
    override fun setWorkTrackEnable(enable: Boolean) {
        PreferenceUtil.putBoolean2(KEY_WORK_TRACK, enable)
        Sly.postMessage(com.ai.marki.camera2.api.event.WorkTrackEnableChange(enable))
    }

    /**
     * The value is never null despite the type, and it defaults to false.
     */
    override fun getWorkTrackEnable(): Boolean? = PreferenceUtil.getBoolean(KEY_WORK_TRACK, false)

    /** Copies the text for pasting in WeChat, then opens WeChat; false when it is not installed. */
    override fun openWechat(clipboardText: String): Boolean {
        val context = RuntimeInfo.getAppContext()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("wechat", clipboardText))
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm") ?: return false
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /**
     * This uses the cached config when there is one, and otherwise a fresh read or the default
     * config.
     */
    override suspend fun isSaveOriginalPhotoVipFeature(): Boolean? = getMarkiCommonConfigOf().isSaveOriginalPhotoVipFeature

    override suspend fun weekSummaryPush(value: Boolean?): Boolean? {
        // A null value only reads (default on); a server refusal returns null and stores nothing.
        if (value == null) return getWeekSummaryPush()
        if (!weekSummaryPushResult(value)) return null
        PreferenceUtil.putBoolean2(KEY_WEEK_SUMMARY_PUSH, value)
        return value
    }

    override fun getWeekSummaryPush(): Boolean = PreferenceUtil.getBoolean(KEY_WEEK_SUMMARY_PUSH, true)

    override fun syncOriginalPhotoVipStatus(status: SyncOriginalPhotoVipFeatureStatus?): SyncOriginalPhotoVipFeatureStatus {
        // A null status only reads. The status is stored by its enum name, so an unknown or
        // renamed name reads back as NULL.
        status?.let { PreferenceUtil.putString2(KEY_SYNC_ORIGINAL_VIP_STATUS, it.name) }
        return PreferenceUtil.getString(KEY_SYNC_ORIGINAL_VIP_STATUS, SyncOriginalPhotoVipFeatureStatus.NULL.name)
            .let { name -> SyncOriginalPhotoVipFeatureStatus.values().firstOrNull { it.name == name } }
            ?: SyncOriginalPhotoVipFeatureStatus.NULL
    }

    override fun changeSyncOriginalPhotoTeamIdStatus(teamId: Long, isOpen: Boolean) {
        // The id is removed first, so it is never duplicated, and opening moves it to the end. For
        // [3, 7], opening 3 gives [7, 3] and closing 3 gives [7].
        val ids = getSyncOriginalPhotoTeamIdList().toMutableList().apply { remove(teamId); if (isOpen) add(teamId) }
        PreferenceUtil.putString2(KEY_SYNC_ORIGIN_TEAM_IDS, GsonUtils.toJson(ids))
    }

    override fun setGlobalSecurityCodeEnable(enable: Boolean) {
        PreferenceUtil.putBoolean2(KEY_GLOBAL_SECURITY_CODE, enable)
    }

    override fun initSyncOriginalPhotoVipFeatureStatus() {
        appScope.launch(Dispatchers.IO) {
            // When the config gives no answer, nothing is stored.
            val vipFeature = isSaveOriginalPhotoVipFeature() ?: return@launch
            syncOriginalPhotoVipStatus(
                if (vipFeature) SyncOriginalPhotoVipFeatureStatus.VIP else SyncOriginalPhotoVipFeatureStatus.UNRELATED_VIP
            )
        }
    }

    /** The common config from the config center, kept once read. */
    suspend fun getMarkiCommonConfigOf(): MarkiCommonConfig {
        markiCommonConfig?.let { return it }
        // getMarkiCommonConfig2 fills the holder; an empty holder yields a default
        // MarkiCommonConfig.
        val holder = Ref.ObjectRef<MarkiCommonConfig?>()
        getMarkiCommonConfig2(holder, this)
        return holder.element ?: MarkiCommonConfig()
    }

    internal fun setSaveOriginPhotoStatus(save: Boolean, byVip: Boolean = false) {
        PreferenceUtil.putBoolean2(KEY_SAVE_ORIGIN_PHOTO, save)
        // byVip also records the VIP status.
        if (byVip) syncOriginalPhotoVipStatus(SyncOriginalPhotoVipFeatureStatus.VIP)
    }

    private fun openDocument(activity: Activity, url: String) {
        Axis.getService(WebViewService::class.java)?.openInternalPage(activity, url)
    }

    /**
     * A null value only reads. Otherwise the value is stored and read back, with the default used
     * only when nothing was ever stored.
     */
    private fun flag(key: String, value: Boolean?, default: Boolean = false): Boolean {
        value?.let { PreferenceUtil.putBoolean2(key, it) }
        return PreferenceUtil.getBoolean(key, default)
    }

    /**
     * These are the preference names already stored on devices, so renaming one makes that setting
     * start again from its default.
     */
    companion object {
        private const val KEY_FIRST_INSTALL_TIME = "setting_first_install_time"
        private const val KEY_FIRST_INSTALL = "setting_is_first_install"
        private const val KEY_AGREED_PRIVACY_ID = "setting_agreed_privacy_id"
        private const val KEY_SAVE_ORIGIN_PHOTO = "key_save_origin_photo"
        private const val KEY_SYNC_HD_PHOTO = "key_sync_hd_photo"
        private const val KEY_SYNC_ORIGIN_PHOTO = "key_sync_origin_photo"
        private const val KEY_SYNC_ORIGIN_TEAM_IDS = "key_sync_origin_photo_team_ids"
        private const val KEY_SYNC_ORIGINAL_VIP_STATUS = "key_sync_original_photo_vip_status"
        private const val KEY_HIDE_LOGO = "key_remove_app_logo_new"
        private const val KEY_WEATHER_PUSH = "key_weather_push"
        private const val KEY_WEEK_SUMMARY_PUSH = "key_week_summary_push"
        private const val KEY_CAMERA_MIRROR = "key_camera_mirror"
        private const val KEY_STABILIZATION = "key_stabilization"
        private const val KEY_SAVE_TO_LOCAL_ALBUM = "key_save_to_local_album"
        private const val KEY_PICTURE_QUALITY = "key_picture_resolution"
        private const val KEY_VIDEO_QUALITY = "key_video_resolution"
        private const val KEY_SOUND_CONTROL = "key_sound_control_take_picture"
        private const val KEY_SOUND_CONTROL_USED = "key_sound_control_take_picture_used"
        private const val KEY_REMOVE_ADS_USED = "key_remove_ads_used"
        private const val KEY_AI_ASSISTANT_WINDOW = "key_ai_assistant_flow_window"
        private const val KEY_WATERMARK_ORIENTATION = "WATERMARK_ORIENTATION_KEY"
        private const val KEY_TEAM_VIP_CONFIG = "key_team_vip_config"
        private const val KEY_TAKE_PIC_SOUND = "key_take_pic_sound"
        private const val KEY_BIG_FONT = "big_font_mode"
        private const val KEY_CONFIRM_AFTER_TAKING = "key_confirm_manually_after_taking_picture"
        private const val KEY_GLOBAL_SECURITY_CODE = "key_global_security_code"
        private const val KEY_WORK_TRACK = "key_work_track_enable"
    }
}

/**
 * This is a top-level route to setSaveOriginPhotoStatus, with the same default for byVip.
 */
internal fun setSaveOriginPhotoStatusOf(impl: SettingServiceImpl, save: Boolean, byVip: Boolean = false) =
    impl.setSaveOriginPhotoStatus(save, byVip)

internal fun getLogTagOf(impl: SettingServiceImpl): String = impl.logTag
