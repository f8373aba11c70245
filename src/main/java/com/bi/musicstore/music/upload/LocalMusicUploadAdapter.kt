/*
 * Binds each local song row with its name, duration text, cover state and an upload button. Clicks
 * on that button go to the activity's child click listener. changeMusicPlayState switches one song
 * between PLAY and STOP, resets every other row to NORMAL, and syncs the new state to the core's
 * local and cached lists. It then redraws, tells the core to play or stop that path, and posts a
 * refresh event.
 */
package com.bi.musicstore.music.upload

import android.view.View
import androidx.core.view.isVisible
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.ui.MusicCoverContainerLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class LocalMusicUploadAdapter(layout: Int) : BaseQuickAdapter<MusicStoreInfoData, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: MusicStoreInfoData?) {
        helper.setText(R.id.music_name, item?.name)
        // The provided-by label is always hidden in this list.
        helper.getView<View>(R.id.providedTv)?.isVisible = false
        helper.setText(R.id.music_time, formatTimeText(item?.musicDuration
                ?: 0))
        helper.addOnClickListener(R.id.uploadBt)
        setData(helper, item)
    }

    private fun setData(helper: BaseViewHolder, item: MusicStoreInfoData?) {
        item?.apply {
            helper.getView<MusicCoverContainerLayout>(R.id.music_cover_container)?.changeState(this.imgUrl, this.prepareState, this.playState)
        }
    }

    private fun formatTimeText(musicDuration: Int): String {
        val minute = (musicDuration / 1000 / 60)
        // Duration is in milliseconds. For example, 125000 gives minute 2 and second (125000 %
        // 60000) / 1000 = 5.
        val second = (musicDuration % (1000 * 60)) / 1000
        return mContext.resources.getString(R.string.music_store_duration, minute, second)
    }

    /**
     * 更改音乐播放状态
     */
    fun changeMusicPlayState(musicInfo: MusicStoreInfoData) {

        // Any state other than PLAY, including NORMAL, switches to PLAY.
        if (IMusicStoreClient.PlayState.PLAY == musicInfo.playState) {
            musicInfo.playState = IMusicStoreClient.PlayState.STOP
        } else {
            musicInfo.playState = IMusicStoreClient.PlayState.PLAY
        }
        val mCore = Axis.getService(IMusicStoreCore::class.java)
        mCore?.updateLocalMusicInfoPlayState(musicInfo)
        mCore?.updateCacheMusicInfoPlayState(musicInfo)
        changeMusicInfoState(musicInfo)

        notifyDataSetChanged()

        // The second argument is true only when the new state is PLAY, so the same path is started
        // or stopped.
        mCore?.playMusic(musicInfo.musicPath,
                musicInfo.playState == IMusicStoreClient.PlayState.PLAY)

        Sly.postMessage(MSRefreshMuiscInfoStateEvent(true))
    }

    /**
     * 将其他音乐的播放状态重置为 NORMAL
     */
    private fun changeMusicInfoState(musicInfo: MusicStoreInfoData) {
        // Rows are matched by id, so any row sharing the toggled song's id keeps its current
        // state.
        data.forEach {
            if (it.id != musicInfo.id) {
                it.playState = IMusicStoreClient.PlayState.NORMAL
            }
        }
    }

}
