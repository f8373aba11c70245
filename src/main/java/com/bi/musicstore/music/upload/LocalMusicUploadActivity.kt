package com.bi.musicstore.music.upload

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.ui.widget.AppToolbar
import com.bi.musicstore.music.ui.widget.CommonProgressDialog
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.widget.MultiStatusView
import kit.app.base.core.toast.ToastUtil
import kit.runtime.extension.navigation.FinishHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class LocalMusicUploadActivity : AppCompatActivity() {

    companion object {
        const val MUSIC_MIN_DURATION = 5000L
        /**
         * Long.MAX_VALUE works as no upper duration limit when passed to getLocalMusicList.
         */
        const val MUSIC_MAX_DURATION = Long.MAX_VALUE

        const val TAG = "LocalMusicUploadActivity"

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, LocalMusicUploadActivity::class.java))
        }
    }

    /**
     * The `!!` throws while the activity is being constructed if no IMusicStoreCore service is
     * registered.
     */
    val mCore: IMusicStoreCore = Axis.getService(IMusicStoreCore::class.java)!!

    /**
     * This list is kept in memory only, so it is empty again whenever the activity is recreated.
     */
    private val uploadedList: ArrayList<String> by lazy { arrayListOf<String>() }

    /**
     * The path is set just before an upload starts and is added to uploadedList when status 0
     * arrives.
     */
    private var uploadingPath: String? = null

    private val adapter: LocalMusicUploadAdapter = LocalMusicUploadAdapter(R.layout.layout_music_upload_item)

    var mMultiStatusView: MultiStatusView? = null

    /**
     * The ViewModel is created lazily on first access, which happens in initListener during
     * onCreate.
     */
    private val uploadViewModel: MusicUploadViewModel by lazy {
        ViewModelProvider(this).get(MusicUploadViewModel::class.java)
    }

    /**
     * This stays null until the first status 3 reaches showPostProgress.
     */
    var mProgressDialog: CommonProgressDialog? = null

    var copyrightDialog: CopyrightDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_music_upload)
        // Subscribing registers the @MessageBinding handler onRequestLocalMusicList, and onDestroy
        // undoes it.
        Sly.subscribe(this)
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        dismissCopyrightDialog()
        dismissUploadDialog()
        // The cached state is reset, auto-play after download is turned off and play state is
        // released, so preview state from this screen does not outlive it.
        mCore.resetCachedMusicState()
        mCore.setEnableAutoPlayAfterDownloaded(false)
        mCore.releasePlayState()
    }

    override fun onResume() {
        super.onResume()
        // Restoring playback waits 200 ms, and the RESUMED check skips it if onPause has run in
        // the meantime, so it cannot undo restorePlayMusic(false).
        TaskExecutor.runDelayed(Runnable {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mCore.restorePlayMusic(true)
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        mCore.restorePlayMusic(false)
    }

    private fun initView() {
        val toolbar: AppToolbar = findViewById(R.id.toolbarView)
        initToolbar(toolbar)
        val titleView: AppToolbar = findViewById(R.id.toolbarView)
        titleView.setTitle(this.resources.getString(R.string.music_store_upload_title))
        findViewById<RecyclerView>(R.id.contentRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.contentRv).adapter = adapter
        addEmptyView()
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            FinishHelper.beforeFinish(this)
            finish()
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun initData() {
        // The list is loaded synchronously with 5000 as the lower bound and true as the third
        // argument. An empty result makes the adapter show the status view.
        val list = mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION, true)
        adapter.setNewData(list)
    }

    private fun addEmptyView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.common_multi_status, null)
        mMultiStatusView = emptyView as MultiStatusView
        mMultiStatusView?.let {
            it.setErrorText(R.string.music_store_load_material_info_failed)
            it.setEmptyText(R.string.music_store_empty_status)
            // The status starts at 1 and is set to 0 only by onRequestLocalMusicList when the
            // event carries no data.
            it.status = 1
            adapter.emptyView = emptyView
        }
    }

    private fun initListener() {
        // A row tap toggles preview playback for that song through the adapter.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as MusicStoreInfoData?)?.apply {
                (adapter as LocalMusicUploadAdapter).changeMusicPlayState(this)
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.uploadBt -> {
                    KLog.d(
                            "LocalMusicUploadActivity",
                            "uploadMusic $position"
                    )
                    val loginService = Axis.getService(UserService::class.java)
                    if (loginService != null && !loginService.isLogin()) {
                        Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                                this,
                                null,
                                LoginFrom.UPLOAD_MUSIC
                        )
                        return@setOnItemChildClickListener
                    }
                    showCopyrightDialog(adapter?.getItem(position) as MusicStoreInfoData?)
                }
            }
        }
        mProgressDialog?.setOnCancelListener {
            dismissUploadDialog()
            ToastUtil.show(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }

        // Observing with this activity as owner stops delivery once it is destroyed. Status 0
        // records the path, status 3 opens the dialog, statuses 2 and 4 close it, and status 1
        // updates the progress.
        uploadViewModel.getPostLoadStatus().observe(this, Observer { loadStatus ->
            loadStatus?.apply {
                when (this.loadedType) {
                    0 -> {
                        uploadingPath?.let { uploadedList.add(it) }
                        ToastUtil.show(R.string.music_store_video_post_success)
                        dismissUploadDialog()
                    }
                    3 -> {
                        showPostProgress()
                    }
                    2 -> {
                        dismissUploadDialog()
                        ToastUtil.show(R.string.music_store_video_post_fail)
                    }
                    1 -> {
                        // The fraction becomes a truncated percentage, so 0.456 * 100 = 45.6 shows
                        // as 45.
                        onUpdatePostProgressDialog((this.progress * 100).toInt())
                    }
                    4 -> {
                        dismissUploadDialog()
                    }
                }
            }
        })
    }

    private fun uploadMusic(info: MusicStoreInfoData?) {
        info?.apply {
            // Duplicates are matched by exact path string, and this check runs before the
            // empty-path check.
            if (uploadedList.contains(this.musicPath)) {
                val str = resources.getString(R.string.music_store_upload_music_success)
                ToastUtil.show(str)
                return@uploadMusic
            }
            // A null or empty path is ignored without any feedback.
            if (TextUtils.isEmpty(this.musicPath)) return@uploadMusic
            uploadingPath = this.musicPath
            uploadViewModel.uploadMusic(this)
        }
    }

    @MessageBinding
    fun onRequestLocalMusicList(event: MSRequestLocalMusicListEvent) {
        // A message can still arrive while the activity is finishing, so it is ignored then.
        if (isDestroyed || isFinishing) return
        if (event.getDataInfo().isNullOrEmpty()) {
            //加载不出本地音乐
            mMultiStatusView?.status = 0
        }
        // The event data is used only to decide whether the status changes. The adapter redraws
        // its existing rows and nothing is replaced.
        adapter.notifyDataSetChanged()
    }

    private fun showCopyrightDialog(item: MusicStoreInfoData?) {
        // Each call builds a new dialog and overwrites the previous reference.
        copyrightDialog = CopyrightDialog(this)
        copyrightDialog?.setBtnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dismissCopyrightDialog()
                    // The item captured when the dialog opened is the one uploaded after the user
                    // confirms.
                    uploadMusic(item)
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    dismissCopyrightDialog()
                }
            }
        }
        copyrightDialog?.show()

    }

    private fun dismissCopyrightDialog() {
        if (copyrightDialog?.isShowing == true) {
            copyrightDialog?.dismiss()
        }
    }

    private fun dismissUploadDialog() {
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    private fun showPostProgress() {
        // The dialog is built once and reused. Later calls only reset its message, progress and
        // cancel listener.
        if (mProgressDialog == null) {
            mProgressDialog = CommonProgressDialog(this)
            mProgressDialog?.setCanceledOnTouchOutside(false)
        }
        mProgressDialog?.setMessage(R.string.music_store_post_video_ing)
        // Progress is reset to 0 each time status 3 arrives, even if the dialog is already
        // showing.
        mProgressDialog?.progress = 0
        // Cancelling closes the dialog, shows a toast and asks the ViewModel to cancel the post.
        mProgressDialog?.setOnCancelListener {
            dismissUploadDialog()
            ToastUtil.show(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }
        if (mProgressDialog?.isShowing != true) {
            mProgressDialog?.show()
        }
    }

    private fun onUpdatePostProgressDialog(progress: Int) {
        // Progress values are dropped unless the dialog is showing, so a status 1 that comes
        // before status 3 has no effect.
        if (mProgressDialog?.isShowing != true) return
        if (isDestroyed) return
        mProgressDialog?.apply {
            progress.let {
                mProgressDialog?.progress = it
            }
        }

    }
}
