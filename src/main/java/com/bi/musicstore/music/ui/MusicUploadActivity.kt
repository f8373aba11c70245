package com.bi.musicstore.music.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.adapter.LocalMusicUploadAdapter
import com.bi.musicstore.music.ui.vm.MusicLocalViewModel
import com.bi.musicstore.music.ui.vm.MusicUploadViewModel
import com.bi.musicstore.music.ui.widget.CopyrightDialog
import com.bi.musicstore.music.ui.widget.MSProgressDialog
import com.dralavo.widget.MultiStatusView
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.b

/**
 * 上传本地音乐页
 */
class MusicUploadActivity : MSBaseActivity() {

    companion object {
        private const val TAG = "LocalMusicUploadActivity"
        /**
         * Duration bounds passed to loadLocalMusic once permission is granted; 5 * 1000L is 5000,
         * and the maximum is the largest Long.
         */
        private const val MUSIC_MIN_DURATION = 5 * 1000L
        private const val MUSIC_MAX_DURATION = Long.MAX_VALUE

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MusicUploadActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter = LocalMusicUploadAdapter()
    /**
     * Holds only paths whose upload reported status 0, and lasts as long as this activity
     * instance. uploadMusic checks it to refuse a repeat upload.
     */
    private val uploadedList: ArrayList<String> by lazy { arrayListOf<String>() }
    private var progressDialog: MSProgressDialog? = null
    private var copyrightDialog: CopyrightDialog? = null
    /**
     * Holds one path at a time. It is set just before uploadViewModel.uploadMusic and read when
     * status 0 arrives, to record which file succeeded.
     */
    private var postingPath: String? = null

    private val uploadViewModel by viewModels<MusicUploadViewModel>()
    private val localViewModel by viewModels<MusicLocalViewModel>()

    private var statusView: MultiStatusView? = null

    /**
     * Views come first because the permission result, requested in initData, writes to statusView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_store_activity_upload)
        initViews()
        initListeners()
        initData()
    }

    /**
     * Closes any open dialog with the window and releases the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissUploadDialog()
        copyrightDialog?.dismiss()
        adapter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MSAudioPlayer.stop()
    }

    /**
     * Loading does not start here but in onRequestPermissionsResult.
     */
    private fun initData() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 632
        )
    }

    private fun initViews() {
        findViewById<TextView>(R.id.titleBarTv)?.text =
            resources.getString(R.string.music_store_upload_title)
        // Inflated without a parent and used as the adapter's empty view. It stays in loading
        // state until the list arrives or permission is refused.
        statusView = LayoutInflater.from(this)
            .inflate(R.layout.music_store_multi_status, null) as MultiStatusView

        statusView?.apply {
            setEmptyText(R.string.music_store_local_no_data)
            // loading
            setStatus(1)
            adapter.emptyView = this
        }

        findViewById<RecyclerView>(R.id.contentRv).apply {
            layoutManager = LinearLayoutManager(this@MusicUploadActivity)
        }.adapter = this.adapter
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.titleBarLeftBtn)?.setOnClickListener {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { adapter.togglePlayState(it) }
        }

        // If bizService exists and reports no login, the login page opens and no dialog is shown.
        // If bizService is null, the login check is skipped.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.uploadBt) {
                KLog.d(TAG, "uploadMusic $position")
                MSServices.bizService?.run {
                    if (!isLogin) {
                        MSServices.bizService?.gotoLoginPage(this@MusicUploadActivity)
                        return@setOnItemChildClickListener
                    }
                }
                val musicItem = adapter.getItem(position)
                this.showCopyrightDialog(musicItem)
            }
        }

        progressDialog?.setOnCancelListener {
            dismissUploadDialog()
            b.d(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }

        // Status 3 opens the dialog at 0 and 1 updates it. Status 0 records the path and closes
        // the dialog, while 2 and 4 just close it.
        uploadViewModel.postLoadStatus.observe(this, androidx.lifecycle.Observer {
            when (it?.status) {
                // success
                0 -> {
                    b.d(R.string.music_store_video_post_success)
                    postingPath?.let { path -> uploadedList.add(path) }
                    dismissUploadDialog()
                }
                // progress
                1 -> {
                    // Progress is scaled and truncated: 0.375 becomes 37.5 and then 37.
                    onUpdatePostProgressDialog((it!!.progress * 100).toInt())
                }
                // failure
                2 -> {
                    dismissUploadDialog()
                    b.d(R.string.music_store_video_post_fail)
                }
                // started
                3 -> {
                    showPostProgress()
                }
                // cancelled
                4 -> {
                    dismissUploadDialog()
                }
            }
        })

        localViewModel.localMusicListLiveData.observe(this, androidx.lifecycle.Observer { list ->
            onLoadLocalMusicSuccess(list)
        })
    }

    /**
     * Switches to the content state even when the list is null or empty.
     */
    private fun onLoadLocalMusicSuccess(list: List<MusicItem>?) {
        // content
        statusView?.setStatus(0)
        adapter.setNewData(list)
    }

    /**
     * Reuses one dialog and resets it to 0 for each upload. Showing a dialog for a finishing
     * activity would fail, hence the guard.
     */
    private fun showPostProgress() {
        if (isFinishing || isDestroyed) return

        if (progressDialog == null) {
            progressDialog = MSProgressDialog(this@MusicUploadActivity).apply {
                setCanceledOnTouchOutside(false)
            }
        }
        progressDialog?.setMessage(R.string.music_store_post_video_ing)
        progressDialog?.setProgress(0)

        // Set on every start, so cancelling dismisses the dialog, shows a message and asks the
        // view model to stop.
        progressDialog?.setOnCancelListener {
            dismissUploadDialog()
            b.d(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }

        progressDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private fun dismissUploadDialog() {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Updates that arrive after the dialog is dismissed are dropped.
     */
    private fun onUpdatePostProgressDialog(progress: Int) {
        progressDialog?.run {
            if (isShowing && !isDestroyed) {
                setProgress(progress)
            }
        }
    }

    private fun showCopyrightDialog(musicItem: MusicItem?) {
        if (isFinishing || isDestroyed) return

        // A new dialog is built for each tap and replaces the old reference. Only the positive
        // button continues, with the item captured here.
        copyrightDialog = CopyrightDialog(this).apply {
            setBtnClickListener { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    uploadMusic(musicItem)
                }
            }
        }

        copyrightDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Checks run in order: a null item, then an already uploaded path (a message is shown), then
     * an empty path (silently ignored). postingPath must be set before the call so status 0 can be
     * matched to this file.
     */
    private fun uploadMusic(musicItem: MusicItem?) {
        if (musicItem == null) return
        if (uploadedList.contains(musicItem.musicPath)) {
            val uploadSuccess = resources.getString(R.string.music_store_upload_music_success)
            b.e(uploadSuccess)
            return
        }
        if (TextUtils.isEmpty(musicItem.musicPath)) {
            return
        }
        postingPath = musicItem.musicPath
        uploadViewModel.uploadMusic(musicItem)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission state rather than grantResults, and does not check
        // requestCode, so every permission result reaches this branch.
        if (PermissionChecker.checkSelfPermission(
                RuntimeInfo.getAppContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            localViewModel.loadLocalMusic(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION)
        } else {
            // When permission is refused, the list shows the permission text in the error state.
            statusView?.setErrorText(R.string.music_store_external_permission)
            // error
            statusView?.setStatus(2)
        }
    }

}
