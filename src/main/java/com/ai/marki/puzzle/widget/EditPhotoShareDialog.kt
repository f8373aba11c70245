/*
 * Shows a bottom sheet for sharing one image, whose Uri reaches the dialog through the arguments
 * that show() sets. The first button syncs the image to the user's team. It checks network and
 * login first, then shares directly when exactly one team exists, or opens a team picker whose
 * answer returns through onActivityResult under RQ_TEAM. The other three buttons are filled from
 * the view model's share targets and pass the image to shareImage. The view model's result and
 * progress LiveData drive a progress overlay that blocks taps while a direct sync runs, and on
 * dismissal the listener receives a Bundle saying whether the finish button closed the sheet.
 */
package com.ai.marki.puzzle.widget

import com.ai.marki.common.util.ToastUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.setOnClickThrottleFirst
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.viewmodel.EditPhotoShareViewModel
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.common.statistic.StatisticManager
import lib.tools.env.base.network.NetworkUtils
import tv.athena.core.axis.Axis

class EditPhotoShareDialog : BaseDialogFragment() {

    /**
     * Scoped to this dialog through viewModels(). It holds the share targets, the upload calls and
     * the result and progress LiveData that observeViewModel subscribes to.
     */
    private val mViewModel by viewModels<EditPhotoShareViewModel>()

    /**
     * Set only by show() before the dialog is shown. It is invoked from onDismiss with a Bundle
     * that holds KEY_TOUCH_OUTSIDE_DISMISS.
     */
    private var dismissListener: ((Bundle) -> Unit)? = null

    /**
     * Stays true for every way of closing the sheet except the finish button, which clears it so
     * that onDismiss reports false.
     */
    private var touchOutsideDismiss = true

    override val dialogTag: String = "EditPhotoShareDialog"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.puzzle_edit_photo_share_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the window layout is applied again whenever the dialog becomes
        // visible.
        configureWindow()
    }

    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.CommonBottomDialogFragmentAnim)
            // Full width and content height, pinned to the bottom edge, with a 0.6 dim behind it.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            setDimAmount(0.6f)
        }
        // Tapping outside and pressing Back both close the sheet, and both leave
        // touchOutsideDismiss true.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the header, then the buttons, then the observers.
        setupHeaderAndFinish()
        initShareBtn()
        observeViewModel()
    }

    private fun setupHeaderAndFinish() {
        // The title style and text are set in code, and the divider is hidden for this dialog.
        TextViewCompat.setTextAppearance(requireView().findViewById(R.id.share_title), R.style.puzzle_EditPhotoShareDialogShareTextStyle)
        requireView().findViewById<TextView>(R.id.share_title).text =
            getString(R.string.common_share_with_start_end_splitor)
        requireView().findViewById<View>(R.id.divider).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.finish_btn).setOnClickListener {
            // Must be cleared before dismiss() so the value is already false when onDismiss builds
            // the Bundle.
            touchOutsideDismiss = false
            dismiss()
            StatisticManager.reportClick("50121")
        }
    }

    /**
     * The first button is always the team-sync action. Buttons two to four start hidden and become
     * visible only for as many share targets as the view model provides.
     */
    private fun initShareBtn() {
        // 初始设置第一个按钮
        requireView().findViewById<TextView>(R.id.shareBtn1).apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.svg_group_open, 0, 0)
            text = this@EditPhotoShareDialog.context?.resources?.getText(R.string.puzzle_group) ?: getString(R.string.common_share)
            setOnClickThrottleFirst(500L) {
                if (!NetworkUtils.isNetworkAvailable(it.context)) {
                    ToastUtil.showToast(R.string.common_network_error_try_again)
                    return@setOnClickThrottleFirst
                }
                // The click is reported with a null target before the login and team checks, so it
                // is counted even when the flow stops further down.
                mViewModel.reportShareTarget(null)
                // 当前用户未登录，引导他登录
                if (Axis.getService(UserService::class.java)?.isLogin == false) {
                    // Without an attached activity, the click ends with no feedback.
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(activity ?: return@setOnClickThrottleFirst, null, LoginFrom.EDIT_PHOTO_SHARE)
                    return@setOnClickThrottleFirst
                }
                // A missing team service is treated as having no teams.
                val teamList = Axis.getService(TeamMainService::class.java)?.teamList ?: emptyList()
                when {
                    teamList.isEmpty() -> {
                        // 家庭群列表为空，终止下一步操作并提示
                        ToastUtil.showToast(R.string.puzzle_you_not_join_any_team_currently)
                    }
                    // After the empty check, size < 2 means exactly one team. For example, one
                    // team with id 7 sends [7] to shareToTeamDirectly and shows the overlay until
                    // shareResultLiveData answers.
                    teamList.size < 2 -> {
                        // 家庭群数量为 1，直接同步到该家庭群
                        val teamIds = ArrayList(teamList.map {
                            it.lTeamId
                        })
                        // If the arguments hold no Uri, nothing is shared and no overlay appears.
                        arguments?.getParcelable<Uri>(KEY_URI)?.let { uri ->
                            mViewModel.shareToTeamDirectly(teamIds, uri)
                            setProgressVisibility(true)
                        }
                        return@setOnClickThrottleFirst
                    }
                    else -> {
                        // 家庭群数量大于 1，弹出选择家庭群弹窗（复用相册弹窗）
                        val albumService = Axis.getService(AlbumService::class.java)
                        // With two or more teams, the picker is started for a result under
                        // RQ_TEAM. Its outcome is handled in onActivityResult, not through the
                        // LiveData, so no overlay is shown.
                        arguments?.getParcelable<Uri>(KEY_URI)?.let { uri ->
                            albumService?.shareToTeamForResult(this@EditPhotoShareDialog, uri, RQ_TEAM, true)
                        }
                    }
                }
            }
        }
        
        val btnList = listOf(
            requireView().findViewById<TextView>(R.id.shareBtn2),
            requireView().findViewById<TextView>(R.id.shareBtn3),
            requireView().findViewById<TextView>(R.id.shareBtn4)
        )

        btnList.forEach { tv -> tv.visibility = View.GONE }
        // Each target fills the button at the same index, so target 0 goes to shareBtn2. A list of
        // two targets leaves shareBtn4 hidden.
        mViewModel.shareTargets.forEachIndexed { index, shareTargetInfo ->
            btnList[index].visibility = View.VISIBLE
            renderShareIntoUI(btnList[index], shareTargetInfo)
        }
    }

    private fun renderShareIntoUI(view: TextView, shareTarget: ShareTargetInfo) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, shareTarget.iconResId, 0, 0)
        // Falls back to the generic share label when the fragment has no context.
        view.text = context?.resources?.getText(shareTarget.nameResId) ?: getString(R.string.common_share)
        view.setOnClickThrottleFirst(500L) {
            performShare(shareTarget)
        }
    }

    /**
     * Returns false without sharing when the fragment is detached or offline, and otherwise
     * returns what shareImage reports. The Uri passed is null when the arguments lack it.
     */
    private fun performShare(shareTargetInfo: ShareTargetInfo): Boolean {
        val context = context ?: return false
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.showToast(R.string.common_network_error_try_again)
            return false
        }
        val activity = activity ?: return false
        return mViewModel.shareImage(activity, shareTargetInfo, arguments?.getParcelable(KEY_URI))
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // A true result shows the team-sync success toast and false shows a network error. In both
        // cases the overlay is hidden and the outcome is reported.
        mViewModel.shareResultLiveData.observe(this, Observer {
            if (it) {
                ToastUtil.showToast(R.string.puzzle_sync_graphic_to_group_success)
            } else {
                ToastUtil.showToast(R.string.common_network_error_try_again)
            }
            setProgressVisibility(false)
            mViewModel.reportSaveResult(it == true)
        })
        mViewModel.shareProgressLiveData.observe(this, Observer {
            // Progress arrives as a fraction and is truncated: 0.375 becomes 37 on the bar and
            // "37%" in the label. A null value counts as 0.
            val progress = ((it ?: 0.0f) * 100f).toInt()
            requireView().findViewById<ProgressBar>(R.id.progress_bar).progress = progress
            requireView().findViewById<TextView>(R.id.progress_text).text = "${progress}%"
        })
    }

    private fun setProgressVisibility(show: Boolean) {
        // Showing the overlay resets the bar to 0 and gives the covering background a do-nothing
        // click listener, so taps on it are consumed instead of reaching the buttons beneath.
        // Hiding the overlay clears that listener.
        requireView().findViewById<Group>(R.id.progressing_group).visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).progress = 0
            requireView().findViewById<View>(R.id.event_intercept_bg).setOnClickListener(NoOpClickListener)
        } else {
            requireView().findViewById<View>(R.id.event_intercept_bg).setOnClickListener (null)
        }
    }

    /**
     * Shared and stateless; its only job is to make the covering view consume clicks.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RQ_TEAM results are handled. Any other result code, such as a cancelled picker,
        // returns without a toast or a report.
        when (requestCode) {
            RQ_TEAM -> {
                if (resultCode != Activity.RESULT_OK) return
                // Missing data counts as failure with a count of 0. On success the count fills the
                // toast, so 3 teams gives the group success message with 3.
                val isSuccess = data?.getBooleanExtra("key_share_team_is_success", false) ?: false
                val shareTeamCount = data?.getIntExtra("key_share_team_count", 0) ?: 0
                if (isSuccess) {
                    ToastUtil.showToast(getString(R.string.puzzle_sync_graphic_to_count_group_success, shareTeamCount))
                } else {
                    ToastUtil.showToast(R.string.common_network_error)
                }
                mViewModel.reportSaveResult(isSuccess)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A new Bundle is sent on every dismissal. Its value is true unless the finish button was
        // used.
        dismissListener?.invoke(Bundle().apply {
            putBoolean(KEY_TOUCH_OUTSIDE_DISMISS, touchOutsideDismiss)
        })
    }

    companion object {
        private const val RQ_TEAM = 100
        private const val KEY_URI = "key_share_uri"
        private const val KEY_TOUCH_OUTSIDE_DISMISS = "key_touch_outside_dismiss"

        /**
         * Adds the dialog under a fixed tag. The Uri goes into the arguments, and every share path
         * reads it back through KEY_URI.
         */
        fun show(fragmentManager: FragmentManager, uri: Uri, dismissListener: ((Bundle) -> Unit)?) {
            EditPhotoShareDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_URI, uri)
                }
                this.dismissListener = dismissListener
            }
                .show(fragmentManager, "EditPhotoShareDialog")
        }
    }
}
