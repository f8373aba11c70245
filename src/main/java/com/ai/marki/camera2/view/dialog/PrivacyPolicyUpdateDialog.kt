/*
 * Shows a privacy-policy update dialog built on BaseDialog that a priority queue can drive through
 * IPriorityDialog. Showing depends on screen state: show defers itself while no ScreenState has
 * arrived from ScreenHelper's LiveData. The observer in init then shows the pending dialog, or
 * resizes the content if the dialog is already visible. init also turns the #-marked part of the
 * tip text into a colored link that opens the privacy policy through SettingService. It wires the
 * cancel and confirm buttons to run their callbacks and then dismiss, and every dismiss notifies
 * the priority listener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import span.LinkClickableSpan
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils2

/**
 * 更新隐私政策弹窗
 */
class PrivacyPolicyUpdateDialog(
    activity: FragmentActivity,
    cancel: () -> Unit,
    confirm: () -> Unit
) : BaseDialog(activity, 0.8f), IPriorityDialog {

    companion object {
        val TAG: String = PrivacyPolicyUpdateDialog::class.java.simpleName
    }

    private val hostActivity = activity

    val activity: FragmentActivity
        get() = hostActivity

    private var screenState: ScreenState? = null

    private var pendingShow: Boolean = false

    init {
        // Observed with the activity as lifecycle owner; only a change of state is acted on, so
        // repeated equal values are ignored.
        ScreenHelper.getScreenStateLiveData().observe(activity, { screenState ->
            if (this.screenState != screenState) {
                this.screenState = screenState
                // pendingShow is set by show while no state existed, so the first state to arrive
                // performs that deferred show once.
                if (pendingShow) {
                    pendingShow = false
                    show()
                } else if (isShowing()) {
                    updateMaxHeight()
                }
            }
        })

        // The views are looked up in init, so BaseDialog must already have set up dialogInstance's
        // content by this point.
        val contentView = dialogInstance.findViewById<TextView>(R.id.tv_content)
        val cancelView = dialogInstance.findViewById<TextView>(R.id.btn_cancel)
        val confirmView = dialogInstance.findViewById<TextView>(R.id.btn_get_it)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val contentContainer = activity.getText(R.string.camera2_privacy_update_tip)
        // For "Read #Privacy Policy# now", idx is 5 and the last '#' is at 20, so endIdx is 19. In
        // the stripped "Read Privacy Policy now", indices 5 to 19 cover exactly "Privacy Policy".
        // Without two '#' markers, idx is -1 and setSpan throws.
        val idx = contentContainer.indexOf("#")
        val endIdx = contentContainer.lastIndexOf("#") - 1
        val content = contentContainer.toString().replace("#", "")
        val text = SpannableString(content)
        val span = object : LinkClickableSpan() {
            override fun onClick(widget: View) {
                val service = Axis.getService(SettingService::class.java)
                if (service != null) {
                    service.toPrivacyPolicy(activity)
                }
            }
        }
        text.setSpan(span, idx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.common_color_primary)),
            idx,
            endIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is needed for the TextView to pass taps to the clickable span.
        contentView.setMovementMethod(LinkMovementMethod.getInstance())
        contentView.setText(text)
        cancelView.setOnClickListener {
            // The callback runs before dismissal, so it sees the dialog still showing.
            cancel()
            dismissDialog()
        }
        confirmView.setOnClickListener {
            confirm()
            dismissDialog()
        }
    }

    private var priorityDismissListener: OnPriorityDialogDismissListener? = null

    /**
     * Overriding dismiss itself means every path, including the button handlers and dismissDialog,
     * notifies the priority queue.
     */
    override fun dismiss() {
        super.dismiss()
        priorityDismissListener?.onDismiss()
    }

    override fun dismissDialog() {
        TaggedLog.info(TAG, "dismissDialog")
        dismiss()
    }

    override fun show() {
        if (screenState == null) {
            pendingShow = true
            return
        }
        updateMaxHeight()
        super.show()
    }

    private fun updateMaxHeight() {
        val contentView = dialogInstance.findViewById<TextView>(R.id.tv_content)
        // In NORMAL state the content is capped at 280dp. Otherwise it is capped only when a 200dp
        // title area plus 280dp content exceed the screen. At density 2.75 on a 1200px screen, 550
        // + 770 = 1320 > 1200, so maxHeight becomes 650px. If they fit, the previous maxHeight is
        // left unchanged.
        if (screenState == ScreenState.NORMAL) {
            contentView.maxHeight = AutoSizeUtils.dp2px(activity, 280f)
        } else {
            val screeHeight = ScreenUtils2.getScreenHeight()
            val titleHeight = AutoSizeUtils.dp2px(activity, 200f)
            val contentMaxHeight = AutoSizeUtils.dp2px(activity, 280f)
            if (titleHeight + contentMaxHeight > screeHeight) {
                contentView.maxHeight = screeHeight - titleHeight
            }
        }
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        // Goes through show so the screen-state deferral also applies to queued displays.
        show()
    }

    override fun dialogName(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_privacy_policy_update_dialog
    }

    override fun isDialogShowing(): Boolean {
        // Reflects the underlying dialog's visibility, so it is false while a show is only
        // pending.
        return isShowing()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        priorityDismissListener = listener
    }
}
