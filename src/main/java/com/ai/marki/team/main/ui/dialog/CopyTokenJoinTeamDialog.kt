/*
 * Shows a team found from an invite token and lets the user ask to join it. The team id and
 * inviter come in through the fragment arguments. onViewCreated builds the view, then subscribes
 * to the view model's search status and join result and starts a search; the search result fills
 * in the member grid, name, code and approval field. The join button sends a request, and the
 * result code decides whether to navigate, ask for login, toast or close. A login request sets
 * pendingLoginResume, which onResume uses up to retry the join once. The companion object turns
 * clipboard text into invite info with two regex string resources.
 */
package com.ai.marki.team.main.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.api.wup.MK.SearchTeamRsp
import com.ai.marki.common.prioritydlg.IPriorityDialog
import com.ai.marki.common.prioritydlg.OnPriorityDialogDismissListener
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.click
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.team.R
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.main.ui.CopyTokenJoinTeamViewModel
import com.ai.marki.team.main.ui.adapter.CopyTokenJoinTeamAdapter
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.watermark.api.bean.WatermarkKey
import lib.app.core.common.report.StatReporter
import lib.app.core.common.toast.ToastUtil
import lib.app.core.common.user.login.UserServiceKts
import lib.app.core.team.invite.clipboard.model.InviteInfoFromClipboard
import lib.kit.log.LogUtils
import lib.kit.util.dimen.DensityUtil
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.regex.Pattern

class CopyTokenJoinTeamDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {

        /**
         * Returns a CopyTokenJoinTeamFromWechatLinkDialog, not this class, with the inviter under
         * "key_inviter" and the team id under "key_team_id".
         */
        fun createDialog(inviter: String, teamId: Long): CopyTokenJoinTeamFromWechatLinkDialog {
            val dlg = CopyTokenJoinTeamFromWechatLinkDialog()
            dlg.arguments = Bundle().apply {
                putString("key_inviter", inviter)
                putLong("key_team_id", teamId)
            }
            return dlg
        }

        /**
         * The first regex wins. The second one is tried only when the first gives no team id, and
         * null comes back when neither matches.
         */
        fun parseInviteText(clipText: String): InviteInfoFromClipboard? {
            val teamId = parseTeamId(clipText)
            if (teamId != null) {
                return InviteInfoFromClipboard(teamId = teamId)
            }

            // A match needs groups 1, 3 and 4 to have taken part, or the !! throws; group 4 must
            // be a decimal Long, or toLong throws NumberFormatException.
            val pattern2 = RuntimeInfo.sAppContext.getString(R.string.team_invite_text_regex2)
            val m2 = Pattern.compile(pattern2).matcher(clipText)
            if (m2.find()) {
                val inviter = m2.group(1)!!
                val teamName = m2.group(3)!!
                return InviteInfoFromClipboard(inviter, teamName, m2.group(4)!!.toLong())
            }
            return null
        }

        /**
         * Compiles the first regex on each call and returns group 1 as a Long. It returns null
         * when there is no match or group 1 did not take part, and throws if group 1 is not
         * numeric.
         */
        private fun parseTeamId(clipText: String): Long? {
            val pattern = RuntimeInfo.sAppContext.getString(R.string.team_invite_text_regex)
            val m = Pattern.compile(pattern).matcher(clipText)
            if (m.find()) {
                return m.group(1)?.toLong()
            }
            return null
        }
    }

    /**
     * Set from the last search result; it makes approval text required before joining and turns
     * join success into a waiting-for-approval toast.
     */
    private var needApproval = false

    private val mViewModel by viewModels<CopyTokenJoinTeamViewModel>()

    /**
     * Despite the name, this holds the trimmed approval text typed by the user, and it is passed
     * to joinTeam on a click and again on the post-login retry.
     */
    private var inviter: String = ""

    /**
     * Set when a join reports that login is needed, so that the next onResume retries the join.
     */
    private var pendingLoginResume = false

    override fun getLogTag(): String = "CopyTokenJoinTeamDialog"

    /**
     * Shows the dialog only when a FragmentManager is given, and uses dialogName() as the fragment
     * tag.
     */
    override fun showDialog(activity: Activity?, fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, dialogName())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.team_copy_token_join_team_dialog, container, false)
    }

    /**
     * onDismiss不会回调到activity，这里特意补上
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnDialogDismissCallback)?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        if (pendingLoginResume) {
            // Cleared before the login check, so the retry happens at most once; if the user came
            // back still logged out, nothing is resent.
            pendingLoginResume = false
            if (UserServiceKts.isLogin()) {
                mViewModel.joinTeam(readTeamIdArgument(), inviter)
                StatReporter.reportResult("20216", mapOf("key1" to "1",
                                                         "key2" to "2"))
            }
        }

        // Reapplied on every resume so the window spans the full width and sizes its height to the
        // content.
        val attrib = dialog?.window?.attributes
        attrib?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = it
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.run {
            teamSearchStatus().observe(this@CopyTokenJoinTeamDialog, Observer { status ->
                if (status.state == 2) {
                    dismiss()
                } else {
                    renderTeamInfo(status.data as? SearchTeamRsp)
                }
            })
            joinResult().observe(this@CopyTokenJoinTeamDialog, Observer {
                // Re-enables the button that the click handler disabled, whatever the result code,
                // so the user can try again after a failure.
                setJoinButtonEnabled(joinEnabled = true)
                processJoinResult(joinResult = it)
            })
            // The search starts only after both observers are attached, so its first emission is
            // not missed; the show event is reported only for a non-zero id.
            val teamId = readTeamIdArgument()
            mViewModel.searchTeam(teamId)
            if (teamId != 0L) {
                StatReporter.reportShow("20211")
            }
        }
    }

    /**
     * Missing arguments or a missing key give 0. A non-positive id shows a toast and dismisses,
     * but the value is still returned and callers go on using it.
     */
    private fun readTeamIdArgument(): Long {
        val teamId = arguments?.getLong("key_team_id") ?: 0L
        if (teamId <= 0) {
            ToastUtil.showToast(R.string.team_search_result_tips_empty)
            dismiss()
        }
        return teamId
    }

    private fun readInviterArgument(): String {
        return arguments?.getString("key_inviter") ?: ""
    }

    private fun initView() {
        // Enabled at the start, because it is disabled only while a join request is in flight.
        setJoinButtonEnabled(joinEnabled = true)
        val titleTextView: TextView = requireView().findViewById(R.id.titleTv)
        titleTextView.text = getString(R.string.team_invite_title, readInviterArgument())

        // 加入队伍
        val joinBtn = requireView().findViewById<TextView>(R.id.copy_token_join_team_btn)
        joinBtn.click(500L) {
            val approvalEt = requireView().findViewById<EditText>(R.id.approvalEt)
            // Overwrites the inviter field, so a post-login retry sends the same text.
            inviter = approvalEt.text.toString().trim()
            // Text is required only when the team needs approval, and the request is not sent
            // without it.
            if (needApproval && inviter.isEmpty()) {
                ToastUtil.showToast("")
                return@click
            }
            // Disabled until joinResult emits, which guards against sending the request twice.
            setJoinButtonEnabled(joinEnabled = false)
            mViewModel.joinTeam(readTeamIdArgument(), inviter)
            StatReporter.reportClick("20213", mapOf("key1" to "1"))
            // Event 20216 with key2 "1" marks a join sent while logged in; the retry in onResume
            // reports key2 "2" instead.
            if (UserServiceKts.isLogin()) {
                StatReporter.reportClick("20216", mapOf("key1" to "1",
                                                         "key2" to "1"))
            }
        }

        // 关闭对话框
        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null result closes the dialog. Otherwise this fills every view from the result and
     * recomputes needApproval, so a later emission fully replaces the earlier one.
     */
    private fun renderTeamInfo(teamInfo: SearchTeamRsp?) {
        if (teamInfo == null) {
            LogUtils.log("CopyTokenJoinTeamDialog", "renderTeamInfoIntoUI teamInfo == null")
            dismiss()
            return
        }
        // 最多展示 8 个成员头像
        val teamMemberIcons: List<String> = teamInfo.vBase?.let { list -> list.map { it.sIcon } }
            ?.let {
                if (it.size > 8) {
                    it.subList(0, 8).toMutableList()
                } else {
                    it.toMutableList()
                }
            } ?: ArrayList()
        val teamId = teamInfo.tInfo?.lTeamId?.toString() ?: ""
        val teamName = teamInfo.tInfo?.sName ?: ""
        val members = requireView().findViewById<RecyclerView>(R.id.copy_token_join_team_dialog_team_members).apply {
            adapter = CopyTokenJoinTeamAdapter(teamMemberIcons)
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 4)
            // Renders can repeat on each status emission, and this check keeps the spacing
            // decoration from being stacked.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration())
            }
        }
        requireView().findViewById<TextView>(R.id.copy_token_join_team_dialog_title).apply {
            text = teamName
        }
        requireView().findViewById<TextView>(R.id.copy_token_join_team_dialog_subtitle).apply {
            text = getString(R.string.team_code_with_format, teamId)
        }

        // A null info or flag counts as no approval, which hides the approval field.
        needApproval = teamInfo.tInfo?.bApproval == true
        requireView().findViewById<LinearLayout>(R.id.approvalLayout).apply {
            visibility = if (needApproval) View.VISIBLE else View.GONE
        }
    }

    private fun setJoinButtonEnabled(joinEnabled: Boolean) {
        requireView().findViewById<TextView>(R.id.copy_token_join_team_btn).apply {
            isEnabled = joinEnabled
        }
    }

    /**
     * Null is only logged. Codes 1, 2, 3 and -1 are handled, and any other value is ignored, with
     * the dialog left open.
     */
    private fun processJoinResult(joinResult: Int?) {
        if (joinResult == null) {
            LogUtils.log("CopyTokenJoinTeamDialog", "processJoinResult joinResult == null")
            return
        }
        when (joinResult) {
            // With approval, the user waits and no chat opens. Without it, the chat detail opens
            // before the success toast, and both paths dismiss.
            1 -> {
                if (needApproval) {
                    ToastUtil.showToast(R.string.team_join_wait_for_approval)
                } else {
                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    teamFlutterService?.apply {
                        // If the host activity is gone, this returns from the whole method, so the
                        // toast and the dismiss are skipped too.
                        val activity = activity ?: return
                        toTeamChatDetail(activity, readTeamIdArgument().toString(), "")
                    }
                    ToastUtil.showToast(R.string.team_join_successfully)
                }
                dismiss()
            }
            2 -> {
                // Opens login or profile filling from the clipboard source. If the activity is
                // gone, the early return also leaves pendingLoginResume unset.
                Axis.getService(UserService::class.java)?.apply {
                    val activity = activity ?: return
                    toLoginOrFillUserInfo(activity, null, LoginFrom.CLIPBOARD)
                }

                // 登录回来后在 onResume 中重新申请加入
                pendingLoginResume = true
            }
            // Opens the team chat and dismisses without a toast.
            3 -> {
                val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                teamFlutterService?.apply {
                    val activity = activity ?: return
                    toTeamChatDetail(activity, readTeamIdArgument().toString(), "")
                }

                dismiss()
            }
            -1 -> { // 网络失败
                ToastUtil.showToast(R.string.common_network_error_try_again)
            }
        }
    }


    /**
     * The listener is ignored, so no priority-dialog callback is made on dismiss.
     */
    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
    }

    /**
     * Also used as the fragment tag in showDialog.
     */
    override fun dialogName(): String = "CopyTokenJoinTeamFromWechatLinkDialog"

    override fun dialogTeamId(): Long = 0L

    override fun dialogContent(): String = ""

    override fun isDialogShowing(): Boolean = isShowing()

    override fun dialogWatermarkKey(): WatermarkKey = WatermarkKey.NONE

    override fun dismissDialog() = dismiss()

    /**
     * 网格外圈留较大边距，格子之间留较小间距
     */
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {

        // With 4 spans, positions 0 and 4 are left; positions 3 and 7 are right.
        fun isLeftColumn(position: Int, spanCount: Int): Boolean {
            return position % spanCount == 0
        }

        fun isRightColumn(position: Int, spanCount: Int): Boolean {
            return (position + 1) % spanCount == 0
        }

        // True only for the first row, meaning positions 0 to spanCount-1.
        fun isTopRows(position: Int, spanCount: Int): Boolean {
            return position >= 0 && spanCount > position
        }

        fun isBottomRows(position: Int, spanCount: Int, itemCount: Int): Boolean {
            // 最后一行的起始位置：整除时为 itemCount - spanCount，否则为 itemCount - 余数
            val remainder = itemCount % spanCount
            // For example, 6 items in 4 spans leave a remainder of 2, so lastRowStart is 4; 8
            // items leave 0, so lastRowStart is 8-4 = 4.
            val lastRowStart = if (remainder == 0) itemCount - spanCount else itemCount - remainder
            return lastRowStart <= position && itemCount > position
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutManager = parent.layoutManager
            // Falls back to 1 span for other layout managers, which makes every item both the left
            // and the right column.
            val spanCount = if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount
            } else {
                1
            }
            val position = parent.getChildLayoutPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            LogUtils.log(
                "CopyTokenJoinTeamDialog",
                "position = $position, spanCount = $spanCount, size = $itemCount" +
                    ", isLeftColumn = ${isLeftColumn(position, spanCount)}" +
                    ", isTopRows = ${isTopRows(position, spanCount)}" +
                    ", isRightColumn = ${isRightColumn(position, spanCount)}" +
                    ", isBottomRows = ${isBottomRows(position, spanCount, itemCount)}"
            )
            // Outer edges get 18dp at the sides and 12dp at the top and bottom, while inner sides
            // get 7.5dp each, so neighbouring cells sit 15dp apart.
            outRect.left = if (isLeftColumn(position, spanCount)) {
                DensityUtil.dp2px(18.0f)
            } else {
                DensityUtil.dp2px(7.5f)
            }
            outRect.top = if (isTopRows(position, spanCount)) {
                DensityUtil.dp2px(12.0f)
            } else {
                DensityUtil.dp2px(7.5f)
            }
            outRect.right = if (isRightColumn(position, spanCount)) {
                DensityUtil.dp2px(18.0f)
            } else {
                DensityUtil.dp2px(7.5f)
            }
            outRect.bottom = if (isBottomRows(position, spanCount, itemCount)) {
                DensityUtil.dp2px(12.0f)
            } else {
                DensityUtil.dp2px(7.5f)
            }
            LogUtils.log("CopyTokenJoin1TeamDialog", "outRect = $outRect")
        }
    }
}
