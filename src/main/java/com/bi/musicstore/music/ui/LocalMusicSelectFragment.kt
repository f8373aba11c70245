/*
 * Shows the device's local music, read from the core service with duration bounds, as a list where
 * each row can be played as a preview or sent to upload. The adapter reports row clicks back
 * through OnClickMusicListener, which is registered on the adapter as soon as the fragment is
 * built. The list is filled once in onActivityCreated and replaced whenever an
 * MSRequestLocalMusicListEvent arrives. Play-state changes are written to the adapter row, the
 * item, playback and both core caches. Event delivery is tied to the view: subscribed in
 * onCreateView and unsubscribed in onDestroyView, which also stops playback.
 */
package com.bi.musicstore.music.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.app.common.util.toast.ToastUtil
import base.reactive.disposable.DisposableContainer
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import com.bi.musicstore.music.ui.widget.CommonProgressDialog
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.NetworkUtils

class LocalMusicSelectFragment : Fragment(), OnClickMusicListener {

    companion object {
        const val TAG = "LocalMusicSelectFragment"

        @JvmStatic
        fun newInstance(): LocalMusicSelectFragment {
            return LocalMusicSelectFragment()
        }

        /**
         * Both bounds go to getLocalMusicList; the upper bound of Long.MAX_VALUE sets no practical
         * ceiling, so only the 2000 lower bound filters anything.
         */
        const val MUSIC_MIN_DURATION = 2000.toLong()
        const val MUSIC_MAX_DURATION = Long.MAX_VALUE
    }

    /**
     * The !! makes construction throw if Axis has no IMusicStoreCore registered.
     */
    private val mCore: IMusicStoreCore = Axis.getService(IMusicStoreCore::class.java)!!
    private lateinit var mRecyclerView: RecyclerView
    private val mAdapter = LocalSelectMusicAdapter()

    private var mProgressDialog: CommonProgressDialog? = null

    /**
     * Holds upload work; it is disposed whenever the progress dialog is dismissed.
     */
    private var mUploadDisposals = DisposableContainer()

    init {
        mAdapter.setListener(this)
    }

    private fun hideStatus() {

    }

    private fun showNoData(contentView: View?, icon: Int, text: String) {

    }

    private fun hideUploadingProgress() {
        mProgressDialog?.dismiss()
    }

    /**
     * The dialog is built at most once and reused. With no activity nothing is shown, and the
     * plain return leaves the whole method when the activity is finishing or destroyed.
     */
    private fun showUploadingProgress() {
        if (mProgressDialog == null) {
            activity?.let context@ { context ->
                if (context.isFinishing || context.isDestroyed) {
                    return
                }
                mProgressDialog = CommonProgressDialog(context)
                // Dismissing the dialog, by the user or through hideUploadingProgress, cancels
                // everything in mUploadDisposals.
                mProgressDialog?.setOnDismissListener { // 取消
                    mUploadDisposals.dispose()
                    hideUploadingProgress()
                }
            }
        }
        // Each show resets the message and sets progress back to 0, so a reused dialog never
        // starts from an earlier value.
        mProgressDialog?.apply {
            setMessage(getString(R.string.music_store_loading))
            setProgress(0)
            show()
        }
    }

    /**
     * Replaces the adapter's items completely. The empty state is checked against the adapter's
     * count after the reset, so an empty list ends in the no-data call.
     */
    private fun showData(data: List<MusicStoreInfoData>) {
        hideStatus()
        mAdapter.resetItems(data)
        if (mAdapter.itemCount == 0) {
            showNoData(view, R.drawable.bg_null_music, getString(R.string.music_store_local_no_data))
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadMusicFile(music: MusicStoreInfoData) {
        showUploadingProgress()
    }

    @SuppressLint("CheckResult")
    private fun uploadMusicInfo(music: MusicStoreInfoData, resUrl: String) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showData(mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION, true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unSubscribe in onDestroyView, so bound events reach this fragment only while
        // its view exists.
        Sly.subscribe(this)
        return inflater.inflate(R.layout.fragment_local_select_music, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        // The view is gone at this point, so playback is stopped; onPause only pauses it.
        mAdapter.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pausePlay()
    }

    @MessageBinding
    fun onRequestLocalMusicList(args: MSRequestLocalMusicListEvent) {
        showData(args.dataInfo)
    }

    /**
     * Inverts the given state: PLAY becomes STOP, and any other state becomes PLAY. For example, a
     * row reporting STOP gets PLAY, playMusic(path, true) is called, both caches are updated and a
     * refresh event is posted. Unknown ids change nothing.
     */
    override fun onTogglePlay(musicId: Long, oldPlayState: IMusicStoreClient.PlayState) {
        val music = mAdapter.findItemBy(musicId)
        if (null != music) {
            val playState: IMusicStoreClient.PlayState = if (oldPlayState == IMusicStoreClient.PlayState.PLAY) {
                IMusicStoreClient.PlayState.STOP
            } else {
                IMusicStoreClient.PlayState.PLAY
            }

            music.playState = playState

            // The row is selected before its play state is drawn, so the adapter knows which row
            // the new state belongs to.
            mAdapter.updateSelected(musicId)

            mAdapter.playItem(musicId, playState)

            // The boolean is true only when the new state is PLAY.
            mCore.playMusic(music.musicPath, playState == IMusicStoreClient.PlayState.PLAY)
            mCore.updateCacheMusicInfoPlayState(music)
            mCore.updateLocalMusicInfoPlayState(music)

            // This fragment also receives this event in refreshMusicInfoState, which only logs it.
            Sly.postMessage(MSRefreshMuiscInfoStateEvent(false))
        }
    }

    override fun onUploadClick(music: MusicStoreInfoData) {
        // No upload starts and no dialog appears when this check fails.
        if (!NetworkUtils.e.e(context)) {
            // toast 提示网络不可用
            ToastUtil.show(R.string.music_store_network_not_capable)
            return
        }
        uploadMusicFile(music)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        view.findViewById<View>(R.id.left_bar).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    @MessageBinding(scheduler = 2)
    fun refreshMusicInfoState(args: MSRefreshMuiscInfoStateEvent) {
        KLog.d(TAG, "refreshMusicInfoState args:%s", args)
    }

    /**
     * Applies a state chosen elsewhere. The row is updated even when the id is not in the list,
     * but the caches are only written when the item is found. Playback itself is not touched here.
     */
    @MessageBinding
    fun resetMusicPlayState(busEventArgs: MSResetMusicPlayStateEvent) {
        val musicId = busEventArgs.musicId
        val playState = busEventArgs.playState
        KLog.i(TAG, "resetMusicState... musicId[$musicId], playState[$playState]")
        mAdapter.playItem(musicId, playState)

        val localMusics = mAdapter.findItemBy(musicId)

        if (null != localMusics) {
            mCore.updateCacheMusicInfoPlayState(localMusics)
            mCore.updateLocalMusicInfoPlayState(localMusics)
        }
    }
}
