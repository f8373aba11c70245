/*
 * Shows and drives the sync-to-team controls on the task camera screen, but only for work-order
 * and patrol capture scenes; other scenes hide them. preInit subscribes to Sly events, sets the
 * controls' visibility and looks up the switch, initViews wires the switch and the two count rows,
 * and initListeners loads the saved on/off choice. The in-memory flag syncToTeamEnabled is shared
 * by the switch listener, the event handlers and the count rendering, and each user or event
 * change is written back to ConfigStore. Team events and capture status changes re-render the
 * count and photo-limit rows, and onDestroy unsubscribes what preInit subscribed.
 */
package com.ai.marki.camera2.task.control

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.event.TaskSyncToTeamEvent
import com.ai.marki.camera2.event.TeamInfoChange
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.dralavo.log.L
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TaskTeamViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    /**
     * Assigned only in preInit for work-order and patrol scenes and null otherwise, so every later
     * call on the switch is skipped in other scenes.
     */
    private var syncToTeamSwitch: Switch? = null
    /**
     * Current on/off state of syncing. It is false until initListeners reads ConfigStore, then
     * kept in step with the switch and with TaskSyncToTeamEvent.
     */
    private var syncToTeamEnabled = false

    companion object {
        const val TAG = "TaskTeamViewControl"
    }

    override fun onResume() {
        L.debug(TAG, "onResume")
    }

    override fun onDestroy() {
        L.debug(TAG, "onDestroy")
        // Pairs with Sly.subscribe in preInit, so the event handlers below stop receiving events
        // once the control is destroyed.
        Sly.unSubscribe(this)
    }

    override fun initViews() {
        // Listeners are wired only for the two scenes that show the sync controls.
        if (fragment.captureScene == CaptureScene.WORK_ORDER
            || fragment.captureScene == CaptureScene.PATROL
        ) {
            // A user toggle updates the flag, recolours the count row and persists the choice. The
            // listener is attached only if preInit found the switch.
            syncToTeamSwitch?.setOnCheckedChangeListener { _, isChecked ->
                L.info(TAG, "syncToTeamSwitch: isChecked:$isChecked")
                syncToTeamEnabled = isChecked
                updateSyncTeamCountUI()
                ConfigStore.setTaskSyncToTeam(isChecked)
            }
            fragment.view?.findViewById<LinearLayout>(R.id.syncTeamCountLayout)
                ?.setOnClickListener {
                    // The team picker opens only while syncing is on; otherwise a hint toast is
                    // shown and nothing opens.
                    if (!syncToTeamEnabled) {
                        ToastUtil.showToastRes(R.string.common_please_enable_sync_to_team)
                        return@setOnClickListener
                    }
                    // The dialog needs a Flutter lifecycle from the hosting activity. If the
                    // activity does not provide one, or the service lookup returns null, the click
                    // does nothing.
                    val flutterLifeCycle =
                        (fragment.requireActivity() as? IFlutterLifeRecycleOwner)
                            ?.getFlutterLifecycle()
                    if (flutterLifeCycle != null) {
                        Axis.getService(TeamFlutterService::class.java)?.showTeamSyncDialog(
                            fragment.parentFragmentManager,
                            flutterLifeCycle
                        )
                    }
                }

            fragment.view?.findViewById<LinearLayout>(R.id.syncTeamPhotoLimitCountLayout)
                ?.setOnClickListener {
                    // IDs of checked teams that reached their photo limit are passed as strings,
                    // e.g. teams 12 and 40 become "12" and "40".
                    val reachedLimitTeamIds =
                        TeamInfoHelper.getCheckedLimitReachedTeams().map { it.lTeamId.toString() }

                    val flutterLifeCycle =
                        (fragment.requireActivity() as? IFlutterLifeRecycleOwner)
                            ?.getFlutterLifecycle()
                    if (flutterLifeCycle != null) {
                        Axis.getService(TeamFlutterService::class.java)?.showTeamSyncFailDialog(
                            fragment.parentFragmentManager,
                            flutterLifeCycle,
                            reachedLimitTeamIds
                        )
                    }
                }
        }
    }

    override fun initListeners() {
        // Restores the saved choice. The switch is set only if preInit already found it, and
        // setting isChecked fires any attached checked-change listener when the state actually
        // changes.
        syncToTeamEnabled = ConfigStore.isTaskSyncToTeam()
        syncToTeamSwitch?.isChecked = syncToTeamEnabled
    }

    override fun preInit() {
        // Subscribing before any view work lets the handlers below react to team and sync events
        // from the start; onDestroy undoes it.
        Sly.subscribe(this)
        L.info(TAG, "initView: captureScene=${fragment.captureScene}")
        if (fragment.captureScene == CaptureScene.WORK_ORDER
            || fragment.captureScene == CaptureScene.PATROL
        ) {
            // The Group toggles all its referenced sync views together. The switch lookup and the
            // first count render happen only in this branch.
            fragment.view?.findViewById<Group>(R.id.syncToTeamGroup)?.visibility =
                VISIBLE
            syncToTeamSwitch = fragment.view?.findViewById(R.id.syncToTeamBtn)
            updateSyncTeamCountUI()
        } else {
            fragment.view?.findViewById<Group>(R.id.syncToTeamGroup)?.visibility =
                GONE
            // The photo-limit row gets its own visibility call, since updatePhotoLimitCountUI also
            // sets it directly.
            fragment.view?.findViewById<LinearLayout>(R.id.syncTeamPhotoLimitCountLayout)?.visibility =
                GONE
        }
    }

    override fun applyConfiguration(configuration: Configuration2) {
        // Runs only when the configuration carries an aspect ratio and the fragment is attached to
        // an activity. 4:3 and 1:1 get one background drawable, and any other ratio gets the
        // other.
        configuration.aspectRatio?.let {
            fragment.activity?.let { context ->
                // The background follows the control's current aspect ratio
                if (aspectRatio == AspectRatio.RATIO_4_3 || aspectRatio == AspectRatio.RATIO_1_1) {
                    fragment.view?.findViewById<View>(R.id.syncToTeamView)!!
                        .background = context.getDrawable(R.drawable.common_bg_6r_f6f7fb)
                } else {
                    fragment.view?.findViewById<View>(R.id.syncToTeamView)!!
                        .background = context.getDrawable(R.drawable.common_bg_6r_white70)
                }
            }

        }
        configuration.captureStatus?.let {
            // While capturing (any status other than IDLE), both rows become INVISIBLE, which
            // keeps their layout space so nothing around them shifts.
            if (it != CaptureStatus.IDLE) {
                fragment.view?.findViewById<Group>(R.id.syncToTeamGroup)?.visibility =
                    INVISIBLE
                fragment.view?.findViewById<LinearLayout>(R.id.syncTeamPhotoLimitCountLayout)?.visibility =
                    INVISIBLE

            } else {
                // Returning to idle restores the group only for the sync scenes and recomputes the
                // photo-limit row rather than just showing it. For other scenes, the views are
                // left as they are.
                if (fragment.captureScene == CaptureScene.WORK_ORDER
                    || fragment.captureScene == CaptureScene.PATROL
                ) {
                    fragment.view?.findViewById<Group>(R.id.syncToTeamGroup)?.visibility =
                        VISIBLE
                    updatePhotoLimitCountUI()
                }
            }
        }
    }

    /**
     * Renders the count of checked syncable teams and highlights the row only when the count is
     * positive and syncing is on. For example, 3 teams with syncing on give white text, the white
     * arrow and common_btn_bg. 3 teams with syncing off, or 0 teams, give gray text, the plain
     * arrow and the white background. It ends by refreshing the photo-limit row.
     */
    fun updateSyncTeamCountUI() {
        val syncCount = TeamInfoHelper.getCheckedSyncableCount()
        L.info(TAG, "updateSyncTeamCountUI: syncCount=$syncCount")

        // The count is logged even when the fragment is inactive, but then no view is touched and
        // the photo-limit row is not refreshed either.
        if (!fragment.isActive) {
            return
        }

        val syncTeamCountTv =
            fragment.view?.findViewById<TextView>(R.id.syncTeamCountTv)!!
        if (syncCount > 0 && syncToTeamEnabled) {
            syncTeamCountTv.setTextColor(fragment.resources.getColor(R.color.white))
        } else {
            syncTeamCountTv.setTextColor(fragment.resources.getColor(R.color.common_blue_med_gray))
        }
        syncTeamCountTv.text = fragment.getString(R.string.camera2_task_team_sync_count, syncCount)
        val syncTeamArrowIv =
            fragment.view?.findViewById<ImageView>(R.id.syncTeamArrowIv)!!
        if (syncCount > 0 && syncToTeamEnabled) {
            syncTeamArrowIv.setImageResource(R.drawable.camera2_while_arrow_right)
        } else {
            syncTeamArrowIv.setImageResource(R.drawable.common_right_arrow)
        }
        val syncTeamCountLayout =
            fragment.view?.findViewById<LinearLayout>(R.id.syncTeamCountLayout)!!
        if (syncCount > 0 && syncToTeamEnabled) {
            syncTeamCountLayout.setBackgroundResource(R.drawable.common_btn_bg)
        } else {
            syncTeamCountLayout.setBackgroundResource(R.drawable.common_btn_bg_white)
        }
        updatePhotoLimitCountUI()
    }

    /**
     * Shows the photo-limit row only when at least one checked team reached its limit in a
     * work-order or patrol scene. The label is set to the count, including 0, even when the row is
     * hidden.
     */
    fun updatePhotoLimitCountUI() {
        val photoLimitCount = TeamInfoHelper.getCheckedLimitReachedTeams().size
        val photoLimitLayout =
            fragment.view
                ?.findViewById<LinearLayout>(R.id.syncTeamPhotoLimitCountLayout)!!
        if (photoLimitCount > 0 && (fragment.captureScene == CaptureScene.WORK_ORDER
                    || fragment.captureScene == CaptureScene.PATROL)
        ) {
            photoLimitLayout.visibility = VISIBLE
        } else {
            photoLimitLayout.visibility = GONE
        }
        val photoLimitTargetTv =
            fragment.view?.findViewById<TextView>(R.id.syncTeamPhotoLimitCountTv)!!
        photoLimitTargetTv.text =
            fragment.getString(R.string.camera2_task_team_sync_limit_count, photoLimitCount)
    }

    /**
     * Reports the in-memory flag, which matches the last switch toggle, the saved value loaded in
     * initListeners, or the last TaskSyncToTeamEvent.
     */
    fun getIsSyncToTeamEnabled(): Boolean {
        return syncToTeamEnabled
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        L.info(TAG, "onNetStatusChangeEvent:" + event.isConnected)
        if (event.isConnected) {
        }
    }

    /**
     * A team info change can alter both the syncable count and the set of limit-reached teams, so
     * both rows are re-rendered.
     */
    @MessageBinding(scheduler = 0)
    fun onTeamInfoChange(event: TeamInfoChange) {
        L.info(TAG, "onTeamInfoChange")
        updateSyncTeamCountUI()
    }

    /**
     * Applies an on/off choice made elsewhere: it updates the flag, mirrors it on the switch and
     * persists it. If the switch state changes, the switch listener also refreshes the count row.
     */
    @MessageBinding(scheduler = 0)
    fun onSyncToTeamChanged(event: TaskSyncToTeamEvent) {
        syncToTeamEnabled = event.enable
        syncToTeamSwitch?.isChecked = syncToTeamEnabled
        ConfigStore.setTaskSyncToTeam(syncToTeamEnabled)
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        L.info(TAG, "onSetTeamSyncEvent: success=${event.success}, teamId=${event.teamId}, batch=${event.isBatchSet}")
        // Only a successful team sync setting changes the counts; failures leave both rows as they
        // are.
        if (event.success) {
            updateSyncTeamCountUI()
        }
    }

}
