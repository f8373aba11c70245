/*
 * Shows music items in a list row by row, letting the user preview-play an item, download it and
 * use it, or download it and open the clip screen. Every action changes state fields on the
 * MusicItem itself, then redraws the affected rows. Player and downloader results come back as Sly
 * bus events, which the @MessageBinding methods handle. The adapter tracks one pending download at
 * a time: downloadMusicItem and mStartDownloadType record it, refreshMusicDownloadState reads them
 * when FINISH arrives to continue with use or clip, and resetDownloadState clears them. The
 * constructor subscribes to the bus, so onDestroy must be called to unsubscribe and to cancel
 * pending work.
 */
package com.bi.musicstore.music.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicStoreAPI
import com.bi.musicstore.music.beat.MSBeatManager
import com.bi.musicstore.music.downloader.MSDownloadStateChangedEvent
import com.bi.musicstore.music.downloader.MSDownloader
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.player.MSPlayerErrorEvent
import com.bi.musicstore.music.player.MSPlayerPreparedEvent
import com.bi.musicstore.music.player.MSPlayerStateChangedEvent
import com.bi.musicstore.music.ui.MSBaseActivity
import com.bi.musicstore.music.ui.widget.MSLoadingDialog
import com.bi.musicstore.music.ui.widget.MSProgressDialog
import com.bi.musicstore.music.ui.widget.MusicCoverLayout
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.bi.musicstore.music.utils.MyMusicCropper
import com.bi.musicstore.music.utils.NoDoubleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.disposables.CompositeDisposable
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.NetworkUtils
import tv.athena.util.common.FileUtils
import tv.athena.util.toast.ToastUtils

/**
 * activity hosts the dialogs and toasts and receives the final result; it is internal so the crop
 * listener can post to its UI thread.
 */
class MusicFeaturedAdapter(
    internal val activity: MSBaseActivity,
    private val onMusicClipListener: OnMusicClipListener
) : BaseQuickAdapter<MusicItem, MusicFeaturedAdapter.FeatureViewHolder>(R.layout.music_store_item_music) {

    companion object {
        private const val TAG = "MusicFeaturedAdapter2"
        /**
         * Passed as the notifyItemChanged payload so that convertPayloads redraws only the cover
         * state instead of rebinding the whole row.
         */
        const val PAYLOAD_PLAYPARTION = "playprepar"

        /**
         * Records which button started the pending download; 0 means none, and
         * refreshMusicDownloadState does nothing extra for 0.
         */
        const val DOWNLOAD_BY_USE = 1
        const val DOWNLOAD_BY_CLIP = 2
    }

    /**
     * Holds the beat-config disk loads so onDestroy can dispose any that are still running.
     */
    private val disposables = CompositeDisposable()
    var progressDialog: MSProgressDialog? = null
    private var loadingDialog: MSLoadingDialog? = null

    /**
     * The only item whose download events are acted on; starting another download replaces it.
     */
    private var downloadMusicItem: MusicItem? = null
    /**
     * Item being streamed from musicUrl; onMSPlayerPreparedEvent uses its id to pick the row to
     * redraw.
     */
    private var onlinePlayMusicItem: MusicItem? = null
    private var mStartDownloadType = 0
    /**
     * Public so the crop listener can release it and null it; the dialog's cancel listener and
     * onDestroy also cancel it.
     */
    var musicCropper: MyMusicCropper? = null
    private var searchKeyword: String? = null

    init {
        // Registers the @MessageBinding methods; onDestroy unregisters them.
        Sly.subscribe(this)
    }

    /**
     * 取消下载状态
     */
    private fun cancelDownloadState(info: MusicItem?) {
        info ?: return
        // Only an item that is still downloading is reverted; FINISH or ERROR items keep their
        // state.
        if (MusicStoreAPI.DownLoadState.DOWNLOADING == info.state) {
            info.state = MusicStoreAPI.DownLoadState.NORMAL
            info.musicProgress = 0
        }
    }

    /**
     * 切换播放状态
     */
    private fun changePlayState(musicItem: MusicItem?) {
        // Sets every other row's playState to NORMAL and redraws those rows plus the given item.
        // For example, if B is playing and an event for A arrives, B becomes NORMAL and both rows
        // refresh. The given item's own playState is not changed here.
        val needRefreshList = ArrayList<MusicItem>()
        data.forEach {
            if (musicItem != null && musicItem.id == it.id) {
                // Skips only this element, acting as a continue.
                return@forEach
            }
            if (it.playState != MusicStoreAPI.PlayState.NORMAL) {
                it.playState = MusicStoreAPI.PlayState.NORMAL
                needRefreshList.add(it)
            }
        }

        if (musicItem != null) {
            needRefreshList.add(musicItem)
        }

        notifyPlayStateChanged(needRefreshList)
    }

    /**
     * 检测网络是否可用
     */
    private fun checkNetToast() = NetworkUtils.isNetworkAvailable(activity).also {
        // also() returns the availability flag unchanged; the toast is a side effect only when the
        // network is unavailable.
        if (!it) {
            ToastUtils.showToast(R.string.music_store_network_unavailable)
        }
    }

    /**
     * 隐藏下载加载框
     */
    internal fun hideDownloadDialog() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * [拦截]使用音乐
     */
    private fun interceptUseMusic(music: MusicItem) {
        val launchOption = MSServices.launchOption
        // The item is clipped from 0 for clipDurationS only when the launch option asks for a real
        // clip with a positive length; otherwise it is returned whole.
        if (launchOption.needRealClip && launchOption.clipDurationS > 0) {
            startCrop(music, music.musicPath, 0, launchOption.clipDurationS.toInt())
        } else {
            useMusic(music)
        }
    }

    private fun notifyPlayStateChanged(needRefreshList: List<MusicItem>) {
        // Adapter positions include the headers, so data index = position - headerCount; with one
        // header, data[0] is at position 1.
        val headerCount = headerLayoutCount
        for (index in headerCount until itemCount) {
            // getOrNull gives null for positions past the data, so they match no item.
            val item = data.getOrNull(index - headerCount)
            needRefreshList.forEach {
                if (it.id == item?.id) {
                    // A failed notify is printed and the loop goes on to the remaining rows.
                    try {
                        notifyItemChanged(index)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun notifyPrepareStateChanged(musicId: Long) {
        val headerCount = headerLayoutCount
        for (index in headerCount until itemCount) {
            val item = data[index - headerCount]
            if (item.id == musicId) {
                item.prepareState = MusicStoreAPI.PreparedState.NORMAL
                try {
                    // With this payload only convertPayloads runs for the row.
                    notifyItemChanged(index, PAYLOAD_PLAYPARTION)
                } catch (e: Exception) {
                    KLog.e(TAG, "notifyPlayPrepareChange failed.")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 音乐条目点击，切换播放和停止
     */
    private fun onItemClick(music: MusicItem) {
        // The network is checked only when starting playback with FileUtils.isFileExists(musicPath) false.
        // Stopping never needs it.
        if (music.playState != MusicStoreAPI.PlayState.PLAY && !FileUtils.isFileExists(music.musicPath)) {
            if (!checkNetToast()) return
        }

        // With no local file, playOnline is true and togglePlayState streams from musicUrl
        // instead.
        togglePlayState(music, !FileUtils.isFileExists(music.musicPath))
    }

    private fun onLoaded() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun onLoading() {
        // No dialog is shown for a finishing or destroyed activity; the call then does nothing.
        val ba = if (activity.isFinishing || activity.isDestroyed) {
            null
        } else {
            activity
        }
        ba?.apply {
            // One dialog instance is created lazily and reused; it is dismissed first, then shown
            // again.
            loadingDialog?.dismiss()
            if (null == loadingDialog) {
                loadingDialog = MSLoadingDialog(ba).apply {
                    setCanceledOnTouchOutside(false)
                }
            }
            loadingDialog?.apply {
                if (!isShowing) show()
            }
        }
    }

    private fun onMusicActionClick(musicItem: MusicItem, holder: FeatureViewHolder) {
        // A finished item for which FileUtils.isFileExists(musicPath) holds is used at once; anything else
        // goes through the download path.
        if (MusicStoreAPI.DownLoadState.FINISH == musicItem.state) {
            if (FileUtils.isFileExists(musicItem.musicPath)) {
                // 拦截当前音乐
                showDownloadDialog()
                interceptUseMusic(musicItem)
                return
            }
        }

        if (!checkNetToast()) {
            return
        }

        // updateDownloadState works as a toggle: a second tap on a downloading item resets it and
        // returns false, so no new download starts.
        if (updateDownloadState(holder, musicItem)) {
            MSDownloader.download(musicItem)
            downloadMusicItem = musicItem
            mStartDownloadType = DOWNLOAD_BY_USE

            showDownloadDialog()
        }
    }

    private fun onMusicClipClick(musicItem: MusicItem, holder: FeatureViewHolder) {
        if (MusicStoreAPI.DownLoadState.FINISH == musicItem.state) {
            if (FileUtils.isFileExists(musicItem.musicPath)) {
                if (MusicStoreAPI.PlayState.PLAY == musicItem.playState) {
                    togglePlayState(musicItem, false)
                }

                MSBeatManager.run {
                    // The disk load runs only when the config is not cached and a path exists;
                    // otherwise the clip screen opens at once.
                    if (null == getMusicBeatConfigFromCache(musicItem.id)
                        && !TextUtils.isEmpty(musicItem.beatConfigPath)
                    ) {
                        onLoading()

                        val disposable = getMusicBeatConfigFromDisk(
                            musicItem.id,
                            musicItem.beatConfigPath
                        ).subscribe({

                            onLoaded()
                            onMusicClipListener.onClipClick(musicItem)

                        }, {

                            // A failed load still opens the clip screen after logging.
                            KLog.e(TAG, "getMusicBeatConfig ", it)
                            onLoaded()
                            onMusicClipListener.onClipClick(musicItem)

                        })

                        // Kept so that onDestroy can dispose a load still in flight.
                        disposables.add(disposable)
                    } else {
                        onMusicClipListener.onClipClick(musicItem)
                    }
                }

                return
            }
        }

        if (!checkNetToast()) {
            return
        }

        // The same toggle as for use, but FINISH will continue to the clip screen.
        if (updateDownloadState(holder, musicItem)) {
            MSDownloader.download(musicItem)
            downloadMusicItem = musicItem
            mStartDownloadType = DOWNLOAD_BY_CLIP

            showDownloadDialog()
        }
    }

    private fun refreshData(holder: FeatureViewHolder?, info: MusicItem?) {
        holder ?: return
        info ?: return

        // NORMAL hides the bottom bar, clip and report buttons; STOP and PLAY show them; any other
        // state leaves their visibility unchanged.
        val bottomVisibility: Int? = when (info.playState) {
            MusicStoreAPI.PlayState.NORMAL -> {
                View.GONE
            }
            MusicStoreAPI.PlayState.STOP -> {
                View.VISIBLE
            }
            MusicStoreAPI.PlayState.PLAY -> {
                View.VISIBLE
            }
            else -> null
        }

        bottomVisibility?.let {
            holder.bottomLayout.visibility = it
            holder.clipBtn.visibility = it
            holder.reportBtn.visibility = it
        }
        holder.coverContainer.changeState(
            info.imgUrl,
            info.prepareState,
            info.playState
        )

        val id: Long = info.id
        // The progress dialog follows only the tracked download, and only while it is DOWNLOADING.
        downloadMusicItem?.let {
            if (id == it.id) {
                if (MusicStoreAPI.DownLoadState.DOWNLOADING == info.state) {
                    progressDialog?.setProgress(info.musicProgress)
                }
            }
        }
    }

    private fun resetDownloadState() {
        // Clearing the tracked item makes later events for the same id ignored.
        downloadMusicItem = null
        mStartDownloadType = 0
        progressDialog?.apply {
            setProgress(0)
            dismiss()
        }
    }

    /**
     * 展示下载进度框
     */
    private fun showDownloadDialog() {
        val ba = if (activity.isFinishing || activity.isDestroyed) {
            null
        } else {
            activity
        }
        ba?.apply {
            // The dialog and its cancel listener are created once; the listener reads
            // downloadMusicItem when the cancel happens, not when it was set.
            if (null == progressDialog) {
                progressDialog = MSProgressDialog(ba).apply {
                    setMessage(context.getString(R.string.music_store_loading))
                    setCanceledOnTouchOutside(false)
                    setOnCancelListener {
                        KLog.d(TAG, "onCancel")
                        // Keep the item, resetDownloadState() clears the field
                        val cancelItem = downloadMusicItem
                        cancelDownloadState(cancelItem)
                        resetDownloadState()

                        musicCropper?.cancel()
                        MSDownloader.cancelDownload(cancelItem)
                    }
                }
            }

            progressDialog?.apply {
                // Progress restarts from 0 each time the dialog is shown.
                setProgress(0)
                if (!isShowing) show()
            }
        }
    }

    private fun startCrop(music: MusicItem, inputPath: String?, startTime: Int, durationTime: Int) {
        // Each crop gets a new cropper, kept in the field so that cancel and onDestroy reach it;
        // the listener releases it on end or error.
        val cropper = MyMusicCropper()
        musicCropper = cropper
        cropper.apply {
            setMediaListener(MusicFeaturedAdapterCropListener(this@MusicFeaturedAdapter, music))
            // The output path is stored on the item first, so the clipped file is found through
            // music.musicClipPath.
            music.musicClipPath = MusicStoreUtils.getCropOutputPath()
            // startTime / 1000 is integer division; the only caller passes 0.
            startCrop(inputPath, startTime / 1000, durationTime, music.musicClipPath)
        }
    }

    /**
     * 切换音乐播放状态
     */
    private fun togglePlayState(musicItem: MusicItem, playOnline: Boolean) {
        // PLAY turns to STOP; any other state, NORMAL included, turns to PLAY.
        if (musicItem.playState == MusicStoreAPI.PlayState.PLAY) {
            musicItem.playState = MusicStoreAPI.PlayState.STOP
        } else {
            musicItem.playState = MusicStoreAPI.PlayState.PLAY
        }

        if (playOnline) {
            if (musicItem.playState == MusicStoreAPI.PlayState.PLAY) {
                // The item stays PREPARING until a prepared or error event arrives.
                musicItem.prepareState = MusicStoreAPI.PreparedState.PREPARING
                onlinePlayMusicItem = musicItem
                MSAudioPlayer.play(musicItem.musicUrl, musicItem)
            } else {
                MSAudioPlayer.stop()
            }
        } else {
            if (musicItem.playState == MusicStoreAPI.PlayState.PLAY) {
                MSAudioPlayer.play(musicItem.musicPath, musicItem)
            } else {
                MSAudioPlayer.stop()
            }
            // After local playback no online item remains, so a later prepared event redraws no
            // row.
            onlinePlayMusicItem = null
        }
    }

    /**
     * 更新下载状态
     */
    private fun updateDownloadState(holder: FeatureViewHolder, info: MusicItem): Boolean {
        // Returns true only when the caller should start a download.
        if (MusicStoreAPI.DownLoadState.DOWNLOADING == info.state) {
            info.state = MusicStoreAPI.DownLoadState.NORMAL
            info.musicProgress = 0
            refreshData(holder, info)
            return false
        } else {
            info.state = MusicStoreAPI.DownLoadState.DOWNLOADING
            refreshData(holder, info)
            return true
        }
    }

    /**
     * 使用音乐
     */
    internal fun useMusic(music: MusicItem) {
        // Returns the item with start 0 and the player's duration for musicPath divided by 100;
        // musicPath must be non-null here.
        MSBeatManager.checkBeatConfig(music)
        MSAudioPlayer.stop()
        activity.returnResult(
            music, 0,
            (MSAudioPlayer.getDuration(music.musicPath!!) / 100)
        )
    }

    fun onDestroy() {
        // Unsubscribing first stops further events from reaching the adapter while it tears down.
        Sly.unSubscribe(this)
        hideDownloadDialog()
        disposables.dispose()
        musicCropper?.cancel()
        musicCropper?.release()
    }

    @MessageBinding
    fun onMSPlayerErrorEvent(event: MSPlayerErrorEvent) {
        val musicItem = event.musicItem
        // Marks the item ERROR and resets the other rows; the toast shows only for items in this
        // list and only while the activity is alive.
        musicItem?.prepareState = MusicStoreAPI.PreparedState.ERROR
        changePlayState(musicItem)

        if (musicItem != null && data.contains(musicItem)) {
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            ToastUtils.showToast(R.string.music_store_play_failed)
        }
    }

    @MessageBinding
    fun onMSPlayerPreparedEvent(event: MSPlayerPreparedEvent) {
        // Every item's prepareState is set to NORMAL, but only the online item's row is redrawn,
        // through the payload.
        event.musicItem?.prepareState = MusicStoreAPI.PreparedState.NORMAL
        data.forEach {
            it.prepareState = MusicStoreAPI.PreparedState.NORMAL
        }

        onlinePlayMusicItem?.apply {
            notifyPrepareStateChanged(id)
        }
    }

    @MessageBinding
    fun refreshMusicDownloadState(event: MSDownloadStateChangedEvent) {
        // Events matter only for the tracked download, matched by id.
        downloadMusicItem?.apply {
            if (event.music.id == id) {
                if (event.music.state == MusicStoreAPI.DownLoadState.FINISH) {
                    // For example, after a clip tap (DOWNLOAD_BY_CLIP) a FINISH stops the item's
                    // playback, opens the clip screen, checks the beat config, and then tracking
                    // is reset.
                    when (mStartDownloadType) {
                        DOWNLOAD_BY_USE -> {
                            interceptUseMusic(event.music)
                        }

                        DOWNLOAD_BY_CLIP -> {
                            if (MusicStoreAPI.PlayState.PLAY == event.music.playState) {
                                togglePlayState(event.music, false)
                            }
                            onMusicClipListener.onClipClick(event.music)

                            MSBeatManager.checkBeatConfig(event.music)

                        }
                    }

                    // Tracking is cleared after FINISH whichever action started the download.
                    resetDownloadState()
                } else if (event.music.state == MusicStoreAPI.DownLoadState.ERROR) {
                    resetDownloadState()
                } else if (event.music.state == MusicStoreAPI.DownLoadState.DOWNLOADING) {
                    progressDialog?.apply {
                        if (isShowing) {
                            // Progress is read from the tracked item, which has the same id as the
                            // event.
                            setProgress(downloadMusicItem?.musicProgress!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The listeners are set again on every bind, capturing the current item and holder.
     */
    override fun convert(holder: FeatureViewHolder, musicItem: MusicItem) {
        holder.providerTv.text =
            activity.resources.getString(R.string.music_store_music_provider, musicItem.singer)
        holder.providerTv.visibility =
            if (!TextUtils.isEmpty(musicItem.singer)) View.VISIBLE else View.GONE
        // A null or empty keyword shows the plain name; otherwise the keyword is highlighted.
        if (searchKeyword?.isEmpty() != false) {
            holder.nameTv.text = musicItem.name
        } else {
            holder.nameTv.text = MusicStoreUtils.getHighlightText(musicItem.name, searchKeyword)
        }
        holder.musicDuration.text = MusicStoreUtils.formatTimeText(musicItem.musicDuration)
        holder.lyricIcon.visibility = if (TextUtils.isEmpty(musicItem.lyricUrl)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        refreshData(holder, musicItem)

        // Playback stops before the feedback screen opens; if bizService is null, only the stop
        // happens.
        holder.reportBtn.setOnClickListener {
            MSAudioPlayer.stop()
            MSServices.bizService?.gotoFeedbackActivity(activity, musicItem)
        }
        holder.clipBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onMusicClipClick(musicItem, holder)
            }
        })
        holder.actionBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onMusicActionClick(musicItem, holder)
            }
        })
        holder.contentView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onItemClick(musicItem)
            }
        })

    }

    override fun convertPayloads(
        holder: FeatureViewHolder,
        item: MusicItem?,
        payloads: List<Any>
    ) {
        // Other payloads leave the row unchanged here.
        if (payloads.contains(PAYLOAD_PLAYPARTION)) {
            item?.apply {
                holder.coverContainer.changeState(
                    imgUrl,
                    prepareState,
                    playState
                )
            }
        }
    }

    @MessageBinding
    fun onMSPlayerStateChangedEvent(event: MSPlayerStateChangedEvent) {
        // Resets the other rows to NORMAL and redraws the given item.
        changePlayState(event.musicItem)
    }

    fun setSearchKeyWord(keyword: String?) {
        // Rows are not redrawn here; the keyword applies from the next bind.
        searchKeyword = keyword
    }

    /**
     * Looks up the row's views once; contentView is the whole row, whose click toggles playback.
     */
    class FeatureViewHolder(view: View) : BaseViewHolder(view) {
        var coverContainer: MusicCoverLayout = view.findViewById(R.id.music_cover_container)
        var nameTv: TextView = view.findViewById(R.id.music_name)
        var providerTv: TextView = view.findViewById(R.id.providedTv)
        var actionBtn: TextView = view.findViewById(R.id.musicAction)
        var clipBtn: ImageView = view.findViewById(R.id.musicClip)
        var reportBtn: ImageView = view.findViewById(R.id.reportIv)
        var lyricIcon: TextView = view.findViewById(R.id.music_lyric)
        var bottomLayout: View = view.findViewById(R.id.musicBottom)
        var musicDuration: TextView = view.findViewById(R.id.music_time)
        var contentView: View = view
    }
}
