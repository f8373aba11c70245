/*
 * Declares the settings contract, which SettingService$$AxisBinder supplies as a
 * SettingServiceImpl. It covers initialisers, read-only policy URLs and feature flags, suspend
 * calls for switches and sync options, and helpers that open settings, policy and contact screens.
 * Many options come as a pair: a plain getter with a setter overload, or one method whose value
 * parameter defaults to null so it can be called with or without a value. Suspend members often
 * return a nullable type, so callers must treat null as a possible outcome.
 */
package com.ai.marki.setting.api

import android.app.Activity
import android.content.Context

import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.api.bean.SyncOriginalPhotoVipFeatureStatus
import com.ai.marki.setting.api.bean.TeamHideLogoChangeInfo
import com.ai.marki.setting.api.bean.TeamVipConfig

import kotlinx.coroutines.flow.Flow

interface SettingService {
    fun initSettingConfig()
    fun initTeamVipConfig()

    fun reportAgreePrivacy(eventId: String, currentTime: Long)

    /**
     * Suspends and yields Long?, so callers must handle a null result.
     */
    suspend fun checkIfPrivacyUpToDate(): Long?

    val firstInstallTime: Long?

    fun isFirstInstall(value: Boolean? = null): Boolean

    val oldSaveOriginPhoto: Boolean
    val privacyPolicyUrl: String
    val userAgreementUrl: String
    val loginPolicyUrl: String
    val aiAttendancePolicyUrl: String

    /**
     * Can be called with no id and still returns a non-null Long.
     */
    fun agreePrivacyPolicyId(id: Long? = null): Long
    fun agreeLatestPrivacyPolicy()

    suspend fun reportWorkOrderVoiceReminder()

    suspend fun modUserMisc(modUserType: ESetUserMisc, value: Boolean): Boolean

    suspend fun openHideLogoSwitch()

    val syncHDPhotoStatus: Boolean

    /**
     * Unlike the syncHDPhotoStatus property, this suspend form may return null, and onlyLocal
     * defaults to false.
     */
    suspend fun shouldSyncHDPhoto(value: Boolean? = null, onlyLocal: Boolean = false): Boolean?

    fun toContactUsByWeChatActivity(
        activity: Activity,
        customerServiceId: Int = 0,
        from: Int = 1,
        qrType: Int = 0,
        closeCallback: (() -> Unit)? = null
    )

    fun toBasicFeatureModeIntroduction(activity: Activity)

    fun toContactUsActivity(
        context: Context,
        customerServiceId: Int = 0,
        from: Int = 1,
        qrType: Int = 0,
    )

    fun showFollowUsByWeChatActivity(activity: Activity, qrType: Int = 0)

    /**
     * The result is Boolean?, while shouldPushWeather below returns a plain Boolean without
     * suspending.
     */
    suspend fun setPushWeather(value: Boolean, saveLocal: Boolean = false): Boolean?
    suspend fun refreshWeatherPushStatus()

    suspend fun initHideLogoStatus()
    fun setHideLogoStatus(hideLogo: Boolean)
    /**
     * This suspend overload takes a value and may return null, while the overload below returns a
     * plain Boolean without suspending.
     */
    suspend fun shouldRemoveAppLogo(value: Boolean): Boolean?
    fun shouldRemoveAppLogo(): Boolean
    fun reset()

    /**
     * Accepts a null TeamHideLogoChangeInfo, so callers need not check it first.
     */
    suspend fun updateHideLogoStatus(teamHideLogoChangeInfo: TeamHideLogoChangeInfo?)

    fun shouldPushWeather(): Boolean
    fun shouldSelfCameraMirror(): Boolean
    fun shouldStabilization(): Boolean

    fun shouldSaveToLocalAlbum(): Boolean
    /**
     * Setter overload of the getter above: it takes the Boolean and returns nothing.
     */
    fun shouldSaveToLocalAlbum(result: Boolean)

    suspend fun refreshSettingSwitchStatus()

    suspend fun isWorkPhotoContributeConfSwitchOn(): Boolean?

    var pictureQuality: PictureQuality
    /**
     * Read-only here, while pictureQuality is a var, so only picture quality can be assigned
     * through this interface.
     */
    val videoQuality: VideoQuality

    fun shouldSaveOriginPhoto(): Boolean
    /**
     * Returns a Flow<Int> rather than Unit, so callers receive its values by collecting it.
     * autoExecute defaults to true.
     */
    fun shouldSaveOriginPhoto(result: Boolean, autoExecute: Boolean = true): Flow<Int>

    val soundControlTakePicture: Boolean

    fun haveSoundControlTakePictureUsed(value: Boolean? = null): Boolean
    fun haveRemoveAdsUsed(value: Boolean? = null): Boolean

    fun aiAssistantFlowWindowStatus(status: Boolean? = null): Boolean
    suspend fun canSoundControlTakePicture(value: Boolean? = null, hostActivity: Activity? = null): Boolean?

    suspend fun syncOriginalPhotoTeamIdList(teamIds: List<Long>? = null, isFromNet: Boolean = false): List<Long>?
    fun getSyncOriginalPhotoTeamIdList(): List<Long>
    /**
     * The getter and setter both use the nullable OrientationType?, while
     * getWatermarkOrientationType below returns a non-null value.
     */
    fun getFixedWatermarkOrientationInMemory(): OrientationType?
    fun setFixedWatermarkOrientationInMemory(type: OrientationType?)

    fun getWatermarkOrientationType(preferFixed: Boolean): OrientationType

    val teamVipConfig: TeamVipConfig

    fun shouldOpenTakePicSound(): Boolean

    val isBigFontOpen: Boolean

    val isIndividuationADOpened: Boolean

    val isShakingADOpened: Boolean

    fun shouldSyncOriginPhoto(): Boolean
    /**
     * Suspend setter matching the plain getter above; its Boolean? result may be null, and
     * onlyLocal defaults to false.
     */
    suspend fun shouldSyncOriginPhoto(value: Boolean, onlyLocal: Boolean = false): Boolean?

    fun checkNeedForceSaveToLocal(): Boolean
    fun checkAndGetSyncOriginPhoto(): Boolean

    fun shouldConfirmManuallyAfterTakingPicture(value: Boolean? = null): Boolean

    fun toUserManual(activity: Activity)
    fun toUserAgreement(activity: Activity)
    fun toPrivacyPolicy(activity: Activity)
    fun toPrivacyPolicySummary(activity: Activity)

    fun toPersonalInformationCollectionChecklist(activity: Activity)

    fun toDevicePermissionList(activity: Activity)

    fun toThirdPartyInformationSharingList(activity: Activity)

    fun toRecommentFrindsActivity(context: Context, from: String)

    fun toSettingActivity(context: Context)

    fun toSetPhotoStoragePath(context: Context)

    val isGlobalSecurityCodeEnable: Boolean

    fun setWorkTrackEnable(enable: Boolean)

    fun getWorkTrackEnable(): Boolean?

    fun openWechat(clipboardText: String): Boolean

    suspend fun isSaveOriginalPhotoVipFeature(): Boolean?

    suspend fun weekSummaryPush(value: Boolean? = null): Boolean?

    fun getWeekSummaryPush(): Boolean

    /**
     * Even with the default null status it returns a non-null SyncOriginalPhotoVipFeatureStatus.
     */
    fun syncOriginalPhotoVipStatus(status: SyncOriginalPhotoVipFeatureStatus? = null): SyncOriginalPhotoVipFeatureStatus

    fun changeSyncOriginalPhotoTeamIdStatus(teamId: Long, isOpen: Boolean)

    /**
     * 全局安全码开关
     */
    fun setGlobalSecurityCodeEnable(enable: Boolean)

    fun initSyncOriginalPhotoVipFeatureStatus()
}
