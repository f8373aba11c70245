/*
 * Shows a card-style popup about an inspection route for a team, built from an InsRoutePopTipEvent
 * passed through the fragment arguments. newInstance stores the event as a Serializable, and the
 * lazy property reads it back on first use. bindViews fills the team header, route line and
 * content once the activity is created. The read button hands the team and route ids to
 * TeamFlutterService and closes the dialog, while the close icon only closes it. As an
 * IPriorityDialog it is shown through showDialog, and each dismissal is reported to the listener
 * set with setPriorityDialogDismissListener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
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
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

class InsRoutePopTipDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        /**
         * Stores the event under the key routePopTipInfoLazy reads back, so the dialog can be
         * rebuilt from its arguments when the fragment is recreated.
         */
        fun newInstance(activity: Activity, info: InsRoutePopTipEvent): InsRoutePopTipDialog {
            return InsRoutePopTipDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable("insRoutePopTipInfo", info)
                arguments = bundle
            }
        }
    }

    /**
     * Resolved on first access. The safe cast yields null when the arguments are missing or hold
     * another type, and every later field read then falls back to its default.
     */
    private val routePopTipInfoLazy = lazy {
        arguments?.getSerializable("insRoutePopTipInfo") as? InsRoutePopTipEvent
    }

    private val routePopTipInfo by routePopTipInfoLazy

    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun getPageName(): String = "InsRoutePopTipDialog"

    override fun isReportEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog gets no title bar and is set so that back presses and outside touches do not
        // cancel it.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_work_order_notification, container, false)
    }

    /**
     * bindViews runs here because requireView needs the view inflated in onCreateView, and that
     * view exists by this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
    }

    override fun dialogName() = "InsRoutePopTipDialog"

    override fun dismissDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // If there is no window, the sizing step is skipped and the dialog keeps its default size.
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
            // Width is the screen width minus a 60 dip margin, and height stays wrap-content. For
            // example, if dipToPixels(60f) gives 180 on a 1080-pixel-wide screen, the dialog is
            // 900 px wide.
            layoutParams.width = resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f)
            setLayout(layoutParams.width, layoutParams.height)
        }
    }

    /**
     * Runs for every dismissal (read, close or dismissDialog) after the base handling, so the
     * priority listener is told of each close.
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
     * When manager is null nothing is shown; otherwise dialogName() is used as the fragment tag.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        manager?.let {
            show(it, dialogName())
        }
    }

    /**
     * The team header is shown only when the event has a team name. A missing or malformed
     * teamColor makes Color.parseColor throw, and the badge then falls back to Color.BLUE.
     */
    private fun bindViews() {
        val teamName = routePopTipInfo?.teamName
        val teamIcon = requireView().findViewById<TeamLogoView>(R.id.teamIcon)
        if (teamIcon != null) {
            if (teamName == null) {
                teamIcon.visibility = View.GONE
            } else {
                teamIcon.visibility = View.VISIBLE
                teamIcon.setTextContent(teamName)
                teamIcon.bgColor = try {
                        Color.parseColor(routePopTipInfo?.teamColor)
                    } catch (e: Exception) {
                        Color.BLUE
                    }
                requireView().findViewById<TextView>(R.id.titleTv)?.text = teamName
            }
        }
        // A missing routeName leaves only the fixed prefix, and a missing content shows an empty
        // string.
        requireView().findViewById<TextView>(R.id.contentTv).text =
            "巡检路线： ${routePopTipInfo?.routeName ?: ""}"
        requireView().findViewById<TextView>(R.id.contentTitleTv).text =
            routePopTipInfo?.content ?: ""
        requireView().findViewById<TextView>(R.id.readTv)?.setOnClickListener { onReadClick(it) }
        requireView().findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Missing ids are sent as 0L. If no TeamFlutterService is registered, nothing opens, but the
     * dialog still closes.
     */
    private fun onReadClick(v: View?) {
        val flutterService = Axis.getService(TeamFlutterService::class.java)
        flutterService?.toPathDetail(
            requireActivity(),
            routePopTipInfo?.teamID ?: 0L,
            routePopTipInfo?.routeId ?: 0L
        )
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }
}
