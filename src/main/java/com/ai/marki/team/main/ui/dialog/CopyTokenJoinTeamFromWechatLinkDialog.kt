/*
 * Shows a team invitation, built from an inviter name, inviter uid and team id carried in the
 * fragment arguments, and lets the user ask to join that team. On view creation it renders the
 * invite title, wires the join and close buttons, then observes the view model and requests the
 * team info, which fills in the name, code, member avatars and the approval field. A join click
 * reads the approval text, disables the button and calls the view model. The join result
 * re-enables the button and then navigates, toasts, opens login or dismisses according to its
 * code. A successful login event received through Sly resubmits the join with the last approval
 * text.
 */
package com.ai.marki.team.main.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.setOnClickThrottleFirst
import com.ai.marki.common.util.takeLastTwoCodePoints
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.protobuf.UserBase
import com.ai.marki.team.R
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.main.ui.CopyTokenJoinTeamViewModel
import com.ai.marki.team.main.ui.widget.MemberAvatarView
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LogoutType
import com.ai.marki.user.api.event.LoginResultEvent
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog


import session.UserSession

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Also acts as an IPriorityDialog, so a priority queue can show it, dismiss it and be told when it
 * closes.
 */
class CopyTokenJoinTeamFromWechatLinkDialog : BaseDialogFragment(), IPriorityDialog {
    /**
     * Packs the three values under the keys that getInviter, getInviterUid and getTeamId read
     * back; those getters fall back to an empty string or zero when the arguments are absent.
     */
    companion object Factory {
        fun newInstance(inviter: String, inviterUid: Long, teamId: Long): CopyTokenJoinTeamFromWechatLinkDialog {
            return CopyTokenJoinTeamFromWechatLinkDialog().apply {
                arguments = Bundle().apply {
                    putString("key_inviter", inviter)
                    putLong("key_inviter_uid", inviterUid)
                    putLong("key_team_id", teamId)
                }
            }
        }
    }

    /**
     * Holds the trimmed approval text from the latest join click, so a join resubmitted after
     * login sends the same message.
     */
    private var approvalText: String = ""

    /**
     * Set from the team info in renderTeamInfo; it decides whether an empty approval text blocks a
     * join and whether result 1 shows a wait toast or opens the team page.
     */
    private var approvalRequired = false
    /**
     * Called last in onDismiss, after any host activity callback.
     */
    private var dismissListener: OnPriorityDialogDismissListener? = null

    private val viewModel by viewModels<CopyTokenJoinTeamViewModel>()

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Shows nothing when no fragment manager is given; the activity argument is not used.
     */
    override fun showDialog(activity: Activity?, fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, dialogName())
        }
    }

    override fun getPageName(): String {
        return "CopyTokenJoinTeamFromWechatLinkDialog"
    }

    override fun dialogName(): String {
        return "CopyTokenJoinTeamFromWechatLinkDialog"
    }

    override fun dismissDialog() {
        this.dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Subscription lives from attach to detach, so onLoginStatusChangeEvent can arrive only while
     * the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Sly.subscribe(this)
    }

    override fun onDetach() {
        super.onDetach()
        Sly.unSubscribe(this)
    }

    /**
     * Any successful login relabels the button from the login-and-join text and sends the join
     * again with the stored approvalText, without another click.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginResultEvent) {
        if (event.result.isSuccess()) {
            view?.findViewById<TextView>(R.id.tv_join)?.text = getString(R.string.team_join_team)
            viewModel.joinTeam(
                getTeamId(), approvalText, getInviterUid()
            )
        }
    }

    /**
     * Notifies the host activity first, when it implements OnDialogDismissCallback, and then the
     * priority listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val hostActivity = activity
        if (hostActivity is OnDialogDismissCallback) {
            hostActivity.onDismiss(dialog)
        }
        dismissListener?.onDismiss()
    }

    /**
     * Reapplied on each resume: the window spans the full width with wrap-content height, and
     * touches outside it do not cancel it.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            window.attributes?.let { attr ->
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = attr
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.team_copy_token_join_team_from_wechat_link_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs before the view model is observed, so the button starts enabled and the title is drawn
     * from the arguments alone, before any team info arrives.
     */
    private fun initView() {
        // 初始化时启用按钮
        setJoinEnabled(true)
        // 设置推荐人信息
        renderInviteTitle()
        requireView().findViewById<TextView>(R.id.tv_join).let { btnJoin ->
            btnJoin.setOnClickThrottleFirst(500L) {
                // Read at click time from the approval field, which renderTeamInfo shows only when
                // approval is required.
                approvalText = requireView().findViewById<EditText>(R.id.approvalEt).text.toString().trim()
                if (approvalRequired && approvalText.isEmpty()) {
                    ToastUtil.showText("需填写验证信息")
                    return@setOnClickThrottleFirst
                }
                setJoinEnabled(false)
                viewModel.joinTeam(
                    getTeamId(), approvalText, getInviterUid()
                )
                // key2 is added only when team info has already loaded, set to "2" when the team
                // needs approval and "1" otherwise.
                val params = hashMapOf("key1" to "1")
                (viewModel.teamInfoLiveData.value?.data as? SearchTeamRsp)?.let {
                    params["key2"] = if (it.tInfo.approval) "2" else "1"
                }
                StatisticManager.reportClick("20213", params)
                // 加入结果回调中会重新 setJoinEnabled(true)
            }
        }

        // Logged-out users see a login-and-join label; the same click still calls joinTeam, and
        // the login event later restores the label and joins again.
        if (!UserSession.isLogin()) {
            view?.findViewById<TextView>(R.id.tv_join)
                ?.let { it.text = getString(R.string.team_login_and_join) }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { v ->
            onCloseClicked(v)
        }
    }

    /**
     * Observers are registered before getTeamInfo is called, so the first load status reaches
     * onSearchStatusChanged.
     */
    private fun observeViewModel() {
        viewModel.teamInfoLiveData.observe(this) { load ->
            onSearchStatusChanged(load)
        }
        viewModel.joinTeamResultLiveData.observe(this) { result ->
            onJoinResultChanged(result)
        }
        // getTeamId toasts and dismisses when the id is not positive, but still returns it; the
        // info request is sent anyway, and the show event is reported only for a non-zero id.
        val teamId = getTeamId()
        viewModel.getTeamInfo(teamId)
        if (teamId != 0L) StatisticManager.reportShow(
            "20211"
        )
    }

    /**
     * Status 2 closes the dialog; every other status is passed on, and a missing or
     * non-SearchTeamRsp payload makes renderTeamInfo dismiss.
     */
    private fun onSearchStatusChanged(load: LoadStatus) {
        if (load.status == 2) {
            this.dismiss()
        } else {
            val data: SearchTeamRsp? = load.data as? SearchTeamRsp
            renderTeamInfo(data)
        }
    }

    private fun onJoinResultChanged(joinResult: Int?) {
        // 拿到回调后再次启用按钮
        setJoinEnabled(true)
        // 原有处理逻辑
        processJoinResult(joinResult)
    }

    /**
     * 标题：推荐人 + 邀请文案
     * - 推荐人文字最多5个字，超出以省略号(...)显示
     */
    private fun renderInviteTitle() {
        var invitePerson = getInviter()
        // Keeps five characters plus "..." but stops at four when the fifth is the high half of a
        // surrogate pair, so an emoji is never split; "ABCDEFG" becomes "ABCDE...".
        if (invitePerson.length > 5) invitePerson = invitePerson.substring(0, if (Character.isHighSurrogate(invitePerson[4])) 4 else 5) + "..."
        val tip = getString(R.string.team_invite_title_short)
        val inviteTitle = "$invitePerson $tip"
        val sp = SpannableString(inviteTitle)
        // inviterEnd is where the inviter text ends and tipStart is one past the single space. With
        // "ABCDE...", inviterEnd = 8 and tipStart = 9, so the inviter spans 0..8 and the tip spans 9..end.
        val inviterEnd = invitePerson.length
        val tipStart = inviterEnd + 1

        // The space character is widened by 4dp, so only the gap between inviter and tip grows.
        sp.setSpan(object : ReplacementSpan() {
            // Reports the space's own measured width plus 4dp, and copies the font metrics so the
            // line height is unchanged.
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
                fm?.let { paint.getFontMetricsInt(it) }
                val w = if (text == null) 0f else paint.measureText(text, start, end)
                return w.toInt() + DisplayUtil2.dpToPixels(4f)
            }

            // Draws nothing, so the widened space appears only as a blank gap.
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            }
        }, inviterEnd, tipStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The inviter part gets a bold medium face and the primary color, and the tip part the
        // regular face and team color; the space between them is left out of both ranges.
        val roboto = Typeface.create("sans-serif-medium", Typeface.BOLD)
        val default = Typeface.create("sans-serif", Typeface.NORMAL)
        sp.setSpan(TypefaceSpan(roboto), 0, inviterEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(TypefaceSpan(default), tipStart, inviteTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_color_primary)), 0, inviterEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.team_main_color)), tipStart, inviteTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view?.findViewById<TextView>(R.id.tv_invite_tip)?.text = sp
    }

    /**
     * A null result is only logged. The button was already re-enabled by onJoinResultChanged, and
     * codes not listed below change nothing else.
     */
    private fun processJoinResult(joinResult: Int?) {
        if (joinResult == null) {
            TaggedLog.error("CopyTokenJoinTeamFromWechatLinkDialog", "processJoinResult joinResult == null")
            return
        }
        // For -2 the user is logged out with a token error and sent to login or profile completion
        // from the clipboard entry, then shown an expiry toast. If the activity is gone, the early
        // return skips the toast too.
        when (joinResult) {
            -2 -> {
                // token 有问题，tip 出点东西
                Axis.getService(UserService::class.java)?.logout(LogoutType.TOKEN_ERROR)
                Axis.getService(UserService::class.java)?.let { userService ->
                    val act = activity ?: return
                    userService.toLoginOrFillUserInfo(
                        act,
                        null,
                        LoginFrom.CLIPBOARD
                    )
                }
                ToastUtil.showToastRes(R.string.team_invite_token_expire_tip)
            }

            -1 -> {
                // 网络有问题，tip 出点东西
                ToastUtil.showToastRes(R.string.common_network_error_try_again)
            }

            // Result 1 either tells the user to wait for approval or opens the team main tab with
            // the extra true flag; the dialog is dismissed in both cases unless the activity is
            // missing.
            1 -> {
                if (approvalRequired) {
                    ToastUtil.showToastRes(R.string.team_join_wait_for_approval)
                } else {
                    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                    teamFlutterService?.let { service ->
                        val act = activity ?: return
                        service.toTeamMainTabFlutter(
                            act,
                            getTeamId().toString(),
                            "0",
                            true
                        )
                    }
                }
                this@CopyTokenJoinTeamFromWechatLinkDialog.dismiss()
            }

            // Result 3 opens the team main tab without the extra flag, toasts the team name when
            // team info is loaded, and closes the dialog.
            3 -> {
                Axis.getService(TeamFlutterService::class.java)?.let { service ->
                    val act = activity ?: return
                    service.toTeamMainTabFlutter(
                        act,
                        getTeamId().toString(),
                        "0"
                    )
                }
                (viewModel.teamInfoLiveData.value?.data as? SearchTeamRsp)?.let {
                    ToastUtil.showText(getString(R.string.team_joined, it.tInfo.sName))
                }
                this@CopyTokenJoinTeamFromWechatLinkDialog.dismiss()
            }

            // Result 2 only opens login or profile completion; the dialog stays open so the login
            // event can resubmit the join.
            2 -> {
                Axis.getService(UserService::class.java)?.let { userService ->
                    val act = activity ?: return
                    userService.toLoginOrFillUserInfo(
                        act,
                        null,
                        LoginFrom.CLIPBOARD
                    )
                }
            }
        }
    }

    /**
     * A null response closes the dialog, so nothing is rendered from partial data.
     */
    private fun renderTeamInfo(teamInfo: SearchTeamRsp?) {
        teamInfo ?: run {
            TaggedLog.error("CopyTokenJoinTeamFromWechatLinkDialog", "renderTeamInfoIntoUI teamInfo == null")
            this.dismiss()
            return
        }

        // 仅填充团队信息
        val id = teamInfo.tInfo?.lTeamId?.toString() ?: ""
        val teamName = teamInfo.tInfo?.sName ?: ""
        val memberCount = teamInfo.tInfo?.iMemberNum ?: 0

        val ct = requireContext()
        view?.findViewById<TextView>(R.id.tv_team_name)?.text = teamName
        view?.findViewById<TextView>(R.id.tv_team_id)?.text = ct.getString(R.string.team_code_with_format, id)
        // With zero or a missing member count the whole members row is hidden instead of showing a
        // count.
        if (memberCount > 0) view?.findViewById<TextView>(R.id.tv_member_count)?.text = ct.getString(R.string.team_member_joined_count, memberCount)
        else view?.findViewById<LinearLayout>(R.id.members_row)?.visibility = View.GONE
        // At most the first five members are passed on for avatars; a null list becomes empty.
        val members = teamInfo.vBaseList
            ?.let { base ->
                when {
                    base.size > 5 -> base.subList(0, 5).toMutableList()
                    else -> base.toMutableList()
                }
            } ?: mutableListOf()
        setupOverlappingAvatars(members)
        // Must be updated before any join click, because the click handler and processJoinResult
        // both read this flag.
        approvalRequired = teamInfo.tInfo?.approval == true

        // 根据配置显示/隐藏UI元素
        val visibility = if (approvalRequired) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.approvalLayout).visibility = visibility
    }

    /**
     * Clears earlier avatars first, so repeated info loads do not stack views; an empty list
     * leaves the container empty.
     */
    private fun setupOverlappingAvatars(userList: MutableList<UserBase>) {
        val fl = view?.findViewById<FrameLayout>(R.id.fl_avatars) ?: return
        fl.removeAllViews()
        if (userList.isEmpty()) return
        val ctx = context ?: return
        val size = DisplayUtil2.dpToPixels(30f)
        // Each avatar is offset by its size minus 6dp, so neighbors overlap by 6dp. If 30dp were
        // 90px and 6dp 18px, the step is 72, and three avatars sit at 0, 72 and 144.
        val step = size - DisplayUtil2.dpToPixels(6f)

        var i = 0
        userList.forEach { u ->
            val v = MemberAvatarView(ctx).apply {
                setBorderDp(2f); setOuterColor(Color.parseColor("#F5F6FA")); setTextSizeSp(10f)
                // Each avatar shows the last two code points of the member's nickname.
                setText(u.sNickname.takeLastTwoCodePoints())
                layoutParams = FrameLayout.LayoutParams(size, size).apply { marginStart = i * step }
            }
            fl.addView(v)
            i++
        }
        // The width covers the last avatar's start plus one full size; in the example above that
        // is 90 + 2 × 72 = 234px.
        fl.updateLayoutParams { width = size + (userList.size - 1) * step }
    }

    private fun onCloseClicked(view: View) {
        this@CopyTokenJoinTeamFromWechatLinkDialog.dismiss()
    }

    /**
     * Besides returning the id, a non-positive value shows an empty-result toast and dismisses the
     * dialog on every call, including calls made from joins.
     */
    private fun getTeamId(): Long {
        val teamId = arguments?.getLong("key_team_id") ?: 0L
        if (teamId <= 0) {
            ToastUtil.showToastRes(R.string.team_search_result_tips_empty)
            dismiss()
        }
        return teamId
    }

    private fun getInviter(): String {
        return arguments?.getString("key_inviter") ?: ""
    }

    /**
     * A missing uid is only logged; zero is still sent to joinTeam.
     */
    private fun getInviterUid(): Long {
        val uid = arguments?.getLong("key_inviter_uid") ?: 0L
        if (uid <= 0) {
            TaggedLog.info("CopyTokenJoinTeamFromWechatLinkDialog", "无法获取到邀请人 uid")
        }
        return uid
    }

    /**
     * Has no effect when the view is not created yet or has been destroyed.
     */
    private fun setJoinEnabled(enable: Boolean) {
        view?.findViewById<TextView>(R.id.tv_join)?.isEnabled = enable
    }
}
