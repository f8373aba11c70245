/*
 * A fragment that lists uploaded music in a RecyclerView and lets the user play, trim or confirm a
 * track, or start a new upload. Row actions come back through the OnClickMusicActionListener
 * callbacks. Play state is written both into the adapter and into the IMusicStoreCore caches. Sly
 * bus events reach this class only between the subscribe in onCreateView and the unsubscribe in
 * onDestroyView. Confirming a track may first crop it on an IO thread. It then hands the track
 * back to the host activity as an OK result and finishes that activity.
 */
package com.bi.musicstore.music.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.IUploadedMusicService
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSMusicClipResponseEvent
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kit.base.app.common.util.ToastUtil
import kit.base.app.common.util.FastClickChecker
import kit.rx.async.call.CallableObservable

import reactive.core.disposables.DisposableContainer
import reactive.core.schedulers.IoSchedulers
import reactive.core.android.schedulers.MainThreadSchedulers

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

import app.base.common.pref.PrefProvider

class UploadedMusicFragment : Fragment(), OnClickMusicActionListener {

    companion object {

        const val TAG = "UploadedMusicFragment"
        /**
         * Preference key for the upload privacy consent. It is read by checkPrivacy and set to
         * true only by that dialog's agree button.
         */
        const val KEY_PRIVACY = "upload_privacy"
        @JvmStatic
        fun newInstance(): UploadedMusicFragment {
            return UploadedMusicFragment()
        }
    }

    private val mCore: IMusicStoreCore = Axis.getService(IMusicStoreCore::class.java)!!
    private val disposables = DisposableContainer()
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mEmptyTv: TextView

    /**
     * The adapter is built with the fragment, not with the view, so it survives view recreation.
     * It reports row actions back to this fragment.
     */
    private val mAdapter = UploadedMusicAdapter().apply {
        setListener(this@UploadedMusicFragment)
    }

    /**
     * Stays null when the host does not implement OnUploadViewListener; upload clicks then do
     * nothing.
     */
    private var mListener: OnUploadViewListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnUploadViewListener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with Sly.unSubscribe in onDestroyView, so bus events are delivered only while a
        // view exists.
        Sly.subscribe(this)
        return inflater.inflate(R.layout.fragment_uploaded_music, container, false)
    }

    override fun onDestroy() {
        // Disposing here rather than in onDestroyView lets a running crop outlive a view rebuild,
        // but it is cancelled once the fragment itself is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeObjectBox()
        Sly.unSubscribe(this)
        // Stops playback when the view goes, since the adapter outlives it.
        mAdapter.stopPlay()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pausePlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView = view.findViewById(R.id.recycler_view)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mEmptyTv = view.findViewById(R.id.empty_tv)

        view.findViewById<View>(R.id.right_bar)?.setOnClickListener {
            // When consent is missing, checkPrivacy shows its dialog and returns false. The upload
            // then starts only from the dialog's agree button.
            if(!checkPrivacy()) return@setOnClickListener
            mListener?.onClickUpload()
        }
        view.findViewById<View>(R.id.left_bar)?.setOnClickListener {
            activity?.onBackPressed()
        }

        loadUploadedData()
    }

    private fun loadUploadedData() {
        onLoading()
        val service = Axis.getService(IUploadedMusicService::class.java)
        if(service != null){
            disposeObjectBox()
        }

    }

    private fun showData(list: List<MusicStoreInfoData>) {
        onLoaded()
        (mRecyclerView.adapter as UploadedMusicAdapter).resetItems(list)

        if (list.isEmpty()) {
            showEmptyData()
        } else {
            hideEmptyData()
        }
    }

    private fun onLoading() {

    }

    private fun onLoaded() {
    }

    private fun hideEmptyData() {
        mEmptyTv.visibility = View.GONE
    }

    private fun showEmptyData() {
        mEmptyTv.visibility = View.VISIBLE
    }

    private fun disposeObjectBox() {
    }

    /**
     * Flips the row's state: PLAY becomes STOP, and any other state becomes PLAY. The new state is
     * then pushed to the adapter, the core player and both core caches. Ids not found in the
     * adapter are only logged.
     */
    override fun onTogglePlay(musicId: Long, oldPlayState: IMusicStoreClient.PlayState) {
        val item = mAdapter.findItemBy(musicId)
        if (item == null) {
            KLog.i("LocalMusicSelectFragment", "playMusicItem get music null by id:%d", musicId)
            return
        }

        val newPlayState = if (oldPlayState == IMusicStoreClient.PlayState.PLAY) {
            IMusicStoreClient.PlayState.STOP
        } else {
            IMusicStoreClient.PlayState.PLAY
        }
        item.playState = newPlayState
        mAdapter.updateSelected(musicId)
        mAdapter.playItem(musicId, newPlayState)

        // The boolean tells the core whether to start playback (true) or not, based on the new
        // state.
        Axis.getService(IMusicStoreCore::class.java)!!.playMusic(item.musicPath, newPlayState == IMusicStoreClient.PlayState.PLAY)

        Axis.getService(IMusicStoreCore::class.java)!!.updateCacheMusicInfoPlayState(item)
        Axis.getService(IMusicStoreCore::class.java)!!.updateLocalMusicInfoPlayState(item)

        // Posts the refresh event with false. This fragment's own refreshMusicInfoState handler
        // only logs it.
        Sly.postMessage(MSRefreshMuiscInfoStateEvent(false))
    }

    @MessageBinding(scheduler = 2)
    fun refreshMusicInfoState(args: MSRefreshMuiscInfoStateEvent) {
        KLog.d("LocalMusicSelectFragment", "refreshMusicInfoState args:%s", args)
    }

    @MessageBinding
    fun resetMusicPlayState(busEventArgs: MSResetMusicPlayStateEvent) {
        // The state comes from the event, not from toggling. The row is set to it, and the core
        // caches are updated only when the id is still in the adapter.
        val musicId = busEventArgs.musicId
        val playState = busEventArgs.playState
        KLog.i("LocalMusicSelectFragment", "resetMusicState... musicId[$musicId], playState[$playState]")
        mAdapter.playItem(musicId, playState)
        val item = mAdapter.findItemBy(musicId)
        item?.let {
            Axis.getService(IMusicStoreCore::class.java)!!.updateCacheMusicInfoPlayState(it)
            Axis.getService(IMusicStoreCore::class.java)!!.updateLocalMusicInfoPlayState(it)
        }
    }

    private fun checkPrivacy(): Boolean {
        // Returns the stored consent flag. When it is false and a context exists, the consent
        // dialog is also shown as a side effect.
        val isAgree = PrefProvider.instance()!!.getBoolean(KEY_PRIVACY, false)
        if (!isAgree && context != null) {
            val layout = LayoutInflater.from(context).inflate(R.layout.layout_upload_privacy_dialog, null)
            val dialog = AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setView(layout).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            layout.findViewById<View>(R.id.cancel_btn).setOnClickListener {
                dialog.dismiss()
            }
            layout.findViewById<View>(R.id.agree_btn).setOnClickListener {
                // Agreeing stores consent and starts the upload directly, because the click that
                // opened the dialog already returned.
                PrefProvider.instance()!!.putBoolean(KEY_PRIVACY, true)
                dialog.dismiss()
                mListener?.onClickUpload()
            }
            dialog.show()

            dialog.window?.let { w ->
                val lp = w.attributes
                lp?.apply {
                    // The width is set to 80% of the screen width, truncated; a 1080 screen gives
                    // 864. It is applied after show() so the dialog's own layout sizing does not
                    // override it.
                    width = (FastClickChecker.getScreenWidth() * 0.8).toInt()
                }
                w.attributes = lp
            }
        }
        return isAgree
    }

    override fun onConfirmClick(music: MusicStoreInfoData) {
        intecptUserMusict(music)
    }

    private fun intecptUserMusict(musicInfo: MusicStoreInfoData) {
        // The duration is 0 unless the host is an UploadMusicActivity. With 0, the track is
        // confirmed uncropped.
        val videoDuring = (context as? UploadMusicActivity)?.videoDuring ?: 0
        val core = Axis.getService(IMusicStoreCore::class.java)!!
        if (core.isNeedRealClip() && videoDuring > 0) { //判断是否自动裁剪拍摄时长的音乐.
            val musicPath = musicInfo.musicPath
            // Crops from 0 to the video duration; for example, videoDuring 15000 gives
            // startCrop(info, path, 0, 15000).
            startCrop(musicInfo, musicPath, 0, videoDuring)
        } else {
            confirmMusic(musicInfo)
        }
    }

    /**
     * 确认选中音乐
     */
    private fun confirmMusic(musicInfo: MusicStoreInfoData) {
        // Records the track in the core, then returns it to the host as an OK result with start
        // time 0 and its duration. requireContext throws if the fragment is detached.
        KLog.i(TAG, " confirmMusic==${musicInfo}${musicInfo.musiClipPath}")

        Axis.getService(IMusicStoreCore::class.java)!!.checkBeatConfig(musicInfo)
        Axis.getService(IMusicStoreCore::class.java)!!.updateCacheUploadedMusic(musicInfo)
        val intent = Intent()
        intent.setClassName(requireContext(), "com.bi.minivideo.main.camera.record.RecordActivity")
        intent.putExtra("music_info", musicInfo)
        val fromTime = 0
        intent.putExtra("music_start_time", fromTime)
        val musicPath = musicInfo.musicPath
        val core2 = Axis.getService(IMusicStoreCore::class.java)!!
        val musicDuration = core2.getDuration(musicPath)
        // The core duration is divided by 1000 before it is sent; for example, 185000 is sent as
        // 185.
        intent.putExtra("music_record_duration", musicDuration / 1000)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
        KLog.i(TAG, "musicDuration :${musicDuration}")
    }

    @SuppressLint("CheckResult")
    override fun onTrimClick(music: MusicStoreInfoData) {
        // Pauses the preview before the clip request is posted, so it does not keep playing.
        if (IMusicStoreClient.PlayState.PLAY == music.playState) {
            mAdapter.pausePlay()
        }

        // Trimming is not done here; the music is posted on the Sly bus for a receiver of
        // MSMusicClipResponseEvent.
        Sly.postMessage(MSMusicClipResponseEvent(music))
    }

    /**
     * 开始裁剪
     */
    @SuppressLint("CheckResult")
    private fun startCrop(musicInfo: MusicStoreInfoData, musicPath: String, fromTime: Int, cropTime: Int) {
        // The cropper runs on the IO scheduler and its result is handled on the main thread, where
        // confirmMusic finishes the activity.
        val callable = MyMusicCropperCall(musicInfo, musicPath, fromTime, cropTime)

        CallableObservable.create(callable)
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(object : Observer<MyMusicCropperCall.MusicCropperResult> {
                lateinit var disposable: Disposable
                override fun onError(e: Throwable) {
                    ToastUtil.show(R.string.music_store_crop_music_fail)
                    disposables.remove(disposable)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    // Held in the container so onDestroy can cancel a crop that is still running.
                    disposables.add(disposable)
                }

                override fun onNext(musicCropperResult: MyMusicCropperCall.MusicCropperResult) {
                    // An incomplete result is dropped without confirming, and the user is not
                    // told.
                    if (musicCropperResult.complete) {
                        KLog.i(TAG ,"clipmsuicsuccess===${musicInfo.id}")
                        val info = musicCropperResult.musicStoreInfoData
                        // The cropped info from the result is confirmed, not the original
                        // musicInfo.
                        confirmMusic(info)
                    }
                    disposables.remove(disposable)
                }

                override fun onComplete() {
                }

            })
    }
}
