/*
 * Adapter for the local music list. It inflates upload-style rows and fills the text, lyric icon
 * and upload click on full binds. Any work driven by payloads is left to BaseMusicAdapter.
 */
package com.bi.musicstore.music.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bi.musicstore.R

class LocalSelectMusicAdapter : BaseMusicAdapter<LocalMusicViewHolder, OnClickMusicListener>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalMusicViewHolder {
        val itemView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_music_item_upload, parent, false)
        return LocalMusicViewHolder(itemView)
    }

    /**
     * When payloads are present, only the base binding runs, so name, duration, lyric icon and
     * click handler keep their earlier values.
     */
    override fun onBindViewHolder(holder: LocalMusicViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val res = getItem(position)
        res?.let { musicInfo ->
            if (payloads.isEmpty()) {
                holder.musicTimeTv.text = getDurationFormat(musicInfo)
                holder.musicNameTv.text = musicInfo.name
                //判断musicInfo的lyricUrl是否为空,为空不显示歌词icon,否则显示歌词icon
                holder.musicLyricIcon.visibility = if (TextUtils.isEmpty(musicInfo.lyricUrl)) View.GONE else View.VISIBLE

                // The listener is read when the click happens, so a click with no listener set
                // does nothing.
                holder.mUploadBtn.setOnClickListener {
                    listener?.onUploadClick(musicInfo)
                }
            }
        }
    }
}
