/*
 * Shows a bottom-sheet preview card for a work order shared by code and lets the user accept it,
 * which leads to a login check and then to the order detail or an alert. newInstance stores the
 * preview response and share code, onViewCreated binds the card from that response, and the accept
 * click calls handleOrderInfo unless login is needed first. The instance subscribes to Sly events
 * on construction, so a login status change refetches the preview by shareCode and then runs
 * handleOrderInfo on the main thread. onDismissed unsubscribes and notifies the priority dismiss
 * listener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.repository.ShareWorkOrderRepository
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.WindowUtils
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.protobuf.EWorkOrderStatus
import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp
import com.ai.marki.protobuf.WorkOrderInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.SizeUtils

class ShareWorkOrderDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        const val TAG = "ShareWorkOrderDialog"

        /**
         * The response and share code are set as plain properties rather than arguments, so a
         * fragment recreated by the system starts with previewRsp null and shareCode empty.
         */
        fun newInstance(rsp: GetShareWorkOrderPreviewRsp, shareCode: String): ShareWorkOrderDialog {
            val dialog = ShareWorkOrderDialog()
            dialog.previewRsp = rsp
            dialog.shareCode = shareCode
            return dialog
        }
    }

    /**
     * Subscribing here means events can arrive before the view exists, and the subscription lasts
     * until onDismissed unsubscribes.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * Read by bindOrderInfo and handleOrderInfo, and replaced by fetchOrderPreview after a
     * refetch.
     */
    var previewRsp: GetShareWorkOrderPreviewRsp? = null

    /**
     * Invoked from both the system cancel path in onCancel and the cancel button.
     */
    var cancelCallback: (()->Unit)? = null
    var acceptCallback: (()->Unit)? = null
    var dismissListener: OnPriorityDialogDismissListener? = null
    /**
     * Sent to the repository on refetch, so an empty value is passed through unchanged if
     * newInstance was not used.
     */
    var shareCode = ""

    override fun getDialogTag(): String {
        return TAG
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun dialogName(): String {
        return TAG
    }

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * isAdded is true once the fragment is attached to a manager, not only when its window is
     * visible.
     */
    override fun isDialogShowing(): Boolean {
        return isAdded
    }

    /**
     * The loading dialog is created only on first access, which happens from
     * onLoginStatusChangeEvent or the finally block of fetchOrderPreview.
     */
    private val loadingDialogLazy = lazy {
        CommonLoadingDialog()
    }
    private val loadingDialog: CommonLoadingDialog by loadingDialogLazy

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.let { it() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.share_work_order_dialog, container, false)
    }

    /**
     * super.onStart shows the dialog window, so the size, gravity and dim from updateDialogWindow
     * are applied again after it.
     */
    override fun onStart() {
        WindowUtils.prepareWindow(dialog?.window)
        super.onStart()
        updateDialogWindow()
        WindowUtils.applyWindow(dialog?.window)
        WindowUtils.restoreWindow(dialog?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogWindow()
        bindClickListeners()
        bindOrderInfo()
    }

    /**
     * The request runs on IO and the result is stored and handled on Main, because handleOrderInfo
     * touches views and shows dialogs. An exception is only logged and leaves previewRsp
     * unchanged. The finally block hides the loading dialog whether or not the fetch failed,
     * provided the activity is absent or still alive.
     */
    private fun fetchOrderPreview() {
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                val rsp = ShareWorkOrderRepository.fetchShareWorkOrderPreview(shareCode)
                withContext(Dispatchers.Main) {
                    previewRsp = rsp
                    handleOrderInfo()
                    TaggedLog.i(TAG, "getShareWorkOrderPreview code:${rsp?.common?.code}" +
                            " msg: ${rsp?.common?.msg}" +
                            " info ${rsp?.info}")
                }
            } catch (ex: Exception) {
                TaggedLog.e(TAG, "getShareWorkOrderPreview Exception:${ex.message}")
            } finally {
                withContext(Dispatchers.Main) {
                    if (activity == null || (activity?.isFinishing != true && activity?.isDestroyed != true)) {
                        loadingDialog.hide()
                    }
                }
            }
        }
    }

    /**
     * Exactly one outcome runs, in this order: a finishing activity returns without dismissing; a
     * null response dismisses; a deleted order shows a deleted alert; a missing view permission
     * shows a no-permission alert; otherwise the order detail is opened. The last three each
     * report a click with a different key1 value and then dismiss.
     */
    private fun handleOrderInfo() {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            TaggedLog.e(TAG, "handleOrderInfo activity destroyed")
            return
        }

        if (previewRsp == null) {
            dismiss()
            return
        }

        // Code -104 is handled like a deleted work order
        if (previewRsp?.common?.code == -104 || previewRsp?.info?.status == EWorkOrderStatus.DEL_WORK_ORDER) {
            activity ?: return
            val dialog =
                CenterAlertDialog(requireActivity(), true)
            dialog.setContentRes(R.string.camera2_order_deleted)
            dialog.setTextRes(com.ai.marki.common.R.string.common_i_got_it)
            dialog.show()
            dismiss()
            StatisticManager.instance.reportClick("170094", "key1", "2")
            return
        }

        if (previewRsp?.hasViewAuth == false) {
            activity ?: return
            val dialog =
                CenterAlertDialog(requireActivity(), true)
            dialog.setContentRes(R.string.camera2_order_has_no_view_auth)
            dialog.setTextRes(com.ai.marki.common.R.string.common_i_got_it)
            // A zero resource id is passed here, unlike the deleted-order alert, which keeps its
            // default background.
            dialog.setBackgroundRes(0)
            dialog.setTextColor(resources.getColor(R.color.camera2_blue))
            dialog.show()
            StatisticManager.instance.reportClick("170094", "key1", "1")
            dismiss()
            return
        }

        val service = Axis.getService(TeamFlutterService::class.java)
        // If the activity is null the navigation, the report and the dismiss are all skipped.
        service?.toWorderDetailFlutter(activity ?: return, previewRsp?.info?.id.toString(), "5")
        StatisticManager.instance.reportClick("170094", "key1", "3")
        dismiss()
    }

    /**
     * If the response or its info is null the layout keeps its inflated defaults. A deleted order
     * shows only the deleted image and hides the content card, using the same test as
     * handleOrderInfo.
     */
    private fun bindOrderInfo() {
        val info = previewRsp?.info ?: return
        val container = requireView()

        if (previewRsp?.common?.code == -104 || previewRsp?.info?.status == EWorkOrderStatus.DEL_WORK_ORDER) {
            container.findViewById<ImageView>(R.id.iv_deleted)?.visibility = View.VISIBLE
            container.findViewById<ConstraintLayout>(R.id.content_card)?.visibility = View.GONE
            return
        }

        container.findViewById<ImageView>(R.id.iv_deleted)?.visibility = View.GONE
        container.findViewById<ConstraintLayout>(R.id.content_card)?.visibility = View.VISIBLE

        container.findViewById<ConstraintLayout>(R.id.container)
            .setBackgroundResource(getStatusBackground(info))
        container.findViewById<TextView>(R.id.tv_status)
            .setBackgroundResource(getStatusTagBackground(info))
        container.findViewById<TextView>(R.id.tv_status).text =
            getStatusText(info.status)
        container.findViewById<TextView>(R.id.tv_order_content)
            .text = info.content
        // An empty preview URL leaves the ImageView as inflated, with no placeholder set.
        if (!TextUtils.isEmpty(info.previewImg)) {
            ImageLoaders.forView(container.findViewById<ImageView>(R.id.iv_preview))
                .loadRounded(container.findViewById<ImageView>(R.id.iv_preview),
                info.previewImg, DisplayUtil2.dipToPixels(4f).toFloat())
        }

        container.findViewById<TextView>(R.id.tv_content_todo_person)
            .text = info.worker.sNickname

        // A positive expireTime is treated as time past the deadline and shown in red, and a
        // negative one as time remaining. For example, -5400 becomes 5400 through abs, and the
        // label reads 还剩余1小时30分钟.
        if (info.expireTime > 0) {
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .text = "已超期${formatDuration(abs(info.expireTime))}"
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .setTextColor(0xFFFF371C.toInt())
        } else if (info.expireTime == 0) {
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .text = "未设置任务结束时间"
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .setTextColor(0xFF232325.toInt())
        } else {
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .text = "还剩余${formatDuration(abs(info.expireTime))}"
            container.findViewById<TextView>(R.id.tv_content_deadline)
                .setTextColor(0xFF232325.toInt())
        }

        container.findViewById<TextView>(R.id.tv_content_order_type)
            .text = getWorkTagText(info)

        // addTime is in seconds and is multiplied by 1000 for Date, after widening to Long so the
        // product does not overflow Int.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        container.findViewById<TextView>(R.id.tv_from)
            .text = "来自 ${info.creator.sNickname} · ${format.format(Date(info.addTime.toLong() * 1000))}"
    }

    /**
     * A null status, NOT_START and DEFAULT all map to the not-started text, and any status not
     * listed, including completed ones, maps to the completed text.
     */
    fun getStatusText(status: EWorkOrderStatus?): String {
        return when (status) {
            null -> resources.getString(R.string.camera2_not_started)
            EWorkOrderStatus.NOT_START_WORK_ORDER -> resources.getString(R.string.camera2_not_started)
            EWorkOrderStatus.NOT_ACCEPT_WORK_ORDER -> resources.getString(R.string.camera2_pending)
            EWorkOrderStatus.IN_PROCESS_WORK_ORDER -> resources.getString(R.string.camera2_processing)
            EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS -> resources.getString(R.string.camera2_not_started)
            EWorkOrderStatus.GRAB_MODEL_WORK_ORDER -> "可抢单"
            else -> resources.getString(R.string.camera2_completed)
        }
    }

    /**
     * Does nothing while the Dialog or its window does not exist yet, which is why onStart calls
     * it again.
     */
    private fun updateDialogWindow() {
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = SizeUtils.dp2px(348f)
            lp.gravity = Gravity.BOTTOM

            it.attributes = lp
            it.setDimAmount(0.6f)
        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_accept).setOnClickListener {
            onAcceptClick(it)
        }
    }

    private fun onCancelClick(it: View?) {
        dismiss()
        cancelCallback?.let { it() }
    }

    /**
     * Uses the same status grouping as getStatusTagBackground, so the card and the tag change
     * colour together.
     */
    fun getStatusBackground(info: WorkOrderInfo): Int {
        return when (info.status) {
            null -> R.drawable.camera2_order_default_bg
            EWorkOrderStatus.NOT_START_WORK_ORDER -> R.drawable.camera2_order_default_bg
            EWorkOrderStatus.NOT_ACCEPT_WORK_ORDER -> R.drawable.camera2_order_not_accept_bg
            EWorkOrderStatus.IN_PROCESS_WORK_ORDER -> R.drawable.camera2_order_inprocess_bg
            EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS -> R.drawable.camera2_order_default_bg
            EWorkOrderStatus.GRAB_MODEL_WORK_ORDER -> R.drawable.camera2_order_grab_model_bg
            else -> R.drawable.camera2_order_other_bg
        }
    }

    fun getStatusTagBackground(info: WorkOrderInfo): Int {
        return when (info.status) {
            null -> R.drawable.camera2_order_status_default
            EWorkOrderStatus.NOT_START_WORK_ORDER -> R.drawable.camera2_order_status_default
            EWorkOrderStatus.NOT_ACCEPT_WORK_ORDER -> R.drawable.camera2_order_status_not_accept
            EWorkOrderStatus.IN_PROCESS_WORK_ORDER -> R.drawable.camera2_order_status_inprocess
            EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS -> R.drawable.camera2_order_status_default
            EWorkOrderStatus.GRAB_MODEL_WORK_ORDER -> R.drawable.camera2_order_status_grab_model
            else -> R.drawable.camera2_order_status_other
        }
    }

    /**
     * Tag names are joined with the Chinese enumeration comma, and an empty tag list gives an
     * empty string.
     */
    private fun getWorkTagText(info: WorkOrderInfo): String {
        val strs = mutableListOf<String>()
        info.woTagListList.forEach {
            strs.add(it.name)
        }
        return strs.joinToString(separator = "、")
    }

    /**
     * Only the largest unit is kept when at least one day has passed. For example, 90061 seconds
     * gives day 1 and returns 1天. Under a day, hours are shown with minutes added only when they
     * are non-zero, so 3600 gives 1小时. Under an hour, minutes are always shown, so 59 gives 0分钟.
     * Zero or negative input returns an empty string.
     */
    private fun formatDuration(duration: Int): String {
        var durationString = ""
        TaggedLog.d("durationString", "duration=$duration")
        if (duration <= 0)
            return ""

        val dayUnit = 24 * 60 * 60
        val hourUnit = 60 * 60
        val minuteUnit = 60

        val day = duration / dayUnit
        val hour = (duration % dayUnit) / hourUnit
        val minute = (duration % dayUnit % hourUnit) / minuteUnit
        if (day > 0) {
            durationString += "${day}天"
        } else if (hour > 0) {
            durationString += "${hour}小时"
            if (minute > 0) {
                durationString += "${minute}分钟"
            }
        } else {
            durationString += "${minute}分钟"
        }
        return durationString
    }

    /**
     * A successful automatic login is ignored. Any other change, such as a logout or a login the
     * user completed, shows the loading dialog and refetches the preview.
     */
    @MessageBinding(scheduler = 2)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            if (event.isLogin && event.autoLogin) {
                return@launch
            }
            TaggedLog.w(TAG, "登录状态改变 onLoginStatusChangeEvent isLogin:${event.isLogin}, " +
                    "autoLogin:${event.autoLogin}")
            withContext(Dispatchers.Main) {
                if (activity == null || (activity?.isFinishing != true && activity?.isDestroyed != true)) {
                    loadingDialog.show(activity)
                }
            }
            // fetchOrderPreview launches its own coroutine, so this call returns at once and the
            // loading dialog is hidden by that coroutine's finally block.
            fetchOrderPreview()
        }
    }

    /**
     * acceptCallback fires before the login check, so it runs even when the user is sent to log
     * in. If the context is not a FragmentActivity, nothing after the callback runs.
     */
    private fun onAcceptClick(it: View?) {
        acceptCallback?.let { it() }
        val bool = Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
            context as? FragmentActivity ?: return,
            null,
            LoginFrom.SHARE_WORK_ORDER)
        // A true result means the login or profile flow was started, so handling waits for the
        // login status event that refetches the preview.
        if (true == bool) {
            TaggedLog.i(TAG, "toLogin")
            return
        }

        handleOrderInfo()
    }

    /**
     * The listener is stored in every case. The dialog hook is attached only if the Dialog
     * object already exists at this point; otherwise onDismiss delivers the callback.
     */
    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
        dialog?.setOnDismissListener { onDismissed(it) }
    }

    /**
     * The fragmentManager argument is not used. The show event is reported even when activity is
     * not a FragmentActivity and nothing is shown.
     */
    override fun showDialog(activity: Activity?, fragmentManager: FragmentManager?) {
        if (activity is FragmentActivity) {
            show(activity.supportFragmentManager, TAG)
        }
        StatisticManager.instance.reportShow("170093")
    }

    /**
     * Runs the same dismissal work as the direct dialog hook, so the listener is notified even
     * when the hook was never attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed(dialog)
    }

    /**
     * Unsubscribing here stops later login events from refetching the preview for a dialog that is
     * already closed.
     */
    private fun onDismissed(di: DialogInterface) {
        TaggedLog.w(TAG, "onDismiss")
        dismissListener?.onDismiss()
        Sly.unSubscribe(this)
    }

    /**
     * Reports the same show event as showDialog for this alternative entry point.
     */
    override fun showInActivity(activity: FragmentActivity?) {
        super.showInActivity(activity)
        StatisticManager.instance.reportShow("170093")
    }

}
