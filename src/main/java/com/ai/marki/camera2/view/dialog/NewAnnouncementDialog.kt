/*
 * Shows a card-style popup with a team announcement taken from a TeamAnnouncementInfo protobuf
 * message. newInstance stores the message as bytes in the arguments, and the lazy property parses
 * it back on first use, so the dialog can be rebuilt from its arguments. Once the activity is
 * created, bindViews fills the team header and a scrollable content area and wires up the read and
 * close buttons. The read button opens the announcement through TeamFlutterService using the team
 * id. Each dismissal is passed to the listener set through setPriorityDialogDismissListener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

/**
 * 新版公告弹窗
 */
class NewAnnouncementDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        /**
         * The message is stored in its protobuf byte form under the key that
         * teamAnnouncementInfoLazy reads.
         */
        fun newInstance(activity: Activity, info: TeamAnnouncementInfo): NewAnnouncementDialog {
            return NewAnnouncementDialog().apply {
                val bundle = Bundle()
                bundle.putByteArray("TeamAnnouncementInfo", info.toByteArray())
                arguments = bundle
            }
        }
    }

    /**
     * Parsed on first access, which happens in bindViews, so the arguments must hold the bytes
     * written by newInstance by then.
     */
    private val teamAnnouncementInfoLazy = lazy {
        TeamAnnouncementInfo.parseFrom(arguments?.getByteArray("TeamAnnouncementInfo"))
    }

    private val teamAnnouncementInfo by teamAnnouncementInfoLazy

    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun getPageName(): String = "NewAnnouncementDialog"

    override fun isReportEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar is removed, and back presses and outside touches are set not to cancel the
        // dialog.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_new_announce, container, false)
    }

    /**
     * Binding waits until here so that requireView returns the view inflated in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
    }

    override fun dialogName() = "NewAnnouncementDialog"

    override fun dismissDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // If there is no window, no layout change is made and the dialog keeps its default size.
        val window: Window? = dialog?.window
        if (window == null) {
            return
        }

        window.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // For example, if dipToPixels(60f) returns 180 on a 1080-pixel-wide screen, the width
            // is 900 px, while the height follows the content.
            layoutParams.width = resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f)
            setLayout(layoutParams.width, layoutParams.height)
        }
    }

    /**
     * Called for each dismissal, whether from read, close or dismissDialog, after the base
     * handling, so the listener is told of every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun isDialogShowing() = dialog?.isShowing ?: false

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
    }

    /**
     * Does nothing when manager is null; otherwise dialogName() is used as the fragment tag.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        manager?.let {
            show(it, dialogName())
        }
    }

    private fun bindViews() {
        // The header is hidden when the team has no name. An icon colour that is missing or cannot
        // be parsed by Color.parseColor falls back to Color.BLUE.
        val teamName = teamAnnouncementInfo.teamInfo?.sName
        val teamIcon = requireView().findViewById<TeamLogoView>(R.id.teamIcon)
        if (teamIcon != null) {
            if (teamName == null) {
                teamIcon.visibility = View.GONE
            } else {
                teamIcon.visibility = View.VISIBLE
                teamIcon.setTextContent(teamAnnouncementInfo.teamInfo?.sName)
                teamIcon.bgColor = try {
                        Color.parseColor(teamAnnouncementInfo.teamInfo?.sIconColor)
                    } catch (e: Exception) {
                        Color.BLUE
                    }
                requireView().findViewById<TextView>(R.id.titleTv)?.text = teamName
            }
        }

        val content = teamAnnouncementInfo.content
        // ScrollingMovementMethod lets long announcement text scroll inside the view. When content
        // is null, the layout's own text is kept.
        requireView().findViewById<TextView>(R.id.contentTv).apply {
            movementMethod = ScrollingMovementMethod()
            if (content != null) {
                this.text = content
            }
        }

        requireView().findViewById<TextView>(R.id.readTv)?.setOnClickListener { onReadClick(it) }
        requireView().findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { onCloseClick(it) }
    }


    /**
     * The team id is passed as its decimal string. If no TeamFlutterService is registered, nothing
     * opens, but the dialog is still dismissed.
     */
    private fun onReadClick(v: View?) {
        val flutterService = Axis.getService(TeamFlutterService::class.java)
        flutterService?.toAnnounceFlutter(requireActivity(), teamAnnouncementInfo.teamID.toString())//公告详情

        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }
}
