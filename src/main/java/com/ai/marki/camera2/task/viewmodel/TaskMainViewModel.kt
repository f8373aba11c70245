/*
 * Backs the task camera's main screen. It exposes LiveData that the UI observes for notices,
 * operator popups, preview open and close, and the privacy id, and it keeps popup counters and
 * one-time flags in PreferenceUtil. For the PATROL capture scene it manages the watermark on
 * WatermarkService scene 1. presetWatermarkSetting saves the current cell for later restore and
 * presets the patrol cell. onSelectedWatermarkChangeEvent records what the user picks, and
 * doWatermarkSetting stores the final key and restores the earlier cell. recordFirstEnterTime
 * should run before shouldShowNotificationDialog, whose two-day check measures from that stored
 * time.
 */
package com.ai.marki.camera2.task.viewmodel

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.PopupResult
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.Popup
import com.ai.marki.protobuf.PopupInfo
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.app.NotificationManagerCompat
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class TaskMainViewModel : BaseViewModel() {

    val noticeWarnResult by lazy { MutableLiveData<NoticeWarnEvent>() }
    /**
     * Null until handlePopupList finds a popup with display count left; it is posted from a
     * background thread.
     */
    val operationPopupResult by lazy { MutableLiveData<PopupResult?>() } // 运营人员配置的弹框
    private val normalPopupResult by lazy { MutableLiveData<PopupInfo>() } // 普通的弹框
    private val teamAnnouncementResult by lazy { MutableLiveData<TeamAnnouncementInfo?>() } // 团队公告信息
    val workOrderResult by lazy { MutableLiveData<WorkOrderPopupRsp?>() } // 工单信息

    val firstJoinTeamResult by lazy { MutableLiveData<Long>() } // 首次加入团队结果
    val showPreviewImagePage by lazy { MutableLiveData<String?>() }

    var previewUri: Uri? = null
    val closePreviewImagePage by lazy { MutableLiveData<Boolean?>() }

    val latestPrivacyId by lazy { MutableLiveData<Long>() }

    val lastTeamIdList by lazy { arrayListOf<Long>() }              // 上次的团队状态

    val watermarkDeletedDialogEvent by lazy { MutableLiveData<WatermarkDeletedDialogEvent>() }
    val watermarkListChangeEvent by lazy { MutableLiveData<WatermarkListChangeTipsEvent>() }

    /**
     * Delegates to TeamFlutterService; when Axis has no such service the safe call makes this a
     * no-op.
     */
    fun syncWatermarkList(activity: FragmentActivity) {
        // 同步水印
        Axis.getService(TeamFlutterService::class.java)?.syncWatermarkList()
    }

    /**
     * Uses setValue, so it must be called on the main thread; close is signalled before the shown
     * path is cleared.
     */
    fun resetPreview() {
        closePreviewImagePage.value = true
        showPreviewImagePage.value = null
    }


    /**
     * postValue may be called from any thread, and a null event is forwarded as-is.
     */
    fun postNoticeWarn(event: NoticeWarnEvent?) {
        noticeWarnResult.postValue(event)
    }

    /**
     * Posts at most one popup: the first in list order that still has showings left. The remaining
     * count is stored in preferences under the popup's name.
     */
    private fun handlePopupList(popupList: List<Popup>?) {
        if (popupList == null) {
            return
        }
        var popResult: PopupResult? = null
        var remainTimes: Int

        for (popup in popupList) {
            // 不处理次数为0的弹窗
            if (popup.number == 0) {
                continue
            }

            // -1 means this popup name has never been counted.
            remainTimes = PreferenceUtil.getInt(popup.name, -1)
            if (remainTimes == -1) {
                // A popup with number 3 stores 2 on its first showing, then 1, then 0; after that
                // the branch below skips it.
                remainTimes = popup.number - 1
            } else if (remainTimes == 0) {
                // 已不满足弹出要求（剩余弹出次数为0）
                continue
            } else {
                remainTimes--
            }

            TaggedLog.i(TAG, "popup dialog name=${popup.name}, remain times = $remainTimes")
            // The count is spent here, before the UI receives the result, whether or not the
            // dialog is actually displayed.
            PreferenceUtil.putInt(popup.name, remainTimes)
            popResult = PopupResult(
                popup.popType,
                popup.name,
                popup.content,
                popup.image,
                popup.jumpLink
            )
            break
        }
        popResult?.let {
            operationPopupResult.postValue(it)
        }
    }

    /***************************************
     * 获取运营人员配置的弹框相关
     ***************************************/
    fun getOperationPopup() {
        // Runs on IO, which is why handlePopupList uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isFirstInstall =
                    PreferenceUtil.getBoolean("key_app_first_install", true)
                DisplayUtils.setNavigationBarVisible(isFirstInstall)
                CameraRepository.fetchOperationPopupList(isFirstInstall).apply {
                    // Any non-negative code counts as success; a null popup list is ignored by
                    // handlePopupList.
                    if (code > -1) {
                        TaggedLog.i(TAG, "getPopupList success, size=${popupsList?.size}")
                        handlePopupList(popupsList)
                    } else {
                        TaggedLog.e(TAG, "getPopupList fail, code=$code")
                    }
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "getPopupList fail")
            }
            // Outside the try, so the first-install flag is cleared even when the fetch fails or
            // throws; later calls request the non-first-install list.
            PreferenceUtil.putBoolean2("key_app_first_install", false)
        }
    }

    /**
     * Writes only while no positive time is stored, so the first recorded time is never
     * overwritten.
     */
    fun recordFirstEnterTime() {
        if (PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0) <= 0) {
            val currTime = System.currentTimeMillis()
            TaggedLog.i("setFirstEnterTime", currTime.toString())
            PreferenceUtil.putLong(R.string.camera_sp_first_enter_time, currTime)
        }
    }


    /**
     * 确认是否为后续展示提示用户去设置通知的弹框
     *
     * 【注意】返回 true 时会标记为不可继续展示弹框
     * @return true：为后续展示提示用户去设置通知的弹框,false：不需要展示
     */
    fun shouldShowNotificationDialog(): Boolean {
        // Only acts when app notifications are disabled.
        if (!NotificationManagerCompat.from(RuntimeInfo.getAppContext()).areNotificationsEnabled()) {
            // 通知权限是关闭的，且未被标记为不可继续展示过弹框
            if (PreferenceUtil.getBoolean(R.string.camera_sp_notification_permission_dialog, true)) {
                val firstEnterTime =
                    PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0)
                val currTime = System.currentTimeMillis()
                val offsetTime = currTime - firstEnterTime
                TaggedLog.i(
                    "setFirstEnterTime",
                    "offset=$offsetTime,currTime=$currTime,firstEnterTime=$firstEnterTime"
                )

                // 首次进入app的两天后触发
                if (offsetTime >= ((1000 * 60 * 60 * 24 * 2))) {
                    PreferenceUtil.putBoolean(
                        R.string.camera_sp_notification_permission_dialog,
                        false
                    )
                    return true
                }
            }
        }
        return false
    }

    fun setOppoReqNotificationPermission(isRequest: Boolean) {
        PreferenceUtil.putBoolean(R.string.camera_sp_oppo_req_notification_permission, isRequest)
    }

    /**
     * Returns true when nothing has been stored yet.
     */
    fun isOppoReqNotificationRequested(): Boolean {
        return PreferenceUtil.getBoolean(R.string.camera_sp_oppo_req_notification_permission, true)
    }

    /**
     * Patrol only: stores the newly selected key as the patrol task key. It skips that when the
     * key is already stored, or when it matches the cell saved for restore, so restoring that cell
     * does not replace the patrol choice.
     */
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent, captureScene: CaptureScene) {
        if (captureScene != CaptureScene.PATROL) {
            return
        }
        val patrolWatermarkKeyForTask = Axis.getService(WatermarkService::class.java)?.getPatrolWatermarkKeyForTask()
        if (patrolWatermarkKeyForTask != event.key.key) {
            // Returns from the whole method when WatermarkService is missing.
            val tobeRestoreWatermarkCell = (Axis.getService(WatermarkService::class.java) ?: return).getTobeRestoreWatermarkCell()
            if (tobeRestoreWatermarkCell?.key?.key == event.key.key) {
                return
            }
            Axis.getService(WatermarkService::class.java)?.setPatrolWatermarkKeyForTask(event.key.key)
            TaggedLog.i(TAG, "巡检独立拍摄 选中 key=${event.key.key}")
        }
    }

    /**
     * First saves the scene-1 cell for later restore. With no stored patrol key it presets the
     * default attendance watermark, once. Otherwise it applies the stored key's cell from the
     * lookup with false, then re-fetches with true and revalidates VIP and team rules.
     */
    suspend fun presetWatermarkSetting(cameraScene: CaptureScene) {
        if (cameraScene != CaptureScene.PATROL) {
            TaggedLog.i(TAG, "巡检独立拍摄 cameraScene is not PATROL")
            return
        }
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        // 保存进入前的水印
        val cameraItemWatermark = watermarkService.getScene(1).getWatermarkCell()
        // A none cell is not saved, so any earlier saved restore cell stays in place.
        if (!cameraItemWatermark.key.isNone()) {
            watermarkService.setTobeRestoreWatermarkCell(cameraItemWatermark)
            TaggedLog.i(TAG, "巡检独立拍摄 保存当前水印 key=${cameraItemWatermark.key.key}, name=${cameraItemWatermark.name}")
        }

        // 上次使用的水印
        val watermarkKey = Axis.getService(WatermarkService::class.java)?.getPatrolWatermarkKeyForTask()
        if (watermarkKey == null) {
            TaggedLog.i(TAG, "巡检独立拍摄 watermarkKey is null")
            // The environment flag is part of the key, so test and production environments each
            // track their own one-time preset.
            val watermarkTag = "13_2_default_attendance_watermark_" + RuntimeInfo.isTestBizEnv()
            val hasSet = PreferenceUtil.getBoolean(watermarkTag, false)
            // The default was already preset once, so later entries with no stored key start with
            // no watermark.
            if (hasSet) {
                TaggedLog.i(TAG, "巡检独立拍摄 watermarkKey is null, hasSet = true")
                applyWatermarkCell(WatermarkCell.NONE)
                return
            }
            val attendanceWatermark = Axis.getService(WatermarkService::class.java)?.getDefaultAttendanceWatermark()
            // A negative watermarkId is treated as no usable attendance watermark.
            if (attendanceWatermark != null && attendanceWatermark.key.watermarkId >= 0) {
                applyWatermarkCell(attendanceWatermark)
                TaggedLog.i(TAG, "巡检独立拍摄 预置考勤水印 key=${attendanceWatermark.key.key}, name=${attendanceWatermark.name}")
            } else {
                applyWatermarkCell(WatermarkCell.NONE)
                TaggedLog.i(TAG, "巡检独立拍摄 预置考勤水印 none")
            }
            // Set in both branches, so the default preset is tried only once per environment.
            PreferenceUtil.putBoolean(watermarkTag, true)
            return
        }
        TaggedLog.i(TAG, "巡检独立拍摄 上次使用的，watermarkKey=$watermarkKey")

        // Called with false here and with true on IO below; errors leave the cell null, which
        // falls back to NONE.
        val watermarkCell = try {
            Axis.getService(TeamFlutterService::class.java)?.getWatermarkCellSecond(watermarkKey, false)
        } catch (e: Exception) {
            TaggedLog.w(TAG, e, "巡检独立拍摄 getWatermarkCell fail")
            null
        }

        // Applied immediately so the camera has a watermark before the slower fetch with true
        // completes.
        if (watermarkCell != null) {
            applyWatermarkCell(watermarkCell)
            TaggedLog.i(TAG, "巡检独立拍摄 预置 key=${watermarkCell?.key?.key}, name=${watermarkCell?.name}")
        } else {
            TaggedLog.i(TAG, "巡检独立拍摄 watermarkCell is null")
            applyWatermarkCell(WatermarkCell.NONE)
        }

        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            TaggedLog.i(TAG, "巡检独立拍摄 网络不可用，不再获取水印信息")
            return
        }

        // Any exception, or a missing service, yields null, and the method stops at the validity
        // check below.
        val netWatermarkCell = try {
            withContext(Dispatchers.IO) {
                Axis.getService(TeamFlutterService::class.java)?.getWatermarkCellSecond(watermarkKey, true)
            }
        } catch (e: Exception) {
            TaggedLog.w(TAG, e, "巡检独立拍摄 net fail")
            null
        }

        if (netWatermarkCell == null || netWatermarkCell.key.isNone()) {
            TaggedLog.i(TAG, "巡检独立拍摄 net is invalid, ${netWatermarkCell?.key?.key}")
            return
        }
        // 如果此刻已经变了，则不再处理
        val currentWatermark = watermarkService.getScene(1).getWatermarkCell()
        if (!currentWatermark.key.isNone() && currentWatermark.key.key != netWatermarkCell.key.key) {
            TaggedLog.i(TAG, "巡检独立拍摄 net keys are diff，${currentWatermark.key.key}, ${netWatermarkCell.key.key}")
            return
        }
        // A VIP cell without login is cleared, and NONE's key is stored so the next preset does
        // not pick it again.
        if (netWatermarkCell.isVIP == 1 && Axis.getService(UserService::class.java)?.isLogin() != true) {
            TaggedLog.i(TAG, "巡检独立拍摄 1水印[${netWatermarkCell.name}]，未登录")
            applyWatermarkCell(WatermarkCell.NONE)
            Axis.getService(WatermarkService::class.java)?.setPatrolWatermarkKeyForTask(WatermarkCell.NONE.key.key)
            return
        }

        // Logged in but neither VIP nor team VIP: a toast explains, and the cell and stored key
        // are cleared.
        if (netWatermarkCell.isVIP == 1) {
            if (Axis.getService(UserService::class.java)?.isVipOrTeamVip() != true) {
                ToastUtil.showText("您的VIP已过期，无法使用VIP水印[${netWatermarkCell.name}]。请更换其他水印")
                TaggedLog.i(TAG, "巡检独立拍摄 水印[${netWatermarkCell.name}]，VIP已过期")
                applyWatermarkCell(WatermarkCell.NONE)
                Axis.getService(WatermarkService::class.java)?.setPatrolWatermarkKeyForTask(WatermarkCell.NONE.key.key)
                return
            }
        }
        // A positive teamId marks a team watermark, which needs login and current membership.
        if (netWatermarkCell.teamId > 0) {
            if (Axis.getService(UserService::class.java)?.isLogin() != true) {
                TaggedLog.i(TAG, "巡检独立拍摄 2水印[${netWatermarkCell.name}]，未登录")
                applyWatermarkCell(WatermarkCell.NONE)
                Axis.getService(WatermarkService::class.java)?.setPatrolWatermarkKeyForTask(WatermarkCell.NONE.key.key)
                return
            }

            // A null team list from the service also counts as not being a member.
            if (Axis.getService(TeamMainService::class.java)?.getTeamList()?.firstOrNull { it.lTeamId == netWatermarkCell.teamId } == null) {
                ToastUtil.showText("您已退出团队，无法使用团队水印[${netWatermarkCell.name}]。请更换其他水印")
                TaggedLog.i(TAG, "巡检独立拍摄 水印[${netWatermarkCell.name}]，未加入团队")
                applyWatermarkCell(WatermarkCell.NONE)
                Axis.getService(WatermarkService::class.java)?.setPatrolWatermarkKeyForTask(WatermarkCell.NONE.key.key)
                return
            }
        }
        // Applied only after every check above passed.
        applyWatermarkCell(netWatermarkCell)
        TaggedLog.i(TAG, "巡检独立拍摄 net 预置 ${netWatermarkCell.key.key}, ${netWatermarkCell.name}")
    }

    /**
     * Reads the scene-1 key and stores it as the patrol key before asking WatermarkService to
     * restore the earlier watermark, so the stored key is the one in use before the restore call.
     */
    fun doWatermarkSetting(cameraScene: CaptureScene) {
        if (cameraScene != CaptureScene.PATROL) {
            TaggedLog.i(TAG, "doWatermarkSetting cameraScene is not PATROL")
            return
        }
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        val currentWatermarkKey = watermarkService.getScene(1).getWatermarkCell().key.key
        watermarkService.setPatrolWatermarkKeyForTask(currentWatermarkKey)
        watermarkService.restorePatrolPreviousWatermark()
    }

    /**
     * Always targets scene 1, the same scene that presetWatermarkSetting reads and saves; does
     * nothing if the service is missing.
     */
    private fun applyWatermarkCell(watermarkCell: WatermarkCell) {
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        watermarkService.getScene(1)?.apply {
            setWatermarkCell(watermarkCell)
        }
    }

    /**
     * viewModelScope launches on the main dispatcher by default; postValue delivers the latest
     * privacy id to observers.
     */
    fun checkPrivacyPolicy() {
        viewModelScope.launch {
            Axis.getService(SettingService::class.java)?.apply {
                latestPrivacyId.postValue(checkIfPrivacyUpToDate())
            }
        }
    }

    companion object {
        private const val TAG = "MainViewModel"
    }
}
