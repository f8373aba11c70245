/*
 * Shares photo or video URIs to a list of team ids as soon as the activity is created. It shows a
 * cancellable progress dialog while the view model reports progress, then toasts the outcome and
 * finishes. Launcher.start writes the three extras that initData reads back. The view model's
 * progress and result LiveData streams drive the dialog and the final toast. The activity returns
 * -1 as its layout id and no toolbar.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.album.R
import com.ai.marki.album.viewmodel.ShareToTeamDirectlyViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonRectProgressDialog
import com.ai.marki.common.widget.Toolbar

class ShareToTeamDirectlyActivity : BaseActivity() {

    lateinit var teamList: ArrayList<Long>
    lateinit var imageUriList: ArrayList<Uri>

    private val viewModel by viewModels<ShareToTeamDirectlyViewModel>()

    var progressDialog: CommonRectProgressDialog? = null
    var isPhoto = true

    override fun getLayoutId(): Int {
        return -1
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        isPhoto = intent.getBooleanExtra("ext_is_photo", true)
        // Missing extras fall back to empty lists instead of failing.
        teamList = intent.getSerializableExtra("ext_team_info_list") as ArrayList<Long>?
                ?: arrayListOf()
        imageUriList = intent.getParcelableArrayListExtra("ext_image_uri_list") ?: arrayListOf()

        // The share starts only when both lists are non-empty. Otherwise no result is posted, so
        // onShareResult never calls finish.
        if (teamList.isNotEmpty() && imageUriList.isNotEmpty()) {
            viewModel.shareToTeam(teamList, imageUriList, isPhoto)
        }
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // Both observers are bound to this activity's lifecycle and feed the two handlers below.
        viewModel.shareTeamProgressLiveData.observe(this, Observer {
            onUploadProgress(it)
        })
        viewModel.shareTeamResultLiveData.observe(this, Observer {
            onShareResult(it)
        })
    }

    private fun onUploadProgress(progress: Float) {
        // A progress of exactly 0 marks an upload start and creates a fresh dialog. Later values
        // only update it, so 0.42 becomes 42 percent.
        if (progress == 0F) {
            showUploadProgress()
        }
        updateProgress((progress * 100).toInt())
    }

    private fun onShareResult(it: LoadStatus) {
        dismissProgressDialog()
        // Status 0 is success, and the toast carries the number of target teams, so three ids give
        // a count of 3. Any other status shows the network-error toast, and finish runs in both
        // cases.
        if (it.status == 0) {
            if (isPhoto) {
                ToastUtil.showText(getString(R.string.common_sync_photo_to_count_group_success, teamList.size))
            } else {
                ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, teamList.size))
            }
        } else {
            ToastUtil.showToastRes(R.string.network_error)
        }
        finish()
    }

    private fun dismissProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    private fun updateProgress(progress: Int) {
        var percent = progress
        // Values above 100 are clamped to 100, while lower values pass through unchanged.
        if (percent > 100) {
            percent = 100
        }
        // Both updates are skipped while no dialog exists, as when progress arrives without a
        // preceding 0.
        progressDialog?.run {
            setMessage(this@ShareToTeamDirectlyActivity.getString(R.string.common_photo_share_progress, percent))
        }
        progressDialog?.setProgress(percent)
    }

    private fun showUploadProgress() {
        // Any earlier dialog is dismissed first, so a repeated 0 progress never leaves two dialogs
        // open.
        dismissProgressDialog()
        progressDialog = CommonRectProgressDialog().apply {
            // Closing the dialog asks the view model to cancel the share and shows a cancel toast.
            setDefaultCloseListener {
                viewModel.cancelShare()
                ToastUtil.showToastRes(R.string.common_photo_share_cancel)
            }
        }
        progressDialog?.show(supportFragmentManager, "CommonRectProgressDialog")
    }

    companion object Launcher {
        /**
         * The extras use the same keys that initData reads. A mismatch would leave the lists empty
         * and skip the share.
         */
        fun start(context: Context, teamList: ArrayList<Long>, imageUriList: ArrayList<Uri>, isPhoto: Boolean) {
            context.startActivity(Intent(context, ShareToTeamDirectlyActivity::class.java).apply {
                putExtra("ext_team_info_list", teamList)
                putExtra("ext_image_uri_list", imageUriList)
                putExtra("ext_is_photo", isPhoto)
            })
        }
    }
}
