/*
 * Shows local tracks in a list where tapping a row plays or stops it, the clip button hands the
 * track to a listener, and the action button returns the track to the hosting activity, either
 * directly or after cutting it to a set length. The adapter subscribes to player events through
 * Sly when it is built; on each state or error event, every other row is reset to NORMAL and only
 * the rows whose state changed are redrawn. Cutting runs through a MyMusicCropper while a progress
 * dialog is shown; cancelling the dialog cancels the cut. The owner must call onDestroy to
 * unsubscribe and to stop any cut in progress.
 */
package com.bi.musicstore.music.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicStoreAPI
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.player.MSPlayerErrorEvent
import com.bi.musicstore.music.player.MSPlayerStateChangedEvent
import com.bi.musicstore.music.ui.MSBaseActivity
import com.bi.musicstore.music.ui.widget.MSProgressDialog
import com.bi.musicstore.music.ui.widget.MusicCoverLayout
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.bi.musicstore.music.utils.MyMusicCropper
import com.bi.musicstore.music.utils.NoDoubleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalsaza.api.process.IMediaListener
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.common.FileUtils
import tv.athena.util.toast.b

internal class LocalMusicAdapter(
    private val activity: MSBaseActivity,
    private val onMusicClipListener: OnMusicClipListener
) : BaseQuickAdapter<MusicItem, LocalMusicAdapter.MusicViewHolder>(R.layout.music_store_item_music) {

    /**
     * Created lazily on the first cut and reused afterwards; kept so hideProgressDialog and
     * onDestroy can dismiss it.
     */
    private var progressDialog: MSProgressDialog? = null
    /**
     * The cut in progress, so the dialog's cancel listener and onDestroy can reach it; cleared
     * once the cut ends or fails.
     */
    private var musicCropper: MyMusicCropper? = null

    init {
        // Every instance receives player events from here on until onDestroy unsubscribes it.
        Sly.subscribe(this)
    }


    @MessageBinding
    fun onMSPlayerStateChangedEvent(event: MSPlayerStateChangedEvent) {
        // The event's item becomes the one row that is not forced back to NORMAL.
        changePlayState(event.musicItem)
    }

    @MessageBinding
    fun onMSPlayerErrorEvent(event: MSPlayerErrorEvent) {
        val musicItem = event.musicItem
        changePlayState(musicItem)
        // The state reset above always runs, but the failure message is only raised for an item in
        // this list while the activity is still alive.
        if (musicItem != null && data.contains(musicItem) && !activity.isFinishing && !activity.isDestroyed) {
            b.d(R.string.music_store_play_failed)
        }
    }

    /**
     * Example: rows A (PLAY), B (STOP) and C (NORMAL) with an event for C: A and B are set to
     * NORMAL, the refresh list becomes [A, B, C], and those three rows are redrawn. C's own state
     * is left as it is. With a null item, every row is reset.
     */
    private fun changePlayState(musicItem: MusicItem?) {
        val needRefreshList = arrayListOf<MusicItem>()
        for (localMusicItem in data) {
            // Matching is by id, so a different object with the same id is also spared.
            if (musicItem?.id == localMusicItem.id) continue
            if (localMusicItem.playState != MusicStoreAPI.PlayState.NORMAL) {
                localMusicItem.playState = MusicStoreAPI.PlayState.NORMAL
                needRefreshList.add(localMusicItem)
            }
        }
        // The event item is added even when it is not in this list; notifyPlayStateChanged ignores
        // ids it cannot find.
        musicItem?.also { needRefreshList.add(musicItem) }
        notifyPlayStateChanged(needRefreshList)
    }

    class MusicViewHolder(view: View) : BaseViewHolder(view) {
        var contentView: MusicCoverLayout = view.findViewById(R.id.music_cover_container)
        var nameTv: TextView = view.findViewById(R.id.music_name)
        var providerTv: TextView = view.findViewById(R.id.providedTv)
        var actionBtn: TextView = view.findViewById(R.id.musicAction)
        var clipBtn: ImageView = view.findViewById(R.id.musicClip)
        var musicDuration: TextView = view.findViewById(R.id.music_time)
        var bottomLayout : View = view.findViewById(R.id.musicBottom)
    }

    override fun convert(holder: MusicViewHolder, item: MusicItem) {
        holder.nameTv.text = item.name
        holder.musicDuration.text = MusicStoreUtils.formatTimeText(item.musicDuration)
        holder.providerTv.visibility = View.GONE
        // The bottom bar and clip button are shown only for PLAY or STOP; NORMAL and any other
        // state hide them.
        if (item.playState == MusicStoreAPI.PlayState.PLAY
            || item.playState == MusicStoreAPI.PlayState.STOP
        ) {
            holder.bottomLayout.visibility = View.VISIBLE
            holder.clipBtn.visibility = View.VISIBLE
        } else {
            holder.bottomLayout.visibility = View.GONE
            holder.clipBtn.visibility = View.GONE
        }
        holder.contentView.changeState(item.imgUrl, item.prepareState, item.playState)
        // Listeners are rebound on every bind, so a recycled holder always acts on the item it
        // currently shows.
        holder.actionBtn.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                interceptUseMusic(item)
            }
        })
        holder.clipBtn.setOnClickListener(object: NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                // Playback is stopped before the clip callback, but only when the item is playing
                // and FileUtils.s accepts its path.
                if (item.playState == MusicStoreAPI.PlayState.PLAY && FileUtils.s(item.musicPath)) {
                    stopMusic(item)
                }
                onMusicClipListener.onClipClick(item);
            }
        })
        holder.itemView.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                togglePlayState(item)
            }
        })
    }


    /**
     * Adapter positions are offset by the header count. With one header, position 3 maps to
     * data[2]. getOrNull skips positions past the data, such as footers. A row is notified once
     * for each matching entry.
     */
    private fun notifyPlayStateChanged(needRefreshList: List<MusicItem>) {
        val itemCount = itemCount
        for (i in headerLayoutCount until itemCount) {
            val musicItem = data.getOrNull(i - headerLayoutCount)
            if (musicItem != null) {
                for (newItem in needRefreshList) {
                    if (newItem.id == musicItem.id) {
                        // A failure to notify one row is printed and swallowed so the remaining
                        // rows are still refreshed.
                        try {
                            notifyItemChanged(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the item is playing; unlike the event path, it redraws the whole list.
     */
    private fun stopMusic(item: MusicItem) {
        if (MusicStoreAPI.PlayState.PLAY == item.playState) {
            item.playState = MusicStoreAPI.PlayState.STOP
            MSAudioPlayer.stop()
            notifyDataSetChanged()
        }
    }

    private fun interceptUseMusic(music: MusicItem) {
        // Cuts only when a real cut is requested and the length is positive. With clipDurationS 0,
        // the full track is used.
        if (MSServices.launchOption.needRealClip && MSServices.launchOption.clipDurationS > 0) {
            //需要裁减
            showProgressDialog()
            // The cut starts at 0 and lasts clipDurationS seconds, truncated to an Int.
            startCrop(music, music.musicPath, 0, MSServices.launchOption.clipDurationS.toInt())
        } else {
            //直接使用
            useMusic(music)
        }
    }

    /**
     * Also reached from the cut's onEnd. Playback is stopped before the result is returned with
     * start 0. musicPath!! throws if the path is null.
     */
    internal fun useMusic(music: MusicItem) {
        MSAudioPlayer.stop()
        // The player's milliseconds are turned into whole seconds, so 95500 becomes 95.
        val musicDuration: Int = MSAudioPlayer.getDuration(music.musicPath!!) / 1000
        activity.returnResult(music, 0, musicDuration)
    }

    /**
     * Only this item's state changes here; other rows are reset when the player's state event
     * arrives.
     */
    private fun togglePlayState(musicItem: MusicItem) {
        if (musicItem.playState == MusicStoreAPI.PlayState.PLAY) {
            musicItem.playState = MusicStoreAPI.PlayState.STOP
            MSAudioPlayer.stop()
        } else {
            musicItem.playState = MusicStoreAPI.PlayState.PLAY
            MSAudioPlayer.play(musicItem.musicPath, musicItem)
        }
    }


    @SuppressLint("CheckResult")
    private fun startCrop(music: MusicItem, inputPath: String?, startTime: Int, durationTime: Int) {
        val cropper = MyMusicCropper()
        musicCropper = cropper
        cropper.setMediaListener(object : IMediaListener {
            override fun onEnd() {
                // The cropper is released and the field cleared first, so a later dialog cancel or
                // onDestroy does not reach a finished cropper.
                musicCropper?.release()
                musicCropper = null
                // The dialog and the result touch views, so they are posted to the UI thread.
                activity.runOnUiThread {
                    hideProgressDialog()
                    useMusic(music)
                }
            }

            override fun onError(p0: Int, p1: String?) {
                musicCropper?.release()
                musicCropper = null
                KLog.d("LocalMusicAdapter", "onError() called with: p0 = $p0, p1 = $p1")
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        hideProgressDialog()
                        b.d(R.string.music_store_clip_failed)
                    }
                })
            }

            override fun onExtraInfo(p0: Int, p1: String?) {
            }

            // The fraction becomes a whole percentage, so 0.375 is shown as "37%".
            override fun onProgress(p0: Float) {
                activity.runOnUiThread {
                    progressDialog?.setMessage("${(p0 * 100).toInt()}%")
                }
            }
        })

        val musicClipPath = MusicStoreUtils.getCropOutputPath()
        // The output path is stored on the item before the cut starts, so it is set even if the
        // cut later fails.
        music.musicClipPath = musicClipPath
        cropper.startCrop(
            inputPath,
            startTime / 1000,
            durationTime,
            musicClipPath
        )
    }

    private fun showProgressDialog() {
        // No dialog is created or shown for an activity that is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (progressDialog == null) {
                progressDialog =
                    MSProgressDialog(
                        activity
                    )
                progressDialog!!.setMessage(progressDialog!!.context.getString(R.string.music_store_loading))
                progressDialog!!.setCanceledOnTouchOutside(false)
                // The listener reads musicCropper when the cancel happens, so it reaches whichever
                // cut is current.
                progressDialog!!.setOnCancelListener { musicCropper?.cancel() }
            }
            // Calling this again while the dialog is visible does not show it a second time.
            progressDialog!!.run { if (!this.isShowing) this.show() }
        }
    }

    internal fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Cancels the cut before releasing it; the dialog is dismissed but kept.
     */
    fun onDestroy() {
        Sly.unSubscribe(this)
        hideProgressDialog()
        musicCropper?.cancel()
        musicCropper?.release()
    }
}
