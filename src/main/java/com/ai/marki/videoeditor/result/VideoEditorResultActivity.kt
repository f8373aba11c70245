/*
 * Shows the screen after video editing: it saves the video through the view model, previews it in
 * a fragment and offers share targets. It is launched through start with a video path and a
 * material id as intent extras. Team sharing checks login and the size of the team list, then uses
 * either a confirm dialog or the album service's picker, whose outcome comes back in
 * onActivityResult under request code 100. Other targets ask the view model to build a cover, and
 * the fileLiveData observer then hands the file, the clicked target and the recent album photo to
 * the share service. The team upload's progress and result LiveData drive a progress dialog kept
 * in a field.
 */
package com.ai.marki.videoeditor.result

import com.ai.marki.common.util.ToastUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.main.MaterialPreviewFragment
import com.ai.marki.videoeditor.main.VideoEditorMainActivity

import java.io.File

import base.app.module.share.ShareTargets
import com.ai.marki.common.statistic.StatisticManager
import base.app.module.common.dialog.MessageDialog
import base.app.module.common.dialog.LoadingProgressDialog

import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

class VideoEditorResultActivity : BaseActivity() {

    /**
     * by viewModels scopes the view model to this activity, so its LiveData survives configuration
     * changes.
     */
    private val viewModel: VideoEditorResultViewModel by viewModels()

    /**
     * Read once on first access; a missing intent or extra gives an empty string rather than null.
     */
    private val videoFilePath by lazy {
        intent?.getStringExtra(KEY_VIDEO_FILE_PATH) ?: ""
    }

    private val materialId by lazy {
        intent?.getStringExtra(KEY_MATERIAL_ID) ?: ""
    }

    /**
     * Set in dispatchShareClick before cover generation and read when fileLiveData emits, so the
     * share goes to the last non-Moments target clicked.
     */
    private var selectedShareTarget: ShareTargetId? = null
    /**
     * Non-null only while a team upload progress dialog is open; showProgress and dismissProgress
     * keep this field in step with the visible dialog.
     */
    private var progressDialog: LoadingProgressDialog? = null

    // 用户未登录情况下分享视频到团队,是否等待登录返回
    private var waitingForLogin: Boolean = false

    /**
     * Filled from the album service's recent-photo LiveData and used as the cover in
     * VideoShareContent; while it is null or empty, fileLiveData emissions share nothing.
     */
    private var recentPhotoPath: String? = null

    /**
     * Handles the return from the team picker launched with request code 100; other request codes
     * and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                val isShareSuccess = data?.getBooleanExtra("key_share_team_is_success", false) ?: false
                val shareCount = data?.getIntExtra("key_share_team_count", 0) ?: 0
                // Success needs both the flag and a positive count; for example, success true with
                // count 0 still shows the network error toast.
                if (isShareSuccess && shareCount > 0) {
                    val message = getString(R.string.video_editor_sync_video_to_count_group_success, shareCount)
                    ToastUtil.show(message)
                } else {
                    ToastUtil.show(R.string.network_error)
                }
            }
        }
    }

    /**
     * Finishes the login detour started in shareToTeam. After a successful login it refreshes the
     * team list, and that list's LiveData then calls shareToTeam again.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForLogin) {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                viewModel.syncTeamListWhenLogin()
            } else {
                ToastUtil.show(R.string.video_editor_login_failed)
            }
            // Cleared in both branches so a later resume does not repeat the check.
            waitingForLogin = false
        }
    }

    override fun getLayoutId(): Int = R.layout.video_editor_result_activity

    /**
     * Returns null when the inflated root is not a Toolbar; the title and complete button set up
     * later are then skipped through the safe calls.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        val toolbar = inflater.inflate(R.layout.video_editor_result_actionbar, null)
        return if (toolbar is Toolbar) {
            toolbar
        } else {
            null
        }
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.common_share)
        supportFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss lets the add proceed even after state was saved, but the
            // transaction may then be lost.
            add(R.id.videoLayout, MaterialPreviewFragment.newInstance("", videoFilePath))
        }.commitAllowingStateLoss()
        setupShareTargets()
    }

    override fun initListener(toolbar: Toolbar?) {
        val completeBtn = toolbar?.findViewById<View?>(R.id.completeBtn)
        completeBtn?.setOnClickListener {
            val intent = Intent(this@VideoEditorResultActivity, VideoEditorMainActivity::class.java).apply {
                // CLEAR_TOP returns to an existing editor main activity in the task and finishes
                // the activities above it, including this one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }

        viewModel.fileLiveData.observe(this) {
            val needShareFile = it
            // A null file or no chosen target shows the share error; a present file with an empty
            // recent photo path does nothing at all.
            if (needShareFile != null && selectedShareTarget != null) {
                if (!recentPhotoPath.isNullOrEmpty()) {
                    val file = VideoShareContent(needShareFile , File(recentPhotoPath!!))
                    Axis.getService(ShareService::class.java)?.share(this, selectedShareTarget!!, file)
                }
            } else {
                ToastUtil.show(R.string.common_share_error)
                TaggedLog.info(TAG, "获取视频封面失败")
            }
        }

        viewModel.getShareTeamProgressLiveData().observe(this) {
            // An emission of exactly 0f marks the start of an upload and opens a fresh dialog
            // before the first update.
            if (it == 0f) {
                showProgress()
            }
            updateProgress(it)
        }

        viewModel.getShareTeamResultLiveData().observe(this) {
            dismissProgress()
            // Status 0 is read as success, with the team name taken from data when it is a
            // TeamInfo and empty otherwise.
            if (it.status == 0) {
                val teamInfo = it.data as? TeamInfo
                val teamName = teamInfo?.sName ?: ""
                ToastUtil.show(getString(R.string.video_editor_video_share_to_xxx_team, teamName))
            } else {
                ToastUtil.show(R.string.video_editor_vide_share_to_team_error)
            }
        }

        // Emits after syncTeamListWhenLogin, so the team share resumes with the refreshed list.
        viewModel.getSyncTeamListLiveData().observe(this) {
            shareToTeam()
        }
        Axis.getService(AlbumService::class.java)?.getRecentPhoto()?.observe(this) { uri ->
            TaggedLog.info(TAG, "URI = ${uri?.path}")
            recentPhotoPath = uri?.path
        }
    }

    /**
     * Saving to the camera album starts when data is initialised, before any share click; the
     * Moments dialog later tells the user the video is already in the album.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.saveVideoToCamera(this@VideoEditorResultActivity, videoFilePath)
    }


    /**
     * Slot 1 is fixed to team sharing. The other targets fill slots 2 to 6, whose view ids are
     * looked up by name at runtime; for example, index 0 maps to shareTarget2Tv and
     * shareTarget2Iv.
     */
    private fun setupShareTargets() {
        // 团队
        findViewById<TextView>(R.id.shareTarget1Tv).apply {
            setText(R.string.common_group)
            setOnClickListener {
                shareToTeam()
                StatisticManager.instance.reportResult("30708", mapOf("key1" to materialId, "key2" to "1"))
            }
        }
        findViewById<ImageView>(R.id.shareTarget1Iv).apply {
            setBackgroundResource(R.drawable.common_group_open)
            setOnClickListener {
                shareToTeam()
                StatisticManager.instance.reportResult("30708", mapOf("key1" to materialId, "key2" to "1"))
            }
        }

        // 其他分享选项
        val targetIds = ShareTargets.getTargetIds(this)
        targetIds.forEachIndexed { index, shareTargetId ->
            val position = index + 2
            // This return leaves setupShareTargets itself, not just one iteration, so at most five
            // targets are placed. With seven targets, index 5 gives position 7 and the loop stops.
            if (position > 6) {
                return
            }
            val shareTargetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(shareTargetId)
            val textView = findViewById<TextView>(resources.getIdentifier("shareTarget${position}Tv", "id", packageName))
            val imageView = findViewById<ImageView>(resources.getIdentifier("shareTarget${position}Iv", "id", packageName))
            shareTargetInfo?.apply {
                textView.setText(nameResId)
                imageView.setImageResource(iconResId)
            }
            // Slots whose target info is unavailable are hidden, though their tag is still set to
            // null below.
            if (shareTargetInfo == null) {
                textView.visibility = View.GONE
                imageView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
            }
            // The tag carries the target info to dispatchShareClick, which reads it back from the
            // clicked view.
            imageView.tag = shareTargetInfo
            textView.tag = shareTargetInfo

            imageView.setOnClickListener {
                dispatchShareClick(it)
            }
            textView.setOnClickListener {
                dispatchShareClick(it)
            }
        }
    }

    /**
     * Picks the team-share path in this order: missing file, not logged in, no teams, exactly one
     * team (confirm dialog), then several teams (picker).
     */
    private fun shareToTeam() {
        val videoFile = File(videoFilePath)
        if (!videoFile.exists()) {
            TaggedLog.warn(TAG, "shareToTeam: $videoFilePath is not exist, return")
            ToastUtil.show(R.string.video_editor_video_not_exist)
            return
        }
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList<TeamInfo>()
        if (!isLogin) {
            // No team share happens now; waitingForLogin makes onResume resume the flow after
            // login.
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.VIDEO_EDIT)
            waitingForLogin = true
        } else if (teamList.isEmpty()) {
            ToastUtil.show(R.string.video_editor_no_team)
        } else if (teamList.size == 1) {
            val teamInfo = teamList.first()
            val contentUri = Uri.fromFile(videoFile)
            showShareToTeamDialog(teamInfo, contentUri)
        } else {
            val contentUri = Uri.fromFile(videoFile)
            shareToTeamForResult(contentUri)
        }
    }

    private fun showShareToTeamDialog(teamInfo: TeamInfo, contentUri: Uri) {
        val dialog = MessageDialog(this, widthRatio = 0.85f)
        dialog.setMessage(getString(R.string.video_editor_if_sync_video_to_xxx_team, teamInfo.sName))
        dialog.setMessageGravity(Gravity.CENTER)
        dialog.setNegativeTextRes(R.string.common_no)
        dialog.setPositiveTextRes(R.string.common_ok)
        dialog.setOnButtonClickListener { dialog, which ->
            // 1 表示点击确认按钮
            if (which == 1) {
                // An uploadPermission of 3 sends the single team to the picker flow instead of a
                // direct upload through the view model.
                if (teamInfo.uploadPermission == 3) {
                    shareToTeamForResult(contentUri)
                } else {
                    viewModel.shareToTeam(teamInfo, contentUri)
                }
            }
        }
        dialog.show()
    }

    private fun shareToTeamForResult(contentUri: Uri) {
        // Request code 100 must match the check in onActivityResult, which reads the outcome
        // extras.
        Axis.getService(AlbumService::class.java)?.shareToTeamForResult(this@VideoEditorResultActivity, contentUri, 100, false)
    }

    private fun dispatchShareClick(view: View) {
        val shareTargetInfo = view.tag as ShareTargetInfo
        // Maps the target to the code reported as key2; team clicks report "1" and unlisted
        // targets "99".
        val targetStr = when (shareTargetInfo.id) {
            ShareTargetId.Douyin -> "5"
            ShareTargetId.KuaiShou -> "4"
            ShareTargetId.WeChat -> "2"
            ShareTargetId.WeChatMoment -> "3"
            else -> "99"
        }
        StatisticManager.instance.reportResult("30708", mapOf("key1" to materialId, "key2" to targetStr))

        // WeChatMoment skips cover generation and leaves selectedShareTarget unchanged, showing a
        // dialog instead.
        if (shareTargetInfo.id == ShareTargetId.WeChatMoment) {
            shareToWeChatMoment()
        } else {
            selectedShareTarget = shareTargetInfo.id
            viewModel.generateCoverAsync(File(videoFilePath))
        }
    }

    private fun shareToWeChatMoment() {
        val dialog = MessageDialog(this, false, 0.8f)
        dialog.setMessage("已保存视频到相册\n请到朋友圈上传视频来分享哦！")
        dialog.setPositiveText("去微信分享")
        dialog.setNegativeText("取消")
        dialog.setOnButtonClickListener { dialog, which ->
            // 1 表示点击确认按钮
            if (which == 1) {

                // A null launch intent makes the !! throw, which lands in the catch and shows the
                // manual-share toast, as does any failure to start the activity.
                try {
                    val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    startActivity(intent!!)
                } catch (e: Exception) {
                    ToastUtil.show("请手动打开朋友圈进行分享")
                }
            } else {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun updateProgress(progress: Float) {
        // Values outside 0 to 1 are dropped; inside that range, 0.42 becomes 42 on the dialog.
        if (progress > 1f || progress < 0f) {
            return
        }
        progressDialog?.setProgress((progress * 100).toInt())
    }

    private fun showProgress() {
        // Closes any dialog still open, so a new upload never stacks a second dialog.
        if (progressDialog?.isOpen() == true) {
            progressDialog?.close()
            progressDialog = null
        }
        progressDialog = LoadingProgressDialog(this).apply {
            open()
        }
    }

    private fun dismissProgress() {
        progressDialog?.close()
        progressDialog = null
    }

    companion object {
        private const val TAG = "VideoEditorResultActivity"
        private const val KEY_VIDEO_FILE_PATH = "video_path"
        private const val KEY_MATERIAL_ID = "material_id"


        /**
         * Entry point for this screen; the lazy fields fall back to empty strings if these extras
         * are absent.
         */
        fun start(context: Context, videoFilePath: String, materialId: String) {
            val intent = Intent(context, VideoEditorResultActivity::class.java)
            intent.putExtra(KEY_VIDEO_FILE_PATH, videoFilePath)
            intent.putExtra(KEY_MATERIAL_ID, materialId)
            context.startActivity(intent)
        }
    }
}
