/*
 * Lists local tracks offered for upload, with the same play-state handling as the local music
 * list. Tapping a row is left to the caller, which can use togglePlayState; upload button clicks
 * are reported through BaseQuickAdapter's child-click mechanism. The adapter subscribes to Sly
 * player events when it is built, and onDestroy must be called to unsubscribe. Each state or error
 * event resets every other row to NORMAL and redraws only the rows that changed.
 */
package com.bi.musicstore.music.ui.adapter

import com.bi.musicstore.R
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicStoreAPI
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.player.MSPlayerErrorEvent
import com.bi.musicstore.music.player.MSPlayerStateChangedEvent
import com.bi.musicstore.music.ui.widget.MusicCoverLayout
import com.bi.musicstore.music.utils.MusicStoreUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.toast.b

internal class LocalMusicUploadAdapter :
    BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.music_store_item_upload) {

    init {
        // Each instance receives player events until onDestroy unsubscribes it.
        Sly.subscribe(this)
    }

    @MessageBinding
    fun onMSPlayerStateChangedEvent(event: MSPlayerStateChangedEvent) {
        changePlayState(event.musicItem)
    }

    @MessageBinding
    fun onMSPlayerErrorEvent(event: MSPlayerErrorEvent) {
        val musicItem = event.musicItem
        changePlayState(musicItem)
        // Unlike the local list, there is no check that the activity is still alive; any item in
        // this list raises the failure message.
        if (musicItem != null && data.contains(musicItem)) {
            b.d(R.string.music_store_play_failed)
        }
    }

    /**
     * Starts or stops the player for this item only; other rows are reset by the state event that
     * follows.
     */
    fun togglePlayState(musicItem: MusicItem) {
        if (musicItem.playState == MusicStoreAPI.PlayState.PLAY) {
            musicItem.playState = MusicStoreAPI.PlayState.STOP
            MSAudioPlayer.stop()
        } else {
            musicItem.playState = MusicStoreAPI.PlayState.PLAY
            MSAudioPlayer.play(musicItem.musicPath, musicItem)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MusicItem) {
        helper.setText(R.id.music_name, item.name)
        helper.setText(R.id.music_time, MusicStoreUtils.formatTimeText(item.musicDuration))
        helper.setVisible(R.id.providedTv, false)
        // Registers the upload button so its clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.uploadBt)
        helper.getView<MusicCoverLayout>(R.id.music_cover_container)?.apply {
            changeState(
                item.imgUrl, item.prepareState, item.playState
            )
        }
    }

    /**
     * Example: with rows A (PLAY) and B (NORMAL) and an event for B, A is reset and rows A and B
     * are redrawn; a null item resets every row.
     */
    private fun changePlayState(musicItem: MusicItem?) {
        val needRefreshList = arrayListOf<MusicItem>()
        for (localMusicItem in data) {
            if (musicItem?.id == localMusicItem.id) continue
            if (localMusicItem.playState != MusicStoreAPI.PlayState.NORMAL) {
                localMusicItem.playState = MusicStoreAPI.PlayState.NORMAL
                needRefreshList.add(localMusicItem)
            }
        }
        musicItem?.also { needRefreshList.add(musicItem) }
        notifyPlayStateChanged(needRefreshList)
    }

    /**
     * Each data index is the adapter position minus the header count; a failure to notify one row
     * is printed and does not stop the loop.
     */
    private fun notifyPlayStateChanged(needRefreshList: List<MusicItem>) {
        val itemCount = itemCount
        for (i in headerLayoutCount until itemCount) {
            val musicItem = data.getOrNull(i - headerLayoutCount)
            if (musicItem != null) {
                for (newItem in needRefreshList) {
                    if (newItem.id == musicItem.id) {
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
     * Must be called by the owner, or this adapter keeps receiving player events.
     */
    fun onDestroy() {
        Sly.unSubscribe(this)
    }
}
