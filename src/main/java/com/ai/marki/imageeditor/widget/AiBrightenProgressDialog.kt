/*
 * A dialog that shows progress for AI brightening. The caller pushes an integer percentage through
 * updateProgress, which sets both the label and the bar in the dialog's layout.
 */
package com.ai.marki.imageeditor.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageeditor.R

class AiBrightenProgressDialog(activity: Activity) : BaseDialog(activity) {
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView

    init {
        progressBar = mDialog.findViewById(R.id.progressPb)
        progressText = mDialog.findViewById(R.id.progressTv)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // The formatted string gets a literal "%" appended. For example, progress 40 produces the
        // resource text formatted with 40, followed by "%".
        progressText.text = getActivity2().getString(R.string.image_editor_ai_brighten_progress, progress) + "%"
        progressBar.progress = progress
    }

    override fun getLayoutId() = R.layout.image_editor_ai_brighten_progress_dialog
}
