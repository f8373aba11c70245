/*
 * Declares one callback that gives the clicked MusicItem to its implementer.
 */
package com.bi.musicstore.music.ui.adapter

import com.bi.musicstore.music.MusicItem

interface OnMusicClipListener {
    fun onClipClick(item: MusicItem)
}
