/*
 * Decides whether to warn the user that they are outside every attendance address of the team
 * bound to the current watermark, and shows or hides a tip view to match. Location updates,
 * resume, scene-1 watermark changes and team-sync events all lead to
 * updateAttendanceLocationTipsVisibility, which runs checkTipsStatus on the main dispatcher and
 * applies the result. checkTipsStatus passes through a chain of gates (watermark cell, team id,
 * synced team, shift watermark key, location, address list) and returns HIDE at the first one that
 * fails. Two flags, closedByUser and suppressedByCapture, can still block the tip when the check
 * returns SHOW. Event subscription runs from onSetup to onDestroy.
 */
package com.ai.marki.camera2.biz.watermark

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.repository.CheckAddressRepository
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 考勤范围越界提醒控制类
 */
class AttendanceLocationTipsViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    // 用户是否手动关闭了提示
    private var closedByUser: Boolean = false

    // 录视频或录全景期间屏蔽提示
    private var suppressedByCapture: Boolean = false

    /**
     * Result of checkTipsStatus; the only caller treats INVALID_LOCATION the same as HIDE.
     */
    enum class TipsStatus {
        SHOW,      // 显示提示
        HIDE,      // 隐藏提示
        INVALID_LOCATION  // 无效的location
    }

    /**
     * Inflates the ViewStub on first access, which may happen in onConfigurationChanged or in an
     * update coroutine; the result, including null, is computed only once.
     */
    private val mAttendanceLocationTipsView: View? by lazy {
        try {
            val inflate = owner.view?.findViewById<ViewStub>(R.id.attendanceLocationTipsViewStub)?.inflate()
            // Dismissal sets closedByUser, so every later update keeps the tip hidden.
            inflate?.findViewById<View>(R.id.close_icon)?.setOnClickListener {
                closedByUser = true
                mAttendanceLocationTipsView?.visibility = View.GONE
            }
            // Opens the attendance rules page with the watermark cell currently selected for scene
            // 1.
            inflate?.findViewById<View>(R.id.tv_attendance_detail)?.setOnClickListener {
                owner.activity?.let { activity ->
                    val selectedWatermarkScene = Axis.getService(WatermarkService::class.java)?.getScene(1)
                    Axis.getService(TeamFlutterService::class.java)?.toAttendanceRulesPage(
                        activity,
                        selectedWatermarkScene?.getWatermarkCell()
                    )
                }
            }
            // The inflated root becomes the lazy value, so visibility changes apply to the whole
            // tip.
            inflate
        } catch (e: Exception) {
            // If inflation throws, the view stays null, and every use of it through ?. then does
            // nothing.
            TaggedLog.error("AttendanceLocationTipsViewControl", e, "create mAttendanceLocationTipsView fail")
            null
        }
    }

    override fun onSetup() {
        super.onSetup()
        // Needed for the @MessageBinding handlers below to receive events; it is paired with
        // unSubscribe in onDestroy.
        Sly.subscribe(this)

        // Each location emission re-checks against the cached address list only, without a network
        // request.
        Axis.getService(LocationService::class.java)?.observable()?.observe(fragment) {
            updateAttendanceLocationTipsVisibility(false)
        }
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        TaggedLog.error("AttendanceLocationTipsViewControl", "captureStatus: ${configuration.captureStatus}")
        // A configuration without a capture status (mode, ratio, flash) leaves the suppression as it is.
        configuration.captureStatus?.let {
            // For example, RECORD_VIDEO_ING sets the flag to true and IDLE sets it back to false.
            suppressedByCapture = it == CaptureStatus.RECORD_VIDEO_ING || it == CaptureStatus.TAKE_PANORAMA_PICTURE_ING
        }

        // 屏蔽录视频时候的考勤提醒
        if (configuration.captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
            TaggedLog.info(
                "AttendanceLocationTipsViewControl",
                "onConfigurationChanged: CaptureStatus.RECORD_VIDEO_ING, hide tips"
            )
            // Hides at once instead of waiting for an asynchronous check.
            mAttendanceLocationTipsView?.visibility = View.GONE
        }

        // 屏蔽录全景时候的考勤提醒
        if (configuration.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
            TaggedLog.info(
                "AttendanceLocationTipsViewControl",
                "onConfigurationChanged: CaptureStatus.TAKE_PANORAMA_PICTURE_ING, hide tips"
            )
            mAttendanceLocationTipsView?.visibility = View.GONE
        }

        // 录制/拍照/全景拍照结束后，需要检查坐标刷新范围显示提醒
        if (configuration.captureStatus == CaptureStatus.IDLE) {
            // 只有tips处于隐藏状态时才重新检查坐标
            if(mAttendanceLocationTipsView?.visibility == View.GONE) {
                // Re-checks with cached addresses only; a tip that is already visible is left as
                // it is.
                updateAttendanceLocationTipsVisibility(false)
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        TaggedLog.info(
            "AttendanceLocationTipsViewControl",
            "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}"
        )
        // Only scene 1 triggers a refresh, and it fetches the address list from the network.
        if (event.scene == 1) {
            updateAttendanceLocationTipsVisibility(true)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        TaggedLog.info("AttendanceLocationTipsViewControl", "onSetTeamSyncEvent")
        // A team sync change can alter the synced team list, so the check runs again against
        // cached addresses.
        updateAttendanceLocationTipsVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.error("AttendanceLocationTipsViewControl", "onResume")
        // Each resume fetches a fresh address list, which refills the data that later cached
        // checks read.
        updateAttendanceLocationTipsVisibility(true)
    }

    private fun updateAttendanceLocationTipsVisibility(requestNetwork: Boolean) {
        // Each call starts its own coroutine, so calls that overlap can finish out of order, and
        // whichever finishes last sets the visibility.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The flags are read after the suspend call returns, so a dismissal or capture start
            // that happens during the check still takes effect.
            val status = checkTipsStatus(requestNetwork)
            // Shown only when the check returns SHOW, the user has not dismissed it and no video or
            // panorama recording is in progress. HIDE and
            // INVALID_LOCATION both hide. closedByUser is never reset in this class, so after a
            // dismissal the tip stays hidden for this control's lifetime.
            mAttendanceLocationTipsView?.visibility = if (status == TipsStatus.SHOW && !closedByUser && !suppressedByCapture) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 检查是否需要显示考勤范围越界提醒
     * @return TipsStatus 提醒状态
     */
    suspend fun checkTipsStatus(requestNetwork: Boolean): TipsStatus {
        // Without the watermark control or its cell there is no team to check, so the tip is
        // hidden.
        val watermarkViewControl = viewControls.getControl(WatermarkViewControl::class.java)
        val watermarkCell = watermarkViewControl?.watermarkCell
        if (watermarkViewControl == null || watermarkCell == null) {
            TaggedLog.error("AttendanceLocationTipsViewControl", "checkTipsStatus: WatermarkViewControl is null")
            return TipsStatus.HIDE
        }

        val teamId = watermarkCell.teamId
        // The watermark id is turned into a string because it is compared with teamShiftMarkId as
        // text.
        val watermarkKey = watermarkCell.key.watermarkId.toString()
        TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus teamId: $teamId, watermarkKey: $watermarkKey")
        // A team id of zero or less means the watermark is not bound to a team.
        if (teamId <= 0L) {
            return TipsStatus.HIDE
        }

        // 检查这个 team 是否在用户同步的团队列表中（只有同步团队才启用 tips）
        val teamInfo = TeamInfoHelper.getCheckedSyncableTeamInfoList().find { it.lTeamId == teamId }
        // Teams that are not checked for sync never get the tip.
        if (teamInfo == null) {
            TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus: teamId $teamId not in sync team list, hide tips")
            return TipsStatus.HIDE
        }

        val teamShiftMarkId = teamInfo.teamShiftMarkId
        TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus teamShiftMarkId: $teamShiftMarkId, currentWatermarkKey: $watermarkKey")

        // 当前水印 key 必须等于 team 的 teamShiftMarkId，才启用 tips
        if (watermarkKey != teamShiftMarkId) {
            TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus: current watermark key $watermarkKey != teamShiftMarkId $teamShiftMarkId, hide tips")
            return TipsStatus.HIDE
        }

        // Any exception from the location or address steps is turned into HIDE; the early return
        // inside this block leaves the function directly.
        return try {
            val locationService = Axis.getService(LocationService::class.java)
            if (locationService == null) {
                TaggedLog.error("AttendanceLocationTipsViewControl", "checkTipsStatus: LocationService is null")
                return TipsStatus.HIDE
            }

            // 1. 获取当前定位
            var location = locationService.recent()

            // 若最近的定位无效，强制刷新一次，提升有效率
            if (location == null || !location.isVailCoordinate()) {
                // Forces one locate call on the IO dispatcher, using 3000L as its argument; a
                // failure gives null.
                val locateResult = withContext(Dispatchers.IO) {
                    runCatching { locationService.locateWithRecent(3000L) }.getOrNull()
                }

                // The result replaces the old location even when it is null; it is checked again
                // after the address list is read.
                location = locateResult
            }

            // 2. 获取用户的考勤地址列表
            val addressList = if (!requestNetwork) {
                // A missing cache entry becomes an empty list, which leads to HIDE.
                CheckAddressRepository.getCachedAddressList(teamId) ?: emptyList()
            } else {
                // A network failure also gives an empty list, so it ends in HIDE and not
                // INVALID_LOCATION.
                withContext(Dispatchers.IO) {
                    runCatching {
                        CheckAddressRepository.fetchUserCheckAddressList(teamId).addressListList
                    }.onFailure { error ->
                        TaggedLog.error("AttendanceLocationTipsViewControl", error, "checkTipsStatus: getUserCheckAddressList failed")
                    }.getOrDefault(emptyList())
                }
            }
            TaggedLog.info("AttendanceLocationTipsViewControl", "addressList: ${addressList.size}")

            // 如果没有考勤地址列表，直接隐藏 tips
            if (addressList.isEmpty()) {
                TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus: address list is empty, hide tips")
                // With no addresses there is no range to fall outside of.
                return TipsStatus.HIDE
            }

            // 3. 检查当前位置是否在任何一个考勤地址的范围内
            // 只有当定位有效，并且不在考勤范围内才显示 tips
            if (location != null && location.isVailCoordinate()) {
                val currentLat = location.latitude
                val currentLng = location.longitude
                // any stops at the first address in range. Example: distances 350 and 120 against
                // scales 200 and 200 give true, so the tip is hidden; 350 and 500 give false, so
                // it is shown.
                val isInRange = addressList.any { address ->
                    val distance = locationService.calculateLineDistance(
                        currentLat, currentLng,
                        address.lat, address.lng)
                    TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus: address=${address.lat}, ${address.lng}, currentLat:$currentLat, currentLng:$currentLng distance:$distance,scale:${address.scale}")
                    // The boundary counts as inside, so distance equal to scale hides the tip.
                    distance <= address.scale
                }
                TaggedLog.info("AttendanceLocationTipsViewControl", "checkTipsStatus: inRange=$isInRange, teamId=$teamId")
                // This if expression becomes the value of the try, and so the function's result.
                if(isInRange) TipsStatus.HIDE
                else TipsStatus.SHOW
            } else {
                TaggedLog.error("AttendanceLocationTipsViewControl", "checkTipsStatus: invalid location, hide tips")
                // This is reached only after the forced refresh above also failed to give a valid
                // coordinate.
                TipsStatus.INVALID_LOCATION
            }

        } catch (e: Exception) {
            TaggedLog.error("AttendanceLocationTipsViewControl", e, "checkTipsStatus: exception")
            // Unexpected failures hide the tip instead of showing a warning that may be wrong.
            TipsStatus.HIDE
        }
    }

    companion object
}
