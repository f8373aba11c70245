/*
 * Acts as the camera home screen's view model: it fetches popups, notices and team data from
 * CameraRepository and other services, and exposes each result as LiveData or a StateFlow for the
 * screen to observe. The init block subscribes the instance to Sly, and onCleared unsubscribes it;
 * while subscribed, the @MessageBinding handlers turn bus events into LiveData updates. Network
 * work runs in viewModelScope on Dispatchers.IO and publishes with postValue, while main-thread
 * paths use setValue. Shared state includes the subscribed team id list guarded by subscribeMutex,
 * the pending work-order queue, and the first-install flag that both getOperationPopup and
 * getChannelJumpLink read and then clear.
 */
package com.ai.marki.camera2.biz

import session.UserSession
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera3.PageState
import com.ai.marki.camera2.PopupRecordManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.camera2.api.event.GetWorkOrderNextEvent
import com.ai.marki.camera2.api.event.OperationPopupShowEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.main.VipExpirationPopupLocalStore
import com.ai.marki.camera2.idle.IdleTaskDispatcher
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.api.bean.InviteRoomRsp
import com.ai.marki.common.api.bean.RadioInviteConfig
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.event.ShowRecommendedIndustryDialogEvent
import com.ai.marki.common.service.ServiceCenter
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.toJsonString
import com.ai.marki.protobuf.ExpirationPopupItem
import com.ai.marki.protobuf.GetTrackAlertRsp
import com.ai.marki.protobuf.Popup
import com.ai.marki.protobuf.PopupInfo
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.services.api.bean.TeamBroadcastShiftMarkEvent
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.core.app.NotificationManagerCompat
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MainViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "MainViewModel"
    }

    var currentIndex: Int = 0

    /**
     * Set by getOperationPopup when the network is available and by every getOperationPopup2 fetch
     * that returns without throwing; while it stays false, each reconnect event triggers another
     * getOperationPopup2.
     */
    var operationPopupFetched = false
    private var channelJumpJob: Job? = null
    /**
     * Only written and logged by onLoginStatusChangeEvent; nothing shown in this class reads it
     * for decisions.
     */
    private var isLogin: Boolean? = null

    /**
     * Set by intentJump from the action of the last routed path, so the screen can tell whether
     * the page just opened was the team announcement or a work-order detail.
     */
    var isOpenAnnouncement = false
    var isOpenWorkOrderDetail = false

    val noticeWarnResult: MutableLiveData<NoticeWarnEvent> by lazy { MutableLiveData() }
    val noticeCommonResult: MutableLiveData<NoticeCommonEvent> by lazy { MutableLiveData() }
    val teamBroadcastShiftMark: MutableLiveData<TeamBroadcastShiftMarkEvent> = MutableLiveData()
    val operationPopupResult: MutableLiveData<PopupResult> by lazy { MutableLiveData() } // config 弹窗对象
    val normalPopupResult: MutableLiveData<PopupInfo> by lazy { MutableLiveData() }
    // 会员到期续费提醒弹窗
    val vipExpirationPopupResult: MutableLiveData<VipExpirationPopupUiModel> by lazy { MutableLiveData() }
    val teamAnnouncementResult: MutableLiveData<TeamAnnouncementInfo> by lazy { MutableLiveData() } // 团队公告对象
    val workOrderResult: MutableLiveData<WorkOrderPopupRsp> by lazy { MutableLiveData() } // 工单弹窗对象
    /**
     * Only touched on the main thread in getWorkOrderNotification, and drained one entry at a time
     * by showNextWorkOrder, which takes the most recently added entry first.
     */
    private val workOrderQueue = ArrayList<WorkOrderPopupRsp>() // 等待弹出的工单弹窗
    val teamWorkTrackAlertRsp: MutableLiveData<GetTrackAlertRsp> by lazy { MutableLiveData() } // 工作轨迹弹窗对象
    val firstJoinTeamResult: MutableLiveData<Long> by lazy { MutableLiveData() }
    val inviteInterRoomResult: MutableLiveData<InviteRoomRsp> by lazy { MutableLiveData() }
    val latestPrivacyId: MutableLiveData<Long> by lazy { MutableLiveData() }
    /**
     * Persists across syncTeamSubscriptions calls as the baseline for diffing; an empty list means
     * no baseline yet, so the next sync subscribes the whole current list.
     */
    private val lastTeamIdList by lazy { ArrayList<Long>() } // 已订阅团队的列表
    val watermarkDeletedDialogEvent by lazy { MutableLiveData<WatermarkDeletedDialogEvent>() }
    val watermarkListChangeEvent by lazy { MutableLiveData<WatermarkListChangeTipsEvent>() }
    val monitorWarnResult by lazy { MutableLiveData<UnicastMonitorWarnEvent>() }
    val insRoutePopTipResult by lazy { MutableLiveData<InsRoutePopTipEvent>() }
    // 行业推荐弹窗事件
    val showRecommendedIndustryDialogResult by lazy { MutableLiveData<ShowRecommendedIndustryDialogEvent>() }
    //网络是否不可用
    val showNetworkDisableTips by lazy { MutableLiveData<Boolean>() }
    // 是否展示免广告提示
    val isAdFreeModeEnabledShow by lazy { MutableLiveData<Boolean>() }
    /**
     * Serializes syncTeamSubscriptions so two IO coroutines never diff and rewrite lastTeamIdList
     * at the same time.
     */
    private var subscribeMutex = Mutex()
    //当前模式
    var cameraMode = CameraMode.TAKE_PICTURE

    //是否展示水印选择
    val watermarkSelectorShow = MutableLiveData<Boolean>()

    //是否展示Flutter界面
    val flutterPageShow = MutableLiveData<Boolean>()

    /**
     * Holds the channel-jump flow: Idle until requested, Loading while fetching, then Jump,
     * Success or Error; Empty is treated as set by the consumer to mean the result is no longer
     * wanted.
     */
    val channelJumpState = MutableStateFlow<PageState>(PageState.Idle)

    /**
     * Kotlin runs initializers in declaration order, so this block runs before isNetworkConnected
     * below is assigned; code called from here must not read that property, and netWorkStatusCheck
     * queries NetworkUtils directly instead.
     */
    init {
        Sly.subscribe(this)
        checkTimeStatus()
        checkHuaweiAttribution()
        netWorkStatusCheck()
        checkHasIncentiveAdFree()
    }

    /**
     * Holds the last connectivity seen by onNetStatusChangeEvent, so a false-to-true transition
     * can be told apart from repeated connected events.
     */
    var isNetworkConnected: Boolean = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())

    override fun onCleared() {
        // Paired with Sly.subscribe in init so the bus stops delivering events to a cleared view
        // model.
        Sly.unSubscribe(this)
        super.onCleared()
    }

    fun checkIfPrivacyPolicyUpdateToDate() {
        viewModelScope.launch {
            // If the setting service is missing, nothing is posted and observers of
            // latestPrivacyId see no change.
            val service = Axis.getService(SettingService::class.java) ?: return@launch
            val privacyId = service.checkIfPrivacyUpToDate()
            latestPrivacyId.postValue(privacyId)
        }
    }

    fun checkHuaweiAttribution() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                CameraRepository.checkHuaweiAttribution()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "checkHuaweiAttribution fail")
            }
        }
    }

    fun checkTimeStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                CameraRepository.checkTimeStatus()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "checkTimeStatus fail")
            }
        }
    }

    fun netWorkStatusCheck() {
        // 检查网络状态
        showNetworkDisableTips.postValue(!NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext()))
    }

    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        // LiveData.setValue must run on the main thread, so this handler and the other setValue
        // handlers below have to be delivered there.
        flutterPageShow.value = false
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorShowEvent(event: WatermarkSelectorShowEvent) {
        watermarkSelectorShow.value = true
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorHiddenEvent(event: WatermarkSelectorHiddenEvent) {
        watermarkSelectorShow.value = false
    }

    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        isLogin = event.isLogin
        TaggedLog.info(TAG, "isLogin: $isLogin")
    }

    @MessageBinding(scheduler = 1)
    fun onOperationPopupShowEvent(event: OperationPopupShowEvent) {
        val popup = event.popup
        // Copies only the five display fields from the bus popup into a PopupResult, the same
        // shape that popup() posts for fetched operation popups.
        val data = PopupResult(popup.popType, popup.name, popup.content, popup.image, popup.jumpLink)
        operationPopupResult.postValue(data)
    }

    fun updateSubscribeService(from: String) {
        TaggedLog.info(TAG, "updateSubscribeService from = $from")
        val service = Axis.getService(TeamMainService::class.java) ?: return
        // Takes a copy of the local team list on the caller's thread before launching, so the
        // coroutine diffs a fixed snapshot.
        val teamInfoList = ArrayList(service.getLocalTeamList())
        viewModelScope.launch(Dispatchers.IO) {
            subscribeMutex.withLock {
                syncTeamSubscriptions(teamInfoList)
            }
        }
    }

    /**
     * 对比上次订阅的团队列表，订阅新增的团队，取消已移除的团队
     */
    private fun syncTeamSubscriptions(teamInfoList: ArrayList<TeamInfo>) {
        val newTeamIds = ArrayList<Long>()
        val removedTeamIds = ArrayList<Long>()
        val currentTeamIds = ArrayList<Long>()
        // A missing user service aborts without touching subscriptions or the stored baseline.
        val userService = Axis.getService(UserService::class.java) ?: return
        // Logged out: unsubscribes every team in the baseline and clears it, so the first sync
        // after the next login subscribes the full list again.
        if (!userService.isLogin()) {
            ServiceCenter.unSubscribeBroadcast(groupIDs = *lastTeamIdList.toLongArray())
            lastTeamIdList.clear()
            return
        }
        // No baseline yet: subscribes all current teams at once and stores them as the baseline
        // without diffing.
        if (lastTeamIdList.isEmpty()) {
            for (info in teamInfoList) {
                lastTeamIdList.add(info.lTeamId)
            }
            ServiceCenter.subscribeBroadcast(groupIDs = *lastTeamIdList.toLongArray())
            return
        }
        // Diffs the baseline against the snapshot, for example baseline [1, 2] and current [2, 3]
        // give new [3] and removed [1].
        for (info in teamInfoList) {
            currentTeamIds.add(info.lTeamId)
            if (lastTeamIdList.firstOrNull { it == info.lTeamId } == null) {
                newTeamIds.add(info.lTeamId)
            }
        }
        for (teamId in lastTeamIdList) {
            if (teamInfoList.firstOrNull { it.lTeamId == teamId } == null) {
                removedTeamIds.add(teamId)
            }
        }
        // Unchanged membership re-sends a subscribe for the whole baseline; otherwise only the
        // deltas are sent, so in the example above 3 is subscribed, 1 is unsubscribed and the
        // baseline becomes [2, 3].
        if (newTeamIds.isEmpty() && removedTeamIds.isEmpty() && lastTeamIdList.isNotEmpty()) {
            ServiceCenter.subscribeBroadcast(groupIDs = *lastTeamIdList.toLongArray())
        } else {
            if (newTeamIds.isNotEmpty()) {
                ServiceCenter.subscribeBroadcast(groupIDs = *newTeamIds.toLongArray())
            }
            if (removedTeamIds.isNotEmpty()) {
                ServiceCenter.unSubscribeBroadcast(groupIDs = *removedTeamIds.toLongArray())
            }
            // Replaces the baseline only in the changed branch; if every team was removed, it
            // becomes empty and the next sync takes the first-time path.
            lastTeamIdList.clear()
            lastTeamIdList.addAll(currentTeamIds)
        }
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // The previous value is compared inside this coroutine, so the watermark update check runs
        // only on a disconnected-to-connected change, and only when the remote config flag is true
        // (true when unset).
        viewModelScope.launch(Dispatchers.Main) {
            if (isNetworkConnected != event.isConnected && event.isConnected) {
                val config = AppConfigCenter.getBooleanAsync("check_watermark_upgrade_on_net_change", true)
                if (config) {
                    Axis.getService(WatermarkService::class.java)?.getScene(1)?.checkCurrWatermarkUpdate()
                }
            }
            isNetworkConnected = event.isConnected
        }
        // Retries the operation popup fetch on a connected event until one fetch has set
        // operationPopupFetched.
        if (event.isConnected && !operationPopupFetched) {
            getOperationPopup2()
        }

        showNetworkDisableTips.postValue(!event.isConnected)
        //location
        val locService = Axis.getService(WatermarkService::class.java)
        if (locService != null) {
            locService.recordLocGetStartTime()
        }
    }

    fun getConfigStatus() {
        Axis.getService(SettingService::class.java)?.initSettingConfig()
        viewModelScope.launch {
            // Rename-card status is only queried for a logged-in user; each returned team is
            // updated with true when its status equals 1 and false otherwise.
            if (Axis.getService(TeamMainService::class.java)?.isLogin() == true) {
                // 有登录，检查是否有改名卡，更新各个 team 的改名状态
                val renameCard = Axis.getService(TeamMainService::class.java)?.queryRenameCardPropOnStart()
                val renameCardStatusList = renameCard?.renameCardStatusStatusList
                if (!renameCardStatusList.isNullOrEmpty()) {
                    renameCardStatusList.forEach {
                        Axis.getService(TeamMainService::class.java)?.updateRenameCardStatus(it.teamId, it.status == 1)
                    }
                }
            }
        }
    }

    fun getTeamAnnouncement() {
        viewModelScope.launch(Dispatchers.IO) {
            val userService = Axis.getService(UserService::class.java)
            // A missing user service counts as logged out, and the fetch is skipped.
            if (userService == null || !userService.isLogin()) {
                TaggedLog.warn(
                    TAG,
                    "It's login status, getTeamAnnouncement return"
                )
                return@launch
            }
            try {
                val rsp = CameraRepository.readNewlyTeamAnnouncement()
                // Posts only when the response succeeds with an announcement and hasNewly is set,
                // so an already-read announcement is logged but not shown.
                if (rsp.code == 0 && rsp.teamAnnouncement != null) {
                    TaggedLog.info(TAG, "getTeamAnnouncement success")
                    if (rsp.hasNewly) {
                        teamAnnouncementResult.postValue(rsp.teamAnnouncement)
                    }
                } else {
                    TaggedLog.error(
                        TAG, "getTeamAnnouncement fail code=" + rsp.code
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getTeamAnnouncement fail")
            }
        }
    }

    fun getTeamWorkTrackNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            val userService = Axis.getService(UserService::class.java)
            if (userService == null || !userService.isLogin()) {
                TaggedLog.warn(TAG, "It's login status, getTeamWorkTrackNotification return")
                return@launch
            }
            try {
                val rsp = CameraRepository.fetchTeamWorkTrackPopup()
                if (rsp.code == 0) {
                    TaggedLog.info(TAG, "getTeamWorkTrackNotification success " + rsp.alertListCount)
                    // A successful response with no alerts is logged and not posted, so observers
                    // receive only non-empty alert lists.
                    if (!rsp.alertListList.isNullOrEmpty()) {
                        teamWorkTrackAlertRsp.postValue(rsp)
                    } else {
                        TaggedLog.info(TAG, "getTeamWorkTrackNotification success but alertList is empty")
                    }
                } else {
                    TaggedLog.error(TAG, "getTeamWorkTrackNotification fail code=" + rsp.code)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getTeamWorkTrackNotification fail")
            }
        }
    }

    fun getWorkOrderNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            val userService = Axis.getService(UserService::class.java)
            if (userService == null || !userService.isLogin()) {
                TaggedLog.warn(
                    TAG,
                    "It's login status, getWorkOrderNotification return"
                )
                return@launch
            }
            try {
                val rsp = CameraRepository.fetchWorkOrderPopup()
                // A response with hasPopup false is logged and dropped, even when it carries info.
                if (rsp.code == 0 && rsp.info != null) {
                    TaggedLog.info(TAG, "getWorkOrderNotification success " + rsp.info)
                    if (rsp.hasPopup) {
                        // Switches to the main thread so the check of workOrderResult.value and
                        // the queue update happen on one thread with setValue; nothing in this
                        // class sets the value back to null, so once a popup has been shown, later
                        // responses are queued until showNextWorkOrder releases them.
                        withContext(Dispatchers.Main) {
                            if (workOrderResult.value != null) {
                                TaggedLog.info(TAG, "当前有对应工单还未触发弹窗，先放到list中等待弹窗")
                                workOrderQueue.add(rsp)
                            } else {
                                TaggedLog.info(TAG, "当前没有工单弹窗，直接弹出即可")
                                workOrderResult.value = rsp
                            }
                        }
                    }
                } else {
                    TaggedLog.error(
                        TAG, "getWorkOrderNotification fail code=" + rsp.code
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getWorkOrderNotification fail")
            }
        }
    }

    /**
     * Takes the last queued response; with an empty queue, it asks the server again instead, and
     * that fetch queues its result because workOrderResult already holds a value.
     */
    fun showNextWorkOrder() {
        val rsp = workOrderQueue.removeLastOrNull()
        TaggedLog.info(TAG, "尝试获取下一个工单弹窗，是否为空: ${rsp == null}")
        if (rsp == null) {
            getWorkOrderNotification()
        } else {
            workOrderResult.postValue(rsp)
        }
    }

    @MessageBinding(scheduler = 1)
    fun onGetWorkOrder(event: GetWorkOrderNextEvent) {
        showNextWorkOrder()
    }

    fun getFirstEnterTime() {
        // Stores the time only when no positive value is saved, so the first launch time is kept
        // across later calls; setNotPermissionEnterTime measures from it.
        val firstEnterTime = PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0L)
        if (firstEnterTime <= 0) {
            val currTime = System.currentTimeMillis()
            //保存到本地
            TaggedLog.info("setFirstEnterTime", currTime.toString())
            PreferenceUtil.putLong(R.string.camera_sp_first_enter_time, currTime)
        }
    }

    /**
     * 检查是否超过两天，控制什么时候弹窗，写到本地
     */
    fun setNotPermissionEnterTime(): Boolean {
        // Returns true at most once per install: only when notifications are disabled, the stored
        // dialog flag is still true, and at least two days have passed since the first enter time;
        // the flag is then cleared so later calls return false.
        if (!NotificationManagerCompat.from(RuntimeInfo.getAppContext()).areNotificationsEnabled()) {
            val showDialog = PreferenceUtil.getBoolean(R.string.camera_sp_notification_permission_dialog, true)

            if (showDialog) {
                val firstEnterTime = PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0L)
                val currTime = System.currentTimeMillis()
                // If getFirstEnterTime has not run, firstEnterTime is 0 and the offset equals the
                // current epoch time, far above the threshold, so the dialog condition passes at
                // once.
                val offset = currTime - firstEnterTime
                TaggedLog.info(
                    "setFirstEnterTime", "offset=${offset},currTime=${currTime}," +
                        "firstEnterTime=${firstEnterTime}"
                )
                // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms; an offset of 172,799,999 still
                // returns false.
                if (offset >= 2 * 24 * 60 * 60 * 1000) { //大于两天的时间弹窗，超过后不再弹
                    PreferenceUtil.putBoolean(R.string.camera_sp_notification_permission_dialog, false)
                    return true
                }
            }

        }
        return false
    }

    fun setOppoNotificationRequested(requested: Boolean) {
        PreferenceUtil.putBoolean(R.string.camera_sp_oppo_req_notification_permission, requested)
    }

    fun getOppoNotificationRequested(): Boolean {
        // Defaults to true, so it reads as requested until setOppoNotificationRequested stores a
        // value.
        return PreferenceUtil.getBoolean(R.string.camera_sp_oppo_req_notification_permission, true)
    }

    fun refresh() {
    }

    fun processRadioInviteEvent(
        radioInviteConfig: RadioInviteConfig,
        isDirectlyInRoom: Boolean,
        from: Int,
    ) {
        TaggedLog.debug(TAG, "processRadioInviteEvent")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The fully qualified name calls the package-level processRadioInviteEvent,
                // passing this view model, rather than this member function.
                com.ai.marki.camera2.biz.processRadioInviteEvent(radioInviteConfig, this@MainViewModel, isDirectlyInRoom, from)
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "processRadioInviteEvent fail")
            }
        }
    }

    /**
     * Makes at most maxRetry attempts with no delay between them; a non-zero code and an exception
     * each use one attempt, code 0 stops the loop, and maxRetry of 0 makes no request.
     */
    fun modUserTrackAgree(trackId: Long, ver: Int, agree: Boolean, maxRetry: Int = 3) {
        viewModelScope.launch(Dispatchers.IO) {
            repeat(maxRetry) {
                try {
                    val rsp = CameraRepository.updateUserTrackAgree(trackId, ver, agree)
                    if (rsp.code == 0) {
                        return@launch
                    }
                } catch (e: Exception) {
                    TaggedLog.error(TAG, e, "modUserTrackAgree fail")
                }
            }
        }
    }

    fun reportAdJumpResult(result: Boolean, url: String, adId: String) {
        // Maps the action query parameter to a page code, for example action=camera/video gives
        // "4"; a missing or unknown action gives "5". key1 is "1" on success and "2" on failure.
        val action = Router.parseQueryParams(url)["action"] ?: ""
        val page = when (action) {
            "camera/main" -> "1"
            "puzzle_page/main" -> "2"
            "camera/video" -> "4"
            "camera/puzzle" -> "3"
            else -> "5"
        }
        StatisticManager.reportResult(
            "140305",
            mapOf("key1" to if (result) "1" else "2", "key2" to page, "key3" to adId)
        )
    }

    fun getNormalPopup() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val rsp = CameraRepository.fetchNormalPopupList()
                TaggedLog.info(
                    TAG,
                    "getNormalPopupList code=${rsp.code} msg=${rsp.msg} dataSize=${rsp.popupInfoList?.size}"
                )
                // A negative code aborts silently; zero and positive codes go on to item
                // selection.
                if (rsp.code < 0) {
                    return@launch
                }
                // Only the first popup is considered, and it is dropped unless both image and link
                // are non-empty; later items in the list are never tried.
                val info = rsp.popupInfoList?.firstOrNull()
                    ?.takeIf { it.img.isNotEmpty() && it.link.isNotEmpty() }
                    ?: return@launch
                // Posts only after the image has loaded into Glide's cache, so the dialog can show
                // with its image; a failed load shows nothing.
                if (preloadImage(info.img)) {
                    normalPopupResult.postValue(info)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getNormalPopupList fail")
            }
        }
    }

    /** 运营常规弹窗 config.popupList */
    fun getOperationPopup() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Runs the VIP expiration check first on the same IO coroutine, so its request
                // finishes before the operation popup list is requested.
                getVipExpirationPopupIfNeeded()
                // A missing setting service counts as first install here, and the same value is
                // passed to DisplayUtils and the popup request.
                val isFirstInstall = Axis.getService(SettingService::class.java)?.isFirstInstall() ?: true
                DisplayUtils.setFirstInstall(isFirstInstall)
                val rsp = CameraRepository.fetchOperationPopupList(isFirstInstall)
                TaggedLog.info(TAG, "getPopupList success, rsp=$rsp")
                if (rsp.code > -1) {
                    TaggedLog.info(TAG, "getPopupList success, size=${rsp.popupsList?.size}")
                    popup(rsp.popupsList)
                } else {
                    TaggedLog.error(TAG, "getPopupList fail, code=" + rsp.code)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getPopupList fail")
            } finally {
                // Marks the fetch done only when the network is up, even if the request failed, so
                // an offline attempt leaves onNetStatusChangeEvent free to fetch again via
                // getOperationPopup2.
                if (NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                    operationPopupFetched = true
                }
            }
            // Clears the first-install flag after the first fetch; getChannelJumpLink reads the
            // same flag, so whichever of the two reads it later sees false.
            Axis.getService(SettingService::class.java)?.isFirstInstall(false)
        }
    }

    /**
     * Re-fetches the operation popup list and only passes the first V2 star popup to the rating
     * service; unlike getOperationPopup, it shows no operation popup and leaves the first-install
     * flag as it is.
     */
    fun getOperationPopup2() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isFirstInstall = Axis.getService(SettingService::class.java)?.isFirstInstall() ?: true
                val rsp = CameraRepository.fetchOperationPopupList(isFirstInstall)
                // Set as soon as the request returns, before the code check, so an error code also
                // stops further retries; only a thrown exception leaves the flag false.
                operationPopupFetched = true
                if (rsp.code > -1) {
                    TaggedLog.info(TAG, "getOperationPopup2 getPopupList success, size=${rsp.popupsList?.size}")
                    // 找到 V2 标志的小米评分弹窗
                    val popup = rsp.popupsList.firstOrNull { it.starPopVersion == "V2" }
                    if (popup != null) {
                        Axis.getService(XiaomiRatingOptimizationService::class.java)?.setPopup(popup)
                    }
                } else {
                    TaggedLog.error(TAG, "getOperationPopup2 getPopupList fail, code=" + rsp.code)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getOperationPopup2 getPopupList fail")
            }
        }
    }

    /**
     * Picks at most one operation popup to show: the first entry that still has remaining showings
     * and passes its photo-count or interval rule, while any V2 star popup is handed to the rating
     * service instead.
     */
    private fun popup(list: List<Popup>?) {
        if (list == null) {
            return
        }
        var operationPopup: PopupResult? = null
        var version2Popup: Popup? = null
        for (e in list) {
            TaggedLog.info(TAG, "popup dialog popup=${e.toJsonString()}")
            // 次数为0，永远不会触发弹窗
            if (e.number == 0) {
                continue
            }
            // A result of -1 means no record yet, so a popup with number 3 starts at 2 remaining;
            // 0 means used up and skips the entry; any other value is decremented.
            var remainTimes = PopupRecordManager.getRemainTimes(e.name, e.number)
            TaggedLog.info(TAG, "popup remain times=$remainTimes")
            if (remainTimes == -1) {
                remainTimes = e.number - 1
            } else if (remainTimes == 0) {
                continue
            } else {
                remainTimes -= 1
            }

            // 对新版本2星弹窗进行特殊处理
            if (e.starPopVersion == "V2") {
                version2Popup = e
                continue
            }
            // Entries with a photo count are only registered with PopupRecordManager and the loop
            // moves on, so they are not shown from this list.
            if (e.photoNum > 0) {
                PopupRecordManager.recordTakePhotoPopup(e)
            } else if (!PopupRecordManager.checkIntervalTime(e)) {
                TaggedLog.error(TAG, "不满足间隔，无需弹出")
            } else {
                TaggedLog.info(TAG, "popup dialog name=${e.name}, remain times = $remainTimes, starPopVersion=${e.starPopVersion}")
                // The decremented count is saved only for the popup that is actually shown; the
                // loop then stops, so later entries keep their stored counts.
                PopupRecordManager.setRemainTimes(e.name, e.number, remainTimes)
                operationPopup = PopupResult(e.popType, e.name, e.content, e.image, e.jumpLink)
                break
            }
        }
        // 小米评分优化弹窗
        if (version2Popup != null) {
            Axis.getService(XiaomiRatingOptimizationService::class.java)?.setPopup(version2Popup)
        }
        // 激活弹窗
        if (operationPopup != null) operationPopupResult.postValue(operationPopup)
    }

    private suspend fun getVipExpirationPopupIfNeeded() {
        // The local store decides whether this launch should check at all; its own gating runs
        // before the login and uid checks and before any request.
        if (!VipExpirationPopupLocalStore.shouldCheckOnLaunch()) {
            TaggedLog.info(TAG, "getVipExpirationPopupIfNeeded skip, today first launch")
            return
        }
        if (Axis.getService(UserService::class.java)?.isLogin() != true) {
            TaggedLog.info(TAG, "getVipExpirationPopupIfNeeded skip, user not login")
            return
        }
        val uid = UserSession.getUid()
        if (uid <= 0L) {
            TaggedLog.info(TAG, "getVipExpirationPopupIfNeeded skip, uid invalid")
            return
        }
        try {
            val rsp = CameraRepository.fetchExpirationPopupReminderList()
            TaggedLog.info(
                TAG,
                "getExpirationPopupReminderList code=${rsp.code} msg=${rsp.msg} size=${rsp.popupListCount}" +
                    " remindIntervalDays=${rsp.remindConfig.remindIntervalDays}" +
                    " remindTimes=${rsp.remindConfig.remindTimes}"
            )
            // Requires a non-negative code and at least one item; the local store then picks an
            // item using the server's remind interval in days and remind times, and null means
            // nothing is due.
            if (rsp.code >= 0 && rsp.popupListCount > 0) {
                val item = VipExpirationPopupLocalStore.selectPopup(
                    uid,
                    rsp.popupListList,
                    rsp.remindConfig.remindIntervalDays,
                    rsp.remindConfig.remindTimes
                )
                if (item == null) {
                    TaggedLog.info(TAG, "getVipExpirationPopupIfNeeded skip, no supported popup item")
                    return
                }
                vipExpirationPopupResult.postValue(buildVipExpirationPopup(item))
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getExpirationPopupReminderList fail")
        }
    }

    private fun buildVipExpirationPopup(item: ExpirationPopupItem): VipExpirationPopupUiModel {
        // The VIP and ad-free variants differ only in title and content strings; both use the same
        // action text and copy the item's type, expiration and discount fields unchanged.
        return if (VipExpirationPopupLocalStore.isVipPopup(item.popupType)) {
            VipExpirationPopupUiModel(
                item.popupType,
                item.expirationType,
                item.expireTime,
                item.discountAmount,
                RuntimeInfo.resString(R.string.camera2_vip_expiration_popup_title),
                RuntimeInfo.resString(R.string.camera2_vip_expiration_popup_vip_hint),
                RuntimeInfo.resString(R.string.camera2_vip_expiration_popup_action)
            )
        } else {
            VipExpirationPopupUiModel(
                item.popupType,
                item.expirationType,
                item.expireTime,
                item.discountAmount,
                RuntimeInfo.resString(R.string.camera2_ad_free_expiration_popup_title),
                RuntimeInfo.resString(R.string.camera2_ad_free_expiration_popup_content),
                RuntimeInfo.resString(R.string.camera2_vip_expiration_popup_action)
            )
        }
    }

    /**
     * 预加载图片，返回是否加载成功
     */
    private suspend fun preloadImage(url: String): Boolean = suspendCoroutine { continuation ->
        Glide.with(RuntimeInfo.getAppContext())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    TaggedLog.info(TAG, "preload image fail $url")
                    continuation.resume(false)
                    // Returning false lets Glide continue its normal handling of the failure after
                    // the continuation is resumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(true)
                    return false
                }
            })
            .preload()
    }

    fun getChannelJumpLink(oaid: String) {
        // Unlike getOperationPopup, a missing setting service counts as not first install here,
        // which ends the flow at once with Success.
        val isFirstInstall = Axis.getService(SettingService::class.java)?.isFirstInstall() ?: false
        TaggedLog.info(TAG, "是否是首次安装用户：$isFirstInstall")
        if (!isFirstInstall) {
            channelJumpState.value = PageState.Success
            return
        }
        // The job and the Idle check together allow one request per view model; a second call logs
        // and returns without changing the state.
        if (channelJumpJob != null) {
            TaggedLog.error(TAG, "任务已执行过")
            return
        }
        if (channelJumpState.value != PageState.Idle) {
            TaggedLog.error(TAG, "已经触发过了，无需再次请求")
            return
        }
        channelJumpJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                channelJumpState.value = PageState.Loading
                val rsp = CameraRepository.fetchChannelJump(oaid)
                TaggedLog.info(TAG, "channel jump rsp: ${rsp.toJsonString()}")
                // If the consumer moved the state to Empty while the request was in flight, the
                // response is dropped so a late Jump cannot override it.
                if (channelJumpState.value == PageState.Empty) {
                    TaggedLog.error(TAG, "消费结束了，后续结果不重要了")
                    return@launch
                }
                // A zero code with a non-empty URL becomes Jump with the URL and material id; any
                // other response counts as Success, meaning no jump.
                if (rsp.code == 0 && !rsp.jumpURL.isNullOrEmpty()) {
                    val jumpUrl = rsp.jumpURL
                    TaggedLog.info(TAG, "getChannelJumpLink success $jumpUrl")
                    channelJumpState.value = PageState.Jump(jumpUrl, rsp.materialId)
                } else {
                    TaggedLog.info(TAG, "getChannelJumpLink fail code=" + rsp.code)
                    channelJumpState.value = PageState.Success
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "getChannelJumpLink Exception:" + e.message)
                channelJumpState.value = PageState.Error(e)
            } finally {
                // Clears the first-install flag whatever the outcome, so later launches return
                // Success without a request.
                Axis.getService(SettingService::class.java)?.isFirstInstall(false)
            }
        }
    }

    fun checkHasIncentiveAdFree() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The tip is shown only when the user is ad-free through the incentive and holds
                // no VIP, since a VIP user would not need it.
                val isAdFree = IncentiveAdFreeManager.isAdFree()
                TaggedLog.info(TAG, "是否免广告：$isAdFree")
                if (!isAdFree) {
                    TaggedLog.info(TAG, "没有免广告的资格，无需后续流程")
                    return@launch
                }
                val hasVip = Axis.getService(UserService::class.java)?.hasVipInfo() ?: false
                TaggedLog.info(TAG, "是否有开通任意 vip: $hasVip")
                if (!hasVip) {
                    isAdFreeModeEnabledShow.postValue(true)
                }
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "checkHasIncentiveAdFree error")
            }
        }
    }

    fun countDownToDismissIncentiveAdFree() {
        viewModelScope.launch(Dispatchers.IO) {
            // Hides the ad-free tip 3000 ms after the call; calling it again starts another
            // independent timer.
            delay(3000)
            isAdFreeModeEnabledShow.postValue(false)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        flutterPageShow.value = true
    }

    fun agreePrivacyPolicy() {
        latestPrivacyId.postValue(0L)
        val privacyId = latestPrivacyId.value
        // A missing setting service returns before the id is stored and before the privacy dialog
        // is marked shown or the agreement is reported.
        val service = Axis.getService(SettingService::class.java) ?: return
        service.agreePrivacyPolicyId(privacyId)
        Statistics.instance.markPrivacyDialogShown()
        service.reportAgreePrivacy("160025", System.currentTimeMillis())
    }

    fun applyNewTeamWatermark(activity: FragmentActivity, cell: WatermarkCell, teamInfo: TeamInfo) {
        val service = Axis.getService(WatermarkService::class.java) ?: return
        // Sets the team watermark on scene 1 before checking it for updates, then stores the team
        // in the local team list on IO.
        service.getScene(1).setWatermarkCell(cell)
        Axis.getService(WatermarkService::class.java)?.getScene(1)?.checkCurrWatermarkUpdate()
        viewModelScope.launch(Dispatchers.IO) {
            Axis.getService(TeamMainService::class.java)?.updateLocalTeamList(arrayListOf(teamInfo))
        }
    }

    fun openTeamMainFragment(activity: FragmentActivity, common: WatermarkCommon) {
        // Returns silently unless the activity provides a Flutter lifecycle and the team Flutter
        // service exists; the fragment opens with a fresh WatermarkCommon whose scene is 1.
        val owner = activity as? IFlutterLifeRecycleOwner ?: return
        val flutterLifecycle = owner.flutterLifecycle ?: return
        val service = Axis.getService(TeamFlutterService::class.java) ?: return
        val watermarkCommon = WatermarkCommon()
        watermarkCommon.scene = 1
        service.showWatermarkMainFragment(
            activity.supportFragmentManager,
            watermarkCommon,
            flutterLifecycle,
        )
    }

    fun syncTeamWatermarkList(activity: FragmentActivity) {
        // Queues the watermark list sync as an idle task, so it runs when the idle handler fires
        // rather than right away.
        IdleTaskDispatcher.addTask {
            Axis.getService(TeamFlutterService::class.java)?.syncWatermarkList()
        }.registerIdleHandler()
    }

    fun openSetting(context: Context) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start the system settings screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun intentJump(activity: FragmentActivity, actionPath: String, nativeToWebView: Boolean = true) {
        TaggedLog.info(TAG, "actionPath = $actionPath")
        val actionMap = Router.parseQueryParams(actionPath)
        // Both flags are recomputed on every jump, for example "team_main/announcement" sets the
        // first to true and the second to false, and any other action clears both.
        isOpenAnnouncement = actionMap["action"] == "team_main/announcement"
        isOpenWorkOrderDetail = actionMap["action"] == "team_main/workorderdetail"
        Router.navigate(activity, actionPath, From.Native, nativeToWebView, LoginFrom.OTHER, true, null)
    }

    @MessageBinding(scheduler = 1)
    fun onShowRecommendedIndustryDialogEvent(event: ShowRecommendedIndustryDialogEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            // Delays the recommended industry dialog by 1500 ms after the event before posting it
            // to observers.
            delay(1500)
            showRecommendedIndustryDialogResult.postValue(event)
        }
    }

    /**
     * postValue accepts null here, so observers of these notice results must handle a null event.
     */
    fun postNoticeWarn(event: NoticeWarnEvent?) {
        noticeWarnResult.postValue(event)
    }

    fun postNoticeCommon(event: NoticeCommonEvent?) {
        noticeCommonResult.postValue(event)
    }

    fun postTeamBroadcastShiftMark(event: TeamBroadcastShiftMarkEvent?) {
        teamBroadcastShiftMark.postValue(event)
    }

}
