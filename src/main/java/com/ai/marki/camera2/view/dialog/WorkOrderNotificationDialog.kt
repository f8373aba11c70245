/*
 * Shows a work-order notification built from a WorkOrderPopupInfo protobuf, as one entry in a
 * priority dialog queue. create serializes the message into the arguments, and lazy properties
 * parse it back on first use. showDialog reads that message to decide on playing an alarm or
 * online audio, then shows the fragment. Once the view exists, bindContent fills the team logo,
 * titles and content through a per-view lookup cache and wires the read and close buttons. Each
 * dismissal posts GetWorkOrderNextEvent and then notifies the priority listener.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.GetWorkOrderNextEvent
import com.ai.marki.camera2.util.MediaSoundPlayer
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.ai.marki.push.api.PushService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class WorkOrderNotificationDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        fun create(
            activity: Activity,
            workOrderPopupInfo: WorkOrderPopupInfo,
            infoNum: Int
        ): WorkOrderNotificationDialog {
            return WorkOrderNotificationDialog().apply {
                arguments = Bundle().apply {
                    putByteArray("TeamAnnouncementInfo", workOrderPopupInfo.toByteArray())
                    putInt("TeamAnnouncementInfoNum", infoNum)
                }
            }
        }
    }

    /**
     * Parsed once, on first access, from the bytes written by create; showDialog reads it before
     * the view exists, so the arguments must already be set.
     */
    private val workOrderPopupInfoLazy = lazy {
        WorkOrderPopupInfo.parseFrom(arguments?.getByteArray("TeamAnnouncementInfo"))
    }

    /**
     * The fallback of 1 applies only when there are no arguments; a bundle without the key yields
     * 0, which the read button treats as a single order.
     */
    private val infoNumLazy = lazy { arguments?.getInt("TeamAnnouncementInfoNum") ?: 1 }

    private val infoNum by infoNumLazy

    private val workOrderPopupInfo by workOrderPopupInfoLazy

    private var dismissListener: OnPriorityDialogDismissListener? = null

    private val cachedViews = mutableMapOf<Int, View>()

    fun preventDuplicateShow(): Boolean = true

    /**
     * Binding waits until the fragment's view exists, because findCachedViewById searches that
     * view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindContent()
    }

    /**
     * A miss returns null and is not stored, so a later call searches again; onDestroyView clears
     * the map so a recreated view never gets stale references.
     */
    private fun findCachedViewById(id: Int): View? {
        cachedViews[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = found
        return found
    }

    private fun bindContent() {
        // The logo and titleTv are set only when a team name exists; otherwise the logo is hidden
        // and titleTv keeps the text from the layout.
        val teamName = workOrderPopupInfo.teamInfo?.sName
        (findCachedViewById(R.id.teamIcon) as TeamLogoView?)?.run {
            if (teamName == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setTextContent(workOrderPopupInfo.teamInfo?.sName)
                val colorStr = workOrderPopupInfo.teamInfo?.sIconColor
                // parseColor throws for a null or malformed value such as "#12", and the catch
                // then falls back to blue.
                val colorInt = try {
                    Color.parseColor(colorStr)
                } catch (ignore: Exception) {
                    Color.BLUE
                }
                bgColor = colorInt
                (findCachedViewById(R.id.titleTv) as TextView?)?.run {
                    text = teamName
                }
            }

        }
        workOrderPopupInfo.content?.let { content ->
            (findCachedViewById(R.id.contentTv) as TextView?)?.text = content
        }
        (findCachedViewById(R.id.contentTitleTv) as TextView).text = workOrderPopupInfo.title
        (findCachedViewById(R.id.readTv) as TextView?)?.setOnClickListener {
            // An infoNum above 1 opens the notice list; 0 or 1 opens the detail page for this
            // order's id.
            if (infoNum > 1) {// 多个工单
                Axis.getService(TeamFlutterService::class.java)?.toNoticePage(requireActivity())
            } else {// 单个工单
                Axis.getService(TeamFlutterService::class.java)
                    ?.toWorderDetailFlutter(requireActivity(), workOrderPopupInfo.workOrderId.toString(), "3")
            }
            // Navigation runs first because requireActivity needs the fragment to still be
            // attached.
            dismiss()
        }
        (findCachedViewById(R.id.closeIv) as ImageView?)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return inflater.inflate(R.layout.camera2_dialog_work_order_notification, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted before the listener is called, on every dismissal path.
        Sly.postMessage(GetWorkOrderNextEvent())
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Re-apply the current attributes before resizing
            attributes = attributes
            val params = ViewGroup.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,//-1
                WindowManager.LayoutParams.WRAP_CONTENT//-2
            )
            // The MATCH_PARENT width is replaced by the screen width minus 60dp, and the height
            // stays WRAP_CONTENT (-2).
            params.width = resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60F)
            setLayout(params.width, params.height)
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
    }

    fun dialogTag(): String = "WorkOrderNotificationDialog"

    override fun dialogName(): String = dialogTag()

    override fun dismissDialog() {
        dismiss()
    }

    override fun isDialogShowing(): Boolean = dialog?.isShowing == true

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        // With a null manager, no sound plays and nothing is shown.
        manager?.apply {
            // 检查是否需要播放提示音
            val pushService = Axis.getService(PushService::class.java)
            // Sound needs both flags; without PushService the voice flag is false, so nothing
            // plays.
            val hasVoiceReminder = pushService?.isVoiceReminderFlag() ?: false
            val needPlaySound = pushService?.checkNeedPlaySound(
                workOrderPopupInfo.workOrderId) ?: true

            TaggedLog.info(dialogTag(),
                "hasVoiceReminder: $hasVoiceReminder, needPlaySound: $needPlaySound")

            if (hasVoiceReminder && needPlaySound) {
                workOrderPopupInfo.alarmInfo.run {
                    // An alarm is attempted only for a positive alarm type; a type of 0 or less,
                    // or a missing service, leaves ret at 0.
                    val ret = if (alarmTypeValue > 0) {
                        Axis.getService(PushService::class.java)?.playAlarm(activity ?: RuntimeContext.getApplicationContext(), alarmTypeValue)
                            ?: 0
                    } else {
                        0
                    }
                    // The online audio plays only when the resource string is non-empty and ret is
                    // 0.
                    if (resource.length > 0 && ret == 0) {
                        TaggedLog.info(dialogTag(), "播放在线音频: $resource")
                        MediaSoundPlayer.playUrl(resource)
                    }
                }
            }

            // The tag here is dialogName, which returns the same string as dialogTag.
            show(this, dialogName())
        }
    }
}
