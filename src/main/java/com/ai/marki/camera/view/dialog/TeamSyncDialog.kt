/*
 * Shows a bottom sheet, almost as tall as the screen, that lists team entries vertically through
 * TeamSyncAdapter. The listener is handed straight to the adapter, so the dialog itself never
 * calls it. refresh() rebinds every row, and release() clears the adapter's listener.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.view.adapter.TeamSyncAdapter
import common.base.core.ui.dialog.DialogHolder
import shared.library.util.screen.DisplayUtils

class TeamSyncDialog(activity: Activity, teamData: List<TeamInfoWrapper>, teamSynListener : TeamSynListener) :
    DialogHolder(activity, 1.0f) {

    private var adapter: TeamSyncAdapter

    init {
        adapter = TeamSyncAdapter(teamData, teamSynListener)
        val recyclerView: RecyclerView? = mDialog.findViewById(R.id.recycler_view)

        mDialog.run {
            window?.run {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.camera_anim_down_to_top)

                val params = attributes

                params?.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // For a 2000 px tall screen the sheet is (0.96666666 * 2000).toInt() = 1933 px
                    // high.
                    height = (0.96666666f * DisplayUtils.getScreenHeight()).toInt()
                    mDialog.window?.attributes = this
                }
            }
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        recyclerView?.apply {
            // LinearLayoutManager defaults to a vertical list.
            layoutManager = LinearLayoutManager(activity)
        }
        recyclerView?.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_dialog_team_sync
    }

    override fun onCreated(context: Activity, dialog: Dialog) {
    }

    /**
     * Delegates to the adapter's clearListener; the dialog keeps no reference of its own to the
     * listener.
     */
    fun release() {
        adapter?.clearListener()
    }

    /**
     * Rebinds all rows, for when entries in teamData changed without the adapter being told.
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
    }


    interface TeamSynListener {
        /**
         * 更新同步相关信息
         */
        fun updateTeamSyncInfo()
    }
}
