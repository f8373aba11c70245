/*
 * Shows a centered monitoring warning dialog whose team badge, texts and picture come from a
 * UnicastMonitorWarnEvent. setWarnEvent fills the views and keeps the event. The click handlers
 * read the stored event when tapped, either to open its jump URL or to preview its picture through
 * AlbumService. The IPriorityDialog methods map straight onto show, dismiss and isShowing, and
 * onDismissed passes each dismissal on to the listener set by setPriorityDialogDismissListener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

/**
 * 监播警报
 */
class MonitorWarnDialog constructor(owner: FragmentActivity) : BaseDialog(owner), IPriorityDialog {

    private var dismissListener: OnPriorityDialogDismissListener? = null
    /**
     * Null until setWarnEvent runs; while it is null, the detail button only dismisses and the
     * photo area does nothing.
     */
    private var warnEvent: UnicastMonitorWarnEvent? = null

    init{
        dialogInstance.window?.let {
            it.setGravity(Gravity.CENTER)
            val lp = it.attributes
            if(lp != null) {
                // Width is the screen width minus dipToPixels(60f); for example, a 1080 px screen
                // and a 180 px result give a 900 px wide dialog, and the height wraps its content.
                lp.width = owner.resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f)
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the edited attributes back is what applies the new size to the window.
                dialogInstance.window?.let { window -> window.attributes = lp }
            }
        }
        dialogInstance.setCanceledOnTouchOutside(true)
        var currentBtn = dialogInstance.findViewById<View>(R.id.monitorDetailBtn)
        currentBtn?.setOnClickListener {
            warnEvent?.let {
                val jumpUrl = it.jumpUrl
                // Navigation needs a non-null, non-empty jumpUrl, but the dialog is dismissed
                // either way.
                if(jumpUrl != null && jumpUrl.isNotEmpty()) {
                    Router.navigateNative(owner, warnEvent?.jumpUrl!!, false)
                }
            }
            dismiss()
        }
        // Unlike the detail button, opening the picture preview leaves the dialog showing.
        dialogInstance.findViewById<View>(R.id.layout_view_photo)?.setOnClickListener{
            warnEvent?.let {
                it.pic?.let { url ->
                    Axis.getService(AlbumService::class.java)?.toNetworkImagePreview(owner, url)
                }
            }
        }
        currentBtn = dialogInstance.findViewById<View>(R.id.closeIv)
        currentBtn?.setOnClickListener{
            dismiss()
        }
    }

    override fun onDismissed() {
        super.onDismissed()
        dismissListener?.onDismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_monitor_warn_dialog
    }

    override fun dialogName(): String {
        return TAG
    }

    override fun shouldDismissOnLogout(): Boolean {
        return true
    }

    /**
     * Binding runs before storing; a null event leaves the views unchanged but clears the stored
     * event, which disables the jump and preview clicks.
     */
    fun setWarnEvent(event: UnicastMonitorWarnEvent?) {
        bindWarnEvent(event)
        warnEvent = event
    }

    private fun bindWarnEvent(event: UnicastMonitorWarnEvent?) {
        if(event == null) return
        val textView = dialogInstance.findViewById<TeamLogoView>(R.id.teamIcon)
        textView.setTextContent(event.teamName)
        // Falls back to blue when iconColor cannot be parsed, as with a null or malformed value; a
        // string such as "#3366FF" is used as given.
        var defaultColor = Color.BLUE
        try {
            defaultColor = Color.parseColor(event.iconColor)
        } catch (e: Exception) {
        }
        textView.bgColor = defaultColor
        dialogInstance.findViewById<TextView>(R.id.teamName).text = event.teamName
        dialogInstance.findViewById<TextView>(R.id.titleTV).text = event.title
        dialogInstance.findViewById<TextView>(R.id.detailTv).text = event.content
        // The picture URL gets a w_300 resize query appended and is drawn with 4 px rounded
        // corners.
        Glide.with(dialogInstance.context)
                .load("${event.pic}?x-oss-process=image/resize,w_300")
                .transform(RoundedCorners(4))
                .into(dialogInstance.findViewById<ImageView>(R.id.monitorWarnImg))
    }

    override fun dismissDialog() {
        dismiss();
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    companion object {
        const val TAG = "MonitorWarnDialog"
    }
}
