/*
 * Shows a bottom sheet offering to create a team and reports analytics tagged with isFrom. One
 * event fires when the dialog is constructed, and one of two events fires on dismiss, chosen by
 * result. Create sets result to 1, dismisses and invokes onCreateCallback. Continue and close set
 * 0. Touching outside also dismisses and leaves result as it was, which is 0 unless create was
 * tapped.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog

/**
 * 创建团队alert
 */
internal class CreateTeamDialog(
    activity: Activity,
    private val isFrom: String = "2"
) : BaseDialog(activity, portraitWidthRatio = 0.8f) {

    override fun getLayoutId(): Int = com.ai.marki.camera2.R.layout.camera2_team_create

    var onCreateCallback: (() -> Unit)? = null
    /**
     * Read only by onDismissed to pick the event to report.
     */
    var result: Int = 0 // 结果 1：创建新团队，0：继续添加或关闭

    init {
        // Reported at construction, so building the dialog counts even if show is never called.
        StatisticManager.reportClick(
            "90217",
            hashMapOf("key1" to isFrom)
        )

        // 设置dialog大小和位置
        dialogInstance.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.CommonBottomDialogFragmentAnim)
            window.attributes?.let { params ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
            }
        }

        dialogInstance.setCanceledOnTouchOutside(true)
        dialogInstance.findViewById<TextView>(com.ai.marki.camera2.R.id.tv_create).setOnClickListener {
            result = 1
            dismiss()
            // The callback is invoked after dismiss has been requested; it is skipped when null.
            onCreateCallback?.invoke()
        }

        dialogInstance.findViewById<TextView>(com.ai.marki.camera2.R.id.tv_continue).setOnClickListener {
            result = 0
            dismiss()
        }

        dialogInstance.findViewById<ImageView>(com.ai.marki.camera2.R.id.iv_close).setOnClickListener {
            result = 0
            dismiss()
        }
    }

    override fun onDismissed() {
        super.onDismissed()
        // Values other than 0 and 1 report nothing.
        when (result) {
            0 ->
                StatisticManager.reportClick(
                    "110010",
                    hashMapOf("key1" to isFrom)
                )

            1 -> {
                StatisticManager.reportClick(
                    "110009",
                    hashMapOf("key1" to isFrom)
                )
            }
        }
    }
}
