/*
 * Holds the cover, lyric icon, name and duration views of one music row, looked up once by id so
 * the adapter's binds reuse them instead of searching again.
 */
package com.bi.musicstore.music.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bi.musicstore.R

open class BaseMusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     val coverContainer: MusicCoverContainerLayout = itemView.findViewById(R.id.music_cover_container)
     val musicLyricIcon: TextView = itemView.findViewById(R.id.music_lyric)
     val musicNameTv: TextView = itemView.findViewById(R.id.music_name)
     val musicTimeTv: TextView = itemView.findViewById(R.id.music_time)
}
