/*
 * Callbacks fired when a music item's action is closed or confirmed.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.MusicItem

interface OnMusicActionListener {

    fun onMusicActionClose(item: MusicItem, duration: Int)

    fun onMusicActionDone(item: MusicItem, startTime: Int, duration: Int)
}
