/*
 * Bridges app-wide bus events to the task camera screen: it subscribes to Sly in initViews and
 * unsubscribes in onDestroy, and while subscribed each @MessageBinding handler either forwards the
 * event into TaskMainViewModel LiveData or acts on dialogs directly. The view model is
 * activity-scoped, so the screen's observers see what these handlers post. Account bans set a flag
 * on UserService; the alert is shown at once only if this activity is in front, otherwise onResume
 * shows it later. Quitting a team clears the selected team watermark, the work order result and
 * any open dialogs tied to that team.
 */
package com.ai.marki.camera2.task.control

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.event.RefreshTeamViewEvent
import com.ai.marki.camera2.biz.watermark.WatermarkDeleteDialog
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskMainViewModel
import com.ai.marki.camera2.view.dialog.NewTeamWatermarkTipsDialog
import com.ai.marki.camera2.widget.ImageBlurredWarningView
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.common.realtime_ai.capture_standard.ImageBlurredWarningEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.TextConfirmDialog
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TaskMainViewControl(owner: TaskCameraFragment) : ViewControl(owner) {
    /**
     * Scoped to the activity, so every caller that asks the same activity for TaskMainViewModel
     * gets this one instance. It is created on first use, which needs the fragment to be attached
     * because requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(owner.requireActivity())[TaskMainViewModel::class.java]
    }

    private var newTeamDialog: NewTeamWatermarkTipsDialog? = null
    /**
     * Public so other code can hand over the dialogs it opens; they are kept here so the quit-team
     * and ban flows can dismiss them.
     */
    var updateDialog: TextConfirmDialog? = null
    var deleteDialog: WatermarkDeleteDialog? = null

    /**
     * Reads the same flag that showUserBannedDialog sets and checkShowUserBannedAlertDialog tests.
     */
    private fun isShowingBannedDialog(): Boolean =
        Axis.getService(UserService::class.java)!!.isShowBannedDialog

    // Marks the user as banned and shows the banned alert when this screen's activity is in front
    private fun showUserBannedDialog(from: String) {
        val userService = Axis.getService(UserService::class.java)
        // The flag is set before the foreground check so that, if another activity is in front,
        // onResume can still show the alert once this screen returns.
        userService?.isShowBannedDialog = true
        TaggedLog.e(TAG, "$from isBanned = true")
        val commonService = Axis.getService(CommonService::class.java)
        if (commonService?.currentActivity == fragment.requireActivity()) {
            TaggedLog.e(TAG, "$from show UserBannedAlertDialog")
            // Other dialogs are closed first so they do not sit over the banned alert.
            dismissAllDialogs()
            Axis.getService(UserService::class.java)?.showUserBannedAlertDialog(fragment.requireActivity()) {
                Sly.postMessage(RefreshTeamViewEvent())
            }
        }
    }

    override fun initViews() {
        // Registers the @MessageBinding methods below; it must be paired with the unSubscribe in
        // onDestroy, or the bus keeps calling into a destroyed fragment.
        Sly.subscribe(this)
    }

    override fun initListeners() {
        reportNotificationStatus()
        viewModel.syncWatermarkList(fragment.requireActivity())
        viewModel.checkPrivacyPolicy()
    }

    fun setFilePath(filePath: String) {
        // Observers of showPreviewImagePage open the preview for this path.
        viewModel.showPreviewImagePage.value = filePath
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onKickOutEvent(kickOutEvent: KickOutEvent) {
        // Only this kick-out code, and only for a logged-in session, counts as a ban; other codes
        // are ignored here.
        if (UserSession.isLogin && kickOutEvent.code == 1003) {
            // 被封禁
            showUserBannedDialog("KickOutEvent")
        }
    }

    /**
     * 登录结果事件
     */
    @MessageBinding
    fun onLoginResultEvent(event: LoginResultEvent) {
        if (UserSession.isLogin) {
            if (event.result.code == 400006) {
                showUserBannedDialog("LoginResultEvent")
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(loginStatusChangeEvent: LoginStatusChangeEvent) {
        Axis.getService(UserService::class.java)?.updateAppStartUpLogo(loginStatusChangeEvent)
        // Uses the nullable activity so a detached fragment skips the sync instead of throwing as
        // requireActivity would.
        viewModel.syncWatermarkList(fragment.activity ?: return)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(teamBroadcastMarkListChange: TeamBroadcastMarkListChange) {
        Axis.getService(UserService::class.java)?.let {
            // Whether the current user made the change; the result is not used yet
            val isSelfCheck = teamBroadcastMarkListChange.operateUid == it.uid
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(watermarkDeletedDialogEvent: WatermarkDeletedDialogEvent) {
        // postValue may be called from any thread; if several events are posted before the main
        // thread dispatches, observers receive only the last one.
        viewModel.watermarkDeletedDialogEvent.postValue(watermarkDeletedDialogEvent)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(quitTeamSuccessEvent: QuitTeamSuccessEvent) {
        // Team ids are compared as strings throughout this handler, so every numeric id below is
        // converted with toString before matching.
        val teamId = quitTeamSuccessEvent.teamId
        TaggedLog.i(
            TAG,
            "QuitTeamSuccessEvent: ${quitTeamSuccessEvent.teamId} , time: ${System.currentTimeMillis()}"
        )
        // 1. 删除当前选中的队伍水印
        var watermarkChanged = false
        Axis.getService(WatermarkService::class.java)?.let { service ->
            val scene = service.getScene(1)
            // Only a scene whose current watermark belongs to the team being left is reset; other
            // teams' watermarks stay selected.
            if (scene != null && scene.watermarkCell.teamId.toString() == teamId) {
                val dialogText = fragment.getString(
                    R.string.camera2_exit_team_watermark_delete_tips,
                    quitTeamSuccessEvent.teamName
                )
                TaggedLog.i(
                    TAG,
                    "Select none watermark.[$teamId] , time: ${System.currentTimeMillis()}, tips=$dialogText"
                )

                scene.setWatermarkCell(WatermarkCell.NONE)
                // The replacement dialog carries teamId 0. For example, when team 42 is left, step
                // 5 compares "0" with "42" and so keeps this new dialog open instead of closing
                // it.
                showDeleteWatermarkDialog(teamId = 0L, content = dialogText)
                // This flag makes step 4 leave an update dialog for the same team open once the
                // watermark has already been cleared.
                watermarkChanged = true
            }
        }

        // 2. 工单事件
        if ((viewModel.workOrderResult.value?.info?.teamID?.toString() ?: "") == teamId) {
            // A missing result or team id becomes an empty string for the comparison above, so the
            // null case does not throw.
            viewModel.workOrderResult.postValue(null)
            TaggedLog.i(
                TAG,
                "Clear work order result live date.[$teamId] , time: ${System.currentTimeMillis()}"
            )
        }

        // 3、关闭新团队水印提示弹窗
        if (newTeamDialog?.teamInfo?.lTeamId?.toString() == teamId) {
            newTeamDialog?.dismiss()
            TaggedLog.i(
                TAG,
                "Dismiss new team watermark tip dialog.[$teamId] , time: ${System.currentTimeMillis()}"
            )
        }

        // 4、变更团队水印弹窗
        if (updateDialog != null && (updateDialog!!.teamId?.toString()
                ?: "") == teamId && !watermarkChanged
        ) {
            updateDialog?.dismiss()
            TaggedLog.i(
                TAG,
                "Dismiss update watermark dialog.[$teamId] , time: ${System.currentTimeMillis()}"
            )
        }

        // 5、删除团队水印弹窗
        if (deleteDialog != null && (deleteDialog!!.teamId?.toString() ?: "") == teamId) {
            deleteDialog?.dismiss()
            TaggedLog.i(
                TAG,
                "Dismiss delete watermark dialog.[$teamId] , time: ${System.currentTimeMillis()}"
            )
        }

        // 6、清除团队水印错误弹窗
        viewModel.postNoticeWarn(null)
    }

    private fun showDeleteWatermarkDialog(content: String?, teamId: Long) {
        // Nothing is shown while the banned flag is set, so the ban alert stays in front.
        if (!isShowingBannedDialog()) {
            // Only one delete dialog is kept: a showing one is closed before the field is
            // replaced.
            val isShowing = deleteDialog != null && deleteDialog!!.isShowing
            if (isShowing) {
                deleteDialog?.dismiss()
            }

            deleteDialog = WatermarkDeleteDialog(fragment.requireActivity(), teamId, content) {
                (fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let { flutterLifecycle ->
                    Axis.getService(TeamFlutterService::class.java)?.let { service ->
                        val common = WatermarkCommon().apply {
                            scene = 1
                            taskCapture = true
                            // Passes the fragment's capture scene as its enum ordinal, so the list
                            // opens for the same scene.
                            captureSceneIndex = fragment.captureScene.ordinal
                            // Tells the list whether this screen was opened by a third party.
                            multiProcess = fragment.fromThirdParty
                        }
                        service.showFlutterWatermarkList(fragment.parentFragmentManager, common, flutterLifecycle)
                    }
                }
            }
            deleteDialog?.show()
            TaggedLog.i(TAG, "showDeleteWatermarkDialog content=$content")
        }
    }

    private fun reportNotificationStatus() {
        val result = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
        // Reports "1" when notifications are enabled and "2" when they are not; the second report
        // is sent only in the disabled case.
        StatisticManager.reportResult("10301", "key1", if (result) "1" else "2")
        if (!result) {
            StatisticManager.reportResult("910438")
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(delete: GuideUseTeamWatermarkEvent) {
        TaggedLog.i(TAG, "receive first join in a team event")
        // Forwards only the team id; what the screen shows is left to observers of
        // firstJoinTeamResult.
        viewModel.firstJoinTeamResult.postValue(delete.teamId)
    }

    @MessageBinding(scheduler = 0)
    fun onImageBlurredWarningEvent(eventImageBlurredWarning: ImageBlurredWarningEvent) {
        val imageBlurredWarningView =
            fragment.view?.findViewById<ImageBlurredWarningView>(R.id.imageBlurredWarningView)
        imageBlurredWarningView?.showFor()
    }

    @MessageBinding
    fun onObserveEventChangeEvent(evaluateHyperScenePerformanceEvent: WatermarkDialogEventObserverEvent) {
        // When observing is turned off, the fragment's observers of the two watermark LiveData are
        // removed and nothing here adds them back.
        if (!evaluateHyperScenePerformanceEvent.shouldObserver) {
            removeObservers3()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkListChangeTipsEvent(watermarkListChangeTipsEvent: WatermarkListChangeTipsEvent) {
        viewModel.watermarkListChangeEvent.postValue(watermarkListChangeTipsEvent)

        // Every change is forwarded to the view model, but only cells whose key kind is TEAM also
        // ask the Flutter service to clear the required item for that key.
        if (watermarkListChangeTipsEvent.cell.key.kind == KeyKind.TEAM) {
            val watermarkServiceFlutter = Axis.getService(TeamFlutterService::class.java)
            watermarkServiceFlutter?.tryToClearRequiredItem(
                watermarkListChangeTipsEvent.cell.key.toString(),
                2
            )
        }
    }

    @MessageBinding(scheduler = 0)
    fun onRefreshOfficialWatermarkEvent(refreshWatermarkEvent: RefreshOfficialWatermarkEvent) {
        viewModel.syncWatermarkList(fragment.requireActivity())
    }

    override fun onResume() {
        super.onResume()
        //检查用户是否封禁
        checkShowUserBannedAlertDialog()
    }

    private fun checkShowUserBannedAlertDialog() {
        // Runs on each resume and shows the alert whenever the flag is set and this activity is in
        // front.
        Axis.getService(UserService::class.java)?.let {
            if (it.isShowBannedDialog) {
                val commonService = Axis.getService(CommonService::class.java)
                if (commonService?.currentActivity == fragment.requireActivity()) {
                    TaggedLog.e(TAG, "onLoginResultEvent show UserBannedAlertDialog")
                    dismissAllDialogs()
                    Axis.getService(UserService::class.java)
                        ?.showUserBannedAlertDialog(fragment.requireActivity()) {
                            Sly.postMessage(RefreshTeamViewEvent())
                        }
                }
            }
        }
    }

    /**
     * Each dismiss is null-safe, so dialogs that were never created are skipped.
     */
    private fun dismissAllDialogs() {
        newTeamDialog?.dismiss()
        updateDialog?.dismiss()
        deleteDialog?.dismiss()
    }

    private fun removeObservers3() {
        // removeObservers with the fragment removes only observers registered with the fragment as
        // owner; others on these LiveData keep receiving.
        viewModel.watermarkListChangeEvent.removeObservers(fragment)
        viewModel.watermarkDeletedDialogEvent.removeObservers(fragment)
    }

    companion object {
        private const val TAG = "TaskMainViewControl"
    }
}
