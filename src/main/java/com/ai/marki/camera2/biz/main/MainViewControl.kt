package com.ai.marki.camera2.biz.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.DeleteWatermarkAction
import com.ai.marki.camera2.api.event.InsRoutePopTipDialogProvider
import com.ai.marki.camera2.api.event.MonitorWarnImageListener
import com.ai.marki.camera2.api.event.NoticeCommonDialogProvider
import com.ai.marki.camera2.api.event.PrivacyPolicyDisagreeDialogProvider
import com.ai.marki.camera2.api.event.ShareWorkOrderDialogProvider
import com.ai.marki.camera2.api.event.ShowBannedDialogAction
import com.ai.marki.camera2.api.event.ShowJoinTeamDialogEvent
import com.ai.marki.camera2.api.event.XiaoMiRatingDialogProvider
import com.ai.marki.camera2.api.event.showJoinTeamDialogEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.MainViewModel
import com.ai.marki.camera2.biz.event.CommonAlertMsgEvent
import com.ai.marki.camera2.biz.event.ScanBackEvent
import com.ai.marki.camera2.biz.watermark.TeamUpdateWorkTrackDialog
import com.ai.marki.camera2.biz.watermark.WatermarkDeleteDialog
import com.ai.marki.camera2.event.ShowShareWorkOrderDialogEvent
import com.ai.marki.camera2.suspend.ChatSuspendManager
import com.ai.marki.camera2.suspend.IntercomInitiator
import com.ai.marki.camera2.view.dialog.IntercomInviteDialog
import com.ai.marki.camera2.view.dialog.TeamBroadcastShiftMarkDialog
import com.ai.marki.camera2.widget.ImageBlurredWarningView
import com.ai.marki.camera2.widget.NoticeWarnDialog
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.bean.InviteRoomConfig
import com.ai.marki.common.api.content.DialogQueueExtra
import com.ai.marki.common.api.event.RadioInviteEvent
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.ModCustNameEvent
import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.common.event.ShowXiaomiRatingDialogEvent
import com.ai.marki.common.prioritydlg.MainIDialogQueue
import com.ai.marki.common.realtime_ai.capture_standard.ImageBlurredWarningEvent
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.event.LocationMoveFastEvent
import com.ai.marki.push.api.event.TeamWorkOrderChangePushEvent
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.services.api.bean.TeamBroadcastShiftMarkEvent
import com.ai.marki.services.api.bean.TeamTaskTicketChange
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.ai.marki.services.api.bean.UnicastRadioRoomKickOut
import com.ai.marki.services.api.bean.UnicastTaskDeadTimeTip
import com.ai.marki.services.api.event.PasserSvcConnectStatusEvent
import com.ai.marki.setting.api.bean.TeamUpdateWorkTrackNotification
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.RoomState
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.RoomStateEvent
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The camera screen's main layer: the weak-GPS and ad-free tips, the popups the screen asks for, and the app-wide
 * events the camera screen answers (its Sly binder routes them here from onBind until onDestroy).
 */
class MainViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    val mViewModel: MainViewModel by lazy { MainViewControlViewModel2(owner).invoke() }

    val viewModel: MainViewModel get() = mViewModel

    /** The screen's popups, one at a time by priority. */
    val dialogQueue: MainIDialogQueue? by lazy { fragment.activity?.let { MainIDialogQueue(it, fragment.childFragmentManager) } }

    private var gpsWeakTipsLayout: View? = null

    private var adFreeModeEnabledLayout: View? = null

    override fun onBind() {
        mViewModel.isAdFreeModeEnabledShow.observe(fragment) { show ->
            if (show == true && adFreeModeEnabledLayout == null) {
                adFreeModeEnabledLayout = MainViewControlAdFreeModeEnabledLayout2(owner, this).invoke()
            }
            adFreeModeEnabledLayout?.visibility = if (show == true) View.VISIBLE else View.GONE
        }
        observePopups()
        Sly.subscribe(this)
    }

    override fun onResume() {
        checkShowUserBannedAlertDialog()
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    /** Shows or hides the weak-GPS tip; it is inflated the first time it shows. */
    fun triggerGpsWeakTips(show: Boolean) {
        if (show && gpsWeakTipsLayout == null) {
            gpsWeakTipsLayout = MainViewControlGpsWeakTipsLayout2(owner, this).invoke()
        }
        gpsWeakTipsLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The updated privacy policy was refused: the warning of what refusing means comes next. */
    fun triggerDisagreePrivacyWarning() {
        val activity = fragment.activity ?: return
        dialogQueue?.offer("PrivacyPolicyDisagreeDialog", PrivacyPolicyDisagreeDialogProvider(activity, this), 0)
    }

    /** Back from the refusal warning: the updated policy is asked again (when [show]). */
    fun dispatchPrivacyUpdate(show: Boolean) {
        val activity = fragment.activity ?: return
        if (show) dialogQueue?.offer("PrivacyPolicyUpdateDialog", PrivacyPolicyUpdateDialogFactory(activity, this), 0)
    }

    /** 1: an invitation waits for the user, so the VIP recommendation is fetched now. */
    fun updateViewType(viewType: Int) {
        if (viewType == 1) {
            MainVipRecommendManager.getVipRecommendInfo(true)
        }
    }

    /** The popups that the events below leave in the view model, offered to the queue as they come. */
    private fun observePopups() {
        mViewModel.noticeWarnResult.observe(fragment) { event ->
            val activity = fragment.activity ?: return@observe
            event ?: return@observe
            dialogQueue?.offer("NoticeWarnDialog", { NoticeWarnDialog(activity).apply { setNoticeWarnEvent(event) } },
                extra = DialogQueueExtra(event.teamID))
        }
        mViewModel.noticeCommonResult.observe(fragment) { event ->
            event?.let { dialogQueue?.offer("CommonNotificationDialog", NoticeCommonDialogProvider(it)) }
        }
        mViewModel.teamBroadcastShiftMark.observe(fragment) { event ->
            val activity = fragment.activity ?: return@observe
            event ?: return@observe
            dialogQueue?.offer("TeamBroadcastShiftMarkDialog",
                { TeamBroadcastShiftMarkDialog(activity).apply { setBroadcastEvent(event) } }, extra = DialogQueueExtra(event.teamId))
        }
        mViewModel.watermarkDeletedDialogEvent.observe(fragment) { event ->
            val activity = fragment.activity ?: return@observe
            event ?: return@observe
            dialogQueue?.offer("WatermarkDeleteDialog", { WatermarkDeleteDialog(activity, 0L, event.tips, DeleteWatermarkAction(this)) })
        }
        mViewModel.workOrderResult.observe(fragment) { rsp ->
            val activity = fragment.activity ?: return@observe
            rsp?.info ?: return@observe
            dialogQueue?.offer("WorkOrderNotificationDialog", WorkOrderNotificationDialogFactory(activity, rsp.info, 1))
        }
        mViewModel.teamWorkTrackAlertRsp.observe(fragment) { rsp ->
            val activity = fragment.activity ?: return@observe
            rsp?.alertListList?.forEach { alert ->
                dialogQueue?.offer("TeamUpdateWorkTrackDialog_${alert.trackId}", {
                    TeamUpdateWorkTrackDialog(activity, alert, TeamTrackUpdateRejectAction(this, alert), TeamTrackUpdateConfirmAction(this, alert))
                })
            }
        }
        mViewModel.inviteInterRoomResult.observe(fragment) { rsp ->
            val config = rsp?.data
            if (config == null) {
                rsp?.msg?.takeIf { it.isNotEmpty() }?.let { ToastUtil.showText(it) }
            } else if (config.isDirectlyInRoom) {
                toIntercomRoom(config)
            } else {
                showIntercomInvite(config)
            }
        }
    }

    /** An invitation into a team's intercom room: accepted, the intercom page opens on that room. */
    private fun showIntercomInvite(config: InviteRoomConfig) {
        if (!fragment.isAdded) return
        IntercomInviteDialog().apply {
            content = fragment.getString(R.string.events_intercom_invite, config.name ?: "")
            setAcceptCallback { toIntercomRoom(config) }
            setCancelCallback(MainViewControlOnRadioInviteEvent11)
        }.show(fragment.childFragmentManager)
    }

    private fun toIntercomRoom(config: InviteRoomConfig) {
        val activity = fragment.activity ?: return
        IntercomInitiator.setNeedJumpIntercom(false)
        Axis.getService(TeamFlutterService::class.java)?.toIntercom(activity, config, config.from)
    }

    // Marks the user as banned and shows the banned alert when this screen's activity is in front.
    private fun showUserBannedDialog(from: String) {
        Axis.getService(UserService::class.java)?.setShowBannedDialog(true)
        TaggedLog.e(TAG, "$from isBanned = true")
        checkShowUserBannedAlertDialog()
    }

    /** Picks up a ban flagged while another activity was in front. */
    private fun checkShowUserBannedAlertDialog() {
        val userService = Axis.getService(UserService::class.java) ?: return
        val activity = fragment.activity ?: return
        if (userService.isShowBannedDialog() && Axis.getService(CommonService::class.java)?.currentActivity == activity) {
            TaggedLog.e(TAG, "show UserBannedAlertDialog")
            dialogQueue?.clearTaskAndHide()
            userService.showUserBannedAlertDialog(activity, ShowBannedDialogAction)
        }
    }

    @MessageBinding
    fun onMessageEvent(event: TeamListChangeEvent) {
        mViewModel.updateSubscribeService("TeamListChangeEvent")
    }

    /** Back pressed while scanning: the camera returns to taking pictures. */
    @MessageBinding
    fun scanBackToMain(event: ScanBackEvent) {
        fragment.switchCameraMode(CameraMode.TAKE_PICTURE)
    }

    @MessageBinding
    fun onMessageEvent(event: LoginStatusChangeEvent) {
        Axis.getService(UserService::class.java)?.updateAppStartUpLogo(event)
        Axis.getService(TeamFlutterService::class.java)?.syncWatermarkList()
        mViewModel.updateSubscribeService("LoginStatusChangeEvent")
    }

    /** The user left a team: its watermark, popups and warnings go with it. */
    @MessageBinding
    fun onMessageEvent(event: QuitTeamSuccessEvent) {
        val teamId = event.teamId
        TaggedLog.i(TAG, "QuitTeamSuccessEvent: $teamId")
        Axis.getService(WatermarkService::class.java)?.getScene(1)?.let { scene ->
            if (scene.getWatermarkCell().teamId.toString() == teamId) {
                scene.setWatermarkCell(WatermarkCell.NONE)
                val tips = fragment.getString(R.string.camera2_exit_team_watermark_delete_tips, event.teamName)
                mViewModel.watermarkDeletedDialogEvent.postValue(WatermarkDeletedDialogEvent(tips))
            }
        }
        if ((mViewModel.workOrderResult.value?.info?.teamID?.toString() ?: "") == teamId) {
            mViewModel.workOrderResult.postValue(null)
        }
        dialogQueue?.hideTeamDialog(teamId)
        mViewModel.postNoticeWarn(null)
    }

    @MessageBinding
    fun onKickOutEvent(kickOutEvent: KickOutEvent) {
        // Code 1003 counts as a ban only while a user is logged in.
        if (UserSession.isLogin() && kickOutEvent.code == 1003) {
            showUserBannedDialog("KickOutEvent")
        }
    }

    /** A device's monitor warning: its picture is loaded first, then the warning is queued. */
    @MessageBinding
    fun onMessageEvent(event: UnicastMonitorWarnEvent) {
        val activity = fragment.activity ?: return
        Glide.with(activity).load(event.pic).listener(MonitorWarnImageListener(event, this)).preload()
    }

    @MessageBinding
    fun onMessageEvent(event: NoticeCommonEvent) {
        mViewModel.postNoticeCommon(event)
    }

    @MessageBinding(scheduler = 1)
    fun onMessageEvent(event: TeamBroadcastShiftMarkEvent) {
        mViewModel.postTeamBroadcastShiftMark(event)
    }

    @MessageBinding
    fun onWatermarkListChangeTipsEvent(event: WatermarkListChangeTipsEvent) {
        mViewModel.watermarkListChangeEvent.postValue(event)
        // For team watermarks, the required item is also cleared, keyed by the cell key's string form.
        if (event.cell.key.kind == KeyKind.TEAM) {
            Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(event.cell.key.toString(), 2)
        }
    }

    /** The place jumped faster than one can move; this version's camera screen has no tip for it, so it is logged. */
    @MessageBinding
    fun onLocationMoveFastEvent(event: LocationMoveFastEvent) {
        TaggedLog.i(TAG, "LocationMoveFastEvent")
    }

    @MessageBinding
    fun onRefreshOfficialWatermarkEvent(event: RefreshOfficialWatermarkEvent) {
        Axis.getService(TeamFlutterService::class.java)?.syncWatermarkList()
    }

    /** A work order of the user's team changed: its popup is asked for again. */
    @MessageBinding
    fun onMessageEvent(event: TeamTaskTicketChange) {
        mViewModel.getWorkOrderNotification()
    }

    @MessageBinding
    fun onMessageEvent(event: WatermarkDeletedDialogEvent) {
        mViewModel.watermarkDeletedDialogEvent.postValue(event)
    }

    /** The Xiaomi store's rating prompt. */
    @MessageBinding
    fun onShowXiaoMiRatingDialog(event: ShowXiaomiRatingDialogEvent) {
        val activity = fragment.activity ?: return
        dialogQueue?.offer("XiaoMiRatingDialog", XiaoMiRatingDialogProvider(activity, event))
    }

    /** Put out of the intercom room: the user is told why, and the floating intercom view goes. */
    @MessageBinding
    fun onUnicastRadioRoomKickOutEvent(event: UnicastRadioRoomKickOut) {
        ToastUtil.showText(event.msg)
        ChatSuspendManager.setConnect(false)
    }

    @MessageBinding
    fun onMessageEvent(event: GuideUseTeamWatermarkEvent) {
        TaggedLog.i(TAG, "receive first join in a team event")
        mViewModel.firstJoinTeamResult.postValue(event.teamId)
    }

    /** The intercom room's connection: the floating intercom view shows while it is connected. */
    @MessageBinding
    fun onRoomStateEvent(event: RoomStateEvent) {
        ChatSuspendManager.setConnect(event.roomState == RoomState.Connected)
    }

    /** A shared work order the user may not view: its card is shown instead of the order. */
    @MessageBinding
    fun onShowShareWorkOrderDialogEvent(event: ShowShareWorkOrderDialogEvent) {
        dialogQueue?.offer("ShareWorkOrderDialog", ShareWorkOrderDialogProvider(event))
    }

    /** Back in front: a ban flagged meanwhile is shown now. */
    @MessageBinding
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        if (event.appState == AppState.FOREGROUND) checkShowUserBannedAlertDialog()
    }

    /** The long connection is bound again: the user's teams' broadcasts are subscribed on it. */
    @MessageBinding
    fun onSvcStateMessage(event: PasserSvcConnectStatusEvent) {
        if (event.status == PasserSvcConnectStatus.BINDED) mViewModel.updateSubscribeService("PasserSvcConnectStatusEvent")
    }

    @MessageBinding
    fun onObserveEventChangeEvent(event: WatermarkDialogEventObserverEvent) {
        if (!event.shouldObserver) {
            // Stops delivery of watermark list change and deleted-dialog events to this screen.
            mViewModel.watermarkListChangeEvent.removeObservers(fragment)
            mViewModel.watermarkDeletedDialogEvent.removeObservers(fragment)
        } else {
            // Delivery of deleted-dialog events resumes; the one already held is not shown again.
            val shown = mViewModel.watermarkDeletedDialogEvent.value
            mViewModel.watermarkDeletedDialogEvent.removeObservers(fragment)
            mViewModel.watermarkDeletedDialogEvent.observe(fragment) { event ->
                val activity = fragment.activity ?: return@observe
                if (event == null || event === shown) return@observe
                dialogQueue?.offer("WatermarkDeleteDialog", { WatermarkDeleteDialog(activity, 0L, event.tips, DeleteWatermarkAction(this)) })
            }
        }
    }

    /** Nothing in this version posts the common alert; it is only logged. */
    @MessageBinding
    fun onCommonAlertMsgEvent(event: CommonAlertMsgEvent) {
        TaggedLog.i(TAG, "CommonAlertMsgEvent ${event.msg.alertType}")
    }

    @MessageBinding
    fun onMessageEvent(event: TeamBroadcastMarkListChange) {
        TaggedLog.i(TAG, "TeamBroadcastMarkListChange team=${event.teamId} self=${event.operateUid == UserSession.getUid()}")
    }

    /** A work order nears its deadline: its popup is asked for again. */
    @MessageBinding
    fun onMessageEvent(event: UnicastTaskDeadTimeTip) {
        mViewModel.getWorkOrderNotification()
    }

    /** An invitation into a team's intercom room (pushed, or from a link): the room is logged into, then offered. */
    @MessageBinding
    fun onRadioInviteEvent(event: RadioInviteEvent) {
        mViewModel.processRadioInviteEvent(event.radioInviteConfig, event.isDirectlyInRoom, event.from)
    }

    @MessageBinding
    fun onLoginResultEvent(event: LoginResultEvent) {
        // Result code 400006 counts as a ban.
        if (UserSession.isLogin() && event.result.code == 400006) {
            showUserBannedDialog("LoginResultEvent")
        }
    }

    @MessageBinding
    fun onMessageEvent(event: InsRoutePopTipEvent) {
        val activity = fragment.activity ?: return
        dialogQueue?.offer("InsRoutePopTipDialog", InsRoutePopTipDialogProvider(activity, event), extra = DialogQueueExtra(event.teamID))
    }

    /** A team invitation link: the team is looked up and offered to join. */
    @MessageBinding
    fun onShowJoinTeamDialogEvent(event: ShowJoinTeamDialogEvent) {
        val activity = fragment.activity ?: return
        val queue = dialogQueue ?: return
        fragment.lifecycleScope.launch { showJoinTeamDialogEvent(activity, event, queue) }
    }

    @MessageBinding(scheduler = 1)
    fun onMessageEvent(event: NoticeWarnEvent) {
        mViewModel.postNoticeWarn(event)
    }

    @MessageBinding
    fun onMessageEvent(event: TeamWorkOrderChangePushEvent) {
        mViewModel.getWorkOrderNotification()
    }

    @MessageBinding
    fun onImageBlurredWarningEvent(event: ImageBlurredWarningEvent) {
        fragment.view?.findViewById<ImageBlurredWarningView>(R.id.imageBlurredWarningView)?.showFor()
    }

    /** A team changed its work-track rule: the user is asked to agree to it. */
    @MessageBinding
    fun onMessageEvent(event: TeamUpdateWorkTrackNotification) {
        mViewModel.getTeamWorkTrackNotification()
    }

    /** A visit customer was renamed: the visit pages hear of it. */
    @MessageBinding
    fun onModCustNameEvent(event: ModCustNameEvent) {
        Axis.getService(TeamFlutterService::class.java)?.notifyModCustName(event.data)
    }

    companion object {
        private const val TAG = "MainViewControl"
    }
}
