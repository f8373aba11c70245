/*
 * Shows a progress bar and a percentage label in a dialog. setProgress updates both, and tapping
 * the close label first notifies the one registered listener and then dismisses the dialog.
 */
package com.ai.marki.team.workbench.export

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.team.workbench.R

/**
 * The export's progress while the sheet is made and downloaded; its close button stops the export.
 */
class ExportDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Holds only one listener; each setOnCloseClickListener call replaces the previous one.
     */
    private var listener: OnCloseClickListener? = null

    override fun getLayoutId(): Int = R.layout.team_workbench_export_dialog

    init {
        dialog.findViewById<TextView>(R.id.closeTv).setOnClickListener {
            listener?.onCloseClick()
            dismiss()
        }
    }

    fun setOnCloseClickListener(listener: OnCloseClickListener) {
        this.listener = listener
    }

    fun setProgress(progress: Int?) {
        // A null progress shows as 0 on the bar and as "0%" in the label.
        dialog.findViewById<ProgressBar>(R.id.exportPb).progress = progress ?: 0
        dialog.findViewById<TextView>(R.id.progressTv).text = "${progress ?: 0}%"
    }
}
